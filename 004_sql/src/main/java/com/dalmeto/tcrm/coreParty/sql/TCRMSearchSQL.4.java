package com.dalmeto.tcrm.coreParty.sql;

import com.dalmeto.tcrm.coreParty.component.TCRMOrganizationNameBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMOrganizationSearchBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMPartySearchBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMPartyStandardizerManager;
import com.dalmeto.tcrm.coreParty.component.TCRMPersonNameBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMPersonSearchBObj;
import com.dalmeto.tcrm.coreParty.interfaces.IPartyStandardizer;
import com.dalmeto.tcrm.coreParty.interfaces.IPartyStandardizerManager;
import com.dalmeto.tcrm.coreParty.search.ITCRMSearchSQL;
import com.dalmeto.tcrm.exception.TCRMException;
import com.dalmeto.tcrm.utilities.DateFormatter;
import com.dalmeto.tcrm.utilities.StringUtils;
import com.dalmeto.tcrm.utilities.TCRMProperties;

import java.sql.Timestamp;
import java.util.Vector;

// Builds SQL search statements and their bound parameter vectors for organization,
// person and identification searches.
public class TCRMSearchSQL implements ITCRMSearchSQL{

	private static final String strOrgName = "ORGNAME.ORG_NAME ";
	// Flag for excluding Party Name Standardization
	private static boolean excludePartyNameStd = false;

	/**
	 * This search is activated if the search field contact Method of "findOrganization" bobj is present
	 * @param theTCRMOrganizationSearchBObj Bobj containing all the search criteria
	 * @return Vector containing the arguments and SQL for processing
	 */
	public Vector getContactMethodMandatorySQLForPartyId(TCRMOrganizationSearchBObj theTCRMOrganizationSearchBObj)
	throws TCRMException{
		// The returned Vector holds the bound parameters in the same order as the ? placeholders
		// they fill, with the SQL text as the last element. Every add must stay in step with the
		// append that introduces its placeholder.
		Vector vecSearch = new Vector();
		StringBuffer sql = new StringBuffer();

		sql.append("SELECT ");
		sql.append("LOCATIONGROUP.CONT_ID ");
		sql.append(" ORGSEARCH_CONT_ID ");
		sql.append("FROM ");
		sql.append("LOCATIONGROUP ");
		sql.append(", ");
		sql.append("CONTACTMETHODGROUP ");
		sql.append(", ");
		sql.append("CONTACTMETHOD ");
		// The same condition guards the CONTACT join further down, so the table list and the WHERE
		// clause must change together.
		if(StringUtils.isNonBlank(theTCRMOrganizationSearchBObj.getPartyFilter()) && !theTCRMOrganizationSearchBObj.getPartyFilter().equalsIgnoreCase("ALL")){
			sql.append(", ");
			sql.append("CONTACT ");
		}

		sql.append("WHERE ");
		sql.append(" ( ");
		sql.append(" ( CONTACTMETHOD.REF_NUM  = ? ) ");
		// The reference number must not be null. It is trimmed so surrounding blanks in the
		// request do not block the exact match.
		vecSearch.add(theTCRMOrganizationSearchBObj.getContactMethodReferenceNumber().trim());
		sql.append("AND  ( CONTACTMETHOD.CONT_METH_CAT_CD  = ? ) ");
		// The contact method type must be numeric. It is bound as a Long for the category code
		// column.
		vecSearch.add(new Long(theTCRMOrganizationSearchBObj.getContactMethodType()));
		sql.append("AND ");
		sql.append(" ( CONTACTMETHOD.CONTACT_METHOD_ID  = CONTACTMETHODGROUP.CONTACT_METHOD_ID  ) ");
		sql.append("AND ");
		sql.append(" ( CONTACTMETHODGROUP.LOCATION_GROUP_ID  = LOCATIONGROUP.LOCATION_GROUP_ID  ) ");
		
		if(StringUtils.isNonBlank(theTCRMOrganizationSearchBObj.getPartyFilter()) && !theTCRMOrganizationSearchBObj.getPartyFilter().equalsIgnoreCase("ALL")){
			sql.append("AND ");
			sql.append(" ( ");
			sql.append("LOCATIONGROUP.CONT_ID ");
			sql.append(" = ");
			sql.append("CONTACT.CONT_ID ");
			sql.append(" ) ");
			sql.append(partyFilterSQL(theTCRMOrganizationSearchBObj.getPartyFilter()));
			// The current time is the parameter for the party filter clause. It must be added
			// right after that clause's text and before any later parameter.
			vecSearch.add(new java.sql.Timestamp(System.currentTimeMillis()));
		}
		// The text between << and >>, including <ACCESS_TOKEN_COLLECTION>, is kept literally in
		// the returned SQL. No parameter is added for it.
		sql.append(" << AND (CONTACT.ACCESS_TOKEN_VALUE IS NULL OR CONTACT.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");
		sql.append(" ) ");

		vecSearch.add(sql.toString());
		return vecSearch;
	}

