/*
 * Checks the inquiry of event definitions by category name against a fresh H2 database in DB2
 * mode, filled from pdq-event-definitions.sql. The result iterator is drained into a map keyed by
 * definition type code. One definition is then checked column by column, and another for the
 * columns that come back null.
 */
package com.dalmeto.commoncomponents.eventmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.junit.jupiter.api.Test;

class EObjEventDefinitionInquiryDataImplTest {

	@Test
	void bindsTheCategoryNameAndMapsEachDefinitionOfThatCategory() throws Exception {
		// Without DB_CLOSE_DELAY the in-memory database lasts only while this connection is open,
		// so loading and querying must both stay inside this try.
		try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:pdqInquiry;MODE=DB2")) {
			connection.createStatement().execute("RUNSCRIPT FROM 'classpath:/pdq-event-definitions.sql'");
			EObjEventDefinitionInquiryDataImpl data = new EObjEventDefinitionInquiryDataImpl();
			data.setConnection(connection);

			Map<Long, EObjEventDefinition> byCode = new HashMap<Long, EObjEventDefinition>();
			for (Iterator<EObjEventDefinition> it = data.getAllEventDefinitionObjByCategoryName(new Object[] {"ACCOUNT"}); it.hasNext();) {
				EObjEventDefinition definition = it.next();
				// Keying by code makes the checks independent of row order; a repeated code would
				// overwrite an entry and drop the size below 2.
				byCode.put(definition.getEventDefTpCd(), definition);
			}

			assertEquals(2, byCode.size());
			EObjEventDefinition opened = byCode.get(10L);
			assertEquals(Long.valueOf(100), opened.getLangTpCd());
			assertEquals(Long.valueOf(1), opened.getEventCatCd());
			assertEquals("AccountOpened", opened.getEventName());
			assertEquals("Y", opened.getEnableNotification());
			assertEquals("an account was opened", opened.getDescription());
			assertEquals(Timestamp.valueOf("2030-01-31 12:00:00"), opened.getExpiryDt());
			assertEquals(Timestamp.valueOf("2024-05-01 08:30:00"), opened.getLastUpdateDt());
			assertEquals("admin", opened.getLastUpdateUser());
			EObjEventDefinition closed = byCode.get(11L);
			assertEquals("AccountClosed", closed.getEventName());
			assertNull(closed.getDescription());
			assertNull(closed.getExpiryDt());
			assertNull(closed.getLastUpdateDt());
		}
	}
}
