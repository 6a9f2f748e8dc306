package com.dalmeto.tcrm.coreParty.sql;

import com.dalmeto.tcrm.coreParty.component.TCRMOrganizationSearchBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMPartySearchBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMPersonSearchBObj;
import com.dalmeto.tcrm.coreParty.search.ITCRMSearchSQL;
import com.dalmeto.tcrm.exception.TCRMException;
import com.dalmeto.tcrm.utilities.DateFormatter;
import com.dalmeto.tcrm.utilities.StringUtils;
import com.dalmeto.tcrm.utilities.TCRMProperties;

import java.sql.Timestamp;
import java.util.Vector;

/**
 * Builds parameterized party search SQL. Each public builder returns a Vector of bind values in
 * the order of their '?' placeholders, with the SQL text as the last element. Any new placeholder
 * must add its value at the matching point.
 */
public class TCRMSearchSQL implements ITCRMSearchSQL {

    private static StringUtils stUtils = new StringUtils();

    /**
     * When true, the person queries read names and ids from PERSONNAME and leave PERSONSEARCH out
     * of the join.
     */
    private static boolean excludePartyNameStd = false;

    public Vector getIdentificationTypeMandatorySQL(
            TCRMPersonSearchBObj theTCRMPersonSearchBObj) throws TCRMException {

        Vector vecSearch = new Vector();
        StringBuffer sql = new StringBuffer();

        String strLink = " = ";

        String contId = "PERSONSEARCH.CONT_ID ";
        if (excludePartyNameStd){
        	contId = "PERSONNAME.CONT_ID ";
        }

        String nameClause = getPartialIdenticationSQLClause(theTCRMPersonSearchBObj);
        // A name clause also turns the reference number match into LIKE.
        if (nameClause != null) {
            strLink = " LIKE ";
        }

        sql.append("SELECT ");
        sql.append("PERSONNAME.GIVEN_NAME_ONE PNGIVENNAME151, PERSONNAME.GIVEN_NAME_TWO PNGIVENNAME251, PERSONNAME.GIVEN_NAME_THREE PNGIVENNAME351, PERSONNAME.GIVEN_NAME_FOUR PNGIVENNAME451, PERSONNAME.LAST_NAME PNLASTNAME51, PERSONNAME.CONT_ID CONTID51,PERSONNAME.SUFFIX_DESC PNSUFFIXDESC51 ");
        sql.append(", ");
        sql.append("PERSON.BIRTH_DT BIRTHDT51, PERSON.GENDER_TP_CODE GENDERTPCODE51 ");
        sql.append(", ");
        sql.append("IDENTIFIER.REF_NUM IDREFNUM51, IDENTIFIER.ID_TP_CD IDTPCD51 ");
        sql.append(", ");
        sql.append("CONTACT.INACTIVATED_DT INACTIVATEDDT51 ");
        sql.append("FROM ");

        sql.append("PERSONNAME ");
        sql.append(", ");
        sql.append("PERSON ");
        sql.append(", ");
        sql.append("IDENTIFIER ");
        sql.append(", ");
        sql.append("CONTACT ");
        // PERSONSEARCH is joined only when a name clause is present, the only case in which contId
        // appears in the WHERE clause.
        if (nameClause != null) {
        	if (!excludePartyNameStd){
        		sql.append(", ");
        		sql.append("PERSONSEARCH ");
        	}
        }

        sql.append("WHERE ");
        sql.append(" ( ");
        if (nameClause != null) {

            sql.append(" ( ");

            sql.append(contId + " = " + "PERSON.CONT_ID ");

            sql.append(" ) AND ");


        }
        sql.append(" ( IDENTIFIER.ID_TP_CD " + " = " + "?" + " ) ");
        vecSearch.add(new Long(theTCRMPersonSearchBObj
                .getIdentificationType()));

        // getIdentificationNum() is dereferenced, so it must not be null. A trailing "%" switches
        // the reference number match to LIKE. A "%" elsewhere is compared with "=" unless a name
        // clause already set LIKE.
        if (theTCRMPersonSearchBObj.getIdentificationNum().endsWith("%")) {
            strLink = " LIKE ";
        }

        sql.append("AND " + " ( IDENTIFIER.REF_NUM " + strLink
                + "?" + " ) ");

        vecSearch.add(theTCRMPersonSearchBObj.getIdentificationNum());

        sql.append("AND ");
        sql.append(" ( IDENTIFIER.CONT_ID " + " = "
                + "PERSON.CONT_ID " + " ) ");

        sql.append("AND ");
        sql.append(" ( IDENTIFIER.CONT_ID " + " = "
                + "PERSONNAME.CONT_ID " + " ) ");


        try {
            sql.append("AND " + " ( PERSONNAME.NAME_USAGE_TP_CD "
                    + " = " + "?" + " ) ");

            // NameUsageType must parse as a long. A missing or non-numeric value is rethrown as
            // TCRMException carrying only the message.
            vecSearch.add(new Long(TCRMProperties.getProperty("NameUsageType")));
        } catch (Exception ex) {
            throw new TCRMException(ex.getMessage());
        }

        sql.append("AND ");
        sql.append(" ( PERSON.CONT_ID " + " = " + "CONTACT.CONT_ID "
                + " ) ");

        if (nameClause != null) {
            sql.append(nameClause);
        }

        // A blank filter or "ALL", in any case, adds no filter. Otherwise the partyFilterSQL
        // fragment is appended and the current time is bound as its value, after all earlier
        // values.
        if (StringUtils.isNonBlank(theTCRMPersonSearchBObj
                .getPartyFilter())
                && !theTCRMPersonSearchBObj.getPartyFilter().equalsIgnoreCase("ALL")) {
            sql.append(partyFilterSQL(theTCRMPersonSearchBObj
                            .getPartyFilter()));
            vecSearch.add(new Timestamp(System.currentTimeMillis()));
        }

        // The marker sits inside the outer WHERE parenthesis, which the next line closes, and is
        // returned as text within the SQL.
        sql.append(" << AND (CONTACT.ACCESS_TOKEN_VALUE IS NULL OR CONTACT.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");
        sql.append(" ) ");


        sql.append(" ORDER BY ");
        sql.append("PERSONNAME.LAST_NAME ");
        sql.append(", ");
        sql.append("PERSONNAME.GIVEN_NAME_ONE ");


        vecSearch.add(sql.toString());

        return vecSearch;

    }

