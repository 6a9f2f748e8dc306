/*
 * Primary key for the process-action entity. It wraps one Long and compares by that value alone,
 * so two keys built from the same id are equal and hash alike.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities;

public class ProcessActionKey implements java.io.Serializable {

	/**
	 * @custom.Comments Primary key class for ProcessAction.
	 *
	 */
	static final long serialVersionUID = 3206093459760846163L;
	public java.lang.Long processActionId;
	public ProcessActionKey() {
	}
	public ProcessActionKey(java.lang.Long processActionId) {
		this.processActionId = processActionId;
	}
	/**
	 * Any argument that isn't a ProcessActionKey gives false, and so does null.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof ProcessActionKey) {
			ProcessActionKey otherKey = (ProcessActionKey)obj;
			return (
					(this.processActionId.equals(otherKey.processActionId))
			);
		}
		return false;
	}
	public int hashCode() {
		return (
				processActionId.hashCode()
		);
	}
}
