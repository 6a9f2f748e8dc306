/*
 * Stand-in for the application server's persistence manager: copies a CMP bean's fields (or a
 * primary key) into the record slots that the function set's SQL reads (implemented by the
 * generated injectors).
 */
package com.ibm.ws.ejbpersistence.beanextensions;

import javax.resource.cci.IndexedRecord;

public interface EJBInjector {

	void ejbCreate(ConcreteBean bean, IndexedRecord record);

	void ejbStore(ConcreteBean bean, IndexedRecord record);

	void ejbRemove(ConcreteBean bean, IndexedRecord record);

	void ejbFindByPrimaryKey(Object key, IndexedRecord record);

	void readReadChecking(ConcreteBean bean, IndexedRecord record);
}
