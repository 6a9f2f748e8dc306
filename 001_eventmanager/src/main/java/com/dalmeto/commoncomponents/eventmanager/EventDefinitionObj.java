/*
 * Bean for an event definition, holding its name, description, notification flag, category and
 * type codes, expiry date, language code and audit user and date. Values pass through the
 * accessors unchanged. The explicit null initialisers on the first five fields are the same as the
 * defaults.
 */
package com.dalmeto.commoncomponents.eventmanager;

import java.sql.Timestamp;

/**
 * Value object for an event definition
 *
 *
 */
public class EventDefinitionObj {

  private String description = null;
  /**
   * enableNotification is a String, not a boolean, and nothing here checks or converts its value.
   */
  private String enableNotification = null;
  private String eventName = null;
  /**
   * eventCatCd and the type code below are Long codes stored as given, and this class never
   * resolves them.
   */
  private Long eventCatCd = null;
  private Long eventDefTpCd = null;
  /**
   * expiryDt is only stored, and no method here compares it with the current time.
   */
  private Timestamp expiryDt;
  private Long langTpCd;
  private Timestamp lastUpdateDt;
  private String lastUpdateUser;

  public void setDescription(String aDescription) {
    this.description = aDescription;
  }
  public String getDescription() {
    return description;
  }

  public void setEnableNotification(String aEnableNotification) {
    this.enableNotification = aEnableNotification;
  }
  public String getEnableNotification() {
    return enableNotification;
  }

  public void setEventCatCd(Long aEventCatCd) {
    eventCatCd = aEventCatCd;
  }
  public Long getEventCatCd() {
    return eventCatCd;
  }

  public void setEventDefTpCd(Long aEventDefTpCd) {
    eventDefTpCd = aEventDefTpCd;
  }
  public Long getEventDefTpCd() {
    return eventDefTpCd;
  }

  public void setEventName(String aEventName) {
    this.eventName = aEventName;
  }
  public String getEventName() {
    return eventName;
  }

  public void setExpiryDt(Timestamp expiryDt) {
    this.expiryDt = expiryDt;
  }
  public Timestamp getExpiryDt() {
    return expiryDt;
  }

  public void setLangTpCd(Long langTpCd) {
    this.langTpCd = langTpCd;
  }
  public Long getLangTpCd() {
    return langTpCd;
  }

  public void setLastUpdateDt(Timestamp lastUpdateDt) {
    this.lastUpdateDt = lastUpdateDt;
  }
  public Timestamp getLastUpdateDt() {
    return lastUpdateDt;
  }

  public void setLastUpdateUser(String lastUpdateUser) {
    this.lastUpdateUser = lastUpdateUser;
  }
  public String getLastUpdateUser() {
    return lastUpdateUser;
  }

}
