/*
 * Reads, inserts, updates and deletes event-category rows in table CDEVENTCAT through four
 * prepared statements: a select by code, an insert, an update guarded by the last-update timestamp
 * and a delete by code. Each statement gets a static StatementDescriptor, built once when the
 * class loads, from its SQL text, JDBC type metadata and a parameter handler; the select also gets
 * a row handler. Each public method wraps its argument in a one-element Object array and passes
 * it, with its descriptor, to queryFirst or update. The parameter handlers bind that element to
 * the '?' markers in order. The row handler builds an EObjEventCategory from result columns by
 * position, so the SQL column order, the metadata arrays and the handler indexes must always
 * change together.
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
 * queryFirst, update and createStatementDescriptor are called unqualified here and come from
 * BaseData. The setX and getX calls inside the nested handlers come from BaseParameterHandler and
 * BaseRowHandler.
 */
public class EObjEventCategoryDataImpl extends BaseData implements EObjEventCategoryData {

	public static final String copyright = "Licensed Materials -- Property of Example Corp\n(c) Copyright Example Corp. 2013, 2014\n" +
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	public static final String generatorVersion = "3.200.71";
	/**
	 * identifier, generationTime, collection and forceSingleBindIsolation are passed unchanged
	 * into every createStatementDescriptor call below, so changing one of them affects all four
	 * statements at once.
	 */
	public static final String identifier = "EObjEventCategoryData";
	public static final long generationTime = 1354624424972L;
	public static final String collection = "NULLID";
    public static final String packageVersion = null;
    public static final boolean forceSingleBindIsolation = false;

    public String getGeneratorVersion() {
        return generatorVersion;
    }

    /**
     *
     * Implementation of EObjEventCategoryData interface
     *
     */

    // Service metadata
	@Metadata
	public static final StatementDescriptor getEObjEventCategoryStatementDescriptor;
	      static {
	        final int[] getEObjEventCategoryOptions = {1, 4, 1007, 2, 1003, 7};
	        final SqlStatementType getEObjEventCategoryType = SqlStatementType.QUERY;
	        // Column names follow the same order as the SELECT list. The row handler reads columns
	        // by position, so the SQL, this array and the handler indexes must stay aligned.
	        final String[] getEObjEventCategoryColumnNames = new String[]  {
	        	"last_update_dt",
	        	"last_update_user",
	        	"event_cat_cd",
	        	"category_name",
	        	"description",
	        	"event_horizon",
	        	"expiry_dt",
	        	"lang_tp_cd"
	        };
	        final BaseParameterHandler getEObjEventCategoryParameterHandler = new GetEObjEventCategoryParameterHandler();
	        // Each inner array holds one entry for the statement's single '?' marker. That marker
	        // is EVENT_CAT_CD, and the first row declares it as a BIGINT.
	        final int[][] getEObjEventCategoryParameters = new int[][] {
	          { Types.BIGINT },
	          { 19 },
	          new int[1],
	          { 1 }
	        };
	        final BaseRowHandler<EObjEventCategory> getEObjEventCategoryRowHandler = new GetEObjEventCategoryRowHandler();
	        // Each of the four inner arrays has eight entries, one per selected column in SELECT
	        // order. The first row gives the JDBC type: TIMESTAMP for the two date columns and
	        // BIGINT for EVENT_CAT_CD, EVENT_HORIZON and LANG_TP_CD.
	        final int[][] getEObjEventCategoryResultSet = new int[][] {
	          new int[] { Types.TIMESTAMP, Types.VARCHAR, Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.BIGINT, Types.TIMESTAMP, Types.BIGINT },
	          new int[] { 26, 20, 19, 120, 255, 19, 26, 19 },
	          new int[] { 6, 0, 0, 0, 0, 0, 6, 0 },
	          new int[] { 1208, 1208, 0, 1208, 1208, 0, 1208, 0 }
	        };
	        final int[] getEObjEventCategoryUpdateCounts = null;
	        // The first argument names the method signature this descriptor serves. The WHERE
	        // clause filters on EVENT_CAT_CD alone and does not filter on LANG_TP_CD.
	        getEObjEventCategoryStatementDescriptor = createStatementDescriptor(
	          "getEObjEventCategory(Long)",
	          "SELECT LAST_UPDATE_DT, LAST_UPDATE_USER, EVENT_CAT_CD, CATEGORY_NAME,  DESCRIPTION, EVENT_HORIZON, EXPIRY_DT, LANG_TP_CD  FROM CDEVENTCAT  WHERE EVENT_CAT_CD = ?",
	          getEObjEventCategoryOptions,
	          getEObjEventCategoryType,
	          getEObjEventCategoryColumnNames,
	          getEObjEventCategoryParameterHandler,
	          getEObjEventCategoryParameters,
	          null,
	          getEObjEventCategoryRowHandler,
	          getEObjEventCategoryResultSet,
	          getEObjEventCategoryUpdateCounts,
	          identifier,
	          generationTime,
	          collection,
	          forceSingleBindIsolation,
	          null,
	          1);
	      }

