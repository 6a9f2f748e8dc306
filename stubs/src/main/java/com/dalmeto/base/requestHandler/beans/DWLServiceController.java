/*
 * Stand-in for the customer-data server's transaction controller (the bean behind
 * DWLServiceControllerLocalHome and DWLServiceControllerLocal; the server binds one under
 * ejb/DWLServiceController). processRequest logs each request it receives, reads the transaction
 * and its values from the request XML and hands them to the components of TCRMClassFactory:
 * getParty (inquiry parameter PartyId) answers the party; refreshPartyExtIdentification (PartyId,
 * IdentificationType) the new identification; collapsePartiesWithRules (PartyId) the inactivated
 * party; createSuspects (PartyId) the party's suspects (the host holds no party data to find new
 * ones). A transaction it does not know, and an error of a component, fail with
 * DWLResponseException carrying the errors.
 */
package com.dalmeto.base.requestHandler.beans;

import java.io.Serializable;
import java.util.HashMap;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

import com.dalmeto.base.DWLControl;
import com.dalmeto.base.DWLStatus;
import com.dalmeto.base.exception.DWLResponseException;
import com.dalmeto.tcrm.coreParty.component.TCRMPartyComponent;
import com.dalmeto.tcrm.coreParty.interfaces.ISuspectProcessor;
import com.dalmeto.tcrm.exception.TCRMException;
import com.dalmeto.tcrm.utilities.TCRMClassFactory;
import com.dalmeto.unifi.services.xml.UXMLQuickParser;

public class DWLServiceController implements DWLServiceControllerLocalHome, DWLServiceControllerLocal {

	private static final Logger log = Logger.getLogger(DWLServiceController.class.getName());

	public DWLServiceControllerLocal create() {
		return this;
	}

	public Serializable processRequest(HashMap context, String request) throws DWLResponseException {
		log.info("Request received: " + request);
		UXMLQuickParser xml = new UXMLQuickParser(request);
		DWLControl control = new DWLControl();
		control.setRequesterLanguage(xml.getXMLForPH("requesterLanguage"));
		String inquiry = xml.getXMLForPH("InquiryType");
		String transaction = inquiry != null ? inquiry : xml.getXMLForPH("TCRMTxType");
		String partyId = inquiry != null ? parameter(xml, "PartyId") : xml.getXMLForPH("PartyId");
		try {
			TCRMPartyComponent parties = (TCRMPartyComponent) TCRMClassFactory.getTCRMComponent("party_component");
			if ("getParty".equals(transaction)) {
				return parties.getParty(partyId, parameter(xml, "InquiryLevel"), control);
			} else if ("refreshPartyExtIdentification".equals(transaction)) {
				return parties.refreshPartyExtIdentification(partyId, xml.getXMLForPH("IdentificationType"), control);
			} else if ("collapsePartiesWithRules".equals(transaction)) {
				return parties.collapseParty(partyId, control);
			} else if ("createSuspects".equals(transaction)) {
				return ((ISuspectProcessor) TCRMClassFactory.getTCRMComponent("suspect_component"))
						.getAllPartySuspects(partyId, null, "1", "1", control);
			}
		} catch (TCRMException e) {
			throw new DWLResponseException(e.getMessage(), e.getStatus() != null ? e.getStatus() : new DWLStatus());
		}
		throw new DWLResponseException("The transaction " + transaction + " is not known", new DWLStatus());
	}

	/** The text of the inquiry parameter (tcrmParam) of this name, or null. */
	private static String parameter(UXMLQuickParser xml, String name) {
		for (Object element : xml.getRepeatingXMLForPH("tcrmParam")) {
			if (((String) element).contains("name=\"" + name + "\"")) {
				return new UXMLQuickParser((String) element).getXMLForPH("tcrmParam");
			}
		}
		return null;
	}

	public EJBLocalHome getEJBLocalHome() {
		return this;
	}

	public Object getPrimaryKey() {
		throw new EJBException("A session object has no primary key");
	}

	public void remove() {
	}

	public void remove(Object primaryKey) throws RemoveException {
		throw new RemoveException("A session object has no primary key");
	}

	public boolean isIdentical(EJBLocalObject other) {
		return other == this;
	}
}
