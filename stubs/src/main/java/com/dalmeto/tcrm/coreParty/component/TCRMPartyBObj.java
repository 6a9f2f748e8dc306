/*
 * Stand-in for the customer-data server's party object
 * (com.dalmeto.tcrm.coreParty.component.TCRMPartyBObj): the party id, whether the party is active
 * ("Y" or "N") and its identifications.
 */
package com.dalmeto.tcrm.coreParty.component;

import java.util.Vector;

import com.dalmeto.base.DWLCommon;

public class TCRMPartyBObj extends DWLCommon {

	private String partyId;

	private String partyActiveIndicator;

	private Vector itemsTCRMPartyIdentificationBObj = new Vector();

	public String getPartyId() {
		return partyId;
	}

	public void setPartyId(String partyId) {
		this.partyId = partyId;
	}

	public String getPartyActiveIndicator() {
		return partyActiveIndicator;
	}

	public void setPartyActiveIndicator(String partyActiveIndicator) {
		this.partyActiveIndicator = partyActiveIndicator;
	}

	/** The identifications (TCRMPartyIdentificationBObj), never null. */
	public Vector getItemsTCRMPartyIdentificationBObj() {
		return itemsTCRMPartyIdentificationBObj;
	}

	public void setTCRMPartyIdentificationBObj(TCRMPartyIdentificationBObj identification) {
		itemsTCRMPartyIdentificationBObj.add(identification);
	}
}
