package com.dalmeto.commoncomponents.eventmanager.tcrm;

import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.h2.tools.RunScript;

import com.dalmeto.base.requestHandler.beans.DWLServiceController;
import com.ibm.ejs.container.Server;

/** Boots the server stand-in on a database of the test's own holding the sample data of 001 and 002; keeps the requests the customer-data server logs. */
class CustomerServer {

	static final List<String> requests = new CopyOnWriteArrayList<String>();

	static void boot(String name) throws Exception {
		String url = "jdbc:h2:mem:" + name + ";MODE=DB2;DB_CLOSE_DELAY=-1";
		System.setProperty(Server.DB_URL_PROPERTY, url);
		try (ServerSocket free = new ServerSocket(0)) {
			System.setProperty(Server.RMI_PORT_PROPERTY, String.valueOf(free.getLocalPort()));
		}
		Server.boot();
		RunScript.main("-url", url, "-script", "classpath:EventManagerSampleData.sql");
		RunScript.main("-url", url, "-script", "src/main/resources/CustomerRulesSampleData.sql");
		Logger.getLogger(DWLServiceController.class.getName()).addHandler(new Handler() {
			public void publish(LogRecord record) {
				requests.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
	}

	/** True if the customer-data server received a request of this transaction for this party. */
	static boolean received(String transaction, String partyId) {
		return requests.stream().anyMatch(r -> r.contains(">" + transaction + "<") && r.contains(">" + partyId + "</"));
	}
}
