/*
 * Exercises the Event and ProcessControl entity beans through local homes from JNDI on the booted
 * database. create builds an EventObj with fixed values and stores it under process action 77. The
 * tests check that a found bean returns every value and that a setter's change is read back by a
 * new lookup. They also check that removal deletes the row and that only a repeated key counts as
 * a duplicate.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Timestamp;

import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.InitialContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dalmeto.commoncomponents.eventmanager.EventObj;
import com.dalmeto.commoncomponents.eventmanager.TestDatabase;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.EventKey;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.EventLocal;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.EventLocalHome;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlLocalHome;

/**
 * The CMP entity beans through their local homes from JNDI, the generated wrappers, home beans,
 * Concrete beans and DB2UDBNT_V82_1 deploy code, on H2.
 */
class EntityBeansTest {

	/**
	 * Set once in boot and shared by all tests.
	 */
	private static EventLocalHome events;

	@BeforeAll
	static void boot() throws Exception {
		TestDatabase.boot("EntityBeansTest");
		events = (EventLocalHome) new InitialContext().lookup("ejb/Event");
	}

	private static EventLocal create(long id) throws Exception {
		// The first argument comes back as the description, as the first test checks.
		EventObj event = new EventObj("Turning 70", "Turning70");
		event.setEventID(id);
		event.setCreationDate(Timestamp.valueOf("2024-03-26 10:00:00"));
		event.setEndDate(Timestamp.valueOf("2024-12-31 00:00:00"));
		event.setEventDefTpCd(2L);
		event.setEventTrigger("System");
		event.setLastUpdateUser("tester");
		// The process action id is passed to create beside the EventObj, not set on it.
		return events.create(event, 77L);
	}

	@Test
	void createdEventIsFoundWithItsValues() throws Exception {
		// The database keeps its rows between tests, so each test creates its own id: 1, 2 and 3.
		create(1);
		EventObj found = events.findByPrimaryKey(new EventKey(1L)).getEventObj();
		assertEquals(1L, found.getEventID());
		assertEquals("Turning 70", found.getDescription());
		assertEquals(Timestamp.valueOf("2024-03-26 10:00:00"), found.getCreationDate());
		assertEquals(Timestamp.valueOf("2024-12-31 00:00:00"), found.getEndDate());
		assertEquals(2L, found.getEventDefTpCd());
		assertEquals("System", found.getEventTrigger());
		assertEquals("tester", found.getLastUpdateUser());
		assertEquals(77L, found.getProcessActionId());
	}

	@Test
	void setterIsStoredAfterTheCall() throws Exception {
		create(2).setDescription("changed");
		assertEquals("changed", events.findByPrimaryKey(new EventKey(2L)).getDescription());
	}

	@Test
	void removeDeletesTheRow() throws Exception {
		EventLocal event = create(3);
		event.remove();
		assertThrows(ObjectNotFoundException.class, () -> events.findByPrimaryKey(new EventKey(3L)));
		// The reference kept from before remove fails on use with EJBException.
		assertThrows(EJBException.class, event::getDescription);
	}

	@Test
	void onlyAnExistingKeyIsADuplicate() throws Exception {
		ProcessControlLocalHome controls = (ProcessControlLocalHome) new InitialContext().lookup("ejb/ProcessControl");
		controls.create(5L, 1L, "party 1", null, "tester");
		// Key 5 again is a duplicate even though the other values differ.
		assertThrows(DuplicateKeyException.class, () -> controls.create(5L, 1L, "party 2", null, "tester"));
		// the key alone leaves NOT NULL columns empty: a system exception, not a CreateException
		assertThrows(EJBException.class, () -> controls.create(6L));
	}
}
