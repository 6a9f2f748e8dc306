/*
 * Gives remote callers access to processAll, which takes an event category name and returns the
 * ProcessResultObj computed by a ProcessControllerInternalBean obtained through the container's
 * preInvoke. An EMException is recorded as checked and rethrown, and other Throwables become a
 * RemoteException. postInvoke and the return of the EJSDeployedSupport run on every exit.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.ProcessResultObj;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteStatelessProcessControllerInternal_8f99f9df
    extends EJSWrapper
    implements ProcessControllerInternal
{

    //
    // Constructor(s)
    //
    public EJSRemoteStatelessProcessControllerInternal_8f99f9df ()
        throws RemoteException
    {
    }

    public EJSDeployedSupport getDeployedSupport() {
        return container.getEJSDeployedSupport(this);
    }

    public void putDeployedSupport(EJSDeployedSupport deployedSupport) {
        container.putEJSDeployedSupport(deployedSupport);
    }

    //
    // Business methods
    //
    public ProcessResultObj processAll (String eventCategoryName)
        throws RemoteException, EMException 
    {
        EJSDeployedSupport deployedSupport = getDeployedSupport();

        ProcessResultObj result = null;
        Object[] args = null;
        // Index 0 is the only index in this wrapper, since processAll is its sole business method.
        byte preInvokeIndex = 0;

        try {

                if ( container.doesJaccNeedsEJBArguments( this ) ) {
                    // A one-entry argument array holding the event category name, built only when JACC
                    // needs the arguments.
                    args = new Object[1]; 
                    args[0] = eventCategoryName;
                }

                ProcessControllerInternalBean beanRef = (ProcessControllerInternalBean) 
                    container.preInvoke(this, preInvokeIndex, deployedSupport, args);
                // The category name is passed through unchanged, and the bean's result is returned
                // as is.
                result = beanRef.processAll(eventCategoryName);
        } 
        catch (RemoteException e) {
            deployedSupport.setUncheckedException(e);
        }
        catch (EMException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (Throwable e) {
            deployedSupport.setUncheckedException(e);
            // For example a runtime exception from processAll is recorded as unchecked and
            // rethrown inside a RemoteException that carries it as the cause.
            throw new RemoteException("bean method raised unchecked exception", e); 
        } 
        finally { // guaranteed postInvoke
            try {
                container.postInvoke(this, preInvokeIndex, deployedSupport);
            }
            finally {
                // Returns the EJSDeployedSupport even if postInvoke throws.
                putDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

}
