/*
 * Stand-in for the customer-data server's QualityStage match engine (key party_matcher.2). The
 * engine is not rebuilt: a candidate matches the party when they share an identification (same
 * type and number); each match is a suspect of suspect type 1 whose weight is the number of shared
 * identifications. Candidates sharing none are not matched.
 */
package com.dalmeto.tcrm.coreParty.component;

import java.util.Vector;

import com.dalmeto.tcrm.coreParty.interfaces.IPartyMatcher;

public class QualityStagePartyMatcher implements IPartyMatcher {

	public Vector matchParties(TCRMPartyBObj party, Vector candidates) {
		Vector matched = new Vector();
		for (Object candidate : candidates) {
			int shared = 0;
			for (Object mine : party.getItemsTCRMPartyIdentificationBObj()) {
				for (Object theirs : ((TCRMPartyBObj) candidate).getItemsTCRMPartyIdentificationBObj()) {
					shared += key((TCRMPartyIdentificationBObj) mine).equals(key((TCRMPartyIdentificationBObj) theirs)) ? 1 : 0;
				}
			}
			if (shared > 0) {
				TCRMSuspectBObj suspect = new TCRMSuspectBObj();
				suspect.setPartyId(party.getPartyId());
				suspect.setSuspectPartyId(((TCRMPartyBObj) candidate).getPartyId());
				suspect.setCdSuspectTp("1");
				suspect.setWeight(String.valueOf(shared));
				matched.add(suspect);
			}
		}
		return matched;
	}

	private static String key(TCRMPartyIdentificationBObj identification) {
		return identification.getIdentificationType() + "|" + identification.getIdentificationNumber();
	}
}
