/*
 * Stand-in for the application server's persistence manager: a generated Concrete* CMP bean, as the
 * persistence manager sees it.
 */
package com.ibm.ws.ejbpersistence.beanextensions;

import javax.ejb.FinderException;

import com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo;

public interface ConcreteBean {

	PMConcreteBeanInstanceInfo _WSCB_getInstanceInfo();

	/** Attaches a loaded cache entry and runs the bean's own ejbLoad. */
	void hydrate(Object dataCacheEntry);

	void resetCMP();

	void resetCMR();

	/** The primary key built from the bean's key fields. */
	Object createPrimaryKey();

	int getNumberOfFields();

	long getOCCColumn();

	Object ejbFindByPrimaryKey(Object key) throws FinderException;
}
