/*
 * Holds one ProcessControl row in the persistence cache as six fields. The extractor fills it from
 * a result row through the setDataFor methods. Bean-facing getters and setters convert to and from
 * Long, String and Timestamp. The two long columns cannot hold null, so each keeps a separate flag
 * that decides whether its getter returns null.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ProcessControlBeanCacheEntry_1ef2da8b;

public class ProcessControlBeanCacheEntryImpl_1ef2da8b
	extends com.ibm.ws.ejbpersistence.cache.DataCacheEntry
	implements ProcessControlBeanCacheEntry_1ef2da8b
{
	// Field variables for the cmp fields
	private long	PROCESSCON_ID_Data;
	/**
	 * Starts true, so a new entry reports a null id until data is set.
	 */
	private boolean PROCESSCON_ID_IsNull = true;
	private String	PROCESSCON_INST_PK_Data;
	private long	PRODENTITY_ID_Data;
	private boolean PRODENTITY_ID_IsNull = true;
	private java.sql.Timestamp	NEXT_PROCESS_DT_Data;
	private String	LAST_UPDATE_USER_Data;
	/**
	 * The String and Timestamp fields use a Java null directly and need no flag.
	 */
	private java.sql.Timestamp	LAST_UPDATE_DT_Data;

	public ProcessControlBeanCacheEntryImpl_1ef2da8b()
	{
		super();

	}

	// Get and Set methods for cmp fields
	public java.lang.Long
		getProcessConId() {
		// Boxes the stored value only when the flag is clear. For example,
		// setDataForPROCESSCON_ID(42, false) makes this return 42, while (42, true) makes it
		// return null although 42 is stored.
		return PROCESSCON_ID_IsNull ? null : new Long(PROCESSCON_ID_Data);
	}

	public void setProcessConId(java.lang.Long value) {

		// A null argument only raises the flag and keeps the previous long, which the getter then
		// hides.
		if (value == null) {
			PROCESSCON_ID_IsNull = true;
			return;
		}
		PROCESSCON_ID_IsNull = false;
		PROCESSCON_ID_Data = ((Long) value).longValue();
	}

	public void setDataForPROCESSCON_ID (
		long value,
		boolean valueNull) {

		// The extractor passes the result set's wasNull result as valueNull, so value and flag are
		// stored together without checking.
		PROCESSCON_ID_Data = value;
		PROCESSCON_ID_IsNull = valueNull;
	}

	public java.lang.String
		getProcessConInstPK() {
		return PROCESSCON_INST_PK_Data;
	}

	public void setProcessConInstPK(java.lang.String value) {

		PROCESSCON_INST_PK_Data = value;
	}

	public void setDataForPROCESSCON_INST_PK (
		java.lang.String value) {

		PROCESSCON_INST_PK_Data = value;
	}

	public java.lang.Long
		getProdentityId() {
		// Same null rule as the id: returns null while PRODENTITY_ID_IsNull is set.
		return PRODENTITY_ID_IsNull ? null : new Long(PRODENTITY_ID_Data);
	}

	public void setProdentityId(java.lang.Long value) {

		if (value == null) {
			PRODENTITY_ID_IsNull = true;
			return;
		}
		PRODENTITY_ID_IsNull = false;
		PRODENTITY_ID_Data = ((Long) value).longValue();
	}

	public void setDataForPRODENTITY_ID (
		long value,
		boolean valueNull) {

		PRODENTITY_ID_Data = value;
		PRODENTITY_ID_IsNull = valueNull;
	}

	public java.sql.Timestamp
		getNextProcessDt() {
		return NEXT_PROCESS_DT_Data;
	}

	public void setNextProcessDt(java.sql.Timestamp value) {

		if (value == null) {
			NEXT_PROCESS_DT_Data = null;
			return;
		}
		NEXT_PROCESS_DT_Data = (java.sql.Timestamp) value;
	}

	public void setDataForNEXT_PROCESS_DT (
		java.sql.Timestamp value) {

		NEXT_PROCESS_DT_Data = value;
	}

	public java.lang.String
		getLastUpdateUser() {
		return LAST_UPDATE_USER_Data;
	}

	public void setLastUpdateUser(java.lang.String value) {

		LAST_UPDATE_USER_Data = value;
	}

	public void setDataForLAST_UPDATE_USER (
		java.lang.String value) {

		LAST_UPDATE_USER_Data = value;
	}

	public java.sql.Timestamp
		getLastUpdateDt() {
		return LAST_UPDATE_DT_Data;
	}

	public void setLastUpdateDt(java.sql.Timestamp value) {

		if (value == null) {
			LAST_UPDATE_DT_Data = null;
			return;
		}
		LAST_UPDATE_DT_Data = (java.sql.Timestamp) value;
	}

	public void setDataForLAST_UPDATE_DT (
		java.sql.Timestamp value) {

		LAST_UPDATE_DT_Data = value;
	}


	// No OCC column is mapped, so this always returns 0.
	public long
		getOCCColumn() {
		return 0;
	}

} // End ProcessControlBeanCacheEntryImpl_1ef2da8b
