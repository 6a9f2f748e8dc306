/*
 * Stand-in for the customer-data server's person object
 * (com.dalmeto.tcrm.coreParty.component.TCRMPersonBObj): a party with a birth date and the date of
 * its last statement, as date text (yyyy-MM-dd or yyyy-MM-dd HH:mm:ss[.f...]).
 */
package com.dalmeto.tcrm.coreParty.component;

public class TCRMPersonBObj extends TCRMPartyBObj {

	private String birthDate;

	private String lastStatementDate;

	public String getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public String getLastStatementDate() {
		return lastStatementDate;
	}

	public void setLastStatementDate(String lastStatementDate) {
		this.lastStatementDate = lastStatementDate;
	}
}
