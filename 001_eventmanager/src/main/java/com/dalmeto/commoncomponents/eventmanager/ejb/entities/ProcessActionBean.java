package com.dalmeto.commoncomponents.eventmanager.ejb.entities;

import com.dalmeto.commoncomponents.eventmanager.ProcessActionObj;

import java.sql.Timestamp;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * Container-managed entity for a process action. The abstract accessors are the persistent fields,
 * and the container supplies their implementations.
 */
public abstract class ProcessActionBean implements EntityBean {

	private EntityContext myEntityCtx;

	/**
	 * Set the associated entity context. The container invokes this method on
	 * an instance after the instance has been created.
	 *
	 * This method is called in an unspecified transaction context.
	 *
	 * @param ctx An <code>EntityContext</code> interface for the instance.
	 */
	public void setEntityContext(EntityContext ctx){
		myEntityCtx = ctx ;
	}
	/**
	 * Return the associated entity context. This method should not be used outside of the scope of the implementations of entity bean methods.
	 *
	 * @return myEntityCtx The associated entity context.
	 */
	public EntityContext getEntityContext(){
		return myEntityCtx ;
	}
	public abstract void setEntityEventCatId(java.lang.Long entityEventCatId);
	public abstract java.lang.Long getEntityEventCatId() ;
	public abstract void setEventStatus(java.lang.Long eventStatus);
	public abstract java.lang.Long getEventStatus() ;
	public abstract void setLastUpdateDt(Timestamp lastUpdateDt);
	public abstract java.sql.Timestamp getLastUpdateDt() ;
	public abstract void setLastUpdateUser(String lastUpdateUser);
	public abstract java.lang.String getLastUpdateUser() ;
	public abstract void setNextProcessDt(Timestamp nextProcessDt);
	public abstract java.sql.Timestamp getNextProcessDt() ;
	public abstract void setProcessActionId(java.lang.Long processActionId);
	public abstract java.lang.Long getProcessActionId() ;
	public abstract void setProcessConId(java.lang.Long processConId);
	public abstract java.lang.Long getProcessConId() ;
	public void ejbActivate(){
	}
	/**
	 * Sets only the key, so every other field stays null until set later. Returning null follows
	 * the CMP convention, because the container derives the key from the fields.
	 */
	public ProcessActionKey ejbCreate(Long processActionId)
			throws javax.ejb.CreateException{
		setProcessActionId(processActionId);
		return null;
	}
	public void ejbLoad(){
	}
	public void ejbPassivate(){
	}
	/**
	 * Each ejbCreate needs a matching ejbPostCreate with the same arguments. Nothing has to happen
	 * once the row exists.
	 */
	public void ejbPostCreate(Long processActionId)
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
	/**
	 * lastUpdateDt is taken from the clock here rather than from the caller, so it records when
	 * the row was created.
	 */
	public ProcessActionKey ejbCreate(Long processActionId, Long processConId,
														Long entityEventCatId, Timestamp nextProcessDt, Long eventStatus,
														String lastUpdateUser)
														throws javax.ejb.CreateException{
		setProcessActionId(processActionId);
		setProcessConId(processConId);
		setEntityEventCatId(entityEventCatId);
		setEventStatus(eventStatus);
		setNextProcessDt(nextProcessDt);

		setLastUpdateDt(new Timestamp(System.currentTimeMillis()));
		setLastUpdateUser(lastUpdateUser);

		return new ProcessActionKey(getProcessActionId());
	}
	public void ejbPostCreate(Long processActionId, Long processConId,
														Long entityEventCatId, Timestamp nextProcessDt, Long eventStatus,
														String lastUpdateUser)
														throws javax.ejb.CreateException{
	}

	/**
	 * Builds a new ProcessActionObj on every call, carrying all seven persistent fields.
	 */
	public ProcessActionObj getProcessActionObj(){
		ProcessActionObj obj = new ProcessActionObj();

		obj.setProcessActionId(getProcessActionId());
		obj.setProcessConId(getProcessConId());
		obj.setEntityEventCatId(getEntityEventCatId());
		obj.setEventStatus(getEventStatus());
		obj.setNextProcessDate(getNextProcessDt());
		obj.setLastUpdateDate(getLastUpdateDt());
		obj.setLastUpdateUser(getLastUpdateUser());

		return obj;
	}


}
