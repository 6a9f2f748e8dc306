package com.dalmeto.tcrm.coreParty.sql;
import com.dalmeto.base.DWLControl;
import com.dalmeto.base.IDWLErrorMessage;
import com.dalmeto.base.logging.DWLLoggerManager;
import com.dalmeto.base.logging.IDWLLogger;
import com.dalmeto.management.ManagementException;
import com.dalmeto.management.config.client.Configuration;
import com.dalmeto.management.config.repository.ConfigurationRepositoryException;
import com.dalmeto.tcrm.common.TCRMParameterizedSQL;
import com.dalmeto.tcrm.coreParty.component.TCRMAddressBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMOrganizationNameBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMOrganizationSearchBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMPartySearchBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMPartyStandardizerManager;
import com.dalmeto.tcrm.coreParty.component.TCRMPersonNameBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMPersonSearchBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMPersonSearchResultBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMSuspectOrganizationSearchBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMSuspectPartySearchBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMSuspectPersonSearchBObj;
import com.dalmeto.tcrm.coreParty.interfaces.IPartyStandardizer;
import com.dalmeto.tcrm.coreParty.interfaces.IPartyStandardizerManager;
import com.dalmeto.tcrm.coreParty.search.ITCRMSearchSQL;
import com.dalmeto.tcrm.exception.TCRMException;
import com.dalmeto.tcrm.utilities.DateFormatter;
import com.dalmeto.tcrm.utilities.StringUtils;
import com.dalmeto.tcrm.utilities.TCRMClassFactory;
import com.dalmeto.tcrm.utilities.TCRMExceptionUtils;
import com.dalmeto.tcrm.utilities.TCRMProperties;

import java.sql.Timestamp;
import java.sql.Types;
import java.util.Vector;

/**
 * Apart from the static flag, an instance holds only its error handler, and each builder starts
 * from a fresh StringBuffer and Vector, so one instance can serve repeated searches.
 */
public class TCRMSearchSQL implements ITCRMSearchSQL {

    public static final String copyright = "Licensed Materials -- Property of Example Vendor\n(c) Copyright Example Vendor 2002, 2006\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    /**
     * A single StringUtils instance shared by all builders for their convertQuesToUnderScore and
     * convertAposToQuote calls; the isNonBlank checks are called statically on the class instead.
     */
    private static StringUtils stUtils = new StringUtils();
    
    /**
     * Written to only by getSQLForSuspectSearchParties, which logs the finished statement when
     * fine-level logging is on.
     */
    private static final IDWLLogger logger = DWLLoggerManager.getLogger(TCRMSearchSQL.class);
    
    private static final String strSelect = "SELECT ";

    /**
     * Select-list fragment that gives each standardized PERSONSEARCH name part a result alias; the
     * person fragments use aliases ending in 51 and the organization fragments aliases ending in
     * 48.
     */
    private static final String strReturnPersonSearchFields = "PERSONSEARCH.GIVEN_NAME_ONE SGIVENNAME151, "
            + "PERSONSEARCH.GIVEN_NAME_TWO SGIVENNAME251, "
            + "PERSONSEARCH.GIVEN_NAME_THREE SGIVENNAME351, "
            + "PERSONSEARCH.GIVEN_NAME_FOUR SGIVENNAME451, "
            + "PERSONSEARCH.LAST_NAME SLASTNAME51 ";
    
    /**
     * Besides the name parts, this returns PERSONNAME.CONT_ID as CONTID51, the party id the person
     * queries hand back, and SUFFIX_DESC.
     */
    private static final String strReturnPersonNameFields = "PERSONNAME.GIVEN_NAME_ONE PNGIVENNAME151, PERSONNAME.GIVEN_NAME_TWO PNGIVENNAME251, PERSONNAME.GIVEN_NAME_THREE PNGIVENNAME351, PERSONNAME.GIVEN_NAME_FOUR PNGIVENNAME451, PERSONNAME.LAST_NAME PNLASTNAME51, PERSONNAME.CONT_ID CONTID51,PERSONNAME.SUFFIX_DESC PNSUFFIXDESC51 ";
    

    /**
     * Holds the same seven PERSONNAME columns as the fragment above plus the five phonetic name
     * columns; unlike most fragments, it has no space before its first extra comma.
     */
    private static final String strReturnPhoneticPersonNameFields = "PERSONNAME.GIVEN_NAME_ONE PNGIVENNAME151, PERSONNAME.GIVEN_NAME_TWO PNGIVENNAME251, PERSONNAME.GIVEN_NAME_THREE PNGIVENNAME351, PERSONNAME.GIVEN_NAME_FOUR PNGIVENNAME451, PERSONNAME.LAST_NAME PNLASTNAME51, PERSONNAME.CONT_ID CONTID51,PERSONNAME.SUFFIX_DESC PNSUFFIXDESC51"
            + ",PERSONNAME.P_GIVEN_NAME_ONE PGIVENNAMEONE"
            + ",PERSONNAME.P_GIVEN_NAME_TWO PGIVENNAMETWO"
            + ",PERSONNAME.P_GIVEN_NAME_THREE PGIVENNAMETHREE"
            + ",PERSONNAME.P_GIVEN_NAME_FOUR PGIVENNAMEFOUR"
            + ",PERSONNAME.P_LAST_NAME PLASTNAME ";
    private static final String strReturnPersonFields = "PERSON.BIRTH_DT BIRTHDT51, PERSON.GENDER_TP_CODE GENDERTPCODE51 ";
    private static final String strReturnIdentifierFields = "IDENTIFIER.REF_NUM IDREFNUM51, IDENTIFIER.ID_TP_CD IDTPCD51 ";
    /**
     * The province or state code comes back under the alias PERSONSEARCH_STATE even though it is
     * read from ADDRESS, not PERSONSEARCH.
     */
    private static final String strReturnAddressFields = "ADDRESS.ADDRESS_ID ADDRESSID51, ADDRESS.ADDR_LINE_ONE ADDRLINE151, ADDRESS.ADDR_LINE_TWO ADDRLINE251, ADDRESS.ADDR_LINE_THREE ADDRLINE351, ADDRESS.CITY_NAME CITYNAME51, ADDRESS.PROV_STATE_TP_CD PERSONSEARCH_STATE, ADDRESS.POSTAL_CODE POSTALCODE51, ADDRESS.COUNTRY_TP_CD COUNTRY51 ";
  
    /**
     * Holds the same address columns as strReturnAddressFields plus ADDRESS.P_CITY as PCITY.
     */
    private static final String strReturnPhoneticAddressFields = "ADDRESS.ADDRESS_ID ADDRESSID51, ADDRESS.ADDR_LINE_ONE ADDRLINE151, ADDRESS.ADDR_LINE_TWO ADDRLINE251, ADDRESS.ADDR_LINE_THREE ADDRLINE351, ADDRESS.CITY_NAME CITYNAME51, ADDRESS.PROV_STATE_TP_CD PERSONSEARCH_STATE, ADDRESS.POSTAL_CODE POSTALCODE51, ADDRESS.COUNTRY_TP_CD COUNTRY51,ADDRESS.P_CITY PCITY ";
    
    private static final String strReturnContactFields = "CONTACT.INACTIVATED_DT INACTIVATEDDT51 ";
    /**
     * Uses unsuffixed aliases CONTID, INACTIVATEDDT and PERSONORGCODE, the same names the
     * equivalency select list writes inline.
     */
    private static final String strReturnContactFields2 = "CONTACT.CONT_ID CONTID, CONTACT.INACTIVATED_DT INACTIVATEDDT, CONTACT.PERSON_ORG_CODE PERSONORGCODE";
    private static final String strReturnContactMethodFields = "CONTACTMETHOD.CONTACT_METHOD_ID CONTACTMETHODID51, CONTACTMETHOD.CONT_METH_CAT_CD CONTMETHTP51, CONTACTMETHOD.REF_NUM CMREFNUM51 ";
    /**
     * Columns from CONTEQUIV that tie a party to its client id in an administrative system.
     */
    private static final String strReturnEquivalencyFields = "CONTEQUIV.ADMIN_CLIENT_ID ADMINCLIENTID,CONTEQUIV.ADMIN_SYS_TP_CD ADMINSYSTEMTYPE";
    private static final String strSGivenNameOne = "PERSONSEARCH.GIVEN_NAME_ONE ";
    private static final String strSGivenNameTwo = "PERSONSEARCH.GIVEN_NAME_TWO ";
    private static final String strSGivenNameThree = "PERSONSEARCH.GIVEN_NAME_THREE ";
    private static final String strSGivenNameFour = "PERSONSEARCH.GIVEN_NAME_FOUR ";
    private static final String strSLastName = "PERSONSEARCH.LAST_NAME ";
    private static final String strPGivenNameOne = "PERSONNAME.GIVEN_NAME_ONE ";
    private static final String strPGivenNameTwo = "PERSONNAME.GIVEN_NAME_TWO ";
    private static final String strPGivenNameThree = "PERSONNAME.GIVEN_NAME_THREE ";
    private static final String strPGivenNameFour = "PERSONNAME.GIVEN_NAME_FOUR ";
    private static final String strPLastName = "PERSONNAME.LAST_NAME ";
    private static final String strPersonSearchContId = "PERSONSEARCH.CONT_ID ";
    private static final String strPersonSearchPersonNameId = "PERSONSEARCH.PERSON_NAME_ID ";
    private static final String strPersonNameId = "PERSONNAME.PERSON_NAME_ID ";
    private static final String strPersonNameContId = "PERSONNAME.CONT_ID ";
    private static final String strPersonNameNameUsageTpCd = "PERSONNAME.NAME_USAGE_TP_CD ";
    private static final String strPersonContId = "PERSON.CONT_ID ";
    private static final String strContactContId = "CONTACT.CONT_ID ";
    private static final String strAsContactContId = "CONTID ";
    private static final String strAsContactPersonOrgCode = "PERSONORGCODE ";
    private static final String strContactPersonOrgCode = "CONTACT.PERSON_ORG_CODE ";
    private static final String strContEquivContId = "CONTEQUIV.CONT_ID ";
    private static final String strContEquivAdminClientId = "CONTEQUIV.ADMIN_CLIENT_ID ";
    private static final String strContEquivAdminSysTpCd = "CONTEQUIV.ADMIN_SYS_TP_CD ";
    private static final String strBirthDt = "PERSON.BIRTH_DT ";
    private static final String strGenderTpCd = "PERSON.GENDER_TP_CODE ";
    private static final String strIdentifierContId = "IDENTIFIER.CONT_ID ";
    private static final String strIdRefTpCd = "IDENTIFIER.ID_TP_CD ";
    private static final String strIdRefNum = "IDENTIFIER.REF_NUM ";
    private static final String strAddrLineOne = "ADDRESS.ADDR_LINE_ONE ";
    private static final String strCity = "ADDRESS.CITY_NAME ";
    private static final String strProvState = "ADDRESS.PROV_STATE_TP_CD ";
    private static final String strPostalCode = "ADDRESS.POSTAL_CODE ";
    private static final String strLocationGroupContId = "LOCATIONGROUP.CONT_ID ";
    private static final String strLocationGroupLocationGroupId = "LOCATIONGROUP.LOCATION_GROUP_ID ";
    private static final String strAddressGroupLocationGroupId = "ADDRESSGROUP.LOCATION_GROUP_ID ";
    private static final String strAddressGroupAddressId = "ADDRESSGROUP.ADDRESS_ID ";
    private static final String strAddressAddressId = "ADDRESS.ADDRESS_ID ";
    private static final String strContactMethodRefNum = "CONTACTMETHOD.REF_NUM ";
    private static final String strContactMethodCatCd = "CONTACTMETHOD.CONT_METH_CAT_CD ";
    private static final String strContactMethodGroupLocationGroupId = "CONTACTMETHODGROUP.LOCATION_GROUP_ID ";
    private static final String strContactMethodGroupContactMethodId = "CONTACTMETHODGROUP.CONTACT_METHOD_ID ";
    private static final String strContactMethodContactMethodId = "CONTACTMETHOD.CONTACT_METHOD_ID ";
    /**
     * Alias strings with a leading space so they can follow a column name directly.
     */
    private static final String strAsPersonSearchContId = " CONTID51 ";
    private static final String strAsOrgSearchContId = " ORGSEARCH_CONT_ID ";
    private static final String strFrom = "FROM ";
    private static final String strOn = "ON ";
    private static final String strDate = "DATE";
    /**
     * Carries spaces on both sides so it can sit between a column and the next keyword.
     */
    private static final String strIsNull = " IS NULL ";
    private static final String strTablePersonSearch = "PERSONSEARCH ";
    private static final String strTablePersonName = "PERSONNAME ";
    private static final String strTablePerson = "PERSON ";
    private static final String strTableContact = "CONTACT ";
    private static final String strTableIdentifier = "IDENTIFIER ";
    private static final String strTableLocationGroup = "LOCATIONGROUP ";
    private static final String strTableAddressGroup = "ADDRESSGROUP ";
    private static final String strTableAddress = "ADDRESS ";
    private static final String strPostalBarCode  = "ADDRESS.POSTAL_BARCODE ";
    private static final String strTableContactMethodGroup = "CONTACTMETHODGROUP ";
    private static final String strTableContactMethod = "CONTACTMETHOD ";
    private static final String strTableOrgName = "ORGNAME ";
    private static final String strTableOrg = "ORG ";
    private static final String strTableContEquiv = "CONTEQUIV ";
    /**
     * In FROM, the right outer join keeps every PERSONSEARCH row, with null IDENTIFIER columns
     * where no identifier matches.
     */
    private static final String strTableIdentifierPersonSearch = "IDENTIFIER RIGHT OUTER JOIN PERSONSEARCH ";
    /**
     * Holds the same outer-join shape for organizations, which keeps every ORGNAME row.
     */
    private static final String strTableIdentifierOrganizationSearch = "IDENTIFIER RIGHT OUTER JOIN ORGNAME ";
    private static final String strWhere = "WHERE ";
    private static final String strAnd = "AND ";
    private static final String strComma = ", ";
    /**
     * Most token constants carry their own surrounding spaces so fragments can be concatenated
     * without extra separators.
     */
    private static final String strOpenBracket = " ( ";
    private static final String strClosedBracket = " ) ";
    private static final String strEqual = " = ";
    private static final String strLike = " LIKE ";
    private static final String strOrderBy = " ORDER BY ";
    private static final String strQuote = "'";


