/*
 * Receives CORBA requests for an internal process controller bean object and forwards them to the
 * target set through setTarget. Five handlers serve the standard bean-object operations by casting
 * the target to the container wrapper type. processAll instead calls the target directly: it reads
 * a String value and replies with a ProcessResultObj value. RemoveException and EMException become
 * exception replies holding a repository id and the exception value, while any other failure
 * becomes UnknownException in _invoke.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.ProcessResultObj;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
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

public class _EJSRemoteStatelessProcessControllerInternal_8f99f9df_Tie extends ObjectImpl implements Tie {

				// Lazily resolved classes used when marshalling values
				static Class removeExceptionClass;
				static Class ejbObjectClass;
				static Class stringClass;
				static Class emExceptionClass;
				static Class processResultObjClass;

/**
 * Null until setTarget. The bean-object handlers also need it to be an EJSWrapper; otherwise their
 * cast throws ClassCastException, which _invoke reports as UnknownException.
 */
private EJSRemoteStatelessProcessControllerInternal_8f99f9df target = null;
  /**
   * Holds the delegate's ORB while one is set; deactivate skips disconnecting when it is null.
   */
  private ORB orb = null;

  /**
   * Answered by _ids with the bean's own remote interface first, followed by EJBObject and two
   * container interfaces.
   */
  private static final String _type_ids[] = {
	"RMI:com.dalmeto.commoncomponents.eventmanager.ejb.ProcessControllerInternal:0000000000000000",
	"RMI:javax.ejb.EJBObject:0000000000000000",
	"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
	"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
  };

  public String[] _ids() {
    return _type_ids;
  }

  public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws SystemException {
    // SystemException, including BAD_OPERATION for unknown names, is rethrown unchanged. Every
    // other Throwable, whether from the target, a failed cast or classForName, is wrapped in
    // UnknownException.
    try {
      InputStream in = (InputStream) _in;
      // The sixth character alone separates the six operations: remove 'e', _get_EJBHome 'E',
      // _get_handle 'h', isIdentical 'n', _get_primaryKey 'p' and processAll 's'; equals
      // then rejects other names. A new operation that shares a sixth character with an existing
      // one must be checked inside the same case. A name shorter than 6 characters makes charAt
      // throw, which reaches the caller as UnknownException rather than BAD_OPERATION.
      switch (method.charAt(5)) {
        case 'e':
                if ( method.equals("remove") )
                        return remove(in, reply);
                break;
        case 'E':
                if ( method.equals("_get_EJBHome") )
                        return _get_EJBHome(in, reply);
                break;
        case 'h':
                if ( method.equals("_get_handle") )
                        return _get_handle(in, reply);
                break;
        case 'n':
                if ( method.equals("isIdentical") )
                        return isIdentical(in, reply);
                break;
        case 'p':
                if ( method.equals("_get_primaryKey") )
                        return _get_primaryKey(in, reply);
                break;
        case 's':
                if ( method.equals("processAll") )
                        return processAll(in, reply);
                break;
      }
      throw new BAD_OPERATION();
    }
    catch(SystemException ex) { throw ex; }
    catch(Throwable ex) { throw new UnknownException(ex); }
  }

  private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply) throws Throwable {
                OutputStream out;

    // The home is written as a remote reference, so the client can call it directly.
    EJBHome eJBHome = ((EJSWrapper) target).getEJBHome() ;
    out = (OutputStream) reply.createReply();
    Util.writeRemoteObject(out, eJBHome);
    return out;
  }

  private OutputStream _get_handle(InputStream in, ResponseHandler reply) throws Throwable {
                OutputStream out;

    Handle handle = ((EJSWrapper) target).getHandle() ;
    out = (OutputStream) reply.createReply();
    // Handles are abstract interfaces, so they are sent as a reference or a value depending on the
    // handle's type.
    Util.writeAbstractObject(out, handle);
    return out;
  }

  private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply) throws Throwable {
                OutputStream out;

    Object primaryKey = ((EJSWrapper) target).getPrimaryKey() ;
    out = (OutputStream) reply.createReply();
    // Written as a CORBA any because the key's type is not fixed here.
    Util.writeAny(out, primaryKey);
    return out;
  }

  private OutputStream isIdentical(InputStream in, ResponseHandler reply) throws Throwable {
                OutputStream out;

    // The argument arrives as an object reference narrowed to EJBObject. The wrapper decides
    // identity, and the answer goes back as one boolean.
    EJBObject ejbObject = (EJBObject) in.read_Object((Class)(((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject") ))));
    boolean _result_ = ((EJSWrapper) target).isIdentical(ejbObject) ;
    out = (OutputStream) reply.createReply();
    out.write_boolean(_result_);
    return out;
  }

  private OutputStream remove(InputStream in, ResponseHandler reply) throws Throwable {
                org.omg.CORBA_2_3.portable.OutputStream out;

    // A RemoveException from the wrapper becomes an exception reply; other exceptions propagate to
    // _invoke.
    try {
      ((EJSWrapper) target).remove() ;
      out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
    } catch(RemoveException ex) {
    String id = "IDL:javax/ejb/RemoveEx:1.0";
    out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
    out.write_string(id);
    out.write_value((java.io.Serializable) ex, (Class)((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException") )));
  }
    return out;
  }

  private OutputStream processAll(InputStream in, ResponseHandler reply) throws Throwable {
                org.omg.CORBA_2_3.portable.OutputStream out;

    // The input is read as a value of type String, the only argument processAll takes.
    String input = (String) in.read_value((Class)((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String") )));
    try {
      // The result is written by value, so the client receives a copy of the ProcessResultObj, and
      // client-side changes never reach the server.
      ProcessResultObj _cresult = target.processAll(input) ;
      out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
      out.write_value((java.io.Serializable) _cresult, (Class)((processResultObjClass != null) ? processResultObjClass : (processResultObjClass = classForName("com.dalmeto.commoncomponents.eventmanager.ProcessResultObj") )));
    } catch(EMException ex) {
    // The repository id precedes the exception value so the client side can rebuild an
    // EMException. Other exceptions go to _invoke.
    String id = "IDL:com/dalmeto/commoncomponents/eventmanager/EMEx:1.0";
    out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
    out.write_string(id);
    out.write_value((java.io.Serializable) ex, (Class)((emExceptionClass != null) ? emExceptionClass : (emExceptionClass = classForName("com.dalmeto.commoncomponents.eventmanager.EMException") )));
  }
    return out;
  }

	/**
	 * Resolves classes for the lazily filled static fields, turning ClassNotFoundException into
	 * NoClassDefFoundError. A race on first use only repeats the lookup.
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
   * Setting a delegate caches its ORB, and passing null clears the cache.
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
   * After the disconnect, the delegate is cleared and orb becomes null, so repeating the call does
   * nothing.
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
    // Any Remote of another type makes this cast throw ClassCastException.
    this.target = (EJSRemoteStatelessProcessControllerInternal_8f99f9df) target;
  }

  public Remote getTarget() {
    return (Remote) target;
  }
}
