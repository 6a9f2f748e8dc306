/*
 * Runs eight fixed read-only SQL queries against the PROCESSACTION table, some alone and some
 * joined through ENTITYEVENTCAT to CDEVENTCAT, and turns each result row into an
 * EObjProcessAction. The static initializer builds one statement descriptor per query. Each
 * descriptor pairs the SQL text with a parameter handler, a row handler and type metadata. Each
 * public query method passes its descriptor and the caller's Object array to the inherited
 * queryIterator. The parameter handler binds array elements to the placeholders by position, and
 * the row handler copies the seven selected columns into a new object by column number. None of
 * the SQL has an ORDER BY, so callers get rows in whatever order the database returns them.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.ibm.pdq.runtime.generator.BaseParameterHandler;
import com.ibm.pdq.runtime.generator.BaseRowHandler;
import com.ibm.pdq.runtime.statement.SqlStatementType;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Extends BaseData to inherit createStatementDescriptor and queryIterator. The interface it
 * implements declares the eight query methods overridden below. Each takes an Object array and
 * returns an iterator of EObjProcessAction.
 */
public class EObjProcessActionInquiryDataImpl extends com.ibm.pdq.runtime.generator.BaseData implements com.dalmeto.commoncomponents.eventmanager.EObjProcessActionInquiryData {
    public static final String copyright = "Licensed Materials -- Property of Example Corp.\n(c) Copyright Example Corp. 2013, 2014\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
     * Holds the same text that getGeneratorVersion returns, but as a separate literal, so editing
     * one does not change the other.
     */
    public static final String generatorVersion = "3.200.71";
    /**
     * Identifier of this data-access definition.
     */
    public static final String identifier = "EObjProcessActionInquiryData";
    /**
     * When this class was generated
     */
    public static final long generationTime = 1354624413705L;
    /**
     * Matches the collection argument passed to every createStatementDescriptor call below, though
     * each call repeats the literal instead of reading this field.
     */
    public static final String collection = "NULLID";
    /**
     * There is no package version for this generator.
     */
    public static final String packageVersion = null;
    public static final boolean forceSingleBindIsolation = false;
    /**
     * These descriptors are static final and are assigned exactly once in the static block below.
     * They are built when the class is initialised and shared by every instance; the query methods
     * only read them.
     */
    @com.ibm.pdq.annotation.Metadata
    public static final com.ibm.pdq.runtime.statement.StatementDescriptor getProcessActionByNextProcessDtandEventStatusandEventCatCdStatementDescriptor;
    @com.ibm.pdq.annotation.Metadata
    public static final com.ibm.pdq.runtime.statement.StatementDescriptor getProcessActionByNextProcessDtandEventStatusandEntityEventCatIdStatementDescriptor;
    @com.ibm.pdq.annotation.Metadata
    public static final com.ibm.pdq.runtime.statement.StatementDescriptor getProcessActionByPrimaryKeyStatementDescriptor;
    @com.ibm.pdq.annotation.Metadata
    public static final com.ibm.pdq.runtime.statement.StatementDescriptor getProcessActionByProcessControlIdStatementDescriptor;
    @com.ibm.pdq.annotation.Metadata
    public static final com.ibm.pdq.runtime.statement.StatementDescriptor getProcessActionByProcessControlIdandEntityEventCatIdStatementDescriptor;
    @com.ibm.pdq.annotation.Metadata
    public static final com.ibm.pdq.runtime.statement.StatementDescriptor getProcessActionByNextProcessDtandEventStatus2andEventCatCdStatementDescriptor;
    @com.ibm.pdq.annotation.Metadata
    public static final com.ibm.pdq.runtime.statement.StatementDescriptor getProcessActionByNextProcessDtandEventStatus3andEventCatCdStatementDescriptor;
    @com.ibm.pdq.annotation.Metadata
    public static final com.ibm.pdq.runtime.statement.StatementDescriptor getProcessActionByNextProcessDtandEventStatus4andEventCatCdStatementDescriptor;

