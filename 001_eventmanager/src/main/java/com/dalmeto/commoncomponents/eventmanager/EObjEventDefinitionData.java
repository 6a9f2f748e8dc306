/*
 * Declares the CDEVENTDEFTP operations as annotated methods: a read by definition code, an
 * optimistic update, an insert and a delete. Named markers such as :eventName are bound from the
 * matching properties of the EObjEventDefinition argument, while the read and the delete take one
 * positional Long.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.ibm.pdq.annotation.Select;
import com.ibm.pdq.annotation.Update;

public interface EObjEventDefinitionData {
	
	
	   /**
     * This field defines the copyright.
     */
    public static final String copyright = "Licensed Materials -- Property of IBM\n(c) Copyright IBM Corp. 2013, 2014\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    
    @Select(sql = "SELECT LAST_UPDATE_DT, LAST_UPDATE_USER, DESCRIPTION, ENABLE_NOTIFY, " +
            " EVENT_CAT_CD, EVENTDEF_TP_CD, EVENT_NAME, EXPIRY_DT, LANG_TP_CD " +
            " FROM " +
            "CDEVENTDEFTP " +
            " WHERE EVENTDEF_TP_CD = ?")
    EObjEventDefinition getEObjEventDefinition( Long eventDefTpCd ) ;

    /**
     * EVENTDEF_TP_CD appears only in the WHERE clause, so it is never changed. The row must also
     * still carry the oldLastUpdateDt the caller read; if another writer changed it, the method
     * returns 0.
     */
    @Update(sql = "UPDATE " +
    		"CDEVENTDEFTP " +
    		" SET LAST_UPDATE_DT = :lastUpdateDt, LAST_UPDATE_USER = :lastUpdateUser, " +
    		"     DESCRIPTION = :description, ENABLE_NOTIFY = :enableNotification, " +
            "     EVENT_CAT_CD = :eventCatCd, EVENT_NAME = :eventName, EXPIRY_DT = :expiryDt, " +
            "     LANG_TP_CD = :langTpCd " +
            " WHERE EVENTDEF_TP_CD = :eventDefTpCd and LAST_UPDATE_DT = :oldLastUpdateDt")
    int updateEObjEventDefinition( EObjEventDefinition eventDefinition ) ;
    
    @Update(sql = "INSERT INTO CDEVENTDEFTP (LAST_UPDATE_DT, LAST_UPDATE_USER, DESCRIPTION, " +
    		" ENABLE_NOTIFY, EVENT_CAT_CD, EVENTDEF_TP_CD, EVENT_NAME, EXPIRY_DT, " +
    		" LANG_TP_CD) " +
    		" VALUES (:lastUpdateDt, :lastUpdateUser, :description, :enableNotification, " +
            "   :eventCatCd, :eventDefTpCd, :eventName, :expiryDt, :langTpCd)")
    
    int createEObjEventDefinition( EObjEventDefinition eventDefinition ) ;    
    @Update(sql = "DELETE FROM CDEVENTDEFTP WHERE EVENTDEF_TP_CD = ?")
    int deleteEObjEventDefinition( Long eventDefTpCd);
    
    }
