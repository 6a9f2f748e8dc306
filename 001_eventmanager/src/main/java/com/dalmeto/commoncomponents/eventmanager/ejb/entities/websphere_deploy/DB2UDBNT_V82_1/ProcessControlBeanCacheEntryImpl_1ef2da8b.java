/*
 * Holds one ProcessControl row in the persistence cache as plain fields, one per column. The two
 * numeric columns are stored as a primitive long plus a null flag and exposed as Long. Timestamps
 * and strings are stored as references, where null stands for a missing value. The setDataFor
 * methods take a raw value and a null flag from the extractor; the other setters take wrapper
 * objects.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1;

public class ProcessControlBeanCacheEntryImpl_1ef2da8b extends com.ibm.ws.ejbpersistence.cache.DataCacheEntry implements com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ProcessControlBeanCacheEntry_1ef2da8b {
	private long PROCESSCON_ID_Data;
	/**
	 * Starts true, so a new entry reports a null id until one of its setters runs.
	 */
	private boolean PROCESSCON_ID_IsNull = true;
	private java.sql.Timestamp LAST_UPDATE_DT_Data;
	private String LAST_UPDATE_USER_Data;
	private java.sql.Timestamp NEXT_PROCESS_DT_Data;
	private long PRODENTITY_ID_Data;
	private boolean PRODENTITY_ID_IsNull = true;
	private String PROCESSCON_INST_PK_Data;
	
	public Long getProcessConId() {
		// The flag is checked first, and the stored long is ignored whenever the flag is set.
		if (this.PROCESSCON_ID_IsNull == true) return null;
		return new Long(this.PROCESSCON_ID_Data);
	}
	public void setProcessConId(java.lang.Long theLong) {
		if (theLong==null) {
			// Only the flag changes. The previous long stays in the field, but the getter hides
			// it.
			this.PROCESSCON_ID_IsNull = true;
		} 
		else {
			this.PROCESSCON_ID_IsNull = false;
			this.PROCESSCON_ID_Data = theLong.longValue();
		}
	}
	/**
	 * The extractor passes the raw long together with the result of wasNull. When isNull is true,
	 * the stored value is never returned.
	 */
	public void setDataForPROCESSCON_ID(long PROCESSCON_ID_Data, boolean isNull) {
		this.PROCESSCON_ID_Data = PROCESSCON_ID_Data;
		PROCESSCON_ID_IsNull = isNull;
	}

	public java.sql.Timestamp getLastUpdateDt() {
		return LAST_UPDATE_DT_Data;
	}
	public void setLastUpdateDt(java.sql.Timestamp theTimestamp) {
		// Both branches store the argument as given, so passing null simply leaves the field null.
		if (theTimestamp==null) {
			this.LAST_UPDATE_DT_Data = null;
		} 
		else
			this.LAST_UPDATE_DT_Data = theTimestamp;
	}
	/**
	 * @param LAST_UPDATE_DT_Data the LAST_UPDATE_DT_Data to set
	 */
	public void setDataForLAST_UPDATE_DT(java.sql.Timestamp  LAST_UPDATE_DT_Data) {
		this.LAST_UPDATE_DT_Data = LAST_UPDATE_DT_Data;
	}

	public String getLastUpdateUser() {
		return LAST_UPDATE_USER_Data;
	}
	public void setLastUpdateUser(String string) {
		this.LAST_UPDATE_USER_Data = string;
	}
	/**
	 * @param LAST_UPDATE_USER_Data the LAST_UPDATE_USER_Data to set
	 */
	public void setDataForLAST_UPDATE_USER(String  LAST_UPDATE_USER_Data) {
		this.LAST_UPDATE_USER_Data = LAST_UPDATE_USER_Data;
	}

	public java.sql.Timestamp getNextProcessDt() {
		return NEXT_PROCESS_DT_Data;
	}
	public void setNextProcessDt(java.sql.Timestamp theTimestamp) {
		if (theTimestamp==null) {
			this.NEXT_PROCESS_DT_Data = null;
		} 
		else
			this.NEXT_PROCESS_DT_Data = theTimestamp;
	}
	/**
	 * @param NEXT_PROCESS_DT_Data the NEXT_PROCESS_DT_Data to set
	 */
	public void setDataForNEXT_PROCESS_DT(java.sql.Timestamp  NEXT_PROCESS_DT_Data) {
		this.NEXT_PROCESS_DT_Data = NEXT_PROCESS_DT_Data;
	}

	public Long getProdentityId() {
		if (this.PRODENTITY_ID_IsNull == true) return null;
		return new Long(this.PRODENTITY_ID_Data);
	}
	public void setProdentityId(java.lang.Long theLong) {
		if (theLong==null) {
			this.PRODENTITY_ID_IsNull = true;
		} 
		else {
			this.PRODENTITY_ID_IsNull = false;
			this.PRODENTITY_ID_Data = theLong.longValue();
		}
	}
	public void setDataForPRODENTITY_ID(long PRODENTITY_ID_Data, boolean isNull) {
		this.PRODENTITY_ID_Data = PRODENTITY_ID_Data;
		PRODENTITY_ID_IsNull = isNull;
	}

	public String getProcessConInstPK() {
		return PROCESSCON_INST_PK_Data;
	}
	public void setProcessConInstPK(String string) {
		this.PROCESSCON_INST_PK_Data = string;
	}
	/**
	 * @param PROCESSCON_INST_PK_Data the PROCESSCON_INST_PK_Data to set
	 */
	public void setDataForPROCESSCON_INST_PK(String  PROCESSCON_INST_PK_Data) {
		this.PROCESSCON_INST_PK_Data = PROCESSCON_INST_PK_Data;
	}

	/**
	 * Always returns 0L and reads none of the entry's fields.
	 */
	public long getOCCColumn() {
		return 0L;
	}

}
