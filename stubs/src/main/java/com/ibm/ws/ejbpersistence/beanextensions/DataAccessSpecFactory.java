/*
 * Stand-in for the application server's persistence manager: makes the data-access specs that the
 * generated adaptor bindings fill.
 */
package com.ibm.ws.ejbpersistence.beanextensions;

public class DataAccessSpecFactory {

	public static EJBDataAccessSpec getDataAccessSpec() {
		return new EJBDataAccessSpec();
	}
}
