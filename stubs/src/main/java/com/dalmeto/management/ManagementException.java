/*
 * Stand-in for the platform's management exception (com.dalmeto.management).
 */
package com.dalmeto.management;

public class ManagementException extends Exception {

	public ManagementException(String message) {
		super(message);
	}
}
