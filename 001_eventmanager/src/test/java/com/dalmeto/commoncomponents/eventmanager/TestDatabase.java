package com.dalmeto.commoncomponents.eventmanager;

import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import com.ibm.ejs.container.Server;

/** Boots the server stand-in on an in-memory database of the test's own and a free RMI registry port. */
public class TestDatabase {

	/** The port of the server's RMI registry. */
	public static int rmiPort;

	/** Boots the server on the in-memory database of this name and returns its URL. */
	public static String boot(String name) throws Exception {
		String url = "jdbc:h2:mem:" + name + ";MODE=DB2;DB_CLOSE_DELAY=-1";
		System.setProperty(Server.DB_URL_PROPERTY, url);
		try (ServerSocket free = new ServerSocket(0)) {
			rmiPort = free.getLocalPort();
		}
		System.setProperty(Server.RMI_PORT_PROPERTY, String.valueOf(rmiPort));
		Server.boot();
		return url;
	}

	/** Boots the server on the database of this name, holding the rows of EventManagerTestData.sql. */
	public static void bootWithTestRows(String name) throws Exception {
		boot(name);
		execute("RUNSCRIPT FROM 'classpath:EventManagerTestData.sql'");
	}

	public static void execute(String sql) throws Exception {
		try (Connection connection = ((DataSource) new InitialContext().lookup("jdbc/DWLCustomer")).getConnection();
				Statement statement = connection.createStatement()) {
			statement.execute(sql);
		}
	}
}
