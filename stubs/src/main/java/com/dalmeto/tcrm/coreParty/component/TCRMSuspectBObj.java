/*
 * Stand-in for the customer-data server's suspect object
 * (com.dalmeto.tcrm.coreParty.component.TCRMSuspectBObj): a party that may duplicate another, with
 * the engine that matched it, its match category ("A2", "B", ...), its suspect type code (a lower
 * code is a better category), its weight, the suspect party's data and the augmentations.
 */
package com.dalmeto.tcrm.coreParty.component;

import java.util.Vector;

import com.dalmeto.base.DWLCommon;

public class TCRMSuspectBObj extends DWLCommon {

	private String suspectIdPK;

	private String partyId;

	private String suspectPartyId;

	private String matchEngineType;

	private String matchCategoryCode;

	private String cdSuspectTp;

	private String weight;

	private TCRMPersonBObj suspectPerson;

	private TCRMPartyBObj suspectOrganization;

	private Vector itemsTCRMSuspectAugmentationBObj;

	public String getSuspectIdPK() {
		return suspectIdPK;
	}

	public void setSuspectIdPK(String suspectIdPK) {
		this.suspectIdPK = suspectIdPK;
	}

	public String getPartyId() {
		return partyId;
	}

	public void setPartyId(String partyId) {
		this.partyId = partyId;
	}

	public String getSuspectPartyId() {
		return suspectPartyId;
	}

	public void setSuspectPartyId(String suspectPartyId) {
		this.suspectPartyId = suspectPartyId;
	}

	public String getMatchEngineType() {
		return matchEngineType;
	}

	public void setMatchEngineType(String matchEngineType) {
		this.matchEngineType = matchEngineType;
	}

	public String getMatchCategoryCode() {
		return matchCategoryCode;
	}

	public void setMatchCategoryCode(String matchCategoryCode) {
		this.matchCategoryCode = matchCategoryCode;
	}

	public String retrieveCdSuspectTp() {
		return cdSuspectTp;
	}

	public void setCdSuspectTp(String cdSuspectTp) {
		this.cdSuspectTp = cdSuspectTp;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public TCRMPersonBObj getTCRMSuspectPersonBObj() {
		return suspectPerson;
	}

	public void setTCRMSuspectPersonBObj(TCRMPersonBObj suspectPerson) {
		this.suspectPerson = suspectPerson;
	}

	public TCRMPartyBObj getTCRMSuspectOrganizationBObj() {
		return suspectOrganization;
	}

	public void setTCRMSuspectOrganizationBObj(TCRMPartyBObj suspectOrganization) {
		this.suspectOrganization = suspectOrganization;
	}

	/** The augmentations (TCRMSuspectAugmentationBObj), null when there are none. */
	public Vector getItemsTCRMSuspectAugmentationBObj() {
		return itemsTCRMSuspectAugmentationBObj;
	}

	public void setTCRMSuspectAugmentationBObj(TCRMSuspectAugmentationBObj augmentation) {
		if (itemsTCRMSuspectAugmentationBObj == null) {
			itemsTCRMSuspectAugmentationBObj = new Vector();
		}
		itemsTCRMSuspectAugmentationBObj.add(augmentation);
	}
}
