/*
 * Receives CORBA requests for the process controller's remote home and forwards each one to the
 * target home set through setTarget. _invoke chooses a handler from the operation name. Each
 * handler reads its arguments from the request stream, calls the target, and writes either a
 * normal reply or, for a declared checked exception, an exception reply. The target must be set
 * before any request arrives, and deactivate only acts once a delegate has been set.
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

public class _EJSRemoteStatelessProcessControllerHome_20a4f570_Tie extends ObjectImpl implements Tie {

				// Lazily resolved classes used when marshalling values
				static Class handleClass;
				static Class removeExceptionClass;
				static Class ejbMetaDataClass;
				static Class createExceptionClass;

/**
 * Home that every request is forwarded to. It stays null until setTarget, so a request before then
 * throws NullPointerException, which _invoke reports as UnknownException.
 */
private EJSRemoteStatelessProcessControllerHome_20a4f570 target = null;
  /**
   * Mirrors the delegate's ORB; deactivate reads it to tell whether the object is still connected.
   */
  private ORB orb = null;

  /**
   * Repository ids answered by _ids: the bean's own home interface first, then the standard EJB
   * home interface and two container interfaces.
   */
  private static final String _type_ids[] = {
	"RMI:com.dalmeto.commoncomponents.eventmanager.ejb.ProcessControllerHome:0000000000000000",
	"RMI:javax.ejb.EJBHome:0000000000000000",
	"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
	"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
  };

  public String[] _ids() {
    return _type_ids;
  }

  public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws SystemException {
    // A SystemException such as BAD_OPERATION is rethrown unchanged. Anything else thrown by a
    // handler or the target, including unchecked exceptions and NoClassDefFoundError from
    // classForName, is wrapped in UnknownException.
    try {
      InputStream in = (InputStream) _in;
      // Switching on the name's length narrows the choice, and equals then confirms it. Both
      // remove overloads are 24 characters long, so that case tests each full name. A name of
      // matching length but different text reaches BAD_OPERATION.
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
    // Metadata is marshalled as a value, so the client receives its own copy rather than a
    // reference.
    out.write_value((Serializable) eJBMetaData, (Class)((ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData") )));
    return out;
  }

  private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply) throws Throwable {
                OutputStream out;

    HomeHandle homeHandle = target.getHomeHandle() ;
    out = (OutputStream) reply.createReply();
    // Home handles are RMI-IIOP abstract interfaces, so writeAbstractObject sends either a
    // reference or a value, depending on the handle's actual type.
    Util.writeAbstractObject(out, homeHandle);
    return out;
  }

  private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply) throws Throwable {
                org.omg.CORBA_2_3.portable.OutputStream out;

    // The Object overload reads its argument as a CORBA any, so a primary key of any type can be
    // passed.
    Object object = Util.readAny(in);
    try {
      target.remove(object) ;
      out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
    } catch(RemoveException ex) {
    // The repository id string is written before the exception value so the client can choose the
    // matching exception type. Exceptions other than RemoveException propagate to _invoke.
    String id = "IDL:javax/ejb/RemoveEx:1.0";
    out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
    out.write_string(id);
    out.write_value((Serializable) ex, (Class)((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException") )));
  }
    return out;
  }

  private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply) throws Throwable {
                org.omg.CORBA_2_3.portable.OutputStream out;

    // Reading as an abstract interface accepts either an object reference or a value for the
    // handle.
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
      ProcessController _cresult = target.create() ;
      out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
      // The new bean object is returned as a remote reference, so the client's later calls on it
      // reach the server.
      Util.writeRemoteObject(out, _cresult);
    } catch(CreateException ex) {
    String id = "IDL:javax/ejb/CreateEx:1.0";
    out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
    out.write_string(id);
    out.write_value((Serializable) ex, (Class)((createExceptionClass != null) ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException") )));
  }
    return out;
  }

	/**
	 * Resolves classes for the lazily filled static fields and turns ClassNotFoundException into
	 * NoClassDefFoundError. Concurrent first uses may each look the class up, and each stores the
	 * same Class.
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
   * Keeps orb in step with the delegate: setting a delegate records its ORB, and clearing it drops
   * the ORB.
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
   * Clearing the delegate after disconnecting nulls orb, so a repeated call does nothing.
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
    // Throws ClassCastException for any Remote that is not this home's implementation type.
    this.target = (EJSRemoteStatelessProcessControllerHome_20a4f570) target;
  }

  public Remote getTarget() {
    return (Remote) target;
  }
}
