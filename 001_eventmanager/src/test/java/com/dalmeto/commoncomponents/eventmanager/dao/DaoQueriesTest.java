/*
 * Boots the database once for the class. Each test fetches a DAO from the ServiceLocator by its
 * interface name and passes rows two calls: one whose arguments match a test row, and one that
 * changes a single argument. count turns any result into a row count, so single-object finders and
 * collection finders are checked the same way. LANG is the language of the test rows, and OTHER is
 * a value the tests expect no key or language to match.
 */
package com.dalmeto.commoncomponents.eventmanager.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.concurrent.Callable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dalmeto.commoncomponents.eventmanager.TestDatabase;
import com.dalmeto.unifi.services.ServiceLocator;

/**
 * Each SQL key of the EventManager bundle, run through its DAO on the rows of
 * EventManagerTestData.sql: the number of rows found for arguments that match and for arguments
 * that do not.
 */
class DaoQueriesTest {

	private static final Long LANG = 100L;
	private static final Long OTHER = 9L;
	/**
	 * Taken when the test instance is built; JUnit builds one per test method by default, so each
	 * test compares dates against its own time.
	 */
	private final Timestamp now = new Timestamp(System.currentTimeMillis());

	@BeforeAll
	static void boot() throws Exception {
		// No test writes, so all of them can share the rows loaded once here.
		TestDatabase.bootWithTestRows("DaoQueriesTest");
	}

	@Test
	void adapterDefinitions() throws Exception {
		AdapterDefDAO dao = dao(AdapterDefDAO.class);
		rows(1, () -> dao.findByPK(1L), () -> dao.findByPK(OTHER));
		rows(1, () -> dao.findByEntityEventCatId(1L), () -> dao.findByEntityEventCatId(OTHER));
	}

	@Test
	void entityEventCategories() throws Exception {
		EntityEventCatDAO dao = dao(EntityEventCatDAO.class);
		rows(1, () -> dao.findByPK(1L), () -> dao.findByPK(OTHER));
		// Only the language differs between the two calls, so a wrong language alone must find
		// nothing.
		rows(1, () -> dao.findByEventCatCd(1L, LANG), () -> dao.findByEventCatCd(1L, OTHER));
		// called as EventManagerCache calls it: category, product entity, language
		rows(1, () -> dao.findByEventCatCdandProdEntityId(1L, 1L, LANG), () -> dao.findByEventCatCdandProdEntityId(1L, OTHER, LANG));
		EntityEventCatOptDAO options = dao(EntityEventCatOptDAO.class);
		rows(1, () -> options.findByPK(2L), () -> options.findByPK(OTHER));
	}

	@Test
	void eventCategories() throws Exception {
		EventCategoryDAO dao = dao(EventCategoryDAO.class);
		// Only the last argument changes to OTHER; the third stays LANG.
		rows(1, () -> dao.getRulesByCategoryName("LifeEvents", now, LANG, LANG), () -> dao.getRulesByCategoryName("LifeEvents", now, LANG, OTHER));
		rows(1, () -> dao.findByCategoryName("LifeEvents", LANG), () -> dao.findByCategoryName("Other", LANG));
		rows(1, () -> dao.findByEventDefName("Turning70", LANG, LANG), () -> dao.findByEventDefName("RRSP", LANG, LANG));
		rows(1, () -> dao.findByExpiryDt(now, LANG), () -> dao.findByExpiryDt(now, OTHER));
		// called as EventManagerCache calls it: cut-off, product entity, language
		rows(1, () -> dao.findByExpiryDtandProdEntityId(now, 1L, LANG), () -> dao.findByExpiryDtandProdEntityId(now, OTHER, LANG));
		rows(1, () -> dao.findByEventNameandExpiryDt("Turning70", now), () -> dao.findByEventNameandExpiryDt("RRSP", now));
		rows(1, () -> dao.findByPK(LANG, 1L), () -> dao.findByPK(LANG, OTHER));
	}

