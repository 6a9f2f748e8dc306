/*
 * Stand-in for the customer-data server's properties (com.dalmeto.tcrm.utilities.TCRMProperties):
 * read from the platform settings file through the configuration manager.
 */
package com.dalmeto.tcrm.utilities;

import com.dalmeto.unifi.services.ServiceLocator;

public class TCRMProperties {

	/** The value of a property, or null when it is not set. */
	public static String getProperty(String name) {
		return ServiceLocator.getInstance().getConfigurationManager().getProperty(name);
	}
}
