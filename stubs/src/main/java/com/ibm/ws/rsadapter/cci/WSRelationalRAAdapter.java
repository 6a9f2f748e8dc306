/*
 * Stand-in for the application server's relational resource adapter: the JDBC adapter that the
 * generated adaptor bindings name as their EJBToRAAdapter. The stand-in runs the function sets on
 * JDBC connections itself, so the adapter carries nothing.
 */
package com.ibm.ws.rsadapter.cci;

import com.ibm.websphere.ejbpersistence.EJBToRAAdapter;

public class WSRelationalRAAdapter implements EJBToRAAdapter {

	public static EJBToRAAdapter createAdapter() {
		return new WSRelationalRAAdapter();
	}
}
