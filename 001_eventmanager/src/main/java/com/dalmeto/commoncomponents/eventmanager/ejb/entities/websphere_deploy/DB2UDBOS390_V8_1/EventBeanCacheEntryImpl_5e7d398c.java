/*
 * Holds one cached row of the Event table, with one field per column, bean-style getters and
 * setters, and setDataFor methods that take raw column values. Strings and timestamps are stored
 * as references, where null stands for a null column. The three long columns keep a primitive
 * value plus a separate IsNull flag, and their getters box the value only when the flag is clear.
 * Both setter families write the same fields, so the getters read back whichever setter wrote
 * last.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.EventBeanCacheEntry_5e7d398c;

public class EventBeanCacheEntryImpl_5e7d398c extends com.ibm.ws.ejbpersistence.cache.DataCacheEntry
    implements EventBeanCacheEntry_5e7d398c
{

    private String DESCRIPTION_Data;
    private long PROCESSACTION_ID_Data;
    /**
     * Starts true, so a new entry reports null for this id until a setter clears the flag; the
     * same holds for EVENT_ID and EVENTDEF_TP_CD.
     */
    private boolean PROCESSACTION_ID_IsNull = true;
    private String EVENT_TRIGGER_Data;
    private String LAST_UPDATE_USER_Data;
    private long EVENT_ID_Data;
    private boolean EVENT_ID_IsNull = true;
    private java.sql.Timestamp END_DT_Data;
    private long EVENTDEF_TP_CD_Data;
    private boolean EVENTDEF_TP_CD_IsNull = true;
    private java.sql.Timestamp NOTIF_EFFECT_DT_Data;
    private java.sql.Timestamp LAST_UPDATE_DT_Data;
    private java.sql.Timestamp CREATED_DT_Data;

    public String getDescription()
    {
        return DESCRIPTION_Data;
    }

    public void setDescription(String dataValue)
    {
        DESCRIPTION_Data = dataValue;
    }

    /**
     * Same effect as setDescription: both write the one DESCRIPTION field.
     */
    public void setDataForDESCRIPTION(String data)
    {
        DESCRIPTION_Data = data;
    }

    public Long getProcessActionId()
    {
        // Boxes a new Long on each call, so two calls give equal but distinct objects.
        return PROCESSACTION_ID_IsNull ? null : new Long(PROCESSACTION_ID_Data);
    }

    public void setProcessActionId(Long dataValue)
    {
        // A null only sets the flag and leaves the old long in place. For example, after setting 7
        // and then null, the getter returns null while the field still holds 7, and a later
        // setDataForPROCESSACTION_ID(9, false) makes it return 9.
        if (dataValue == null) {
            PROCESSACTION_ID_IsNull = true;
        } else {
            PROCESSACTION_ID_IsNull = false;
            PROCESSACTION_ID_Data = dataValue.longValue();
        }
    }

    /**
     * Stores data and flag exactly as given, with no check between them; with isNull true the
     * getter returns null whatever data holds.
     */
    public void setDataForPROCESSACTION_ID(long data, boolean isNull)
    {
        PROCESSACTION_ID_Data = data;
        PROCESSACTION_ID_IsNull = isNull;
    }

    public String getEventTrigger()
    {
        return EVENT_TRIGGER_Data;
    }

    public void setEventTrigger(String dataValue)
    {
        EVENT_TRIGGER_Data = dataValue;
    }

    public void setDataForEVENT_TRIGGER(String data)
    {
        EVENT_TRIGGER_Data = data;
    }

    public String getLastUpdateUser()
    {
        return LAST_UPDATE_USER_Data;
    }

    public void setLastUpdateUser(String dataValue)
    {
        LAST_UPDATE_USER_Data = dataValue;
    }

    public void setDataForLAST_UPDATE_USER(String data)
    {
        LAST_UPDATE_USER_Data = data;
    }

    public Long getEventId()
    {
        return EVENT_ID_IsNull ? null : new Long(EVENT_ID_Data);
    }

    /**
     * Same null handling as setProcessActionId: a null hides the stored long rather than clearing
     * it.
     */
    public void setEventId(Long dataValue)
    {
        if (dataValue == null) {
            EVENT_ID_IsNull = true;
        } else {
            EVENT_ID_IsNull = false;
            EVENT_ID_Data = dataValue.longValue();
        }
    }

    public void setDataForEVENT_ID(long data, boolean isNull)
    {
        EVENT_ID_Data = data;
        EVENT_ID_IsNull = isNull;
    }

    public java.sql.Timestamp getEndDt()
    {
        return END_DT_Data;
    }

    public void setEndDt(java.sql.Timestamp dataValue)
    {
        // Either branch leaves the field equal to dataValue, so passing null clears the date.
        if (dataValue == null) {
            END_DT_Data = null;
        } else {
            END_DT_Data = dataValue;
        }
    }

    public void setDataForEND_DT(java.sql.Timestamp data)
    {
        END_DT_Data = data;
    }

    public Long getEventDefTpCd()
    {
        return EVENTDEF_TP_CD_IsNull ? null : new Long(EVENTDEF_TP_CD_Data);
    }

    public void setEventDefTpCd(Long dataValue)
    {
        if (dataValue == null) {
            EVENTDEF_TP_CD_IsNull = true;
        } else {
            EVENTDEF_TP_CD_IsNull = false;
            EVENTDEF_TP_CD_Data = dataValue.longValue();
        }
    }

    public void setDataForEVENTDEF_TP_CD(long data, boolean isNull)
    {
        EVENTDEF_TP_CD_Data = data;
        EVENTDEF_TP_CD_IsNull = isNull;
    }

    public java.sql.Timestamp getNotifEffectDt()
    {
        return NOTIF_EFFECT_DT_Data;
    }

    public void setNotifEffectDt(java.sql.Timestamp dataValue)
    {
        if (dataValue == null) {
            NOTIF_EFFECT_DT_Data = null;
        } else {
            NOTIF_EFFECT_DT_Data = dataValue;
        }
    }

    public void setDataForNOTIF_EFFECT_DT(java.sql.Timestamp data)
    {
        NOTIF_EFFECT_DT_Data = data;
    }

    public java.sql.Timestamp getLastUpdateDt()
    {
        return LAST_UPDATE_DT_Data;
    }

    public void setLastUpdateDt(java.sql.Timestamp dataValue)
    {
        if (dataValue == null) {
            LAST_UPDATE_DT_Data = null;
        } else {
            LAST_UPDATE_DT_Data = dataValue;
        }
    }

    public void setDataForLAST_UPDATE_DT(java.sql.Timestamp data)
    {
        LAST_UPDATE_DT_Data = data;
    }

    public java.sql.Timestamp getCreatedDt()
    {
        return CREATED_DT_Data;
    }

    public void setCreatedDt(java.sql.Timestamp dataValue)
    {
        if (dataValue == null) {
            CREATED_DT_Data = null;
        } else {
            CREATED_DT_Data = dataValue;
        }
    }

    public void setDataForCREATED_DT(java.sql.Timestamp data)
    {
        CREATED_DT_Data = data;
    }

    /**
     * Returns 0 whatever columns are set.
     */
    public long getOCCColumn()
    {
        return 0;
    }
}
