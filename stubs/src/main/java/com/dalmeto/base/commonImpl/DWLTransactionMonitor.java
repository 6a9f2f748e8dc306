/*
 * Stand-in for the platform's response-time monitor (com.dalmeto.base.commonImpl): measures a
 * named transaction and logs its status and elapsed time through java.util.logging.
 */
package com.dalmeto.base.commonImpl;

import java.util.logging.Level;
import java.util.logging.Logger;

import com.dalmeto.base.arm.TransactionMonitor;

public class DWLTransactionMonitor {

	private static final Logger logger = Logger.getLogger(DWLTransactionMonitor.class.getName());

	private final int level;

	public DWLTransactionMonitor(int level) {
		this.level = level;
	}

	public TransactionMonitor start(String transactionName) {
		return new TransactionMonitor(transactionName);
	}

	public void stop(TransactionMonitor monitor, String status, int stopLevel) {
		if (stopLevel <= level && logger.isLoggable(Level.FINE)) {
			logger.fine(monitor.getTransactionName() + " [" + status + "] " + monitor.getElapsedMillis() + " ms");
		}
	}
}
