/*
 * Extends EventObj with three business-entity strings: entity name, object key and system id. The
 * copying constructor builds one from an existing EventObj by reading its values through getters
 * and writing them into the inherited fields, then sets the three new strings.
 */
package com.dalmeto.commoncomponents.eventmanager;

/**
 * Event value object tied to a business entity instance
 *
 */
public class BusEntityEventObj extends EventObj {

  private String businessEntity;
  private String businessObjectKey;
  private String businessSystemId;

  /**
   * Leaves the three business strings null and every inherited field at whatever EventObj's own
   * initialisation gives.
   */
  public BusEntityEventObj(){
  }

  /**
   * Copies field by field instead of keeping a reference, so reassigning the source's fields
   * afterwards does not affect this object. A null aEventObj throws NullPointerException at the
   * first getter.
   */
  public BusEntityEventObj(EventObj aEventObj, String businessEntity,
      String busObjKey, String busSysId){
    description = aEventObj.getDescription();
    eventDefinitionName = aEventObj.getEventDefinitionName();
    creationDate = aEventObj.getCreationDate();
    doNotification = aEventObj.getDoNotification();
    eventTrigger = aEventObj.getEventTrigger();
    this.businessEntity = businessEntity;
    this.businessObjectKey = busObjKey;
    this.businessSystemId = busSysId;
    endDate = aEventObj.getEndDate();
    eventDefTpCd = aEventObj.getEventDefTpCd();
    eventID = aEventObj.getEventID();
    lastUpdateDate = aEventObj.getLastUpdateDate();
    lastUpdateUser = aEventObj.getLastUpdateUser();
    processActionId = aEventObj.getProcessActionId();
  }

  public void setBusinessEntity(String aBusinessEntity){
    this.businessEntity = aBusinessEntity;
  }
  public String getBusinessEntity(){
    return this.businessEntity;
  }

  public void setBusinessObjectKey(String aBusinessObjectKey){
    this.businessObjectKey = aBusinessObjectKey;
  }
  public String getBusinessObjectKey(){
    return this.businessObjectKey;
  }

  public void setBusinessSystemId(String aBusinessSystemId){
    this.businessSystemId = aBusinessSystemId;
  }
  public String getBusinessSystemId(){
    return this.businessSystemId;
  }

}
