/*
 * Boots a database with the sample data and checks the two message-driven paths as the server runs
 * them. One test sends a detection task through the message helper and polls the database until
 * the events for key k1 are stored. The other publishes a text message on the notification topic
 * and reads, from a queue filled by a handler on the com.dalmeto.unifi logger, which beans logged
 * it. Both wait with limits instead of a fixed sleep.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.jms.Session;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicSession;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.h2.tools.RunScript;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dalmeto.commoncomponents.eventmanager.EventObj;
import com.dalmeto.commoncomponents.eventmanager.EventTaskObject;
import com.dalmeto.commoncomponents.eventmanager.TestDatabase;

/**
 * The message-driven beans as the server starts them: a task sent through ejb/MessageHelper reaches
 * EventDetectorMDB, whose detection (ejb/EventDetectorHelper) stores the events; a text message
 * on the notification topic is logged by the two logging beans.
 */
class MessageDrivenBeansTest {

	/**
	 * Filled from whatever threads the beans log on; the blocking queue lets the test wait for
	 * records with a timeout.
	 */
	private static final BlockingQueue<String> log = new LinkedBlockingQueue<String>();

	@BeforeAll
	static void boot() throws Exception {
		String url = TestDatabase.boot("MessageDrivenBeansTest");
		RunScript.main("-url", url, "-script", "src/main/resources/EventManagerSampleData.sql");
		// Installed once before the tests and kept for the whole class; only the record's message
		// text is kept. flush and close do nothing because the records go to memory.
		Logger.getLogger("com.dalmeto.unifi").addHandler(new Handler() {
			public void publish(LogRecord record) {
				log.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
	}

	@Test
	void aTaskOnTheQueueIsDetectedAndItsEventsStored() throws Exception {
		MessageHelperLocal helper = ((MessageHelperLocalHome) new InitialContext().lookup("ejb/MessageHelper")).create();
		// A task for system 123456789, entity party and key k1 with no event object, naming the
		// LifeEvents category.
		helper.sendMessage(new EventTaskObject("123456789", "party", "k1", (EventObj) null, null, "LifeEvents"));
		// the test adapter's party was born in 1939: Turning65 (3) and Turning70 (2) are due
		List<Long> events = new ArrayList<Long>();
		// Up to 100 tries 100 ms apart, stopping as soon as two events are stored.
		for (int wait = 0; wait < 100 && events.size() < 2; wait++) {
			Thread.sleep(100);
			events = storedEvents();
		}
		// ORDER BY 1 in storedEvents fixes the order of the codes.
		assertEquals(List.of(2L, 3L), events);
	}

	private static List<Long> storedEvents() throws Exception {
		List<Long> events = new ArrayList<Long>();
		try (Connection connection = ((DataSource) new InitialContext().lookup("jdbc/DWLCustomer")).getConnection();
				ResultSet rows = connection.createStatement().executeQuery("SELECT e.EVENTDEF_TP_CD FROM EVENT e, PROCESSACTION a, "
						+ "PROCESSCONTROL c WHERE e.PROCESSACTION_ID = a.PROCESSACTION_ID AND a.PROCESSCON_ID = c.PROCESSCON_ID "
						+ "AND c.PROCESSCON_INST_PK = 'k1' ORDER BY 1")) {
			while (rows.next()) {
				events.add(rows.getLong(1));
			}
		}
		return events;
	}

	@Test
	void aTextMessageOnTheNotificationTopicIsLogged() throws Exception {
		InitialContext naming = new InitialContext();
		TopicConnection connection = ((TopicConnectionFactory) naming.lookup("jms/EMTopicConnectionFactory")).createTopicConnection();
		try {
			TopicSession session = connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
			// The session isn't transacted, so the message is sent when publish returns, before
			// the connection is closed.
			session.createPublisher((javax.jms.Topic) naming.lookup("jms/EMNotificationTopic")).publish(session.createTextMessage("hello"));
		} finally {
			connection.close();
		}
		List<String> loggers = new ArrayList<String>();
		// Each poll waits up to 10 seconds. The loop ends after two matching records or on the
		// first timeout, and records not ending in "  hello" are skipped.
		for (String line; loggers.size() < 2 && (line = log.poll(10, TimeUnit.SECONDS)) != null;) {
			if (line.endsWith("  hello")) {
				// The text before " , the following Message received at " names the bean; the part
				// after its last dot is kept as the class name.
				String bean = line.substring(0, line.indexOf(" , the following Message received at "));
				loggers.add(bean.substring(bean.lastIndexOf('.') + 1));
			}
		}
		// Sorting makes the check independent of which bean logged first.
		loggers.sort(null);
		assertEquals(List.of("MessageDetectorMDBBean", "MessageListBean"), loggers);
	}
}
