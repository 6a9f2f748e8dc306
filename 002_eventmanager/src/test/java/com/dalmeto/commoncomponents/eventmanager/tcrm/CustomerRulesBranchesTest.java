/*
 * Boots the customer-data server with its sample data once for the class, then calls
 * CustomerBusinessAdapter and EvergreenCollapsePartiesWithRules directly, without the task queue.
 * The party helper flattens the adapter's first data object into "entity key partyId", so each
 * case fits in one string compare. The collapse test runs the rule twice on the same party: the
 * first run changes the party, and the second run meets that change as a failure.
 */
package com.dalmeto.commoncomponents.eventmanager.tcrm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.Serializable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dalmeto.commoncomponents.eventmanager.DataObjectCollection;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventDataObj;
import com.dalmeto.commoncomponents.eventmanager.EventManagerConstants;
import com.dalmeto.commoncomponents.eventmanager.EventObj;
import com.dalmeto.commoncomponents.eventmanager.EventTaskObject;
import com.dalmeto.tcrm.coreParty.component.TCRMPartyBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMPersonNameBObj;

/** How CustomerBusinessAdapter finds the party id, and the collapse rule on a party that is inactivated. */
class CustomerRulesBranchesTest {

	@BeforeAll
	static void boot() throws Exception {
		// The database is named after the class, so this class's data stays apart from other test
		// classes in the same JVM.
		CustomerServer.boot("CustomerRulesBranchesTest");
	}

	/** The entity, key and party id of the one data object, or null without a collection. */
	private static String party(Serializable transactionObj, String key, String entity) throws Exception {
		// The adapter returns null when it finds no party id, and that null is passed straight
		// through.
		DataObjectCollection objects = new CustomerBusinessAdapter().getDataObjects(transactionObj, key, entity);
		if (objects == null) {
			return null;
		}
		// Only the first data object is read; each of these cases yields one.
		EventDataObj object = (EventDataObj) objects.iterator().next();
		return object.getBusEntity() + " " + object.getBusObjKey() + " " + ((TCRMPartyBObj) object.getBusinessDataObj()).getPartyId();
	}

	@Test
	void customerAdapterTakesThePartyIdFromTheKeyOrFromTheTransactionObjectsGetter() throws Exception {
		// The lowercase entity comes back as CONTACT, with key and party id both taken from the
		// key; an ADDRESS entity yields no collection.
		assertEquals("CONTACT 301 301", party(null, "301", "contact"));
		assertNull(party(null, "301", "ADDRESS"));

		TCRMPersonNameBObj name = new TCRMPersonNameBObj();
		name.setPersonPartyId("302");
		// For NAME the party id comes from the name's person party id getter, and both the
		// reported key and the party id become "302" rather than "k".
		assertEquals("CONTACT 302 302", party(name, "k", "NAME"));
		TCRMPartyBObj party = new TCRMPartyBObj();
		party.setPartyId("303");
		assertEquals("CONTACT 303 303", party(party, "k", "CONTACT"));

		// A name with no person party id, and an object without such a getter, both give no
		// collection.
		assertNull(party(new TCRMPersonNameBObj(), "k", "NAME"));
		assertNull(party("no getter", "k", "NAME"));
	}

	@Test
	void collapseOfAnInactivatedPartyFailsWithTheBundlesTextAndExcludesTheObject() throws Exception {
		EventTaskObject first = new EventTaskObject("1", "EVERGREEN", "401", (EventObj) null, null, "Collapse");
		new EvergreenCollapsePartiesWithRules().executeRules(first);
		// The first collapse excludes the task's event status.
		assertEquals(EventManagerConstants.EVENTSTATUS_EXCLUDED, first.getEventStatus());

		EventTaskObject again = new EventTaskObject("1", "EVERGREEN", "401", (EventObj) null, null, "Collapse");
		// The same party again: the server now rejects it, and the message is the rule's class
		// name followed by the server's own text.
		EMException failure = assertThrows(EMException.class, () -> new EvergreenCollapsePartiesWithRules().executeRules(again));
		assertEquals(EvergreenCollapsePartiesWithRules.class.getName() + ": the customer-data server transaction failed: "
				+ "The party is inactivated (component party_component, UPDERR 2340)", failure.getMessage());
		// Even on failure the status is set to excluded, and no pending event is left on the task.
		assertEquals(EventManagerConstants.EVENTSTATUS_EXCLUDED, again.getEventStatus());
		assertNull(again.getPendingEvents());
	}
}
