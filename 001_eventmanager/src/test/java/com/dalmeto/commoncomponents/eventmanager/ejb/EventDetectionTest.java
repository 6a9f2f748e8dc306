/*
 * Boots the database once with the detection data and sends tasks whose keys are unique to each
 * test, so the shared rows never collide. Keys carry a date after the @ that the rules read as a
 * birthday; 1939-03-26 makes both Turning65 and Turning70 due. Each test reads back the stored
 * events as definition and trigger, and the actions as status and next process date. next insists
 * on a single action with status 3.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import static com.dalmeto.commoncomponents.eventmanager.ejb.Detections.SYSTEM;
import static com.dalmeto.commoncomponents.eventmanager.ejb.Detections.actions;
import static com.dalmeto.commoncomponents.eventmanager.ejb.Detections.detect;
import static com.dalmeto.commoncomponents.eventmanager.ejb.Detections.events;
import static com.dalmeto.commoncomponents.eventmanager.ejb.Detections.task;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dalmeto.commoncomponents.eventmanager.EventTaskObject;
import com.dalmeto.commoncomponents.eventmanager.TestDatabase;
import com.dalmeto.commoncomponents.eventmanager.test.ReminderRule;

/**
 * Event detection (EventDetectorMDB -> ejb/EventDetectorHelper -> adapter, rules, CMP entities) of
 * tasks sent through ejb/MessageHelper: what it stores and when it runs next, by the rules of
 * test.TestRules and test.ReminderRule, the detection option of the entity and the action status.
 */
class EventDetectionTest {

	@BeforeAll
	static void boot() throws Exception {
		Detections.boot("EventDetectionTest");
	}

	/** The next process date of the only action of the key. */
	private static Timestamp next(String key) throws Exception {
		List<List<Object>> actions = actions(key);
		assertEquals(1, actions.size());
		// 3L, not 3: the column comes back as a Long, and an Integer would not be equal to it.
		assertEquals(3L, actions.get(0).get(0));
		return (Timestamp) actions.get(0).get(1);
	}

	@Test
	void dueEventsAreStoredAndTheActionWaitsForTheHorizon() throws Exception {
		detect(task("person", "old@1939-03-26", "LifeEvents"));
		assertEquals(List.of("Turning65 System", "Turning70 System"), events("old@1939-03-26"));
		// LifeEvents looks 365 days ahead
		LocalDateTime next = next("old@1939-03-26").toLocalDateTime();
		// A day of slack on each side absorbs the time between detection and this check.
		assertTrue(next.isAfter(LocalDateTime.now().plusDays(364)) && next.isBefore(LocalDateTime.now().plusDays(366)), next.toString());
	}

	@Test
	void eachDataObjectGetsItsOwnEventsAndAFutureBirthdayIsTheNextDate() throws Exception {
		// Today minus 65 years plus 10 days means the person turns 65 in ten days, so nothing is
		// due yet and the next date is that birthday at midnight.
		LocalDate birthday = LocalDate.now().minusYears(65).plusDays(10);
		// Two keys joined by a comma in one task each get their own events and action.
		detect(task("person", "first@1939-03-26,soon@" + birthday, "LifeEvents"));
		assertEquals(List.of("Turning65 System", "Turning70 System"), events("first@1939-03-26"));
		assertEquals(List.of(), events("soon@" + birthday));
		assertEquals(Timestamp.valueOf(birthday.plusYears(65).atStartOfDay()), next("soon@" + birthday));
	}

	@Test
	void theDetectionOptionOfTheEntityDecides() throws Exception {
		// 0: no action; 1: an action waiting, detected only when forced (as processAll does)
		detect(task("optionOff", "off@1939-03-26", "LifeEvents"), task("optionFirst", "once@1939-03-26", "LifeEvents"),
				task("optionFirst", "once@1939-03-26", "LifeEvents"));
		assertEquals(List.of(), actions("off@1939-03-26"));
		// The twice-sent optionFirst task still leaves exactly one action and no events.
		next("once@1939-03-26");
		assertEquals(List.of(), events("once@1939-03-26"));
		// The last argument forces detection; the trigger set on the next line is what the stored
		// events carry.
		EventTaskObject forced = new EventTaskObject(SYSTEM, "optionFirst", "once@1939-03-26", null, null, "LifeEvents", null, true);
		forced.setEventTrigger("TimeTriggered");
		detect(forced);
		assertEquals(List.of("Turning65 TimeTriggered", "Turning70 TimeTriggered"), events("once@1939-03-26"));
	}

	@Test
	void anExcludedActionIsNeverDetected() throws Exception {
		TestDatabase.execute("INSERT INTO PROCESSCONTROL VALUES (50, CURRENT_TIMESTAMP, 'test', NULL, 5, 'excluded@1939-03-26')");
		TestDatabase.execute("INSERT INTO PROCESSACTION VALUES (60, 50, 5, TIMESTAMP '2020-01-01 00:00:00', 5, CURRENT_TIMESTAMP, 'test')");
		// Even a forced task naming control 50 and action 60 stores nothing, and the action keeps
		// status 5 and its 2020 date.
		detect(task("person", "excluded@1939-03-26", "LifeEvents"),
				new EventTaskObject(SYSTEM, "person", "excluded@1939-03-26", 50L, 60L, "LifeEvents", null, true));
		assertEquals(List.of(), events("excluded@1939-03-26"));
		assertEquals(List.of(List.of(5L, Timestamp.valueOf("2020-01-01 00:00:00"))), actions("excluded@1939-03-26"));
	}

	@Test
	void aRuleThatFailsLeavesTheActionWaitingForTheHorizon() throws Exception {
		detect(task("checked", "nobirthday", "Reminders"));
		assertEquals(List.of(), events("nobirthday"));
		// Reminders looks 30 days ahead
		LocalDateTime next = next("nobirthday").toLocalDateTime();
		// Same window as above, around 30 days instead of 365.
		assertTrue(next.isAfter(LocalDateTime.now().plusDays(29)) && next.isBefore(LocalDateTime.now().plusDays(31)), next.toString());
	}

	@Test
	void aRuleThatSetsTheNextDateKeepsItsDueEvents() throws Exception {
		detect(task("checked", "due@1939-03-26", "Reminders"));
		assertEquals(List.of("Reminder System"), events("due@1939-03-26"));
		assertEquals(ReminderRule.NEXT, next("due@1939-03-26"));
	}
}
