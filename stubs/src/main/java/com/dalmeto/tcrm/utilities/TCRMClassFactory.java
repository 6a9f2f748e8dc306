/*
 * Stand-in for the customer-data server's class factory (com.dalmeto.tcrm.utilities.TCRMClassFactory).
 * The error handler reads the error texts from the platform settings file
 * (ErrorMessage.<reason code>). A component key (party_component, suspect_component,
 * party_matcher.<engine>) names its class in the platform settings; each component is created once.
 */
package com.dalmeto.tcrm.utilities;

import java.util.HashMap;
import java.util.Map;

import com.dalmeto.base.DWLControl;
import com.dalmeto.base.IDWLErrorMessage;
import com.dalmeto.base.error.DWLError;
import com.dalmeto.tcrm.exception.TCRMException;

public class TCRMClassFactory {

	private static final Map<String, Object> components = new HashMap<String, Object>();

	public static synchronized Object getTCRMComponent(String key) throws TCRMException {
		Object component = components.get(key);
		if (component == null) {
			String className = TCRMProperties.getProperty(key);
			try {
				component = Class.forName(className).getDeclaredConstructor().newInstance();
			} catch (Exception e) {
				throw (TCRMException) new TCRMException("No component for " + key + " (" + className + ")").initCause(e);
			}
			components.put(key, component);
		}
		return component;
	}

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
