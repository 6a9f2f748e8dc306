/*
 * Stand-in for the platform's debug trace service (the IDebug implementation of the platform
 * settings): writes each line through java.util.logging, to the logger of the class it names.
 */
package com.dalmeto.unifi.services.debug;

import java.util.logging.Logger;

import com.dalmeto.unifi.services.objpooling.IThreadSafe;

public class Debug implements IDebug, IThreadSafe {

	public void debug(int level, String className, String message) {
		Logger.getLogger(className).info("[debug " + level + "] " + message);
	}
}
