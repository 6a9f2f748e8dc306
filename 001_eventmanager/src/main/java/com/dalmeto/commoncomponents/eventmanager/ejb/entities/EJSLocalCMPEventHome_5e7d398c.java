/*
 * Wraps the Event home bean for local callers, and every public method follows the same container
 * protocol. It takes a support object from the container and builds an argument array when the
 * container asks for one. It then calls preInvoke with the method's fixed index to get the home
 * bean, calls the matching create, find or remove on that bean, and records any exception on the
 * support object. Finally it calls postInvoke with the same index and hands the support object
 * back. Declared checked exceptions are rethrown; all others are only recorded.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities;

import com.dalmeto.commoncomponents.eventmanager.EventObj;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.EventBeanInternalLocalHome_5e7d398c;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

/**
 * Serves both the public local home and the internal local home through one set of methods, each
 * routed to EJSCMPEventHomeBean_5e7d398c.
 */
public class EJSLocalCMPEventHome_5e7d398c extends EJSLocalWrapper implements EventLocalHome, EventBeanInternalLocalHome_5e7d398c {

    /**
     * Creates a new Event EJBLocalObject.
     */      
    public EventLocal create(EventObj eventObject, Long prcActId) throws CreateException {
        // One support object per call carries the call's state and any recorded exception from
        // preInvoke to postInvoke; the inner finally below returns it on every path.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        EventLocal result = null;

        try {
            // The argument array is built only when the container says its authorization check
            // needs the arguments; otherwise preInvoke gets null. The entries follow the parameter
            // order, here eventObject then prcActId.
            if (container.doesJaccNeedsEJBArguments(this)) {
                  args= new Object[2];
                  args[0]=eventObject;
                  args[1]=prcActId;
            }

            // Invoke preInvoke on the BeanO which throws any Exceptions that the  
            // method is to handle. 
            EJSCMPEventHomeBean_5e7d398c beanRef = (EJSCMPEventHomeBean_5e7d398c) container.preInvoke(this, 
                0, s, args);
          
            // Invoke the bean method and get the result. 
            result = beanRef.create_Local(eventObject, prcActId);
        }
        catch (CreateException ex) {
            // CreateException is part of this method's contract, so it is recorded as checked and
            // passed on to the caller unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            // The local interface does not declare RemoteException, so it is only recorded as an
            // unchecked local exception and not rethrown here.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex2) {
            s.setUncheckedLocalException(ex2);
        }
        finally {
            try {
                // postInvoke uses index 0, the same index passed to preInvoke; the pairing per
                // method is 0 and 1 for the two creates, 2 for find and 3 for remove.
                container.postInvoke(this, 0, s);
            } catch (RemoteException ex3) {
                s.setUncheckedLocalException(ex3);
            }
            finally {
            	// Nested in its own finally so the support object goes back to the container even
            	// if postInvoke throws something other than RemoteException.
            	container.putEJSDeployedSupport(s);
            }
        }
    // If an unchecked exception was only recorded and postInvoke then returned normally, result is
    // still null here.
    return result;
    }
    
    /**
     * Creates a new Event EJBLocalObject.
     */      
    public EventLocal create(Long eventId) throws CreateException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        EventLocal result = null;

        try {
            // Same argument packing as the two-argument create, with eventId as the single entry.
            if (container.doesJaccNeedsEJBArguments(this)) {
                  args= new Object[1];
                  args[0]=eventId;
            }

            // Invoke preInvoke on the BeanO which throws any Exceptions that the  
            // method is to handle. 
            EJSCMPEventHomeBean_5e7d398c beanRef = (EJSCMPEventHomeBean_5e7d398c) container.preInvoke(this, 
                1, s, args);
          
            // Invoke the bean method and get the result. 
            result = beanRef.create_Local(eventId);
        }
        catch (CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            // RemoteException is recorded, not rethrown, as in the first create.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex2) {
            s.setUncheckedLocalException(ex2);
        }
        finally {
            try {
                // Index 1 matches the preInvoke call of this method.
                container.postInvoke(this, 1, s);
            } catch (RemoteException ex3) {
                s.setUncheckedLocalException(ex3);
            }
            finally {
            	container.putEJSDeployedSupport(s);
            }
        }
    return result;
    }
    
    /**
     * Returns the Event EJBLocalObject with the 
     * specified primary key.
     */      

	public EventLocal findByPrimaryKey(EventKey primaryKey) throws FinderException {
    	
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
            EventLocal result = null;

        // The find path uses index 2 and resolves the key through the home bean's
        // activateBean_Local.
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                  args =new Object[1];
                  args[0] = primaryKey; 
            }

            // Invoke preInvoke on the BeanO which throws any Exceptions that the   
            // method is to handle. 
            EJSCMPEventHomeBean_5e7d398c beanRef = (EJSCMPEventHomeBean_5e7d398c) container.preInvoke(this, 
                2, s, args);
           
            // Invoke the bean method and get the result. 
            result =  beanRef.findByPrimaryKey_Local(primaryKey);
        }
        catch (FinderException ex) {
            // FinderException, which includes a missing key, reaches the caller as a checked
            // exception.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex2) {
            s.setUncheckedLocalException(ex2);
        }
        finally {
            try {
                container.postInvoke(this, 2, s);
            } catch (RemoteException ex3) {
                s.setUncheckedLocalException(ex3);
            }
            finally {
            	container.putEJSDeployedSupport(s);
            }
        }        
    return result;
    }
    
    /**
     * Removes the Event EJBLocalObject with the specified key.
     */       
	public void remove(Object key) throws RemoveException, EJBException {
		// remove has no return value, so a recorded unchecked exception can reach the caller only
		// through postInvoke.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] args = null;
        
    	try {
    		if (container.doesJaccNeedsEJBArguments(this)) {
    			args = new Object[1];
    			args[0] = key;
    		}

            // Invoke preInvoke on the BeanO which throws any Exceptions that the   
            // method is to handle. 
            
    		EJSCMPEventHomeBean_5e7d398c beanRef = (EJSCMPEventHomeBean_5e7d398c) container.preInvoke(this, 
    				3, s, args);
           
            // Invoke the bean method. 
            
            beanRef.remove(key);  
        }
        catch (RemoveException ex) {
            // RemoveException is the only exception this method rethrows directly.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex) {
            // EJBException is caught before Throwable so it is recorded as unchecked like the
            // others instead of escaping here.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex2) {
            s.setUncheckedLocalException(ex2);
        }
        finally {
            try {
            	// Index 3 ties postInvoke to this remove call.
            	container.postInvoke(this, 3, s);
            } catch (RemoteException ex3) {
            	s.setUncheckedLocalException(ex3);
            }
            finally {
            	container.putEJSDeployedSupport(s);
            }
        } 
    }
    
}
