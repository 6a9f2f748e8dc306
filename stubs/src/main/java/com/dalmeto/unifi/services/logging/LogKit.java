/*
 * Stand-in for the platform's log kit (com.dalmeto.unifi.services.logging): hands out the shared
 * platform logger.
 */
package com.dalmeto.unifi.services.logging;

public class LogKit {

	private static final Logger logger = new Logger("com.dalmeto.unifi");

	public static Logger getLogger() {
		return logger;
	}
}
