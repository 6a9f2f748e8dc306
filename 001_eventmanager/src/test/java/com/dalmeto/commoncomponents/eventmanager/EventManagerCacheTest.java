/*
 * Checks that a product entity is read from the cache until the time to live runs out, and from
 * PRODENTITY afterwards.
 */
package com.dalmeto.commoncomponents.eventmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class EventManagerCacheTest {

	@Test
	void servesTheSecondCallFromTheCacheAndReadsTheTableAgainAfterTheTimeToLive() throws Exception {
		TestDatabase.bootWithTestRows("EventManagerCacheTest");
		EventManagerCache cache = new EventManagerCache();
		cache.cache_time_to_live = 1;
		assertEquals("party", cache.getProdEntityObj(1L).getName());

		TestDatabase.execute("UPDATE PRODENTITY SET NAME = 'person' WHERE PRODENTITY_ID = 1");
		// A new cache instance still returns the old name, so the cached entry is not held per
		// instance.
		assertEquals("party", new EventManagerCache().getProdEntityObj(1L).getName());

		Thread.sleep(1100);
		assertEquals("person", cache.getProdEntityObj(1L).getName());
	}
}
