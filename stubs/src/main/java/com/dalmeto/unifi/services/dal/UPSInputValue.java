/*
 * Stand-in for the platform's prepared-statement input value (com.dalmeto.unifi.services.dal):
 * a value and the 1-based position it is bound at.
 */
package com.dalmeto.unifi.services.dal;

public class UPSInputValue {

	private final int index;

	private final Object value;

	public UPSInputValue(int index, Object value) {
		this.index = index;
		this.value = value;
	}

	public int getIndex() {
		return index;
	}

	public Object getValue() {
		return value;
	}
}
