package com.dalmeto.commoncomponents.eventmanager.ejb.entities;

import com.dalmeto.commoncomponents.eventmanager.EventObj;

/**
 * EventLocalHome
 * This is the local home interface for the local beans
 *
 */
public interface EventLocalHome extends javax.ejb.EJBLocalHome {
	
	public EventLocal create(java.lang.Long eventId)
			 throws javax.ejb.CreateException;

		
	/**
	 * The eventId of eventObj becomes the primary key, and prcActId is stored as processActionId.
	 */
	public EventLocal create(EventObj eventObj, Long prcActId)
		throws javax.ejb.CreateException;

	public EventLocal findByPrimaryKey(EventKey eventKey)
		throws javax.ejb.FinderException;
	
}
