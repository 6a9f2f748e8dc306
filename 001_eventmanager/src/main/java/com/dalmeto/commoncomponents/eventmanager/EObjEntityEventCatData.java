/*
 * Declares the read, insert, update and delete statements for ENTITYEVENTCAT in annotations. Bean
 * properties of EObjEntityEventCat are bound by name and plain ids by position.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.ibm.pdq.annotation.Select;
import com.ibm.pdq.annotation.Update;

public interface EObjEntityEventCatData {

	public static final String copyright = "Licensed Materials -- Property of IBM\n(c) Copyright IBM Corp. 2013, 2014\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	@Select (sql = "SELECT LAST_UPDATE_DT, LAST_UPDATE_USER, ADAPTERDEF_ID, ENTEVENTCATOPT_ID,  ENTITYEVENTCAT_ID, EVENT_CAT_CD, PRODENTITY_ID  FROM ENTITYEVENTCAT  WHERE ENTITYEVENTCAT_ID = ?")
	public EObjEntityEventCat getEObjEntityEventCat(Long entityEventCatId);

	/**
	 * Each :name placeholder reads the matching bean property, so :entEventCatOpt fills
	 * ENTEVENTCATOPT_ID. The id must be set on the object before insert.
	 */
	@Update (sql = "INSERT INTO ENTITYEVENTCAT (LAST_UPDATE_DT, LAST_UPDATE_USER,  ADAPTERDEF_ID, ENTEVENTCATOPT_ID, ENTITYEVENTCAT_ID, EVENT_CAT_CD,  PRODENTITY_ID)  VALUES (:lastUpdateDt, :lastUpdateUser, :adapterDefId, :entEventCatOpt,    :entityEventCatId, :eventCatCd, :prodEntityId)")
	public int createEObjEntityEventCat(EObjEntityEventCat entityEventCat);

	/**
	 * Changes a row only if its stored LAST_UPDATE_DT equals oldLastUpdateDt, so a concurrent
	 * change makes it return 0. ENTITYEVENTCAT_ID is used only for matching and is never
	 * rewritten.
	 */
	@Update (sql = "UPDATE ENTITYEVENTCAT  SET LAST_UPDATE_DT = :lastUpdateDt, LAST_UPDATE_USER = :lastUpdateUser,      ADAPTERDEF_ID = :adapterDefId, ENTEVENTCATOPT_ID = :entEventCatOpt,      EVENT_CAT_CD = :eventCatCd, PRODENTITY_ID = :prodEntityId  WHERE ENTITYEVENTCAT_ID = :entityEventCatId and LAST_UPDATE_DT = :oldLastUpdateDt")
	public int updateEObjEntityEventCat(EObjEntityEventCat entityEventCat);

	@Update (sql = "DELETE FROM ENTITYEVENTCAT WHERE ENTITYEVENTCAT_ID = ?")
	public int deleteEObjEntityEventCat(Long entityEventCatId);

}
