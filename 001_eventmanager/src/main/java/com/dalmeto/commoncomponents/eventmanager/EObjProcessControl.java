/*
 * Holds one row of the PROCESSCONTROL table: the @Table annotation and the @Column annotations on
 * the getters name the columns, and getProcessConId is marked @Id as the key. The primary key
 * accessors read and write processConId, and the next last-update timestamp is taken from
 * getCurrentTimestamp.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.dalmeto.base.EObjCommon;
import com.ibm.pdq.annotation.Column;
import com.ibm.pdq.annotation.Id;
import com.ibm.pdq.annotation.Table;

import java.sql.Timestamp;

@Table(name = "PROCESSCONTROL")
public class EObjProcessControl extends EObjCommon {
	public static final String copyright = "Licensed Materials -- Property of Example Vendor\n"
			+ "(c) Copyright Example Vendor 2007, 2014\n"
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	protected Long processConId;

	protected Long prodEntityId;

	protected String processControlInstanceKey;

	/**
	 * Left empty, like handleLastUpdateUser and handleLastUpdateTx below, so calling these on this
	 * type does nothing.
	 */
	protected void handlePluggableKey() {
	}

	protected void handleLastUpdateUser() {
	}

	protected Timestamp getNextLastUpdateDate() {
		// Each call returns the current time from getCurrentTimestamp rather than a stored value.
		return getCurrentTimestamp();
	}

	protected void handleLastUpdateTx() {
	}

	protected Timestamp nextProcessDate;

	public void setNextProcessDate(Timestamp t) {
		nextProcessDate = t;
	}

	@Column(name = "NEXT_PROCESS_DT")
	public Timestamp getNextProcessDate() {
		return nextProcessDate;
	}

	public void setProcessConId(Long processConId) {
		this.processConId = processConId;
	}

	@Column(name = "PROCESSCON_ID")
	@Id
	public Long getProcessConId() {
		return this.processConId;
	}

	public void setProcessControlInstanceKey(String processControlInstanceKey) {
		this.processControlInstanceKey = processControlInstanceKey;
	}

	@Column(name = "PROCESSCON_INST_PK")
	public String getProcessControlInstanceKey() {
		return this.processControlInstanceKey;
	}

	public void setProdEntityId(Long prodEntityId) {
		this.prodEntityId = prodEntityId;
	}

	@Column(name = "PRODENTITY_ID")
	public Long getProdEntityId() {
		return this.prodEntityId;
	}

	
	
	/** 
	 * @see com.dalmeto.base.EObjCommon#toString()
	 */
	@Override
	public String toString() {
		// Null fields are appended as the text null; lastUpdateDt and lastUpdateUser are not
		// declared in this class.
		StringBuffer sb = new StringBuffer(160);
		sb.append("ProcessControlObj: ");
		sb.append("processConId=").append(processConId).append(';');
		sb.append("processConInstPk=").append(processControlInstanceKey).append(';');
		sb.append("prodEntityId=").append(prodEntityId).append(';');
		sb.append("nextProcessDt=").append(nextProcessDate).append(';');
		sb.append("lastUpdateDate=").append(lastUpdateDt)
				.append(';');
		sb.append("lastUpdateUser=").append(lastUpdateUser)
				.append(';');
		return sb.toString();
	}
	
	/** 
	 * @see com.dalmeto.base.EObjCommon#setPrimaryKey(java.lang.Object)
	 */
	public void setPrimaryKey(Object objPK) {
		// Converts through the argument's text, so an Integer 42 and the String "42" both give
		// processConId 42L; a null argument throws NullPointerException, and text that is not a
		// whole number throws NumberFormatException.
		this.processConId = Long.valueOf(objPK.toString());
	}

	/**
	 * Returns the process control id, which is the primary key.
	* @return Object 
	*/
	@Override
	public Object getPrimaryKey() {
		return processConId;
	}
	
}
