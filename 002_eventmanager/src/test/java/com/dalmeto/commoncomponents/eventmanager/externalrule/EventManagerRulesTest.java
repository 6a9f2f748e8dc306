/*
 * Runs EventManagerRules directly on tasks that carry a person, a chosen "today" and a 365-day
 * horizon, then compares the definition codes of the pending events it adds. Birth and statement
 * dates are computed relative to the real clock by yearsAgo, while "today" is a month and day
 * built by makeDate. Events already occurred are added to the task by code only, which is how the
 * tests show that the rules skip or require them.
 */
package com.dalmeto.commoncomponents.eventmanager.externalrule;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.dalmeto.commoncomponents.eventmanager.EventObj;
import com.dalmeto.commoncomponents.eventmanager.EventTaskObject;
import com.dalmeto.commoncomponents.eventmanager.util.EventManagerUtil;
import com.dalmeto.tcrm.coreParty.component.TCRMPersonBObj;

/** The rules of EventManagerRules on a person; codes 1 RRSP, 2 turning 70, 3 turning 65, 4 retirement, 6 and 7 statements. */
class EventManagerRulesTest {

	/**
	 * Used as "today" for the age tests; a July date is also neither January nor May, so it yields
	 * no statement event.
	 */
	private static final Date JULY = EventManagerUtil.makeDate(0, Calendar.JULY, 15);

	private static String yearsAgo(int years, int plusDays) {
		// Moves the current time back the given number of years and then forward by plusDays. So
		// yearsAgo(65, 30) is a birth date whose 65th anniversary is 30 days from now, and
		// yearsAgo(70, -10) one whose 70th was ten days ago.
		Date date = EventManagerUtil.changeDate(EventManagerUtil.changeDate(new Date(), Calendar.YEAR, -years), Calendar.DATE, plusDays);
		// Timestamp text is the form the person's date setters receive here.
		return new Timestamp(date.getTime()).toString();
	}

	/** Runs the rules on a task for a person, a year ahead, with these events occurred; the codes of the pending events. */
	private static List<Long> run(EventTaskObject task, String birthDate, String lastStatementDate, Date today, Long... occurred)
			throws Exception {
		TCRMPersonBObj person = new TCRMPersonBObj();
		person.setBirthDate(birthDate);
		person.setLastStatementDate(lastStatementDate);
		task.setDataObj(person);
		task.setToday(today);
		task.setEventHorizon(365L);
		// Occurred events carry an empty name and only their code.
		for (Long code : occurred) {
			task.addOccurredEventObject(new EventObj("", code));
		}
		new EventManagerRules().executeRules(task);
		List<Long> codes = new ArrayList<Long>();
		// A task to which the rules added nothing can have no pending list at all, so null is read
		// as no codes.
		if (task.getPendingEvents() != null) {
			for (Object event : task.getPendingEvents()) {
				codes.add(((EventObj) event).getEventDefTpCd());
			}
		}
		return codes;
	}

	private static List<Long> run(String birthDate, String lastStatementDate, Date today, Long... occurred) throws Exception {
		// The default task: a CONTACT with key 7 in the Customer category, with no explicit event.
		return run(new EventTaskObject("1", "CONTACT", "7", (EventObj) null, null, "Customer"), birthDate, lastStatementDate,
				today, occurred);
	}

	@Test
	void agesGiveTheirEventOnceAndABirthdayWithinTheHorizonGivesADatedEvent() throws Exception {
		// A person who turned 70 ten days ago gets both age events, turning 65 before turning 70;
		// once both have occurred, neither is added again.
		assertEquals(Arrays.asList(3L, 2L), run(yearsAgo(70, -10), null, JULY));
		assertEquals(Arrays.asList(), run(yearsAgo(70, -10), null, JULY, 3L, 2L));

		EventTaskObject task = new EventTaskObject("1", "CONTACT", "7", (EventObj) null, null, "Customer");
		// The 65th birthday 30 days ahead falls inside the 365-day horizon, so code 3 is pending
		// now but dated on that birthday.
		assertEquals(Arrays.asList(3L), run(task, yearsAgo(65, 30), null, JULY));
		// Compared in whole seconds because yearsAgo reads the clock again here, a few
		// milliseconds after the run.
		assertEquals(Timestamp.valueOf(yearsAgo(0, 30)).getTime() / 1000,
				((EventObj) task.getPendingEvents().get(0)).getCreationDate().getTime() / 1000);
	}

	@Test
	void retirementNeedsRrspAndTurning65EachOccurredOrPending() throws Exception {
		// Retirement (4) follows from RRSP (1) having occurred together with turning 65, whether
		// that is added in this run or occurred before; without RRSP only 3 comes back.
		assertEquals(Arrays.asList(3L, 4L), run(yearsAgo(66, 0), null, JULY, 1L));
		assertEquals(Arrays.asList(4L), run(yearsAgo(66, 0), null, JULY, 1L, 3L));
		assertEquals(Arrays.asList(), run(yearsAgo(66, 0), null, JULY, 1L, 3L, 4L));
		assertEquals(Arrays.asList(3L), run(yearsAgo(66, 0), null, JULY));
		// an explicit event known only by its name is pending too: it is no RRSP and no turning 65
		EventTaskObject task = new EventTaskObject("1", "CONTACT", "7", new EventObj("asked for", "RRSP"), null, "Customer");
		// The explicit event's code is null and comes first in the list, ahead of the rule's 3,
		// and no 4 follows it.
		assertEquals(Arrays.asList(null, 3L), run(task, yearsAgo(66, 0), null, JULY));
	}

	@Test
	void statementsGoOutInJanuaryAndMayAYearAfterTheLastOne() throws Exception {
		Date january = EventManagerUtil.makeDate(0, Calendar.JANUARY, 15);
		Date may = EventManagerUtil.makeDate(0, Calendar.MAY, 15);
		// The last statement is two years old: January yields 6 and May yields 7.
		assertEquals(Arrays.asList(6L), run(yearsAgo(20, 0), yearsAgo(2, 0), january));
		assertEquals(Arrays.asList(7L), run(yearsAgo(20, 0), yearsAgo(2, 0), may));
		// A statement 90 days ago is less than a year old, so January yields nothing.
		assertEquals(Arrays.asList(), run(yearsAgo(20, 0), yearsAgo(0, -90), january));
		assertEquals(Arrays.asList(), run(yearsAgo(20, 0), yearsAgo(2, 0), JULY));
	}
}
