package com.dalmeto.commoncomponents.eventmanager.tcrm;

import com.dalmeto.base.error.DWLError;
import com.dalmeto.base.exception.DWLResponseException;
import com.dalmeto.base.logging.DWLLoggerManager;
import com.dalmeto.base.logging.IDWLLogger;
import com.dalmeto.base.requestHandler.beans.DWLServiceControllerLocal;
import com.dalmeto.base.requestHandler.beans.DWLServiceControllerLocalHome;
import com.dalmeto.common.globalization.util.ResourceBundleHelper;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventManagerConstants;
import com.dalmeto.commoncomponents.eventmanager.EventManagerProperties;
import com.dalmeto.commoncomponents.eventmanager.EventObj;
import com.dalmeto.commoncomponents.eventmanager.EventTaskObject;
import com.dalmeto.commoncomponents.eventmanager.test.BaseRule;
import com.dalmeto.unifi.services.ServiceLocator;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Vector;

/**
 * Rule that sends a collapsePartiesWithRules transaction for the task's party. It then queues a
 * "Suspect Processing" event with id 9 and sets the event status to 5.
 */
public class EvergreenCollapsePartiesWithRules extends BaseRule {

	private static final IDWLLogger logger = DWLLoggerManager.getLogger(EvergreenCollapsePartiesWithRules.class);
	
	/**
	 * The request is XML_BEGIN, then the business object key, then XML_END. The key is inserted as
	 * is, so it must be text that is valid inside the PartyId element.
	 */
	private final static String XML_BEGIN = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><!DOCTYPE TCRMService SYSTEM \"myTCRM.dtd\"><TCRMService><RequestControl><requestID>500088</requestID><DWLControl><requesterName>cusadmin</requesterName><requesterLanguage>100</requesterLanguage></DWLControl></RequestControl><TCRMTx><TCRMTxType>collapsePartiesWithRules</TCRMTxType><TCRMTxObject>TCRMPartyListBObj</TCRMTxObject><TCRMObject><TCRMPartyListBObj><ComponentID>2</ComponentID><TCRMPartyBObj><PartyId>";
	private final static String XML_END = "</PartyId></TCRMPartyBObj></TCRMPartyListBObj></TCRMObject></TCRMTx></TCRMService>";

	private final static String EXCEPTION_RULE_FAILED = "Exception_Shared_RuleFailed";
	private final static String EXCEPTION_TRANSACTION_FAILED = "Exception_Shared_TransactionFailed";
	
	/**
	 * Reason code that isPartyInactivated looks for in each DWLError. The Long is unboxed to a
	 * primitive long.
	 */
	private final static long inactivatedErrorReason = new Long("2340");

