/*
 * Evaluates a fixed set of date and occurrence rules against one EventTaskObject and queues a
 * pending EventObj for each event whose conditions hold. executeRules calls every rule in a set
 * order. The age rules work only when the data object is a TCRMPersonBObj: they compare the date
 * EventManagerUtil.changeDate derives from the birth date against the task's from/to dates.
 * ruleRetirement reads the pending list that earlier rules in the same call may have filled, so
 * the call order affects its outcome. checkForEventObject is the shared lookup every rule uses to
 * test whether an event type code is already present in the occurred or pending vector.
 */
package com.dalmeto.commoncomponents.eventmanager.externalrule;

import com.dalmeto.base.util.DWLDateFormatter;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventObj;
import com.dalmeto.commoncomponents.eventmanager.EventTaskObject;
import com.dalmeto.commoncomponents.eventmanager.test.BaseRule;
import com.dalmeto.commoncomponents.eventmanager.util.EventManagerUtil;
import com.dalmeto.tcrm.coreParty.component.TCRMPersonBObj;

import java.util.Vector;

/**
 * Rule set with no state beyond its logger and event type code constants, so one instance can
 * evaluate any number of tasks.
 */
public class EventManagerRules extends BaseRule{
	public static final String copyright = "Licensed Materials -- Property of Sample Vendor\n"
			+ "(c) Copyright Sample Vendor Corp. 2006\n" //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Corp."; //$NON-NLS-1$
	/**
	 * Log calls are guarded by isFineEnabled, so the message strings (including an extra
	 * changeTimestamp call) are built only when fine logging is on.
	 */
	private static final com.dalmeto.base.logging.IDWLLogger logger = com.dalmeto.base.logging.DWLLoggerManager.
	        getLogger(EventManagerRules.class);
	
	
	/**
	 * Member variables that retaine the pendingEventTypes
	 */
	protected final Long RRSP = new Long(1);
	/**
	 * Event type codes compared against EventObj.getEventDefTpCd().
	 */
	protected final Long turning70 = new Long(2);
	/**
	 * Code 3, queued by both ruleTurning65 and ruleFutureTurning65.
	 */
	protected final Long turning65 = new Long(3);
	/**
	 * Code 4, queued only by ruleRetirement.
	 */
	protected final Long retirement = new Long(4);
	
	
	/**
	 * Codes 6 and 7 are queued by the two privacy statement rules.
	 */
	protected final Long LOB1 = new Long(6);
	protected final Long LOB2 = new Long(7);

	
	/**
	 * EventManagerRule Constructor.
	 */
	public EventManagerRules() {
		super();
	}

	/**
	 * <pre> 
	 * This method handle Rules	executing.
	 * It should do following:
	 * 	- Executes all configured rule methods
	 * </pre>
	 * 
	 * @param    et the event task
	 * 
	 * @throws   EMException
	 */
	public void executeRules(EventTaskObject et) throws EMException {		
		// ruleRetirement runs after ruleTurning65 and ruleRRSP but before ruleFutureTurning65, so
		// it sees a turning65 queued by ruleTurning65 in this call but not one queued by
		// ruleFutureTurning65.
		try {
			ruleTurning65(et);
			ruleTurning70(et);
			ruleRRSP(et);
			ruleRetirement(et);
			ruleFutureTurning65(et);
			ruleFutureTurning70(et);			
			ruleSendLOB1PrivacyStatement(et);
			ruleSendLOB2PrivacyStatement(et);

		}
		catch (Exception ie) {
			// Only the localized message is passed on; the cause and its stack trace are dropped.
			throw new EMException(ie.getLocalizedMessage());
		} 
	}	
	
	/**
	 * Returns true at the first EventObj whose getEventDefTpCd equals the code; a null or empty
	 * vector gives false. Every element must be an EventObj or the cast throws.
	 */
	protected boolean checkForEventObject(Long eventDefType, Vector eventsObjects) {
		if (eventsObjects != null) {
			for (int i = 0; i < eventsObjects.size(); i++) {
				if (eventDefType.equals(((EventObj) eventsObjects.get(i)).getEventDefTpCd()))
					return true;
			}
		}
		return false;
	}
	
