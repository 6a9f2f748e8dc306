/*
 * Stand-in for the application server that hosts the event manager's EJB module: a program of its
 * own, started first. It boots once per JVM and binds into the in-JVM naming context what the
 * module looks up: the data source jdbc/DWLCustomer (H2 in DB2 mode, the schema created from the
 * DDL that ships with the module), the JMS objects of an embedded ActiveMQ broker (vm://, no
 * persistence), and the local homes of the enterprise beans under ejb/<Name> and
 * java:comp/env/ejb/<Name>. The remote homes are exported with Java RMI and bound under <Name> in
 * an RMI registry. The message-driven beans listen on their destinations. Which bean goes with
 * which generated classes and names is the deployment table below. The local home of the
 * customer-data server's transaction controller is bound under ejb/DWLServiceController.
 */
package com.ibm.ejs.container;

import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Statement;
import java.util.Arrays;

import javax.ejb.MessageDrivenBean;
import javax.jms.Connection;
import javax.jms.Destination;
import javax.jms.MessageListener;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQQueue;
import org.apache.activemq.command.ActiveMQTopic;
import org.h2.jdbcx.JdbcDataSource;

import com.dalmeto.base.requestHandler.beans.DWLServiceController;
import com.dalmeto.unifi.services.ServiceLocator;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;
import com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding;

public class Server {

	/** System property with the JDBC URL of the database. */
	public static final String DB_URL_PROPERTY = "eventmanager.db.url";

	/** System property with the port of the RMI registry; else the platform setting server.rmi.port. */
	public static final String RMI_PORT_PROPERTY = "eventmanager.rmi.port";

	static final String RMI_PORT_SETTING = "server.rmi.port";

	static final String DEFAULT_DB_URL = "jdbc:h2:./eventmanager;MODE=DB2;AUTO_SERVER=TRUE";

	static final String DATA_SOURCE = "jdbc/DWLCustomer";

	static final String SCHEMA = "EventManagerSchema.sql";

	static final String BROKER = "eventmanager";

	static final String TASK_QUEUE = "jms/EMTaskQueue";

	static final String NOTIFICATION_TOPIC = "jms/EMNotificationTopic";

	static final String PACKAGE = "com.dalmeto.commoncomponents.eventmanager.ejb.";

	/**
	 * The deployment table (classes relative to PACKAGE): JNDI name, bean class, home bean, local
	 * home wrapper, local wrapper, remote home wrapper, remote wrapper (both null without a remote
	 * view), CMP adaptor binding (null for a session bean).
	 */
	static final String[][] BEANS = {
		{ "EventService", "EventServiceBean", "EJSStatelessEventServiceHomeBean_c20de84b",
			"EJSLocalStatelessEventServiceHome_c20de84b", "EJSLocalStatelessEventService_c20de84b",
			"EJSRemoteStatelessEventServiceHome_c20de84b", "EJSRemoteStatelessEventService_c20de84b", null },
		{ "ProcessController", "ProcessControllerBean", "EJSStatelessProcessControllerHomeBean_20a4f570",
			"EJSLocalStatelessProcessControllerHome_20a4f570", "EJSLocalStatelessProcessController_20a4f570",
			"EJSRemoteStatelessProcessControllerHome_20a4f570", "EJSRemoteStatelessProcessController_20a4f570", null },
		{ "ProcessControllerInternal", "ProcessControllerInternalBean", "EJSStatelessProcessControllerInternalHomeBean_8f99f9df",
			"EJSLocalStatelessProcessControllerInternalHome_8f99f9df", "EJSLocalStatelessProcessControllerInternal_8f99f9df",
			"EJSRemoteStatelessProcessControllerInternalHome_8f99f9df", "EJSRemoteStatelessProcessControllerInternal_8f99f9df", null },
		{ "EventDetectorHelper", "EventDetectorHelperBean", "EJSStatelessEventDetectorHelperHomeBean_298b66ed",
			"EJSLocalStatelessEventDetectorHelperHome_298b66ed", "EJSLocalStatelessEventDetectorHelper_298b66ed", null, null, null },
		{ "MessageHelper", "MessageHelperBean", "EJSStatelessMessageHelperHomeBean_16f42bd0",
			"EJSLocalStatelessMessageHelperHome_16f42bd0", "EJSLocalStatelessMessageHelper_16f42bd0", null, null, null },
		{ "Event", "entities.ConcreteEvent_5e7d398c", "entities.EJSCMPEventHomeBean_5e7d398c",
			"entities.EJSLocalCMPEventHome_5e7d398c", "entities.EJSLocalCMPEvent_5e7d398c", null, null,
			"entities.websphere_deploy.DB2UDBNT_V82_1.EventBeanAdaptorBinding_5e7d398c" },
		{ "ProcessAction", "entities.ConcreteProcessAction_aaf9626a", "entities.EJSCMPProcessActionHomeBean_aaf9626a",
			"entities.EJSLocalCMPProcessActionHome_aaf9626a", "entities.EJSLocalCMPProcessAction_aaf9626a", null, null,
			"entities.websphere_deploy.DB2UDBNT_V82_1.ProcessActionBeanAdaptorBinding_aaf9626a" },
		{ "ProcessControl", "entities.ConcreteProcessControl_1ef2da8b", "entities.EJSCMPProcessControlHomeBean_1ef2da8b",
			"entities.EJSLocalCMPProcessControlHome_1ef2da8b", "entities.EJSLocalCMPProcessControl_1ef2da8b", null, null,
			"entities.websphere_deploy.DB2UDBNT_V82_1.ProcessControlBeanAdaptorBinding_1ef2da8b" },
	};

