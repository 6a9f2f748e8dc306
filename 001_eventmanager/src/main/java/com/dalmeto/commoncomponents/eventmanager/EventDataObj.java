/*
 * Wraps one serializable business data object with its entity name and object key. The
 * three-argument constructor sets all three, and the no-argument one leaves them null for later
 * setters. There is no equals or hashCode override, so sets holding these compare instances by
 * identity.
 */
package com.dalmeto.commoncomponents.eventmanager;

import java.io.Serializable;

/**
 * A business data object together with its business entity name and
 * business object key
 *
 */
public class EventDataObj implements Serializable {

  private String busEntity;
  private String busObjKey;
  /**
   * Typed Serializable so that the whole object, payload included, can be serialized.
   */
  private Serializable businessDataObj;

  public EventDataObj() {
    super();
  }

  public EventDataObj(Serializable aBusinessDataObj, String aBusEntity, String aBusObjKey){
    this.businessDataObj = aBusinessDataObj;
    this.busEntity = aBusEntity;
    this.busObjKey = aBusObjKey;
  }

  public void setBusEntity(String aBusEntity) {
    this.busEntity = aBusEntity;
  }
  public String getBusEntity() {
    return busEntity;
  }

  public void setBusObjKey(String aBusObjKey) {
    this.busObjKey = aBusObjKey;
  }
  public String getBusObjKey() {
    return busObjKey;
  }

  public void setBusinessDataObj(Serializable aBusinessDataObj) {
    this.businessDataObj = aBusinessDataObj;
  }
  public Serializable getBusinessDataObj() {
    return this.businessDataObj;
  }

  /**
   * Returns a string representation
   */
  public String toString(){
    // Builds text such as busEntity=E, busObjKey=K, businessDataObj= followed by the payload's
    // toString(). Null values print as null.
    StringBuffer b = new StringBuffer();
    b.append("busEntity=").append(busEntity).append(", ");
    b.append("busObjKey=").append(busObjKey).append(", ");
    b.append("businessDataObj=").append(businessDataObj);
    return b.toString();
  }

}
