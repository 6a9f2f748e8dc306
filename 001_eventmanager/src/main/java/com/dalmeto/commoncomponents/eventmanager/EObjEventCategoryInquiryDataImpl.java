/*
 * Runs ten fixed SQL queries over event categories and the rule ids attached to their event
 * definitions, and returns the rows as iterators. Each public query method passes its bind array
 * and a static StatementDescriptor to the inherited queryIterator. Each descriptor pairs one SQL
 * text with a parameter handler, which binds the array to the ? markers in order, and a row
 * handler, which turns each result row into a new EObjEventCategory or EObjEventDefExtRule. The
 * descriptors are built once, when the class is initialised, and are shared by all instances.
 * Callers must order the Object[] exactly as the handler reads it, because each handler indexes
 * parameters[0] to parameters[n-1] directly.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.ibm.pdq.annotation.Metadata;
import com.ibm.pdq.runtime.generator.BaseData;
import com.ibm.pdq.runtime.generator.BaseParameterHandler;
import com.ibm.pdq.runtime.generator.BaseRowHandler;
import com.ibm.pdq.runtime.statement.SqlStatementType;

import java.util.Iterator;

/**
 * Implements the inquiry interface by delegating every query to BaseData.queryIterator. The class
 * holds no instance state, so everything a call needs comes from the static descriptors and the
 * caller's parameter array.
 */
public class EObjEventCategoryInquiryDataImpl extends BaseData implements com.dalmeto.commoncomponents.eventmanager.EObjEventCategoryInquiryData {

    public static final String	copyright			= "Licensed Materials -- Property of IBM\n(c) Copyright IBM Corp. 2013, 2014\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * Returned unchanged by getGeneratorVersion.
     */
    public static final String generatorVersion = "3.200.71";
    public static final String	packageVersion		= null;
    /**
     * These four values are passed as the trailing arguments of every createStatementDescriptor
     * call below, so all ten statements share the same identifier, generationTime, collection and
     * isolation flag.
     */
    public static final String identifier = "EObjEventCategoryInquiryData";
    public static final long generationTime = 1354624423375L;
    public static final String collection = "NULLID";
    public static final boolean	forceSingleBindIsolation = false;

