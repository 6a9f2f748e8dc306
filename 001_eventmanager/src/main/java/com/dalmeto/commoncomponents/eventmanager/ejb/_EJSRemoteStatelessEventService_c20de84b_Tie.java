/*
 * Serves remote calls on an event service over CORBA: the ORB hands each request to _invoke, which
 * picks a handler by operation name. The handler reads the arguments from the request stream,
 * calls the target bean, and writes either the result or a mapped exception into a reply stream.
 * The target must be set through setTarget before requests arrive, since every handler calls it
 * directly. Class objects needed for marshalling are looked up by name on first use and kept in
 * static fields shared by all instances. The ORB link is made by orb(ORB), recorded in
 * _set_delegate, and undone by deactivate.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.ibm.ejs.container.EJSWrapper;

import java.rmi.Remote;

import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Being both an ObjectImpl and a Tie, this class is itself the CORBA object the ORB dispatches to,
 * while the real work is delegated to a separate target.
 */
public class _EJSRemoteStatelessEventService_c20de84b_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements Tie
{

  /**
   * Receives every call. It is null until setTarget is called, and a request arriving before then
   * fails with a NullPointerException that _invoke turns into an UnknownException.
   */
  private EJSRemoteStatelessEventService_c20de84b target = null;
  /**
   * ORB this tie is currently connected to. _set_delegate keeps it in step with the delegate so
   * that deactivate knows whether there is anything to disconnect.
   */
  private ORB orb = null;

  /**
   * Repository ids returned by _ids, naming the remote interfaces a client may narrow this object
   * to.
   */
  private static final String _type_ids[] = {
        "RMI:com.dalmeto.commoncomponents.eventmanager.ejb.EventService:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000", 
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
  };

  /**
   * This method is a dispatch method
   * where the operation and an input stream
   * which contains the marshalled arguments
   * are passed to this dispatcher by the orb runtime.
   * Then this dispatcher will create the org.omg.CORBA.portable.OutputStream
   * which is returned by the _invoke() method of the org.omg.CORBA.portable.Delegate
   */ 
  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws org.omg.CORBA.SystemException {
    try {
      InputStream in = (InputStream)_in;
      // Switching on the name length first means each operation costs only a few string compares.
      // For example, "previewEvent" has length 12, fails the getEventById compare and matches on
      // the second. Cases have no break, so a name that matches nothing in its case falls through
      // the later cases, whose lengths differ, and ends at BAD_OPERATION.
      switch (method.length()) { 
      case 6: // remove
        if ( method.equals("remove") )
          return remove(in, reply);
      // The attribute getter for the handle and isIdentical are both 11 characters long, so they
      // share a case.
      case 11: // _get_handle
        if ( method.equals("_get_handle") )
          return _get_handle(in, reply);
        else if ( method.equals("isIdentical") )
          return isIdentical(in, reply);
      case 12: // getEventById
        if ( method.equals("getEventById") )
          return getEventById(in, reply);
        else if ( method.equals("previewEvent") )
          return previewEvent(in, reply);
        else if ( method.equals("_get_EJBHome") )
          return _get_EJBHome(in, reply);
      case 13: // previewEvents
        if ( method.equals("previewEvents") )
          return previewEvents(in, reply);
      case 15: // _get_primaryKey
        if ( method.equals("_get_primaryKey") )
          return _get_primaryKey(in, reply);
      case 18: // addEventOccurrence
        if ( method.equals("addEventOccurrence") )
          return addEventOccurrence(in, reply);
      case 21: // updateEventOccurrence
        if ( method.equals("updateEventOccurrence") )
          return updateEventOccurrence(in, reply);
      // The two viewEventOccurrences overloads arrive under distinct names that spell out their
      // parameter types. That is how this switch tells the three-argument form (89 characters)
      // from the five-argument one (129).
      case 89: // viewEventOccurrences__CORBA_WStringValue__CORBA_WStringValue__com_dalmeto_base_DWLControl
        if ( method.equals("viewEventOccurrences__CORBA_WStringValue__CORBA_WStringValue__com_dalmeto_base_DWLControl") )
          return viewEventOccurrences__CORBA_WStringValue__CORBA_WStringValue__com_dalmeto_base_DWLControl(in, reply);
      case 129: // viewEventOccurrences__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__com_dalmeto_base_DWLControl
        if ( method.equals("viewEventOccurrences__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__com_dalmeto_base_DWLControl") )
          return viewEventOccurrences__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__com_dalmeto_base_DWLControl(in, reply);
      }
      // Reached for a name of any unlisted length, or one that failed every compare. BAD_OPERATION
      // is a CORBA system exception, so the catch below passes it through unchanged.
      throw new BAD_OPERATION();
    } catch (SystemException ex) {
       // System exceptions, including BAD_OPERATION and any raised while reading the stream, go
       // back to the ORB as they are. This catch must stay before the Throwable one or they would
       // be wrapped.
       throw ex;
    } catch (Throwable ex) {
        // Anything else the handlers let escape, such as a runtime exception from the bean or the
        // NoClassDefFoundError from classForName, is wrapped so the client still receives a CORBA
        // system exception.
        throw new UnknownException(ex);
    }
  }

