/*
 * Copies an Event bean's persistent fields into the indexed record whose slots the function set
 * binds into SQL. ejbCreate and ejbStore fill all ten slots in alphabetical column order, with the
 * event id at index 4. ejbRemove fills only index 4, which Remove reads. ejbFindByPrimaryKey and
 * readReadChecking put the key at index 0, where the finders and read checks look for it. The slot
 * that holds the key therefore depends on the operation.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ConcreteEvent_5e7d398c;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.EventKey;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.EventBeanInjector_5e7d398c;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;

import javax.resource.cci.IndexedRecord;

public class EventBeanInjectorImpl_5e7d398c implements EventBeanInjector_5e7d398c
{
  public void ejbCreate(ConcreteBean cb, IndexedRecord ir)
  {
    ConcreteEvent_5e7d398c eb = (ConcreteEvent_5e7d398c)cb;
    ir.set(0, eb.getCreatedDt());
    ir.set(1, eb.getDescription());
    ir.set(2, eb.getEndDt());
    ir.set(3, eb.getEventDefTpCd());
    // Index 4 is EVENT_ID. Create binds it to the first INSERT parameter, and Store binds it to
    // the WHERE parameter.
    ir.set(4, eb.getEventId());
    ir.set(5, eb.getEventTrigger());
    ir.set(6, eb.getLastUpdateDt());
    ir.set(7, eb.getLastUpdateUser());
    ir.set(8, eb.getNotifEffectDt());
    ir.set(9, eb.getProcessActionId());
  }

  public void ejbStore(ConcreteBean cb, IndexedRecord ir)
  {
    ConcreteEvent_5e7d398c eb = (ConcreteEvent_5e7d398c)cb;
    ir.set(0, eb.getCreatedDt());
    ir.set(1, eb.getDescription());
    ir.set(2, eb.getEndDt());
    ir.set(3, eb.getEventDefTpCd());
    ir.set(4, eb.getEventId());
    ir.set(5, eb.getEventTrigger());
    ir.set(6, eb.getLastUpdateDt());
    ir.set(7, eb.getLastUpdateUser());
    ir.set(8, eb.getNotifEffectDt());
    ir.set(9, eb.getProcessActionId());
  }

  public void ejbRemove(ConcreteBean cb, IndexedRecord ir)
  {
    ConcreteEvent_5e7d398c eb = (ConcreteEvent_5e7d398c)cb;
    ir.set(4, eb.getEventId());
  }

  public void ejbFindByPrimaryKey(Object pk, IndexedRecord ir) {
    EventKey key = (EventKey)pk;
    ir.set(0, key.eventId);
  }

  public void readReadChecking(ConcreteBean cb, IndexedRecord ir) {
    ConcreteEvent_5e7d398c bean = (ConcreteEvent_5e7d398c)cb;
    ir.set(0, bean.getEventId());
  }
}
