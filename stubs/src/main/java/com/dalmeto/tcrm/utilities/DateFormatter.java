/*
 * Stand-in for the customer-data server's date helpers (com.dalmeto.tcrm.utilities.DateFormatter).
 * Dates are read in the order YYYY-MM-DD (date_format 1); a time after the date is ignored.
 */
package com.dalmeto.tcrm.utilities;

import java.sql.Timestamp;
import java.time.LocalDate;

public class DateFormatter {

	/** The start (00:00:00) of the given day; throws when the text is not such a date. */
	public static Timestamp getStartDateTimestamp(String date) {
		return Timestamp.valueOf(LocalDate.parse(date.trim().split(" ")[0]).atStartOfDay());
	}
}