    /**
     * Argument layout, common to all ten descriptors: method key, SQL text, a shared int array,
     * statement type, result column names, parameter handler, a four-row parameter matrix with one
     * column per ? marker, row handler, a four-row result matrix with one column per selected
     * column, the shared fields, and a distinct ordinal from 1 to 10. In the parameter matrix, row
     * one holds the type codes and row three the scale passed to setObject. For example, a
     * TIMESTAMP parameter appears as the column 93, 26, 6, 1 and is bound with setObject(..., 93,
     * ..., 6). This query matches on category name, then language.
     */
    @Metadata
    public static final com.ibm.pdq.runtime.statement.StatementDescriptor	getEventCategoryObjByCategoryNameStatementDescriptor	= createStatementDescriptor("getEventCategoryObjByCategoryName(Object[])", "select LANG_TP_CD, EVENT_CAT_CD, CATEGORY_NAME, EVENT_HORIZON, DESCRIPTION, EXPIRY_DT, LAST_UPDATE_DT, LAST_UPDATE_USER from cdeventcat where category_name=? and lang_tp_cd=?", new int [] {
            1, 5, 1007, 2, 1003, 7
    }, SqlStatementType.QUERY, new String [] {
            "lang_tp_cd", "event_cat_cd", "category_name", "event_horizon", "description", "expiry_dt", "last_update_dt", "last_update_user"
    }, new GetEventCategoryObjByCategoryNameParameterHandler(), new int [][] {
            {
                    12, -5
            }, {
                    120, 19
            }, {
                    0, 0
            }, {
                    1, 1
            }
    }, null, new GetEventCategoryObjByCategoryNameRowHandler(), new int [][] {
            {
                    -5, -5, 12, -5, 12, 93, 93, 12
            }, {
                    19, 19, 120, 19, 255, 26, 26, 20
            }, {
                    0, 0, 0, 0, 0, 6, 6, 0
            }, {
                    0, 0, 1208, 0, 1208, 1208, 1208, 1208
            }
    }, null, identifier, generationTime, collection, forceSingleBindIsolation, null, 1);
    /**
     * Joins the event definition table to the category table on both category code and language,
     * and filters the definition by event name. Binds the event name as VARCHAR (12), then the
     * language as BIGINT (-5). This returns the category that the named event definition belongs
     * to, in the requested language.
     */
    @Metadata
    public static final com.ibm.pdq.runtime.statement.StatementDescriptor	getEventCategoryObjByEventDefNameStatementDescriptor	= createStatementDescriptor("getEventCategoryObjByEventDefName(Object[])", "select c.LANG_TP_CD, c.EVENT_CAT_CD, c.CATEGORY_NAME, c.EVENT_HORIZON, c.DESCRIPTION, c.EXPIRY_DT, c.LAST_UPDATE_DT, c.LAST_UPDATE_USER from cdeventdeftp e, cdeventcat c where e.event_name=? and e.event_cat_cd=c.event_cat_cd and e.lang_tp_cd=c.lang_tp_cd and e.lang_tp_cd=?", new int [] {
            1, 5, 1007, 2, 1003, 7
    }, SqlStatementType.QUERY, new String [] {
            "lang_tp_cd", "event_cat_cd", "category_name", "event_horizon", "description", "expiry_dt", "last_update_dt", "last_update_user"
    }, new GetEventCategoryObjByEventDefNameParameterHandler(), new int [][] {
            {
                    12, -5
            }, {
                    120, 19
            }, {
                    0, 0
            }, {
                    1, 1
            }
    }, null, new GetEventCategoryObjByEventDefNameRowHandler(), new int [][] {
            {
                    -5, -5, 12, -5, 12, 93, 93, 12
            }, {
                    19, 19, 120, 19, 255, 26, 26, 20
            }, {
                    0, 0, 0, 0, 0, 6, 6, 0
            }, {
                    0, 0, 1208, 0, 1208, 1208, 1208, 1208
            }
    }, null, identifier, generationTime, collection, forceSingleBindIsolation, null, 2);
    /**
     * Keeps categories whose EXPIRY_DT is after the bound timestamp, or whose EXPIRY_DT is null.
     * For example, binding the current time returns categories that have not expired yet, plus
     * those with no expiry. The timestamp is the first marker (type 93, scale 6) and the language
     * is the second.
     */
    @Metadata
    public static final com.ibm.pdq.runtime.statement.StatementDescriptor	getEventCategoryObjByExpiryDtStatementDescriptor	= createStatementDescriptor("getEventCategoryObjByExpiryDt(Object[])", "select LANG_TP_CD, EVENT_CAT_CD, CATEGORY_NAME, EVENT_HORIZON, DESCRIPTION, EXPIRY_DT, LAST_UPDATE_DT, LAST_UPDATE_USER from cdeventcat where (EXPIRY_DT> ? or EXPIRY_DT is null) and lang_tp_cd = ?", new int [] {
            1, 5, 1007, 2, 1003, 7
    }, SqlStatementType.QUERY, new String [] {
            "lang_tp_cd", "event_cat_cd", "category_name", "event_horizon", "description", "expiry_dt", "last_update_dt", "last_update_user"
    }, new GetEventCategoryObjByExpiryDtParameterHandler(), new int [][] {
            {
                    93, -5
            }, {
                    26, 19
            }, {
                    6, 0
            }, {
                    1, 1
            }
    }, null, new GetEventCategoryObjByExpiryDtRowHandler(), new int [][] {
            {
                    -5, -5, 12, -5, 12, 93, 93, 12
            }, {
                    19, 19, 120, 19, 255, 26, 26, 20
            }, {
                    0, 0, 0, 0, 0, 6, 6, 0
            }, {
                    0, 0, 1208, 0, 1208, 1208, 1208, 1208
            }
    }, null, identifier, generationTime, collection, forceSingleBindIsolation, null, 3);
    /**
     * Three markers in this order: expiry timestamp, prodentity_id and language. The join to
     * entityeventcat on event_cat_cd restricts the result to categories linked to that entity. The
     * language condition applies only to the category row o.
     */
    @Metadata
    public static final com.ibm.pdq.runtime.statement.StatementDescriptor	getEventCategoryObjByExpiryDtandProdEntityIdStatementDescriptor	= createStatementDescriptor("getEventCategoryObjByExpiryDtandProdEntityId(Object[])", "select o.LANG_TP_CD, o.EVENT_CAT_CD, o.CATEGORY_NAME, o.EVENT_HORIZON, o.DESCRIPTION, o.EXPIRY_DT, o.LAST_UPDATE_DT, o.LAST_UPDATE_USER from cdeventcat o, entityeventcat e where (o.expiry_dt>? or o.expiry_dt is null) and o.event_cat_cd=e.event_cat_cd and e.prodentity_id=? and o.lang_tp_cd=?", new int [] {
            1, 5, 1007, 2, 1003, 7
    }, SqlStatementType.QUERY, new String [] {
            "lang_tp_cd", "event_cat_cd", "category_name", "event_horizon", "description", "expiry_dt", "last_update_dt", "last_update_user"
    }, new GetEventCategoryObjByExpiryDtandProdEntityIdParameterHandler(), new int [][] {
            {
                    93, -5, -5
            }, {
                    26, 19, 19
            }, {
                    6, 0, 0
            }, {
                    1, 1, 1
            }
    }, null, new GetEventCategoryObjByExpiryDtandProdEntityIdRowHandler(), new int [][] {
            {
                    -5, -5, 12, -5, 12, 93, 93, 12
            }, {
                    19, 19, 120, 19, 255, 26, 26, 20
            }, {
                    0, 0, 0, 0, 0, 6, 6, 0
            }, {
                    0, 0, 1208, 0, 1208, 1208, 1208, 1208
            }
    }, null, identifier, generationTime, collection, forceSingleBindIsolation, null, 4);
    /**
     * Takes only two markers: event name, then expiry timestamp. The language column is used only
     * to pair e with c, so a matching event name returns its category in every language that has
     * both rows and is not expired.
     */
    @Metadata
    public static final com.ibm.pdq.runtime.statement.StatementDescriptor	getEventCategoryObjByEventNameandExpiryDtStatementDescriptor	= createStatementDescriptor("getEventCategoryObjByEventNameandExpiryDt(Object[])", "select c.LANG_TP_CD, c.EVENT_CAT_CD, c.CATEGORY_NAME, c.EVENT_HORIZON, c.DESCRIPTION, c.EXPIRY_DT, c.LAST_UPDATE_DT, c.LAST_UPDATE_USER from cdeventdeftp e, cdeventcat c where e.event_name=? and e.event_cat_cd=c.event_cat_cd and e.lang_tp_cd= c.lang_tp_cd and (c.EXPIRY_DT> ? or c.EXPIRY_DT is null)", new int [] {
            1, 5, 1007, 2, 1003, 7
    }, SqlStatementType.QUERY, new String [] {
            "lang_tp_cd", "event_cat_cd", "category_name", "event_horizon", "description", "expiry_dt", "last_update_dt", "last_update_user"
    }, new GetEventCategoryObjByEventNameandExpiryDtParameterHandler(), new int [][] {
            {
                    12, 93
            }, {
                    120, 26
            }, {
                    0, 6
            }, {
                    1, 1
            }
    }, null, new GetEventCategoryObjByEventNameandExpiryDtRowHandler(), new int [][] {
            {
                    -5, -5, 12, -5, 12, 93, 93, 12
            }, {
                    19, 19, 120, 19, 255, 26, 26, 20
            }, {
                    0, 0, 0, 0, 0, 6, 6, 0
            }, {
                    0, 0, 1208, 0, 1208, 1208, 1208, 1208
            }
    }, null, identifier, generationTime, collection, forceSingleBindIsolation, null, 5);
    /**
     * Same join and expiry filter as the previous statement, with a third marker that pins
     * e.lang_tp_cd. The parameter matrix therefore grows to three columns: 12, 93 and -5.
     */
    @Metadata
    public static final com.ibm.pdq.runtime.statement.StatementDescriptor	getEventCategoryObjByEventNameandExpiryDtAndLangIdStatementDescriptor	= createStatementDescriptor("getEventCategoryObjByEventNameandExpiryDtAndLangId(Object[])", "select c.LANG_TP_CD, c.EVENT_CAT_CD, c.CATEGORY_NAME, c.EVENT_HORIZON, c.DESCRIPTION, c.EXPIRY_DT, c.LAST_UPDATE_DT, c.LAST_UPDATE_USER from cdeventdeftp e, cdeventcat c where e.event_name=? and e.event_cat_cd=c.event_cat_cd and e.lang_tp_cd= c.lang_tp_cd and (c.EXPIRY_DT> ? or c.EXPIRY_DT is null) and e.lang_tp_cd= ?", new int [] {
            1, 5, 1007, 2, 1003, 7
    }, SqlStatementType.QUERY, new String [] {
            "lang_tp_cd", "event_cat_cd", "category_name", "event_horizon", "description", "expiry_dt", "last_update_dt", "last_update_user"
    }, new GetEventCategoryObjByEventNameandExpiryDtAndLangIdParameterHandler(), new int [][] {
            {
                    12, 93, -5
            }, {
                    120, 26, 19
            }, {
                    0, 6, 0
            }, {
                    1, 1, 1
            }
    }, null, new GetEventCategoryObjByEventNameandExpiryDtAndLangIdRowHandler(), new int [][] {
            {
                    -5, -5, 12, -5, 12, 93, 93, 12
            }, {
                    19, 19, 120, 19, 255, 26, 26, 20
            }, {
                    0, 0, 0, 0, 0, 6, 6, 0
            }, {
                    0, 0, 1208, 0, 1208, 1208, 1208, 1208
            }
    }, null, identifier, generationTime, collection, forceSingleBindIsolation, null, 6);
    /**
     * Selects by the numeric eventdef_tp_cd instead of the event name, so the first marker is
     * bound as BIGINT (-5) rather than VARCHAR. The expiry and language markers follow, as in the
     * name-based variant.
     */
    @Metadata
    public static final com.ibm.pdq.runtime.statement.StatementDescriptor	getEventCategoryObjByEventDefCdandExpiryDtAndLangIdStatementDescriptor	= createStatementDescriptor("getEventCategoryObjByEventDefCdandExpiryDtAndLangId(Object[])", "select c.LANG_TP_CD, c.EVENT_CAT_CD, c.CATEGORY_NAME, c.EVENT_HORIZON, c.DESCRIPTION, c.EXPIRY_DT, c.LAST_UPDATE_DT, c.LAST_UPDATE_USER from cdeventdeftp e, cdeventcat c where e.eventdef_tp_cd=? and e.event_cat_cd=c.event_cat_cd and e.lang_tp_cd= c.lang_tp_cd and (c.EXPIRY_DT> ? or c.EXPIRY_DT is null) and e.lang_tp_cd= ?", new int [] {
            1, 5, 1007, 2, 1003, 7
    }, SqlStatementType.QUERY, new String [] {
            "lang_tp_cd", "event_cat_cd", "category_name", "event_horizon", "description", "expiry_dt", "last_update_dt", "last_update_user"
    }, new GetEventCategoryObjByEventDefCdandExpiryDtAndLangIdParameterHandler(), new int [][] {
            {
                    -5, 93, -5
            }, {
                    19, 26, 19
            }, {
                    0, 6, 0
            }, {
                    1, 1, 1
            }
    }, null, new GetEventCategoryObjByEventDefCdandExpiryDtAndLangIdRowHandler(), new int [][] {
            {
                    -5, -5, 12, -5, 12, 93, 93, 12
            }, {
                    19, 19, 120, 19, 255, 26, 26, 20
            }, {
                    0, 0, 0, 0, 0, 6, 6, 0
            }, {
                    0, 0, 1208, 0, 1208, 1208, 1208, 1208
            }
    }, null, identifier, generationTime, collection, forceSingleBindIsolation, null, 7);
    /**
     * Looks up one category row by event_cat_cd and lang_tp_cd, with the category code bound
     * first. Both markers are BIGINT with scale 0, as the two identical parameter-matrix columns
     * show.
     */
    @Metadata
    public static final com.ibm.pdq.runtime.statement.StatementDescriptor	getEventCategoryObjByPrimaryKeyStatementDescriptor	= createStatementDescriptor("getEventCategoryObjByPrimaryKey(Object[])", "select LANG_TP_CD, EVENT_CAT_CD, CATEGORY_NAME, EVENT_HORIZON, DESCRIPTION, EXPIRY_DT, LAST_UPDATE_DT, LAST_UPDATE_USER from cdeventcat where event_cat_cd=? and lang_tp_cd=?", new int [] {
            1, 5, 1007, 2, 1003, 7
    }, SqlStatementType.QUERY, new String [] {
            "lang_tp_cd", "event_cat_cd", "category_name", "event_horizon", "description", "expiry_dt", "last_update_dt", "last_update_user"
    }, new GetEventCategoryObjByPrimaryKeyParameterHandler(), new int [][] {
            {
                    -5, -5
            }, {
                    19, 19
            }, {
                    0, 0
            }, {
                    1, 1
            }
    }, null, new GetEventCategoryObjByPrimaryKeyRowHandler(), new int [][] {
            {
                    -5, -5, 12, -5, 12, 93, 93, 12
            }, {
                    19, 19, 120, 19, 255, 26, 26, 20
            }, {
                    0, 0, 0, 0, 0, 6, 6, 0
            }, {
                    0, 0, 1208, 0, 1208, 1208, 1208, 1208
            }
    }, null, identifier, generationTime, collection, forceSingleBindIsolation, null, 8);
    /**
     * Returns the distinct RULE_IDs attached to any event definition under the named category.
     * Here the expiry test applies to the event definition e, not to the category. Language is
     * bound twice, once for c and once for e. For example, ("X", now, 100, 100) needs the same
     * code passed in both of the last two positions. The result matrix has a single VARCHAR
     * column.
     */
    @Metadata
    public static final com.ibm.pdq.runtime.statement.StatementDescriptor	getRulesByCategoryNameStatementDescriptor	= createStatementDescriptor("getRulesByCategoryName(Object[])", "select distinct r.RULE_ID from CDEVENTCAT c, CDEVENTDEFTP e, EVENTDEFEXTRULE r where c.category_name=? and (e.EXPIRY_DT> ? or e.EXPIRY_DT is null) and c.EVENT_CAT_CD=e.EVENT_CAT_CD and r.EVENTDEF_TP_CD=e.EVENTDEF_TP_CD and c.lang_tp_cd=? and e.lang_tp_cd=?", new int [] {
            1, 5, 1007, 2, 1003, 7
    }, SqlStatementType.QUERY, new String [] {
            "rule_id"
    }, new GetRulesByCategoryNameParameterHandler(), new int [][] {
            {
                    12, 93, -5, -5
            }, {
                    120, 26, 19, 19
            }, {
                    0, 6, 0, 0
            }, {
                    1, 1, 1, 1
            }
    }, null, new GetRulesByCategoryNameRowHandler(), new int [][] {
            {
                    12
            }, {
                    10
            }, {
                    0
            }, {
                    1208
            }
    }, null, identifier, generationTime, collection, forceSingleBindIsolation, null, 9);
    /**
     * Same rule lookup as the previous statement, but the category is selected by EVENT_CAT_CD, so
     * the first marker is BIGINT (-5). The remaining markers are expiry timestamp, c language and
     * e language.
     */
    @Metadata
    public static final com.ibm.pdq.runtime.statement.StatementDescriptor	getRulesByEventCatCdStatementDescriptor	= createStatementDescriptor("getRulesByEventCatCd(Object[])", "select distinct r.RULE_ID from CDEVENTCAT c, CDEVENTDEFTP e, EVENTDEFEXTRULE r where c.EVENT_CAT_CD=? and (e.EXPIRY_DT> ? or e.EXPIRY_DT is null) and c.EVENT_CAT_CD=e.EVENT_CAT_CD and r.EVENTDEF_TP_CD=e.EVENTDEF_TP_CD and c.lang_tp_cd=? and e.lang_tp_cd=?", new int [] {
            1, 5, 1007, 2, 1003, 7
    }, SqlStatementType.QUERY, new String [] {
            "rule_id"
    }, new GetRulesByEventCatCdParameterHandler(), new int [][] {
            {
                    -5, 93, -5, -5
            }, {
                    19, 26, 19, 19
            }, {
                    0, 6, 0, 0
            }, {
                    1, 1, 1, 1
            }
    }, null, new GetRulesByEventCatCdRowHandler(), new int [][] {
            {
                    12
            }, {
                    10
            }, {
                    0
            }, {
                    1208
            }
    }, null, identifier, generationTime, collection, forceSingleBindIsolation, null, 10);

