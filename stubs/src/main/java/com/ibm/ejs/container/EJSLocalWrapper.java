/*
 * Stand-in for the application server's EJB container: the base of the generated local wrappers
 * (local homes, stateless session objects and CMP entities).
 */
package com.ibm.ejs.container;

import java.rmi.RemoteException;
import java.util.Objects;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

public abstract class EJSLocalWrapper extends EJSWrapperBase implements EJBLocalObject {

	public EJBLocalHome getEJBLocalHome() {
		return (EJBLocalHome) home.localHome;
	}

	public Object getPrimaryKey() {
		if (primaryKey == null) {
			throw new EJBException("A session object has no primary key");
		}
		return primaryKey;
	}

	/** Removes the entity; a stateless session object has nothing to remove. */
	public void remove() throws RemoveException {
		if (primaryKey != null) {
			try {
				home.remove(primaryKey);
			} catch (RemoteException e) {
				throw new EJBException(e);
			}
		}
	}

	public boolean isIdentical(EJBLocalObject other) {
		return other instanceof EJSLocalWrapper && ((EJSLocalWrapper) other).home == home
				&& Objects.equals(((EJSLocalWrapper) other).primaryKey, primaryKey);
	}
}
