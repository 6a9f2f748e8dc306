/*
 * Checks that properties are empty until init loads the EventManager bundle.
 */
package com.dalmeto.commoncomponents.eventmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class EventManagerPropertiesTest {

	@Test
	void readsTheEventManagerBundleOnInit() {
		EventManagerProperties properties = new EventManagerProperties();
		// Before init, even a key present in the bundle reads as null.
		assertNull(properties.getProperty("ProcessControllerProxyServerHost"));
		properties.init();
		assertEquals("localhost", properties.getProperty("ProcessControllerProxyServerHost"));
		assertEquals(9876, Integer.parseInt(properties.getProperty("ProcessControllerProxyServerPort")));
		// An unknown key gives null, not an exception.
		assertNull(properties.getProperty("no such key"));
	}
}
