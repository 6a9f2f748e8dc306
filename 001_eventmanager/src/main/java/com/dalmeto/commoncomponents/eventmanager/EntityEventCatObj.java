/*
 * Serializable bean for an entity event category. It links Long ids for the category code, product
 * entity, adapter definition and option with an audit timestamp and user. Every accessor stores or
 * returns the value as given, with no checks, so unset fields read as null.
 */
package com.dalmeto.commoncomponents.eventmanager;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Value object for an entity event category
 *
 */

public class EntityEventCatObj implements Serializable {

  /**
   * adapterDefId is only a Long, and this class holds no AdapterDefObj reference.
   */
  private Long adapterDefId;
  private Timestamp lastUpdateDt;
  private String lastUpdateUser;
  private Long entityEventCatId;
  private Long eventCatCd;
  private Long prodEntityId;
  /**
   * entEventCatOpt holds a Long rather than an option object, and is set and read like the other
   * ids.
   */
  private Long entEventCatOpt;

  public void setAdapterDefId(Long adapterDefId) {
    this.adapterDefId = adapterDefId;
  }
  public Long getAdapterDefId() {
    return this.adapterDefId;
  }

  public void setEntityEventCatId(Long entityEventCatId) {
    this.entityEventCatId = entityEventCatId;
  }
  public Long getEntityEventCatId() {
    return this.entityEventCatId;
  }

  public void setEventCatCd(Long eventCatCd) {
    this.eventCatCd = eventCatCd;
  }
  public Long getEventCatCd() {
    return this.eventCatCd;
  }

  public void setLastUpdateUser(String lastUpdateUser) {
    this.lastUpdateUser = lastUpdateUser;
  }
  public String getLastUpdateUser() {
    return this.lastUpdateUser;
  }

  public void setProdEntityId(Long prodEntityId) {
    this.prodEntityId = prodEntityId;
  }
  public Long getProdEntityId() {
    return this.prodEntityId;
  }

  public Long getEntEventCatOpt() {
    return entEventCatOpt;
  }

  public Timestamp getLastUpdateDt() {
    return lastUpdateDt;
  }

  public void setEntEventCatOpt(Long entEventCatOpt) {
    this.entEventCatOpt = entEventCatOpt;
  }

  /**
   * Stores the caller's Timestamp itself, so later changes to that Timestamp show through
   * getLastUpdateDt.
   */
  public void setLastUpdateDt(Timestamp timestamp) {
    lastUpdateDt = timestamp;
  }

}
