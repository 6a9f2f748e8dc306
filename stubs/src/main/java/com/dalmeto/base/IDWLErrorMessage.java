/*
 * Stand-in for the platform's error-message catalogue (com.dalmeto.base.IDWLErrorMessage).
 */
package com.dalmeto.base;

import com.dalmeto.base.error.DWLError;

public interface IDWLErrorMessage {

	/** The error of a component, error type and reason code, with its text for the requester. */
	DWLError getErrorMessage(String componentId, String errorType, String reasonCode, DWLControl control, String[] params);
}
