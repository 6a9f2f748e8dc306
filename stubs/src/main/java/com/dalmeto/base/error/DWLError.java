/*
 * Stand-in for one error of the platform's error catalogue (com.dalmeto.base.error.DWLError).
 */
package com.dalmeto.base.error;

import java.io.Serializable;

/**
 * Holds a reason code and message text, both fixed at construction.
 */
public class DWLError implements Serializable {

	private static final long serialVersionUID = 1L;

	private final long reasonCode;

	private final String errorMessage;

	public DWLError(long reasonCode, String errorMessage) {
		this.reasonCode = reasonCode;
		this.errorMessage = errorMessage;
	}

	public long getReasonCode() {
		return reasonCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
