/*
 * Stand-in for the customer-data server's party identification object
 * (com.dalmeto.tcrm.coreParty.component.TCRMPartyIdentificationBObj): the identification type code
 * and number of a party, and the end date of a temporary identification (null: permanent).
 */
package com.dalmeto.tcrm.coreParty.component;

import com.dalmeto.base.DWLCommon;

public class TCRMPartyIdentificationBObj extends DWLCommon {

	private String partyId;

	private String identificationType;

	private String identificationNumber;

	private String endDate;

	public String getPartyId() {
		return partyId;
	}

	public void setPartyId(String partyId) {
		this.partyId = partyId;
	}

	public String getIdentificationType() {
		return identificationType;
	}

	public void setIdentificationType(String identificationType) {
		this.identificationType = identificationType;
	}

	public String getIdentificationNumber() {
		return identificationNumber;
	}

	public void setIdentificationNumber(String identificationNumber) {
		this.identificationNumber = identificationNumber;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
}
