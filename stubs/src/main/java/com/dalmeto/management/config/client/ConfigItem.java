/*
 * Stand-in for one item of the platform's configuration repository.
 */
package com.dalmeto.management.config.client;

public class ConfigItem {

	private final String value;

	ConfigItem(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public boolean getBooleanValue() {
		return Boolean.parseBoolean(value);
	}
}
