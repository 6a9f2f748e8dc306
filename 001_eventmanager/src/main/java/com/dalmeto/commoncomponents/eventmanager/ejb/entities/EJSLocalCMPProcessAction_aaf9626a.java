package com.dalmeto.commoncomponents.eventmanager.ejb.entities;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Local wrapper for one ProcessAction entity. Each getter and setter forwards to ProcessActionBean
 * between preInvoke and postInvoke. The indices run 0 through 14 in the order the methods appear
 * here: getters 0–7, then setters 8–14. None of these methods declares a checked exception, so
 * every failure is handed to setUncheckedLocalException and nothing is rethrown here.
 */
public class EJSLocalCMPProcessAction_aaf9626a
	extends EJSLocalWrapper
	implements ProcessActionLocal
{
	
	//Method: getProcessActionObj
	//Java:	public com.dalmeto.commoncomponents.eventmanager.ProcessActionObj getProcessActionObj()
	//Number of method parameters: 0
	public com.dalmeto.commoncomponents.eventmanager.ProcessActionObj getProcessActionObj()
	{
		// getProcessActionObj uses index 0. The same number must be passed to postInvoke below.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object context[] = null;
		com.dalmeto.commoncomponents.eventmanager.ProcessActionObj result = null;
		
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// For a method with no parameters this is an empty array rather than null. When
				// the container asks for arguments it still gets an argument list, even though
				// there are none.
				context = new Object[0];
            }
            //Call preInvoke to prepare for method call
            ProcessActionBean beanRef = (ProcessActionBean)container.preInvoke(this, 0, s, context);
            //Call the getProcessActionObj() method on a bean
            result = (com.dalmeto.commoncomponents.eventmanager.ProcessActionObj)beanRef.getProcessActionObj();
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
            // postInvoke runs first and s is released in the inner finally. The release happens
            // even when postInvoke throws.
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
        // On a failed bean call result is never assigned, so any path reaching here after a
        // failure returns null.
        return result;

    } 

	//Method: getEntityEventCatId
	//Java:	public java.lang.Long getEntityEventCatId()
	//Number of method parameters: 0
	public java.lang.Long getEntityEventCatId()
	{
		// getEntityEventCatId uses index 1 for both preInvoke and postInvoke.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object context[] = null;
		java.lang.Long result = null;
		
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Empty argument list, because the getter takes no parameters.
				context = new Object[0];
            }
            //Call preInvoke to prepare for method call
            ProcessActionBean beanRef = (ProcessActionBean)container.preInvoke(this, 1, s, context);
            //Call the getEntityEventCatId() method on a bean
            result = (java.lang.Long)beanRef.getEntityEventCatId();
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
        // Stays null if the bean call threw.
        return result;

    } 

	//Method: getEventStatus
	//Java:	public java.lang.Long getEventStatus()
	//Number of method parameters: 0
	public java.lang.Long getEventStatus()
	{
		// getEventStatus uses index 2. The returned Long may be null if the bean call failed.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object context[] = null;
		java.lang.Long result = null;
		
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				context = new Object[0];
            }
            //Call preInvoke to prepare for method call
            ProcessActionBean beanRef = (ProcessActionBean)container.preInvoke(this, 2, s, context);
            //Call the getEventStatus() method on a bean
            result = (java.lang.Long)beanRef.getEventStatus();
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

	//Method: getProcessActionId
	//Java:	public java.lang.Long getProcessActionId()
	//Number of method parameters: 0
	public java.lang.Long getProcessActionId()
	{
		// getProcessActionId uses index 3, in step with the postInvoke below.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object context[] = null;
		java.lang.Long result = null;
		
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				context = new Object[0];
            }
            //Call preInvoke to prepare for method call
            ProcessActionBean beanRef = (ProcessActionBean)container.preInvoke(this, 3, s, context);
            //Call the getProcessActionId() method on a bean
            result = (java.lang.Long)beanRef.getProcessActionId();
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
        return result;

    } 

	//Method: getProcessConId
	//Java:	public java.lang.Long getProcessConId()
	//Number of method parameters: 0
	public java.lang.Long getProcessConId()
	{
		// getProcessConId uses index 4.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object context[] = null;
		java.lang.Long result = null;
		
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				context = new Object[0];
            }
            //Call preInvoke to prepare for method call
            ProcessActionBean beanRef = (ProcessActionBean)container.preInvoke(this, 4, s, context);
            //Call the getProcessConId() method on a bean
            result = (java.lang.Long)beanRef.getProcessConId();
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
                container.postInvoke(this, 4, s);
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

	//Method: getLastUpdateUser
	//Java:	public java.lang.String getLastUpdateUser()
	//Number of method parameters: 0
	public java.lang.String getLastUpdateUser()
	{
		// getLastUpdateUser uses index 5. The result is cast to String, which matches the declared
		// return type.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object context[] = null;
		java.lang.String result = null;
		
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				context = new Object[0];
            }
            //Call preInvoke to prepare for method call
            ProcessActionBean beanRef = (ProcessActionBean)container.preInvoke(this, 5, s, context);
            //Call the getLastUpdateUser() method on a bean
            result = (java.lang.String)beanRef.getLastUpdateUser();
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
                container.postInvoke(this, 5, s);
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

	//Method: getLastUpdateDt
	//Java:	public java.sql.Timestamp getLastUpdateDt()
	//Number of method parameters: 0
	public java.sql.Timestamp getLastUpdateDt()
	{
		// getLastUpdateDt uses index 6. The Timestamp is returned as the bean gives it, with no
		// further handling here.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object context[] = null;
		java.sql.Timestamp result = null;
		
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				context = new Object[0];
            }
            //Call preInvoke to prepare for method call
            ProcessActionBean beanRef = (ProcessActionBean)container.preInvoke(this, 6, s, context);
            //Call the getLastUpdateDt() method on a bean
            result = (java.sql.Timestamp)beanRef.getLastUpdateDt();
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
                container.postInvoke(this, 6, s);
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

	//Method: getNextProcessDt
	//Java:	public java.sql.Timestamp getNextProcessDt()
	//Number of method parameters: 0
	public java.sql.Timestamp getNextProcessDt()
	{
		// getNextProcessDt uses index 7, the last getter. The setters continue from 8.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object context[] = null;
		java.sql.Timestamp result = null;
		
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				context = new Object[0];
            }
            //Call preInvoke to prepare for method call
            ProcessActionBean beanRef = (ProcessActionBean)container.preInvoke(this, 7, s, context);
            //Call the getNextProcessDt() method on a bean
            result = (java.sql.Timestamp)beanRef.getNextProcessDt();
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
                container.postInvoke(this, 7, s);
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

	//Method: setEntityEventCatId
	//Java:	public void setEntityEventCatId(java.lang.Long newEntityEventCatID)
	public void setEntityEventCatId(java.lang.Long newEntityEventCatID)
	{
		// setEntityEventCatId uses index 8. It returns nothing, so a failure reaches the caller
		// only through whatever setUncheckedLocalException does.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object context[] = null;
		
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// The new value fills the single slot, and only when the container requests
				// arguments.
				context = new Object[1];
                //Method parameters
				context[0] = newEntityEventCatID;
            }
            //Call preInvoke to prepare for method call
            ProcessActionBean beanRef = (ProcessActionBean)container.preInvoke(this, 8, s, context);
            //Call the setEntityEventCatId() method on a bean
            beanRef.setEntityEventCatId(newEntityEventCatID);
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
                container.postInvoke(this, 8, s);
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

	//Method: setEventStatus
	//Java:	public void setEventStatus(java.lang.Long newEventStatus)
	public void setEventStatus(java.lang.Long newEventStatus)
	{
		// setEventStatus uses index 9 for both preInvoke and postInvoke.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object context[] = null;
		
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				context = new Object[1];
                //Method parameters
				context[0] = newEventStatus;
            }
            //Call preInvoke to prepare for method call
            ProcessActionBean beanRef = (ProcessActionBean)container.preInvoke(this, 9, s, context);
            //Call the setEventStatus() method on a bean
            beanRef.setEventStatus(newEventStatus);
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
                container.postInvoke(this, 9, s);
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

	//Method: setLastUpdateDt
	//Java:	public void setLastUpdateDt(java.sql.Timestamp newLastUpdateDt)
	public void setLastUpdateDt(java.sql.Timestamp newLastUpdateDt)
	{
		// setLastUpdateDt uses index 10. The value reaches the bean exactly as passed.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object context[] = null;
		
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				context = new Object[1];
                //Method parameters
				context[0] = newLastUpdateDt;
            }
            //Call preInvoke to prepare for method call
            ProcessActionBean beanRef = (ProcessActionBean)container.preInvoke(this, 10, s, context);
            //Call the setLastUpdateDt() method on a bean
            beanRef.setLastUpdateDt(newLastUpdateDt);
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
                container.postInvoke(this, 10, s);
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

	//Method: setLastUpdateUser
	//Java:	public void setLastUpdateUser(java.lang.String newLastUpdateUser)
	public void setLastUpdateUser(java.lang.String newLastUpdateUser)
	{
		// setLastUpdateUser uses index 11.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object context[] = null;
		
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				context = new Object[1];
                //Method parameters
				context[0] = newLastUpdateUser;
            }
            //Call preInvoke to prepare for method call
            ProcessActionBean beanRef = (ProcessActionBean)container.preInvoke(this, 11, s, context);
            //Call the setLastUpdateUser() method on a bean
            beanRef.setLastUpdateUser(newLastUpdateUser);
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
                container.postInvoke(this, 11, s);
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

	//Method: setNextProcessDt
	//Java:	public void setNextProcessDt(java.sql.Timestamp newNextProcessDt)
	public void setNextProcessDt(java.sql.Timestamp newNextProcessDt)
	{
		// setNextProcessDt uses index 12.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object context[] = null;
		
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				context = new Object[1];
                //Method parameters
				context[0] = newNextProcessDt;
            }
            //Call preInvoke to prepare for method call
            ProcessActionBean beanRef = (ProcessActionBean)container.preInvoke(this, 12, s, context);
            //Call the setNextProcessDt() method on a bean
            beanRef.setNextProcessDt(newNextProcessDt);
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
                container.postInvoke(this, 12, s);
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

	//Method: setProcessActionId
	//Java:	public void setProcessActionId(java.lang.Long newProcessActionID)
	public void setProcessActionId(java.lang.Long newProcessActionID)
	{
		// setProcessActionId uses index 13. It changes the id field through the bean like any
		// other setter, with no extra checks here.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object context[] = null;
		
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				context = new Object[1];
                //Method parameters
				context[0] = newProcessActionID;
            }
            //Call preInvoke to prepare for method call
            ProcessActionBean beanRef = (ProcessActionBean)container.preInvoke(this, 13, s, context);
            //Call the setProcessActionId() method on a bean
            beanRef.setProcessActionId(newProcessActionID);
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
                container.postInvoke(this, 13, s);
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

	//Method: setProcessConId
	//Java:	public void setProcessConId(java.lang.Long newProcessConId)
	public void setProcessConId(java.lang.Long newProcessConId)
	{
		// setProcessConId uses index 14, the highest index in this wrapper. A new method would
		// take 15 in both its preInvoke and postInvoke calls.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object context[] = null;
		
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				context = new Object[1];
                //Method parameters
				context[0] = newProcessConId;
            }
            //Call preInvoke to prepare for method call
            ProcessActionBean beanRef = (ProcessActionBean)container.preInvoke(this, 14, s, context);
            //Call the setProcessConId() method on a bean
            beanRef.setProcessConId(newProcessConId);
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
            // postInvoke must still see the same index, 14, that preInvoke used above.
            try
            {
                //call postInvoke to complete transaction and handle security tasks
                container.postInvoke(this, 14, s);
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
