/*
 * Local home for the process-control entity. It creates records with just a key or with all their
 * fields, and finds one by its key.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities;

import javax.ejb.EJBLocalHome;

public interface ProcessControlLocalHome extends EJBLocalHome {

	public ProcessControlLocal create(java.lang.Long processConId)
			throws javax.ejb.CreateException;
	public ProcessControlLocal create(java.lang.Long processConId,
			java.lang.Long prodentityId, java.lang.String processConInstPK,
			java.sql.Timestamp nextProcessDt, java.lang.String lastUpdateUser)
			throws javax.ejb.CreateException;
	public ProcessControlLocal findByPrimaryKey(ProcessControlKey pk)
			throws javax.ejb.FinderException;
	
}
