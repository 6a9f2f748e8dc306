/*
 * Local home for the process-action entity, used to create records and to look one up by its key.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities;

import javax.ejb.EJBLocalHome;

public interface ProcessActionLocalHome extends EJBLocalHome {

	public ProcessActionLocal create(java.lang.Long processActionId)
			throws javax.ejb.CreateException;
	/**
	 * Sets every field from the arguments and stamps the last-update time with the current clock.
	 */
	public ProcessActionLocal create(java.lang.Long processActionId, java.lang.Long processConId,
			java.lang.Long entityEventCatId, java.sql.Timestamp nextProcessDt,
			java.lang.Long eventStatus, java.lang.String lastUpdateUser)
			throws javax.ejb.CreateException;
	public ProcessActionLocal findByPrimaryKey(ProcessActionKey pk)
			throws javax.ejb.FinderException;
	
}