    /**
     * These hold the same text as the property keys that the builders pass to
     * TCRMProperties.getProperty for type codes.
     */
    private static final String strIdentificationType = "IdentificationType";
    private static final String strNameUsageType = "NameUsageType";

    private static final String strOrganizationNameUsageType = "OrganizationNameUsageType";
    private static final String strOrganizationIdentificationType = "OrganizationIdentificationType";

    /**
     * The organization counterpart of PERSONNAME.NAME_USAGE_TP_CD; both are compared with a type
     * code read from properties.
     */
    private static final String strOrgNameNameUsageTpCd = "ORGNAME.ORG_NAME_TP_CD ";
    /**
     * The standardized name S_ORG_NAME is returned next to the raw ORG_NAME so callers can see
     * both forms.
     */
    private static final String strReturnOrganizationSearchFields = "ORGNAME.ORG_NAME ORGSEARCH_ORG_NAME, ORGNAME.CONT_ID ORGSEARCH_CONT_ID , ORGNAME.S_ORG_NAME SORGNAME48 ";
    /**
     * Adds the phonetic organization name P_ORG_NAME as PORGNAME to the organization search
     * columns.
     */
    private static final String strReturnOrganizationPhoneticSearchFields = "ORGNAME.ORG_NAME ORGSEARCH_ORG_NAME, ORGNAME.CONT_ID ORGSEARCH_CONT_ID , ORGNAME.S_ORG_NAME SORGNAME48,ORGNAME.P_ORG_NAME PORGNAME ";
    private static final String strReturnOrganizationIdentifierFields = "IDENTIFIER.REF_NUM IDREFNUM48, IDENTIFIER.ID_TP_CD ORGSEARCH_ID_TP_CD ";
    private static final String strReturnOrganizationFields = "ORG.ORG_TP_CD ORGTPCD48, ORG.ESTABLISHED_DT ESTABLISHEDDT48 ";
    /**
     * The organization address aliases end in 48, except state and country, which use
     * ORGSEARCH_STATE and ORGSEARCH_COUNTRY.
     */
    private static final String strReturnOrganizationAddressFields = "ADDRESS.ADDRESS_ID ADDRESSID48, ADDRESS.ADDR_LINE_ONE ADDRLINE148, ADDRESS.ADDR_LINE_TWO ADDRLINE248, ADDRESS.ADDR_LINE_THREE ADDRLINE348, ADDRESS.CITY_NAME CITYNAME48, ADDRESS.PROV_STATE_TP_CD ORGSEARCH_STATE, ADDRESS.POSTAL_CODE POSTALCODE48, ADDRESS.COUNTRY_TP_CD ORGSEARCH_COUNTRY ";
    private static final String strReturnOrganizationPhoneticAddressFields = "ADDRESS.ADDRESS_ID ADDRESSID48, ADDRESS.ADDR_LINE_ONE ADDRLINE148, ADDRESS.ADDR_LINE_TWO ADDRLINE248, ADDRESS.ADDR_LINE_THREE ADDRLINE348, ADDRESS.CITY_NAME CITYNAME48, ADDRESS.PROV_STATE_TP_CD ORGSEARCH_STATE, ADDRESS.POSTAL_CODE POSTALCODE48, ADDRESS.COUNTRY_TP_CD ORGSEARCH_COUNTRY,ADDRESS.P_CITY PCITY ";
    private static final String strReturnOrganizationContactMethodFields = "CONTACTMETHOD.CONTACT_METHOD_ID CONTACTMETHODID48, CONTACTMETHOD.CONT_METH_CAT_CD CONTMETHTP48, CONTACTMETHOD.REF_NUM CMREFNUM48 ";

    private static final String strSOrgName = "ORGNAME.S_ORG_NAME ";
    private static final String strOrgName = "ORGNAME.ORG_NAME ";
    private static final String strOrgNameContId = "ORGNAME.CONT_ID ";
    private static final String strOrgContId = "ORG.CONT_ID ";


    private static final String strOrgEstablishedDt = "ORG.ESTABLISHED_DT ";
    private static final String strReturnOrgContactFields="CONTACT.INACTIVATED_DT INACTIVATEDDT48 ";
    //Part of the Return statement
    private static final String strReturnAddressTableFields = "ADDRESS.ADDRESS_ID ADDRESS_ADDRESS_ID, " +
            "ADDRESS.RESIDENCE_TP_CD RESIDENCETPCD1,  " +
            "ADDRESS.ADDR_LINE_ONE ADDRLINEONE1," +
            " ADDRESS.ADDR_LINE_TWO ADDRLINETWO1," +
            " ADDRESS.ADDR_LINE_THREE ADDRLINETHREE1," +
            " ADDRESS.P_ADDR_LINE_ONE PADDRLINEONE1," +
            " ADDRESS.P_ADDR_LINE_TWO PADDRLINETWO1," +
            " ADDRESS.P_ADDR_LINE_THREE PADDRLINETHREE1," +
            " ADDRESS.CITY_NAME ADDRESS_CITY_NAME," +
            " ADDRESS.POSTAL_CODE POSTALCODE1, " +
            "ADDRESS.POSTAL_BARCODE POSTALBARCODE, " +
            "ADDRESS.RESIDENCE_NUM RESIDENCENUM1," +
            " ADDRESS.PROV_STATE_TP_CD PROVSTATETPCD1," +
            "  ADDRESS.COUNTY_CODE COUNTYCODE1, ADDRESS.COUNTRY_TP_CD COUNTRYTPCD1, ADDRESS.ADDR_STANDARD_IND ADDRSTANDARDIND1," +
            " ADDRESS.OVERRIDE_IND OVERRIDEIND1," +
            " ADDRESS.LATITUDE_DEGREES LATITUDEDEGREES1," +
            " ADDRESS.LONGITUDE_DEGREES LONGITUDEDEGREES1, ADDRESS.LAST_UPDATE_DT LASTUPDATEDT1, ADDRESS.LAST_UPDATE_USER LASTUPDATEUSER1, ADDRESS.LAST_UPDATE_TX_ID LASTUPDATETXID1 ";

    /**
     * Unlike the earlier column constants, this group has no trailing space, so a separator must
     * follow whenever one is appended.
     */
    private static final String strCountry = "ADDRESS.COUNTRY_TP_CD";
    private static final String strAddrLineTwo = "ADDRESS.ADDR_LINE_TWO";
    private static final String strAddrLineThree = "ADDRESS.ADDR_LINE_THREE";
    private static final String strResidenceType = "ADDRESS.RESIDENCE_TP_CD";
    private static final String strResidenceNum = "ADDRESS.RESIDENCE_NUM";
    private static final String strReturnOrganizationEstablishedDate = "ORG.ESTABLISHED_DT ESTABLISHEDDT48 ";
    private static final String strInactivatedDate = "CONTACT.INACTIVATED_DT";
    private static final String strOr = " OR ";
    private static final String strLargerThan = " > ";
    private static final String strSmallerThan = " < ";
    private static final String strQuestionMark = " ? ";

    /**
     * Join keywords padded with spaces; the equivalency search builds its nested joins from the
     * same text written inline.
     */
    private static final String strInnerJoin = " INNER JOIN ";
    private static final String strLeftOuterJoin = " LEFT OUTER JOIN ";
    private static final String strAsc = " ASC ";
    private static final String strDesc = " DESC ";

