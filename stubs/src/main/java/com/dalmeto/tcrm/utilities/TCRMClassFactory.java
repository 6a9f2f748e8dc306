/*
 * Stand-in for the customer-data server's class factory (com.dalmeto.tcrm.utilities.TCRMClassFactory).
 * The error handler reads the error texts from the platform settings file
 * (ErrorMessage.<reason code>).
 */
package com.dalmeto.tcrm.utilities;

import com.dalmeto.base.DWLControl;
import com.dalmeto.base.IDWLErrorMessage;
import com.dalmeto.base.error.DWLError;

public class TCRMClassFactory {

	public static IDWLErrorMessage getErrorHandler() {
		return new IDWLErrorMessage() {
			public DWLError getErrorMessage(String componentId, String errorType, String reasonCode, DWLControl control,
					String[] params) {
				String text = TCRMProperties.getProperty("ErrorMessage." + reasonCode);
				if (text == null) {
					text = "Error " + reasonCode;
				}
				return new DWLError(Long.parseLong(reasonCode),
						text + " (component " + componentId + ", " + errorType + " " + reasonCode + ")");
			}
		};
	}
}
