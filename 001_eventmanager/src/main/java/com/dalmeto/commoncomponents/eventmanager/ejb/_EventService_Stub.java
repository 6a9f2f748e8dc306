/*
 * Lets a client call the event service bean's remote operations over RMI-IIOP, with one method per
 * operation. Each method takes one of two paths. When the target is not in the same process, it
 * writes the arguments in order into a request stream, invokes it, and reads either the reply
 * value or the reported exception. When the target is in the same process, it borrows the servant
 * from the ORB, copies arguments, results and exceptions through Util so callers keep
 * pass-by-value behaviour, and calls the servant directly. The only state is the static
 * repository-id array that _ids returns.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import javax.rmi.CORBA.Util;

/**
 * RMI-IIOP stub for the EventService remote interface.
 * The name of the stub class reflects the default delegation model used
 * by RMI-IIOP.
 */

public class _EventService_Stub extends javax.rmi.CORBA.Stub
    implements  com.dalmeto.commoncomponents.eventmanager.ejb.EventService {

    /**
     * Lists the repository ids this stub answers to: the event service interface first, then
     * EJBObject, which it extends. The ORB compares a target's type id against these, for example
     * when a reference is narrowed. Keep the order and spelling in step with the interfaces,
     * because a mismatch makes narrowing fail.
     */
    private static final String []_type_ids = {
        "RMI:com.dalmeto.commoncomponents.eventmanager.ejb.EventService:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Returns the shared static array itself, not a copy, so every stub instance sees the same
     * ids; callers must not modify it.
     */
    public String[] _ids ()
    {
	return _type_ids;
    }

    /**
     * Adds an event occurrence and returns the BusEntityEventObj the service sends back. On the
     * remote path, only EMException and RemoteException reach the caller. On the local path, the
     * servant's own EMException is passed through as a copy, and every other throwable is wrapped.
     */
    public com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj addEventOccurrence(com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj busEntityEventObj, com.dalmeto.base.DWLControl control) throws com.dalmeto.commoncomponents.eventmanager.EMException, java.rmi.RemoteException
    {
	// Util.isLocal is true when the object is served in this process; only then is the servant
	// shortcut below tried.
	if(!javax.rmi.CORBA.Util.isLocal(this)) {
	    org.omg.CORBA_2_3.portable.InputStream	in	= null;
	    try {
	        // Opens a request for the named operation; true means a reply is expected. The name
	        // must match what the server dispatches on.
	        org.omg.CORBA_2_3.portable.OutputStream	out	= (org.omg.CORBA_2_3.portable.OutputStream)_request("addEventOccurrence",true);
	        // Arguments are written as value types, in declaration order, and the server reads
	        // them in that same order. Reordering or skipping a write would shift every later
	        // argument. A null argument is sent as a null value rather than rejected here.
	        out.write_value(busEntityEventObj,(Class)(com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj.class));
                out.write_value(control,(Class)(com.dalmeto.base.DWLControl.class));
                // Sends the request and blocks until the reply arrives; the returned stream starts
                // at the return value.
                in	= (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
	        return (com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj) in.read_value(com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj.class);
	    } catch(org.omg.CORBA.portable.ApplicationException	ex) {
		in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
		// A user exception's reply body starts with its repository id string, so the id is read
		// before the exception value itself.
		String id = in.read_string();
		// Only the id matched here is turned back into a typed EMException. Any other id becomes
		// an UnexpectedException carrying that id, so the caller still learns what the server
		// reported.
		if (id.equals("IDL:com/dalmeto/commoncomponents/eventmanager/EMEx:1.0")) throw (com.dalmeto.commoncomponents.eventmanager.EMException) in.read_value(com.dalmeto.commoncomponents.eventmanager.EMException.class);
		else throw new java.rmi.UnexpectedException(id);
	    }  catch(org.omg.CORBA.portable.RemarshalException	ex) {
	        // The ORB raises RemarshalException when the request must be sent again, for instance
	        // after being redirected. The method simply calls itself with the same arguments,
	        // which rebuilds the request from scratch.
	        return addEventOccurrence(busEntityEventObj,control);
	    }  catch(org.omg.CORBA.SystemException	ex) {
	        // Converts a CORBA system exception into the matching RemoteException so callers only
	        // deal with RMI exception types.
	        throw javax.rmi.CORBA.Util.mapSystemException(ex);
	    }  finally {
	        // Runs on every exit from the remote branch. in is still null if the failure came
	        // before any reply, so _releaseReply receives null in that case.
	        _releaseReply(in);
	    }
	} else {
	    // Asks the ORB for the colocated servant. The class argument is the interface that
	    // declares the operation, and the servant is cast to it below.
	    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("addEventOccurrence",(Class)(com.dalmeto.commoncomponents.eventmanager.ejb.EventService.class));
            // A null result means the servant cannot be used in-process right now. Calling the
            // method again re-runs the isLocal check, so the call may go out over the remote path
            // instead.
            if(so == null) {
                return addEventOccurrence(busEntityEventObj,control);
            }
            try {
                // Copies both arguments in one call so any sharing between them is preserved. The
                // servant then works on copies and cannot change the caller's objects, just as it
                // could not through a real remote call.
                Object[]	params	= javax.rmi.CORBA.Util.copyObjects(new Object[] {busEntityEventObj,control},_orb());
		com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj busEntityEventObj_copy = (com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj)params[0];
		com.dalmeto.base.DWLControl control_copy = (com.dalmeto.base.DWLControl)params[1];
                com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj	result	= ((com.dalmeto.commoncomponents.eventmanager.ejb.EventService)so.servant).addEventOccurrence(busEntityEventObj_copy,control_copy);
                // The result is copied too, so the caller and the servant never share the returned
                // object.
                return (com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj) javax.rmi.CORBA.Util.copyObject(result,_orb());
            }  catch(Throwable ex) {
                // The exception is copied before being thrown for the same isolation reason. An
                // EMException is rethrown with its type unchanged. Anything else goes through
                // Util.wrapException, which returns the RemoteException that is thrown.
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex,_orb());
		if (exCopy instanceof com.dalmeto.commoncomponents.eventmanager.EMException) throw (com.dalmeto.commoncomponents.eventmanager.EMException)exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }  finally {
                // Releases the servant obtained from _servant_preinvoke. It must run once for each
                // non-null result, which is why it sits in finally.
                _servant_postinvoke(so);
            }
	}
    }

    /**
     * Reads the EJBHome attribute through the "_get_EJBHome" operation. This operation declares no
     * application exceptions, so any user exception id in the reply becomes an
     * UnexpectedException.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
    {
	if(!javax.rmi.CORBA.Util.isLocal(this)) {
	    org.omg.CORBA.portable.InputStream	in	= null;
	    try {
	        org.omg.CORBA.portable.OutputStream	out	= _request("_get_EJBHome",true);
	        in	= _invoke(out);
	        // The reply carries an object reference, not a value. read_Object with the class
	        // returns it typed as an EJBHome.
	        return (javax.ejb.EJBHome) in.read_Object(javax.ejb.EJBHome.class);
	    } catch(org.omg.CORBA.portable.ApplicationException	ex) {
		in = ex.getInputStream();
		String id = in.read_string();
		throw new java.rmi.UnexpectedException(id);
	    }  catch(org.omg.CORBA.portable.RemarshalException	ex) {
	        return getEJBHome();
	    }  catch(org.omg.CORBA.SystemException	ex) {
	        throw javax.rmi.CORBA.Util.mapSystemException(ex);
	    }  finally {
	        _releaseReply(in);
	    }
	} else {
	    // The class given is EJBObject, because getEJBHome is declared on that interface rather
	    // than on the event service.
	    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_EJBHome",(Class)(javax.ejb.EJBObject.class));
            if(so == null) {
                return getEJBHome();
            }
            try {

                // There are no arguments, so nothing is copied before the call; only the returned
                // home is copied.
                javax.ejb.EJBHome	result	= ((javax.ejb.EJBObject)so.servant).getEJBHome();
                return (javax.ejb.EJBHome) javax.rmi.CORBA.Util.copyObject(result,_orb());
            }  catch(Throwable ex) {
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex,_orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }  finally {
                _servant_postinvoke(so);
            }
	}
    }

    /**
     * Looks up one event by its id and returns it as a BusEntityEventObj. It follows the same
     * pattern as addEventOccurrence. The Long id goes across as a boxed value, so a null id is
     * marshalled instead of failing in the stub.
     */
    public com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj getEventById(java.lang.Long evtId, com.dalmeto.base.DWLControl control) throws com.dalmeto.commoncomponents.eventmanager.EMException, java.rmi.RemoteException
    {
	if(!javax.rmi.CORBA.Util.isLocal(this)) {
	    org.omg.CORBA_2_3.portable.InputStream	in	= null;
	    try {
	        org.omg.CORBA_2_3.portable.OutputStream	out	= (org.omg.CORBA_2_3.portable.OutputStream)_request("getEventById",true);
	        // The id is written before the control object, in the order the server-side reader
	        // expects.
	        out.write_value(evtId,(Class)(java.lang.Long.class));
                out.write_value(control,(Class)(com.dalmeto.base.DWLControl.class));
                in	= (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
	        return (com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj) in.read_value(com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj.class);
	    } catch(org.omg.CORBA.portable.ApplicationException	ex) {
		in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
		String id = in.read_string();
		if (id.equals("IDL:com/dalmeto/commoncomponents/eventmanager/EMEx:1.0")) throw (com.dalmeto.commoncomponents.eventmanager.EMException) in.read_value(com.dalmeto.commoncomponents.eventmanager.EMException.class);
		else throw new java.rmi.UnexpectedException(id);
	    }  catch(org.omg.CORBA.portable.RemarshalException	ex) {
	        return getEventById(evtId,control);
	    }  catch(org.omg.CORBA.SystemException	ex) {
	        throw javax.rmi.CORBA.Util.mapSystemException(ex);
	    }  finally {
	        _releaseReply(in);
	    }
	} else {
	    // The operation name passed here matches the remote request name, so both paths refer to
	    // the same operation.
	    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getEventById",(Class)(com.dalmeto.commoncomponents.eventmanager.ejb.EventService.class));
            if(so == null) {
                return getEventById(evtId,control);
            }
            try {
                // params[0] is the id copy and params[1] is the control copy. The indices follow
                // the array literal's order.
                Object[]	params	= javax.rmi.CORBA.Util.copyObjects(new Object[] {evtId,control},_orb());
		java.lang.Long evtId_copy = (java.lang.Long)params[0];
		com.dalmeto.base.DWLControl control_copy = (com.dalmeto.base.DWLControl)params[1];
                com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj	result	= ((com.dalmeto.commoncomponents.eventmanager.ejb.EventService)so.servant).getEventById(evtId_copy,control_copy);
                return (com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj) javax.rmi.CORBA.Util.copyObject(result,_orb());
            }  catch(Throwable ex) {
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex,_orb());
		if (exCopy instanceof com.dalmeto.commoncomponents.eventmanager.EMException) throw (com.dalmeto.commoncomponents.eventmanager.EMException)exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }  finally {
                _servant_postinvoke(so);
            }
	}
    }

    /**
     * Reads the EJB handle. It uses a CORBA_2_3 stream because a Handle is read as an abstract
     * interface, which only that stream type supports.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
    {
	if(!javax.rmi.CORBA.Util.isLocal(this)) {
	    org.omg.CORBA_2_3.portable.InputStream	in	= null;
	    try {
	        org.omg.CORBA.portable.OutputStream	out	= _request("_get_handle",true);
	        in	= (org.omg.CORBA_2_3.portable.InputStream )_invoke(out);
	        // An abstract-interface read accepts either an object reference or a serialized value,
	        // depending on what the server sent.
	        return (javax.ejb.Handle) in.read_abstract_interface(javax.ejb.Handle.class);
	    } catch(org.omg.CORBA.portable.ApplicationException	ex) {
		in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
		String id = in.read_string();
		throw new java.rmi.UnexpectedException(id);
	    }  catch(org.omg.CORBA.portable.RemarshalException	ex) {
	        return getHandle();
	    }  catch(org.omg.CORBA.SystemException	ex) {
	        throw javax.rmi.CORBA.Util.mapSystemException(ex);
	    }  finally {
	        _releaseReply(in);
	    }
	} else {
	    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_handle",(Class)(javax.ejb.EJBObject.class));
            if(so == null) {
                return getHandle();
            }
            try {
                // The servant's handle is copied before it is returned, as with every other
                // non-primitive result in this class.
                javax.ejb.Handle	result	= ((javax.ejb.EJBObject)so.servant).getHandle();
                return (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(result,_orb());
            }  catch(Throwable ex) {
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex,_orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }  finally {
                _servant_postinvoke(so);
            }
	}
    }

    /**
     * Reads the bean's primary key. Its Java type is not fixed, so it travels as a CORBA any.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
    {
	if(!javax.rmi.CORBA.Util.isLocal(this)) {
	    org.omg.CORBA.portable.InputStream	in	= null;
	    try {
	        org.omg.CORBA.portable.OutputStream	out	= _request("_get_primaryKey",true);
	        in	= _invoke(out);
	        // Util.readAny reads a type code followed by the value and turns it back into a Java
	        // object of whatever type the server sent.
	        return Util.readAny(in);
	    } catch(org.omg.CORBA.portable.ApplicationException	ex) {
		in = ex.getInputStream();
		String id = in.read_string();
		throw new java.rmi.UnexpectedException(id);
	    }  catch(org.omg.CORBA.portable.RemarshalException	ex) {
	        return getPrimaryKey();
	    }  catch(org.omg.CORBA.SystemException	ex) {
	        throw javax.rmi.CORBA.Util.mapSystemException(ex);
	    }  finally {
	        _releaseReply(in);
	    }
	} else {
	    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_primaryKey",(Class)(javax.ejb.EJBObject.class));
            if(so == null) {
                return getPrimaryKey();
            }
            try {
                java.lang.Object	result	= ((javax.ejb.EJBObject)so.servant).getPrimaryKey();
                // No cast is needed here, because the method already returns Object.
                return javax.rmi.CORBA.Util.copyObject(result,_orb());
            }  catch(Throwable ex) {
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex,_orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }  finally {
                _servant_postinvoke(so);
            }
	}
    }

    /**
     * Asks whether the given EJBObject refers to the same bean. The argument is sent as a remote
     * object reference rather than as a value, and the reply is a plain boolean.
     */
    public boolean isIdentical(javax.ejb.EJBObject param_javax_ejb_EJBObject) throws java.rmi.RemoteException
    {
	if(!javax.rmi.CORBA.Util.isLocal(this)) {
	    org.omg.CORBA.portable.InputStream	in	= null;
	    try {
	        org.omg.CORBA.portable.OutputStream	out	= _request("isIdentical",true);
	        // writeRemoteObject writes the argument as a reference, so the server compares
	        // references, not serialized copies.
	        Util.writeRemoteObject(out,param_javax_ejb_EJBObject);
	        in	= _invoke(out);
	        return in.read_boolean();
	    } catch(org.omg.CORBA.portable.ApplicationException	ex) {
		in = ex.getInputStream();
		String id = in.read_string();
		throw new java.rmi.UnexpectedException(id);
	    }  catch(org.omg.CORBA.portable.RemarshalException	ex) {
	        return isIdentical(param_javax_ejb_EJBObject);
	    }  catch(org.omg.CORBA.SystemException	ex) {
	        throw javax.rmi.CORBA.Util.mapSystemException(ex);
	    }  finally {
	        _releaseReply(in);
	    }
	} else {
	    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isIdentical",(Class)(javax.ejb.EJBObject.class));
            if(so == null) {
                return isIdentical(param_javax_ejb_EJBObject);
            }
            try {
            	// The argument is replaced with its copy, so the servant only ever sees the copy.
            	// The boolean result is a primitive, so it is returned without copying.
            	param_javax_ejb_EJBObject = (javax.ejb.EJBObject) javax.rmi.CORBA.Util.copyObject(param_javax_ejb_EJBObject,_orb());
                boolean	result	= ((javax.ejb.EJBObject)so.servant).isIdentical(param_javax_ejb_EJBObject);
                return result;
            }  catch(Throwable ex) {
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex,_orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }  finally {
                _servant_postinvoke(so);
            }
	}
    }

    /**
     * Sends six filter values and the control object, and returns the matching events as a Vector.
     * On the remote path each value is written in declared order, and both date arguments are
     * written as value types.
     */
    public java.util.Vector previewEvent(java.lang.String param_java_lang_String, java.lang.String param_java_lang_String1, java.lang.String param_java_lang_String2, java.lang.String param_java_lang_String3, java.util.Date param_java_util_Date, java.util.Date param_java_util_Date1, com.dalmeto.base.DWLControl control) throws com.dalmeto.commoncomponents.eventmanager.EMException, java.rmi.RemoteException
    {
	if(!javax.rmi.CORBA.Util.isLocal(this)) {
	    org.omg.CORBA_2_3.portable.InputStream	in	= null;
	    try {
	        org.omg.CORBA_2_3.portable.OutputStream	out	= (org.omg.CORBA_2_3.portable.OutputStream)_request("previewEvent",true);
	        // The four strings are written first, then the two dates, then control. The server
	        // reads them in exactly this sequence.
	        out.write_value(param_java_lang_String,(Class)(java.lang.String.class));
                out.write_value(param_java_lang_String1,(Class)(java.lang.String.class));
                out.write_value(param_java_lang_String2,(Class)(java.lang.String.class));
                out.write_value(param_java_lang_String3,(Class)(java.lang.String.class));
                out.write_value(param_java_util_Date,(Class)(java.util.Date.class));
                out.write_value(param_java_util_Date1,(Class)(java.util.Date.class));
                out.write_value(control,(Class)(com.dalmeto.base.DWLControl.class));
                in	= (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
	        return (java.util.Vector) in.read_value(java.util.Vector.class);
	    } catch(org.omg.CORBA.portable.ApplicationException	ex) {
		in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
		String id = in.read_string();
		if (id.equals("IDL:com/dalmeto/commoncomponents/eventmanager/EMEx:1.0")) throw (com.dalmeto.commoncomponents.eventmanager.EMException) in.read_value(com.dalmeto.commoncomponents.eventmanager.EMException.class);
		else throw new java.rmi.UnexpectedException(id);
	    }  catch(org.omg.CORBA.portable.RemarshalException	ex) {
	        return previewEvent(param_java_lang_String,param_java_lang_String1,param_java_lang_String2,param_java_lang_String3,param_java_util_Date,param_java_util_Date1,control);
	    }  catch(org.omg.CORBA.SystemException	ex) {
	        throw javax.rmi.CORBA.Util.mapSystemException(ex);
	    }  finally {
	        _releaseReply(in);
	    }
	} else {
	    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("previewEvent",(Class)(com.dalmeto.commoncomponents.eventmanager.ejb.EventService.class));
            if(so == null) {
                return previewEvent(param_java_lang_String,param_java_lang_String1,param_java_lang_String2,param_java_lang_String3,param_java_util_Date,param_java_util_Date1,control);
            }
            try {
                // The copies come back in the same positions: 0 to 3 are the strings, 4 and 5 are
                // the dates, and 6 is control. Adding a parameter means renumbering every later
                // index.
                Object[]	params	= javax.rmi.CORBA.Util.copyObjects(new Object[] {param_java_lang_String,param_java_lang_String1,param_java_lang_String2,param_java_lang_String3,param_java_util_Date,param_java_util_Date1,control},_orb());
		java.lang.String param_java_lang_String_copy = (java.lang.String)params[0];
		java.lang.String param_java_lang_String1_copy = (java.lang.String)params[1];
		java.lang.String param_java_lang_String2_copy = (java.lang.String)params[2];
		java.lang.String param_java_lang_String3_copy = (java.lang.String)params[3];
		java.util.Date param_java_util_Date_copy = (java.util.Date)params[4];
		java.util.Date param_java_util_Date1_copy = (java.util.Date)params[5];
		com.dalmeto.base.DWLControl control_copy = (com.dalmeto.base.DWLControl)params[6];
                // The servant receives only the copied arguments, never the caller's originals.
                java.util.Vector	result	= ((com.dalmeto.commoncomponents.eventmanager.ejb.EventService)so.servant).previewEvent(param_java_lang_String_copy,param_java_lang_String1_copy,param_java_lang_String2_copy,param_java_lang_String3_copy,param_java_util_Date_copy,param_java_util_Date1_copy,control_copy);
                return (java.util.Vector) javax.rmi.CORBA.Util.copyObject(result,_orb());
            }  catch(Throwable ex) {
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex,_orb());
		if (exCopy instanceof com.dalmeto.commoncomponents.eventmanager.EMException) throw (com.dalmeto.commoncomponents.eventmanager.EMException)exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }  finally {
                _servant_postinvoke(so);
            }
	}
    }

    /**
     * Works like previewEvent but takes three strings instead of four. It is a separate operation
     * name, not an overload, so no name mangling is involved.
     */
    public java.util.Vector previewEvents(java.lang.String param_java_lang_String, java.lang.String param_java_lang_String1, java.lang.String param_java_lang_String2, java.util.Date param_java_util_Date, java.util.Date param_java_util_Date1, com.dalmeto.base.DWLControl control) throws com.dalmeto.commoncomponents.eventmanager.EMException, java.rmi.RemoteException
    {
	if(!javax.rmi.CORBA.Util.isLocal(this)) {
	    org.omg.CORBA_2_3.portable.InputStream	in	= null;
	    try {
	        org.omg.CORBA_2_3.portable.OutputStream	out	= (org.omg.CORBA_2_3.portable.OutputStream)_request("previewEvents",true);
	        out.write_value(param_java_lang_String,(Class)(java.lang.String.class));
                out.write_value(param_java_lang_String1,(Class)(java.lang.String.class));
                out.write_value(param_java_lang_String2,(Class)(java.lang.String.class));
                out.write_value(param_java_util_Date,(Class)(java.util.Date.class));
                out.write_value(param_java_util_Date1,(Class)(java.util.Date.class));
                out.write_value(control,(Class)(com.dalmeto.base.DWLControl.class));
                in	= (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
	        return (java.util.Vector) in.read_value(java.util.Vector.class);
	    } catch(org.omg.CORBA.portable.ApplicationException	ex) {
		in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
		String id = in.read_string();
		if (id.equals("IDL:com/dalmeto/commoncomponents/eventmanager/EMEx:1.0")) throw (com.dalmeto.commoncomponents.eventmanager.EMException) in.read_value(com.dalmeto.commoncomponents.eventmanager.EMException.class);
		else throw new java.rmi.UnexpectedException(id);
	    }  catch(org.omg.CORBA.portable.RemarshalException	ex) {
	        return previewEvents(param_java_lang_String,param_java_lang_String1,param_java_lang_String2,param_java_util_Date,param_java_util_Date1,control);
	    }  catch(org.omg.CORBA.SystemException	ex) {
	        throw javax.rmi.CORBA.Util.mapSystemException(ex);
	    }  finally {
	        _releaseReply(in);
	    }
	} else {
	    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("previewEvents",(Class)(com.dalmeto.commoncomponents.eventmanager.ejb.EventService.class));
            if(so == null) {
                return previewEvents(param_java_lang_String,param_java_lang_String1,param_java_lang_String2,param_java_util_Date,param_java_util_Date1,control);
            }
            try {
                // Here index 3 is the first date, 4 the second date, and 5 control, because there
                // is one string fewer than in previewEvent.
                Object[]	params	= javax.rmi.CORBA.Util.copyObjects(new Object[] {param_java_lang_String,param_java_lang_String1,param_java_lang_String2,param_java_util_Date,param_java_util_Date1,control},_orb());
		java.lang.String param_java_lang_String_copy = (java.lang.String)params[0];
		java.lang.String param_java_lang_String1_copy = (java.lang.String)params[1];
		java.lang.String param_java_lang_String2_copy = (java.lang.String)params[2];
		java.util.Date param_java_util_Date_copy = (java.util.Date)params[3];
		java.util.Date param_java_util_Date1_copy = (java.util.Date)params[4];
		com.dalmeto.base.DWLControl control_copy = (com.dalmeto.base.DWLControl)params[5];
                java.util.Vector	result	= ((com.dalmeto.commoncomponents.eventmanager.ejb.EventService)so.servant).previewEvents(param_java_lang_String_copy,param_java_lang_String1_copy,param_java_lang_String2_copy,param_java_util_Date_copy,param_java_util_Date1_copy,control_copy);
                return (java.util.Vector) javax.rmi.CORBA.Util.copyObject(result,_orb());
            }  catch(Throwable ex) {
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex,_orb());
		if (exCopy instanceof com.dalmeto.commoncomponents.eventmanager.EMException) throw (com.dalmeto.commoncomponents.eventmanager.EMException)exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }  finally {
                _servant_postinvoke(so);
            }
	}
    }

    /**
     * Removes the bean. It returns nothing, and it declares RemoveException as its only
     * application exception alongside RemoteException.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
	if(!javax.rmi.CORBA.Util.isLocal(this)) {
	    org.omg.CORBA_2_3.portable.InputStream	in	= null;
	    try {
	        org.omg.CORBA.portable.OutputStream	out	= _request("remove",true);
	        // No reply value is read, so in stays null unless a user exception arrives, and
	        // _releaseReply then receives null.
	        _invoke(out);
	    } catch(org.omg.CORBA.portable.ApplicationException	ex) {
		in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
		String id = in.read_string();
		// This id is mapped back to a typed RemoveException. Any other user exception id becomes
		// an UnexpectedException.
		if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) throw (javax.ejb.RemoveException) in.read_value(javax.ejb.RemoveException.class);
		else throw new java.rmi.UnexpectedException(id);
	    }  catch(org.omg.CORBA.portable.RemarshalException	ex) {
	        // The retry's outcome is not returned, because the method is void. Control then runs
	        // the finally block and leaves normally.
	        remove();
	    }  catch(org.omg.CORBA.SystemException	ex) {
	        throw javax.rmi.CORBA.Util.mapSystemException(ex);
	    }  finally {
	        _releaseReply(in);
	    }
	} else {
	    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove",(Class)(javax.ejb.EJBObject.class));
            if(so == null) {
                // When no servant is available, the call is repeated through the full method, and
                // the explicit return keeps the servant branch from running with a null servant.
                remove();
                return ;
            }
            try {
                ((javax.ejb.EJBObject)so.servant).remove();
                // The call has no arguments or result to copy; only an exception thrown by the
                // servant gets copied below.
                return ;
            }  catch(Throwable ex) {
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex,_orb());
		// A RemoveException keeps its type; any other throwable is wrapped through
		// Util.wrapException.
		if (exCopy instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException)exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }  finally {
                _servant_postinvoke(so);
            }
	}
    }

    /**
     * Updates an event occurrence and returns the object sent back. Its marshalling, exception
     * mapping and local copying match addEventOccurrence, differing only in the operation name.
     */
    public com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj updateEventOccurrence(com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj busEntityEventObj, com.dalmeto.base.DWLControl control) throws com.dalmeto.commoncomponents.eventmanager.EMException, java.rmi.RemoteException
    {
	if(!javax.rmi.CORBA.Util.isLocal(this)) {
	    org.omg.CORBA_2_3.portable.InputStream	in	= null;
	    try {
	        // The request name has to match the server's operation name for update, or the wrong
	        // operation or none at all is dispatched.
	        org.omg.CORBA_2_3.portable.OutputStream	out	= (org.omg.CORBA_2_3.portable.OutputStream)_request("updateEventOccurrence",true);
	        out.write_value(busEntityEventObj,(Class)(com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj.class));
                out.write_value(control,(Class)(com.dalmeto.base.DWLControl.class));
                in	= (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
	        return (com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj) in.read_value(com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj.class);
	    } catch(org.omg.CORBA.portable.ApplicationException	ex) {
		in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
		String id = in.read_string();
		if (id.equals("IDL:com/dalmeto/commoncomponents/eventmanager/EMEx:1.0")) throw (com.dalmeto.commoncomponents.eventmanager.EMException) in.read_value(com.dalmeto.commoncomponents.eventmanager.EMException.class);
		else throw new java.rmi.UnexpectedException(id);
	    }  catch(org.omg.CORBA.portable.RemarshalException	ex) {
	        return updateEventOccurrence(busEntityEventObj,control);
	    }  catch(org.omg.CORBA.SystemException	ex) {
	        throw javax.rmi.CORBA.Util.mapSystemException(ex);
	    }  finally {
	        _releaseReply(in);
	    }
	} else {
	    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("updateEventOccurrence",(Class)(com.dalmeto.commoncomponents.eventmanager.ejb.EventService.class));
            if(so == null) {
                return updateEventOccurrence(busEntityEventObj,control);
            }
            try {
                Object[]	params	= javax.rmi.CORBA.Util.copyObjects(new Object[] {busEntityEventObj,control},_orb());
		com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj busEntityEventObj_copy = (com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj)params[0];
		com.dalmeto.base.DWLControl control_copy = (com.dalmeto.base.DWLControl)params[1];
                com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj	result	= ((com.dalmeto.commoncomponents.eventmanager.ejb.EventService)so.servant).updateEventOccurrence(busEntityEventObj_copy,control_copy);
                return (com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj) javax.rmi.CORBA.Util.copyObject(result,_orb());
            }  catch(Throwable ex) {
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex,_orb());
		if (exCopy instanceof com.dalmeto.commoncomponents.eventmanager.EMException) throw (com.dalmeto.commoncomponents.eventmanager.EMException)exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }  finally {
                _servant_postinvoke(so);
            }
	}
    }

    /**
     * This overload of viewEventOccurrences takes two strings and returns a Hashtable. The
     * operation name includes its parameter types so the server can tell it apart from the
     * four-string overload.
     */
    public java.util.Hashtable viewEventOccurrences(java.lang.String param_java_lang_String, java.lang.String param_java_lang_String1, com.dalmeto.base.DWLControl control) throws com.dalmeto.commoncomponents.eventmanager.EMException, java.rmi.RemoteException
    {
	if(!javax.rmi.CORBA.Util.isLocal(this)) {
	    org.omg.CORBA_2_3.portable.InputStream	in	= null;
	    try {
	        // Both overloads share one Java name, so the wire name must carry the parameter list
	        // exactly as the server expects. Changing any part of this string would break dispatch
	        // for this overload only.
	        org.omg.CORBA_2_3.portable.OutputStream	out	= (org.omg.CORBA_2_3.portable.OutputStream)_request("viewEventOccurrences__CORBA_WStringValue__CORBA_WStringValue__com_dalmeto_base_DWLControl",true);
	        out.write_value(param_java_lang_String,(Class)(java.lang.String.class));
                out.write_value(param_java_lang_String1,(Class)(java.lang.String.class));
                out.write_value(control,(Class)(com.dalmeto.base.DWLControl.class));
                in	= (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
	        return (java.util.Hashtable) in.read_value(java.util.Hashtable.class);
	    } catch(org.omg.CORBA.portable.ApplicationException	ex) {
		in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
		String id = in.read_string();
		if (id.equals("IDL:com/dalmeto/commoncomponents/eventmanager/EMEx:1.0")) throw (com.dalmeto.commoncomponents.eventmanager.EMException) in.read_value(com.dalmeto.commoncomponents.eventmanager.EMException.class);
		else throw new java.rmi.UnexpectedException(id);
	    }  catch(org.omg.CORBA.portable.RemarshalException	ex) {
	        return viewEventOccurrences(param_java_lang_String,param_java_lang_String1,control);
	    }  catch(org.omg.CORBA.SystemException	ex) {
	        throw javax.rmi.CORBA.Util.mapSystemException(ex);
	    }  finally {
	        _releaseReply(in);
	    }
	} else {
	    // The local path looks the servant up under the same mangled name used for the remote
	    // request.
	    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("viewEventOccurrences__CORBA_WStringValue__CORBA_WStringValue__com_dalmeto_base_DWLControl",(Class)(com.dalmeto.commoncomponents.eventmanager.ejb.EventService.class));
            if(so == null) {
                return viewEventOccurrences(param_java_lang_String,param_java_lang_String1,control);
            }
            try {
                // params[0] and params[1] are the string copies and params[2] the control copy,
                // matching the literal's order.
                Object[]	params	= javax.rmi.CORBA.Util.copyObjects(new Object[] {param_java_lang_String,param_java_lang_String1,control},_orb());
		java.lang.String param_java_lang_String_copy = (java.lang.String)params[0];
		java.lang.String param_java_lang_String1_copy = (java.lang.String)params[1];
		com.dalmeto.base.DWLControl control_copy = (com.dalmeto.base.DWLControl)params[2];
                java.util.Hashtable	result	= ((com.dalmeto.commoncomponents.eventmanager.ejb.EventService)so.servant).viewEventOccurrences(param_java_lang_String_copy,param_java_lang_String1_copy,control_copy);
                return (java.util.Hashtable) javax.rmi.CORBA.Util.copyObject(result,_orb());
            }  catch(Throwable ex) {
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex,_orb());
		if (exCopy instanceof com.dalmeto.commoncomponents.eventmanager.EMException) throw (com.dalmeto.commoncomponents.eventmanager.EMException)exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }  finally {
                _servant_postinvoke(so);
            }
	}
    }

    /**
     * This overload of viewEventOccurrences takes four strings and returns a Vector. Apart from
     * its own mangled operation name and result type, it works the same way as the two-string
     * overload.
     */
    public java.util.Vector viewEventOccurrences(java.lang.String param_java_lang_String, java.lang.String param_java_lang_String1, java.lang.String param_java_lang_String2, java.lang.String param_java_lang_String3, com.dalmeto.base.DWLControl control) throws com.dalmeto.commoncomponents.eventmanager.EMException, java.rmi.RemoteException
    {
	if(!javax.rmi.CORBA.Util.isLocal(this)) {
	    org.omg.CORBA_2_3.portable.InputStream	in	= null;
	    try {
	        // The wire name lists four string values before the control type, which distinguishes
	        // it from the two-string overload's name.
	        org.omg.CORBA_2_3.portable.OutputStream	out	= (org.omg.CORBA_2_3.portable.OutputStream)_request("viewEventOccurrences__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__com_dalmeto_base_DWLControl",true);
	        out.write_value(param_java_lang_String,(Class)(java.lang.String.class));
                out.write_value(param_java_lang_String1,(Class)(java.lang.String.class));
                out.write_value(param_java_lang_String2,(Class)(java.lang.String.class));
                out.write_value(param_java_lang_String3,(Class)(java.lang.String.class));
                out.write_value(control,(Class)(com.dalmeto.base.DWLControl.class));
                in	= (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
	        return (java.util.Vector) in.read_value(java.util.Vector.class);
	    } catch(org.omg.CORBA.portable.ApplicationException	ex) {
		in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
		String id = in.read_string();
		if (id.equals("IDL:com/dalmeto/commoncomponents/eventmanager/EMEx:1.0")) throw (com.dalmeto.commoncomponents.eventmanager.EMException) in.read_value(com.dalmeto.commoncomponents.eventmanager.EMException.class);
		else throw new java.rmi.UnexpectedException(id);
	    }  catch(org.omg.CORBA.portable.RemarshalException	ex) {
	        return viewEventOccurrences(param_java_lang_String,param_java_lang_String1,param_java_lang_String2,param_java_lang_String3,control);
	    }  catch(org.omg.CORBA.SystemException	ex) {
	        throw javax.rmi.CORBA.Util.mapSystemException(ex);
	    }  finally {
	        _releaseReply(in);
	    }
	} else {
	    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("viewEventOccurrences__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__com_dalmeto_base_DWLControl",(Class)(com.dalmeto.commoncomponents.eventmanager.ejb.EventService.class));
            if(so == null) {
                return viewEventOccurrences(param_java_lang_String,param_java_lang_String1,param_java_lang_String2,param_java_lang_String3,control);
            }
            try {
                // Indices 0 to 3 are the string copies and index 4 is control; each is cast back
                // to its declared type below.
                Object[]	params	= javax.rmi.CORBA.Util.copyObjects(new Object[] {param_java_lang_String,param_java_lang_String1,param_java_lang_String2,param_java_lang_String3,control},_orb());
		java.lang.String param_java_lang_String_copy = (java.lang.String)params[0];
		java.lang.String param_java_lang_String1_copy = (java.lang.String)params[1];
		java.lang.String param_java_lang_String2_copy = (java.lang.String)params[2];
		java.lang.String param_java_lang_String3_copy = (java.lang.String)params[3];
		com.dalmeto.base.DWLControl control_copy = (com.dalmeto.base.DWLControl)params[4];
                java.util.Vector	result	= ((com.dalmeto.commoncomponents.eventmanager.ejb.EventService)so.servant).viewEventOccurrences(param_java_lang_String_copy,param_java_lang_String1_copy,param_java_lang_String2_copy,param_java_lang_String3_copy,control_copy);
                // The Vector is copied before it is returned, so the caller never shares the
                // servant's collection or its elements.
                return (java.util.Vector) javax.rmi.CORBA.Util.copyObject(result,_orb());
            }  catch(Throwable ex) {
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex,_orb());
		if (exCopy instanceof com.dalmeto.commoncomponents.eventmanager.EMException) throw (com.dalmeto.commoncomponents.eventmanager.EMException)exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }  finally {
                _servant_postinvoke(so);
            }
	}
    }
}