    /**
     * Phonetic columns that the phonetic searches compare with = against precomputed phonetic
     * values from the search object.
     */
    private static final String strPhoneticGivenNameOne = "PERSONNAME.P_GIVEN_NAME_ONE ";    
    private static final String strPhoneticGivenNameTwo = "PERSONNAME.P_GIVEN_NAME_TWO ";    
    private static final String strPhoneticGivenNameThree = "PERSONNAME.P_GIVEN_NAME_THREE ";    
    private static final String strPhoneticGivenNameFour = "PERSONNAME.P_GIVEN_NAME_FOUR ";    
    private static final String strPhoneticLastName = "PERSONNAME.P_LAST_NAME ";
    private static final String strPhoneticCity = "ADDRESS.P_CITY";
    private static final String strPhoneticOrgName = "ORGNAME.P_ORG_NAME ";
    
    /**
     * Spaced NOT IN keyword, the same operator the phonetic searches use to exclude parties found
     * by the exact search.
     */
    private static final String strNotIn=" NOT IN ";
    
    /**
     * Each instance takes its own error handler from the factory when it is constructed. It is
     * used only when a phonetic search indicator holds a value other than Y or N.
     */
    IDWLErrorMessage errHandler = TCRMClassFactory.getErrorHandler();    
    
    /**
     * This flag is static, so constructing any instance sets it for the whole class. The code
     * only ever sets it to true and never clears it. When true, the person queries read
     * names and ids from PERSONNAME and leave PERSONSEARCH out of the join.
     */
    private static boolean excludePartyNameStd = false;
    