    static {
        /* query getProcessActionByNextProcessDtandEventStatusandEventCatCd */ 
        { 
            // Each query block is wrapped in its own braces so the next block can reuse the same
            // local names; only the descriptor assignment outlives the block.
            int[] columnTypes = { 1, 5, 1007, 2, 1003, 7 };
            com.ibm.pdq.runtime.statement.SqlStatementType statementType = SqlStatementType.QUERY;
            // Seven names in SELECT-list order, matching the column numbers 1 to 7 that the row
            // handler reads.
            String[] columnNames = { "processaction_id", "processcon_id", "entityeventcat_id", "next_process_dt", "event_status", "last_update_dt", "last_update_user" };
            // Binds four values because this SQL has four placeholders: the next-process cutoff,
            // the event status, the category code and the language type code.
            GetProcessActionByNextProcessDtandEventStatusandEventCatCdParameterHandler parameterHandler = new GetProcessActionByNextProcessDtandEventStatusandEventCatCdParameterHandler();
            // Holds four rows with one entry per placeholder. The first row repeats the codes the
            // handler passes to setObject: 93 (java.sql.Types.TIMESTAMP) for the cutoff and -5
            // (java.sql.Types.BIGINT) for the rest. The third row repeats the handler's scale
            // arguments: 6 and then 0s.
            int[][] paramMetadata = new int[][] {new int[] { 93, -5, -5, -5 }, new int[] { 26, 19, 19, 19 }, new int[] { 6, 0, 0, 0 }, new int[] { 1, 1, 1, 1 } };
            GetProcessActionByNextProcessDtandEventStatusandEventCatCdRowHandler rowHandler = new GetProcessActionByNextProcessDtandEventStatusandEventCatCdRowHandler();
            // Has one entry per selected column. Its first row gives BIGINT for the three ids and
            // the status, TIMESTAMP for both dates, and 12 (java.sql.Types.VARCHAR) for
            // LAST_UPDATE_USER. This lines up with the getLongObject, getTimestamp and getString
            // calls in the row handler.
            int[][] resultMetadata = new int[][] {new int[] { -5, -5, -5, 93, -5, 93, 12 }, new int[] { 19, 19, 19, 26, 19, 26, 20 }, new int[] { 0, 0, 0, 6, 0, 6, 0 }, new int[] { 0, 0, 0, 1208, 0, 1208, 1208 } };
            // Because of the inner joins, a PROCESSACTION row comes back only when its category
            // link reaches a CDEVENTCAT row with the given code and language. The strict less-than
            // drops a row dated exactly at the cutoff. The final argument 1 numbers this
            // descriptor; the blocks number theirs 1 to 8 in order.
            getProcessActionByNextProcessDtandEventStatusandEventCatCdStatementDescriptor = createStatementDescriptor("getProcessActionByNextProcessDtandEventStatusandEventCatCd(Object[])", 
                "select o.PROCESSACTION_ID, o.PROCESSCON_ID, o.ENTITYEVENTCAT_ID, o.NEXT_PROCESS_DT, o.EVENT_STATUS, o.LAST_UPDATE_DT, o.LAST_UPDATE_USER from PROCESSACTION o, ENTITYEVENTCAT e, CDEVENTCAT c where o.NEXT_PROCESS_DT< ? and o.EVENT_STATUS=? and o.ENTITYEVENTCAT_ID=e.ENTITYEVENTCAT_ID and e.EVENT_CAT_CD=c.EVENT_CAT_CD and c.EVENT_CAT_CD=? and c.lang_tp_cd=?", 
                columnTypes, statementType, columnNames, parameterHandler, paramMetadata, null, rowHandler, resultMetadata, null, "EObjProcessActionInquiryData", 1354624413705L, "NULLID", false, null, 1);
        }
        /* query getProcessActionByNextProcessDtandEventStatusandEntityEventCatId */ 
        { 
            int[] columnTypes = { 1, 5, 1007, 2, 1003, 7 };
            com.ibm.pdq.runtime.statement.SqlStatementType statementType = SqlStatementType.QUERY;
            String[] columnNames = { "processaction_id", "processcon_id", "entityeventcat_id", "next_process_dt", "event_status", "last_update_dt", "last_update_user" };
            // Binds three placeholders, all on PROCESSACTION alone: the cutoff timestamp, the
            // event status and ENTITYEVENTCAT_ID.
            GetProcessActionByNextProcessDtandEventStatusandEntityEventCatIdParameterHandler parameterHandler = new GetProcessActionByNextProcessDtandEventStatusandEntityEventCatIdParameterHandler();
            // Has the same shape as the first query's metadata minus the language column: one
            // TIMESTAMP entry with scale 6, then two BIGINT entries.
            int[][] paramMetadata = new int[][] {new int[] { 93, -5, -5 }, new int[] { 26, 19, 19 }, new int[] { 6, 0, 0 }, new int[] { 1, 1, 1 } };
            GetProcessActionByNextProcessDtandEventStatusandEntityEventCatIdRowHandler rowHandler = new GetProcessActionByNextProcessDtandEventStatusandEntityEventCatIdRowHandler();
            int[][] resultMetadata = new int[][] {new int[] { -5, -5, -5, 93, -5, 93, 12 }, new int[] { 19, 19, 19, 26, 19, 26, 20 }, new int[] { 0, 0, 0, 6, 0, 6, 0 }, new int[] { 0, 0, 0, 1208, 0, 1208, 1208 } };
            // Filters by category id directly, with no join. So no language code is bound, and
            // matching rows come back even when no CDEVENTCAT row exists for their category.
            getProcessActionByNextProcessDtandEventStatusandEntityEventCatIdStatementDescriptor = createStatementDescriptor("getProcessActionByNextProcessDtandEventStatusandEntityEventCatId(Object[])", 
                "select PROCESSACTION_ID, PROCESSCON_ID, ENTITYEVENTCAT_ID, NEXT_PROCESS_DT, EVENT_STATUS, LAST_UPDATE_DT, LAST_UPDATE_USER from PROCESSACTION where NEXT_PROCESS_DT< ? and EVENT_STATUS=? and ENTITYEVENTCAT_ID=?", 
                columnTypes, statementType, columnNames, parameterHandler, paramMetadata, null, rowHandler, resultMetadata, null, "EObjProcessActionInquiryData", 1354624413705L, "NULLID", false, null, 2);
        }
        /* query getProcessActionByPrimaryKey */ 
        { 
            int[] columnTypes = { 1, 5, 1007, 2, 1003, 7 };
            com.ibm.pdq.runtime.statement.SqlStatementType statementType = SqlStatementType.QUERY;
            String[] columnNames = { "processaction_id", "processcon_id", "entityeventcat_id", "next_process_dt", "event_status", "last_update_dt", "last_update_user" };
            // Binds a single BIGINT placeholder: the PROCESSACTION_ID to look up.
            GetProcessActionByPrimaryKeyParameterHandler parameterHandler = new GetProcessActionByPrimaryKeyParameterHandler();
            int[][] paramMetadata = new int[][] {new int[] { -5 }, new int[] { 19 }, new int[] { 0 }, new int[] { 1 } };
            GetProcessActionByPrimaryKeyRowHandler rowHandler = new GetProcessActionByPrimaryKeyRowHandler();
            int[][] resultMetadata = new int[][] {new int[] { -5, -5, -5, 93, -5, 93, 12 }, new int[] { 19, 19, 19, 26, 19, 26, 20 }, new int[] { 0, 0, 0, 6, 0, 6, 0 }, new int[] { 0, 0, 0, 1208, 0, 1208, 1208 } };
            // Returns every row whose PROCESSACTION_ID equals the bound value. Even this key
            // lookup is exposed through an iterator rather than a single object.
            getProcessActionByPrimaryKeyStatementDescriptor = createStatementDescriptor("getProcessActionByPrimaryKey(Object[])", 
                "select PROCESSACTION_ID, PROCESSCON_ID, ENTITYEVENTCAT_ID, NEXT_PROCESS_DT, EVENT_STATUS, LAST_UPDATE_DT, LAST_UPDATE_USER from PROCESSACTION where PROCESSACTION_ID=?", 
                columnTypes, statementType, columnNames, parameterHandler, paramMetadata, null, rowHandler, resultMetadata, null, "EObjProcessActionInquiryData", 1354624413705L, "NULLID", false, null, 3);
        }
        /* query getProcessActionByProcessControlId */ 
        { 
            int[] columnTypes = { 1, 5, 1007, 2, 1003, 7 };
            com.ibm.pdq.runtime.statement.SqlStatementType statementType = SqlStatementType.QUERY;
            String[] columnNames = { "processaction_id", "processcon_id", "entityeventcat_id", "next_process_dt", "event_status", "last_update_dt", "last_update_user" };
            // Binds one BIGINT placeholder, which is compared to PROCESSCON_ID.
            GetProcessActionByProcessControlIdParameterHandler parameterHandler = new GetProcessActionByProcessControlIdParameterHandler();
            int[][] paramMetadata = new int[][] {new int[] { -5 }, new int[] { 19 }, new int[] { 0 }, new int[] { 1 } };
            GetProcessActionByProcessControlIdRowHandler rowHandler = new GetProcessActionByProcessControlIdRowHandler();
            int[][] resultMetadata = new int[][] {new int[] { -5, -5, -5, 93, -5, 93, 12 }, new int[] { 19, 19, 19, 26, 19, 26, 20 }, new int[] { 0, 0, 0, 6, 0, 6, 0 }, new int[] { 0, 0, 0, 1208, 0, 1208, 1208 } };
            // Filters on PROCESSCON_ID only, so it yields every action recorded against one
            // process control id, with no date, status or category filter.
            getProcessActionByProcessControlIdStatementDescriptor = createStatementDescriptor("getProcessActionByProcessControlId(Object[])", 
                "select PROCESSACTION_ID, PROCESSCON_ID, ENTITYEVENTCAT_ID, NEXT_PROCESS_DT, EVENT_STATUS, LAST_UPDATE_DT, LAST_UPDATE_USER from PROCESSACTION where PROCESSCON_ID=?", 
                columnTypes, statementType, columnNames, parameterHandler, paramMetadata, null, rowHandler, resultMetadata, null, "EObjProcessActionInquiryData", 1354624413705L, "NULLID", false, null, 4);
        }
        /* query getProcessActionByProcessControlIdandEntityEventCatId */ 
        { 
            int[] columnTypes = { 1, 5, 1007, 2, 1003, 7 };
            com.ibm.pdq.runtime.statement.SqlStatementType statementType = SqlStatementType.QUERY;
            String[] columnNames = { "processaction_id", "processcon_id", "entityeventcat_id", "next_process_dt", "event_status", "last_update_dt", "last_update_user" };
            // Binds two BIGINT placeholders: parameters[0] goes to PROCESSCON_ID and parameters[1]
            // to ENTITYEVENTCAT_ID, in the order they appear in the SQL.
            GetProcessActionByProcessControlIdandEntityEventCatIdParameterHandler parameterHandler = new GetProcessActionByProcessControlIdandEntityEventCatIdParameterHandler();
            int[][] paramMetadata = new int[][] {new int[] { -5, -5 }, new int[] { 19, 19 }, new int[] { 0, 0 }, new int[] { 1, 1 } };
            GetProcessActionByProcessControlIdandEntityEventCatIdRowHandler rowHandler = new GetProcessActionByProcessControlIdandEntityEventCatIdRowHandler();
            int[][] resultMetadata = new int[][] {new int[] { -5, -5, -5, 93, -5, 93, 12 }, new int[] { 19, 19, 19, 26, 19, 26, 20 }, new int[] { 0, 0, 0, 6, 0, 6, 0 }, new int[] { 0, 0, 0, 1208, 0, 1208, 1208 } };
            // Narrows the previous query to a single entity event category within the same process
            // control id.
            getProcessActionByProcessControlIdandEntityEventCatIdStatementDescriptor = createStatementDescriptor("getProcessActionByProcessControlIdandEntityEventCatId(Object[])", 
                "select PROCESSACTION_ID, PROCESSCON_ID, ENTITYEVENTCAT_ID, NEXT_PROCESS_DT, EVENT_STATUS, LAST_UPDATE_DT, LAST_UPDATE_USER from PROCESSACTION where PROCESSCON_ID=? and ENTITYEVENTCAT_ID=?", 
                columnTypes, statementType, columnNames, parameterHandler, paramMetadata, null, rowHandler, resultMetadata, null, "EObjProcessActionInquiryData", 1354624413705L, "NULLID", false, null, 5);
        }
        /* query getProcessActionByNextProcessDtandEventStatus2andEventCatCd */ 
        { 
            int[] columnTypes = { 1, 5, 1007, 2, 1003, 7 };
            com.ibm.pdq.runtime.statement.SqlStatementType statementType = SqlStatementType.QUERY;
            String[] columnNames = { "processaction_id", "processcon_id", "entityeventcat_id", "next_process_dt", "event_status", "last_update_dt", "last_update_user" };
            // Binds three values, not four, because the status is fixed in the SQL. Element 1 is
            // now the category code and element 2 the language code.
            GetProcessActionByNextProcessDtandEventStatus2andEventCatCdParameterHandler parameterHandler = new GetProcessActionByNextProcessDtandEventStatus2andEventCatCdParameterHandler();
            int[][] paramMetadata = new int[][] {new int[] { 93, -5, -5 }, new int[] { 26, 19, 19 }, new int[] { 6, 0, 0 }, new int[] { 1, 1, 1 } };
            GetProcessActionByNextProcessDtandEventStatus2andEventCatCdRowHandler rowHandler = new GetProcessActionByNextProcessDtandEventStatus2andEventCatCdRowHandler();
            int[][] resultMetadata = new int[][] {new int[] { -5, -5, -5, 93, -5, 93, 12 }, new int[] { 19, 19, 19, 26, 19, 26, 20 }, new int[] { 0, 0, 0, 6, 0, 6, 0 }, new int[] { 0, 0, 0, 1208, 0, 1208, 1208 } };
            // Uses the same join as the first query, but with EVENT_STATUS=2 written into the
            // text. For example, {cutoff, 7L, 100L} selects rows dated before cutoff with status
            // 2, in category code 7, under language 100. Passing the four-element array meant for
            // the first query would bind its status into the category slot.
            getProcessActionByNextProcessDtandEventStatus2andEventCatCdStatementDescriptor = createStatementDescriptor("getProcessActionByNextProcessDtandEventStatus2andEventCatCd(Object[])", 
                "select o.PROCESSACTION_ID, o.PROCESSCON_ID, o.ENTITYEVENTCAT_ID, o.NEXT_PROCESS_DT, o.EVENT_STATUS, o.LAST_UPDATE_DT, o.LAST_UPDATE_USER from PROCESSACTION o, ENTITYEVENTCAT e, CDEVENTCAT c where o.NEXT_PROCESS_DT< ? and o.EVENT_STATUS=2 and o.ENTITYEVENTCAT_ID=e.ENTITYEVENTCAT_ID and e.EVENT_CAT_CD=c.EVENT_CAT_CD and c.EVENT_CAT_CD=? and c.lang_tp_cd=?", 
                columnTypes, statementType, columnNames, parameterHandler, paramMetadata, null, rowHandler, resultMetadata, null, "EObjProcessActionInquiryData", 1354624413705L, "NULLID", false, null, 6);
        }
        /* query getProcessActionByNextProcessDtandEventStatus3andEventCatCd */ 
        { 
            int[] columnTypes = { 1, 5, 1007, 2, 1003, 7 };
            com.ibm.pdq.runtime.statement.SqlStatementType statementType = SqlStatementType.QUERY;
            String[] columnNames = { "processaction_id", "processcon_id", "entityeventcat_id", "next_process_dt", "event_status", "last_update_dt", "last_update_user" };
            // Has the same three-slot layout as the status-2 variant: cutoff, category code,
            // language type code.
            GetProcessActionByNextProcessDtandEventStatus3andEventCatCdParameterHandler parameterHandler = new GetProcessActionByNextProcessDtandEventStatus3andEventCatCdParameterHandler();
            int[][] paramMetadata = new int[][] {new int[] { 93, -5, -5 }, new int[] { 26, 19, 19 }, new int[] { 6, 0, 0 }, new int[] { 1, 1, 1 } };
            GetProcessActionByNextProcessDtandEventStatus3andEventCatCdRowHandler rowHandler = new GetProcessActionByNextProcessDtandEventStatus3andEventCatCdRowHandler();
            int[][] resultMetadata = new int[][] {new int[] { -5, -5, -5, 93, -5, 93, 12 }, new int[] { 19, 19, 19, 26, 19, 26, 20 }, new int[] { 0, 0, 0, 6, 0, 6, 0 }, new int[] { 0, 0, 0, 1208, 0, 1208, 1208 } };
            // Is identical to the status-2 query except that the literal is EVENT_STATUS=3, so
            // only the fixed status changes the rows returned.
            getProcessActionByNextProcessDtandEventStatus3andEventCatCdStatementDescriptor = createStatementDescriptor("getProcessActionByNextProcessDtandEventStatus3andEventCatCd(Object[])", 
                "select o.PROCESSACTION_ID, o.PROCESSCON_ID, o.ENTITYEVENTCAT_ID, o.NEXT_PROCESS_DT, o.EVENT_STATUS, o.LAST_UPDATE_DT, o.LAST_UPDATE_USER from PROCESSACTION o, ENTITYEVENTCAT e, CDEVENTCAT c where o.NEXT_PROCESS_DT< ? and o.EVENT_STATUS=3 and o.ENTITYEVENTCAT_ID=e.ENTITYEVENTCAT_ID and e.EVENT_CAT_CD=c.EVENT_CAT_CD and c.EVENT_CAT_CD=? and c.lang_tp_cd=?", 
                columnTypes, statementType, columnNames, parameterHandler, paramMetadata, null, rowHandler, resultMetadata, null, "EObjProcessActionInquiryData", 1354624413705L, "NULLID", false, null, 7);
        }
        /* query getProcessActionByNextProcessDtandEventStatus4andEventCatCd */ 
        { 
            int[] columnTypes = { 1, 5, 1007, 2, 1003, 7 };
            com.ibm.pdq.runtime.statement.SqlStatementType statementType = SqlStatementType.QUERY;
            String[] columnNames = { "processaction_id", "processcon_id", "entityeventcat_id", "next_process_dt", "event_status", "last_update_dt", "last_update_user" };
            // Has the same three-slot layout again; no status value is taken from the caller.
            GetProcessActionByNextProcessDtandEventStatus4andEventCatCdParameterHandler parameterHandler = new GetProcessActionByNextProcessDtandEventStatus4andEventCatCdParameterHandler();
            int[][] paramMetadata = new int[][] {new int[] { 93, -5, -5 }, new int[] { 26, 19, 19 }, new int[] { 6, 0, 0 }, new int[] { 1, 1, 1 } };
            GetProcessActionByNextProcessDtandEventStatus4andEventCatCdRowHandler rowHandler = new GetProcessActionByNextProcessDtandEventStatus4andEventCatCdRowHandler();
            int[][] resultMetadata = new int[][] {new int[] { -5, -5, -5, 93, -5, 93, 12 }, new int[] { 19, 19, 19, 26, 19, 26, 20 }, new int[] { 0, 0, 0, 6, 0, 6, 0 }, new int[] { 0, 0, 0, 1208, 0, 1208, 1208 } };
            // Fixes the status literal at 4 and is otherwise the same join and cutoff as
            // descriptors 6 and 7.
            getProcessActionByNextProcessDtandEventStatus4andEventCatCdStatementDescriptor = createStatementDescriptor("getProcessActionByNextProcessDtandEventStatus4andEventCatCd(Object[])", 
                "select o.PROCESSACTION_ID, o.PROCESSCON_ID, o.ENTITYEVENTCAT_ID, o.NEXT_PROCESS_DT, o.EVENT_STATUS, o.LAST_UPDATE_DT, o.LAST_UPDATE_USER from PROCESSACTION o, ENTITYEVENTCAT e, CDEVENTCAT c where o.NEXT_PROCESS_DT< ? and o.EVENT_STATUS=4 and o.ENTITYEVENTCAT_ID=e.ENTITYEVENTCAT_ID and e.EVENT_CAT_CD=c.EVENT_CAT_CD and c.EVENT_CAT_CD=? and c.lang_tp_cd=?", 
                columnTypes, statementType, columnNames, parameterHandler, paramMetadata, null, rowHandler, resultMetadata, null, "EObjProcessActionInquiryData", 1354624413705L, "NULLID", false, null, 8);
        }
    }

