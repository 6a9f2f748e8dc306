/*
 * Checks time-triggered processing through the remote ProcessControllerInternal, reached through
 * the RMI registry as the proxy programs reach it. Tests insert process control and action rows
 * directly, then call processAll for LifeEvents, which reports how many tasks it added and whether
 * more were held back. Detections.detect then lets the queued tasks run, and events and actions
 * read back what they stored or left unchanged. The shared TasksCounter stands in for the number
 * of queued messages.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import static com.dalmeto.commoncomponents.eventmanager.ejb.Detections.actions;
import static com.dalmeto.commoncomponents.eventmanager.ejb.Detections.detect;
import static com.dalmeto.commoncomponents.eventmanager.ejb.Detections.events;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dalmeto.commoncomponents.eventmanager.ProcessResultObj;
import com.dalmeto.commoncomponents.eventmanager.TasksCounter;
import com.dalmeto.commoncomponents.eventmanager.TestDatabase;

/**
 * Time-triggered processing: processAll of the remote ProcessControllerInternal, as the proxy
 * programs call it, queues the due actions of a category for detection.
 */
class ProcessAllTest {

	/**
	 * Created once in boot and shared by both tests, which work on distinct ids and keys.
	 */
	private static ProcessControllerInternal controller;

	@BeforeAll
	static void boot() throws Exception {
		Detections.boot("ProcessAllTest");
		Hashtable<String, String> environment = new Hashtable<String, String>();
		environment.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.rmi.registry.RegistryContextFactory");
		environment.put(Context.PROVIDER_URL, "rmi://localhost:" + TestDatabase.rmiPort);
		// narrow casts the remote stub to the home interface before create.
		controller = ((ProcessControllerInternalHome) PortableRemoteObject.narrow(new InitialContext(environment).lookup(
				"ProcessControllerInternal"), ProcessControllerInternalHome.class)).create();
	}

	/** A process control of the object key and its process action with this status and next date. */
	private static void action(long id, long entity, String key, long entityEventCategory, int status, String next) throws Exception {
		// The control and the action share one id. next is spliced into the SQL unquoted, so it
		// can be a TIMESTAMP literal or an expression such as CURRENT_TIMESTAMP - 2, which H2
		// takes as two days earlier.
		TestDatabase.execute("INSERT INTO PROCESSCONTROL VALUES (" + id + ", CURRENT_TIMESTAMP, 'test', NULL, " + entity + ", '" + key + "')");
		TestDatabase.execute("INSERT INTO PROCESSACTION VALUES (" + id + ", " + id + ", " + entityEventCategory + ", " + next + ", "
				+ status + ", CURRENT_TIMESTAMP, 'test')");
	}

	@Test
	void theDueActionsOfTheCategoryAreDetectedFirstThenTheDeadOnes() throws Exception {
		String past = "TIMESTAMP '2020-01-01 00:00:00'";
		action(10, 5, "due@1939-03-26", 5, 3, past);
		action(11, 5, "later@1939-03-26", 5, 3, "TIMESTAMP '2099-01-01 00:00:00'");
		action(12, 5, "excluded@1939-03-26", 5, 5, past);
		action(13, 8, "notice@1939-03-26", 8, 3, past);
		// in progress for two days, longer than max_processing_time
		action(14, 5, "dead@1939-03-26", 5, 2, "CURRENT_TIMESTAMP - 2");
		// Each call adds one task here: first the due action, then the one stuck in status 2. The
		// third call finds nothing and reports no more to process.
		assertEquals(1, controller.processAll("LifeEvents").getAddedTasks());
		assertEquals(1, controller.processAll("LifeEvents").getAddedTasks());
		ProcessResultObj nothing = controller.processAll("LifeEvents");
		assertEquals(0, nothing.getAddedTasks());
		assertFalse(nothing.hasMorePCT());
		detect();
		assertEquals(List.of("Turning65 TimeTriggered", "Turning70 TimeTriggered"), events("due@1939-03-26"));
		assertEquals(List.of("Turning65 TimeTriggered", "Turning70 TimeTriggered"), events("dead@1939-03-26"));
		// Three rows were left alone and keep their status and date: the one due in 2099, the one
		// in status 5 and the one in category 8.
		assertEquals(List.of(List.of(3L, Timestamp.valueOf("2099-01-01 00:00:00"))), actions("later@1939-03-26"));
		assertEquals(List.of(List.of(5L, Timestamp.valueOf("2020-01-01 00:00:00"))), actions("excluded@1939-03-26"));
		assertEquals(List.of(List.of(3L, Timestamp.valueOf("2020-01-01 00:00:00"))), actions("notice@1939-03-26"));
	}

	@Test
	void aFullTaskQueueHoldsTheDueActionsBack() throws Exception {
		action(20, 5, "waiting@1939-03-26", 5, 3, "TIMESTAMP '2020-01-01 00:00:00'");
		// Raising the counter by the configured maximum makes the task queue look full to
		// processAll.
		long max = Long.parseLong(ResourceBundle.getBundle("EventManager").getString("max_messages_in_tasks_queue"));
		TasksCounter.getInstance().increase(max);
		ProcessResultObj held = controller.processAll("LifeEvents");
		// Lowered again before any assertion, so a failed check doesn't leave the queue looking
		// full for the other test.
		TasksCounter.getInstance().decrease(max);
		assertEquals(0, held.getAddedTasks());
		// The due action is held back: nothing added, hasMorePCT set, and its status still 3.
		assertTrue(held.hasMorePCT());
		assertEquals(3L, actions("waiting@1939-03-26").get(0).get(0));
		assertEquals(1, controller.processAll("LifeEvents").getAddedTasks());
	}
}
