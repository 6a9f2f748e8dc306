/*
 * Boots the test database, loads the event manager sample data, and then reaches the beans the way
 * an outside client does: through the JDK's RMI registry naming provider, with each home narrowed
 * and each call crossing Java RMI. The registry context is built once in boot and shared by every
 * test, so boot has to run before any lookup. The tests check three remote paths: processAll
 * queuing a due task, a checked EMException passing through as itself, and an unchecked failure
 * turning into a RemoteException remotely but an EJBException locally.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.EJBException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.h2.tools.RunScript;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.ProcessResultObj;
import com.dalmeto.commoncomponents.eventmanager.TestDatabase;

/**
 * The remote homes as the client programs reach them: the JDK's RMI registry naming provider,
 * PortableRemoteObject.narrow, Java RMI to the generated remote wrappers.
 */
class RemoteCallsTest {

	/**
	 * Built once in boot and read by home in every test; until boot has run it is null.
	 */
	private static Context registry;

	@BeforeAll
	static void boot() throws Exception {
		// The returned JDBC url is the database that the sample script below is loaded into.
		String url = TestDatabase.boot("RemoteCallsTest");
		// The script path is relative, so the tests must run with the module directory as the
		// working directory.
		RunScript.main("-url", url, "-script", "src/main/resources/EventManagerSampleData.sql");
		Hashtable<String, String> environment = new Hashtable<String, String>();
		// Selects the JDK's registry provider instead of the default initial context, so lookups
		// go to the RMI registry on the port TestDatabase exposes.
		environment.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.rmi.registry.RegistryContextFactory");
		environment.put(Context.PROVIDER_URL, "rmi://localhost:" + TestDatabase.rmiPort);
		registry = new InitialContext(environment);
	}

	private static <T> T home(String name, Class<T> type) throws Exception {
		// narrow turns the looked-up stub into the requested home interface, and the cast then
		// gives the typed result; an object of another type fails here rather than at the first
		// call.
		return type.cast(PortableRemoteObject.narrow(registry.lookup(name), type));
	}

	@Test
	void processAllQueuesTheDueTaskOfTheCategory() throws Exception {
		// A fresh control row and one action row that points to it with a timestamp long past, so
		// processAll finds that action due.
		TestDatabase.execute("INSERT INTO PROCESSCONTROL VALUES (10, CURRENT_TIMESTAMP, 'test', NULL, 1, 'k10')");
		TestDatabase.execute("INSERT INTO PROCESSACTION VALUES (20, 10, 1, TIMESTAMP '2020-01-01 00:00:00', 3, CURRENT_TIMESTAMP, 'test')");
		ProcessControllerInternal controller = home("ProcessControllerInternal", ProcessControllerInternalHome.class).create();
		ProcessResultObj result = controller.processAll("LifeEvents");
		// The bean is removed before the asserts, so it is released even when an assert fails.
		controller.remove();
		assertEquals(1, result.getAddedTasks());
		assertTrue(result.hasMorePCT());
	}

	@Test
	void theBeansEMExceptionReachesTheRemoteCaller() throws Exception {
		EventService service = home("EventService", EventServiceHome.class).create();
		// A checked application exception crosses RMI as itself with its message, not wrapped in a
		// RemoteException.
		EMException failure = assertThrows(EMException.class, () -> service.getEventById(999L, null));
		assertEquals("Event is not found", failure.getMessage());
	}

	@Test
	void anUncheckedExceptionIsARemoteExceptionRemotelyAndAnEJBExceptionLocally() throws Exception {
		// a business system id that is not a number fails outside the bean's own error handling
		BusEntityEventObj event = new BusEntityEventObj();
		event.setEventID(1L);
		event.setBusinessSystemId("not a number");
		event.setBusinessEntity("party");
		event.setBusinessObjectKey("k1");
		EventService remote = home("EventService", EventServiceHome.class).create();
		RemoteException remoteFailure = assertThrows(RemoteException.class, () -> remote.updateEventOccurrence(event, null));
		// Remotely the NumberFormatException sits two causes deep beneath the RemoteException.
		assertInstanceOf(NumberFormatException.class, remoteFailure.getCause().getCause());
		// The local home comes from the default initial context under the ejb name, so this call
		// stays in-process and never touches the registry.
		EventServiceLocal local = ((EventServiceLocalHome) new InitialContext().lookup("ejb/EventService")).create();
		EJBException localFailure = assertThrows(EJBException.class, () -> local.updateEventOccurrence(event, null));
		// Locally the NumberFormatException is the direct cause of the EJBException.
		assertInstanceOf(NumberFormatException.class, localFailure.getCause());
	}
}
