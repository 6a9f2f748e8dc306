package com.dalmeto.tcrm.coreParty.sql;

import com.dalmeto.tcrm.coreParty.component.TCRMAddressBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMOrganizationSearchBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMPersonSearchBObj;
import com.dalmeto.tcrm.coreParty.search.ITCRMSearchSQL;
import com.dalmeto.tcrm.exception.TCRMException;
import com.dalmeto.tcrm.utilities.DateFormatter;
import com.dalmeto.tcrm.utilities.StringUtils;
import com.dalmeto.tcrm.utilities.TCRMProperties;

import java.util.Vector;

/**
 * Builds SQL search statements and their bind-parameter lists for address,
 * birth date and contact method searches.
 */
public class TCRMSearchSQL implements ITCRMSearchSQL {

	// When set, the PERSONSEARCH table is not added to the FROM clause of person contact method searches.
	private static boolean excludePartyNameStd = false;
	
    /**
     * This method creates an SQL statement for a address search
     * @param theTCRMAddressBObj TCRMAddressBObj containing the address search parameters
     * @return A Vector containing the SQL statement and all its search parameters
     * @throws TCRMException
     */
    public java.util.Vector getAddressSQL(TCRMAddressBObj theTCRMAddressBObj)
        throws TCRMException {
        // The returned Vector holds the bind values in the order of their "?" placeholders, with
        // the SQL text added as the last element. Each value is added right after its placeholder
        // is appended so the two stay aligned.
        Vector vecSearch = new Vector();
        StringBuffer sql = new StringBuffer();

        sql.append("SELECT ");
        sql.append(
            "ADDRESS.ADDRESS_ID ADDRESS_ADDRESS_ID, ADDRESS.RESIDENCE_TP_CD RESIDENCETPCD1,  ADDRESS.ADDR_LINE_ONE ADDRLINEONE1, ADDRESS.ADDR_LINE_TWO ADDRLINETWO1, ADDRESS.ADDR_LINE_THREE ADDRLINETHREE1, ADDRESS.P_ADDR_LINE_ONE PADDRLINEONE1, ADDRESS.P_ADDR_LINE_TWO PADDRLINETWO1, ADDRESS.P_ADDR_LINE_THREE PADDRLINETHREE1, ADDRESS.CITY_NAME ADDRESS_CITY_NAME, ADDRESS.POSTAL_CODE POSTALCODE1, ADDRESS.POSTAL_BARCODE POSTALBARCODE, ADDRESS.RESIDENCE_NUM RESIDENCENUM1, ADDRESS.PROV_STATE_TP_CD PROVSTATETPCD1,  ADDRESS.COUNTY_CODE COUNTYCODE1, ADDRESS.COUNTRY_TP_CD COUNTRYTPCD1, ADDRESS.ADDR_STANDARD_IND ADDRSTANDARDIND1, ADDRESS.OVERRIDE_IND OVERRIDEIND1, ADDRESS.LATITUDE_DEGREES LATITUDEDEGREES1, ADDRESS.LONGITUDE_DEGREES LONGITUDEDEGREES1, ADDRESS.LAST_UPDATE_DT LASTUPDATEDT1, ADDRESS.LAST_UPDATE_USER LASTUPDATEUSER1, ADDRESS.LAST_UPDATE_TX_ID LASTUPDATETXID1 ");
        sql.append("FROM ");
        sql.append("ADDRESS ");
        sql.append("WHERE ");
        sql.append(" ( ");
        sql.append(" ( ADDRESS.CITY_NAME  = ? ) ");
        // City, postal code and address line one are required. Each is trimmed with no null check,
        // so a null value throws NullPointerException.
        vecSearch.add(theTCRMAddressBObj.getCity().trim());
        sql.append("AND  ( ADDRESS.POSTAL_CODE  = ? ) ");
        vecSearch.add(theTCRMAddressBObj.getZipPostalCode().trim());
        sql.append("AND  ( ADDRESS.ADDR_LINE_ONE  = ? ) ");
        vecSearch.add(theTCRMAddressBObj.getAddressLineOne().trim());
        sql.append("AND  ( ADDRESS.COUNTRY_TP_CD = ? ) ");
        vecSearch.add(new Long(theTCRMAddressBObj.getCountryType()));
        sql.append("AND  ( ADDRESS.PROV_STATE_TP_CD  = ? ) ");
        vecSearch.add(new Long(theTCRMAddressBObj.getProvinceStateType()));

        // An optional field that is null or empty becomes an IS NULL test rather than being left
        // out. The search then only matches addresses where that column is also null, and no bind
        // value is added.
        if (theTCRMAddressBObj.getZipPostalBarCode() != null && !theTCRMAddressBObj.getZipPostalBarCode().equals("")) {
            sql.append("AND  ( ADDRESS.POSTAL_BARCODE  = ? ) ");
            vecSearch.add(theTCRMAddressBObj.getZipPostalBarCode().trim());
        } else {
            sql.append("AND  ( ADDRESS.POSTAL_BARCODE  IS NULL  ) ");
        }
        if (theTCRMAddressBObj.getAddressLineTwo() != null && !theTCRMAddressBObj.getAddressLineTwo().equals("")) {
            sql.append("AND  ( ADDRESS.ADDR_LINE_TWO = ? ) ");
            vecSearch.add(theTCRMAddressBObj.getAddressLineTwo().trim());
        } else {
            sql.append("AND  ( ADDRESS.ADDR_LINE_TWO IS NULL  ) ");
        }
        if (theTCRMAddressBObj.getAddressLineThree() != null
            && !theTCRMAddressBObj.getAddressLineThree().equals("")) {
            sql.append("AND  ( ADDRESS.ADDR_LINE_THREE = ? ) ");
            vecSearch.add(theTCRMAddressBObj.getAddressLineThree().trim());
        } else {
            sql.append("AND  ( ADDRESS.ADDR_LINE_THREE IS NULL  ) ");
        }
        if (theTCRMAddressBObj.getResidenceNumber() != null && !theTCRMAddressBObj.getResidenceNumber().equals("")) {
            sql.append("AND  ( ADDRESS.RESIDENCE_NUM = ? ) ");
            vecSearch.add(theTCRMAddressBObj.getResidenceNumber().trim());
        } else {
            sql.append("AND  ( ADDRESS.RESIDENCE_NUM IS NULL  ) ");
        }
        sql.append(" ) ");
        // The SQL text goes in last, after every bind value.
        vecSearch.add(sql.toString());

        return vecSearch;
    }

