/*
 * Reads and writes EObjEvent objects against the EVENT table through the BaseData runtime. Each
 * public method passes a static StatementDescriptor and its arguments to queryFirst or update. The
 * descriptor carries the SQL text and a parameter handler that binds the arguments to the
 * PreparedStatement; the read descriptor also carries a row handler that turns a result row into a
 * new EObjEvent. Three things must stay in the same order: the SQL column order, the handlers'
 * positional indexes, and the per-column metadata rows in each descriptor. A change to one has to
 * be mirrored in the other two. An update whose old LAST_UPDATE_DT no longer matches the stored
 * row changes nothing.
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

/**
 * Generated class extending {@link BaseData} that implements
 * {@link EObjEventData}.
 */
public class EObjEventDataImpl extends BaseData implements EObjEventData {

	public static final String copyright = "Licensed Materials -- Property of IBM\n(c) Copyright IBM Corp. 2013, 2014\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public static final String generatorVersion = "3.200.71"; //$NON-NLS-1$

	/**
	 * identifier, generationTime and collection are passed unchanged into all four descriptors
	 * below.
	 */
	public static final String identifier = "EObjEventData"; //$NON-NLS-1$

	public static final long generationTime = 1354624421978L; //$NON-NLS-1$

	public static final String collection = "NULLID"; //$NON-NLS-1$

	/**
	 * Row handler for {@link BaseData#queryFirst(StatementDescriptor, Object...)}
	 * and {@link BaseData#queryIterator(StatementDescriptor, Object...)}.
	 */
	public static class GetEObjEventRowHandler extends BaseRowHandler<EObjEvent> {

		/**
		 * Constructor of {@link GetEObjEventRowHandler}.
		 */
		public GetEObjEventRowHandler() {
			super();
		}

		/**
		 * Called once per result row. The incoming returnObject is discarded and a fresh EObjEvent
		 * is built each time, so nothing carries over between rows. Columns are read by position,
		 * from 1 = LAST_UPDATE_DT to 10 = PROCESSACTION_ID, exactly as listed in the SELECT of
		 * getEObjEventStatementDescriptor, so reordering that list breaks this mapping.
		 */
		@Override
		public EObjEvent handle(ResultSet rs, EObjEvent returnObject)
				throws SQLException {

			returnObject = new EObjEvent();

			returnObject.setLastUpdateDt(getTimestamp(rs, 1));
			returnObject.setLastUpdateUser(getString(rs, 2));
			// Position 3 is the CREATED_DT column, stored in the property named creationDate.
			returnObject.setCreationDate(getTimestamp(rs, 3));
			returnObject.setDescription(getString(rs, 4));
			returnObject.setEndDate(getTimestamp(rs, 5));
			returnObject.setEventDefTpCd(getLongObject(rs, 6));
			returnObject.setEventID(getLongObject(rs, 7));
			returnObject.setEventTrigger(getString(rs, 8));
			returnObject.setNotifEffectDt(getTimestamp(rs, 9));
			returnObject.setProcessActionId(getLongObject(rs, 10));
			return returnObject;
		}
	}

	/**
	 * packageVersion and forceSingleBindIsolation are also passed into every descriptor, so all
	 * four statements share these two settings.
	 */
	public static final String packageVersion = null;

	public static final boolean forceSingleBindIsolation = false;

	/**
	 * Getter for generator version
	 */
	public String getGeneratorVersion() {
		return generatorVersion;
	}

	/**
	 * Implementation of {@link EObjEventData#getEObjEvent(Long)} that
	 * generates the SQL SELECT statement.
	 */
	@Override
	public EObjEvent getEObjEvent(Long eventID) {
		// queryFirst binds eventID through GetEObjEventParameterHandler and maps the first row
		// with GetEObjEventRowHandler; the cast narrows its result to EObjEvent.
		return (EObjEvent) queryFirst(getEObjEventStatementDescriptor,
				new Object[] { eventID });
	}