  /**
   * Class objects used as marshalling hints. The handlers fill each one on first use through
   * classForName, and every instance of this tie shares them.
   */
  static Class removeExceptionClass;
  static Class ejbObjectClass;
  static Class longClass;
  static Class dwlControlClass;
  static Class emExceptionClass;
  static Class busEntityEventObjClass;
  static Class stringClass;
  static Class dateClass;
  static Class vectorClass;
  static Class hashtableClass;

  /**
   * This method removes the target bean through its wrapper
   */ 
  private org.omg.CORBA.portable.OutputStream remove(
    InputStream in,
    org.omg.CORBA.portable.ResponseHandler reply
  ) throws Throwable {
    // Only RemoveException becomes a user exception reply; any other failure propagates to
    // _invoke.
    try
    {
      ((EJSWrapper) target).remove();
    }
    catch (javax.ejb.RemoveException e)
    {
      String repId = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out =
        (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      // The repository id has to be written before the exception value, because the client reads
      // it first to decide which exception class to rebuild.
      out.write_string(repId);
      out.write_value(e, removeExceptionClass == null ? removeExceptionClass = classForName("javax.ejb.RemoveException") : removeExceptionClass);
      return out;
    }
    // Nothing is returned, so the reply carries only the normal-completion status.
    return reply.createReply();
  }



  private org.omg.CORBA.portable.OutputStream isIdentical(
    InputStream in,
    org.omg.CORBA.portable.ResponseHandler reply
  ) throws Throwable {
      // The argument is read as an object reference of the EJBObject type, and the wrapper decides
      // identity. The boolean result is the whole reply.
      javax.ejb.EJBObject object = (javax.ejb.EJBObject)in.read_Object(ejbObjectClass == null ? ejbObjectClass = classForName("javax.ejb.EJBObject") : ejbObjectClass);
      boolean result = ((EJSWrapper)target).isIdentical(object);

      org.omg.CORBA.portable.OutputStream out = reply.createReply();
      out.write_boolean(result);
      return out;
  }



  private org.omg.CORBA.portable.OutputStream _get_primaryKey(
    InputStream in,
    org.omg.CORBA.portable.ResponseHandler reply
  ) throws Throwable {
    Object result = ((EJSWrapper)target).getPrimaryKey();
    org.omg.CORBA.portable.OutputStream out = reply.createReply();
    // The key's static type is Object, so it is written as a CORBA any, which carries its own type
    // information for the client to decode.
    Util.writeAny(out, result);
    return out;
  }


  private org.omg.CORBA.portable.OutputStream _get_EJBHome(
    InputStream in,
    org.omg.CORBA.portable.ResponseHandler reply
  ) throws Throwable {
    javax.ejb.EJBHome result = ((EJSWrapper)target).getEJBHome();
    org.omg.CORBA.portable.OutputStream out = reply.createReply();
    // Sent as an object reference, so the client receives a stub for the home.
    Util.writeRemoteObject(out, result);
    return out;
  }


  private org.omg.CORBA.portable.OutputStream _get_handle(
    InputStream in,
    org.omg.CORBA.portable.ResponseHandler reply
  ) throws Throwable {
    javax.ejb.Handle result = ((EJSWrapper)target).getHandle();
    org.omg.CORBA.portable.OutputStream out = reply.createReply();
    // A handle is written as an abstract interface value, letting the stream send it as a
    // reference or by value depending on its runtime type.
    Util.writeAbstractObject(out, result);
    return out;
  }



  /**
   * This method maps to viewEventOccurrences on the target
   */ 
  private org.omg.CORBA.portable.OutputStream viewEventOccurrences__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__com_dalmeto_base_DWLControl(
    InputStream in,
    org.omg.CORBA.portable.ResponseHandler reply
  ) throws Throwable
  {

    // begin read args
    java.lang.String arg0 = (java.lang.String)in.read_value(stringClass == null ? stringClass = classForName("java.lang.String") : stringClass);
    java.lang.String arg1 = (java.lang.String)in.read_value(stringClass == null ? stringClass = classForName("java.lang.String") : stringClass);
    java.lang.String arg2 = (java.lang.String)in.read_value(stringClass == null ? stringClass = classForName("java.lang.String") : stringClass);
    java.lang.String arg3 = (java.lang.String)in.read_value(stringClass == null ? stringClass = classForName("java.lang.String") : stringClass);
    // Arguments must be read in exactly the order and types the client wrote them: four strings,
    // then the control object. A mismatch here corrupts every later read.
    com.dalmeto.base.DWLControl arg4 = (com.dalmeto.base.DWLControl)in.read_value(dwlControlClass == null ? dwlControlClass = classForName("com.dalmeto.base.DWLControl") : dwlControlClass);
    // end read args


    // begin invoke
    java.util.Vector result;
    // Only EMException is turned into a user exception reply; other exceptions from the bean reach
    // _invoke.
    try
    {
        result = target.viewEventOccurrences(arg0, arg1, arg2, arg3, arg4);
    }
    catch (com.dalmeto.commoncomponents.eventmanager.EMException e)
    {
      String repId = "IDL:com/dalmeto/commoncomponents/eventmanager/EMEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out =
        (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      // The reply uses the same id-then-value layout as remove, here with the event manager
      // exception's repository id.
      out.write_string(repId);
      out.write_value(e, emExceptionClass == null ? emExceptionClass = classForName("com.dalmeto.commoncomponents.eventmanager.EMException") : emExceptionClass);
      return out;
    }
    // end invoke

    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
    // The five-argument form returns a Vector, unlike the three-argument overload below, so the
    // type hint differs.
    out.write_value(result, vectorClass == null ? vectorClass = classForName("java.util.Vector") : vectorClass);
    return out;
  }

  /**
   * This method maps to viewEventOccurrences on the target
   */ 
  private org.omg.CORBA.portable.OutputStream viewEventOccurrences__CORBA_WStringValue__CORBA_WStringValue__com_dalmeto_base_DWLControl(
    InputStream in,
    org.omg.CORBA.portable.ResponseHandler reply
  ) throws Throwable
  {

    // begin read args
    java.lang.String arg0 = (java.lang.String)in.read_value(stringClass == null ? stringClass = classForName("java.lang.String") : stringClass);
    java.lang.String arg1 = (java.lang.String)in.read_value(stringClass == null ? stringClass = classForName("java.lang.String") : stringClass);
    // Reads a shorter argument list than the five-argument overload; the operation name, not the
    // stream contents, tells them apart.
    com.dalmeto.base.DWLControl arg2 = (com.dalmeto.base.DWLControl)in.read_value(dwlControlClass == null ? dwlControlClass = classForName("com.dalmeto.base.DWLControl") : dwlControlClass);
    // end read args


    // begin invoke
    java.util.Hashtable result;
    try
    {
        result = target.viewEventOccurrences(arg0, arg1, arg2);
    }
    catch (com.dalmeto.commoncomponents.eventmanager.EMException e)
    {
      String repId = "IDL:com/dalmeto/commoncomponents/eventmanager/EMEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out =
        (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      out.write_string(repId);
      out.write_value(e, emExceptionClass == null ? emExceptionClass = classForName("com.dalmeto.commoncomponents.eventmanager.EMException") : emExceptionClass);
      return out;
    }
    // end invoke

    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
    // This overload returns a Hashtable, so its result is written with that class as the type
    // hint.
    out.write_value(result, hashtableClass == null ? hashtableClass = classForName("java.util.Hashtable") : hashtableClass);
    return out;
  }

  /**
   * This method maps to addEventOccurrence on the target
   */ 
  private org.omg.CORBA.portable.OutputStream addEventOccurrence(
    InputStream in,
    org.omg.CORBA.portable.ResponseHandler reply
  ) throws Throwable
  {

    // begin read args
    com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj arg0 = (com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj)in.read_value(busEntityEventObjClass == null ? busEntityEventObjClass = classForName("com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj") : busEntityEventObjClass);
    com.dalmeto.base.DWLControl arg1 = (com.dalmeto.base.DWLControl)in.read_value(dwlControlClass == null ? dwlControlClass = classForName("com.dalmeto.base.DWLControl") : dwlControlClass);
    // end read args


    // begin invoke
    com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj result;
    try
    {
        // The bean's returned event object, not the argument that was read, is what the client
        // receives.
        result = target.addEventOccurrence(arg0, arg1);
    }
    catch (com.dalmeto.commoncomponents.eventmanager.EMException e)
    {
      String repId = "IDL:com/dalmeto/commoncomponents/eventmanager/EMEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out =
        (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      out.write_string(repId);
      out.write_value(e, emExceptionClass == null ? emExceptionClass = classForName("com.dalmeto.commoncomponents.eventmanager.EMException") : emExceptionClass);
      return out;
    }
    // end invoke

    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
    // Written with the same event object class that was used to read the argument.
    out.write_value(result, busEntityEventObjClass == null ? busEntityEventObjClass = classForName("com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj") : busEntityEventObjClass);
    return out;
  }

  /**
   * This method maps to updateEventOccurrence on the target
   */ 
  private org.omg.CORBA.portable.OutputStream updateEventOccurrence(
    InputStream in,
    org.omg.CORBA.portable.ResponseHandler reply
  ) throws Throwable
  {

    // begin read args
    com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj arg0 = (com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj)in.read_value(busEntityEventObjClass == null ? busEntityEventObjClass = classForName("com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj") : busEntityEventObjClass);
    com.dalmeto.base.DWLControl arg1 = (com.dalmeto.base.DWLControl)in.read_value(dwlControlClass == null ? dwlControlClass = classForName("com.dalmeto.base.DWLControl") : dwlControlClass);
    // end read args


    // begin invoke
    com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj result;
    try
    {
        // Same flow as addEventOccurrence: two values in, the bean's returned event object out,
        // and EMException mapped to a user exception.
        result = target.updateEventOccurrence(arg0, arg1);
    }
    catch (com.dalmeto.commoncomponents.eventmanager.EMException e)
    {
      String repId = "IDL:com/dalmeto/commoncomponents/eventmanager/EMEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out =
        (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      out.write_string(repId);
      out.write_value(e, emExceptionClass == null ? emExceptionClass = classForName("com.dalmeto.commoncomponents.eventmanager.EMException") : emExceptionClass);
      return out;
    }
    // end invoke

    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
    out.write_value(result, busEntityEventObjClass == null ? busEntityEventObjClass = classForName("com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj") : busEntityEventObjClass);
    return out;
  }

  /**
   * This method maps to getEventById on the target
   */ 
  private org.omg.CORBA.portable.OutputStream getEventById(
    InputStream in,
    org.omg.CORBA.portable.ResponseHandler reply
  ) throws Throwable
  {

    // begin read args
    java.lang.Long arg0 = (java.lang.Long)in.read_value(longClass == null ? longClass = classForName("java.lang.Long") : longClass);
    // The id is read as a Long value object rather than a primitive long, matching the boxed
    // parameter passed to getEventById.
    com.dalmeto.base.DWLControl arg1 = (com.dalmeto.base.DWLControl)in.read_value(dwlControlClass == null ? dwlControlClass = classForName("com.dalmeto.base.DWLControl") : dwlControlClass);
    // end read args


    // begin invoke
    com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj result;
    try
    {
        result = target.getEventById(arg0, arg1);
    }
    catch (com.dalmeto.commoncomponents.eventmanager.EMException e)
    {
      String repId = "IDL:com/dalmeto/commoncomponents/eventmanager/EMEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out =
        (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      out.write_string(repId);
      out.write_value(e, emExceptionClass == null ? emExceptionClass = classForName("com.dalmeto.commoncomponents.eventmanager.EMException") : emExceptionClass);
      return out;
    }
    // end invoke

    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
    out.write_value(result, busEntityEventObjClass == null ? busEntityEventObjClass = classForName("com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj") : busEntityEventObjClass);
    return out;
  }

  /**
   * This method maps to previewEvent on the target
   */ 
  private org.omg.CORBA.portable.OutputStream previewEvent(
    InputStream in,
    org.omg.CORBA.portable.ResponseHandler reply
  ) throws Throwable
  {

    // begin read args
    java.lang.String arg0 = (java.lang.String)in.read_value(stringClass == null ? stringClass = classForName("java.lang.String") : stringClass);
    java.lang.String arg1 = (java.lang.String)in.read_value(stringClass == null ? stringClass = classForName("java.lang.String") : stringClass);
    java.lang.String arg2 = (java.lang.String)in.read_value(stringClass == null ? stringClass = classForName("java.lang.String") : stringClass);
    java.lang.String arg3 = (java.lang.String)in.read_value(stringClass == null ? stringClass = classForName("java.lang.String") : stringClass);
    // Two dates follow the four strings, each read as a Date value. In every handler here the
    // control object is read last.
    java.util.Date arg4 = (java.util.Date)in.read_value(dateClass == null ? dateClass = classForName("java.util.Date") : dateClass);
    java.util.Date arg5 = (java.util.Date)in.read_value(dateClass == null ? dateClass = classForName("java.util.Date") : dateClass);
    com.dalmeto.base.DWLControl arg6 = (com.dalmeto.base.DWLControl)in.read_value(dwlControlClass == null ? dwlControlClass = classForName("com.dalmeto.base.DWLControl") : dwlControlClass);
    // end read args


    // begin invoke
    java.util.Vector result;
    try
    {
        // All seven arguments are passed in the order they were read. previewEvents below takes
        // the same shape minus one string.
        result = target.previewEvent(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }
    catch (com.dalmeto.commoncomponents.eventmanager.EMException e)
    {
      String repId = "IDL:com/dalmeto/commoncomponents/eventmanager/EMEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out =
        (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      out.write_string(repId);
      out.write_value(e, emExceptionClass == null ? emExceptionClass = classForName("com.dalmeto.commoncomponents.eventmanager.EMException") : emExceptionClass);
      return out;
    }
    // end invoke

    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
    out.write_value(result, vectorClass == null ? vectorClass = classForName("java.util.Vector") : vectorClass);
    return out;
  }

  /**
   * This method maps to previewEvents on the target
   */ 
  private org.omg.CORBA.portable.OutputStream previewEvents(
    InputStream in,
    org.omg.CORBA.portable.ResponseHandler reply
  ) throws Throwable
  {

    // begin read args
    java.lang.String arg0 = (java.lang.String)in.read_value(stringClass == null ? stringClass = classForName("java.lang.String") : stringClass);
    java.lang.String arg1 = (java.lang.String)in.read_value(stringClass == null ? stringClass = classForName("java.lang.String") : stringClass);
    java.lang.String arg2 = (java.lang.String)in.read_value(stringClass == null ? stringClass = classForName("java.lang.String") : stringClass);
    // Three strings, two dates and then the control object, in this order only.
    java.util.Date arg3 = (java.util.Date)in.read_value(dateClass == null ? dateClass = classForName("java.util.Date") : dateClass);
    java.util.Date arg4 = (java.util.Date)in.read_value(dateClass == null ? dateClass = classForName("java.util.Date") : dateClass);
    com.dalmeto.base.DWLControl arg5 = (com.dalmeto.base.DWLControl)in.read_value(dwlControlClass == null ? dwlControlClass = classForName("com.dalmeto.base.DWLControl") : dwlControlClass);
    // end read args


    // begin invoke
    java.util.Vector result;
    try
    {
        result = target.previewEvents(arg0, arg1, arg2, arg3, arg4, arg5);
    }
    catch (com.dalmeto.commoncomponents.eventmanager.EMException e)
    {
      String repId = "IDL:com/dalmeto/commoncomponents/eventmanager/EMEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out =
        (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      out.write_string(repId);
      out.write_value(e, emExceptionClass == null ? emExceptionClass = classForName("com.dalmeto.commoncomponents.eventmanager.EMException") : emExceptionClass);
      return out;
    }
    // end invoke

    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
    // As in previewEvent, the result is a Vector written as a value.
    out.write_value(result, vectorClass == null ? vectorClass = classForName("java.util.Vector") : vectorClass);
    return out;
  }

  /**
   * Type IDs
   */ 
  public String[] _ids() {
      // Returns the shared array itself rather than a copy, so callers must not modify it.
      return _type_ids;
  }

  /**
   * ORB connection management
   */ 
  public void orb(ORB orb) {
    // Connecting registers this object with the given ORB and gives it a delegate. Setting the
    // delegate goes through _set_delegate, which records that ORB in the field.
    orb.connect(this);
  }

  public ORB orb() {
    // Reads the ORB from the delegate rather than from the field; with no delegate set, the
    // inherited _orb throws BAD_OPERATION.
    return _orb();
  }

  public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
    // The orb field mirrors the delegate: it is set when one is attached and cleared when one is
    // removed.
    super._set_delegate(delegate);
    if (delegate != null)
      orb = _orb();
    else
      orb = null;
  }

  /**
   * Does nothing when not connected; a second call finds orb null and returns.
   */
  public void deactivate() {
    if (orb != null) {
      orb.disconnect(this);
      // Clearing the delegate also nulls the orb field through _set_delegate, which is what makes
      // a repeat call return early.
      _set_delegate(null);
    }
  }

  /**
   * Target management
   */
  public void setTarget(java.rmi.Remote target) {
    // The cast throws ClassCastException for any other Remote type. A null argument is accepted
    // and leaves the tie with no target.
    this.target = (EJSRemoteStatelessEventService_c20de84b) target;
  }

  public Remote getTarget() {
      return target;
  }

  public org.omg.CORBA.Object thisObject() {
    // The tie is its own CORBA object, so this instance serves as both the reference and the
    // dispatcher.
    return this;
  }

  /**
   * Loads the class by name with the loader of this class. It turns ClassNotFoundException into
   * NoClassDefFoundError, an unchecked error that _invoke wraps in UnknownException.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

} // _EJSRemoteStatelessEventService_c20de84b_Tie
