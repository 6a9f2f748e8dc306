/*
 * Produces local MessageHelperLocal wrappers from the EJSHome base and offers no remote create.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessMessageHelperHomeBean_16f42bd0 extends EJSHome {

	public EJSStatelessMessageHelperHomeBean_16f42bd0() throws RemoteException {
		super();
	}

	public MessageHelperLocal create_Local() throws CreateException, RemoteException {
		BeanO beanO =
			null;
		Object bean = null;
		boolean createFailure =
			false;
		MessageHelperLocal _jetObject =
			null;
		try {
			// A null BeanO is passed here and again to createFailure.
			_jetObject = (MessageHelperLocal) super.createWrapper_Local((BeanO) beanO);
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
			// createFailure runs only when a catch block set the flag; CreateException and
			// RemoteException are rethrown as they are, anything else inside
			// CreateFailureException.
			if (createFailure) {
				super.createFailure((BeanO) beanO);
			}
		}
		return (MessageHelperLocal) _jetObject;
	}
}
