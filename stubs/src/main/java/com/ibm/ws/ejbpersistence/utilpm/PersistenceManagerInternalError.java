/*
 * Stand-in for the application server's persistence manager: a failure inside the persistence
 * manager. A system exception (EJBException).
 */
package com.ibm.ws.ejbpersistence.utilpm;

import javax.ejb.EJBException;

public class PersistenceManagerInternalError extends EJBException {

	public PersistenceManagerInternalError(Exception cause) {
		super(cause);
	}
}
