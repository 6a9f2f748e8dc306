package com.dalmeto.tcrm.coreParty.sql;
import com.dalmeto.tcrm.common.TCRMParameterizedSQL;
import com.dalmeto.tcrm.coreParty.component.TCRMOrganizationNameBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMOrganizationSearchBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMPartySearchBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMPartyStandardizerManager;
import com.dalmeto.tcrm.coreParty.component.TCRMPersonNameBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMPersonSearchBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMSuspectOrganizationSearchBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMSuspectPartySearchBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMSuspectPersonSearchBObj;
import com.dalmeto.tcrm.coreParty.interfaces.IPartyStandardizer;
import com.dalmeto.tcrm.coreParty.interfaces.IPartyStandardizerManager;
import com.dalmeto.tcrm.coreParty.search.ITCRMSearchSQL;
import com.dalmeto.tcrm.exception.TCRMException;
import com.dalmeto.tcrm.utilities.StringUtils;
import com.dalmeto.tcrm.utilities.TCRMProperties;

import java.sql.Timestamp;
import java.sql.Types;
import java.util.Vector;

/**
 Builds the SQL statements and clauses used by the party searches
 (persons, organizations and suspects).
 @see com.dalmeto.tcrm.coreParty.search.ITCRMSearchSQL
 */
public class TCRMSearchSQL implements ITCRMSearchSQL {

	
	
	private static final String strOrgName="ORGNAME.ORG_NAME ";
	private static StringUtils stUtils = new StringUtils();
	private static boolean excludePartyNameStd = false;
	
	
	 
	/**
	 * Returns the bind values in placeholder order, followed by the SQL text as the last element.
	 * This is an exact match on S_ORG_NAME, and the organization name must not be null because it
	 * is trimmed.
	 */
	public Vector getOrgNameMandatorySQLForPartyId(
		TCRMOrganizationSearchBObj theTCRMOrganizationSearchBObj)
		throws TCRMException {
		
		Vector vecSearch = new Vector();
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT ");
		sql.append("ORGNAME.CONT_ID ");
		sql.append(" ORGSEARCH_CONT_ID ");
		sql.append("FROM ");
		sql.append("ORGNAME ");
		// CONTACT joins only for a non-blank filter other than ALL. The same test guards the join
		// condition and the timestamp below, so all three must change together.
		if(StringUtils.isNonBlank(theTCRMOrganizationSearchBObj.getPartyFilter())&&
				!theTCRMOrganizationSearchBObj.getPartyFilter().equalsIgnoreCase("ALL")){
			sql.append(", ");
			sql.append("CONTACT " );
		}
		sql.append("WHERE ");
		sql.append(" ( ");
		String strLink	= " = ";
		sql.append(new StringBuffer()
		.append(" ( ")
		.append("ORGNAME.S_ORG_NAME ")
		.append(strLink)
		.append("?")
		.append(" ) ")
		.toString());


		// This is the first bind value, matching the ? on ORGNAME.S_ORG_NAME.
		vecSearch.add(stUtils.convertAposToQuote(theTCRMOrganizationSearchBObj
				.getOrganizationName().trim()));

		if (StringUtils.isNonBlank(theTCRMOrganizationSearchBObj
				.getPartyFilter())
				&& !theTCRMOrganizationSearchBObj.getPartyFilter()
						.equalsIgnoreCase("ALL")) {
			sql.append("AND ");
			sql.append(" ( ");
			sql.append("ORGNAME.CONT_ID ");
			sql.append(" = ");
			sql.append("CONTACT.CONT_ID ");
			sql.append(" ) ");
			sql.append(partyFilterSQL(theTCRMOrganizationSearchBObj
					.getPartyFilter()));
			// ACTIVE and INACTIVE each add one ?, which is bound here to the current time.
			vecSearch.add(new Timestamp(System.currentTimeMillis()));
		}
		sql.append(" << AND (CONTACT.ACCESS_TOKEN_VALUE IS NULL OR CONTACT.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");

		sql.append(" ) ");
		vecSearch.add(sql.toString());

		return vecSearch;
	}
	