    public Vector getIdentificationTypeMandatorySQLForPartyId(
            TCRMOrganizationSearchBObj theTCRMOrganizationSearchBObj) throws TCRMException {

        Vector vecSearch = new Vector();
        StringBuffer sql = new StringBuffer();

        String strLink = " = ";

        sql.append("SELECT ");
        sql.append("IDENTIFIER.CONT_ID ");
        sql.append(" ORGSEARCH_CONT_ID ");
        sql.append("FROM ");

        sql.append("IDENTIFIER ");

        // CONTACT is joined only when a party filter applies. The same condition adds the join
        // predicate and the filter below, so the two must change together.
        if (StringUtils.isNonBlank(theTCRMOrganizationSearchBObj
                .getPartyFilter())
                && !theTCRMOrganizationSearchBObj.getPartyFilter().equalsIgnoreCase("ALL")) {
            sql.append(", ");
            sql.append("CONTACT ");
        }

        sql.append("WHERE ");
        sql.append(" ( ");

        sql.append(" ( IDENTIFIER.ID_TP_CD " + " = " + "?" + " ) ");
        vecSearch.add(new Long(theTCRMOrganizationSearchBObj
                .getIdentificationType()));


        // Always an exact match here. A "%" in the identification number is compared literally,
        // unlike in the person variants.
        sql.append("AND " + " ( IDENTIFIER.REF_NUM " + strLink
                + "?" + " ) ");

        vecSearch.add(theTCRMOrganizationSearchBObj.getIdentificationNum());

        if (StringUtils.isNonBlank(theTCRMOrganizationSearchBObj
                .getPartyFilter())
                && !theTCRMOrganizationSearchBObj.getPartyFilter().equalsIgnoreCase("ALL")) {
            sql.append("AND ");
            sql.append(" ( ");
            sql.append("IDENTIFIER.CONT_ID ");
            sql.append(" = ");
            sql.append("CONTACT.CONT_ID ");
            sql.append(" ) ");
            sql.append(partyFilterSQL(theTCRMOrganizationSearchBObj
                            .getPartyFilter()));
            vecSearch.add(new Timestamp(System.currentTimeMillis()));
        }

        sql.append(" << AND (CONTACT.ACCESS_TOKEN_VALUE IS NULL OR CONTACT.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");
        sql.append(" ) ");


        vecSearch.add(sql.toString());

        return vecSearch;

    }

