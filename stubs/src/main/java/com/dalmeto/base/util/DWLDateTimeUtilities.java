/*
 * Stand-in for the platform's date and time helpers (com.dalmeto.base.util.DWLDateTimeUtilities).
 */
package com.dalmeto.base.util;

import java.sql.Timestamp;

public class DWLDateTimeUtilities {

	/**
	 * The current time in the text form that Timestamp.valueOf reads.
	 */
	public static String getCurrentSystemTime() {
		return new Timestamp(System.currentTimeMillis()).toString();
	}
}