	/**
	 * Builds the suspect search. Tables go straight into the FROM list while every condition
	 * collects in whereClause, which is appended last. Because every ? lives in whereClause, each
	 * appendParameter call must follow its condition in the same order.
	 */
	public static TCRMParameterizedSQL getSQLForSuspectSearchParties(final TCRMSuspectPartySearchBObj suspectPartySearchBObj) throws TCRMException {
		final TCRMParameterizedSQL searchSQL = new TCRMParameterizedSQL();
		// DISTINCT is needed because a contact can match as either side of a suspect row, and the
		// extra joins can repeat it.
		searchSQL.appendSQL("SELECT DISTINCT C.cont_id FROM contact C, suspect spt");
		final StringBuffer whereClause = new StringBuffer(" WHERE (c.cont_id=spt.cont_id OR c.cont_id=spt.suspect_cont_id) AND C.inactivated_dt is null");
		String personOrgCode = "";
		String filter = null;
		final String suspectFilter = "return_suspect_filter";
		// A missing property or a failed lookup leaves filter null, so no suspect status
		// restriction is added.
		try {
			filter = TCRMProperties.getProperty(suspectFilter);
		} catch (final Exception ex) {
			filter = null;
		}
		if (filter != null && !filter.trim().equals("")) {
			// The property value is inserted as-is into the IN list, so it must already be a
			// comma-separated list of codes.
			whereClause.append(" AND spt.susp_st_tp_cd in ( ").append(filter).append(" )");
		}
		if (StringUtils.isNonBlank(suspectPartySearchBObj.getProvinceStateType())) {
			searchSQL.appendSQL(", locationGroup L, addressGroup AG, address ad");
			whereClause
					.append(" AND C.cont_id = L.cont_id AND L.location_group_id = AG.location_group_id and AG.address_id = ad.address_id AND ad.prov_state_tp_cd = ?");
			searchSQL.appendParameter(suspectPartySearchBObj.getProvinceStateType(), Types.VARCHAR);
		}
		// Both dates give an inclusive BETWEEN. Only a start date gives >=, and only an end date
		// gives an exclusive <. With neither date, no date condition is added.
		if (StringUtils.isNonBlank(suspectPartySearchBObj.getLastUpdateDateStart())
				&& StringUtils.isNonBlank(suspectPartySearchBObj.getLastUpdateDateEnd())) {
			whereClause.append(" AND spt.last_update_dt between ?").append(" AND ?");
			searchSQL.appendParameter(suspectPartySearchBObj.getLastUpdateDateStart(), Types.TIMESTAMP);
			searchSQL.appendParameter(suspectPartySearchBObj.getLastUpdateDateEnd(), Types.TIMESTAMP);
		} else if (StringUtils.isNonBlank(suspectPartySearchBObj.getLastUpdateDateStart())
				&& !StringUtils.isNonBlank(suspectPartySearchBObj.getLastUpdateDateEnd())) {
			whereClause.append(" AND spt.last_update_dt >= ?");
			searchSQL.appendParameter(suspectPartySearchBObj.getLastUpdateDateStart(), Types.TIMESTAMP);
		} else if (StringUtils.isNonBlank(suspectPartySearchBObj.getLastUpdateDateEnd())
				&& !StringUtils.isNonBlank(suspectPartySearchBObj.getLastUpdateDateStart())) {
			whereClause.append(" AND spt.last_update_dt < ?");
			searchSQL.appendParameter(suspectPartySearchBObj.getLastUpdateDateEnd(), Types.TIMESTAMP);
		}
		// OrgName / PersonName
		if (suspectPartySearchBObj instanceof TCRMSuspectPersonSearchBObj) {
			personOrgCode = "P";
			whereClause.append(" AND C.person_org_code=?");
			searchSQL.appendParameter(personOrgCode, Types.VARCHAR);
			final TCRMSuspectPersonSearchBObj suspectPersonSearchBObj = (TCRMSuspectPersonSearchBObj) suspectPartySearchBObj;
			if (StringUtils.isNonBlank(suspectPersonSearchBObj.getLastName())) {
				String personTable = " PersonSearch ";
				// With standardization excluded, the raw last name is matched against PersonName
				// instead of PersonSearch.
				if(excludePartyNameStd) {
					personTable = " PersonName ";
				}
				searchSQL.appendSQL(new StringBuffer().append(", ").append(personTable).append(" PN").toString());
				String name = suspectPersonSearchBObj.getLastName();
				String strEndChar = "";
				String strComparator = "=";
				// Only a trailing % switches to LIKE. It is stripped before standardizing and
				// re-added to the bound value, so "Smi%" standardizes "Smi" and binds the result
				// followed by "%". A % anywhere else is compared with =.
				if(name.endsWith("%")) {
					name = name.substring(0, name.length()-1);
					strEndChar = "%";
					strComparator = " like ";
				}
				if(!excludePartyNameStd) {
					//Standardize the name
					TCRMPersonSearchBObj searchObj = new TCRMPersonSearchBObj();
					searchObj.setLastName(name);
					TCRMPersonNameBObj personName1 = convertPersonSearchToPersonName(searchObj);
					IPartyStandardizerManager thePartyStandardizerManager =new TCRMPartyStandardizerManager();
					IPartyStandardizer thePartyStandardizer = thePartyStandardizerManager.getPartyStandardizer();
					personName1 = thePartyStandardizer.standardizePersonName(personName1);
					name = personName1.getStdLastName();
				}
				
				whereClause.append(" AND C.cont_id = PN.cont_id AND PN.last_name").append(strComparator).append("?");
				searchSQL.appendParameter(new StringBuffer().append(name.trim()).append(strEndChar).toString(), Types.VARCHAR);
			}
		} else if (suspectPartySearchBObj instanceof TCRMSuspectOrganizationSearchBObj) {
			personOrgCode = "O";
			whereClause.append(" AND C.person_org_code=?");
			searchSQL.appendParameter(personOrgCode, Types.VARCHAR);
			final TCRMSuspectOrganizationSearchBObj suspectOrganizationSearchBObj = (TCRMSuspectOrganizationSearchBObj) suspectPartySearchBObj;
			if (StringUtils.isNonBlank(suspectOrganizationSearchBObj.getOrganizationName())) {
				searchSQL.appendSQL(", OrgName ON1");
				String name = suspectOrganizationSearchBObj.getOrganizationName();
				String strEndChar = "";
				String strComparator = "=";
				if(name.endsWith("%")) {
					name = name.substring(0, name.length()-1);
					strEndChar = "%";
					strComparator = " like ";
				}
				// ORG_NAME holds the raw name and S_ORG_NAME the standardized one. The column must
				// match whether the name was standardized.
				String orgName = " ON1.ORG_NAME ";
				if(!excludePartyNameStd) {
					//Standardize the name
					TCRMOrganizationSearchBObj searchObj = new TCRMOrganizationSearchBObj();
					searchObj.setOrganizationName(name);
					TCRMOrganizationNameBObj orgName1 = convertOrganizationSearchToOrganizationName(searchObj);
					IPartyStandardizerManager thePartyStandardizerManager =new TCRMPartyStandardizerManager();
					IPartyStandardizer thePartyStandardizer = thePartyStandardizerManager.getPartyStandardizer();
					orgName1 = thePartyStandardizer.standardizeOrganizationName(orgName1);
					name = orgName1.getSOrganizationName();
					orgName  = " ON1.S_ORG_NAME ";
				}
				whereClause.append(new StringBuffer().append(" AND C.cont_id = ON1.cont_id AND ").append(orgName).toString()).append(strComparator).append("?");
				searchSQL.appendParameter(new StringBuffer().append(name.trim()).append(strEndChar).toString(), Types.VARCHAR);
			}
		}
		if (StringUtils.isNonBlank(suspectPartySearchBObj.getSuspectType())) {
			searchSQL.appendSQL(", addactiontype ac");
			whereClause
					.append(" AND spt.susp_reason_tp_cd=ac.susp_reason_tp_cd AND spt.match_relev_tp_cd=ac.match_relev_tp_cd AND ac.suspect_tp_cd=?");
			// The suspect type is trimmed and bound as a BIGINT, so it must be numeric text.
			searchSQL.appendParameter(suspectPartySearchBObj.getSuspectType().trim(), Types.BIGINT);
		}

		whereClause.append(" << AND (C.ACCESS_TOKEN_VALUE IS NULL OR C.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");
		searchSQL.appendSQL(whereClause.toString());		
		if (logger.isFineEnabled()) {
			logger.fine(new StringBuffer().append("sql: ").append(searchSQL.toString()).toString());
		}
		return searchSQL;
	}
	
