/*
 * Stand-in for the application server that hosts the event manager's EJB module: a program of its
 * own, started first. It boots once per JVM and binds into the in-JVM naming context what the
 * module looks up: the data source jdbc/DWLCustomer (H2 in DB2 mode, the schema created from the
 * DDL that ships with the module).
 */
package com.ibm.ejs.container;

import java.sql.Connection;
import java.sql.Statement;

import javax.naming.InitialContext;

import org.h2.jdbcx.JdbcDataSource;

public class Server {

	/** System property with the JDBC URL of the database. */
	public static final String DB_URL_PROPERTY = "eventmanager.db.url";

	static final String DEFAULT_DB_URL = "jdbc:h2:./eventmanager;MODE=DB2;AUTO_SERVER=TRUE";

	static final String DATA_SOURCE = "jdbc/DWLCustomer";

	static final String SCHEMA = "EventManagerSchema.sql";

	private static boolean booted;

	public static void main(String[] args) throws Exception {
		boot();
		System.out.println("Application server stand-in is up; stop it with Ctrl-C.");
		Thread.currentThread().join();
	}

	/** Boots the server in this JVM once; later calls do nothing. */
	public static synchronized void boot() throws Exception {
		if (booted) {
			return;
		}
		InitialContext naming = new InitialContext();
		naming.rebind(DATA_SOURCE, dataSource());
		booted = true;
	}

	private static JdbcDataSource dataSource() throws Exception {
		JdbcDataSource dataSource = new JdbcDataSource();
		dataSource.setURL(System.getProperty(DB_URL_PROPERTY, DEFAULT_DB_URL));
		if (Server.class.getClassLoader().getResource(SCHEMA) != null) {
			try (Connection connection = dataSource.getConnection(); Statement statement = connection.createStatement()) {
				statement.execute("RUNSCRIPT FROM 'classpath:" + SCHEMA + "'");
			}
		}
		return dataSource;
	}
}
