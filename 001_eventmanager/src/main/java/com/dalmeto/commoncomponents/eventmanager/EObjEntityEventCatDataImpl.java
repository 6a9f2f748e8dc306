/*
 * Reads and writes rows of the ENTITYEVENTCAT table as EObjEntityEventCat beans through four
 * statements: fetch by id, insert, update guarded by the previous timestamp, and delete by id.
 * Each statement is a static StatementDescriptor built once when the class loads. It pairs the SQL
 * text with a parameter handler that copies arguments or bean fields into the PreparedStatement,
 * and for the query also a row handler that builds a bean from the result set. The public methods
 * pass a descriptor and an argument array to the inherited queryFirst or update, which call those
 * handlers. The handlers hold no state, so one instance serves every call.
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

public class EObjEntityEventCatDataImpl extends BaseData implements EObjEntityEventCatData {
	
	public static final String copyright = "Licensed Materials -- Property of Examplesoft Ltd\n(c) Copyright Examplesoft Ltd. 2013, 2014\nUS Government Users Restricted Rights "
	+ "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
	
	public static final String generatorVersion = "3.200.71";
	
	/**
	 * Returns its own literal instead of the generatorVersion constant, so the two must be edited
	 * together.
	 */
	public String getGeneratorVersion() {
		return "3.200.71";
	}
	
	public static final String identifier = "EObjEntityEventCatData";
	
	/**
	 * Passed into every statement descriptor below along with collection.
	 */
	public static final long generationTime = 1354624429620L;
	
	public static final String collection = "NULLID";
	
	public static final String packageVersion = null;
	
	public static final boolean forceSingleBindIsolation = false;
	
	// getEObjEntityEventCat
	@Metadata
	public static final StatementDescriptor getEObjEntityEventCatStatementDescriptor = createStatementDescriptor(
	"getEObjEntityEventCat(Long)",
	"SELECT LAST_UPDATE_DT, LAST_UPDATE_USER, ADAPTERDEF_ID, ENTEVENTCATOPT_ID,  " +
	"ENTITYEVENTCAT_ID, EVENT_CAT_CD, PRODENTITY_ID  FROM ENTITYEVENTCAT  WHERE ENTITYEVENTCAT_ID = ?",
	new int[] { 1,4,1007,2,1003,7 },
	SqlStatementType.QUERY, new String[] { "last_update_dt","last_update_user","adapterdef_id","enteventcatopt_id","entityeventcat_id","event_cat_cd",
	"prodentity_id" }, new GetEObjEntityEventCatParameterHandler(), new int[][] {{ -5 },{ 19 },new int[1],{ 1 }}, null,
	new GetEObjEntityEventCatRowHandler(), new int[][] {{ 93,12,-5,-5,-5,-5,-5 },{ 26,20,19,19,19,19,19 },
	new int[]{6,0,0,0,0,0,0},{ 1208,1208,0,0,0,0,0 }}, null, "EObjEntityEventCatData", generationTime, collection, false, null, 1);
	
	@Override
	public EObjEntityEventCat getEObjEntityEventCat(Long entityEventCatId) {
		// Only the first row of the result is mapped and returned; the cast relies on the row
		// handler in the descriptor producing EObjEntityEventCat.
		return (EObjEntityEventCat)queryFirst(getEObjEntityEventCatStatementDescriptor, new Object[] { entityEventCatId });
	}
	
	public static class GetEObjEntityEventCatParameterHandler extends BaseParameterHandler {
		public void handleParameters(PreparedStatement stmt, Object... parameters) throws SQLException {
			// The single placeholder is the id in the WHERE clause; passing anything but a Long in
			// parameters[0] fails with a ClassCastException here.
			setLong(stmt, 1, -5, (Long)parameters[0]);
		}
	}
	
	public static class GetEObjEntityEventCatRowHandler extends BaseRowHandler<EObjEntityEventCat> {
		@Override
		public EObjEntityEventCat handle(ResultSet rs, EObjEntityEventCat returnObject) throws SQLException{
		// Any object passed in as returnObject is discarded, so each row yields a new bean.
		returnObject = new EObjEntityEventCat();
		
		// Column positions follow the SELECT list order, from 1 for LAST_UPDATE_DT to 7 for
		// PRODENTITY_ID, so reordering that list requires renumbering these reads.
		returnObject.setLastUpdateDt(getTimestamp(rs, 1));
		returnObject.setLastUpdateUser(getString(rs, 2));
		returnObject.setAdapterDefId(getLongObject(rs, 3));
		returnObject.setEntEventCatOpt(getLongObject(rs, 4));
		returnObject.setEntityEventCatId(getLongObject(rs, 5));
		returnObject.setEventCatCd(getLongObject(rs, 6));
		returnObject.setProdEntityId(getLongObject(rs, 7));
		return returnObject;
		}
	}
	
	
	// createEObjEntityEventCat
	@Metadata
	public static final StatementDescriptor createEObjEntityEventCatStatementDescriptor = createStatementDescriptor(
	"createEObjEntityEventCat(com.dalmeto.commoncomponents.eventmanager.EObjEntityEventCat)",
	"INSERT INTO ENTITYEVENTCAT (LAST_UPDATE_DT, LAST_UPDATE_USER,  ADAPTERDEF_ID, ENTEVENTCATOPT_ID, " +
	"ENTITYEVENTCAT_ID, EVENT_CAT_CD,  PRODENTITY_ID)  VALUES ( ? ,  ? ,  ? ,  ? ,     ? ,  ? ,  ? )",
	new int[] { 1 }, SqlStatementType.INSERT,
	null, new CreateEObjEntityEventCatParameterHandler(), new int[][] {{ 93,12,-5,-5,-5,-5,-5 },{ 26,20,19,19,19,19,19 },
	new int[]{6,0,0,0,0,0,0},{ 1,1,1,1,1,1,1 }}, null, null, null, null, "EObjEntityEventCatData", generationTime, collection, false, null, 2);
	
	@Override
	public int createEObjEntityEventCat(EObjEntityEventCat e) {
		// Returns the row count reported by update for the single INSERT.
		return update(createEObjEntityEventCatStatementDescriptor, new Object[] { e });
	}
	
	public static class CreateEObjEntityEventCatParameterHandler extends BaseParameterHandler {
		public void handleParameters(PreparedStatement stmt, Object... parameters) throws SQLException {
			EObjEntityEventCat bean0 = (EObjEntityEventCat)parameters[0];
			// Positions 1 to 7 follow the column order of the INSERT list. The id is bound from
			// the bean rather than generated here, so the caller must set it before calling.
			setTimestamp(stmt, 1, 93, bean0.getLastUpdateDt());
			setString(stmt, 2, 12, bean0.getLastUpdateUser());
			setLong(stmt, 3, -5, bean0.getAdapterDefId());
			setLong(stmt, 4, -5, bean0.getEntEventCatOpt());
			setLong(stmt, 5, -5, bean0.getEntityEventCatId());
			setLong(stmt, 6, -5, bean0.getEventCatCd());
			setLong(stmt, 7, -5, bean0.getProdEntityId());
		}
	}
	
	
	// updateEObjEntityEventCat
	@Metadata
	public static final StatementDescriptor updateEObjEntityEventCatStatementDescriptor = createStatementDescriptor(
	"updateEObjEntityEventCat(com.dalmeto.commoncomponents.eventmanager.EObjEntityEventCat)",
	"UPDATE ENTITYEVENTCAT  SET LAST_UPDATE_DT =  ? , LAST_UPDATE_USER =  ? ,      ADAPTERDEF_ID =  ? , ENTEVENTCATOPT_ID =  ? ,      " +
	"EVENT_CAT_CD =  ? , PRODENTITY_ID =  ?   WHERE ENTITYEVENTCAT_ID =  ?  and LAST_UPDATE_DT =  ? ",
	new int[] { 1 }, SqlStatementType.UPDATE,
	null, new UpdateEObjEntityEventCatParameterHandler(), new int[][] {{ 93,12,-5,-5,-5,-5,-5,93 },{ 26,20,19,19,19,19,19,26 },
	new int[]{6,0,0,0,0,0,0,6},{ 1,1,1,1,1,1,1,1 }}, null, null, null, null, "EObjEntityEventCatData", generationTime, collection, false, null, 3);
	
	@Override
	public int updateEObjEntityEventCat(EObjEntityEventCat e) {
		// Returns the number of rows changed. A result of 0 means either no row has this id or its
		// LAST_UPDATE_DT no longer equals the bean's old timestamp.
		return update(updateEObjEntityEventCatStatementDescriptor, new Object[] { e });
	}
	
	public static class UpdateEObjEntityEventCatParameterHandler extends BaseParameterHandler {
		public void handleParameters(PreparedStatement stmt, Object... parameters) throws SQLException {
			EObjEntityEventCat bean0 = (EObjEntityEventCat)parameters[0];
			setTimestamp(stmt, 1, 93, bean0.getLastUpdateDt());
			setString(stmt, 2, 12, bean0.getLastUpdateUser());
			setLong(stmt, 3, -5, bean0.getAdapterDefId());
			setLong(stmt, 4, -5, bean0.getEntEventCatOpt());
			// Binding order differs from the insert handler. Event category code and product
			// entity id fill the SET placeholders 5 and 6, and the id moves to 7 for the WHERE
			// clause.
			setLong(stmt, 5, -5, bean0.getEventCatCd());
			setLong(stmt, 6, -5, bean0.getProdEntityId());
			setLong(stmt, 7, -5, bean0.getEntityEventCatId());
			// The old timestamp must match the stored LAST_UPDATE_DT for the row to change, while
			// position 1 writes the new one. For example, if the bean was read at time T1 and
			// another writer has since stored T2, the WHERE clause matches nothing and no row is
			// changed.
			setTimestamp(stmt, 8, 93, bean0.getOldLastUpdateDt());
		}
	}
	
	
	// deleteEObjEntityEventCat
	@Metadata
	public static final StatementDescriptor deleteEObjEntityEventCatStatementDescriptor = createStatementDescriptor(
	"deleteEObjEntityEventCat(Long)",
	"DELETE FROM ENTITYEVENTCAT WHERE ENTITYEVENTCAT_ID = ?",
	new int[] { 1 }, SqlStatementType.DELETE,
	null, new DeleteEObjEntityEventCatParameterHandler(), new int[][] {{ -5 },{ 19 },new int[1],{ 1 }}, null, null, null, null,
	"EObjEntityEventCatData", generationTime, collection, false, null, 4);
	
	@Override
	public int deleteEObjEntityEventCat(Long entityEventCatId) {
		// Returns the number of rows deleted, 0 when no row has this id.
		return update(deleteEObjEntityEventCatStatementDescriptor, new Object[] { entityEventCatId });
	}
	
	public static class DeleteEObjEntityEventCatParameterHandler extends BaseParameterHandler {
		public void handleParameters(PreparedStatement stmt, Object... parameters) throws SQLException {
			// Binds the id the same way as the fetch handler, with the same Long cast.
			setLong(stmt, 1, -5, (Long)parameters[0]);
		}
	}
	
	
}