    public static TCRMParameterizedSQL getSuspectTypeSQL(final String lang_tp_cd, final String suspectTpCd) {
    	final TCRMParameterizedSQL searchSQL = new TCRMParameterizedSQL();
    	
		searchSQL.appendSQL("SELECT suspect_tp_cd from CDSuspectTp WHERE LANG_TP_CD = ? and suspect_tp_cd = ?");
		searchSQL.appendParameter1(lang_tp_cd, Types.BIGINT);
		searchSQL.appendParameter1(suspectTpCd, Types.BIGINT);
		return searchSQL;
    }
	
	/**
	 * Returns an empty string for any filter other than ACTIVE or INACTIVE. ACTIVE keeps parties
	 * never inactivated or inactivated after the bound time. INACTIVE keeps those inactivated
	 * before it.
	 */
	private String partyFilterSQL(String partyFilter){
		StringBuffer sql = new StringBuffer();
		if(partyFilter.equalsIgnoreCase("ACTIVE")){
			sql.append("AND ");
		    sql.append(" ( ");
		    sql.append("CONTACT.INACTIVATED_DT");
		    sql.append(" IS NULL ");
		    sql.append(" OR " );
		    sql.append("CONTACT.INACTIVATED_DT");
		    sql.append(" > ");
		    sql.append(" ? ");
		    sql.append(" ) ");
		}else if(partyFilter.equalsIgnoreCase("INACTIVE")){
			sql.append("AND ");
			sql.append("CONTACT.INACTIVATED_DT");
			sql.append(" < ");
			sql.append(" ? ");
		}
		return sql.toString();
	}

