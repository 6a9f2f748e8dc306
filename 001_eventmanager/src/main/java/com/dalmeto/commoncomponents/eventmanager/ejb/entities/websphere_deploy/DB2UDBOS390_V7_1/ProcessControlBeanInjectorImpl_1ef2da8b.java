/*
 * Copies values from a bean or primary key into indexed records, in the slot layout that the
 * companion function set's SQL binds. Create and store fill slots 0 to 5 with the key last, remove
 * fills slot 5 only, and find and read checking fill slot 0 with the key. Each method casts its
 * argument to the concrete bean or key type.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ConcreteProcessControl_1ef2da8b;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlKey;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ProcessControlBeanInjector_1ef2da8b;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;

import javax.resource.cci.IndexedRecord;

public class ProcessControlBeanInjectorImpl_1ef2da8b
    implements ProcessControlBeanInjector_1ef2da8b
{

    public ProcessControlBeanInjectorImpl_1ef2da8b()
    {
    }

    /**
     * Slot order matches Create's reads: the four data fields and PROCESSCON_INST_PK fill slots 0
     * to 4, and processConId fills slot 5.
     */
    public void ejbCreate(ConcreteBean bean, IndexedRecord record)
    {
        ConcreteProcessControl_1ef2da8b processControl = (ConcreteProcessControl_1ef2da8b)bean;
        record.set(0, processControl.getLastUpdateDt());
        record.set(1, processControl.getLastUpdateUser());
        record.set(2, processControl.getNextProcessDt());
        record.set(3, processControl.getProdentityId());
        record.set(4, processControl.getProcessConInstPK());
        record.set(5, processControl.getProcessConId());
    }

    /**
     * Same layout as ejbCreate, because Store binds slots 0 to 4 into its SET list and slot 5 into
     * its WHERE clause.
     */
    public void ejbStore(ConcreteBean bean, IndexedRecord record)
    {
        ConcreteProcessControl_1ef2da8b processControl = (ConcreteProcessControl_1ef2da8b)bean;
        record.set(0, processControl.getLastUpdateDt());
        record.set(1, processControl.getLastUpdateUser());
        record.set(2, processControl.getNextProcessDt());
        record.set(3, processControl.getProdentityId());
        record.set(4, processControl.getProcessConInstPK());
        record.set(5, processControl.getProcessConId());
    }

    /**
     * Only slot 5 is set, because Remove binds nothing else.
     */
    public void ejbRemove(ConcreteBean bean, IndexedRecord record)
    {
        ConcreteProcessControl_1ef2da8b processControl = (ConcreteProcessControl_1ef2da8b)bean;
        record.set(5, processControl.getProcessConId());
    }

    /**
     * The key's processConId goes into slot 0, which is where all four finders read it.
     */
    public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord record)
    {
        ProcessControlKey key = (ProcessControlKey)primaryKey;
        record.set(0, key.processConId);
    }

    /**
     * Slot 0 again, because both read-check queries bind the key from there.
     */
    public void readReadChecking(ConcreteBean bean, IndexedRecord record)
    {
        ConcreteProcessControl_1ef2da8b processControl = (ConcreteProcessControl_1ef2da8b)bean;
        record.set(0, processControl.getProcessConId());
    }
}
