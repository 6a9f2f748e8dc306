/*
 * Stand-in for the platform's notification exception (com.dalmeto.base.notification).
 */
package com.dalmeto.base.notification;

public class NotificationException extends Exception {

	public NotificationException(String message, Throwable cause) {
		super(message, cause);
	}
}