    /**
     * Returns a literal equal to generatorVersion rather than reading that field.
     */
    public String getGeneratorVersion() {
        return "3.200.71";
    }

    @Override
    public java.util.Iterator<EObjProcessAction> getProcessActionByNextProcessDtandEventStatusandEventCatCd(Object[] inputRecord) {
        // inputRecord must hold four elements in placeholder order: the cutoff timestamp, the
        // event status, the category code and the language type code. A shorter array makes the
        // handler's parameters[3] read throw ArrayIndexOutOfBoundsException.
        return queryIterator(getProcessActionByNextProcessDtandEventStatusandEventCatCdStatementDescriptor, inputRecord);
    }

    /**
     * Declared static so the static initializer can create it without an enclosing instance.
     */
    public static class GetProcessActionByNextProcessDtandEventStatusandEventCatCdParameterHandler extends BaseParameterHandler {
        public void handleParameters(PreparedStatement stmt, Object... parameters) throws SQLException {

            // Placeholder 1 is the NEXT_PROCESS_DT cutoff, bound as TIMESTAMP with scale 6 to
            // match the first paramMetadata entry.
            setObject(stmt, 1, 93, parameters[0], 6/*sqlType, scale|maxLength*/);

            // Placeholder 2 is o.EVENT_STATUS, bound as BIGINT like the ids.
            setObject(stmt, 2, -5, parameters[1], 0/*sqlType, scale|maxLength*/);

            // Placeholder 3 is c.EVENT_CAT_CD, also bound as BIGINT.
            setObject(stmt, 3, -5, parameters[2], 0/*sqlType, scale|maxLength*/);

            // Placeholder 4 is c.lang_tp_cd, which the SQL lists last, so it must be the array's
            // last element.
            setObject(stmt, 4, -5, parameters[3], 0/*sqlType, scale|maxLength*/);

        }
    }