	/**
	 * Descriptor for the SELECT by EVENT_ID. The parameter metadata describes the one BIGINT
	 * argument. The result metadata has ten entries per row, one per selected column in SELECT
	 * order, and its first row holds java.sql.Types codes. The trailing numbers 1 to 4 run in
	 * declaration order across the four descriptors of this class.
	 */
	@Metadata
	public final static StatementDescriptor getEObjEventStatementDescriptor = createStatementDescriptor(
			"getEObjEvent(Long)", //$NON-NLS-1$
			"SELECT LAST_UPDATE_DT, LAST_UPDATE_USER, CREATED_DT, DESCRIPTION, " //$NON-NLS-1$
					+ " END_DT, EVENTDEF_TP_CD, EVENT_ID, EVENT_TRIGGER, NOTIF_EFFECT_DT, " //$NON-NLS-1$
					+ " PROCESSACTION_ID " //$NON-NLS-1$
					+ " FROM EVENT " //$NON-NLS-1$
					+ " WHERE EVENT_ID = ?", //$NON-NLS-1$
			new int[] { 1, 4, 1007, 2, 1003, 7 },
			SqlStatementType.QUERY,
			new String[] { "last_update_dt", "last_update_user", "created_dt", //$NON-NLS-1$
					"description", "end_dt", "eventdef_tp_cd", "event_id", //$NON-NLS-1$
					"event_trigger", "notif_effect_dt", "processaction_id" }, //$NON-NLS-1$
			new GetEObjEventParameterHandler(), new int[][] {
					new int[] { Types.BIGINT }, new int[] { 19 },
					new int[] { 0 }, new int[] { 1 } }, null,
			new GetEObjEventRowHandler(), new int[][] {
					new int[] { Types.TIMESTAMP, Types.VARCHAR, Types.TIMESTAMP,
							Types.VARCHAR, Types.TIMESTAMP, Types.BIGINT,
							Types.BIGINT, Types.VARCHAR, Types.TIMESTAMP,
							Types.BIGINT },
					new int[] { 26, 20, 26, 255, 26, 19, 19, 20, 26, 19 },
					new int[] { 6, 0, 6, 0, 6, 0, 0, 0, 6, 0 },
					new int[] { 1208, 1208, 1208, 1208, 1208, 0, 0, 1208, 1208,
							0 } }, null, identifier, generationTime, collection,
			forceSingleBindIsolation, null, 1);

	/**
	 * Parameter handler for {@link EObjEventData#getEObjEvent(Long)}.
	 */
	public static class GetEObjEventParameterHandler extends
			BaseParameterHandler {

		/**
		 * Constructor of {@link GetEObjEventParameterHandler}.
		 */
		public GetEObjEventParameterHandler() {
			super();
		}

		public void handleParameters(PreparedStatement stmt,
				Object... parameters) throws SQLException {
			// Binds the sole argument to the one marker in WHERE EVENT_ID. parameters must hold at
			// least one element that is a Long or null; otherwise the index or the cast throws.
			setLong(stmt, 1, Types.BIGINT, (Long) parameters[0]);
		}
	}

	/**
	 * Implementation of {@link EObjEventData#createEObjEvent(EObjEvent)} that
	 * generates the SQL INSERT statement.
	 */
	@Override
	public int createEObjEvent(EObjEvent e) {
		// The whole entity is the single parameter, which CreateEObjEventParameterHandler unpacks;
		// the return value is the row count reported by update.
		return update(createEObjEventStatementDescriptor,
				new Object[] {e });
	}

	/**
	 * INSERT of all ten columns, including EVENT_ID, so the event id comes from the entity and is
	 * not produced here. The descriptor has no result metadata or row handler because the
	 * statement returns no rows.
	 */
	@Metadata
	public final static StatementDescriptor createEObjEventStatementDescriptor = createStatementDescriptor(
			"createEObjEvent(com.dalmeto.commoncomponents.eventmanager.EObjEvent)", //$NON-NLS-1$
			"INSERT INTO EVENT (LAST_UPDATE_DT, LAST_UPDATE_USER, CREATED_DT,  " //$NON-NLS-1$
					+ "DESCRIPTION, END_DT, EVENTDEF_TP_CD, EVENT_ID, EVENT_TRIGGER,  " //$NON-NLS-1$
					+ "NOTIF_EFFECT_DT, PROCESSACTION_ID)  " //$NON-NLS-1$
					+ "VALUES ( ? ,  ? ,  ? ,  ? ,     ? ,  ? ,  ? ,  ? ,  ? ,     ? )", //$NON-NLS-1$
			new int[] { 1 },
			SqlStatementType.INSERT, null,
			new CreateEObjEventParameterHandler(), new int[][] {
					new int[] { Types.TIMESTAMP, Types.VARCHAR, Types.TIMESTAMP,
							Types.VARCHAR, Types.TIMESTAMP, Types.BIGINT,
							Types.BIGINT, Types.VARCHAR, Types.TIMESTAMP,
							Types.BIGINT },
					new int[] { 26, 20, 26, 255, 26, 19, 19, 20, 26, 19 },
					new int[] { 6, 0, 6, 0, 6, 0, 0, 0, 6, 0 },
					new int[] { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 } }, null, null,
			null, null, identifier, generationTime, collection,
			forceSingleBindIsolation, null, 2);

