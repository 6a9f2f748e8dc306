package com.dalmeto.commoncomponents.eventmanager.test;

import java.sql.Timestamp;

import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventObj;
import com.dalmeto.commoncomponents.eventmanager.EventTaskObject;

/**
 * Test rule (RULE_ID Reminder): fails for a party without a birthday; else a Reminder is due now
 * and the next detection is set to NEXT.
 */
public class ReminderRule extends BaseRule {

	public static final Timestamp NEXT = Timestamp.valueOf("2031-01-01 00:00:00");

	public void executeRules(EventTaskObject task) throws EMException {
		if (((PartyObj) task.getDataObj()).getBDay() == null) {
			throw new EMException("no birthday");
		}
		task.addPendingEventObject(new EventObj("reminder", "Reminder"));
		task.setNextProcessDate(NEXT);
	}
}
