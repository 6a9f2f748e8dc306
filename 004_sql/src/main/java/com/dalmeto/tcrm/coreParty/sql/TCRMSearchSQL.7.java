package com.dalmeto.tcrm.coreParty.sql;

import com.dalmeto.base.DWLControl;
import com.dalmeto.base.IDWLErrorMessage;
import com.dalmeto.management.ManagementException;
import com.dalmeto.management.config.client.Configuration;
import com.dalmeto.management.config.repository.ConfigurationRepositoryException;
import com.dalmeto.tcrm.coreParty.component.TCRMPartySearchBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMPersonSearchBObj;
import com.dalmeto.tcrm.coreParty.search.ITCRMSearchSQL;
import com.dalmeto.tcrm.exception.TCRMException;
import com.dalmeto.tcrm.utilities.StringUtils;
import com.dalmeto.tcrm.utilities.TCRMClassFactory;
import com.dalmeto.tcrm.utilities.TCRMExceptionUtils;
import com.dalmeto.tcrm.utilities.TCRMProperties;

import java.sql.Timestamp;
import java.util.Vector;

/**
 * Builds party search SQL. Each returned Vector holds the bind values in the order of their '?'
 * placeholders, with the SQL string added as the last element.
 */
public class TCRMSearchSQL
    implements ITCRMSearchSQL
{
    /**
     * Used only when a phonetic search indicator holds a value other than Y or N.
     */
    IDWLErrorMessage errHandler = TCRMClassFactory.getErrorHandler();
        	
	/**
	 * Method getPartyEquivalencyMandatorySQL.
	 * @param theTCRMPartySearchBObj
	 * @return Vector
     */
	public Vector getPartyEquivalencyMandatorySQL(
            TCRMPartySearchBObj theTCRMPartySearchBObj)
            throws TCRMException {
        Vector vecSearch = new Vector();
        StringBuffer sql = new StringBuffer();
        String strLink = " = ";
        String adminClientNum = theTCRMPartySearchBObj.getAdminClientNum();
        // The admin client number must be non-null, or indexOf throws. A '%' or '?' switches the
        // match from = to LIKE.
        if (adminClientNum.indexOf("%") != -1
                || adminClientNum.indexOf("?") != -1) {
            if (adminClientNum.indexOf('?') != -1) {
                // '?' becomes the SQL single-character wildcard '_', and '%' is kept. This changes
                // the caller's search object, not just a local copy.
                theTCRMPartySearchBObj.setAdminClientNum(adminClientNum.replace(
                        '?', '_'));
            }
            strLink = " LIKE ";
        }
        sql.append("SELECT ");
        sql.append("CONTEQUIV.ADMIN_CLIENT_ID " + "ADMINCLIENTID")
                .append(",")
                .append("CONTEQUIV.ADMIN_SYS_TP_CD " + "ADMINSYSTEMTYPE");
        sql
                .append(", ")
                .append("CONTACT.CONT_ID " + "CONTID")
                .append(", ")
                .append("CONTACT.INACTIVATED_DT " + "INACTIVATEDDT")
                .append(", ")
                .append("CONTACT.PERSON_ORG_CODE " + "PERSONORGCODE");
        sql
                .append(", ")
                .append("ORGNAME.ORG_NAME " + "ORGSEARCH_ORG_NAME")
                .append(", ")
                .append("ORGNAME.CONT_ID " + "ORGSEARCH_CONT_ID ")
                .append(", ")
                .append("ORGNAME.S_ORG_NAME " + "SORGNAME48 ");
        sql.append(", ").append("ORG.ORG_TP_CD " + "ORGTPCD48").append(", ")
                .append("ORG.ESTABLISHED_DT " + "ESTABLISHEDDT48 ");
        sql
                .append(", ")
                .append("PERSONNAME.GIVEN_NAME_ONE " + "PNGIVENNAME151")
                .append(", ")
                .append("PERSONNAME.GIVEN_NAME_TWO " + "PNGIVENNAME251")
                .append(", ")
                .append("PERSONNAME.GIVEN_NAME_THREE " + "PNGIVENNAME351")
                .append(", ")
                .append("PERSONNAME.GIVEN_NAME_FOUR " + "PNGIVENNAME451")
                .append(", ")
                .append("PERSONNAME.LAST_NAME " + "PNLASTNAME51")
                .append(", ")
                .append("PERSONNAME.CONT_ID " + "CONTID51")
                .append(",")
                .append("PERSONNAME.SUFFIX_DESC " + "PNSUFFIXDESC51 ");
        sql.append(", ").append("PERSON.BIRTH_DT " + "BIRTHDT51").append(", ")
                .append("PERSON.GENDER_TP_CODE " + "GENDERTPCODE51 ");
        sql.append("FROM ").append("CONTEQUIV ").append(" INNER JOIN ")
                .append("CONTACT ").append("ON ").append(" ( ").append(
                        "CONTEQUIV.CONT_ID ").append(" = ").append(
                        "CONTACT.CONT_ID ").append(" ) ");
        // ORG joins only when the party type is 'O', and ORGNAME joins to ORG inside that join.
        // Person parties therefore get null organisation columns.
        sql.append(" LEFT OUTER JOIN ").append("ORG ").append(
                " LEFT OUTER JOIN ").append("ORGNAME ").append("ON ")
                .append(" ( ").append("ORG.CONT_ID ").append(" = ").append(
                        "ORGNAME.CONT_ID ").append(" ) ").append("ON ")
                .append(" ( ").append("CONTACT.PERSON_ORG_CODE ").append(
                        " = ").append("'").append("O").append("'").append(
                        "AND ").append("CONTACT.CONT_ID ").append(" = ")
                .append("ORG.CONT_ID ").append(" ) ");
        // Same nested join for persons, gated on party type 'P'.
        sql.append(" LEFT OUTER JOIN ").append("PERSON ").append(
                " LEFT OUTER JOIN ").append("PERSONNAME ").append("ON ")
                .append(" ( ").append("PERSON.CONT_ID ").append(" = ").append(
                        "PERSONNAME.CONT_ID ").append(" ) ").append("ON ")
                .append(" ( ").append("CONTACT.PERSON_ORG_CODE ").append(
                        " = ").append("'").append("P").append("'").append(
                        "AND ").append("CONTACT.CONT_ID ").append(" = ")
                .append("PERSON.CONT_ID ").append(" ) ");
        sql.append("WHERE ").append(" ( ").append("CONTEQUIV.ADMIN_CLIENT_ID ")
                .append(strLink).append(" ? ").append(" ) ");
        // This is read back from the search object after the '?' replacement, so the LIKE pattern
        // is bound and not the raw input.
        vecSearch.add(theTCRMPartySearchBObj.getAdminClientNum());
        try {
            // Both name columns come from outer joins. A party with no name of the configured
            // usage type fails both comparisons and is dropped from the result.
            sql.append("AND  ( PERSONNAME.NAME_USAGE_TP_CD  =  ? ");
            // A missing or non-numeric property makes the Long constructor throw. It is rethrown
            // as a TCRMException carrying only the message.
            vecSearch.add(new Long(
                    TCRMProperties.getProperty("NameUsageType")));
            sql.append(" OR ORGNAME.ORG_NAME_TP_CD  =  ?  ) ");
            vecSearch.add(new Long(
                    TCRMProperties
                            .getProperty("OrganizationNameUsageType")));
        } catch (Exception ex) {
            throw new TCRMException(ex.getMessage());
        }
        if (StringUtils.isNonBlank(theTCRMPartySearchBObj.getAdminSystemType())) {
            sql.append("AND ").append(" ( ").append("CONTEQUIV.ADMIN_SYS_TP_CD ")
                    .append(" = ").append(" ? ").append(" ) ");
            // The admin system type must be numeric. A NumberFormatException here is not caught.
            vecSearch.add(new Long(theTCRMPartySearchBObj.getAdminSystemType()));
        }
        if (StringUtils.isNonBlank(theTCRMPartySearchBObj.getPartyType())) {
            sql.append("AND ").append(" ( ").append("CONTACT.PERSON_ORG_CODE ")
                    .append(" = ").append(" ? ").append(" ) ");
            vecSearch.add(theTCRMPartySearchBObj.getPartyType());
        }
        // "ALL" in any letter case means no party filter.
        if ((StringUtils.isNonBlank(theTCRMPartySearchBObj
                .getPartyFilter()))
                && !(theTCRMPartySearchBObj.getPartyFilter()
                        .equalsIgnoreCase("ALL"))) {
            sql.append(partyFilterSQL(theTCRMPartySearchBObj.getPartyFilter()));
            // The current time is bound right after the filter text, keeping its position in step
            // with that clause.
            vecSearch.add(new Timestamp(System.currentTimeMillis()));
        }
        // field level access token
        sql.append(" << AND (CONTACT.ACCESS_TOKEN_VALUE IS NULL OR CONTACT.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");
        // The access token section above adds no bind value, so the parameter order is unchanged.
        sql.append(" ORDER BY ").append("CONTEQUIV.ADMIN_CLIENT_ID ").append(
                " ASC ").append(", ").append("CONTEQUIV.ADMIN_SYS_TP_CD ")
                .append(" ASC ").append(", ").append("CONTACT.PERSON_ORG_CODE ")
                .append(" ASC ");
        // The SQL goes in last, after every bind value.
        vecSearch.add(sql.toString());
        return vecSearch;
    }

    /**
     * @param theTCRMPartySearchBObj
     * @return Vector
     */
	public Vector getPartyEquivalencyMandatorySQLForPartyId(
            TCRMPartySearchBObj theTCRMPartySearchBObj)
			throws TCRMException {
        Vector vecSearch = new Vector();
        StringBuffer sql = new StringBuffer();
        String strLink = " = ";
        String adminClientNum = theTCRMPartySearchBObj.getAdminClientNum();
        // Same wildcard handling as the full query. It also changes the caller's search object.
        if (adminClientNum.indexOf("%") != -1
                || adminClientNum.indexOf("?") != -1) {
            if (adminClientNum.indexOf('?') != -1) {
                theTCRMPartySearchBObj.setAdminClientNum(adminClientNum.replace(
                        '?', '_'));
            }
            strLink = " LIKE ";
        }
        sql.append("SELECT ");
        sql.append("CONTACT.CONT_ID " + "CONTID ").append(", ").append(
                "CONTACT.PERSON_ORG_CODE " + "PERSONORGCODE ");
        sql.append("FROM ").append("CONTEQUIV ").append(" INNER JOIN ").append(
                "CONTACT ").append("ON ").append(" ( ").append(
                "CONTEQUIV.CONT_ID ").append(" = ").append(
                "CONTACT.CONT_ID ").append(" ) ");

        sql.append(" LEFT OUTER JOIN ").append("ORG ").append(
                " LEFT OUTER JOIN ").append("ORGNAME ").append("ON ")
                .append(" ( ").append("ORG.CONT_ID ").append(" = ").append(
                        "ORGNAME.CONT_ID ").append(" ) ").append("ON ")
                .append(" ( ").append("CONTACT.PERSON_ORG_CODE ").append(
                        " = ").append("'").append("O").append("'").append(
                        "AND ").append("CONTACT.CONT_ID ").append(" = ")
                .append("ORG.CONT_ID ").append(" ) ");
        sql.append(" LEFT OUTER JOIN ").append("PERSON ").append(
                " LEFT OUTER JOIN ").append("PERSONNAME ").append("ON ")
                .append(" ( ").append("PERSON.CONT_ID ").append(" = ").append(
                        "PERSONNAME.CONT_ID ").append(" ) ").append("ON ")
                .append(" ( ").append("CONTACT.PERSON_ORG_CODE ").append(
                        " = ").append("'").append("P").append("'").append(
                        "AND ").append("CONTACT.CONT_ID ").append(" = ")
                .append("PERSON.CONT_ID ").append(" ) ");
        sql.append("WHERE ").append(" ( ").append("CONTEQUIV.ADMIN_CLIENT_ID ")
                .append(strLink).append(" ? ").append(" ) ");
        // Bound after the '?' to '_' replacement above.
        vecSearch.add(theTCRMPartySearchBObj.getAdminClientNum());
        try {
            sql.append("AND  ( PERSONNAME.NAME_USAGE_TP_CD  =  ? ");
            // Parse failures become a TCRMException with only the message.
            vecSearch.add(new Long(
                    TCRMProperties.getProperty("NameUsageType")));
            sql.append(" OR ORGNAME.ORG_NAME_TP_CD  =  ?  ) ");
            vecSearch.add(new Long(
                    TCRMProperties
                            .getProperty("OrganizationNameUsageType")));
        } catch (Exception ex) {
            throw new TCRMException(ex.getMessage());
        }
        if (StringUtils.isNonBlank(theTCRMPartySearchBObj.getAdminSystemType())) {
            sql.append("AND ").append(" ( ").append("CONTEQUIV.ADMIN_SYS_TP_CD ")
                    .append(" = ").append(" ? ").append(" ) ");
            // The admin system type must be numeric. This parse is not caught.
            vecSearch.add(new Long(theTCRMPartySearchBObj.getAdminSystemType()));
        }
        if (StringUtils.isNonBlank(theTCRMPartySearchBObj.getPartyType())) {
            sql.append("AND ").append(" ( ").append("CONTACT.PERSON_ORG_CODE ")
                    .append(" = ").append(" ? ").append(" ) ");
            vecSearch.add(theTCRMPartySearchBObj.getPartyType());
        }
        if ((StringUtils.isNonBlank(theTCRMPartySearchBObj
                .getPartyFilter()))
                && !(theTCRMPartySearchBObj.getPartyFilter()
                        .equalsIgnoreCase("ALL"))) {
            sql.append(partyFilterSQL(theTCRMPartySearchBObj.getPartyFilter()));
            // Bound right after the filter text, in step with that clause.
            vecSearch.add(new Timestamp(System.currentTimeMillis()));
        }
        // field level access token
        sql.append(" << AND (CONTACT.ACCESS_TOKEN_VALUE IS NULL OR CONTACT.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");
        vecSearch.add(sql.toString());
        return vecSearch;
    }
        	
	/**
	 * Method getPhoneticLastNameMandatorySQL.
	 * @param theTCRMPersonSearchBObj
	 * @param exactSearchRS
	 * @return Vector
     */
	public Vector getPhoneticLastNameMandatorySQL(
			TCRMPersonSearchBObj theTCRMPersonSearchBObj,
			Vector exactSearchRS) throws TCRMException {
		// Phonetic variant: the shared builder is called with the flag set to true.
		return retrieveLastNameMandatorySQL(theTCRMPersonSearchBObj,
				exactSearchRS, true);
	}
	
	/**
	 * Method containsWildcard.
	 * @param str
	 * @return boolean
	 * checks if the string contains a wildcard (%, ?); a blank string counts as one
     */
	private boolean containsWildcard(String str) {
		// Blank input returns true, so a missing value is treated like a pattern rather than an
		// exact value.
		if(StringUtils.isNonBlank(str)) {
			if( str.indexOf('%') != -1 || str.indexOf('?') != -1 ) {
				return true;
			}
			return false;	
		} 
		return true;
	}

	/**
	 * Method isPhoneticNameSearchEnabled.
	 * @param partySearchBObj
	 * @return boolean
	 * @throws TCRMException
	 */
	private boolean isPhoneticNameSearchEnabled(TCRMPartySearchBObj partySearchBObj) throws TCRMException {
		boolean searchPhoneticName = false;
		DWLControl dwlControl = partySearchBObj.getControl();
		String searchPhoneticNameInd = partySearchBObj.getSearchByPhoneticNameInd();
		// A blank indicator falls back to the configuration item. "Y" and "N" override it in any
		// letter case.
		if (!StringUtils.isNonBlank(searchPhoneticNameInd)) {
			try {
				// Configuration errors are rethrown as TCRMException with only the localized
				// message.
				searchPhoneticName = Configuration.getConfiguration()
						.getItem("/Party/PhoneticSearch/PersonNameSearch/enabled",
								dwlControl.retrieveConfigContext())
						.getBooleanValue();
			} catch (ConfigurationRepositoryException e) {
				throw new TCRMException(e.getLocalizedMessage());
			} catch (ManagementException e) {
				throw new TCRMException(e.getLocalizedMessage());
			}
		} else if (searchPhoneticNameInd.equalsIgnoreCase("Y")) {
			searchPhoneticName = true;
		} else if (!searchPhoneticNameInd.equalsIgnoreCase("N")) {
			// Any other indicator value is reported through the error handler with code "34552".
			TCRMExceptionUtils.throwTCRMException(new TCRMException(), null,
					partySearchBObj.getStatus(), 9L,
					"1",
					"DIERR",
					"34552", dwlControl, errHandler);
		}
		return searchPhoneticName;
	}

	/**
	 * @param partySearchBObj
	 * @return boolean
	 * @throws TCRMException
	 */
	private boolean isPhoneticAddressSearchEnabled(TCRMPartySearchBObj partySearchBObj) throws TCRMException {
		boolean searchPhoneticAddress = false;
		DWLControl dwlControl = partySearchBObj.getControl();
		String searchPhoneticAddressInd = partySearchBObj.getSearchByPhoneticAddressInd();
		// Mirrors the name check: blank reads configuration, and Y or N overrides it
		// case-insensitively.
		if (!StringUtils.isNonBlank(searchPhoneticAddressInd)) {
			try {
				// Configuration failures are rethrown as TCRMException with only the localized
				// message.
				searchPhoneticAddress = Configuration.getConfiguration()
						.getItem(
								"/Party/PhoneticSearch/AddressSearch/enabled",
								dwlControl.retrieveConfigContext())
						.getBooleanValue();
			} catch (ConfigurationRepositoryException e) {
				throw new TCRMException(e.getLocalizedMessage());
			} catch (ManagementException e) {
				throw new TCRMException(e.getLocalizedMessage());
			}
		} else if (searchPhoneticAddressInd.equalsIgnoreCase("Y")) {
			searchPhoneticAddress = true;
		} else if (!searchPhoneticAddressInd.equalsIgnoreCase("N")) {
			// An unrecognised indicator is reported with code "34551", distinct from the name
			// check's code.
			TCRMExceptionUtils.throwTCRMException(new TCRMException(), null,
					partySearchBObj.getStatus(), 9L,
					"1",
					"DIERR",
                    "34551", dwlControl, errHandler);
		}
		return searchPhoneticAddress;
	}
}