    /**
     * Exposes the generatorVersion constant through an instance method.
     */
    public String getGeneratorVersion() {
        return generatorVersion;
    }

    /**
     * Ignores the returnObject argument and builds a fresh EObjEventCategory for every row, so
     * rows never share state. Column positions 1 to 8 follow the select list: event_cat_cd goes to
     * setCategoryId, BIGINT columns are read with getLongObject, VARCHAR with getString and
     * TIMESTAMP with getTimestamp. This matches the type row of the result matrix.
     */
    public static class GetEventCategoryObjByCategoryNameRowHandler extends BaseRowHandler<EObjEventCategory>				{
        public EObjEventCategory handle(java.sql.ResultSet rs, EObjEventCategory returnObject) throws java.sql.SQLException {
            returnObject = new EObjEventCategory();
            returnObject.setLangTpCd(getLongObject(rs, 1));
            returnObject.setCategoryId(getLongObject(rs, 2));
            returnObject.setCategoryName(getString(rs, 3));
            returnObject.setEventHorizon(getLongObject(rs, 4));
            returnObject.setDescription(getString(rs, 5));
            returnObject.setExpiryDate(getTimestamp(rs, 6));
            returnObject.setLastUpdateDt(getTimestamp(rs, 7));
            returnObject.setLastUpdateUser(getString(rs, 8));
            return returnObject;
        }
    }

