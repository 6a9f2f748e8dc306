/*
 * Collects category names for one business entity. The entity is fixed at construction, and
 * categories are appended to a Vector in call order with duplicates kept.
 */
package com.dalmeto.commoncomponents.eventmanager;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class EventCategorySelection implements Serializable {
  private Collection categories = new Vector();
  private String busEntity = null;

  public EventCategorySelection(String aBusEntity) {
    this.busEntity = aBusEntity;
  }

  public String getBusinessEntity() {
    return busEntity;
  }

  /**
   * Returns the live collection, so additions made through it also change this selection.
   */
  public Collection getCategories() {
    return categories;
  }

  public void addCategory(String aCategory){
    categories.add(aCategory);
  }

  /**
   * The output keeps a trailing comma. For example, entity X with categories a and b gives
   * [Entity=X;Categories=a,b,].
   */
  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append("[Entity=").append(busEntity).append(";Categories=");
    Iterator i = categories.iterator();
    while (i.hasNext()){
      buf.append(i.next()).append(',');
    }
    buf.append(']');
    return buf.toString();
  }
}
