package com.dalmeto.commoncomponents.eventmanager.ejb;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.h2.tools.RunScript;

import com.dalmeto.commoncomponents.eventmanager.EventObj;
import com.dalmeto.commoncomponents.eventmanager.EventTaskObject;
import com.dalmeto.commoncomponents.eventmanager.TestDatabase;
import com.dalmeto.commoncomponents.eventmanager.test.ReminderRule;
import com.dalmeto.unifi.services.ConfigurationManager;

/**
 * Test helper of the detection tests: boots the server with the sample data and
 * DetectionTestData.sql (and the rule Reminder in the platform settings), sends tasks and waits
 * for the detector, reads what detection stored.
 */
class Detections {

	static final String SYSTEM = "123456789";

	private static int markers;

	static void boot(String name) throws Exception {
		Properties settings = new Properties();
		try (InputStream in = ConfigurationManager.class.getClassLoader().getResourceAsStream("platform.properties")) {
			settings.load(in);
		}
		settings.setProperty("ExternalRule.Reminder", ReminderRule.class.getName());
		File file = File.createTempFile("platform", ".properties");
		file.deleteOnExit();
		try (OutputStream out = new FileOutputStream(file)) {
			settings.store(out, null);
		}
		System.setProperty(ConfigurationManager.SETTINGS_PROPERTY, file.getPath());
		String url = TestDatabase.boot(name);
		RunScript.main("-url", url, "-script", "src/main/resources/EventManagerSampleData.sql");
		TestDatabase.execute("RUNSCRIPT FROM 'classpath:DetectionTestData.sql'");
	}

	static EventTaskObject task(String entity, String key, String category) {
		return new EventTaskObject(SYSTEM, entity, key, (EventObj) null, null, category);
	}

	/**
	 * Sends the tasks through ejb/MessageHelper and waits until the detector has handled them and
	 * all tasks sent before: it takes the queue in order, so it is done once the events of a
	 * marker party sent last are stored.
	 */
	static void detect(EventTaskObject... tasks) throws Exception {
		MessageHelperLocal helper = ((MessageHelperLocalHome) new InitialContext().lookup("ejb/MessageHelper")).create();
		for (EventTaskObject task : tasks) {
			helper.sendMessage(task);
		}
		String marker = "marker" + ++markers + "@1939-03-26";
		helper.sendMessage(task("person", marker, "LifeEvents"));
		for (int wait = 0; wait < 100 && events(marker).isEmpty(); wait++) {
			Thread.sleep(100);
		}
		assertFalse(events(marker).isEmpty(), "the detector has not taken the queue");
	}

	/** The events stored for the object key, as "definition trigger", sorted. */
	static List<String> events(String key) throws Exception {
		List<String> events = new ArrayList<String>();
		for (List<Object> row : rows("SELECT d.EVENT_NAME, e.EVENT_TRIGGER FROM EVENT e, CDEVENTDEFTP d, PROCESSACTION a, "
				+ "PROCESSCONTROL c WHERE d.EVENTDEF_TP_CD = e.EVENTDEF_TP_CD AND e.PROCESSACTION_ID = a.PROCESSACTION_ID "
				+ "AND a.PROCESSCON_ID = c.PROCESSCON_ID AND c.PROCESSCON_INST_PK = ? ORDER BY 1, 2", key)) {
			events.add(row.get(0) + " " + row.get(1));
		}
		return events;
	}

	/** The process actions of the object key: status and next process date. */
	static List<List<Object>> actions(String key) throws Exception {
		return rows("SELECT a.EVENT_STATUS, a.NEXT_PROCESS_DT FROM PROCESSACTION a, PROCESSCONTROL c "
				+ "WHERE a.PROCESSCON_ID = c.PROCESSCON_ID AND c.PROCESSCON_INST_PK = ?", key);
	}

	private static List<List<Object>> rows(String sql, String key) throws Exception {
		List<List<Object>> rows = new ArrayList<List<Object>>();
		try (Connection connection = ((DataSource) new InitialContext().lookup("jdbc/DWLCustomer")).getConnection();
				PreparedStatement statement = connection.prepareStatement(sql)) {
			statement.setString(1, key);
			ResultSet result = statement.executeQuery();
			while (result.next()) {
				List<Object> row = new ArrayList<Object>();
				for (int column = 1; column <= result.getMetaData().getColumnCount(); column++) {
					row.add(result.getObject(column));
				}
				rows.add(row);
			}
		}
		return rows;
	}
}