    public Vector getIdentificationTypeMandatorySQLForPartyId(
    		TCRMPersonSearchBObj theTCRMPersonSearchBObj) throws TCRMException {

        Vector vecSearch = new Vector();
        StringBuffer sql = new StringBuffer();

        String strLink = " = ";

        String nameClause = getPartialIdenticationSQLClause(theTCRMPersonSearchBObj);
        if (nameClause != null) {
            strLink = " LIKE ";
        }

        sql.append("SELECT ");
        sql.append("IDENTIFIER.CONT_ID ");
        sql.append(" CONTID51 ");
        sql.append("FROM ");

        sql.append("IDENTIFIER ");

        // The name table is joined only with a name clause, and its id must then equal
        // IDENTIFIER.CONT_ID.
        String personTable = "PERSONSEARCH ";
        String contId = "PERSONSEARCH.CONT_ID ";
        if (nameClause != null) {
        	if (excludePartyNameStd){
        		personTable = "PERSONNAME ";
        		contId = "PERSONNAME.CONT_ID ";
        	}
    		sql.append(", ");
    		sql.append(personTable);
        }

        if (StringUtils.isNonBlank(theTCRMPersonSearchBObj
                .getPartyFilter())
                && !theTCRMPersonSearchBObj.getPartyFilter().equalsIgnoreCase("ALL")) {
            sql.append(", ");
            sql.append("CONTACT ");
        }

        sql.append("WHERE ");
        sql.append(" ( ");
        if (nameClause != null) {
        	sql.append(" ( "+ contId + " = " + "IDENTIFIER.CONT_ID " +" ) " + "AND ");
        }

        sql.append(" ( IDENTIFIER.ID_TP_CD " + " = " + "?" + " ) ");
        vecSearch.add(new Long(theTCRMPersonSearchBObj
                .getIdentificationType()));


        sql.append("AND " + " ( IDENTIFIER.REF_NUM " + strLink
                + "?" + " ) ");

        vecSearch.add(theTCRMPersonSearchBObj.getIdentificationNum());

        if (nameClause != null) {
            sql.append(nameClause);
        }

        if (StringUtils.isNonBlank(theTCRMPersonSearchBObj
                .getPartyFilter())
                && !theTCRMPersonSearchBObj.getPartyFilter().equalsIgnoreCase("ALL")) {
            sql.append("AND ");
            sql.append(" ( ");
            sql.append("IDENTIFIER.CONT_ID ");
            sql.append(" = ");
            sql.append("CONTACT.CONT_ID ");
            sql.append(" ) ");
            sql.append(partyFilterSQL(theTCRMPersonSearchBObj
                            .getPartyFilter()));
            vecSearch.add(new Timestamp(System.currentTimeMillis()));
        }


        sql.append(" << AND (CONTACT.ACCESS_TOKEN_VALUE IS NULL OR CONTACT.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");

        sql.append(" ) ");

        vecSearch.add(sql.toString());

        return vecSearch;

    }

