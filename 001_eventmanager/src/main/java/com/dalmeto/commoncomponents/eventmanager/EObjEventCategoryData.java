/*
 * Declares the statements for the CDEVENTCAT table as annotated methods, leaving the runtime to
 * supply their implementation. Positional ? placeholders bind the Long argument, while :name
 * placeholders bind bean properties of the EObjEventCategory argument.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.ibm.pdq.annotation.Select;
import com.ibm.pdq.annotation.Update;

public interface EObjEventCategoryData {

    public static final java.lang.String copyright = "Licensed Materials -- Property of Example Corp.\n(c) Copyright Example Corp. 2013, 2014\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

    @Select(sql = "SELECT LAST_UPDATE_DT, LAST_UPDATE_USER, EVENT_CAT_CD, CATEGORY_NAME,  DESCRIPTION, EVENT_HORIZON, EXPIRY_DT, LANG_TP_CD  FROM CDEVENTCAT  WHERE EVENT_CAT_CD = ?")
    com.dalmeto.commoncomponents.eventmanager.EObjEventCategory getEObjEventCategory(java.lang.Long eventCatCd);

    /**
     * The categoryId property fills the EVENT_CAT_CD key, so the caller must supply it.
     */
    @Update(sql = "INSERT INTO CDEVENTCAT (LAST_UPDATE_DT, LAST_UPDATE_USER, EVENT_CAT_CD,  CATEGORY_NAME, DESCRIPTION, EVENT_HORIZON, EXPIRY_DT, LANG_TP_CD)  VALUES (:lastUpdateDt, :lastUpdateUser, :categoryId, :categoryName,    :description, :eventHorizon, :expiryDate, :langTpCd)")
    int createEObjEventCategory(com.dalmeto.commoncomponents.eventmanager.EObjEventCategory e);

    /**
     * The WHERE clause also requires LAST_UPDATE_DT to equal the bean's oldLastUpdateDt. A row
     * changed since it was read is not updated, and the returned count is then 0.
     */
    @Update(sql = "UPDATE CDEVENTCAT  SET LAST_UPDATE_DT = :lastUpdateDt, LAST_UPDATE_USER = :lastUpdateUser,      CATEGORY_NAME = :categoryName, DESCRIPTION = :description,      EVENT_HORIZON = :eventHorizon, EXPIRY_DT = :expiryDate,      LANG_TP_CD = :langTpCd  WHERE EVENT_CAT_CD = :categoryId and LAST_UPDATE_DT = :oldLastUpdateDt")
    int updateEObjEventCategory(com.dalmeto.commoncomponents.eventmanager.EObjEventCategory e);

    @Update(sql = "DELETE FROM CDEVENTCAT WHERE EVENT_CAT_CD = ?")
    int deleteEObjEventCategory(java.lang.Long eventCatCd);
}