    /**
     * Maps a row by column position, not by name, so reordering a SELECT list without changing
     * these numbers would put values into the wrong setters.
     */
    public static class GetProcessActionByNextProcessDtandEventStatusandEventCatCdRowHandler extends BaseRowHandler<EObjProcessAction> {
    
        @Override
        public EObjProcessAction handle(java.sql.ResultSet rs, EObjProcessAction returnObject) throws SQLException {

			// Ignores the passed-in returnObject and builds a new instance, so each row gets its
			// own object and no values carry over from the previous row.
			returnObject = new EObjProcessAction();

			// Column 1 is PROCESSACTION_ID. Positions 1 to 7 follow the SELECT list.
			returnObject.setProcessActionId(getLongObject(rs, 1/*columnNbr*/));

			returnObject.setProcessConId(getLongObject(rs, 2/*columnNbr*/));

			returnObject.setEntityEventCatId(getLongObject(rs, 3/*columnNbr*/));

			// Column 4, NEXT_PROCESS_DT, is read as a timestamp, matching its TIMESTAMP entry in
			// resultMetadata.
			returnObject.setNextProcessDate(getTimestamp(rs, 4/*columnNbr*/));

			// The status is read as a long, the same way the first query binds it as a parameter.
			returnObject.setEventStatus(getLongObject(rs, 5/*columnNbr*/));

			returnObject.setLastUpdateDt(getTimestamp(rs, 6/*columnNbr*/));

			// Column 7, LAST_UPDATE_USER, is the only column read as a string.
			returnObject.setLastUpdateUser(getString(rs, 7/*columnNbr*/));


			return returnObject;
        }
    }
    @Override
    public java.util.Iterator<EObjProcessAction> getProcessActionByNextProcessDtandEventStatusandEntityEventCatId(Object[] inputRecord) {
        // inputRecord needs three elements: the cutoff timestamp, the event status and the
        // ENTITYEVENTCAT_ID.
        return queryIterator(getProcessActionByNextProcessDtandEventStatusandEntityEventCatIdStatementDescriptor, inputRecord);
    }

