/*
 * Command-line client that sends one text command to the process controller proxy server over a
 * TCP socket and prints each line the server returns until the server closes the connection. Host
 * and port come from optional -host and -port arguments, or else from EventManagerProperties. The
 * remaining arguments, joined with spaces, form the request. Any error in the arguments or the
 * settings prints the usage and exits with -1.
 */
package com.dalmeto.commoncomponents.eventmanager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.UnknownHostException;

public class ProcessControllerProxyCommand {
	private static String MSG_SENDING_REQUEST = "Sending request \"";
	private static String MSG_SENDING_REQUEST_SUFFIX = "\" to ProcessControllerProxyServer...";
	private static String ARGUMENT_HOST = "-host";
	private static String ARGUMENT_PORT = "-port";

	ProcessControllerProxyCommand() {
	}

	/**
	 * @param args
	 * @throws IOException
	 */
	public static void main(String[] args) throws IOException {
		if (args.length < 1) {
			printUsage();
			System.exit(-1);
		}

		String sPort = null;
		String hostName = null;
		String request = null;

		try {
			int idx = 0;
			int n = args.length;

			// Options are recognised only in the order -host then -port, and only at the front;
			// any other order leaves them in the request text.
			if (args[idx].equalsIgnoreCase(ARGUMENT_HOST)) {
				idx++;
				// A flag given without a value, or options given with no command after them,
				// causes an index error that the catch reports as a usage error.
				hostName = args[idx];
				idx++;
			} else {
				hostName = readFromPropertiesFile("ProcessControllerProxyServerHost");
			}

			if (args[idx].equalsIgnoreCase(ARGUMENT_PORT)) {
				idx++;
				sPort = args[idx];
				idx++;
			} else {
				sPort = readFromPropertiesFile("ProcessControllerProxyServerPort");
			}

			StringBuffer buf = new StringBuffer(50);
			// Example: arguments -start and A become the request "-start A".
			for (int i = idx; i < n; i++) {
				buf.append(args[i]);
				if (i < (n - 1)) {
					buf.append(' ');
				}
			}
			request = buf.toString();
		} catch (Exception e) {
			printUsage();
			System.exit(-1);
		}

		// Catches a missing setting and an empty command, such as only "-host h -port 1" being
		// given.
		if (hostName == null || sPort == null || request == null || request.length() == 0) {
			printUsage();
			System.exit(-1);
		}

		int portNumber = -1;
		try {
			portNumber = Integer.parseInt(sPort, 10);
		} catch (Exception e) {
			System.err.println("Port number: " + sPort + " not valid");
			System.err.println("");
			printUsage();
			System.exit(-1);
		}

		Socket pcpSocket = null;
		PrintWriter out = null;
		BufferedReader in = null;

		try {
			pcpSocket = new Socket(hostName, portNumber);
			// Auto-flush makes println send the request at once, so the server can reply.
			out = new PrintWriter(pcpSocket.getOutputStream(), true);
			in = new BufferedReader(new InputStreamReader(pcpSocket
					.getInputStream()));
		} catch (UnknownHostException e) {
			System.err.println("Don't know about host: " + hostName);
			System.exit(-1);
		} catch (IOException e) {
			System.err.println("Couldn't get I/O for "
					+ "the connection to: " + hostName);
			System.exit(-1);
		}

		System.out.println(MSG_SENDING_REQUEST + request + MSG_SENDING_REQUEST_SUFFIX);

		out.println(request);

		String fromServer = null;

		// Echoes replies until the server closes its end; readLine then returns null.
		while ((fromServer = in.readLine()) != null) {
			System.out.println(fromServer);
		}

		in.close();
		out.close();
		pcpSocket.close();
	}

	private static void printUsage() {
		System.err
				.println("java com.dalmeto.commoncomponents.eventmanager.ProcessControllerProxyCommand ["
						+ ARGUMENT_HOST
						+ " <host>] ["
						+ ARGUMENT_PORT
						+ " <port>] command");
		System.err.println("");
		System.err.println("where command:");
		System.err.println("  -status");
		System.err.println("  -shutdown");
		System.err.println("  -start <category>");
		System.err.println("  -stop <Category>");
		System.err.println("");
	}

	/**
	 * A missing key prints a message and throws; main turns that into a usage message and exit -1.
	 */
	private static String readFromPropertiesFile(String key) throws Exception {
		EventManagerProperties props =new EventManagerProperties();
		props.init();
		String property = props.getProperty(key);
		if (property == null) {
			System.err.println("Problem reading EventManager.properties");
			throw new Exception();
		}
		return property;

	}

}
