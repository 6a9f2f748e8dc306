package com.dalmeto.commoncomponents.eventmanager.ejb.entities;

import com.dalmeto.commoncomponents.eventmanager.EventObj;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;

/**
 * Home for Event entities. Both create paths run the same container sequence and differ only in
 * the arguments passed to ejbCreate and ejbPostCreate.
 */
public class EJSCMPEventHomeBean_5e7d398c extends EJSHome {
	
	public EJSCMPEventHomeBean_5e7d398c () throws RemoteException {
		super();
	} 
	
    /**
     * The key carries only eventId. The bean must be a ConcreteEvent_5e7d398c; any other
     * EntityBean fails the cast with ClassCastException.
     */
    public Object keyFromBean(EntityBean bean) {
        EventKey primaryKey = new EventKey();
        primaryKey.eventId = ((ConcreteEvent_5e7d398c)bean).getEventId();
        
        return primaryKey;
    }
	
    /**
     * Builds a key without touching any bean; a null eventId yields a key holding null.
     */
    public EventKey keyFromFields (Long eventId) {
        EventKey primaryKey = new EventKey();
        primaryKey.eventId = eventId;
        
        return primaryKey;
    }
         
    public EventLocal create_Local(EventObj eventObject, Long prcActId)throws CreateException, java.rmi.RemoteException {
        
        BeanO beanO = null;
        Object primaryKey = null;
        boolean createCompleted = false;
        boolean createFailed = false;
    
        try {
        
            // Creates a new BeanO, EJBObject, and enterprise bean instance.    
            beanO = super.createBeanO();
        
            EventBean beanRef = (EventBean) beanO.getEnterpriseBean();
        
            // preEjbCreate() tells whether the post-create completion has to run afterwards.
            createCompleted = super.preEjbCreate(beanO); 
        
            beanRef.ejbCreate(eventObject, prcActId);
        
            // Read after ejbCreate, so the key reflects the eventId the bean holds once ejbCreate
            // has run. postCreate_Local needs this key before ejbPostCreate can run.
            primaryKey = keyFromBean(beanRef);  // get key
        
            // Create the bean's EJB Object.  Pass over the primary key.
            EventLocal ejbRef = (EventLocal) 
                super.postCreate_Local(beanO, primaryKey, true);  
        
            beanRef.ejbPostCreate(eventObject, prcActId);
        
            super.afterPostCreate(beanO, primaryKey);
        
            return ejbRef; // Return the local EJB object
            
        } catch (javax.ejb.CreateException ex) {
            createFailed = true;
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            createFailed = true;
            throw ex;
        } catch (Throwable err) {
            // Checked CreateException and RemoteException pass through unchanged; anything else,
            // including errors, is wrapped in CreateFailureException. Every failure path sets
            // createFailed first so the finally block cleans up.
            createFailed = true;
            throw new CreateFailureException(err);
        } finally {

            // Complete processing for CMP post-create
            // only if preEjbCreate asked for it and the creation succeeded
            if (createCompleted && !createFailed) {
                // Skipped when preEjbCreate returned false or never ran, since createCompleted
                // then stays false.
                super.afterPostCreateCompletion(beanO);
            }
            if (createFailed) {
                // If createBeanO itself threw, beanO is still null here.
                super.createFailure(beanO);
            }
        }
            
    }      
        
    public EventLocal create_Local(Long eventId)throws CreateException, java.rmi.RemoteException {
        
        BeanO beanO = null;
        Object primaryKey = null;
        boolean createCompleted = false;
        boolean createFailed = false;
    
        try {
        
            // Creates a new BeanO, EJBObject, and enterprise bean instance.    
            beanO = super.createBeanO();
        
            EventBean beanRef = (EventBean) beanO.getEnterpriseBean();
        
            // preEjbCreate() tells whether the post-create completion has to run afterwards.
            createCompleted = super.preEjbCreate(beanO); 
        
            beanRef.ejbCreate(eventId);
        
            primaryKey = keyFromBean(beanRef);  // get key
        
            // Create the bean's EJB Object.  Pass over the primary key.
            EventLocal ejbRef = (EventLocal) 
                super.postCreate_Local(beanO, primaryKey, true);  
        
            beanRef.ejbPostCreate(eventId);
        
            super.afterPostCreate(beanO, primaryKey);
        
            return ejbRef; // Return the local EJB object
            
        } catch (javax.ejb.CreateException ex) {
            createFailed = true;
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            createFailed = true;
            throw ex;
        } catch (Throwable err) {
            createFailed = true;
            throw new CreateFailureException(err);
        } finally {

            // Complete processing for CMP post-create
            // only if preEjbCreate asked for it and the creation succeeded
            if (createCompleted && !createFailed) {
                super.afterPostCreateCompletion(beanO);
            }
            if (createFailed) {
                super.createFailure(beanO);
            }
        }
            
    }      
        
	/**
	 * Lookup by key goes through activateBean_Local; the result is cast to this home's local
	 * interface.
	 */
	public EventLocal findByPrimaryKey_Local(EventKey primaryKey) 
		throws FinderException, java.rmi.RemoteException {
        
    	return (EventLocal) super.activateBean_Local(primaryKey);
        
	}   
}
