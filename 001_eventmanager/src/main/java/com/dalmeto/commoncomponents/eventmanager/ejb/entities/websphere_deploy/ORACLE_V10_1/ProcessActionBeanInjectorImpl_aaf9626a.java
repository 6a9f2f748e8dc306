/*
 * Copies a ProcessAction bean's fields into an indexed record in the slot order the function set
 * reads: index 0 the key, 1–6 the other columns. Create and store fill all seven slots, while
 * remove, find and read checking fill only slot 0, find taking it from the key object rather than
 * from a bean.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ConcreteProcessAction_aaf9626a;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessActionKey;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ProcessActionBeanInjector_aaf9626a;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;

import javax.resource.cci.IndexedRecord;

public class ProcessActionBeanInjectorImpl_aaf9626a
	implements
		ProcessActionBeanInjector_aaf9626a
{

	/**
	 * Fills slots 0–6 from the bean's getters in the order Create binds them to its VALUES list.
	 */
	public void ejbCreate( ConcreteBean theBean, IndexedRecord iRec ) {

		ConcreteProcessAction_aaf9626a targetBean = (ConcreteProcessAction_aaf9626a)theBean;
		iRec.set(0, targetBean.getProcessActionId());
		iRec.set(1, targetBean.getProcessConId());
		iRec.set(2, targetBean.getEntityEventCatId());
		iRec.set(3, targetBean.getNextProcessDt());
		iRec.set(4, targetBean.getEventStatus());
		iRec.set(5, targetBean.getLastUpdateDt());
		iRec.set(6, targetBean.getLastUpdateUser());
	}

	/**
	 * Same layout as ejbCreate; Store then moves slot 0 into its WHERE parameter.
	 */
	public void ejbStore( ConcreteBean theBean, IndexedRecord iRec ) {

		ConcreteProcessAction_aaf9626a targetBean = (ConcreteProcessAction_aaf9626a)theBean;
		iRec.set(0, targetBean.getProcessActionId());
		iRec.set(1, targetBean.getProcessConId());
		iRec.set(2, targetBean.getEntityEventCatId());
		iRec.set(3, targetBean.getNextProcessDt());
		iRec.set(4, targetBean.getEventStatus());
		iRec.set(5, targetBean.getLastUpdateDt());
		iRec.set(6, targetBean.getLastUpdateUser());
	}

	/**
	 * Only the key slot is set, as Remove reads nothing else.
	 */
	public void ejbRemove( ConcreteBean theBean, IndexedRecord iRec ) {

		ConcreteProcessAction_aaf9626a targetBean = (ConcreteProcessAction_aaf9626a)theBean;
		iRec.set(0, targetBean.getProcessActionId());

	}

	/**
	 * Takes the key from the public processActionId field of the key object, since no bean is at
	 * hand when finding.
	 */
	public void ejbFindByPrimaryKey( Object primaryKey, IndexedRecord iRec ) {

		ProcessActionKey targetBeanKey = (ProcessActionKey)primaryKey;
		iRec.set(0, targetBeanKey.processActionId);

	}

	/**
	 * Only slot 0 is set, the one value ReadReadChecking binds.
	 */
	public void readReadChecking( ConcreteBean theBean, IndexedRecord iRec ) {

		ConcreteProcessAction_aaf9626a targetBean = (ConcreteProcessAction_aaf9626a)theBean;
		iRec.set(0, targetBean.getProcessActionId());

	}


}
