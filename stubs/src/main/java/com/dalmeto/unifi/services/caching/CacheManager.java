/*
 * Stand-in for the platform's cache manager service (the ICacheManager implementation of the
 * platform settings): in-memory cache instances; each entry is kept by reference and expires when
 * its time to live, in seconds, has passed since it was last put.
 */
package com.dalmeto.unifi.services.caching;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.dalmeto.unifi.services.objpooling.IThreadSafe;

public class CacheManager implements ICacheManager, IThreadSafe {

	private static class Entry {
		final Object value;
		final long expires;

		Entry(Object value, long expires) {
			this.value = value;
			this.expires = expires;
		}
	}

	private final Map<String, Map<String, Entry>> caches = new ConcurrentHashMap<String, Map<String, Entry>>();

	public boolean doesCacheInstanceExist(String cacheName) {
		return caches.containsKey(cacheName);
	}

	public void addCache(String cacheName, CCacheProperties properties) throws CUCachingException {
		if (caches.putIfAbsent(cacheName, new ConcurrentHashMap<String, Entry>()) != null) {
			throw new CUCachingException("Cache instance " + cacheName + " exists already");
		}
	}

	public Object getFromCache(String key, String cacheName) throws CUCachingException {
		Entry entry = cache(cacheName).get(key);
		if (entry == null || System.currentTimeMillis() >= entry.expires) {
			return null;
		}
		return entry.value;
	}

	public void putInCache(Object value, String key, String cacheName, int timeToLive) throws CUCachingException {
		cache(cacheName).put(key, new Entry(value, System.currentTimeMillis() + timeToLive * 1000L));
	}

	private Map<String, Entry> cache(String cacheName) throws CUCachingException {
		Map<String, Entry> cache = caches.get(cacheName);
		if (cache == null) {
			throw new CUCachingException("No cache instance " + cacheName);
		}
		return cache;
	}
}
