/*
 * Local home calls that create and remove stateless bean references pass through the container's
 * invocation cycle. Each method borrows an EJSDeployedSupport from container and calls preInvoke
 * with a fixed method index to get the home bean. It delegates to that bean and records any
 * exception on the support object. In finally it runs postInvoke with the same index, then returns
 * the support object. Index 0 belongs to create and 1 to remove.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

public class EJSLocalStatelessProcessControllerInternalHome_8f99f9df
    extends EJSLocalWrapper
    implements ProcessControllerInternalLocalHome
{
    
    // Create methods.
    
    public com.dalmeto.commoncomponents.eventmanager.ejb.ProcessControllerInternalLocal create()
        throws javax.ejb.CreateException
    {
 
        // The support object lives for one call only, and putEJSDeployedSupport in the innermost
        // finally gives it back even when postInvoke throws.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.dalmeto.commoncomponents.eventmanager.ejb.ProcessControllerInternalLocal createResult = null;
        Object[] _jacc_parms = null;
        try
        {
	    if (container.doesJaccNeedsEJBArguments(this)) {
	      // The argument array is built only when the container asks for EJB arguments, otherwise
	      // preInvoke gets null; create has no arguments, so the array is empty.
	      _jacc_parms = new Object[] {};  }
            EJSStatelessProcessControllerInternalHomeBean_8f99f9df ivBean = (EJSStatelessProcessControllerInternalHomeBean_8f99f9df) container.preInvoke(this, 0, s, _jacc_parms);
            createResult = ivBean.create_Local();
            
        }
        catch (javax.ejb.CreateException  ex)
        {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (java.rmi.RemoteException  ex)
        {
            // Unchecked failures are recorded, not rethrown here, so if nothing later throws,
            // create returns the initial null.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Keep this index equal to the one given to preInvoke; postInvoke also receives s
                // with whatever exception was recorded above.
                container.postInvoke(this, 0, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
 
        return createResult;
    }
    
    // Remove methods.
    
    public void remove(Object key)
        throws javax.ejb.RemoveException, javax.ejb.EJBException
    {
 
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try
        {
	    if (container.doesJaccNeedsEJBArguments(this)) {
	      _jacc_parms = new Object[] {key};  }
            EJSStatelessProcessControllerInternalHomeBean_8f99f9df ivBean = (EJSStatelessProcessControllerInternalHomeBean_8f99f9df) container.preInvoke(this, 1, s, _jacc_parms);
            ivBean.remove(key);
            
        }
        catch (javax.ejb.RemoveException  ex)
        {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (javax.ejb.EJBException  ex)
        {
            // EJBException is unchecked, so it is recorded like any other Throwable rather than
            // rethrown as RemoveException is.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException  ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
 
    }
    
}
