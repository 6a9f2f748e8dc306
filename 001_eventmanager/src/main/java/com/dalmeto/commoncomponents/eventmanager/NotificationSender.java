/*
 * Posts XML messages to a single configured notification topic through a NotificationManager,
 * behind a lazily created singleton. The constructor reads the topic name from
 * EventManagerProperties, creates the manager, looks up the debug service and reads the debug
 * flag. These fields are set once and are then only read by sendNotification. That method wraps
 * the message with a fixed parameter map and a one-entry topic list, then hands both to notify.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.dalmeto.base.notification.INotification;
import com.dalmeto.base.notification.NotificationException;
import com.dalmeto.base.notification.NotificationManager;
import com.dalmeto.unifi.services.ServiceLocator;
import com.dalmeto.unifi.services.debug.IDebug;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class NotificationSender {

	private static final String TOPIC_KEY = "Notification.Topic";

	/**
	 * Volatile, so a thread that sees a non-null value in the unlocked check also sees the fields
	 * the constructor set.
	 */
	private static volatile NotificationSender theInstance;

	private IDebug debugService;

	private INotification notificationManager;

	// topic name
	private String topicName;

	private boolean debugON;

	private NotificationSender() {
		topicName = ((EventManagerProperties) ServiceLocator.getInstance()
				.getService(
						"com.dalmeto.commoncomponents.eventmanager.EventManagerProperties"))
				.getProperty(TOPIC_KEY);

		notificationManager = new NotificationManager();

		debugService = (IDebug) ServiceLocator.getInstance().getService(
				"com.dalmeto.unifi.services.debug.IDebug");

		// Boolean parses as true only for "true", ignoring case; a missing property gives null
		// here and so false.
		debugON = new Boolean((String) ServiceLocator.getInstance()
				.getConfigurationManager().getProperty("debug_mode"))
				.booleanValue();

	}

	public static NotificationSender getInstance() {

		if (theInstance == null) {

			Class theClass = null;

			// If two threads race here, Class.forName gives both the same Class object, so they
			// still lock the same monitor.
			if (notificationSenderClass == null) {

				theClass = loadClass("com.dalmeto.commoncomponents.eventmanager.NotificationSender");

				notificationSenderClass = theClass;

			} else {

				theClass = notificationSenderClass;
			}
			synchronized (theClass) {

				// The second check under the lock keeps a thread that waited on the monitor from
				// building a second instance once the first one has finished.
				if (theInstance == null) {

					// If the constructor throws, theInstance stays null and the next call tries
					// again.
					theInstance = new NotificationSender();

				}

			}
		}
		return theInstance;
	}

	/**
	 * Posts the given XML message to the configured notification topic.
	 */
	public void sendNotification(String xmlMessage)
			throws NotificationException {

		if (debugON) {
			debugService.debug(EventManagerConstants.DEBUG_LEVEL, getClass()
					.getName(),
					"sendNotification(),  XML Message to be posted to the Topic is : "
							+ xmlMessage);
		}

		// Map to hold the parameters
		Map notificationParams = new HashMap();

		// These values are the same on every call; on a given instance only the message changes.
		notificationParams.put("NotificationType", "ntem");

		notificationParams.put("Application", "EventManager");
		notificationParams.put("Locale", "en_US");
		notificationParams.put("status", "no");

		// Setting the destination list parameter
		Vector destinationList = new Vector();
		destinationList.add(topicName);
		notificationParams.put("NotificationTopics", destinationList);

		// A NotificationException from notify reaches the caller and skips the debug line below,
		// so the "posted" message is logged only when notify returns normally.
		notificationManager.notify(xmlMessage, notificationParams);

		if (debugON) {
			debugService
					.debug(EventManagerConstants.DEBUG_LEVEL, getClass()
							.getName(),
							"sendNotification(),  XML Message have been posted to the Topic.");
		}

	}

	static Class loadClass(String arg) {
		try {
			return Class.forName(arg);
		} catch (ClassNotFoundException e) {
			// getInstance declares no checked exceptions, so a missing class surfaces as
			// NoClassDefFoundError, with the original exception kept as its cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	static Class notificationSenderClass;

}
