/*
 * Stand-in for the platform's exception handler interface
 * (com.dalmeto.unifi.services.exceptionhandling).
 */
package com.dalmeto.unifi.services.exceptionhandling;

public interface IExceptionHandler {

	/** Handles the exception and returns the one the caller throws, or null to suppress it. */
	Exception handleException(String className, String methodName, String message, Exception e);
}
