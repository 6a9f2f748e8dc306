/*
 * Applies age and retirement rules to an EventTaskObject and adds a pending EventObj for each
 * event the rules find due. executeRules runs the rules in a fixed order, and checkForEventObject
 * looks up events by name in the task's occurred or pending lists. The age rules take the party's
 * birthday from the task's data object and shift it by whole years with
 * EventManagerUtil.changeDate. They then compare the result with the task's from and to dates. The
 * rules share state only through the task object, so a later rule sees the events queued by
 * earlier ones.
 */
package com.dalmeto.commoncomponents.eventmanager.test;

import com.dalmeto.commoncomponents.eventmanager.EventObj;
import com.dalmeto.commoncomponents.eventmanager.EventTaskObject;
import com.dalmeto.commoncomponents.eventmanager.util.EventManagerUtil;

import java.util.Date;
import java.util.Vector;

public class TestRules extends BaseRule {

	/**
	 * Order matters: ruleRetirement reads the pending list, so a Turning65 queued by ruleTurning65
	 * counts in this pass, while one queued by ruleFutureTurning65, which runs later, does not.
	 */
	public void executeRules(EventTaskObject taskObject){
		//all event rules
		ruleTurning65(taskObject);
		ruleTurning70(taskObject);
 		ruleRRSP(taskObject);
 		ruleRetirement(taskObject);
 		
 		//all rules about future
 		ruleFutureTurning65(taskObject);
 		ruleFutureTurning70(taskObject);
	}

	
	/**
	 * Scans the list in order and stops at the first element whose definition name equals the
	 * given one, case-sensitively; a null vector or no match gives false, and each element is cast
	 * to EventObj.
	 */
	private boolean checkForEventObject(String eventDefinintionName, Vector events){
		boolean foundEvent = false;
		
		if (events != null){
			for(int i = 0; i < events.size(); i++){
				if (((EventObj)events.get(i)).getEventDefinitionName().equals(eventDefinintionName)){
					foundEvent = true;
					break;
				}
			}
		}
		
		return foundEvent;
	}

	
	private void ruleFutureTurning65(EventTaskObject taskObject){
		Date theDate;
		if (taskObject.getDataObj() instanceof PartyObj){
			// Field 1 is Calendar.YEAR, so this is the birthday plus 65 years; a null birthday
			// yields null, and the range check then returns false.
			theDate  = EventManagerUtil.changeDate(((PartyObj)taskObject.getDataObj()).getBDay(), 1, 65);
			// The range is strict, so a 65th birthday falling exactly on the from or the to date
			// is not counted.
			if (EventManagerUtil.isDateInRangeExclusive(
					theDate, taskObject.getFromDate(), taskObject.getToDate())){
				if (!checkForEventObject("Turning65", taskObject.getOccurredEvents())){
					// Unlike ruleTurning65, this pending event carries the computed birthday as
					// its event date.
					taskObject.addPendingEventObject(new EventObj("description test 001", "Turning65", EventManagerUtil.changeDate(((PartyObj)taskObject.getDataObj()).getBDay(), 1, 65)));
					System.out.println("Ran rule for event Turning65");
					System.out.println("Party will turn 65 on " + EventManagerUtil.changeDate(((PartyObj)taskObject.getDataObj()).getBDay(), 1, 65));
				}
			}
		}
		
	}
	
	private void ruleFutureTurning70(EventTaskObject taskObject){
		Date theDate;
		if (taskObject.getDataObj() instanceof PartyObj){
			// Same flow as ruleFutureTurning65, shifted by 70 years instead of 65.
			theDate  = EventManagerUtil.changeDate(((PartyObj)taskObject.getDataObj()).getBDay(), 1, 70);
			if (EventManagerUtil.isDateInRangeExclusive(
					theDate, taskObject.getFromDate(), taskObject.getToDate())){
				if (!checkForEventObject("Turning70", taskObject.getOccurredEvents())){
					taskObject.addPendingEventObject(new EventObj("test 003", "Turning70", EventManagerUtil.changeDate(((PartyObj)taskObject.getDataObj()).getBDay(), 1, 70)));
					System.out.println("Ran rule for event Turning70");
					System.out.println("Party will turn 70 on " + EventManagerUtil.changeDate(((PartyObj)taskObject.getDataObj()).getBDay(), 1, 70));
				}
			}
		}
		
	}
	
	private void ruleRRSP(EventTaskObject taskObject){
		Vector groupList = taskObject.getOccurredEvents();
		// Only logs the match; it queues no event.
		if (checkForEventObject("RRSP", groupList)){
			System.out.println("Ran rule for event RRSP");
		}
	}
	
	private void ruleRetirement(EventTaskObject taskObject){
		EventObj retirementEvent = null;
		// Fires when RRSP and Turning65 are each found in either the occurred or the pending list;
		// only the first alternative also requires that Retirement has not occurred yet.
		if (
			(!checkForEventObject("Retirement", taskObject.getOccurredEvents())
			&& checkForEventObject("RRSP", taskObject.getOccurredEvents()) 
			&& checkForEventObject("Turning65", taskObject.getOccurredEvents()) )
			||
			(checkForEventObject("RRSP", taskObject.getOccurredEvents()) 
			&& checkForEventObject("Turning65", taskObject.getPendingEvents()) 
			)
			||
			(checkForEventObject("RRSP", taskObject.getPendingEvents()) 
			&& checkForEventObject("Turning65", taskObject.getPendingEvents()) 
			)
			||
			(checkForEventObject("RRSP", taskObject.getPendingEvents()) 
			&& checkForEventObject("Turning65", taskObject.getOccurredEvents()) 
			)
		){
				retirementEvent = new EventObj("description of the test retirement rule ", "Retirement");
				retirementEvent.setEventTrigger("EventTriggered");
				taskObject.addPendingEventObject(retirementEvent);
				System.out.println("Ran rule for event Retirement");
		}
	}
	
	private void ruleTurning65(EventTaskObject taskObject){
		Date theDate;
		if (taskObject.getDataObj() instanceof PartyObj){
			theDate  = EventManagerUtil.changeDate(((PartyObj)taskObject.getDataObj()).getBDay(), 1, 65);
			// True when the 65th birthday is on or before the from date; a null birthday or a null
			// from date gives false.
			if (EventManagerUtil.isBeforeOrSame(
					theDate, taskObject.getFromDate())){
				if (!checkForEventObject("Turning65", taskObject.getOccurredEvents())){
					// No event date is passed here, unlike the future rule.
					taskObject.addPendingEventObject(new EventObj("test 005", "Turning65"));
					System.out.println("Ran rule for event Turning65");
					System.out.println("Party turned 65 today or earlier");
				}
			}
		}
		
	}
	
	private void ruleTurning70(EventTaskObject taskObject){
		Date theDate;
		if (taskObject.getDataObj() instanceof PartyObj){
			// Mirrors ruleTurning65 with 70 years.
			theDate  = EventManagerUtil.changeDate(((PartyObj)taskObject.getDataObj()).getBDay(), 1, 70);
			if (EventManagerUtil.isBeforeOrSame(
					theDate, taskObject.getFromDate())){
				if (!checkForEventObject("Turning70", taskObject.getOccurredEvents())){
					taskObject.addPendingEventObject(new EventObj("test 006", "Turning70"));
					System.out.println("Ran rule for event Turning70");
					System.out.println("Party turned 70 today or earlier");
				}
			}
		}
		
	}
}
