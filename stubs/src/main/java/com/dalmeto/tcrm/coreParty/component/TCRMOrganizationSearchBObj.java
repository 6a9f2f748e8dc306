/*
 * Stand-in for the customer-data server's organization search object
 * (com.dalmeto.tcrm.coreParty.component.TCRMOrganizationSearchBObj): organization criteria on top
 * of the party ones; as an element of a first search's results it carries the party id.
 */
package com.dalmeto.tcrm.coreParty.component;

public class TCRMOrganizationSearchBObj extends TCRMPartySearchBObj {

	private String organizationName;

	private String organizationNameWildCard;

	private String establishedDate;

	private String phoneticOrganizationName;

	private String partyId;

	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public String getOrganizationNameWildCard() {
		return organizationNameWildCard;
	}

	public void setOrganizationNameWildCard(String organizationNameWildCard) {
		this.organizationNameWildCard = organizationNameWildCard;
	}

	public String getEstablishedDate() {
		return establishedDate;
	}

	public void setEstablishedDate(String establishedDate) {
		this.establishedDate = establishedDate;
	}

	public String getPhoneticOrganizationName() {
		return phoneticOrganizationName;
	}

	public void setPhoneticOrganizationName(String phoneticOrganizationName) {
		this.phoneticOrganizationName = phoneticOrganizationName;
	}

	public String getPartyId() {
		return partyId;
	}

	public void setPartyId(String partyId) {
		this.partyId = partyId;
	}
}
