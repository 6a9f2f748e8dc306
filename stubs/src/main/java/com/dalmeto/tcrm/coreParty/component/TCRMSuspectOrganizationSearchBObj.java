/*
 * Stand-in for the suspect search of organizations
 * (com.dalmeto.tcrm.coreParty.component.TCRMSuspectOrganizationSearchBObj).
 */
package com.dalmeto.tcrm.coreParty.component;

public class TCRMSuspectOrganizationSearchBObj extends TCRMSuspectPartySearchBObj {

	private String organizationName;

	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}
}
