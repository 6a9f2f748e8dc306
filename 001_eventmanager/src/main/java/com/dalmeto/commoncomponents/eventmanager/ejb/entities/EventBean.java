/*
 * Abstract entity bean for an event whose persistent fields are the abstract get/set pairs, with
 * bodies supplied by the container under container-managed persistence. The two ejbCreate methods
 * fill those fields, and each is paired with an ejbPostCreate taking the same parameters.
 * getEventObj copies the stored fields into a fresh EventObj for callers. The entity context is
 * held from setEntityContext until unsetEntityContext clears it; the other lifecycle callbacks do
 * nothing.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities;

import com.dalmeto.commoncomponents.eventmanager.EventObj;

import java.sql.Timestamp;

import javax.ejb.EntityContext;

/**
 * Abstract Entity Bean implementation class for Entity: EventBean
 *
 */
public abstract class EventBean implements javax.ejb.EntityBean {

	/**
	 * Set by setEntityContext and cleared in unsetEntityContext; it is null outside that window.
	 */
	private javax.ejb.EntityContext myEntityCtx;
	
	//Inserted container managed persistence logic.
    public abstract void setCreatedDt(java.sql.Timestamp arg);
    public abstract java.sql.Timestamp getCreatedDt();
    public abstract void setDescription(java.lang.String arg);
    public abstract java.lang.String getDescription();
    public abstract void setEndDt(java.sql.Timestamp arg);
    public abstract java.sql.Timestamp getEndDt();
    
    public void setEntityContext(javax.ejb.EntityContext ctx) {
        myEntityCtx = ctx;
    }
	
    public EntityContext getEntityContext() {
	    	return myEntityCtx;
    }
	
	public abstract void setEventDefTpCd(java.lang.Long arg);
    public abstract java.lang.Long getEventDefTpCd();

    public abstract void setEventId(java.lang.Long arg);
    public abstract java.lang.Long getEventId();
    public abstract void setEventTrigger(java.lang.String arg);
    public abstract java.lang.String getEventTrigger();
    public abstract void setLastUpdateDt(java.sql.Timestamp arg);
    public abstract java.sql.Timestamp getLastUpdateDt();
    public abstract void setLastUpdateUser(java.lang.String arg);
    public abstract java.lang.String getLastUpdateUser();
    public abstract void setNotifEffectDt(java.sql.Timestamp arg);
    public abstract java.sql.Timestamp getNotifEffectDt();
    public abstract void setProcessActionId(java.lang.Long arg);
    public abstract java.lang.Long getProcessActionId();
    public EventObj getEventObj()
    {
        // A new EventObj is built on each call, so changing it through its setters does not change
        // the stored fields.
        EventObj eObj = new EventObj();
        eObj.setCreationDate(getCreatedDt());
        eObj.setDescription(getDescription());
        eObj.setEndDate(getEndDt());
        eObj.setEventDefTpCd(getEventDefTpCd());
		eObj.setEventID(getEventId());
		eObj.setEventTrigger(getEventTrigger());
		eObj.setLastUpdateDate(getLastUpdateDt());
		eObj.setLastUpdateUser(getLastUpdateUser());
		eObj.setProcessActionId(getProcessActionId());
		
		return eObj;
	}
    
	public void ejbActivate() {

	}

	/**
	 * ejbCreate method to create the EventBean 
	 * 
	 * @param eventId
	 * @return null
	 * @throws javax.ejb.CreateException
	 */
	public EventKey ejbCreate(java.lang.Long eventId) 
		throws javax.ejb.CreateException {
		
		setEventId(eventId);
		// Returning null follows the container-managed rule that the container builds the primary
		// key from the persistent fields, here the event id just set.
		return null;
	}
	
	/**
	 * ejbCreate method to create the EventBean
	 * 
	 * @param eventObj
	 * @param prcActId
	 * @return EventKey
	 * @throws javax.ejb.CreateException
	 */
	public EventKey ejbCreate (EventObj eventObj, java.lang.Long prcActId) 
		throws javax.ejb.CreateException {
		
		// eventObj must not be null, because its getters are called without a check.
		setEventId(eventObj.getEventID());	
		setCreatedDt(eventObj.getCreationDate());
		setDescription(eventObj.getDescription());
		setEventTrigger(eventObj.getEventTrigger());
		setEventDefTpCd(eventObj.getEventDefTpCd());
		setProcessActionId(prcActId);
		// The last-update time is always the clock time at creation, whatever eventObj holds; the
		// process action id comes from prcActId, not from eventObj.
		setLastUpdateDt(new Timestamp(System.currentTimeMillis()));
		setLastUpdateUser(eventObj.getLastUpdateUser());
		setEndDt(eventObj.getEndDate());
	
		// The key wraps the id read back from the field just set, so it carries the value of
		// eventObj.getEventID().
		return new EventKey(getEventId());
	}

	/* (non-Javadoc)
	 * @see javax.ejb.EntityBean#ejbLoad()
	 */
	public void ejbLoad() {

	}

	/* (non-Javadoc)
	 * @see javax.ejb.EntityBean#ejbPassivate()
	 */
	public void ejbPassivate() {

	}

	/**
	 * ejbPostCreate method to create the EventBean 
	 * 
	 * @param eventId
	 * @throws javax.ejb.CreateException
	 */
	
	public void ejbPostCreate(java.lang.Long eventId)
			throws javax.ejb.CreateException {

			}
	
	
	/**
	 * ejbPostCreate method to create the EventBean 
	 * 
	 * @param eventObj
	 * @param prcActId
	 * @throws javax.ejb.CreateException
	 */
	public void ejbPostCreate (EventObj eventObj, java.lang.Long prcActId) 
		throws javax.ejb.CreateException { }

	/* (non-Javadoc)
	 * @see javax.ejb.EntityBean#ejbRemove()
	 */
	public void ejbRemove() throws javax.ejb.RemoveException {

	}

	/* (non-Javadoc)
	 * @see javax.ejb.EntityBean#ejbStore()
	 */
	public void ejbStore() {

	}

	/* (non-Javadoc)
	 * @see javax.ejb.EntityBean#unsetEntityContext()
	 */
	public void unsetEntityContext() {
		myEntityCtx = null;
	}

}
