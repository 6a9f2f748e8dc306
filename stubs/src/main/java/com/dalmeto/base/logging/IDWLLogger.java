/*
 * Stand-in for the platform's logger interface (com.dalmeto.base.logging.IDWLLogger).
 */
package com.dalmeto.base.logging;

public interface IDWLLogger {

	boolean isFineEnabled();

	void fine(String message);

	void error(String message);
}
