/*
 * Stand-in for the platform's business-object base (com.dalmeto.base.DWLCommon): the request
 * context and the status (errors) that every TCRM business object carries.
 */
package com.dalmeto.base;

import java.io.Serializable;

public class DWLCommon implements Serializable {

	private static final long serialVersionUID = 1L;

	private DWLControl control;

	private final DWLStatus status = new DWLStatus();

	public DWLControl getControl() {
		return control;
	}

	public void setControl(DWLControl control) {
		this.control = control;
	}

	public DWLStatus getStatus() {
		return status;
	}
}
