/*
 * Local client view of the process-action entity, reached from within the same JVM. Each getter
 * and setter pair maps to one abstract persistent field of ProcessActionBean, including the key,
 * which has a setter here.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities;

import com.dalmeto.commoncomponents.eventmanager.ProcessActionObj;

import javax.ejb.EJBLocalObject;

public interface ProcessActionLocal extends EJBLocalObject {

	public void setEntityEventCatId(java.lang.Long entityEventCatId);
	public java.lang.Long getEntityEventCatId();
	public void setEventStatus(java.lang.Long eventStatus);
	public java.lang.Long getEventStatus();
	public void setLastUpdateDt(java.sql.Timestamp lastUpdateDt);
	public java.sql.Timestamp getLastUpdateDt();
	public void setLastUpdateUser(java.lang.String lastUpdateUser);
	public java.lang.String getLastUpdateUser();
	public void setNextProcessDt(java.sql.Timestamp nextProcessDt);
	public java.sql.Timestamp getNextProcessDt();
	public void setProcessActionId(java.lang.Long processActionId);
	public java.lang.Long getProcessActionId();
	/**
	 * Returns a new ProcessActionObj filled from all seven fields, so setter calls on that object
	 * later don't change the entity.
	 */
	public ProcessActionObj getProcessActionObj();
	public void setProcessConId(java.lang.Long processConId);
	public java.lang.Long getProcessConId();
	
	
}
