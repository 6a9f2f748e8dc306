/*
 * Stand-in for the platform's caching exception (com.dalmeto.unifi.services.caching).
 */
package com.dalmeto.unifi.services.caching;

public class CUCachingException extends Exception {

	public CUCachingException(String message) {
		super(message);
	}
}
