/*
 * Stand-in for the platform's request context (com.dalmeto.base.DWLControl): the requester's
 * language and other context values of one request, kept in a map.
 */
package com.dalmeto.base;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DWLControl implements Serializable {

	private static final long serialVersionUID = 1L;

	private final HashMap<String, Object> context = new HashMap<String, Object>();

	private String requesterLanguage;

	public String getRequesterLanguage() {
		return requesterLanguage;
	}

	public void setRequesterLanguage(String requesterLanguage) {
		this.requesterLanguage = requesterLanguage;
	}

	public Object get(String key) {
		return context.get(key);
	}

	public void put(String key, Object value) {
		context.put(key, value);
	}

	/** The context handed to configuration lookups made for this request. */
	public Map<String, Object> retrieveConfigContext() {
		return context;
	}
}
