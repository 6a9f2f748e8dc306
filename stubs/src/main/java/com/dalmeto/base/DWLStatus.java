/*
 * Stand-in for the platform's status of a business object or response
 * (com.dalmeto.base.DWLStatus): the errors reported for it.
 */
package com.dalmeto.base;

import java.io.Serializable;
import java.util.Vector;

import com.dalmeto.base.error.DWLError;

public class DWLStatus implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Vector dwlErrorGroup = new Vector();

	public void addError(DWLError error) {
		dwlErrorGroup.add(error);
	}

	/** The reported errors (DWLError), in the order they were added. */
	public Vector getDwlErrorGroup() {
		return dwlErrorGroup;
	}
}
