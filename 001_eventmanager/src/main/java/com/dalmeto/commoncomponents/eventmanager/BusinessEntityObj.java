/*
 * Carries one business entity instance, its key, system id, entity name and internal id, together
 * with the events found for it. The constructor sets the four identifiers. Events accumulate in a
 * Vector that stays null until addOccurredEvent or a setter supplies one. The misspelled Occured
 * methods only forward to the Occurred ones, so both spellings share one list.
 */
package com.dalmeto.commoncomponents.eventmanager;

import java.io.Serializable;
import java.util.Vector;

/**
 * Representation of the business entity instance for processing by
 * business event adapters
 *
 */
public class BusinessEntityObj implements Serializable {
  private String businessEntity;
  private String businessObjectKey;
  private String businessSystemId;
  private Long internalId;
  private Vector occurredEvents;

  /**
   * The parameter order is key, system, entity, then id, unlike the field order, so swapping the
   * string arguments compiles but mixes the values.
   */
  public BusinessEntityObj(String busObjKey, String busSystemId,
                    String busEntity, Long internalId){
    this.businessObjectKey = busObjKey;
    this.businessEntity = busEntity;
    this.businessSystemId = busSystemId;
    this.internalId = internalId;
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
  /**
   * internalId has no setter, so it keeps the value given at construction.
   */
  public Long getInternalId() { return internalId; }

  /**
   * Misspelled accessors that delegate to the correctly spelled ones.
   */
  public void setOccuredEvents(Vector newEvents) {
    setOccurredEvents(newEvents);
  }
  public Vector getOccuredEvents() {
    return getOccurredEvents();
  }

  public void setOccurredEvents(Vector newEvents) {
    this.occurredEvents = newEvents;
  }

  /**
   * Returns the live Vector, which is null if no event was ever added or set.
   */
  public Vector getOccurredEvents() {
    return occurredEvents;
  }

  public void addOccuredEvent(EventObj anEvent) {
    addOccurredEvent(anEvent);
  }
  /**
   * Adds an occurred event, creating the event vector on first use.
   * @param anEvent - occured event
   */
  public void addOccurredEvent(EventObj anEvent) {
    if (occurredEvents == null) {
      occurredEvents = new Vector();
    }
    occurredEvents.add(anEvent);
  }
}
