package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.EventBeanCacheEntry_5e7d398c;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

/**
 * Solidify the Concrete CacheEntry class
 */
public class EventBeanCacheEntryImpl_5e7d398c
    extends DataCacheEntry
    implements EventBeanCacheEntry_5e7d398c
{
    /**
     * Fields fill in the same column order the extractor reads them. The String and Timestamp
     * fields use null to stand for a SQL null.
     */
    private String DESCRIPTION_Data;
    private long PROCESSACTION_ID_Data;
    /**
     * A primitive long cannot hold null, so each long column keeps a separate flag. The flag
     * starts true, so a new entry reports null for these columns until one of the setters runs.
     */
    private boolean PROCESSACTION_ID_IsNull=true;
    private long EVENT_ID_Data;
    private boolean EVENT_ID_IsNull=true;
    private java.sql.Timestamp END_DT_Data;
    private long EVENTDEF_TP_CD_Data;
    private boolean EVENTDEF_TP_CD_IsNull=true;
    private String EVENT_TRIGGER_Data;
    private java.sql.Timestamp LAST_UPDATE_DT_Data;
    private String LAST_UPDATE_USER_Data;
    private java.sql.Timestamp NOTIF_EFFECT_DT_Data;
    private java.sql.Timestamp CREATED_DT_Data;


    /**
     * Get the data for the DESCRIPTION column/attribute.
     */
    public String getDescription() {
        return DESCRIPTION_Data;
    }

    /**
     * Set the data for the DESCRIPTION column/attribute.
     */
    public void setDescription(String argDescription) {
        // setDescription and setDataForDESCRIPTION have the same effect. The setDataFor form is
        // the one the extractor calls.
        DESCRIPTION_Data = argDescription;
    }

    /**
     * Set the data for the DESCRIPTION column/attribute.
     */
    public void setDataForDESCRIPTION(String argData) {
        DESCRIPTION_Data = argData;
    }

    /**
     * Get the data for the PROCESSACTION_ID column/attribute.
     */
    public Long getProcessActionId() {
        // The flag is checked first, so a stale value left in PROCESSACTION_ID_Data is never
        // returned while the column is null.
        if (PROCESSACTION_ID_IsNull)
        return null;
        // A new Long is built on each call, so two calls return distinct but equal objects.
        return new Long(PROCESSACTION_ID_Data);
    }

    /**
     * Set the data for the PROCESSACTION_ID column/attribute.
     */
    public void setProcessActionId(Long argProcessActionId) {
        if(argProcessActionId == null) {
            // Setting null only raises the flag and leaves the old long in place. The getter hides
            // that value.
            PROCESSACTION_ID_IsNull = true;
        } else {
            PROCESSACTION_ID_IsNull = false;
            // The Long is unboxed here and cannot be null, because the null case is handled above.
            PROCESSACTION_ID_Data = argProcessActionId;
        }
    }

    /**
     * Set the data for the PROCESSACTION_ID column/attribute.
     */
    public void setDataForPROCESSACTION_ID(long argData, boolean isNull) {
        // The extractor passes the raw long together with the result of wasNull. When isNull is
        // true, the long that was passed in is kept but never returned.
        PROCESSACTION_ID_Data = argData;
        PROCESSACTION_ID_IsNull = isNull;
    }

    /**
     * Get the data for the EVENT_ID column/attribute.
     */
    public Long getEventId() {
        if (EVENT_ID_IsNull)
        return null;
        return new Long(EVENT_ID_Data);
    }

    /**
     * Set the data for the EVENT_ID column/attribute.
     */
    public void setEventId(Long argEventId) {
        if(argEventId == null) {
            EVENT_ID_IsNull = true;
        } else {
            EVENT_ID_IsNull = false;
            EVENT_ID_Data = argEventId;
        }
    }

    /**
     * Set the data for the EVENT_ID column/attribute.
     */
    public void setDataForEVENT_ID(long argData, boolean isNull) {
        EVENT_ID_Data = argData;
        EVENT_ID_IsNull = isNull;
    }

    /**
     * Get the data for the END_DT column/attribute.
     */
    public java.sql.Timestamp getEndDt() {
        return END_DT_Data;
    }

    /**
     * Set the data for the END_DT column/attribute.
     */
    public void setEndDt(java.sql.Timestamp argEndDt) {
        // Both branches simply assign the argument, so null and non-null inputs end up stored the
        // same way.
        if(argEndDt == null) {
            END_DT_Data = null;
        } else {
            END_DT_Data = argEndDt;
        }
    }

    /**
     * Set the data for the END_DT column/attribute.
     */
    public void setDataForEND_DT(java.sql.Timestamp argData) {
        END_DT_Data = argData;
    }

    /**
     * Get the data for the EVENTDEF_TP_CD column/attribute.
     */
    public Long getEventDefTpCd() {
        if (EVENTDEF_TP_CD_IsNull)
        return null;
        return new Long(EVENTDEF_TP_CD_Data);
    }

    /**
     * Set the data for the EVENTDEF_TP_CD column/attribute.
     */
    public void setEventDefTpCd(Long argEventDefTpCd) {
        if(argEventDefTpCd == null) {
            EVENTDEF_TP_CD_IsNull = true;
        } else {
            EVENTDEF_TP_CD_IsNull = false;
            EVENTDEF_TP_CD_Data = argEventDefTpCd;
        }
    }

    /**
     * Set the data for the EVENTDEF_TP_CD column/attribute.
     */
    public void setDataForEVENTDEF_TP_CD(long argData, boolean isNull) {
        EVENTDEF_TP_CD_Data = argData;
        EVENTDEF_TP_CD_IsNull = isNull;
    }

    /**
     * Get the data for the EVENT_TRIGGER column/attribute.
     */
    public String getEventTrigger() {
        return EVENT_TRIGGER_Data;
    }

    /**
     * Set the data for the EVENT_TRIGGER column/attribute.
     */
    public void setEventTrigger(String argEventTrigger) {
        EVENT_TRIGGER_Data = argEventTrigger;
    }

    /**
     * Set the data for the EVENT_TRIGGER column/attribute.
     */
    public void setDataForEVENT_TRIGGER(String argData) {
        EVENT_TRIGGER_Data = argData;
    }

    /**
     * Get the data for the LAST_UPDATE_DT column/attribute.
     */
    public java.sql.Timestamp getLastUpdateDt() {
        return LAST_UPDATE_DT_Data;
    }

    /**
     * Set the data for the LAST_UPDATE_DT column/attribute.
     */
    public void setLastUpdateDt(java.sql.Timestamp argLastUpdateDt) {
        if(argLastUpdateDt == null) {
            LAST_UPDATE_DT_Data = null;
        } else {
            LAST_UPDATE_DT_Data = argLastUpdateDt;
        }
    }

    /**
     * Set the data for the LAST_UPDATE_DT column/attribute.
     */
    public void setDataForLAST_UPDATE_DT(java.sql.Timestamp argData) {
        LAST_UPDATE_DT_Data = argData;
    }

    /**
     * Get the data for the LAST_UPDATE_USER column/attribute.
     */
    public String getLastUpdateUser() {
        return LAST_UPDATE_USER_Data;
    }

    /**
     * Set the data for the LAST_UPDATE_USER column/attribute.
     */
    public void setLastUpdateUser(String argLastUpdateUser) {
        LAST_UPDATE_USER_Data = argLastUpdateUser;
    }

    /**
     * Set the data for the LAST_UPDATE_USER column/attribute.
     */
    public void setDataForLAST_UPDATE_USER(String argData) {
        LAST_UPDATE_USER_Data = argData;
    }

    /**
     * Get the data for the NOTIF_EFFECT_DT column/attribute.
     */
    public java.sql.Timestamp getNotifEffectDt() {
        return NOTIF_EFFECT_DT_Data;
    }

    /**
     * Set the data for the NOTIF_EFFECT_DT column/attribute.
     */
    public void setNotifEffectDt(java.sql.Timestamp argNotifEffectDt) {
        if(argNotifEffectDt == null) {
            NOTIF_EFFECT_DT_Data = null;
        } else {
            NOTIF_EFFECT_DT_Data = argNotifEffectDt;
        }
    }

    /**
     * Set the data for the NOTIF_EFFECT_DT column/attribute.
     */
    public void setDataForNOTIF_EFFECT_DT(java.sql.Timestamp argData) {
        NOTIF_EFFECT_DT_Data = argData;
    }

    /**
     * Get the data for the CREATED_DT column/attribute.
     */
    public java.sql.Timestamp getCreatedDt() {
        return CREATED_DT_Data;
    }

    /**
     * Set the data for the CREATED_DT column/attribute.
     */
    public void setCreatedDt(java.sql.Timestamp argCreatedDt) {
        if(argCreatedDt == null) {
            CREATED_DT_Data = null;
        } else {
            CREATED_DT_Data = argCreatedDt;
        }
    }

    /**
     * Set the data for the CREATED_DT column/attribute.
     */
    public void setDataForCREATED_DT(java.sql.Timestamp argData) {
        CREATED_DT_Data = argData;
    }




    /**
     * Get the hidden OCC attribute
     */
    public long getOCCColumn(){
        // This always returns 0. No OCC column is held in this entry.
        return 0;
    }
}