    // Reads the excludePartyNameStandardization property; a missing or unreadable property leaves the flag off.
    public TCRMSearchSQL() {
        try {
            // The comparison ignores case, so TRUE or True also turns the flag on.
            if (TCRMProperties.getProperty("excludePartyNameStandardization").equalsIgnoreCase("true")) {
                excludePartyNameStd = true;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Finds organizations by an address they hold. City, province/state and postal code are
     * required; non-blank address lines and country narrow the match. The ORGNAME row of the
     * configured name type supplies the name. Each bind value is added right after its marker is
     * written, which keeps the Vector in marker order.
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

        sql.append(" ( ");

        sql.append(" ( ADDRESS.CITY_NAME  = ? ) ");

        // City and postal code are trimmed without a null check, so both must be set or a
        // NullPointerException ends the call.
        vecSearch.add(theTCRMOrganizationSearchBObj.getCityName().trim());

        sql.append("AND  ( ADDRESS.PROV_STATE_TP_CD  = ? ) ");

        // new Long parses the province or state code, so a null or non-numeric code throws
        // NumberFormatException before any SQL is returned.
        vecSearch.add(new Long(theTCRMOrganizationSearchBObj.getProvStateType()));

        // getZipCodeLink runs while this string is built and may rewrite ? to _ in the object's
        // zip code; the next line reads the zip afterwards, so the bound text is the rewritten
        // one. Example: 'K1A?0B1' gives LIKE and binds 'K1A_0B1'.
        sql.append("AND  ( ADDRESS.POSTAL_CODE " + getZipCodeLink(theTCRMOrganizationSearchBObj) + "?" + " ) ");

        vecSearch.add(theTCRMOrganizationSearchBObj.getZipPostalCode().trim());

        // Blank optional lines add no condition at all, so a search without line one matches any
        // first address line.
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
            // The country code is parsed as a Long like the state, so it must be numeric when
            // present.
            vecSearch.add(new Long(theTCRMOrganizationSearchBObj.getCountryType()));
        }
        
        sql.append("AND ");
        
        // These equalities walk from ADDRESS to ADDRESSGROUP to LOCATIONGROUP and then to the
        // party's ORG, ORGNAME and CONTACT rows; the tables are listed with commas in FROM and
        // joined by tests in WHERE.
        sql.append(" ( ADDRESS.ADDRESS_ID  = ADDRESSGROUP.ADDRESS_ID  ) ");

        sql.append("AND ");
        
        sql.append(" ( ADDRESSGROUP.LOCATION_GROUP_ID  = LOCATIONGROUP.LOCATION_GROUP_ID  ) ");

        sql.append("AND ");
        
        sql.append(" ( LOCATIONGROUP.CONT_ID  = ORG.CONT_ID  ) ");

        sql.append("AND ");
        
        sql.append(" ( LOCATIONGROUP.CONT_ID  = ORGNAME.CONT_ID  ) ");

        try
        {
            // The OrganizationNameUsageType property keeps only ORGNAME rows of one name type; a
            // missing or non-numeric property becomes a TCRMException carrying the original
            // message.
            sql.append("AND  ( ORGNAME.ORG_NAME_TP_CD  = ? ) ");
            vecSearch.add(new Long(TCRMProperties.getProperty("OrganizationNameUsageType")));
        }
        catch(Exception ex)
        {
            throw new TCRMException(ex.getMessage());
        }
        sql.append("AND ");
        
        sql.append(" ( LOCATIONGROUP.CONT_ID  = CONTACT.CONT_ID  ) ");

        // A filter other than ALL adds the clause from partyFilterSQL and binds the current time
        // as its comparison point. Example: ACTIVE keeps parties never inactivated or inactivated
        // later than now.
        if (StringUtils.isNonBlank(theTCRMOrganizationSearchBObj.getPartyFilter()) && !theTCRMOrganizationSearchBObj.getPartyFilter().equalsIgnoreCase("ALL"))
        {
            sql.append(partyFilterSQL(theTCRMOrganizationSearchBObj.getPartyFilter()));
            vecSearch.add(new Timestamp(System.currentTimeMillis()));            
        }
        
        // The segment between << and >> with the <ACCESS_TOKEN_COLLECTION> placeholder is appended
        // as literal text; nothing in this class fills in the placeholder or removes the markers.
        sql.append(" <<" + " AND (CONTACT.ACCESS_TOKEN_VALUE IS NULL OR CONTACT.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");
        
        // Closes the parenthesis opened right after WHERE, so the whole condition list forms one
        // group.
        sql.append(" ) ");

        // The SQL is added after every bind value, so it is always the final element of the
        // Vector.
        vecSearch.add(sql.toString());

        return vecSearch;
    }
    
    /**
     * Person counterpart of the organization address search: PERSONNAME rows are limited to the
     * NameUsageType property, and PERSON supplies birth date and gender. The same required fields,
     * optional lines and bind order apply.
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

        // As in the organization version, getZipCodeLink must run before the zip is read for
        // binding, because it converts ? to _ on the search object.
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
            // The name usage bind value comes after the address values because its marker is
            // written after them.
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
     * Returns only LOCATIONGROUP.CONT_ID for parties holding a matching address, with no name,
     * organization or address columns.
     */
    public Vector getAddressMandatorySQLForPartyId(TCRMOrganizationSearchBObj theTCRMOrganizationSearchBObj) throws TCRMException{
    	Vector vecSearch = new Vector();
    	StringBuffer sql = new StringBuffer();
    	
    	sql.append("SELECT ");
        
        sql.append("LOCATIONGROUP.CONT_ID ");
        sql.append(" ORGSEARCH_CONT_ID ");
        
        sql.append("FROM ");
        
        sql.append("LOCATIONGROUP ");
        
        sql.append(", ");
        
        sql.append("ADDRESSGROUP ");
        
        sql.append(", ");
        
        sql.append("ADDRESS ");

        // CONTACT joins the FROM list only when a party filter other than ALL is given; the
        // matching join test is written in the later branch that checks the same condition.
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

        // Here the postal code is always compared with =, so a ? or % in it is matched as a
        // literal character instead of as a pattern.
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

        // This test sits in the same condition as the FROM entry for CONTACT, keeping table and
        // join test in step.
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
     * Person version of the party-id address search; the returned column is aliased CONTID51
     * instead of ORGSEARCH_CONT_ID.
     */
    public Vector getAddressMandatorySQLForPartyId(TCRMPersonSearchBObj theTCRMPersonSearchBObj) throws TCRMException {
        Vector vecSearch = new Vector();
        StringBuffer sql = new StringBuffer();

        sql.append("SELECT ");
        
        sql.append("LOCATIONGROUP.CONT_ID ");
        sql.append(" CONTID51 ");
        
        sql.append("FROM ");
        
        sql.append("LOCATIONGROUP ");
        
        sql.append(", ");
        
        sql.append("ADDRESSGROUP ");
        
        sql.append(", ");
        
        sql.append("ADDRESS ");

        // CONTACT is listed only for a real party filter, mirroring the join test added further
        // down.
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

    /**
     * This method creates an SQL statement for a address search
     * @param theTCRMAddressBObj TCRMAddressBObj containing the address search parameters
     * @return A Vector containing the SQL statement and all its search parameters
     * @throws TCRMException
     */
    public java.util.Vector getAddressSQL(TCRMAddressBObj theTCRMAddressBObj)
        throws TCRMException {
        // City, postal code, line one, country and province/state are all required and bound; the
        // last two are parsed with new Long, so they must be numeric.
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
        vecSearch.add(theTCRMAddressBObj.getCity().trim());
        sql.append("AND  ( ADDRESS.POSTAL_CODE  = ? ) ");
        vecSearch.add(theTCRMAddressBObj.getZipPostalCode().trim());
        sql.append("AND  ( ADDRESS.ADDR_LINE_ONE  = ? ) ");
        vecSearch.add(theTCRMAddressBObj.getAddressLineOne().trim());
        sql.append("AND  ( ADDRESS.COUNTRY_TP_CD = ? ) ");
        vecSearch.add(new Long(theTCRMAddressBObj.getCountryType()));
        sql.append("AND  ( ADDRESS.PROV_STATE_TP_CD  = ? ) ");
        vecSearch.add(new Long(theTCRMAddressBObj.getProvinceStateType()));

        // Each optional field either binds its value or requires the column to be NULL, so the
        // query looks for the same address rather than a looser match. Example: a search with no
        // line two returns only rows whose ADDR_LINE_TWO is NULL, never one holding 'SUITE 5'.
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
        // Closes the outer group; no party filter or access token segment is added because this
        // query reads ADDRESS alone.
        sql.append(" ) ");
        vecSearch.add(sql.toString());

        return vecSearch;
    }

	/**
	 * Finds persons whose birth date equals the given date, together with their PERSONNAME row of
	 * the configured usage type and the contact inactivation date, sorted by last name and then
	 * first given name.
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
			// getStartDateTimestamp parses the date string; any parse failure becomes a
			// TCRMException, whereas the name searches further down drop an unparsable birth date
			// without error.
			dob = DateFormatter.getStartDateTimestamp(theTCRMPersonSearchBObj.getDateOfBirth());
			try {
				// Zeroing the nanos leaves no fractional seconds in the bound timestamp; a failure
				// here is swallowed and the value is bound as it is.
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
			// The NameUsageType property must hold a number; its value is bound after the birth
			// date because its marker comes second.
			vecSearch.add(new Long(TCRMProperties.getProperty("NameUsageType")));
		} catch (Exception ex) {
			throw new TCRMException(ex.getMessage());
		}

		sql.append("AND ");
		sql.append(" ( PERSON.CONT_ID  = CONTACT.CONT_ID  ) ");
		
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
		// Sorting by PERSONNAME columns is possible because PERSONNAME is always in this query's
		// FROM list.
		sql.append(" ORDER BY ");
		sql.append("PERSONNAME.LAST_NAME ");
		sql.append(", ");
		sql.append("PERSONNAME.GIVEN_NAME_ONE ");

		vecSearch.add(sql.toString());

		return vecSearch;
	}

	/**
	 * PERSON alone is enough for the birth-date test; CONTACT is pulled in only when a party
	 * filter other than ALL needs its inactivation date.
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
			if (!theTCRMPersonSearchBObj.getPartyFilter().equalsIgnoreCase("ALL")) {
				sql.append(", ");
				sql.append("CONTACT ");					
			}					
		} 

		sql.append("WHERE ");
		sql.append(" ( ");

		java.sql.Timestamp dob = null;
		try {
			// Same parsing rule as getBirthDateMandatorySQL: a bad date stops the search with a
			// TCRMException.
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
				// Joins PERSON to CONTACT inside the filter branch, so the join appears only when
				// CONTACT was added to FROM above.
				sql.append("PERSON.CONT_ID ");
				sql.append(" = ");
				sql.append("CONTACT.CONT_ID ");
				sql.append(" ) ");

				// using bind variables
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

	/**
	 * Finds organizations through a contact method reference number and category, joined through
	 * CONTACTMETHODGROUP and LOCATIONGROUP to the organization's name and contact rows.
	 */
	public Vector getContactMethodMandatorySQL(TCRMOrganizationSearchBObj theTCRMOrganizationSearchBObj)
		throws TCRMException {
		Vector vecSearch = new Vector();
		StringBuffer sql = new StringBuffer();

		// Built first because it may standardize the organization name and rewrite ? to _ in the
		// reference number on the search object; the reference number is read for binding only
		// after that rewrite. Example: '555?1234' becomes '555_1234' and is compared with LIKE.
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
		// isPartialSearch treats _ as a wildcard along with ? and %, so a ? already converted to _
		// still selects LIKE; a number holding a literal underscore is also searched as a pattern.
		if (StringUtils.isNonBlank(theTCRMOrganizationSearchBObj.getContactMethodReferenceNumber())
			&& isPartialSearch(theTCRMOrganizationSearchBObj.getContactMethodReferenceNumber())) {
			sql.append(" ( CONTACTMETHOD.REF_NUM  LIKE ? ) ");
		} else {
			sql.append(" ( CONTACTMETHOD.REF_NUM  = ? ) ");
		}
		// The reference number is trimmed without a null check;
		// getPartialContactMethodReferenceNumberSQLClause already calls indexOf on it, so a null
		// fails even earlier.
		vecSearch.add(theTCRMOrganizationSearchBObj.getContactMethodReferenceNumber().trim());
		sql.append("AND  ( CONTACTMETHOD.CONT_METH_CAT_CD  = ? ) ");
		// The contact method category is parsed with new Long, so it must be a numeric code.
		vecSearch.add(new Long(theTCRMOrganizationSearchBObj.getContactMethodType()));
		sql.append("AND ");
		sql.append(" ( CONTACTMETHOD.CONTACT_METHOD_ID  = CONTACTMETHODGROUP.CONTACT_METHOD_ID  ) ");
		sql.append("AND ");
		sql.append(" ( CONTACTMETHODGROUP.LOCATION_GROUP_ID  = LOCATIONGROUP.LOCATION_GROUP_ID  ) ");
		sql.append("AND ");
		sql.append(" ( LOCATIONGROUP.CONT_ID  = ORGNAME.CONT_ID  ) ");
		try {
			sql.append("AND  ( ORGNAME.ORG_NAME_TP_CD  = ? ) ");
			vecSearch.add(new Long(TCRMProperties.getProperty("OrganizationNameUsageType")));
		} catch (Exception ex) {
			throw new TCRMException(ex.getMessage());
		}
		sql.append("AND ");
		sql.append(" ( LOCATIONGROUP.CONT_ID  = CONTACT.CONT_ID  ) ");
		sql.append("AND ");
		sql.append(" ( ORGNAME.CONT_ID  = ORG.CONT_ID  ) ");
		// The name clause embeds the name as a quoted literal, so it adds no bind value; it
		// compares ORGNAME.S_ORG_NAME or ORGNAME.ORG_NAME, and ORGNAME is always in FROM here.
		if (nameClause != null) {
			sql.append(nameClause);
		}
		//Party filter 
		if (StringUtils.isNonBlank(theTCRMOrganizationSearchBObj.getPartyFilter())) {
			if (!theTCRMOrganizationSearchBObj.getPartyFilter().equalsIgnoreCase("ALL")) {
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
	 * Person version of the contact-method search: returns PERSONNAME, PERSON and contact method
	 * columns, with an optional last-name clause built from the same search object.
	 */
	public Vector getContactMethodMandatorySQL(TCRMPersonSearchBObj theTCRMPersonSearchBObj) throws TCRMException {
		Vector vecSearch = new Vector();
		StringBuffer sql = new StringBuffer();

		// Computed before the SQL so the table list can depend on it, and so that rewrites to the
		// reference number and last name happen before either is read.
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
		// PERSONSEARCH is needed only when the name clause will compare PERSONSEARCH.LAST_NAME,
		// which happens only with a clause and standardization on; without standardization the
		// clause uses PERSONNAME, already listed.
		if (nameClause != null && !excludePartyNameStd) {
			sql.append(", ");
			sql.append("PERSONSEARCH ");
		}
		sql.append("WHERE ");
		sql.append(" ( ");
		// The PERSONSEARCH join test goes with the table: a partial clause and excludePartyNameStd
		// false.
		if (nameClause != null && !excludePartyNameStd) {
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
		// The reference number value fills the first marker, since the optional PERSONSEARCH join
		// test written before it uses no marker.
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
		// The contact join runs from PERSON rather than LOCATIONGROUP; the earlier equalities give
		// both tables the same CONT_ID.
		sql.append(" ( PERSON.CONT_ID  = CONTACT.CONT_ID  ) ");
		if (nameClause != null) {
			// The clause is appended after the name usage test and adds no bind value, so the
			// party filter timestamp still lines up with the last marker.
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

	/**
	 * This search is activated if the search field contact Method of "findOrganization" bobj is present
	 * @param theTCRMOrganizationSearchBObj Bobj containing all the search criteria
	 * @return Vector containing the arguments and SQL for processing
	 */
	public Vector getContactMethodMandatorySQLForPartyId(TCRMOrganizationSearchBObj theTCRMOrganizationSearchBObj)
	throws TCRMException{
		// Exact reference number only: unlike getContactMethodMandatorySQL there is no name clause
		// and no LIKE, so ? or % in the number are compared as literal characters.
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
		// CONTACT is added only for a party filter other than ALL; the join test and the filter
		// clause follow in the matching branch below.
		if(StringUtils.isNonBlank(theTCRMOrganizationSearchBObj.getPartyFilter()) && !theTCRMOrganizationSearchBObj.getPartyFilter().equalsIgnoreCase("ALL")){
			sql.append(", ");
			sql.append("CONTACT ");
		}

		sql.append("WHERE ");
		sql.append(" ( ");
		sql.append(" ( CONTACTMETHOD.REF_NUM  = ? ) ");
		vecSearch.add(theTCRMOrganizationSearchBObj.getContactMethodReferenceNumber().trim());
		sql.append("AND  ( CONTACTMETHOD.CONT_METH_CAT_CD  = ? ) ");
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
			vecSearch.add(new java.sql.Timestamp(System.currentTimeMillis()));
		}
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
		// Returns LOCATIONGROUP.CONT_ID as CONTID51 for persons holding the given contact method,
		// with the same exact-match rule as the organization version.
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
		// Returns organizations whose ESTABLISHED_DT equals the given date, with the ORGNAME row
		// of the configured type, ordered by organization name.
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
		java.sql.Timestamp estDate = null;
		try {
                  // A parse failure becomes a TCRMException whose message is the parser's message
                  // followed by 'Incorrect Date format'.
                  estDate = DateFormatter.getStartDateTimestamp(theTCRMOrganizationSearchBObj.getEstablishedDate());
                  try {
                      // Clearing nanos keeps fractional seconds out of the bound value; a failure
                      // here is ignored.
                      estDate.setNanos(0);
                  }
                  catch(Exception ex){
                      
                  }
		} catch(Exception ex) {
		  throw new TCRMException(ex.getMessage()+"Incorrect Date format");
		}
		sql.append(" ( ORG.ESTABLISHED_DT  = ? ) ");
		vecSearch.add(estDate);
		sql.append("AND ");
		sql.append(" ( ORG.CONT_ID  = ORGNAME.CONT_ID  ) ");
		try {
			sql.append("AND  ( ORGNAME.ORG_NAME_TP_CD  = ? ) ");
			// The name type value is bound after the date because its marker follows the date
			// test.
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
		// Selects ORG.CONT_ID alone; CONTACT is joined only when a party filter other than ALL
		// needs it.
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
		java.sql.Timestamp estDate = null;
		try {
                  estDate = DateFormatter.getStartDateTimestamp(theTCRMOrganizationSearchBObj.getEstablishedDate());
                  try {
                      estDate.setNanos(0);
                  }
                  catch(Exception ex){
                      
                  }
		} catch(Exception ex) {
		  throw new TCRMException(ex.getMessage()+"Incorrect Date format");
		}              
                
		// The date is the first bind value; a party filter timestamp, if any, is the second.
		sql.append(" ( ORG.ESTABLISHED_DT  = ? ) ");
		vecSearch.add(estDate);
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
		// Only the control and the five name parts are copied, so the standardizer sees nothing
		// else from the search, and callers copy back just the fields they need.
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
		// Only control and organization name are copied; callers read the standardized result
		// through getSOrganizationName.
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
		// Read before any rewrite: the later % and trailing-% tests use this original value, while
		// the _ test reads the converted value back from the object.
		String identNum = bObj.getIdentificationNum();
		String strLastName = "PERSONSEARCH.LAST_NAME ";

		// Make sure partial name is normalized with '_', not '?'
		if (identNum.indexOf('?') != -1) {
			// The ? to _ rewrite is written back to the search object, so the caller's later
			// getIdentificationNum returns the converted text. Example: '12?45' becomes '12_45'.
			bObj.setIdentificationNum(identNum.replace('?', '_'));
		}

		// If name was not standardized, use the PERSONNAME alias 
		// to select last name from PERSONNAME
		IPartyStandardizer thePartyStandardizer = null;
		// A standardizer is fetched only when standardization is on; otherwise the clause targets
		// PERSONNAME.LAST_NAME, which the callers always have in FROM.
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
					TCRMPersonNameBObj theTCRMPersonNameBObj = convertPersonSearchToPersonName(theTCRMPersonSearchBObj);
					// The standardizer's last name replaces the search object's last name, and the
					// caller later binds that value into the clause's marker.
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

				// An id number without a wildcard yields no clause whatever the name. With a
				// wildcard and no last name, only an id ending in % is allowed. Example: '123%'
				// without a name returns null, while '1_3' without a name throws Insufficient
				// search parameter.
				if (lastName == null || lastName.trim().equals("")) {
					if (!identNum
							.endsWith("%")) {
						throw new TCRMException("Insufficient search parameter.");
					}
				} else if (lastName
						.indexOf("%") == -1
						&& lastName
								.indexOf("?") == -1) {
					// The clause holds one ? marker; the caller binds the last name with ? turned
					// into _, choosing = here when the name has no wildcard and LIKE otherwise.
					// Example: 'SM?TH' gives LIKE and binds 'SM_TH'.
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
					// With standardization on, the search name becomes the standardized S_ORG_NAME
					// and the clause targets ORGNAME.S_ORG_NAME; otherwise the raw name is
					// compared with ORGNAME.ORG_NAME.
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

				// Applies the same rules as for persons: a wildcard id with no organization name
				// passes only when it ends in %, and the name decides = or LIKE.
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
		// Null when the id number has no wildcard, or when it ends in % and no name was given.
		return sqlClause;
	}

	/**
	 * This search is activated if the identification type is present
	 * @param theTCRMOrganizationSearchBObj Bobj containing all the search criteria
	 * @return Vector containing the arguments and SQL for processing
	 */
	public Vector getIdentificationTypeMandatorySQL(TCRMOrganizationSearchBObj theTCRMOrganizationSearchBObj)
	throws TCRMException{
		// Finds organizations by identification type and number, with an optional name condition
		// that becomes required when the number holds a wildcard.
		Vector vecSearch = new Vector();
		StringBuffer sql = new StringBuffer();
		String strLink = " = ";

		// Called before any SQL is written because it may rewrite the id number and organization
		// name on the object; a non-null clause also switches the id comparison to LIKE.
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
		sql.append(" ( IDENTIFIER.ID_TP_CD  = ? ) ");
		vecSearch.add(new Long(theTCRMOrganizationSearchBObj.getIdentificationType()));

		// A trailing % alone also forces LIKE, which covers the case where no clause was built
		// because no name was given. Example: '98%' without a name gives REF_NUM LIKE with '98%'.
		if (theTCRMOrganizationSearchBObj.getIdentificationNum().endsWith(
				"%")) {
			strLink = " LIKE ";
		}

		sql.append("AND  ( IDENTIFIER.REF_NUM "+strLink+"?"+" ) ");
		// Bound untrimmed, in the form left by the clause method after any ? to _ rewrite.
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
			// Fills the clause's single marker; it must come after the name type value because the
			// clause is appended after that test.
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

    /**
     * Finds persons by identification type and number, returning name, person, identifier and
     * contact columns sorted by last and first given name.
     */
    public Vector getIdentificationTypeMandatorySQL(
            TCRMPersonSearchBObj theTCRMPersonSearchBObj) throws TCRMException {

        Vector vecSearch = new Vector();
        StringBuffer sql = new StringBuffer();

        String strLink = " = ";

        // With standardization off, PERSONNAME.CONT_ID stands in for PERSONSEARCH.CONT_ID, since
        // PERSONSEARCH is then never added to FROM.
        String contId = "PERSONSEARCH.CONT_ID ";
        if (excludePartyNameStd){
        	contId = "PERSONNAME.CONT_ID ";
        }

        // Built before the SQL because it may rewrite the id number and last name on the object,
        // and because its result decides both the FROM list and LIKE versus =.
        String nameClause = getPartialIdenticationSQLClause(theTCRMPersonSearchBObj);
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
        // PERSONSEARCH joins only when the name clause will reference PERSONSEARCH.LAST_NAME,
        // which needs a clause with standardization on.
        if (nameClause != null) {
        	if (!excludePartyNameStd){
        		sql.append(", ");
        		sql.append("PERSONSEARCH ");
        	}
        }

        sql.append("WHERE ");
        sql.append(" ( ");
        // The join to PERSON opens the WHERE so the name clause appended later has its table tied
        // in; with standardization off it repeats a PERSONNAME test that the IDENTIFIER joins
        // imply.
        if (nameClause != null) {

            sql.append(" ( ");

            sql.append(contId + " = " + "PERSON.CONT_ID ");

            sql.append(" ) AND ");


        }
        sql.append(" ( IDENTIFIER.ID_TP_CD " + " = " + "?" + " ) ");
        vecSearch.add(new Long(theTCRMPersonSearchBObj
                .getIdentificationType()));

        // A trailing % forces LIKE even when no name clause exists, the case the clause method
        // allows without a name.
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

            vecSearch.add(new Long(TCRMProperties.getProperty("NameUsageType")));
        } catch (Exception ex) {
            throw new TCRMException(ex.getMessage());
        }

        sql.append("AND ");
        sql.append(" ( PERSON.CONT_ID " + " = " + "CONTACT.CONT_ID "
                + " ) ");

        if (nameClause != null) {
            sql.append(nameClause);
            // The clause's marker comes after the name usage marker, so the last name is bound
            // right after the name usage value.
            vecSearch.add(theTCRMPersonSearchBObj.getLastName().replace('?', '_'));
        }

        if (StringUtils.isNonBlank(theTCRMPersonSearchBObj
                .getPartyFilter())
                && !theTCRMPersonSearchBObj.getPartyFilter().equalsIgnoreCase("ALL")) {
            sql.append(partyFilterSQL(theTCRMPersonSearchBObj
                            .getPartyFilter()));
            vecSearch.add(new Timestamp(System.currentTimeMillis()));
        }

        sql.append(" << AND (CONTACT.ACCESS_TOKEN_VALUE IS NULL OR CONTACT.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");
        sql.append(" ) ");


        sql.append(" ORDER BY ");
        sql.append("PERSONNAME.LAST_NAME ");
        sql.append(", ");
        sql.append("PERSONNAME.GIVEN_NAME_ONE ");


        vecSearch.add(sql.toString());

        return vecSearch;

    }

    /**
     * Always exact: strLink stays =, so a trailing % in the number is compared as a literal
     * character here.
     */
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

        // CONTACT is listed only for a party filter other than ALL; the join and filter clause are
        // added in the matching branch.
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

    /**
     * Person party-id search by identification, which does build a name clause and may switch the
     * number comparison to LIKE.
     */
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

        // PERSONSEARCH by default and PERSONNAME with standardization off; either table is added
        // only when the name clause will reference it.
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
        	// Ties the name table to IDENTIFIER so the last-name clause filters the same party the
        	// identifier belongs to.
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
            // Bound after the id number because the clause is appended after the number test.
            vecSearch.add(theTCRMPersonSearchBObj.getLastName().replace('?', '_'));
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
     * Turns a wildcard date into a text pattern matched against the formatted date column, for a
     * person's birth date or an organization's established date. It returns null when the date has
     * no ? or % or does not split into three dash-separated parts, and throws when all three parts
     * hold wildcards.
     */
    private static String getpartialDateSQLClause(TCRMPartySearchBObj bObj) throws TCRMException {

        String sqlClause = null;

        try {
            //Wildcard dates are only handled when the date_format property is 1 (YYYY-MM-DD order)
            long dateFormat = new Long(TCRMProperties.getProperty("date_format"));
            if (dateFormat != 1L)
                return null;
	    } catch (Exception ex) {
	        // A missing or non-numeric date_format becomes a TCRMException, so even searches
	        // without any date fail when the property cannot be read.
	        throw new TCRMException(ex.toString());
	    }

        if (bObj instanceof TCRMPersonSearchBObj) {
	        TCRMPersonSearchBObj theTCRMPersonSearchBObj = (TCRMPersonSearchBObj) bObj;
	        String dateOfBirth = theTCRMPersonSearchBObj.getDateOfBirth();

	        if (dateOfBirth != null && (dateOfBirth.indexOf("?") > -1 || dateOfBirth.indexOf("%") > -1)) {
	         // Split on '-', the year comes first; a date in any other layout that still yields
	         // three parts is read the same way.
	         String[] dob = dateOfBirth.split("-");
	         if (dob.length == 3) {
		     String year = dob[0];
	             String month = dob[1];
	             String day = dob[2];
	             // At most two parts may be wildcards; all three would match every date, so that
	             // case is rejected.
	             if ((year.indexOf("?") > -1 || year.indexOf("%") > -1) &&
	        	 (month.indexOf("?") > -1 || month.indexOf("%") > -1) &&
	        	 (day.indexOf("?") > -1 || day.indexOf("%") > -1))
	              throw new TCRMException("Invalid wildcard date format. Maximum only 2 of the year, month or day components can contain the wildcard character '?'");

	       if (year.indexOf("?") > -1 || year.indexOf("%") > -1) {
	        // A wildcard anywhere in a part turns the whole part into underscores, so '19?5'
	        // becomes '____' and matches any year.
	        year = "____";//ensure always 4 chars for year
	       }

	       if (month.indexOf("?") > -1 || month.indexOf("%") > -1) {
	        month = "__";
	       }
	       else {
	        if (month.length() == 1) {
	         // Single-digit months and days are zero-padded to match the two-digit text of the
	         // formatted column. Example: '3' becomes '03'.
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

	       // The pattern is written as a quoted literal, not a bind value, so it adds nothing to
	       // the caller's Vector. Example: '19??-3-%' yields LIKE '____-03-__%', and the trailing
	       // % covers the time part of the formatted value.
	       sqlClause = "AND to_char(PERSON.BIRTH_DT, 'YYYY-MM-DD HH24:MI:SS') LIKE '"+year+"-"+month+"-"+day+"%' ";
	   }
	        }
        }
        else if (bObj instanceof TCRMOrganizationSearchBObj) {
	        // Applies the same rules to the established date, matched against ORG.ESTABLISHED_DT.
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

                    sqlClause = "AND to_char(ORG.ESTABLISHED_DT, 'YYYY-MM-DD HH24:MI:SS') LIKE '"+year+"-"+month+"-"+day+"%' ";
                }
	        }
        }

        return sqlClause;

    }

    /**
     * Exact, non-phonetic person name search; it passes no exclusion list and disables phonetic
     * matching.
     */
    public Vector getLastNameMandatorySQL(
            TCRMPersonSearchBObj theTCRMPersonSearchBObj) throws TCRMException {

        return retrieveLastNameMandatorySQL(theTCRMPersonSearchBObj, null, false);

    }

    /**
     * Returns just the party id for a last-name search with an optional first given name and birth
     * date, reading PERSONSEARCH or, with standardization off, PERSONNAME.
     */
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

        	// The ? to _ rewrite is written back to the search object and is not undone before
        	// this method returns.
        	lastNameQuestionMark = true;

        	theTCRMPersonSearchBObj.setLastName(stUtils.convertQuesToUnderScore(theTCRMPersonSearchBObj.getLastName()));

         }

        if (theTCRMPersonSearchBObj.getGivenNameOneWildCard() != null &&
        	theTCRMPersonSearchBObj
        	.getGivenNameOneWildCard()
        	.equalsIgnoreCase("true"))

         {

        	givenNameOneWildChar = true;

        }

        // Checked after the ? rewrite, so only the wildcard flag or a % turns this on, and a name
        // whose only wildcard was ? gets LIKE without a trailing %. A null last name throws
        // NullPointerException here.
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

        // Example: 'SMI' with the last-name wildcard flag 'true' is bound as 'SMI%', and 'SM?TH'
        // without the flag is bound as 'SM_TH'.
        vecSearch.add(theTCRMPersonSearchBObj.getLastName().trim() + strWildChar);

        // strLink and strWildChar are reset for given name one, so the last name's LIKE and %
        // never carry over to it.
        if (!givenNameOneWildChar) {
         strLink = " = ";
         strWildChar = "";
         }
         else {

         strLink = " LIKE ";

         strWildChar = "%";

        }

        if (theTCRMPersonSearchBObj.getGivenNameOne() != null &&
        	!theTCRMPersonSearchBObj.getGivenNameOne().equals("")) {

         String givenNameOne = "PERSONSEARCH.GIVEN_NAME_ONE ";

         if (excludePartyNameStd){
         	givenNameOne = "PERSONNAME.GIVEN_NAME_ONE ";
         }

         sql.append("AND " + " ( " + givenNameOne + strLink + "?" +
                    " ) ");

         givenNameOneExist = true;

        // Given name one goes through convertAposToQuote before binding, and gets a trailing %
        // only when its wildcard flag is 'true'.
        vecSearch.add(stUtils.convertAposToQuote(theTCRMPersonSearchBObj.getGivenNameOne().trim()) + strWildChar);

        }

        sql.append("AND ");
        sql.append(" ( ");

        String contId = "PERSONSEARCH.CONT_ID ";

        if (excludePartyNameStd){
        	contId = "PERSONNAME.CONT_ID ";
        }

        // Opens a group that also holds the optional birth-date test, closed just after the date
        // handling.
        sql.append(" ( " + contId + " = " + "PERSON.CONT_ID " + " ) ");

        if(theTCRMPersonSearchBObj.getDateOfBirth() != null &&
        	!theTCRMPersonSearchBObj.getDateOfBirth().equals("")) {

        Timestamp dob = null;



        // Unlike getBirthDateMandatorySQL, an unparsable birth date is ignored and simply adds no
        // condition.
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
            // Uses the same table's CONT_ID as the person join, so the filter applies to the party
            // the name row belongs to.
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

    /**
     * Delegates with no exclusion list and phonetic matching off.
     */
    public Vector getOrgNameMandatorySQL(
            TCRMOrganizationSearchBObj theTCRMOrganizationSearchBObj)
            throws TCRMException {

        return retrieveOrgNameMandatorySQL(theTCRMOrganizationSearchBObj, null, false);

    }

    /**
     * Phonetic organization search; exactSearchRS holds TCRMOrganizationSearchBObj entries whose
     * party ids are excluded from the result.
     */
    public Vector getPhoneticOrgNameMandatorySQL(
            TCRMOrganizationSearchBObj theTCRMOrganizationSearchBObj, Vector exactSearchRS)
            throws TCRMException {

    	return retrieveOrgNameMandatorySQL(theTCRMOrganizationSearchBObj, exactSearchRS, true);

    }

	/**
	 * Compares the name with S_ORG_NAME by = only, with no wildcard handling or standardizer call
	 * here; the bound value is the trimmed name after convertAposToQuote, and a null name throws
	 * NullPointerException.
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
			vecSearch.add(new Timestamp(System.currentTimeMillis()));
		}
		sql.append(" << AND (CONTACT.ACCESS_TOKEN_VALUE IS NULL OR CONTACT.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");

		sql.append(" ) ");
		vecSearch.add(sql.toString());

		return vecSearch;
	}
	
	/**
	 * Builds the suspect-party search as a TCRMParameterizedSQL. Because it is static and
	 * excludePartyNameStd is set only by the constructor, it sees standardization as off only
	 * after some instance has been built.
	 */
	public static TCRMParameterizedSQL getSQLForSuspectSearchParties(final TCRMSuspectPartySearchBObj suspectPartySearchBObj) throws TCRMException {
		final TCRMParameterizedSQL searchSQL = new TCRMParameterizedSQL();
		// FROM parts go straight into searchSQL while conditions collect in whereClause, so tables
		// added by later branches still land before WHERE; parameters are appended in the same
		// order as the conditions holding their markers.
		searchSQL.appendSQL("SELECT DISTINCT C.cont_id FROM contact C, suspect spt");
		// A party matches if it appears on either side of a suspect row, and only contacts with no
		// inactivation date are kept; DISTINCT removes repeats from parties in several suspect
		// rows.
		final StringBuffer whereClause = new StringBuffer(" WHERE (c.cont_id=spt.cont_id OR c.cont_id=spt.suspect_cont_id) AND C.inactivated_dt is null");
		String personOrgCode = "";
		String filter = null;
		final String suspectFilter = "return_suspect_filter";
		try {
			// The property value is placed verbatim inside IN ( ); a missing property, or one that
			// fails to load, simply skips the status filter. Example: '1,2' gives
			// spt.susp_st_tp_cd in ( 1,2 ).
			filter = TCRMProperties.getProperty(suspectFilter);
		} catch (final Exception ex) {
			filter = null;
		}
		if (filter != null && !filter.trim().equals("")) {
			whereClause.append(" AND spt.susp_st_tp_cd in ( ").append(filter).append(" )");
		}
		if (StringUtils.isNonBlank(suspectPartySearchBObj.getProvinceStateType())) {
			// The address tables are joined only when a province or state is given, and the code
			// is bound as VARCHAR.
			searchSQL.appendSQL(", locationGroup L, addressGroup AG, address ad");
			whereClause
					.append(" AND C.cont_id = L.cont_id AND L.location_group_id = AG.location_group_id and AG.address_id = ad.address_id AND ad.prov_state_tp_cd = ?");
			searchSQL.appendParameter(suspectPartySearchBObj.getProvinceStateType(), Types.VARCHAR);
		}
		if (StringUtils.isNonBlank(suspectPartySearchBObj.getLastUpdateDateStart())
				&& StringUtils.isNonBlank(suspectPartySearchBObj.getLastUpdateDateEnd())) {
			// Both dates give an inclusive BETWEEN; only a start gives >=; only an end gives a
			// strict <, so the end bound counts as inclusive in the first case and exclusive in
			// the third.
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
			// The party kind is bound rather than written inline, so each subtype adds one
			// parameter here before any name parameter.
			personOrgCode = "P";
			whereClause.append(" AND C.person_org_code=?");
			searchSQL.appendParameter(personOrgCode, Types.VARCHAR);
			final TCRMSuspectPersonSearchBObj suspectPersonSearchBObj = (TCRMSuspectPersonSearchBObj) suspectPartySearchBObj;
			if (StringUtils.isNonBlank(suspectPersonSearchBObj.getLastName())) {
				// The alias PN names PERSONSEARCH, or PERSONNAME with standardization off; both
				// are read through PN.last_name.
				String personTable = " PersonSearch ";
				if(excludePartyNameStd) {
					personTable = " PersonName ";
				}
				searchSQL.appendSQL(new StringBuffer().append(", ").append(personTable).append(" PN").toString());
				String name = suspectPersonSearchBObj.getLastName();
				String strEndChar = "";
				String strComparator = "=";
				// A trailing % is split off before standardizing and put back on the bound value,
				// so only the text before it passes through the standardizer. Example: 'SMI%'
				// standardizes 'SMI' and binds the result followed by %. A % or ? anywhere else
				// stays in place and is compared with =.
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
					// This takes getStdLastName from the standardizer's result, whereas the clause
					// builders above copy back getLastName.
					name = personName1.getStdLastName();
				}
				
				whereClause.append(" AND C.cont_id = PN.cont_id AND PN.last_name").append(strComparator).append("?");
				searchSQL.appendParameter(new StringBuffer().append(name.trim()).append(strEndChar).toString(), Types.VARCHAR);
			}
		} else if (suspectPartySearchBObj instanceof TCRMSuspectOrganizationSearchBObj) {
			// Organization branch: binds 'O' and, for a non-blank name, joins OrgName under the
			// alias ON1.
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
					// With standardization on, the standardized name is compared with S_ORG_NAME;
					// otherwise the raw name is compared with ORG_NAME.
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
			// The suspect type is trimmed and bound as BIGINT; addactiontype links it through the
			// suspect row's reason and match relevance codes.
			searchSQL.appendParameter(suspectPartySearchBObj.getSuspectType().trim(), Types.BIGINT);
		}

		// Uses the contact alias C, so the same access-token segment as the other builders refers
		// to this query's contact table.
		whereClause.append(" << AND (C.ACCESS_TOKEN_VALUE IS NULL OR C.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");
		searchSQL.appendSQL(whereClause.toString());		
		if (logger.isFineEnabled()) {
			logger.fine(new StringBuffer().append("sql: ").append(searchSQL.toString()).toString());
		}
		return searchSQL;
	}
	
    /**
     * Selects a suspect type code if it exists for the given language; the language and the type
     * are bound in the order of the two markers.
     */
    public static TCRMParameterizedSQL getSuspectTypeSQL(final String lang_tp_cd, final String suspectTpCd) {
    	final TCRMParameterizedSQL searchSQL = new TCRMParameterizedSQL();
    	
		searchSQL.appendSQL("SELECT suspect_tp_cd from CDSuspectTp WHERE LANG_TP_CD = ? and suspect_tp_cd = ?");
		searchSQL.appendParameter1(lang_tp_cd, Types.BIGINT);
		searchSQL.appendParameter1(suspectTpCd, Types.BIGINT);
		return searchSQL;
    }
	
	/**
	 * Each recognised filter adds exactly one ? marker, which callers fill with the current time,
	 * and the match ignores case. Example: 'active' yields AND ( CONTACT.INACTIVATED_DT IS NULL OR
	 * CONTACT.INACTIVATED_DT > ? ), so a party with a future inactivation date still counts as
	 * active. Any other value returns an empty string.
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
	 * Builds an optional last-name or organization-name condition for the contact-method searches,
	 * rewriting the reference number and standardizing the name on the search object along the
	 * way.
	 */
	private static String getPartialContactMethodReferenceNumberSQLClause(TCRMPartySearchBObj bObj)
	throws TCRMException {
		String sqlClause = null;
		String contMethRefNum = bObj.getContactMethodReferenceNumber();
		
		String strLastName ="PERSONSEARCH.LAST_NAME ";
		
		// The reference number must not be null because indexOf is called on it; the ? to _
		// rewrite is stored on the search object, where the caller reads it next.
		if (contMethRefNum.indexOf('?') != -1) {
			//convert the ? to _
			bObj.setContactMethodReferenceNumber(contMethRefNum.replace('?','_'));
		}
		
		IPartyStandardizer thePartyStandardizer = null;
		// Standardization is skipped when the flag is set, and the clause then targets
		// PERSONNAME.LAST_NAME instead.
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
					// The standardized last name is written back, so the caller's search object
					// carries it after this returns.
					theTCRMPersonSearchBObj.setLastName(theTCRMPersonNameBObj.getLastName());
				}
			} 
			
			// Unlike the identification clause, a clause is built whenever a name is present,
			// whatever the reference number holds.
			String lastName = theTCRMPersonSearchBObj.getLastName();
			if (lastName != null && !lastName.trim().equals("")) {
				if (lastName.indexOf("%") == -1 && lastName.indexOf("?") == -1) {
					// The name is embedded as a quoted literal with each ' doubled, so the clause
					// needs no bind value. Example: O'NEIL becomes AND PERSONSEARCH.LAST_NAME =
					// 'O''NEIL'.
					sqlClause  = new StringBuffer().append("AND ")
						  					       .append(strLastName)
									  		       .append(" = ")
									  		       .append("'")
									  		       .append(lastName.replace("'", "''"))
									  		       .append("'")
									  		       .toString();
				} else {
					// A name holding % or ? uses LIKE with ? turned into _, the single-character
					// wildcard of LIKE.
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
					// The standardized name is compared with S_ORG_NAME; without standardization
					// the raw name is compared with ORG_NAME.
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

		// Null when the party has no name, or when the object is neither a person nor an
		// organization search.
		return sqlClause;
	}
	
	private boolean isPartialSearch(String param) {
		
   		// A blank parameter is never partial. Otherwise ?, % or _ anywhere makes it partial.
   		// Example: '555_1234' and '555%' return true, '5551234' returns false.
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
		// The decision uses the local copy taken before the rewrite, so a ? still selects LIKE
		// after the object's zip has been converted. Example: '9021?' sets the object's zip to
		// '9021_' and returns LIKE; '90210' returns = and leaves it unchanged. A null zip throws
		// NullPointerException.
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
  		// Only a trailing % counts, while a ? anywhere counts. Example: 'MAIN%' and 'MA?N ST' give
  		// LIKE, while '%MAIN' gives =. A null string throws NullPointerException.
  		if (str.trim().endsWith("%") || str.indexOf("?") > -1) {
  			return " LIKE ";
  		}
  		else {
  			return " = ";
  		}
	}

	/**
	 * Method getPartyEquivalencyMandatorySQL.
	 * @param theTCRMPartySearchBObj
	 * @return Vector
     */
	public Vector getPartyEquivalencyMandatorySQL(
            TCRMPartySearchBObj theTCRMPartySearchBObj)
            throws TCRMException {
        // Finds parties by their client id in an administrative system. Persons and organizations
        // come back in one result, with the columns of the other kind left null by the outer
        // joins.
        Vector vecSearch = new Vector();
        StringBuffer sql = new StringBuffer();
        String strLink = " = ";
        String adminClientNum = theTCRMPartySearchBObj.getAdminClientNum();
        // The admin client number must not be null. A % or ? switches to LIKE, and a ? is
        // rewritten to _ on the search object before it is bound. Example: 'AB?1' binds 'AB_1'.
        if (adminClientNum.indexOf("%") != -1
                || adminClientNum.indexOf("?") != -1) {
            if (adminClientNum.indexOf('?') != -1) {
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
        // The inner join keeps only equivalency rows whose party exists in CONTACT.
        sql.append("FROM ").append("CONTEQUIV ").append(" INNER JOIN ")
                .append("CONTACT ").append("ON ").append(" ( ").append(
                        "CONTEQUIV.CONT_ID ").append(" = ").append(
                        "CONTACT.CONT_ID ").append(" ) ");
        // Nested outer join: ORG is first joined to ORGNAME, and that pair attaches to the contact
        // only when PERSON_ORG_CODE is 'O'; the PERSON block below does the same for 'P'.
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
        // Bound after the rewrite above, so the bound value holds _ where the input had ?.
        vecSearch.add(theTCRMPartySearchBObj.getAdminClientNum());
        try {
            // For an organization the PERSONNAME columns are null, and for a person the ORGNAME
            // columns are, so the OR keeps both kinds while filtering each to its configured name
            // type; the two property values are bound in that order.
            sql.append("AND  ( PERSONNAME.NAME_USAGE_TP_CD  =  ? ");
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
            // The admin system type is optional; when present it is parsed with new Long and must
            // be numeric.
            vecSearch.add(new Long(theTCRMPartySearchBObj.getAdminSystemType()));
        }
        if (StringUtils.isNonBlank(theTCRMPartySearchBObj.getPartyType())) {
            sql.append("AND ").append(" ( ").append("CONTACT.PERSON_ORG_CODE ")
                    .append(" = ").append(" ? ").append(" ) ");
            // The party type is bound as the string given and compared with
            // CONTACT.PERSON_ORG_CODE.
            vecSearch.add(theTCRMPartySearchBObj.getPartyType());
        }
        if ((StringUtils.isNonBlank(theTCRMPartySearchBObj
                .getPartyFilter()))
                && !(theTCRMPartySearchBObj.getPartyFilter()
                        .equalsIgnoreCase("ALL"))) {
            sql.append(partyFilterSQL(theTCRMPartySearchBObj.getPartyFilter()));
            vecSearch.add(new Timestamp(System.currentTimeMillis()));
        }
        // field level access token
        sql.append(" << AND (CONTACT.ACCESS_TOKEN_VALUE IS NULL OR CONTACT.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");
        // Rows sort by client id, then admin system type, then party kind, all ascending.
        sql.append(" ORDER BY ").append("CONTEQUIV.ADMIN_CLIENT_ID ").append(
                " ASC ").append(", ").append("CONTEQUIV.ADMIN_SYS_TP_CD ")
                .append(" ASC ").append(", ").append("CONTACT.PERSON_ORG_CODE ")
                .append(" ASC ");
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
        // Same joins, conditions and bind order as getPartyEquivalencyMandatorySQL, but it selects
        // only the contact id and party kind and has no ORDER BY.
        Vector vecSearch = new Vector();
        StringBuffer sql = new StringBuffer();
        String strLink = " = ";
        String adminClientNum = theTCRMPartySearchBObj.getAdminClientNum();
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
        vecSearch.add(theTCRMPartySearchBObj.getAdminClientNum());
        try {
            sql.append("AND  ( PERSONNAME.NAME_USAGE_TP_CD  =  ? ");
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
		// exactSearchRS holds TCRMPersonSearchResultBObj entries from an exact search, and their
		// party ids are excluded from the phonetic result.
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
		// Example: 'SM%TH' and '' both count as wildcards, 'SMITH' does not, so a blank field
		// never gets a phonetic test.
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
		// A blank indicator falls back to the configuration item for the control's configuration
		// context, and Y or N in any case overrides it. Example: 'y' turns phonetic name search on
		// whatever the configuration says.
		if (!StringUtils.isNonBlank(searchPhoneticNameInd)) {
			try {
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
			// Any other indicator value is reported through TCRMExceptionUtils.throwTCRMException
			// with this instance's errHandler and the search object's status.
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
		// Same rules as the name indicator, but read from the phonetic address indicator and the
		// AddressSearch configuration item.
		if (!StringUtils.isNonBlank(searchPhoneticAddressInd)) {
			try {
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
			TCRMExceptionUtils.throwTCRMException(new TCRMException(), null,
					partySearchBObj.getStatus(), 9L,
					"1",
					"DIERR",
                    "34551", dwlControl, errHandler);
		}
		return searchPhoneticAddress;
	}

    /**
     * Builds both the exact and the phonetic person name search. The last name is required, the
     * given names, birth date and address fields are optional, and the phonetic form adds phonetic
     * columns and excludes parties already found by an exact search.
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

        // Saved so the last name can be put back before returning; only the last name is restored,
        // and other fields rewritten below keep their new values.
        String originalLastName = theTCRMPersonSearchBObj.getLastName();

        // The phonetic flags are computed before the ? rewrites below, so containsWildcard still
        // sees the user's ? characters. A field switches to phonetic only when the feature is on
        // and the field is non-blank with no wildcard.
        if (isPhoneticSearch) {
            // Get the flags to indicate the phonetic fields that should be used in search
            boolean phoneticSearchByNameInd = isPhoneticNameSearchEnabled(theTCRMPersonSearchBObj);
            boolean phoneticSearchByAddressInd = isPhoneticAddressSearchEnabled(theTCRMPersonSearchBObj);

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

        // Computed before the name rewrites; a non-null result replaces the exact birth-date test
        // further down.
        String dobClause = getpartialDateSQLClause(theTCRMPersonSearchBObj);

        /* check if '?' is in the lastName */
        if (theTCRMPersonSearchBObj.getLastName() != null && !theTCRMPersonSearchBObj.getLastName().trim().equals("")) {
            if (theTCRMPersonSearchBObj.getLastName().indexOf("?") != -1) {
                lastNameQuestionMark = true;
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

        // Given name one becomes a wildcard search through its flag, a %, or a ? already converted
        // above.
        if ((theTCRMPersonSearchBObj.getGivenNameOneWildCard() != null && theTCRMPersonSearchBObj.getGivenNameOneWildCard()
                .equalsIgnoreCase("true"))
                || (theTCRMPersonSearchBObj.getGivenNameOne() != null && (theTCRMPersonSearchBObj.getGivenNameOne()
                        .indexOf("%") > -1 || theTCRMPersonSearchBObj.getGivenNameOne().indexOf("?") > -1))) {
            givenNameOneWildChar = true;
        }

        // getLastName is called without a null check, so a null last name throws
        // NullPointerException here.
        if ((theTCRMPersonSearchBObj.getLastNameWildCard() != null && theTCRMPersonSearchBObj.getLastNameWildCard()
                .equalsIgnoreCase("true")) || (theTCRMPersonSearchBObj.getLastName().indexOf("%") > -1)
                || (theTCRMPersonSearchBObj.getLastName().indexOf("?") > -1)) {
            lastNameWildChar = true;
        }

        StringBuffer sql = new StringBuffer();

        // Any non-blank address field adds the address tables and columns, and each field's own
        // flag then adds its test.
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
        // PERSONSEARCH columns lead the select list only when that table is in FROM, which the
        // same flag controls below.
        if (!excludePartyNameStd) {
            sql
                    .append("PERSONSEARCH.GIVEN_NAME_ONE SGIVENNAME151, PERSONSEARCH.GIVEN_NAME_TWO SGIVENNAME251, PERSONSEARCH.GIVEN_NAME_THREE SGIVENNAME351, PERSONSEARCH.GIVEN_NAME_FOUR SGIVENNAME451, PERSONSEARCH.LAST_NAME SLASTNAME51 ");
            sql.append(", ");
        }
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

        sql.append(" ( ");

        String strLink = " = ";
        String strWildChar = "";
        if (lastNameWildChar == true) {
            strLink = " LIKE ";
            strWildChar = "%";
        }
        // A '?' pattern uses LIKE but gets no trailing '%'. For example, "SM?TH" is bound as
        // "SM_TH" and matches exactly five characters, while "SMI" with the wildcard flag is bound
        // as "SMI%" and matches any longer name.
        if (lastNameQuestionMark == true) {
            strLink = " LIKE ";
        }

        // The phonetic last name is used only when a phonetic value is present; otherwise the LIKE
        // or = chosen above applies to the standardized or raw name column.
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

        // The link and suffix are reset for given name one, so the last name's LIKE and % never
        // carry over to it.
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
                vecSearch.add(stUtils.convertAposToQuote(theTCRMPersonSearchBObj.getGivenNameOne().trim())
                        + strWildChar);
            }
        }
        // givenNameTwo should be searched either by the name searchtype or phonetic searchtype
        if (StringUtils.isNonBlank(theTCRMPersonSearchBObj.getGivenNameTwo())) {
            // Given names two to four are always compared with =, even when they contain % or ?.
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

        // Ties each PERSONSEARCH row to the PERSONNAME row with the same PERSON_NAME_ID, so the
        // returned name columns come from the same name record that matched.
        if (!excludePartyNameStd) {
            sql.append("AND ");
            sql.append(" ( PERSONSEARCH.PERSON_NAME_ID " + " = " + "PERSONNAME.PERSON_NAME_ID " + " ) ");
        }
        String contId = "PERSONSEARCH.CONT_ID ";
        if (excludePartyNameStd) {
            contId = "PERSONNAME.CONT_ID ";
        }
        sql.append("AND ");
        sql.append(" ( ");
        sql.append(" ( " + contId + " = " + "PERSON.CONT_ID " + " ) ");
        // The exact date test is skipped when a partial-date clause exists; an unparsable date is
        // ignored rather than reported.
        if ((dobClause == null) && (theTCRMPersonSearchBObj.getDateOfBirth() != null)
                && !theTCRMPersonSearchBObj.getDateOfBirth().equals("")) {
            java.sql.Timestamp dob = null;
            try {
                dob = DateFormatter.getStartDateTimestamp(theTCRMPersonSearchBObj.getDateOfBirth());
                try {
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
        // With standardization on, CONTACT joins through PERSONSEARCH.CONT_ID; otherwise through
        // PERSON.CONT_ID.
        String personContId = "PERSONSEARCH.CONT_ID ";
        if (excludePartyNameStd) {
            personContId = "PERSON.CONT_ID ";
        }
        sql.append(" ( " + personContId + " = " + "CONTACT.CONT_ID " + " ) ");

        // The address join starts from the same name table as the person join, so the address
        // belongs to the person whose name matched.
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
                // The city uses its phonetic value or getLink, and the bound text passes through
                // convertQuesToUnderScore.
                if (cityPhoneticSearchOn) {
                    sql.append("AND  ( ADDRESS.P_CITY = ? ) ");
                    vecSearch.add(theTCRMPersonSearchBObj.getPhoneticCityName());
                } else {
                    sql.append("AND  ( ADDRESS.CITY_NAME " + getLink(theTCRMPersonSearchBObj.getCityName()) + "?"
                            + " ) ");
                    vecSearch.add(com.dalmeto.base.util.StringUtils.convertQuesToUnderScore(theTCRMPersonSearchBObj
                            .getCityName().trim()));
                }
            }
            if (stateFlag == true) {
                // The state code is parsed with new Long, so a non-numeric code throws
                // NumberFormatException.
                sql.append("AND  ( ADDRESS.PROV_STATE_TP_CD " + " = ?" + " ) ");
                vecSearch.add(new Long(theTCRMPersonSearchBObj.getProvStateType()));
            }

            if (zipFlag == true) {
                // getZipCodeLink runs before the zip is read on the next line, so the bound value
                // is the rewritten one.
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

        if (dobClause != null) {
            sql.append(dobClause);
        }

        if (StringUtils.isNonBlank(theTCRMPersonSearchBObj.getPartyFilter())
                && !theTCRMPersonSearchBObj.getPartyFilter().equalsIgnoreCase("ALL")) {
            sql.append(partyFilterSQL(theTCRMPersonSearchBObj.getPartyFilter()));
            vecSearch.add(new Timestamp(System.currentTimeMillis()));
        }

        // The exclusion applies only to a phonetic search with a non-empty exact result, so an
        // empty list never produces an empty NOT IN ( ).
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

            // Party ids are joined with ', ' into the SQL text. Example: ids 101 and 205 give AND
            // PERSONNAME.CONT_ID NOT IN ( 101, 205 ).
            sql.append("AND PERSONNAME.CONT_ID " + " NOT IN " + " ( " + sbPartyIds.toString() + " ) ");
        }
        sql
                .append(" << AND (CONTACT.ACCESS_TOKEN_VALUE IS NULL OR CONTACT.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");

        sql.append(" ) ");

        // Sorting uses PERSONNAME columns, which are in FROM in every variant of this query.
        sql.append(" ORDER BY ");
        sql.append("PERSONNAME.LAST_NAME ");
        sql.append(", ");
        sql.append("PERSONNAME.GIVEN_NAME_ONE ");

        vecSearch.add(sql.toString());

        //Roll back the last name that was modified
        theTCRMPersonSearchBObj.setLastName(originalLastName);

        return vecSearch;
    }

	/**
	 * Organization counterpart of retrieveLastNameMandatorySQL. Here the name, city, zip and
	 * address lines are written into the SQL as quoted literals, while the phonetic values, state,
	 * country, date and party filter are bound.
	 */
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


		// As in the person search, the phonetic flags are read before the ? rewrite, so
		// containsWildcard still sees the original text.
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

		// Computed before the name rewrite; a non-null result takes the place of the exact
		// established-date test.
		String estDateClause = getpartialDateSQLClause(theTCRMOrganizationSearchBObj);

		if (theTCRMOrganizationSearchBObj.getOrganizationName() != null) {
			if (!theTCRMOrganizationSearchBObj.getOrganizationName().trim().equals("") &&
				theTCRMOrganizationSearchBObj.getOrganizationName().indexOf("?") != -1) { // Wild card 
				orgNameQuestionMark = true;
				theTCRMOrganizationSearchBObj.setOrganizationName(stUtils.convertQuesToUnderScore(
															theTCRMOrganizationSearchBObj.getOrganizationName()));
			}
		}

		// If the wildcard flag is 'true' the later tests are skipped; otherwise a null name would
		// throw NullPointerException on indexOf.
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

		// The phonetic search adds P_ORG_NAME so callers can see the phonetic form that matched.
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

			// The link decision comes from the flags computed above: % or the wildcard flag give
			// LIKE with a trailing %, and a converted ? gives LIKE without one.
			String strLink = " = ";
			String strWildChar = "";

			if (orgNameOneWildChar) {
				strLink = " LIKE ";
				strWildChar = "%";
			}

			if (orgNameQuestionMark) {
				strLink = " LIKE ";
			}
		// The phonetic branch does not write the direct ORG to ORGNAME test; the later joins of
		// both tables to CONTACT.CONT_ID still tie them together.
		if ( orgNamePhoneticSearchOn ) {
			sql.append(" ( ORGNAME.P_ORG_NAME  = ? ) ");
			vecSearch.add(theTCRMOrganizationSearchBObj.getPhoneticOrganizationName());
		} else {
			String orgName = "ORGNAME.S_ORG_NAME ";
			if(excludePartyNameStd) {
				orgName = "ORGNAME.ORG_NAME ";
			}
			if (theTCRMOrganizationSearchBObj.getOrganizationName() != null) {
				// The name goes through convertAposToQuote and is placed inside quotes with the %
				// before the closing quote, so it adds no bind value. Example: 'ACME' with the
				// wildcard flag gives S_ORG_NAME LIKE 'ACME%'.
				sql.append(" ( ").append(orgName).append(strLink).append("'").append(
					stUtils.convertAposToQuote(theTCRMOrganizationSearchBObj.getOrganizationName().trim())).append(strWildChar).append("'").append(
					" ) ");
				sql.append("AND ");
				sql.append(" ( ORG.CONT_ID  = ORGNAME.CONT_ID  ) ");
			} else {
				// A null name leaves only the wildcard suffix inside the quotes. Example: null
				// with the wildcard flag 'true' gives S_ORG_NAME LIKE '%'.
				sql.append(" ( ").append(orgName).append(strLink).append("'").append(strWildChar).append("'").append(" ) ");
				sql.append("AND ");
				sql.append(" ( ORG.CONT_ID  = ORGNAME.CONT_ID  ) ");
			}
		}

		///---- address info
		if (addressFlag) {
			sql.append("AND ");
			sql.append(" ( ");

				// The address join starts from ORGNAME, so the address belongs to the organization
				// whose name matched.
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
						// The city is written as a literal after convertQuesToUnderScore and
						// convertAposToQuote, with getLink choosing the operator.
						sql.append("AND  ( ADDRESS.CITY_NAME ").append(getLink(theTCRMOrganizationSearchBObj.getCityName())).append("'").append(
							stUtils.convertAposToQuote(com.dalmeto.base.util.StringUtils.convertQuesToUnderScore(theTCRMOrganizationSearchBObj.getCityName().trim()))).append(
							"'").append(" ) ");
					}
				}
				if (stateFlag) {
					sql.append("AND  ( ADDRESS.PROV_STATE_TP_CD  = ? ) ");
					// The state is bound as the string from the search object, not parsed to Long
					// as in the person search.
					vecSearch.add(theTCRMOrganizationSearchBObj.getProvStateType());
				}
				if (zipFlag) {
					// getZipCodeLink is evaluated before the zip is read in the same chain, so the
					// literal carries the ? to _ rewrite.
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
					// The country is bound as the string from the search object, like the state.
					vecSearch.add(theTCRMOrganizationSearchBObj.getCountryType());
				}

			sql.append(" ) ");
		}

		sql.append("AND ");
		sql.append(" ( ORG.CONT_ID  = CONTACT.CONT_ID  ) ");

		sql.append("AND ");
		// Joining both ORG and ORGNAME to CONTACT ties all three to one party even when the direct
		// ORG to ORGNAME test was skipped.
		sql.append(" ( ORGNAME.CONT_ID  = CONTACT.CONT_ID  ) ");

		// a partial date clause takes priority over the exact established date
		if (estDateClause != null) {
			sql.append(estDateClause);
		} else if (theTCRMOrganizationSearchBObj.getEstablishedDate() != null &&
				   !theTCRMOrganizationSearchBObj.getEstablishedDate().equals("")) {
			// Parse failures are ignored here, so an unreadable established date adds no
			// condition.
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

		// The entries here are cast to TCRMOrganizationSearchBObj, and their party ids are joined
		// with ', ' into the NOT IN list.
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
			// Example: ids 7 and 9 give AND ORG.CONT_ID NOT IN ( 7, 9 ).
			sql.append("AND ORG.CONT_ID  NOT IN  ( ").append(sbPartyIds.toString()).append(" ) ");
		}
   
		sql.append(" << AND (CONTACT.ACCESS_TOKEN_VALUE IS NULL OR CONTACT.ACCESS_TOKEN_VALUE IN (<ACCESS_TOKEN_COLLECTION>))>> ");

		sql.append(" ) ");
    
		sql.append(" ORDER BY ");

		// Sorting by the raw ORG_NAME means results come back ordered by the stored name, even
		// when the match was on the standardized or phonetic name.
		sql.append("ORGNAME.ORG_NAME ");

		//construct both the select and the where clause in one string
		vecSearch.add(sql.toString());

		// Restores the name saved before the ? rewrite, so the caller's search object again holds
		// the name it passed in.
		theTCRMOrganizationSearchBObj.setOrganizationName(originalOrgName);
		return vecSearch;

	}
}
