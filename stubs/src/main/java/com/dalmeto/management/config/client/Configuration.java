/*
 * Stand-in for the platform's configuration repository client
 * (com.dalmeto.management.config.client.Configuration): items are read by their slash path from
 * the platform settings file.
 */
package com.dalmeto.management.config.client;

import com.dalmeto.management.ManagementException;
import com.dalmeto.management.config.repository.ConfigurationRepositoryException;
import com.dalmeto.unifi.services.ServiceLocator;

public class Configuration {

	private static final Configuration configuration = new Configuration();

	public static Configuration getConfiguration() throws ManagementException {
		return configuration;
	}

	public ConfigItem getItem(String path) throws ConfigurationRepositoryException {
		String value = ServiceLocator.getInstance().getConfigurationManager().getProperty(path);
		if (value == null) {
			throw new ConfigurationRepositoryException("No configuration item " + path);
		}
		return new ConfigItem(value);
	}

	/** The item for the context of one request; the settings file has one value for every context. */
	public ConfigItem getItem(String path, Object context) throws ConfigurationRepositoryException {
		return getItem(path);
	}
}
