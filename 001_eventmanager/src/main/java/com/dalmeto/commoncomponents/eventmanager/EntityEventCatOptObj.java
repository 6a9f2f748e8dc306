/*
 * Bean for an entity event category option, holding its id, name, description and audit user and
 * timestamp, each set and read through plain accessors. It does not implement Serializable, so
 * serializing an object graph that holds one fails.
 */
package com.dalmeto.commoncomponents.eventmanager;

import java.sql.Timestamp;

/**
 * Value object for an entity event category option
 *
 */

public class EntityEventCatOptObj {

  private Long entEventCatOptId;
  private String name;
  private String description;
  private String lastUpdateUser;
  private Timestamp lastUpdateDt;
  

  public String getDescription() {
    return description;
  }

  public Long getEntEventCatOptId() {
    return entEventCatOptId;
  }

  public Timestamp getLastUpdateDt() {
    return lastUpdateDt;
  }

  public String getLastUpdateUser() {
    return lastUpdateUser;
  }

  public String getName() {
    return name;
  }

  public void setDescription(String aDescription) {
    description = aDescription;
  }

  public void setEntEventCatOptId(Long anEntEventCatOptId) {
    entEventCatOptId = anEntEventCatOptId;
  }

  /**
   * Stores the caller's Timestamp itself, so later changes to that Timestamp show here.
   */
  public void setLastUpdateDt(Timestamp timestamp) {
    lastUpdateDt = timestamp;
  }

  public void setLastUpdateUser(String aLastUpdateUser) {
    lastUpdateUser = aLastUpdateUser;
  }

  public void setName(String aName) {
    name = aName;
  }

}