	@Test
	void events() throws Exception {
		EventDAO dao = dao(EventDAO.class);
		rows(1, () -> dao.findActiveByEventDefName("Turning70", now, LANG), () -> dao.findActiveByEventDefName("RRSP", now, LANG));
		rows(1, () -> dao.findByEventName("Turning70", LANG), () -> dao.findByEventName("Turning70", OTHER));
		rows(1, () -> dao.findByPK(1L, LANG), () -> dao.findByPK(OTHER, LANG));
		rows(1, () -> dao.findByProcessControlId(1L, LANG), () -> dao.findByProcessControlId(OTHER, LANG));
		rows(1, () -> dao.findByProcessControlIdandEndDt(1L, now, LANG), () -> dao.findByProcessControlIdandEndDt(OTHER, now, LANG));
	}

	@Test
	void eventDefinitions() throws Exception {
		EventDefinitionDAO dao = dao(EventDefinitionDAO.class);
		// This finder returns the rule name itself instead of rows: TestRules for Turning70 and
		// null for RRSP.
		assertEquals("TestRules", dao.getRuleByEventDefName("Turning70", LANG));
		assertNull(dao.getRuleByEventDefName("RRSP", LANG));
		rows(1, () -> dao.findByEventName("Turning70", LANG), () -> dao.findByEventName("Turning70", OTHER));
		rows(1, () -> dao.findByPK(2L, LANG), () -> dao.findByPK(OTHER, LANG));
		rows(1, () -> dao.findAllEventDefByCategoryName("LifeEvents"), () -> dao.findAllEventDefByCategoryName("Other"));
	}

	@Test
	void processActions() throws Exception {
		ProcessActionDAO dao = dao(ProcessActionDAO.class);
		// Same cut-off and category; status 3 finds the row and status 2 does not.
		rows(1, () -> dao.findByNextProcessDtandEventStatusandEntityEventCatId(now, 3L, 1L),
				() -> dao.findByNextProcessDtandEventStatusandEntityEventCatId(now, 2L, 1L));
		// called as ProcessControllerInternalBean calls it: cut-off, status, category, language
		rows(1, () -> dao.findByNextProcessDtandEventStatusandEventCatCd(now, 3L, 1L, LANG),
				() -> dao.findByNextProcessDtandEventStatusandEventCatCd(new Timestamp(0), 3L, 1L, LANG));
		rows(1, () -> dao.findByPK(1L), () -> dao.findByPK(OTHER));
		rows(1, () -> dao.findByProcessControlId(1L), () -> dao.findByProcessControlId(OTHER));
		rows(1, () -> dao.findByProcessControlIdandEntityEventCatId(1L, 1L), () -> dao.findByProcessControlIdandEntityEventCatId(1L, OTHER));
	}

	@Test
	void processControls() throws Exception {
		ProcessControlDAO dao = dao(ProcessControlDAO.class);
		rows(1, () -> dao.findByPK(1L), () -> dao.findByPK(OTHER));
		// The same product entity with instance key k2 finds nothing.
		rows(1, () -> dao.findByProdEntityCdandPrConInstPk(1L, "k1"), () -> dao.findByProdEntityCdandPrConInstPk(1L, "k2"));
	}

	@Test
	void productEntities() throws Exception {
		ProdEntityDAO dao = dao(ProdEntityDAO.class);
		rows(1, () -> dao.findByPK(1L), () -> dao.findByPK(OTHER));
		// PARTY finds the row and contact does not, for the same business system id.
		rows(1, () -> dao.findByBusSysIDandEntity(123456789L, "PARTY"), () -> dao.findByBusSysIDandEntity(123456789L, "contact"));
	}

	private static <T> T dao(Class<T> type) {
		// The cast fails with ClassCastException if the locator returns another type.
		return type.cast(ServiceLocator.getInstance().getService(type.getName()));
	}

	/** The matching query finds the expected number of rows, the other none. */
	private static void rows(int expected, Callable<?> matching, Callable<?> other) throws Exception {
		assertEquals(expected, count(matching.call()));
		assertEquals(0, count(other.call()));
	}

	private static int count(Object result) {
		// null counts 0, a collection its size, and anything else 1. So an empty list is 0, a list
		// of two is 2, and a single entity is 1.
		return result == null ? 0 : result instanceof Collection ? ((Collection<?>) result).size() : 1;
	}
}
