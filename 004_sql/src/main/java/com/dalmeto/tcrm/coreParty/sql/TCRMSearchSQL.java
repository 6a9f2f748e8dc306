package com.dalmeto.tcrm.coreParty.sql;
import com.dalmeto.base.IDWLErrorMessage;
import com.dalmeto.base.logging.DWLLoggerManager;
import com.dalmeto.base.logging.IDWLLogger;
import com.dalmeto.tcrm.coreParty.search.ITCRMSearchSQL;
import com.dalmeto.tcrm.utilities.StringUtils;
import com.dalmeto.tcrm.utilities.TCRMClassFactory;
import com.dalmeto.tcrm.utilities.TCRMProperties;

/**
 * Holds the SQL fragments for person and organization searches, and reads one switch at
 * construction. Person result aliases end in 51 and organization aliases in 48, so a query that
 * joins both kinds keeps distinct column labels.
 */
public class TCRMSearchSQL implements ITCRMSearchSQL {

    public static final String copyright = "Licensed Materials -- Property of Example Vendor\n(c) Copyright Example Vendor 2002, 2006\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    private static StringUtils stUtils = new StringUtils();
    
    private static final IDWLLogger logger = DWLLoggerManager.getLogger(TCRMSearchSQL.class);
    
    /**
     * Most fragments end in a space so they can be joined without adding separators. The ones that
     * end without a space (strCountry, strAddrLineTwo and similar) need a following token that
     * starts with a space.
     */
    private static final String strSelect = "SELECT ";

    /**
     * These aliases are the column labels the result set exposes. Renaming one changes the label
     * any reader must use to fetch that column.
     */
    private static final String strReturnPersonSearchFields = "PERSONSEARCH.GIVEN_NAME_ONE SGIVENNAME151, "
            + "PERSONSEARCH.GIVEN_NAME_TWO SGIVENNAME251, "
            + "PERSONSEARCH.GIVEN_NAME_THREE SGIVENNAME351, "
            + "PERSONSEARCH.GIVEN_NAME_FOUR SGIVENNAME451, "
            + "PERSONSEARCH.LAST_NAME SLASTNAME51 ";
    
    /**
     * The CONT_ID alias here is CONTID51, the same label strAsPersonSearchContId refers to.
     */
    private static final String strReturnPersonNameFields = "PERSONNAME.GIVEN_NAME_ONE PNGIVENNAME151, PERSONNAME.GIVEN_NAME_TWO PNGIVENNAME251, PERSONNAME.GIVEN_NAME_THREE PNGIVENNAME351, PERSONNAME.GIVEN_NAME_FOUR PNGIVENNAME451, PERSONNAME.LAST_NAME PNLASTNAME51, PERSONNAME.CONT_ID CONTID51,PERSONNAME.SUFFIX_DESC PNSUFFIXDESC51 ";
    

    /**
     * Repeats the columns of strReturnPersonNameFields and adds the phonetic columns. Keep the
     * shared part in step with that constant. The first literal has no trailing space because the
     * next one begins with a comma.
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
     * The state column is labelled PERSONSEARCH_STATE rather than carrying the 51 suffix.
     */
    private static final String strReturnAddressFields = "ADDRESS.ADDRESS_ID ADDRESSID51, ADDRESS.ADDR_LINE_ONE ADDRLINE151, ADDRESS.ADDR_LINE_TWO ADDRLINE251, ADDRESS.ADDR_LINE_THREE ADDRLINE351, ADDRESS.CITY_NAME CITYNAME51, ADDRESS.PROV_STATE_TP_CD PERSONSEARCH_STATE, ADDRESS.POSTAL_CODE POSTALCODE51, ADDRESS.COUNTRY_TP_CD COUNTRY51 ";
  
    /**
     * Same columns as strReturnAddressFields plus ADDRESS.P_CITY, which is used when the search is
     * phonetic.
     */
    private static final String strReturnPhoneticAddressFields = "ADDRESS.ADDRESS_ID ADDRESSID51, ADDRESS.ADDR_LINE_ONE ADDRLINE151, ADDRESS.ADDR_LINE_TWO ADDRLINE251, ADDRESS.ADDR_LINE_THREE ADDRLINE351, ADDRESS.CITY_NAME CITYNAME51, ADDRESS.PROV_STATE_TP_CD PERSONSEARCH_STATE, ADDRESS.POSTAL_CODE POSTALCODE51, ADDRESS.COUNTRY_TP_CD COUNTRY51,ADDRESS.P_CITY PCITY ";
    
