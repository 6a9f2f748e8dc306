/*
 * Runs the remote event service end to end against an H2 database loaded with the sample reference
 * data and a test script. boot obtains the service home from an RMI registry as a remote client
 * would, and each test calls one service method and checks the stored rows through column, which
 * runs a parameterised query and returns its first column. Adding an event queues a detection task
 * that runs asynchronously, so add and awaitDetection poll until the detection has rescheduled the
 * object. All tests share one database and one service, so each uses its own object keys. Every
 * service call passes null as its transaction argument.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicSubscriber;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.sql.DataSource;

import org.h2.tools.RunScript;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj;
import com.dalmeto.commoncomponents.eventmanager.BusinessEntityObj;
import com.dalmeto.commoncomponents.eventmanager.DataObjectCollection;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventObj;
import com.dalmeto.commoncomponents.eventmanager.IEventBusinessAdapter;
import com.dalmeto.commoncomponents.eventmanager.TestDatabase;
import com.dalmeto.commoncomponents.eventmanager.test.PartyObj;

/**
 * The EventService jobs as test/MessagingClient calls them: the remote home from the RMI registry,
 * PortableRemoteObject.narrow, over the sample reference data (and EventServiceTestData.sql);
 * results checked against the rows.
 */
class EventServiceTest {

	/**
	 * Business system id put on every request and passed to the preview and view calls;
	 * getEventById is expected to return it unchanged.
	 */
	private static final String SYSTEM = "123456789";

	/**
	 * Created once in boot and shared by every test, along with the one database, which is why
	 * each test works on keys no other test uses.
	 */
	private static EventService service;

	@BeforeAll
	static void boot() throws Exception {
		// The returned JDBC URL feeds RunScript: the sample reference data is loaded first, then
		// the test-specific script is run through TestDatabase from the classpath.
		String url = TestDatabase.boot("EventServiceTest");
		RunScript.main("-url", url, "-script", "src/main/resources/EventManagerSampleData.sql");
		TestDatabase.execute("RUNSCRIPT FROM 'classpath:EventServiceTestData.sql'");
		Hashtable<String, String> environment = new Hashtable<String, String>();
		// The registry context factory and the provider URL on TestDatabase.rmiPort reach the home
		// remotely; narrow casts the looked-up stub to EventServiceHome before create makes the
		// service.
		environment.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.rmi.registry.RegistryContextFactory");
		environment.put(Context.PROVIDER_URL, "rmi://localhost:" + TestDatabase.rmiPort);
		Object home = new InitialContext(environment).lookup("EventService");
		service = ((EventServiceHome) PortableRemoteObject.narrow(home, EventServiceHome.class)).create();
	}

	/** The adapter of the entity family: two parties, born 1939 and 1945. */
	public static class TwoParties implements IEventBusinessAdapter {
		/**
		 * Whatever key is asked for, returns the same two parties, each added under the requested
		 * entity and key. A preview over them therefore gives each definition once per party:
		 * births in 1939-03-26 and 1945-06-01 give Turning65 on 2004-03-26 and 2010-06-01, and
		 * Turning70 on 2009-03-26 and 2015-06-01.
		 */
		public DataObjectCollection getDataObjects(Serializable transaction, String key, String entity) {
			DataObjectCollection parties = new DataObjectCollection();
			parties.add(new PartyObj("first", "1939-03-26 00:00:00"), entity, key);
			parties.add(new PartyObj("second", "1945-06-01 00:00:00"), entity, key);
			return parties;
		}
	}

