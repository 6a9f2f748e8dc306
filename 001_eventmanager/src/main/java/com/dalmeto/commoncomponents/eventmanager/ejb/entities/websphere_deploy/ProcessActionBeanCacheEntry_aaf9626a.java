/*
 * Serializable holder for the seven process-action field values, each with a getter and a setter.
 * It also has a long value, exposed by getOCCColumn, that can only be read.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy;

public interface ProcessActionBeanCacheEntry_aaf9626a extends java.io.Serializable {
 /**
  * Field types match the ProcessActionBean accessors, so values pass between the two without
  * conversion.
  */
 public java.lang.Long getProcessActionId();
 public void setProcessActionId(java.lang.Long aProcessActionId);
 public java.lang.Long getProcessConId();
 public void setProcessConId(java.lang.Long aProcessConId);
 public java.lang.Long getEntityEventCatId();
 public void setEntityEventCatId(java.lang.Long aEntityEventCatId);
 public java.sql.Timestamp getNextProcessDt();
 public void setNextProcessDt(java.sql.Timestamp aNextProcessDt);
 public java.sql.Timestamp getLastUpdateDt();
 public void setLastUpdateDt(java.sql.Timestamp aLastUpdateDt);
 public String getLastUpdateUser();
 public void setLastUpdateUser(String aLastUpdateUser);
 public java.lang.Long getEventStatus();
 public void setEventStatus(java.lang.Long aEventStatus);
/**
 * This accessor is used to get the attribute OCCColumn. 
 */
  public long getOCCColumn();
}