    public static class GetProcessActionByNextProcessDtandEventStatusandEntityEventCatIdParameterHandler extends BaseParameterHandler {
        public void handleParameters(PreparedStatement stmt, Object... parameters) throws SQLException {

            // Placeholder 1 is the strict-less-than cutoff on NEXT_PROCESS_DT.
            setObject(stmt, 1, 93, parameters[0], 6/*sqlType, scale|maxLength*/);

            // Placeholder 2 is EVENT_STATUS; unlike the status 2 to 4 variants, this query takes
            // the status from the caller.
            setObject(stmt, 2, -5, parameters[1], 0/*sqlType, scale|maxLength*/);

            // Placeholder 3 is the category id itself, not a category code.
            setObject(stmt, 3, -5, parameters[2], 0/*sqlType, scale|maxLength*/);

        }
    }

    public static class GetProcessActionByNextProcessDtandEventStatusandEntityEventCatIdRowHandler extends BaseRowHandler<EObjProcessAction> {
    
        @Override
        public EObjProcessAction handle(java.sql.ResultSet rs, EObjProcessAction returnObject) throws SQLException {

			// Creates a fresh object per row, as the other row handlers do.
			returnObject = new EObjProcessAction();

			returnObject.setProcessActionId(getLongObject(rs, 1/*columnNbr*/));

			returnObject.setProcessConId(getLongObject(rs, 2/*columnNbr*/));

			returnObject.setEntityEventCatId(getLongObject(rs, 3/*columnNbr*/));

			// Column 4 is the next processing timestamp that the query filtered on.
			returnObject.setNextProcessDate(getTimestamp(rs, 4/*columnNbr*/));

			returnObject.setEventStatus(getLongObject(rs, 5/*columnNbr*/));

			returnObject.setLastUpdateDt(getTimestamp(rs, 6/*columnNbr*/));

			returnObject.setLastUpdateUser(getString(rs, 7/*columnNbr*/));


			return returnObject;
        }
    }
    @Override
    public java.util.Iterator<EObjProcessAction> getProcessActionByPrimaryKey(Object[] inputRecord) {
        // inputRecord needs one element, the PROCESSACTION_ID.
        return queryIterator(getProcessActionByPrimaryKeyStatementDescriptor, inputRecord);
    }

