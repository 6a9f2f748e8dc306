/*
 * Works the process control and process action tables through the local ProcessControllerInternal
 * home, looked up once in boot. The create methods return the ids of rows that already exist for
 * the same object, so repeated creates don't duplicate rows. The check methods read rows back, and
 * resetTaskDate rewrites an action's status and next date.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.sql.Timestamp;

import javax.naming.InitialContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dalmeto.commoncomponents.eventmanager.ProcessActionObj;
import com.dalmeto.commoncomponents.eventmanager.ProcessControlObj;
import com.dalmeto.commoncomponents.eventmanager.TestDatabase;

/**
 * The process-table jobs of ProcessControllerInternalLocal, from ejb/ProcessControllerInternal
 * through the generated wrappers to the CMP entities and the DAOs.
 */
class ProcessControllerInternalTest {

	/**
	 * Shared by both tests, which use distinct ids and keys.
	 */
	private static ProcessControllerInternalLocal controller;

	@BeforeAll
	static void boot() throws Exception {
		TestDatabase.boot("ProcessControllerInternalTest");
		controller = ((ProcessControllerInternalLocalHome) new InitialContext().lookup("ejb/ProcessControllerInternal")).create();
	}

	@Test
	void createsProcessRowsOnceAndReadsThemBack() throws Exception {
		Timestamp next = Timestamp.valueOf("2030-01-01 00:00:00");
		// For a new object the ids passed in are the ones returned.
		assertEquals(10L, controller.createNewProcessControl(10L, 1L, "party-1", next, "tester"));
		assertEquals(20L, controller.createNewProcessAction(20L, 10L, 5L, 3L, next, "tester"));
		// again for the same object: the existing ids
		assertEquals(10L, controller.createNewProcessControl(11L, 1L, "party-1", null, "tester"));
		assertEquals(20L, controller.createNewProcessAction(21L, 10L, 5L, 3L, null, "tester"));

		ProcessControlObj control = controller.checkProcessControl(1L, "party-1");
		assertEquals(10L, control.getProcessConId());
		// The repeated create with a null date left the first next date in place.
		assertEquals(next, control.getNextProcessDate());
		ProcessActionObj action = controller.checkProcessAction(10L, 5L);
		assertEquals(20L, action.getProcessActionId());
		assertEquals(3L, action.getEventStatus());
		// Only one action exists for control 10, so the repeated create added none.
		assertEquals(1, controller.checkProcessActions(10L).size());
		// An unknown key gives null rather than an exception.
		assertNull(controller.checkProcessControl(1L, "party-2"));
	}

	@Test
	void resetTaskDateStoresStatusAndNextDate() throws Exception {
		controller.createNewProcessControl(30L, 1L, "party-3", null, "tester");
		controller.createNewProcessAction(40L, 30L, 5L, 3L, Timestamp.valueOf("2030-01-01 00:00:00"), "tester");
		Timestamp next = Timestamp.valueOf("2031-06-30 12:00:00");
		// Looked up by action id; checkProcessAction finds the same row through its control 30 and
		// category 5.
		controller.resetTaskDate(40L, 2L, next);
		ProcessActionObj action = controller.checkProcessAction(30L, 5L);
		assertEquals(2L, action.getEventStatus());
		assertEquals(next, action.getNextProcessDate());
		// no date: only the status changes
		controller.resetTaskDate(40L, 3L, null);
		action = controller.checkProcessAction(30L, 5L);
		assertEquals(3L, action.getEventStatus());
		assertEquals(next, action.getNextProcessDate());
	}
}
