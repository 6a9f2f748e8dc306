/*
 * Exposes the event service's local operations on business-entity event occurrences: adding,
 * fetching, updating, listing and previewing. Every method borrows an EJSDeployedSupport and, only
 * if the container asks, packs the arguments in call order. It then calls preInvoke with the
 * method's index to get the EventServiceBean and delegates to it. Finally it calls postInvoke with
 * the same index and hands the support object back in nested finally blocks. Each result is held
 * in a local set to null first, so a recorded unchecked failure returns null, while EMException is
 * recorded as checked and rethrown.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.dalmeto.base.DWLControl;
import com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Vector;

public class EJSLocalStatelessEventService_c20de84b extends EJSLocalWrapper implements EventServiceLocal {    
   /**
    * Index 1. Passes the Long id and control unchanged to the bean's getEventById. Indexes here do
    * not follow source order: addEventOccurrence is 0 and the Vector-returning
    * viewEventOccurrences is 6. Each of the seven methods has its own index and passes it to both
    * preInvoke and postInvoke.
    */
   public BusEntityEventObj getEventById(Long eventId, DWLControl control) throws EMException
   {
      // Borrowed for this call only. Every path through the method reaches the
      // putEJSDeployedSupport in the finally block below.
      EJSDeployedSupport eJSDeployedSupport = this.container.getEJSDeployedSupport(this);
      Object[] objectArray = null;
      BusEntityEventObj busEntityEventObj = null;
      try {
         if (this.container.doesJaccNeedsEJBArguments(this)) {
             objectArray = new Object[]{eventId, control};
         }

         EventServiceBean eventServiceBean = (EventServiceBean)(Object)this.container.preInvoke(this, 1, eJSDeployedSupport, objectArray);
         busEntityEventObj = eventServiceBean.getEventById(eventId, control);

      } catch (EMException eMException) {
         // EMException is the only exception this method declares, so it alone is recorded as
         // checked and rethrown to the caller.
         eJSDeployedSupport.setCheckedException(eMException);
         throw eMException;
      } catch (RemoteException remoteException) {
         // Recorded but not rethrown, so busEntityEventObj stays null and is returned after the
         // finally block.
         eJSDeployedSupport.setUncheckedLocalException(remoteException);

      } catch (Throwable throwable) {
         eJSDeployedSupport.setUncheckedLocalException(throwable);

      }
      finally
       {
         try
         {
             this.container.postInvoke(this, 1, eJSDeployedSupport);
          }
         catch(RemoteException remoteException)
         {
                eJSDeployedSupport.setUncheckedLocalException(remoteException);
         }
         finally
         {
             // Placed in the inner finally so the support object is handed back even if postInvoke
             // throws an unchecked exception.
             this.container.putEJSDeployedSupport(eJSDeployedSupport);
         }
      }
      // Not reached on the checked path, where the EMException propagates after the finally block.
      return busEntityEventObj;

   }
   
   /**
    * Index 2. The bean's result is stored in a variable separate from the argument. After an
    * unchecked failure the caller therefore gets null rather than its own input object.
    */
   public BusEntityEventObj updateEventOccurrence(BusEntityEventObj busEntityEventObj, DWLControl control) throws EMException
   {
        EJSDeployedSupport eJSDeployedSupport = this.container.getEJSDeployedSupport(this);
        Object[] objectArray = null;
        BusEntityEventObj retBusEntityEventObj = null;
        try {
             if (this.container.doesJaccNeedsEJBArguments(this)) {
                 objectArray = new Object[]{busEntityEventObj, control};
             }
             EventServiceBean eventServiceBean = (EventServiceBean)(Object)this.container.preInvoke(this, 2, eJSDeployedSupport, objectArray);
             retBusEntityEventObj = eventServiceBean.updateEventOccurrence(busEntityEventObj, control);
   
        } catch (EMException eMException) {
             eJSDeployedSupport.setCheckedException(eMException);
             throw eMException;
        } catch (RemoteException remoteException) {
             eJSDeployedSupport.setUncheckedLocalException(remoteException);
   
        } catch (Throwable throwable) {
             eJSDeployedSupport.setUncheckedLocalException(throwable);
   
        }
        finally
         {
             try
             {
                 this.container.postInvoke(this, 2, eJSDeployedSupport);
             }
            catch(RemoteException remoteException)
            {
                eJSDeployedSupport.setUncheckedLocalException(remoteException);
            }
            finally
            {
                this.container.putEJSDeployedSupport(eJSDeployedSupport);
            }
         }
         return retBusEntityEventObj;

    }
   
    /**
     * Index 3. This overload is selected by event definition name and filter, and it returns the bean's
     * Hashtable, or null after an unchecked failure.
     */
    public Hashtable viewEventOccurrences(String strEventDefName,
                    String strFilter,
                    DWLControl control)
                    throws EMException
    {
        EJSDeployedSupport eJSDeployedSupport = this.container.getEJSDeployedSupport(this);
        Object[] objectArray = null;
        // Stays null until the bean returns, so null is the value returned after any recorded
        // unchecked failure.
        java.util.Hashtable retHashTable = null;
        try {
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                 // The container sees event definition name, filter and control in call order.
                 objectArray = new Object[]{strEventDefName, strFilter, control};
            }
            EventServiceBean eventServiceBean = (EventServiceBean)(Object)this.container.preInvoke(this, 3, eJSDeployedSupport, objectArray);
            retHashTable = eventServiceBean.viewEventOccurrences(strEventDefName, strFilter, control);
   
        } catch (EMException eMException) {
            eJSDeployedSupport.setCheckedException(eMException);
            throw eMException;
        } catch(RemoteException remoteException) {
            eJSDeployedSupport.setUncheckedLocalException(remoteException);
   
        } catch (Throwable throwable) {
            eJSDeployedSupport.setUncheckedLocalException(throwable);
   
        }
        finally
        {
            try
            {
                // Matches the 3 given to preInvoke. That index, not 6, identifies this Hashtable
                // overload.
                this.container.postInvoke(this, 3, eJSDeployedSupport);
            }
            catch(RemoteException remoteException)
            {
                eJSDeployedSupport.setUncheckedLocalException(remoteException);
            }
            finally
            {
                this.container.putEJSDeployedSupport(eJSDeployedSupport);
            }
       }
         return retHashTable;
    }
   
    /**
     * Index 4. Sends the event definition name, business object key, system id, entity, start and
     * end dates and control to the bean's previewEvent. They go in the same order as in the
     * container's argument array.
     */
    public Vector previewEvent(String strEventDefName,
                    String strBusObjKey,
                    String strBusSysID,
                    String strBusEntity,
                    java.util.Date dtStartDate,
                    java.util.Date dtEndDate,
                    DWLControl control)
                        throws EMException
    {
        EJSDeployedSupport eJSDeployedSupport = this.container.getEJSDeployedSupport(this);
        Object[] objectArray = null;
        Vector retVector = null;
        try {
             if (this.container.doesJaccNeedsEJBArguments(this)) {
                 objectArray = new Object[]{strEventDefName, strBusObjKey,strBusSysID,strBusEntity,dtStartDate,dtEndDate,control};
             }
             EventServiceBean eventServiceBean = (EventServiceBean)(Object)this.container.preInvoke(this, 4, eJSDeployedSupport, objectArray);
             retVector = eventServiceBean.previewEvent(strEventDefName, strBusObjKey, strBusSysID, strBusEntity,dtStartDate,dtEndDate,control);

        } catch (EMException eMException) {
            eJSDeployedSupport.setCheckedException(eMException);
            // Rethrown after recording. postInvoke still runs in the finally block before the
            // exception leaves.
            throw eMException;
        } catch(RemoteException remoteException) {
             eJSDeployedSupport.setUncheckedLocalException(remoteException);

        } catch (Throwable throwable) {
            eJSDeployedSupport.setUncheckedLocalException(throwable);

        }
        finally
        {
            try
            {
                this.container.postInvoke(this, 4, eJSDeployedSupport);
            }
            catch(RemoteException remoteException)
            {
                eJSDeployedSupport.setUncheckedLocalException(remoteException);
            }
            finally
            {
                this.container.putEJSDeployedSupport(eJSDeployedSupport);
            }
        }
        // Null if the bean threw anything other than EMException.
        return retVector;
    }
   
    /**
     * Index 5. This differs from previewEvent in having no event definition name argument,
     * and it returns the bean's Vector, or null after an unchecked failure.
     */
    public Vector previewEvents(String strBusObjKey,
            String strBusSysID,
            String strBusEntity,
            java.util.Date dtStartDate,
            java.util.Date dtEndDate,
            DWLControl control)
                throws EMException
    {
        EJSDeployedSupport eJSDeployedSupport = this.container.getEJSDeployedSupport(this);
        Object[] objectArray = null;
        Vector retVector = null;
        try {
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                objectArray = new Object[]{strBusObjKey,strBusSysID,strBusEntity,dtStartDate,dtEndDate,control};
            }
            // The argument array has six entries here against seven in previewEvent, because no
            // definition name is passed.
            EventServiceBean eventServiceBean = (EventServiceBean)(Object)this.container.preInvoke(this, 5, eJSDeployedSupport, objectArray);
            retVector = eventServiceBean.previewEvents(strBusObjKey, strBusSysID, strBusEntity,dtStartDate,dtEndDate,control);

       } catch (EMException eMException) {
           eJSDeployedSupport.setCheckedException(eMException);
           throw eMException;
       } catch(RemoteException remoteException) {
            eJSDeployedSupport.setUncheckedLocalException(remoteException);

       } catch (Throwable throwable) {
           eJSDeployedSupport.setUncheckedLocalException(throwable);

       }
       finally
       {
           try
           {
               this.container.postInvoke(this, 5, eJSDeployedSupport);
           }
           catch(RemoteException remoteException)
           {
               eJSDeployedSupport.setUncheckedLocalException(remoteException);
          }
          finally
          {
              this.container.putEJSDeployedSupport(eJSDeployedSupport);
          }
       }
       return retVector;
    }
   
    /**
     * Index 0. Passes the new event object and control to the bean's addEventOccurrence and
     * returns the bean's result. That result is kept apart from eventObj, so an unchecked failure
     * yields null instead of the argument.
     */
    public BusEntityEventObj addEventOccurrence( BusEntityEventObj eventObj,DWLControl control)
                    throws EMException
    {
        EJSDeployedSupport eJSDeployedSupport = this.container.getEJSDeployedSupport(this);
        Object[] objectArray = null;
        BusEntityEventObj retEventOcc = null;
        try {
             // The array is built only when the container asks for arguments; otherwise preInvoke
             // receives null.
             if (this.container.doesJaccNeedsEJBArguments(this)) {
                  objectArray = new Object[]{eventObj,control};
             }
             EventServiceBean eventServiceBean = (EventServiceBean)(Object)this.container.preInvoke(this, 0, eJSDeployedSupport, objectArray);
             retEventOcc = eventServiceBean.addEventOccurrence(eventObj, control);
        } catch (EMException eMException) {
             eJSDeployedSupport.setCheckedException(eMException);
             throw eMException;
        } catch(RemoteException remoteException) {
             eJSDeployedSupport.setUncheckedLocalException(remoteException);

        } catch (Throwable throwable) {
             eJSDeployedSupport.setUncheckedLocalException(throwable);

        }
        finally
         {
             try
             {
                 this.container.postInvoke(this, 0, eJSDeployedSupport);
             }
             catch(RemoteException remoteException)
             {
                 eJSDeployedSupport.setUncheckedLocalException(remoteException);
             }
             finally
             {
                 // Released in the inner finally, whether or not postInvoke succeeds.
                 this.container.putEJSDeployedSupport(eJSDeployedSupport);
             }
          }
          return retEventOcc;
    }
   
    /**
     * Index 6. Has the same name as the Hashtable overload under index 3, but takes business
     * object key, system id, entity and filter. Its Vector result stays null after an unchecked
     * failure.
     */
    public Vector viewEventOccurrences(String strBusObjKey,
                    String strBusSysID,
                    String strBusEntity,
                    String strFilter,
                    DWLControl control)
                    throws EMException
    {
        EJSDeployedSupport eJSDeployedSupport = this.container.getEJSDeployedSupport(this);
        Object[] objectArray = null;
        Vector retVector = null;
        try {
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                // Business object key, system id, entity, filter and control, in call order.
                objectArray = new Object[]{strBusObjKey, strBusSysID, strBusEntity, strFilter, control};
            }
   
            EventServiceBean eventServiceBean = (EventServiceBean)(Object)this.container.preInvoke(this, 6, eJSDeployedSupport, objectArray);
            retVector = eventServiceBean.viewEventOccurrences(strBusObjKey, strBusSysID, strBusEntity, strFilter, control);
   
        } catch (EMException eMException) {
            eJSDeployedSupport.setCheckedException(eMException);
            throw eMException;
        } catch(RemoteException remoteException){
            eJSDeployedSupport.setUncheckedLocalException(remoteException);
   
        } catch (Throwable throwable){
            // Errors are caught here too and recorded as unchecked. retVector is then returned as
            // null.
            eJSDeployedSupport.setUncheckedLocalException(throwable);
   
        }
        finally
         {
             try
             {
                 this.container.postInvoke(this, 6, eJSDeployedSupport);
             }
            catch(RemoteException remoteException)
            {
                eJSDeployedSupport.setUncheckedLocalException(remoteException);
            }
            finally
            {
                this.container.putEJSDeployedSupport(eJSDeployedSupport);
            }
         }
         return retVector;
    }
   

    public EJSLocalStatelessEventService_c20de84b() {
    }
}