    public static class GetProcessActionByPrimaryKeyParameterHandler extends BaseParameterHandler {
        public void handleParameters(PreparedStatement stmt, Object... parameters) throws SQLException {

            // Binds that id as BIGINT into the only placeholder.
            setObject(stmt, 1, -5, parameters[0], 0/*sqlType, scale|maxLength*/);

        }
    }

    public static class GetProcessActionByPrimaryKeyRowHandler extends BaseRowHandler<EObjProcessAction> {
    
        @Override
        public EObjProcessAction handle(java.sql.ResultSet rs, EObjProcessAction returnObject) throws SQLException {

			// Builds a new result object for each row instead of reusing the argument.
			returnObject = new EObjProcessAction();

			// Column 1 echoes back the id that was bound as the parameter.
			returnObject.setProcessActionId(getLongObject(rs, 1/*columnNbr*/));

			returnObject.setProcessConId(getLongObject(rs, 2/*columnNbr*/));

			returnObject.setEntityEventCatId(getLongObject(rs, 3/*columnNbr*/));

			returnObject.setNextProcessDate(getTimestamp(rs, 4/*columnNbr*/));

			returnObject.setEventStatus(getLongObject(rs, 5/*columnNbr*/));

			returnObject.setLastUpdateDt(getTimestamp(rs, 6/*columnNbr*/));

			returnObject.setLastUpdateUser(getString(rs, 7/*columnNbr*/));


			return returnObject;
        }
    }
    @Override
    public java.util.Iterator<EObjProcessAction> getProcessActionByProcessControlId(Object[] inputRecord) {
        // inputRecord needs one element, the PROCESSCON_ID.
        return queryIterator(getProcessActionByProcessControlIdStatementDescriptor, inputRecord);
    }

