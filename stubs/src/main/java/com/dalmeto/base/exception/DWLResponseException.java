/*
 * Stand-in for the platform's exception of a failed request (com.dalmeto.base.exception
 * .DWLResponseException): thrown by the transaction controller, its status lists the errors.
 */
package com.dalmeto.base.exception;

import com.dalmeto.base.DWLStatus;

public class DWLResponseException extends Exception {

	private static final long serialVersionUID = 1L;

	private final DWLStatus status;

	public DWLResponseException(String message, DWLStatus status) {
		super(message);
		this.status = status;
	}

	public DWLStatus getStatus() {
		return status;
	}
}