	/**
	 * This search is activated if the search field contact Method of "findPerson" bobj is present
	 * @param theTCRMPersonSearchBObj Bobj containing all the search criteria
	 * @return Vector containing the arguments and SQL for processing
	 */
	public Vector getContactMethodMandatorySQLForPartyId(TCRMPersonSearchBObj theTCRMPersonSearchBObj)
	throws TCRMException{
		Vector vecSearch = new Vector();
		StringBuffer sql = new StringBuffer();

		
		sql.append("SELECT ");
		sql.append("LOCATIONGROUP.CONT_ID ");
		sql.append(" CONTID51 ");
		sql.append("FROM ");
		sql.append("LOCATIONGROUP ");
		sql.append(", ");
		sql.append("CONTACTMETHODGROUP ");
		sql.append(", ");
		sql.append("CONTACTMETHOD ");
		// The same condition guards the CONTACT join further down, so the table list and the WHERE
		// clause must change together.
		if(StringUtils.isNonBlank(theTCRMPersonSearchBObj.getPartyFilter()) && !theTCRMPersonSearchBObj.getPartyFilter().equalsIgnoreCase("ALL")){
			sql.append(", ");
			sql.append("CONTACT ");
		}

		sql.append("WHERE ");
		sql.append(" ( ");
		sql.append(" ( CONTACTMETHOD.REF_NUM  = ? ) ");
		vecSearch.add(theTCRMPersonSearchBObj.getContactMethodReferenceNumber().trim());
		sql.append("AND  ( CONTACTMETHOD.CONT_METH_CAT_CD  = ? ) ");
		vecSearch.add(new Long(theTCRMPersonSearchBObj.getContactMethodType()));
		sql.append("AND ");
		sql.append(" ( CONTACTMETHOD.CONTACT_METHOD_ID  = CONTACTMETHODGROUP.CONTACT_METHOD_ID  ) ");
		sql.append("AND ");
		sql.append(" ( CONTACTMETHODGROUP.LOCATION_GROUP_ID  = LOCATIONGROUP.LOCATION_GROUP_ID  ) ");
		
		if(StringUtils.isNonBlank(theTCRMPersonSearchBObj.getPartyFilter()) && !theTCRMPersonSearchBObj.getPartyFilter().equalsIgnoreCase("ALL")){
			sql.append("AND ");
			sql.append(" ( ");
			sql.append("LOCATIONGROUP.CONT_ID ");
			sql.append(" = ");
			sql.append("CONTACT.CONT_ID ");
			sql.append(" ) ");
			sql.append(partyFilterSQL(theTCRMPersonSearchBObj.getPartyFilter()));
			vecSearch.add(new java.sql.Timestamp(System.currentTimeMillis()));
		}
		sql.append(" << AND (CONTACT.ACCESS_TOKEN_VALUE IS NULL OR CONTACT.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");
		sql.append(" ) ");
		
		vecSearch.add(sql.toString());
		return vecSearch;
	}

