/*
 * Runs the party search SQL built by TCRMSearchSQL against a test database, with name
 * standardization switched off in the platform settings. settings() copies /platform.properties
 * into a temporary file with excludePartyNameStandardization set to true, then points the
 * platform.settings system property at that file before it creates the builder. Each check builds
 * one search, runs it on db through PartyDatabase and compares the ids read from the named result
 * column with the expected ids.
 */
package com.dalmeto.tcrm.coreParty.sql;

import static com.dalmeto.tcrm.coreParty.sql.TCRMSearchSQLTest.contactMethod;
import static com.dalmeto.tcrm.coreParty.sql.TCRMSearchSQLTest.ids;
import static com.dalmeto.tcrm.coreParty.sql.TCRMSearchSQLTest.organization;
import static com.dalmeto.tcrm.coreParty.sql.TCRMSearchSQLTest.person;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dalmeto.tcrm.coreParty.component.TCRMPersonSearchBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMSuspectPersonSearchBObj;
import com.dalmeto.tcrm.coreParty.search.ITCRMSearchSQL;

/**
 * The switch excludePartyNameStandardization=true: names are searched as written, on PERSONNAME and
 * ORGNAME.ORG_NAME. The switch is a static flag of the class, so these tests have a JVM of their own.
 */
class TCRMSearchSQLWithoutStandardizationTest {

	private static Connection db;

	private static ITCRMSearchSQL builder;

	@BeforeAll
	static void settings() throws Exception {
		Properties settings = new Properties();
		// If /platform.properties is not on the classpath, in is null and load throws, so every
		// test of this class fails at setup.
		try (InputStream in = TCRMSearchSQLWithoutStandardizationTest.class.getResourceAsStream("/platform.properties")) {
			settings.load(in);
		}
		settings.setProperty("excludePartyNameStandardization", "true");
		// A temporary copy leaves the shared resource file unchanged, and deleteOnExit removes the
		// copy when this JVM ends.
		File file = File.createTempFile("platform", ".properties");
		file.deleteOnExit();
		try (OutputStream out = new FileOutputStream(file)) {
			settings.store(out, null);
		}
		// Set before the builder is created, because the switch is a static flag of the class.
		System.setProperty("platform.settings", file.getPath());
		builder = new TCRMSearchSQL();
		db = PartyDatabase.open("tcrmsearch-unstandardized");
	}

	@Test
	void namesAreSearchedAsWritten() throws Exception {
		assertEquals(ids(1), run(builder.getLastNameMandatorySQL(person("Smith")), "CONTID51"));
		// Upper-case SMITH finds no party, which shows the last name is compared as written.
		assertEquals(ids(), run(builder.getLastNameMandatorySQL(person("SMITH")), "CONTID51"));
		assertEquals(ids(3), run(builder.getOrgNameMandatorySQL(organization("Acme Ltd.")), "ORGSEARCH_CONT_ID"));
		TCRMPersonSearchBObj phone = person("Smith");
		contactMethod(phone, "555-%", "1");
		assertEquals(ids(1), run(builder.getContactMethodMandatorySQL(phone), "CONTID51"));
		TCRMPersonSearchBObj id = person("Smith");
		id.setIdentificationType("1");
		id.setIdentificationNum("12%");
		assertEquals(ids(1), run(builder.getIdentificationTypeMandatorySQLForPartyId(id), "CONTID51"));
		TCRMSuspectPersonSearchBObj suspect = new TCRMSuspectPersonSearchBObj();
		suspect.setLastName("Smith");
		// The suspect search is built by a static method and answers in CONT_ID, so it calls
		// PartyDatabase.run directly.
		assertEquals(ids(1), PartyDatabase.run(db, TCRMSearchSQL.getSQLForSuspectSearchParties(suspect), "CONT_ID"));
	}

	/**
	 * Runs one built search on db and reads the given column as party ids.
	 */
	private static List<Long> run(Vector search, String column) throws Exception {
		return PartyDatabase.run(db, search, column);
	}
}
