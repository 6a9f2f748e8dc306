/*
 * Stand-in for the application server's relational resource adapter: the interaction spec that a
 * generated adaptor binding fills with the function set's class name and a function name.
 */
package com.ibm.ws.rsadapter.cci;

import javax.resource.cci.Record;

import com.ibm.websphere.rsadapter.WSInteractionSpec;

public class WSInteractionSpecImpl implements WSInteractionSpec {

	private String functionSetName;

	private String functionName;

	public void setFunctionSetName(String functionSetName) {
		this.functionSetName = functionSetName;
	}

	public String getFunctionSetName() {
		return functionSetName;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	public String getFunctionName() {
		return functionName;
	}

	public Record getOldRecord() {
		return null;
	}
}
