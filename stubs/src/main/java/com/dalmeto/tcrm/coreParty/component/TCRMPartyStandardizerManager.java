/*
 * Stand-in for the customer-data server's standardizer registry
 * (com.dalmeto.tcrm.coreParty.component.TCRMPartyStandardizerManager). Its standardizer writes a
 * name in capitals, keeps only letters, digits and the wildcards % ? _, and leaves one space
 * between words: "O'Brien" becomes "OBRIEN", "Acme  Ltd." becomes "ACME LTD".
 */
package com.dalmeto.tcrm.coreParty.component;

import java.util.Locale;

import com.dalmeto.tcrm.coreParty.interfaces.IPartyStandardizer;
import com.dalmeto.tcrm.coreParty.interfaces.IPartyStandardizerManager;

public class TCRMPartyStandardizerManager implements IPartyStandardizerManager {

	public IPartyStandardizer getPartyStandardizer() {
		return new IPartyStandardizer() {
			/** The last name in standard form, as the standard and the (read) last name. */
			public TCRMPersonNameBObj standardizePersonName(TCRMPersonNameBObj personName) {
				personName.setStdLastName(standardize(personName.getLastName()));
				personName.setLastName(personName.getStdLastName());
				return personName;
			}

			public TCRMOrganizationNameBObj standardizeOrganizationName(TCRMOrganizationNameBObj organizationName) {
				organizationName.setSOrganizationName(standardize(organizationName.getOrganizationName()));
				return organizationName;
			}
		};
	}

	private static String standardize(String name) {
		if (name == null) {
			return null;
		}
		String kept = name.toUpperCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}%?_\\s]", "");
		return kept.trim().replaceAll("\\s+", " ");
	}
}
