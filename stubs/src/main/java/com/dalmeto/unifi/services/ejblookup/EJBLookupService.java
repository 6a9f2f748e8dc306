/*
 * Stand-in for the platform's EJB lookup service (the IEJBLookupService implementation of the
 * platform settings): the EJB reference bound in JNDI under java:comp/env/ + name or the name
 * itself, as it is bound.
 */
package com.dalmeto.unifi.services.ejblookup;

import com.dalmeto.base.util.ServiceLocator;
import com.dalmeto.unifi.services.objpooling.IThreadSafe;

public class EJBLookupService implements IEJBLookupService, IThreadSafe {

	public Object getDirectCastObject(String jndiName) throws Exception {
		return ServiceLocator.getInstance().getLocalHome(jndiName);
	}
}
