/*
 * Copies fields from a concrete Event bean, or from a key, into the IndexedRecord slots that the
 * matching function-set methods read. ejbCreate and ejbStore write all ten slots in the same
 * order: description, process action id, event id, end date, type code, trigger, last update date
 * and user, notification effective date, and created date. ejbRemove writes only the event id into
 * slot 2, and the finder and the read check put the event id in slot 0.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ConcreteEvent_5e7d398c;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.EventKey;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.EventBeanInjector_5e7d398c;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;

import javax.resource.cci.IndexedRecord;

public class EventBeanInjectorImpl_5e7d398c
  implements EventBeanInjector_5e7d398c
{
  public void ejbCreate(ConcreteBean concreteBean, IndexedRecord indexedRecord)
  {
    ConcreteEvent_5e7d398c concrete = (ConcreteEvent_5e7d398c)concreteBean;
    indexedRecord.set(0, concrete.getDescription());
    indexedRecord.set(1, concrete.getProcessActionId());
    indexedRecord.set(2, concrete.getEventId());
    indexedRecord.set(3, concrete.getEndDt());
    indexedRecord.set(4, concrete.getEventDefTpCd());
    indexedRecord.set(5, concrete.getEventTrigger());
    indexedRecord.set(6, concrete.getLastUpdateDt());
    indexedRecord.set(7, concrete.getLastUpdateUser());
    indexedRecord.set(8, concrete.getNotifEffectDt());
    indexedRecord.set(9, concrete.getCreatedDt());
  }
  
  /**
   * Must keep the same slot order as ejbCreate, since Store and StoreUsingOCC read slot 2 as the
   * key and slots 3 to 9 as columns.
   */
  public void ejbStore(ConcreteBean concreteBean, IndexedRecord indexedRecord)
  {
    ConcreteEvent_5e7d398c concrete = (ConcreteEvent_5e7d398c)concreteBean;
    indexedRecord.set(0, concrete.getDescription());
    indexedRecord.set(1, concrete.getProcessActionId());
    indexedRecord.set(2, concrete.getEventId());
    indexedRecord.set(3, concrete.getEndDt());
    indexedRecord.set(4, concrete.getEventDefTpCd());
    indexedRecord.set(5, concrete.getEventTrigger());
    indexedRecord.set(6, concrete.getLastUpdateDt());
    indexedRecord.set(7, concrete.getLastUpdateUser());
    indexedRecord.set(8, concrete.getNotifEffectDt());
    indexedRecord.set(9, concrete.getCreatedDt());
  }
  
  public void ejbRemove(ConcreteBean concreteBean, IndexedRecord indexedRecord)
  {
    ConcreteEvent_5e7d398c concrete = (ConcreteEvent_5e7d398c)concreteBean;
    indexedRecord.set(2, concrete.getEventId());
  }
  
  /**
   * The key's eventId goes to slot 0, where both finders read it, and no other slot is set.
   */
  public void ejbFindByPrimaryKey(Object obj, IndexedRecord indexedRecord)
  {
    EventKey key = (EventKey)obj;
    indexedRecord.set(0, key.eventId);
  }
  
  public void readReadChecking(ConcreteBean concreteBean, IndexedRecord indexedRecord)
  {
    ConcreteEvent_5e7d398c concrete = (ConcreteEvent_5e7d398c)concreteBean;
    indexedRecord.set(0, concrete.getEventId());
  }
}
