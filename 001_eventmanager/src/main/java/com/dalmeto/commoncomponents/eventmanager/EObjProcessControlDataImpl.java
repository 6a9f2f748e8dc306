/*
 * Implements the four single-row operations (read, insert, update and delete) on the
 * PROCESSCONTROL table through the BaseData runtime. Each operation has a static block that builds
 * a StatementDescriptor from the SQL text, a parameter handler, type metadata and, for the query,
 * a row handler. Each public method passes its argument to queryFirst or update together with that
 * descriptor. The argument then reaches the parameter handler as parameter[0]. The handler binds
 * values to the markers strictly in the order the "?" marks appear in the SQL. Row handlers turn
 * each result row into a new EObjProcessControl.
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

public class EObjProcessControlDataImpl extends BaseData implements
		EObjProcessControlData {

	public static final String copyright = "Licensed Materials -- Property of Acme Systems\n" +
	"(c) Copyright Acme Systems 2013, 2014\n" +
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

	public static final String generatorVersion = "3.200.71";
	/**
	 * identifier, generationTime, collection, forceSingleBindIsolation and packageVersion are
	 * passed unchanged into every createStatementDescriptor call below, so all four descriptors
	 * share them.
	 */
	public static final String identifier = "EObjProcessControlData";
	public static final long generationTime = 1354624412192L;
	public static final String collection = "NULLID";
	public static final String packageVersion = null;
	public static final boolean forceSingleBindIsolation = false;
	/**
	 * Each of the four descriptors is static final and is assigned exactly once in its own static
	 * block, which Java runs in textual order when the class is initialised, before any method
	 * here can use it.
	 */
	@Metadata
	public static final StatementDescriptor getEObjProcessControlStatementDescriptor;
	@Metadata
	public static final StatementDescriptor createEObjProcessControlStatementDescriptor;
	@Metadata
	public static final StatementDescriptor updateEObjProcessControlStatementDescriptor;
	@Metadata
	public static final StatementDescriptor deleteEObjProcessControlStatementDescriptor;



    public String getGeneratorVersion() {
        return generatorVersion;
    }



	static {

		int[] modesgetEObjProcessControl = new int[] {
			1,
			4,
			1007,
			2,
			1003,
			7,
		};
		SqlStatementType statementTypegetEObjProcessControl = SqlStatementType.QUERY;
		// Column names follow the SELECT list order, and the row handler reads by that same
		// position (1 to 6). Reordering the SELECT therefore means reordering this array, every
		// row of columnTypes and the handler's indices together.
		String[] columnsgetEObjProcessControl = new String[] {
			"last_update_dt",
			"last_update_user",
			"next_process_dt",
			"processcon_id",
			"processcon_inst_pk",
			"prodentity_id",
		};
		BaseParameterHandler parameterHandlerFactorygetEObjProcessControl = new GetEObjProcessControlParameterHandler();
		// Each inner array has one entry per "?" marker; the query has one marker, PROCESSCON_ID.
		// Its first-row value is the same code the parameter handler passes to setLong.
		int[][] parameterTypesgetEObjProcessControl = new int[][] {
			new int[] { -5 },
			new int[] { 19 },
			new int[] { 0 },
			new int[] { 1 },
		};
		BaseRowHandler<EObjProcessControl> rowHandlerFactorygetEObjProcessControl = new GetEObjProcessControlRowHandler();
		// Each inner array has six entries, where position i describes selected column i. The
		// first row lines up with the setter codes used elsewhere in this file: 93 where the
		// handler reads timestamps (columns 1 and 3), 12 for strings (2 and 5), and -5 for longs
		// (4 and 6).
		int[][] columnTypesgetEObjProcessControl = new int[][] {
			new int[] { 93, 12, 93, -5, 12, -5 },
			new int[] { 26, 20, 26, 19, 100, 19 },
			new int[] { 6, 0, 6, 0, 0, 0 },
			new int[] { 1208, 1208, 1208, 0, 1208, 0 },
		};
		// The first argument is the Java signature this descriptor serves, and the trailing number
		// distinguishes it from the other three descriptors, which use 2, 3 and 4.
		getEObjProcessControlStatementDescriptor = BaseData.createStatementDescriptor(
			"getEObjProcessControl(Long)",
			"SELECT LAST_UPDATE_DT, LAST_UPDATE_USER, NEXT_PROCESS_DT, PROCESSCON_ID,  PROCESSCON_INST_PK, PRODENTITY_ID  FROM PROCESSCONTROL  WHERE PROCESSCON_ID = ?",
			modesgetEObjProcessControl,
			statementTypegetEObjProcessControl,
			columnsgetEObjProcessControl,
			parameterHandlerFactorygetEObjProcessControl,
			parameterTypesgetEObjProcessControl,
			null,
			rowHandlerFactorygetEObjProcessControl,
			columnTypesgetEObjProcessControl,
			null,
			identifier,
			generationTime,
			collection,
			forceSingleBindIsolation,
			packageVersion,
			1
		);
	}

	@Override
	public EObjProcessControl getEObjProcessControl(Long processConId) {
		// processConId is wrapped as the single varargs element, so the handler finds it at
		// parameter[0]. Only the first row the query returns is mapped; any further rows with the
		// same PROCESSCON_ID are ignored.
		@SuppressWarnings("unchecked")
		EObjProcessControl object = (EObjProcessControl)queryFirst(getEObjProcessControlStatementDescriptor, processConId);
		return object;

	}

	/**
	 * Binds the lone WHERE marker. A cast failure occurs if anything other than a Long arrives in
	 * parameter[0].
	 */
	public static class GetEObjProcessControlParameterHandler extends BaseParameterHandler {
		public void handleParameters(
			PreparedStatement preparedStatement,
			Object... parameter
			) throws SQLException {
			Long processConId = (Long)parameter[0];
			setLong(preparedStatement, 1, -5, processConId);
		}
	}

	public static class GetEObjProcessControlRowHandler extends BaseRowHandler<EObjProcessControl> {
		@Override
		public EObjProcessControl handle(ResultSet resultSet, EObjProcessControl object) throws SQLException {
			object = new EObjProcessControl();
			object.setLastUpdateDt(getTimestamp(resultSet, 1));
			object.setLastUpdateUser(getString(resultSet, 2));
			object.setNextProcessDate(getTimestamp(resultSet, 3));
			object.setProcessConId(getLongObject(resultSet, 4));
			object.setProcessControlInstanceKey(getString(resultSet, 5));
			object.setProdEntityId(getLongObject(resultSet, 6));
			return object;
		}
	}



	static {

		int[] modescreateEObjProcessControl = new int[] {
			1,
		};
		SqlStatementType statementTypecreateEObjProcessControl = SqlStatementType.INSERT;
		// An INSERT returns no rows, so there are no column names, no row handler and no column
		// types.
		String[] columnscreateEObjProcessControl = null;
		BaseParameterHandler parameterHandlerFactorycreateEObjProcessControl = new CreateEObjProcessControlParameterHandler();
		// Six entries, one per INSERT marker, in the same order as the column list and the
		// handler's set calls.
		int[][] parameterTypescreateEObjProcessControl = new int[][] {
			new int[] { 93, 12, 93, -5, 12, -5 },
			new int[] { 26, 20, 26, 19, 100, 19 },
			new int[] { 6, 0, 6, 0, 0, 0 },
			new int[] { 1, 1, 1, 1, 1, 1 },
		};
		BaseRowHandler<?> rowHandlerFactorycreateEObjProcessControl = null;
		int[][] columnTypescreateEObjProcessControl = null;
		createEObjProcessControlStatementDescriptor = BaseData.createStatementDescriptor(
			"createEObjProcessControl(com.dalmeto.commoncomponents.eventmanager.EObjProcessControl)",
			"INSERT INTO PROCESSCONTROL (LAST_UPDATE_DT, LAST_UPDATE_USER,  NEXT_PROCESS_DT, PROCESSCON_ID, PROCESSCON_INST_PK, PRODENTITY_ID)  VALUES ( ? ,  ? ,  ? ,  ? ,     ? ,  ? )",
			modescreateEObjProcessControl,
			statementTypecreateEObjProcessControl,
			columnscreateEObjProcessControl,
			parameterHandlerFactorycreateEObjProcessControl,
			parameterTypescreateEObjProcessControl,
			null,
			rowHandlerFactorycreateEObjProcessControl,
			columnTypescreateEObjProcessControl,
			null,
			identifier,
			generationTime,
			collection,
			forceSingleBindIsolation,
			packageVersion,
			2
		);
	}

	@Override
	public int createEObjProcessControl(EObjProcessControl e) {
		// The count from update is narrowed to int. A single-row INSERT ... VALUES gives 1 on
		// success.
		int result = (int)update(createEObjProcessControlStatementDescriptor, e);
		return result;

	}

	/**
	 * Binds all six fields in the INSERT column order. PROCESSCON_ID comes from the caller's
	 * object, so it must be set before calling create.
	 */
	public static class CreateEObjProcessControlParameterHandler extends BaseParameterHandler {
		public void handleParameters(
			PreparedStatement preparedStatement,
			Object... parameter
			) throws SQLException {
			EObjProcessControl object = (EObjProcessControl)parameter[0];
			setTimestamp(preparedStatement, 1, 93, object.getLastUpdateDt());
			setString(preparedStatement, 2, 12, object.getLastUpdateUser());
			setTimestamp(preparedStatement, 3, 93, object.getNextProcessDate());
			setLong(preparedStatement, 4, -5, object.getProcessConId());
			setString(preparedStatement, 5, 12, object.getProcessControlInstanceKey());
			setLong(preparedStatement, 6, -5, object.getProdEntityId());
		}
	}



	static {

		int[] modesupdateEObjProcessControl = new int[] {
			1,
		};
		SqlStatementType statementTypeupdateEObjProcessControl = SqlStatementType.UPDATE;
		String[] columnsupdateEObjProcessControl = null;
		BaseParameterHandler parameterHandlerFactoryupdateEObjProcessControl = new UpdateEObjProcessControlParameterHandler();
		// Seven entries for seven markers. The last repeats the first entry's code because marker
		// 7 is also a LAST_UPDATE_DT value, the old one used in the WHERE clause.
		int[][] parameterTypesupdateEObjProcessControl = new int[][] {
			new int[] { 93, 12, 93, 12, -5, -5, 93 },
			new int[] { 26, 20, 26, 100, 19, 19, 26 },
			new int[] { 6, 0, 6, 0, 0, 0, 6 },
			new int[] { 1, 1, 1, 1, 1, 1, 1 },
		};
		BaseRowHandler<?> rowHandlerFactoryupdateEObjProcessControl = null;
		int[][] columnTypesupdateEObjProcessControl = null;
		updateEObjProcessControlStatementDescriptor = BaseData.createStatementDescriptor(
			"updateEObjProcessControl(com.dalmeto.commoncomponents.eventmanager.EObjProcessControl)",
			"UPDATE PROCESSCONTROL  SET LAST_UPDATE_DT =  ? , LAST_UPDATE_USER =  ? ,      NEXT_PROCESS_DT =  ? , PROCESSCON_INST_PK =  ? ,      PRODENTITY_ID =  ?   WHERE PROCESSCON_ID =  ?  and LAST_UPDATE_DT =  ? ",
			modesupdateEObjProcessControl,
			statementTypeupdateEObjProcessControl,
			columnsupdateEObjProcessControl,
			parameterHandlerFactoryupdateEObjProcessControl,
			parameterTypesupdateEObjProcessControl,
			null,
			rowHandlerFactoryupdateEObjProcessControl,
			columnTypesupdateEObjProcessControl,
			null,
			identifier,
			generationTime,
			collection,
			forceSingleBindIsolation,
			packageVersion,
			3
		);
	}

	@Override
	public int updateEObjProcessControl(EObjProcessControl e) {
		// Returns the number of rows changed. A result of 0 means either no row has this
		// PROCESSCON_ID or its LAST_UPDATE_DT no longer equals getOldLastUpdateDt(), so callers
		// must check for 0 rather than assume success.
		int result = (int)update(updateEObjProcessControlStatementDescriptor, e);
		return result;

	}

	public static class UpdateEObjProcessControlParameterHandler extends BaseParameterHandler {
		public void handleParameters(
			PreparedStatement preparedStatement,
			Object... parameter
			) throws SQLException {
			EObjProcessControl object = (EObjProcessControl)parameter[0];
			setTimestamp(preparedStatement, 1, 93, object.getLastUpdateDt());
			setString(preparedStatement, 2, 12, object.getLastUpdateUser());
			setTimestamp(preparedStatement, 3, 93, object.getNextProcessDate());
			setString(preparedStatement, 4, 12, object.getProcessControlInstanceKey());
			setLong(preparedStatement, 5, -5, object.getProdEntityId());
			setLong(preparedStatement, 6, -5, object.getProcessConId());
			// the row is only updated if its stored timestamp still matches the previously read one
			setTimestamp(preparedStatement, 7, 93, object.getOldLastUpdateDt());
		}
	}



	static {

		int[] modesdeleteEObjProcessControl = new int[] {
			1,
		};
		SqlStatementType statementTypedeleteEObjProcessControl = SqlStatementType.DELETE;
		String[] columnsdeleteEObjProcessControl = null;
		BaseParameterHandler parameterHandlerFactorydeleteEObjProcessControl = new DeleteEObjProcessControlParameterHandler();
		int[][] parameterTypesdeleteEObjProcessControl = new int[][] {
			new int[] { -5 },
			new int[] { 19 },
			new int[] { 0 },
			new int[] { 1 },
		};
		BaseRowHandler<?> rowHandlerFactorydeleteEObjProcessControl = null;
		int[][] columnTypesdeleteEObjProcessControl = null;
		deleteEObjProcessControlStatementDescriptor = BaseData.createStatementDescriptor(
			"deleteEObjProcessControl(Long)",
			"DELETE FROM PROCESSCONTROL WHERE PROCESSCON_ID = ?",
			modesdeleteEObjProcessControl,
			statementTypedeleteEObjProcessControl,
			columnsdeleteEObjProcessControl,
			parameterHandlerFactorydeleteEObjProcessControl,
			parameterTypesdeleteEObjProcessControl,
			null,
			rowHandlerFactorydeleteEObjProcessControl,
			columnTypesdeleteEObjProcessControl,
			null,
			identifier,
			generationTime,
			collection,
			forceSingleBindIsolation,
			packageVersion,
			4
		);
	}

	@Override
	public int deleteEObjProcessControl(Long processConId) {
		// Returns how many rows matched the id and were removed; 0 when none exists.
		int result = (int)update(deleteEObjProcessControlStatementDescriptor, processConId);
		return result;

	}

	/**
	 * Binds the single WHERE marker from parameter[0], exactly as the query's handler does.
	 */
	public static class DeleteEObjProcessControlParameterHandler extends BaseParameterHandler {
		public void handleParameters(
			PreparedStatement preparedStatement,
			Object... parameter
			) throws SQLException {
			Long processConId = (Long)parameter[0];
			setLong(preparedStatement, 1, -5, processConId);
		}
	}


}