    private static final String strReturnContactFields = "CONTACT.INACTIVATED_DT INACTIVATEDDT51 ";
    /**
     * The aliases here carry no numeric suffix and the string has no trailing space.
     * strAsContactContId and strAsContactPersonOrgCode refer to these aliases, so they must match.
     */
    private static final String strReturnContactFields2 = "CONTACT.CONT_ID CONTID, CONTACT.INACTIVATED_DT INACTIVATEDDT, CONTACT.PERSON_ORG_CODE PERSONORGCODE";
    private static final String strReturnContactMethodFields = "CONTACTMETHOD.CONTACT_METHOD_ID CONTACTMETHODID51, CONTACTMETHOD.CONT_METH_CAT_CD CONTMETHTP51, CONTACTMETHOD.REF_NUM CMREFNUM51 ";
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
    /**
     * Must equal the alias CONTID given in strReturnContactFields2.
     */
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
     * Padded on both sides so it can follow a column name or expression directly.
     */
    private static final String strAsPersonSearchContId = " CONTID51 ";
    /**
     * Matches the ORGSEARCH_CONT_ID alias in the organization search field lists.
     */
    private static final String strAsOrgSearchContId = " ORGSEARCH_CONT_ID ";
    private static final String strFrom = "FROM ";
    private static final String strOn = "ON ";
    private static final String strDate = "DATE";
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
     * A right outer join keeps every PERSONSEARCH row even when no IDENTIFIER row matches. In that
     * case the identifier columns come back null.
     */
    private static final String strTableIdentifierPersonSearch = "IDENTIFIER RIGHT OUTER JOIN PERSONSEARCH ";
    /**
     * Keeps every ORGNAME row whether or not an IDENTIFIER row matches.
     */
    private static final String strTableIdentifierOrganizationSearch = "IDENTIFIER RIGHT OUTER JOIN ORGNAME ";
    private static final String strWhere = "WHERE ";
    private static final String strAnd = "AND ";
    private static final String strComma = ", ";
    private static final String strOpenBracket = " ( ";
    private static final String strClosedBracket = " ) ";
    private static final String strEqual = " = ";
    private static final String strLike = " LIKE ";
    private static final String strOrderBy = " ORDER BY ";
    private static final String strQuote = "'";


    private static final String strIdentificationType = "IdentificationType";
    private static final String strNameUsageType = "NameUsageType";

    private static final String strOrganizationNameUsageType = "OrganizationNameUsageType";
    private static final String strOrganizationIdentificationType = "OrganizationIdentificationType";

