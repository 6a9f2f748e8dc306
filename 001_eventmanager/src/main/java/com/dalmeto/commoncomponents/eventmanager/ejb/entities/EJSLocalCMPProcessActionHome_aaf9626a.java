package com.dalmeto.commoncomponents.eventmanager.ejb.entities;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ProcessActionBeanInternalLocalHome_aaf9626a;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Local home wrapper for ProcessAction. Every method runs the same sequence: borrow an
 * EJSDeployedSupport, optionally gather the arguments, call preInvoke, call the home bean, record
 * any exception on s, then call postInvoke and hand s back. Each method passes its own fixed index
 * to both preInvoke and postInvoke. The indices are 0 for create by id, 1 for the full create, 2
 * for findByPrimaryKey and 3 for remove. Within a method the two calls must use the same index,
 * and no two methods may share one.
 */
public class EJSLocalCMPProcessActionHome_aaf9626a
		extends EJSLocalWrapper
		implements ProcessActionLocalHome, ProcessActionBeanInternalLocalHome_aaf9626a
{
	
	//Method: create
	//Java:	public ProcessActionLocal create(java.lang.Long processActionId)
	//Number of method parameters: 1
	public ProcessActionLocal create(java.lang.Long processActionId)
		throws javax.ejb.CreateException
	{
		// s is fetched before the try, so if this call fails the finally below has nothing to
		// release.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object context[] = null;
		ProcessActionLocal result = null;
		
		try
		{
			// The argument array is built only when the container asks for it. Otherwise preInvoke
			// receives null.
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// The array size and slot order follow the parameter list.
				context = new Object[1];
                //Method parameters
				context[0] = processActionId;
            }
            //Call preInvoke to prepare for method call
            EJSCMPProcessActionHomeBean_aaf9626a beanRef = (EJSCMPProcessActionHomeBean_aaf9626a)container.preInvoke(this, 0, s, context);
            //Call the create() method on a bean
            result = beanRef.create_Local(processActionId);} catch (javax.ejb.CreateException ex)
		{
            // Method threw a checked exception
            s.setCheckedException(ex);
            // CreateException is recorded on s as a checked exception and rethrown to the caller.
            // The finally still runs postInvoke before it leaves.
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Unchecked exception thrown in methods like this
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Unchecked exception thrown in methods like this
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            // The nested try/finally makes putEJSDeployedSupport run even if postInvoke throws. It
            // also makes postInvoke run while s is still held, before s goes back.
            try
            {
                //call postInvoke to complete transaction and handle security tasks
                container.postInvoke(this, 0, s);
            }
            catch (java.rmi.RemoteException e2)
            {
            	// Unchecked exception raised by postInvoke()
            	s.setUncheckedLocalException(e2);
            }
            finally
            {
                //Done with bean instance, release
                container.putEJSDeployedSupport(s);
            }
        }
        // If the bean call failed, result was never assigned, so any path that reaches here after
        // a failure returns null.
        return result;

    } 

	//Method: create
	//Java:	public ProcessActionLocal create(java.lang.Long processActionId, java.lang.Long processConId, java.lang.Long entityEventCatId, java.sql.Timestamp nextProcessDt, java.lang.Long eventStatus, java.lang.String lastUpdateUser)
	//Number of method parameters: 6
	public ProcessActionLocal create(java.lang.Long processActionId, java.lang.Long processConId, java.lang.Long entityEventCatId, java.sql.Timestamp nextProcessDt, java.lang.Long eventStatus, java.lang.String lastUpdateUser)
		throws javax.ejb.CreateException
	{
		// Same sequence as the single-argument create, under index 1.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object context[] = null;
		ProcessActionLocal result = null;
		
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// There are six slots, in the same order as the parameters and the create_Local
				// call. Adding or reordering a parameter means changing all three together.
				context = new Object[6];
                //Method parameters
				context[0] = processActionId;
				context[1] = processConId;
				context[2] = entityEventCatId;
				context[3] = nextProcessDt;
				context[4] = eventStatus;
				context[5] = lastUpdateUser;
            }
            //Call preInvoke to prepare for method call
            EJSCMPProcessActionHomeBean_aaf9626a beanRef = (EJSCMPProcessActionHomeBean_aaf9626a)container.preInvoke(this, 1, s, context);
            //Call the create() method on a bean
            result = beanRef.create_Local(processActionId, processConId, entityEventCatId, nextProcessDt, eventStatus, lastUpdateUser);} catch (javax.ejb.CreateException ex)
		{
            // Method threw a checked exception
            s.setCheckedException(ex);
            // Only CreateException is rethrown. Every other failure goes to
            // setUncheckedLocalException.
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Unchecked exception thrown in methods like this
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Unchecked exception thrown in methods like this
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                //call postInvoke to complete transaction and handle security tasks
                container.postInvoke(this, 1, s);
            }
            catch (java.rmi.RemoteException e2)
            {
            	// Unchecked exception raised by postInvoke()
            	s.setUncheckedLocalException(e2);
            }
            finally
            {
                //Done with bean instance, release
                container.putEJSDeployedSupport(s);
            }
        }
        return result;

    } 

	//Method: findByPrimaryKey
	//Java:	public ProcessActionLocal findByPrimaryKey(com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessActionKey processActionKey)
	//Number of method parameters: 1
	public ProcessActionLocal findByPrimaryKey(com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessActionKey processActionKey)
		throws javax.ejb.FinderException
	{
		// findByPrimaryKey runs under index 2 and dispatches to findByPrimaryKey_Local on the home
		// bean.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object context[] = null;
		ProcessActionLocal result = null;
		
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				context = new Object[1];
                //Method parameters
				context[0] = processActionKey;
            }
            //Call preInvoke to prepare for method call
            EJSCMPProcessActionHomeBean_aaf9626a beanRef = (EJSCMPProcessActionHomeBean_aaf9626a)container.preInvoke(this, 2, s, context);
            //Call the findByPrimaryKey() method on a bean
            result = beanRef.findByPrimaryKey_Local(processActionKey);} catch (javax.ejb.FinderException ex)
		{
            // Method threw a checked exception
            s.setCheckedException(ex);
            // FinderException is recorded on s as checked and rethrown after the finally runs.
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Unchecked exception thrown in methods like this
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Unchecked exception thrown in methods like this
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                //call postInvoke to complete transaction and handle security tasks
                container.postInvoke(this, 2, s);
            }
            catch (java.rmi.RemoteException e2)
            {
            	// Unchecked exception raised by postInvoke()
            	s.setUncheckedLocalException(e2);
            }
            finally
            {
                //Done with bean instance, release
                container.putEJSDeployedSupport(s);
            }
        }
        return result;

    } 

	//Method: remove
	//Java:	public void remove(java.lang.Object primaryKey)
	public void remove(java.lang.Object primaryKey)
		throws javax.ejb.RemoveException,
			javax.ejb.EJBException
	{
		// remove by primary key runs under index 3 and returns nothing. EJBException is declared,
		// but here it is caught and passed to setUncheckedLocalException like any other unchecked
		// failure.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object context[] = null;
		
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				context = new Object[1];
                //Method parameters
				context[0] = primaryKey;
            }
            //Call preInvoke to prepare for method call
            EJSCMPProcessActionHomeBean_aaf9626a beanRef = (EJSCMPProcessActionHomeBean_aaf9626a)container.preInvoke(this, 3, s, context);
            //Call the remove() method on a bean
            beanRef.remove(primaryKey);} catch (javax.ejb.RemoveException ex)
		{
            // Method threw a checked exception
            s.setCheckedException(ex);
            // Only RemoveException is rethrown directly. Its catch comes first, because the later
            // Throwable catch would otherwise take it.
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Unchecked exception thrown in methods like this
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            // Unchecked exception thrown in methods like this
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Unchecked exception thrown in methods like this
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                //call postInvoke to complete transaction and handle security tasks
                container.postInvoke(this, 3, s);
            }
            catch (java.rmi.RemoteException e2)
            {
            	// Unchecked exception raised by postInvoke()
            	s.setUncheckedLocalException(e2);
            }
            finally
            {
                //Done with bean instance, release
                container.putEJSDeployedSupport(s);
            }
        }

    }


}
