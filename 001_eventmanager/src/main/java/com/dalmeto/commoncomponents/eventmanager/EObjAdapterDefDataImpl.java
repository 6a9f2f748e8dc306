/*
 * Runs single-row reads, inserts, updates and deletes on the ADAPTERDEF table for EObjAdapterDef
 * objects, using the BaseData query and update helpers. Each public method hands its arguments to
 * a StatementDescriptor that a static block builds once. The descriptor pairs the SQL text with a
 * parameter handler that binds values to the placeholders, and the read also gets a row handler
 * that turns a result row into an EObjAdapterDef. The descriptors are static and final, so all
 * instances share them. The update method needs the caller to have set the previous LAST_UPDATE_DT
 * on the object.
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
import java.sql.Types;

public class EObjAdapterDefDataImpl extends BaseData implements EObjAdapterDefData {

	public static final String copyright = "Licensed Materials -- Property of IBM\n(c) Copyright IBM Corp. 2013, 2014\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	public static final String generatorVersion = "3.200.71";
	public static final String identifier = "EObjAdapterDefData";
	public static final long generationTime = 1354624432779L;
	public static final String collection = "NULLID";

	public String getGeneratorVersion() {
		return generatorVersion;
	}


	/**
	 * Passes adapterDefId as the only argument and returns the object the row handler builds from
	 * the first result row.
	 */
	public EObjAdapterDef getEObjAdapterDef(Long adapterDefId) {
		return (EObjAdapterDef) queryFirst(getEObjAdapterDefStatementDescriptor, new Object[]{adapterDefId});
	}

	@Metadata
	public static final StatementDescriptor getEObjAdapterDefStatementDescriptor;

	static {
		final int[] getAdapterDefIdOptions = new int[]{1, 4, 1007, 2, 1003, 7};
		final SqlStatementType getAdapterDefIdSqlType = SqlStatementType.QUERY;
		// The lower-case names follow SELECT order, and their positions line up with the row
		// handler's indexes 1 to 7 and with each row of the column type table.
		final String[] getAdapterDefIdColumnNames = new String[]{"last_update_dt", "last_update_user", "adapterdef_id", "description", "adapterdef_impl", "adapterdef_name", "adapterdef_vendor"};
		final GetEObjAdapterDefParameterHandler getAdapterDefIdParameterHandler = new GetEObjAdapterDefParameterHandler();
		// Every row holds one entry because the statement has a single placeholder, and its JDBC
		// type is BIGINT to match the setLong call in the parameter handler.
		final int[][] getAdapterDefIdParameterTypes = new int[][]{{Types.BIGINT}, new int[]{19}, new int[1], {1}};
		final GetEObjAdapterDefRowHandler getAdapterDefIdRowHandler = new GetEObjAdapterDefRowHandler();
		// Each of the four rows holds seven entries, one per selected column in the same order.
		// The first row gives the java.sql.Types code, for example TIMESTAMP at position 1 for
		// last_update_dt and BIGINT at position 3 for adapterdef_id.
		final int[][] getAdapterDefIdColumnTypes = new int[][]{{Types.TIMESTAMP, Types.VARCHAR, Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR}, new int[]{26, 20, 19, 255, 200, 50, 50}, {6, 0, 0, 0, 0, 0, 0}, {1208, 1208, 0, 1208, 1208, 1208, 1208}};
		// The SQL must keep the same column order as the row handler, or values land in the wrong
		// fields. The signature string ties this descriptor to getEObjAdapterDef(Long).
		getEObjAdapterDefStatementDescriptor = createStatementDescriptor("getEObjAdapterDef(Long)", "SELECT LAST_UPDATE_DT, LAST_UPDATE_USER, ADAPTERDEF_ID, DESCRIPTION,  ADAPTERDEF_IMPL, ADAPTERDEF_NAME, ADAPTERDEF_VENDOR  FROM ADAPTERDEF  WHERE ADAPTERDEF_ID = ?", getAdapterDefIdOptions, getAdapterDefIdSqlType, getAdapterDefIdColumnNames, getAdapterDefIdParameterHandler, getAdapterDefIdParameterTypes, null, getAdapterDefIdRowHandler, getAdapterDefIdColumnTypes, null, "EObjAdapterDefData", 1354624432779L, "NULLID", false, null, 1);
	}

	public static final String packageVersion = null;

	public static final boolean forceSingleBindIsolation = false;

	public static class GetEObjAdapterDefRowHandler extends BaseRowHandler<EObjAdapterDef> {

		/**
		 * Ignores the incoming returnObject and builds a fresh instance for each row, so no state
		 * carries over from an earlier row. Index 5 (ADAPTERDEF_IMPL) feeds setImplClass and index
		 * 6 (ADAPTERDEF_NAME) feeds setName.
		 */
		public EObjAdapterDef handle(ResultSet rs, EObjAdapterDef returnObject) throws SQLException {
			returnObject = new EObjAdapterDef();
			returnObject.setLastUpdateDt(getTimestamp(rs, 1));
			returnObject.setLastUpdateUser(getString(rs, 2));
			returnObject.setAdapterDefId(getLongObject(rs, 3));
			returnObject.setDescription(getString(rs, 4));
			returnObject.setImplClass(getString(rs, 5));
			returnObject.setName(getString(rs, 6));
			returnObject.setVendor(getString(rs, 7));
			return returnObject;
		}
	}

	public static class GetEObjAdapterDefParameterHandler extends BaseParameterHandler {

		public void handleParameters(PreparedStatement stmt, Object ... parameters) throws SQLException {
			// Casts the first argument to Long, so a caller passing another type gets a
			// ClassCastException before anything is bound.
			setLong(stmt, 1, Types.BIGINT, (Long) parameters[0]);
		}

	}


	/**
	 * Returns the update count, which is 1 for this single-row INSERT. ADAPTERDEF_ID is bound from
	 * the object rather than assigned by the database, so the caller must set it first.
	 */
	public int createEObjAdapterDef(EObjAdapterDef adapterDef) {
		return update(createEObjAdapterDefStatementDescriptor, new Object[]{adapterDef});
	}

	@Metadata
	public static final StatementDescriptor createEObjAdapterDefStatementDescriptor;

	static {
		final int[] createOptions = new int[]{1};
		final SqlStatementType createSqlType = SqlStatementType.INSERT;
		final CreateEObjAdapterDefParameterHandler createParameterHandler = new CreateEObjAdapterDefParameterHandler();
		// Seven parameter entries match the seven placeholders in INSERT column order, with BIGINT
		// at position 3 for ADAPTERDEF_ID.
		final int[][] createParameterTypes = new int[][]{{Types.TIMESTAMP, Types.VARCHAR, Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR}, new int[]{26, 20, 19, 255, 200, 50, 50}, {6, 0, 0, 0, 0, 0, 0}, {1, 1, 1, 1, 1, 1, 1}};
		createEObjAdapterDefStatementDescriptor = createStatementDescriptor("createEObjAdapterDef(com.dalmeto.commoncomponents.eventmanager.EObjAdapterDef)", "INSERT INTO ADAPTERDEF (LAST_UPDATE_DT, LAST_UPDATE_USER, ADAPTERDEF_ID,  DESCRIPTION, ADAPTERDEF_IMPL, ADAPTERDEF_NAME, ADAPTERDEF_VENDOR)  VALUES ( ? ,  ? ,  ? ,  ? ,     ? ,  ? ,  ? )", createOptions, createSqlType, null, createParameterHandler, createParameterTypes, null, null, null, null, "EObjAdapterDefData", 1354624432779L, "NULLID", false, null, 2);
	}

	public static class CreateEObjAdapterDefParameterHandler extends BaseParameterHandler {

		public void handleParameters(PreparedStatement stmt, Object ... parameters) throws SQLException {
			// Binding order must follow the INSERT column list. Position 3 is ADAPTERDEF_ID, and
			// position 5 is ADAPTERDEF_IMPL taken from getImplClass.
			EObjAdapterDef _adapterDef = (EObjAdapterDef) parameters[0];
			setTimestamp(stmt, 1, Types.TIMESTAMP, _adapterDef.getLastUpdateDt());
			setString(stmt, 2, Types.VARCHAR, _adapterDef.getLastUpdateUser());
			setLong(stmt, 3, Types.BIGINT, _adapterDef.getAdapterDefId());
			setString(stmt, 4, Types.VARCHAR, _adapterDef.getDescription());
			setString(stmt, 5, Types.VARCHAR, _adapterDef.getImplClass());
			setString(stmt, 6, Types.VARCHAR, _adapterDef.getName());
			setString(stmt, 7, Types.VARCHAR, _adapterDef.getVendor());
		}

	}

	/**
	 * Returns the number of rows changed. The WHERE clause also requires LAST_UPDATE_DT to equal
	 * the object's old timestamp, so a row that changed since it was read is not overwritten. For
	 * example, if it is read at T1 and another writer sets T2, this update with old T1 matches
	 * nothing and returns 0.
	 */
	public int updateEObjAdapterDef(EObjAdapterDef adapterDef) {
		return update(updateEObjAdapterDefStatementDescriptor, new Object[]{adapterDef});
	}

	@Metadata
	public static final StatementDescriptor updateEObjAdapterDefStatementDescriptor;

	static {
		final int[] updateOptions = new int[]{1};
		final SqlStatementType updateSqlType = SqlStatementType.UPDATE;
		final UpdateEObjAdapterDefParameterHandler updateParameterHandler = new UpdateEObjAdapterDefParameterHandler();
		// Holds eight entries: the six SET values, then the BIGINT key and the old TIMESTAMP for
		// the WHERE clause. ADAPTERDEF_ID is not in the SET list, so the key itself cannot change
		// here.
		final int[][] updateParameterTypes = new int[][]{{Types.TIMESTAMP, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.BIGINT, Types.TIMESTAMP}, new int[]{26, 20, 255, 200, 50, 50, 19, 26}, {6, 0, 0, 0, 0, 0, 0, 6}, {1, 1, 1, 1, 1, 1, 1, 1}};
		updateEObjAdapterDefStatementDescriptor = createStatementDescriptor("updateEObjAdapterDef(com.dalmeto.commoncomponents.eventmanager.EObjAdapterDef)", "UPDATE ADAPTERDEF  SET LAST_UPDATE_DT =  ? , LAST_UPDATE_USER =  ? ,      DESCRIPTION =  ? , ADAPTERDEF_IMPL =  ? ,      ADAPTERDEF_NAME =  ? , ADAPTERDEF_VENDOR =  ?   WHERE ADAPTERDEF_ID =  ?  and LAST_UPDATE_DT =  ? ", updateOptions, updateSqlType, null, updateParameterHandler, updateParameterTypes, null, null, null, null, "EObjAdapterDefData", 1354624432779L, "NULLID", false, null, 3);
	}

	public static class UpdateEObjAdapterDefParameterHandler extends BaseParameterHandler {

		public void handleParameters(PreparedStatement stmt, Object ... parameters) throws SQLException {
			// Positions 7 and 8 bind the WHERE clause after the six SET values. Position 1 writes
			// the new timestamp, while position 8 uses getOldLastUpdateDt, so the object must
			// carry both.
			EObjAdapterDef _adapterDef = (EObjAdapterDef) parameters[0];
			setTimestamp(stmt, 1, Types.TIMESTAMP, _adapterDef.getLastUpdateDt());
			setString(stmt, 2, Types.VARCHAR, _adapterDef.getLastUpdateUser());
			setString(stmt, 3, Types.VARCHAR, _adapterDef.getDescription());
			setString(stmt, 4, Types.VARCHAR, _adapterDef.getImplClass());
			setString(stmt, 5, Types.VARCHAR, _adapterDef.getName());
			setString(stmt, 6, Types.VARCHAR, _adapterDef.getVendor());
			setLong(stmt, 7, Types.BIGINT, _adapterDef.getAdapterDefId());
			setTimestamp(stmt, 8, Types.TIMESTAMP, _adapterDef.getOldLastUpdateDt());
		}

	}

	/**
	 * Deletes by key alone, with no timestamp check, and returns the row count, which is 0 when no
	 * row has that id.
	 */
	public int deleteEObjAdapterDef(Long adapterDefId) {
		return update(deleteEObjAdapterDefStatementDescriptor, new Object[]{adapterDefId});
	}

	@Metadata
	public static final StatementDescriptor deleteEObjAdapterDefStatementDescriptor;

	static {
		final int[] deleteOptions = new int[]{1};
		final SqlStatementType deleteSqlType = SqlStatementType.DELETE;
		final DeleteEObjAdapterDefParameterHandler deleteParameterHandler = new DeleteEObjAdapterDefParameterHandler();
		final int[][] deleteParameterTypes = new int[][]{{Types.BIGINT}, new int[]{19}, new int[1], {1}};
		deleteEObjAdapterDefStatementDescriptor = createStatementDescriptor("deleteEObjAdapterDef(Long)", "DELETE FROM ADAPTERDEF WHERE ADAPTERDEF_ID = ?", deleteOptions, deleteSqlType, null, deleteParameterHandler, deleteParameterTypes, null, null, null, null, "EObjAdapterDefData", 1354624432779L, "NULLID", false, null, 4);
	}

	public static class DeleteEObjAdapterDefParameterHandler extends BaseParameterHandler {

		public void handleParameters(PreparedStatement stmt, Object ... parameters) throws SQLException {
			// Uses the same single BIGINT binding as the read statement's handler, including the
			// cast to Long.
			setLong(stmt, 1, Types.BIGINT, (Long) parameters[0]);
		}

	}


}
