/*
 * Stand-in for the application server's EJB container: the base of the generated remote wrappers
 * (homes and stateless session objects). They are exported with Java RMI; a session object is
 * unexported when it is removed.
 */
package com.ibm.ejs.container;

import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public abstract class EJSWrapper extends EJSWrapperBase implements Remote {

	public EJBHome getEJBHome() throws RemoteException {
		return (EJBHome) home.remoteHome;
	}

	public Object getPrimaryKey() throws RemoteException {
		throw new RemoteException("A session object has no primary key");
	}

	public void remove() throws RemoteException, RemoveException {
		try {
			UnicastRemoteObject.unexportObject(this, true);
		} catch (NoSuchObjectException e) {
			// not exported
		}
	}

	public Handle getHandle() throws RemoteException {
		throw new RemoteException("Handles are not supported");
	}

	/** Stateless session objects of one home are identical. */
	public boolean isIdentical(EJBObject other) throws RemoteException {
		return other != null && RemoteObject.toStub(home.remoteHome).equals(RemoteObject.toStub(other.getEJBHome()));
	}
}
