/*
 * Stand-in for the platform's logger factory (com.dalmeto.base.logging.DWLLoggerManager): loggers
 * named after the class, written through java.util.logging.
 */
package com.dalmeto.base.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DWLLoggerManager {

	public static IDWLLogger getLogger(Class c) {
		final Logger logger = Logger.getLogger(c.getName());
		return new IDWLLogger() {
			public boolean isFineEnabled() {
				return logger.isLoggable(Level.FINE);
			}

			public void fine(String message) {
				logger.fine(message);
			}

			public void error(String message) {
				logger.severe(message);
			}
		};
	}
}
