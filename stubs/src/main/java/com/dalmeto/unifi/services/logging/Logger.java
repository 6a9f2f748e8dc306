/*
 * Stand-in for the platform's logger (com.dalmeto.unifi.services.logging), written through
 * java.util.logging.
 */
package com.dalmeto.unifi.services.logging;

public class Logger {

	private final java.util.logging.Logger logger;

	Logger(String name) {
		logger = java.util.logging.Logger.getLogger(name);
	}

	public void info(String message) {
		logger.info(message);
	}
}
