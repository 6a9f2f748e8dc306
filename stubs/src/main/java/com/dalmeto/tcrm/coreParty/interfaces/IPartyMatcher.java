/*
 * Stand-in for the customer-data server's match engine interface
 * (com.dalmeto.tcrm.coreParty.interfaces.IPartyMatcher).
 */
package com.dalmeto.tcrm.coreParty.interfaces;

import java.util.Vector;

import com.dalmeto.tcrm.coreParty.component.TCRMPartyBObj;
import com.dalmeto.tcrm.exception.TCRMException;

public interface IPartyMatcher {

	/** Matches the party against the candidate parties; the matched ones as TCRMSuspectBObj, never null. */
	Vector matchParties(TCRMPartyBObj party, Vector candidates) throws TCRMException;
}
