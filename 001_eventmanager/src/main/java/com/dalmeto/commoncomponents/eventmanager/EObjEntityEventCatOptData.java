/*
 * Declares the SQL for reading, inserting, updating and deleting ENTITYEVENTCATOPT rows, binding
 * either a single id or the properties of an EObjEntityEventCatOpt.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.ibm.pdq.annotation.Select;
import com.ibm.pdq.annotation.Update;

public interface EObjEntityEventCatOptData {

    public static final String copyright = "Licensed Materials -- Property of IBM\n(c) Copyright IBM Corp. 2013, 2014\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 
    
	@Select(sql="SELECT LAST_UPDATE_DT, LAST_UPDATE_USER, " +
            "DESCRIPTION, ENTEVENTCATOPT_ID, " + 
            " NAME " +
            " FROM ENTITYEVENTCATOPT " +
            " WHERE ENTEVENTCATOPT_ID = ?")
	EObjEntityEventCatOpt getEObjEntityEventCatOpt(Long eObjEntityEventCatOptEntEventCatOptId);
	
	/**
	 * ENTEVENTCATOPT_ID comes from the object, so the caller must set the id before calling this.
	 */
	@Update(sql="INSERT INTO ENTITYEVENTCATOPT (LAST_UPDATE_DT, LAST_UPDATE_USER, " +
            " DESCRIPTION, ENTEVENTCATOPT_ID, NAME) " +
            " VALUES (:lastUpdateDt, :lastUpdateUser, " +
            ":description, :entEventCatOptId, " +
            "   :name)")
	int createEObjEntityEventCatOpt(EObjEntityEventCatOpt eObjEntityEventCatOpt);
	
	/**
	 * Updates only when the stored LAST_UPDATE_DT equals oldLastUpdateDt, so a row changed since
	 * it was read returns a count of 0.
	 */
	@Update(sql="UPDATE ENTITYEVENTCATOPT " +
            " SET LAST_UPDATE_DT = :lastUpdateDt, LAST_UPDATE_USER = :lastUpdateUser, " +
            "     DESCRIPTION = :description, NAME = :name " +
            " WHERE ENTEVENTCATOPT_ID = :entEventCatOptId and LAST_UPDATE_DT = :oldLastUpdateDt")
	int updateEObjEntityEventCatOpt(EObjEntityEventCatOpt eObjEntityEventCatOpt);
	
	/**
	 * Returns 0 when no row has that id.
	 */
	@Update(sql="DELETE FROM ENTITYEVENTCATOPT WHERE ENTEVENTCATOPT_ID = ?")
	int deleteEObjEntityEventCatOpt(Long eObjEntityEventCatOptEntEventCatOptId);

}