	/**
	 * The key becomes objects[0] for the parameter handler, and queryFirst hands back the first
	 * row mapped by the row handler. The SQL has no ORDER BY, so if several rows share the code
	 * (for example one per LANG_TP_CD), the database's row order decides which one is returned.
	 */
	public EObjEventCategory getEObjEventCategory(
			Long eventCatCd) {
	      return (EObjEventCategory) queryFirst(getEObjEventCategoryStatementDescriptor, new Object[] {
	        eventCatCd});
	}
	public static class GetEObjEventCategoryParameterHandler extends BaseParameterHandler {

		public void handleParameters(PreparedStatement preparedStatement, Object... objects) throws SQLException {
			// The cast succeeds only for a Long, which is what getEObjEventCategory passes.
			setLong(preparedStatement, 1, Types.BIGINT, (Long) objects[0]);
		}
	}

	public static class GetEObjEventCategoryRowHandler extends BaseRowHandler<EObjEventCategory> {

		@Override
		public EObjEventCategory handle(ResultSet dataRow, EObjEventCategory inputParam) throws SQLException {
			EObjEventCategory entityEventCategory = new EObjEventCategory();
			entityEventCategory.setLastUpdateDt(getTimestamp(dataRow, 1));
			entityEventCategory.setLastUpdateUser(getString(dataRow, 2));
			entityEventCategory.setCategoryId(getLongObject(dataRow, 3));
			entityEventCategory.setCategoryName(getString(dataRow, 4));
			entityEventCategory.setDescription(getString(dataRow, 5));
			entityEventCategory.setEventHorizon(getLongObject(dataRow, 6));
			entityEventCategory.setExpiryDate(getTimestamp(dataRow, 7));
			entityEventCategory.setLangTpCd(getLongObject(dataRow, 8));
			return entityEventCategory;
		}
	}

    // Service metadata
	@Metadata
	public static final StatementDescriptor createEObjEventCategoryStatementDescriptor;
	      static {
	        final int[] createEObjEventCategoryOptions = {1};
	        final SqlStatementType createEObjEventCategoryType = SqlStatementType.INSERT;
	        final String[] createEObjEventCategoryColumnNames = null;
	        final BaseParameterHandler createEObjEventCategoryParameterHandler = new CreateEObjEventCategoryParameterHandler();
	        // Each inner array has eight entries in the same order as the INSERT column list and
	        // its VALUES markers.
	        final int[][] createEObjEventCategoryParameters = new int[][] {
	          new int[] { Types.TIMESTAMP, Types.VARCHAR, Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.BIGINT, Types.TIMESTAMP, Types.BIGINT },
	          new int[] { 26, 20, 19, 120, 255, 19, 26, 19 },
	          new int[] { 6, 0, 0, 0, 0, 0, 6, 0 },
	          new int[] { 1, 1, 1, 1, 1, 1, 1, 1 }
	        };
	        // No column names and no row handler are given, because an INSERT returns only a
	        // count.
	        createEObjEventCategoryStatementDescriptor = createStatementDescriptor(
	          "createEObjEventCategory(com.dalmeto.commoncomponents.eventmanager.EObjEventCategory)",
	          "INSERT INTO CDEVENTCAT (LAST_UPDATE_DT, LAST_UPDATE_USER, EVENT_CAT_CD,  CATEGORY_NAME, DESCRIPTION, EVENT_HORIZON, EXPIRY_DT, LANG_TP_CD)  VALUES ( ? ,  ? ,  ? ,  ? ,     ? ,  ? ,  ? ,  ? )",
	          createEObjEventCategoryOptions,
	          createEObjEventCategoryType,
	          createEObjEventCategoryColumnNames,
	          createEObjEventCategoryParameterHandler,
	          createEObjEventCategoryParameters,
	          null,
	          null,
	          null,
	          null,
	          identifier,
	          generationTime,
	          collection,
	          forceSingleBindIsolation,
	          null,
	          2);
	      }

