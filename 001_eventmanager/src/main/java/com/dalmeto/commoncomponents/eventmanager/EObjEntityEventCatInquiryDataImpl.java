/*
 * Runs three read-only lookups against ENTITYEVENTCAT and turns each result row into an
 * EObjEntityEventCat. Each lookup pairs a static StatementDescriptor, built once in a static
 * block, with a parameter handler that binds the caller's Object[] by position and a row handler
 * that reads the seven selected columns in order. Each public method passes its descriptor and the
 * caller's array to queryIterator from BaseData, which uses the handlers registered in that
 * descriptor. The three lookups differ only in their SQL filter and in how many placeholders they
 * bind.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.ibm.pdq.annotation.Metadata;
import com.ibm.pdq.runtime.generator.BaseData;
import com.ibm.pdq.runtime.generator.BaseParameterHandler;
import com.ibm.pdq.runtime.generator.BaseRowHandler;
import com.ibm.pdq.runtime.statement.SqlStatementType;
import com.ibm.pdq.runtime.statement.StatementDescriptor;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;

/**
 *
 * This file was generated from EObjEntityEventCatInquiryData.
 * 
 */
@SuppressWarnings({"all", "checkstyle:warningssuppresscheck"})
public class EObjEntityEventCatInquiryDataImpl extends BaseData implements EObjEntityEventCatInquiryData {
    public static final String copyright = "Licensed Materials -- Property of IBM\n" +
            "(c) Copyright IBM Corp. 2013, 2014\n" +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static final String generatorVersion = "3.200.71";
    public static final String packageVersion = null;

    // identifier, generationTime, collection and forceSingleBindIsolation are passed unchanged
    // into every statement descriptor below, so all three statements share these values.
    public static final String identifier = "EObjEntityEventCatInquiryData";
    public static final long generationTime = 1354624428082L;
    public static final String collection = "NULLID";
    public static final boolean forceSingleBindIsolation = false;

    @Metadata
    public static final StatementDescriptor getEntityEventCategoryObjectStatementDescriptor;
    static {
        int[] types = new int[]{1,5,1007,2,1003,7};
        // Lookup by primary key with a single placeholder, so each row of the parameter metadata
        // matrix has one entry, while each row of the result metadata has seven entries, one per
        // selected column in SELECT order; the trailing 1 sets this statement apart from the other
        // two, which use 2 and 3.
        getEntityEventCategoryObjectStatementDescriptor =
                createStatementDescriptor("getEntityEventCategoryObject(Object[])", "select ENTITYEVENTCAT_ID, EVENT_CAT_CD, ADAPTERDEF_ID, PRODENTITY_ID, ENTEVENTCATOPT_ID, LAST_UPDATE_DT, LAST_UPDATE_USER from ENTITYEVENTCAT where ENTITYEVENTCAT_ID=?", types, SqlStatementType.QUERY, new String[]{"entityeventcat_id", "event_cat_cd", "adapterdef_id", "prodentity_id", "enteventcatopt_id", "last_update_dt", "last_update_user"}, new GetEntityEventCategoryObjectParameterHandler(), new int[][]{{-5}, {19}, {0}, {1}}, null, new GetEntityEventCategoryObjectRowHandler(), new int[][]{{-5, -5, -5, -5, -5, 93, 12}, {19, 19, 19, 19, 19, 26, 20}, {0, 0, 0, 0, 0, 6, 0}, {0, 0, 0, 0, 0, 1208, 1208}}, null, identifier, generationTime, collection, forceSingleBindIsolation, null, 1);
    }

