/*
 * Receives CORBA requests for the remote home of the internal process controller and forwards each
 * one to the target home set through setTarget. _invoke picks a handler by operation name. The
 * handler unmarshals the arguments, calls the target, and returns the reply stream. Declared
 * CreateException and RemoveException become exception replies carrying a repository id and the
 * exception value. The target must be set before requests arrive, and the ORB is cached only while
 * a delegate is set.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessProcessControllerInternalHome_8f99f9df_Tie extends ObjectImpl implements Tie {

				// Lazily resolved classes used when marshalling values
				static Class handleClass;
				static Class removeExceptionClass;
				static Class ejbMetaDataClass;
				static Class createExceptionClass;

/**
 * Null until setTarget; a request that arrives earlier fails with NullPointerException, which
 * _invoke reports as UnknownException.
 */
private EJSRemoteStatelessProcessControllerInternalHome_8f99f9df target = null;
  /**
   * Follows the delegate through _set_delegate; a null value means deactivate has nothing to
   * disconnect.
   */
  private ORB orb = null;

  /**
   * Returned by _ids, with the internal home interface listed before the standard EJB home
   * interface and two container interfaces.
   */
  private static final String _type_ids[] = {
	"RMI:com.dalmeto.commoncomponents.eventmanager.ejb.ProcessControllerInternalHome:0000000000000000",
	"RMI:javax.ejb.EJBHome:0000000000000000",
	"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
	"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
  };

  public String[] _ids() {
    return _type_ids;
  }

  public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws SystemException {
    // SystemException subclasses, BAD_OPERATION among them, pass through as is. Every other
    // Throwable from a handler or the target becomes UnknownException.
    try {
      InputStream in = (InputStream) _in;
      // The length picks a case and equals confirms the exact name. Because
      // "remove__java_lang_Object" and "remove__javax_ejb_Handle" are both 24 characters long,
      // that case compares both names. An unmatched name breaks out to BAD_OPERATION.
      switch (method.length()) {
        case 6: // 'create()'
                if ( method.equals("create") )
                        return create(in, reply);
                break;
        case 15: // _get_homeHandle()
                if ( method.equals("_get_homeHandle") )
                        return _get_homeHandle(in, reply);
                break;
        case 16: // _get_EJBMetaData()
                if ( method.equals("_get_EJBMetaData") )
                        return _get_EJBMetaData(in, reply);
                break;
        case 24: // remove(java.lang.Object), remove(javax.ejb.Handle)
                if ( method.equals("remove__java_lang_Object") )
                        return remove__java_lang_Object(in, reply);
                else if ( method.equals("remove__javax_ejb_Handle") )
                        return remove__javax_ejb_Handle(in, reply);
                break;
      }
      throw new BAD_OPERATION();
    }
    catch(SystemException ex) { throw ex; }
    catch(Throwable ex) { throw new UnknownException(ex); }
  }

  private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply) throws Throwable {
                org.omg.CORBA_2_3.portable.OutputStream out;

    EJBMetaData eJBMetaData = target.getEJBMetaData() ;
    out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
    // The metadata goes out by value, typed as EJBMetaData, so the client gets a copy.
    out.write_value((Serializable) eJBMetaData, (Class)((ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData") )));
    return out;
  }

  private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply) throws Throwable {
                OutputStream out;

    HomeHandle homeHandle = target.getHomeHandle() ;
    out = (OutputStream) reply.createReply();
    // Written as an abstract object because a home handle may travel as a reference or as a value.
    Util.writeAbstractObject(out, homeHandle);
    return out;
  }

  private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply) throws Throwable {
                org.omg.CORBA_2_3.portable.OutputStream out;

    // This overload's argument is read as a CORBA any, so it accepts a key of any type.
    Object object = Util.readAny(in);
    try {
      target.remove(object) ;
      out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
    } catch(RemoveException ex) {
    // An exception reply holds the repository id string followed by the exception value, letting
    // the client map it back to RemoveException. Other failures are left to _invoke.
    String id = "IDL:javax/ejb/RemoveEx:1.0";
    out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
    out.write_string(id);
    out.write_value((Serializable) ex, (Class)((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException") )));
  }
    return out;
  }

  private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply) throws Throwable {
                org.omg.CORBA_2_3.portable.OutputStream out;

    // The abstract-interface read accepts a handle sent either as a reference or as a value.
    Handle handle = (Handle) in.read_abstract_interface((Class)((handleClass != null) ? handleClass : (handleClass = classForName("javax.ejb.Handle") )));
    try {
      target.remove(handle) ;
      out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
    } catch(RemoveException ex) {
    String id = "IDL:javax/ejb/RemoveEx:1.0";
    out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
    out.write_string(id);
    out.write_value((Serializable) ex, (Class)((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException") )));
  }
    return out;
  }

  private OutputStream create(InputStream in, ResponseHandler reply) throws Throwable {
                org.omg.CORBA_2_3.portable.OutputStream out;

    try {
      ProcessControllerInternal _cresult = target.create() ;
      out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
      // The created bean object is returned as a remote reference, not a copy.
      Util.writeRemoteObject(out, _cresult);
    } catch(CreateException ex) {
    // CreateException is reported in the same form as RemoveException: repository id, then the
    // exception value.
    String id = "IDL:javax/ejb/CreateEx:1.0";
    out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
    out.write_string(id);
    out.write_value((Serializable) ex, (Class)((createExceptionClass != null) ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException") )));
  }
    return out;
  }

	/**
	 * Looks up classes for the static class fields and reports a missing class as
	 * NoClassDefFoundError, which _invoke turns into UnknownException. Concurrent first lookups
	 * only repeat the same work.
	 */
	static Class classForName(String s) {
		try {
			return Class.forName(s);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
  /**
   * Records the ORB whenever a delegate is set and clears it when the delegate is removed.
   */
  public void _set_delegate(Delegate delegate) {
    super._set_delegate(delegate);
    if (delegate != null)
      orb = _orb();
    else orb=null;
  }

  public org.omg.CORBA.Object thisObject() {
    return (org.omg.CORBA.Object) this;
  }

  /**
   * Disconnects and then clears the delegate, which nulls orb, so later calls have no effect.
   */
  public void deactivate() {
    if (orb != null) {
      orb.disconnect(this);
      _set_delegate(null);
    }
  }

  public ORB orb() {
    return _orb();
  }

  public void orb(ORB orb) {
    orb.connect(this);
  }

  public void setTarget(Remote target) {
    // Throws ClassCastException for a Remote of any other type.
    this.target = (EJSRemoteStatelessProcessControllerInternalHome_8f99f9df) target;
  }

  public Remote getTarget() {
    return (Remote) target;
  }
}
