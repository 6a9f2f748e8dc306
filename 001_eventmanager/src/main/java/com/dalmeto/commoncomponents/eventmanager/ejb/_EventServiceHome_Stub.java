/*
 * Client-side proxy for the event service home: each home call becomes either a remote IIOP
 * request or, when the target servant lives in the same ORB, a direct call on that servant. Every
 * method runs the same retry loop, where Util.isLocal picks the path. The remote path writes the
 * operation name and arguments, invokes, and reads the result or a declared exception from the
 * reply. The local path borrows the servant through _servant_preinvoke and must hand it back in
 * _servant_postinvoke. Lazily filled static Class fields, loaded through loadClass, supply the
 * types needed to unmarshal results and exceptions.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

/**
 * Because the event service home extends EJBHome, the four EJBHome operations and create are all
 * routed through the same pattern.
 */
public class _EventServiceHome_Stub extends javax.rmi.CORBA.Stub implements com.dalmeto.commoncomponents.eventmanager.ejb.EventServiceHome {
    /**
     * Repository ids, most specific first, that _ids reports so the ORB can answer type checks for
     * this object; the first names the event service home and the second its EJBHome parent.
     */
    private static final String[] _type_ids = { "RMI:com.dalmeto.commoncomponents.eventmanager.ejb.EventServiceHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };

    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        // The loop exists only for retries: a RemarshalException on the remote path or a null
        // servant on the local path jumps back here and re-checks isLocal before trying again.
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The true flag means a response is expected, so _invoke waits for and returns
                    // the reply stream; the operation name uses the attribute getter form _get_
                    // plus the property name.
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBMetaData", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The Class is cached in a static field on first use so later calls skip
                    // Class.forName.
                    java.lang.Class __model = (ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
                    // Metadata travels as a value type, so it is read with read_value rather than
                    // as an object reference.
                    return (javax.ejb.EJBMetaData) _in.read_value(__model);
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // A declared exception arrives as a reply whose stream starts with the
                    // exception's repository id; this method declares nothing beyond
                    // RemoteException, so any id is reported as an UnexpectedException carrying
                    // that id.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // RemarshalException means the request must be sent again, for example after a
                    // location forward, so the whole call restarts from the top of the loop.
                    continue;
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    // mapSystemException turns CORBA system errors into the matching RMI exception
                    // so callers see RMI exception types rather than CORBA ones.
                    throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
                } finally {
                    // Runs on every exit, including the exception paths, so the reply stream is
                    // always handed back to the ORB.
                    _releaseReply(_in);
                }
            } else {
                // The class passed is the interface that declares the operation; a null result
                // means the servant cannot be used locally, and the loop retries, taking the
                // remote branch if isLocal now says so.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
                if (_so == null) {
                    continue;
                }
                try {
                    // copyObject gives the caller a copy, keeping the pass-by-value behaviour a
                    // remote call would have so caller and servant share no mutable state.
                    return (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBHome) _so.servant).getEJBMetaData(), _orb());
                } catch (java.lang.Throwable ex) {
                    // Exceptions are copied for the same reason; with no checked exception
                    // declared besides RemoteException, wrapException converts whatever was thrown
                    // into the exception the caller should see.
                    Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    // Must pair with every successful _servant_preinvoke, which is why it sits in
                    // finally.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_homeHandle", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    java.lang.Class __model = (homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
                    // HomeHandle is read as an abstract interface because it may arrive either as
                    // an object reference or as a value.
                    return (javax.ejb.HomeHandle) _in.read_abstract_interface(__model); // read the return value
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    continue;
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
                if (_so == null) {
                    continue;
                }
                try {
                    return (javax.ejb.HomeHandle) javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBHome) _so.servant).getHomeHandle(), _orb());
                } catch (java.lang.Throwable ex) {
                    Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public void remove(java.lang.Object _arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Overloaded methods are sent under names that include their parameter types.
                    // This name must differ from the one used by the other remove method
                    // (remove__javax_ejb_Handle) and match the server skeleton's.
                    org.omg.CORBA.portable.OutputStream _out = _request("remove__java_lang_Object", true);
                    // writeAny is used because the declared parameter type is Object, so the
                    // actual type has to travel with the value.
                    javax.rmi.CORBA.Util.writeAny(_out, _arg0);
                    // No result is read on success, so _in stays null unless an exception reply
                    // arrives.
                    _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    // RemoveException is the only declared checked exception, so only this id is
                    // unmarshalled into one; any other id becomes an UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        java.lang.Class __model = (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                        throw (javax.ejb.RemoveException) _in.read_value(__model);
                    } else {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    continue;
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
                if (_so == null) {
                    continue;
                }
                try {
                    // The argument is copied before the servant sees it, so the servant cannot
                    // change the caller's object.
                    java.lang.Object _arg_copy = (java.lang.Object) javax.rmi.CORBA.Util.copyObject(_arg0, _orb());
                    ((javax.ejb.EJBHome) _so.servant).remove(_arg_copy);
                    return;
                } catch (java.lang.Throwable ex) {
                    Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    // The declared RemoveException is rethrown as it is; anything else goes
                    // through wrapException.
                    if (exCopy instanceof javax.ejb.RemoveException) {
                        throw (javax.ejb.RemoveException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public void remove(javax.ejb.Handle _arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("remove__javax_ejb_Handle", true);
                    // writeAbstractObject lets the Handle be written either as a reference or as a
                    // value depending on its runtime type.
                    javax.rmi.CORBA.Util.writeAbstractObject(_out, _arg0);
                    _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        java.lang.Class __model = (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                        throw (javax.ejb.RemoveException) _in.read_value(__model);
                    } else {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    continue;
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
                if (_so == null) {
                    continue;
                }
                try {
                    javax.ejb.Handle _arg_copy = (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(_arg0, _orb());
                    ((javax.ejb.EJBHome) _so.servant).remove(_arg_copy);
                    return;
                } catch (java.lang.Throwable ex) {
                    Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof javax.ejb.RemoveException) {
                        throw (javax.ejb.RemoveException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Static caches for Class objects, each filled on first need by the lazy checks in the
     * methods; null means not yet loaded.
     */
    static Class removeExceptionClass;

    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;

    // Type-specific CORBA::Object operations
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an Error, so the lazy lookups in
     * each method need no checked-exception handling; the message keeps the missing name.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Caches for the types used only by create.
     */
    static Class eventServiceClass;
    static Class createExceptionClass;
    static Class eventServiceHomeClass;

    public com.dalmeto.commoncomponents.eventmanager.ejb.EventService create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // create takes no arguments, so the request goes straight to _invoke.
                    org.omg.CORBA.portable.OutputStream _out = _request("create", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    java.lang.Class __model = (eventServiceClass != null ? eventServiceClass : (eventServiceClass = loadClass("com.dalmeto.commoncomponents.eventmanager.ejb.EventService")));
                    // The bean comes back as a remote object reference, so read_Object with the
                    // EventService class yields a stub for it rather than a copied value.
                    return (com.dalmeto.commoncomponents.eventmanager.ejb.EventService) _in.read_Object(__model); // read the return value
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        java.lang.Class __model = (createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                        throw (javax.ejb.CreateException) _in.read_value(__model);
                    } else {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    continue;
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // Unlike the EJBHome operations, which pass EJBHome here, create is declared on
                // the event service home, so that interface is passed.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create", (eventServiceHomeClass != null ? eventServiceHomeClass : (eventServiceHomeClass = loadClass("com.dalmeto.commoncomponents.eventmanager.ejb.EventServiceHome"))));
                if (_so == null) {
                    continue;
                }
                try {
                    // The returned bean object is also copied through copyObject, matching what a
                    // remote caller would receive.
                    return (com.dalmeto.commoncomponents.eventmanager.ejb.EventService) javax.rmi.CORBA.Util.copyObject(((com.dalmeto.commoncomponents.eventmanager.ejb.EventServiceHome) _so.servant).create(), _orb());
                } catch (java.lang.Throwable ex) {
                    Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    // CreateException is the one declared checked exception, so it passes through
                    // unwrapped while others go to wrapException.
                    if (exCopy instanceof javax.ejb.CreateException) {
                        throw (javax.ejb.CreateException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
}
