/*
 * Builds party search SQL with TCRMSearchSQL from search objects that are filled in field by
 * field, runs it on the test party database and compares the sorted ids it returns. Builders hand
 * back either a Vector of bind values with the SQL text as its last element or a
 * TCRMParameterizedSQL, and the two run overloads route each to the matching PartyDatabase method.
 * One connection is opened for the class and shared by every test, so the tests only read. Ids 1
 * and 2 are persons and 3 and 4 organizations, and each builder names its id column, which the
 * tests pass along.
 */
package com.dalmeto.tcrm.coreParty.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dalmeto.base.DWLControl;
import com.dalmeto.base.error.DWLError;
import com.dalmeto.tcrm.common.TCRMParameterizedSQL;
import com.dalmeto.tcrm.coreParty.component.TCRMAddressBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMOrganizationSearchBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMPartySearchBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMPersonSearchBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMPersonSearchResultBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMSuspectPersonSearchBObj;
import com.dalmeto.tcrm.coreParty.search.ITCRMSearchSQL;
import com.dalmeto.tcrm.exception.TCRMException;

/** The search builders with the shipped settings (names standardized), run on the test party database. */
class TCRMSearchSQLTest {

	/**
	 * The column under which the person builders return the party id.
	 */
	private static final String PERSON_ID = "CONTID51";

	/**
	 * The column under which the organization builders return the party id.
	 */
	private static final String ORG_ID = "ORGSEARCH_CONT_ID";

	/**
	 * Opened once in database and never closed by the tests.
	 */
	private static Connection db;

	/**
	 * JUnit makes a new test instance per test, so each test gets its own builder.
	 */
	private final ITCRMSearchSQL builder = new TCRMSearchSQL();

	@BeforeAll
	static void database() throws Exception {
		db = PartyDatabase.open("tcrmsearch");
	}

	@Test
	void personLastNameSearch() throws Exception {
		TCRMPersonSearchBObj search = person("SMITH");
		search.setGivenNameOne("JOHN");
		search.setDateOfBirth("1970-01-05");
		search.setCityName("Toronto");
		// Name, given name, birth date and city together narrow the result to party 1, and the
		// plain and the ForPartyId variants must agree.
		assertEquals(ids(1), run(builder.getLastNameMandatorySQL(search), PERSON_ID));
		assertEquals(ids(1), run(builder.getLastNameMandatorySQLForPartyId(search), PERSON_ID));
	}

	@Test
	void phoneticLastNameSearchLeavesOutTheExactResults() throws Exception {
		TCRMPersonSearchBObj search = person("SMITH");
		search.setPhoneticLastName("SM0");
		search.setControl(new DWLControl());
		TCRMPersonSearchResultBObj found = new TCRMPersonSearchResultBObj();
		found.setPartyId("1");
		Vector exact = new Vector();
		exact.add(found);
		// Party 1 is in the exact-result vector, so the phonetic search returns only the other
		// phonetic match, party 2.
		assertEquals(ids(2), run(builder.getPhoneticLastNameMandatorySQL(search, exact), PERSON_ID));

		search.setSearchByPhoneticNameInd("X");
		// With this indicator set to "X" the builder refuses to build at all; the test checks the
		// reason code of the first error in the status.
		TCRMException e = assertThrows(TCRMException.class, () -> builder.getPhoneticLastNameMandatorySQL(search, exact));
		assertEquals(34552L, ((DWLError) e.getStatus().getDwlErrorGroup().get(0)).getReasonCode());
	}

	@Test
	void organizationNameSearch() throws Exception {
		TCRMOrganizationSearchBObj search = organization("ACME LTD");
		search.setCityName("Toronto");
		search.setProvStateType("10");
		assertEquals(ids(3), run(builder.getOrgNameMandatorySQL(search), ORG_ID));
		assertEquals(ids(3), run(builder.getOrgNameMandatorySQLForPartyId(search), ORG_ID));
	}

