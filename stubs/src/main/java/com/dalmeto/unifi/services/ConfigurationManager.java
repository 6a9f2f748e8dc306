/*
 * Stand-in for the platform's configuration manager (the object that
 * ServiceLocator.getConfigurationManager() hands out). It reads the one platform settings file:
 * platform.properties from the class path, or the file named by the system property
 * "platform.settings". The other platform stand-ins read their settings through it.
 */
package com.dalmeto.unifi.services;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

public class ConfigurationManager {

	/** System property naming a settings file to read instead of the one in the stubs jar. */
	public static final String SETTINGS_PROPERTY = "platform.settings";

	private static final String SETTINGS_RESOURCE = "platform.properties";

	private final Properties settings = new Properties();

	ConfigurationManager() {
		String file = System.getProperty(SETTINGS_PROPERTY);
		try (InputStream in = file != null ? new FileInputStream(file)
				: ConfigurationManager.class.getClassLoader().getResourceAsStream(SETTINGS_RESOURCE)) {
			if (in != null) {
				settings.load(in);
			}
		} catch (Exception e) {
			System.err.println("Cannot read the platform settings " + (file != null ? file : SETTINGS_RESOURCE) + ": " + e);
		}
	}

	/** The trimmed value of a setting, or null when it is absent. */
	public String getProperty(String key) {
		String value = settings.getProperty(key);
		return value == null ? null : value.trim();
	}
}