	/**
	 * This search is activated if the Established Date of "findOrganization" bobj is present
	 * @param theTCRMOrganizationSearchBObj Bobj containing all the search criteria
	 * @return Vector containing the arguments and SQL for processing
	 */
    public Vector getEstablishedDateMandatorySQL(TCRMOrganizationSearchBObj theTCRMOrganizationSearchBObj)
	throws TCRMException{
		Vector vecSearch = new Vector();
		StringBuffer sql = new StringBuffer();

		sql.append("SELECT ");
		sql.append("ORGNAME.ORG_NAME ORGSEARCH_ORG_NAME, ORGNAME.CONT_ID ORGSEARCH_CONT_ID ");

		sql.append(", ORGNAME.S_ORG_NAME SORGNAME48 ");

		sql.append(", ");
		sql.append("ORG.ORG_TP_CD ORGTPCD48, ORG.ESTABLISHED_DT ESTABLISHEDDT48 ");
		sql.append(", ");
		sql.append("CONTACT.INACTIVATED_DT INACTIVATEDDT48 ");
		sql.append("FROM ");
		sql.append("ORG ");
		sql.append(", ");
		sql.append("ORGNAME ");
		sql.append(", ");
		sql.append("CONTACT ");
		sql.append("WHERE ");
		sql.append(" ( ");
		java.sql.Timestamp dob = null;
		try {
                  dob = DateFormatter.getStartDateTimestamp(theTCRMOrganizationSearchBObj.getEstablishedDate());
                  try {
                      // Nanoseconds are cleared so the equality test on ESTABLISHED_DT does not
                      // depend on a fractional second.
                      dob.setNanos(0);
                  }
                  catch(Exception ex){
                      
                  }
		} catch(Exception ex) {
		  // Any failure while reading the established date ends the search with a TCRMException
		  // carrying the cause's message.
		  throw new TCRMException(ex.getMessage()+"Incorrect Date format");
		}
		sql.append(" ( ORG.ESTABLISHED_DT  = ? ) ");
		vecSearch.add(dob);
		sql.append("AND ");
		sql.append(" ( ORG.CONT_ID  = ORGNAME.CONT_ID  ) ");
		try {
			sql.append("AND  ( ORGNAME.ORG_NAME_TP_CD  = ? ) ");
			// The OrganizationNameUsageType property must parse as a number. A missing or
			// non-numeric value is rethrown as a TCRMException with the original message.
			vecSearch.add(new Long(TCRMProperties.getProperty("OrganizationNameUsageType")));
		} catch(Exception ex) {
			throw new TCRMException(ex.getMessage());
		}
		sql.append("AND ");
		sql.append(" ( ORG.CONT_ID  = CONTACT.CONT_ID  ) ");
		if(StringUtils.isNonBlank(theTCRMOrganizationSearchBObj.getPartyFilter()) && !theTCRMOrganizationSearchBObj.getPartyFilter().equalsIgnoreCase("ALL")){
			sql.append(partyFilterSQL(theTCRMOrganizationSearchBObj.getPartyFilter()));
			vecSearch.add(new java.sql.Timestamp(System.currentTimeMillis()));
		}
		sql.append(" << AND (CONTACT.ACCESS_TOKEN_VALUE IS NULL OR CONTACT.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");
		sql.append(" ) ");
		// Rows come back sorted by the raw organization name, not the standardized one.
		sql.append(" ORDER BY ");
		sql.append("ORGNAME.ORG_NAME ");
		vecSearch.add(sql.toString());
		return vecSearch;
	}

	/**
	 * This search is activated if the Established Date of "findOrganization" bobj is present
	 * @param theTCRMOrganizationSearchBObj Bobj containing all the search criteria
	 * @return Vector containing the arguments and SQL for processing
	 */
	public Vector getEstablishedDateMandatorySQLForPartyId(TCRMOrganizationSearchBObj theTCRMOrganizationSearchBObj)
	throws TCRMException{
		Vector vecSearch = new Vector();
		StringBuffer sql = new StringBuffer();

		sql.append("SELECT ");
		sql.append("ORG.CONT_ID ");
		sql.append(" ORGSEARCH_CONT_ID ");

		sql.append("FROM ");
		sql.append("ORG ");
		if(StringUtils.isNonBlank(theTCRMOrganizationSearchBObj.getPartyFilter()) && !theTCRMOrganizationSearchBObj.getPartyFilter().equalsIgnoreCase("ALL")){
			sql.append(", ");
			sql.append("CONTACT ");
		}
		sql.append("WHERE ");
		sql.append(" ( ");
		java.sql.Timestamp dob = null;
		try {
                  dob = DateFormatter.getStartDateTimestamp(theTCRMOrganizationSearchBObj.getEstablishedDate());
                  // Same second-level clearing as the established date search, so both searches
                  // bind the same value for the same input.
                  try {
                      dob.setNanos(0);
                  }
                  catch(Exception ex){
                      
                  }
		} catch(Exception ex) {
		  throw new TCRMException(ex.getMessage()+"Incorrect Date format");
		}              
                
		sql.append(" ( ORG.ESTABLISHED_DT  = ? ) ");
		vecSearch.add(dob);
		if(StringUtils.isNonBlank(theTCRMOrganizationSearchBObj.getPartyFilter()) && !theTCRMOrganizationSearchBObj.getPartyFilter().equalsIgnoreCase("ALL")){
			sql.append("AND ");
			sql.append(" ( ");
			sql.append("ORG.CONT_ID ");
			sql.append(" = ");
			sql.append("CONTACT.CONT_ID ");
			sql.append(" ) ");
			sql.append(partyFilterSQL(theTCRMOrganizationSearchBObj.getPartyFilter()));
			vecSearch.add(new java.sql.Timestamp(System.currentTimeMillis()));
		}
		sql.append(" << AND (CONTACT.ACCESS_TOKEN_VALUE IS NULL OR CONTACT.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");
		sql.append(" ) ");

		vecSearch.add(sql.toString());
		return vecSearch;
	}