	/*
	 * Sends a collapsePartiesWithRules request for the task's party, queues
	 * suspect processing and marks the event as excluded.
	 */
	public void executeRules(EventTaskObject task) throws EMException {

		if (logger.isFineEnabled()) {
			logger.fine(this.getClass().getName() + " executeRules(); Running EvergreenCollapsePartiesWithRules Rule");
		}

		EventManagerProperties prop = (EventManagerProperties) ServiceLocator.getInstance().getService(
				"com.dalmeto.commoncomponents.eventmanager.EventManagerProperties");

		// Same property key as EvergreenRule, so both rules call the same service controller.
		String jndiName = prop.getProperty("EvergreenRule.JNDINAME");

		try {
			// use the WCC service lookup mechanism and looks up the new service
			// in JNDI
			// WCC ServiceLocator
			com.dalmeto.base.util.ServiceLocator wccServiceLocator = com.dalmeto.base.util.ServiceLocator.getInstance();
			DWLServiceControllerLocalHome homeInterface = (DWLServiceControllerLocalHome) wccServiceLocator.getLocalHome(jndiName);
			// A new controller is created on every call.
			DWLServiceControllerLocal serviceController = homeInterface.create();

			Vector InputVector = new Vector();
			HashMap hash = new HashMap();
			hash.put("RequestType", "standard");
			hash.put("TargetApplication", "tcrm");
			hash.put("ResponseType", "standard");

			String strReq = "";
			// 600 is only an initial capacity; the buffer grows for longer keys.
			StringBuffer strBuff = new StringBuffer(600);
			strBuff.append(XML_BEGIN);
			strBuff.append(task.getBusinessObjKey());
			strBuff.append(XML_END);

			strReq = strBuff.toString();

			if (logger.isFineEnabled()) {
				logger.fine(this.getClass().getName() + " executeRules(); Request=" + strReq);
			}

			// The response is only logged. Failures arrive as exceptions, and then no event is
			// queued and the success path does not set the status.
			Serializable response = serviceController.processRequest(hash, strReq);

			if (logger.isFineEnabled()) {
				logger.fine(this.getClass().getName() + " executeRules(); Response=" + response);
			}

			// add the new suspect for processing
			task.addPendingEventObject(new EventObj("Suspect Processing", new Long(9), new Boolean(false), "EventTriggered"));
			
			// Change the status to excluded
			task.setEventStatus(EventManagerConstants.EVENTSTATUS_EXCLUDED);
			
			if (logger.isFineEnabled()) {
				logger.fine(task.getBusinessEntity() + " Object ID: "
						+ task.getBusinessObjKey() + " event status is set to excluded.");
			}

		} catch (DWLResponseException ce) {
			// Handle a DWLResponse exception
			// build message for this exception
			
			// If this is an inactive customer exception, mark event as excluded
			if (isPartyInactivated(ce)) {
				// Set event status to excluded.
				task.setEventStatus(EventManagerConstants.EVENTSTATUS_EXCLUDED);

				if (logger.isFineEnabled()) {
					logger.fine(task.getBusinessEntity() + " Object ID: "
							+ task.getBusinessObjKey() + " event status is set to excluded by exception handling.");
				}
			}
			
			// Rethrown even after status 5 is set, so the caller also gets a failure for an
			// inactivated party.
			throw new EMException(
					ResourceBundleHelper.resolve("com.dalmeto.commoncomponents.eventmanager.tcrm.nl.CustomerEMExternalRulesStrings", EXCEPTION_TRANSACTION_FAILED, new Object[] {
							this.getClass().getName(), ce.getLocalizedMessage()}), ce);

			
		} catch (Exception e) {
			// Handle a generic exception
			// build message for this exception
			throw new EMException(
					ResourceBundleHelper.resolve("com.dalmeto.commoncomponents.eventmanager.tcrm.nl.CustomerEMExternalRulesStrings", EXCEPTION_RULE_FAILED, new Object[] {
							this.getClass().getName(), e.getLocalizedMessage()}), e);
		}

	}

	/**
	 * Description: This method will search through a collection of DWLErrors and look for inactivated party errors. 
	 * @param ce the response exception whose status errors are checked
	 * @return true if any error carries the party inactivated reason code
	 */
	private boolean isPartyInactivated(DWLResponseException ce) {
		// Stays false when the status or its error group is null or empty.
		boolean partyInactivatedInd = false;
		
		if (ce.getStatus() != null && ce.getStatus().getDwlErrorGroup() != null) {
			// check the status errors for the party inactivated reason
			Vector dwlErrorGroup = ce.getStatus().getDwlErrorGroup();
			DWLError error = null;
			// The loop does not stop at the first match; any matching error makes the result true.
			// Every element is cast to DWLError.
			for (int i=0; i<dwlErrorGroup.size(); i++) {
				error=(DWLError)dwlErrorGroup.get(i);

				// Check for party inactivation
				if (error.getReasonCode() == inactivatedErrorReason) {
					partyInactivatedInd=true;
				}
			}
		}
		
		return partyInactivatedInd;
	}

}
