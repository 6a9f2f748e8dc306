/*
 * Stand-in for the customer-data server's organization name object
 * (com.dalmeto.tcrm.coreParty.component.TCRMOrganizationNameBObj). The standardizer fills
 * SOrganizationName.
 */
package com.dalmeto.tcrm.coreParty.component;

import com.dalmeto.base.DWLCommon;

public class TCRMOrganizationNameBObj extends DWLCommon {

	private String organizationPartyId;

	private String organizationName;

	private String sOrganizationName;

	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public String getSOrganizationName() {
		return sOrganizationName;
	}

	public void setSOrganizationName(String sOrganizationName) {
		this.sOrganizationName = sOrganizationName;
	}

	public String getOrganizationPartyId() {
		return organizationPartyId;
	}

	public void setOrganizationPartyId(String organizationPartyId) {
		this.organizationPartyId = organizationPartyId;
	}
}
