/*
 * Serializable holder for the six process-control field values, each with a getter and a setter.
 * getOCCColumn has no setter, so that value is read-only here.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy;

public interface ProcessControlBeanCacheEntry_1ef2da8b extends java.io.Serializable {
 public java.sql.Timestamp getLastUpdateDt();
 public void setLastUpdateDt(java.sql.Timestamp aLastUpdateDt);
 public String getLastUpdateUser();
 public void setLastUpdateUser(String aLastUpdateUser);
 public java.sql.Timestamp getNextProcessDt();
 public void setNextProcessDt(java.sql.Timestamp aNextProcessDt);
 public java.lang.Long getProdentityId();
 public void setProdentityId(java.lang.Long aProdentityId);
 public String getProcessConInstPK();
 public void setProcessConInstPK(String aProcessConInstPK);
 /**
  * Unlike ProcessControlLocal, this type lets the key be set.
  */
 public java.lang.Long getProcessConId();
 public void setProcessConId(java.lang.Long aProcessConId);
/**
 * This accessor is used to get the attribute OCCColumn. 
 */
  public long getOCCColumn();
}
