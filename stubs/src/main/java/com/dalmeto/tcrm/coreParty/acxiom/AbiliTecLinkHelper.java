/*
 * Stand-in for the customer-data server's AbiliTec link helper
 * (com.dalmeto.tcrm.coreParty.acxiom.AbiliTecLinkHelper). An AbiliTec link is an identification
 * whose type is the code of the setting AbiliTecLink.IdType. The rule chosen to tell the two kinds
 * apart: a link without an end date is maintained (permanent), a link with an end date is derived
 * (temporary).
 */
package com.dalmeto.tcrm.coreParty.acxiom;

import com.dalmeto.tcrm.coreParty.component.TCRMPartyIdentificationBObj;
import com.dalmeto.tcrm.utilities.TCRMProperties;

public class AbiliTecLinkHelper {

	public static boolean isAbiliTecIdTp(TCRMPartyIdentificationBObj identification) {
		String type = identification.getIdentificationType();
		return type != null && type.equals(TCRMProperties.getProperty("AbiliTecLink.IdType"));
	}

	public static boolean isMaintainedLink(TCRMPartyIdentificationBObj identification) {
		return isAbiliTecIdTp(identification) && identification.getEndDate() == null;
	}

	public static boolean isDerivedLink(TCRMPartyIdentificationBObj identification) {
		return isAbiliTecIdTp(identification) && identification.getEndDate() != null;
	}
}
