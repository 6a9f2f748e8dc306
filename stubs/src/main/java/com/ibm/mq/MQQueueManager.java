/*
 * Stand-in for the message queue manager client (com.ibm.mq.MQQueueManager). No queue manager can
 * be had here: the queue manager of a name is the embedded JMS broker of that name in this JVM (the
 * application server stand-in's broker), reached over ActiveMQ's vm transport.
 */
package com.ibm.mq;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;

public class MQQueueManager {

	private final Connection connection;

	public MQQueueManager(String queueManagerName) throws JMSException {
		connection = new ActiveMQConnectionFactory("vm://" + queueManagerName + "?create=false").createConnection();
		connection.start();
	}

	/** Opens the named queue; the open options are not needed to read its depth. */
	public MQQueue accessQueue(String queueName, int openOptions) throws JMSException {
		Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		return new MQQueue(session, session.createQueue(queueName));
	}

	public void disconnect() throws JMSException {
		connection.close();
	}
}
