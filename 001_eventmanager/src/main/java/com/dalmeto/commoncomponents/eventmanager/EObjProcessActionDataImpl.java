/*
 * Maps rows of the PROCESSACTION table to EObjProcessAction objects and back through four prepared
 * statements: a select by id, an insert, an update and a delete. Each static block builds one
 * StatementDescriptor holding the SQL text, its parameter handler and its type arrays, and each
 * public method only passes an argument array to queryFirst or update with the matching
 * descriptor. Parameter handlers bind values by position and the row handler reads result columns
 * by position, so each handler's order must stay in step with the markers or column list of its
 * SQL string. The update also matches the previous last-update timestamp as a concurrency check.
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

public class EObjProcessActionDataImpl extends BaseData implements EObjProcessActionData {

	/**
	 * Builds a fresh EObjProcessAction for each row and ignores the returnObject argument. Columns
	 * are read by index one to seven in the order of the SELECT list in
	 * getEObjProcessActionStatementDescriptor, so adding or reordering a selected column without
	 * changing these indexes would fill the wrong fields.
	 */
	public static class GetEObjProcessActionRowHandler extends
			BaseRowHandler<EObjProcessAction> {
		@Override
		public EObjProcessAction handle(ResultSet rs,
			EObjProcessAction returnObject) throws SQLException {
			returnObject = new EObjProcessAction();
			returnObject.setLastUpdateDt(getTimestamp(rs, 1));
			returnObject.setLastUpdateUser(getString(rs, 2));
			returnObject.setEntityEventCatId(getLongObject(rs, 3));
			returnObject.setEventStatus(getLongObject(rs, 4));
			returnObject.setNextProcessDate(getTimestamp(rs, 5));
			returnObject.setProcessActionId(getLongObject(rs, 6));
			returnObject.setProcessConId(getLongObject(rs, 7));
			return returnObject;

		}
	}

	public static final String copyright = "Licensed Materials -- Property of Example Vendor\n"
			+ "(c) Copyright Example Vendor 2013, 2014\n"
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	public static final String packageVersion = null;
	public static final String generatorVersion = "3.200.71";
	public static final String identifier = "EObjProcessActionData";
	public static final long generationTime = 1354624415364L;
	public static final String collection = "NULLID";
	public static final boolean forceSingleBindIsolation = false;

	@Metadata
	public static final StatementDescriptor getEObjProcessActionStatementDescriptor;
	static {
		int[] getEObjProcessActionKeys = { 1, 4, 1007, 2, 1003, 7 };
		SqlStatementType getEObjProcessActionType = SqlStatementType.QUERY;
		String[] getEObjProcessActionColumnNames = {
				"last_update_dt",
				"last_update_user",
				"entityeventcat_id",
				"event_status",
				"next_process_dt",
				"processaction_id",
				"processcon_id" };
		BaseParameterHandler getEObjProcessActionParameterHandler = (BaseParameterHandler) new GetEObjProcessActionParameterHandler();
		// One entry per aspect for the single parameter; the first row, -5, is the java.sql.Types
		// code for BIGINT, matching the Long bound by GetEObjProcessActionParameterHandler.
		int[][] getEObjProcessActionParameterTypes = { { -5 }, { 19 },
				new int[1], { 1 } };

		BaseRowHandler<?> getEObjProcessActionRowHandler = (BaseRowHandler<?>) new GetEObjProcessActionRowHandler();

		// Four parallel rows with one entry per selected column; the first row holds
		// java.sql.Types codes (93 TIMESTAMP, 12 VARCHAR, -5 BIGINT) in SELECT order, which is
		// also the order the row handler reads.
		int[][] getEObjProcessActionColumnTypes = new int[4][];
		getEObjProcessActionColumnTypes[0] = new int[] { 93, 12, -5, -5, 93,
				-5, -5 };
		getEObjProcessActionColumnTypes[1] = new int[] { 26, 20, 19, 19, 26,
				19, 19 };
		getEObjProcessActionColumnTypes[2] = new int[] { 6, 0, 0, 0, 6, 0, 0 };
		getEObjProcessActionColumnTypes[3] = new int[] { 1208, 1208, 0, 0, 1208,
				0, 0 };
		// Only this query descriptor passes column names, a row handler and column types; the
		// insert, update and delete descriptors pass null in those places.
		getEObjProcessActionStatementDescriptor = createStatementDescriptor(
				"getEObjProcessAction(Long)",
				"SELECT LAST_UPDATE_DT, LAST_UPDATE_USER, ENTITYEVENTCAT_ID, EVENT_STATUS,  NEXT_PROCESS_DT, PROCESSACTION_ID, PROCESSCON_ID  FROM PROCESSACTION  WHERE PROCESSACTION_ID = ?",
				getEObjProcessActionKeys,
				getEObjProcessActionType,
				getEObjProcessActionColumnNames,
				getEObjProcessActionParameterHandler,
				getEObjProcessActionParameterTypes,
				null,
				getEObjProcessActionRowHandler,
				getEObjProcessActionColumnTypes, null, "EObjProcessActionData",
				1354624415364L, "NULLID", false, null, 1);
	}

	public String getGeneratorVersion() {
		return "3.200.71";
	}

	@Override
	public EObjProcessAction getEObjProcessAction(Long processActionId) {
		return (EObjProcessAction) queryFirst(getEObjProcessActionStatementDescriptor, new Object[] { processActionId });
	}

	/**
	 * Casts parameters[0] to Long, so the caller must pass a Long or null; any other type fails
	 * with ClassCastException before binding.
	 */
	public static class GetEObjProcessActionParameterHandler extends
	BaseParameterHandler {
		public void handleParameters(PreparedStatement stmt, Object[] parameters)
			throws SQLException {
			setLong(stmt, 1, -5, (Long) parameters[0]);
		}
	}

	@Metadata
	public static final StatementDescriptor createEObjProcessActionStatementDescriptor;
	/**
	 * Binds all seven fields of the object in parameters[0] in the column order of the INSERT
	 * list, including PROCESSACTION_ID, so the caller must set the id before calling
	 * createEObjProcessAction.
	 */
	public static class CreateEObjProcessActionParameterHandler extends
			BaseParameterHandler {
		public void handleParameters(PreparedStatement stmt, Object[] parameters) throws SQLException {
			EObjProcessAction obj = (EObjProcessAction) parameters[0];
			setTimestamp(stmt, 1, 93, obj.getLastUpdateDt());
			setString(stmt, 2, 12, obj.getLastUpdateUser());
			setLong(stmt, 3, -5, obj.getEntityEventCatId());
			setLong(stmt, 4, -5, obj.getEventStatus());
			setTimestamp(stmt, 5, 93, obj.getNextProcessDate());
			setLong(stmt, 6, -5, obj.getProcessActionId());
			setLong(stmt, 7, -5, obj.getProcessConId());
		}
	}
	static {
		int[] createEObjProcessActionKeys = { 1 };
		SqlStatementType createEObjProcessActionType = SqlStatementType.INSERT;
		BaseParameterHandler createEObjProcessActionParameterHandler = (BaseParameterHandler) new CreateEObjProcessActionParameterHandler();
		// Seven entries per row, one per INSERT marker; the first row gives the java.sql.Types
		// codes that match the setTimestamp, setString and setLong calls of the parameter handler.
		int[][] createEObjProcessActionParameterTypes = new int[4][];
		createEObjProcessActionParameterTypes[0] = new int[] { 93, 12, -5, -5,
				93, -5, -5 };
		createEObjProcessActionParameterTypes[1] = new int[] { 26, 20, 19, 19,
				26, 19, 19 };
		createEObjProcessActionParameterTypes[2] = new int[] { 6, 0, 0, 0, 6, 0,
				0 };
		createEObjProcessActionParameterTypes[3] = new int[] { 1, 1, 1, 1, 1, 1,
				1 };
		createEObjProcessActionStatementDescriptor = createStatementDescriptor(
				"createEObjProcessAction(com.dalmeto.commoncomponents.eventmanager.EObjProcessAction)",
				"INSERT INTO PROCESSACTION (LAST_UPDATE_DT, LAST_UPDATE_USER, ENTITYEVENTCAT_ID,  EVENT_STATUS, NEXT_PROCESS_DT, PROCESSACTION_ID, PROCESSCON_ID)  VALUES ( ? ,  ? ,  ? ,  ? ,     ? ,  ? ,  ? )",
				createEObjProcessActionKeys, createEObjProcessActionType, null,
				createEObjProcessActionParameterHandler,
				createEObjProcessActionParameterTypes, null, null, null, null,
				"EObjProcessActionData", 1354624415364L, "NULLID", false, null,
				2);
	}

	@Override
	public int createEObjProcessAction(EObjProcessAction processAction) {
		// Returns the count of inserted rows reported by update.
		return update(createEObjProcessActionStatementDescriptor, new Object[] { processAction });
	}

	@Metadata
	public static final StatementDescriptor updateEObjProcessActionStatementDescriptor;
	/**
	 * Binds the six SET values in the order of the SET clause, then the WHERE values.
	 * PROCESSACTION_ID is not in the SET list, so marker 6 here is PROCESSCON_ID, unlike the
	 * insert handler where marker 6 is the action id.
	 */
	public static class UpdateEObjProcessActionParameterHandler extends
			BaseParameterHandler {
		public void handleParameters(PreparedStatement stmt, Object[] parameters) throws SQLException {
			EObjProcessAction obj = (EObjProcessAction) parameters[0];
			setTimestamp(stmt, 1, 93, obj.getLastUpdateDt());
			setString(stmt, 2, 12, obj.getLastUpdateUser());
			setLong(stmt, 3, -5, obj.getEntityEventCatId());
			setLong(stmt, 4, -5, obj.getEventStatus());
			setTimestamp(stmt, 5, 93, obj.getNextProcessDate());
			setLong(stmt, 6, -5, obj.getProcessConId());
			// key and previous timestamp for the optimistic-lock WHERE clause
			setLong(stmt, 7, -5, obj.getProcessActionId());
			setTimestamp(stmt, 8, 93, obj.getOldLastUpdateDt());
		}
	}
	static {
		int[] updateEObjProcessActionKeys = { 1 };
		SqlStatementType updateEObjProcessActionType = SqlStatementType.UPDATE;
		BaseParameterHandler updateEObjProcessActionParameterHandler = (BaseParameterHandler) new UpdateEObjProcessActionParameterHandler();
		// Eight entries per row: the seven columns of the insert plus a trailing TIMESTAMP (93)
		// for the old last-update date in the WHERE clause.
		int[][] updateEObjProcessActionParameterTypes = new int[4][];
		updateEObjProcessActionParameterTypes[0] = new int[] { 93, 12, -5, -5,
				93, -5, -5, 93 };
		updateEObjProcessActionParameterTypes[1] = new int[] { 26, 20, 19, 19,
				26, 19, 19, 26 };
		updateEObjProcessActionParameterTypes[2] = new int[] { 6, 0, 0, 0, 6, 0,
				0, 6 };
		updateEObjProcessActionParameterTypes[3] = new int[] { 1, 1, 1, 1, 1, 1,
				1, 1 };
		updateEObjProcessActionStatementDescriptor = createStatementDescriptor(
				"updateEObjProcessAction(com.dalmeto.commoncomponents.eventmanager.EObjProcessAction)",
				"UPDATE PROCESSACTION  SET LAST_UPDATE_DT =  ? , LAST_UPDATE_USER =  ? ,      ENTITYEVENTCAT_ID =  ? , EVENT_STATUS =  ? ,      NEXT_PROCESS_DT =  ? , PROCESSCON_ID =  ?   WHERE PROCESSACTION_ID =  ?  and LAST_UPDATE_DT =  ? ",
				updateEObjProcessActionKeys, updateEObjProcessActionType, null,
				updateEObjProcessActionParameterHandler,
				updateEObjProcessActionParameterTypes, null, null, null, null,
				"EObjProcessActionData", 1354624415364L, "NULLID", false, null,
				3);
	}

	@Override
	public int updateEObjProcessAction(EObjProcessAction processAction) {
		return update(updateEObjProcessActionStatementDescriptor, new Object[] { processAction });
	}

	@Metadata
	public static final StatementDescriptor deleteEObjProcessActionStatementDescriptor;
	public static class DeleteEObjProcessActionParameterHandler extends
			BaseParameterHandler {
		public void handleParameters(PreparedStatement stmt, Object[] parameters) throws SQLException {
			setLong(stmt, 1, -5, (Long) parameters[0]);
		}
	}
	static {
		int[] deleteEObjProcessActionKeys = { 1 };
		SqlStatementType deleteEObjProcessActionType = SqlStatementType.DELETE;

		BaseParameterHandler deleteEObjProcessActionParameterHandler = (BaseParameterHandler) new DeleteEObjProcessActionParameterHandler();
		int[][] deleteEObjProcessActionParameterTypes = { { -5 }, { 19 },
				new int[1], { 1 } };
		deleteEObjProcessActionStatementDescriptor = createStatementDescriptor(
				"deleteEObjProcessAction(Long)",
				"DELETE FROM PROCESSACTION WHERE PROCESSACTION_ID = ?",
				deleteEObjProcessActionKeys, deleteEObjProcessActionType, null,
				deleteEObjProcessActionParameterHandler,
				deleteEObjProcessActionParameterTypes, null, null, null, null,
				"EObjProcessActionData", 1354624415364L, "NULLID", false, null,
				4);
	}

	/**
	 * Deletes by id alone, with no timestamp check, and returns the number of rows removed, which
	 * is 0 when no row has that id.
	 */
	@Override
	public int deleteEObjProcessAction(Long processActionId) {
		return update(deleteEObjProcessActionStatementDescriptor, new Object[] { processActionId });
	}

}