	/**
	 * Builds a person search on exact birth date, joining PERSON, PERSONNAME and CONTACT on
	 * CONT_ID. Results are ordered by last name and then first given name.
	 */
	public Vector getBirthDateMandatorySQL(TCRMPersonSearchBObj theTCRMPersonSearchBObj) throws TCRMException {
		Vector vecSearch = new Vector();
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT ");

		sql.append(
			"PERSONNAME.GIVEN_NAME_ONE PNGIVENNAME151, PERSONNAME.GIVEN_NAME_TWO PNGIVENNAME251, PERSONNAME.GIVEN_NAME_THREE PNGIVENNAME351, PERSONNAME.GIVEN_NAME_FOUR PNGIVENNAME451, PERSONNAME.LAST_NAME PNLASTNAME51, PERSONNAME.CONT_ID CONTID51,PERSONNAME.SUFFIX_DESC PNSUFFIXDESC51 ");
		sql.append(", ");
		sql.append("PERSON.BIRTH_DT BIRTHDT51, PERSON.GENDER_TP_CODE GENDERTPCODE51 ");
		sql.append(", ");
		sql.append("CONTACT.INACTIVATED_DT INACTIVATEDDT51 ");
		sql.append("FROM ");
		sql.append("PERSON ");
		sql.append(", ");
		sql.append("PERSONNAME ");
		sql.append(", ");
		sql.append("CONTACT ");
		sql.append("WHERE ");
		sql.append(" ( ");

		java.sql.Timestamp dob = null;
		try {
			// The birth date is converted to a start-of-day timestamp. Any conversion failure is
			// rethrown as TCRMException with the same message.
			dob = DateFormatter.getStartDateTimestamp(theTCRMPersonSearchBObj.getDateOfBirth());
			try {
				// Nanoseconds are cleared before binding. A failure here is ignored and the
				// timestamp is bound as returned.
				dob.setNanos(0);
			} catch (Exception ex) {
			}
		} catch (Exception ex) {
			throw new TCRMException(ex.getMessage());
		}
		sql.append(" ( PERSON.BIRTH_DT  = ? ) ");
		vecSearch.add(dob);

		sql.append("AND ");
		sql.append(" ( PERSON.CONT_ID  = PERSONNAME.CONT_ID  ) ");

		try {
			sql.append("AND  ( PERSONNAME.NAME_USAGE_TP_CD  = ? ) ");
			// The name usage type comes from the NameUsageType property and is bound as a Long. If
			// the property is missing or not numeric, the exception is rethrown as TCRMException.
			vecSearch.add(new Long(TCRMProperties.getProperty("NameUsageType")));
		} catch (Exception ex) {
			throw new TCRMException(ex.getMessage());
		}

		sql.append("AND ");
		sql.append(" ( PERSON.CONT_ID  = CONTACT.CONT_ID  ) ");
		
		//Party filter 
		if (StringUtils.isNonBlank(theTCRMPersonSearchBObj.getPartyFilter())) {
			// A blank filter or "ALL" in any case adds no filter and no bind value.
			if (!theTCRMPersonSearchBObj.getPartyFilter().equalsIgnoreCase("ALL")) {
				sql.append(partyFilterSQL(	theTCRMPersonSearchBObj.getPartyFilter()));
				// The filter fragment is paired with exactly one bind value, the current time. The
				// fragment must therefore hold exactly one placeholder, or the later values shift.
				vecSearch.add(new java.sql.Timestamp(System.currentTimeMillis()));
			}					
		} 
		// filter by access tokens
		sql.append(" << AND (CONTACT.ACCESS_TOKEN_VALUE IS NULL" + 
           			" OR CONTACT.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");	
									
		// The access token segment above is appended with its << >> markers and its collection
		// placeholder and adds no bind value. As written it is not valid SQL until that text is
		// rewritten.
		sql.append(" ) ");
		sql.append(" ORDER BY ");
		sql.append("PERSONNAME.LAST_NAME ");
		sql.append(", ");
		sql.append("PERSONNAME.GIVEN_NAME_ONE ");

		vecSearch.add(sql.toString());

		return vecSearch;
	}