	/**
	 * Queues a dated turning65 when changeDate(birthDate, 1, 65) passes isDateInRangeExclusive
	 * against the task's from/to dates. Only occurred events are checked, not pending ones.
	 */
	protected void ruleFutureTurning65(EventTaskObject et) throws Exception{
				if (et.getDataObj() instanceof TCRMPersonBObj){
					if (EventManagerUtil.isDateInRangeExclusive(EventManagerUtil.changeDate(DWLDateFormatter
							.getTimestamp(((TCRMPersonBObj) et.getDataObj()).getBirthDate()), 1, 65),
							et.getFromDate(), et.getToDate()
							) && (checkForEventObject(turning65,et.getOccurredEvents()) == false)){
					// Unlike ruleTurning65, this event carries the timestamp from changeTimestamp,
					// so receivers get the date itself.
					et.addPendingEventObject(new EventObj("", turning65, 
									EventManagerUtil.changeTimestamp(
									DWLDateFormatter.getTimestamp(((TCRMPersonBObj) et.getDataObj()).getBirthDate())
									, 1, 65)));
								if (logger.isFineEnabled()){
									logger.fine("Ran rule for event Turning65");
									logger.fine("Party will turn 65 on "+EventManagerUtil.changeTimestamp(
											DWLDateFormatter.getTimestamp(((TCRMPersonBObj) et.getDataObj()).getBirthDate())
											, 1, 65));
								}		
					}
				}
	}

	/**
	 * Same logic as ruleFutureTurning65, with 70 and the turning70 code.
	 */
	protected void ruleFutureTurning70(EventTaskObject et) throws Exception{
		if (et.getDataObj() instanceof TCRMPersonBObj){
			if (EventManagerUtil.isDateInRangeExclusive(EventManagerUtil.changeDate(DWLDateFormatter
					.getTimestamp(((TCRMPersonBObj) et.getDataObj()).getBirthDate()), 1, 70),
					et.getFromDate(), et.getToDate()
					) && (checkForEventObject(turning70,et.getOccurredEvents()) == false)){
					et.addPendingEventObject(new EventObj("", turning70, 
							EventManagerUtil.changeTimestamp(
							DWLDateFormatter.getTimestamp(((TCRMPersonBObj) et.getDataObj()).getBirthDate())
							, 1, 70)));
					if (logger.isFineEnabled()){
						logger.fine("Ran rule for event Turning70");
						logger.fine("Party will turn 70 on "+EventManagerUtil.changeTimestamp(
 								DWLDateFormatter.getTimestamp(((TCRMPersonBObj) et.getDataObj()).getBirthDate())
 								, 1, 70));
					}
			}
		}
	}
	
	/**
	 * Only logs when RRSP has occurred; it queues nothing. Any RRSP in the pending list comes from
	 * outside this class.
	 */
	protected void ruleRRSP(EventTaskObject et){
		if (checkForEventObject(RRSP,et.getOccurredEvents())) {
			if (logger.isFineEnabled())
				logger.fine("Ran rule for event RRSP");
        }
	}
	
	/**
	 * Any one of four alternatives queues retirement. Only the first tests that retirement is
	 * absent from occurred events, and none checks pending. Example: RRSP occurred, and
	 * ruleTurning65 just queued turning65, so the second alternative holds and retirement is
	 * queued.
	 */
	protected void ruleRetirement(EventTaskObject et){
		/**If no retirement occurrence
		 * and rrsp is occurred and turning 65 is occurred
		*/
		if ((checkForEventObject(retirement, et.getOccurredEvents()) == false && 
				checkForEventObject(RRSP ,et.getOccurredEvents()) == true && 
				checkForEventObject(turning65,et.getOccurredEvents()) == true) ||
		   /**OR if RRSP occured and turning 65 is pendding
		    * */
			(checkForEventObject(RRSP,et.getOccurredEvents()) == true &&
					checkForEventObject(turning65,et.getPendingEvents()) == true) ||
	    	/**or if RRSP and turning 65 are pendding */
			(checkForEventObject(RRSP,et.getPendingEvents()) == true &&
					checkForEventObject(turning65,et.getPendingEvents()) == true) ||
	    	/**OR if RRSP is penddign and turning 65 is occurred */	
			(checkForEventObject(RRSP,et.getPendingEvents()) == true &&
					checkForEventObject(turning65,et.getOccurredEvents()) == true ))
		{
				// Queued without a date, unlike the future turning events.
				et.addPendingEventObject(new EventObj("", retirement));
				if (logger.isFineEnabled())
					logger.fine("Ran rule for event Retirement");	    	   
		}
	}
	
