/*
 * Local client view of the process-control entity, with getters and setters for its persistent
 * fields and a snapshot copy into a ProcessControlObj.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities;

import com.dalmeto.commoncomponents.eventmanager.ProcessControlObj;

import javax.ejb.EJBLocalObject;

public interface ProcessControlLocal extends EJBLocalObject {

	public void setLastUpdateDt(java.sql.Timestamp lastUpdateDt);
	public java.sql.Timestamp getLastUpdateDt();
	public void setLastUpdateUser(java.lang.String lastUpdateUser);
	public java.lang.String getLastUpdateUser();
	public void setNextProcessDt(java.sql.Timestamp nextProcessDt);
	public java.sql.Timestamp getNextProcessDt();
	/**
	 * The key has a getter only, so local clients can't change processConId once the record
	 * exists.
	 */
	public java.lang.Long getProcessConId();
	public void setProcessConInstPK(java.lang.String processConInstPK);
	public java.lang.String getProcessConInstPK();
	public ProcessControlObj getProcessControlObj();
	public void setProdentityId(java.lang.Long prodentityId);
	public java.lang.Long getProdentityId();
	
	
}
