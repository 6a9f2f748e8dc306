/*
 * Runs the two queries declared by EObjProcessControlInquiryData through the BaseData runtime.
 * Each query gets a static block that builds its StatementDescriptor, with a parameter handler
 * that binds elements of the caller's Object[] and a row handler that maps each row to a new
 * EObjProcessControl. Both public methods hand the whole inputs array to queryIterator. Because
 * Java passes an Object[] straight through as the varargs array, the handlers see inputs[0] as
 * parameter[0].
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

public class EObjProcessControlInquiryDataImpl extends BaseData implements
		EObjProcessControlInquiryData {

	public static final String copyright = "Licensed Materials -- Property of Acme Systems\n" +
	"(c) Copyright Acme Systems 2013, 2014\n" +
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

	public static final String generatorVersion = "3.200.71";
	/**
	 * Passed unchanged, along with the other constants here, into both createStatementDescriptor
	 * calls.
	 */
	public static final String identifier = "EObjProcessControlInquiryData";
	public static final long generationTime = 1354624410590L;
	public static final String collection = "NULLID";
	public static final String packageVersion = null;
	public static final boolean forceSingleBindIsolation = false;
	@Metadata
	public static final StatementDescriptor getProcessControlByPrimaryKeyStatementDescriptor;
	@Metadata
	public static final StatementDescriptor getProcessControlByProdEntityCdandPrConInstPkStatementDescriptor;



    public String getGeneratorVersion() {
        return generatorVersion;
    }



	static {

		int[] modesgetProcessControlByPrimaryKey = new int[] {
			1,
			5,
			1007,
			2,
			1003,
			7,
		};
		SqlStatementType statementTypegetProcessControlByPrimaryKey = SqlStatementType.QUERY;
		// The order follows this class's SELECT list, beginning with PROCESSCON_ID, and is the
		// position order that both row handlers read.
		String[] columnsgetProcessControlByPrimaryKey = new String[] {
			"processcon_id",
			"processcon_inst_pk",
			"prodentity_id",
			"next_process_dt",
			"last_update_dt",
			"last_update_user",
		};
		BaseParameterHandler parameterHandlerFactorygetProcessControlByPrimaryKey = new GetProcessControlByPrimaryKeyParameterHandler();
		int[][] parameterTypesgetProcessControlByPrimaryKey = new int[][] {
			new int[] { -5 },
			new int[] { 19 },
			new int[] { 0 },
			new int[] { 1 },
		};
		BaseRowHandler<EObjProcessControl> rowHandlerFactorygetProcessControlByPrimaryKey = new GetProcessControlByPrimaryKeyRowHandler();
		// Six entries per row, where position i describes selected column i in the SELECT order
		// above.
		int[][] columnTypesgetProcessControlByPrimaryKey = new int[][] {
			new int[] { -5, 12, -5, 93, 93, 12 },
			new int[] { 19, 100, 19, 26, 26, 20 },
			new int[] { 0, 0, 0, 6, 6, 0 },
			new int[] { 0, 1208, 0, 1208, 1208, 1208 },
		};
		// The SQL text is the same as the @Select annotation on the interface method, so a change
		// to one must be copied to the other.
		getProcessControlByPrimaryKeyStatementDescriptor = BaseData.createStatementDescriptor(
			"getProcessControlByPrimaryKey(Object[])",
			"select PROCESSCON_ID, PROCESSCON_INST_PK, PRODENTITY_ID, NEXT_PROCESS_DT, LAST_UPDATE_DT, LAST_UPDATE_USER from ProcessControl where processcon_id=?",
			modesgetProcessControlByPrimaryKey,
			statementTypegetProcessControlByPrimaryKey,
			columnsgetProcessControlByPrimaryKey,
			parameterHandlerFactorygetProcessControlByPrimaryKey,
			parameterTypesgetProcessControlByPrimaryKey,
			null,
			rowHandlerFactorygetProcessControlByPrimaryKey,
			columnTypesgetProcessControlByPrimaryKey,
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
	public Iterator<EObjProcessControl> getProcessControlByPrimaryKey(Object[] inputs) {
		// The inputs array itself becomes the varargs array, so inputs[0] is bound to the marker.
		// An empty array fails in the handler on parameter[0]. With no ORDER BY, rows arrive in
		// whatever order the database returns them.
		@SuppressWarnings("unchecked")
		Iterator<EObjProcessControl> iterator = (Iterator<EObjProcessControl>)queryIterator(getProcessControlByPrimaryKeyStatementDescriptor, inputs);
		return iterator;

	}

	public static class GetProcessControlByPrimaryKeyParameterHandler extends BaseParameterHandler {
		public void handleParameters(
			PreparedStatement preparedStatement,
			Object... parameter
			) throws SQLException {
			// The value is bound with setObject rather than setLong, so any object the driver
			// accepts for that marker can be passed in inputs[0].
			Object object = (Object)parameter[0];
			setObject(preparedStatement, 1, -5, object,0);
		}
	}

	public static class GetProcessControlByPrimaryKeyRowHandler extends BaseRowHandler<EObjProcessControl> {
		@Override
		public EObjProcessControl handle(ResultSet resultSet, EObjProcessControl object) throws SQLException {
			// The object argument is ignored and a new instance is built per row. Indices 1 to 6
			// follow the SELECT order: the id first, the last-update user last.
			object = new EObjProcessControl();
			object.setProcessConId(getLongObject(resultSet, 1));
			object.setProcessControlInstanceKey(getString(resultSet, 2));
			object.setProdEntityId(getLongObject(resultSet, 3));
			object.setNextProcessDate(getTimestamp(resultSet, 4));
			object.setLastUpdateDt(getTimestamp(resultSet, 5));
			object.setLastUpdateUser(getString(resultSet, 6));
			return object;
		}
	}



	static {

		int[] modesgetProcessControlByProdEntityCdandPrConInstPk = new int[] {
			1,
			5,
			1007,
			2,
			1003,
			7,
		};
		SqlStatementType statementTypegetProcessControlByProdEntityCdandPrConInstPk = SqlStatementType.QUERY;
		String[] columnsgetProcessControlByProdEntityCdandPrConInstPk = new String[] {
			"processcon_id",
			"processcon_inst_pk",
			"prodentity_id",
			"next_process_dt",
			"last_update_dt",
			"last_update_user",
		};
		BaseParameterHandler parameterHandlerFactorygetProcessControlByProdEntityCdandPrConInstPk = new GetProcessControlByProdEntityCdandPrConInstPkParameterHandler();
		// Two columns, one per marker: the first for prodentity_id, the second for
		// processcon_inst_pk.
		int[][] parameterTypesgetProcessControlByProdEntityCdandPrConInstPk = new int[][] {
			new int[] { -5, 12 },
			new int[] { 19, 100 },
			new int[] { 0, 0 },
			new int[] { 1, 1 },
		};
		BaseRowHandler<EObjProcessControl> rowHandlerFactorygetProcessControlByProdEntityCdandPrConInstPk = new GetProcessControlByProdEntityCdandPrConInstPkRowHandler();
		int[][] columnTypesgetProcessControlByProdEntityCdandPrConInstPk = new int[][] {
			new int[] { -5, 12, -5, 93, 93, 12 },
			new int[] { 19, 100, 19, 26, 26, 20 },
			new int[] { 0, 0, 0, 6, 6, 0 },
			new int[] { 0, 1208, 0, 1208, 1208, 1208 },
		};
		getProcessControlByProdEntityCdandPrConInstPkStatementDescriptor = BaseData.createStatementDescriptor(
			"getProcessControlByProdEntityCdandPrConInstPk(Object[])",
			"select PROCESSCON_ID, PROCESSCON_INST_PK, PRODENTITY_ID, NEXT_PROCESS_DT, LAST_UPDATE_DT, LAST_UPDATE_USER from ProcessControl where prodentity_id=? and processcon_inst_pk=?",
			modesgetProcessControlByProdEntityCdandPrConInstPk,
			statementTypegetProcessControlByProdEntityCdandPrConInstPk,
			columnsgetProcessControlByProdEntityCdandPrConInstPk,
			parameterHandlerFactorygetProcessControlByProdEntityCdandPrConInstPk,
			parameterTypesgetProcessControlByProdEntityCdandPrConInstPk,
			null,
			rowHandlerFactorygetProcessControlByProdEntityCdandPrConInstPk,
			columnTypesgetProcessControlByProdEntityCdandPrConInstPk,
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
	public Iterator<EObjProcessControl> getProcessControlByProdEntityCdandPrConInstPk(Object[] inputs) {
		// Needs at least two elements in inputs. Any extra elements are never read by the handler.
		@SuppressWarnings("unchecked")
		Iterator<EObjProcessControl> iterator = (Iterator<EObjProcessControl>)queryIterator(getProcessControlByProdEntityCdandPrConInstPkStatementDescriptor, inputs);
		return iterator;

	}

	public static class GetProcessControlByProdEntityCdandPrConInstPkParameterHandler extends BaseParameterHandler {
		public void handleParameters(
			PreparedStatement preparedStatement,
			Object... parameter
			) throws SQLException {
			// Element 0 is bound to the prodentity_id marker and element 1 to processcon_inst_pk,
			// each with the code that the second column in parameterTypes lists for it.
			Object object = (Object)parameter[0];
			setObject(preparedStatement, 1, -5, object,0);
			Object object_1 = (Object)parameter[1];
			setObject(preparedStatement, 2, 12, object_1,0);
		}
	}

	public static class GetProcessControlByProdEntityCdandPrConInstPkRowHandler extends BaseRowHandler<EObjProcessControl> {
		@Override
		public EObjProcessControl handle(ResultSet resultSet, EObjProcessControl object) throws SQLException {
			// The same mapping as the primary-key handler, since both queries select the same
			// columns in the same order.
			object = new EObjProcessControl();
			object.setProcessConId(getLongObject(resultSet, 1));
			object.setProcessControlInstanceKey(getString(resultSet, 2));
			object.setProdEntityId(getLongObject(resultSet, 3));
			object.setNextProcessDate(getTimestamp(resultSet, 4));
			object.setLastUpdateDt(getTimestamp(resultSet, 5));
			object.setLastUpdateUser(getString(resultSet, 6));
			return object;
		}
	}


}
