/*
 * Runs remote calls to ProcessControllerBean under container control. Each of the three
 * processTask overloads takes an EJSDeployedSupport from the container and passes its arguments in
 * an array only when the container asks for them. It then calls preInvoke with that overload's
 * method index to get the bean and delegates to it. Exceptions are recorded on the support object,
 * then postInvoke runs and the support object goes back through putDeployedSupport.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.io.Serializable;
import java.rmi.RemoteException;

public class EJSRemoteStatelessProcessController_20a4f570 extends EJSWrapper implements ProcessController {

	public EJSRemoteStatelessProcessController_20a4f570() throws RemoteException {
		super();
	}

	/**
	 * Borrows a per-call support object from the container for this wrapper; every processTask
	 * fetches one before its try block and returns it in its innermost finally.
	 */
	public EJSDeployedSupport getDeployedSupport() {
		return container.getEJSDeployedSupport(this);
	}

	public void putDeployedSupport(EJSDeployedSupport s) {
		container.putEJSDeployedSupport(s);
	}

	public void processTask(com.dalmeto.commoncomponents.eventmanager.EventTaskParameters _jet_arg1) throws java.rmi.RemoteException, com.dalmeto.commoncomponents.eventmanager.EMException {
		EJSDeployedSupport _jetEJSDeployedSupport =
			getDeployedSupport();
		Object[] _jetArguments =
			(Object[]) null;
		try {
			// The argument array is built only when the container reports that JACC authorization
			// needs the EJB arguments; otherwise preInvoke receives null. Here it holds the single
			// parameters object.
			if (container.doesJaccNeedsEJBArguments(this)) {
				_jetArguments = new Object[1];
				_jetArguments[0] = _jet_arg1;
			}
			// preInvoke with index 0 prepares the call for this overload and returns the bean
			// instance, cast to ProcessControllerBean.
			ProcessControllerBean _jetTarget =
				(ProcessControllerBean) container.preInvoke(this, _METHOD_processTask$_jetCom$dwl$commoncomponents$eventmanager$EventTaskParameters_jetEID$, _jetEJSDeployedSupport, _jetArguments);
			_jetTarget.processTask(_jet_arg1);
		}
		catch (java.rmi.RemoteException _jetEx) {
			_jetEJSDeployedSupport.setUncheckedException(_jetEx);
		}
		catch (com.dalmeto.commoncomponents.eventmanager.EMException _jetEx) {
			// The declared EMException is recorded as checked on the support object and rethrown
			// unchanged to the caller.
			_jetEJSDeployedSupport.setCheckedException(_jetEx);
			throw _jetEx;
		}
		catch (Throwable _jetEx) {
			// Any other failure, such as a runtime exception from the bean, is recorded as
			// unchecked and rethrown inside a RemoteException that keeps the original as its
			// cause.
			_jetEJSDeployedSupport.setUncheckedException(_jetEx);
			throw new RemoteException("bean method raised unchecked exception", _jetEx);
		}
		finally {
			// postInvoke sits in its own try so that the inner finally still returns the support
			// object even if postInvoke throws.
			try {
				container.postInvoke(this, _METHOD_processTask$_jetCom$dwl$commoncomponents$eventmanager$EventTaskParameters_jetEID$, _jetEJSDeployedSupport);
			}
			finally {
				putDeployedSupport(_jetEJSDeployedSupport);
			}
		}
	}

	/**
	 * Index 0 names the single-argument overload and must be passed to both its preInvoke and
	 * postInvoke calls.
	 */
	private static final int _METHOD_processTask$_jetCom$dwl$commoncomponents$eventmanager$EventTaskParameters_jetEID$ = 0;

	/**
	 * Same invocation sequence as the single-argument overload, for the variant taking an
	 * EventObj, with method index 1.
	 */
	public void processTask(java.lang.String _jet_arg2, java.lang.String _jet_arg3, com.dalmeto.commoncomponents.eventmanager.EventObj _jet_arg4, java.lang.String _jet_arg5, com.dalmeto.base.DWLControl _jet_arg6) throws java.rmi.RemoteException, com.dalmeto.commoncomponents.eventmanager.EMException {
		EJSDeployedSupport _jetEJSDeployedSupport =
			getDeployedSupport();
		Object[] _jetArguments =
			(Object[]) null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Five slots filled in parameter order, so slot 0 is the first String and slot 4
				// the DWLControl.
				_jetArguments = new Object[5];
				_jetArguments[0] = _jet_arg2;
				_jetArguments[1] = _jet_arg3;
				_jetArguments[2] = _jet_arg4;
				_jetArguments[3] = _jet_arg5;
				_jetArguments[4] = _jet_arg6;
			}
			ProcessControllerBean _jetTarget =
				(ProcessControllerBean) container.preInvoke(this, _METHOD_processTask$_jetjava$lang$String_jetCjava$lang$String_jetCcom$dwl$commoncomponents$eventmanager$EventObj_jetCjava$lang$String_jetCcom$dwl$base$DWLControl_jetEID$, _jetEJSDeployedSupport, _jetArguments);
			_jetTarget.processTask(_jet_arg2, _jet_arg3, _jet_arg4, _jet_arg5, _jet_arg6);
		}
		catch (java.rmi.RemoteException _jetEx) {
			_jetEJSDeployedSupport.setUncheckedException(_jetEx);
		}
		catch (com.dalmeto.commoncomponents.eventmanager.EMException _jetEx) {
			_jetEJSDeployedSupport.setCheckedException(_jetEx);
			throw _jetEx;
		}
		catch (Throwable _jetEx) {
			_jetEJSDeployedSupport.setUncheckedException(_jetEx);
			throw new RemoteException("bean method raised unchecked exception", _jetEx);
		}
		finally {
			try {
				container.postInvoke(this, _METHOD_processTask$_jetjava$lang$String_jetCjava$lang$String_jetCcom$dwl$commoncomponents$eventmanager$EventObj_jetCjava$lang$String_jetCcom$dwl$base$DWLControl_jetEID$, _jetEJSDeployedSupport);
			}
			finally {
				putDeployedSupport(_jetEJSDeployedSupport);
			}
		}
	}

	/**
	 * Index 1 identifies the EventObj overload in both its preInvoke and postInvoke calls.
	 */
	private static final int _METHOD_processTask$_jetjava$lang$String_jetCjava$lang$String_jetCcom$dwl$commoncomponents$eventmanager$EventObj_jetCjava$lang$String_jetCcom$dwl$base$DWLControl_jetEID$ = 1;

	/**
	 * Accepts any Serializable in third position instead of an EventObj and follows the same
	 * sequence with method index 2.
	 */
	public void processTask(String _jet_arg6, String _jet_arg7, Serializable _jet_arg8, String _jet_arg9, com.dalmeto.base.DWLControl _jet_arg10) throws RemoteException, com.dalmeto.commoncomponents.eventmanager.EMException {
		EJSDeployedSupport _jetEJSDeployedSupport =
			getDeployedSupport();
		Object[] _jetArguments =
			(Object[]) null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_jetArguments = new Object[5];
				_jetArguments[0] = _jet_arg6;
				_jetArguments[1] = _jet_arg7;
				_jetArguments[2] = _jet_arg8;
				_jetArguments[3] = _jet_arg9;
				_jetArguments[4] = _jet_arg10;
			}
			ProcessControllerBean _jetTarget =
				(ProcessControllerBean) container.preInvoke(this, _METHOD_processTask$_jetjava$lang$String_jetCjava$lang$String_jetCjava$io$Serializable_jetCjava$lang$String_jetCcom$dwl$base$DWLControl_jetEID$, _jetEJSDeployedSupport, _jetArguments);
			_jetTarget.processTask(_jet_arg6, _jet_arg7, _jet_arg8, _jet_arg9, _jet_arg10);
		}
		catch (java.rmi.RemoteException _jetEx) {
			_jetEJSDeployedSupport.setUncheckedException(_jetEx);
		}
		catch (com.dalmeto.commoncomponents.eventmanager.EMException _jetEx) {
			_jetEJSDeployedSupport.setCheckedException(_jetEx);
			throw _jetEx;
		}
		catch (Throwable _jetEx) {
			_jetEJSDeployedSupport.setUncheckedException(_jetEx);
			throw new RemoteException("bean method raised unchecked exception", _jetEx);
		}
		finally {
			try {
				container.postInvoke(this, _METHOD_processTask$_jetjava$lang$String_jetCjava$lang$String_jetCjava$io$Serializable_jetCjava$lang$String_jetCcom$dwl$base$DWLControl_jetEID$, _jetEJSDeployedSupport);
			}
			finally {
				putDeployedSupport(_jetEJSDeployedSupport);
			}
		}
	}

	/**
	 * Index 2 identifies the Serializable overload, so each of the three overloads has its own
	 * index.
	 */
	private static final int _METHOD_processTask$_jetjava$lang$String_jetCjava$lang$String_jetCjava$io$Serializable_jetCjava$lang$String_jetCcom$dwl$base$DWLControl_jetEID$ = 2;
}
