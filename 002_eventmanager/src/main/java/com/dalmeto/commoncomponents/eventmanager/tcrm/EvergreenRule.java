/*
 * Builds a createSuspects request for one party, sends it to a service controller found under a
 * configured JNDI name, and then queues a follow-up suspect-processing event on the task. The
 * party ID is the task's business object key, placed between two fixed XML fragments. The pending
 * event is added only after processRequest returns. Any failure is wrapped in an EMException whose
 * message comes from a resource bundle. Response exceptions use the transaction-failed key and all
 * other exceptions use the rule-failed key.
 */
package com.dalmeto.commoncomponents.eventmanager.tcrm;

import com.dalmeto.base.exception.DWLResponseException;
import com.dalmeto.base.logging.DWLLoggerManager;
import com.dalmeto.base.logging.IDWLLogger;
import com.dalmeto.base.requestHandler.beans.DWLServiceControllerLocal;
import com.dalmeto.base.requestHandler.beans.DWLServiceControllerLocalHome;
import com.dalmeto.common.globalization.util.ResourceBundleHelper;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventManagerProperties;
import com.dalmeto.commoncomponents.eventmanager.EventObj;
import com.dalmeto.commoncomponents.eventmanager.EventTaskObject;
import com.dalmeto.commoncomponents.eventmanager.test.BaseRule;
import com.dalmeto.unifi.services.ServiceLocator;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Vector;

public class EvergreenRule extends BaseRule {

	private static final IDWLLogger logger = DWLLoggerManager.getLogger(EvergreenRule.class);
	
	/**
	 * Fixed request prefix ending in an open PartyId element, so only the key goes between it and
	 * XML_END. The request ID, requester name and language are hard-coded here.
	 */
	private final static String XML_BEGIN = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><!DOCTYPE TCRMService SYSTEM \"myTCRM.dtd\"><TCRMService><RequestControl><requestID>100181</requestID><DWLControl><requesterName>cusadmin</requesterName><requesterLanguage>100</requesterLanguage></DWLControl></RequestControl><TCRMTx><TCRMTxType>createSuspects</TCRMTxType><TCRMTxObject>TCRMPartyBObj</TCRMTxObject><TCRMObject><TCRMPartyBObj><PartyId>";
	private final static String XML_END = "</PartyId></TCRMPartyBObj></TCRMObject></TCRMTx></TCRMService>";

	/**
	 * Bundle keys for the failure messages; each message gets two arguments, the class name and
	 * the cause's localized message.
	 */
	private final static String EXCEPTION_RULE_FAILED = "Exception_Shared_RuleFailed";
	private final static String EXCEPTION_TRANSACTION_FAILED = "Exception_Shared_TransactionFailed";

	/*
	 * Sends a createSuspects request for the task's party and queues
	 * suspect processing.
	 */
	public void executeRules(EventTaskObject task) throws EMException {

		if (logger.isFineEnabled()) {
			logger.fine(this.getClass().getName() + " executeRules(); Running Evergreen Rule");
		}

		EventManagerProperties prop = (EventManagerProperties) ServiceLocator.getInstance().getService(
				"com.dalmeto.commoncomponents.eventmanager.EventManagerProperties");

		// The controller's JNDI name is read on every call, so a changed property value takes
		// effect without rebuilding the rule.
		String jndiName = prop.getProperty("EvergreenRule.JNDINAME");

		// The lookup and create steps sit inside the try, so naming or creation failures also
		// surface as EMException with the rule-failed key.
		try {
			// use the WCC service lookup mechanism and looks up the new service
			// in JNDI
			// WCC ServiceLocator
			com.dalmeto.base.util.ServiceLocator wccServiceLocator = com.dalmeto.base.util.ServiceLocator.getInstance();
			DWLServiceControllerLocalHome homeInterface = (DWLServiceControllerLocalHome) wccServiceLocator.getLocalHome(jndiName);
			DWLServiceControllerLocal serviceController = homeInterface.create();

			Vector InputVector = new Vector();
			HashMap hash = new HashMap();
			// These header entries go to processRequest together with the XML text.
			hash.put("RequestType", "standard");
			hash.put("TargetApplication", "tcrm");
			hash.put("ResponseType", "standard");

			String strReq = "";
			// 540 is only a starting capacity; StringBuffer grows if the key makes the request
			// longer.
			StringBuffer strBuff = new StringBuffer(540);
			strBuff.append(XML_BEGIN);
			// The key's string form becomes the PartyId text.
			strBuff.append(task.getBusinessObjKey());
			strBuff.append(XML_END);

			strReq = strBuff.toString();

			if (logger.isFineEnabled()) {
				logger.fine(this.getClass().getName() + " executeRules(); Request=" + strReq);
			}

			// The response is logged but not inspected. A DWLResponseException thrown here is
			// reported with the transaction-failed key.
			Serializable response = serviceController.processRequest(hash, strReq);

			if (logger.isFineEnabled()) {
				logger.fine(this.getClass().getName() + " executeRules(); Response=" + response);
			}

			// add the new suspect for processing
			task.addPendingEventObject(new EventObj("Suspect Processing", new Long(8), new Boolean(false), "EventTriggered"));

		} catch (DWLResponseException ce) {
			// Handle a DWLResponse exception
			// build message for this exception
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

}
