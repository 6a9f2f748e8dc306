/*
 * Primary key for the process-control entity. It holds one Long that can be read or written
 * through the public field or its accessors, and equality and hashing depend on that value alone.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities;

public class ProcessControlKey implements java.io.Serializable {

	/**
	 * @custom.Comments Primary key class for ProcessControl.
	 *
	 */
	static final long serialVersionUID = 3206093459760846163L;
	public java.lang.Long processConId;
	public ProcessControlKey() {
	}
	public ProcessControlKey(java.lang.Long processConId) {
		this.processConId = processConId;
	}
	public void setProcessConId(java.lang.Long processConId) {
		this.processConId = processConId;
	}
	public java.lang.Long getProcessConId() {
		return this.processConId;
	}
	/**
	 * Gives false for null and for any other type.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof ProcessControlKey) {
			ProcessControlKey otherKey = (ProcessControlKey)obj;
			return (
					(this.processConId.equals(otherKey.processConId))
			);
		}
		return false;
	}
	public int hashCode() {
		return (
				processConId.hashCode()
		);
	}
}
