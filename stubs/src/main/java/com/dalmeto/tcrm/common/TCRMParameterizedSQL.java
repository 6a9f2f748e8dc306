/*
 * Stand-in for the customer-data server's parameterized statement
 * (com.dalmeto.tcrm.common.TCRMParameterizedSQL): SQL text and its bind values, each with its
 * java.sql.Types code, in placeholder order.
 */
package com.dalmeto.tcrm.common;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class TCRMParameterizedSQL {

	private final StringBuffer sql = new StringBuffer();

	private final List<Object> values = new ArrayList<Object>();

	private final List<Integer> types = new ArrayList<Integer>();

	public void appendSQL(String text) {
		sql.append(text);
	}

	public void appendParameter(Object value, int sqlType) {
		values.add(value);
		types.add(Integer.valueOf(sqlType));
	}

	public void appendParameter1(Object value, int sqlType) {
		appendParameter(value, sqlType);
	}

	public String getSQL() {
		return sql.toString();
	}

	/** Binds the values, converted to their SQL types by the driver, to a statement of getSQL(). */
	public void setParameters(PreparedStatement statement) throws SQLException {
		for (int i = 0; i < values.size(); i++) {
			statement.setObject(i + 1, values.get(i), types.get(i).intValue());
		}
	}

	public String toString() {
		return sql + " " + values;
	}
}
