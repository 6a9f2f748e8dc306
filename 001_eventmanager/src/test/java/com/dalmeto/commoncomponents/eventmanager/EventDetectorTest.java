/*
 * Loads the sample data into the booted database, then runs the event detector directly on a task
 * for category LifeEvents. The task's data object is a party born exactly 70 years ago, and the
 * test expects the names of the pending events in order.
 */
package com.dalmeto.commoncomponents.eventmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.h2.tools.RunScript;
import org.junit.jupiter.api.Test;

import com.dalmeto.commoncomponents.eventmanager.test.PartyObj;
import com.dalmeto.commoncomponents.eventmanager.util.EventManagerUtil;

class EventDetectorTest {

	@Test
	void runsTheRulesOfTheCategoryOnTheSampleDataAndReturnsThePendingEvents() throws Exception {
		String url = TestDatabase.boot("EventDetectorTest");
		// the README's load of the sample data, twice: the second load must change nothing
		for (int load = 0; load < 2; load++) {
			RunScript.main("-url", url, "-script", "src/main/resources/EventManagerSampleData.sql");
		}
		PartyObj party = new PartyObj();
		// Seventy years back from today reaches both the 65 and the 70 threshold, so both events
		// must be pending.
		party.setBDay(EventManagerUtil.changeDate(new Date(), Calendar.YEAR, -70));
		EventTaskObject task = new EventTaskObject("123456789", "party", "k1", (EventObj) null, null, "LifeEvents");
		task.setDataObj(party);

		List<String> events = new ArrayList<String>();
		for (Object event : EventDetector.getInstance().detectEvents(task)) {
			events.add(((EventObj) event).getEventDefinitionName());
		}
		assertEquals(List.of("Turning65", "Turning70"), events);
	}
}
