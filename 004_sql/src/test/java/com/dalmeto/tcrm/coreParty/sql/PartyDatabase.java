package com.dalmeto.tcrm.coreParty.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import com.dalmeto.tcrm.common.TCRMParameterizedSQL;

/** The host's part for the tests: a party database on H2, and running a builder's SQL on it. */
class PartyDatabase {

	static Connection open(String name) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:h2:mem:" + name + ";MODE=DB2;DB_CLOSE_DELAY=-1");
		connection.createStatement().execute("RUNSCRIPT FROM 'classpath:/party.sql'");
		return connection;
	}

	/** Runs the SQL text (the last element) with the bind values before it; the column's values, sorted. */
	static List<Long> run(Connection connection, Vector search, String column) throws SQLException {
		try (PreparedStatement statement = connection.prepareStatement(withoutAccessTokens((String) search.lastElement()))) {
			for (int i = 0; i < search.size() - 1; i++) {
				statement.setObject(i + 1, search.get(i));
			}
			return values(statement, column);
		}
	}

	static List<Long> run(Connection connection, TCRMParameterizedSQL sql, String column) throws SQLException {
		try (PreparedStatement statement = connection.prepareStatement(withoutAccessTokens(sql.getSQL()))) {
			sql.setParameters(statement);
			return values(statement, column);
		}
	}

	/** A requester without access tokens: the host drops the block between << and >>. */
	private static String withoutAccessTokens(String sql) {
		return sql.replaceAll("<<.*?>>", "");
	}

	private static List<Long> values(PreparedStatement statement, String column) throws SQLException {
		List<Long> values = new ArrayList<Long>();
		try (ResultSet rows = statement.executeQuery()) {
			while (rows.next()) {
				values.add(Long.valueOf(rows.getLong(column)));
			}
		}
		Collections.sort(values);
		return values;
	}
}
