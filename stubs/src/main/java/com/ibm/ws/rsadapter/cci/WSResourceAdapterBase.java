/*
 * Stand-in for the application server's relational resource adapter: the JDBC helpers of the
 * generated CMP function sets. The connection is a java.sql.Connection; a query's result goes back
 * as a RawBeanData record that owns the result set.
 */
package com.ibm.ws.rsadapter.cci;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.resource.ResourceException;
import javax.resource.cci.Record;

import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;

public class WSResourceAdapterBase {

	protected PreparedStatement prepareStatement(Object connection, String sql) throws SQLException {
		return ((Connection) connection).prepareStatement(sql);
	}

	protected int executeUpdate(Object connection, PreparedStatement statement) throws SQLException {
		return statement.executeUpdate();
	}

	protected ResultSet executeQuery(Object connection, PreparedStatement statement) throws SQLException {
		return statement.executeQuery();
	}

	protected void returnPreparedStatement(Object connection, PreparedStatement statement) throws SQLException {
		statement.close();
	}

	protected ResourceException createResourceException(Throwable cause, Class<?> functionSet) {
		return new ResourceException(functionSet.getName() + ": " + cause, cause);
	}

	protected Record createCCIRecord(Object connection, ResultSet resultSet) {
		return new RawBeanData(resultSet);
	}
}