	@Test
	void phoneticOrganizationNameSearchLeavesOutTheExactResults() throws Exception {
		TCRMOrganizationSearchBObj search = organization("ACME LTD");
		search.setPhoneticOrganizationName("AKM");
		search.setControl(new DWLControl());
		TCRMOrganizationSearchBObj found = organization("ACME LTD");
		found.setPartyId("3");
		Vector exact = new Vector();
		// Here the exact results are organization search objects, not result objects; the party id
		// on them is still what removes 3 and leaves 4.
		exact.add(found);
		assertEquals(ids(4), run(builder.getPhoneticOrgNameMandatorySQL(search, exact), ORG_ID));
	}

	@Test
	void identificationSearch() throws Exception {
		// No last name, so the identification type and number alone select.
		TCRMPersonSearchBObj person = person(null);
		person.setIdentificationType("1");
		person.setIdentificationNum("123456");
		assertEquals(ids(1), run(builder.getIdentificationTypeMandatorySQL(person), PERSON_ID));
		assertEquals(ids(1), run(builder.getIdentificationTypeMandatorySQLForPartyId(person), PERSON_ID));
		TCRMOrganizationSearchBObj org = organization(null);
		org.setIdentificationType("2");
		org.setIdentificationNum("987654");
		assertEquals(ids(3), run(builder.getIdentificationTypeMandatorySQL(org), ORG_ID));
		assertEquals(ids(3), run(builder.getIdentificationTypeMandatorySQLForPartyId(org), ORG_ID));
	}

	@Test
	void addressMandatorySearch() throws Exception {
		TCRMPersonSearchBObj person = person(null);
		address(person, "Toronto", "M5V 1A1");
		assertEquals(ids(1), run(builder.getAddressMandatorySQL(person), PERSON_ID));
		assertEquals(ids(1), run(builder.getAddressMandatorySQLForPartyId(person), PERSON_ID));
		TCRMOrganizationSearchBObj org = organization(null);
		address(org, "Toronto", "M5H 2N2");
		assertEquals(ids(3), run(builder.getAddressMandatorySQL(org), ORG_ID));
		assertEquals(ids(3), run(builder.getAddressMandatorySQLForPartyId(org), ORG_ID));
	}

	@Test
	void addressRecordLookup() throws Exception {
		TCRMAddressBObj address = new TCRMAddressBObj();
		address.setCity("Toronto");
		address.setZipPostalCode("M5V 1A1");
		address.setAddressLineOne("1 Main St");
		address.setCountryType("20");
		address.setProvinceStateType("10");
		// The address builder looks up the address record, so it returns address ids rather than
		// party ids.
		assertEquals(ids(1), run(builder.getAddressSQL(address), "ADDRESS_ADDRESS_ID"));
	}

	@Test
	void contactMethodSearch() throws Exception {
		TCRMPersonSearchBObj person = person(null);
		contactMethod(person, "555-1234", "1");
		assertEquals(ids(1), run(builder.getContactMethodMandatorySQL(person), PERSON_ID));
		assertEquals(ids(1), run(builder.getContactMethodMandatorySQLForPartyId(person), PERSON_ID));
		TCRMOrganizationSearchBObj org = organization(null);
		contactMethod(org, "info@acme.example", "2");
		assertEquals(ids(3), run(builder.getContactMethodMandatorySQL(org), ORG_ID));
		assertEquals(ids(3), run(builder.getContactMethodMandatorySQLForPartyId(org), ORG_ID));
	}

	@Test
	void birthDateSearch() throws Exception {
		TCRMPersonSearchBObj search = person(null);
		search.setDateOfBirth("1970-01-05");
		assertEquals(ids(1), run(builder.getBirthDateMandatorySQL(search), PERSON_ID));
		assertEquals(ids(1), run(builder.getBirthDateMandatorySQLForPartyId(search), PERSON_ID));
	}

	@Test
	void establishedDateSearch() throws Exception {
		TCRMOrganizationSearchBObj search = organization(null);
		search.setEstablishedDate("1990-06-15");
		assertEquals(ids(3), run(builder.getEstablishedDateMandatorySQL(search), ORG_ID));
		assertEquals(ids(3), run(builder.getEstablishedDateMandatorySQLForPartyId(search), ORG_ID));
	}

