/*
 * Exposes the event-service operations to remote callers by forwarding each call to an
 * EventServiceBean that the EJB container supplies. Every business method runs the same sequence:
 * borrow an EJSDeployedSupport from the inherited container, build an argument array only when
 * JACC authorization asks for it, call preInvoke with the method's fixed index to get the bean,
 * call the matching bean method, then call postInvoke and hand the EJSDeployedSupport back. An
 * EMException from the bean is recorded as checked and rethrown unchanged. Other Throwables are
 * recorded as unchecked and reach the caller as a RemoteException.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.dalmeto.base.DWLControl;
import com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Uses the container field inherited through EJSWrapper and declares no fields of its own, so all
 * per-call state lives in the local EJSDeployedSupport of each method.
 */
public class EJSRemoteStatelessEventService_c20de84b
    extends EJSWrapper
    implements EventService
{

    //
    // Constructor(s)
    //
    public EJSRemoteStatelessEventService_c20de84b ()
        throws RemoteException
    {
    }

    /**
     * Asks the container for the EJSDeployedSupport that carries one invocation's state; each
     * business method calls this once on entry and pairs it with putDeployedSupport.
     */
    public EJSDeployedSupport getDeployedSupport() {
        return container.getEJSDeployedSupport(this);
    }

    /**
     * Gives an EJSDeployedSupport back to the container when an invocation is done; the business
     * methods call it from an inner finally so it runs even when postInvoke throws.
     */
    public void putDeployedSupport(EJSDeployedSupport deployedSupport) {
        container.putEJSDeployedSupport(deployedSupport);
    }

    //
    // Business methods
    //
    public BusEntityEventObj addEventOccurrence (
        BusEntityEventObj busEntityEventObj, DWLControl control)
        throws EMException, RemoteException 
    {
        EJSDeployedSupport deployedSupport = getDeployedSupport();

        BusEntityEventObj result = null;
        Object[] args = null;
        // Index 0 identifies addEventOccurrence to the container; the same value goes to preInvoke
        // and postInvoke so both calls refer to the same method.
        byte preInvokeIndex = 0;

        try {

                // When the container reports that JACC does not need the EJB arguments, args stays
                // null and preInvoke receives null instead of an array.
                if ( container.doesJaccNeedsEJBArguments( this ) ) {
                    args = new Object[2]; 
                    args[0] = busEntityEventObj;
                    args[1] = control;
                }

                // preInvoke returns the bean instance to call; the cast to EventServiceBean relies
                // on the container handing back that type for this wrapper.
                EventServiceBean beanRef = (EventServiceBean) 
                    container.preInvoke(this, preInvokeIndex, deployedSupport, args);
                result = beanRef.addEventOccurrence(busEntityEventObj, control);
        } 
        catch (EMException e) {
            // Marks the EMException as a checked application exception on the invocation before
            // rethrowing the same object, so postInvoke knows how the call ended.
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e) {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            // Catches anything else, including runtime exceptions and errors from the bean or from
            // preInvoke; for example a NullPointerException thrown inside the bean is recorded as
            // unchecked and reaches the caller as a RemoteException whose cause is that
            // NullPointerException.
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e); 
        } 
        finally { // guaranteed postInvoke
            try {
                // Runs on every exit path, normal or exceptional, with the same index and
                // EJSDeployedSupport that were given to preInvoke.
                container.postInvoke(this, preInvokeIndex, deployedSupport);
            }
            finally {
                // Nested in its own finally so the EJSDeployedSupport goes back to the container
                // even if postInvoke itself throws.
                putDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    public BusEntityEventObj getEventById (Long eventOccurrenceId, DWLControl control)
        throws EMException, RemoteException 
    {
        EJSDeployedSupport deployedSupport = getDeployedSupport();

        BusEntityEventObj result = null;
        Object[] args = null;
        // Index 1 for getEventById; each method in this class uses a distinct index from 0 to 6.
        byte preInvokeIndex = 1;

        try {

                if ( container.doesJaccNeedsEJBArguments( this ) ) {
                    args = new Object[2]; 
                    args[0] = eventOccurrenceId;
                    args[1] = control;
                }

                EventServiceBean beanRef = (EventServiceBean) 
                    container.preInvoke(this, preInvokeIndex, deployedSupport, args);
                result = beanRef.getEventById(eventOccurrenceId, control);
        } 
        catch (EMException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e) {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e); 
        } 
        finally { // guaranteed postInvoke
            try {
                container.postInvoke(this, preInvokeIndex, deployedSupport);
            }
            finally {
                putDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    public BusEntityEventObj updateEventOccurrence (
        BusEntityEventObj busEntityEventObj, DWLControl control)
        throws EMException, RemoteException 
    {
        EJSDeployedSupport deployedSupport = getDeployedSupport();

        BusEntityEventObj result = null;
        Object[] args = null;
        // updateEventOccurrence passes index 2 and the same two-element argument layout as
        // addEventOccurrence: the event object at position 0 and the DWLControl at position 1.
        byte preInvokeIndex = 2;

        try {

                if ( container.doesJaccNeedsEJBArguments( this ) ) {
                    args = new Object[2]; 
                    args[0] = busEntityEventObj;
                    args[1] = control;
                }

                EventServiceBean beanRef = (EventServiceBean) 
                    container.preInvoke(this, preInvokeIndex, deployedSupport, args);
                result = beanRef.updateEventOccurrence(busEntityEventObj, control);
        } 
        catch (EMException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e) {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e); 
        } 
        finally { // guaranteed postInvoke
            try {
                container.postInvoke(this, preInvokeIndex, deployedSupport);
            }
            finally {
                putDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Looks up occurrences by event definition name and filter and returns the bean's Hashtable as
     * is; the overload with business-object keys further down returns a Vector instead and uses a
     * different index.
     */
    public Hashtable viewEventOccurrences (String eventDefName,
        String filter, DWLControl control)
        throws EMException, RemoteException 
    {
        EJSDeployedSupport deployedSupport = getDeployedSupport();

        Hashtable result = null;
        Object[] args = null;
        byte preInvokeIndex = 3;

        try {

                if ( container.doesJaccNeedsEJBArguments( this ) ) {
                    // Three entries, in parameter order: eventDefName, filter, control.
                    args = new Object[3]; 
                    args[0] = eventDefName;
                    args[1] = filter;
                    args[2] = control;
                }

                EventServiceBean beanRef = (EventServiceBean) 
                    container.preInvoke(this, preInvokeIndex, deployedSupport, args);
                result = beanRef.viewEventOccurrences(eventDefName, filter, control);
        } 
        catch (EMException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e) {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e); 
        } 
        finally { // guaranteed postInvoke
            try {
                container.postInvoke(this, preInvokeIndex, deployedSupport);
            }
            finally {
                putDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Forwards the seven preview parameters to the bean in the order they arrive, using index 4.
     */
    public Vector previewEvent (String eventDefName,
        String busObjKey, String busSysID, String busEntity,
        Date schedStartDate, Date schedEndDate, DWLControl control)
        throws EMException, RemoteException 
    {
        EJSDeployedSupport deployedSupport = getDeployedSupport();

        Vector result = null;
        Object[] args = null;
        byte preInvokeIndex = 4;

        try {

                if ( container.doesJaccNeedsEJBArguments( this ) ) {
                    // Seven entries matching the parameter list, so position 0 is eventDefName,
                    // positions 4 and 5 are the scheduled start and end dates, and position 6 is
                    // control.
                    args = new Object[7]; 
                    args[0] = eventDefName;
                    args[1] = busObjKey;
                    args[2] = busSysID;
                    args[3] = busEntity;
                    args[4] = schedStartDate;
                    args[5] = schedEndDate;
                    args[6] = control;
                }

                EventServiceBean beanRef = (EventServiceBean) 
                    container.preInvoke(this, preInvokeIndex, deployedSupport, args);
                result = beanRef.previewEvent(eventDefName, busObjKey,
                    busSysID, busEntity, schedStartDate, schedEndDate,
                    control);
        } 
        catch (EMException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e) {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e); 
        } 
        finally { // guaranteed postInvoke
            try {
                container.postInvoke(this, preInvokeIndex, deployedSupport);
            }
            finally {
                putDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Takes the same parameters as previewEvent without the event definition name, so the argument
     * array shrinks to six entries and the index is 5.
     */
    public Vector previewEvents (String busObjKey,
        String busSysID, String busEntity,
        Date schedStartDate, Date schedEndDate, DWLControl control)
        throws EMException, RemoteException 
    {
        EJSDeployedSupport deployedSupport = getDeployedSupport();

        Vector result = null;
        Object[] args = null;
        byte preInvokeIndex = 5;

        try {

                if ( container.doesJaccNeedsEJBArguments( this ) ) {
                    args = new Object[6]; 
                    args[0] = busObjKey;
                    args[1] = busSysID;
                    args[2] = busEntity;
                    args[3] = schedStartDate;
                    args[4] = schedEndDate;
                    args[5] = control;
                }

                EventServiceBean beanRef = (EventServiceBean) 
                    container.preInvoke(this, preInvokeIndex, deployedSupport, args);
                result = beanRef.previewEvents(busObjKey, busSysID, busEntity,
                    schedStartDate, schedEndDate, control);
        } 
        catch (EMException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e) {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e); 
        } 
        finally { // guaranteed postInvoke
            try {
                container.postInvoke(this, preInvokeIndex, deployedSupport);
            }
            finally {
                putDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Second viewEventOccurrences overload, selected by its five parameters of types String and
     * DWLControl; it uses index 6, the highest in this class.
     */
    public Vector viewEventOccurrences (String busObjKey, String busSysID,
        String busEntity, String filter, DWLControl control)
        throws EMException, RemoteException 
    {
        EJSDeployedSupport deployedSupport = getDeployedSupport();

        Vector result = null;
        Object[] args = null;
        byte preInvokeIndex = 6;

        try {

                if ( container.doesJaccNeedsEJBArguments( this ) ) {
                    // Five entries in parameter order: busObjKey, busSysID, busEntity, filter,
                    // control.
                    args = new Object[5]; 
                    args[0] = busObjKey;
                    args[1] = busSysID;
                    args[2] = busEntity;
                    args[3] = filter;
                    args[4] = control;
                }

                EventServiceBean beanRef = (EventServiceBean) 
                    container.preInvoke(this, preInvokeIndex, deployedSupport, args);
                result = beanRef.viewEventOccurrences(busObjKey, busSysID,
                    busEntity, filter, control);
        } 
        catch (EMException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e) {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e); 
        } 
        finally { // guaranteed postInvoke
            try {
                container.postInvoke(this, preInvokeIndex, deployedSupport);
            }
            finally {
                putDeployedSupport(deployedSupport);
            }
        }
        // Returns what the bean produced; result starts as null and only the bean call assigns it.
        return result;
    }

}
