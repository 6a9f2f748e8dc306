/*
 * Runs a socket command server that keeps one ProcessControllerProxy, on its own thread, per event
 * category. main takes the port from the "-port" argument or from EventManagerProperties, binds
 * the ServerSocket, then accepts connections one at a time on the main thread. Each connection
 * sends one line, which processCommand parses and hands to the start, stop, status or shutdown
 * handler, and the reply goes back on the same socket. The proxies and threads tables share the
 * category as key and change together: start adds to both and stop removes from both. Shutdown
 * clears up, stops every category and ends the accept loop once that connection is done.
 */
package com.dalmeto.commoncomponents.eventmanager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * This Singleton Object (server) is used to control ProcessControllerProxy by commands.
 * 
 * It is implemented as a Socket Server which would handle all commands. Commands include starting, stopping, checking status,
 * and shutting down itself.
 * 
 */

public class ProcessControllerProxyServer {
	
	private static  String COMMAND_STATUS = "-status";

	private static  String COMMAND_SHUTDOWN = "-shutdown";

	private static  String COMMAND_START = "-start";

	private static  String COMMAND_STOP = "-stop";
	
	private static  String ARGUMENT_PORT = "-port";

	private static  String MSG_NO_CATEGORY = "No category currently running.";
	
	private static  String MSG_CURRENT_CATEGORIES = "Currently running category(s): ";
	
	private static  String MSG_SERVER_SHUT_DOWN = "ProcessControllerProxyServer has already shut down.";

	private static  String MSG_SERVER_SHUTTING_DOWN = "ProcessControllerProxyServer is shutting down.";
	
	private static  String MSG_STARTED = " started";

	private static  String MSG_STOPPED = " stopped";

	private static  String RESPONSE_SHUTTING_DOWN = "Waiting for ProcessControllerProxyServer to shut down...";
	
	private static  String RESPONSE_GETTING_STATUS = "Waiting for ProcessControllerProxyServer to return status...";
	
	private static  String RESPONSE_STARTING = "Waiting for ProcessControllerProxyServer to start event category ";

	private static  String RESPONSE_STOPPING = "Waiting for ProcessControllerProxyServer to stop event category ";
	
	private static  String RESPONSE_SUFFIX = "...";
		
	private static  String ERROR_INVALID_COMMAND = "Invalid command!";

	private static  String ERROR_NULL_COMMAND = "Empty command!";
	
	private static  String ERROR_NULL_CATEGORY = "Missing category!";
	
	private static  String ERROR_PROCESS_CONTROLLER_PROXY = "Cannot instantiate ProcessControllerProxy!";
	
	private static  String ERROR_CATEGORY_EXIST = " has already started; cannot start this category again!";
	
	private static  String ERROR_CATEGORY_NOT_EXIST = " has not been started; cannot stop this category!";
	
	private static  String ERROR_MAIN = "ProcessControllerProxyServer already started; or the port is already in use!";

	private static  String ERROR_NO_PORT_IN_PROPERTIES = "No port number specified in EventManager.properties!";

	private static  String ERROR_NO_PORT_ARGUMENT = "No port number specified in the argument!";

	/**
	 * proxies maps a category name to its ProcessControllerProxy and threads maps the same name to
	 * the Thread running it; a category counts as running exactly while it is a key in proxies.
	 */
	private Hashtable proxies = null;
	private Hashtable threads = null;
	private ServerSocket serverSocket = null;
	/**
	 * Only processShutdown clears this flag; main's accept loop tests it after each connection,
	 * and processCommand refuses all commands once it is false.
	 */
	private boolean up;

	/**
	 * Constructor with a port number.
	 * 
	 */
	private ProcessControllerProxyServer(int port) throws IOException {
		// Binding here means a second server on the same port fails with IOException, which main
		// reports as ERROR_MAIN before exiting.
		serverSocket = new ServerSocket(port);
		proxies = new Hashtable();
		threads = new Hashtable();
		up = true;	// On creation, the server should be up.
	}
	
