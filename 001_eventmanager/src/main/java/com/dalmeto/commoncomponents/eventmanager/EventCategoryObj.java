/*
 * Bean for an event category, holding its id, name, description, event horizon, expiry date,
 * language type code and audit user and date. The accessors store and return values as given. No
 * field is checked or derived, so unset fields are null.
 */
package com.dalmeto.commoncomponents.eventmanager;

import java.sql.Timestamp;

/**
 * Value object for an event category
 *
 */
public class EventCategoryObj {

  private Long categoryId;
  private String categoryName;
  private String description;
  /**
   * eventHorizon is a bare Long with no unit kept here, and nothing in this class interprets it.
   */
  private Long eventHorizon;
  /**
   * expiryDate is only stored, and this class never compares it with any date.
   */
  private Timestamp expiryDate;
  private Timestamp lastUpdateDate;
  private String lastUpdateUser;
  /**
   * langTpCd is held as a Long code, with no default and no check on its value.
   */
  private Long langTpCd;

  public void setCategoryId(Long categoryId) {
    this.categoryId = categoryId;
  }

  public Long getCategoryId() {
    return categoryId;
  }

  public void setCategoryName(String categoryName) {
    this.categoryName = categoryName;
  }

  public String getCategoryName() {
    return categoryName;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getDescription() {
    return description;
  }

  public void setEventHorizon(Long eventHorizon) {
    this.eventHorizon = eventHorizon;
  }

  public Long getEventHorizon() {
    return eventHorizon;
  }

  public void setExpiryDate(Timestamp expiryDate) {
    this.expiryDate = expiryDate;
  }

  public Timestamp getExpiryDate() {
    return expiryDate;
  }

  public void setLastUpdateDate(Timestamp lastUpdateDate) {
    this.lastUpdateDate = lastUpdateDate;
  }

  public Timestamp getLastUpdateDate() {
    return lastUpdateDate;
  }

  public void setLastUpdateUser(String lastUpdateUser) {
    this.lastUpdateUser = lastUpdateUser;
  }

  public String getLastUpdateUser() {
    return lastUpdateUser;
  }

  public Long getLangTpCd() {
    return langTpCd;
  }

  public void setLangTpCd(Long aLangTpCd) {
    langTpCd = aLangTpCd;
  }

}