	/**
	 * Same birth date match as getBirthDateMandatorySQL, but it selects only PERSON.CONT_ID and
	 * has no ORDER BY.
	 */
	public Vector getBirthDateMandatorySQLForPartyId(TCRMPersonSearchBObj theTCRMPersonSearchBObj) throws TCRMException {
		Vector vecSearch = new Vector();
		StringBuffer sql = new StringBuffer();

		sql.append("SELECT ");
		sql.append("PERSON.CONT_ID ");
		sql.append(" CONTID51 ");

		sql.append("FROM ");
		sql.append("PERSON ");

		//Party filter 
		if (StringUtils.isNonBlank(theTCRMPersonSearchBObj.getPartyFilter())) {
			// CONTACT is added to FROM only when a party filter applies. Its join to PERSON is
			// added under the same condition further down.
			if (!theTCRMPersonSearchBObj.getPartyFilter().equalsIgnoreCase("ALL")) {
				sql.append(", ");
				sql.append("CONTACT ");					
			}					
		} 

		sql.append("WHERE ");
		sql.append(" ( ");

		java.sql.Timestamp dob = null;
		try {
			dob = DateFormatter.getStartDateTimestamp(theTCRMPersonSearchBObj.getDateOfBirth());
			try {
				dob.setNanos(0);
			} catch (Exception ex) {
			}
		} catch (Exception ex) {
			throw new TCRMException(ex.getMessage());
		}
		sql.append(" ( PERSON.BIRTH_DT  = ? ) ");
		vecSearch.add(dob);

		//Party filter 
		if (StringUtils.isNonBlank(theTCRMPersonSearchBObj.getPartyFilter())) {
			if (!theTCRMPersonSearchBObj.getPartyFilter().equalsIgnoreCase("ALL")) {
				sql.append("AND ");
				sql.append(" ( ");
				sql.append("PERSON.CONT_ID ");
				sql.append(" = ");
				sql.append("CONTACT.CONT_ID ");
				sql.append(" ) ");

				// using bind variables
				sql.append(partyFilterSQL(	theTCRMPersonSearchBObj.getPartyFilter()));
				// This is the only bind value after the birth date, so the list holds either one
				// or two values before the SQL text.
				vecSearch.add(new java.sql.Timestamp(System.currentTimeMillis()));					
			}					
		} 
		
		// filter by access tokens
		sql.append(" << AND (CONTACT.ACCESS_TOKEN_VALUE IS NULL" + 
           			" OR CONTACT.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");		

		sql.append(" ) ");
		vecSearch.add(sql.toString());

		return vecSearch;
	}

