package com.dalmeto.tcrm.coreParty.sql;

import com.dalmeto.tcrm.coreParty.component.TCRMOrganizationSearchBObj;
import com.dalmeto.tcrm.coreParty.search.ITCRMSearchSQL;
import com.dalmeto.tcrm.exception.TCRMException;
import com.dalmeto.tcrm.utilities.DateFormatter;
import com.dalmeto.tcrm.utilities.StringUtils;

import java.sql.Timestamp;
import java.util.Vector;

/**
 * Builds party search SQL statements together with their bind values.
 */
public class TCRMSearchSQL implements ITCRMSearchSQL {

	private static StringUtils stUtils = new StringUtils();

    private static boolean excludePartyNameStd = false;


	private Vector retrieveOrgNameMandatorySQL( TCRMOrganizationSearchBObj theTCRMOrganizationSearchBObj, Vector exactSearchRS, boolean isPhoneticSearch ) throws TCRMException {

		Vector vecSearch = new Vector();

		boolean addrLineOneFlag = false;
		boolean addrLineTwoFlag = false;
		boolean addrLineThreeFlag = false;
		boolean countryFlag = false;
		boolean addressFlag = false;
		boolean cityFlag = false;
		boolean zipFlag = false;
		boolean stateFlag = false;

		boolean orgNameOneWildChar = false;
		boolean orgNameQuestionMark = false;

		boolean orgNamePhoneticSearchOn = false;
		boolean cityPhoneticSearchOn = false;


		if (isPhoneticSearch) {
			boolean phoneticSearchByNameInd = isPhoneticNameSearchEnabled(theTCRMOrganizationSearchBObj);
			boolean phoneticSearchByAddressInd = isPhoneticAddressSearchEnabled(theTCRMOrganizationSearchBObj);

			orgNamePhoneticSearchOn = phoneticSearchByNameInd &&
										!containsWildcard(theTCRMOrganizationSearchBObj.getOrganizationName());

			cityPhoneticSearchOn = phoneticSearchByAddressInd &&
										 !containsWildcard(theTCRMOrganizationSearchBObj.getCityName());
		}

		// the organization name is restored before returning
		String originalOrgName = theTCRMOrganizationSearchBObj.getOrganizationName();

		String estDateClause = getpartialDateSQLClause(theTCRMOrganizationSearchBObj);

		if (theTCRMOrganizationSearchBObj.getOrganizationName() != null) {
			if (!theTCRMOrganizationSearchBObj.getOrganizationName().trim().equals("") &&
				theTCRMOrganizationSearchBObj.getOrganizationName().indexOf("?") != -1) { // Wild card 
				orgNameQuestionMark = true;
				theTCRMOrganizationSearchBObj.setOrganizationName(stUtils.convertQuesToUnderScore(
															theTCRMOrganizationSearchBObj.getOrganizationName()));
			}
		}

		if (theTCRMOrganizationSearchBObj.getOrganizationNameWildCard() != null && (
			theTCRMOrganizationSearchBObj.getOrganizationNameWildCard().equalsIgnoreCase("true"))
			|| (theTCRMOrganizationSearchBObj.getOrganizationName()).indexOf("%") > -1
			|| (theTCRMOrganizationSearchBObj.getOrganizationName()).indexOf("?") > -1
			) { // Wild card 
			orgNameOneWildChar = true;
		}

	    StringBuffer sql = new StringBuffer();

		//------ construct the select statement
		if (theTCRMOrganizationSearchBObj.getCityName() != null &&
			!theTCRMOrganizationSearchBObj.getCityName().trim().equals("")) {
			addressFlag = true;
			cityFlag = true;
		}

		if (theTCRMOrganizationSearchBObj.getProvStateType() != null &&
			!theTCRMOrganizationSearchBObj.getProvStateType().trim().equals("")) {
			addressFlag = true;
			stateFlag = true;
		}
		if (theTCRMOrganizationSearchBObj.getZipPostalCode() != null &&
			!theTCRMOrganizationSearchBObj.getZipPostalCode().trim().equals("")) {
			addressFlag = true;
			zipFlag = true;
		}
		if (theTCRMOrganizationSearchBObj.getAddrLineOne() != null &&
			!theTCRMOrganizationSearchBObj.getAddrLineOne().trim().equals("")) {
			addressFlag = true;
			addrLineOneFlag = true;
		}

		if (theTCRMOrganizationSearchBObj.getAddrLineTwo() != null &&
			!theTCRMOrganizationSearchBObj.getAddrLineTwo().trim().equals("")) {
			addressFlag = true;
			addrLineTwoFlag = true;
		}

		if (theTCRMOrganizationSearchBObj.getAddrLineThree() != null &&
			!theTCRMOrganizationSearchBObj.getAddrLineThree().trim().equals("")) {
			addressFlag = true;
			addrLineThreeFlag = true;
		}

		if (theTCRMOrganizationSearchBObj.getCountryType() != null &&
			!theTCRMOrganizationSearchBObj.getCountryType().trim().equals("")) {
			addressFlag = true;
			countryFlag = true;
		}


		sql.append("SELECT ");

		if ( isPhoneticSearch ) {
			sql.append("ORGNAME.ORG_NAME ORGSEARCH_ORG_NAME, ORGNAME.CONT_ID ORGSEARCH_CONT_ID , ORGNAME.S_ORG_NAME SORGNAME48,ORGNAME.P_ORG_NAME PORGNAME ");
		} else {
			sql.append("ORGNAME.ORG_NAME ORGSEARCH_ORG_NAME, ORGNAME.CONT_ID ORGSEARCH_CONT_ID , ORGNAME.S_ORG_NAME SORGNAME48 ");
		}

		sql.append(", ");
		sql.append("ORG.ORG_TP_CD ORGTPCD48, ORG.ESTABLISHED_DT ESTABLISHEDDT48 ");

		sql.append(", ");
		sql.append("CONTACT.INACTIVATED_DT INACTIVATEDDT48 ");

		if (addressFlag) {
			sql.append(", ");
			
			if ( isPhoneticSearch ) {
				sql.append("ADDRESS.ADDRESS_ID ADDRESSID48, ADDRESS.ADDR_LINE_ONE ADDRLINE148, ADDRESS.ADDR_LINE_TWO ADDRLINE248, ADDRESS.ADDR_LINE_THREE ADDRLINE348, ADDRESS.CITY_NAME CITYNAME48, ADDRESS.PROV_STATE_TP_CD ORGSEARCH_STATE, ADDRESS.POSTAL_CODE POSTALCODE48, ADDRESS.COUNTRY_TP_CD ORGSEARCH_COUNTRY,ADDRESS.P_CITY PCITY ");
			} else {
				sql.append("ADDRESS.ADDRESS_ID ADDRESSID48, ADDRESS.ADDR_LINE_ONE ADDRLINE148, ADDRESS.ADDR_LINE_TWO ADDRLINE248, ADDRESS.ADDR_LINE_THREE ADDRLINE348, ADDRESS.CITY_NAME CITYNAME48, ADDRESS.PROV_STATE_TP_CD ORGSEARCH_STATE, ADDRESS.POSTAL_CODE POSTALCODE48, ADDRESS.COUNTRY_TP_CD ORGSEARCH_COUNTRY ");
			}
		}
	

		sql.append("FROM ");


		sql.append("ORG ");
		sql.append(", ");
		sql.append("ORGNAME ");
		if (addressFlag) {
			sql.append(", ");
			sql.append("LOCATIONGROUP ");
			sql.append(", ");
			sql.append("ADDRESSGROUP ");
			sql.append(", ");
			sql.append("ADDRESS ");
		}
		sql.append(", ");
		sql.append("CONTACT ");


		sql.append("WHERE ");
		sql.append(" ( ");

			String strLink = " = ";
			String strWildChar = "";

			if (orgNameOneWildChar) {
				strLink = " LIKE ";
				strWildChar = "%";
			}

			if (orgNameQuestionMark) {
				strLink = " LIKE ";
			}
		if ( orgNamePhoneticSearchOn ) {
			sql.append(" ( ORGNAME.P_ORG_NAME  = ? ) ");
			vecSearch.add(theTCRMOrganizationSearchBObj.getPhoneticOrganizationName());
		} else {
			String orgName = "ORGNAME.S_ORG_NAME ";
			if(excludePartyNameStd) {
				orgName = "ORGNAME.ORG_NAME ";
			}
			if (theTCRMOrganizationSearchBObj.getOrganizationName() != null) {
				sql.append(" ( ").append(orgName).append(strLink).append("'").append(
					stUtils.convertAposToQuote(theTCRMOrganizationSearchBObj.getOrganizationName().trim())).append(strWildChar).append("'").append(
					" ) ");
				sql.append("AND ");
				sql.append(" ( ORG.CONT_ID  = ORGNAME.CONT_ID  ) ");
			} else {
				sql.append(" ( ").append(orgName).append(strLink).append("'").append(strWildChar).append("'").append(" ) ");
				sql.append("AND ");
				sql.append(" ( ORG.CONT_ID  = ORGNAME.CONT_ID  ) ");
			}
		}

		///---- address info
		if (addressFlag) {
			sql.append("AND ");
			sql.append(" ( ");

				sql.append(" ( ORGNAME.CONT_ID  = LOCATIONGROUP.CONT_ID  ) ");
				
				
				sql.append("AND ");
				sql.append(" ( LOCATIONGROUP.LOCATION_GROUP_ID  = ADDRESSGROUP.LOCATION_GROUP_ID  ) ");
				
				sql.append("AND ");
				sql.append(" ( ADDRESSGROUP.ADDRESS_ID  = ADDRESS.ADDRESS_ID  ) ");

				if (cityFlag) {
					if ( cityPhoneticSearchOn ) {
						sql.append("AND  ( ADDRESS.P_CITY = ? ) ");
						vecSearch.add(theTCRMOrganizationSearchBObj.getPhoneticCityName().trim());
					} else {
						sql.append("AND  ( ADDRESS.CITY_NAME ").append(getLink(theTCRMOrganizationSearchBObj.getCityName())).append("'").append(
							stUtils.convertAposToQuote(com.dalmeto.base.util.StringUtils.convertQuesToUnderScore(theTCRMOrganizationSearchBObj.getCityName().trim()))).append(
							"'").append(" ) ");
					}
				}
				if (stateFlag) {
					sql.append("AND  ( ADDRESS.PROV_STATE_TP_CD  = ? ) ");
					vecSearch.add(theTCRMOrganizationSearchBObj.getProvStateType());
				}
				if (zipFlag) {
					sql.append("AND  ( ADDRESS.POSTAL_CODE ").append(getZipCodeLink(theTCRMOrganizationSearchBObj)).append("'").append(
						stUtils.convertAposToQuote(theTCRMOrganizationSearchBObj.getZipPostalCode().trim())).append("'").append(" ) ");
				}
				if (addrLineOneFlag) {

					sql.append("AND  ( ADDRESS.ADDR_LINE_ONE ").append(getLink(theTCRMOrganizationSearchBObj.getAddrLineOne())).append("'").append(
						stUtils.convertAposToQuote(com.dalmeto.base.util.StringUtils.convertQuesToUnderScore(theTCRMOrganizationSearchBObj.getAddrLineOne().trim()))).append(
						"'").append(" ) ");
				}
				if (addrLineTwoFlag) {
					
					sql.append("AND  ( ADDRESS.ADDR_LINE_TWO").append(getLink(theTCRMOrganizationSearchBObj.getAddrLineTwo())).append("'").append(
						stUtils.convertAposToQuote(com.dalmeto.base.util.StringUtils.convertQuesToUnderScore(theTCRMOrganizationSearchBObj.getAddrLineTwo().trim()))).append(
						"'").append(" ) ");
				}
				if (addrLineThreeFlag) {
					
					sql.append("AND  ( ADDRESS.ADDR_LINE_THREE").append(getLink(theTCRMOrganizationSearchBObj.getAddrLineThree())).append("'").append(
						stUtils.convertAposToQuote(com.dalmeto.base.util.StringUtils.convertQuesToUnderScore(theTCRMOrganizationSearchBObj.getAddrLineThree().trim()))).append("'").append(
						" ) ");
				}
				if (countryFlag) {
					sql.append("AND  ( ADDRESS.COUNTRY_TP_CD = ? ) ");
					vecSearch.add(theTCRMOrganizationSearchBObj.getCountryType());
				}

			sql.append(" ) ");
		}

		sql.append("AND ");
		sql.append(" ( ORG.CONT_ID  = CONTACT.CONT_ID  ) ");

		sql.append("AND ");
		sql.append(" ( ORGNAME.CONT_ID  = CONTACT.CONT_ID  ) ");

		// a partial date clause takes priority over the exact established date
		if (estDateClause != null) {
			sql.append(estDateClause);
		} else if (theTCRMOrganizationSearchBObj.getEstablishedDate() != null &&
				   !theTCRMOrganizationSearchBObj.getEstablishedDate().equals("")) {
			Timestamp estDate = null;
			try {
				estDate = DateFormatter.getStartDateTimestamp(theTCRMOrganizationSearchBObj.getEstablishedDate());
				try {
					estDate.setNanos(0);
				} catch (Exception ignore) {
				}
			} catch (Exception ignore) {
			}
			if (estDate != null) {
				sql.append("AND  ( ORG.ESTABLISHED_DT  = ? ) ");
				vecSearch.add(estDate);
			}
		}

		if (StringUtils.isNonBlank(theTCRMOrganizationSearchBObj.getPartyFilter()) && !theTCRMOrganizationSearchBObj.getPartyFilter().equalsIgnoreCase("ALL")){
			sql.append(partyFilterSQL(theTCRMOrganizationSearchBObj.getPartyFilter()));
			// bind value for the party filter clause
			vecSearch.add(new Timestamp(System.currentTimeMillis()));
		}

		if (isPhoneticSearch && exactSearchRS != null && exactSearchRS.size() > 0) {
			//----------- exclude found parties in exact search
			StringBuffer sbPartyIds = new StringBuffer();

			for (int i = 0; i < exactSearchRS.size(); i++) {
				TCRMOrganizationSearchBObj orgRSBObj = (TCRMOrganizationSearchBObj)exactSearchRS.get(i);

				sbPartyIds.append(orgRSBObj.getPartyId());

				if (i < exactSearchRS.size()-1) {
					sbPartyIds.append(", ");
				}
			}
			sql.append("AND ORG.CONT_ID  NOT IN  ( ").append(sbPartyIds.toString()).append(" ) ");
		}
   
		sql.append(" << AND (CONTACT.ACCESS_TOKEN_VALUE IS NULL OR CONTACT.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");

		sql.append(" ) ");
    
		sql.append(" ORDER BY ");

		sql.append("ORGNAME.ORG_NAME ");

		//construct both the select and the where clause in one string
		vecSearch.add(sql.toString());

		theTCRMOrganizationSearchBObj.setOrganizationName(originalOrgName);
		return vecSearch;

	}
}
