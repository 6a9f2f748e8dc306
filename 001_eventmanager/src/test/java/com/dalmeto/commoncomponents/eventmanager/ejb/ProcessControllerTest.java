/*
 * Follows requests to the local ProcessController through the task queue and Detections.detect to
 * the events stored under each object key and the notification published. Requests name an
 * explicit event, a transaction object, or an EventTaskParameters object that selects categories
 * per entity. Detections.events returns each stored event as its definition name and trigger.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import static com.dalmeto.commoncomponents.eventmanager.ejb.Detections.SYSTEM;
import static com.dalmeto.commoncomponents.eventmanager.ejb.Detections.detect;
import static com.dalmeto.commoncomponents.eventmanager.ejb.Detections.events;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.naming.InitialContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventCategorySelection;
import com.dalmeto.commoncomponents.eventmanager.EventObj;
import com.dalmeto.commoncomponents.eventmanager.EventTaskParameters;

/**
 * The requests of ProcessController (ejb/ProcessController), followed through the task queue and
 * detection to the events stored and the notification published.
 */
class ProcessControllerTest {

	/**
	 * Created once in boot and shared by all tests, which each use their own object keys.
	 */
	private static ProcessControllerLocal controller;

	@BeforeAll
	static void boot() throws Exception {
		Detections.boot("ProcessControllerTest");
		controller = ((ProcessControllerLocalHome) new InitialContext().lookup("ejb/ProcessController")).create();
	}

	@Test
	void anExplicitEventIsStoredAndNotifiedInACategoryWithoutRules() throws Exception {
		InitialContext naming = new InitialContext();
		TopicConnection connection = ((TopicConnectionFactory) naming.lookup("jms/EMTopicConnectionFactory")).createTopicConnection();
		try {
			TopicSession session = connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
			TopicSubscriber notifications = session.createSubscriber((Topic) naming.lookup("jms/EMNotificationTopic"));
			// The subscriber and start come before processTask so the notification published
			// during detection can be received.
			connection.start();
			// An explicit AddressChanged event for entity account and key acc1, with a null
			// transaction.
			controller.processTask(SYSTEM, "acc1", new EventObj("moved", "AddressChanged"), "account", null);
			detect();
			assertEquals(List.of("AddressChanged UserExplicit"), events("acc1"));
			String notification = ((TextMessage) notifications.receive(10000)).getText();
			// Only the prefix is compared because the creation date and what follows it differ on
			// each run; the full text is the failure message.
			assertTrue(notification.startsWith("<EventNotification><EventDefName>AddressChanged</EventDefName><BusSysID>123456789</BusSysID>"
					+ "<EntityName>account</EntityName><BusinessObjKey>acc1</BusinessObjKey><EventDescription>moved</EventDescription>"
					+ "<EventTrigger>UserExplicit</EventTrigger><EventCreateDate>"), notification);
		} finally {
			connection.close();
		}
	}

	@Test
	void theTransactionObjectReachesTheAdapter() throws Exception {
		// The events are filed under the object the transaction object names, buyer@1939-03-26,
		// with trigger TransactionTriggered, and not under order1.
		controller.processTask(SYSTEM, "order1", "buyer@1939-03-26", "person", null);
		detect();
		assertEquals(List.of("Turning65 TransactionTriggered", "Turning70 TransactionTriggered"), events("buyer@1939-03-26"));
	}

	@Test
	void aParameterObjectRunsTheSelectedCategoriesOfEachEntity() throws Exception {
		// System id and object key, with neither of the two remaining arguments set.
		EventTaskParameters parameters = new EventTaskParameters(SYSTEM, "param@1939-03-26", null, null);
		EventCategorySelection person = new EventCategorySelection("person");
		person.addCategory("LifeEvents");
		parameters.addEventCategorySelection(person);
		EventCategorySelection checked = new EventCategorySelection("checked");
		checked.addCategory("Reminders");
		// Two selections: LifeEvents for person and Reminders for checked, whose events all land
		// under the same key.
		parameters.addEventCategorySelection(checked);
		controller.processTask(parameters);
		detect();
		assertEquals(List.of("Reminder TransactionTriggered", "Turning65 TransactionTriggered", "Turning70 TransactionTriggered"),
				events("param@1939-03-26"));
	}

	@Test
	void aParameterObjectWithATransactionObjectStillNeedsTheSystemId() {
		// Only the transaction object is set; without a system id the request is refused with an
		// EMException.
		EventTaskParameters parameters = new EventTaskParameters(null, null, null, "buyer@1939-03-26");
		EventCategorySelection person = new EventCategorySelection("person");
		person.addCategory("LifeEvents");
		parameters.addEventCategorySelection(person);
		assertThrows(EMException.class, () -> controller.processTask(parameters));
	}

	@Test
	void anRrspOfAPartyOver65BringsRetirement() throws Exception {
		// The same RRSP event for a party born in 1939 and for one born in 2000.
		controller.processTask(SYSTEM, "saver@1939-03-26", new EventObj("opened", "RRSP"), "person", null);
		controller.processTask(SYSTEM, "young@2000-01-01", new EventObj("opened", "RRSP"), "person", null);
		detect();
		// Only the older party gets Retirement as an EventTriggered event, along with Turning65
		// and Turning70 stored with trigger System.
		assertEquals(List.of("RRSP UserExplicit", "Retirement EventTriggered", "Turning65 System", "Turning70 System"), events("saver@1939-03-26"));
		assertEquals(List.of("RRSP UserExplicit"), events("young@2000-01-01"));
	}
}
