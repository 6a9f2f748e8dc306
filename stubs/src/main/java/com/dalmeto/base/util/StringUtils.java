/*
 * Stand-in for the platform's string helpers (com.dalmeto.base.util.StringUtils).
 */
package com.dalmeto.base.util;

public class StringUtils {

	/** Turns the user's single-character wildcard '?' into SQL's '_'. */
	public static String convertQuesToUnderScore(String value) {
		return value == null ? null : value.replace('?', '_');
	}
}
