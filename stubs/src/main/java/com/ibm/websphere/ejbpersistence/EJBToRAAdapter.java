/*
 * Stand-in for the application server's persistence manager: the adapter from CMP beans to a
 * resource adapter, named by the generated adaptor bindings.
 */
package com.ibm.websphere.ejbpersistence;

public interface EJBToRAAdapter {
}
