/*
 * Stand-in for the customer-data server's contract of a party search SQL builder
 * (com.dalmeto.tcrm.coreParty.search.ITCRMSearchSQL). The server loads the builder by class name
 * and calls these methods. Each returns the bind values in placeholder order with the SQL text as
 * the last element.
 */
package com.dalmeto.tcrm.coreParty.search;

import java.util.Vector;

import com.dalmeto.tcrm.coreParty.component.TCRMAddressBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMOrganizationSearchBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMPartySearchBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMPersonSearchBObj;
import com.dalmeto.tcrm.exception.TCRMException;

public interface ITCRMSearchSQL {

	Vector getAddressMandatorySQL(TCRMOrganizationSearchBObj search) throws TCRMException;

	Vector getAddressMandatorySQL(TCRMPersonSearchBObj search) throws TCRMException;

	Vector getAddressMandatorySQLForPartyId(TCRMOrganizationSearchBObj search) throws TCRMException;

	Vector getAddressMandatorySQLForPartyId(TCRMPersonSearchBObj search) throws TCRMException;

	Vector getAddressSQL(TCRMAddressBObj address) throws TCRMException;

	Vector getBirthDateMandatorySQL(TCRMPersonSearchBObj search) throws TCRMException;

	Vector getBirthDateMandatorySQLForPartyId(TCRMPersonSearchBObj search) throws TCRMException;

	Vector getContactMethodMandatorySQL(TCRMOrganizationSearchBObj search) throws TCRMException;

	Vector getContactMethodMandatorySQL(TCRMPersonSearchBObj search) throws TCRMException;

	Vector getContactMethodMandatorySQLForPartyId(TCRMOrganizationSearchBObj search) throws TCRMException;

	Vector getContactMethodMandatorySQLForPartyId(TCRMPersonSearchBObj search) throws TCRMException;

	Vector getEstablishedDateMandatorySQL(TCRMOrganizationSearchBObj search) throws TCRMException;

	Vector getEstablishedDateMandatorySQLForPartyId(TCRMOrganizationSearchBObj search) throws TCRMException;

	Vector getIdentificationTypeMandatorySQL(TCRMOrganizationSearchBObj search) throws TCRMException;

	Vector getIdentificationTypeMandatorySQL(TCRMPersonSearchBObj search) throws TCRMException;

	Vector getIdentificationTypeMandatorySQLForPartyId(TCRMOrganizationSearchBObj search) throws TCRMException;

	Vector getIdentificationTypeMandatorySQLForPartyId(TCRMPersonSearchBObj search) throws TCRMException;

	Vector getLastNameMandatorySQL(TCRMPersonSearchBObj search) throws TCRMException;

	Vector getLastNameMandatorySQLForPartyId(TCRMPersonSearchBObj search) throws TCRMException;

	Vector getOrgNameMandatorySQL(TCRMOrganizationSearchBObj search) throws TCRMException;

	Vector getOrgNameMandatorySQLForPartyId(TCRMOrganizationSearchBObj search) throws TCRMException;

	/** Second, phonetic pass; exactSearchRS holds the first pass's TCRMOrganizationSearchBObj rows. */
	Vector getPhoneticOrgNameMandatorySQL(TCRMOrganizationSearchBObj search, Vector exactSearchRS) throws TCRMException;

	Vector getPartyEquivalencyMandatorySQL(TCRMPartySearchBObj search) throws TCRMException;

	Vector getPartyEquivalencyMandatorySQLForPartyId(TCRMPartySearchBObj search) throws TCRMException;

	/** Second, phonetic pass; exactSearchRS holds the first pass's TCRMPersonSearchResultBObj rows. */
	Vector getPhoneticLastNameMandatorySQL(TCRMPersonSearchBObj search, Vector exactSearchRS) throws TCRMException;
}
