/*
 * Copies values from a ProcessControl bean or key into an IndexedRecord in the slot order the
 * function set reads: 0 PROCESSCON_ID, 1 PROCESSCON_INST_PK, 2 PRODENTITY_ID, 3 NEXT_PROCESS_DT, 4
 * LAST_UPDATE_USER, 5 LAST_UPDATE_DT. Create and store fill all six slots, while remove, key
 * lookup and read checking fill only slot 0.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ConcreteProcessControl_1ef2da8b;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlKey;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ProcessControlBeanInjector_1ef2da8b;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;

import javax.resource.cci.IndexedRecord;

public class ProcessControlBeanInjectorImpl_1ef2da8b 
   implements ProcessControlBeanInjector_1ef2da8b
{
   /**
    * Method ejbCreate
    */
   public void ejbCreate(ConcreteBean bean, IndexedRecord input)
   {
      
      // The cast fails with ClassCastException for any bean that is not a
      // ConcreteProcessControl_1ef2da8b.
      ConcreteProcessControl_1ef2da8b castBean = (ConcreteProcessControl_1ef2da8b) bean;
      input.set(0,castBean.getProcessConId());
      input.set(1,castBean.getProcessConInstPK());
      input.set(2,castBean.getProdentityId());
      input.set(3,castBean.getNextProcessDt());
      input.set(4,castBean.getLastUpdateUser());
      input.set(5,castBean.getLastUpdateDt());
   }
   
   /**
    * Method ejbStore
    */
   public void ejbStore(ConcreteBean bean, IndexedRecord input)
   {
      
      // Fills the same six slots as ejbCreate, because Store reads slot 0 as the WHERE key and
      // slots 1 to 5 as the new column values.
      ConcreteProcessControl_1ef2da8b castBean = (ConcreteProcessControl_1ef2da8b) bean;
      input.set(0,castBean.getProcessConId());
      input.set(1,castBean.getProcessConInstPK());
      input.set(2,castBean.getProdentityId());
      input.set(3,castBean.getNextProcessDt());
      input.set(4,castBean.getLastUpdateUser());
      input.set(5,castBean.getLastUpdateDt());
   }
   
   /**
    * Method ejbRemove
    */
   public void ejbRemove(ConcreteBean bean, IndexedRecord input)
   {
      
      // Only the key is set because Remove binds slot 0 alone.
      ConcreteProcessControl_1ef2da8b castBean = (ConcreteProcessControl_1ef2da8b) bean;
      input.set(0,castBean.getProcessConId());
   }
   
   /**
    * Method ejbFindByPrimaryKey
    */
   public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord input)
   {
      
      ProcessControlKey pk = (ProcessControlKey) primaryKey;
      // The key's processConId field goes straight into slot 0; a null field becomes a NULL bind
      // that matches no row.
      input.set(0,pk.processConId);
   }
   
   /**
    * Method readReadChecking
    */
   public void readReadChecking(ConcreteBean bean, IndexedRecord input)
   {
      
      ConcreteProcessControl_1ef2da8b castBean = (ConcreteProcessControl_1ef2da8b) bean;
      input.set(0,castBean.getProcessConId());
   }
}
