/*
 * Stand-in for the platform's cache manager interface (com.dalmeto.unifi.services.caching): named
 * cache instances whose entries live for a time to live given in seconds.
 */
package com.dalmeto.unifi.services.caching;

public interface ICacheManager {

	boolean doesCacheInstanceExist(String cacheName) throws CUCachingException;

	void addCache(String cacheName, CCacheProperties properties) throws CUCachingException;

	/** The value stored under the key, or null when it is absent or its time to live has passed. */
	Object getFromCache(String key, String cacheName) throws CUCachingException;

	void putInCache(Object value, String key, String cacheName, int timeToLive) throws CUCachingException;
}