	/**
	 * Returns null when the object is neither a person nor an organization search, or when no name
	 * is given. It rewrites the contact method reference number and the name on the passed object,
	 * so the caller sees the changed values.
	 */
	private static String getPartialContactMethodReferenceNumberSQLClause(TCRMPartySearchBObj bObj)
	throws TCRMException {
		String sqlClause = null;
		String contMethRefNum = bObj.getContactMethodReferenceNumber();
		
		String strLastName ="PERSONSEARCH.LAST_NAME ";
		
		// ? is the single-character wildcard for users and _ for SQL.
		if (contMethRefNum.indexOf('?') != -1) {
			//convert the ? to _
			bObj.setContactMethodReferenceNumber(contMethRefNum.replace('?','_'));
		}
		
		IPartyStandardizer thePartyStandardizer = null;
		if (!excludePartyNameStd) {
			IPartyStandardizerManager thePartyStandardizerManager =new TCRMPartyStandardizerManager();
			thePartyStandardizer = thePartyStandardizerManager.getPartyStandardizer();
		}else {
			strLastName = "PERSONNAME.LAST_NAME ";
		}
						
		if (bObj instanceof TCRMPersonSearchBObj) {
			//Get the last name and see if it has a value
			TCRMPersonSearchBObj theTCRMPersonSearchBObj = (TCRMPersonSearchBObj)bObj; 
			
			//Standardize the name, because standardized names are what are stored
			//in the DB.
			if (theTCRMPersonSearchBObj.getLastName() != null &&
				!theTCRMPersonSearchBObj.getLastName().trim().equals("")) {
				
				if (!excludePartyNameStd) {
					TCRMPersonNameBObj theTCRMPersonNameBObj = convertPersonSearchToPersonName(theTCRMPersonSearchBObj);
					theTCRMPersonNameBObj = thePartyStandardizer.standardizePersonName(theTCRMPersonNameBObj);
					theTCRMPersonSearchBObj.setLastName(theTCRMPersonNameBObj.getLastName());
				}
			} 
			
			// The name is inlined as a quoted literal rather than bound, with each ' doubled, so
			// O'Brien becomes 'O''Brien'.
			String lastName = theTCRMPersonSearchBObj.getLastName();
			if (lastName != null && !lastName.trim().equals("")) {
				// With no % or ?, this is an exact match. Otherwise ? becomes _ and LIKE is used,
				// so "Sm?th" gives LIKE 'Sm_th'.
				if (lastName.indexOf("%") == -1 && lastName.indexOf("?") == -1) {
					sqlClause  = new StringBuffer().append("AND ")
						  					       .append(strLastName)
									  		       .append(" = ")
									  		       .append("'")
									  		       .append(lastName.replace("'", "''"))
									  		       .append("'")
									  		       .toString();
				} else {
					lastName = lastName.replace('?','_');
					sqlClause  = new StringBuffer().append("AND ")
			  					                   .append(strLastName)
								  		           .append(" LIKE ")
								  		           .append("'")
								  		           .append(lastName.replace("'", "''"))
								  		           .append("'")
								  		           .toString();
				}
			}
		} else if (bObj instanceof TCRMOrganizationSearchBObj) {
			
			TCRMOrganizationSearchBObj theTCRMOrganizationSearchBObj = (TCRMOrganizationSearchBObj)bObj; 

			//Standardize the name, because standardized names are what are stored
			//in the DB.
			String strOrgName = "ORGNAME.ORG_NAME";
			if (theTCRMOrganizationSearchBObj.getOrganizationName() != null &&
				!theTCRMOrganizationSearchBObj.getOrganizationName().trim().equals("")) {
				
				if (!excludePartyNameStd) {
					TCRMOrganizationNameBObj theTCRMOrganizationNameBObj =
						convertOrganizationSearchToOrganizationName(theTCRMOrganizationSearchBObj);
					theTCRMOrganizationNameBObj = thePartyStandardizer.standardizeOrganizationName(theTCRMOrganizationNameBObj);
					theTCRMOrganizationSearchBObj.setOrganizationName(theTCRMOrganizationNameBObj.getSOrganizationName());
					strOrgName = "ORGNAME.S_ORG_NAME";
				}
			} 
			
			String orgName = theTCRMOrganizationSearchBObj.getOrganizationName();
			if (orgName != null && !orgName.trim().equals("")) {
				if (orgName.indexOf("%") == -1 && orgName.indexOf("?") == -1) {
					sqlClause  = new StringBuffer().append("AND ")
											       .append(strOrgName)
											       .append(" = ")
											       .append("'")
											       .append(orgName.replace("'", "''"))
											       .append("'")
											       .toString();
				} else {
					orgName = orgName.replace('?','_');
					sqlClause  = new StringBuffer().append("AND ")
											       .append(strOrgName)
											       .append(" LIKE ")
											       .append("'")
											       .append(orgName.replace("'", "''"))
											       .append("'")
											       .toString();
				}
			}
		}

		return sqlClause;
	}
	