	@Test
	void partyEquivalencySearch() throws Exception {
		TCRMPartySearchBObj search = new TCRMPartySearchBObj();
		search.setAdminClientNum("A-100");
		search.setAdminSystemType("5");
		// Admin client number and system type find party 1; with another number and party type O
		// the ForPartyId variant finds organization 3.
		assertEquals(ids(1), run(builder.getPartyEquivalencyMandatorySQL(search), "CONTID"));
		search.setAdminClientNum("B-300");
		search.setPartyType("O");
		assertEquals(ids(3), run(builder.getPartyEquivalencyMandatorySQLForPartyId(search), "CONTID"));
	}

	@Test
	void suspectSearch() throws Exception {
		TCRMSuspectPersonSearchBObj search = new TCRMSuspectPersonSearchBObj();
		search.setLastName("Smith");
		search.setSuspectType("2");
		search.setLastUpdateDateStart("2020-01-01 00:00:00");
		search.setLastUpdateDateEnd("2020-12-31 00:00:00");
		// Suspect search is static and filters by last name, suspect type and a last-update range.
		assertEquals(ids(1), run(TCRMSearchSQL.getSQLForSuspectSearchParties(search), "CONT_ID"));
	}

	@Test
	void suspectTypeLookup() throws Exception {
		assertEquals(ids(2), run(TCRMSearchSQL.getSuspectTypeSQL("100", "2"), "SUSPECT_TP_CD"));
		// Suspect type 3 is not recorded for party 100, so the list is empty.
		assertEquals(ids(), run(TCRMSearchSQL.getSuspectTypeSQL("100", "3"), "SUSPECT_TP_CD"));
	}

	@Test
	void wildcards() throws Exception {
		// last name: % and the wildcard flag match any ending, ? one character
		assertEquals(ids(1, 2), run(builder.getLastNameMandatorySQL(person("SM%")), PERSON_ID));
		// Because SM?TH matches both, party 2's last name differs from SMITH only in that letter,
		// which is why the flagged SMI below finds party 1 alone.
		assertEquals(ids(1, 2), run(builder.getLastNameMandatorySQL(person("SM?TH")), PERSON_ID));
		TCRMPersonSearchBObj flagged = person("SMI");
		flagged.setLastNameWildCard("true");
		assertEquals(ids(1), run(builder.getLastNameMandatorySQL(flagged), PERSON_ID));
		// identification number ending in %, alone or narrowed by a last name
		TCRMPersonSearchBObj id = person(null);
		id.setIdentificationType("1");
		id.setIdentificationNum("12%");
		assertEquals(ids(1, 2), run(builder.getIdentificationTypeMandatorySQL(id), PERSON_ID));
		id.setLastName("Smith");
		// The same search object narrowed by an exact last name keeps only party 1 of the two that
		// match 12%.
		assertEquals(ids(1), run(builder.getIdentificationTypeMandatorySQL(id), PERSON_ID));
		assertEquals(ids(1), run(builder.getIdentificationTypeMandatorySQLForPartyId(id), PERSON_ID));
		// partial contact method number and postal code
		TCRMPersonSearchBObj phone = person(null);
		contactMethod(phone, "555-%", "1");
		assertEquals(ids(1, 2), run(builder.getContactMethodMandatorySQL(phone), PERSON_ID));
		TCRMPersonSearchBObj zip = person(null);
		address(zip, "Toronto", "M5V?1A1");
		// The ? stands for the single space inside the postal code.
		assertEquals(ids(1), run(builder.getAddressMandatorySQL(zip), PERSON_ID));
	}

	@Test
	void exactAndPartialDates() throws Exception {
		// a wildcard in a part of the date blanks that part; at most two parts may have one
		assertEquals(ids(1), run(builder.getLastNameMandatorySQL(bornOn("1970-01-05")), PERSON_ID));
		assertEquals(ids(), run(builder.getLastNameMandatorySQL(bornOn("1970-01-06")), PERSON_ID));
		// The month is blanked, so only year and day decide, and they match party 2.
		assertEquals(ids(2), run(builder.getLastNameMandatorySQL(bornOn("1975-?-05")), PERSON_ID));
		// The year part is blanked, and the unpadded month and day still match the stored date of
		// party 1.
		assertEquals(ids(1), run(builder.getLastNameMandatorySQL(bornOn("19?0-1-5")), PERSON_ID));
		// Three parts with a wildcard exceed the limit of two, so the builder throws.
		assertThrows(TCRMException.class, () -> builder.getLastNameMandatorySQL(bornOn("19?0-%-?")));
		TCRMOrganizationSearchBObj org = organization("A%");
		org.setEstablishedDate("1990-06-%");
		// A name wildcard combined with a blank day in the established date still finds
		// organization 3.
		assertEquals(ids(3), run(builder.getOrgNameMandatorySQL(org), ORG_ID));
		// the birth-date builder takes exact dates only
		assertThrows(TCRMException.class, () -> builder.getBirthDateMandatorySQL(bornOn("1970-?-05")));
	}