	/**
	 * Builds an organization search by contact method reference number and category. The search
	 * goes from CONTACTMETHOD through CONTACTMETHODGROUP and LOCATIONGROUP to ORGNAME, ORG and
	 * CONTACT.
	 */
	public Vector getContactMethodMandatorySQL(TCRMOrganizationSearchBObj theTCRMOrganizationSearchBObj)
		throws TCRMException {
		Vector vecSearch = new Vector();
		StringBuffer sql = new StringBuffer();

		// Built before the statement and appended whole near the end. No bind values are added for
		// it, so it must contain no placeholders.
		String nameClause = getPartialContactMethodReferenceNumberSQLClause(theTCRMOrganizationSearchBObj);

		sql.append("SELECT ");
		sql.append(
			"ORGNAME.ORG_NAME ORGSEARCH_ORG_NAME, ORGNAME.CONT_ID ORGSEARCH_CONT_ID , ORGNAME.S_ORG_NAME SORGNAME48 ");
		sql.append(", ");
		sql.append(
			"CONTACTMETHOD.CONTACT_METHOD_ID CONTACTMETHODID48, CONTACTMETHOD.CONT_METH_CAT_CD CONTMETHTP48, CONTACTMETHOD.REF_NUM CMREFNUM48 ");
		sql.append(", ");
		sql.append("ORG.ORG_TP_CD ORGTPCD48, ORG.ESTABLISHED_DT ESTABLISHEDDT48 ");
		sql.append(", ");
		sql.append("CONTACT.INACTIVATED_DT INACTIVATEDDT48 ");
		sql.append("FROM ");
		sql.append("ORGNAME ");
		sql.append(", ");
		sql.append("ORG ");
		sql.append(", ");
		sql.append("LOCATIONGROUP ");
		sql.append(", ");
		sql.append("CONTACTMETHODGROUP ");
		sql.append(", ");
		sql.append("CONTACTMETHOD ");
		sql.append(", ");
		sql.append("CONTACT ");
		sql.append("WHERE ");
		sql.append(" ( ");
		// A non-blank reference number that counts as partial is matched with LIKE; otherwise it
		// uses equality. Both cases bind the same trimmed value.
		if (StringUtils.isNonBlank(theTCRMOrganizationSearchBObj.getContactMethodReferenceNumber())
			&& isPartialSearch(theTCRMOrganizationSearchBObj.getContactMethodReferenceNumber())) {
			sql.append(" ( CONTACTMETHOD.REF_NUM  LIKE ? ) ");
		} else {
			sql.append(" ( CONTACTMETHOD.REF_NUM  = ? ) ");
		}
		// Trimmed without a null check, so a null reference number throws NullPointerException.
		vecSearch.add(theTCRMOrganizationSearchBObj.getContactMethodReferenceNumber().trim());
		sql.append("AND  ( CONTACTMETHOD.CONT_METH_CAT_CD  = ? ) ");
		vecSearch.add(new Long(theTCRMOrganizationSearchBObj.getContactMethodType()));
		sql.append("AND ");
		sql.append(" ( CONTACTMETHOD.CONTACT_METHOD_ID  = CONTACTMETHODGROUP.CONTACT_METHOD_ID  ) ");
		sql.append("AND ");
		sql.append(" ( CONTACTMETHODGROUP.LOCATION_GROUP_ID  = LOCATIONGROUP.LOCATION_GROUP_ID  ) ");
		sql.append("AND ");
		sql.append(" ( LOCATIONGROUP.CONT_ID  = ORGNAME.CONT_ID  ) ");
		try {
			sql.append("AND  ( ORGNAME.ORG_NAME_TP_CD  = ? ) ");
			// The organization name type comes from the OrganizationNameUsageType property. A
			// missing or non-numeric value is rethrown as TCRMException.
			vecSearch.add(new Long(TCRMProperties.getProperty("OrganizationNameUsageType")));
		} catch (Exception ex) {
			throw new TCRMException(ex.getMessage());
		}
		sql.append("AND ");
		sql.append(" ( LOCATIONGROUP.CONT_ID  = CONTACT.CONT_ID  ) ");
		sql.append("AND ");
		sql.append(" ( ORGNAME.CONT_ID  = ORG.CONT_ID  ) ");
		if (nameClause != null) {
			sql.append(nameClause);
		}
		//Party filter 
		if (StringUtils.isNonBlank(theTCRMOrganizationSearchBObj.getPartyFilter())) {
			if (!theTCRMOrganizationSearchBObj.getPartyFilter().equalsIgnoreCase("ALL")) {
				// One bind value for the filter fragment, added last so it follows every earlier
				// placeholder.
				sql.append(partyFilterSQL(	theTCRMOrganizationSearchBObj.getPartyFilter()));
				vecSearch.add(new java.sql.Timestamp(System.currentTimeMillis()));
			}					
		} 
		// filter by access tokens
		sql.append(" << AND (CONTACT.ACCESS_TOKEN_VALUE IS NULL" + 
					   			" OR CONTACT.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");
								
		sql.append(" ) ");
		vecSearch.add(sql.toString());

		return vecSearch;
	}

