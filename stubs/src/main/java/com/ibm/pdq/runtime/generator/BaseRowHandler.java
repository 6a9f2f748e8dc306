/*
 * Stand-in for pureQuery's base of generated row handlers: a handler maps the current row of a
 * result set to an object; the helpers read one column over JDBC, SQL NULL as null.
 */
package com.ibm.pdq.runtime.generator;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

public abstract class BaseRowHandler<T> {

	public abstract T handle(ResultSet rs, T returnObject) throws SQLException;

	protected Long getLongObject(ResultSet rs, int index) throws SQLException {
		long value = rs.getLong(index);
		return rs.wasNull() ? null : Long.valueOf(value);
	}

	protected String getString(ResultSet rs, int index) throws SQLException {
		return rs.getString(index);
	}

	protected Timestamp getTimestamp(ResultSet rs, int index) throws SQLException {
		return rs.getTimestamp(index);
	}
}
