/*
 * Holds one cached copy of a ProcessAction row, with a getter and two setters per column. Numeric
 * columns are kept as a primitive long plus an IsNull flag and are boxed on each read. Timestamp
 * and string columns are kept as plain references, where null means null. The bean-style setters
 * take boxed values, while the setDataFor methods take a raw value and a null flag together.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ProcessActionBeanCacheEntry_aaf9626a;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

import java.sql.Timestamp;

public class ProcessActionBeanCacheEntryImpl_aaf9626a extends DataCacheEntry implements ProcessActionBeanCacheEntry_aaf9626a {


     /**
      * All four IsNull flags start true, so a fresh entry reports null for every Long column until
      * a setter runs, even though the long fields default to 0.
      */
     private long PROCESSACTION_ID_Data;
     private boolean PROCESSACTION_ID_IsNull = true;
     private long PROCESSCON_ID_Data;
     private boolean PROCESSCON_ID_IsNull = true;
     private long ENTITYEVENTCAT_ID_Data;
     private boolean ENTITYEVENTCAT_ID_IsNull = true;
     private java.sql.Timestamp NEXT_PROCESS_DT_Data;
     private long EVENT_STATUS_Data;
     private boolean EVENT_STATUS_IsNull = true;
     private java.sql.Timestamp LAST_UPDATE_DT_Data;
     private String LAST_UPDATE_USER_Data;
     


	public Long getProcessActionId(){
    if (PROCESSACTION_ID_IsNull) {
             return null;
       } else {
             // Boxes a new Long on every call, so two reads return equal but distinct objects.
             return new Long(PROCESSACTION_ID_Data);
	}
	}

    public void setProcessActionId(Long processActionId){
    // A null argument only raises the flag: the previous long value stays in the field, hidden by
    // the getter.
    if (processActionId == null) {
      PROCESSACTION_ID_IsNull = true;
    }
    else {
      PROCESSACTION_ID_IsNull = false;
       PROCESSACTION_ID_Data = processActionId.longValue();
    }
	}

    /**
     * Stores value and flag as given without checking them: setDataForPROCESSACTION_ID(7, true)
     * keeps 7, yet getProcessActionId() returns null.
     */
    public void setDataForPROCESSACTION_ID(long value, boolean isNull){
      this.PROCESSACTION_ID_Data=value;
      this.PROCESSACTION_ID_IsNull=isNull;
    }

	public Long getProcessConId(){
    if (PROCESSCON_ID_IsNull) {
             return null;
       } else {
             return new Long(PROCESSCON_ID_Data);
	}
	}

    public void setProcessConId(Long processConId){
    if (processConId == null) {
      PROCESSCON_ID_IsNull = true;
    }
    else {
      PROCESSCON_ID_IsNull = false;
       PROCESSCON_ID_Data = processConId.longValue();
    }
	}

    public void setDataForPROCESSCON_ID(long value, boolean isNull){
      this.PROCESSCON_ID_Data=value;
      this.PROCESSCON_ID_IsNull=isNull;
    }

	public Long getEntityEventCatId(){
    if (ENTITYEVENTCAT_ID_IsNull) {
             return null;
       } else {
             return new Long(ENTITYEVENTCAT_ID_Data);
	}
	}

    public void setEntityEventCatId(Long entityEventCatId){
    if (entityEventCatId == null) {
      ENTITYEVENTCAT_ID_IsNull = true;
    }
    else {
      ENTITYEVENTCAT_ID_IsNull = false;
       ENTITYEVENTCAT_ID_Data = entityEventCatId.longValue();
    }
	}

    public void setDataForENTITYEVENTCAT_ID(long value, boolean isNull){
      this.ENTITYEVENTCAT_ID_Data=value;
      this.ENTITYEVENTCAT_ID_IsNull=isNull;
    }

	public java.sql.Timestamp getNextProcessDt(){
    return NEXT_PROCESS_DT_Data;
	}

    /**
     * Both branches end in a plain assignment, so null just clears the field; unlike the Long
     * columns, no separate flag is kept.
     */
    public void setNextProcessDt(java.sql.Timestamp nextProcessDt){
    if (nextProcessDt == null) {
       NEXT_PROCESS_DT_Data = null;
    }
    else {
       NEXT_PROCESS_DT_Data = nextProcessDt;
    }
	}

    public void setDataForNEXT_PROCESS_DT(java.sql.Timestamp value){
    this.NEXT_PROCESS_DT_Data=value;
    }

	public Long getEventStatus(){
    if (EVENT_STATUS_IsNull) {
             return null;
       } else {
             return new Long(EVENT_STATUS_Data);
	}
	}

    public void setEventStatus(Long eventStatus){
    if (eventStatus == null) {
      EVENT_STATUS_IsNull = true;
    }
    else {
      EVENT_STATUS_IsNull = false;
       EVENT_STATUS_Data = eventStatus.longValue();
    }
	}

    /**
     * A true flag makes getEventStatus return null whatever value is passed, as with the other
     * Long columns.
     */
    public void setDataForEVENT_STATUS(long value, boolean isNull){
      this.EVENT_STATUS_Data=value;
      this.EVENT_STATUS_IsNull=isNull;
    }

	public java.sql.Timestamp getLastUpdateDt(){
    return LAST_UPDATE_DT_Data;
	}

    public void setLastUpdateDt(java.sql.Timestamp lastUpdateDt){
    if (lastUpdateDt == null) {
       LAST_UPDATE_DT_Data = null;
    }
    else {
       LAST_UPDATE_DT_Data = lastUpdateDt;
    }
	}

    public void setDataForLAST_UPDATE_DT(java.sql.Timestamp value){
    this.LAST_UPDATE_DT_Data=value;
    }

	public String getLastUpdateUser(){
    return LAST_UPDATE_USER_Data;
	}

    public void setLastUpdateUser(String lastUpdateUser){
    if (lastUpdateUser == null) {
       LAST_UPDATE_USER_Data = null;
    }
    else {
       LAST_UPDATE_USER_Data = lastUpdateUser;
    }
	}

    public void setDataForLAST_UPDATE_USER(String value){
    this.LAST_UPDATE_USER_Data=value;
    }


    /**
     * Always returns 0, whatever the stored column values are.
     */
    public long getOCCColumn(){
    return 0;
    }
}
