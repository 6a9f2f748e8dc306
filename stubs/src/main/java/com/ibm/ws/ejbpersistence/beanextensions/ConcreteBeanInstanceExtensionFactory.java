/*
 * Stand-in for the application server's persistence manager: gives each generated Concrete* CMP
 * bean its instance extension (called from the bean's field initializer).
 */
package com.ibm.ws.ejbpersistence.beanextensions;

public class ConcreteBeanInstanceExtensionFactory {

	public static ConcreteBeanInstanceExtension getInstance(ConcreteBean bean) {
		return new ConcreteBeanInstanceExtension(bean);
	}
}
