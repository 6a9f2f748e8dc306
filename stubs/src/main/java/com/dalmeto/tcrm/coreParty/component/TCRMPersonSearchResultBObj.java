/*
 * Stand-in for one row of a person search result
 * (com.dalmeto.tcrm.coreParty.component.TCRMPersonSearchResultBObj).
 */
package com.dalmeto.tcrm.coreParty.component;

import com.dalmeto.base.DWLCommon;

public class TCRMPersonSearchResultBObj extends DWLCommon {

	private String partyId;

	public String getPartyId() {
		return partyId;
	}

	public void setPartyId(String partyId) {
		this.partyId = partyId;
	}
}
