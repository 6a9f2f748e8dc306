/*
 * Stand-in for the suspect search of persons
 * (com.dalmeto.tcrm.coreParty.component.TCRMSuspectPersonSearchBObj).
 */
package com.dalmeto.tcrm.coreParty.component;

public class TCRMSuspectPersonSearchBObj extends TCRMSuspectPartySearchBObj {

	private String lastName;

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
}
