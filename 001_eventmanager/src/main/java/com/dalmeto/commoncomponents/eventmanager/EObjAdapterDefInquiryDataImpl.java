/*
 * Implements the two adapter-definition lookups with BaseData.queryIterator, which runs a prebuilt
 * StatementDescriptor and yields one EObjAdapterDef per result row. A static block builds each
 * descriptor once from the SQL, a parameter handler that binds params[0] as BIGINT, and a row
 * handler that reads seven columns by position. Both queries select the same columns in the same
 * order, so their row handlers match. Changing either SELECT list means changing its handler too.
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
import java.util.Iterator;

public class EObjAdapterDefInquiryDataImpl extends BaseData implements EObjAdapterDefInquiryData {

	public static final String copyright = "Licensed Materials -- Property of IBM\n(c) Copyright IBM Corp. 2013, 2014\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	public static final String generatorVersion = "3.200.71";
	public static final String identifier = "EObjAdapterDefInquiryData";
	public static final long generationTime = 1354624431224L;
	public static final String collection = "NULLID";

	public String getGeneratorVersion() {
		return generatorVersion;
	}


	/**
	 * Passes the caller's array straight through. Only params[0] is read, so the array needs at
	 * least one element or binding fails.
	 */
	public Iterator<EObjAdapterDef> getAdapterDefByPrimaryKey(Object[] params) {
		return queryIterator(getAdapterDefByPrimaryKeyStatementDescriptor, params);
	}

	@Metadata
	public static final StatementDescriptor getAdapterDefByPrimaryKeyStatementDescriptor;

	static {
		final int[] getAdapterDefByPkOptions = new int[]{1, 5, 1007, 2, 1003, 7};
		final SqlStatementType getAdapterDefByPkSqlType = SqlStatementType.QUERY;
		// Column order here starts with adapterdef_id, unlike the single-row read in the data
		// class, and the row handler below follows this order.
		final String[] getAdapterDefByPkColumnNames = new String[]{"adapterdef_id", "adapterdef_name", "adapterdef_vendor", "adapterdef_impl", "description", "last_update_dt", "last_update_user"};
		final GetAdapterDefByPrimaryKeyParameterHandler getAdapterDefByPkParameterHandler = new GetAdapterDefByPrimaryKeyParameterHandler();
		final int[][] getAdapterDefByPkParameterTypes = new int[][]{{Types.BIGINT}, new int[]{19}, new int[1], {1}};
		final GetAdapterDefByPrimaryKeyRowHandler getAdapterDefByPkRowHandler = new GetAdapterDefByPrimaryKeyRowHandler();
		// Each row has seven entries in SELECT order, so TIMESTAMP sits at position 6 to match
		// last_update_dt.
		final int[][] getAdapterDefByPkColumnTypes = new int[][]{{Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR}, new int[]{19, 50, 50, 200, 255, 26, 20}, {0, 0, 0, 0, 0, 6, 0}, {0, 1208, 1208, 1208, 1208, 1208, 1208}};
		getAdapterDefByPrimaryKeyStatementDescriptor = createStatementDescriptor("getAdapterDefByPrimaryKey(Object[])", "select ADAPTERDEF_ID, ADAPTERDEF_NAME, ADAPTERDEF_VENDOR, ADAPTERDEF_IMPL, DESCRIPTION, LAST_UPDATE_DT, LAST_UPDATE_USER from ADAPTERDEF where ADAPTERDEF_ID=?", getAdapterDefByPkOptions, getAdapterDefByPkSqlType, getAdapterDefByPkColumnNames, getAdapterDefByPkParameterHandler, getAdapterDefByPkParameterTypes, null, getAdapterDefByPkRowHandler, getAdapterDefByPkColumnTypes, null, "EObjAdapterDefInquiryData", 1354624431224L, "NULLID", false, null, 1);
	}

	public static final String packageVersion = null;

	public static final boolean forceSingleBindIsolation = false;

	public static class GetAdapterDefByPrimaryKeyParameterHandler extends BaseParameterHandler {

		public void handleParameters(PreparedStatement stmt, Object ... parameters) throws SQLException {
			// Hands the value over as an Object with BIGINT as its target type instead of casting
			// it to Long first.
			setObject(stmt, 1, Types.BIGINT, parameters[0], 0);
		}

	}


	public static class GetAdapterDefByPrimaryKeyRowHandler extends BaseRowHandler<EObjAdapterDef> {

		/**
		 * Builds a new EObjAdapterDef for every row and fills it by index: 1 id, 2 name, 3 vendor,
		 * 4 implementation class, 5 description, 6 timestamp, 7 user. Reordering the SELECT
		 * without changing these indexes would assign values to the wrong fields.
		 */
		public EObjAdapterDef handle(ResultSet rs, EObjAdapterDef returnObject) throws SQLException {
			returnObject = new EObjAdapterDef();
			returnObject.setAdapterDefId(getLongObject(rs, 1));
			returnObject.setName(getString(rs, 2));
			returnObject.setVendor(getString(rs, 3));
			returnObject.setImplClass(getString(rs, 4));
			returnObject.setDescription(getString(rs, 5));
			returnObject.setLastUpdateDt(getTimestamp(rs, 6));
			returnObject.setLastUpdateUser(getString(rs, 7));
			return returnObject;
		}
	}

	/**
	 * The iterator yields adapters joined through ENTITYEVENTCAT, and it yields nothing when no
	 * category matches params[0].
	 */
	public Iterator<EObjAdapterDef> getAdapterDefByEntityEventCatId(Object[] params) {
		return queryIterator(getAdapterDefByEntityEventCatIdStatementDescriptor, params);
	}

	@Metadata
	public static final StatementDescriptor getAdapterDefByEntityEventCatIdStatementDescriptor;

	static {
		final int[] getAdapterDefByEntityEventCatIdOptions = new int[]{1, 5, 1007, 2, 1003, 7};
		final SqlStatementType getAdapterDefByEntityEventCatIdSqlType = SqlStatementType.QUERY;
		final String[] getAdapterDefByEntityEventCatIdColumnNames = new String[]{"adapterdef_id", "adapterdef_name", "adapterdef_vendor", "adapterdef_impl", "description", "last_update_dt", "last_update_user"};
		final GetAdapterDefByEntityEventCatIdParameterHandler getAdapterDefByEntityEventCatIdParameterHandler = new GetAdapterDefByEntityEventCatIdParameterHandler();
		final int[][] getAdapterDefByEntityEventCatIdParameterTypes = new int[][]{{Types.BIGINT}, new int[]{19}, new int[1], {1}};
		final GetAdapterDefByEntityEventCatIdRowHandler getAdapterDefByEntityEventCatIdRowHandler = new GetAdapterDefByEntityEventCatIdRowHandler();
		final int[][] getAdapterDefByEntityEventCatIdColumnTypes = new int[][]{{Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR}, new int[]{19, 50, 50, 200, 255, 26, 20}, {0, 0, 0, 0, 0, 6, 0}, {0, 1208, 1208, 1208, 1208, 1208, 1208}};
		// Aliases ADAPTERDEF as o and ENTITYEVENTCAT as e. Only o's columns are selected, in the
		// same order as the primary-key query.
		getAdapterDefByEntityEventCatIdStatementDescriptor = createStatementDescriptor("getAdapterDefByEntityEventCatId(Object[])", "select o.ADAPTERDEF_ID, o.ADAPTERDEF_NAME, o.ADAPTERDEF_VENDOR, o.ADAPTERDEF_IMPL, o.DESCRIPTION, o.LAST_UPDATE_DT, o.LAST_UPDATE_USER from ADAPTERDEF o, ENTITYEVENTCAT e where o.ADAPTERDEF_ID=e.ADAPTERDEF_ID and e.ENTITYEVENTCAT_ID=?", getAdapterDefByEntityEventCatIdOptions, getAdapterDefByEntityEventCatIdSqlType, getAdapterDefByEntityEventCatIdColumnNames, getAdapterDefByEntityEventCatIdParameterHandler, getAdapterDefByEntityEventCatIdParameterTypes, null, getAdapterDefByEntityEventCatIdRowHandler, getAdapterDefByEntityEventCatIdColumnTypes, null, "EObjAdapterDefInquiryData", 1354624431224L, "NULLID", false, null, 2);
	}

	public static class GetAdapterDefByEntityEventCatIdParameterHandler extends BaseParameterHandler {

		public void handleParameters(PreparedStatement stmt, Object ... parameters) throws SQLException {
			// Binds the category id, not an adapter id, to the one placeholder.
			setObject(stmt, 1, Types.BIGINT, parameters[0], 0);
		}

	}


	public static class GetAdapterDefByEntityEventCatIdRowHandler extends BaseRowHandler<EObjAdapterDef> {

		/**
		 * Uses the same mapping as the primary-key row handler because both SELECT lists share one
		 * column order.
		 */
		public EObjAdapterDef handle(ResultSet rs, EObjAdapterDef returnObject) throws SQLException {
			returnObject = new EObjAdapterDef();
			returnObject.setAdapterDefId(getLongObject(rs, 1));
			returnObject.setName(getString(rs, 2));
			returnObject.setVendor(getString(rs, 3));
			returnObject.setImplClass(getString(rs, 4));
			returnObject.setDescription(getString(rs, 5));
			returnObject.setLastUpdateDt(getTimestamp(rs, 6));
			returnObject.setLastUpdateUser(getString(rs, 7));
			return returnObject;
		}
	}

}
