/*
 * Holds one Event row's column values for the persistence cache. EventBeanExtractor_5e7d398c fills
 * an entry through the setDataFor methods, and the typed getters and setters expose the values as
 * objects. The three numeric columns are stored as a primitive long plus a null flag that starts
 * true, so a new entry reports null for them until it is set. String and timestamp columns are
 * held as references, where null stands for a null column.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.EventBeanCacheEntry_5e7d398c;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class EventBeanCacheEntryImpl_5e7d398c extends DataCacheEntry implements EventBeanCacheEntry_5e7d398c
{


  /**
   * For string and timestamp fields, null in the field itself is the null marker; no separate flag
   * is kept.
   */
  private java.lang.String DESCRIPTION_Data;

  private long PROCESSACTION_ID_Data;
  /**
   * Starts true, so getProcessActionId returns null on a new entry even though the data field
   * holds 0.
   */
  private boolean PROCESSACTION_ID_IsNull = true;

  private java.lang.String EVENT_TRIGGER_Data;

  private java.lang.String LAST_UPDATE_USER_Data;

  private java.sql.Timestamp CREATED_DT_Data;

  private java.sql.Timestamp END_DT_Data;

  private long EVENTDEF_TP_CD_Data;
  private boolean EVENTDEF_TP_CD_IsNull = true;

  private long EVENT_ID_Data;
  private boolean EVENT_ID_IsNull = true;

  private java.sql.Timestamp LAST_UPDATE_DT_Data;

  private java.sql.Timestamp NOTIF_EFFECT_DT_Data;

  public EventBeanCacheEntryImpl_5e7d398c()
  {
  }

  public java.lang.String getDescription()
  {
    return DESCRIPTION_Data;
  }
  public void setDescription(java.lang.String data)
  {
     DESCRIPTION_Data = data;
  }
  public void setDataForDESCRIPTION(java.lang.String data)
  {
     DESCRIPTION_Data = data;
  }

  /**
   * The flag is checked first, so after setDataForPROCESSACTION_ID(0, true) this returns null
   * rather than 0; otherwise it returns a new Long on each call.
   */
  public Long getProcessActionId()
  {
    if (PROCESSACTION_ID_IsNull) { return null; }
    else return new Long(PROCESSACTION_ID_Data);
  }
  /**
   * On null only the flag is set and the old number stays in the field; the getter ignores it
   * because it checks the flag first.
   */
  public void setProcessActionId(Long data)
  {
     if (data == null) PROCESSACTION_ID_IsNull = true;
     else { PROCESSACTION_ID_IsNull = false; PROCESSACTION_ID_Data= data; }
  }
  /**
   * Stores both arguments as given; the extractor passes the row's wasNull result, and the number
   * is ignored while isNull is true.
   */
  public void setDataForPROCESSACTION_ID(long data, boolean isNull)
  {
     PROCESSACTION_ID_Data= data;
     PROCESSACTION_ID_IsNull = isNull;
  }

  public java.lang.String getEventTrigger()
  {
    return EVENT_TRIGGER_Data;
  }
  public void setEventTrigger(java.lang.String data)
  {
     EVENT_TRIGGER_Data = data;
  }
  public void setDataForEVENT_TRIGGER(java.lang.String data)
  {
     EVENT_TRIGGER_Data = data;
  }

  public java.lang.String getLastUpdateUser()
  {
    return LAST_UPDATE_USER_Data;
  }
  public void setLastUpdateUser(java.lang.String data)
  {
     LAST_UPDATE_USER_Data = data;
  }
  public void setDataForLAST_UPDATE_USER(java.lang.String data)
  {
     LAST_UPDATE_USER_Data = data;
  }

  public java.sql.Timestamp getCreatedDt()
  {
    return CREATED_DT_Data;
  }
  /**
   * Both branches store the argument as given, so passing null clears the field.
   */
  public void setCreatedDt(java.sql.Timestamp data)
  {
     if (data != null)
       CREATED_DT_Data = data;
     else
       CREATED_DT_Data = null;
  }
  public void setDataForCREATED_DT(java.sql.Timestamp data)
  {
     CREATED_DT_Data = data;
  }

  public java.sql.Timestamp getEndDt()
  {
    return END_DT_Data;
  }
  public void setEndDt(java.sql.Timestamp data)
  {
     if (data != null)
       END_DT_Data = data;
     else
       END_DT_Data = null;
  }
  public void setDataForEND_DT(java.sql.Timestamp data)
  {
     END_DT_Data = data;
  }

  /**
   * Same flag scheme as getProcessActionId: null while the flag is set, otherwise a new Long.
   */
  public Long getEventDefTpCd()
  {
    if (EVENTDEF_TP_CD_IsNull) { return null; }
    else return new Long(EVENTDEF_TP_CD_Data);
  }
  public void setEventDefTpCd(Long data)
  {
     if (data == null) EVENTDEF_TP_CD_IsNull = true;
     else { EVENTDEF_TP_CD_IsNull = false; EVENTDEF_TP_CD_Data= data; }
  }
  public void setDataForEVENTDEF_TP_CD(long data, boolean isNull)
  {
     EVENTDEF_TP_CD_Data= data;
     EVENTDEF_TP_CD_IsNull = isNull;
  }

  /**
   * Returns the key column; null until the entry has been filled with a non-null EVENT_ID.
   */
  public Long getEventId()
  {
    if (EVENT_ID_IsNull) { return null; }
    else return new Long(EVENT_ID_Data);
  }
  public void setEventId(Long data)
  {
     if (data == null) EVENT_ID_IsNull = true;
     else { EVENT_ID_IsNull = false; EVENT_ID_Data= data; }
  }
  public void setDataForEVENT_ID(long data, boolean isNull)
  {
     EVENT_ID_Data= data;
     EVENT_ID_IsNull = isNull;
  }

  public java.sql.Timestamp getLastUpdateDt()
  {
    return LAST_UPDATE_DT_Data;
  }
  public void setLastUpdateDt(java.sql.Timestamp data)
  {
     if (data != null)
       LAST_UPDATE_DT_Data = data;
     else
       LAST_UPDATE_DT_Data = null;
  }
  public void setDataForLAST_UPDATE_DT(java.sql.Timestamp data)
  {
     LAST_UPDATE_DT_Data = data;
  }

  public java.sql.Timestamp getNotifEffectDt()
  {
    return NOTIF_EFFECT_DT_Data;
  }
  public void setNotifEffectDt(java.sql.Timestamp data)
  {
     if (data != null)
       NOTIF_EFFECT_DT_Data = data;
     else
       NOTIF_EFFECT_DT_Data = null;
  }
  public void setDataForNOTIF_EFFECT_DT(java.sql.Timestamp data)
  {
     NOTIF_EFFECT_DT_Data = data;
  }

  /**
   * Always returns 0; no field of this entry affects the result.
   */
  public long getOCCColumn()
  {
     return 0;
  }

}
