/*
 * Stand-in for the customer-data server's error reporting
 * (com.dalmeto.tcrm.utilities.TCRMExceptionUtils).
 */
package com.dalmeto.tcrm.utilities;

import com.dalmeto.base.DWLControl;
import com.dalmeto.base.DWLStatus;
import com.dalmeto.base.IDWLErrorMessage;
import com.dalmeto.tcrm.exception.TCRMException;

public class TCRMExceptionUtils {

	/**
	 * Looks the error up in the catalogue, adds it to the status, puts the status on the exception
	 * and throws it.
	 */
	public static void throwTCRMException(TCRMException e, Throwable cause, DWLStatus status, long severity,
			String componentId, String errorType, String reasonCode, DWLControl control, IDWLErrorMessage errHandler)
			throws TCRMException {
		status.addError(errHandler.getErrorMessage(componentId, errorType, reasonCode, control, null));
		e.setStatus(status);
		if (cause != null) {
			e.initCause(cause);
		}
		throw e;
	}
}
