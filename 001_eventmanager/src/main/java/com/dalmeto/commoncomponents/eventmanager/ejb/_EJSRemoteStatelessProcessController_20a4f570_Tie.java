/*
 * Receives remote CORBA calls for a process-controller bean and passes each one to a local target
 * object. _invoke looks at the operation name, picks a private handler, and that handler reads the
 * arguments from the request stream in a fixed order. The handler then calls the target and writes
 * either a normal reply or an exception reply for the bean's declared exceptions. setTarget must
 * run before any request arrives, because every handler uses the target field directly. The orb
 * field follows the delegate through _set_delegate, so deactivate only does work while a delegate
 * is attached. Class objects used for unmarshalling are loaded on first use and kept in static
 * fields that all instances share.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.dalmeto.base.DWLControl;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventObj;
import com.dalmeto.commoncomponents.eventmanager.EventTaskParameters;
import com.ibm.ejs.container.EJSWrapper;

import java.io.Serializable;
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

public class _EJSRemoteStatelessProcessController_20a4f570_Tie extends ObjectImpl implements Tie {

    /**
     * Disconnects only when an ORB is recorded. Clearing the delegate afterwards also sets orb
     * back to null through _set_delegate, so a second call does nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * The orb field is not assigned here. It changes only when _set_delegate is called with a
     * delegate.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }

    public ORB orb() {
        return _orb();
    }

    /**
     * Throws ClassCastException if the target is not the expected wrapper type. Handlers called
     * before this would fail on a null target.
     */
    public void setTarget(Remote target) {
        this.target = (EJSRemoteStatelessProcessController_20a4f570)target;
    }

    public Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Keeps orb in step with the delegate: a non-null delegate stores its ORB and null clears it.
     * deactivate relies on this to decide whether to disconnect.
     */
    public void _set_delegate(Delegate del) {
        super._set_delegate(del);
        if(del != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    /**
     * The switch on the name's length narrows the choices before the exact equals check. For
     * example, "remove" has length 6, so it goes to case 6 and then matches. A name that has a
     * known length but different text leaves the switch and ends in BAD_OPERATION.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws SystemException {
        try {
            InputStream in = (InputStream) _in;
            switch(method.length()) {
                // javax.ejb.EJBObject.getEJBHome()
                case 12:
                    if(method.equals("_get_EJBHome")) {
                        return this._get_EJBHome(in, reply);
                    }
                    break;
                // javax.ejb.EJBObject.getHandle() and isIdentical(EJBObject)
                case 11:
                    if(method.equals("_get_handle")) {
                        return this._get_handle(in, reply);
                    } else if(method.equals("isIdentical")) {
                        return this.isIdentical(in, reply);
                    }
                    break;
                // javax.ejb.EJBObject.getPrimaryKey()
                case 15:
                    if(method.equals("_get_primaryKey")) {
                        return this._get_primaryKey(in, reply);
                    }
                    break;
                // ProcessController.processTask(com.dalmeto.commoncomponents.eventmanager.EventTaskParameters)
                case 74:
                    if(method.equals("processTask__com_dalmeto_commoncomponents_eventmanager_EventTaskParameters")) {
                        return this.processTask__com_dalmeto_commoncomponents_eventmanager_EventTaskParameters(in, reply);
                    }
                    break;
                // javax.ejb.EJBObject.remove()
                case 6:
                    if(method.equals("remove")) {
                        return this.remove(in, reply);
                    }
                    break;
                // ProcessController.processTask(java.lang.String,java.lang.String,java.io.Serializable,java.lang.String,com.dalmeto.base.DWLControl)
                case 122:
                    if(method.equals("processTask__CORBA_WStringValue__CORBA_WStringValue__java_io_Serializable__CORBA_WStringValue__com_dalmeto_base_DWLControl")) {
                        return this.processTask__CORBA_WStringValue__CORBA_WStringValue__java_io_Serializable__CORBA_WStringValue__com_dalmeto_base_DWLControl(in, reply);
                    }
                    break;
                // ProcessController.processTask(java.lang.String,java.lang.String,com.dalmeto.commoncomponents.eventmanager.EventObj,java.lang.String,com.dalmeto.base.DWLControl)
                case 152:
                    if(method.equals("processTask__CORBA_WStringValue__CORBA_WStringValue__com_dalmeto_commoncomponents_eventmanager_EventObj__CORBA_WStringValue__com_dalmeto_base_DWLControl")) {
                        return this.processTask__CORBA_WStringValue__CORBA_WStringValue__com_dalmeto_commoncomponents_eventmanager_EventObj__CORBA_WStringValue__com_dalmeto_base_DWLControl(in, reply);
                    }
                    break;
            }

            // Reached for any operation name that matched no case, including names of known length
            // but different text.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    /**
     * Returns the static array itself, so every instance reports the same interface ids.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * The request carries no arguments. The home is marshalled as a remote object reference.
     */
    private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply) throws Throwable {
        EJBHome result = ((EJSWrapper)(target)).getEJBHome();
        OutputStream out = reply.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * The handle is written as an abstract object, so the stream itself records whether it goes as
     * a reference or as a value.
     */
    private OutputStream _get_handle(InputStream in, ResponseHandler reply) throws Throwable {
        Handle result = ((EJSWrapper)(target)).getHandle();
        OutputStream out = reply.createReply();
        Util.writeAbstractObject(out, result);
        return out;
    }

    /**
     * The key's runtime type is not fixed here, so it is written as a CORBA any.
     */
    private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply) throws Throwable {
        Object result = ((EJSWrapper)(target)).getPrimaryKey();
        OutputStream out = reply.createReply();
        Util.writeAny(out, result);
        return out;
    }

    private OutputStream isIdentical(InputStream in, ResponseHandler reply) throws Throwable {
        // Reads the other object's reference and compares it with the target. The EJBObject class
        // is loaded on the first call and reused after that.
        EJBObject arg0 = (EJBObject) in.read_Object(ejbObjectClass == null ? ejbObjectClass = (loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
        boolean result = ((EJSWrapper)(target)).isIdentical(arg0);
        OutputStream out = reply.createReply();
        out.write_boolean(result);
        return out;
    }

    /**
     * The five arguments are read in the order the caller wrote them: two strings, an EventObj, a
     * string and a DWLControl. Changing this order would misread the stream.
     */
    private OutputStream processTask__CORBA_WStringValue__CORBA_WStringValue__com_dalmeto_commoncomponents_eventmanager_EventObj__CORBA_WStringValue__com_dalmeto_base_DWLControl(InputStream in, ResponseHandler reply) throws Throwable {
        String arg0 = (String) in.read_value(stringClass == null ? stringClass = (loadClass("java.lang.String")) : stringClass);
        String arg1 = (String) in.read_value(stringClass == null ? stringClass = (loadClass("java.lang.String")) : stringClass);
        EventObj arg2 = (EventObj) in.read_value(eventObjClass == null ? eventObjClass = (loadClass("com.dalmeto.commoncomponents.eventmanager.EventObj")) : eventObjClass);
        String arg3 = (String) in.read_value(stringClass == null ? stringClass = (loadClass("java.lang.String")) : stringClass);
        DWLControl arg4 = (DWLControl) in.read_value(dwlControlClass == null ? dwlControlClass = (loadClass("com.dalmeto.base.DWLControl")) : dwlControlClass);
    try {
        // Only EMException becomes an exception reply here. Any other throwable goes up to
        // _invoke.
        target.processTask(arg0, arg1, arg2, arg3, arg4);
    } catch(EMException ex) {
        String id = "IDL:com/dalmeto/commoncomponents/eventmanager/EMEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        // The repository id is written before the exception value, so the receiver can tell which
        // exception the reply carries.
        out.write_string(id);
        out.write_value(ex, emExceptionClass == null ? emExceptionClass = (loadClass("com.dalmeto.commoncomponents.eventmanager.EMException")) : emExceptionClass);
        return out;
    }
        // The target method returns nothing, so the normal reply has no body.
        return reply.createReply();
    }

    /**
     * Reads the same layout as the EventObj overload, except for the third argument.
     */
    private OutputStream processTask__CORBA_WStringValue__CORBA_WStringValue__java_io_Serializable__CORBA_WStringValue__com_dalmeto_base_DWLControl(InputStream in, ResponseHandler reply) throws Throwable {
        String arg0 = (String) in.read_value(stringClass == null ? stringClass = (loadClass("java.lang.String")) : stringClass);
        String arg1 = (String) in.read_value(stringClass == null ? stringClass = (loadClass("java.lang.String")) : stringClass);
        // Unlike the other arguments, the Serializable argument is read as a CORBA any and not as
        // a typed value. Its concrete type comes from the stream.
        Serializable arg2 = (Serializable) Util.readAny(in);
        String arg3 = (String) in.read_value(stringClass == null ? stringClass = (loadClass("java.lang.String")) : stringClass);
        DWLControl arg4 = (DWLControl) in.read_value(dwlControlClass == null ? dwlControlClass = (loadClass("com.dalmeto.base.DWLControl")) : dwlControlClass);
    try {
        target.processTask(arg0, arg1, arg2, arg3, arg4);
    } catch(EMException ex) {
        String id = "IDL:com/dalmeto/commoncomponents/eventmanager/EMEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id);
        out.write_value(ex, emExceptionClass == null ? emExceptionClass = (loadClass("com.dalmeto.commoncomponents.eventmanager.EMException")) : emExceptionClass);
        return out;
    }
        return reply.createReply();
    }

    /**
     * The whole task arrives as one EventTaskParameters value.
     */
    private OutputStream processTask__com_dalmeto_commoncomponents_eventmanager_EventTaskParameters(InputStream in, ResponseHandler reply) throws Throwable {
        EventTaskParameters arg0 = (EventTaskParameters) in.read_value(eventTaskParametersClass == null ? eventTaskParametersClass = (loadClass("com.dalmeto.commoncomponents.eventmanager.EventTaskParameters")) : eventTaskParametersClass);
    try {
        target.processTask(arg0);
    } catch(EMException ex) {
        String id = "IDL:com/dalmeto/commoncomponents/eventmanager/EMEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id);
        out.write_value(ex, emExceptionClass == null ? emExceptionClass = (loadClass("com.dalmeto.commoncomponents.eventmanager.EMException")) : emExceptionClass);
        return out;
    }
        return reply.createReply();
    }

    /**
     * Takes no arguments. A RemoveException from the target is sent back as an exception reply
     * with its own repository id.
     */
    private OutputStream remove(InputStream in, ResponseHandler reply) throws Throwable {
    try {
        ((EJSWrapper)(target)).remove();
    } catch(RemoveException ex) {
        // This id is the one written for RemoveException, as opposed to the one the processTask
        // handlers write for EMException.
        String id = "IDL:javax/ejb/RemoveEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id);
        out.write_value(ex, removeExceptionClass == null ? removeExceptionClass = (loadClass("javax.ejb.RemoveException")) : removeExceptionClass);
        return out;
    }
        return reply.createReply();
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError. Because that is an
     * Error, _invoke wraps it in UnknownException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Set and cleared only through _set_delegate. deactivate checks it.
     */
    private ORB orb = null;
    /**
     * The local object that every handler calls. It stays null until setTarget runs.
     */
    private EJSRemoteStatelessProcessController_20a4f570 target = null;
    /**
     * The interface repository ids this object reports through _ids. The first entry is the bean's
     * own remote interface.
     */
    private static final String[] _type_ids = {
        "RMI:com.dalmeto.commoncomponents.eventmanager.ejb.ProcessController:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    /**
     * These class caches stay null until a handler first needs them. After that, every instance
     * shares them.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class stringClass;
    static Class eventObjClass;
    static Class dwlControlClass;
    static Class emExceptionClass;
    static Class eventTaskParametersClass;
}