    private static final String strOrgNameNameUsageTpCd = "ORGNAME.ORG_NAME_TP_CD ";
    private static final String strReturnOrganizationSearchFields = "ORGNAME.ORG_NAME ORGSEARCH_ORG_NAME, ORGNAME.CONT_ID ORGSEARCH_CONT_ID , ORGNAME.S_ORG_NAME SORGNAME48 ";
    /**
     * Same as strReturnOrganizationSearchFields plus the phonetic organization name.
     */
    private static final String strReturnOrganizationPhoneticSearchFields = "ORGNAME.ORG_NAME ORGSEARCH_ORG_NAME, ORGNAME.CONT_ID ORGSEARCH_CONT_ID , ORGNAME.S_ORG_NAME SORGNAME48,ORGNAME.P_ORG_NAME PORGNAME ";
    private static final String strReturnOrganizationIdentifierFields = "IDENTIFIER.REF_NUM IDREFNUM48, IDENTIFIER.ID_TP_CD ORGSEARCH_ID_TP_CD ";
    private static final String strReturnOrganizationFields = "ORG.ORG_TP_CD ORGTPCD48, ORG.ESTABLISHED_DT ESTABLISHEDDT48 ";
    private static final String strReturnOrganizationAddressFields = "ADDRESS.ADDRESS_ID ADDRESSID48, ADDRESS.ADDR_LINE_ONE ADDRLINE148, ADDRESS.ADDR_LINE_TWO ADDRLINE248, ADDRESS.ADDR_LINE_THREE ADDRLINE348, ADDRESS.CITY_NAME CITYNAME48, ADDRESS.PROV_STATE_TP_CD ORGSEARCH_STATE, ADDRESS.POSTAL_CODE POSTALCODE48, ADDRESS.COUNTRY_TP_CD ORGSEARCH_COUNTRY ";
    /**
     * This line also declares strReturnOrganizationContactMethodFields after the phonetic address
     * fields.
     */
    private static final String strReturnOrganizationPhoneticAddressFields = "ADDRESS.ADDRESS_ID ADDRESSID48, ADDRESS.ADDR_LINE_ONE ADDRLINE148, ADDRESS.ADDR_LINE_TWO ADDRLINE248, ADDRESS.ADDR_LINE_THREE ADDRLINE348, ADDRESS.CITY_NAME CITYNAME48, ADDRESS.PROV_STATE_TP_CD ORGSEARCH_STATE, ADDRESS.POSTAL_CODE POSTALCODE48, ADDRESS.COUNTRY_TP_CD ORGSEARCH_COUNTRY,ADDRESS.P_CITY PCITY ";    private static final String strReturnOrganizationContactMethodFields = "CONTACTMETHOD.CONTACT_METHOD_ID CONTACTMETHODID48, CONTACTMETHOD.CONT_METH_CAT_CD CONTMETHTP48, CONTACTMETHOD.REF_NUM CMREFNUM48 ";

    private static final String strSOrgName = "ORGNAME.S_ORG_NAME ";
    private static final String strOrgName = "ORGNAME.ORG_NAME ";
    private static final String strOrgNameContId = "ORGNAME.CONT_ID ";
    private static final String strOrgContId = "ORG.CONT_ID ";


    private static final String strOrgEstablishedDt = "ORG.ESTABLISHED_DT ";
    /**
     * Organization counterpart of strReturnContactFields, with the 48 suffix.
     */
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
     * These column names have no trailing space, so whatever comes next must supply its own.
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
    /**
     * A bind placeholder padded with spaces. Each occurrence needs one parameter set in the same
     * order as it appears in the statement.
     */
    private static final String strQuestionMark = " ? ";

    private static final String strInnerJoin = " INNER JOIN ";
    private static final String strLeftOuterJoin = " LEFT OUTER JOIN ";
    private static final String strAsc = " ASC ";
    private static final String strDesc = " DESC ";

    private static final String strPhoneticGivenNameOne = "PERSONNAME.P_GIVEN_NAME_ONE ";    
    private static final String strPhoneticGivenNameTwo = "PERSONNAME.P_GIVEN_NAME_TWO ";    
    private static final String strPhoneticGivenNameThree = "PERSONNAME.P_GIVEN_NAME_THREE ";    
    private static final String strPhoneticGivenNameFour = "PERSONNAME.P_GIVEN_NAME_FOUR ";    
    private static final String strPhoneticLastName = "PERSONNAME.P_LAST_NAME ";
    private static final String strPhoneticCity = "ADDRESS.P_CITY";
    private static final String strPhoneticOrgName = "ORGNAME.P_ORG_NAME ";
    
    /**
     * Padded on both sides, like the other operators, so it can sit between a column name and a
     * bracket.
     */
    private static final String strNotIn=" NOT IN ";
    
    /**
     * Each instance takes its own error handler from the factory when it is constructed.
     */
    IDWLErrorMessage errHandler = TCRMClassFactory.getErrorHandler();    
    
    /**
     * This flag is static, so constructing any instance sets it for the whole class. The shown
     * code only ever sets it to true and never clears it.
     */
    private static boolean excludePartyNameStd = false;
    
    // Reads the excludePartyNameStandardization property; a missing or unreadable property leaves the flag off.
    public TCRMSearchSQL() {
        try {
            // The match ignores case, so "TRUE" also enables the flag. Any other value leaves the
            // flag as it was, which may already be true from an earlier instance.
            if (TCRMProperties.getProperty("excludePartyNameStandardization").equalsIgnoreCase("true")) {
                excludePartyNameStd = true;
            }
        } catch (Exception e) {
        }
    }

}
