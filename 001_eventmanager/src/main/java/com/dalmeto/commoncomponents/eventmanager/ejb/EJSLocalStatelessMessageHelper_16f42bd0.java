/*
 * Sends an EventTaskObject to the message helper bean's sendMessage between preInvoke and
 * postInvoke, using method index 0 for both calls. EMException is recorded as a checked exception
 * and rethrown. RemoteException and any other Throwable are recorded as unchecked and not rethrown
 * here. The borrowed support object is handed back to the container in the innermost finally
 * block.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventTaskObject;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

public class EJSLocalStatelessMessageHelper_16f42bd0 extends EJSLocalWrapper implements MessageHelperLocal {
    @Override
    public void sendMessage(EventTaskObject eventTaskObject) throws EMException {
       EJSDeployedSupport eJSDeployedSupport = this.container.getEJSDeployedSupport(this);
       Object[] objectArray = null;
       try {
          if (this.container.doesJaccNeedsEJBArguments(this)) {
             // The task object is the only argument the container sees, and only when it asks for
             // arguments.
             objectArray = new Object[]{eventTaskObject};
          }

          MessageHelperBean messageHelperBean = (MessageHelperBean)(Object)this.container.preInvoke(this, 0, eJSDeployedSupport, objectArray);
          messageHelperBean.sendMessage(eventTaskObject);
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
             this.container.putEJSDeployedSupport(eJSDeployedSupport);
         }
      }
 }
    
 public EJSLocalStatelessMessageHelper_16f42bd0(){
        
 }  

}