    /**
     * The SQL qualifies every column with the c. alias, but the select order is the same as in the
     * single-table queries, so the same positional reads 1 to 8 apply.
     */
    public static class GetEventCategoryObjByEventDefNameRowHandler extends BaseRowHandler<EObjEventCategory>				{
        public EObjEventCategory handle(java.sql.ResultSet rs, EObjEventCategory returnObject) throws java.sql.SQLException {
            returnObject = new EObjEventCategory();
            returnObject.setLangTpCd(getLongObject(rs, 1));
            returnObject.setCategoryId(getLongObject(rs, 2));
            returnObject.setCategoryName(getString(rs, 3));
            returnObject.setEventHorizon(getLongObject(rs, 4));
            returnObject.setDescription(getString(rs, 5));
            returnObject.setExpiryDate(getTimestamp(rs, 6));
            returnObject.setLastUpdateDt(getTimestamp(rs, 7));
            returnObject.setLastUpdateUser(getString(rs, 8));
            return returnObject;
        }
    }

    /**
     * Used for the expiry-filtered query, whose null-expiry rows reach this handler too. Column 6
     * is copied as read into setExpiryDate, without any check.
     */
    public static class GetEventCategoryObjByExpiryDtRowHandler extends BaseRowHandler<EObjEventCategory>				{
        public EObjEventCategory handle(java.sql.ResultSet rs, EObjEventCategory returnObject) throws java.sql.SQLException {
            returnObject = new EObjEventCategory();
            returnObject.setLangTpCd(getLongObject(rs, 1));
            returnObject.setCategoryId(getLongObject(rs, 2));
            returnObject.setCategoryName(getString(rs, 3));
            returnObject.setEventHorizon(getLongObject(rs, 4));
            returnObject.setDescription(getString(rs, 5));
            returnObject.setExpiryDate(getTimestamp(rs, 6));
            returnObject.setLastUpdateDt(getTimestamp(rs, 7));
            returnObject.setLastUpdateUser(getString(rs, 8));
            return returnObject;
        }
    }

