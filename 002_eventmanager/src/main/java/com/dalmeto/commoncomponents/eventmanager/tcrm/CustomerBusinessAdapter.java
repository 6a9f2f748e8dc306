package com.dalmeto.commoncomponents.eventmanager.tcrm;

import com.dalmeto.base.exception.DWLResponseException;
import com.dalmeto.base.logging.DWLLoggerManager;
import com.dalmeto.base.logging.IDWLLogger;
import com.dalmeto.base.requestHandler.beans.DWLServiceControllerLocal;
import com.dalmeto.base.requestHandler.beans.DWLServiceControllerLocalHome;
import com.dalmeto.common.globalization.util.ResourceBundleHelper;
import com.dalmeto.commoncomponents.eventmanager.DataObjectCollection;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventManagerProperties;
import com.dalmeto.commoncomponents.eventmanager.IEventBusinessAdapter;
import com.dalmeto.unifi.services.ServiceLocator;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

/**
 * Business adapter for Customer. 
 * Responsible for getting data relating to a party based on the party id.
 * Encapsulates access to customer BE. 
 */
public class CustomerBusinessAdapter implements IEventBusinessAdapter  {
    public static final String copyright = "Licensed Materials -- Property of Example Corp.\n(c) Copyright Example Corp. 2004, 2006\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final IDWLLogger logger = 
        DWLLoggerManager.getLogger(CustomerBusinessAdapter.class);

    private static final String XML_BEGIN = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
		+ "<!DOCTYPE TCRMService SYSTEM \"myTCRM.dtd\">"
		+ "<TCRMService><RequestControl><requestID>100189</requestID><DWLControl>"
		+ "<requesterName>cusadmin</requesterName>"
		+ "<requesterLanguage>100</requesterLanguage></DWLControl>"
		+ "</RequestControl><TCRMInquiry><InquiryType>getParty</InquiryType><InquiryParam>"
		+ "<tcrmParam name=\"PartyId\">";

    private static final String XML_END = "</tcrmParam>"
		+ "<tcrmParam name=\"PartyType\"></tcrmParam>"
		+ "<tcrmParam name=\"InquiryLevel\">2</tcrmParam>"
		+ "</InquiryParam></TCRMInquiry></TCRMService>";

    /**
     * Maps a value object class name to the name of a public no-argument getter that returns the
     * party id. It stays null until loadGetters runs, then holds the filled table.
     */
    private static Map partyIdGetters;
    private static String defaultPartyIdGetter;

    private static final String KEY_DEFAULT_GETTER = "Customer.PartyIdGetter.Default";
    private static final String KEY_GETTER_PREFIX = "Customer.PartyIdGetter.";

    /**
     * Compared case-insensitively with the entity name passed to getDataObjects. It is also the
     * entity name under which the inquiry response is added to the collection.
     */
    protected String entityNameForParty = "CONTACT";

    private String busKey = null;
    private String debugMessage = null;
	private static final String EXCEPTION_TRANSACTION_FAILED = "Exception_Shared_TransactionFailed";
	private static final String EXCEPTION_GET_OBJECT_FAILED = "Exception_Shared_RuleFailed";

	
	