    /**
     * Returns an extra AND clause for a wildcard birth or established date, or null when none
     * applies. Only person and organization search objects are handled; any other type returns
     * null.
     */
    private static String getpartialDateSQLClause(TCRMPartySearchBObj bObj) throws TCRMException {

        String sqlClause = null;

        try {
            //Wildcard dates are only handled when the date_format property is 1 (YYYY-MM-DD order)
            long dateFormat = new Long(TCRMProperties.getProperty("date_format"));
            // Any other date_format returns null and leaves the wildcard date unused. A missing or
            // non-numeric property is rethrown as TCRMException.
            if (dateFormat != 1L)
                return null;
	    } catch (Exception ex) {
	        throw new TCRMException(ex.toString());
	    }

        if (bObj instanceof TCRMPersonSearchBObj) {
	        TCRMPersonSearchBObj theTCRMPersonSearchBObj = (TCRMPersonSearchBObj) bObj;
	        String dateOfBirth = theTCRMPersonSearchBObj.getDateOfBirth();

	        if (dateOfBirth != null && (dateOfBirth.indexOf("?") > -1 || dateOfBirth.indexOf("%") > -1)) {
	         String[] dob = dateOfBirth.split("-");
	         // Only a three-part value yields a clause. Any other shape returns null with no
	         // error, as does a value with no "?" or "%".
	         if (dob.length == 3) {
		     String year = dob[0];
	             String month = dob[1];
	             String day = dob[2];
	             // At least one of the three components must stay literal. A fully wildcarded date
	             // is rejected rather than matching every row.
	             if ((year.indexOf("?") > -1 || year.indexOf("%") > -1) &&
	        	 (month.indexOf("?") > -1 || month.indexOf("%") > -1) &&
	        	 (day.indexOf("?") > -1 || day.indexOf("%") > -1))
	              throw new TCRMException("Invalid wildcard date format. Maximum only 2 of the year, month or day components can contain the wildcard character '?'");

	       // A wildcard anywhere in a component blanks the whole component, so "19?5" matches any
	       // year.
	       if (year.indexOf("?") > -1 || year.indexOf("%") > -1) {
	        year = "____";//ensure always 4 chars for year
	       }

	       if (month.indexOf("?") > -1 || month.indexOf("%") > -1) {
	        month = "__";
	       }
	       else {
	        if (month.length() == 1) {
	         month = "0"+month;//ensure always 2 chars for month
	    }
	    }

	       if (day.indexOf("?") > -1 || day.indexOf("%") > -1) {
	        day = "__";
	       }
	       else {
	        if (day.length() == 1) {
	         day = "0"+day;//ensure always 2 chars for day
	        }
	       }

	       //escape quotes, the parts are written into a SQL literal
	       year = year.replace("'", "''");
	       month = month.replace("'", "''");
	       day = day.replace("'", "''");

	       // Example: "1975-?-5" gives year "1975", month "__" and day "05", so the pattern is
	       // '1975-__-05%'. Each underscore matches one character, and the trailing "%" covers the
	       // time part produced by to_char.
	       sqlClause = "AND to_char(PERSON.BIRTH_DT, 'YYYY-MM-DD HH24:MI:SS') LIKE '"+year+"-"+month+"-"+day+"%' ";
	   }
	        }
        }
        else if (bObj instanceof TCRMOrganizationSearchBObj) {
	        TCRMOrganizationSearchBObj theTCRMOrganizationSearchBObj = (TCRMOrganizationSearchBObj) bObj;
	        String establishedDate = theTCRMOrganizationSearchBObj.getEstablishedDate();

	        if (establishedDate != null && (establishedDate.indexOf("?") > -1 || establishedDate.indexOf("%") > -1)) {

                String[] estDate = establishedDate.split("-");
                if (estDate.length == 3) {
                    String year = estDate[0];
                    String month = estDate[1];
                    String day = estDate[2];
                    if ((year.indexOf("?") > -1 || year.indexOf("%") > -1) &&
                        (month.indexOf("?") > -1 || month.indexOf("%") > -1) &&
                        (day.indexOf("?") > -1 || day.indexOf("%") > -1))
                    		throw new TCRMException("Invalid wildcard date format. Maximum only 2 of the year, month or day components can contain the wildcard character '?'");

                    if (year.indexOf("?") > -1 || year.indexOf("%") > -1) {
                        year = "____";//ensure always 4 chars for year
                    }

                    if (month.indexOf("?") > -1 || month.indexOf("%") > -1) {
                        month = "__";
                    }
                    else {
                        if (month.length() == 1) {
                          month = "0"+month;//ensure always 2 chars for month
                      }
                    }

                    if (day.indexOf("?") > -1 || day.indexOf("%") > -1) {
                        day = "__";
                    }
                    else {
                        if (day.length() == 1) {
                          day = "0"+day;//ensure always 2 chars for day
                        }
                    }

                    //escape quotes, the parts are written into a SQL literal
                    year = year.replace("'", "''");
                    month = month.replace("'", "''");
                    day = day.replace("'", "''");

                    // Same rules as the birth date branch, applied to ORG.ESTABLISHED_DT.
                    sqlClause = "AND to_char(ORG.ESTABLISHED_DT, 'YYYY-MM-DD HH24:MI:SS') LIKE '"+year+"-"+month+"-"+day+"%' ";
                }
	        }
        }

        return sqlClause;

    }