	/**
	 * Parameter handler for {@link EObjEventData#createEObjEvent(EObjEvent)}.
	 */
	public static class CreateEObjEventParameterHandler extends
			BaseParameterHandler {

		/**
		 * Constructor of {@link CreateEObjEventParameterHandler}.
		 */
		public CreateEObjEventParameterHandler() {
			super();
		}

		public void handleParameters(PreparedStatement stmt,
				Object... parameters) throws SQLException {
			// Binding follows the INSERT column list: positions 1 to 10 line up with
			// LAST_UPDATE_DT through PROCESSACTION_ID. The BIGINT positions 6, 7 and 10 match the
			// type row of createEObjEventStatementDescriptor.
			EObjEvent eObjEvent = (EObjEvent) parameters[0];
			setTimestamp(stmt, 1, Types.TIMESTAMP, eObjEvent.getLastUpdateDt());
			setString(stmt, 2, Types.VARCHAR, eObjEvent.getLastUpdateUser());
			setTimestamp(stmt, 3, Types.TIMESTAMP, eObjEvent.getCreationDate());
			setString(stmt, 4, Types.VARCHAR, eObjEvent.getDescription());
			setTimestamp(stmt, 5, Types.TIMESTAMP, eObjEvent.getEndDate());
			setLong(stmt, 6, Types.BIGINT, eObjEvent.getEventDefTpCd());
			// EVENT_ID is bound here at position 7, whereas the update handler moves it to the
			// WHERE clause.
			setLong(stmt, 7, Types.BIGINT, eObjEvent.getEventID());
			setString(stmt, 8, Types.VARCHAR, eObjEvent.getEventTrigger());
			setTimestamp(stmt, 9, Types.TIMESTAMP, eObjEvent.getNotifEffectDt());
			setLong(stmt, 10, Types.BIGINT, eObjEvent.getProcessActionId());
		}
	}

	/**
	 * Implementation of {@link EObjEventData#updateEObjEvent(EObjEvent)} that
	 * generates the SQL UPDATE statement.
	 */
	@Override
	public int updateEObjEvent(EObjEvent e) {
		// Returns the number of rows changed. 0 means either no row has this EVENT_ID or its
		// LAST_UPDATE_DT no longer equals the entity's old timestamp.
		return update(updateEObjEventStatementDescriptor, new Object[] {
				e });
	}

	/**
	 * Optimistic update: EVENT_ID is absent from the SET list, so the key never changes, and the
	 * WHERE clause also requires LAST_UPDATE_DT to still hold the value the caller read. Example:
	 * a caller loads the row with LAST_UPDATE_DT T1, sets oldLastUpdateDt to T1 and lastUpdateDt
	 * to T2. If another writer has meanwhile stored T3, the WHERE fails and update returns 0. The
	 * type row has eleven entries, one per marker, in the order the handler binds them.
	 */
	@Metadata
	public final static StatementDescriptor updateEObjEventStatementDescriptor = createStatementDescriptor(
			"updateEObjEvent(com.dalmeto.commoncomponents.eventmanager.EObjEvent)", //$NON-NLS-1$
			"UPDATE EVENT  SET LAST_UPDATE_DT =  ? , LAST_UPDATE_USER =  ? ,  " //$NON-NLS-1$
					+ "    CREATED_DT =  ? , DESCRIPTION =  ? ,      END_DT =  ? , " //$NON-NLS-1$
					+ "EVENTDEF_TP_CD =  ? , EVENT_TRIGGER =  ? ,      NOTIF_EFFECT_DT =  ? , " //$NON-NLS-1$
					+ "PROCESSACTION_ID =  ?   WHERE EVENT_ID =  ?  and " //$NON-NLS-1$
					+ "LAST_UPDATE_DT =  ? ", //$NON-NLS-1$
			new int[] { 1 },
			SqlStatementType.UPDATE, null,
			new UpdateEObjEventParameterHandler(), new int[][] {
					new int[] { Types.TIMESTAMP, Types.VARCHAR, Types.TIMESTAMP,
							Types.VARCHAR, Types.TIMESTAMP, Types.BIGINT,
							Types.VARCHAR, Types.TIMESTAMP, Types.BIGINT,
							Types.BIGINT, Types.TIMESTAMP },
					new int[] { 26, 20, 26, 255, 26, 19, 20, 26, 19, 19, 26 },
					new int[] { 6, 0, 6, 0, 6, 0, 0, 6, 0, 0, 6 },
					new int[] { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 } }, null, null,
			null, null, identifier, generationTime, collection,
			forceSingleBindIsolation, null, 3);

