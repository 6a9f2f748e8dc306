/*
 * Three overloads of processTask are offered to local callers, each run through the container's
 * invocation cycle. Each borrows an EJSDeployedSupport and gets a ProcessControllerBean from
 * preInvoke, using index 0, 1 or 2 in declaration order. It forwards its arguments and rethrows a
 * declared EMException after marking it as checked. Other failures are only recorded as unchecked
 * local exceptions. postInvoke with the matching index and the return of the support object always
 * run in finally.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

public class EJSLocalStatelessProcessController_20a4f570
    extends EJSLocalWrapper
    implements ProcessControllerLocal
{
    

    /**
     * Index 0: the overload that takes its inputs bundled in one EventTaskParameters object.
     */
    public void processTask(com.dalmeto.commoncomponents.eventmanager.EventTaskParameters pTaskParameters)
        throws com.dalmeto.commoncomponents.eventmanager.EMException
    {
 
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try
        {
	    if (container.doesJaccNeedsEJBArguments(this)) {
	      _jacc_parms = new Object[] {pTaskParameters};  }
            ProcessControllerBean ivBean = (ProcessControllerBean) container.preInvoke(this, 0, s, _jacc_parms);
            // No result is returned, so a caller learns of failure only from a rethrown
            // EMException or from the container calls.
            ivBean.processTask(pTaskParameters);
            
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
 
    }
    /**
     * Index 1: carries an EventObj as the third argument; Java picks between this overload and the
     * Serializable one at compile time from the caller's static argument type.
     */
    public void processTask(java.lang.String pDwlProdTpCd, java.lang.String pBusObjKey, com.dalmeto.commoncomponents.eventmanager.EventObj pEvent, java.lang.String pBusEntity, com.dalmeto.base.DWLControl pControl)
        throws com.dalmeto.commoncomponents.eventmanager.EMException
    {
 
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try
        {
	    if (container.doesJaccNeedsEJBArguments(this)) {
	      // The array keeps the parameter order, including the DWLControl last, for a preInvoke
	      // that reads EJB arguments.
	      _jacc_parms = new Object[] {pDwlProdTpCd, pBusObjKey, pEvent, pBusEntity, pControl};  }
            ProcessControllerBean ivBean = (ProcessControllerBean) container.preInvoke(this, 1, s, _jacc_parms);
            ivBean.processTask(pDwlProdTpCd, pBusObjKey, pEvent, pBusEntity, pControl);
            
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
 
    }
    /**
     * Index 2: same shape as the previous overload but takes any Serializable in the third
     * position.
     */
    public void processTask(java.lang.String pDwlProdTpCd, java.lang.String pBusObjKey, java.io.Serializable pSeriObj, java.lang.String pBusEntity, com.dalmeto.base.DWLControl pControl)
        throws com.dalmeto.commoncomponents.eventmanager.EMException
    {
 
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try
        {
	    if (container.doesJaccNeedsEJBArguments(this)) {
	      _jacc_parms = new Object[] {pDwlProdTpCd, pBusObjKey, pSeriObj, pBusEntity, pControl};  }
            ProcessControllerBean ivBean = (ProcessControllerBean) container.preInvoke(this, 2, s, _jacc_parms);
            ivBean.processTask(pDwlProdTpCd, pBusObjKey, pSeriObj, pBusEntity, pControl);
            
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
                // The index must stay 2 to match the preInvoke call above; the inner finally below
                // returns s even if postInvoke throws.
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
 
    }
}
