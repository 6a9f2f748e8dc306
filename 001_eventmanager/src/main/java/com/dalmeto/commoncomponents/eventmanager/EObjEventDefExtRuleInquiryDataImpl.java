/*
 * Looks up the distinct RULE_ID values linked to an event definition in CDEVENTDEFTP for one
 * language code, either by definition code or by event name. Both public methods pass the caller's
 * Object[] unchanged as the statement parameters to queryIterator. queryIterator uses the matching
 * descriptor's parameter handler to bind the two values and its row handler to build one
 * EObjEventDefExtRule per returned row. The two statements differ only in the first WHERE column
 * and the type it is bound as.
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

/**
 * Generated class extending {@link BaseData} that implements
 * {@link EObjEventDefExtRuleInquiryData}.
 */
public class EObjEventDefExtRuleInquiryDataImpl extends BaseData implements
		EObjEventDefExtRuleInquiryData {

	public static final String copyright = "Licensed Materials -- Property of IBM\n(c) Copyright IBM Corp. 2013, 2014\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public static final String generatorVersion = "3.200.71"; //$NON-NLS-1$

	/**
	 * identifier, generationTime and collection, like packageVersion and forceSingleBindIsolation
	 * below, are shared by both descriptors.
	 */
	public static final String identifier = "EObjEventDefExtRuleInquiryData"; //$NON-NLS-1$

	public static final long generationTime = 1354624420378L; //$NON-NLS-1$

	public static final String collection = "NULLID"; //$NON-NLS-1$

	/**
	 * Row handler for {@link BaseData#queryFirst(StatementDescriptor, Object...)}
	 * and {@link BaseData#queryIterator(StatementDescriptor, Object...)}.
	 */
	public static class GetRuleByEventDefCdRowHandler extends
			BaseRowHandler<EObjEventDefExtRule> {

		/**
		 * Constructor of {@link GetRuleByEventDefCdRowHandler}.
		 */
		public GetRuleByEventDefCdRowHandler() {
			super();
		}

		/**
		 * Only RULE_ID is selected, so the returned entity has ruleId set and eventDefExtRuleId
		 * left null. A new object is built per row and the incoming one is ignored.
		 */
		@Override
		public EObjEventDefExtRule handle(ResultSet rs,
				EObjEventDefExtRule returnObject) throws SQLException {

			returnObject = new EObjEventDefExtRule();

			returnObject.setRuleId(getString(rs, 1));
			return returnObject;
		}
	}

	/**
	 * Row handler for {@link BaseData#queryFirst(StatementDescriptor, Object...)}
	 * and {@link BaseData#queryIterator(StatementDescriptor, Object...)}.
	 */
	public static class GetRuleByEventDefNameRowHandler extends
			BaseRowHandler<EObjEventDefExtRule> {

		/**
		 * Constructor of {@link GetRuleByEventDefNameRowHandler}.
		 */
		public GetRuleByEventDefNameRowHandler() {
			super();
		}

		/**
		 * Same mapping as GetRuleByEventDefCdRowHandler; each descriptor is given its own handler
		 * instance.
		 */
		@Override
		public EObjEventDefExtRule handle(ResultSet rs,
				EObjEventDefExtRule returnObject) throws SQLException {

			returnObject = new EObjEventDefExtRule();

			returnObject.setRuleId(getString(rs, 1));
			return returnObject;
		}
	}

	public static final String packageVersion = null;

	public static final boolean forceSingleBindIsolation = false;

	/**
	 * Getter for generator version
	 */
	public String getGeneratorVersion() {
		return generatorVersion;
	}

	/**
	 * Implementation of
	 * {@link EObjEventDefExtRuleInquiryData#getRuleByEventDefCd(Object[])} that
	 * generates the SQL SELECT statement.
	 */
	@Override
	public Iterator<EObjEventDefExtRule> getRuleByEventDefCd(Object[] objects) {
		// objects becomes the parameter array unchanged: objects[0] is the EVENTDEF_TP_CD value
		// and objects[1] the lang_tp_cd value. Fewer than two elements makes the handler throw
		// ArrayIndexOutOfBoundsException. The iterator yields one entity per distinct rule id and
		// is empty when nothing matches.
		return queryIterator(getRuleByEventDefCdStatementDescriptor, objects);
	}

	/**
	 * DISTINCT collapses repeats when several EVENTDEFEXTRULE rows carry the same RULE_ID for the
	 * code. The parameter metadata lists two BIGINT entries in marker order, and the result
	 * metadata one VARCHAR entry for RULE_ID.
	 */
	@Metadata
	public final static StatementDescriptor getRuleByEventDefCdStatementDescriptor = createStatementDescriptor(
			"getRuleByEventDefCd(Object[])", //$NON-NLS-1$
			"select distinct r.RULE_ID from CDEVENTDEFTP e, EVENTDEFEXTRULE r " //$NON-NLS-1$
					+ "where e.EVENTDEF_TP_CD=? and r.EVENTDEF_TP_CD=e.EVENTDEF_TP_CD " //$NON-NLS-1$
					+ "and e.lang_tp_cd=?", //$NON-NLS-1$
			new int[] { 1, 5, 1007, 2, 1003, 7 },
			SqlStatementType.QUERY, new String[] { "rule_id" }, //$NON-NLS-1$
			new GetRuleByEventDefCdParameterHandler(), new int[][] {
					new int[] { Types.BIGINT, Types.BIGINT },
					new int[] { 19, 19 }, new int[] { 0, 0 },
					new int[] { 1, 1 } }, null,
			new GetRuleByEventDefCdRowHandler(), new int[][] {
					new int[] { Types.VARCHAR }, new int[] { 10 },
					new int[] { 0 }, new int[] { 1208 } }, null, identifier,
			generationTime, collection, forceSingleBindIsolation, null, 1);

	/**
	 * Parameter handler for
	 * {@link EObjEventDefExtRuleInquiryData#getRuleByEventDefCd(Object[])}.
	 */
	public static class GetRuleByEventDefCdParameterHandler extends
			BaseParameterHandler {

		/**
		 * Constructor of {@link GetRuleByEventDefCdParameterHandler}.
		 */
		public GetRuleByEventDefCdParameterHandler() {
			super();
		}

		public void handleParameters(PreparedStatement stmt,
				Object... parameters) throws SQLException {
			// setObject with an explicit SQL type binds the untyped Object[] entries as BIGINT,
			// code first and language second, matching the two markers.
			setObject(stmt, 1, Types.BIGINT, parameters[0], 0);
			setObject(stmt, 2, Types.BIGINT, parameters[1], 0);
		}
	}

	/**
	 * Implementation of
	 * {@link EObjEventDefExtRuleInquiryData#getRuleByEventDefName(Object[])}
	 * that generates the SQL SELECT statement.
	 */
	@Override
	public Iterator<EObjEventDefExtRule> getRuleByEventDefName(Object[] objects) {
		// Same shape as getRuleByEventDefCd, except that objects[0] is the EVENT_NAME text.
		return queryIterator(getRuleByEventDefNameStatementDescriptor, objects);
	}

	/**
	 * Parameter metadata here is VARCHAR then BIGINT, matching the name and language markers.
	 * Apart from that and the trailing 2, it equals the code-based descriptor.
	 */
	@Metadata
	public final static StatementDescriptor getRuleByEventDefNameStatementDescriptor = createStatementDescriptor(
			"getRuleByEventDefName(Object[])", //$NON-NLS-1$
			"select distinct r.RULE_ID from CDEVENTDEFTP e, EVENTDEFEXTRULE r " //$NON-NLS-1$
					+ "where e.EVENT_NAME=? and r.EVENTDEF_TP_CD=e.EVENTDEF_TP_CD " //$NON-NLS-1$
					+ "and e.lang_tp_cd=?", //$NON-NLS-1$
			new int[] { 1, 5, 1007, 2, 1003, 7 },
			SqlStatementType.QUERY, new String[] { "rule_id" }, //$NON-NLS-1$
			new GetRuleByEventDefNameParameterHandler(), new int[][] {
					new int[] { Types.VARCHAR, Types.BIGINT },
					new int[] { 120, 19 }, new int[] { 0, 0 },
					new int[] { 1, 1 } }, null,
			new GetRuleByEventDefNameRowHandler(), new int[][] {
					new int[] { Types.VARCHAR }, new int[] { 10 },
					new int[] { 0 }, new int[] { 1208 } }, null, identifier,
			generationTime, collection, forceSingleBindIsolation, null, 2);

	/**
	 * Parameter handler for
	 * {@link EObjEventDefExtRuleInquiryData#getRuleByEventDefName(Object[])}.
	 */
	public static class GetRuleByEventDefNameParameterHandler extends
			BaseParameterHandler {

		/**
		 * Constructor of {@link GetRuleByEventDefNameParameterHandler}.
		 */
		public GetRuleByEventDefNameParameterHandler() {
			super();
		}

		public void handleParameters(PreparedStatement stmt,
				Object... parameters) throws SQLException {
			// The name is bound as VARCHAR and the language as BIGINT, so swapping the array
			// entries would compare a name against lang_tp_cd.
			setObject(stmt, 1, Types.VARCHAR, parameters[0], 0);
			setObject(stmt, 2, Types.BIGINT, parameters[1], 0);
		}
	}

}