	/**
	 * Blank input is never partial. Any ?, % or _ anywhere in the value counts as partial.
	 */
	private boolean isPartialSearch(String param) {
		
   		if (!StringUtils.isNonBlank(param))
   			return false;
   		else if (((param.indexOf("?")>-1) ||
   				  (param.indexOf("%")>-1)) ||
   				  (param.indexOf("_")>-1)) {
   			return true;
   		}
   		else {
   			return false;
   		}
    }
	
	/**
	 * Checks the zip code and determines if the link between zip code
	 * and the value in the database should be an <code>=</code> or 
	 * <code>LIKE</code>.  If there is a <code>?</code> in the zip code
	 * it converts it to a <code>_</code> and returns <code>LIKE</code>.
	 * @param partySearchBObj
	 * @return a String to be used by the SQL statement as the link. 
	 */
	private String getZipCodeLink(TCRMPartySearchBObj partySearchBObj) { 
		String result = " = ";
		String zipcode = partySearchBObj.getZipPostalCode();
		
		if (zipcode.indexOf ('?') > -1) {
			//convert the ? to _
			partySearchBObj.setZipPostalCode(zipcode.replace('?','_'));
		}
		
		if (zipcode.indexOf('?') > -1 || zipcode.indexOf('%') > -1){
			result = " LIKE ";
		}
		return result;
	}

	/**
	 * Checks the passed in string and returns <code>=</code> or <code>LIKE</code>
	 * depending on whether or not it ends with a <code>%</code> or contains a <code>?</code>.
	 * @param str
	 * @return a String to be used by the SQL statement as the link. 
	 */
	private String getLink(String str) {
  		// The trim lets a trailing % followed by spaces still count. "Smith%" and "Sm?th" give
  		// LIKE, while "Sm%th" gives =.
  		if (str.trim().endsWith("%") || str.indexOf("?") > -1) {
  			return " LIKE ";
  		}
  		else {
  			return " = ";
  		}
	}

}
