/*
 * Builds internal process controller wrappers: create for the remote ProcessControllerInternal
 * interface and create_Local for ProcessControllerInternalLocal. Both ask the EJSHome base for a
 * wrapper with a null BeanO and set a flag when anything is thrown. In finally they pass that
 * BeanO to createFailure before the exception propagates.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessProcessControllerInternalHomeBean_8f99f9df extends EJSHome {

	public EJSStatelessProcessControllerInternalHomeBean_8f99f9df() throws RemoteException {
		super();
	}

	public ProcessControllerInternal create() throws CreateException, RemoteException {
		BeanO beanO =
			null;
		Object bean = null;
		boolean createFailure =
			false;
		ProcessControllerInternal _jetObject =
			null;
		try {
			// createWrapper serves the remote view; the cast to ProcessControllerInternal is
			// inside the try, so a mismatch becomes CreateFailureException.
			_jetObject = (ProcessControllerInternal) super.createWrapper((BeanO) beanO);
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
			// Unexpected throwables are wrapped, while CreateException and RemoteException above
			// keep their own type.
			throw new CreateFailureException(_jetEx);
		}
		finally {
			if (createFailure) {
				super.createFailure((BeanO) beanO);
			}
		}
		return (ProcessControllerInternal) _jetObject;
	}

	public ProcessControllerInternalLocal create_Local() throws CreateException, RemoteException {
		BeanO beanO =
			null;
		Object bean = null;
		boolean createFailure =
			false;
		ProcessControllerInternalLocal _jetObject =
			null;
		try {
			// createWrapper_Local serves the local view with the same failure handling.
			_jetObject = (ProcessControllerInternalLocal) super.createWrapper_Local((BeanO) beanO);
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
			throw new CreateFailureException(_jetEx);
		}
		finally {
			if (createFailure) {
				super.createFailure((BeanO) beanO);
			}
		}
		return (ProcessControllerInternalLocal) _jetObject;
	}
}
