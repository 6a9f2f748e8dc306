/*
 * Holds seven values describing an adapter definition as a mutable, serializable bean. Every field
 * is private and is read or written only through its paired getter and setter. These store and
 * return references unchanged with no validation, so nulls pass through and each field starts as
 * null.
 */
package com.dalmeto.commoncomponents.eventmanager;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Value object for an event adapter definition
 *
 */

public class AdapterDefObj implements Serializable {

  private Long adapterDefId;
  private String description;
  /**
   * implClass is a plain string, and nothing in this class checks or loads what it names.
   */
  private String implClass;
  /**
   * Timestamp is mutable and the getter returns the stored instance, so a caller that changes it
   * also changes this object's value.
   */
  private Timestamp lastUpdateDt;
  private String lastUpdateUser;
  private String name;
  private String vendor;

  public void setAdapterDefId(Long adapterDefId) {
    this.adapterDefId = adapterDefId;
  }
  public Long getAdapterDefId() {
    return this.adapterDefId;
  }

  public void setDescription(String description) {
    this.description = description;
  }
  public String getDescription() {
    return this.description;
  }

  public void setImplClass(String implClass) {
    this.implClass = implClass;
  }
  public String getImplClass() {
    return this.implClass;
  }

  public void setLastUpdateDt(Timestamp lastUpdateDt) {
    this.lastUpdateDt = lastUpdateDt;
  }
  public Timestamp getLastUpdateDt() {
    return this.lastUpdateDt;
  }

  public void setLastUpdateUser(String lastUpdateUser) {
    this.lastUpdateUser = lastUpdateUser;
  }
  public String getLastUpdateUser() {
    return this.lastUpdateUser;
  }

  public void setName(String name) {
    this.name = name;
  }
  public String getName() {
    return this.name;
  }

  public void setVendor(String vendor) {
    this.vendor = vendor;
  }
  public String getVendor() {
    return this.vendor;
  }

}
