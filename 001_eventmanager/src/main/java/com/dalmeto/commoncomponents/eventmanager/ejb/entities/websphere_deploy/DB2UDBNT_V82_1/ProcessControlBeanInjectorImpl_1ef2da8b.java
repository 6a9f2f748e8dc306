/*
 * Copies values from a process-control bean, or from its key object, into the indexed record that
 * the function set then binds to SQL. Create and store fill all six slots in column order. Remove,
 * find-by-key and read checking fill only slot 0 with the key, which is the only slot the matching
 * SQL reads.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ProcessControlBeanInjector_1ef2da8b;

public class ProcessControlBeanInjectorImpl_1ef2da8b implements ProcessControlBeanInjector_1ef2da8b {

    /**
     * Slot order must match the function set's binding, which casts slots 0 and 4 to Long, 1 and 3
     * to Timestamp, and 2 and 5 to String. A reordered set call writes the wrong columns or causes
     * a ClassCastException. The cast of cb throws ClassCastException for any other bean class.
     */
    public void ejbCreate(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean cb, javax.resource.cci.IndexedRecord ir) {
        com.dalmeto.commoncomponents.eventmanager.ejb.entities.ConcreteProcessControl_1ef2da8b tempCB = (com.dalmeto.commoncomponents.eventmanager.ejb.entities.ConcreteProcessControl_1ef2da8b) cb;
        ir.set(0, tempCB.getProcessConId());
        ir.set(1, tempCB.getLastUpdateDt());
        ir.set(2, tempCB.getLastUpdateUser());
        ir.set(3, tempCB.getNextProcessDt());
        ir.set(4, tempCB.getProdentityId());
        ir.set(5, tempCB.getProcessConInstPK());
    }

    /**
     * Fills the same six slots as ejbCreate. The function set's UPDATE itself moves slot 0 to its
     * WHERE placeholder, so no reordering happens here.
     */
    public void ejbStore(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean cb, javax.resource.cci.IndexedRecord ir) {
        com.dalmeto.commoncomponents.eventmanager.ejb.entities.ConcreteProcessControl_1ef2da8b tempCB = (com.dalmeto.commoncomponents.eventmanager.ejb.entities.ConcreteProcessControl_1ef2da8b) cb;
        ir.set(0, tempCB.getProcessConId());
        ir.set(1, tempCB.getLastUpdateDt());
        ir.set(2, tempCB.getLastUpdateUser());
        ir.set(3, tempCB.getNextProcessDt());
        ir.set(4, tempCB.getProdentityId());
        ir.set(5, tempCB.getProcessConInstPK());
    }

    /**
     * Only the key goes into the record, because the DELETE binds slot 0 alone.
     */
    public void ejbRemove(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean cb, javax.resource.cci.IndexedRecord ir) {
        com.dalmeto.commoncomponents.eventmanager.ejb.entities.ConcreteProcessControl_1ef2da8b tempCB = (com.dalmeto.commoncomponents.eventmanager.ejb.entities.ConcreteProcessControl_1ef2da8b) cb;
        ir.set(0, tempCB.getProcessConId());
    }

    /**
     * Reads the key from the key object's processConId field into slot 0, the only slot
     * FindByPrimaryKey binds.
     */
    public void ejbFindByPrimaryKey(java.lang.Object pk, javax.resource.cci.IndexedRecord ir) {
        com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlKey tempKey = (com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlKey) pk;
        ir.set(0, tempKey.processConId);
    }

    /**
     * Fills slot 0 with the bean's key for the existence checks, which read no other slot.
     */
    public void readReadChecking(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean cb, javax.resource.cci.IndexedRecord ir) {
        com.dalmeto.commoncomponents.eventmanager.ejb.entities.ConcreteProcessControl_1ef2da8b tempCB = (com.dalmeto.commoncomponents.eventmanager.ejb.entities.ConcreteProcessControl_1ef2da8b) cb;
        ir.set(0, tempCB.getProcessConId());
    }

}
