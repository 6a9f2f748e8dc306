/*
 * Maps rows of the CDEVENTDEFTP table to and from EObjEventDefinition beans through four prepared
 * statements: read by event definition code, insert, optimistic update and delete. Each public
 * method wraps its argument in an Object array and passes it, with a static StatementDescriptor,
 * to queryFirst or update inherited from BaseData. The descriptor's parameter handler binds that
 * array to the SQL placeholders, and for the read its row handler builds the bean from the result
 * columns. The SQL text, the handler positions and the descriptor metadata must agree column for
 * column, so a change to one needs the same change in the other two.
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

/**
 * Generated data access implementation for {@link EObjEventDefinitionData}.
 */
public class EObjEventDefinitionDataImpl extends BaseData
                     implements EObjEventDefinitionData {

    public static final String copyright = "Licensed Materials -- Property of Example Vendor\n(c) Copyright Example Vendor 2013, 2014\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    /**
     * These values, with collection, forceSingleBindIsolation and packageVersion, are passed
     * unchanged into every statement descriptor below.
     */
    public static final String generatorVersion = "3.200.71";
    public static final String identifier = "EObjEventDefinitionData";
    public static final long generationTime = 1354624418422L;
    public static final String collection = "NULLID";

    public String getGeneratorVersion() {
        return generatorVersion;
    }

    public EObjEventDefinitionDataImpl() {
    }

    /**
     * metadata
     */
    public static final String packageVersion = null;

    public static final boolean forceSingleBindIsolation = false;

    /**
     * Metadata for the read. The name array lists the result columns in SELECT order. The first
     * row of the 9-column int matrix gives their java.sql.Types codes (93 TIMESTAMP, 12 VARCHAR, 1
     * CHAR, -5 BIGINT), which match the getters the row handler calls. Each of the four
     * descriptors ends with its own sequence number, 1 to 4.
     */
    @Metadata
    public static final StatementDescriptor getEObjEventDefinitionStatementDescriptor = createStatementDescriptor(
                    "getEObjEventDefinition(Long)",
                    "SELECT LAST_UPDATE_DT, LAST_UPDATE_USER, DESCRIPTION, " +
                    "ENABLE_NOTIFY,  EVENT_CAT_CD, EVENTDEF_TP_CD, EVENT_NAME, " +
                    "EXPIRY_DT, LANG_TP_CD  FROM CDEVENTDEFTP  " +
                    "WHERE EVENTDEF_TP_CD = ?",
                    new int[] {1, 4, 1007, 2, 1003, 7},
                    SqlStatementType.QUERY,
                    new String[] {"last_update_dt", "last_update_user", "description", "enable_notify", "event_cat_cd", "eventdef_tp_cd", "event_name", "expiry_dt", "lang_tp_cd"},
                    new GetEObjEventDefinitionParameterHandler(),
                    new int[][] {{-5}, {19}, new int[1], {1}},
                    null,
                    new GetEObjEventDefinitionRowHandler(),
                    new int[][] {{93, 12, 12, 1, -5, -5, 12, 93, -5},
                                 {26, 20, 255, 1, 19, 19, 120, 26, 19},
                                 {6, 0, 0, 0, 0, 0, 0, 6, 0},
                                 {1208, 1208, 1208, 1208, 0, 0, 1208, 1208, 0}},
                    null,
                    identifier,
                    generationTime,
                    collection,
                    forceSingleBindIsolation,
                    packageVersion, 1);

    @Override
    public EObjEventDefinition getEObjEventDefinition(Long eventDefTpCd)  {
        // Only the first matching row is mapped. The WHERE clause filters on EVENTDEF_TP_CD alone,
        // so if the same code exists under several LANG_TP_CD values, which row comes back depends
        // on the order in which the database returns them.
        return (EObjEventDefinition)queryFirst(getEObjEventDefinitionStatementDescriptor, new Object[]{eventDefTpCd});
    }

    public static class GetEObjEventDefinitionParameterHandler extends BaseParameterHandler {
        public void handleParameters(PreparedStatement stmt, Object... parameters) throws SQLException {
            // Binds the single code as BIGINT (-5) to the only placeholder.
            setLong(stmt, 1, -5, (Long)parameters[0]);
        }
    }
    public static class GetEObjEventDefinitionRowHandler extends BaseRowHandler<EObjEventDefinition> {
        @Override
        public EObjEventDefinition handle(ResultSet rs, EObjEventDefinition returnObject) throws SQLException {
            // A fresh bean is built for each row, so the incoming returnObject is replaced rather
            // than filled in.
            returnObject = new EObjEventDefinition();

            // Column indexes follow the SELECT list, not the table: index 1 is LAST_UPDATE_DT and
            // 9 is LANG_TP_CD. Inserting a column in the middle of the SELECT would shift every
            // later index here.
            returnObject.setLastUpdateDt(getTimestamp(rs, 1));
            returnObject.setLastUpdateUser(getString(rs, 2));
            returnObject.setDescription(getString(rs, 3));
            returnObject.setEnableNotification(getString(rs, 4));
            returnObject.setEventCatCd(getLongObject(rs, 5));
            returnObject.setEventDefTpCd(getLongObject(rs, 6));
            returnObject.setEventName(getString(rs, 7));
            returnObject.setExpiryDt(getTimestamp(rs, 8));
            returnObject.setLangTpCd(getLongObject(rs, 9));

            return returnObject;
        }
    }


    /**
     * The first row of the parameter matrix repeats, in binding order, the type code each setter
     * in the create handler passes. For example, position 4 is 1 (CHAR) for ENABLE_NOTIFY.
     */
    @Metadata
    public static final StatementDescriptor createEObjEventDefinitionStatementDescriptor = createStatementDescriptor(
                    "createEObjEventDefinition(com.dalmeto.commoncomponents.eventmanager.EObjEventDefinition)",
                    "INSERT INTO CDEVENTDEFTP (LAST_UPDATE_DT, LAST_UPDATE_USER, DESCRIPTION, " +
                    " ENABLE_NOTIFY, EVENT_CAT_CD, EVENTDEF_TP_CD, EVENT_NAME, EXPIRY_DT, " +
                    " LANG_TP_CD)  VALUES ( ? ,  ? ,  ? ,  ? ,     ? ,  ? ,  ? ,  ? ,  ? )",
                    new int[] {1},
                    SqlStatementType.INSERT,
                    null,
                    new CreateEObjEventDefinitionParameterHandler(),
                    new int[][] {{93, 12, 12, 1, -5, -5, 12, 93, -5},
                                 {26, 20, 255, 1, 19, 19, 120, 26, 19},
                                 {6, 0, 0, 0, 0, 0, 0, 6, 0},
                                 {1, 1, 1, 1, 1, 1, 1, 1, 1}},
                    null,
                    null,
                    null,
                    null,
                    identifier,
                    generationTime,
                    collection,
                    forceSingleBindIsolation,
                    packageVersion, 2);

    @Override
    public int createEObjEventDefinition(EObjEventDefinition e)  {
        // The bean is the sole array element. The handler reads all nine values from it, including
        // EVENTDEF_TP_CD, so the key comes from the caller and is not generated here.
        return update(createEObjEventDefinitionStatementDescriptor, new Object[]{e});
    }

    public static class CreateEObjEventDefinitionParameterHandler extends BaseParameterHandler {
        public void handleParameters(PreparedStatement stmt, Object... parameters) throws SQLException {
            EObjEventDefinition bean = (EObjEventDefinition)parameters[0];
            // Order matches the INSERT column list exactly. Swapping 5 and 6 would store the
            // category code as the definition code without any type error, since both are BIGINT.
            setTimestamp(stmt, 1, 93, bean.getLastUpdateDt());
            setString(stmt, 2, 12, bean.getLastUpdateUser());
            setString(stmt, 3, 12, bean.getDescription());
            setString(stmt, 4, 1, bean.getEnableNotification());
            setLong(stmt, 5, -5, bean.getEventCatCd());
            setLong(stmt, 6, -5, bean.getEventDefTpCd());
            setString(stmt, 7, 12, bean.getEventName());
            setTimestamp(stmt, 8, 93, bean.getExpiryDt());
            setLong(stmt, 9, -5, bean.getLangTpCd());
        }
    }


    /**
     * Optimistic update: the row is matched by its code and by the LAST_UPDATE_DT the caller last
     * read. EVENTDEF_TP_CD appears only in the WHERE clause, so this statement cannot change a
     * definition's code. The ten parameter metadata entries follow the handler's binding order,
     * not the table's.
     */
    @Metadata
    public static final StatementDescriptor updateEObjEventDefinitionStatementDescriptor = createStatementDescriptor(
                    "updateEObjEventDefinition(com.dalmeto.commoncomponents.eventmanager.EObjEventDefinition)",
                    "UPDATE CDEVENTDEFTP  SET LAST_UPDATE_DT =  ? , LAST_UPDATE_USER =  ? ,      " +
                    "DESCRIPTION =  ? , ENABLE_NOTIFY =  ? ,      EVENT_CAT_CD =  ? , EVENT_NAME =  " +
                    "? , EXPIRY_DT =  ? ,      LANG_TP_CD =  ?   WHERE EVENTDEF_TP_CD =  ? " +
                    " and LAST_UPDATE_DT =  ? ",
                    new int[] {1},
                    SqlStatementType.UPDATE,
                    null,
                    new UpdateEObjEventDefinitionParameterHandler(),
                    new int[][] {{93, 12, 12, 1, -5, 12, 93, -5, -5, 93},
                                 {26, 20, 255, 1, 19, 120, 26, 19, 19, 26},
                                 {6, 0, 0, 0, 0, 0, 6, 0, 0, 6},
                                 {1, 1, 1, 1, 1, 1, 1, 1, 1, 1}},
                    null,
                    null,
                    null,
                    null,
                    identifier,
                    generationTime,
                    collection,
                    forceSingleBindIsolation,
                    packageVersion, 3);

    @Override
    public int updateEObjEventDefinition(EObjEventDefinition e)  {
        // If LAST_UPDATE_DT in the database no longer equals the bean's old timestamp, no row
        // matches and nothing is written. The caller sees this in the count returned by update.
        return update(updateEObjEventDefinitionStatementDescriptor, new Object[]{e});
    }

    public static class UpdateEObjEventDefinitionParameterHandler extends BaseParameterHandler {
        public void handleParameters(PreparedStatement stmt, Object... parameters) throws SQLException {
            EObjEventDefinition bean = (EObjEventDefinition)parameters[0];
            // Positions 1 to 8 bind the SET values, with the new timestamp from getLastUpdateDt at
            // 1. Positions 9 and 10 bind the WHERE key, with the previously read timestamp from
            // getOldLastUpdateDt at 10.
            setTimestamp(stmt, 1, 93, bean.getLastUpdateDt());
            setString(stmt, 2, 12, bean.getLastUpdateUser());
            setString(stmt, 3, 12, bean.getDescription());
            setString(stmt, 4, 1, bean.getEnableNotification());
            setLong(stmt, 5, -5, bean.getEventCatCd());
            setString(stmt, 6, 12, bean.getEventName());
            setTimestamp(stmt, 7, 93, bean.getExpiryDt());
            setLong(stmt, 8, -5, bean.getLangTpCd());
            setLong(stmt, 9, -5, bean.getEventDefTpCd());
            setTimestamp(stmt, 10, 93, bean.getOldLastUpdateDt());
        }
    }


    /**
     * Removes every row with this code whatever its LANG_TP_CD, with no timestamp check.
     */
    @Metadata
    public static final StatementDescriptor deleteEObjEventDefinitionStatementDescriptor = createStatementDescriptor(
                    "deleteEObjEventDefinition(Long)",
                    "DELETE FROM CDEVENTDEFTP WHERE EVENTDEF_TP_CD = ?",
                    new int[] {1},
                    SqlStatementType.DELETE,
                    null,
                    new DeleteEObjEventDefinitionParameterHandler(),
                    new int[][] {{-5}, {19}, new int[1], {1}},
                    null,
                    null,
                    null,
                    null,
                    identifier,
                    generationTime,
                    collection,
                    forceSingleBindIsolation,
                    packageVersion, 4);

    @Override
    public int deleteEObjEventDefinition(Long eventDefTpCd)  {
        // The code is the only array element, bound by the delete handler below.
        return update(deleteEObjEventDefinitionStatementDescriptor, new Object[]{eventDefTpCd});
    }

    public static class DeleteEObjEventDefinitionParameterHandler extends BaseParameterHandler {
        public void handleParameters(PreparedStatement stmt, Object... parameters) throws SQLException {
            setLong(stmt, 1, -5, (Long)parameters[0]);
        }
    }

}
