/*
 * Builds event service wrappers through the EJSHome base: create returns a remote EventService and
 * create_Local a local EventServiceLocal. On failure either method sets a flag, calls the base's
 * createFailure in finally and rethrows, wrapping unexpected throwables in CreateFailureException.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessEventServiceHomeBean_c20de84b extends EJSHome {

	public EJSStatelessEventServiceHomeBean_c20de84b() throws RemoteException {
		super();
	}

	public EventService create() throws CreateException, RemoteException {
		BeanO beanO =
			null;
		Object bean = null;
		boolean createFailure =
			false;
		EventService _jetObject =
			null;
		try {
			// Remote path: createWrapper rather than createWrapper_Local, with a null BeanO.
			_jetObject = (EventService) super.createWrapper((BeanO) beanO);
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
			// Reached with the flag set only after a caught exception, so createFailure is never
			// called when the wrapper is returned.
			if (createFailure) {
				super.createFailure((BeanO) beanO);
			}
		}
		return (EventService) _jetObject;
	}

	public EventServiceLocal create_Local() throws CreateException, RemoteException {
		BeanO beanO =
			null;
		Object bean = null;
		boolean createFailure =
			false;
		EventServiceLocal _jetObject =
			null;
		try {
			// Local path through createWrapper_Local; failure handling matches create.
			_jetObject = (EventServiceLocal) super.createWrapper_Local((BeanO) beanO);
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
		return (EventServiceLocal) _jetObject;
	}
}