	/**
	 * Main program.
	 * 
	 */
	public static void main(String[] args) {
		// With no arguments the port comes from the properties file; with any arguments the list
		// is searched for -port instead. Both readers exit the process rather than return a bad
		// value.
		int port = -1;
		
		// read port number from EventManager definition
		if (args.length == 0)
			port = readPortFromProperties();
		else
			// read port number from argument
			port = readPortFromArgument(args);
		
		ProcessControllerProxyServer server = null;
		
		try {
			server = new ProcessControllerProxyServer(port);
		} catch (IOException e) {
			System.err.println(ERROR_MAIN);
			// The process exits here, so server is never null in the loop below.
			System.exit(-1);
		}
		
		System.out.println("ProcessControllerProxyServer is up; listening for command.");

		while (server.up) {
			try {
				// accept blocks until a client connects; each connection carries exactly one
				// command and is fully handled before the next accept.
				Socket socket = server.serverSocket.accept();
				synchronized(server) {
					server.process(socket);
				}
			} catch (Exception e) {
				// A failure on one connection is only printed, and the loop goes on to accept the
				// next one.
				e.printStackTrace();
			}
		}
		
		// Reached only after a shutdown command has set up to false.
		server.close();

		System.out.println("Bye.");
		
		System.exit(0);
	}
	
