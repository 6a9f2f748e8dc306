/*
 * Forwards a local process(EventTaskObject) call to the event detector helper bean under container
 * control. A support object is borrowed, preInvoke returns the bean, and the task object is passed
 * to it. postInvoke and putEJSDeployedSupport then run in a finally block. EMException is recorded
 * as checked and rethrown; any other failure, Errors included, is recorded as unchecked and not
 * rethrown here.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventTaskObject;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

public class EJSLocalStatelessEventDetectorHelper_298b66ed extends EJSLocalWrapper implements EventDetectorHelperLocal {
    @Override
    public void process(EventTaskObject eventTaskObject) throws EMException
    {
       EJSDeployedSupport eJSDeployedSupport = this.container.getEJSDeployedSupport(this);
       Object[] objectArray = null;
       try {
          if (this.container.doesJaccNeedsEJBArguments(this)) {
             objectArray = new Object[]{eventTaskObject};
          }

          // Index 0 is the only method index this wrapper uses, for both preInvoke and postInvoke.
          EventDetectorHelperBean eventDetectorHelperBean = (EventDetectorHelperBean)(Object)this.container.preInvoke(this, 0, eJSDeployedSupport, objectArray);
          eventDetectorHelperBean.process(eventTaskObject);
       }
       catch(EMException eMException)
       {
          eJSDeployedSupport.setCheckedException(eMException);
          throw eMException;
       }
       catch(RemoteException remoteException)
       {
          eJSDeployedSupport.setUncheckedLocalException(remoteException);
       }
       catch(Throwable throwable)
       {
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
             // Runs even if postInvoke fails with something other than RemoteException, so the
             // borrowed support object is still handed back.
             this.container.putEJSDeployedSupport(eJSDeployedSupport);
         }
      }
 }
    
 public EJSLocalStatelessEventDetectorHelper_298b66ed(){
        
 }  

}
