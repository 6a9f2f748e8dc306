/*
 * Stand-in for the customer-data server's suspect component interface
 * (com.dalmeto.tcrm.coreParty.interfaces.ISuspectProcessor).
 */
package com.dalmeto.tcrm.coreParty.interfaces;

import java.util.Vector;

import com.dalmeto.base.DWLControl;
import com.dalmeto.tcrm.coreParty.component.TCRMSuspectBObj;
import com.dalmeto.tcrm.exception.TCRMException;

public interface ISuspectProcessor {

	/** The suspects (TCRMSuspectBObj) of the party. */
	Vector getAllPartySuspects(String partyId, String suspectStatus, String inquiryLevel, String filter,
			DWLControl control) throws TCRMException;

	/** Stores the suspect with its augmentations. */
	Object updateSuspect(TCRMSuspectBObj suspect) throws TCRMException;
}