	/**
	 * Close ServerSocket.
	 */
	void close() {
		try {
			serverSocket.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Read the ProcessControllerProxyServer port number from argument. 
	 */
	private static int readPortFromArgument(String[] args) {
		int port = -1;
		String portString = null;
		
		// The -port flag is matched case-insensitively and the next argument is taken, so "-port
		// 9000" gives 9000. If -port is last the process exits; if it is absent, portString stays
		// null, parseInt throws, and the process exits with the same message.
		for (int i = 0, length = args.length; i < length; i++)
			if (args[i].equalsIgnoreCase(ARGUMENT_PORT)) {
				if (i == length -1) {
					System.err.println(ERROR_NO_PORT_ARGUMENT);
					System.exit(-1);
				}
				portString = args[i+1];
				break;
			}
		
		try {
			port = Integer.parseInt(portString, 10);
		} catch (Exception e) {
			System.err.println(ERROR_NO_PORT_ARGUMENT);
			System.exit(-1);
		}
		
		return port;
	}
	
	/**
	 * Read the ProcessControllerProxyServer port number from EventManagerProperties. 
	 */
	private static int readPortFromProperties() {
		int port = -1;

		// read port number from EventManager definition
		EventManagerProperties emp = new EventManagerProperties();
		emp.init();
		// The port is read from the ProcessControllerProxyServerPort key; a missing key or
		// non-numeric text such as "abc" ends the process.
		String portString = emp.getProperty("ProcessControllerProxyServerPort");
		
		if (portString == null) {
			System.err.println(ERROR_NO_PORT_IN_PROPERTIES);
			System.exit(-1);
		}
		
		try {
			port = Integer.parseInt(portString, 10);
		} catch (Exception e) {
			System.err.println(ERROR_NO_PORT_IN_PROPERTIES);
			System.exit(-1);
		}
		
		return port;
	}
	
	/**
	 * Reads one command line from the socket, answers it and closes the connection.
	 */
	private void process(Socket socket) {
		try {
			PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
			BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
			
			// readLine returns null if the client closes without sending a line, and
			// processCommand treats that as an empty command.
			String command = in.readLine();
			System.out.println("\nCommand: " + command);
			processCommand(command, out);
			
			out.close();
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				// The finally block closes the socket even when reading or handling the command
				// throws.
				socket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Parses a command and its optional category and dispatches it.
	 */
	private void processCommand(String command, PrintWriter out) {
		// After a shutdown every later command gets only this message.
		if (!up) {
			out.println(MSG_SERVER_SHUT_DOWN);
			return;
		}
		
		if (command == null || command.trim().length() == 0) {
			out.println(ERROR_NULL_COMMAND);
			return;
		}
		
		// Whitespace splits the line; only the first two tokens are used, so "-start orders extra"
		// starts category orders.
		StringTokenizer ST = new StringTokenizer(command);
		int tokenNum = ST.countTokens();
	
		String commandString = null;
		String argumentString = null;
		
		if (ST.hasMoreTokens()) {
			commandString = ST.nextToken();
		}
			
		if (ST.hasMoreTokens()) {
			argumentString = ST.nextToken();
		}
		 
		// commandString cannot be null here, because blank lines were rejected above.
		if ((commandString.equalsIgnoreCase(COMMAND_START) || commandString.equalsIgnoreCase(COMMAND_STOP))) {
			if (argumentString == null) {
				out.println(ERROR_NULL_CATEGORY);
				return;
			}
		}

		// Commands match case-insensitively, so "-STATUS" works like "-status".
		if (commandString.equalsIgnoreCase(COMMAND_SHUTDOWN)) {
			processShutdown(out);
		} else if (commandString.equalsIgnoreCase(COMMAND_START)) {
			processStart(argumentString, out);
		} else if (commandString.equalsIgnoreCase(COMMAND_STOP)) {
			processStop(argumentString, out);
		} else if (commandString.equalsIgnoreCase(COMMAND_STATUS)) {
			processStatus(out);
		} else {
			out.println(ERROR_INVALID_COMMAND);
			return;
		}
	}

	/**
	 * Marks the server as down and stops every running category.
	 */
	private void processShutdown(PrintWriter out) {
		out.println(RESPONSE_SHUTTING_DOWN);
		
		up = false;
		
		// Each running category is stopped with a null writer, so its per-category messages are
		// not sent to the client.
		for (Enumeration categories = proxies.keys(); categories.hasMoreElements();) {
			String category = (String)categories.nextElement();
			processStop(category, null);
		}
		
		out.println(MSG_SERVER_SHUTTING_DOWN);
	}
		
	/**
	 * Starts a ProcessControllerProxy thread for the given category.
	 */
	private void processStart(String category, PrintWriter out) {
		out.println(RESPONSE_STARTING + category + RESPONSE_SUFFIX);
		
		// Duplicate starts are refused; category names are Hashtable keys and so are compared
		// case-sensitively.
		if (proxies.containsKey(category)) {
			out.println(category + ERROR_CATEGORY_EXIST);
			return;	
		}
		
		ProcessControllerProxy pcp = null;
		Thread t = null;
		
		try {
			pcp = new ProcessControllerProxy(category);
		
			t = new Thread(pcp);
			t.start();
		
			// The thread is given one second before the category is registered; if construction,
			// start or the sleep throws, neither table changes.
			Thread.sleep(1000);
		} catch (Exception e) {
			e.printStackTrace();
			out.println(ERROR_PROCESS_CONTROLLER_PROXY);
			return;
		}
	
		proxies.put(category, pcp);
		threads.put(category, t);

		out.println(category + MSG_STARTED);
	}
	
	/**
	 * Reports the currently running categories.
	 */
	private void processStatus(PrintWriter out) {
		out.println(RESPONSE_GETTING_STATUS);
		
		if (proxies.isEmpty()) {
			out.println(MSG_NO_CATEGORY);
			return;
		} else {
			Enumeration categories = proxies.keys();
			StringBuffer categoriesString = new StringBuffer(200);
			categoriesString.append(MSG_CURRENT_CATEGORIES);
			while (categories.hasMoreElements()) {
				// The order follows Hashtable enumeration and is not defined; each name is
				// preceded by three spaces.
				categoriesString.append("   " + (String)categories.nextElement() + " ");
			}
			out.println(categoriesString);
			return;
		}
	}
	
	/**
	 * Stops the proxy of the given category and waits for its thread; out may be null.
	 */
	private void processStop(String category, PrintWriter out) {
		if (out != null)
			out.println(RESPONSE_STOPPING + category + RESPONSE_SUFFIX);
		
		ProcessControllerProxy pcp = null;
		
		// An unknown category gets an error reply and leaves both tables unchanged.
		if (!proxies.containsKey(category)) {
			String errmsg = category + ERROR_CATEGORY_NOT_EXIST;
			if (out != null) {
				out.println(errmsg);
			}
			return;	
		}
		
		// Removing the entry first means status stops listing the category even while its thread
		// is still ending.
		pcp = (ProcessControllerProxy)proxies.remove(category);
		pcp.stop();
		
		Thread t = (Thread)threads.remove(category);
		
		try {
			// join blocks the main thread, and so every other command, until the proxy thread
			// finishes.
			t.interrupt();
			t.join();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		String msg = category + MSG_STOPPED;
		if (out != null) {
			out.println(msg);
		}
	}
	
}
