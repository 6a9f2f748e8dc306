/*
 * Starts one server for all tests on a port found free beforehand, waits for its readiness line,
 * and kills it after the last test. command drives the real client in this JVM and captures what
 * it prints. rawRequest writes one line to the socket and collects every line until the server
 * closes the connection. The shutdown test starts a second server of its own, so the shared one
 * keeps serving the other tests.
 */
package com.dalmeto.commoncomponents.eventmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Runs the real ProcessControllerProxyServer in its own JVM (it ends with System.exit) and talks to
 * it through ProcessControllerProxyCommand and a plain socket.
 */
class ProcessControllerProxyServerTest {

	private static Process server;
	private static BufferedReader serverOut;
	private static int port;

	@BeforeAll
	static void startServer() throws Exception {
		// Port 0 lets the system pick a free port; the socket is closed at once so the child
		// server can bind it.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// Merging stderr into stdout lets serverOut read everything the child prints.
		server = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
				ProcessControllerProxyServer.class.getName(), "-port", String.valueOf(port))
				.redirectErrorStream(true).start();
		serverOut = new BufferedReader(new InputStreamReader(server.getInputStream()));
		// readLine blocks until the first line arrives, so no test connects before the server is
		// listening.
		assertEquals("ProcessControllerProxyServer is up; listening for command.", serverOut.readLine());
	}

	@AfterAll
	static void stopServer() {
		// The shared server is never sent -shutdown, so it is killed here.
		server.destroyForcibly();
	}

	@Test
	void statusWithNoCategoryRunning() throws Exception {
		String out = command("-status");
		assertTrue(out.contains("No category currently running."), out);
	}

	@Test
	void stopOfACategoryThatWasNotStarted() throws Exception {
		String out = command("-stop", "X");
		assertTrue(out.contains("X has not been started; cannot stop this category!"), out);
	}

	@Test
	void emptyAndUnknownCommands() throws Exception {
		assertEquals(List.of("Empty command!"), rawRequest(""));
		assertEquals(List.of("Empty command!"), rawRequest("   "));
		assertEquals(List.of("Invalid command!"), rawRequest("-restart"));
		// Blank lines count as empty, and -start without a category gets its own message.
		assertEquals(List.of("Missing category!"), rawRequest("-start"));
	}

	@Test
	void shutdownEndsTheServer() throws Exception {
		try (ServerSocket free = new ServerSocket(0)) {
			int otherPort = free.getLocalPort();
			free.close();
			String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
			Process other = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
					ProcessControllerProxyServer.class.getName(), "-port", String.valueOf(otherPort))
					.redirectErrorStream(true).start();
			BufferedReader otherOut = new BufferedReader(new InputStreamReader(other.getInputStream()));
			assertEquals("ProcessControllerProxyServer is up; listening for command.", otherOut.readLine());

			List<String> answer = rawRequest(otherPort, "-shutdown");
			assertEquals(List.of("Waiting for ProcessControllerProxyServer to shut down...",
					"ProcessControllerProxyServer is shutting down."), answer);
			// waitFor returns false if the process is still alive after 30 seconds.
			assertTrue(other.waitFor(30, TimeUnit.SECONDS));
			List<String> printed = new ArrayList<>();
			// Reads the rest of the child's output; readLine returns null only once the process
			// has closed its stdout.
			for (String line; (line = otherOut.readLine()) != null;) {
				printed.add(line);
			}
			assertTrue(printed.contains("Bye."), printed.toString());
			assertEquals(0, other.exitValue());
		}
	}

	/** Runs ProcessControllerProxyCommand.main and returns what it printed. */
	private static String command(String... request) throws Exception {
		// Host and port come first, then the request, so command("-stop", "X") builds six
		// arguments.
		String[] args = new String[request.length + 4];
		args[0] = "-host";
		args[1] = "localhost";
		args[2] = "-port";
		args[3] = String.valueOf(port);
		System.arraycopy(request, 0, args, 4, request.length);
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			ProcessControllerProxyCommand.main(args);
		} finally {
			// Restored in finally so that output after a failing main still reaches the console.
			System.setOut(console);
		}
		return printed.toString();
	}

	private static List<String> rawRequest(String line) throws Exception {
		return rawRequest(port, line);
	}

	private static List<String> rawRequest(int serverPort, String line) throws Exception {
		List<String> answer = new ArrayList<>();
		try (Socket socket = new Socket("localhost", serverPort)) {
			// A 10-second read timeout makes a server that never closes the connection fail the
			// test instead of hanging it.
			socket.setSoTimeout(10000);
			new PrintWriter(socket.getOutputStream(), true).println(line);
			BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
			for (String got; (got = in.readLine()) != null;) {
				answer.add(got);
			}
		}
		return answer;
	}
}
