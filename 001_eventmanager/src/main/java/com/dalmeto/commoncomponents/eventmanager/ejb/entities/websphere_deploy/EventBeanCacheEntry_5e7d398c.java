package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy;

/**
 * Serializable holder with a getter and a setter for each of ten values. getOCCColumn has no
 * setter, so that value can only be read through this interface.
 */
public interface EventBeanCacheEntry_5e7d398c extends java.io.Serializable {
 public java.sql.Timestamp getCreatedDt();
 public void setCreatedDt(java.sql.Timestamp aCreatedDt);
 public String getDescription();
 public void setDescription(String aDescription);
 public java.sql.Timestamp getEndDt();
 public void setEndDt(java.sql.Timestamp aEndDt);
 public java.lang.Long getEventDefTpCd();
 public void setEventDefTpCd(java.lang.Long aEventDefTpCd);
 public java.lang.Long getEventId();
 public void setEventId(java.lang.Long aEventId);
 public String getEventTrigger();
 public void setEventTrigger(String aEventTrigger);
 public java.sql.Timestamp getLastUpdateDt();
 public void setLastUpdateDt(java.sql.Timestamp aLastUpdateDt);
 public String getLastUpdateUser();
 public void setLastUpdateUser(String aLastUpdateUser);
 public java.sql.Timestamp getNotifEffectDt();
 public void setNotifEffectDt(java.sql.Timestamp aNotifEffectDt);
 public java.lang.Long getProcessActionId();
 public void setProcessActionId(java.lang.Long aProcessActionId);
/**
 * This accessor is used to get the attribute OCCColumn. 
 */
  public long getOCCColumn();
}
