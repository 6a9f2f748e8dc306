package com.dalmeto.commoncomponents.eventmanager;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;

/**
 * A collection of EventDataObjs
 *
 */
public class DataObjectCollection implements Serializable {

  /**
   * EventDataObj does not override equals or hashCode, so this set rejects only the very same
   * instance; two wrappers with equal fields are both kept. Iteration order is not insertion
   * order.
   */
  private HashSet dataObjHashset = new HashSet( );

  /**
   * Returns true if this set contains no elements.
   * @return true if this set contains no elements
   */
  public boolean isEmpty() {
    return dataObjHashset.isEmpty();
  }

  /**
   * Returns an iterator over the elements of this set.
   * @return an iterator over the elements of this set
   */
  public Iterator iterator() {
    return dataObjHashset.iterator();
  }

  /**
   * Returns the number of elements in this set.
   * @return the number of elements in this set
   */
  public int size() {
    return dataObjHashset.size();
  }

  /**
   * Adds the specified element to this set.
   * @param aEventDataObj - the EventDataObj element to add.
   * @return true if the add is successful.
   */
  public boolean add(EventDataObj aEventDataObj){
    return dataObjHashset.add(aEventDataObj);
  }

  /**
   * Wraps the given data in an EventDataObj and adds it to this set.
   * @param aBusinessDataObj - the business data object
   * @param aBusinessEntity - the business entity name
   * @param aBusObjKey - the business object key
   * @return true if the add is successful.
   */
  public boolean add(Serializable aBusinessDataObj, String aBusinessEntity, String aBusObjKey){
    // A new EventDataObj is created on each call, so it is never already in the set and this add
    // always returns true.
    return dataObjHashset.add(new EventDataObj(aBusinessDataObj, aBusinessEntity, aBusObjKey));
  }

}