	@Test
	void partyFilter() throws Exception {
		assertEquals(ids(1), run(builder.getLastNameMandatorySQL(filtered("ACTIVE")), PERSON_ID));
		// The filter value is matched without regard to case.
		assertEquals(ids(2), run(builder.getLastNameMandatorySQL(filtered("inactive")), PERSON_ID));
		assertEquals(ids(1, 2), run(builder.getLastNameMandatorySQL(filtered("ALL")), PERSON_ID));
		// ALL and a blank filter both apply no status filter and return both persons.
		assertEquals(ids(1, 2), run(builder.getLastNameMandatorySQL(filtered(" ")), PERSON_ID));
		assertEquals(ids(2), run(builder.getLastNameMandatorySQLForPartyId(filtered("INACTIVE")), PERSON_ID));
	}

	@Test
	void searchedNamesAreStandardized() throws Exception {
		TCRMPersonSearchBObj phone = person("smith");
		contactMethod(phone, "555-%", "1");
		// The lowercase name still matches, and it narrows the 555-% contact search to party 1
		// where the number alone gave 1 and 2.
		assertEquals(ids(1), run(builder.getContactMethodMandatorySQL(phone), PERSON_ID));
		// The doubled space, lowercase and trailing period are standardized away before matching.
		TCRMOrganizationSearchBObj org = organization("acme  ltd.");
		org.setIdentificationType("2");
		org.setIdentificationNum("98%");
		assertEquals(ids(3), run(builder.getIdentificationTypeMandatorySQL(org), ORG_ID));
	}

	static List<Long> run(Vector search, String column) throws Exception {
		return PartyDatabase.run(db, search, column);
	}

	static List<Long> run(TCRMParameterizedSQL sql, String column) throws Exception {
		return PartyDatabase.run(db, sql, column);
	}

	/**
	 * Boxes into a List<Long> so it compares equal to run's list; expected ids must be given in
	 * ascending order because run sorts its result, and no arguments means the empty list.
	 */
	static List<Long> ids(long... ids) {
		Long[] boxed = new Long[ids.length];
		for (int i = 0; i < ids.length; i++) {
			boxed[i] = Long.valueOf(ids[i]);
		}
		return Arrays.asList(boxed);
	}

	static TCRMPersonSearchBObj person(String lastName) {
		TCRMPersonSearchBObj search = new TCRMPersonSearchBObj();
		search.setLastName(lastName);
		return search;
	}

	static TCRMOrganizationSearchBObj organization(String name) {
		TCRMOrganizationSearchBObj search = new TCRMOrganizationSearchBObj();
		search.setOrganizationName(name);
		return search;
	}

	private static TCRMPersonSearchBObj bornOn(String date) {
		// SM% matches both persons, so the date alone decides which one comes back.
		TCRMPersonSearchBObj search = person("SM%");
		search.setDateOfBirth(date);
		return search;
	}

	private static TCRMPersonSearchBObj filtered(String filter) {
		// A null date leaves no date condition, so only the party filter narrows SM%.
		TCRMPersonSearchBObj search = bornOn(null);
		search.setPartyFilter(filter);
		return search;
	}

	private static void address(TCRMPartySearchBObj search, String city, String zip) {
		search.setCityName(city);
		// Province type 10 is fixed for every address search here.
		search.setProvStateType("10");
		search.setZipPostalCode(zip);
	}

	static void contactMethod(TCRMPartySearchBObj search, String number, String type) {
		search.setContactMethodReferenceNumber(number);
		search.setContactMethodType(type);
	}
}
