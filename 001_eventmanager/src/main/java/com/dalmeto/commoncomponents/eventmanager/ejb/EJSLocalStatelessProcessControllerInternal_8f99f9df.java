/*
 * Seven process-controller operations are offered to local callers, each run inside the
 * container's invocation cycle. Every method borrows an EJSDeployedSupport and calls preInvoke
 * with its own index, 0 through 6 in declaration order, to get a ProcessControllerInternalBean. It
 * forwards its arguments unchanged and records any exception on the support object. A declared
 * EMException is rethrown to the caller, while other failures are only recorded. In finally,
 * postInvoke runs with the same index and the support object is returned even if postInvoke fails.
 * Callers see the bean's result, or null when an unchecked failure was recorded and nothing
 * rethrew.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

public class EJSLocalStatelessProcessControllerInternal_8f99f9df
    extends EJSLocalWrapper
    implements ProcessControllerInternalLocal
{
    
    /**
     * Index 0: looks up a ProcessActionObj from a process-control id and an event-category id by
     * delegating to the bean.
     */
    public com.dalmeto.commoncomponents.eventmanager.ProcessActionObj checkProcessAction(java.lang.Long pProcessControlId, java.lang.Long pEntityEventCatId)
        throws com.dalmeto.commoncomponents.eventmanager.EMException
    {
 
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.dalmeto.commoncomponents.eventmanager.ProcessActionObj _jacc_return_value = null;
        Object[] _jacc_parms = null;
        try
        {
	    if (container.doesJaccNeedsEJBArguments(this)) {
	      // The array order mirrors the parameter order, so a preInvoke that reads these arguments
	      // sees the control id first.
	      _jacc_parms = new Object[] {pProcessControlId, pEntityEventCatId};  }
            ProcessControllerInternalBean ivBean = (ProcessControllerInternalBean) container.preInvoke(this, 0, s, _jacc_parms);
            _jacc_return_value = ivBean.checkProcessAction(pProcessControlId, pEntityEventCatId);
            
        }
        catch (com.dalmeto.commoncomponents.eventmanager.EMException ex) {
            // EMException is the only checked type declared, so it is marked as checked on s and
            // reaches the caller unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // This catch takes RuntimeException and Error as well; they are handed to
            // setUncheckedLocalException instead of propagating from this block.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // postInvoke must run on success and on failure, which is why it sits in finally
                // and uses the same index 0 as preInvoke.
                container.postInvoke(this, 0, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded, not thrown, so the result already
                // computed can still be returned.
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // The inner finally returns s to the container even when postInvoke throws
                // something other than RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }
 
        return  _jacc_return_value;
    }
    
    /**
     * Index 1: fetches a ProcessControlObj for a product-entity code and an instance key given as
     * a String.
     */
    public com.dalmeto.commoncomponents.eventmanager.ProcessControlObj checkProcessControl(java.lang.Long pProdEntityCd, java.lang.String pProcessControlInstancePK)
        throws com.dalmeto.commoncomponents.eventmanager.EMException
    {
 
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.dalmeto.commoncomponents.eventmanager.ProcessControlObj _jacc_return_value = null;
        Object[] _jacc_parms = null;
        try
        {
	    if (container.doesJaccNeedsEJBArguments(this)) {
	      _jacc_parms = new Object[] {pProdEntityCd, pProcessControlInstancePK};  }
            ProcessControllerInternalBean ivBean = (ProcessControllerInternalBean) container.preInvoke(this, 1, s, _jacc_parms);
            _jacc_return_value = ivBean.checkProcessControl(pProdEntityCd, pProcessControlInstancePK);
            
        }
        catch (com.dalmeto.commoncomponents.eventmanager.EMException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
 
        return  _jacc_return_value;
    }
    
    /**
     * Index 2: runs the bean's processAll for one event-category name and passes back its
     * ProcessResultObj.
     */
    public com.dalmeto.commoncomponents.eventmanager.ProcessResultObj processAll(java.lang.String pEventCategoryName)
        throws com.dalmeto.commoncomponents.eventmanager.EMException
    {
 
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.dalmeto.commoncomponents.eventmanager.ProcessResultObj _jacc_return_value = null;
        Object[] _jacc_parms = null;
        try
        {
	    if (container.doesJaccNeedsEJBArguments(this)) {
	      _jacc_parms = new Object[] {pEventCategoryName};  }
            ProcessControllerInternalBean ivBean = (ProcessControllerInternalBean) container.preInvoke(this, 2, s, _jacc_parms);
            // The result is assigned only after preInvoke succeeds, so any failure before this
            // line leaves it null.
            _jacc_return_value = ivBean.processAll(pEventCategoryName);
            
        }
        catch (com.dalmeto.commoncomponents.eventmanager.EMException ex)
            {
             s.setCheckedException(ex);
             throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                container.postInvoke(this, 2, s);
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
 
        return  _jacc_return_value;
    }
    /**
     * Index 3: passes all six values to the bean in the same order and returns the Long it
     * produces.
     */
    public java.lang.Long createNewProcessAction(java.lang.Long pProcessActionId, java.lang.Long pProcessControlId, java.lang.Long pEntityEventCatId, java.lang.Long pStatus, java.sql.Timestamp pNextProcessDt, java.lang.String pLastUpdateUser)
        throws com.dalmeto.commoncomponents.eventmanager.EMException
    {
 
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Long _jacc_return_value = null;
        Object[] _jacc_parms = null;
        try
        {
	    if (container.doesJaccNeedsEJBArguments(this)) {
	      // If parameters are added or reordered, this array and the delegate call below must
	      // change together to stay in the same order.
	      _jacc_parms = new Object[] {pProcessActionId, pProcessControlId, pEntityEventCatId, pStatus, pNextProcessDt, pLastUpdateUser};  }
            ProcessControllerInternalBean ivBean = (ProcessControllerInternalBean) container.preInvoke(this, 3, s, _jacc_parms);
            _jacc_return_value = ivBean.createNewProcessAction(pProcessActionId, pProcessControlId, pEntityEventCatId, pStatus, pNextProcessDt, pLastUpdateUser);
            
        }
        catch (com.dalmeto.commoncomponents.eventmanager.EMException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                container.postInvoke(this, 3, s);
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
 
        return  _jacc_return_value;
    }
    /**
     * Index 4: the process-control counterpart of createNewProcessAction, taking five values and
     * returning the bean's Long.
     */
    public java.lang.Long createNewProcessControl(java.lang.Long pProcessControlId, java.lang.Long pProdEntityCd, java.lang.String pProcessControlInstancePK, java.sql.Timestamp pNextProcessTime, java.lang.String pLastUpdateUser)
        throws com.dalmeto.commoncomponents.eventmanager.EMException
    {
 
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Long _jacc_return_value = null;
        Object[] _jacc_parms = null;
        try
        {
	    if (container.doesJaccNeedsEJBArguments(this)) {
	      _jacc_parms = new Object[] {pProcessControlId, pProdEntityCd, pProcessControlInstancePK, pNextProcessTime, pLastUpdateUser};  }
            ProcessControllerInternalBean ivBean = (ProcessControllerInternalBean) container.preInvoke(this, 4, s, _jacc_parms);
            _jacc_return_value = ivBean.createNewProcessControl(pProcessControlId, pProdEntityCd, pProcessControlInstancePK, pNextProcessTime, pLastUpdateUser);
            
        }
        catch (com.dalmeto.commoncomponents.eventmanager.EMException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                container.postInvoke(this, 4, s);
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
 
        return  _jacc_return_value;
    }
    /**
     * Index 5: returns the bean's Collection for one process-control id; the raw type fixes no
     * element type.
     */
    public java.util.Collection checkProcessActions(java.lang.Long pProcessControlId)
        throws com.dalmeto.commoncomponents.eventmanager.EMException
    {
 
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.util.Collection _jacc_return_value = null;
        Object[] _jacc_parms = null;
        try
        {
	    if (container.doesJaccNeedsEJBArguments(this)) {
	      _jacc_parms = new Object[] {pProcessControlId};  }
            ProcessControllerInternalBean ivBean = (ProcessControllerInternalBean) container.preInvoke(this, 5, s, _jacc_parms);
            _jacc_return_value = ivBean.checkProcessActions(pProcessControlId);
            
        }
        catch (com.dalmeto.commoncomponents.eventmanager.EMException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                container.postInvoke(this, 5, s);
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
 
        return  _jacc_return_value;
    }
    /**
     * Index 6: updates the status and next-process time of one process action; being void, it
     * reports problems only through exceptions.
     */
    public void resetTaskDate(java.lang.Long pProcessActionId, java.lang.Long pStatus, java.sql.Timestamp pNextProcessDt)
        throws com.dalmeto.commoncomponents.eventmanager.EMException
    {
 
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try
        {
	    if (container.doesJaccNeedsEJBArguments(this)) {
	      _jacc_parms = new Object[] {pProcessActionId, pStatus, pNextProcessDt};  }
            ProcessControllerInternalBean ivBean = (ProcessControllerInternalBean) container.preInvoke(this, 6, s, _jacc_parms);
            ivBean.resetTaskDate(pProcessActionId, pStatus, pNextProcessDt);
            
        }
        catch (com.dalmeto.commoncomponents.eventmanager.EMException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                container.postInvoke(this, 6, s);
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
