/*
 * Starts an in-memory ActiveMQ broker and binds its connection factory and the task queue under
 * JNDI names. It then sends three tasks through MessageSender before the tests ask each explorer
 * for the queue depth.
 */
package com.dalmeto.commoncomponents.eventmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.naming.InitialContext;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQQueue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dalmeto.commoncomponents.eventmanager.integration.MQQueueExplorer;

/**
 * Three tasks wait on the task queue of a broker named like the server's, with no message-driven
 * bean draining it; both explorers must count them.
 */
class QueueExplorerTest {

	@BeforeAll
	static void threeTasksOnTheTaskQueue() throws Exception {
		BrokerService broker = new BrokerService();
		broker.setBrokerName("eventmanager");
		// No persistence and no JMX keep the broker entirely in memory.
		broker.setPersistent(false);
		broker.setUseJmx(false);
		broker.start();
		InitialContext naming = new InitialContext();
		// create=false makes the vm transport join the broker started above instead of creating a
		// new one.
		naming.rebind("jms/EMQueueConnectionFactory", new ActiveMQConnectionFactory("vm://eventmanager?create=false"));
		naming.rebind("jms/EMTaskQueue", new ActiveMQQueue("EMTaskQueue"));
		// Three sends give the depth of 3 that both tests assert.
		for (int i = 1; i <= 3; i++) {
			MessageSender.instance().sendEventTaskObjectMessage(
					new EventTaskObject("123456789", "party", "queued" + i, null, "LifeEvents"));
		}
	}

	@Test
	void theConfiguredDefaultExplorerBrowsesTheTaskQueue() throws Exception {
		IQueueExplorer explorer = QueueExplorerFactory.getQueueExplorer();
		assertTrue(explorer instanceof DefaultQueueExplorer, explorer.getClass().getName());
		assertEquals(3, explorer.getDepth());
	}

	@Test
	void theMessageQueueExplorerAsksTheQueueManager() throws Exception {
		assertEquals(3, new MQQueueExplorer().getDepth());
	}
}
