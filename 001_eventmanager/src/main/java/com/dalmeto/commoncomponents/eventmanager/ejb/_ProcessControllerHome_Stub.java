/*
 * Lets a client call a ProcessControllerHome bean home over RMI-IIOP as if it were an ordinary
 * Java object. Each home operation loops until it returns or throws. When Util.isLocal says the
 * target is out of process, the method marshals a request, invokes it, and unmarshals either the
 * reply or a declared exception. Otherwise it takes the in-process servant and calls it directly,
 * copying arguments, results and exceptions through the ORB so callers keep pass-by-value
 * behaviour. The static Class fields are caches shared by all methods and filled lazily through
 * loadClass.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _ProcessControllerHome_Stub extends javax.rmi.CORBA.Stub implements com.dalmeto.commoncomponents.eventmanager.ejb.ProcessControllerHome {
    /**
     * Repository ids reported by _ids, with the bean's home interface listed before its EJBHome
     * supertype; the ORB checks these when narrowing or type-checking a reference to this stub.
     */
    private static final String[] typeIds = {
    	    "RMI:com.dalmeto.commoncomponents.eventmanager.ejb.ProcessControllerHome:0000000000000000",//$NON-NLS-1$
    	    "RMI:javax.ejb.EJBHome:0000000000000000",//$NON-NLS-1$
    	};

    @Override
	public String[] _ids() {
	return typeIds;
    }

    @Override
	public com.dalmeto.commoncomponents.eventmanager.ejb.ProcessController create()
	throws
	javax.ejb.CreateException,
	java.rmi.RemoteException {
	// The loop lets a RemarshalException, or a null servant from _servant_preinvoke, restart the
	// call, and Util.isLocal is asked again on each pass.
	while (true) {
	    if(!Util.isLocal(this)) {
		InputStream _in = null;
		try {
		    // The true argument requests a reply; the operation name must match the name the
		    // server side dispatches on.
		    OutputStream _out = _request("create", true); //$NON-NLS-1$

		    _in = (InputStream)_invoke(_out);
		    // The result comes back as an object reference and is narrowed to ProcessController;
		    // the class is looked up once and then reused from the cache.
		    com.dalmeto.commoncomponents.eventmanager.ejb.ProcessController __result = (com.dalmeto.commoncomponents.eventmanager.ejb.ProcessController)_in.read_Object(_processControllerClass != null ? _processControllerClass : (_processControllerClass = loadClass("com.dalmeto.commoncomponents.eventmanager.ejb.ProcessController")));//$NON-NLS-1$

		    return __result;
		} catch (org.omg.CORBA.portable.ApplicationException _ex) {
		    // A user exception arrives as an ApplicationException whose stream starts with the
		    // exception's repository id. Only the CreateException id is unmarshalled into its
		    // declared type; any other id becomes UnexpectedException.
		    _in = (InputStream)_ex.getInputStream();
		    String id = _in.read_string();

		    if(id.equals("IDL:javax/ejb/CreateEx:1.0")) { //$NON-NLS-1$
			throw (javax.ejb.CreateException)_in.read_value(_createExceptionClass != null ? _createExceptionClass : (_createExceptionClass = loadClass("javax.ejb.CreateException")));//$NON-NLS-1$
		    } else {
			throw new UnexpectedException(id);
		    }
		} catch (org.omg.CORBA.portable.RemarshalException _rx) {
		    // retry the invocation
		} catch (org.omg.CORBA.SystemException ex) {
		    // Util.mapSystemException turns the CORBA system exception into a RemoteException for
		    // the caller.
		    throw Util.mapSystemException(ex);
		} finally {
		    // Releases the reply stream after the result or exception has been read, including
		    // before a RemarshalException retry.
		    _releaseReply(_in);
		}
	    } else {
		// A null result means no local servant can serve this call, so the loop goes around and
		// chooses a path again.
		ServantObject _so = _servant_preinvoke("create", _processControllerHomeClass != null ? _processControllerHomeClass : (_processControllerHomeClass = loadClass("com.dalmeto.commoncomponents.eventmanager.ejb.ProcessControllerHome")));//$NON-NLS-1$ //$NON-NLS-2$
		if(_so == null) {
		    continue;
		}

		try {
		    com.dalmeto.commoncomponents.eventmanager.ejb.ProcessController __result = null;

		    com.dalmeto.commoncomponents.eventmanager.ejb.ProcessControllerHome _servant = ((com.dalmeto.commoncomponents.eventmanager.ejb.ProcessControllerHome)_so.servant);
		    __result = _servant.create();
		    // The result is copied through the ORB so the caller never shares objects with the
		    // servant, matching what a remote call would give.
		    return (com.dalmeto.commoncomponents.eventmanager.ejb.ProcessController) Util.copyObject(__result, _orb());
		} catch (Throwable _ex) {
		    Throwable ex = _ex;
		    // The exception is copied as well. CreateException is rethrown as declared; anything
		    // else goes through Util.wrapException to become the client-side exception.
		    ex = (Throwable) Util.copyObject(ex, _orb());
		    if (ex instanceof javax.ejb.CreateException) {
			throw (javax.ejb.CreateException)ex;
		    } else {
			throw Util.wrapException(ex);
		    }
		} finally {
		    // Pairs with the successful _servant_preinvoke above and runs whether the servant
		    // returned or threw.
		    _servant_postinvoke(_so);
		}
	    }
	}
    }

    @Override
	public javax.ejb.EJBMetaData getEJBMetaData()
	throws
	java.rmi.RemoteException {
	while (true) {
	    if(!Util.isLocal(this)) {
		InputStream _in = null;
		try {
		    // EJBMetaData is a read-only property in the IDL mapping, so its accessor travels as
		    // _get_EJBMetaData, and the result is read as a value type.
		    OutputStream _out = _request("_get_EJBMetaData", true); //$NON-NLS-1$

		    _in = (InputStream)_invoke(_out);
		    javax.ejb.EJBMetaData __result = (javax.ejb.EJBMetaData)_in.read_value(_ejbMetaDataClass != null ? _ejbMetaDataClass : (_ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));//$NON-NLS-1$

		    return __result;
		} catch (org.omg.CORBA.portable.ApplicationException _ex) {
		    _in = (InputStream)_ex.getInputStream();
		    String id = _in.read_string();

		    {
			// getEJBMetaData declares no user exceptions, so every application exception id ends
			// here.
			throw new UnexpectedException(id);
		    }
		} catch (org.omg.CORBA.portable.RemarshalException _rx) {
		    // retry the invocation
		} catch (org.omg.CORBA.SystemException ex) {
		    throw Util.mapSystemException(ex);
		} finally {
		    _releaseReply(_in);
		}
	    } else {
		// The servant is requested against EJBHome because this operation belongs to that
		// interface, not to ProcessControllerHome.
		ServantObject _so = _servant_preinvoke("_get_EJBMetaData", _ejbHomeClass != null ? _ejbHomeClass : (_ejbHomeClass = loadClass("javax.ejb.EJBHome")));//$NON-NLS-1$ //$NON-NLS-2$
		if(_so == null) {
		    continue;
		}

		try {
		    javax.ejb.EJBMetaData __result = null;

		    javax.ejb.EJBHome _servant = ((javax.ejb.EJBHome)_so.servant);
		    __result = _servant.getEJBMetaData();
		    return (javax.ejb.EJBMetaData) Util.copyObject(__result, _orb());
		} catch (Throwable _ex) {
		    Throwable ex = _ex;
		    ex = (Throwable) Util.copyObject(ex, _orb());
		    throw Util.wrapException(ex);
		} finally {
		    _servant_postinvoke(_so);
		}
	    }
	}
    }

    @Override
	public javax.ejb.HomeHandle getHomeHandle()
	throws
	java.rmi.RemoteException {
	while (true) {
	    if(!Util.isLocal(this)) {
		InputStream _in = null;
		try {
		    OutputStream _out = _request("_get_homeHandle", true); //$NON-NLS-1$

		    _in = (InputStream)_invoke(_out);
		    // The handle is read as an abstract interface, which can carry either an object
		    // reference or a value.
		    javax.ejb.HomeHandle __result = (javax.ejb.HomeHandle)_in.read_abstract_interface(_homeHandleClass != null ? _homeHandleClass : (_homeHandleClass = loadClass("javax.ejb.HomeHandle")));//$NON-NLS-1$

		    return __result;
		} catch (org.omg.CORBA.portable.ApplicationException _ex) {
		    _in = (InputStream)_ex.getInputStream();
		    String id = _in.read_string();

		    {
			// No user exceptions are declared for getHomeHandle, so any id becomes
			// UnexpectedException.
			throw new UnexpectedException(id);
		    }
		} catch (org.omg.CORBA.portable.RemarshalException _rx) {
		    // retry the invocation
		} catch (org.omg.CORBA.SystemException ex) {
		    throw Util.mapSystemException(ex);
		} finally {
		    _releaseReply(_in);
		}
	    } else {
		ServantObject _so = _servant_preinvoke("_get_homeHandle", _ejbHomeClass != null ? _ejbHomeClass : (_ejbHomeClass = loadClass("javax.ejb.EJBHome")));//$NON-NLS-1$ //$NON-NLS-2$
		if(_so == null) {
		    continue;
		}

		try {
		    javax.ejb.HomeHandle __result = null;

		    javax.ejb.EJBHome _servant = ((javax.ejb.EJBHome)_so.servant);
		    __result = _servant.getHomeHandle();
		    return (javax.ejb.HomeHandle) Util.copyObject(__result, _orb());
		} catch (Throwable _ex) {
		    Throwable ex = _ex;
		    ex = (Throwable) Util.copyObject(ex, _orb());
		    throw Util.wrapException(ex);
		} finally {
		    _servant_postinvoke(_so);
		}
	    }
	}
    }

    @Override
	public void remove(java.lang.Object __arg1)
	throws
	java.rmi.RemoteException, javax.ejb.RemoveException {
	while (true) {
	    if(!Util.isLocal(this)) {
		InputStream _in = null;
		try {
		    // Overloaded remove operations get the parameter type appended to the name, so the
		    // server can tell them apart.
		    OutputStream _out = _request("remove__java_lang_Object", true); //$NON-NLS-1$

		    // The Object argument is written as a CORBA any, so a primary key of any type can be
		    // sent.
		    Util.writeAny(_out, __arg1);
		    // Nothing is read from a successful reply, so _in stays null unless an application
		    // exception arrives.
		    _invoke(_out);
		    return;
		} catch (org.omg.CORBA.portable.ApplicationException _ex) {
		    _in = (InputStream)_ex.getInputStream();
		    String id = _in.read_string();

		    // RemoveException is the only user exception unmarshalled into its declared type here.
		    if(id.equals("IDL:javax/ejb/RemoveEx:1.0")) { //$NON-NLS-1$
			throw (javax.ejb.RemoveException)_in.read_value(_removeExceptionClass != null ? _removeExceptionClass : (_removeExceptionClass = loadClass("javax.ejb.RemoveException")));//$NON-NLS-1$
		    } else {
			throw new UnexpectedException(id);
		    }
		} catch (org.omg.CORBA.portable.RemarshalException _rx) {
		    // retry the invocation
		} catch (org.omg.CORBA.SystemException ex) {
		    throw Util.mapSystemException(ex);
		} finally {
		    _releaseReply(_in);
		}
	    } else {
		ServantObject _so = _servant_preinvoke("remove__java_lang_Object", _ejbHomeClass != null ? _ejbHomeClass : (_ejbHomeClass = loadClass("javax.ejb.EJBHome")));//$NON-NLS-1$ //$NON-NLS-2$
		if(_so == null) {
		    continue;
		}

		try {
		    // The argument is copied before the servant sees it, so the servant cannot change the
		    // caller's object.
		    java.lang.Object _arg1_copy = (java.lang.Object) Util.copyObject(__arg1, _orb());

		    javax.ejb.EJBHome _servant = ((javax.ejb.EJBHome)_so.servant);
		    _servant.remove(_arg1_copy);
		    return;
		} catch (Throwable _ex) {
		    Throwable ex = _ex;
		    ex = (Throwable) Util.copyObject(ex, _orb());
		    // A copied RemoveException is rethrown as declared; other throwables are wrapped.
		    if (ex instanceof javax.ejb.RemoveException) {
			throw (javax.ejb.RemoveException)ex;
		    } else {
			throw Util.wrapException(ex);
		    }
		} finally {
		    _servant_postinvoke(_so);
		}
	    }
	}
    }

    @Override
	public void remove(javax.ejb.Handle __arg1)
	throws
	java.rmi.RemoteException, javax.ejb.RemoveException {
	while (true) {
	    if(!Util.isLocal(this)) {
		InputStream _in = null;
		try {
		    OutputStream _out = _request("remove__javax_ejb_Handle", true); //$NON-NLS-1$

		    // A Handle is written as an abstract interface, matching how getHomeHandle reads one.
		    Util.writeAbstractObject(_out, __arg1);
		    _invoke(_out);
		    return;
		} catch (org.omg.CORBA.portable.ApplicationException _ex) {
		    _in = (InputStream)_ex.getInputStream();
		    String id = _in.read_string();

		    if(id.equals("IDL:javax/ejb/RemoveEx:1.0")) { //$NON-NLS-1$
			throw (javax.ejb.RemoveException)_in.read_value(_removeExceptionClass != null ? _removeExceptionClass : (_removeExceptionClass = loadClass("javax.ejb.RemoveException")));//$NON-NLS-1$
		    } else {
			throw new UnexpectedException(id);
		    }
		} catch (org.omg.CORBA.portable.RemarshalException _rx) {
		    // retry the invocation
		} catch (org.omg.CORBA.SystemException ex) {
		    throw Util.mapSystemException(ex);
		} finally {
		    _releaseReply(_in);
		}
	    } else {
		ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", _ejbHomeClass != null ? _ejbHomeClass : (_ejbHomeClass = loadClass("javax.ejb.EJBHome")));//$NON-NLS-1$ //$NON-NLS-2$
		if(_so == null) {
		    continue;
		}

		try {
		    // The handle is copied for the same reason as the key in the other remove overload.
		    javax.ejb.Handle _arg1_copy = (javax.ejb.Handle) Util.copyObject(__arg1, _orb());

		    javax.ejb.EJBHome _servant = ((javax.ejb.EJBHome)_so.servant);
		    _servant.remove(_arg1_copy);
		    return;
		} catch (Throwable _ex) {
		    Throwable ex = _ex;
		    ex = (Throwable) Util.copyObject(ex, _orb());
		    if (ex instanceof javax.ejb.RemoveException) {
			throw (javax.ejb.RemoveException)ex;
		    } else {
			throw Util.wrapException(ex);
		    }
		} finally {
		    _servant_postinvoke(_so);
		}
	    }
	}
    }

    /**
     * Lazily filled class caches; null means not loaded yet, and each ternary at a use site loads
     * and stores the class on first use.
     */
    static Class _removeExceptionClass;
    static Class _ejbHomeClass;
    static Class _ejbMetaDataClass;
    static Class _homeHandleClass;
    static Class _processControllerClass;
    static Class _createExceptionClass;
    static Class _processControllerHomeClass;

    /**
     * A missing class surfaces as NoClassDefFoundError, an unchecked error, because the stub
     * methods cannot declare ClassNotFoundException.
     */
    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException ex) {
	    throw new NoClassDefFoundError(ex.getMessage());
	}
    }

	
}