	/**
	 * Convert a TCRMPersonSearchBObj to a TCRMPersonNameBObj. This code is
	 * necessary because the use of
	 * <code>TCRMPersonSearchBObj</code> in all the functions.
	 *
	 * @param theTCRMPersonSearchBObj The
	 *        <code>TCRMPersonSearchBObj<code> object to be converted.
	 * @return A converted
	 *         <code>TCRMPersonNameBObj<code> object.
	 */
	private static TCRMPersonNameBObj convertPersonSearchToPersonName(
			TCRMPersonSearchBObj theTCRMPersonSearchBObj) {
		// Only control and the name parts are copied, so the standardizer sees nothing else from
		// the search object.
		TCRMPersonNameBObj theTCRMPersonNameBObj =
			new TCRMPersonNameBObj();
		theTCRMPersonNameBObj.setControl(
				theTCRMPersonSearchBObj.getControl());
		theTCRMPersonNameBObj.setGivenNameOne(
				theTCRMPersonSearchBObj.getGivenNameOne());
		theTCRMPersonNameBObj.setGivenNameTwo(
				theTCRMPersonSearchBObj.getGivenNameTwo());
		theTCRMPersonNameBObj.setGivenNameThree(
				theTCRMPersonSearchBObj.getGivenNameThree());
		theTCRMPersonNameBObj.setGivenNameFour(
				theTCRMPersonSearchBObj.getGivenNameFour());
		theTCRMPersonNameBObj.setLastName(
				theTCRMPersonSearchBObj.getLastName());
		return theTCRMPersonNameBObj;
	}

	/**
	 * Convert a TCRMOrganizationSearchBObj to a
	 * TCRMOrganizationNameBObj. This code is necessary because the
	 * use of
	 * <code>TCRMOrganizationSearchBObj</code> in all the
	 * functions.
	 * 
	 * @param theTCRMOrganizationSearchBObj The
	 *        <code>TCRMOrganizationSearchBObj<code> object to be
	 *        converted.
	 * @return A converted
	 *         <code>TCRMOrganizationNameBObj<code> object.
	 */
	private static TCRMOrganizationNameBObj convertOrganizationSearchToOrganizationName(
			TCRMOrganizationSearchBObj theTCRMOrganizationSearchBObj) {
		TCRMOrganizationNameBObj theTCRMOrganizationNameBObj = new TCRMOrganizationNameBObj();
		theTCRMOrganizationNameBObj.setControl(theTCRMOrganizationSearchBObj
				.getControl());
		theTCRMOrganizationNameBObj
				.setOrganizationName(theTCRMOrganizationSearchBObj
						.getOrganizationName());
		return theTCRMOrganizationNameBObj;
	}

