/*
 * Serves the remote home interface for ProcessControllerInternal, routing create, getEJBMetaData,
 * getHomeHandle and both remove overloads to an
 * EJSStatelessProcessControllerInternalHomeBean_8f99f9df obtained from the container's preInvoke.
 * Every method holds one EJSDeployedSupport for the length of the call and fills an argument array
 * only when JACC authorization needs it. Each method ends with postInvoke and then returns the
 * EJSDeployedSupport to the container. A checked CreateException or RemoveException passes through
 * unchanged after being recorded, while other failures become a RemoteException.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessProcessControllerInternalHome_8f99f9df
    extends EJSWrapper
    implements ProcessControllerInternalHome
{

    //
    // Constructor(s)
    //
    public EJSRemoteStatelessProcessControllerInternalHome_8f99f9df ()
        throws RemoteException
    {
    }

    /**
     * Helper that fetches the per-invocation EJSDeployedSupport; the methods here make the same
     * container call inline.
     */
    public EJSDeployedSupport getDeployedSupport() {
        return container.getEJSDeployedSupport(this);
    }

    /**
     * Counterpart helper that gives an EJSDeployedSupport back to the container; the methods here
     * also do this inline in their inner finally blocks.
     */
    public void putDeployedSupport(EJSDeployedSupport deployedSupport) {
        container.putEJSDeployedSupport(deployedSupport);
    }

    public ProcessControllerInternal create ()
        throws CreateException, RemoteException 
    {
        // Borrowed from the container on entry and given back only in the inner finally at the end
        // of the method.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);

        ProcessControllerInternal ejb = null;
        Object[] args = null;
        // Index 0 for create; the indices 0 through 4 are unique within this wrapper, and each
        // method passes its own to both preInvoke and postInvoke.
        byte preInvokeIndex = 0;

        try {

                if ( container.doesJaccNeedsEJBArguments( this ) ) {
                    args = new Object[0]; 
                }

                // The cast relies on preInvoke returning the internal home bean for this wrapper.
                EJSStatelessProcessControllerInternalHomeBean_8f99f9df beanRef = (EJSStatelessProcessControllerInternalHomeBean_8f99f9df) 
                    container.preInvoke(this, preInvokeIndex, deployedSupport, args);
                // Returns the ProcessControllerInternal reference produced by the home bean.
                ejb = beanRef.create();
        } 
        catch (CreateException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e) {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            // Covers runtime exceptions and errors from the bean or from preInvoke; the original
            // is kept as the cause of the new RemoteException.
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e); 
        } 
        finally { // guaranteed postInvoke
            try {
                container.postInvoke(this, preInvokeIndex, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return ejb;
    }

    public javax.ejb.EJBMetaData getEJBMetaData ()
        throws RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);

        javax.ejb.EJBMetaData result = null;
        Object[] args = null;
        byte preInvokeIndex = 1;

        try {

                if ( container.doesJaccNeedsEJBArguments( this ) ) {
                    // No parameters, so JACC receives a zero-length array; otherwise args remains
                    // null.
                    args = new Object[0]; 
                }

                EJSStatelessProcessControllerInternalHomeBean_8f99f9df beanRef = (EJSStatelessProcessControllerInternalHomeBean_8f99f9df) 
                    container.preInvoke(this, preInvokeIndex, deployedSupport, args);
                // The metadata supplied by the bean is returned without change.
                result = beanRef.getEJBMetaData();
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
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        // result stays null unless the bean call assigns it.
        return result;
    }

    public javax.ejb.HomeHandle getHomeHandle ()
        throws RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);

        javax.ejb.HomeHandle result = null;
        Object[] args = null;
        byte preInvokeIndex = 2;

        try {

                if ( container.doesJaccNeedsEJBArguments( this ) ) {
                    args = new Object[0]; 
                }

                EJSStatelessProcessControllerInternalHomeBean_8f99f9df beanRef = (EJSStatelessProcessControllerInternalHomeBean_8f99f9df) 
                    container.preInvoke(this, preInvokeIndex, deployedSupport, args);
                // The home handle comes from the bean and is returned as is.
                result = beanRef.getHomeHandle();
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
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Removes by key with index 3; the Handle overload below uses index 4.
     */
    public void remove (Object key)
        throws RemoteException, RemoveException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);

        Object[] args = null;
        byte preInvokeIndex = 3;

        try {

                if ( container.doesJaccNeedsEJBArguments( this ) ) {
                    args = new Object[1]; 
                    args[0] = key;
                }

                EJSStatelessProcessControllerInternalHomeBean_8f99f9df beanRef = (EJSStatelessProcessControllerInternalHomeBean_8f99f9df) 
                    container.preInvoke(this, preInvokeIndex, deployedSupport, args);
                beanRef.remove(key);
        } 
        catch (RemoteException e) {
            deployedSupport.setUncheckedException(e);
        }
        catch (RemoveException e) {
            // Marks a RemoveException as a checked application exception on the invocation, then
            // rethrows the same object.
            deployedSupport.setCheckedException(e);
            throw e;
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
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Chosen when the argument's static type is Handle; otherwise it works the same way as removal
     * by key.
     */
    public void remove (Handle handle)
        throws RemoteException, RemoveException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);

        Object[] args = null;
        byte preInvokeIndex = 4;

        try {

                if ( container.doesJaccNeedsEJBArguments( this ) ) {
                    args = new Object[1]; 
                    // The Handle is the only element of the argument array.
                    args[0] = handle;
                }

                EJSStatelessProcessControllerInternalHomeBean_8f99f9df beanRef = (EJSStatelessProcessControllerInternalHomeBean_8f99f9df) 
                    container.preInvoke(this, preInvokeIndex, deployedSupport, args);
                beanRef.remove(handle);
        } 
        catch (RemoteException e) {
            deployedSupport.setUncheckedException(e);
        }
        catch (RemoveException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (Throwable e) {
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e); 
        } 
        finally { // guaranteed postInvoke
            try {
                // Called with the index that was given to preInvoke, here 4, whether the bean call
                // succeeded or failed.
                container.postInvoke(this, preInvokeIndex, deployedSupport);
            }
            finally {
                // The inner finally ensures the EJSDeployedSupport is returned even if postInvoke
                // throws.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

}
