/*
 * Holds one ProcessAction row in the cache, with one field per column of the PROCESSACTION table.
 * Numeric columns are kept as a primitive long plus an IsNull flag, while timestamp and text
 * columns use a null reference for a missing value. The extractor fills an entry through the
 * setDataFor methods straight from a result row. The bean-facing getters and setters convert to
 * and from Long, and the getters return null while a flag is set.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ProcessActionBeanCacheEntry_aaf9626a;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

import java.sql.Timestamp;

public class ProcessActionBeanCacheEntryImpl_aaf9626a extends DataCacheEntry
  implements ProcessActionBeanCacheEntry_aaf9626a
{
  private long PROCESSACTION_ID_Data;

  /**
   * Starts true, so an id that was never set reads back as null rather than 0. The other three
   * IsNull flags follow the same rule.
   */
  private boolean PROCESSACTION_ID_IsNull = true;

  private long PROCESSCON_ID_Data;

  private boolean PROCESSCON_ID_IsNull = true;

  private long ENTITYEVENTCAT_ID_Data;

  private boolean ENTITYEVENTCAT_ID_IsNull = true;

  private Timestamp NEXT_PROCESS_DT_Data;

  private long EVENT_STATUS_Data;

  private boolean EVENT_STATUS_IsNull = true;

  private Timestamp LAST_UPDATE_DT_Data;

  private String LAST_UPDATE_USER_Data;

  /**
   * Boxes a new Long on every call. While the flag is set, the stored long is ignored: after
   * setProcessActionId(null) the old number stays in the field, but null is returned.
   */
  public Long getProcessActionId() {
    if (this.PROCESSACTION_ID_IsNull) {
      return null;
    }
    return new Long(this.PROCESSACTION_ID_Data);
  }

  public void setProcessActionId(Long value) {
    if (value == null) {
      this.PROCESSACTION_ID_IsNull = true;
    } else {
      this.PROCESSACTION_ID_IsNull = false;
      this.PROCESSACTION_ID_Data = value.longValue();
    }
  }

  /**
   * Takes the raw value and the wasNull result of the same read. With isNull true the value is
   * kept but hidden, so (0, true) reads back as null and (0, false) as 0.
   */
  public void setDataForPROCESSACTION_ID(long value, boolean isNull)
  {
    this.PROCESSACTION_ID_Data = value;
    this.PROCESSACTION_ID_IsNull = isNull;
  }

  public Long getProcessConId()
  {
    if (this.PROCESSCON_ID_IsNull) {
      return null;
    }
    return new Long(this.PROCESSCON_ID_Data);
  }

  public void setProcessConId(Long value) {
    if (value == null) {
      this.PROCESSCON_ID_IsNull = true;
    } else {
      this.PROCESSCON_ID_IsNull = false;
      this.PROCESSCON_ID_Data = value.longValue();
    }
  }

  public void setDataForPROCESSCON_ID(long value, boolean isNull)
  {
    this.PROCESSCON_ID_Data = value;
    this.PROCESSCON_ID_IsNull = isNull;
  }

  public Long getEntityEventCatId()
  {
    if (this.ENTITYEVENTCAT_ID_IsNull) {
      return null;
    }
    return new Long(this.ENTITYEVENTCAT_ID_Data);
  }

  public void setEntityEventCatId(Long value) {
    if (value == null) {
      this.ENTITYEVENTCAT_ID_IsNull = true;
    } else {
      this.ENTITYEVENTCAT_ID_IsNull = false;
      this.ENTITYEVENTCAT_ID_Data = value.longValue();
    }
  }

  public void setDataForENTITYEVENTCAT_ID(long value, boolean isNull)
  {
    this.ENTITYEVENTCAT_ID_Data = value;
    this.ENTITYEVENTCAT_ID_IsNull = isNull;
  }

  /**
   * Timestamps have no null flag; a null reference stands for a missing value.
   */
  public Timestamp getNextProcessDt()
  {
    return this.NEXT_PROCESS_DT_Data;
  }

  public void setNextProcessDt(Timestamp timestamp) {
    if (timestamp == null)
      this.NEXT_PROCESS_DT_Data = null;
    else
      this.NEXT_PROCESS_DT_Data = timestamp;
  }

  public void setDataForNEXT_PROCESS_DT(Timestamp timestamp)
  {
    this.NEXT_PROCESS_DT_Data = timestamp;
  }

  public Long getEventStatus()
  {
    if (this.EVENT_STATUS_IsNull) {
      return null;
    }
    return new Long(this.EVENT_STATUS_Data);
  }

  public void setEventStatus(Long value) {
    if (value == null) {
      this.EVENT_STATUS_IsNull = true;
    } else {
      this.EVENT_STATUS_IsNull = false;
      this.EVENT_STATUS_Data = value.longValue();
    }
  }

  public void setDataForEVENT_STATUS(long value, boolean isNull)
  {
    this.EVENT_STATUS_Data = value;
    this.EVENT_STATUS_IsNull = isNull;
  }

  public Timestamp getLastUpdateDt()
  {
    return this.LAST_UPDATE_DT_Data;
  }

  public void setLastUpdateDt(Timestamp timestamp) {
    if (timestamp == null)
      this.LAST_UPDATE_DT_Data = null;
    else
      this.LAST_UPDATE_DT_Data = timestamp;
  }

  public void setDataForLAST_UPDATE_DT(Timestamp timestamp)
  {
    this.LAST_UPDATE_DT_Data = timestamp;
  }

  public String getLastUpdateUser()
  {
    return this.LAST_UPDATE_USER_Data;
  }

  public void setLastUpdateUser(String user) {
    this.LAST_UPDATE_USER_Data = user;
  }

  public void setDataForLAST_UPDATE_USER(String user)
  {
    this.LAST_UPDATE_USER_Data = user;
  }

  /**
   * Always returns 0; no field of this entry feeds the value.
   */
  public long getOCCColumn()
  {
    return 0L;
  }
}