    /**
     * Reads only the eight o.-prefixed category columns. No column from entityeventcat is
     * selected, so the link table leaves no trace in the returned object.
     */
    public static class GetEventCategoryObjByExpiryDtandProdEntityIdRowHandler extends BaseRowHandler<EObjEventCategory>				{
        public EObjEventCategory handle(java.sql.ResultSet rs, EObjEventCategory returnObject) throws java.sql.SQLException {
            returnObject = new EObjEventCategory();
            returnObject.setLangTpCd(getLongObject(rs, 1));
            returnObject.setCategoryId(getLongObject(rs, 2));
            returnObject.setCategoryName(getString(rs, 3));
            returnObject.setEventHorizon(getLongObject(rs, 4));
            returnObject.setDescription(getString(rs, 5));
            returnObject.setExpiryDate(getTimestamp(rs, 6));
            returnObject.setLastUpdateDt(getTimestamp(rs, 7));
            returnObject.setLastUpdateUser(getString(rs, 8));
            return returnObject;
        }
    }

    /**
     * Maps rows from the language-free event-name query. Because lang_tp_cd is read from column 1
     * into setLangTpCd, callers can tell apart the per-language copies that this query can return.
     */
    public static class GetEventCategoryObjByEventNameandExpiryDtRowHandler extends BaseRowHandler<EObjEventCategory>				{
        public EObjEventCategory handle(java.sql.ResultSet rs, EObjEventCategory returnObject) throws java.sql.SQLException {
            returnObject = new EObjEventCategory();
            returnObject.setLangTpCd(getLongObject(rs, 1));
            returnObject.setCategoryId(getLongObject(rs, 2));
            returnObject.setCategoryName(getString(rs, 3));
            returnObject.setEventHorizon(getLongObject(rs, 4));
            returnObject.setDescription(getString(rs, 5));
            returnObject.setExpiryDate(getTimestamp(rs, 6));
            returnObject.setLastUpdateDt(getTimestamp(rs, 7));
            returnObject.setLastUpdateUser(getString(rs, 8));
            return returnObject;
        }
    }

