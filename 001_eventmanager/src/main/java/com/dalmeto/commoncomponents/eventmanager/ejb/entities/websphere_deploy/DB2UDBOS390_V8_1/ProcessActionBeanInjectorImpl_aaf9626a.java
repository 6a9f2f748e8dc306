/*
 * Copies a ProcessAction bean's fields into the positional IndexedRecord that the function set's
 * SQL methods read. Each bean-based method casts the ConcreteBean to
 * ConcreteProcessAction_aaf9626a, so any other bean type fails with ClassCastException. ejbCreate
 * and ejbStore fill all seven positions. ejbRemove, ejbFindByPrimaryKey and readReadChecking set
 * only index 0, the key, which is all their statements bind.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ConcreteProcessAction_aaf9626a;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessActionKey;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ProcessActionBeanInjector_aaf9626a;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;

import javax.resource.cci.IndexedRecord;

public class ProcessActionBeanInjectorImpl_aaf9626a implements ProcessActionBeanInjector_aaf9626a
{

    public void ejbCreate(ConcreteBean concretebean, IndexedRecord indexedrecord)
    {
        ConcreteProcessAction_aaf9626a processaction_aaf9626a = (ConcreteProcessAction_aaf9626a)concretebean;
		// Positions must match the indexes read in Create and Store: index 0 PROCESSACTION_ID
		// through index 6 LAST_UPDATE_USER.
		indexedrecord.set(0, processaction_aaf9626a.getProcessActionId());
		indexedrecord.set(1, processaction_aaf9626a.getProcessConId());
		indexedrecord.set(2, processaction_aaf9626a.getEntityEventCatId());
		indexedrecord.set(3, processaction_aaf9626a.getNextProcessDt());
		indexedrecord.set(4, processaction_aaf9626a.getEventStatus());
		indexedrecord.set(5, processaction_aaf9626a.getLastUpdateDt());
		indexedrecord.set(6, processaction_aaf9626a.getLastUpdateUser());
    }

    public void ejbStore(ConcreteBean concretebean, IndexedRecord indexedrecord)
    {
        ConcreteProcessAction_aaf9626a processaction_aaf9626a = (ConcreteProcessAction_aaf9626a)concretebean;
		// Same layout as ejbCreate; Store binds index 0 to its WHERE clause rather than to a SET
		// column.
		indexedrecord.set(0, processaction_aaf9626a.getProcessActionId());
		indexedrecord.set(1, processaction_aaf9626a.getProcessConId());
		indexedrecord.set(2, processaction_aaf9626a.getEntityEventCatId());
		indexedrecord.set(3, processaction_aaf9626a.getNextProcessDt());
		indexedrecord.set(4, processaction_aaf9626a.getEventStatus());
		indexedrecord.set(5, processaction_aaf9626a.getLastUpdateDt());
		indexedrecord.set(6, processaction_aaf9626a.getLastUpdateUser());
    }

    public void ejbRemove(ConcreteBean concretebean, IndexedRecord indexedrecord)
    {
        ConcreteProcessAction_aaf9626a processaction_aaf9626a = (ConcreteProcessAction_aaf9626a)concretebean;
		indexedrecord.set(0, processaction_aaf9626a.getProcessActionId());
    }

    public void ejbFindByPrimaryKey(Object obj, IndexedRecord indexedrecord)
    {
        ProcessActionKey processactionkey = (ProcessActionKey)obj;
        // The key object's field supplies the id directly, so no bean instance is involved in a
        // lookup.
        indexedrecord.set(0, processactionkey.processActionId);
    }

    public void readReadChecking(ConcreteBean concretebean, IndexedRecord indexedrecord)
    {
    	ConcreteProcessAction_aaf9626a processaction_aaf9626a = (ConcreteProcessAction_aaf9626a)concretebean;
		// Only the id is needed, since the existence check binds nothing else.
		indexedrecord.set(0, processaction_aaf9626a.getProcessActionId());
    }

    public ProcessActionBeanInjectorImpl_aaf9626a()
    {
    }
}
