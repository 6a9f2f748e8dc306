/*
 * Copies Event bean values into the IndexedRecord that the function set reads, with one method per
 * operation. ejbCreate and ejbStore fill all ten slots in the same layout, with EVENT_ID at index
 * 4, which the INSERT and UPDATE bindings expect. Remove, primary-key lookup and existence check
 * fill only the key: remove at index 4, the other two at index 0.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ConcreteEvent_5e7d398c;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.EventKey;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.EventBeanInjector_5e7d398c;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;

import javax.resource.cci.IndexedRecord;

public class EventBeanInjectorImpl_5e7d398c
    implements EventBeanInjector_5e7d398c
{

    //
    //--------------------------- methods ---------------------------
    //
    public void ejbCreate(ConcreteBean bean, IndexedRecord record)
    {
        // The cast requires the container to pass the concrete Event bean; any other ConcreteBean
        // raises ClassCastException.
        ConcreteEvent_5e7d398c abean = (ConcreteEvent_5e7d398c) bean;

        record.set(0, abean.getDescription());
        record.set(1, abean.getProcessActionId());
        record.set(2, abean.getEventTrigger());
        record.set(3, abean.getLastUpdateUser());
        record.set(4, abean.getEventId());
        record.set(5, abean.getEndDt());
        record.set(6, abean.getEventDefTpCd());
        record.set(7, abean.getNotifEffectDt());
        record.set(8, abean.getLastUpdateDt());
        record.set(9, abean.getCreatedDt());
    }

    public void ejbStore(ConcreteBean bean, IndexedRecord record)
    {
        ConcreteEvent_5e7d398c abean = (ConcreteEvent_5e7d398c) bean;

        record.set(0, abean.getDescription());
        record.set(1, abean.getProcessActionId());
        record.set(2, abean.getEventTrigger());
        record.set(3, abean.getLastUpdateUser());
        record.set(4, abean.getEventId());
        record.set(5, abean.getEndDt());
        record.set(6, abean.getEventDefTpCd());
        record.set(7, abean.getNotifEffectDt());
        record.set(8, abean.getLastUpdateDt());
        record.set(9, abean.getCreatedDt());
    }

    public void ejbRemove(ConcreteBean bean, IndexedRecord record)
    {
        ConcreteEvent_5e7d398c abean = (ConcreteEvent_5e7d398c) bean;

        // Only index 4 is set, the one slot Remove reads.
        record.set(4, abean.getEventId());
    }

    public void ejbFindByPrimaryKey(Object key, IndexedRecord record)
    {
        EventKey pk = (EventKey) key;

        // The key goes to index 0, where every finder in the function set reads it.
        int index = 0;
        record.set(index++, pk.eventId);
    }

    public void readReadChecking(ConcreteBean bean, IndexedRecord record)
    {
        ConcreteEvent_5e7d398c abean = (ConcreteEvent_5e7d398c) bean;

        // Index 0 is where both existence checks read the id.
        record.set(0, abean.getEventId());
    }


}