    /**
     * Same mapping as the other category handlers. It needs its own class because each descriptor
     * is built with its own row handler instance.
     */
    public static class GetEventCategoryObjByEventNameandExpiryDtAndLangIdRowHandler extends BaseRowHandler<EObjEventCategory>				{
        public EObjEventCategory handle(java.sql.ResultSet rs, EObjEventCategory returnObject) throws java.sql.SQLException {
            returnObject = new EObjEventCategory();
            returnObject.setLangTpCd(getLongObject(rs, 1));
            returnObject.setCategoryId(getLongObject(rs, 2));
            returnObject.setCategoryName(getString(rs, 3));
            returnObject.setEventHorizon(getLongObject(rs, 4));
            returnObject.setDescription(getString(rs, 5));
            returnObject.setExpiryDate(getTimestamp(rs, 6));
            returnObject.setLastUpdateDt(getTimestamp(rs, 7));
            returnObject.setLastUpdateUser(getString(rs, 8));
            return returnObject;
        }
    }

    /**
     * Serves the event-definition-code query. The positional layout must stay in step with the
     * select list of that descriptor, and with the eight-column result matrix next to it.
     */
    public static class GetEventCategoryObjByEventDefCdandExpiryDtAndLangIdRowHandler extends BaseRowHandler<EObjEventCategory>				{
        public EObjEventCategory handle(java.sql.ResultSet rs, EObjEventCategory returnObject) throws java.sql.SQLException {
            returnObject = new EObjEventCategory();
            returnObject.setLangTpCd(getLongObject(rs, 1));
            returnObject.setCategoryId(getLongObject(rs, 2));
            returnObject.setCategoryName(getString(rs, 3));
            returnObject.setEventHorizon(getLongObject(rs, 4));
            returnObject.setDescription(getString(rs, 5));
            returnObject.setExpiryDate(getTimestamp(rs, 6));
            returnObject.setLastUpdateDt(getTimestamp(rs, 7));
            returnObject.setLastUpdateUser(getString(rs, 8));
            return returnObject;
        }
    }

    /**
     * Maps the primary-key lookup. The query pins both key columns, so columns 1 and 2 echo the
     * bound language and category code back into the object.
     */
    public static class GetEventCategoryObjByPrimaryKeyRowHandler extends BaseRowHandler<EObjEventCategory>				{
        public EObjEventCategory handle(java.sql.ResultSet rs, EObjEventCategory returnObject) throws java.sql.SQLException {
            returnObject = new EObjEventCategory();
            returnObject.setLangTpCd(getLongObject(rs, 1));
            returnObject.setCategoryId(getLongObject(rs, 2));
            returnObject.setCategoryName(getString(rs, 3));
            returnObject.setEventHorizon(getLongObject(rs, 4));
            returnObject.setDescription(getString(rs, 5));
            returnObject.setExpiryDate(getTimestamp(rs, 6));
            returnObject.setLastUpdateDt(getTimestamp(rs, 7));
            returnObject.setLastUpdateUser(getString(rs, 8));
            return returnObject;
        }
    }

    /**
     * Builds a new EObjEventDefExtRule per row and sets only ruleId, from the single VARCHAR
     * column RULE_ID. Any other field of the object is left as the no-argument constructor leaves
     * it.
     */
    public static class GetRulesByCategoryNameRowHandler extends BaseRowHandler<EObjEventDefExtRule>				{
        public EObjEventDefExtRule handle(java.sql.ResultSet rs, EObjEventDefExtRule returnObject) throws java.sql.SQLException {
            returnObject = new EObjEventDefExtRule();
            returnObject.setRuleId(getString(rs, 1));
            return returnObject;
        }
    }

