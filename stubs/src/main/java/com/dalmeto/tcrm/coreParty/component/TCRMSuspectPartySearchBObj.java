/*
 * Stand-in for the customer-data server's suspect search object
 * (com.dalmeto.tcrm.coreParty.component.TCRMSuspectPartySearchBObj). The dates are timestamp text.
 */
package com.dalmeto.tcrm.coreParty.component;

import com.dalmeto.base.DWLCommon;

public class TCRMSuspectPartySearchBObj extends DWLCommon {

	private String provinceStateType;

	private String lastUpdateDateStart;

	private String lastUpdateDateEnd;

	private String suspectType;

	public String getProvinceStateType() {
		return provinceStateType;
	}

	public void setProvinceStateType(String provinceStateType) {
		this.provinceStateType = provinceStateType;
	}

	public String getLastUpdateDateStart() {
		return lastUpdateDateStart;
	}

	public void setLastUpdateDateStart(String lastUpdateDateStart) {
		this.lastUpdateDateStart = lastUpdateDateStart;
	}

	public String getLastUpdateDateEnd() {
		return lastUpdateDateEnd;
	}

	public void setLastUpdateDateEnd(String lastUpdateDateEnd) {
		this.lastUpdateDateEnd = lastUpdateDateEnd;
	}

	public String getSuspectType() {
		return suspectType;
	}

	public void setSuspectType(String suspectType) {
		this.suspectType = suspectType;
	}
}
