/*
 * Stand-in for the customer-data server's party component (key party_component): it keeps, in
 * memory, the parties that requests name. A party it hears of for the first time is active and has
 * no identifications. Besides getParty it runs two party transactions of the transaction
 * controller: refreshPartyExtIdentification gives the party a new maintained identification of
 * the requested type (number <type>-<party id>, no end date) in place of the ones of that type, and
 * collapsePartiesWithRules inactivates the party, which has been collapsed; a party already
 * inactivated fails with reason code 2340 ("party inactivated"). Answers are copies.
 */
package com.dalmeto.tcrm.coreParty.component;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import com.dalmeto.base.DWLControl;
import com.dalmeto.base.DWLStatus;
import com.dalmeto.tcrm.coreParty.interfaces.IPerson;
import com.dalmeto.tcrm.exception.TCRMException;
import com.dalmeto.tcrm.utilities.TCRMClassFactory;
import com.dalmeto.tcrm.utilities.TCRMExceptionUtils;

public class TCRMPartyComponent implements IPerson {

	/** Reason code of the error reported for a party that is inactivated. */
	public static final String PARTY_INACTIVATED = "2340";

	private final Map<String, TCRMPartyBObj> parties = new HashMap<String, TCRMPartyBObj>();

	public synchronized TCRMPartyBObj getParty(String partyId, String inquiryLevel, DWLControl control) {
		return copy(party(partyId), control);
	}

	public synchronized TCRMPartyIdentificationBObj refreshPartyExtIdentification(String partyId,
			String identificationType, DWLControl control) {
		TCRMPartyBObj party = party(partyId);
		party.getItemsTCRMPartyIdentificationBObj().removeIf(
				old -> Objects.equals(identificationType, ((TCRMPartyIdentificationBObj) old).getIdentificationType()));
		TCRMPartyIdentificationBObj link = new TCRMPartyIdentificationBObj();
		link.setPartyId(partyId);
		link.setIdentificationType(identificationType);
		link.setIdentificationNumber(identificationType + "-" + partyId);
		party.setTCRMPartyIdentificationBObj(link);
		return copy(link, control);
	}

	public synchronized TCRMPartyBObj collapseParty(String partyId, DWLControl control) throws TCRMException {
		TCRMPartyBObj party = party(partyId);
		if ("N".equals(party.getPartyActiveIndicator())) {
			TCRMExceptionUtils.throwTCRMException(new TCRMException(), null, new DWLStatus(), 9L, "party_component",
					"UPDERR", PARTY_INACTIVATED, control, TCRMClassFactory.getErrorHandler());
		}
		party.setPartyActiveIndicator("N");
		return copy(party, control);
	}

	private TCRMPartyBObj party(String partyId) {
		TCRMPartyBObj party = parties.get(partyId);
		if (party == null) {
			party = new TCRMPartyBObj();
			party.setPartyId(partyId);
			party.setPartyActiveIndicator("Y");
			parties.put(partyId, party);
		}
		return party;
	}

	private static TCRMPartyBObj copy(TCRMPartyBObj party, DWLControl control) {
		TCRMPartyBObj copy = new TCRMPartyBObj();
		copy.setPartyId(party.getPartyId());
		copy.setPartyActiveIndicator(party.getPartyActiveIndicator());
		for (Object identification : party.getItemsTCRMPartyIdentificationBObj()) {
			copy.setTCRMPartyIdentificationBObj(copy((TCRMPartyIdentificationBObj) identification, control));
		}
		copy.setControl(control);
		return copy;
	}

	private static TCRMPartyIdentificationBObj copy(TCRMPartyIdentificationBObj identification, DWLControl control) {
		TCRMPartyIdentificationBObj copy = new TCRMPartyIdentificationBObj();
		copy.setPartyId(identification.getPartyId());
		copy.setIdentificationType(identification.getIdentificationType());
		copy.setIdentificationNumber(identification.getIdentificationNumber());
		copy.setEndDate(identification.getEndDate());
		copy.setControl(control);
		return copy;
	}
}