	/**
	 * This method returns the partial identification number clause for
	 * constructing the final identification SQL
	 * 
	 * @param bObj the party search BObj
	 * @return the partial identification number clause for name, could be null
	 *         if no name is present
	 * @throws TCRMException
	 */
	private static String getPartialIdenticationSQLClause(TCRMPartySearchBObj bObj)
			throws TCRMException {
		String sqlClause = null;
		String identNum = bObj.getIdentificationNum();
		String strLastName = "PERSONSEARCH.LAST_NAME ";

		// Make sure partial name is normalized with '_', not '?'
		if (identNum.indexOf('?') != -1) {
			bObj.setIdentificationNum(identNum.replace('?', '_'));
		}

		// If name was not standardized, use the PERSONNAME alias 
		// to select last name from PERSONNAME
		IPartyStandardizer thePartyStandardizer = null;
		// The standardizer is fetched only when standardization is on. Otherwise it stays null,
		// and the branches below use it only under the same flag.
		if(!excludePartyNameStd) {
			IPartyStandardizerManager thePartyStandardizerManager = new TCRMPartyStandardizerManager();
			thePartyStandardizer = thePartyStandardizerManager
				    .getPartyStandardizer();
		}else {
			strLastName = "PERSONNAME.LAST_NAME ";
		}
		

		if (bObj instanceof TCRMPersonSearchBObj) {
			TCRMPersonSearchBObj theTCRMPersonSearchBObj = (TCRMPersonSearchBObj) bObj;
			// handle name
			if (theTCRMPersonSearchBObj.getLastName() != null
					&& !theTCRMPersonSearchBObj.getLastName().trim().equals("")) {
				//Standardize to get the last name
				if(!excludePartyNameStd) {
					// The standardized last name overwrites the one on the search object, so later
					// reads see the standardized value.
					TCRMPersonNameBObj theTCRMPersonNameBObj = convertPersonSearchToPersonName(theTCRMPersonSearchBObj);
					theTCRMPersonNameBObj = thePartyStandardizer
						.standardizePersonName(theTCRMPersonNameBObj);
					//Reassign last name
					theTCRMPersonSearchBObj.setLastName(theTCRMPersonNameBObj
							.getLastName());
				}
			}

			// process name for wildcard
			if (identNum.indexOf("%") != -1
					|| theTCRMPersonSearchBObj.getIdentificationNum().indexOf(
							"_") != -1) {
				// construct the name
				String lastName = theTCRMPersonSearchBObj.getLastName();

				// A wildcard identification number with no name is accepted only when it ends in
				// '%'. For example "12_4" with a blank name throws, while "12%" returns null and
				// adds no name condition.
				if (lastName == null || lastName.trim().equals("")) {
					if (!identNum
							.endsWith("%")) {
						throw new TCRMException("Insufficient search parameter.");
					}
				} else if (lastName
						.indexOf("%") == -1
						&& lastName
								.indexOf("?") == -1) {
					// A name without '%' or '?' is compared exactly. Any wildcard in it switches
					// to LIKE.
					sqlClause = "AND " +
							strLastName + " = ? ";
				} else { // name contains wildcard
					// normalize wildcard
					lastName = lastName.replace('?', '_');
					sqlClause = "AND " +
							strLastName + " LIKE ? ";
				}
			}
		} else if (bObj instanceof TCRMOrganizationSearchBObj) {
			TCRMOrganizationSearchBObj theTCRMOrganizationSearchBObj = (TCRMOrganizationSearchBObj) bObj;
			// Default to ORGNAME.ORG_NAME if name was not standardized
			String strOrgName = "ORGNAME.ORG_NAME";
			// handle name
			if (theTCRMOrganizationSearchBObj.getOrganizationName() != null
					&& !theTCRMOrganizationSearchBObj.getOrganizationName()
							.trim().equals("")) {
				//Standardize to get the org name
				if(!excludePartyNameStd) {
					TCRMOrganizationNameBObj theTCRMOrganizationNameBObj = convertOrganizationSearchToOrganizationName(theTCRMOrganizationSearchBObj);
					theTCRMOrganizationNameBObj = thePartyStandardizer
						.standardizeOrganizationName(theTCRMOrganizationNameBObj);

					theTCRMOrganizationSearchBObj
							.setOrganizationName(theTCRMOrganizationNameBObj
									.getSOrganizationName());
					//Set alias to the (standardized) ORGNAME.S_ORG_NAME
					strOrgName = "ORGNAME.S_ORG_NAME";
				}
			}

			// process name for wildcard
			if (identNum.indexOf("%") != -1
					|| theTCRMOrganizationSearchBObj.getIdentificationNum()
							.indexOf("_") != -1) {
				// construct the name
				String orgName = theTCRMOrganizationSearchBObj.getOrganizationName();

				if (orgName == null || orgName.trim().equals("")) {
					if (!identNum
							.endsWith("%")) {
						throw new TCRMException(
								"Insufficient search parameter.");
					}
				} else if (orgName
						.indexOf("%") == -1
						&& orgName
								.indexOf("?") == -1) {
					sqlClause = "AND " +
							strOrgName + " = ? ";
				} else { // name contains wildcard
					// normalize wildcard
					orgName = orgName.replace('?', '_');
					sqlClause = "AND " +
							strOrgName + " LIKE ? ";
				}
			}
		}
		// Null means either the identification number has no wildcard, or it ends in '%' and no
		// name was given. The caller then adds no name condition.
		return sqlClause;
	}