	/**
	 * Person version of the contact method search. It adds PERSON and PERSONNAME columns and joins
	 * both to LOCATIONGROUP on CONT_ID.
	 */
	public Vector getContactMethodMandatorySQL(TCRMPersonSearchBObj theTCRMPersonSearchBObj) throws TCRMException {
		Vector vecSearch = new Vector();
		StringBuffer sql = new StringBuffer();

		String nameClause = getPartialContactMethodReferenceNumberSQLClause(theTCRMPersonSearchBObj);

		sql.append("SELECT ");
		sql.append(
			"PERSONNAME.GIVEN_NAME_ONE PNGIVENNAME151, PERSONNAME.GIVEN_NAME_TWO PNGIVENNAME251, PERSONNAME.GIVEN_NAME_THREE PNGIVENNAME351, PERSONNAME.GIVEN_NAME_FOUR PNGIVENNAME451, PERSONNAME.LAST_NAME PNLASTNAME51, PERSONNAME.CONT_ID CONTID51,PERSONNAME.SUFFIX_DESC PNSUFFIXDESC51 ");
		sql.append(", ");
		sql.append("PERSON.BIRTH_DT BIRTHDT51, PERSON.GENDER_TP_CODE GENDERTPCODE51 ");
		sql.append(", ");
		sql.append(
			"CONTACTMETHOD.CONTACT_METHOD_ID CONTACTMETHODID51, CONTACTMETHOD.CONT_METH_CAT_CD CONTMETHTP51, CONTACTMETHOD.REF_NUM CMREFNUM51 ");
		sql.append(", ");
		sql.append("CONTACT.INACTIVATED_DT INACTIVATEDDT51 ");
		sql.append("FROM ");
		sql.append("PERSONNAME ");
		sql.append(", ");
		sql.append("PERSON ");
		sql.append(", ");
		sql.append("LOCATIONGROUP ");
		sql.append(", ");
		sql.append("CONTACTMETHODGROUP ");
		sql.append(", ");
		sql.append("CONTACTMETHOD ");
		sql.append(", ");
		sql.append("CONTACT ");
		// PERSONSEARCH joins FROM only when a partial clause exists and excludePartyNameStd is
		// false.
		if (nameClause != null && !excludePartyNameStd) {
			sql.append(", ");
			sql.append("PERSONSEARCH ");
		}
		sql.append("WHERE ");
		sql.append(" ( ");
		// The PERSONSEARCH join test is added whenever a partial clause exists, regardless of
		// excludePartyNameStd.
		if (nameClause != null) {
			sql.append(" ( ");
			sql.append("PERSONSEARCH.CONT_ID  = PERSON.CONT_ID ");
			sql.append(" ) AND ");
		}
		if (StringUtils.isNonBlank(theTCRMPersonSearchBObj.getContactMethodReferenceNumber())
			&& isPartialSearch(theTCRMPersonSearchBObj.getContactMethodReferenceNumber())) {
			sql.append(" ( CONTACTMETHOD.REF_NUM  LIKE ? ) ");
		} else {
			sql.append(" ( CONTACTMETHOD.REF_NUM  = ? ) ");
		}
		// Trimmed without a null check; a null reference number throws NullPointerException.
		vecSearch.add(theTCRMPersonSearchBObj.getContactMethodReferenceNumber().trim());
		sql.append("AND  ( CONTACTMETHOD.CONT_METH_CAT_CD  = ? ) ");
		vecSearch.add(new Long(theTCRMPersonSearchBObj.getContactMethodType()));
		sql.append("AND ");
		sql.append(" ( CONTACTMETHOD.CONTACT_METHOD_ID  = CONTACTMETHODGROUP.CONTACT_METHOD_ID  ) ");
		sql.append("AND ");
		sql.append(" ( CONTACTMETHODGROUP.LOCATION_GROUP_ID  = LOCATIONGROUP.LOCATION_GROUP_ID  ) ");
		sql.append("AND ");
		sql.append(" ( LOCATIONGROUP.CONT_ID  = PERSON.CONT_ID  ) ");
		sql.append("AND ");
		sql.append(" ( LOCATIONGROUP.CONT_ID  = PERSONNAME.CONT_ID  ) ");
		try {
			sql.append("AND  ( PERSONNAME.NAME_USAGE_TP_CD  = ? ) ");
			vecSearch.add(new Long(TCRMProperties.getProperty("NameUsageType")));
		} catch (Exception ex) {
			throw new TCRMException(ex.getMessage());
		}
		sql.append("AND ");
		sql.append(" ( PERSON.CONT_ID  = CONTACT.CONT_ID  ) ");
		// Appended with no bind values, so the placeholder order above is unchanged.
		if (nameClause != null) {
			sql.append(nameClause);
		}
		//Party filter 
		if (StringUtils.isNonBlank(theTCRMPersonSearchBObj.getPartyFilter())) {
			if (!theTCRMPersonSearchBObj.getPartyFilter().equalsIgnoreCase("ALL")) {
				sql.append(partyFilterSQL(	theTCRMPersonSearchBObj.getPartyFilter()));
				vecSearch.add(new java.sql.Timestamp(System.currentTimeMillis()));
			}					
		} 	
		// filter by access tokens
		sql.append(" << AND (CONTACT.ACCESS_TOKEN_VALUE IS NULL" + 
		   			" OR CONTACT.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");	
										
		sql.append(" ) ");
		vecSearch.add(sql.toString());

		return vecSearch;
	}
}