	/**
	 * Returns the count from update. The handler binds categoryId as EVENT_CAT_CD and nothing here
	 * generates a key, so the caller must set it before calling.
	 */
	public int createEObjEventCategory(
			EObjEventCategory entityEventcategory) {
	      return update(createEObjEventCategoryStatementDescriptor, new Object[] {
	        entityEventcategory});
	}
	public static class CreateEObjEventCategoryParameterHandler extends BaseParameterHandler {

		public void handleParameters(PreparedStatement preparedStatement, Object... objects) throws SQLException {
			// Getters are bound in column-list order: marker 3 is categoryId and marker 7 is
			// expiryDate. Reordering the INSERT columns means reordering these indexes and the
			// metadata above as well.
			EObjEventCategory entityEventCategory = (EObjEventCategory) objects[0];
			setTimestamp(preparedStatement, 1, Types.TIMESTAMP, entityEventCategory.getLastUpdateDt());
			setString(preparedStatement, 2, Types.VARCHAR, entityEventCategory.getLastUpdateUser());
			setLong(preparedStatement, 3, Types.BIGINT, entityEventCategory.getCategoryId());
			setString(preparedStatement, 4, Types.VARCHAR, entityEventCategory.getCategoryName());
			setString(preparedStatement, 5, Types.VARCHAR, entityEventCategory.getDescription());
			setLong(preparedStatement, 6, Types.BIGINT, entityEventCategory.getEventHorizon());
			setTimestamp(preparedStatement, 7, Types.TIMESTAMP, entityEventCategory.getExpiryDate());
			setLong(preparedStatement, 8, Types.BIGINT, entityEventCategory.getLangTpCd());
		}
	}

    // Service metadata
	@Metadata
	public static final StatementDescriptor updateEObjEventCategoryStatementDescriptor;
	      static {
	        final int[] updateEObjEventCategoryOptions = {1};
	        final SqlStatementType updateEObjEventCategoryType = SqlStatementType.UPDATE;
	        final String[] updateEObjEventCategoryColumnNames = null;
	        final BaseParameterHandler updateEObjEventCategoryParameterHandler = new UpdateEObjEventCategoryParameterHandler();
	        // Each inner array has nine entries, matching the nine markers: seven SET values
	        // first, then EVENT_CAT_CD and the old LAST_UPDATE_DT for the WHERE clause.
	        final int[][] updateEObjEventCategoryParameters = new int[][] {
	          new int[] { Types.TIMESTAMP, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.BIGINT, Types.TIMESTAMP, Types.BIGINT, Types.BIGINT, Types.TIMESTAMP },
	          new int[] { 26, 20, 120, 255, 19, 26, 19, 19, 26 },
	          new int[] { 6, 0, 0, 0, 0, 6, 0, 0, 6 },
	          new int[] { 1, 1, 1, 1, 1, 1, 1, 1, 1 }
	        };
	        // EVENT_CAT_CD appears only in the WHERE clause, so this statement never changes the
	        // key. Also matching LAST_UPDATE_DT means no row is touched when the stored timestamp
	        // differs from the one the caller supplies as the old value.
	        updateEObjEventCategoryStatementDescriptor = createStatementDescriptor(
	          "updateEObjEventCategory(com.dalmeto.commoncomponents.eventmanager.EObjEventCategory)",
	          "UPDATE CDEVENTCAT  SET LAST_UPDATE_DT =  ? , LAST_UPDATE_USER =  ? ,      CATEGORY_NAME =  ? , DESCRIPTION =  ? ,      EVENT_HORIZON =  ? , EXPIRY_DT =  ? ,      LANG_TP_CD =  ?   WHERE EVENT_CAT_CD =  ?  and LAST_UPDATE_DT =  ? ",
	          updateEObjEventCategoryOptions,
	          updateEObjEventCategoryType,
	          updateEObjEventCategoryColumnNames,
	          updateEObjEventCategoryParameterHandler,
	          updateEObjEventCategoryParameters,
	          null,
	          null,
	          null,
	          null,
	          identifier,
	          generationTime,
	          collection,
	          forceSingleBindIsolation,
	          null,
	          3);
	      }

