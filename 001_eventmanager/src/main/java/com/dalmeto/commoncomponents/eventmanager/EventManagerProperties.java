/*
 * Reads every key and value of the EventManager resource bundle into a Hashtable when init runs,
 * and getProperty returns those values by name. A missing bundle is silently ignored. Before init,
 * or after it fails, getProperty returns null for every key.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.dalmeto.unifi.services.IService;
import com.dalmeto.unifi.services.objpooling.IThreadSafe;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class EventManagerProperties implements IService, IThreadSafe {
	private Hashtable prop;
	
	public EventManagerProperties() {
		prop = new Hashtable();
	}
	
	public String getProperty(String prop_name) {
		try {
			if (prop_name == null || prop == null)
				return null;
			return (String) prop.get(prop_name);
		} catch (Exception ex) {
			return null;
		}
	}

	public void init() {
		try {
			ResourceBundle rb = null;
			Locale locale = null;
			
			rb = ResourceBundle.getBundle(EventManagerConstants.PROPFILE);
			for (Enumeration en = rb.getKeys(); en.hasMoreElements(); ) {
				String key = (String) en.nextElement();
				
				String value = rb.getString(key);
				// If init is called again, each key is put again and the newer value replaces the
				// older one.
				prop.put(key, value);
			}
		} catch (MissingResourceException ex) {
		} catch (Exception ex) {
		}	
	}
}
