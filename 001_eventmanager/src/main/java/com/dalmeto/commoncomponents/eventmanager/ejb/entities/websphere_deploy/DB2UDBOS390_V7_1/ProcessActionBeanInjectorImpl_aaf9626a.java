/*
 * Copies a ProcessAction bean's fields into the indexed record that the PROCESSACTION function set
 * reads. The slot order is 0 for the key, then PROCESSCON_ID, ENTITYEVENTCAT_ID, NEXT_PROCESS_DT,
 * LAST_UPDATE_DT, LAST_UPDATE_USER and EVENT_STATUS, and it must match the inputRecord.get indices
 * used by Create, Store and StoreUsingOCC. The remove, find and read-check paths fill only slot 0,
 * the only slot their key-only statements read.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1;

/**
 * Table: PROCESSACTION
 * 
 */
public class ProcessActionBeanInjectorImpl_aaf9626a implements com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ProcessActionBeanInjector_aaf9626a {
    public void ejbCreate(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean cb, javax.resource.cci.IndexedRecord record) 
    {
	com.dalmeto.commoncomponents.eventmanager.ejb.entities.ConcreteProcessAction_aaf9626a anyCb = (com.dalmeto.commoncomponents.eventmanager.ejb.entities.ConcreteProcessAction_aaf9626a) cb;

		record.set(0, anyCb.getProcessActionId());
		record.set(1, anyCb.getProcessConId());
		record.set(2, anyCb.getEntityEventCatId());
		record.set(3, anyCb.getNextProcessDt());
		record.set(4, anyCb.getLastUpdateDt());
		record.set(5, anyCb.getLastUpdateUser());
		record.set(6, anyCb.getEventStatus());
    }

    public void ejbStore(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean cb, javax.resource.cci.IndexedRecord record) 
    {
	com.dalmeto.commoncomponents.eventmanager.ejb.entities.ConcreteProcessAction_aaf9626a anyCb = (com.dalmeto.commoncomponents.eventmanager.ejb.entities.ConcreteProcessAction_aaf9626a) cb;

		// Store and StoreUsingOCC bind slot 0 into the WHERE clause and slots 1 to 6 into SET, so
		// all seven slots are needed here as well.
		record.set(0, anyCb.getProcessActionId());
		record.set(1, anyCb.getProcessConId());
		record.set(2, anyCb.getEntityEventCatId());
		record.set(3, anyCb.getNextProcessDt());
		record.set(4, anyCb.getLastUpdateDt());
		record.set(5, anyCb.getLastUpdateUser());
		record.set(6, anyCb.getEventStatus());
    }

    public void ejbRemove(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean cb, javax.resource.cci.IndexedRecord record) 
    {
	com.dalmeto.commoncomponents.eventmanager.ejb.entities.ConcreteProcessAction_aaf9626a anyCb = (com.dalmeto.commoncomponents.eventmanager.ejb.entities.ConcreteProcessAction_aaf9626a) cb;

    	record.set(0, anyCb.getProcessActionId());
    }

    public void ejbFindByPrimaryKey(Object pk, javax.resource.cci.IndexedRecord record) 
    {
	com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessActionKey anyPk = (com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessActionKey) pk;

		// The key object's public field goes in directly; a null processActionId is bound as SQL
		// NULL, which matches no row.
		record.set(0, anyPk.processActionId);
    }

    public void readReadChecking(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean cb, javax.resource.cci.IndexedRecord record) 
    {
	com.dalmeto.commoncomponents.eventmanager.ejb.entities.ConcreteProcessAction_aaf9626a anyCb = (com.dalmeto.commoncomponents.eventmanager.ejb.entities.ConcreteProcessAction_aaf9626a) cb;

    	record.set(0, anyCb.getProcessActionId());
    }
}
