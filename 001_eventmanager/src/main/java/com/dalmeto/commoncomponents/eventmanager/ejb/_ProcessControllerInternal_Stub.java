/*
 * Forwards ProcessControllerInternal and EJBObject calls either straight to a servant in the same
 * process or over IIOP to a remote one. Each method runs the same loop. When Util.isLocal reports
 * co-location, it gets the servant from _servant_preinvoke, calls it, copies results and
 * exceptions through the ORB, and releases the servant in a finally block. Otherwise it marshals
 * the arguments, invokes the request and unmarshals the reply, recognising application exceptions
 * by the repository id at the head of the reply. A RemarshalException restarts the whole loop,
 * including the local check.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;

/**
 * RMI-IIOP client stub for ProcessControllerInternal. Calls go straight to a
 * co-located servant when there is one, otherwise they are sent over IIOP and
 * retried when the ORB asks for remarshalling.
 */
public class _ProcessControllerInternal_Stub extends Stub
        implements ProcessControllerInternal {
    /**
     * Holds no state of its own; every call goes through the inherited Stub methods such as
     * _request, _invoke and _servant_preinvoke.
     */
    public _ProcessControllerInternal_Stub() {
    }

    /**
     * Repository ids this stub claims, ProcessControllerInternal first and then its EJBObject
     * base, which the ORB uses to match the remote object's type.
     */
    private static final String[] _type_ids = {
            "RMI:com.dalmeto.commoncomponents.eventmanager.ejb.ProcessControllerInternal:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000"};

    /**
     * Returns the shared static array itself, so callers must not modify it.
     */
    public String[] _ids() {
        return _type_ids;
    }

    public javax.ejb.EJBHome getEJBHome()
            throws java.rmi.RemoteException {
        // The _get_ prefix is the IDL attribute-getter form of getEJBHome under the Java-to-IDL
        // mapping, not a plain operation name.
        String method = "_get_EJBHome";
        while (true) {
            // Checked again on every pass, so a retry after remarshalling or a null servant can
            // switch between the local and remote paths.
            if (Util.isLocal(this)) {
                // The servant is requested as EJBObject because getEJBHome is declared there
                // rather than on ProcessControllerInternal.
                ServantObject so = _servant_preinvoke(method,
                        javax.ejb.EJBObject.class);
                // A null servant means the local call cannot be made now, so the loop starts over
                // and checks isLocal again.
                if (so == null)
                    continue;
                try {
                    // The result is passed through copyObject with this stub's ORB, so the caller
                    // gets the same value semantics a remote call would give.
                    javax.ejb.EJBHome __result = (javax.ejb.EJBHome) Util
                            .copyObject(((javax.ejb.EJBObject) so.servant).getEJBHome(), _orb());
                    return __result;
                } catch (Throwable ex) {
                    // Exceptions are copied too, matching what a caller would see after a remote
                    // call.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // getEJBHome declares only RemoteException, so every exception goes through
                    // wrapException, which turns it into a RemoteException or rethrows it
                    // unchecked.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Runs on every exit from the local branch, including exceptional ones, so
                    // each successful preinvoke is paired with a postinvoke.
                    _servant_postinvoke(so);
                }
            }
            // Declared outside the inner try so the finally below can release a reply stream from
            // either a normal reply or an ApplicationException; it stays null if no reply was
            // obtained.
            InputStream in = null;
            try {
                try {
                    // The true argument asks for a response, since the caller needs the return
                    // value or any exception.
                    OutputStream out = _request(method, true);
                    in = _invoke(out);
                    // An EJBHome is a remote reference, so it is read as an object reference
                    // rather than a value type.
                    javax.ejb.EJBHome __result = (javax.ejb.EJBHome) in.read_Object(javax.ejb.EJBHome.class);
                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = ex.getInputStream();
                    // An application exception reply begins with the exception's repository id,
                    // and getEJBHome declares no such exception, so every id ends in
                    // UnexpectedException.
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // The ORB asked for the request to be sent again; the loop rebuilds it from
                    // the start.
                    continue;
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions are mapped to RemoteException types so they fit the
                // declared throws clause.
                throw Util.mapSystemException(ex);
            } finally {
                // Also called with null when no reply stream was obtained.
                _releaseReply(in);
            }
        }
    }

    public javax.ejb.Handle getHandle()
            throws java.rmi.RemoteException {
        String method = "_get_handle";
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke(method, javax.ejb.EJBObject.class);
                if (so == null)
                    continue;
                try {
                    javax.ejb.Handle __result = (javax.ejb.Handle) Util
                            .copyObject(((javax.ejb.EJBObject) so.servant).getHandle(), _orb());
                    return __result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            // Typed as the CORBA_2_3 stream because reading a Handle needs
            // read_abstract_interface, which the base InputStream lacks.
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    OutputStream out = _request(method, true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // Handle is an abstract interface, so the reply may carry an object reference
                    // or a value, and read_abstract_interface decides which from the stream.
                    javax.ejb.Handle __result = (javax.ejb.Handle) in.read_abstract_interface(javax.ejb.Handle.class);
                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    continue;
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        }
    }

    public java.lang.Object getPrimaryKey()
            throws java.rmi.RemoteException {
        String method = "_get_primaryKey";
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke(method,
                        javax.ejb.EJBObject.class);
                if (so == null)
                    continue;
                try {
                    java.lang.Object __result = Util
                            .copyObject(((javax.ejb.EJBObject) so.servant).getPrimaryKey(), _orb());
                    return __result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            InputStream in = null;
            try {
                try {
                    OutputStream out = _request(method, true);
                    in = _invoke(out);
                    // The primary key may be of any type, so it is read as a CORBA any via
                    // Util.readAny rather than as a fixed type.
                    java.lang.Object __result = Util.readAny(in);
                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = ex.getInputStream();
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    continue;
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        }
    }

    public boolean isIdentical(javax.ejb.EJBObject arg0)
            throws java.rmi.RemoteException {
        String method = "isIdentical";
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke(method,
                        javax.ejb.EJBObject.class);
                if (so == null)
                    continue;
                try {
                    // The argument is copied before the servant sees it, so the servant works on a
                    // copy as it would after marshalling.
                    javax.ejb.EJBObject sarg0 = (javax.ejb.EJBObject) Util.copyObject(arg0, _orb());
                    boolean __result = ((javax.ejb.EJBObject) so.servant).isIdentical(sarg0);
                    return __result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            InputStream in = null;
            try {
                try {
                    OutputStream out = _request(method, true);
                    // The EJBObject argument is written as a remote reference, and the reply is a
                    // single boolean.
                    Util.writeRemoteObject(out, arg0);
                    in = _invoke(out);
                    boolean __result = in.read_boolean();
                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = ex.getInputStream();
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    continue;
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        }
    }

    public com.dalmeto.commoncomponents.eventmanager.ProcessResultObj processAll(java.lang.String arg0)
            throws java.rmi.RemoteException, com.dalmeto.commoncomponents.eventmanager.EMException {
        String method = "processAll";
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke(method,
                        com.dalmeto.commoncomponents.eventmanager.ejb.ProcessControllerInternal.class);
                if (so == null)
                    continue;
                try {
                    // Unlike the EJBObject methods, the servant is taken as
                    // ProcessControllerInternal, and its ProcessResultObj is copied after the call
                    // before being returned.
                    com.dalmeto.commoncomponents.eventmanager.ProcessResultObj __result = ((com.dalmeto.commoncomponents.eventmanager.ejb.ProcessControllerInternal) so.servant)
                            .processAll(arg0);
                    com.dalmeto.commoncomponents.eventmanager.ProcessResultObj __result_copy = (com.dalmeto.commoncomponents.eventmanager.ProcessResultObj) Util
                            .copyObject(__result, _orb());
                    return __result_copy;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // processAll declares EMException, so its copy is rethrown as it is; any other
                    // exception goes through wrapException.
                    if (exCopy instanceof com.dalmeto.commoncomponents.eventmanager.EMException)
                        throw (com.dalmeto.commoncomponents.eventmanager.EMException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    // A CORBA_2_3 stream is needed for write_value and read_value; the String
                    // argument is sent as a value type.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(method, true);
                    out.write_value(arg0, java.lang.String.class);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // ProcessResultObj travels by value, so the reply carries its state rather
                    // than a reference to a server object.
                    com.dalmeto.commoncomponents.eventmanager.ProcessResultObj __result = (com.dalmeto.commoncomponents.eventmanager.ProcessResultObj) in
                            .read_value(com.dalmeto.commoncomponents.eventmanager.ProcessResultObj.class);
                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    // Only this repository id is decoded, by reading an EMException from the rest
                    // of the stream; any other id becomes an UnexpectedException carrying the id
                    // text.
                    if (id.equals("IDL:com/dalmeto/commoncomponents/eventmanager/EMEx:1.0"))
                        throw (com.dalmeto.commoncomponents.eventmanager.EMException) in
                                .read_value(com.dalmeto.commoncomponents.eventmanager.EMException.class);
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    continue;
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        }
    }

    public void remove()
            throws java.rmi.RemoteException, javax.ejb.RemoveException {
        String method = "remove";
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke(method,
                        javax.ejb.EJBObject.class);
                if (so == null)
                    continue;
                try {
                    ((javax.ejb.EJBObject) so.servant).remove();
                    // remove returns nothing, so there is no result to copy and the local branch
                    // returns right after the servant call.
                    return;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // RemoveException is the only checked exception remove declares, so it alone
                    // is rethrown directly.
                    if (exCopy instanceof javax.ejb.RemoveException)
                        throw (javax.ejb.RemoveException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    OutputStream out = _request(method, true);
                    // Nothing is read from a normal reply because remove returns void.
                    _invoke(out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    // A matching id is unmarshalled as the RemoveException value; other ids become
                    // UnexpectedException.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException) in.read_value(javax.ejb.RemoveException.class);
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    continue;
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                // In remove, only a stream taken from an ApplicationException reaches this point
                // as non-null.
                _releaseReply(in);
            }
        }
    }

}
