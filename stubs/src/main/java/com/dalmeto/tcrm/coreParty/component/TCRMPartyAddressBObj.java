/*
 * Stand-in for the customer-data server's party address object
 * (com.dalmeto.tcrm.coreParty.component.TCRMPartyAddressBObj): the address of a party.
 */
package com.dalmeto.tcrm.coreParty.component;

import com.dalmeto.base.DWLCommon;

public class TCRMPartyAddressBObj extends DWLCommon {

	private String partyId;

	public String getPartyId() {
		return partyId;
	}

	public void setPartyId(String partyId) {
		this.partyId = partyId;
	}
}