	/**
	 * Returns the number of affected rows without checking it. A result of 0 means no row had both
	 * that key and the old timestamp, for example because another writer changed LAST_UPDATE_DT
	 * after the read, and the caller has to handle that case.
	 */
	public int updateEObjEventCategory(
			EObjEventCategory entityEventcategory) {
	      return update(updateEObjEventCategoryStatementDescriptor, new Object[] {
	        entityEventcategory});
	}
	public static class UpdateEObjEventCategoryParameterHandler extends BaseParameterHandler {

		public void handleParameters(PreparedStatement preparedStatement, Object... objects) throws SQLException {
			// The entity must carry both the new LAST_UPDATE_DT (marker 1) and the value read
			// earlier (marker 9, getOldLastUpdateDt). Example: a row is read at 10:00, new is set
			// to 10:05 and old to 10:00. If the row now holds 10:02, zero rows are updated.
			EObjEventCategory entityEventCategory = (EObjEventCategory) objects[0];
			setTimestamp(preparedStatement, 1, Types.TIMESTAMP, entityEventCategory.getLastUpdateDt());
			setString(preparedStatement, 2, Types.VARCHAR, entityEventCategory.getLastUpdateUser());
			setString(preparedStatement, 3, Types.VARCHAR, entityEventCategory.getCategoryName());
			setString(preparedStatement, 4, Types.VARCHAR, entityEventCategory.getDescription());
			setLong(preparedStatement, 5, Types.BIGINT, entityEventCategory.getEventHorizon());
			setTimestamp(preparedStatement, 6, Types.TIMESTAMP, entityEventCategory.getExpiryDate());
			setLong(preparedStatement, 7, Types.BIGINT, entityEventCategory.getLangTpCd());
			setLong(preparedStatement, 8, Types.BIGINT, entityEventCategory.getCategoryId());
			setTimestamp(preparedStatement, 9, Types.TIMESTAMP, entityEventCategory.getOldLastUpdateDt());
		}
	}

    // Service metadata
	@Metadata
	public static final StatementDescriptor deleteEObjEventCategoryStatementDescriptor;
	      static {
	        final int[] deleteEObjEventCategoryOptions = {1};
	        final SqlStatementType deleteEObjEventCategoryType = SqlStatementType.DELETE;
	        final String[] deleteEObjEventCategoryColumnNames = null;
	        final BaseParameterHandler deleteEObjEventCategoryParameterHandler = new DeleteEObjEventCategoryParameterHandler();
	        final int[][] deleteEObjEventCategoryParameters = new int[][] {
	          { Types.BIGINT },
	          { 19 },
	          new int[1],
	          { 1 }
	        };
	        // Removes every row with that EVENT_CAT_CD, whatever its LANG_TP_CD. Unlike the
	        // update, there is no LAST_UPDATE_DT check.
	        deleteEObjEventCategoryStatementDescriptor = createStatementDescriptor(
	          "deleteEObjEventCategory(Long)",
	          "DELETE FROM CDEVENTCAT WHERE EVENT_CAT_CD = ?",
	          deleteEObjEventCategoryOptions,
	          deleteEObjEventCategoryType,
	          deleteEObjEventCategoryColumnNames,
	          deleteEObjEventCategoryParameterHandler,
	          deleteEObjEventCategoryParameters,
	          null,
	          null,
	          null,
	          null,
	          identifier,
	          generationTime,
	          collection,
	          forceSingleBindIsolation,
	          null,
	          4);
	      }

	/**
	 * Returns the number of rows removed, which is 0 when no row has that code.
	 */
	public int deleteEObjEventCategory(
			Long key) {
	      return update(deleteEObjEventCategoryStatementDescriptor, new Object[] {
	        key});
	}
	public static class DeleteEObjEventCategoryParameterHandler extends BaseParameterHandler {

		public void handleParameters(PreparedStatement preparedStatement, Object... objects) throws SQLException {
			// Binds the key the same way as the select handler, as a single Long for the single
			// marker.
			setLong(preparedStatement, 1, Types.BIGINT, (Long) objects[0]);
		}
	}
}
