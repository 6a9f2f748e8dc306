/*
 * Stand-in for pureQuery's base of generated data classes: runs a statement descriptor's SQL over
 * JDBC on the connection the data object was given, binding through the descriptor's parameter
 * handler and mapping rows through its row handler. The connection stays open; its owner closes
 * it. An SQLException comes back as a RuntimeException, since the data interfaces declare none.
 */
package com.ibm.pdq.runtime.generator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.ibm.pdq.runtime.statement.SqlStatementType;
import com.ibm.pdq.runtime.statement.StatementDescriptor;

public class BaseData {

	private Connection connection;

	/**
	 * Binds this data object to the connection its statements run on.
	 */
	public void setConnection(Connection connection) {
		this.connection = connection;
	}

	/**
	 * Only the SQL and the two handlers are used; the type codes, names and generator values are
	 * the generator's record of the statement.
	 */
	protected static StatementDescriptor createStatementDescriptor(String name, String sql, int[] options,
			SqlStatementType type, String[] columnNames, BaseParameterHandler parameterHandler,
			int[][] parameterMetadata, Object parameterInfo, BaseRowHandler<?> rowHandler, int[][] resultMetadata,
			Object resultInfo, String identifier, long generationTime, String collection,
			boolean forceSingleBindIsolation, String packageVersion, int number) {
		return new StatementDescriptor(sql, parameterHandler, rowHandler);
	}

	/**
	 * Returns the first row mapped by the row handler, or null when there is none.
	 */
	protected Object queryFirst(StatementDescriptor descriptor, Object... parameters) {
		List<Object> rows = query(descriptor, true, parameters);
		return rows.isEmpty() ? null : rows.get(0);
	}

	/**
	 * Reads every row before it returns, so the statement is closed when the caller iterates. The
	 * iterator is raw: the generated classes return it as an iterator of their entity type.
	 */
	@SuppressWarnings("rawtypes")
	protected Iterator queryIterator(StatementDescriptor descriptor, Object... parameters) {
		return query(descriptor, false, parameters).iterator();
	}

	/**
	 * Runs an INSERT, UPDATE or DELETE and returns its update count.
	 */
	protected int update(StatementDescriptor descriptor, Object... parameters) {
		try (PreparedStatement stmt = prepare(descriptor, parameters)) {
			return stmt.executeUpdate();
		} catch (SQLException e) {
			throw failed(descriptor, e);
		}
	}

	private List<Object> query(StatementDescriptor descriptor, boolean firstOnly, Object... parameters) {
		List<Object> rows = new ArrayList<Object>();
		try (PreparedStatement stmt = prepare(descriptor, parameters); ResultSet rs = stmt.executeQuery()) {
			while (rs.next()) {
				rows.add(descriptor.getRowHandler().handle(rs, null));
				if (firstOnly) {
					break;
				}
			}
		} catch (SQLException e) {
			throw failed(descriptor, e);
		}
		return rows;
	}

	private PreparedStatement prepare(StatementDescriptor descriptor, Object... parameters) throws SQLException {
		PreparedStatement stmt = connection.prepareStatement(descriptor.getSql());
		try {
			descriptor.getParameterHandler().handleParameters(stmt, parameters);
		} catch (SQLException | RuntimeException e) {
			stmt.close();
			throw e;
		}
		return stmt;
	}

	private static RuntimeException failed(StatementDescriptor descriptor, SQLException e) {
		return new RuntimeException("SQL failed: " + descriptor.getSql() + ": " + e.getMessage(), e);
	}
}
