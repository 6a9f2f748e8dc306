package com.dalmeto.commoncomponents.eventmanager.tcrm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicSubscriber;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dalmeto.commoncomponents.eventmanager.EventObj;
import com.dalmeto.commoncomponents.eventmanager.EventTaskObject;
import com.dalmeto.commoncomponents.eventmanager.ejb.MessageHelperLocalHome;

/**
 * Each 002 rule and adapter as detection runs it: a task on the task queue reaches EventDetectorMDB,
 * EventDetectorHelper and the rule engine; the rule's requests reach the customer-data server, and its
 * event is stored with its definition code.
 */
class CustomerRulesDetectionTest {

	@BeforeAll
	static void boot() throws Exception {
		CustomerServer.boot("CustomerRulesDetectionTest");
	}

	/**
	 * Puts a detection task for the object on the queue and waits for this outcome: the definition
	 * codes of the object's events, then the status of its process action.
	 */
	private static String detect(String entity, String key, String category, String expected) throws Exception {
		((MessageHelperLocalHome) new InitialContext().lookup("ejb/MessageHelper")).create()
				.sendMessage(new EventTaskObject("1", entity, key, (EventObj) null, null, category));
		String outcome = null;
		for (int wait = 0; wait < 100 && !expected.equals(outcome); wait++) {
			Thread.sleep(100);
			outcome = query("SELECT e.EVENTDEF_TP_CD FROM EVENT e, PROCESSACTION a, PROCESSCONTROL c WHERE e.PROCESSACTION_ID = "
					+ "a.PROCESSACTION_ID AND a.PROCESSCON_ID = c.PROCESSCON_ID AND c.PROCESSCON_INST_PK = ? ORDER BY 1", key)
					+ " " + query("SELECT a.EVENT_STATUS FROM PROCESSACTION a, PROCESSCONTROL c WHERE a.PROCESSCON_ID = c.PROCESSCON_ID "
					+ "AND c.PROCESSCON_INST_PK = ?", key);
		}
		return outcome;
	}

	private static List<Long> query(String sql, String key) throws Exception {
		List<Long> values = new ArrayList<Long>();
		try (Connection connection = ((DataSource) new InitialContext().lookup("jdbc/DWLCustomer")).getConnection();
				PreparedStatement statement = connection.prepareStatement(sql)) {
			statement.setString(1, key);
			try (ResultSet rows = statement.executeQuery()) {
				while (rows.next()) {
					values.add(rows.getLong(1));
				}
			}
		}
		return values;
	}

	@Test
	void eventManagerRulesOnThePartyOfTheCustomerAdapterAddRetirement() throws Exception {
		InitialContext naming = new InitialContext();
		TopicConnection connection = ((TopicConnectionFactory) naming.lookup("jms/EMTopicConnectionFactory")).createTopicConnection();
		try {
			TopicSubscriber notifications = connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE)
					.createSubscriber((Topic) naming.lookup("jms/EMNotificationTopic"));
			connection.start();
			assertEquals("[1, 3, 4] [3]", detect("CONTACT", "101", "CustomerEvents", "[1, 3, 4] [3]"));
			assertTrue(CustomerServer.received("getParty", "101"));
			// the rule adds Retirement by its code alone; its notification names the definition
			String notification = "";
			while (!notification.contains("<BusinessObjKey>101<")) {
				notification = ((TextMessage) notifications.receive(10000)).getText();
			}
			assertTrue(notification.startsWith("<EventNotification><EventDefName>Retirement</EventDefName>"), notification);
		} finally {
			connection.close();
		}
	}

	@Test
	void evergreenRuleAsksForSuspectsOfTheEvergreenParty() throws Exception {
		assertEquals("[8] [3]", detect("EVERGREEN", "201", "Suspects", "[8] [3]"));
		assertTrue(CustomerServer.received("createSuspects", "201"));
	}

	@Test
	void collapseRuleCollapsesThePartyAndExcludesItsProcessAction() throws Exception {
		assertEquals("[9] [5]", detect("EVERGREEN", "202", "Collapse", "[9] [5]"));
		assertTrue(CustomerServer.received("collapsePartiesWithRules", "202"));
	}

	@Test
	void abiliTecRuleRefreshesTheLinkOfAPartyWithoutOne() throws Exception {
		assertEquals("[10] [3]", detect("CONTACT", "102", "AbiliTec", "[10] [3]"));
		assertTrue(CustomerServer.received("getParty", "102"));
		assertTrue(CustomerServer.received("refreshPartyExtIdentification", "102"));
		// the refreshed link is a maintained one: the party is not processed again
		assertEquals(List.of(9999L), query("SELECT YEAR(a.NEXT_PROCESS_DT) FROM PROCESSACTION a, PROCESSCONTROL c "
				+ "WHERE a.PROCESSCON_ID = c.PROCESSCON_ID AND c.PROCESSCON_INST_PK = ?", "102"));
	}

	@Test
	void qualityStageRuleReadsThePartysSuspects() throws Exception {
		assertEquals("[14] [3]", detect("CONTACT", "103", "QualityStage", "[14] [3]"));
		assertTrue(CustomerServer.received("getParty", "103"));
	}
}
