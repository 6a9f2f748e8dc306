/*
 * Declares annotated read-only queries that return event categories from cdeventcat, either alone
 * or joined with cdeventdeftp or entityeventcat, and that return rule ids from EVENTDEFEXTRULE.
 * Each method takes one Object[] whose elements fill the '?' markers left to right. Results come
 * back as an Iterator of EObjEventCategory or EObjEventDefExtRule, with the pattern constant
 * mapping the table name to the class. Queries that filter on expiry treat a row as live when
 * EXPIRY_DT is later than the supplied value or is null.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.ibm.pdq.annotation.Select;

import java.util.Iterator;

public interface EObjEventCategoryInquiryData {

     /**
      * Expects [categoryName, langTpCd].
      */
     @Select(sql="select LANG_TP_CD, EVENT_CAT_CD, CATEGORY_NAME, EVENT_HORIZON, DESCRIPTION, EXPIRY_DT, LAST_UPDATE_DT,"
    		 +" LAST_UPDATE_USER from cdeventcat where category_name=? and lang_tp_cd=?",
    		 pattern=tableAliasEventCategoryString)
     Iterator<EObjEventCategory> getEventCategoryObjByCategoryName(Object[] category);

     /**
      * Expects [eventName, langTpCd]. The join requires the definition and the category to share
      * both EVENT_CAT_CD and LANG_TP_CD.
      */
     @Select(sql="select c.LANG_TP_CD, c.EVENT_CAT_CD, c.CATEGORY_NAME, c.EVENT_HORIZON, c.DESCRIPTION, c.EXPIRY_DT,"
    		 +" c.LAST_UPDATE_DT, c.LAST_UPDATE_USER from cdeventdeftp e, cdeventcat c where e.event_name=?"
    		 +" and e.event_cat_cd=c.event_cat_cd and e.lang_tp_cd=c.lang_tp_cd and e.lang_tp_cd=?",
    		 pattern=tableAliasEventCategoryString)
     Iterator<EObjEventCategory> getEventCategoryObjByEventDefName(Object[] category);

     /**
      * Expects [cutoff, langTpCd]. A category with a null EXPIRY_DT is always included, while one
      * expiring exactly at the cutoff is excluded because the test is strictly greater.
      */
     @Select(sql="select LANG_TP_CD, EVENT_CAT_CD, CATEGORY_NAME, EVENT_HORIZON, DESCRIPTION, EXPIRY_DT, LAST_UPDATE_DT,"
     +" LAST_UPDATE_USER from cdeventcat where (EXPIRY_DT> ? or EXPIRY_DT is null) and lang_tp_cd = ?",
     pattern=tableAliasEventCategoryString)
     Iterator<EObjEventCategory> getEventCategoryObjByExpiryDt(Object[] category);


     /**
      * Expects [cutoff, prodentityId, langTpCd]. The entityeventcat join matches on EVENT_CAT_CD
      * only, and the language filter applies to the category row.
      */
     @Select(sql="select o.LANG_TP_CD, o.EVENT_CAT_CD, o.CATEGORY_NAME, o.EVENT_HORIZON, o.DESCRIPTION, o.EXPIRY_DT,"
    		 +" o.LAST_UPDATE_DT, o.LAST_UPDATE_USER from cdeventcat o, entityeventcat e where (o.expiry_dt>? or o.expiry_dt is null)"
    		 +" and o.event_cat_cd=e.event_cat_cd and e.prodentity_id=? and o.lang_tp_cd=?",
    		 pattern=tableAliasEventCategoryString)
     Iterator<EObjEventCategory> getEventCategoryObjByExpiryDtandProdEntityId(Object[] category);


     /**
      * Expects [eventName, cutoff]. There is no language filter, so one definition name can yield
      * one category per language in which it exists.
      */
     @Select(sql="select c.LANG_TP_CD, c.EVENT_CAT_CD, c.CATEGORY_NAME, c.EVENT_HORIZON, c.DESCRIPTION, c.EXPIRY_DT, c.LAST_UPDATE_DT,"
    		 +" c.LAST_UPDATE_USER from cdeventdeftp e, cdeventcat c where e.event_name=? and e.event_cat_cd=c.event_cat_cd and"
    		 +" e.lang_tp_cd= c.lang_tp_cd and (c.EXPIRY_DT> ? or c.EXPIRY_DT is null)",
    		 pattern=tableAliasEventCategoryString)
     Iterator<EObjEventCategory> getEventCategoryObjByEventNameandExpiryDt(Object[] category);



     /**
      * Expects [eventName, cutoff, langTpCd]. This is the same query as the one above with the
      * language narrowed to one value.
      */
     @Select(sql="select c.LANG_TP_CD, c.EVENT_CAT_CD, c.CATEGORY_NAME, c.EVENT_HORIZON, c.DESCRIPTION, c.EXPIRY_DT, c.LAST_UPDATE_DT,"
    		 +" c.LAST_UPDATE_USER from cdeventdeftp e, cdeventcat c where e.event_name=? and e.event_cat_cd=c.event_cat_cd and"
    		 +" e.lang_tp_cd= c.lang_tp_cd and (c.EXPIRY_DT> ? or c.EXPIRY_DT is null) and e.lang_tp_cd= ?",
    		 pattern=tableAliasEventCategoryString)
     Iterator<EObjEventCategory> getEventCategoryObjByEventNameandExpiryDtAndLangId(Object[] category);

     /**
      * Expects [eventdefTpCd, cutoff, langTpCd]. It filters on the definition code instead of the
      * definition name.
      */
     @Select(sql="select c.LANG_TP_CD, c.EVENT_CAT_CD, c.CATEGORY_NAME, c.EVENT_HORIZON, c.DESCRIPTION, c.EXPIRY_DT, c.LAST_UPDATE_DT,"
    		 +" c.LAST_UPDATE_USER from cdeventdeftp e, cdeventcat c where e.eventdef_tp_cd=? and e.event_cat_cd=c.event_cat_cd and"
    		 +" e.lang_tp_cd= c.lang_tp_cd and (c.EXPIRY_DT> ? or c.EXPIRY_DT is null) and e.lang_tp_cd= ?",
    		 pattern=tableAliasEventCategoryString)
     Iterator<EObjEventCategory> getEventCategoryObjByEventDefCdandExpiryDtAndLangId(Object[] category);



     /**
      * Expects [eventCatCd, langTpCd] and filters on both columns.
      */
     @Select(sql="select LANG_TP_CD, EVENT_CAT_CD, CATEGORY_NAME, EVENT_HORIZON, DESCRIPTION, EXPIRY_DT, LAST_UPDATE_DT,"
     +" LAST_UPDATE_USER from cdeventcat where event_cat_cd=? and lang_tp_cd=?",
     pattern=tableAliasEventCategoryString)
     Iterator<EObjEventCategory> getEventCategoryObjByPrimaryKey(Object[] category);


     /**
      * Expects [categoryName, cutoff, category langTpCd, definition langTpCd]. The expiry test
      * applies to the definition, not the category. DISTINCT collapses a rule linked to several
      * matching definitions into one row, and only RULE_ID is selected.
      */
     @Select(sql = "select distinct r.RULE_ID from CDEVENTCAT c, CDEVENTDEFTP e,"
    		 +" EVENTDEFEXTRULE r where c.category_name=? and (e.EXPIRY_DT> ? or"
    		 +" e.EXPIRY_DT is null) and c.EVENT_CAT_CD=e.EVENT_CAT_CD and"
    		 +" r.EVENTDEF_TP_CD=e.EVENTDEF_TP_CD and c.lang_tp_cd=? and"
    		 +" e.lang_tp_cd=?", pattern = tableAliasEventDefExtRuleString)
     Iterator<EObjEventDefExtRule> getRulesByCategoryName(Object[] category);

     /**
      * Expects [eventCatCd, cutoff, category langTpCd, definition langTpCd]. It works like
      * getRulesByCategoryName but selects the category by code.
      */
     @Select(sql = "select distinct r.RULE_ID from CDEVENTCAT c, CDEVENTDEFTP e,"
    		 +" EVENTDEFEXTRULE r where c.EVENT_CAT_CD=? and (e.EXPIRY_DT> ? or"
    		 +" e.EXPIRY_DT is null) and c.EVENT_CAT_CD=e.EVENT_CAT_CD and"
    		 +" r.EVENTDEF_TP_CD=e.EVENTDEF_TP_CD and c.lang_tp_cd=? and"
    		 +" e.lang_tp_cd=?", pattern = tableAliasEventDefExtRuleString)
     Iterator<EObjEventDefExtRule> getRulesByEventCatCd(Object[] category);


    /**
     * Interface fields are implicitly static and final, which lets them serve as annotation
     * values. This one maps cdeventcat to EObjEventCategory.
     */
    String tableAliasEventCategoryString = "tableAlias (cdeventcat => com.dalmeto.commoncomponents.eventmanager.EObjEventCategory)";

    String tableAliasEventDefExtRuleString = "tableAlias (EVENTDEFEXTRULE => com.dalmeto.commoncomponents.eventmanager.EObjEventDefExtRule)";

    final static String copyright = "Licensed Materials -- Property of Example Corp\n" +
    "(c) Copyright Example Corp. 2007, 2014\nUS Government Users Restricted Rights - " +
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

}