    /**
     * Same single-column mapping for the category-code variant. Because the SQL uses DISTINCT,
     * each rule id arrives at most once per query.
     */
    public static class GetRulesByEventCatCdRowHandler extends BaseRowHandler<EObjEventDefExtRule>				{
        public EObjEventDefExtRule handle(java.sql.ResultSet rs, EObjEventDefExtRule returnObject) throws java.sql.SQLException {
            returnObject = new EObjEventDefExtRule();
            returnObject.setRuleId(getString(rs, 1));
            return returnObject;
        }
    }

    /**
     * Expects params as {categoryName, langTpCd}. The iterator yields one EObjEventCategory per
     * matching row, and yields nothing if no row matches.
     */
    public Iterator<EObjEventCategory> getEventCategoryObjByCategoryName(java.lang.Object[] params) {
        return queryIterator(getEventCategoryObjByCategoryNameStatementDescriptor, params);
    }

    /**
     * Binds position 1 as VARCHAR (12) and position 2 as BIGINT (-5), both with scale 0. These
     * match the first and third rows of the descriptor's parameter matrix.
     */
    public static class GetEventCategoryObjByCategoryNameParameterHandler extends BaseParameterHandler {
        public void handleParameters(java.sql.PreparedStatement stmt, java.lang.Object ... parameters) throws java.sql.SQLException {
            setObject(stmt, 1, 12, parameters[0], 0);
            setObject(stmt, 2, -5, parameters[1], 0);
        }

    }

    /**
     * Expects params as {eventName, langTpCd}. This returns the category of the named event
     * definition in that language.
     */
    public Iterator<EObjEventCategory> getEventCategoryObjByEventDefName(java.lang.Object[] params) {
        return queryIterator(getEventCategoryObjByEventDefNameStatementDescriptor, params);
    }

    /**
     * Binding order and types are the same as for the category-name query, because both statements
     * filter on a name followed by a language code.
     */
    public static class GetEventCategoryObjByEventDefNameParameterHandler extends BaseParameterHandler {
        public void handleParameters(java.sql.PreparedStatement stmt, java.lang.Object ... parameters) throws java.sql.SQLException {
            setObject(stmt, 1, 12, parameters[0], 0);
            setObject(stmt, 2, -5, parameters[1], 0);
        }

    }

    /**
     * Expects params as {expiryTimestamp, langTpCd}. The timestamp is compared with a strict
     * greater-than, so a category expiring exactly at that instant is excluded.
     */
    public Iterator<EObjEventCategory> getEventCategoryObjByExpiryDt(java.lang.Object[] params) {
        return queryIterator(getEventCategoryObjByExpiryDtStatementDescriptor, params);
    }

    /**
     * Position 1 is bound as TIMESTAMP (93) with scale 6, matching the 93, 26, 6 column of the
     * parameter matrix. Position 2 is the BIGINT language code.
     */
    public static class GetEventCategoryObjByExpiryDtParameterHandler extends BaseParameterHandler {
        public void handleParameters(java.sql.PreparedStatement stmt, java.lang.Object ... parameters) throws java.sql.SQLException {
            setObject(stmt, 1, 93, parameters[0], 6);
            setObject(stmt, 2, -5, parameters[1], 0);
        }

    }

    /**
     * Expects params as {expiryTimestamp, prodEntityId, langTpCd}, in that order, to match the
     * three markers of the SQL.
     */
    public Iterator<EObjEventCategory> getEventCategoryObjByExpiryDtandProdEntityId(java.lang.Object[] params) {
        return queryIterator(getEventCategoryObjByExpiryDtandProdEntityIdStatementDescriptor, params);
    }

    /**
     * Reads three array entries, so the params array needs at least three elements. Positions 2
     * and 3 are both BIGINT, so swapping the entity id and the language would still bind without
     * error but would match the wrong rows.
     */
    public static class GetEventCategoryObjByExpiryDtandProdEntityIdParameterHandler extends BaseParameterHandler {
        public void handleParameters(java.sql.PreparedStatement stmt, java.lang.Object ... parameters) throws java.sql.SQLException {
            setObject(stmt, 1, 93, parameters[0], 6);
            setObject(stmt, 2, -5, parameters[1], 0);
            setObject(stmt, 3, -5, parameters[2], 0);
        }

    }

    /**
     * Expects params as {eventName, expiryTimestamp}. It takes no language, so results may span
     * several languages.
     */
    public Iterator<EObjEventCategory> getEventCategoryObjByEventNameandExpiryDt(java.lang.Object[] params) {
        return queryIterator(getEventCategoryObjByEventNameandExpiryDtStatementDescriptor, params);
    }

    /**
     * Here the name comes first and the timestamp second, the reverse of the expiry-only query.
     * Position 2 therefore carries the scale-6 TIMESTAMP binding.
     */
    public static class GetEventCategoryObjByEventNameandExpiryDtParameterHandler extends BaseParameterHandler {
        public void handleParameters(java.sql.PreparedStatement stmt, java.lang.Object ... parameters) throws java.sql.SQLException {
            setObject(stmt, 1, 12, parameters[0], 0);
            setObject(stmt, 2, 93, parameters[1], 6);
        }

    }