    public String getGeneratorVersion() {
        return generatorVersion;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unused")
    public Iterator<EObjEntityEventCat> getEntityEventCategoryObject(Object[] params) {
        // params must hold the ENTITYEVENTCAT_ID value at index 0, because the parameter handler
        // reads only that slot and ignores any later elements.
        return queryIterator(getEntityEventCategoryObjectStatementDescriptor, params);
    }

    public static class GetEntityEventCategoryObjectParameterHandler extends BaseParameterHandler {
        @SuppressWarnings({"all", "checkstyle:emptylineseparator"})
        public void handleParameters(PreparedStatement stmt, Object... parameters) throws SQLException {
            // JDBC parameter positions start at 1; an empty array makes parameters[0] throw
            // ArrayIndexOutOfBoundsException before anything is bound, and -5 is the same code as
            // the first row of this statement's parameter metadata.
            int index = 1;
            setObject(stmt, index++, -5, parameters[0], 0);
        }        
    }

    public static class GetEntityEventCategoryObjectRowHandler extends BaseRowHandler<EObjEntityEventCat> {
        @Override
        @SuppressWarnings({"all", "checkstyle:finalparameters", "checkstyle:emptylineseparator"})
        public EObjEntityEventCat handle(ResultSet rs, EObjEntityEventCat returnObject) throws SQLException {
            int index = 1;
            // The incoming returnObject is discarded, so every row yields a fresh instance and no
            // field values carry over from the previous row.
            returnObject = new EObjEntityEventCat();
            // Reads go by column position, so this sequence must follow the SELECT list: column 5,
            // ENTEVENTCATOPT_ID, goes to setEntEventCatOpt, column 6 to the timestamp and column 7
            // to the user string, and reordering the SQL without changing these reads would
            // misassign the values.
            returnObject.setEntityEventCatId(getLongObject(rs, index++));
            returnObject.setEventCatCd(getLongObject(rs, index++));
            returnObject.setAdapterDefId(getLongObject(rs, index++));
            returnObject.setProdEntityId(getLongObject(rs, index++));
            returnObject.setEntEventCatOpt(getLongObject(rs, index++));
            returnObject.setLastUpdateDt(getTimestamp(rs, index++));
            returnObject.setLastUpdateUser(getString(rs, index++));
            return returnObject;
        }
    }

    @Override
    public Iterator<EObjEntityEventCat> getEntityEventCategoryObjectByEventCategoryCode(Object[] parameters) {
        // parameters[0] is the event category code and parameters[1] the language type code, in
        // the same order as the two placeholders in the SQL.
        return queryIterator(getEntityEventCategoryObjectByEventCategoryCodeStatementDescriptor, parameters);
    }

    @Metadata
    public static final StatementDescriptor getEntityEventCategoryObjectByEventCategoryCodeStatementDescriptor;
    static {
        int[] types = new int[]{1,5,1007,2,1003,7};
        // The join to CDEVENTCAT means a row comes back only when a code entry exists for both the
        // given category code and the given language; if several CDEVENTCAT rows match both, the
        // same ENTITYEVENTCAT row is returned once per match.
        getEntityEventCategoryObjectByEventCategoryCodeStatementDescriptor =
                createStatementDescriptor("getEntityEventCategoryObjectByEventCategoryCode(Object[])", "select o.ENTITYEVENTCAT_ID, o.EVENT_CAT_CD, o.ADAPTERDEF_ID, o.PRODENTITY_ID, o.ENTEVENTCATOPT_ID, o.LAST_UPDATE_DT, o.LAST_UPDATE_USER from ENTITYEVENTCAT o, CDEVENTCAT ec where o.EVENT_CAT_CD=ec.EVENT_CAT_CD and ec.EVENT_CAT_CD=? and ec.LANG_TP_CD=?", types, SqlStatementType.QUERY, new String[]{"entityeventcat_id", "event_cat_cd", "adapterdef_id", "prodentity_id", "enteventcatopt_id", "last_update_dt", "last_update_user"}, new GetEntityEventCategoryObjectByEventCategoryCodeParameterHandler(), new int[][]{{-5, -5}, {19, 19}, {0, 0}, {1, 1}}, null, new GetEntityEventCategoryObjectByEventCategoryCodeRowHandler(), new int[][]{{-5, -5, -5, -5, -5, 93, 12}, {19, 19, 19, 19, 19, 26, 20}, {0, 0, 0, 0, 0, 6, 0}, {0, 0, 0, 0, 0, 1208, 1208}}, null, identifier, generationTime, collection, forceSingleBindIsolation, null, 2);
    }
    
    public static class GetEntityEventCategoryObjectByEventCategoryCodeParameterHandler extends BaseParameterHandler {
        @SuppressWarnings({"all", "checkstyle:emptylineseparator"})
        public void handleParameters(PreparedStatement stmt, Object... parameters) throws SQLException {
            int index = 1;
            // Slot 1 takes the category code and slot 2 the language type code; swapping the two
            // array elements does not fail but filters on the wrong values and usually returns
            // nothing.
            setObject(stmt, index++, -5, parameters[0], 0);
            setObject(stmt, index++, -5, parameters[1], 0);
        }        
    }

    public static class GetEntityEventCategoryObjectByEventCategoryCodeRowHandler extends BaseRowHandler<EObjEntityEventCat> {
        @Override
        @SuppressWarnings({"all", "checkstyle:finalparameters", "checkstyle:emptylineseparator"})
        public EObjEntityEventCat handle(ResultSet rs, EObjEntityEventCat returnObject) throws SQLException {
            int index = 1;
            // Same column mapping as the primary-key row handler; a change to the shared SELECT
            // list has to be made in all three row handlers.
            returnObject = new EObjEntityEventCat();
            returnObject.setEntityEventCatId(getLongObject(rs, index++));
            returnObject.setEventCatCd(getLongObject(rs, index++));
            returnObject.setAdapterDefId(getLongObject(rs, index++));
            returnObject.setProdEntityId(getLongObject(rs, index++));
            returnObject.setEntEventCatOpt(getLongObject(rs, index++));
            returnObject.setLastUpdateDt(getTimestamp(rs, index++));
            returnObject.setLastUpdateUser(getString(rs, index++));
            return returnObject;
        }
    }

    @Override
    public Iterator<EObjEntityEventCat> getEntityEventCategoryObjectByEventCategoryCodeAndProdEntityId(Object[] parameters) {
        // Expects three values in this order: category code, language type code and product entity
        // id.
        return queryIterator(getEntityEventCategoryObjectByEventCategoryCodeAndProdEntityIdStatementDescriptor, parameters);
    }

    @Metadata
    public static final StatementDescriptor getEntityEventCategoryObjectByEventCategoryCodeAndProdEntityIdStatementDescriptor;
    static {
        int[] types = new int[]{1,5,1007,2,1003,7};
        // Adds an inner join to PRODENTITY, so category rows whose PRODENTITY_ID has no matching
        // PRODENTITY row are left out; the three placeholders give three-entry rows in the
        // parameter metadata, and the result metadata stays identical to the other two statements.
        getEntityEventCategoryObjectByEventCategoryCodeAndProdEntityIdStatementDescriptor =
                createStatementDescriptor("getEntityEventCategoryObjectByEventCategoryCodeAndProdEntityId(Object[])", "select o.ENTITYEVENTCAT_ID, o.EVENT_CAT_CD, o.ADAPTERDEF_ID, o.PRODENTITY_ID, o.ENTEVENTCATOPT_ID, o.LAST_UPDATE_DT, o.LAST_UPDATE_USER  from ENTITYEVENTCAT o, CDEVENTCAT ec, PRODENTITY p  where o.EVENT_CAT_CD=ec.EVENT_CAT_CD and ec.EVENT_CAT_CD=? and ec.LANG_TP_CD=? and o.PRODENTITY_ID=p.PRODENTITY_ID AND p.PRODENTITY_ID=?", types, SqlStatementType.QUERY, new String[]{"entityeventcat_id", "event_cat_cd", "adapterdef_id", "prodentity_id", "enteventcatopt_id", "last_update_dt", "last_update_user"}, new GetEntityEventCategoryObjectByEventCategoryCodeAndProdEntityIdParameterHandler(), new int[][]{{-5, -5, -5}, {19, 19, 19}, {0, 0, 0}, {1, 1, 1}}, null, new GetEntityEventCategoryObjectByEventCategoryCodeAndProdEntityIdRowHandler(), new int[][]{{-5, -5, -5, -5, -5, 93, 12}, {19, 19, 19, 19, 19, 26, 20}, {0, 0, 0, 0, 0, 6, 0}, {0, 0, 0, 0, 0, 1208, 1208}}, null, identifier, generationTime, collection, forceSingleBindIsolation, null, 3);
    }
    
    public static class GetEntityEventCategoryObjectByEventCategoryCodeAndProdEntityIdParameterHandler extends BaseParameterHandler {
        @SuppressWarnings({"all", "checkstyle:emptylineseparator"})
        public void handleParameters(PreparedStatement stmt, Object... parameters) throws SQLException {
            int index = 1;
            setObject(stmt, index++, -5, parameters[0], 0);
            setObject(stmt, index++, -5, parameters[1], 0);
            // The third value binds to p.PRODENTITY_ID; an array with fewer than three elements
            // throws here, after the first two values have been bound, and the query is never run.
            setObject(stmt, index++, -5, parameters[2], 0);
        }        
    }

    public static class GetEntityEventCategoryObjectByEventCategoryCodeAndProdEntityIdRowHandler extends BaseRowHandler<EObjEntityEventCat> {
        @Override
        @SuppressWarnings({"all", "checkstyle:finalparameters", "checkstyle:emptylineseparator"})
        public EObjEntityEventCat handle(ResultSet rs, EObjEntityEventCat returnObject) throws SQLException {
            int index = 1;
            returnObject = new EObjEntityEventCat();
            returnObject.setEntityEventCatId(getLongObject(rs, index++));
            returnObject.setEventCatCd(getLongObject(rs, index++));
            returnObject.setAdapterDefId(getLongObject(rs, index++));
            returnObject.setProdEntityId(getLongObject(rs, index++));
            returnObject.setEntEventCatOpt(getLongObject(rs, index++));
            returnObject.setLastUpdateDt(getTimestamp(rs, index++));
            returnObject.setLastUpdateUser(getString(rs, index++));
            return returnObject;
        }
    }

}