    public static class GetProcessActionByProcessControlIdParameterHandler extends BaseParameterHandler {
        public void handleParameters(PreparedStatement stmt, Object... parameters) throws SQLException {

            // Binds the process control id as BIGINT.
            setObject(stmt, 1, -5, parameters[0], 0/*sqlType, scale|maxLength*/);

        }
    }

    public static class GetProcessActionByProcessControlIdRowHandler extends BaseRowHandler<EObjProcessAction> {
    
        @Override
        public EObjProcessAction handle(java.sql.ResultSet rs, EObjProcessAction returnObject) throws SQLException {

			// Allocates a separate object for each row, since this query can return many rows for
			// one process control id.
			returnObject = new EObjProcessAction();

			returnObject.setProcessActionId(getLongObject(rs, 1/*columnNbr*/));

			// Column 2 holds the PROCESSCON_ID that the query filtered on, so it is the same in
			// every row returned.
			returnObject.setProcessConId(getLongObject(rs, 2/*columnNbr*/));

			returnObject.setEntityEventCatId(getLongObject(rs, 3/*columnNbr*/));

			returnObject.setNextProcessDate(getTimestamp(rs, 4/*columnNbr*/));

			returnObject.setEventStatus(getLongObject(rs, 5/*columnNbr*/));

			returnObject.setLastUpdateDt(getTimestamp(rs, 6/*columnNbr*/));

			returnObject.setLastUpdateUser(getString(rs, 7/*columnNbr*/));


			return returnObject;
        }
    }
    @Override
    public java.util.Iterator<EObjProcessAction> getProcessActionByProcessControlIdandEntityEventCatId(Object[] inputRecord) {
        // inputRecord needs two elements: the process control id, then the ENTITYEVENTCAT_ID.
        return queryIterator(getProcessActionByProcessControlIdandEntityEventCatIdStatementDescriptor, inputRecord);
    }

    public static class GetProcessActionByProcessControlIdandEntityEventCatIdParameterHandler extends BaseParameterHandler {
        public void handleParameters(PreparedStatement stmt, Object... parameters) throws SQLException {

            // Slot 1 is PROCESSCON_ID; swapping the two array elements would silently search the
            // wrong pair.
            setObject(stmt, 1, -5, parameters[0], 0/*sqlType, scale|maxLength*/);

            // Slot 2 is ENTITYEVENTCAT_ID.
            setObject(stmt, 2, -5, parameters[1], 0/*sqlType, scale|maxLength*/);

        }
    }

    public static class GetProcessActionByProcessControlIdandEntityEventCatIdRowHandler extends BaseRowHandler<EObjProcessAction> {
    
        @Override
        public EObjProcessAction handle(java.sql.ResultSet rs, EObjProcessAction returnObject) throws SQLException {

			// Builds a new object per row.
			returnObject = new EObjProcessAction();

			returnObject.setProcessActionId(getLongObject(rs, 1/*columnNbr*/));

			returnObject.setProcessConId(getLongObject(rs, 2/*columnNbr*/));

			// Column 3 holds the ENTITYEVENTCAT_ID bound as the second parameter.
			returnObject.setEntityEventCatId(getLongObject(rs, 3/*columnNbr*/));

			returnObject.setNextProcessDate(getTimestamp(rs, 4/*columnNbr*/));

			returnObject.setEventStatus(getLongObject(rs, 5/*columnNbr*/));

			returnObject.setLastUpdateDt(getTimestamp(rs, 6/*columnNbr*/));

			returnObject.setLastUpdateUser(getString(rs, 7/*columnNbr*/));


			return returnObject;
        }
    }
    @Override
    public java.util.Iterator<EObjProcessAction> getProcessActionByNextProcessDtandEventStatus2andEventCatCd(Object[] inputRecord) {
        // inputRecord needs three elements: the cutoff, the category code and the language type
        // code; the status 2 comes from the SQL.
        return queryIterator(getProcessActionByNextProcessDtandEventStatus2andEventCatCdStatementDescriptor, inputRecord);
    }

    public static class GetProcessActionByNextProcessDtandEventStatus2andEventCatCdParameterHandler extends BaseParameterHandler {
        public void handleParameters(PreparedStatement stmt, Object... parameters) throws SQLException {

            // Binds the cutoff timestamp with scale 6, as in the other date-filtered queries.
            setObject(stmt, 1, 93, parameters[0], 6/*sqlType, scale|maxLength*/);

            // Element 1 is the category code here, not a status.
            setObject(stmt, 2, -5, parameters[1], 0/*sqlType, scale|maxLength*/);

            // Element 2 is the language type code.
            setObject(stmt, 3, -5, parameters[2], 0/*sqlType, scale|maxLength*/);

        }
    }

    public static class GetProcessActionByNextProcessDtandEventStatus2andEventCatCdRowHandler extends BaseRowHandler<EObjProcessAction> {
    
