/*
 * Holds one ProcessAction row in cached form: four numeric columns as primitive longs, each with a
 * null flag, and two timestamps and a user string as plain references. The extractor fills it
 * through the setDataFor methods straight from a result row. The bean-facing getters and setters
 * convert between boxed Long values and the primitive-plus-flag pairs.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1;

public class ProcessActionBeanCacheEntryImpl_aaf9626a extends com.ibm.ws.ejbpersistence.cache.DataCacheEntry
	implements com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ProcessActionBeanCacheEntry_aaf9626a
{
	
	/**
	 * A long cannot hold null, so each numeric column pairs with an IsNull flag; the getter checks
	 * the flag first and ignores the stored number when the flag is set.
	 */
	private long PROCESSACTION_ID_Data;
	
	private boolean PROCESSACTION_ID_IsNull;
	private long PROCESSCON_ID_Data;
	
	private boolean PROCESSCON_ID_IsNull;
	private long ENTITYEVENTCAT_ID_Data;
	
	private boolean ENTITYEVENTCAT_ID_IsNull;
	private java.sql.Timestamp NEXT_PROCESS_DT_Data;
	private long EVENT_STATUS_Data;
	
	private boolean EVENT_STATUS_IsNull;
	private java.sql.Timestamp LAST_UPDATE_DT_Data;
	private String LAST_UPDATE_USER_Data;
	
	/**
	 * The flags start true, so a new entry reports null for all four numeric columns until data is
	 * set; the timestamp and string fields start null as reference fields.
	 */
	public ProcessActionBeanCacheEntryImpl_aaf9626a(){
		super();
		PROCESSACTION_ID_IsNull = true;
		PROCESSCON_ID_IsNull = true;
		ENTITYEVENTCAT_ID_IsNull = true;
		EVENT_STATUS_IsNull = true;
	}
	
	public java.lang.Long getProcessActionId(){
		// Boxes a new Long on every call. For example, with data 42 and the flag false it returns
		// 42; with the flag true it returns null whatever the data holds.
		if (PROCESSACTION_ID_IsNull) return null; else return new Long(PROCESSACTION_ID_Data);
	}
	
	public void setProcessActionId(java.lang.Long argProcessActionId){
		// A null argument only raises the flag and leaves the old number in place, where the
		// getter never exposes it.
		if (argProcessActionId == null) {
			PROCESSACTION_ID_IsNull = true;
		}
		else{
			PROCESSACTION_ID_IsNull = false;
			PROCESSACTION_ID_Data = argProcessActionId.longValue();
		}
	}
	
	/**
	 * Returns the constant 0L whatever the stored columns hold; no field of this entry feeds it.
	 */
	public long getOCCColumn(){
		return 0L;
	}
	
	/**
	 * Row-level setter used by the extractor. It stores the number and the null flag exactly as
	 * read, so for a null column it keeps whatever number came with it, hidden behind the flag.
	 */
	public void setDataForPROCESSACTION_ID(long argData, boolean isNull){
		PROCESSACTION_ID_Data = argData;
		PROCESSACTION_ID_IsNull = isNull;
	}
	
	public java.lang.Long getProcessConId(){
		if (PROCESSCON_ID_IsNull) return null; else return new Long(PROCESSCON_ID_Data);
	}
	
	public void setProcessConId(java.lang.Long argProcessConId){
		if (argProcessConId == null) {
			PROCESSCON_ID_IsNull = true;
		}
		else{
			PROCESSCON_ID_IsNull = false;
			PROCESSCON_ID_Data = argProcessConId.longValue();
		}
	}
	
	public void setDataForPROCESSCON_ID(long argData, boolean isNull){
		PROCESSCON_ID_Data = argData;
		PROCESSCON_ID_IsNull = isNull;
	}
	
	public java.lang.Long getEntityEventCatId(){
		if (ENTITYEVENTCAT_ID_IsNull) return null; else return new Long(ENTITYEVENTCAT_ID_Data);
	}
	
	public void setEntityEventCatId(java.lang.Long argEntityEventCatId){
		if (argEntityEventCatId == null) {
			ENTITYEVENTCAT_ID_IsNull = true;
		}
		else{
			ENTITYEVENTCAT_ID_IsNull = false;
			ENTITYEVENTCAT_ID_Data = argEntityEventCatId.longValue();
		}
	}
	
	public void setDataForENTITYEVENTCAT_ID(long argData, boolean isNull){
		ENTITYEVENTCAT_ID_Data = argData;
		ENTITYEVENTCAT_ID_IsNull = isNull;
	}
	
	public java.sql.Timestamp getNextProcessDt(){
		return NEXT_PROCESS_DT_Data;
	}
	
	/**
	 * Stores the reference as given; a null argument stores null, just as the else branch would.
	 */
	public void setNextProcessDt(java.sql.Timestamp argNextProcessDt){
		if (argNextProcessDt == null) {
			NEXT_PROCESS_DT_Data = null;
		}
		else NEXT_PROCESS_DT_Data = argNextProcessDt;
	}
	
	public void setDataForNEXT_PROCESS_DT(java.sql.Timestamp argData){
		NEXT_PROCESS_DT_Data = argData;
	}
	
	public java.lang.Long getEventStatus(){
		if (EVENT_STATUS_IsNull) return null; else return new Long(EVENT_STATUS_Data);
	}
	
	public void setEventStatus(java.lang.Long argEventStatus){
		if (argEventStatus == null) {
			EVENT_STATUS_IsNull = true;
		}
		else{
			EVENT_STATUS_IsNull = false;
			EVENT_STATUS_Data = argEventStatus.longValue();
		}
	}
	
	public void setDataForEVENT_STATUS(long argData, boolean isNull){
		EVENT_STATUS_Data = argData;
		EVENT_STATUS_IsNull = isNull;
	}
	
	public java.sql.Timestamp getLastUpdateDt(){
		return LAST_UPDATE_DT_Data;
	}
	
	public void setLastUpdateDt(java.sql.Timestamp argLastUpdateDt){
		if (argLastUpdateDt == null) {
			LAST_UPDATE_DT_Data = null;
		}
		else LAST_UPDATE_DT_Data = argLastUpdateDt;
	}
	
	public void setDataForLAST_UPDATE_DT(java.sql.Timestamp argData){
		LAST_UPDATE_DT_Data = argData;
	}
	
	public String getLastUpdateUser(){
		return LAST_UPDATE_USER_Data;
	}
	
	public void setLastUpdateUser(String argLastUpdateUser){
		LAST_UPDATE_USER_Data = argLastUpdateUser;
	}
	
	public void setDataForLAST_UPDATE_USER(String argData){
		LAST_UPDATE_USER_Data = argData;
	}
	
}
