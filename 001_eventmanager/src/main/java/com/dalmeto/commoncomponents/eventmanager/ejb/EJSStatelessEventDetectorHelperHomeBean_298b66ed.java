/*
 * Creates local EventDetectorHelperLocal wrappers through the EJSHome base and reports any
 * creation failure to the base before the exception leaves.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessEventDetectorHelperHomeBean_298b66ed extends EJSHome {

	public EJSStatelessEventDetectorHelperHomeBean_298b66ed() throws RemoteException {
		super();
	}

	public EventDetectorHelperLocal create_Local() throws CreateException, RemoteException {
		BeanO beanO =
			null;
		Object bean = null;
		boolean createFailure =
			false;
		EventDetectorHelperLocal _jetObject =
			null;
		try {
			// The wrapper is requested with a null BeanO, and that same null is passed to
			// createFailure if this step throws.
			_jetObject = (EventDetectorHelperLocal) super.createWrapper_Local((BeanO) beanO);
		}
		catch (CreateException _jetEx) {
			createFailure = true;
			throw _jetEx;
		}
		catch (RemoteException _jetEx) {
			createFailure = true;
			throw _jetEx;
		}
		catch (Throwable _jetEx) {
			createFailure = true;
			// Exceptions other than CreateException and RemoteException are wrapped in
			// CreateFailureException.
			throw new CreateFailureException(_jetEx);
		}
		finally {
			if (createFailure) {
				super.createFailure((BeanO) beanO);
			}
		}
		return (EventDetectorHelperLocal) _jetObject;
	}
}
