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
import com.dalmeto.tcrm.coreParty.acxiom.AbiliTecLinkHelper;
import com.dalmeto.tcrm.coreParty.component.TCRMPartyBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMPartyIdentificationBObj;
import com.dalmeto.tcrm.utilities.TCRMProperties;
import com.dalmeto.unifi.services.ServiceLocator;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 * EvergreenAbilitecRule refreshes the AbiliTec link of a party that is missing a maintained
 * AbiliTec link.
 * This implementaion calls TCRM EJB for an ExternalIdentification that has the AbiliTec link
 * 
 */
public class EverGreenAbilitecRule extends BaseRule {
    public static final String copyright = "Licensed Materials -- Property of Example Corp.\n(c) Copyright Example Corp. 2004, 2006\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final IDWLLogger logger = DWLLoggerManager
        .getLogger(EverGreenAbilitecRule.class);
        
    
// The following is the XML Text of the refreshPartyExtIdentification request
// for the party's AbiliTec link
    
    private static final String XML_BEGIN = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
        + "<!DOCTYPE TCRMService SYSTEM \"myTCRM.dtd\">"
    	+ "<TCRMService><RequestControl><requestID>100181</requestID>"
    	+ "<DWLControl><requesterName>cusadmin</requesterName>"
    	+ "<requesterLanguage>100</requesterLanguage>"
    	+ "</DWLControl></RequestControl><TCRMTx><TCRMTxType>"
    	+ "refreshPartyExtIdentification"
    	+ "</TCRMTxType><TCRMTxObject>TCRMPartyExtIdentificationRequestBObj"
    	+ "</TCRMTxObject><TCRMObject>"
    	+ "<TCRMPartyExtIdentificationRequestBObj><PartyId>";

    /**
     * The party id goes between XML_BEGIN and XML_END1. The identification type goes between
     * XML_END1 and XML_END2.
     */
    private static final String XML_END1 = "</PartyId><IdentificationType>";

    private static final String XML_END2 = "</IdentificationType>"
    	+ "</TCRMPartyExtIdentificationRequestBObj>"
    	+ "</TCRMObject></TCRMTx></TCRMService>";

	private static final String EXCEPTION_WRONG_INSTANCE = "Exception_EverGreenAbilitecRule_WrongInstance";
    private static final String EXCEPTION_RULE_FAILED = "Exception_Shared_RuleFailed";
	private static final String EXCEPTION_TRANSACTION_FAILED = "Exception_Shared_TransactionFailed";
    

	/**
	* Default constructor.
	*/
	public EverGreenAbilitecRule() {
		super();
	}


    /**
     * Checks the party's AbiliTec links and sets the next process date of the task.
     */
    public void executeRules(EventTaskObject task) throws EMException {
		Timestamp nextProcessDate = null;
		if (logger.isFineEnabled())
			logger.fine(getClass().getName() + " executeRules(); Running Evergreen Rule");
		
		TCRMPartyBObj partyBObj = (TCRMPartyBObj)task.getDataObj();
		Iterator it = partyBObj.getItemsTCRMPartyIdentificationBObj().iterator();
		TCRMPartyIdentificationBObj identificationBObj = null;
		boolean hasMaintainedLink = false;
		boolean hasDerivedLink = false;

		// only an active party is checked
		if (partyBObj.getPartyActiveIndicator().equalsIgnoreCase("Y")) {
		    try {
				// The loop stops at the first AbiliTec identification that is maintained or
				// derived. A derived link found first ends the search and still leads to a
				// refresh.
				while (it.hasNext()) {
				    identificationBObj = (TCRMPartyIdentificationBObj) it.next();
				    if (AbiliTecLinkHelper.isAbiliTecIdTp(identificationBObj)) {
						if (AbiliTecLinkHelper.isMaintainedLink(identificationBObj)) {
						    hasMaintainedLink = true;
						    break;
						}
						else if (AbiliTecLinkHelper.isDerivedLink(identificationBObj)) {
						    hasDerivedLink = true;
						    break;
						}
				    }
				}

				// If no Maintained (permanent) AbiliTec link is present for a party, invoke the 
				// refreshPartyExtIdentifier method to generate the same.
				if (!hasMaintainedLink) {
	
				    // The identification type sent in the refresh request comes from the TCRM
				    // property "AbiliTecLink.IdType".
				    String identificationType = TCRMProperties
							.getProperty("AbiliTecLink.IdType");
	
				    Serializable serviceResponse = executeRules(task, partyBObj
							.getPartyId(), identificationType);

				    // A null or differently typed response, such as an error response, fails the
				    // rule with the response text in the message.
				    if (!(serviceResponse instanceof TCRMPartyIdentificationBObj)) {
						String errMsg = (serviceResponse == null) ? null : serviceResponse.toString();

						throw new EMException(
							ResourceBundleHelper.resolve("com.dalmeto.commoncomponents.eventmanager.tcrm.nl.CustomerEMExternalRulesStrings",
														  EXCEPTION_WRONG_INSTANCE,
														  new Object[]{errMsg}));
				    }
				    TCRMPartyIdentificationBObj response = (TCRMPartyIdentificationBObj) serviceResponse;
					
					// a maintained AbiliTec link in the response ends the processing;
					// otherwise the next process date stays unset
					if (AbiliTecLinkHelper.isAbiliTecIdTp(response)) {
						// If the response is not a maintained AbiliTec link, nextProcessDate stays
						// null and null is set on the task.
						if (AbiliTecLinkHelper.isMaintainedLink(response)) 
							nextProcessDate = EventTaskObject.getEndOfTime();
					}
				}
				else 
				    // If Maintained (permanent) link, set the next process date to END OF TIME
				    nextProcessDate = EventTaskObject.getEndOfTime();
		    }
		    catch (EMException eme) {
				// Rethrown unchanged so the general handler below does not wrap it a second time.
				throw eme;
		    }
		    catch (Exception ex) {
				throw new EMException(
					ResourceBundleHelper.resolve("com.dalmeto.commoncomponents.eventmanager.tcrm.nl.CustomerEMExternalRulesStrings",
												  EXCEPTION_RULE_FAILED,
												  new Object[]{getClass().getName(), ex.getLocalizedMessage()}), ex);
		    }
		}
		else {
		    // If Inactive party, set the next process date to END OF TIME
		    nextProcessDate = EventTaskObject.getEndOfTime();
		}
		// set the next process date
		task.setNextProcessDate(nextProcessDate);
		
		// A pending event is added whenever the rule completes without an exception, whatever the
		// link state was.
		task.addPendingEventObject(new EventObj("refreshPartyExtIdentification Processing", new Long(10), new Boolean(false), "EventTriggered"));
		
	}

