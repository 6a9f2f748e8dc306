package com.dalmeto.commoncomponents.eventmanager.ejb.entities;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;

/**
 * Home for ProcessAction entities, keyed by processActionId alone. Both create paths share one
 * sequence: new BeanO, preEjbCreate, ejbCreate, key, postCreate_Local, ejbPostCreate,
 * afterPostCreate.
 */
public class EJSCMPProcessActionHomeBean_aaf9626a extends EJSHome {
	
	public EJSCMPProcessActionHomeBean_aaf9626a () throws RemoteException {
		super();
	} 
	
    /**
     * Casts to ConcreteProcessAction_aaf9626a; an EntityBean of another type throws
     * ClassCastException.
     */
    public Object keyFromBean(EntityBean bean) {
        ProcessActionKey primaryKey = new ProcessActionKey();
        primaryKey.processActionId = ((ConcreteProcessAction_aaf9626a)bean).getProcessActionId();
        
        return primaryKey;
    }
	
    /**
     * Builds a key without touching the bean; null is kept as given.
     */
    public ProcessActionKey keyFromFields (Long processActionId) {
        ProcessActionKey primaryKey = new ProcessActionKey();
        primaryKey.processActionId = processActionId;
        
        return primaryKey;
    }
         
    /**
     * All six arguments go unchanged to both ejbCreate and ejbPostCreate, so both steps see the
     * same values.
     */
    public ProcessActionLocal create_Local(Long processActionId, Long processConId, Long entityEventCatId, Timestamp nextProcessDt, Long eventStatus, String lastUpdateUser)throws CreateException, java.rmi.RemoteException {
        
        BeanO beanO = null;
        Object primaryKey = null;
        boolean createCompleted = false;
        boolean createFailed = false;
    
        try {
        
            // Creates a new BeanO, EJBObject, and enterprise bean instance.    
            beanO = super.createBeanO();
        
            ProcessActionBean beanRef = (ProcessActionBean) beanO.getEnterpriseBean();
        
            // preEjbCreate() tells whether the post-create completion has to run afterwards.
            createCompleted = super.preEjbCreate(beanO); 
        
            beanRef.ejbCreate(processActionId, processConId, entityEventCatId, nextProcessDt, eventStatus, lastUpdateUser);
        
            // Must follow ejbCreate, because the key is taken from the bean's processActionId, and
            // must precede postCreate_Local, which is given the key.
            primaryKey = keyFromBean(beanRef);  // get key
        
            // Create the bean's EJB Object.  Pass over the primary key.
            ProcessActionLocal ejbRef = (ProcessActionLocal) 
                super.postCreate_Local(beanO, primaryKey, true);  
        
            beanRef.ejbPostCreate(processActionId, processConId, entityEventCatId, nextProcessDt, eventStatus, lastUpdateUser);
        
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
            // Any failure that is not a CreateException or RemoteException is rethrown as
            // CreateFailureException wrapping the original Throwable.
            throw new CreateFailureException(err);
        } finally {

            // Complete processing for CMP post-create
            // only if preEjbCreate asked for it and the creation succeeded
            if (createCompleted && !createFailed) {
                // Runs only when every step succeeded and preEjbCreate returned true. A failure
                // anywhere, even in afterPostCreate, suppresses it.
                super.afterPostCreateCompletion(beanO);
            }
            if (createFailed) {
                // Receives null if createBeanO failed before beanO was assigned.
                super.createFailure(beanO);
            }
        }
            
    }      
        
    public ProcessActionLocal create_Local(Long processActionId)throws CreateException, java.rmi.RemoteException {
        
        BeanO beanO = null;
        Object primaryKey = null;
        boolean createCompleted = false;
        boolean createFailed = false;
    
        try {
        
            // Creates a new BeanO, EJBObject, and enterprise bean instance.    
            beanO = super.createBeanO();
        
            ProcessActionBean beanRef = (ProcessActionBean) beanO.getEnterpriseBean();
        
            // preEjbCreate() tells whether the post-create completion has to run afterwards.
            createCompleted = super.preEjbCreate(beanO); 
        
            beanRef.ejbCreate(processActionId);
        
            primaryKey = keyFromBean(beanRef);  // get key
        
            // Create the bean's EJB Object.  Pass over the primary key.
            ProcessActionLocal ejbRef = (ProcessActionLocal) 
                super.postCreate_Local(beanO, primaryKey, true);  
        
            beanRef.ejbPostCreate(processActionId);
        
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
        
	public ProcessActionLocal findByPrimaryKey_Local(ProcessActionKey primaryKey) 
		throws FinderException, java.rmi.RemoteException {
        
    	// Lookup by key goes through activateBean_Local; the result is cast to ProcessActionLocal.
    	return (ProcessActionLocal) super.activateBean_Local(primaryKey);
        
	}   
}
