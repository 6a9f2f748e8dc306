/*
 * Stand-in for the application server's EJB container: the state of one call through a generated
 * wrapper (the bean instance it runs on and the exception it raised). A system exception reaches
 * a local caller as an EJBException and a remote caller as a RemoteException.
 */
package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

public class EJSDeployedSupport {

	BeanO beanO;

	Exception checkedException;

	Throwable uncheckedException;

	public void setCheckedException(Exception e) {
		checkedException = e;
	}

	/** Records a system exception of a remote call; rethrows it when it is a RemoteException. */
	public void setUncheckedException(Throwable t) throws RemoteException {
		uncheckedException = t;
		if (t instanceof RemoteException) {
			throw (RemoteException) t;
		}
	}

	/** Records a system exception of a local call and throws it as an EJBException. */
	public void setUncheckedLocalException(Throwable t) {
		uncheckedException = t;
		if (t instanceof RemoteException && t.getCause() != null) {
			t = t.getCause();
		}
		if (t instanceof EJBException) {
			throw (EJBException) t;
		}
		if (t instanceof Error) {
			throw (Error) t;
		}
		throw new EJBException((Exception) t);
	}
}
