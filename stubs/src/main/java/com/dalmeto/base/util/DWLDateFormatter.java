/*
 * Stand-in for the platform's date parser (com.dalmeto.base.util.DWLDateFormatter): reads a date
 * as yyyy-MM-dd or as a JDBC timestamp, yyyy-MM-dd HH:mm:ss[.f...].
 */
package com.dalmeto.base.util;

import java.sql.Timestamp;

public class DWLDateFormatter {

	public static Timestamp getTimestamp(String date) {
		String text = date.trim();
		return Timestamp.valueOf(text.length() == 10 ? text + " 00:00:00" : text);
	}
}
