/*
 * Declares annotated SQL for table EVENT: a select by EVENT_ID, an insert and a timestamp-guarded
 * update that bind named markers from EObjEvent properties, and a delete by EVENT_ID.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.ibm.pdq.annotation.Select;
import com.ibm.pdq.annotation.Update;

public interface EObjEventData {

    /**
     * Returns the single EVENT row for the given id, mapped to EObjEvent.
     */
    @Select(
        sql = "SELECT LAST_UPDATE_DT, LAST_UPDATE_USER, CREATED_DT, DESCRIPTION, "
         + " END_DT, EVENTDEF_TP_CD, EVENT_ID, EVENT_TRIGGER, NOTIF_EFFECT_DT, "
         + " PROCESSACTION_ID "
         + " FROM EVENT "
         + " WHERE EVENT_ID = ?"
        )
    public EObjEvent
    getEObjEvent(Long eventId);


    /**
     * Each :name marker takes the same-named property of e, so for example CREATED_DT comes from
     * creationDate and EVENT_ID from eventID. The caller supplies EVENT_ID.
     */
    @Update(
        sql = "INSERT INTO EVENT "
         + "(LAST_UPDATE_DT, LAST_UPDATE_USER, CREATED_DT, "
         + " DESCRIPTION, END_DT, EVENTDEF_TP_CD, EVENT_ID, EVENT_TRIGGER, "
         + " NOTIF_EFFECT_DT, PROCESSACTION_ID) "
         + " VALUES (:lastUpdateDt, :lastUpdateUser, :creationDate, :description, "
         + "   :endDate, :eventDefTpCd, :eventID, :eventTrigger, :notifEffectDt, "
         + "   :processActionId)"
         )
    public int
    createEObjEvent(EObjEvent e);


    /**
     * EVENT_ID is matched, never set. The update affects zero rows unless oldLastUpdateDt equals
     * the stored LAST_UPDATE_DT, so the entity must hold both the old and the new timestamp.
     */
    @Update(
        sql = "UPDATE EVENT "
         + " SET LAST_UPDATE_DT = :lastUpdateDt, LAST_UPDATE_USER = :lastUpdateUser, "
         + "     CREATED_DT = :creationDate, DESCRIPTION = :description, "
         + "     END_DT = :endDate, EVENTDEF_TP_CD = :eventDefTpCd, EVENT_TRIGGER = :eventTrigger, "
         + "     NOTIF_EFFECT_DT = :notifEffectDt, PROCESSACTION_ID = :processActionId "
         + " WHERE EVENT_ID = :eventID and LAST_UPDATE_DT = :oldLastUpdateDt"
        )
    public int updateEObjEvent(EObjEvent e);


    /**
     * Deletes by id without a timestamp check and returns the number of rows removed.
     */
    @Update(
        sql = "DELETE FROM EVENT WHERE EVENT_ID = ?"
        )
    public int
    deleteEObjEvent(Long eventId);

    final static String copyright = "Licensed Materials -- Property of Example Corp\n" 
    	+ "(c) Copyright Example Corp. 2013, 2014\n" 
    	+ "US Government Users Restricted Rights - "
    	+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

} // eoc
