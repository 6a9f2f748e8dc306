/*
 * Stand-in for pureQuery's base of generated parameter handlers: a handler binds the values of
 * one statement; the helpers bind one value over JDBC, a null as SQL NULL of the given type.
 */
package com.ibm.pdq.runtime.generator;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;

public abstract class BaseParameterHandler {

	public abstract void handleParameters(PreparedStatement stmt, Object... parameters) throws SQLException;

	protected void setLong(PreparedStatement stmt, int index, int sqlType, Long value) throws SQLException {
		if (value == null) {
			stmt.setNull(index, sqlType);
		} else {
			stmt.setLong(index, value.longValue());
		}
	}

	protected void setString(PreparedStatement stmt, int index, int sqlType, String value) throws SQLException {
		if (value == null) {
			stmt.setNull(index, sqlType);
		} else {
			stmt.setString(index, value);
		}
	}

	protected void setTimestamp(PreparedStatement stmt, int index, int sqlType, Timestamp value) throws SQLException {
		if (value == null) {
			stmt.setNull(index, sqlType);
		} else {
			stmt.setTimestamp(index, value);
		}
	}

	/**
	 * The driver converts the value to the given SQL type.
	 */
	protected void setObject(PreparedStatement stmt, int index, int sqlType, Object value, int scale) throws SQLException {
		if (value == null) {
			stmt.setNull(index, sqlType);
		} else {
			stmt.setObject(index, value, sqlType, scale);
		}
	}
}
