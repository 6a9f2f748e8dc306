/*
 * Copies a ProcessAction bean's persistent values into an IndexedRecord in the slot layout the
 * function set reads: slot 0 holds the key and slots 1 to 6 hold the other columns in table order.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ConcreteProcessAction_aaf9626a;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessActionKey;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ProcessActionBeanInjector_aaf9626a;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;

import javax.resource.cci.IndexedRecord;

public class ProcessActionBeanInjectorImpl_aaf9626a
       implements ProcessActionBeanInjector_aaf9626a 
{  
    /**
     * Fills all seven slots for the insert. Each index must match the inputRecord.get index for
     * the same column in Create, or values would land in the wrong columns.
     */
    public  void ejbCreate(ConcreteBean concrete, IndexedRecord indexedRec)
    {  
    ConcreteProcessAction_aaf9626a targetBean = (ConcreteProcessAction_aaf9626a) concrete; 
    indexedRec.set(0, targetBean.getProcessActionId()); 

    indexedRec.set(1, targetBean.getProcessConId()); 

    indexedRec.set(2, targetBean.getEntityEventCatId()); 

    indexedRec.set(3, targetBean.getNextProcessDt()); 

    indexedRec.set(4, targetBean.getEventStatus()); 

    indexedRec.set(5, targetBean.getLastUpdateDt()); 

    indexedRec.set(6, targetBean.getLastUpdateUser()); 

    } 


    /**
     * Uses the same slot layout as ejbCreate, because Store and StoreUsingOCC read all seven
     * slots.
     */
    public  void ejbStore(ConcreteBean concrete, IndexedRecord indexedRec)
    {  
    ConcreteProcessAction_aaf9626a targetBean = (ConcreteProcessAction_aaf9626a) concrete;
    indexedRec.set(0, targetBean.getProcessActionId()); 

    indexedRec.set(1, targetBean.getProcessConId()); 

    indexedRec.set(2, targetBean.getEntityEventCatId()); 

    indexedRec.set(3, targetBean.getNextProcessDt()); 

    indexedRec.set(4, targetBean.getEventStatus()); 

    indexedRec.set(5, targetBean.getLastUpdateDt()); 

    indexedRec.set(6, targetBean.getLastUpdateUser()); 

    } 

    /**
     * Sets only the key, because Remove reads slot 0 alone.
     */
    public  void ejbRemove(ConcreteBean concrete, IndexedRecord indexedRec)
    {    
    ConcreteProcessAction_aaf9626a targetBean = (ConcreteProcessAction_aaf9626a) concrete;
    indexedRec.set(0, targetBean.getProcessActionId()); 

    }

    /**
     * Works from a key object rather than a bean, reading its processActionId field directly for
     * the find methods, which use slot 0 only.
     */
    public  void ejbFindByPrimaryKey(Object key, IndexedRecord indexedRec)
    {	
    ProcessActionKey primkey = (ProcessActionKey) key; 
    indexedRec.set(0, primkey.processActionId); 

    } 

    /**
     * Supplies just the key in slot 0 for the existence checks.
     */
    public  void readReadChecking(ConcreteBean concrete, IndexedRecord indexedRec)
    {  
    ConcreteProcessAction_aaf9626a targetBean = (ConcreteProcessAction_aaf9626a) concrete; 
    indexedRec.set(0, targetBean.getProcessActionId()); 

    } 

}
