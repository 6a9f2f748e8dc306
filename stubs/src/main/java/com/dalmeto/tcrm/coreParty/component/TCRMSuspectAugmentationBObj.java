/*
 * Stand-in for the customer-data server's suspect augmentation object
 * (com.dalmeto.tcrm.coreParty.component.TCRMSuspectAugmentationBObj): how one match engine
 * adjusted the category of a suspect.
 */
package com.dalmeto.tcrm.coreParty.component;

import com.dalmeto.base.DWLCommon;

public class TCRMSuspectAugmentationBObj extends DWLCommon {

	private String suspectAugmentationIdPK;

	private String suspectId;

	private String matchEngineType;

	private String matchCategoryAdjustmentType;

	private String suspectCategoryType;

	private String weight;

	public String getSuspectAugmentationIdPK() {
		return suspectAugmentationIdPK;
	}

	public void setSuspectAugmentationIdPK(String suspectAugmentationIdPK) {
		this.suspectAugmentationIdPK = suspectAugmentationIdPK;
	}

	public String getSuspectId() {
		return suspectId;
	}

	public void setSuspectId(String suspectId) {
		this.suspectId = suspectId;
	}

	public String getMatchEngineType() {
		return matchEngineType;
	}

	public void setMatchEngineType(String matchEngineType) {
		this.matchEngineType = matchEngineType;
	}

	public String getMatchCategoryAdjustmentType() {
		return matchCategoryAdjustmentType;
	}

	public void setMatchCategoryAdjustmentType(String matchCategoryAdjustmentType) {
		this.matchCategoryAdjustmentType = matchCategoryAdjustmentType;
	}

	public String getSuspectCategoryType() {
		return suspectCategoryType;
	}

	public void setSuspectCategoryType(String suspectCategoryType) {
		this.suspectCategoryType = suspectCategoryType;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}
}
