/*
 * Declares create, read, update and delete statements for PROCESSACTION, which the pdq runtime
 * runs from the annotations. The read and the delete bind a positional id. The insert and the
 * update read named parameters such as :nextProcessDate from the properties of the
 * EObjProcessAction bean, so renaming a bean property breaks the matching SQL.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.ibm.pdq.annotation.Select;
import com.ibm.pdq.annotation.Update;

public interface EObjProcessActionData {

    String copyright = "Licensed Materials -- Property of Example Vendor\n(c) Copyright Example Vendor 2013, 2014\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    @Select(sql = "SELECT LAST_UPDATE_DT, LAST_UPDATE_USER, ENTITYEVENTCAT_ID, " +
                  "EVENT_STATUS,  NEXT_PROCESS_DT, PROCESSACTION_ID, PROCESSCON_ID " +
                  " FROM PROCESSACTION  WHERE PROCESSACTION_ID = ?")
    public EObjProcessAction getEObjProcessAction(Long processActionId);

    @Update(sql = "INSERT INTO PROCESSACTION (LAST_UPDATE_DT, LAST_UPDATE_USER, " +
                  "ENTITYEVENTCAT_ID,  EVENT_STATUS, NEXT_PROCESS_DT, PROCESSACTION_ID, " +
                  "PROCESSCON_ID)  VALUES (:lastUpdateDt, :lastUpdateUser, " +
                  ":entityEventCatId, :eventStatus,    :nextProcessDate, :processActionId, " +
                  ":processConId)")
    public int createEObjProcessAction(EObjProcessAction eObjProcessAction);

    /**
     * Optimistic update: the row matches only if :oldLastUpdateDt equals the timestamp stored in
     * the row, while :lastUpdateDt supplies the new value. PROCESSACTION_ID appears only in WHERE,
     * so the key cannot be changed here.
     */
    @Update(sql = "UPDATE PROCESSACTION  SET LAST_UPDATE_DT = :lastUpdateDt, " +
                  "LAST_UPDATE_USER = :lastUpdateUser,      ENTITYEVENTCAT_ID = " +
                  ":entityEventCatId, EVENT_STATUS = :eventStatus,      NEXT_PROCESS_DT " +
                  "= :nextProcessDate, PROCESSCON_ID = :processConId  WHERE " +
                  "PROCESSACTION_ID = :processActionId and LAST_UPDATE_DT = :oldLastUpdateDt")
    public int updateEObjProcessAction(EObjProcessAction eObjProcessAction);

    /**
     * Deletes by id alone, without the timestamp check the update applies.
     */
    @Update(sql = "DELETE FROM PROCESSACTION WHERE PROCESSACTION_ID = ?")
    public int deleteEObjProcessAction(Long processActionId);

}
