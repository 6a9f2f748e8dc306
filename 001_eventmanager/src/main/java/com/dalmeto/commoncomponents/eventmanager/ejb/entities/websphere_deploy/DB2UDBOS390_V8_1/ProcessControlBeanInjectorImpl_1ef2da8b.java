/*
 * Fills the IndexedRecord in the slot order that ProcessControlBeanFunctionSet_1ef2da8b reads: 0
 * ID, 1 instance PK, 2 product entity ID, 3 next process time, 4 last update time, 5 last update
 * user. ejbCreate and ejbStore fill all six slots. ejbRemove, ejbFindByPrimaryKey and
 * readReadChecking fill only slot 0 with the key, which is the only value those SQL statements
 * bind.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ConcreteProcessControl_1ef2da8b;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlKey;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ProcessControlBeanInjector_1ef2da8b;

public class ProcessControlBeanInjectorImpl_1ef2da8b implements ProcessControlBeanInjector_1ef2da8b {
	
    public void ejbCreate(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean entity, javax.resource.cci.IndexedRecord workingRecord) {
		
	// The cast requires this concrete bean type, and any other ConcreteBean throws
	// ClassCastException.
	ConcreteProcessControl_1ef2da8b bean = (ConcreteProcessControl_1ef2da8b)entity;
	workingRecord.set(0, bean.getProcessConId());
	workingRecord.set(1, bean.getProcessConInstPK());
	workingRecord.set(2, bean.getProdentityId());
	workingRecord.set(3, bean.getNextProcessDt());
	workingRecord.set(4, bean.getLastUpdateDt());
	workingRecord.set(5, bean.getLastUpdateUser());
		
    }
	
    public void ejbStore(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean entity, javax.resource.cci.IndexedRecord workingRecord) {
		
	ConcreteProcessControl_1ef2da8b bean = (ConcreteProcessControl_1ef2da8b)entity;
	workingRecord.set(0, bean.getProcessConId());
	workingRecord.set(1, bean.getProcessConInstPK());
	workingRecord.set(2, bean.getProdentityId());
	workingRecord.set(3, bean.getNextProcessDt());
	workingRecord.set(4, bean.getLastUpdateDt());
	workingRecord.set(5, bean.getLastUpdateUser());
		
    }
	
    public void ejbRemove(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean entity, javax.resource.cci.IndexedRecord workingRecord) {
		
	ConcreteProcessControl_1ef2da8b bean = (ConcreteProcessControl_1ef2da8b)entity;
	workingRecord.set(0, bean.getProcessConId());
		
    }
	
    public void ejbFindByPrimaryKey(java.lang.Object pKey, javax.resource.cci.IndexedRecord inputRecord) {
		
	// Reads the processConId field of the key object directly, so pKey must be a
	// ProcessControlKey.
	ProcessControlKey key = (ProcessControlKey) pKey;
	inputRecord.set(0, key.processConId);
		
    }
	
    public void readReadChecking(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean entity, javax.resource.cci.IndexedRecord inputRecord) 		{
		
	ConcreteProcessControl_1ef2da8b bean = (ConcreteProcessControl_1ef2da8b)entity;
			
	inputRecord.set(0, bean.getProcessConId());
    }
	
}
