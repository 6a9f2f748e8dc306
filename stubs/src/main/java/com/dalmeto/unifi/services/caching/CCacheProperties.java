/*
 * Stand-in for the platform's cache instance settings (com.dalmeto.unifi.services.caching). The
 * stand-in's cache instances have no settings beyond the time to live given with each entry, so
 * the settings name is not looked up.
 */
package com.dalmeto.unifi.services.caching;

public class CCacheProperties {

	public CCacheProperties(String name) {
	}
}
