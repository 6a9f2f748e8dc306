/*
 * Stand-in for the platform's notification manager (com.dalmeto.base.notification): publishes the
 * message as a JMS TextMessage on every topic named (as a JNDI name) in the parameter
 * NotificationTopics, with the other String parameters as message properties. The topic
 * connection factory is the JNDI name of the platform setting
 * NotificationManager.TopicConnectionFactory.
 */
package com.dalmeto.base.notification;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.naming.InitialContext;

import com.dalmeto.unifi.services.ServiceLocator;

public class NotificationManager implements INotification {

	/** Platform setting: JNDI name of the topic connection factory. */
	public static final String FACTORY_SETTING = "NotificationManager.TopicConnectionFactory";

	/** Parameter holding the JNDI names of the topics to publish on. */
	public static final String TOPICS = "NotificationTopics";

	public void notify(String message, Map params) throws NotificationException {
		TopicConnection connection = null;
		try {
			InitialContext naming = new InitialContext();
			String factoryName = ServiceLocator.getInstance().getConfigurationManager().getProperty(FACTORY_SETTING);
			connection = ((TopicConnectionFactory) naming.lookup(factoryName)).createTopicConnection();
			TopicSession session = connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
			for (Object topicName : (Collection) params.get(TOPICS)) {
				TextMessage text = session.createTextMessage(message);
				for (Iterator entries = params.entrySet().iterator(); entries.hasNext();) {
					Map.Entry entry = (Map.Entry) entries.next();
					if (entry.getValue() instanceof String) {
						text.setStringProperty((String) entry.getKey(), (String) entry.getValue());
					}
				}
				TopicPublisher publisher = session.createPublisher((Topic) naming.lookup((String) topicName));
				publisher.publish(text);
				publisher.close();
			}
		} catch (Exception e) {
			throw new NotificationException("Cannot publish the notification", e);
		} finally {
			try {
				if (connection != null) {
					connection.close();
				}
			} catch (Exception e) {
				// the notification is sent or has failed already
			}
		}
	}
}
