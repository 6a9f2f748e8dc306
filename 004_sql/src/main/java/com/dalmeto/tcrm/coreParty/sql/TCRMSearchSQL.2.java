package com.dalmeto.tcrm.coreParty.sql;

import com.dalmeto.tcrm.coreParty.component.TCRMOrganizationSearchBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMPersonSearchBObj;
import com.dalmeto.tcrm.coreParty.search.ITCRMSearchSQL;
import com.dalmeto.tcrm.exception.TCRMException;
import com.dalmeto.tcrm.utilities.StringUtils;
import com.dalmeto.tcrm.utilities.TCRMProperties;

import java.sql.Timestamp;
import java.util.Vector;

/**
 * Builds party searches in which the address is mandatory. Each method returns a Vector of bind
 * values in placeholder order, with the SQL text as its last element.
 */
public class TCRMSearchSQL
        implements ITCRMSearchSQL {

    /**
     * Finds organizations by address, joining the address through ADDRESSGROUP and LOCATIONGROUP
     * to the party's ORG, ORGNAME and CONTACT rows.
     */
    public Vector getAddressMandatorySQL(TCRMOrganizationSearchBObj theTCRMOrganizationSearchBObj) throws TCRMException{
        Vector vecSearch = new Vector();
        StringBuffer sql = new StringBuffer();

        sql.append("SELECT ");

        sql.append("ORGNAME.ORG_NAME ORGSEARCH_ORG_NAME, ORGNAME.CONT_ID ORGSEARCH_CONT_ID , ORGNAME.S_ORG_NAME SORGNAME48 ");

        sql.append(", ");

        sql.append("ADDRESS.ADDRESS_ID ADDRESSID48, ADDRESS.ADDR_LINE_ONE ADDRLINE148, ADDRESS.ADDR_LINE_TWO ADDRLINE248, ADDRESS.ADDR_LINE_THREE ADDRLINE348, ADDRESS.CITY_NAME CITYNAME48, ADDRESS.PROV_STATE_TP_CD ORGSEARCH_STATE, ADDRESS.POSTAL_CODE POSTALCODE48, ADDRESS.COUNTRY_TP_CD ORGSEARCH_COUNTRY ");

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

        sql.append("ADDRESSGROUP ");

        sql.append(", ");

        sql.append("ADDRESS ");

        sql.append(", ");

        sql.append("CONTACT ");

        sql.append("WHERE ");

        // This parenthesis wraps every condition and is closed just before the SQL text is stored,
        // so each clause in between must start with AND.
        sql.append(" ( ");

        sql.append(" ( ADDRESS.CITY_NAME  = ? ) ");

        // City, province or state, and postal code are required. A null city or postal code throws
        // NullPointerException on trim, and the province or state must convert to a Long.
        vecSearch.add(theTCRMOrganizationSearchBObj.getCityName().trim());

        sql.append("AND  ( ADDRESS.PROV_STATE_TP_CD  = ? ) ");

        vecSearch.add(new Long(theTCRMOrganizationSearchBObj.getProvStateType()));

        sql.append("AND  ( ADDRESS.POSTAL_CODE " + getZipCodeLink(theTCRMOrganizationSearchBObj) + "?" + " ) ");

        vecSearch.add(theTCRMOrganizationSearchBObj.getZipPostalCode().trim());

        // Optional address lines are matched only when non-null and non-empty. A value of only
        // spaces still passes and is bound as the empty string after trim.
        if( theTCRMOrganizationSearchBObj.getAddrLineOne() != null && !theTCRMOrganizationSearchBObj.getAddrLineOne().equals(""))
        {
            sql.append("AND  ( ADDRESS.ADDR_LINE_ONE  = ? ) ");
            vecSearch.add(theTCRMOrganizationSearchBObj.getAddrLineOne().trim());
        }
        if( theTCRMOrganizationSearchBObj.getAddrLineTwo() != null && !theTCRMOrganizationSearchBObj.getAddrLineTwo().equals(""))
        {
            sql.append("AND  ( ADDRESS.ADDR_LINE_TWO = ? ) ");
            vecSearch.add(theTCRMOrganizationSearchBObj.getAddrLineTwo().trim());
        }
        if( theTCRMOrganizationSearchBObj.getAddrLineThree() != null && !theTCRMOrganizationSearchBObj.getAddrLineThree().equals(""))
        {
            sql.append("AND  ( ADDRESS.ADDR_LINE_THREE = ? ) ");
            vecSearch.add(theTCRMOrganizationSearchBObj.getAddrLineThree().trim());
        }
        // The country type is optional but must be numeric when given. new Long throws
        // NumberFormatException otherwise, outside the try below, so it is not wrapped in a
        // TCRMException.
        if( theTCRMOrganizationSearchBObj.getCountryType() != null && !theTCRMOrganizationSearchBObj.getCountryType().equals(""))
        {
            sql.append("AND  ( ADDRESS.COUNTRY_TP_CD = ? ) ");
            vecSearch.add(new Long(theTCRMOrganizationSearchBObj.getCountryType()));
        }
        
        sql.append("AND ");
        
        sql.append(" ( ADDRESS.ADDRESS_ID  = ADDRESSGROUP.ADDRESS_ID  ) ");

        sql.append("AND ");
        
        sql.append(" ( ADDRESSGROUP.LOCATION_GROUP_ID  = LOCATIONGROUP.LOCATION_GROUP_ID  ) ");

        sql.append("AND ");
        
        sql.append(" ( LOCATIONGROUP.CONT_ID  = ORG.CONT_ID  ) ");

        sql.append("AND ");
        
        sql.append(" ( LOCATIONGROUP.CONT_ID  = ORGNAME.CONT_ID  ) ");

        // Any failure reading or parsing the configured name usage type, such as a missing or
        // non-numeric property, is rethrown as a TCRMException that carries only the original
        // message.
        try
        {
            // Limiting names to the configured usage type keeps a party with several names from
            // matching once per name.
            sql.append("AND  ( ORGNAME.ORG_NAME_TP_CD  = ? ) ");
            vecSearch.add(new Long(TCRMProperties.getProperty("OrganizationNameUsageType")));
        }
        catch(Exception ex)
        {
            throw new TCRMException(ex.getMessage());
        }
        sql.append("AND ");
        
        sql.append(" ( LOCATIONGROUP.CONT_ID  = CONTACT.CONT_ID  ) ");

        // A blank filter, or "ALL" in any letter case, adds no filter condition and no bind value.
        if (StringUtils.isNonBlank(theTCRMOrganizationSearchBObj.getPartyFilter()) && !theTCRMOrganizationSearchBObj.getPartyFilter().equalsIgnoreCase("ALL"))
        {
            sql.append(partyFilterSQL(theTCRMOrganizationSearchBObj.getPartyFilter()));
            // One timestamp of the current time is bound here, taken when the query is built
            // rather than when it runs. The fragment from partyFilterSQL must therefore supply
            // exactly one placeholder at this point.
            vecSearch.add(new Timestamp(System.currentTimeMillis()));            
        }
        
        // The text between << and >> is appended literally, with the <ACCESS_TOKEN_COLLECTION>
        // token left as is, so the returned string is not runnable SQL until that block is
        // handled.
        sql.append(" <<" + " AND (CONTACT.ACCESS_TOKEN_VALUE IS NULL OR CONTACT.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");
        
        sql.append(" ) ");

        // The SQL text is added last, after every bind value. The values before it follow the
        // order of the ? placeholders they fill, so a new condition must add its value at the
        // moment its placeholder is appended.
        vecSearch.add(sql.toString());

        return vecSearch;
    }
    
    /**
     * Same shape as the organization query, but it joins PERSON and PERSONNAME and limits names by
     * the NameUsageType property.
     */
    public Vector getAddressMandatorySQL(TCRMPersonSearchBObj theTCRMPersonSearchBObj) throws TCRMException {
        Vector vecSearch = new Vector();
        StringBuffer sql = new StringBuffer();

        sql.append("SELECT ");
        sql.append("PERSONNAME.GIVEN_NAME_ONE PNGIVENNAME151, PERSONNAME.GIVEN_NAME_TWO PNGIVENNAME251, PERSONNAME.GIVEN_NAME_THREE PNGIVENNAME351, PERSONNAME.GIVEN_NAME_FOUR PNGIVENNAME451, PERSONNAME.LAST_NAME PNLASTNAME51, PERSONNAME.CONT_ID CONTID51,PERSONNAME.SUFFIX_DESC PNSUFFIXDESC51 ");

        sql.append(", ");

        sql.append("PERSON.BIRTH_DT BIRTHDT51, PERSON.GENDER_TP_CODE GENDERTPCODE51 ");

        sql.append(", ");

        sql.append("ADDRESS.ADDRESS_ID ADDRESSID51, ADDRESS.ADDR_LINE_ONE ADDRLINE151, ADDRESS.ADDR_LINE_TWO ADDRLINE251, ADDRESS.ADDR_LINE_THREE ADDRLINE351, ADDRESS.CITY_NAME CITYNAME51, ADDRESS.PROV_STATE_TP_CD PERSONSEARCH_STATE, ADDRESS.POSTAL_CODE POSTALCODE51, ADDRESS.COUNTRY_TP_CD COUNTRY51 ");

        sql.append(", ");

        sql.append("CONTACT.INACTIVATED_DT INACTIVATEDDT51 ");

        sql.append("FROM ");

        sql.append("PERSONNAME ");

        sql.append(", ");

        sql.append("PERSON ");

        sql.append(", ");

        sql.append("LOCATIONGROUP ");

        sql.append(", ");

        sql.append("ADDRESSGROUP ");

        sql.append(", ");

        sql.append("ADDRESS ");

        sql.append(", ");

        sql.append("CONTACT ");

        sql.append("WHERE ");

        sql.append(" ( ");

        sql.append(" ( ADDRESS.CITY_NAME  = ? ) ");

        vecSearch.add(theTCRMPersonSearchBObj.getCityName().trim());

        sql.append("AND  ( ADDRESS.PROV_STATE_TP_CD  = ? ) ");

        vecSearch.add(new Long(theTCRMPersonSearchBObj.getProvStateType()));

        sql.append("AND  ( ADDRESS.POSTAL_CODE " + getZipCodeLink(theTCRMPersonSearchBObj) + "?" + " ) ");

        vecSearch.add(theTCRMPersonSearchBObj.getZipPostalCode().trim());

        if( theTCRMPersonSearchBObj.getAddrLineOne() != null && !theTCRMPersonSearchBObj.getAddrLineOne().equals(""))
        {
            sql.append("AND  ( ADDRESS.ADDR_LINE_ONE  = ? ) ");
            vecSearch.add(theTCRMPersonSearchBObj.getAddrLineOne().trim());
        }
        if( theTCRMPersonSearchBObj.getAddrLineTwo() != null && !theTCRMPersonSearchBObj.getAddrLineTwo().equals(""))
        {
            sql.append("AND  ( ADDRESS.ADDR_LINE_TWO = ? ) ");
            vecSearch.add(theTCRMPersonSearchBObj.getAddrLineTwo().trim());
        }
        if( theTCRMPersonSearchBObj.getAddrLineThree() != null && !theTCRMPersonSearchBObj.getAddrLineThree().equals(""))
        {
            sql.append("AND  ( ADDRESS.ADDR_LINE_THREE = ? ) ");
            vecSearch.add(theTCRMPersonSearchBObj.getAddrLineThree().trim());
        }
        if( theTCRMPersonSearchBObj.getCountryType() != null && !theTCRMPersonSearchBObj.getCountryType().equals(""))
        {
            sql.append("AND  ( ADDRESS.COUNTRY_TP_CD = ? ) ");
            vecSearch.add(new Long(theTCRMPersonSearchBObj.getCountryType()));
        }
        
        sql.append("AND ");
        
        sql.append(" ( ADDRESS.ADDRESS_ID  = ADDRESSGROUP.ADDRESS_ID  ) ");

        sql.append("AND ");
        
        sql.append(" ( ADDRESSGROUP.LOCATION_GROUP_ID  = LOCATIONGROUP.LOCATION_GROUP_ID  ) ");

        sql.append("AND ");
        
        sql.append(" ( LOCATIONGROUP.CONT_ID  = PERSON.CONT_ID  ) ");

        sql.append("AND ");
        
        sql.append(" ( LOCATIONGROUP.CONT_ID  = PERSONNAME.CONT_ID  ) ");

        try
        {
            sql.append("AND  ( PERSONNAME.NAME_USAGE_TP_CD  = ? ) ");
            vecSearch.add(new Long(TCRMProperties.getProperty("NameUsageType")));
            
        }
        catch(Exception ex)
        {
            throw new TCRMException(ex.getMessage());
        }
        sql.append("AND ");
        
        sql.append(" ( LOCATIONGROUP.CONT_ID  = CONTACT.CONT_ID  ) ");

        if (StringUtils.isNonBlank(theTCRMPersonSearchBObj.getPartyFilter()) && !theTCRMPersonSearchBObj.getPartyFilter().equalsIgnoreCase("ALL"))
        {
            sql.append(partyFilterSQL(theTCRMPersonSearchBObj.getPartyFilter()));
            vecSearch.add(new Timestamp(System.currentTimeMillis()));
        }
        
        sql.append(" <<" + " AND (CONTACT.ACCESS_TOKEN_VALUE IS NULL OR CONTACT.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");
        
        sql.append(" ) ");

        vecSearch.add(sql.toString());

        return vecSearch;
    }
    
    /**
     * Returns only the ids of organizations at a matching address. It needs no name table and
     * joins CONTACT only for a party filter.
     */
    public Vector getAddressMandatorySQLForPartyId(TCRMOrganizationSearchBObj theTCRMOrganizationSearchBObj) throws TCRMException{
    	Vector vecSearch = new Vector();
    	StringBuffer sql = new StringBuffer();
    	
    	sql.append("SELECT ");
        
        // Only the party id is selected, under the same alias the organization form of
        // getAddressMandatorySQL gives CONT_ID.
        sql.append("LOCATIONGROUP.CONT_ID ");
        sql.append(" ORGSEARCH_CONT_ID ");
        
        sql.append("FROM ");
        
        sql.append("LOCATIONGROUP ");
        
        sql.append(", ");
        
        sql.append("ADDRESSGROUP ");
        
        sql.append(", ");
        
        sql.append("ADDRESS ");

        // CONTACT joins only when a party filter applies. This test and the one guarding the
        // CONTACT join condition below must stay identical, or the FROM list and the WHERE clause
        // fall out of step.
        if (StringUtils.isNonBlank(theTCRMOrganizationSearchBObj.getPartyFilter()) && !theTCRMOrganizationSearchBObj.getPartyFilter().equalsIgnoreCase("ALL"))
        {
            sql.append(", ");
            
            sql.append("CONTACT ");
        }
        sql.append("WHERE ");

        sql.append(" ( ");

        sql.append(" ( ADDRESS.CITY_NAME  = ? ) ");

        vecSearch.add(theTCRMOrganizationSearchBObj.getCityName().trim());
        
        sql.append("AND  ( ADDRESS.PROV_STATE_TP_CD  = ? ) ");

        vecSearch.add(new Long(theTCRMOrganizationSearchBObj.getProvStateType()));

        // Unlike getAddressMandatorySQL, the postal code here is always compared with =.
        sql.append("AND  ( ADDRESS.POSTAL_CODE  = ? ) ");

        vecSearch.add(theTCRMOrganizationSearchBObj.getZipPostalCode().trim());
        
        if( theTCRMOrganizationSearchBObj.getAddrLineOne() != null && !theTCRMOrganizationSearchBObj.getAddrLineOne().equals(""))
        {
            sql.append("AND  ( ADDRESS.ADDR_LINE_ONE  = ? ) ");
            vecSearch.add(theTCRMOrganizationSearchBObj.getAddrLineOne().trim());
        }
        if( theTCRMOrganizationSearchBObj.getAddrLineTwo() != null && !theTCRMOrganizationSearchBObj.getAddrLineTwo().equals(""))
        {
            sql.append("AND  ( ADDRESS.ADDR_LINE_TWO = ? ) ");
            vecSearch.add(theTCRMOrganizationSearchBObj.getAddrLineTwo().trim());
        }
        if( theTCRMOrganizationSearchBObj.getAddrLineThree() != null && !theTCRMOrganizationSearchBObj.getAddrLineThree().equals(""))
        {
            sql.append("AND  ( ADDRESS.ADDR_LINE_THREE = ? ) ");
            vecSearch.add(theTCRMOrganizationSearchBObj.getAddrLineThree().trim());
        }
        if( theTCRMOrganizationSearchBObj.getCountryType() != null && !theTCRMOrganizationSearchBObj.getCountryType().equals(""))
        {
            sql.append("AND  ( ADDRESS.COUNTRY_TP_CD = ? ) ");
            vecSearch.add(new Long(theTCRMOrganizationSearchBObj.getCountryType()));
        }
        
        sql.append("AND ");
        
        sql.append(" ( ADDRESS.ADDRESS_ID  = ADDRESSGROUP.ADDRESS_ID  ) ");

        sql.append("AND ");
        
        sql.append(" ( ADDRESSGROUP.LOCATION_GROUP_ID  = LOCATIONGROUP.LOCATION_GROUP_ID  ) ");

        if (StringUtils.isNonBlank(theTCRMOrganizationSearchBObj.getPartyFilter()) && !theTCRMOrganizationSearchBObj.getPartyFilter().equalsIgnoreCase("ALL"))
        {
            sql.append("AND ");
            
            sql.append(" ( ");
            
            sql.append("LOCATIONGROUP.CONT_ID ");
            
            sql.append(" = ");
            
            sql.append("CONTACT.CONT_ID ");
            
            sql.append(" ) ");

            sql.append(partyFilterSQL(theTCRMOrganizationSearchBObj.getPartyFilter()));
            vecSearch.add(new Timestamp(System.currentTimeMillis()));            
            
        }
        
        sql.append(" <<" + " AND (CONTACT.ACCESS_TOKEN_VALUE IS NULL OR CONTACT.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");
        
        sql.append(" ) ");

        vecSearch.add(sql.toString());
    	
    	return vecSearch;
    }

    /**
     * Person form of the id-only search, built the same way as the organization form.
     */
    public Vector getAddressMandatorySQLForPartyId(TCRMPersonSearchBObj theTCRMPersonSearchBObj) throws TCRMException {
        Vector vecSearch = new Vector();
        StringBuffer sql = new StringBuffer();

        sql.append("SELECT ");
        
        // Only the party id is selected, under the same alias the person form of
        // getAddressMandatorySQL gives CONT_ID.
        sql.append("LOCATIONGROUP.CONT_ID ");
        sql.append(" CONTID51 ");
        
        sql.append("FROM ");
        
        sql.append("LOCATIONGROUP ");
        
        sql.append(", ");
        
        sql.append("ADDRESSGROUP ");
        
        sql.append(", ");
        
        sql.append("ADDRESS ");

        if (StringUtils.isNonBlank(theTCRMPersonSearchBObj.getPartyFilter()) && !theTCRMPersonSearchBObj.getPartyFilter().equalsIgnoreCase("ALL"))
        {
            sql.append(", ");
            
            sql.append("CONTACT ");
        }
        
        sql.append("WHERE ");

        sql.append(" ( ");

        sql.append(" ( ADDRESS.CITY_NAME  = ? ) ");

        vecSearch.add(theTCRMPersonSearchBObj.getCityName().trim());

        sql.append("AND  ( ADDRESS.PROV_STATE_TP_CD  = ? ) ");

        vecSearch.add(new Long(theTCRMPersonSearchBObj.getProvStateType()));

        sql.append("AND  ( ADDRESS.POSTAL_CODE  = ? ) ");

        vecSearch.add(theTCRMPersonSearchBObj.getZipPostalCode().trim());
        
        if( theTCRMPersonSearchBObj.getAddrLineOne() != null && !theTCRMPersonSearchBObj.getAddrLineOne().equals(""))
        {
            sql.append("AND  ( ADDRESS.ADDR_LINE_ONE  = ? ) ");
            vecSearch.add(theTCRMPersonSearchBObj.getAddrLineOne().trim());
        }
        if( theTCRMPersonSearchBObj.getAddrLineTwo() != null && !theTCRMPersonSearchBObj.getAddrLineTwo().equals(""))
        {
            sql.append("AND  ( ADDRESS.ADDR_LINE_TWO = ? ) ");
            vecSearch.add(theTCRMPersonSearchBObj.getAddrLineTwo().trim());
        }
        if( theTCRMPersonSearchBObj.getAddrLineThree() != null && !theTCRMPersonSearchBObj.getAddrLineThree().equals(""))
        {
            sql.append("AND  ( ADDRESS.ADDR_LINE_THREE = ? ) ");
            vecSearch.add(theTCRMPersonSearchBObj.getAddrLineThree().trim());
        }
        if( theTCRMPersonSearchBObj.getCountryType() != null && !theTCRMPersonSearchBObj.getCountryType().equals(""))
        {
            sql.append("AND  ( ADDRESS.COUNTRY_TP_CD = ? ) ");
            vecSearch.add(new Long(theTCRMPersonSearchBObj.getCountryType()));
        }
        
        sql.append("AND ");
        
        sql.append(" ( ADDRESS.ADDRESS_ID  = ADDRESSGROUP.ADDRESS_ID  ) ");

        sql.append("AND ");
        
        sql.append(" ( ADDRESSGROUP.LOCATION_GROUP_ID  = LOCATIONGROUP.LOCATION_GROUP_ID  ) ");

        if (StringUtils.isNonBlank(theTCRMPersonSearchBObj.getPartyFilter()) && !theTCRMPersonSearchBObj.getPartyFilter().equalsIgnoreCase("ALL"))
        {
            sql.append("AND ");
            
            sql.append(" ( ");
            
            sql.append("LOCATIONGROUP.CONT_ID ");
            
            sql.append(" = ");
            
            sql.append("CONTACT.CONT_ID ");
            
            sql.append(" ) ");
            
            sql.append(partyFilterSQL(theTCRMPersonSearchBObj.getPartyFilter()));
            
            vecSearch.add(new Timestamp(System.currentTimeMillis()));
        }
        
        sql.append(" <<" + " AND (CONTACT.ACCESS_TOKEN_VALUE IS NULL OR CONTACT.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");
        
        sql.append(" ) ");

        vecSearch.add(sql.toString());

        return vecSearch;
    }

}
