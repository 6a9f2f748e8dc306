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
 * Home for ProcessControl entities, keyed by processConId alone. Both create paths follow the same
 * container sequence.
 */
public class EJSCMPProcessControlHomeBean_1ef2da8b extends EJSHome {
	
	public EJSCMPProcessControlHomeBean_1ef2da8b () throws RemoteException {
		super();
	} 
	
    public Object keyFromBean(EntityBean bean) {
        ProcessControlKey primaryKey = new ProcessControlKey();
        // Casts to ConcreteProcessControl_1ef2da8b; an EntityBean of another type throws
        // ClassCastException.
        primaryKey.processConId = ((ConcreteProcessControl_1ef2da8b)bean).getProcessConId();
        
        return primaryKey;
    }
	
    /**
     * Builds a key without touching the bean; null is kept as given.
     */
    public ProcessControlKey keyFromFields (Long processConId) {
        ProcessControlKey primaryKey = new ProcessControlKey();
        primaryKey.processConId = processConId;
        
        return primaryKey;
    }
         
    /**
     * The five arguments are passed unchanged to both ejbCreate and ejbPostCreate.
     */
    public ProcessControlLocal create_Local(Long processConId, Long prodentityId, String processConInstPK, Timestamp nextProcessDt, String lastUpdateUser)throws CreateException, java.rmi.RemoteException {
        
        BeanO beanO = null;
        Object primaryKey = null;
        boolean createCompleted = false;
        boolean createFailed = false;
    
        try {
        
            // Creates a new BeanO, EJBObject, and enterprise bean instance.    
            beanO = super.createBeanO();
        
            ProcessControlBean beanRef = (ProcessControlBean) beanO.getEnterpriseBean();
        
            // preEjbCreate() tells whether the post-create completion has to run afterwards.
            createCompleted = super.preEjbCreate(beanO); 
        
            beanRef.ejbCreate(processConId, prodentityId, processConInstPK, nextProcessDt, lastUpdateUser);
        
            // Must follow ejbCreate, since the key is read from the bean's processConId, and must
            // precede postCreate_Local, which is given the key.
            primaryKey = keyFromBean(beanRef);  // get key
        
            // Create the bean's EJB Object.  Pass over the primary key.
            ProcessControlLocal ejbRef = (ProcessControlLocal) 
                super.postCreate_Local(beanO, primaryKey, true);  
        
            beanRef.ejbPostCreate(processConId, prodentityId, processConInstPK, nextProcessDt, lastUpdateUser);
        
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
            // Anything other than CreateException or RemoteException is rethrown as
            // CreateFailureException wrapping the original Throwable.
            throw new CreateFailureException(err);
        } finally {

            // Complete processing for CMP post-create
            // only if preEjbCreate asked for it and the creation succeeded
            if (createCompleted && !createFailed) {
                // Runs only on full success after preEjbCreate returned true.
                super.afterPostCreateCompletion(beanO);
            }
            if (createFailed) {
                // Receives null if createBeanO threw before beanO was assigned.
                super.createFailure(beanO);
            }
        }
            
    }      
        
	public ProcessControlLocal findByPrimaryKey_Local(ProcessControlKey primaryKey) 
		throws FinderException, java.rmi.RemoteException {
        
    	// Lookup by key goes through activateBean_Local; the result is cast to
    	// ProcessControlLocal.
    	return (ProcessControlLocal) super.activateBean_Local(primaryKey);
        
	}   

    /**
     * Single-argument create, following the same sequence and failure handling as the
     * five-argument form.
     */
    public ProcessControlLocal create_Local(Long processConId)throws CreateException, java.rmi.RemoteException {
        
        BeanO beanO = null;
        Object primaryKey = null;
        boolean createCompleted = false;
        boolean createFailed = false;
    
        try {
        
            // Creates a new BeanO, EJBObject, and enterprise bean instance.    
            beanO = super.createBeanO();
        
            ProcessControlBean beanRef = (ProcessControlBean) beanO.getEnterpriseBean();
        
            // preEjbCreate() tells whether the post-create completion has to run afterwards.
            createCompleted = super.preEjbCreate(beanO); 
        
            beanRef.ejbCreate(processConId);
        
            primaryKey = keyFromBean(beanRef);  // get key
        
            // Create the bean's EJB Object.  Pass over the primary key.
            ProcessControlLocal ejbRef = (ProcessControlLocal) 
                super.postCreate_Local(beanO, primaryKey, true);  
        
            beanRef.ejbPostCreate(processConId);
        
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
        
}