    /**
     * Auxiliary method that calls the TCRM service controller to refresh the party's
     * AbiliTec links.
     * 
     * @param task EventTaskObject
     * @param partyId
     * @param identificationType
     * @return Serializable - response from TCRM EJB
     * @throws EMException
     */
    private Serializable executeRules(EventTaskObject task,
				     String partyId,
				     String identificationType) throws EMException {

		// Get service controller information
		EventManagerProperties prop = (EventManagerProperties) ServiceLocator.getInstance().
			getService("com.dalmeto.commoncomponents.eventmanager.EventManagerProperties");
		// The JNDI name is read outside the try, so failures here are not wrapped in EMException.
		String jndiName = prop.getProperty("EvergreenRule.JNDINAME");


		try {
			// Create service controller interface
			com.dalmeto.base.util.ServiceLocator wccServiceLocator = com.dalmeto.base.util.ServiceLocator
							.getInstance();
		
		    DWLServiceControllerLocalHome homeInterface = (DWLServiceControllerLocalHome) wccServiceLocator
		    				.getLocalHome(jndiName);
		    DWLServiceControllerLocal serviceController = homeInterface.create();
		
		    // Create the XML for an partyIdentification request
		    Vector reqVect = new Vector();
		
		    HashMap hash = new HashMap();
		    hash.put("RequestType", "standard");
		    hash.put("TargetApplication", "tcrm");
		    hash.put("ResponseType", "standard");
		    hash.put("Constructor", "NullConstructor");
		
		    // create request
		    StringBuffer strBuff = new StringBuffer(1024);
		    strBuff.append(XML_BEGIN);
		    // Both values are escaped. A null value is appended as the text "null".
		    strBuff.append(escapeXml(partyId));
		    strBuff.append(XML_END1);
		    strBuff.append(escapeXml(identificationType));
		    strBuff.append(XML_END2);
		
			if (logger.isFineEnabled())
				                logger.fine(getClass().getName() + " executeRules(); Request=" + strBuff.toString());
				                
		    // send to service controller
		    Serializable response = serviceController.processRequest(hash,
		    				strBuff.toString());
		
        	if (logger.isFineEnabled())
        		                logger.fine(getClass().getName() + " executeRules(); Response=" + response);
        		                
		    return response;
		} 
		catch (DWLResponseException ce) {
			// This handler must precede the general catch, because DWLResponseException is an
			// Exception.
			throw new EMException(
				ResourceBundleHelper.resolve("com.dalmeto.commoncomponents.eventmanager.tcrm.nl.CustomerEMExternalRulesStrings",
					  EXCEPTION_TRANSACTION_FAILED,
					  new Object[]{getClass().getName(), ce.getLocalizedMessage()}), ce);
		} 
		catch (Exception e) {
			throw new EMException(
				ResourceBundleHelper.resolve("com.dalmeto.commoncomponents.eventmanager.tcrm.nl.CustomerEMExternalRulesStrings",
					  EXCEPTION_RULE_FAILED,
					  new Object[]{getClass().getName(), e.getLocalizedMessage()}), e);
		} 
    }

    // escape a value placed inside the request XML
    private static String escapeXml(String value) {
		if (value == null)
			return null;

		StringBuffer escaped = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '<': escaped.append("&lt;"); break;
				case '>': escaped.append("&gt;"); break;
				case '&': escaped.append("&amp;"); break;
				case '"': escaped.append("&quot;"); break;
				case '\'': escaped.append("&apos;"); break;
				default: escaped.append(c);
			}
		}
		return escaped.toString();
    }

}
