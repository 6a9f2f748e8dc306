/*
 * Copies values from an Event bean or its key into the indexed record that the function set's SQL
 * methods bind. ejbCreate and ejbStore fill all ten slots in one order with EVENT_ID in slot 7,
 * where Create, Store and Remove read the key. The finder and read-check methods put the key in
 * slot 0, where FindByPrimaryKey and ReadReadChecking read it. Each method first casts its bean or
 * key argument, so a wrong type throws ClassCastException.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ConcreteEvent_5e7d398c;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.EventKey;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.EventBeanInjector_5e7d398c;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;

import javax.resource.cci.IndexedRecord;

public class EventBeanInjectorImpl_5e7d398c implements EventBeanInjector_5e7d398c {
    /**
     * This slot order must match the reads in the function set's Create. For example, slot 8 here
     * is LAST_UPDATE_DT, which Create binds to parameter 9.
     */
    public void ejbCreate(ConcreteBean concretebean, IndexedRecord indexedrecord) {
        ConcreteEvent_5e7d398c concreteevent = (ConcreteEvent_5e7d398c) concretebean;
        indexedrecord.set(0, concreteevent.getDescription());
        indexedrecord.set(1, concreteevent.getProcessActionId());
        indexedrecord.set(2, concreteevent.getEventTrigger());
        indexedrecord.set(3, concreteevent.getLastUpdateUser());
        indexedrecord.set(4, concreteevent.getCreatedDt());
        indexedrecord.set(5, concreteevent.getEndDt());
        indexedrecord.set(6, concreteevent.getEventDefTpCd());
        indexedrecord.set(7, concreteevent.getEventId());
        indexedrecord.set(8, concreteevent.getLastUpdateDt());
        indexedrecord.set(9, concreteevent.getNotifEffectDt());
    }

    public void ejbStore(ConcreteBean concretebean, IndexedRecord indexedrecord) {
        ConcreteEvent_5e7d398c concreteevent = (ConcreteEvent_5e7d398c) concretebean;
        indexedrecord.set(0, concreteevent.getDescription());
        indexedrecord.set(1, concreteevent.getProcessActionId());
        indexedrecord.set(2, concreteevent.getEventTrigger());
        indexedrecord.set(3, concreteevent.getLastUpdateUser());
        indexedrecord.set(4, concreteevent.getCreatedDt());
        indexedrecord.set(5, concreteevent.getEndDt());
        indexedrecord.set(6, concreteevent.getEventDefTpCd());
        indexedrecord.set(7, concreteevent.getEventId());
        indexedrecord.set(8, concreteevent.getLastUpdateDt());
        indexedrecord.set(9, concreteevent.getNotifEffectDt());
    }

    public void ejbRemove(ConcreteBean concretebean, IndexedRecord indexedrecord) {
        ConcreteEvent_5e7d398c concreteevent = (ConcreteEvent_5e7d398c) concretebean;
        // Sets only slot 7, the one slot Remove reads, and leaves the other slots unchanged.
        indexedrecord.set(7, concreteevent.getEventId());
    }

    public void ejbFindByPrimaryKey(Object obj, IndexedRecord indexedrecord) {
        EventKey eventkey = (EventKey) obj;
        // Uses slot 0, not 7, because both finders bind the key from slot 0.
        indexedrecord.set(0, eventkey.eventId);
    }

    public void readReadChecking(ConcreteBean concretebean, IndexedRecord indexedrecord) {
        ConcreteEvent_5e7d398c concreteevent = (ConcreteEvent_5e7d398c) concretebean;
        indexedrecord.set(0, concreteevent.getEventId());
    }
}