	/**
	 * Parameter handler for {@link EObjEventData#updateEObjEvent(EObjEvent)}.
	 */
	public static class UpdateEObjEventParameterHandler extends
			BaseParameterHandler {

		/**
		 * Constructor of {@link UpdateEObjEventParameterHandler}.
		 */
		public UpdateEObjEventParameterHandler() {
			super();
		}

		public void handleParameters(PreparedStatement stmt,
				Object... parameters) throws SQLException {
			// Positions 1 to 9 follow the SET list, so they differ from the INSERT order:
			// EVENT_TRIGGER is 7 here and EVENT_ID is not among them.
			EObjEvent eObjEvent = (EObjEvent) parameters[0];
			setTimestamp(stmt, 1, Types.TIMESTAMP, eObjEvent.getLastUpdateDt());
			setString(stmt, 2, Types.VARCHAR, eObjEvent.getLastUpdateUser());
			setTimestamp(stmt, 3, Types.TIMESTAMP, eObjEvent.getCreationDate());
			setString(stmt, 4, Types.VARCHAR, eObjEvent.getDescription());
			setTimestamp(stmt, 5, Types.TIMESTAMP, eObjEvent.getEndDate());
			setLong(stmt, 6, Types.BIGINT, eObjEvent.getEventDefTpCd());
			setString(stmt, 7, Types.VARCHAR, eObjEvent.getEventTrigger());
			setTimestamp(stmt, 8, Types.TIMESTAMP, eObjEvent.getNotifEffectDt());
			setLong(stmt, 9, Types.BIGINT, eObjEvent.getProcessActionId());
			// The WHERE values come last: the key at 10 and the previously read timestamp at 11.
			// Binding getLastUpdateDt at 11 instead would match only rows that already carry the
			// new timestamp.
			setLong(stmt, 10, Types.BIGINT, eObjEvent.getEventID());
			setTimestamp(stmt, 11, Types.TIMESTAMP, eObjEvent.getOldLastUpdateDt());
		}
	}

	/**
	 * Implementation of {@link EObjEventData#deleteEObjEvent(Long)} that
	 * generates the SQL DELETE statement.
	 */
	@Override
	public int deleteEObjEvent(Long eventID) {
		// Deletes by EVENT_ID alone, with no LAST_UPDATE_DT check, so it removes the row
		// regardless of concurrent changes. It returns the deleted row count, 0 when no row
		// matched.
		return update(deleteEObjEventStatementDescriptor,
				new Object[] { eventID });
	}

	@Metadata
	public final static StatementDescriptor deleteEObjEventStatementDescriptor = createStatementDescriptor(
			"deleteEObjEvent(Long)", //$NON-NLS-1$
			"DELETE FROM EVENT WHERE EVENT_ID = ?", //$NON-NLS-1$
			new int[] { 1 }, SqlStatementType.DELETE,
			null, new DeleteEObjEventParameterHandler(), new int[][] {
					new int[] { Types.BIGINT }, new int[] { 19 },
					new int[] { 0 }, new int[] { 1 } }, null, null, null,
			null, identifier, generationTime, collection,
			forceSingleBindIsolation, null, 4);

	/**
	 * Parameter handler for {@link EObjEventData#deleteEObjEvent(Long)}.
	 */
	public static class DeleteEObjEventParameterHandler extends
			BaseParameterHandler {

		/**
		 * Constructor of {@link DeleteEObjEventParameterHandler}.
		 */
		public DeleteEObjEventParameterHandler() {
			super();
		}

		public void handleParameters(PreparedStatement stmt,
				Object... parameters) throws SQLException {
			// Same single-Long binding as the read handler: a missing element or a non-Long value
			// throws.
			setLong(stmt, 1, Types.BIGINT, (Long) parameters[0]);
		}
	}

}
