package com.dalmeto.commoncomponents.eventmanager.ejb;

import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import com.ibm.ejs.container.Server;

/**
 * Boots the application server stand-in in this test JVM on its own in-memory database and a free
 * RMI registry port.
 */
final class TestServer {

	static int rmiPort;

	static void boot(String database) throws Exception {
		System.setProperty(Server.DB_URL_PROPERTY, "jdbc:h2:mem:" + database + ";MODE=DB2;DB_CLOSE_DELAY=-1");
		try (ServerSocket free = new ServerSocket(0)) {
			rmiPort = free.getLocalPort();
		}
		System.setProperty(Server.RMI_PORT_PROPERTY, String.valueOf(rmiPort));
		Server.boot();
	}

	static <T> T lookup(String name) throws Exception {
		return (T) new InitialContext().lookup(name);
	}

	static void sql(String sql) throws Exception {
		try (Connection connection = TestServer.<DataSource>lookup("jdbc/DWLCustomer").getConnection();
				Statement statement = connection.createStatement()) {
			statement.execute(sql);
		}
	}
}