	/** The message-driven beans (classes relative to PACKAGE) and the JNDI names of their destinations. */
	static final String[][] MESSAGE_DRIVEN_BEANS = {
		{ "EventDetectorMDB", TASK_QUEUE },
		{ "MessageDetectorMDBBean", NOTIFICATION_TOPIC },
		{ "MessageListBean", NOTIFICATION_TOPIC },
	};

	private static boolean booted;

	private static Registry registry;

	private static java.sql.Connection database;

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
		DataSource dataSource = dataSource();
		naming.rebind(DATA_SOURCE, dataSource);
		startBroker(naming);
		if (System.getProperty("java.rmi.server.hostname") == null) {
			System.setProperty("java.rmi.server.hostname", "localhost");
		}
		String port = System.getProperty(RMI_PORT_PROPERTY,
				ServiceLocator.getInstance().getConfigurationManager().getProperty(RMI_PORT_SETTING));
		registry = LocateRegistry.createRegistry(Integer.parseInt(port));
		EJSContainer container = new EJSContainer();
		for (String[] bean : BEANS) {
			deploy(naming, container, dataSource, bean);
		}
		DWLServiceController customerServer = new DWLServiceController();
		naming.rebind("ejb/DWLServiceController", customerServer);
		naming.rebind("java:comp/env/ejb/DWLServiceController", customerServer);
		for (String[] bean : MESSAGE_DRIVEN_BEANS) {
			listen(naming, bean[0], bean[1]);
		}
		booted = true;
	}

	private static JdbcDataSource dataSource() throws Exception {
		JdbcDataSource dataSource = new JdbcDataSource();
		dataSource.setURL(System.getProperty(DB_URL_PROPERTY, DEFAULT_DB_URL));
		// kept open while the server runs: H2 closes the database with its last connection
		database = dataSource.getConnection();
		if (Server.class.getClassLoader().getResource(SCHEMA) != null) {
			try (Statement statement = database.createStatement()) {
				statement.execute("RUNSCRIPT FROM 'classpath:" + SCHEMA + "'");
			}
		}
		return dataSource;
	}

	/** Starts the embedded broker and binds the connection factories, the task queue and the notification topic. */
	private static void startBroker(Context naming) throws Exception {
		BrokerService broker = new BrokerService();
		broker.setBrokerName(BROKER);
		broker.setPersistent(false);
		broker.setUseJmx(false);
		broker.start();
		naming.rebind("jms/EMQueueConnectionFactory", connectionFactory());
		naming.rebind("jms/EMTopicConnectionFactory", connectionFactory());
		naming.rebind(TASK_QUEUE, new ActiveMQQueue("EMTaskQueue"));
		naming.rebind(NOTIFICATION_TOPIC, new ActiveMQTopic("EMNotificationTopic"));
	}

	private static ActiveMQConnectionFactory connectionFactory() {
		ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory("vm://" + BROKER + "?create=false");
		// the event tasks travel as ObjectMessages
		factory.setTrustedPackages(Arrays.asList("com.dalmeto", "java"));
		return factory;
	}

	/** Deploys one row of the deployment table. */
	private static void deploy(Context naming, EJSContainer container, DataSource dataSource, String[] bean) throws Exception {
		EJSHome home = (EJSHome) type(bean[2]).getDeclaredConstructor().newInstance();
		home.deploy(container, type(bean[1]), type(bean[3]), type(bean[4]), type(bean[5]), type(bean[6]));
		if (bean[7] != null) {
			ConcreteBeanInstanceExtension.deploy(type(bean[1]),
					(EJBAdapterBinding) type(bean[7]).getDeclaredConstructor().newInstance(), dataSource);
		}
		naming.rebind("ejb/" + bean[0], home.localHome);
		naming.rebind("java:comp/env/ejb/" + bean[0], home.localHome);
		if (home.remoteHome != null) {
			registry.rebind(bean[0], UnicastRemoteObject.exportObject(home.remoteHome, 0));
		}
	}

	private static Class<?> type(String name) throws ClassNotFoundException {
		return name == null ? null : Class.forName(PACKAGE + name);
	}

	/** Starts a message-driven bean as the listener of its destination. */
	private static void listen(Context naming, String beanClass, String destination) throws Exception {
		Connection connection = connectionFactory().createConnection();
		Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		Object bean = type(beanClass).getDeclaredConstructor().newInstance();
		((MessageDrivenBean) bean).setMessageDrivenContext(new EJSContext(null));
		bean.getClass().getMethod("ejbCreate").invoke(bean);
		session.createConsumer((Destination) naming.lookup(destination)).setMessageListener((MessageListener) bean);
		connection.start();
	}
}
