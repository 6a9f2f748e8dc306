/*
 * Local interface through which clients read and write an event entity's fields one at a time, or
 * take them all at once through getEventObj. Its accessors mirror the abstract persistent
 * accessors of EventBean.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities;

import com.dalmeto.commoncomponents.eventmanager.EventObj;

/**
 * Event Local Interface. 
 */

public interface EventLocal extends javax.ejb.EJBLocalObject {
	
	public void setCreatedDt(java.sql.Timestamp arg);
    
    public java.sql.Timestamp getCreatedDt();
    
	public void setDescription(java.lang.String arg);
    
	public java.lang.String getDescription();
    
	public void setEndDt(java.sql.Timestamp arg);
    
	public java.sql.Timestamp getEndDt();
    
	public void setEventId(java.lang.Long arg);
    
	public java.lang.Long getEventId();
    /**
     * Each call yields a new EventObj filled from the stored fields.
     */
    public EventObj getEventObj();
	public void setEventTrigger(java.lang.String arg);
    
	public java.lang.String getEventTrigger();
    
	public void setLastUpdateDt(java.sql.Timestamp arg);
    
	public java.sql.Timestamp getLastUpdateDt();
    
	public void setLastUpdateUser(java.lang.String arg);
    
	public java.lang.String getLastUpdateUser();
    
	public void setNotifEffectDt(java.sql.Timestamp arg);
    
	public java.sql.Timestamp getNotifEffectDt();
    
	public void setProcessActionId(java.lang.Long arg);
    
	public java.lang.Long getProcessActionId();

	public java.lang.Long getEventDefTpCd();

	public void setEventDefTpCd(java.lang.Long arg);
}
