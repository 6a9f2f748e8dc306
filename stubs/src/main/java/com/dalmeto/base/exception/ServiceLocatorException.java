/*
 * Stand-in for the platform's exception of a failed JNDI lookup
 * (com.dalmeto.base.exception.ServiceLocatorException).
 */
package com.dalmeto.base.exception;

public class ServiceLocatorException extends Exception {

	public ServiceLocatorException(String message, Throwable cause) {
		super(message, cause);
	}
}
