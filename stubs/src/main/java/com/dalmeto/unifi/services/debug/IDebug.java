/*
 * Stand-in for the platform's debug trace service interface (com.dalmeto.unifi.services.debug).
 */
package com.dalmeto.unifi.services.debug;

public interface IDebug {

	void debug(int level, String className, String message);
}
