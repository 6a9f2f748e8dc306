/*
 * Stand-in for the customer-data server's suspect component (key suspect_component): it keeps the
 * suspects of each party in memory. updateSuspect replaces a stored suspect of the same party and
 * suspect id; a suspect it does not hold fails with TCRMException.
 */
package com.dalmeto.tcrm.coreParty.component;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Vector;

import com.dalmeto.base.DWLControl;
import com.dalmeto.tcrm.coreParty.interfaces.ISuspectProcessor;
import com.dalmeto.tcrm.exception.TCRMException;

public class TCRMSuspectComponent implements ISuspectProcessor {

	private final Map<String, Vector> suspects = new HashMap<String, Vector>();

	public synchronized Vector getAllPartySuspects(String partyId, String suspectStatus, String inquiryLevel,
			String filter, DWLControl control) {
		return new Vector(suspectsOf(partyId));
	}

	public synchronized Object updateSuspect(TCRMSuspectBObj suspect) throws TCRMException {
		Vector stored = suspectsOf(suspect.getPartyId());
		for (int i = 0; i < stored.size(); i++) {
			if (Objects.equals(((TCRMSuspectBObj) stored.get(i)).getSuspectIdPK(), suspect.getSuspectIdPK())) {
				stored.set(i, suspect);
				return suspect;
			}
		}
		throw new TCRMException("Suspect " + suspect.getSuspectIdPK() + " of party " + suspect.getPartyId() + " is not known");
	}

	private Vector suspectsOf(String partyId) {
		return suspects.computeIfAbsent(partyId, id -> new Vector());
	}
}