    /**
     * Default constructor.
     */
    public CustomerBusinessAdapter() {
        // The getters are shared by all instances and loaded once. loadGetters checks again under
        // its lock, so constructors running at the same time still load only once.
        super();
        
        // if there's no loaded getters, load them here.
        if (partyIdGetters == null)
        	loadGetters();
    }
    
    
    /**
     * Get data objects based on entity name, transaction object and business object key.
     */
    public DataObjectCollection getDataObjects(Serializable transObj,
    	                                       String busObjKey,
										       String busEntityName) throws EMException {
		
        // Order of cases: a party entity with no transaction object uses busObjKey as the party
        // id. Any other call with no transaction object returns null. Otherwise the party id comes
        // from the configured getter, and a missing or failing getter also returns null.
        try {
			if (logger.isFineEnabled())
				logger.fine(getClass().getName() + " getDataObjects(); Entity=" + busEntityName + ", ObjectId=" + busObjKey + 
						", transObj=" + transObj);
            
            // party entity without a transaction object: the business object key is the party id
            if ((busEntityName != null) && busEntityName.equalsIgnoreCase(entityNameForParty) && (transObj == null))
    	   	    return getPartyData(busObjKey);

            if (transObj == null)
               return null;

            String busKey = null;
			Method mth = null;
			
			// try to get the party id through the configured getter
			try {
				// try to get party id getter by the class of this transObj
				// if not found or not set, use default getter
				// if no default getters, return null
				String getterName = (String)partyIdGetters.get(transObj.getClass().getName());
				// The lookup uses the exact runtime class name, so a subclass of a configured
				// class falls back to the default getter.
				if (getterName == null)
					getterName = defaultPartyIdGetter;
				
				// A null, empty or whitespace-only getter name means no method lookup, and the
				// call returns null.
				if ((getterName != null) && (getterName.trim().length() > 0))
					mth = transObj.getClass().getMethod(getterName, null);

				if (mth != null)
					busKey = (String)mth.invoke(transObj, null);
			} catch (Exception e) {
	        	// ignore; a missing party id is handled below
	        	if (logger.isFineEnabled())
	        		                logger.fine(getClass().getName() + "; failed to get party Id" + 
	        		                		"; Entity=" + busEntityName + ", ObjectId=" + busObjKey + 
	        		                		", TransactionObj=" + transObj + ", Exception=" + e);
			}

			// no party id found
			if (busKey == null)
				return null;

            // get party data by party id.
            return getPartyData(busKey);
        } 
		catch (DWLResponseException ce) {
			// This handler must come before the general catch, because DWLResponseException is an
			// Exception. It reports the transaction-failed message key.
			throw new EMException(
				ResourceBundleHelper.resolve("com.dalmeto.commoncomponents.eventmanager.tcrm.nl.CustomerEMExternalRulesStrings",
											  EXCEPTION_TRANSACTION_FAILED,
											  new Object[]{getClass().getName(), ce.getLocalizedMessage()}), ce);
		} 
		catch (Exception e) {
			// Every other failure, including runtime exceptions from getPartyData, is wrapped with
			// the rule-failed message key.
			throw new EMException(
				ResourceBundleHelper.resolve("com.dalmeto.commoncomponents.eventmanager.tcrm.nl.CustomerEMExternalRulesStrings",
											  EXCEPTION_GET_OBJECT_FAILED,
											  new Object[]{getClass().getName(), e.getLocalizedMessage()}), e);
		}
    }

    
    /**
     * Get party data: calling party inquiry service by party id.
     */
    protected DataObjectCollection getPartyData(String busObjKey) throws Exception {
		if (logger.isFineEnabled())
			logger.fine(getClass().getName() + "; getPartyData(); about to query Customer BE, party key=" + busObjKey);
			
        DataObjectCollection coll = new DataObjectCollection();

		// Get service controller information
		EventManagerProperties prop = (EventManagerProperties) ServiceLocator.getInstance().
			getService("com.dalmeto.commoncomponents.eventmanager.EventManagerProperties");
		// The JNDI name is read and the home looked up on every call; nothing is cached.
		String jndiName = prop.getProperty("CustomerBusinessAdapter.JNDINAME");

		// Create service controller interface
		com.dalmeto.base.util.ServiceLocator wccServiceLocator =
			com.dalmeto.base.util.ServiceLocator.getInstance();

		DWLServiceControllerLocalHome homeInterface =
			(DWLServiceControllerLocalHome) wccServiceLocator.getLocalHome(jndiName);
		DWLServiceControllerLocal serviceController = homeInterface.create();

	    // Create the XML for an Inquiry request
	    Vector reqVect = new Vector();

		HashMap hash = new HashMap();
		hash.put("RequestType", "standard");
		hash.put("TargetApplication", "tcrm");
		hash.put("ResponseType", "standard");
		hash.put("Constructor", "NullConstructor");	

		// create request
		StringBuffer strBuff = new StringBuffer(560);
		strBuff.append(XML_BEGIN);
		// The party id is escaped so characters such as '<' or '&' cannot change the request
		// structure. A null id is appended as the text "null".
		strBuff.append(escapeXml(busObjKey));
		strBuff.append(XML_END);
			
		if (logger.isFineEnabled())
			logger.fine(getClass().getName() + "; getPartyData(); Request=" + strBuff.toString());
		
		// send to service controller
		Serializable response =
			serviceController.processRequest(hash, strBuff.toString());
		
		if (logger.isFineEnabled())
			logger.fine(getClass().getName() + "; getPartyData(); Finish query Customer BE, response=" + response);
		
		// The response is stored as returned; an error response is stored the same way as party
		// data.
		coll.add(response, entityNameForParty, busObjKey);
		
		return coll;
    }

	
	// escape a value placed inside the request XML
	private static String escapeXml(String value)
	{
		if (value == null)
			return null;

		StringBuffer escaped = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			switch (c)
			{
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

	
	// Loads the party id getters from the event manager properties.
	// Keys start with "Customer.PartyIdGetter." followed by a sequence number starting from 1;
	// value format: <value object class name>, <party id getter on the value object>.
	// The default getter is defined by key "Customer.PartyIdGetter.Default".
	private static synchronized void loadGetters()
	{
		if (partyIdGetters != null)
			return;

		// retreive server properties
		EventManagerProperties prop = (EventManagerProperties) ServiceLocator.getInstance().
			getService("com.dalmeto.commoncomponents.eventmanager.EventManagerProperties");

		// get default getter
		defaultPartyIdGetter = prop.getProperty(KEY_DEFAULT_GETTER);
		
		// get class getter
		Hashtable tmpHolder = new Hashtable();
		String line;
		int index = 1;
		// Keys are read as a consecutive series starting at 1, and reading stops at the first
		// missing number. With keys 1, 2 and 4, only 1 and 2 are loaded.
		while ((line = prop.getProperty(KEY_GETTER_PREFIX + index)) != null)
		{
			// format: class name, party id getter
			int pos = line.indexOf(",");
			// The entry is split at the first comma. "a.b.PartyBObj, getPartyId" gives key
			// "a.b.PartyBObj" and value "getPartyId". A leading comma or no comma skips the entry.
			// A repeated class name keeps the later entry.
			if (pos > 0)
			{
				String key = line.substring(0, pos).trim();
				String value = line.substring(pos + 1).trim();
				tmpHolder.put(key, value);
			}
			else
				System.out.println("Wrong setting (without ','): " + line);
			
			index++;
		}
		
		// Assigned only after the table is complete, and this is the only assignment. The null
		// checks rely on that.
		partyIdGetters = tmpHolder;
	}


	
}
