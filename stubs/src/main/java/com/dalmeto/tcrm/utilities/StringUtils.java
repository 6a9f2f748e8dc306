/*
 * Stand-in for the customer-data server's string helpers (com.dalmeto.tcrm.utilities.StringUtils);
 * convertQuesToUnderScore comes from the platform's helpers.
 */
package com.dalmeto.tcrm.utilities;

public class StringUtils extends com.dalmeto.base.util.StringUtils {

	/** True when the value holds more than white space. */
	public static boolean isNonBlank(String value) {
		return value != null && value.trim().length() > 0;
	}

	/** Doubles each apostrophe, as an SQL string literal needs it. */
	public String convertAposToQuote(String value) {
		return value == null ? null : value.replace("'", "''");
	}
}