	/**
	 * Queues an undated turning65 when changeDate(birthDate, 1, 65) is before or the same as the
	 * task's from date and turning65 has not occurred.
	 */
	protected void ruleTurning65(EventTaskObject et) throws Exception{
			if (et.getDataObj() instanceof TCRMPersonBObj){
				if (EventManagerUtil.isBeforeOrSame(EventManagerUtil.changeDate(DWLDateFormatter
							.getTimestamp(((TCRMPersonBObj) et.getDataObj()).getBirthDate()), 1, 65),
							et.getFromDate()) && (checkForEventObject(turning65,et.getOccurredEvents()) == false)){
							et.addPendingEventObject(new EventObj("", turning65));
							if (logger.isFineEnabled()){
								logger.fine("Ran rule for event Turning65");
								logger.fine("Party turned 65 today or earlier");
							}
						}
			}
	}
	
	/**
	 * Same logic as ruleTurning65, with 70 and the turning70 code.
	 */
	protected void ruleTurning70(EventTaskObject et) throws Exception{
		if (et.getDataObj() instanceof TCRMPersonBObj){
			if (EventManagerUtil.isBeforeOrSame(EventManagerUtil.changeDate(DWLDateFormatter
						.getTimestamp(((TCRMPersonBObj) et.getDataObj()).getBirthDate()), 1, 70),
						et.getFromDate()) && (checkForEventObject(turning70,et.getOccurredEvents()) == false)){
						et.addPendingEventObject(new EventObj("", turning70));
						if (logger.isFineEnabled()){
							logger.fine("Ran rule for event Turning70");
							logger.fine("Party turned 70 today or earlier");
						}

					}
		}
	}
	
	/**
	 * No occurred or pending check is made here; repeat sends are limited only by the last
	 * statement date test and the date window.
	 */
	protected void ruleSendLOB1PrivacyStatement(EventTaskObject et) throws Exception{
		/** Send privacy statement (Last Statement Date) 
		* once a year each time from the first to the 28th of January
		*/
		
		if (et.getDataObj() instanceof TCRMPersonBObj){
			// Date.before and Date.after are strict, so a today equal to either makeDate bound
			// fails. The last statement date, shifted by changeDate(…, 1, 1), must also be before
			// or the same as today.
			if  ((et.getToday().before(EventManagerUtil.makeDate(0, 0, 28))) && 
					(et.getToday().after(EventManagerUtil.makeDate(0, 0, 1))) &&
							(EventManagerUtil.isBeforeOrSame(EventManagerUtil.changeDate(DWLDateFormatter
									.getTimestamp(((TCRMPersonBObj) et.getDataObj()).getLastStatementDate()), 1, 1),
									et.getToday()))){
						et.addPendingEventObject(new EventObj("", LOB1));
						if (logger.isFineEnabled()){
							logger.fine("Run rule LOB1 privacy statement");
							logger.fine("Last Statement Date  is "+(((TCRMPersonBObj) et.getDataObj()).getLastStatementDate()));
						}
			}
		}
	}
	
	/**
	 * Same checks as ruleSendLOB1PrivacyStatement, but the window bounds come from makeDate with 4
	 * as the second argument.
	 */
	protected void ruleSendLOB2PrivacyStatement(EventTaskObject et) throws Exception{
		/** Send privacy statement (Last Statement Date)
		* once a year each time from the 1st to the 28th of May
		*/
		if (et.getDataObj() instanceof TCRMPersonBObj){
			if  ((et.getToday().before(EventManagerUtil.makeDate(0, 4, 28))) && 
							(et.getToday().after(EventManagerUtil.makeDate(0, 4, 1))) &&
							(EventManagerUtil.isBeforeOrSame(EventManagerUtil.changeDate(DWLDateFormatter
									.getTimestamp(((TCRMPersonBObj) et.getDataObj()).getLastStatementDate()), 1, 1),
									et.getToday()))){
						et.addPendingEventObject(new EventObj("", LOB2));
						if (logger.isFineEnabled()){
							logger.fine("Run rule LOB2 privacy statement");
							logger.fine("Last Statement Date  is "+(((TCRMPersonBObj) et.getDataObj()).getLastStatementDate()));
						}
				}
		}
	}
}