    /**
     * Expects params as {eventName, expiryTimestamp, langTpCd}. This is the language-restricted
     * form of the previous query.
     */
    public Iterator<EObjEventCategory> getEventCategoryObjByEventNameandExpiryDtAndLangId(java.lang.Object[] params) {
        return queryIterator(getEventCategoryObjByEventNameandExpiryDtAndLangIdStatementDescriptor, params);
    }

    /**
     * Binds the three markers as VARCHAR, TIMESTAMP (scale 6) and BIGINT, in the order of the
     * parameter matrix columns 12, 93 and -5.
     */
    public static class GetEventCategoryObjByEventNameandExpiryDtAndLangIdParameterHandler extends BaseParameterHandler {
        public void handleParameters(java.sql.PreparedStatement stmt, java.lang.Object ... parameters) throws java.sql.SQLException {
            setObject(stmt, 1, 12, parameters[0], 0);
            setObject(stmt, 2, 93, parameters[1], 6);
            setObject(stmt, 3, -5, parameters[2], 0);
        }

    }

    /**
     * Expects params as {eventDefTpCd, expiryTimestamp, langTpCd}. The event definition is
     * identified by its numeric code instead of its name.
     */
    public Iterator<EObjEventCategory> getEventCategoryObjByEventDefCdandExpiryDtAndLangId(java.lang.Object[] params) {
        return queryIterator(getEventCategoryObjByEventDefCdandExpiryDtAndLangIdStatementDescriptor, params);
    }

    /**
     * Differs from the name-based handler only at position 1, which is bound as BIGINT (-5)
     * because the SQL compares eventdef_tp_cd.
     */
    public static class GetEventCategoryObjByEventDefCdandExpiryDtAndLangIdParameterHandler extends BaseParameterHandler {
        public void handleParameters(java.sql.PreparedStatement stmt, java.lang.Object ... parameters) throws java.sql.SQLException {
            setObject(stmt, 1, -5, parameters[0], 0);
            setObject(stmt, 2, 93, parameters[1], 6);
            setObject(stmt, 3, -5, parameters[2], 0);
        }

    }

    /**
     * Expects params as {eventCatCd, langTpCd}. The iterator returns the category row for that key
     * pair, if it exists.
     */
    public Iterator<EObjEventCategory> getEventCategoryObjByPrimaryKey(java.lang.Object[] params) {
        return queryIterator(getEventCategoryObjByPrimaryKeyStatementDescriptor, params);
    }

    /**
     * Both positions are bound as BIGINT with scale 0. The order matters, because the SQL tests
     * event_cat_cd before lang_tp_cd.
     */
    public static class GetEventCategoryObjByPrimaryKeyParameterHandler extends BaseParameterHandler {
        public void handleParameters(java.sql.PreparedStatement stmt, java.lang.Object ... parameters) throws java.sql.SQLException {
            setObject(stmt, 1, -5, parameters[0], 0);
            setObject(stmt, 2, -5, parameters[1], 0);
        }

    }

    /**
     * Expects params as {categoryName, expiryTimestamp, langTpCd for the category, langTpCd for
     * the event definition}. It yields rule ids, not categories.
     */
    public Iterator<EObjEventDefExtRule> getRulesByCategoryName(java.lang.Object[] params) {
        return queryIterator(getRulesByCategoryNameStatementDescriptor, params);
    }

    /**
     * Reads four entries, matching the four markers. Positions 3 and 4 are separate BIGINT
     * bindings, even when the caller passes the same language for both.
     */
    public static class GetRulesByCategoryNameParameterHandler extends BaseParameterHandler {
        public void handleParameters(java.sql.PreparedStatement stmt, java.lang.Object ... parameters) throws java.sql.SQLException {
            setObject(stmt, 1, 12, parameters[0], 0);
            setObject(stmt, 2, 93, parameters[1], 6);
            setObject(stmt, 3, -5, parameters[2], 0);
            setObject(stmt, 4, -5, parameters[3], 0);
        }

    }

    /**
     * Expects params as {eventCatCd, expiryTimestamp, category langTpCd, event definition
     * langTpCd}. This is the code-based twin of getRulesByCategoryName.
     */
    public Iterator<EObjEventDefExtRule> getRulesByEventCatCd(java.lang.Object[] params) {
        return queryIterator(getRulesByEventCatCdStatementDescriptor, params);
    }

    /**
     * Only position 1 differs from the category-name handler: it is bound as BIGINT (-5) because
     * the SQL compares EVENT_CAT_CD instead of category_name.
     */
    public static class GetRulesByEventCatCdParameterHandler extends BaseParameterHandler {
        public void handleParameters(java.sql.PreparedStatement stmt, java.lang.Object ... parameters) throws java.sql.SQLException {
            setObject(stmt, 1, -5, parameters[0], 0);
            setObject(stmt, 2, 93, parameters[1], 6);
            setObject(stmt, 3, -5, parameters[2], 0);
            setObject(stmt, 4, -5, parameters[3], 0);
        }

    }

}
