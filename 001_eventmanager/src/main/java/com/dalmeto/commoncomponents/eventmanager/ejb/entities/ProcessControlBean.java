/*
 * Container-managed entity for a process-control record, holding a Long key, a prodentityId, an
 * instance key string, a next-process time and last-update details. The container supplies the
 * abstract accessors. The full create overload fills every field and stamps the update time.
 * getProcessControlObj copies the fields into a plain value object for callers, and each lifecycle
 * callback other than the context pair does nothing.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities;

import com.dalmeto.commoncomponents.eventmanager.ProcessControlObj;

import java.sql.Timestamp;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public abstract class ProcessControlBean implements EntityBean {

	/**
	 * Holds the container's context between setEntityContext and unsetEntityContext, and is null
	 * outside that span.
	 */
	private EntityContext myEntityCtx;

	public void setEntityContext(EntityContext ctx){
		myEntityCtx = ctx ;
	}
	public EntityContext getEntityContext(){
		return myEntityCtx ;
	}
	public abstract void setLastUpdateDt(Timestamp lastUpdateDt);
	public abstract java.sql.Timestamp getLastUpdateDt() ;
	public abstract void setLastUpdateUser(String lastUpdateUser);
	public abstract java.lang.String getLastUpdateUser() ;
	public abstract void setNextProcessDt(Timestamp nextProcessDt);
	public abstract java.sql.Timestamp getNextProcessDt() ;
	public abstract void setProcessConId(java.lang.Long processConId);
	public abstract java.lang.Long getProcessConId() ;
	public abstract void setProcessConInstPK(String processConInstPK);
	public abstract java.lang.String getProcessConInstPK() ;
	
	/**
	 * Builds a new ProcessControlObj from the six persistent fields on each call, so the result
	 * shows the field values at the time of the call.
	 */
	public ProcessControlObj getProcessControlObj(){
		ProcessControlObj obj = new ProcessControlObj();
		
		obj.setNextProcessDate(getNextProcessDt());
		obj.setProcessControlInstanceKey(getProcessConInstPK());
		obj.setLastUpdateDate(getLastUpdateDt());
		obj.setProcessConId(getProcessConId());
		obj.setLastUpdateUser(getLastUpdateUser());
		obj.setProdEntityId(getProdentityId());
		
		return obj;
	}

	public abstract void setProdentityId(java.lang.Long prodentityId);
	public abstract java.lang.Long getProdentityId() ;
	public void ejbActivate(){
	}
	public ProcessControlKey ejbCreate(Long processConId)
			throws javax.ejb.CreateException{
		setProcessConId(processConId);
		// Sets only the key field, and this overload assigns none of the other fields.
		return null;
	}
	
	public ProcessControlKey ejbCreate(Long processConId,
														Long prodentityId, String processConInstPK, Timestamp nextProcessDt,
														String lastUpdateUser)
														throws javax.ejb.CreateException{
		setProcessConId(processConId);
		setProdentityId(prodentityId);
		setProcessConInstPK(processConInstPK);
		setNextProcessDt(nextProcessDt);		
	
		// The update time is taken from the clock here, not from the caller, so each record made
		// through this overload carries the moment it was created.
		setLastUpdateDt(new Timestamp(System.currentTimeMillis()));
		setLastUpdateUser(lastUpdateUser);

		return new ProcessControlKey(getProcessConId());
	}
	public void ejbLoad(){
	}
	public void ejbPassivate(){
	}
	public void ejbPostCreate(Long processConId,
														Long prodentityId, String processConInstPK, Timestamp nextProcessDt,
														String lastUpdateUser)
														throws javax.ejb.CreateException{
	}
	public void ejbPostCreate(Long processConId)
			throws javax.ejb.CreateException{
	}
	public void ejbRemove()
			throws javax.ejb.RemoveException{
	}
	public void ejbStore(){
	}
	public void unsetEntityContext(){
		myEntityCtx = null;
	}
}
