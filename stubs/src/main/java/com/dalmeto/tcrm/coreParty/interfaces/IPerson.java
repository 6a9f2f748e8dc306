/*
 * Stand-in for the customer-data server's party component interface
 * (com.dalmeto.tcrm.coreParty.interfaces.IPerson).
 */
package com.dalmeto.tcrm.coreParty.interfaces;

import com.dalmeto.base.DWLControl;
import com.dalmeto.tcrm.coreParty.component.TCRMPartyBObj;
import com.dalmeto.tcrm.exception.TCRMException;

public interface IPerson {

	/** The party with this id, read at the given inquiry level. */
	TCRMPartyBObj getParty(String partyId, String inquiryLevel, DWLControl control) throws TCRMException;
}
