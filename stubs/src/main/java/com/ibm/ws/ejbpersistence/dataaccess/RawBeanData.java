/*
 * Stand-in for the application server's persistence manager: the result of a CMP finder, as the
 * record that a function set hands back and as the row that the generated extractors read. It owns
 * the JDBC result set and closes it with its statement.
 */
package com.ibm.ws.ejbpersistence.dataaccess;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import javax.resource.cci.Record;

import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class RawBeanData implements Record {

	private final ResultSet resultSet;

	private String name;

	private String description;

	public RawBeanData(ResultSet resultSet) {
		this.resultSet = resultSet;
	}

	/** Moves to the next row; false when there is none. */
	public boolean next() {
		return read(ResultSet::next);
	}

	/** Closes the result set and its statement. */
	public void close() {
		read(rs -> {
			rs.getStatement().close();
			return null;
		});
	}

	public String getString(int column) {
		return read(rs -> rs.getString(column));
	}

	public long getLong(int column) {
		return read(rs -> rs.getLong(column));
	}

	public Timestamp getTimestamp(int column) {
		return read(rs -> rs.getTimestamp(column));
	}

	public boolean wasNull() {
		return read(ResultSet::wasNull);
	}

	private interface Read<T> {
		T from(ResultSet resultSet) throws SQLException;
	}

	private <T> T read(Read<T> read) {
		try {
			return read.from(resultSet);
		} catch (SQLException e) {
			throw new PersistenceManagerInternalError(e);
		}
	}

	public String getRecordName() {
		return name;
	}

	public void setRecordName(String name) {
		this.name = name;
	}

	public String getRecordShortDescription() {
		return description;
	}

	public void setRecordShortDescription(String description) {
		this.description = description;
	}

	public Object clone() throws CloneNotSupportedException {
		throw new CloneNotSupportedException("A result set cannot be copied");
	}
}