	@Test
	void addEventOccurrenceStoresTheEventNotifiesAndQueuesATaskPerCategory() throws Exception {
		InitialContext naming = new InitialContext();
		TopicConnection connection = ((TopicConnectionFactory) naming.lookup("jms/EMTopicConnectionFactory")).createTopicConnection();
		BusEntityEventObj added;
		try {
			// The subscriber exists and the connection is started before the event is added,
			// because a topic subscriber only receives messages published after it was created.
			TopicSubscriber notifications = connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE)
					.createSubscriber((Topic) naming.lookup("jms/EMNotificationTopic"));
			connection.start();
			BusEntityEventObj event = request("add1", "RRSP");
			event.setDoNotification(Boolean.TRUE);
			// doNotification set to TRUE asks the service to publish a notification of this event
			// on the topic.
			added = service.addEventOccurrence(event, null);
			// Each row is joined into one string, so a single comparison checks that the event was
			// stored with definition code 1 and trigger UserExplicit under the returned process
			// action.
			assertEquals(List.of("1 UserExplicit " + added.getProcessActionId()),
					column("SELECT EVENTDEF_TP_CD || ' ' || EVENT_TRIGGER || ' ' || PROCESSACTION_ID FROM EVENT WHERE EVENT_ID = ?", added.getEventID()));
			// The process action must belong to the process control of add1 and to entity event
			// category 1.
			assertEquals(List.of(processControl("add1") + " 1"),
					column("SELECT PROCESSCON_ID || ' ' || ENTITYEVENTCAT_ID FROM PROCESSACTION WHERE PROCESSACTION_ID = ?", added.getProcessActionId()));
			String notification = "";
			// Other tests' notifications can share the topic, so messages are read until one names
			// RRSP and key add1. Each receive waits up to 10 seconds, and a null message fails the
			// test.
			while (!notification.contains("<EventDefName>RRSP</EventDefName>") || !notification.contains("<BusinessObjKey>add1<")) {
				TextMessage message = (TextMessage) notifications.receive(10000);
				assertNotNull(message, "no notification of the added event");
				notification = message.getText();
			}
			assertTrue(notification.contains("<EventTrigger>UserExplicit</EventTrigger>"));
		} finally {
			// Closed in finally so a failed assertion doesn't leave the connection open.
			connection.close();
		}
		// the task of LifeEvents: its detection stores Turning70, Turning65 and, after RRSP, Retirement
		awaitDetection("add1");
		// eventsOf orders by the selected column, so the codes always come back ascending: the
		// RRSP event itself plus the three the detection stored.
		assertEquals(List.of(1L, 2L, 3L, 4L), eventsOf("add1", "EVENTDEF_TP_CD"));
		// a second event of the object is filed under the same process action
		assertEquals(added.getProcessActionId(), add("add1", "RRSP").getProcessActionId());
	}

	@Test
	void anEventWhoseCategoryHasExpiredIsQueuedForTheCategoriesInForce() throws Exception {
		// add waits for the detection, so all events of closed1 are stored before their codes are
		// read.
		add("closed1", "Closure");
		assertEquals(List.of(2L, 3L, 5L), eventsOf("closed1", "EVENTDEF_TP_CD"));
	}

	@Test
	void getEventByIdReadsTheEventWithItsObject() throws Exception {
		Long id = add("get1", "RRSP").getEventID();
		// Reads the event back with its definition and its business object, checked field by field
		// in one joined string.
		BusEntityEventObj event = service.getEventById(id, null);
		assertEquals("RRSP 1 added party get1 123456789", event.getEventDefinitionName() + " " + event.getEventDefTpCd() + " "
				+ event.getDescription() + " " + event.getBusinessEntity() + " " + event.getBusinessObjectKey() + " " + event.getBusinessSystemId());
		// The update date the service returns must equal the stored one, because updates compare
		// it as a concurrency token.
		assertEquals(column("SELECT LAST_UPDATE_DT FROM EVENT WHERE EVENT_ID = ?", id), List.of(event.getLastUpdateDate()));
	}

	@Test
	void previewEventsOfAnObjectCoverTheRequestedWindowForEachDataObject() throws Exception {
		// Values follow the table's column order: process control 50 for entity type 5 and key
		// family1. Without such a row a preview fails (see
		// previewAndViewOfAnObjectWithNoProcessControlFail).
		TestDatabase.execute("INSERT INTO PROCESSCONTROL VALUES (50, CURRENT_TIMESTAMP, 'test', NULL, 5, 'family1')");
		// previewed sorts the strings, so the four expected entries are ordered by definition name
		// and then by date.
		assertEquals(List.of("Turning65 2004-03-26 family1", "Turning65 2010-06-01 family1", "Turning70 2009-03-26 family1", "Turning70 2015-06-01 family1"),
				previewed(service.previewEvents("family1", SYSTEM, "family", Date.valueOf("1990-01-01"), Date.valueOf("2020-01-01"), null)));
	}

	@Test
	void previewEventKeepsTheEventsOfTheDefinition() throws Exception {
		// Process control 51 for entity type 1 and key preview1, so the preview finds a business
		// entity.
		TestDatabase.execute("INSERT INTO PROCESSCONTROL VALUES (51, CURRENT_TIMESTAMP, 'test', NULL, 1, 'preview1')");
		// Only the Turning70 definition is previewed: 1939-03-26 plus 70 years gives 2009-03-26,
		// the one event inside the 1990 to 2020 window.
		assertEquals(List.of("Turning70 2009-03-26 preview1"),
				previewed(service.previewEvent("Turning70", "preview1", SYSTEM, "party", Date.valueOf("1990-01-01"), Date.valueOf("2020-01-01"), null)));
	}

	@Test
	void updateEventOccurrenceChangesTheEventOnceAndMakesItsObjectDue() throws Exception {
		BusEntityEventObj added = add("update1", "RRSP");
		BusEntityEventObj change = change("update1", added);
		// change carries the update date from the add, so this first update passes the concurrency
		// check.
		BusEntityEventObj updated = service.updateEventOccurrence(change, null);
		// The stored description, the date part of the creation date and the update user are the
		// values change set.
		assertEquals(List.of("updated 2020-01-01 tester"),
				column("SELECT DESCRIPTION || ' ' || CAST(CREATED_DT AS DATE) || ' ' || LAST_UPDATE_USER FROM EVENT WHERE EVENT_ID = ?", added.getEventID()));
		assertEquals(column("SELECT LAST_UPDATE_DT FROM EVENT WHERE EVENT_ID = ?", added.getEventID()), List.of(updated.getLastUpdateDate()));
		// The update leaves the object's process action with status 3 and a next process date no
		// later than now, so its detection is due again.
		assertEquals(List.of(3L), column("SELECT EVENT_STATUS FROM PROCESSACTION WHERE PROCESSACTION_ID = ? AND NEXT_PROCESS_DT <= CURRENT_TIMESTAMP",
				added.getProcessActionId()));
		// the same change again carries the update date that the first one replaced
		assertFails("Concurrency check failed.", () -> service.updateEventOccurrence(change, null));
	}

	@Test
	void anEventIsUpdatedOnlyThroughItsOwnObject() throws Exception {
		BusEntityEventObj added = add("owner1", "RRSP");
		add("owner2", "RRSP");
		// The change names owner2 but carries owner1's event id, so the service refuses it.
		assertFails("event does not belong to business entity.", () -> service.updateEventOccurrence(change("owner2", added), null));
		// The refused update left the stored description as request set it.
		assertEquals(List.of("added"), column("SELECT DESCRIPTION FROM EVENT WHERE EVENT_ID = ?", added.getEventID()));
	}

	@Test
	void viewEventOccurrencesOfADefinitionGroupsThemByObject() throws Exception {
		BusEntityEventObj active = add("view1", "RRSP");
		BusEntityEventObj ended = add("view2", "RRSP");
		// An end date in 2000 puts the second event outside ACTIVE but keeps it in ALL.
		TestDatabase.execute("UPDATE EVENT SET END_DT = TIMESTAMP '2000-01-01 00:00:00' WHERE EVENT_ID = " + ended.getEventID());
		// The table is keyed by process control id, which is why lookups go through
		// processControl.
		Hashtable objects = service.viewEventOccurrences("RRSP", "ACTIVE", null);
		BusinessEntityObj object = (BusinessEntityObj) objects.get(processControl("view1"));
		assertEquals("party view1 123456789 [" + active.getEventID() + "]", object.getBusinessEntity() + " " + object.getBusinessObjectKey() + " "
				+ object.getBusinessSystemId() + " " + ids(object.getOccurredEvents()));
		assertFalse(objects.containsKey(processControl("view2")));
		assertTrue(service.viewEventOccurrences("RRSP", "ALL", null).containsKey(processControl("view2")));
	}

	@Test
	void viewEventOccurrencesOfAnObjectAreItsStoredEvents() throws Exception {
		add("view3", "RRSP");
		// Four ids: the RRSP event and the three its detection stored, ascending because eventsOf
		// sorts by EVENT_ID.
		List<Object> all = eventsOf("view3", "EVENT_ID");
		assertEquals(4, all.size());
		// Ending the lowest id should drop exactly that one from ACTIVE, which leaves the last
		// three ids of the sorted list.
		TestDatabase.execute("UPDATE EVENT SET END_DT = TIMESTAMP '2000-01-01 00:00:00' WHERE EVENT_ID = " + all.get(0));
		assertEquals(all, ids(service.viewEventOccurrences("view3", SYSTEM, "party", "ALL", null)));
		assertEquals(all.subList(1, 4), ids(service.viewEventOccurrences("view3", SYSTEM, "party", "ACTIVE", null)));
	}

	@Test
	void addRefusesAnUnknownDefinitionAndAMissingObjectKey() throws Exception {
		assertFails("Event definition is not found.", () -> service.addEventOccurrence(request("unknown1", "Does not exist in DB"), null));
		// An unknown definition must not leave a process control behind for the key.
		assertEquals(List.of(), column("SELECT PROCESSCON_ID FROM PROCESSCONTROL WHERE PROCESSCON_INST_PK = 'unknown1'"));
		// A null object key is refused before anything else is checked.
		assertFails("Invalid input.", () -> service.addEventOccurrence(request(null, "RRSP"), null));
	}

	@Test
	void previewAndViewOfAnObjectWithNoProcessControlFail() throws Exception {
		// Both dates are today; the calls fail because none1 has no process control, whatever the
		// window.
		Date from = new Date(System.currentTimeMillis());
		assertFails("business entity is not found", () -> service.previewEvents("none1", SYSTEM, "party", from, from, null));
		assertFails("business entity is not found", () -> service.previewEvent("RRSP", "none1", SYSTEM, "party", from, from, null));
		assertFails("business entity is not found", () -> service.viewEventOccurrences("none1", SYSTEM, "party", "ALL", null));
	}

	@Test
	void previewFailsWhenTheStoredEventsCannotBeRead() throws Exception {
		TestDatabase.execute("INSERT INTO PROCESSCONTROL VALUES (52, CURRENT_TIMESTAMP, 'test', NULL, 1, 'unread1')");
		// Renaming EVENT makes reading the stored events fail, which the preview must report as an
		// EMException.
		TestDatabase.execute("ALTER TABLE EVENT RENAME TO EVENT_SET_ASIDE");
		try {
			assertThrows(EMException.class,
					() -> service.previewEvents("unread1", SYSTEM, "party", Date.valueOf("1990-01-01"), Date.valueOf("2020-01-01"), null));
		} finally {
			// Restored in finally because later tests in the same database need the EVENT table.
			TestDatabase.execute("ALTER TABLE EVENT_SET_ASIDE RENAME TO EVENT");
		}
	}

	/** Adds an event of this definition for the party of this key; waits for the detection of the task it queued. */
	private static BusEntityEventObj add(String key, String definition) throws Exception {
		// The detection this add queues runs asynchronously, so the key is awaited before callers
		// read its events.
		BusEntityEventObj added = service.addEventOccurrence(request(key, definition), null);
		awaitDetection(key);
		return added;
	}

	private static BusEntityEventObj request(String key, String definition) {
		BusEntityEventObj event = new BusEntityEventObj();
		event.setEventDefinitionName(definition);
		// "added" is the description other tests expect to still find on events left unchanged.
		event.setDescription("added");
		event.setBusinessSystemId(SYSTEM);
		event.setBusinessEntity("party");
		event.setBusinessObjectKey(key);
		return event;
	}

	/** A change of the event as MessagingClient mode 10 makes it, sent for the party of this key. */
	private static BusEntityEventObj change(String key, BusEntityEventObj event) {
		// Built with a null definition name. The event id and last update date are copied from the
		// stored event, and the update date is what the service compares to detect a concurrent
		// change.
		BusEntityEventObj change = request(key, null);
		change.setEventID(event.getEventID());
		change.setDescription("updated");
		change.setCreationDate(Timestamp.valueOf("2020-01-01 00:00:00"));
		change.setLastUpdateUser("tester");
		change.setLastUpdateDate(event.getLastUpdateDate());
		return change;
	}

	/** Waits until the detection of LifeEvents has rescheduled the party of this key a day or more ahead. */
	private static void awaitDetection(String key) throws Exception {
		// Polls at most 100 times with 100 ms between tries, about 10 seconds. Detection is taken
		// as done once the key's category 1 action has a next process date more than a day after
		// now.
		for (int wait = 0; wait < 100; wait++) {
			if (!column("SELECT a.PROCESSACTION_ID FROM PROCESSACTION a, PROCESSCONTROL c WHERE a.PROCESSCON_ID = c.PROCESSCON_ID AND "
					+ "c.PROCESSCON_INST_PK = ? AND a.ENTITYEVENTCAT_ID = 1 AND a.NEXT_PROCESS_DT > DATEADD('DAY', 1, CURRENT_TIMESTAMP)", key).isEmpty()) {
				return;
			}
			Thread.sleep(100);
		}
		fail("no detection for " + key);
	}

	private static void assertFails(String message, Executable call) {
		// Checks the exception type and its exact message.
		assertEquals(message, assertThrows(EMException.class, call).getMessage());
	}

	private static Object processControl(String key) throws Exception {
		// get(0) throws IndexOutOfBoundsException when the key has no process control.
		return column("SELECT PROCESSCON_ID FROM PROCESSCONTROL WHERE PROCESSCON_INST_PK = ?", key).get(0);
	}

	private static List<Object> eventsOf(String key, String column) throws Exception {
		// The column name is concatenated into the SQL while the key is bound. ORDER BY 1 sorts on
		// the selected column, so callers can compare with fixed lists.
		return column("SELECT e." + column + " FROM EVENT e, PROCESSACTION a, PROCESSCONTROL c WHERE e.PROCESSACTION_ID = a.PROCESSACTION_ID "
				+ "AND a.PROCESSCON_ID = c.PROCESSCON_ID AND c.PROCESSCON_INST_PK = ? ORDER BY 1", key);
	}

	private static List<Object> ids(Vector events) {
		List<Object> ids = new ArrayList<Object>();
		for (Object event : events) {
			ids.add(((EventObj) event).getEventID());
		}
		// Sorting by natural order lets the result be compared with the sorted lists from
		// eventsOf, whatever order the service returned.
		ids.sort(null);
		return ids;
	}

	private static List<String> previewed(Vector events) {
		List<String> previewed = new ArrayList<String>();
		for (Object event : events) {
			BusEntityEventObj future = (BusEntityEventObj) event;
			// The first ten characters of Timestamp.toString are the yyyy-mm-dd date, so a preview
			// for 2004-03-26 shows as "Turning65 2004-03-26 family1".
			previewed.add(future.getEventDefinitionName() + " " + future.getCreationDate().toString().substring(0, 10) + " " + future.getBusinessObjectKey());
		}
		previewed.sort(null);
		return previewed;
	}

	private static List<Object> column(String sql, Object... values) throws Exception {
		List<Object> column = new ArrayList<Object>();
		// A fresh connection from jdbc/DWLCustomer for each query, closed with the statement when
		// the block ends.
		try (Connection connection = ((DataSource) new InitialContext().lookup("jdbc/DWLCustomer")).getConnection();
				PreparedStatement statement = connection.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				// JDBC parameters are numbered from 1, so values[0] binds the first placeholder.
				statement.setObject(i + 1, values[i]);
			}
			try (ResultSet rows = statement.executeQuery()) {
				while (rows.next()) {
					column.add(rows.getObject(1));
				}
			}
		}
		return column;
	}
}