    public Vector getLastNameMandatorySQL(
            TCRMPersonSearchBObj theTCRMPersonSearchBObj) throws TCRMException {

        // Delegates with no prior result set and the flag off.
        return retrieveLastNameMandatorySQL(theTCRMPersonSearchBObj, null, false);

    }

    public Vector getLastNameMandatorySQLForPartyId(
    		TCRMPersonSearchBObj theTCRMPersonSearchBObj) throws TCRMException {

        Vector vecSearch = new Vector();

    	boolean givenNameOneExist = false;

        boolean lastNameQuestionMark = false;
        boolean givenNameOneWildChar = false;
        boolean lastNameWildChar = false;

        //If contains a ? Question Mark in last name replace it with _ Underscore
        if (theTCRMPersonSearchBObj.getLastName() != null &&
        	!theTCRMPersonSearchBObj.getLastName().trim().equals("") &&
        	theTCRMPersonSearchBObj.getLastName().indexOf("?") != -1) {

        	lastNameQuestionMark = true;

        	// This rewrites the last name on the caller's search object, so the converted value
        	// stays on it after this call returns.
        	theTCRMPersonSearchBObj.setLastName(stUtils.convertQuesToUnderScore(theTCRMPersonSearchBObj.getLastName()));

         }

        if (theTCRMPersonSearchBObj.getGivenNameOneWildCard() != null &&
        	theTCRMPersonSearchBObj
        	.getGivenNameOneWildCard()
        	.equalsIgnoreCase("true"))

         {

        	givenNameOneWildChar = true;

        }

        // getLastName() is read here without a null check, so a null last name fails at this
        // point.
        if ( (theTCRMPersonSearchBObj.getLastNameWildCard() != null &&
        	theTCRMPersonSearchBObj
        	.getLastNameWildCard()
        	.equalsIgnoreCase("true")) ||
        	theTCRMPersonSearchBObj.getLastName().indexOf("%") > -1 ||
        	theTCRMPersonSearchBObj.getLastName().indexOf("?") > -1) {

         lastNameWildChar = true;

        }


        StringBuffer sql = new StringBuffer();
        //Generate a "select" for lastname
        sql.append("SELECT ");

        if (excludePartyNameStd){
        	sql.append("PERSONNAME.CONT_ID ");
        } else {
        	sql.append("PERSONSEARCH.CONT_ID ");
        }

        sql.append(" CONTID51 ");

        sql.append("FROM ");

        if (excludePartyNameStd){
        	sql.append("PERSONNAME ");
        } else {
        	sql.append("PERSONSEARCH ");
        }

        sql.append(", ");
        sql.append("PERSON ");
        if (StringUtils.isNonBlank(theTCRMPersonSearchBObj
                .getPartyFilter())
                && !theTCRMPersonSearchBObj.getPartyFilter().equalsIgnoreCase("ALL")) {
            sql.append(", ");
            sql.append("CONTACT ");
        }
        sql.append("WHERE ");
        sql.append(" ( ");


        String strLink = " = ";

        String strWildChar = "";

        // A wildcard flag or a "%" or "?" in the last name appends "%" to the bound value, so
        // "Smi" becomes "Smi%".
        if (lastNameWildChar) {

         strLink = " LIKE ";

         strWildChar = "%";

         }


        if (lastNameQuestionMark) {

         strLink = " LIKE ";

        }



        String lastName = "PERSONSEARCH.LAST_NAME ";

        if (excludePartyNameStd){
        	lastName = "PERSONNAME.LAST_NAME ";
        }

        sql.append(" ( "
                + lastName
                + strLink
                + "?"
                + " ) ");

        vecSearch.add(theTCRMPersonSearchBObj.getLastName().trim() + strWildChar);

        // Reset because the last name may have left LIKE and "%" set. The given name follows only
        // its own wildcard flag.
        if (!givenNameOneWildChar) {
         strLink = " = ";
         strWildChar = "";
         }
         else {

         strLink = " LIKE ";

         strWildChar = "%";

        }

        // An empty given name adds no condition and no bind value.
        if (theTCRMPersonSearchBObj.getGivenNameOne() != null &&
        	!theTCRMPersonSearchBObj.getGivenNameOne().equals("")) {

         String givenNameOne = "PERSONSEARCH.GIVEN_NAME_ONE ";

         if (excludePartyNameStd){
         	givenNameOne = "PERSONNAME.GIVEN_NAME_ONE ";
         }

         sql.append("AND " + " ( " + givenNameOne + strLink + "?" +
                    " ) ");

         givenNameOneExist = true;

        vecSearch.add(stUtils.convertAposToQuote(theTCRMPersonSearchBObj.getGivenNameOne().trim()) + strWildChar);

        }

        // Opens a group that closes after the birth date condition. It keeps the join and the
        // optional birth date test together ahead of the party filter.
        sql.append("AND ");
        sql.append(" ( ");

        String contId = "PERSONSEARCH.CONT_ID ";

        if (excludePartyNameStd){
        	contId = "PERSONNAME.CONT_ID ";
        }

        sql.append(" ( " + contId + " = " + "PERSON.CONT_ID " + " ) ");

        if(theTCRMPersonSearchBObj.getDateOfBirth() != null &&
        	!theTCRMPersonSearchBObj.getDateOfBirth().equals("")) {

        Timestamp dob = null;



        // An unparseable birth date is swallowed and leaves dob null. That drops the birth date
        // condition instead of failing the search. Nanoseconds are zeroed so the equality test
        // against BIRTH_DT is not thrown off by a fractional part.
        try {
            dob = DateFormatter.getStartDateTimestamp(theTCRMPersonSearchBObj.getDateOfBirth());
            //Setting the nanoseconds to 0
            try {
                dob.setNanos(0);
            } catch (Exception ex) {///ignore
            }
         } catch (Exception ex) {///ignore
         }



         if (dob != null) {
         sql.append("AND " + " ( PERSON.BIRTH_DT " + " = " + "?" +
                " ) ");

         vecSearch.add(dob);

         }


        }

        sql.append(" ) ");

        if (StringUtils.isNonBlank(theTCRMPersonSearchBObj
                .getPartyFilter())
                && !theTCRMPersonSearchBObj.getPartyFilter().equalsIgnoreCase("ALL")) {
            sql.append("AND ");
            sql.append(" ( ");
            // The party filter joins CONTACT on the same person table id used in the select.
            sql.append(contId);
            sql.append(" = ");
            sql.append("CONTACT.CONT_ID ");
            sql.append(" ) ");

            sql.append(partyFilterSQL(theTCRMPersonSearchBObj
                            .getPartyFilter()));
            vecSearch.add(new Timestamp(System.currentTimeMillis()));
        }

        sql.append(" << AND (CONTACT.ACCESS_TOKEN_VALUE IS NULL OR CONTACT.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");
        sql.append(" ) ");

        vecSearch.add(sql.toString());

        return vecSearch;

      }

    public Vector getOrgNameMandatorySQL(
            TCRMOrganizationSearchBObj theTCRMOrganizationSearchBObj)
            throws TCRMException {

        return retrieveOrgNameMandatorySQL(theTCRMOrganizationSearchBObj, null, false);

    }

    public Vector getPhoneticOrgNameMandatorySQL(
            TCRMOrganizationSearchBObj theTCRMOrganizationSearchBObj, Vector exactSearchRS)
            throws TCRMException {

    	// Passes the exact search results on, with the flag on.
    	return retrieveOrgNameMandatorySQL(theTCRMOrganizationSearchBObj, exactSearchRS, true);

    }

}
