/*
 * Stand-in for the platform's data-access layer (com.dalmeto.unifi.services.dal.UDal): runs one
 * prepared statement over JDBC on a data source looked up in JNDI (or a DriverManager URL) and
 * keeps the result set open until closeConnection().
 */
package com.dalmeto.unifi.services.dal;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class UDal {

	private String driver;
	private String dataSourceName;
	private String userId;
	private String password;
	private String dbUrl;
	private boolean useDataSource;
	private final Hashtable<String, String> environment = new Hashtable<String, String>();

	private Connection connection;
	private PreparedStatement statement;
	private ResultSet resultSet;

	public void init(String initialContextFactory, String providerUrl, String driver, String dataSourceName,
			String userId, String password, String dbUrl, boolean useDataSource) {
		if (initialContextFactory != null) {
			environment.put(Context.INITIAL_CONTEXT_FACTORY, initialContextFactory);
		}
		if (providerUrl != null) {
			environment.put(Context.PROVIDER_URL, providerUrl);
		}
		this.driver = driver;
		this.dataSourceName = dataSourceName;
		this.userId = userId;
		this.password = password;
		this.dbUrl = dbUrl;
		this.useDataSource = useDataSource;
	}

	/** Binds the values at their positions, runs the query and hands back its open result set. */
	public ResultSet runPSReturnRS(String sql, UPSInputValue[] values) throws Exception {
		if (sql == null) {
			throw new SQLException("No SQL statement given");
		}
		closeConnection();
		connection = connect();
		statement = connection.prepareStatement(sql);
		for (UPSInputValue value : values) {
			if (value.getValue() == null) {
				statement.setNull(value.getIndex(), Types.NULL);
			} else {
				statement.setObject(value.getIndex(), value.getValue());
			}
		}
		resultSet = statement.executeQuery();
		return resultSet;
	}

	/** Closes the result set, statement and connection; may be called any number of times. */
	public void closeConnection() {
		close(resultSet);
		close(statement);
		close(connection);
		resultSet = null;
		statement = null;
		connection = null;
	}

	private static void close(AutoCloseable resource) {
		try {
			if (resource != null) {
				resource.close();
			}
		} catch (Exception e) {
			// nothing left to do with a resource that cannot be closed
		}
	}

	private Connection connect() throws SQLException, NamingException, ClassNotFoundException {
		if (!useDataSource) {
			if (driver != null) {
				Class.forName(driver);
			}
			return DriverManager.getConnection(dbUrl, userId, password);
		}
		InitialContext naming = new InitialContext(environment);
		try {
			return ((DataSource) naming.lookup(dataSourceName)).getConnection();
		} catch (NamingException e) {
			return ((DataSource) naming.lookup("java:comp/env/" + dataSourceName)).getConnection();
		}
	}
}