        @Override
        public EObjProcessAction handle(java.sql.ResultSet rs, EObjProcessAction returnObject) throws SQLException {

			// Builds a new object per row.
			returnObject = new EObjProcessAction();

			returnObject.setProcessActionId(getLongObject(rs, 1/*columnNbr*/));

			returnObject.setProcessConId(getLongObject(rs, 2/*columnNbr*/));

			returnObject.setEntityEventCatId(getLongObject(rs, 3/*columnNbr*/));

			returnObject.setNextProcessDate(getTimestamp(rs, 4/*columnNbr*/));

			// Because of the fixed filter, column 5 holds the status 2 on every row this query
			// returns.
			returnObject.setEventStatus(getLongObject(rs, 5/*columnNbr*/));

			returnObject.setLastUpdateDt(getTimestamp(rs, 6/*columnNbr*/));

			returnObject.setLastUpdateUser(getString(rs, 7/*columnNbr*/));


			return returnObject;
        }
    }
    @Override
    public java.util.Iterator<EObjProcessAction> getProcessActionByNextProcessDtandEventStatus3andEventCatCd(Object[] inputRecord) {
        // inputRecord needs three elements: the cutoff, the category code and the language type
        // code; the status 3 comes from the SQL.
        return queryIterator(getProcessActionByNextProcessDtandEventStatus3andEventCatCdStatementDescriptor, inputRecord);
    }

    public static class GetProcessActionByNextProcessDtandEventStatus3andEventCatCdParameterHandler extends BaseParameterHandler {
        public void handleParameters(PreparedStatement stmt, Object... parameters) throws SQLException {

            // Binds the cutoff timestamp with scale 6.
            setObject(stmt, 1, 93, parameters[0], 6/*sqlType, scale|maxLength*/);

            // Element 1 is the category code.
            setObject(stmt, 2, -5, parameters[1], 0/*sqlType, scale|maxLength*/);

            // Element 2 is the language type code.
            setObject(stmt, 3, -5, parameters[2], 0/*sqlType, scale|maxLength*/);

        }
    }

    public static class GetProcessActionByNextProcessDtandEventStatus3andEventCatCdRowHandler extends BaseRowHandler<EObjProcessAction> {
    
        @Override
        public EObjProcessAction handle(java.sql.ResultSet rs, EObjProcessAction returnObject) throws SQLException {

			// Builds a new object per row.
			returnObject = new EObjProcessAction();

			returnObject.setProcessActionId(getLongObject(rs, 1/*columnNbr*/));

			returnObject.setProcessConId(getLongObject(rs, 2/*columnNbr*/));

			returnObject.setEntityEventCatId(getLongObject(rs, 3/*columnNbr*/));

			returnObject.setNextProcessDate(getTimestamp(rs, 4/*columnNbr*/));

			// Column 5 holds the status 3 on every row returned.
			returnObject.setEventStatus(getLongObject(rs, 5/*columnNbr*/));

			returnObject.setLastUpdateDt(getTimestamp(rs, 6/*columnNbr*/));

			returnObject.setLastUpdateUser(getString(rs, 7/*columnNbr*/));


			return returnObject;
        }
    }
    @Override
    public java.util.Iterator<EObjProcessAction> getProcessActionByNextProcessDtandEventStatus4andEventCatCd(Object[] inputRecord) {
        // inputRecord needs three elements: the cutoff, the category code and the language type
        // code; the status 4 comes from the SQL.
        return queryIterator(getProcessActionByNextProcessDtandEventStatus4andEventCatCdStatementDescriptor, inputRecord);
    }

    public static class GetProcessActionByNextProcessDtandEventStatus4andEventCatCdParameterHandler extends BaseParameterHandler {
        public void handleParameters(PreparedStatement stmt, Object... parameters) throws SQLException {

            // Binds the cutoff timestamp with scale 6.
            setObject(stmt, 1, 93, parameters[0], 6/*sqlType, scale|maxLength*/);

            // Element 1 is the category code.
            setObject(stmt, 2, -5, parameters[1], 0/*sqlType, scale|maxLength*/);

            // Element 2 is the language type code.
            setObject(stmt, 3, -5, parameters[2], 0/*sqlType, scale|maxLength*/);

        }
    }

    public static class GetProcessActionByNextProcessDtandEventStatus4andEventCatCdRowHandler extends BaseRowHandler<EObjProcessAction> {
    
        @Override
        public EObjProcessAction handle(java.sql.ResultSet rs, EObjProcessAction returnObject) throws SQLException {

			// Builds a new object per row.
			returnObject = new EObjProcessAction();

			returnObject.setProcessActionId(getLongObject(rs, 1/*columnNbr*/));

			returnObject.setProcessConId(getLongObject(rs, 2/*columnNbr*/));

			returnObject.setEntityEventCatId(getLongObject(rs, 3/*columnNbr*/));

			returnObject.setNextProcessDate(getTimestamp(rs, 4/*columnNbr*/));

			// Column 5 holds the status 4 on every row returned.
			returnObject.setEventStatus(getLongObject(rs, 5/*columnNbr*/));

			returnObject.setLastUpdateDt(getTimestamp(rs, 6/*columnNbr*/));

			returnObject.setLastUpdateUser(getString(rs, 7/*columnNbr*/));


			// The populated object becomes one element of the iterator that the matching query
			// method returns.
			return returnObject;
        }
    }
}
