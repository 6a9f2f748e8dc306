/*
 * Stand-in for a queue opened through the message queue manager client (com.ibm.mq.MQQueue): its
 * current depth is the number of messages a browser sees on the broker's queue.
 */
package com.ibm.mq;

import java.util.Enumeration;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.Session;

public class MQQueue {

	private final Session session;

	private final Queue queue;

	MQQueue(Session session, Queue queue) {
		this.session = session;
		this.queue = queue;
	}

	public int getCurrentDepth() throws JMSException {
		QueueBrowser browser = session.createBrowser(queue);
		int depth = 0;
		for (Enumeration messages = browser.getEnumeration(); messages.hasMoreElements(); messages.nextElement()) {
			depth++;
		}
		browser.close();
		return depth;
	}

	public void close() throws JMSException {
		session.close();
	}
}
