package com.dalmeto.tcrm.coreParty.sql;
import com.dalmeto.tcrm.coreParty.component.TCRMPersonSearchBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMPersonSearchResultBObj;
import com.dalmeto.tcrm.coreParty.search.ITCRMSearchSQL;
import com.dalmeto.tcrm.exception.TCRMException;
import com.dalmeto.tcrm.utilities.DateFormatter;
import com.dalmeto.tcrm.utilities.StringUtils;

import java.sql.Timestamp;
import java.util.Vector;

public class TCRMSearchSQL implements ITCRMSearchSQL {

    private static StringUtils stUtils = new StringUtils();
    private static boolean excludePartyNameStd = false;

    /**
     * Builds the person search query that requires a last name. The returned Vector holds one bind
     * value per '?' in placeholder order, and its last element is the SQL text itself, so every
     * clause that adds a placeholder must add its value at the same point. The last name must be
     * non-null, because it is read without a null check further down.
     */
    private Vector retrieveLastNameMandatorySQL(TCRMPersonSearchBObj theTCRMPersonSearchBObj, Vector exactSearchRS,
            boolean isPhoneticSearch) throws TCRMException {
        Vector vecSearch = new Vector();

        boolean addrLineOneFlag = false;
        boolean addrLineTwoFlag = false;
        boolean addrLineThreeFlag = false;
        boolean countryFlag = false;
        boolean addressFlag = false;
        boolean cityFlag = false;
        boolean zipFlag = false;
        boolean stateFlag = false;

        boolean lastNameWildChar = false; //flag for '%' wildcard search
        boolean lastNameQuestionMark = false; //flag for '?' wildcard search

        boolean givenNameOneWildChar = false;
        boolean givenNameOneExist = false;
        boolean givenNameTwoExist = false;
        boolean givenNameThreeExist = false;
        boolean givenNameFourExist = false;

        // Initialize phonetic search indicators
        boolean lastNamePhoneticSearchOn = false;
        boolean givenNameOnePhoneticSearchOn = false;
        boolean givenNameTwoPhoneticSearchOn = false;
        boolean givenNameThreePhoneticSearchOn = false;
        boolean givenNameFourPhoneticSearchOn = false;
        boolean cityPhoneticSearchOn = false;

        // The '?' handling below rewrites the last name on the caller's object, so the original is
        // kept and put back just before returning.
        String originalLastName = theTCRMPersonSearchBObj.getLastName();

        if (isPhoneticSearch) {
            // Get the flags to indicate the phonetic fields that should be used in search
            boolean phoneticSearchByNameInd = isPhoneticNameSearchEnabled(theTCRMPersonSearchBObj);
            boolean phoneticSearchByAddressInd = isPhoneticAddressSearchEnabled(theTCRMPersonSearchBObj);

            // A phonetic key cannot match a pattern, so each field is compared phonetically only
            // when phonetic search is enabled for its group and the field has no wildcard.
            lastNamePhoneticSearchOn = phoneticSearchByNameInd
                    && !containsWildcard(theTCRMPersonSearchBObj.getLastName());
            givenNameOnePhoneticSearchOn = phoneticSearchByNameInd
                    && !containsWildcard(theTCRMPersonSearchBObj.getGivenNameOne());
            givenNameTwoPhoneticSearchOn = phoneticSearchByNameInd
                    && !containsWildcard(theTCRMPersonSearchBObj.getGivenNameTwo());
            givenNameThreePhoneticSearchOn = phoneticSearchByNameInd
                    && !containsWildcard(theTCRMPersonSearchBObj.getGivenNameThree());
            givenNameFourPhoneticSearchOn = phoneticSearchByNameInd
                    && !containsWildcard(theTCRMPersonSearchBObj.getGivenNameFour());
            cityPhoneticSearchOn = phoneticSearchByAddressInd
                    && !containsWildcard(theTCRMPersonSearchBObj.getCityName());
        }

        String dobClause = getpartialDateSQLClause(theTCRMPersonSearchBObj);

        /* check if '?' is in the lastName */
        if (theTCRMPersonSearchBObj.getLastName() != null && !theTCRMPersonSearchBObj.getLastName().trim().equals("")) {
            if (theTCRMPersonSearchBObj.getLastName().indexOf("?") != -1) {
                lastNameQuestionMark = true;
                // After this rewrite the last name holds '_' instead of '?'. That is why
                // lastNameQuestionMark is recorded here rather than found again from the text
                // later.
                theTCRMPersonSearchBObj.setLastName(stUtils.convertQuesToUnderScore(theTCRMPersonSearchBObj
                        .getLastName()));
            }
        }
        /* check if '?' is in the givenNameOne */

        if (theTCRMPersonSearchBObj.getGivenNameOne() != null
                && !theTCRMPersonSearchBObj.getGivenNameOne().trim().equals("")) {
            if (theTCRMPersonSearchBObj.getGivenNameOne().indexOf("?") != -1) {
                theTCRMPersonSearchBObj.setGivenNameOne(stUtils
                        .convertQuesToUnderScore(theTCRMPersonSearchBObj.getGivenNameOne()));
                givenNameOneWildChar = true;
            }
        }

        if ((theTCRMPersonSearchBObj.getGivenNameOneWildCard() != null && theTCRMPersonSearchBObj.getGivenNameOneWildCard()
                .equalsIgnoreCase("true"))
                || (theTCRMPersonSearchBObj.getGivenNameOne() != null && (theTCRMPersonSearchBObj.getGivenNameOne()
                        .indexOf("%") > -1 || theTCRMPersonSearchBObj.getGivenNameOne().indexOf("?") > -1))) {
            givenNameOneWildChar = true;
        }

        if ((theTCRMPersonSearchBObj.getLastNameWildCard() != null && theTCRMPersonSearchBObj.getLastNameWildCard()
                .equalsIgnoreCase("true")) || (theTCRMPersonSearchBObj.getLastName().indexOf("%") > -1)
                || (theTCRMPersonSearchBObj.getLastName().indexOf("?") > -1)) {
            lastNameWildChar = true;
        }

        StringBuffer sql = new StringBuffer();

        if (theTCRMPersonSearchBObj.getCityName() != null && !theTCRMPersonSearchBObj.getCityName().trim().equals("")) {
            addressFlag = true;
            cityFlag = true;
        }

        if (theTCRMPersonSearchBObj.getProvStateType() != null
                && !theTCRMPersonSearchBObj.getProvStateType().trim().equals("")) {
            addressFlag = true;
            stateFlag = true;
        }

        if (theTCRMPersonSearchBObj.getZipPostalCode() != null
                && !theTCRMPersonSearchBObj.getZipPostalCode().trim().equals("")) {
            addressFlag = true;
            zipFlag = true;
        }

        if (theTCRMPersonSearchBObj.getAddrLineOne() != null
                && !theTCRMPersonSearchBObj.getAddrLineOne().trim().equals("")) {
            addressFlag = true;
            addrLineOneFlag = true;
        }

        if (theTCRMPersonSearchBObj.getAddrLineTwo() != null
                && !theTCRMPersonSearchBObj.getAddrLineTwo().trim().equals("")) {
            addressFlag = true;
            addrLineTwoFlag = true;
        }

        if (theTCRMPersonSearchBObj.getAddrLineThree() != null
                && !theTCRMPersonSearchBObj.getAddrLineThree().trim().equals("")) {
            addressFlag = true;
            addrLineThreeFlag = true;
        }

        if (theTCRMPersonSearchBObj.getCountryType() != null
                && !theTCRMPersonSearchBObj.getCountryType().trim().equals("")) {
            addressFlag = true;
            countryFlag = true;
        }

        sql.append("SELECT ");
        // When excludePartyNameStd is set, PERSONSEARCH is neither selected nor joined, and every
        // name and contact condition switches to PERSONNAME or PERSON columns instead.
        if (!excludePartyNameStd) {
            sql
                    .append("PERSONSEARCH.GIVEN_NAME_ONE SGIVENNAME151, PERSONSEARCH.GIVEN_NAME_TWO SGIVENNAME251, PERSONSEARCH.GIVEN_NAME_THREE SGIVENNAME351, PERSONSEARCH.GIVEN_NAME_FOUR SGIVENNAME451, PERSONSEARCH.LAST_NAME SLASTNAME51 ");
            sql.append(", ");
        }
        // The phonetic key columns are selected only in phonetic search, which keeps the result
        // shape in step with the query type.
        if (isPhoneticSearch) {
            sql
                    .append("PERSONNAME.GIVEN_NAME_ONE PNGIVENNAME151, PERSONNAME.GIVEN_NAME_TWO PNGIVENNAME251, PERSONNAME.GIVEN_NAME_THREE PNGIVENNAME351, PERSONNAME.GIVEN_NAME_FOUR PNGIVENNAME451, PERSONNAME.LAST_NAME PNLASTNAME51, PERSONNAME.CONT_ID CONTID51,PERSONNAME.SUFFIX_DESC PNSUFFIXDESC51");
            sql
                    .append(",PERSONNAME.P_GIVEN_NAME_ONE PGIVENNAMEONE,PERSONNAME.P_GIVEN_NAME_TWO PGIVENNAMETWO,PERSONNAME.P_GIVEN_NAME_THREE PGIVENNAMETHREE,PERSONNAME.P_GIVEN_NAME_FOUR PGIVENNAMEFOUR,PERSONNAME.P_LAST_NAME PLASTNAME ");
        } else {
            sql
                    .append("PERSONNAME.GIVEN_NAME_ONE PNGIVENNAME151, PERSONNAME.GIVEN_NAME_TWO PNGIVENNAME251, PERSONNAME.GIVEN_NAME_THREE PNGIVENNAME351, PERSONNAME.GIVEN_NAME_FOUR PNGIVENNAME451, PERSONNAME.LAST_NAME PNLASTNAME51, PERSONNAME.CONT_ID CONTID51,PERSONNAME.SUFFIX_DESC PNSUFFIXDESC51 ");
        }
        sql.append(", ");
        sql.append("PERSON.BIRTH_DT BIRTHDT51, PERSON.GENDER_TP_CODE GENDERTPCODE51 ");
        sql.append(", ");
        sql.append("CONTACT.INACTIVATED_DT INACTIVATEDDT51 ");
        // Address columns and the LOCATIONGROUP, ADDRESSGROUP and ADDRESS joins are added only
        // when at least one address field is non-blank. Otherwise the join would drop persons who
        // have no address.
        if (addressFlag) {
            sql.append(", ");
            if (isPhoneticSearch) {
                sql
                        .append("ADDRESS.ADDRESS_ID ADDRESSID51, ADDRESS.ADDR_LINE_ONE ADDRLINE151, ADDRESS.ADDR_LINE_TWO ADDRLINE251, ADDRESS.ADDR_LINE_THREE ADDRLINE351, ADDRESS.CITY_NAME CITYNAME51, ADDRESS.PROV_STATE_TP_CD PERSONSEARCH_STATE, ADDRESS.POSTAL_CODE POSTALCODE51, ADDRESS.COUNTRY_TP_CD COUNTRY51,ADDRESS.P_CITY PCITY ");
            } else {
                sql
                        .append("ADDRESS.ADDRESS_ID ADDRESSID51, ADDRESS.ADDR_LINE_ONE ADDRLINE151, ADDRESS.ADDR_LINE_TWO ADDRLINE251, ADDRESS.ADDR_LINE_THREE ADDRLINE351, ADDRESS.CITY_NAME CITYNAME51, ADDRESS.PROV_STATE_TP_CD PERSONSEARCH_STATE, ADDRESS.POSTAL_CODE POSTALCODE51, ADDRESS.COUNTRY_TP_CD COUNTRY51 ");
            }
        }
        sql.append("FROM ");
        if (!excludePartyNameStd) {
            sql.append("PERSONSEARCH ");
            sql.append(", ");
        }
        sql.append("PERSONNAME ");
        sql.append(", ");
        sql.append("PERSON ");
        sql.append(", ");
        sql.append("CONTACT ");
        if (addressFlag) {
            sql.append(", ");
            sql.append("LOCATIONGROUP ");
            sql.append(", ");
            sql.append("ADDRESSGROUP ");
            sql.append(", ");
            sql.append("ADDRESS ");
        }
        sql.append("WHERE ");

        // The outer bracket is closed just before ORDER BY. Every condition, including the
        // access-token section, falls inside it.
        sql.append(" ( ");

        String strLink = " = ";
        String strWildChar = "";
        if (lastNameWildChar == true) {
            strLink = " LIKE ";
            strWildChar = "%";
        }
        // A '?' pattern uses LIKE but gets no trailing '%'. For example, "SM?TH" is bound as
        // "SM_TH" and matches exactly five characters, while "SMI%" or the wildcard flag becomes
        // "SMI%%" and matches any longer name.
        if (lastNameQuestionMark == true) {
            strLink = " LIKE ";
        }

        // Phonetic matching applies only when a phonetic last name is present. Otherwise this
        // falls back to the literal or pattern comparison on the name column.
        if (lastNamePhoneticSearchOn && theTCRMPersonSearchBObj.getPhoneticLastName() != null) {
            sql.append(" ( PERSONNAME.P_LAST_NAME " + " = ?" + " ) ");
            vecSearch.add(theTCRMPersonSearchBObj.getPhoneticLastName().trim());
        } else {
            String lastName = "PERSONSEARCH.LAST_NAME ";
            if (excludePartyNameStd) {
                lastName = "PERSONNAME.LAST_NAME ";
            }
            sql.append(" ( " + lastName + strLink + "?" + " ) ");
            vecSearch.add(theTCRMPersonSearchBObj.getLastName().trim() + strWildChar);
        }

        // strLink and strWildChar still hold the last-name choice, so they are reset here for
        // given name one.
        if (givenNameOneWildChar == false) {
            strLink = " = ";
            strWildChar = "";
        } else {
            strLink = " LIKE ";
            strWildChar = "%";
        }

        // givenNameOne is searched either by the name searchtype or phonetic searchtype
        if (theTCRMPersonSearchBObj.getGivenNameOne() != null && !theTCRMPersonSearchBObj.getGivenNameOne().equals("")) {
            if (givenNameOnePhoneticSearchOn) {
                sql.append("AND  ( PERSONNAME.P_GIVEN_NAME_ONE " + " = ?" + " ) ");
                vecSearch.add(theTCRMPersonSearchBObj.getPhoneticGivenNameOne());
            } else {
                String givenNameOne = "PERSONSEARCH.GIVEN_NAME_ONE ";
                if (excludePartyNameStd) {
                    givenNameOne = "PERSONNAME.GIVEN_NAME_ONE ";
                }
                sql.append("AND  ( " + givenNameOne + strLink + "?" + " ) ");
                givenNameOneExist = true;
                // The apostrophe conversion applies only to the literal given-name values.
                // Phonetic keys and the last name are bound unchanged.
                vecSearch.add(stUtils.convertAposToQuote(theTCRMPersonSearchBObj.getGivenNameOne().trim())
                        + strWildChar);
            }
        }
        // givenNameTwo should be searched either by the name searchtype or phonetic searchtype
        if (StringUtils.isNonBlank(theTCRMPersonSearchBObj.getGivenNameTwo())) {
            if (givenNameTwoPhoneticSearchOn) {
                sql.append("AND  ( PERSONNAME.P_GIVEN_NAME_TWO " + " = ?" + " ) ");
                vecSearch.add(theTCRMPersonSearchBObj.getPhoneticGivenNameTwo().trim());
            } else {
                String givenNameTwo = "PERSONSEARCH.GIVEN_NAME_TWO ";
                if (excludePartyNameStd) {
                    givenNameTwo = "PERSONNAME.GIVEN_NAME_TWO ";
                }
                sql.append("AND  ( " + givenNameTwo + " = " + "?" + " ) ");
                givenNameTwoExist = true;
                vecSearch.add(stUtils.convertAposToQuote(theTCRMPersonSearchBObj.getGivenNameTwo().trim()));
            }
        }
        // givenNameThree should be searched either by the name searchtype or phonetic searchtype
        if (StringUtils.isNonBlank(theTCRMPersonSearchBObj.getGivenNameThree())) {
            if (givenNameThreePhoneticSearchOn) {
                sql.append("AND  ( PERSONNAME.P_GIVEN_NAME_THREE " + " = ?" + " ) ");
                vecSearch.add(theTCRMPersonSearchBObj.phoneticGivenNameThree);
            } else {
                String givenNameThree = "PERSONSEARCH.GIVEN_NAME_THREE ";
                if (excludePartyNameStd) {
                    givenNameThree = "PERSONNAME.GIVEN_NAME_THREE ";
                }
                sql.append("AND  ( " + givenNameThree + " = " + "?" + " ) ");
                givenNameThreeExist = true;
                vecSearch.add(stUtils.convertAposToQuote(theTCRMPersonSearchBObj.getGivenNameThree().trim()));
            }
        }
        // givenNameFour should be searched either by the name searchtype or phonetic searchtype
        if (StringUtils.isNonBlank(theTCRMPersonSearchBObj.getGivenNameFour())) {
            if (givenNameFourPhoneticSearchOn) {
                sql.append("AND  ( PERSONNAME.P_GIVEN_NAME_FOUR " + " = ?" + " ) ");
                vecSearch.add(theTCRMPersonSearchBObj.getPhoneticGivenNameFour());
            } else {
                String givenNameFour = "PERSONSEARCH.GIVEN_NAME_FOUR ";
                if (excludePartyNameStd) {
                    givenNameFour = "PERSONNAME.GIVEN_NAME_FOUR ";
                }
                sql.append("AND  ( " + givenNameFour + " = " + "?" + " ) ");
                givenNameFourExist = true;
                vecSearch.add(stUtils.convertAposToQuote(theTCRMPersonSearchBObj.getGivenNameFour().trim()));
            }
        }

        if (!excludePartyNameStd) {
            sql.append("AND ");
            sql.append(" ( PERSONSEARCH.PERSON_NAME_ID " + " = " + "PERSONNAME.PERSON_NAME_ID " + " ) ");
        }
        String contId = "PERSONSEARCH.CONT_ID ";
        if (excludePartyNameStd) {
            contId = "PERSONNAME.CONT_ID ";
        }
        sql.append("AND ");
        // This bracket groups the person join with the optional birth-date condition and is closed
        // after it.
        sql.append(" ( ");
        sql.append(" ( " + contId + " = " + "PERSON.CONT_ID " + " ) ");
        // The exact birth-date match is used only when no partial-date clause was built. If the
        // date cannot be parsed, the condition is left out and the search still runs without it.
        if ((dobClause == null) && (theTCRMPersonSearchBObj.getDateOfBirth() != null)
                && !theTCRMPersonSearchBObj.getDateOfBirth().equals("")) {
            java.sql.Timestamp dob = null;
            try {
                dob = DateFormatter.getStartDateTimestamp(theTCRMPersonSearchBObj.getDateOfBirth());
                try {
                    // Nanoseconds are cleared so that the equality compares against the start of
                    // the day exactly.
                    dob.setNanos(0);
                } catch (Exception ex) {
                }

            } catch (Exception e) {
            }
            if (dob != null) {
                sql.append("AND  ( PERSON.BIRTH_DT " + " = ?" + " ) ");
                vecSearch.add(dob);
            }
        }

        sql.append(" ) ");
        sql.append("AND ");
        String personContId = "PERSONSEARCH.CONT_ID ";
        if (excludePartyNameStd) {
            personContId = "PERSON.CONT_ID ";
        }
        sql.append(" ( " + personContId + " = " + "CONTACT.CONT_ID " + " ) ");

        if (addressFlag) {
            sql.append("AND ");
            sql.append(" ( ");
            if (excludePartyNameStd) {
                sql.append(" ( PERSONNAME.CONT_ID " + " = " + "LOCATIONGROUP.CONT_ID " + " ) ");
            } else {
                sql.append(" ( PERSONSEARCH.CONT_ID " + " = " + "LOCATIONGROUP.CONT_ID " + " ) ");
            }

            sql.append("AND ");
            sql.append(" ( LOCATIONGROUP.LOCATION_GROUP_ID " + " = " + "ADDRESSGROUP.LOCATION_GROUP_ID " + " ) ");

            sql.append("AND ");
            sql.append(" ( ADDRESSGROUP.ADDRESS_ID " + " = " + "ADDRESS.ADDRESS_ID " + " ) ");

            if (cityFlag == true) {
                if (cityPhoneticSearchOn) {
                    sql.append("AND  ( ADDRESS.P_CITY = ? ) ");
                    vecSearch.add(theTCRMPersonSearchBObj.getPhoneticCityName());
                } else {
                    sql.append("AND  ( ADDRESS.CITY_NAME " + getLink(theTCRMPersonSearchBObj.getCityName()) + "?"
                            + " ) ");
                    // Address text fields turn '?' into '_' like the names do. getLink picks the
                    // comparison operator from the raw value.
                    vecSearch.add(com.dalmeto.base.util.StringUtils.convertQuesToUnderScore(theTCRMPersonSearchBObj
                            .getCityName().trim()));
                }
            }
            if (stateFlag == true) {
                sql.append("AND  ( ADDRESS.PROV_STATE_TP_CD " + " = ?" + " ) ");
                // The state code is bound as a number, so a non-numeric value throws
                // NumberFormatException here. The country code below follows the same rule.
                vecSearch.add(new Long(theTCRMPersonSearchBObj.getProvStateType()));
            }

            if (zipFlag == true) {
                sql.append("AND  ( ADDRESS.POSTAL_CODE " + getZipCodeLink(theTCRMPersonSearchBObj) + "?" + " ) ");
                vecSearch.add(theTCRMPersonSearchBObj.getZipPostalCode().trim());
            }
            if (addrLineOneFlag == true) {
                sql.append("AND  ( ADDRESS.ADDR_LINE_ONE " + getLink(theTCRMPersonSearchBObj.getAddrLineOne()) + "?"
                        + " ) ");
                vecSearch.add(com.dalmeto.base.util.StringUtils.convertQuesToUnderScore(theTCRMPersonSearchBObj
                        .getAddrLineOne().trim()));
            }
            if (addrLineTwoFlag == true) {
                sql.append("AND  ( ADDRESS.ADDR_LINE_TWO" + getLink(theTCRMPersonSearchBObj.getAddrLineTwo()) + "?"
                        + " ) ");
                vecSearch.add(com.dalmeto.base.util.StringUtils.convertQuesToUnderScore(theTCRMPersonSearchBObj
                        .getAddrLineTwo().trim()));
            }
            if (addrLineThreeFlag == true) {
                sql.append("AND  ( ADDRESS.ADDR_LINE_THREE" + getLink(theTCRMPersonSearchBObj.getAddrLineThree())
                        + "?" + " ) ");
                vecSearch.add(com.dalmeto.base.util.StringUtils.convertQuesToUnderScore(theTCRMPersonSearchBObj
                        .getAddrLineThree().trim()));
            }
            if (countryFlag == true) {
                sql.append("AND  ( ADDRESS.COUNTRY_TP_CD = ? ) ");
                vecSearch.add(new Long(theTCRMPersonSearchBObj.getCountryType()));
            }
            sql.append(" ) ");
        }

        // No bind value is added for this clause, so its text must contain no '?' placeholders, or
        // every later value would bind to the wrong position.
        if (dobClause != null) {
            sql.append(dobClause);
        }

        // A blank filter or "ALL" adds no condition. Any other filter adds one clause with exactly
        // one placeholder, which is bound to the current time.
        if (StringUtils.isNonBlank(theTCRMPersonSearchBObj.getPartyFilter())
                && !theTCRMPersonSearchBObj.getPartyFilter().equalsIgnoreCase("ALL")) {
            sql.append(partyFilterSQL(theTCRMPersonSearchBObj.getPartyFilter()));
            vecSearch.add(new Timestamp(System.currentTimeMillis()));
        }

        // The phonetic pass leaves out parties the exact search already returned, so no party
        // appears twice. The ids are written straight into the SQL and add no bind value. For
        // example, ids 10 and 20 give "NOT IN ( 10, 20 )".
        if (isPhoneticSearch && exactSearchRS != null && exactSearchRS.size() > 0) {
            // Exclude the parties already returned by the exact search
            StringBuffer sbPartyIds = new StringBuffer();
            for (int i = 0; i < exactSearchRS.size(); i++) {
                TCRMPersonSearchResultBObj personRSBObj = (TCRMPersonSearchResultBObj) exactSearchRS.get(i);
                sbPartyIds.append(personRSBObj.getPartyId());
                if (i < (exactSearchRS.size() - 1)) {
                    sbPartyIds.append(", ");
                }
            }

            sql.append("AND PERSONNAME.CONT_ID " + " NOT IN " + " ( " + sbPartyIds.toString() + " ) ");
        }
        // This access-token section is written into the SQL exactly as shown and adds no bind
        // value.
        sql
                .append(" << AND (CONTACT.ACCESS_TOKEN_VALUE IS NULL OR CONTACT.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");

        sql.append(" ) ");

        // Results are ordered by last name, then by first given name.
        sql.append(" ORDER BY ");
        sql.append("PERSONNAME.LAST_NAME ");
        sql.append(", ");
        sql.append("PERSONNAME.GIVEN_NAME_ONE ");

        // The SQL string goes in last so that every earlier element lines up, in order, with the
        // '?' placeholders.
        vecSearch.add(sql.toString());

        //Roll back the last name that was modified
        theTCRMPersonSearchBObj.setLastName(originalLastName);

        return vecSearch;
    }

}
