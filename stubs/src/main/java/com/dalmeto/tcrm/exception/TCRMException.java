/*
 * Stand-in for the customer-data server's checked exception
 * (com.dalmeto.tcrm.exception.TCRMException). It may carry a status with the reported errors.
 */
package com.dalmeto.tcrm.exception;

import com.dalmeto.base.DWLStatus;
import com.dalmeto.base.error.DWLError;

public class TCRMException extends Exception {

	private static final long serialVersionUID = 1L;

	private DWLStatus status;

	public TCRMException() {
	}

	public TCRMException(String message) {
		super(message);
	}

	public DWLStatus getStatus() {
		return status;
	}

	public void setStatus(DWLStatus status) {
		this.status = status;
	}

	/** The given message, or else the texts of the errors in the status. */
	public String getMessage() {
		if (super.getMessage() != null || status == null) {
			return super.getMessage();
		}
		StringBuffer text = new StringBuffer();
		for (Object error : status.getDwlErrorGroup()) {
			text.append(text.length() > 0 ? "; " : "").append(((DWLError) error).getErrorMessage());
		}
		return text.toString();
	}
}
