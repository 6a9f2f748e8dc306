/*
 * Stand-in for the platform's exception handler (the IExceptionHandler implementation of the
 * platform settings): logs the exception through java.util.logging and hands it back to be thrown.
 */
package com.dalmeto.unifi.services.exceptionhandling;

import java.util.logging.Level;
import java.util.logging.Logger;

import com.dalmeto.unifi.services.objpooling.IThreadSafe;

public class ExceptionHandler implements IExceptionHandler, IThreadSafe {

	public Exception handleException(String className, String methodName, String message, Exception e) {
		Logger.getLogger(className).log(Level.SEVERE, className + "." + methodName + ": " + message, e);
		return e;
	}
}
