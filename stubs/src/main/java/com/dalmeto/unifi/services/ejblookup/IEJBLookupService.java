/*
 * Stand-in for the platform's EJB lookup service interface (com.dalmeto.unifi.services.ejblookup).
 */
package com.dalmeto.unifi.services.ejblookup;

public interface IEJBLookupService {

	Object getDirectCastObject(String jndiName) throws Exception;
}
