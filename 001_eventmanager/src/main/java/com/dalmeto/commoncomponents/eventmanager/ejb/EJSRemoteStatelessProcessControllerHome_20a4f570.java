/*
 * Serves the remote home interface for ProcessController by forwarding create, metadata, handle
 * and remove requests to an EJSStatelessProcessControllerHomeBean_20a4f570 that the container
 * returns from preInvoke. Each method borrows an EJSDeployedSupport from the inherited container,
 * passes a fixed index from 0 to 4 to both preInvoke and postInvoke, and returns the
 * EJSDeployedSupport in a nested finally. CreateException and RemoveException are recorded as
 * checked and rethrown. Any other Throwable is recorded as unchecked and rethrown wrapped in a
 * RemoteException.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessProcessControllerHome_20a4f570
    extends EJSWrapper
    implements ProcessControllerHome
{

    //
    // Constructor(s)
    //
    public EJSRemoteStatelessProcessControllerHome_20a4f570 ()
        throws RemoteException
    {
    }

    /**
     * Pairs with putDeployedSupport below, though the methods of this class call
     * container.getEJSDeployedSupport and container.putEJSDeployedSupport directly instead of
     * these two helpers.
     */
    public EJSDeployedSupport getDeployedSupport() {
        return container.getEJSDeployedSupport(this);
    }

    public void putDeployedSupport(EJSDeployedSupport deployedSupport) {
        container.putEJSDeployedSupport(deployedSupport);
    }

    public ProcessController create ()
        throws CreateException, RemoteException 
    {
        // Fetched straight from the container, which is the same call getDeployedSupport makes.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);

        ProcessController ejb = null;
        Object[] args = null;
        byte preInvokeIndex = 0;

        try {

                if ( container.doesJaccNeedsEJBArguments( this ) ) {
                    // create takes no parameters, so when JACC needs the arguments it gets an
                    // empty array rather than null.
                    args = new Object[0]; 
                }

                EJSStatelessProcessControllerHomeBean_20a4f570 beanRef = (EJSStatelessProcessControllerHomeBean_20a4f570) 
                    container.preInvoke(this, preInvokeIndex, deployedSupport, args);
                // The ProcessController produced by the home bean is handed back to the caller
                // unchanged.
                ejb = beanRef.create();
        } 
        catch (CreateException e) {
            // CreateException is the only checked application exception for create; it is recorded
            // on the invocation and rethrown as is.
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e) {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            deployedSupport.setUncheckedException(e);
            // For example an IllegalStateException raised during create is recorded as unchecked
            // and arrives at the caller as a RemoteException with that exception as its cause.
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

        // getEJBMetaData declares no application exception, so every failure other than
        // RemoteException is converted to RemoteException by the Throwable handler below.
        javax.ejb.EJBMetaData result = null;
        Object[] args = null;
        byte preInvokeIndex = 1;

        try {

                if ( container.doesJaccNeedsEJBArguments( this ) ) {
                    args = new Object[0]; 
                }

                EJSStatelessProcessControllerHomeBean_20a4f570 beanRef = (EJSStatelessProcessControllerHomeBean_20a4f570) 
                    container.preInvoke(this, preInvokeIndex, deployedSupport, args);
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
        return result;
    }

    public javax.ejb.HomeHandle getHomeHandle ()
        throws RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);

        javax.ejb.HomeHandle result = null;
        Object[] args = null;
        // Index 2 for getHomeHandle, which follows the same path as getEJBMetaData.
        byte preInvokeIndex = 2;

        try {

                if ( container.doesJaccNeedsEJBArguments( this ) ) {
                    args = new Object[0]; 
                }

                EJSStatelessProcessControllerHomeBean_20a4f570 beanRef = (EJSStatelessProcessControllerHomeBean_20a4f570) 
                    container.preInvoke(this, preInvokeIndex, deployedSupport, args);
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
     * Removal by key uses index 3 and removal by Handle uses index 4; the overload is chosen by
     * the static type of the argument.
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
                    // The key is the only entry of the argument array.
                    args[0] = key;
                }

                EJSStatelessProcessControllerHomeBean_20a4f570 beanRef = (EJSStatelessProcessControllerHomeBean_20a4f570) 
                    container.preInvoke(this, preInvokeIndex, deployedSupport, args);
                beanRef.remove(key);
        } 
        catch (RemoteException e) {
            deployedSupport.setUncheckedException(e);
        }
        catch (RemoveException e) {
            // A RemoveException from the bean is recorded as a checked exception and propagates to
            // the caller unchanged.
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
     * Same path as remove(Object), with the Handle as the only argument and index 4.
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
                    args[0] = handle;
                }

                EJSStatelessProcessControllerHomeBean_20a4f570 beanRef = (EJSStatelessProcessControllerHomeBean_20a4f570) 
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
                container.postInvoke(this, preInvokeIndex, deployedSupport);
            }
            finally {
                // Runs even when postInvoke throws, so the borrowed EJSDeployedSupport is returned
                // on every path.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

}
