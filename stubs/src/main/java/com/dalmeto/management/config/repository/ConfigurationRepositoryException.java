/*
 * Stand-in for the platform's configuration repository exception: a configuration item that
 * cannot be read.
 */
package com.dalmeto.management.config.repository;

import com.dalmeto.management.ManagementException;

public class ConfigurationRepositoryException extends ManagementException {

	public ConfigurationRepositoryException(String message) {
		super(message);
	}
}
