/*
 * Holds one cached ProcessAction row, with one field per table column. The four Long columns are
 * kept as a primitive long plus an IsNull flag, which lets null be represented. The Timestamp and
 * String columns are kept as references, where null itself marks a missing value. Each column can
 * be set in two ways: through a bean-typed setter taking a Long or an object, or through a
 * setDataFor method that writes the raw fields directly.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ProcessActionBeanCacheEntry_aaf9626a;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class ProcessActionBeanCacheEntryImpl_aaf9626a extends DataCacheEntry implements ProcessActionBeanCacheEntry_aaf9626a {

    private long PROCESSACTION_ID_Data; // java.lang.Long
    /**
     * Every IsNull flag starts as true, so a new entry reports null for these columns until they
     * are set. The long's default of 0 is ignored while the flag is true.
     */
    private boolean PROCESSACTION_ID_IsNull = true;

    private long PROCESSCON_ID_Data; // java.lang.Long
    private boolean PROCESSCON_ID_IsNull = true;

    private long ENTITYEVENTCAT_ID_Data; // java.lang.Long
    private boolean ENTITYEVENTCAT_ID_IsNull = true;

    private java.sql.Timestamp NEXT_PROCESS_DT_Data; // java.sql.Timestamp

    private java.sql.Timestamp LAST_UPDATE_DT_Data; // java.sql.Timestamp

    private String LAST_UPDATE_USER_Data; // java.lang.String

    private long EVENT_STATUS_Data; // java.lang.Long
    private boolean EVENT_STATUS_IsNull = true;

    public ProcessActionBeanCacheEntryImpl_aaf9626a() {
        super();
    }

    public Long getProcessActionId() {
        // Boxes a new Long on each call. For example, after setDataForPROCESSACTION_ID(5, false)
        // this returns 5, but after (5, true) it returns null.
        return (PROCESSACTION_ID_IsNull)? null : new Long(PROCESSACTION_ID_Data);
    }

    public void setProcessActionId(Long value) {
        // A null argument only raises the flag. The old long stays in the field, hidden, until a
        // non-null value is set.
        if ( value == null ) {
            PROCESSACTION_ID_IsNull = true;
        }
        else {
            PROCESSACTION_ID_IsNull = false;
            PROCESSACTION_ID_Data = ((Long) value).longValue();
        }
    }

    /**
     * Writes both fields exactly as given, with no check. Passing (7, true) stores 7 but makes the
     * getter return null.
     */
    public void setDataForPROCESSACTION_ID(long data, boolean isNull) {
        PROCESSACTION_ID_Data = data;
        PROCESSACTION_ID_IsNull = isNull;
    }

    public Long getProcessConId() {
        return (PROCESSCON_ID_IsNull)? null : new Long(PROCESSCON_ID_Data);
    }

    public void setProcessConId(Long value) {
        if ( value == null ) {
            PROCESSCON_ID_IsNull = true;
        }
        else {
            PROCESSCON_ID_IsNull = false;
            PROCESSCON_ID_Data = ((Long) value).longValue();
        }
    }

    public void setDataForPROCESSCON_ID(long data, boolean isNull) {
        PROCESSCON_ID_Data = data;
        PROCESSCON_ID_IsNull = isNull;
    }

    public Long getEntityEventCatId() {
        return (ENTITYEVENTCAT_ID_IsNull)? null : new Long(ENTITYEVENTCAT_ID_Data);
    }

    public void setEntityEventCatId(Long value) {
        if ( value == null ) {
            ENTITYEVENTCAT_ID_IsNull = true;
        }
        else {
            ENTITYEVENTCAT_ID_IsNull = false;
            ENTITYEVENTCAT_ID_Data = ((Long) value).longValue();
        }
    }

    public void setDataForENTITYEVENTCAT_ID(long data, boolean isNull) {
        ENTITYEVENTCAT_ID_Data = data;
        ENTITYEVENTCAT_ID_IsNull = isNull;
    }

    public java.sql.Timestamp getNextProcessDt() {
        return NEXT_PROCESS_DT_Data;
    }

    /**
     * Both branches assign the argument, so the effect is the same as a plain assignment, null
     * included.
     */
    public void setNextProcessDt(java.sql.Timestamp value) {
        if (value == null) {
            NEXT_PROCESS_DT_Data = null;
        }
        else {
            NEXT_PROCESS_DT_Data = (java.sql.Timestamp) value;
        }
    }

    public void setDataForNEXT_PROCESS_DT(java.sql.Timestamp data) {
        NEXT_PROCESS_DT_Data = data;
    }

    public java.sql.Timestamp getLastUpdateDt() {
        return LAST_UPDATE_DT_Data;
    }

    public void setLastUpdateDt(java.sql.Timestamp value) {
        if (value == null) {
            LAST_UPDATE_DT_Data = null;
        }
        else {
            LAST_UPDATE_DT_Data = (java.sql.Timestamp) value;
        }
    }

    public void setDataForLAST_UPDATE_DT(java.sql.Timestamp data) {
        LAST_UPDATE_DT_Data = data;
    }

    public String getLastUpdateUser() {
        return LAST_UPDATE_USER_Data;
    }

    /**
     * No separate null flag exists for this column. Passing null clears it, and the getter then
     * returns null.
     */
    public void setLastUpdateUser(String value) {
        LAST_UPDATE_USER_Data =  value;
    }

    public void setDataForLAST_UPDATE_USER(String data) {
        LAST_UPDATE_USER_Data = data;
    }

    public Long getEventStatus() {
        return (EVENT_STATUS_IsNull)? null : new Long(EVENT_STATUS_Data);
    }

    public void setEventStatus(Long value) {
        if ( value == null ) {
            EVENT_STATUS_IsNull = true;
        }
        else {
            EVENT_STATUS_IsNull = false;
            EVENT_STATUS_Data = ((Long) value).longValue();
        }
    }

    public void setDataForEVENT_STATUS(long data, boolean isNull) {
        EVENT_STATUS_Data = data;
        EVENT_STATUS_IsNull = isNull;
    }

    /**
     * Returns 0L on every call. No field of this entry backs it.
     */
    public long getOCCColumn() {
        return 0L;
    }


 }
