/*
 * Reads, inserts, updates and deletes rows of the ENTITYEVENTCATOPT table, mapping each row to an
 * EObjEntityEventCatOpt bean. For every operation a static StatementDescriptor is built once, when
 * the class loads. It pairs the SQL text and its column metadata with a parameter handler that
 * binds the method's arguments and, for the query, with a row handler that builds the bean. Each
 * public method only wraps its arguments in an Object array and passes that array with the
 * matching descriptor to the inherited queryFirst or update, which call back into the handlers.
 * The SQL, the metadata arrays and the handlers' binding order must be changed together.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.ibm.pdq.annotation.Metadata;

public class EObjEntityEventCatOptDataImpl extends com.ibm.pdq.runtime.generator.BaseData implements com.dalmeto.commoncomponents.eventmanager.EObjEntityEventCatOptData {

    public static final java.lang.String copyright = "Licensed Materials -- Property of Example Corp.\n(c) Copyright Example Corp. 2013, 2014\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

    public static final java.lang.String generatorVersion = "3.200.71";

    /**
     * Returns the same literal as the generatorVersion constant, so the two must be kept equal.
     */
    public java.lang.String getGeneratorVersion() {
        return "3.200.71";
    }

    public static final java.lang.String identifier = "EObjEntityEventCatOptData";

    public static final long generationTime = 1354624426524L;

    public static final java.lang.String collection = "NULLID";

    public static final java.lang.String packageVersion = null;

    public static final boolean forceSingleBindIsolation = false;

    /**
     * Selects one row by ENTEVENTCATOPT_ID. The five names in the column-label array follow the
     * SELECT list order, which the row handler relies on when it reads columns by position.
     */
    @Metadata
    public static final com.ibm.pdq.runtime.statement.StatementDescriptor getEObjEntityEventCatOptStatementDescriptor = 
        createStatementDescriptor(
            "getEObjEntityEventCatOpt(Long)", 
            "SELECT LAST_UPDATE_DT, LAST_UPDATE_USER, DESCRIPTION, ENTEVENTCATOPT_ID,  NAME  FROM ENTITYEVENTCATOPT  WHERE ENTEVENTCATOPT_ID = ?", 
            new int [] {1, 4, 1007, 2, 1003, 7}, 
            com.ibm.pdq.runtime.statement.SqlStatementType.QUERY, 
            new java.lang.String []{"last_update_dt", "last_update_user", "description", "enteventcatopt_id", "name"}, 
            new GetEObjEntityEventCatOptParameterHandler(), 
            new int [][] 
                {
                    {-5}, 
                    {19}, 
                    new int [] {0}, 
                    {1}
                }, 
            null, 
            new GetEObjEntityEventCatOptRowHandler(), 
            new int [][] 
                {
                    {93, 12, 12, -5, 12}, 
                    {26, 20, 255, 19, 120}, 
                    {6, 0, 0, 0, 0}, 
                    {1208, 1208, 1208, 0, 1208}
                }, 
            null, 
            "EObjEntityEventCatOptData", 
            1354624426524L, 
            "NULLID", 
            false, 
            null, 
            1);

    public static class GetEObjEntityEventCatOptRowHandler extends com.ibm.pdq.runtime.generator.BaseRowHandler<com.dalmeto.commoncomponents.eventmanager.EObjEntityEventCatOpt> {

        public com.dalmeto.commoncomponents.eventmanager.EObjEntityEventCatOpt handle(java.sql.ResultSet rs, com.dalmeto.commoncomponents.eventmanager.EObjEntityEventCatOpt returnObject)
            throws java.sql.SQLException {

            // The incoming returnObject is never used: a fresh bean is created for each row, so
            // nothing carries over between rows.
            returnObject = new com.dalmeto.commoncomponents.eventmanager.EObjEntityEventCatOpt();
            // Columns are read by index 1 to 5 in SELECT order: timestamp, user, description, id,
            // name. Reordering the SELECT list without changing these indexes would put values
            // into the wrong setters.
            returnObject.setLastUpdateDt((java.sql.Timestamp) getTimestamp(rs, 1));

            returnObject.setLastUpdateUser((java.lang.String) getString(rs, 2));

            returnObject.setDescription((java.lang.String) getString(rs, 3));

            returnObject.setEntEventCatOptId((java.lang.Long) getLongObject(rs, 4));

            returnObject.setName((java.lang.String) getString(rs, 5));

            return returnObject;
        }
    }    public com.dalmeto.commoncomponents.eventmanager.EObjEntityEventCatOpt getEObjEntityEventCatOpt(java.lang.Long entEventCatOptId) {

        // Binds the id through GetEObjEntityEventCatOptParameterHandler and returns the first
        // mapped row, cast to the bean type; the WHERE clause matches on ENTEVENTCATOPT_ID alone.
        return (com.dalmeto.commoncomponents.eventmanager.EObjEntityEventCatOpt) queryFirst(getEObjEntityEventCatOptStatementDescriptor, new Object [] {entEventCatOptId
        });
    }

    public static class GetEObjEntityEventCatOptParameterHandler extends com.ibm.pdq.runtime.generator.BaseParameterHandler {

        public void handleParameters(java.sql.PreparedStatement stmt, Object ... parameters)
            throws java.sql.SQLException {

            // The single placeholder gets the Long id; the type code passed with it matches the
            // one in the descriptor's parameter metadata.
            setLong(stmt, 1, -5, (java.lang.Long) parameters[0]);
        }
    }

    /**
     * Inserts all five columns through positional placeholders; each parameter metadata row has
     * one entry per placeholder, in VALUES order.
     */
    @Metadata
    public static final com.ibm.pdq.runtime.statement.StatementDescriptor createEObjEntityEventCatOptStatementDescriptor = 
        createStatementDescriptor(
            "createEObjEntityEventCatOpt(com.dalmeto.commoncomponents.eventmanager.EObjEntityEventCatOpt)", 
            "INSERT INTO ENTITYEVENTCATOPT (LAST_UPDATE_DT, LAST_UPDATE_USER,  DESCRIPTION, ENTEVENTCATOPT_ID, NAME)  VALUES ( ? ,  ? ,  ? ,  ? ,     ? )", 
            new int [] {1}, 
            com.ibm.pdq.runtime.statement.SqlStatementType.INSERT, 
            null, 
            new CreateEObjEntityEventCatOptParameterHandler(), 
            new int [][] 
                {
                    {93, 12, 12, -5, 12}, 
                    {26, 20, 255, 19, 120}, 
                    {6, 0, 0, 0, 0}, 
                    {1, 1, 1, 1, 1}
                }, 
            null, 
            null, 
            null, 
            null, 
            "EObjEntityEventCatOptData", 
            1354624426524L, 
            "NULLID", 
            false, 
            null, 
            2);

    public int createEObjEntityEventCatOpt(com.dalmeto.commoncomponents.eventmanager.EObjEntityEventCatOpt e) {

        // Returns the row count reported by the inherited update call for the INSERT.
        return update(createEObjEntityEventCatOptStatementDescriptor, new Object [] {e
        });
    }

    public static class CreateEObjEntityEventCatOptParameterHandler extends com.ibm.pdq.runtime.generator.BaseParameterHandler {

        public void handleParameters(java.sql.PreparedStatement stmt, Object ... parameters)
            throws java.sql.SQLException {

            // The bean is the only argument and its getters supply every placeholder, so the
            // caller must fill the id and LAST_UPDATE_DT beforehand, as nothing here generates
            // them.
            com.dalmeto.commoncomponents.eventmanager.EObjEntityEventCatOpt bean0 = (com.dalmeto.commoncomponents.eventmanager.EObjEntityEventCatOpt) parameters[0];

            setTimestamp(stmt, 1, 93, (java.sql.Timestamp) bean0.getLastUpdateDt());

            setString(stmt, 2, 12, (java.lang.String) bean0.getLastUpdateUser());

            setString(stmt, 3, 12, (java.lang.String) bean0.getDescription());

            // Binding order follows the INSERT column list, where the id is fourth, between
            // description and name.
            setLong(stmt, 4, -5, (java.lang.Long) bean0.getEntEventCatOptId());

            setString(stmt, 5, 12, (java.lang.String) bean0.getName());
        }
    }

    /**
     * Updates the non-key columns only when both the id and the previous LAST_UPDATE_DT still
     * match. A row changed since it was read is left alone, and the statement then reports zero
     * rows.
     */
    @Metadata
    public static final com.ibm.pdq.runtime.statement.StatementDescriptor updateEObjEntityEventCatOptStatementDescriptor = 
        createStatementDescriptor(
            "updateEObjEntityEventCatOpt(com.dalmeto.commoncomponents.eventmanager.EObjEntityEventCatOpt)", 
            "UPDATE ENTITYEVENTCATOPT  SET LAST_UPDATE_DT =  ? , LAST_UPDATE_USER =  ? ,      DESCRIPTION =  ? , NAME =  ?   WHERE ENTEVENTCATOPT_ID =  ?  and LAST_UPDATE_DT =  ? ", 
            new int [] {1}, 
            com.ibm.pdq.runtime.statement.SqlStatementType.UPDATE, 
            null, 
            new UpdateEObjEntityEventCatOptParameterHandler(), 
            new int [][] 
                {
                    {93, 12, 12, 12, -5, 93}, 
                    {26, 20, 255, 120, 19, 26}, 
                    {6, 0, 0, 0, 0, 6}, 
                    {1, 1, 1, 1, 1, 1}
                }, 
            null, 
            null, 
            null, 
            null, 
            "EObjEntityEventCatOptData", 
            1354624426524L, 
            "NULLID", 
            false, 
            null, 
            3);

    public int updateEObjEntityEventCatOpt(com.dalmeto.commoncomponents.eventmanager.EObjEntityEventCatOpt e) {

        // A return of 0 means no row had this id together with the old timestamp, so callers can
        // treat it as a stale or missing record.
        return update(updateEObjEntityEventCatOptStatementDescriptor, new Object [] {e
        });
    }

    public static class UpdateEObjEntityEventCatOptParameterHandler extends com.ibm.pdq.runtime.generator.BaseParameterHandler {

        public void handleParameters(java.sql.PreparedStatement stmt, Object ... parameters)
            throws java.sql.SQLException {

            // Placeholders run in SET order and then WHERE order, which differs from the INSERT:
            // name is fourth and the id fifth.
            com.dalmeto.commoncomponents.eventmanager.EObjEntityEventCatOpt bean0 = (com.dalmeto.commoncomponents.eventmanager.EObjEntityEventCatOpt) parameters[0];

            setTimestamp(stmt, 1, 93, (java.sql.Timestamp) bean0.getLastUpdateDt());

            setString(stmt, 2, 12, (java.lang.String) bean0.getLastUpdateUser());

            setString(stmt, 3, 12, (java.lang.String) bean0.getDescription());

            setString(stmt, 4, 12, (java.lang.String) bean0.getName());

            setLong(stmt, 5, -5, (java.lang.Long) bean0.getEntEventCatOptId());

            // The sixth placeholder is compared against getOldLastUpdateDt, the timestamp the
            // caller last read, while the first one sets the new value; both must be set on the
            // bean before the call.
            setTimestamp(stmt, 6, 93, (java.sql.Timestamp) bean0.getOldLastUpdateDt());
        }
    }

    /**
     * Deletes by key alone, without the timestamp check that the update applies.
     */
    @Metadata
    public static final com.ibm.pdq.runtime.statement.StatementDescriptor deleteEObjEntityEventCatOptStatementDescriptor = 
        createStatementDescriptor(
            "deleteEObjEntityEventCatOpt(Long)", 
            "DELETE FROM ENTITYEVENTCATOPT WHERE ENTEVENTCATOPT_ID = ?", 
            new int [] {1}, 
            com.ibm.pdq.runtime.statement.SqlStatementType.DELETE, 
            null, 
            new DeleteEObjEntityEventCatOptParameterHandler(), 
            new int [][] 
                {
                    {-5}, 
                    {19}, 
                    new int [] {0}, 
                    {1}
                }, 
            null, 
            null, 
            null, 
            null, 
            "EObjEntityEventCatOptData", 
            1354624426524L, 
            "NULLID", 
            false, 
            null, 
            4);

    public int deleteEObjEntityEventCatOpt(java.lang.Long entEventCatOptId) {

        // Returns the number of rows removed, which is 0 when no row has this id.
        return update(deleteEObjEntityEventCatOptStatementDescriptor, new Object [] {entEventCatOptId
        });
    }

    public static class DeleteEObjEntityEventCatOptParameterHandler extends com.ibm.pdq.runtime.generator.BaseParameterHandler {

        public void handleParameters(java.sql.PreparedStatement stmt, Object ... parameters)
            throws java.sql.SQLException {

            // Binds the id the same way as the query's parameter handler.
            setLong(stmt, 1, -5, (java.lang.Long) parameters[0]);
        }
    }
}
