/*
 * Builds process controller wrappers: create returns a remote ProcessController and create_Local a
 * local ProcessControllerLocal, both from the EJSHome base with a null BeanO. On failure each
 * reports to the base's createFailure before the exception propagates.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessProcessControllerHomeBean_20a4f570 extends EJSHome {

	public EJSStatelessProcessControllerHomeBean_20a4f570() throws RemoteException {
		super();
	}

	public ProcessController create() throws CreateException, RemoteException {
		BeanO beanO =
			null;
		Object bean = null;
		boolean createFailure =
			false;
		ProcessController _jetObject =
			null;
		try {
			// The cast to the remote interface is inside the try, so a ClassCastException would
			// fall into the Throwable branch and surface as CreateFailureException.
			_jetObject = (ProcessController) super.createWrapper((BeanO) beanO);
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
			// The flag, not the exception type, decides cleanup, so all three catch branches lead
			// to createFailure.
			if (createFailure) {
				super.createFailure((BeanO) beanO);
			}
		}
		return (ProcessController) _jetObject;
	}

	public ProcessControllerLocal create_Local() throws CreateException, RemoteException {
		BeanO beanO =
			null;
		Object bean = null;
		boolean createFailure =
			false;
		ProcessControllerLocal _jetObject =
			null;
		try {
			// Same pattern as create, but through the local wrapper factory.
			_jetObject = (ProcessControllerLocal) super.createWrapper_Local((BeanO) beanO);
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
		return (ProcessControllerLocal) _jetObject;
	}
}
