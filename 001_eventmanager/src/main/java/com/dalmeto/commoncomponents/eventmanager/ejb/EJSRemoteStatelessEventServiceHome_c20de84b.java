/*
 * The remote home creates event-service references, reports EJB metadata and a home handle, and
 * removes references by key or handle. Each method borrows an EJSDeployedSupport and gets the home
 * bean from preInvoke with an index, 0 through 4 in declaration order. It delegates and, in
 * finally, runs postInvoke with that index before giving the support object back. Unlike the local
 * wrappers, any unchecked Throwable is recorded and then rethrown wrapped in a RemoteException.
 * postInvoke has no catch of its own, so its RemoteException reaches the caller. The support
 * object is still returned through the nested finally.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteStatelessEventServiceHome_c20de84b
    extends EJSWrapper
    implements com.dalmeto.commoncomponents.eventmanager.ejb.EventServiceHome
{
    
    
    /**
     * The constructor declares RemoteException because the superconstructor it calls may raise it.
     */
    public EJSRemoteStatelessEventServiceHome_c20de84b() throws java.rmi.RemoteException {
        super();
    }
    
    /**
     * Gives outside code direct access to the container's support-object pool; each object taken
     * here should be handed back through putDeployedSupport.
     */
    public EJSDeployedSupport getDeployedSupport() {
        return container.getEJSDeployedSupport(this);
    }
    
    public void putDeployedSupport(EJSDeployedSupport s) {
        container.putEJSDeployedSupport(s);
    }


    /**
     * Index 0: asks the home bean to create an EventService and returns it to the remote caller.
     */
    public com.dalmeto.commoncomponents.eventmanager.ejb.EventService create()
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.dalmeto.commoncomponents.eventmanager.ejb.EventService createResult = null;
        Object[] _jacc_parms = null;
        try
        {
	    if (container.doesJaccNeedsEJBArguments(this)) {
	      _jacc_parms = new Object[] {};  }
            EJSStatelessEventServiceHomeBean_c20de84b ivBean = (EJSStatelessEventServiceHomeBean_c20de84b) container.preInvoke(this, 0, s, _jacc_parms);
            createResult = ivBean.create();
            
        }
        catch (javax.ejb.CreateException  ex)
        {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (java.rmi.RemoteException  ex)
        {
            // A RemoteException from the bean is only recorded; unless postInvoke throws, create
            // then returns null.
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // Wrapping lets the remote caller receive any unchecked failure as a RemoteException,
            // with the original kept as the cause.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // A RemoteException from postInvoke is not caught here; it propagates past the
                // return, and the support object is still returned below.
                container.postInvoke(this, 0, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return createResult;
 
    }

    /**
     * Index 1: returns the bean's EJBMetaData; it declares no checked exception besides
     * RemoteException, so there is no checked catch.
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        javax.ejb.EJBMetaData getEJBMetaDataResult = null;
        Object[] _jacc_parms = null;
        try
        {
	    if (container.doesJaccNeedsEJBArguments(this)) {
	      _jacc_parms = new Object[] {};  }
            EJSStatelessEventServiceHomeBean_c20de84b ivBean = (EJSStatelessEventServiceHomeBean_c20de84b) container.preInvoke(this, 1, s, _jacc_parms);
            getEJBMetaDataResult = ivBean.getEJBMetaData();
            
        }
        catch (java.rmi.RemoteException  ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return getEJBMetaDataResult;
 
    }

    /**
     * Index 2: returns the home bean's HomeHandle using the same pattern as getEJBMetaData.
     */
    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        javax.ejb.HomeHandle getHomeHandleResult = null;
        Object[] _jacc_parms = null;
        try
        {
	    if (container.doesJaccNeedsEJBArguments(this)) {
	      _jacc_parms = new Object[] {};  }
            EJSStatelessEventServiceHomeBean_c20de84b ivBean = (EJSStatelessEventServiceHomeBean_c20de84b) container.preInvoke(this, 2, s, _jacc_parms);
            getHomeHandleResult = ivBean.getHomeHandle();
            
        }
        catch (java.rmi.RemoteException  ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return getHomeHandleResult;
 
    }

    /**
     * Index 3: removes by primary key; Java chooses this overload or the Handle one from the
     * argument's static type.
     */
    public void remove(Object key)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try
        {
	    if (container.doesJaccNeedsEJBArguments(this)) {
	      _jacc_parms = new Object[] {key};  }
            EJSStatelessEventServiceHomeBean_c20de84b ivBean = (EJSStatelessEventServiceHomeBean_c20de84b) container.preInvoke(this, 3, s, _jacc_parms);
            ivBean.remove(key);
            
        }
        catch (java.rmi.RemoteException  ex)
        {
            // RemoteException is caught before RemoveException; the two types are unrelated, so
            // the order does not change which block runs.
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException  ex)
        {
            // RemoveException is the declared checked failure, marked as checked and rethrown
            // unchanged.
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
 
    }

    /**
     * Index 4: removes by EJB Handle, with the same exception handling as removal by key.
     */
    public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try
        {
	    if (container.doesJaccNeedsEJBArguments(this)) {
	      _jacc_parms = new Object[] {handle};  }
            EJSStatelessEventServiceHomeBean_c20de84b ivBean = (EJSStatelessEventServiceHomeBean_c20de84b) container.preInvoke(this, 4, s, _jacc_parms);
            ivBean.remove(handle);
            
        }
        catch (java.rmi.RemoteException  ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException  ex)
        {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Like every method here, postInvoke reuses the index given to preInvoke, which is
                // 4 for this overload.
                container.postInvoke(this, 4, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
 
    }
    
}
