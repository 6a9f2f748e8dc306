/*
 * Stand-in for the platform's ChainedException (com.dalmeto.unifi.base): the base of the
 * product's checked exceptions, which keeps the original exception as its cause.
 */
package com.dalmeto.unifi.base;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ChainedException extends Exception {

	public ChainedException() {
		super();
	}

	public ChainedException(String message) {
		super(message);
	}

	public ChainedException(String message, Throwable cause) {
		super(message, cause);
	}

	public ChainedException(Throwable cause) {
		super(cause);
	}

	/** The printed stack trace of this exception with its causes, as one string. */
	public String getStackTraceAsString() {
		StringWriter text = new StringWriter();
		PrintWriter out = new PrintWriter(text);
		printStackTrace(out);
		out.flush();
		return text.toString();
	}
}