	/**
	 * This search is activated if the identification type is present
	 * @param theTCRMOrganizationSearchBObj Bobj containing all the search criteria
	 * @return Vector containing the arguments and SQL for processing
	 */
	public Vector getIdentificationTypeMandatorySQL(TCRMOrganizationSearchBObj theTCRMOrganizationSearchBObj)
	throws TCRMException{
		Vector vecSearch = new Vector();
		StringBuffer sql = new StringBuffer();
		String strLink = " = ";

		// The helper runs before any SQL is built because it rewrites the search object. It turns
		// '?' in the identification number into '_', and with standardization on it replaces the
		// organization name with its standardized form, which is the value bound further down.
		String nameClause = getPartialIdenticationSQLClause(theTCRMOrganizationSearchBObj);
		if (nameClause != null) {
			strLink = " LIKE ";
		}

		sql.append("SELECT ");
		sql.append("ORGNAME.ORG_NAME ORGSEARCH_ORG_NAME, ORGNAME.CONT_ID ORGSEARCH_CONT_ID ");

		sql.append(", ORGNAME.S_ORG_NAME SORGNAME48 ");

		sql.append(", ");
		sql.append("IDENTIFIER.REF_NUM IDREFNUM48, IDENTIFIER.ID_TP_CD ORGSEARCH_ID_TP_CD ");
		sql.append(", ");
		sql.append("ORG.ORG_TP_CD ORGTPCD48, ORG.ESTABLISHED_DT ESTABLISHEDDT48 ");
		sql.append(", ");
		sql.append("CONTACT.INACTIVATED_DT INACTIVATEDDT48 ");
		sql.append("FROM ");
		sql.append("ORG ");
		sql.append(", ");
		sql.append("ORGNAME ");
		sql.append(", ");
		sql.append("IDENTIFIER ");
		sql.append(", ");
		sql.append("CONTACT ");
		sql.append("WHERE ");
		sql.append(" ( ");
		// The identification type is the first parameter because its placeholder opens the WHERE
		// clause.
		sql.append(" ( IDENTIFIER.ID_TP_CD  = ? ) ");
		vecSearch.add(new Long(theTCRMOrganizationSearchBObj.getIdentificationType()));

		// Either a name clause or a trailing '%' makes REF_NUM a LIKE match. For example "123%"
		// with no name gives REF_NUM LIKE ?, while "123" without wildcards keeps equality.
		if (theTCRMOrganizationSearchBObj.getIdentificationNum().endsWith(
				"%")) {
			strLink = " LIKE ";
		}

		sql.append("AND  ( IDENTIFIER.REF_NUM "+strLink+"?"+" ) ");
		// This number has already had '?' turned into '_' by the helper.
		vecSearch.add(theTCRMOrganizationSearchBObj.getIdentificationNum());
		sql.append("AND ");
		sql.append(" ( IDENTIFIER.CONT_ID  = ORG.CONT_ID  ) ");
		sql.append("AND ");
		sql.append(" ( IDENTIFIER.CONT_ID  = ORGNAME.CONT_ID  ) ");
		try {
			sql.append("AND  ( ORGNAME.ORG_NAME_TP_CD  = ? ) ");
			vecSearch.add(new Long(TCRMProperties.getProperty("OrganizationNameUsageType")));
		} catch (Exception ex) {
			throw new TCRMException(ex.getMessage());
		}
		sql.append("AND ");
		sql.append(" ( ORGNAME.CONT_ID  = CONTACT.CONT_ID  ) ");
		
		if(nameClause != null){
			sql.append(nameClause);
			// The '?' to '_' swap suits the LIKE form. For the exact form the name holds neither
			// '%' nor '?', so the replace leaves it unchanged.
			vecSearch.add(theTCRMOrganizationSearchBObj.getOrganizationName().replace('?', '_'));
		}
		
		if (StringUtils.isNonBlank(theTCRMOrganizationSearchBObj.getPartyFilter()) 
					&& !theTCRMOrganizationSearchBObj.getPartyFilter().equalsIgnoreCase("ALL")){
			sql.append(partyFilterSQL(theTCRMOrganizationSearchBObj.getPartyFilter()));
			vecSearch.add(new java.sql.Timestamp(System.currentTimeMillis()));
		}
		sql.append(" << AND (CONTACT.ACCESS_TOKEN_VALUE IS NULL OR CONTACT.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");
		sql.append(" ) ");
		sql.append(" ORDER BY ");
		sql.append("ORGNAME.ORG_NAME ");
		vecSearch.add(sql.toString());
		return vecSearch;
	}

    
}
