package com.dalmeto.commoncomponents.eventmanager;

import com.dalmeto.unifi.services.ServiceLocator;
import com.dalmeto.unifi.services.debug.IDebug;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;

/**
 * This class is responsible for sending a EventTaskObject Message on the queue
 * 
 */
public class MessageSender {

	/**
	 * MessageSender singleton instance
	 */
	private static volatile MessageSender theInstance = null;

	/**
	 * Debug flag
	 */
	private static boolean debugON = new Boolean(
			(String) ServiceLocator.getInstance()
					.getConfigurationManager().getProperty("debug_mode"))
			.booleanValue();

	protected String debugMessage = null;

	/**
	 * Queue Instance
	 */
	Queue queue = null;

	/**
	 * QueueConnectionFactory instance
	 */
	QueueConnectionFactory queueConnectionFactory = null;

	/**
	 * Reference to the debug service
	 */
	private IDebug debugService = (IDebug) ServiceLocator.getInstance()
			.getService("com.dalmeto.unifi.services.debug.IDebug");

	/**
	 * Constructor
	 */

	private MessageSender() throws Exception {
		initJMSQueue();
	}

	/**
	 * Method to implement singleton
	 * 
	 * @return the shared MessageSender instance
	 */
	public static MessageSender instance() throws Exception {

		// The lock is taken only while no instance exists. The second check inside it means that,
		// of several threads that pass this test together, only the first builds the sender.
		if (theInstance == null) {

			Class theClass = null;

			if (messageSenderClass == null) {

				theClass = loadClass("com.dalmeto.commoncomponents.eventmanager.MessageSender");

				messageSenderClass = theClass;

			} else {

				theClass = messageSenderClass;
			}
			// Locks on the MessageSender Class object, which is also the monitor a static
			// synchronized method of this class would use.
			synchronized (theClass) {

				if (theInstance == null) {
					// If initJMSQueue throws, theInstance stays null, so the next call tries to
					// build the sender again.
					theInstance = new MessageSender();

				}

			}
		}
		return theInstance;
	}

	/**
	 * Sends the given EventTaskObject as an object message on the queue
	 * 
	 * @param eventData
	 * @throws EMException
	 */

	public void sendEventTaskObjectMessage(EventTaskObject eventData)
			throws EMException  {

		try {
			// A new connection is opened for every send and closed in the finally block. Closing a
			// JMS connection also closes the session and sender created from it.
			QueueConnection queueConnection = null;
			try {
				queueConnection = queueConnectionFactory
						.createQueueConnection();

				// The session is non-transacted with auto-acknowledge, so the send takes effect
				// without a commit.
				QueueSession queueSession = queueConnection.createQueueSession(
						false, QueueSession.AUTO_ACKNOWLEDGE);

				if (debugON) {
					debugMessage = "QueueSession instance=";
					debugMessage = debugMessage.concat(queueSession.toString());
					debugService.debug(
							EventManagerConstants.DEBUG_LEVEL,
							this.getClass().getName().toString(), debugMessage);
				}

				ObjectMessage objectMessage = queueSession
						.createObjectMessage(eventData);
				QueueSender queueSender = queueSession.createSender(queue);

				queueSender.send(objectMessage);

			} finally {
				if (queueConnection != null) {
					// close() can itself throw JMSException. That exception is caught below, and
					// it replaces any exception already raised by the send.
					queueConnection.close();
				}
			}
		} catch (JMSException e) {
			// The original JMSException is kept as the cause.
			throw new EMException(e.getMessage(), e);
		}
	}

	/**
	 * Method to initialize the JMS queue
	 */
	protected void initJMSQueue() throws Exception {
		// Both JNDI names come from event manager properties and are looked up once, when the
		// singleton is built.
		EventManagerProperties evtProp = (EventManagerProperties) ServiceLocator
				.getInstance().getService(
						"com.dalmeto.commoncomponents.eventmanager.EventManagerProperties");

		String queueConnectionFactoryJNDIName = evtProp
				.getProperty("MessageSender.QueueConnectionFactory");

		String queueJNDIName = evtProp.getProperty("MessageSender.Queue");

		com.dalmeto.base.util.ServiceLocator serviceLocator = com.dalmeto.base.util.ServiceLocator
				.getInstance();

		// find the queue connection factory
		queueConnectionFactory = serviceLocator
				.getQueueConnectionFactory(queueConnectionFactoryJNDIName);

		// find the queue
		queue = serviceLocator.getQueue(queueJNDIName);

	}

    /**
     * Loads class by given name
     * @param name class name
     * @return resolved class
     */
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex)
        {
            // Turns the checked ClassNotFoundException into an unchecked error and keeps it as the
            // cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }

    static Class messageSenderClass;

}
