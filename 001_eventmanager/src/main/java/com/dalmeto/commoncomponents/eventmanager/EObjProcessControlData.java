/*
 * Declares the select, insert, update and delete statements for PROCESSCONTROL through SQL
 * annotations. The insert and update bind named markers such as :processConId to the same-named
 * properties of the EObjProcessControl passed in, while the select and delete bind one positional
 * id.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.ibm.pdq.annotation.Select;
import com.ibm.pdq.annotation.Update;

public interface EObjProcessControlData {

	public static final String copyright = "Licensed Materials -- Property of Example Vendor\n"
			+ "(c) Copyright Example Vendor 2013, 2014\n"
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	@Select(sql = "SELECT LAST_UPDATE_DT, LAST_UPDATE_USER, NEXT_PROCESS_DT, PROCESSCON_ID,  PROCESSCON_INST_PK, PRODENTITY_ID  FROM "
			+ "PROCESSCONTROL  WHERE PROCESSCON_ID = ?")
	public EObjProcessControl getEObjProcessControl(Long processConId);


	@Update(sql = "INSERT INTO PROCESSCONTROL (LAST_UPDATE_DT, LAST_UPDATE_USER,  NEXT_PROCESS_DT, PROCESSCON_ID, "
			+ "PROCESSCON_INST_PK, PRODENTITY_ID)  VALUES (:lastUpdateDt, :lastUpdateUser, :nextProcessDate, "
			+ ":processConId,    :processControlInstanceKey, :prodEntityId)")
	public int createEObjProcessControl(EObjProcessControl processControl);

	/**
	 * The WHERE clause also requires LAST_UPDATE_DT to equal oldLastUpdateDt, so the call returns
	 * 0 when the row changed after it was read, and callers must test the count.
	 */
	@Update(sql = "UPDATE PROCESSCONTROL  SET LAST_UPDATE_DT = :lastUpdateDt, LAST_UPDATE_USER = :lastUpdateUser,      "
			+ "NEXT_PROCESS_DT = :nextProcessDate, PROCESSCON_INST_PK = :processControlInstanceKey,      "
			+ "PRODENTITY_ID = :prodEntityId  WHERE PROCESSCON_ID = :processConId and LAST_UPDATE_DT = :oldLastUpdateDt")
	public int updateEObjProcessControl(EObjProcessControl processControl);
	
	
	@Update(sql = "DELETE FROM PROCESSCONTROL WHERE PROCESSCON_ID = ?")
	public int deleteEObjProcessControl(Long processConId);

}
