/*
 * Stand-in for the platform's notification service interface (com.dalmeto.base.notification).
 */
package com.dalmeto.base.notification;

import java.util.Map;

public interface INotification {

	void notify(String message, Map params) throws NotificationException;
}
