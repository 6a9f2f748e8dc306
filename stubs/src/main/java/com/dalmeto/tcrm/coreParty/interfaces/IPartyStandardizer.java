/*
 * Stand-in for the customer-data server's name standardizer
 * (com.dalmeto.tcrm.coreParty.interfaces.IPartyStandardizer): names in the form the search tables
 * (PERSONSEARCH, ORGNAME.S_ORG_NAME) hold them.
 */
package com.dalmeto.tcrm.coreParty.interfaces;

import com.dalmeto.tcrm.coreParty.component.TCRMOrganizationNameBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMPersonNameBObj;

public interface IPartyStandardizer {

	TCRMPersonNameBObj standardizePersonName(TCRMPersonNameBObj personName);

	TCRMOrganizationNameBObj standardizeOrganizationName(TCRMOrganizationNameBObj organizationName);
}
