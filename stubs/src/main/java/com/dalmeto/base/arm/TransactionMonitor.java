/*
 * Stand-in for the platform's handle of one running transaction measurement
 * (com.dalmeto.base.arm.TransactionMonitor): the transaction's name and start time.
 */
package com.dalmeto.base.arm;

public class TransactionMonitor {

	private final String transactionName;

	private final long started = System.nanoTime();

	public TransactionMonitor(String transactionName) {
		this.transactionName = transactionName;
	}

	public String getTransactionName() {
		return transactionName;
	}

	/** Milliseconds since the measurement started. */
	public long getElapsedMillis() {
		return (System.nanoTime() - started) / 1000000L;
	}
}
