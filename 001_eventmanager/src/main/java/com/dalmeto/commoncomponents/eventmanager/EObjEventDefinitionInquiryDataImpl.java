/*
 * Runs a fixed set of SQL queries over event definitions and events, and returns each result as an
 * Iterator of EObjEventDefinition objects. Each query is a static StatementDescriptor built when
 * the class loads. It combines the SQL text, a parameter handler that binds the caller's Object[]
 * to the ? markers in order, and a row handler that copies result columns by position into a new
 * EObjEventDefinition. Each public query method only hands its descriptor and the caller's array
 * to the inherited queryIterator. The three definition queries fill nine fields, while the five
 * event queries join EVENT with CDEVENTDEFTP and copy only the name and notification columns.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.ibm.pdq.annotation.Metadata;
import com.ibm.pdq.runtime.generator.BaseData;
import com.ibm.pdq.runtime.statement.StatementDescriptor;

import java.util.Iterator;

/**
 * Gets createStatementDescriptor and queryIterator from BaseData and has no instance fields, so a
 * query's result depends only on its static descriptor, the array passed in and the database.
 */
public class EObjEventDefinitionInquiryDataImpl extends BaseData implements EObjEventDefinitionInquiryData {

  public static final String copyright =
    "Licensed Materials -- Property of Examplesoft\n" +
    "(c) Copyright Examplesoft Inc. 2013, 2014\n" +
    "US Government Users Restricted Rights - Use, duplication or " +
    "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

  /**
   * Only getGeneratorVersion reads this; the constants that follow are instead passed into every
   * createStatementDescriptor call.
   */
  public final static String generatorVersion = "3.200.71";

  /**
   * Passed as the identifier argument of all eight descriptors, together with generationTime and
   * collection, so changing any of them affects every query at once.
   */
  public final static String identifier = "EObjEventDefinitionInquiryData";

  public final static long generationTime = 1354624416913L;

  public final static String collection = "NULLID";

  /**
   * The active-event SELECT lists eleven columns, with EVENT_ID at position 1 through
   * LAST_UPDATE_USER at 9, then o.EVENT_NAME at 10 and o.ENABLE_NOTIFY at 11.
   */
  public static class GetActiveEventByEventDefNameRowHandler extends com.ibm.pdq.runtime.generator.BaseRowHandler<EObjEventDefinition>
  {
    /**
     * The incoming PDQReturnObject is replaced at once, so each row yields a fresh object and
     * nothing carries over from one row to the next.
     */
    public EObjEventDefinition handle(java.sql.ResultSet PDQrs, EObjEventDefinition PDQReturnObject) throws java.sql.SQLException {
      PDQReturnObject = new EObjEventDefinition();
      // Only positions 10 and 11 are read; columns 1 to 9 stay in the row unread, so every other
      // field keeps whatever a newly constructed EObjEventDefinition holds.
      PDQReturnObject.setEventName(getString(PDQrs, 10));
      PDQReturnObject.setEnableNotification(getString(PDQrs, 11));
      return PDQReturnObject;
    }
  }

  /**
   * Same body as the by-name and by-key definition handlers, because all three queries select the
   * same nine CDEVENTDEFTP columns in the same order.
   */
  public static class GetAllEventDefinitionObjByCategoryNameRowHandler extends com.ibm.pdq.runtime.generator.BaseRowHandler<EObjEventDefinition>
  {
    public EObjEventDefinition handle(java.sql.ResultSet PDQrs, EObjEventDefinition PDQReturnObject) throws java.sql.SQLException {
      PDQReturnObject = new EObjEventDefinition();
      // Indexes follow the SELECT order: 1 is LANG_TP_CD, 2 is EVENTDEF_TP_CD and 3 is
      // EVENT_CAT_CD, so moving a column in the SQL shifts every later index here.
      PDQReturnObject.setLangTpCd(getLongObject(PDQrs, 1));
      PDQReturnObject.setEventDefTpCd(getLongObject(PDQrs, 2));
      PDQReturnObject.setEventCatCd(getLongObject(PDQrs, 3));
      PDQReturnObject.setEventName(getString(PDQrs, 4));
      PDQReturnObject.setEnableNotification(getString(PDQrs, 5));
      PDQReturnObject.setDescription(getString(PDQrs, 6));
      // Positions 7 and 8 are EXPIRY_DT and LAST_UPDATE_DT, the two columns read as timestamps.
      PDQReturnObject.setExpiryDt(getTimestamp(PDQrs, 7));
      PDQReturnObject.setLastUpdateDt(getTimestamp(PDQrs, 8));
      PDQReturnObject.setLastUpdateUser(getString(PDQrs, 9));
      return PDQReturnObject;
    }
  }

  /**
   * Body identical to the active-event handler; positions 10 and 11 are the same two CDEVENTDEFTP
   * columns because all five event queries share one SELECT list.
   */
  public static class GetEventByEventNameRowHandler extends com.ibm.pdq.runtime.generator.BaseRowHandler<EObjEventDefinition>
  {
    public EObjEventDefinition handle(java.sql.ResultSet PDQrs, EObjEventDefinition PDQReturnObject) throws java.sql.SQLException {
      PDQReturnObject = new EObjEventDefinition();
      PDQReturnObject.setEventName(getString(PDQrs, 10));
      PDQReturnObject.setEnableNotification(getString(PDQrs, 11));
      return PDQReturnObject;
    }
  }

  /**
   * Same mapping as the other event handlers; with EVENT_ID bound as the key, each call's rows
   * come from one event.
   */
  public static class GetEventByPrimaryKeyRowHandler extends com.ibm.pdq.runtime.generator.BaseRowHandler<EObjEventDefinition>
  {
    public EObjEventDefinition handle(java.sql.ResultSet PDQrs, EObjEventDefinition PDQReturnObject) throws java.sql.SQLException {
      PDQReturnObject = new EObjEventDefinition();
      PDQReturnObject.setEventName(getString(PDQrs, 10));
      PDQReturnObject.setEnableNotification(getString(PDQrs, 11));
      return PDQReturnObject;
    }
  }

  /**
   * Same two-column mapping, applied to rows reached through the process control join.
   */
  public static class GetEventByProcessControlIdRowHandler extends com.ibm.pdq.runtime.generator.BaseRowHandler<EObjEventDefinition>
  {
    public EObjEventDefinition handle(java.sql.ResultSet PDQrs, EObjEventDefinition PDQReturnObject) throws java.sql.SQLException {
      PDQReturnObject = new EObjEventDefinition();
      PDQReturnObject.setEventName(getString(PDQrs, 10));
      PDQReturnObject.setEnableNotification(getString(PDQrs, 11));
      return PDQReturnObject;
    }
  }

  /**
   * Same mapping as the plain process control handler; only the query's END_DT filter differs.
   */
  public static class GetEventByProcessControlIdandEndDtRowHandler extends com.ibm.pdq.runtime.generator.BaseRowHandler<EObjEventDefinition>
  {
    public EObjEventDefinition handle(java.sql.ResultSet PDQrs, EObjEventDefinition PDQReturnObject) throws java.sql.SQLException {
      PDQReturnObject = new EObjEventDefinition();
      PDQReturnObject.setEventName(getString(PDQrs, 10));
      PDQReturnObject.setEnableNotification(getString(PDQrs, 11));
      return PDQReturnObject;
    }
  }

  /**
   * Copies all nine selected columns, in the same order as the by-category handler.
   */
  public static class GetEventDefinitionObjByEventNameRowHandler extends com.ibm.pdq.runtime.generator.BaseRowHandler<EObjEventDefinition>
  {
    public EObjEventDefinition handle(java.sql.ResultSet PDQrs, EObjEventDefinition PDQReturnObject) throws java.sql.SQLException {
      PDQReturnObject = new EObjEventDefinition();
      PDQReturnObject.setLangTpCd(getLongObject(PDQrs, 1));
      PDQReturnObject.setEventDefTpCd(getLongObject(PDQrs, 2));
      PDQReturnObject.setEventCatCd(getLongObject(PDQrs, 3));
      PDQReturnObject.setEventName(getString(PDQrs, 4));
      PDQReturnObject.setEnableNotification(getString(PDQrs, 5));
      PDQReturnObject.setDescription(getString(PDQrs, 6));
      PDQReturnObject.setExpiryDt(getTimestamp(PDQrs, 7));
      PDQReturnObject.setLastUpdateDt(getTimestamp(PDQrs, 8));
      PDQReturnObject.setLastUpdateUser(getString(PDQrs, 9));
      return PDQReturnObject;
    }
  }

  /**
   * Same nine-column copy as the by-name handler; the rows differ only in how the WHERE clause
   * picks them.
   */
  public static class GetEventDefinitionObjByPrimaryKeyRowHandler extends com.ibm.pdq.runtime.generator.BaseRowHandler<EObjEventDefinition>
  {
    public EObjEventDefinition handle(java.sql.ResultSet PDQrs, EObjEventDefinition PDQReturnObject) throws java.sql.SQLException {
      PDQReturnObject = new EObjEventDefinition();
      PDQReturnObject.setLangTpCd(getLongObject(PDQrs, 1));
      PDQReturnObject.setEventDefTpCd(getLongObject(PDQrs, 2));
      PDQReturnObject.setEventCatCd(getLongObject(PDQrs, 3));
      PDQReturnObject.setEventName(getString(PDQrs, 4));
      PDQReturnObject.setEnableNotification(getString(PDQrs, 5));
      PDQReturnObject.setDescription(getString(PDQrs, 6));
      PDQReturnObject.setExpiryDt(getTimestamp(PDQrs, 7));
      PDQReturnObject.setLastUpdateDt(getTimestamp(PDQrs, 8));
      PDQReturnObject.setLastUpdateUser(getString(PDQrs, 9));
      return PDQReturnObject;
    }
  }

  /**
   * packageVersion and forceSingleBindIsolation are read by every descriptor below, which sit
   * later in the class because static initializers run in text order.
   */
  public static final String packageVersion = null;

  public static final boolean forceSingleBindIsolation = false;

  public String getGeneratorVersion() {
    return generatorVersion;
  }

  /**
   *   Prepared statement descriptor for method getEventDefinitionObjByPrimaryKey(java.lang.Object[])
   */
  @Metadata
  public static final StatementDescriptor getEventDefinitionObjByPrimaryKeyStatementDescriptor = createStatementDescriptor(
    "getEventDefinitionObjByPrimaryKey(Object[])",
    "select LANG_TP_CD, EVENTDEF_TP_CD, EVENT_CAT_CD, EVENT_NAME, ENABLE_NOTIFY, DESCRIPTION, EXPIRY_DT, LAST_UPDATE_DT, LAST_UPDATE_USER  from CDEVENTDEFTP where eventdef_tp_cd=? and lang_tp_cd=?",
    new int[] {1, 5, 1007, 2, 1003, 7},
    com.ibm.pdq.runtime.statement.SqlStatementType.QUERY,
    new String[] {"lang_tp_cd","eventdef_tp_cd","event_cat_cd","event_name","enable_notify","description","expiry_dt","last_update_dt","last_update_user"},
    new GetEventDefinitionObjByPrimaryKeyParameterHandler(),
    new int[][] {{-5, -5}, {19, 19}, new int[2], {1, 1}},
    null,
    new GetEventDefinitionObjByPrimaryKeyRowHandler(),
    new int[][] {{-5, -5, -5, 12, 1, 12, 93, 93, 12}, {19, 19, 19, 120, 1, 255, 26, 26, 20}, {0, 0, 0, 0, 0, 0, 6, 6, 0}, {0, 0, 0, 1208, 1208, 1208, 1208, 1208, 1208}},
    null,
    identifier,
    generationTime,
    collection,
    forceSingleBindIsolation,
    packageVersion,
    1
  );

  /**
   * Expects two elements: [0] the EVENTDEF_TP_CD and [1] the LANG_TP_CD, in the order of the two ?
   * markers; for example key 5 with language 100 returns the definition rows with code 5 in
   * language 100. The descriptor's final argument numbers it 1, and the eight descriptors run 1 to
   * 8 in declaration order.
   */
  public Iterator<EObjEventDefinition> getEventDefinitionObjByPrimaryKey(java.lang.Object[] PDQParams){
    return queryIterator(getEventDefinitionObjByPrimaryKeyStatementDescriptor, PDQParams);
  }

  /**
   * Binds element 0 to marker 1 and element 1 to marker 2; an array shorter than two throws
   * ArrayIndexOutOfBoundsException here, and extra elements are ignored.
   */
  public static class GetEventDefinitionObjByPrimaryKeyParameterHandler extends com.ibm.pdq.runtime.generator.BaseParameterHandler
  {
    public void handleParameters(java.sql.PreparedStatement PDQPrepstmt, java.lang.Object... PDQParams) throws java.sql.SQLException
    {
      // The type code passed here must stay equal to the matching entry in the first row of the
      // descriptor's parameter metadata, {-5, -5}, since both describe the same marker.
      setObject(PDQPrepstmt, 1, -5, PDQParams[0], 0);
      setObject(PDQPrepstmt, 2, -5, PDQParams[1], 0);
    }
  }

  /**
   *   Prepared statement descriptor for method getEventDefinitionObjByEventName(java.lang.Object[])
   */
  @Metadata
  public static final StatementDescriptor getEventDefinitionObjByEventNameStatementDescriptor = createStatementDescriptor(
    "getEventDefinitionObjByEventName(Object[])",
    "select LANG_TP_CD, EVENTDEF_TP_CD, EVENT_CAT_CD, EVENT_NAME, ENABLE_NOTIFY, DESCRIPTION, EXPIRY_DT, LAST_UPDATE_DT, LAST_UPDATE_USER from CDEVENTDEFTP where event_name=? and lang_tp_cd=?",
    new int[] {1, 5, 1007, 2, 1003, 7},
    com.ibm.pdq.runtime.statement.SqlStatementType.QUERY,
    new String[] {"lang_tp_cd","eventdef_tp_cd","event_cat_cd","event_name","enable_notify","description","expiry_dt","last_update_dt","last_update_user"},
    new GetEventDefinitionObjByEventNameParameterHandler(),
    new int[][] {{12, -5}, {120, 19}, new int[2], {1, 1}},
    null,
    new GetEventDefinitionObjByEventNameRowHandler(),
    new int[][] {{-5, -5, -5, 12, 1, 12, 93, 93, 12}, {19, 19, 19, 120, 1, 255, 26, 26, 20}, {0, 0, 0, 0, 0, 0, 6, 6, 0}, {0, 0, 0, 1208, 1208, 1208, 1208, 1208, 1208}},
    null,
    identifier,
    generationTime,
    collection,
    forceSingleBindIsolation,
    packageVersion,
    2
  );

  /**
   * Expects [0] the event name and [1] the language code. The name comes first because
   * event_name=? precedes lang_tp_cd=? in the WHERE clause. Column metadata has one entry per
   * SELECT column, nine here and eleven in the event queries, so adding a column means changing
   * the SQL, the names array, all four metadata rows and the row handler together.
   */
  public Iterator<EObjEventDefinition> getEventDefinitionObjByEventName(java.lang.Object[] PDQParams){
    return queryIterator(getEventDefinitionObjByEventNameStatementDescriptor, PDQParams);
  }

  public static class GetEventDefinitionObjByEventNameParameterHandler extends com.ibm.pdq.runtime.generator.BaseParameterHandler
  {
    public void handleParameters(java.sql.PreparedStatement PDQPrepstmt, java.lang.Object... PDQParams) throws java.sql.SQLException
    {
      // Codes 12 then -5 mirror the {12, -5} first row of this descriptor's parameter metadata;
      // reversing the caller's elements would bind the name under the language marker's code.
      setObject(PDQPrepstmt, 1, 12, PDQParams[0], 0);
      setObject(PDQPrepstmt, 2, -5, PDQParams[1], 0);
    }
  }

  /**
   *   Prepared statement descriptor for method getAllEventDefinitionObjByCategoryName(java.lang.Object[])
   */
  @Metadata
  public static final StatementDescriptor getAllEventDefinitionObjByCategoryNameStatementDescriptor = createStatementDescriptor(
    "getAllEventDefinitionObjByCategoryName(Object[])",
    "select o.LANG_TP_CD, o.EVENTDEF_TP_CD, o.EVENT_CAT_CD, o.EVENT_NAME, o.ENABLE_NOTIFY, o.DESCRIPTION, o.EXPIRY_DT, o.LAST_UPDATE_DT, o.LAST_UPDATE_USER from CDEVENTDEFTP o, CDEVENTCAT e where o.LANG_TP_CD=e.LANG_TP_CD and o.EVENT_CAT_CD=e.EVENT_CAT_CD and e.CATEGORY_NAME=?",
    new int[] {1, 5, 1007, 2, 1003, 7},
    com.ibm.pdq.runtime.statement.SqlStatementType.QUERY,
    new String[] {"lang_tp_cd","eventdef_tp_cd","event_cat_cd","event_name","enable_notify","description","expiry_dt","last_update_dt","last_update_user"},
    new GetAllEventDefinitionObjByCategoryNameParameterHandler(),
    new int[][] {{12}, {120}, new int[1], {1}},
    null,
    new GetAllEventDefinitionObjByCategoryNameRowHandler(),
    new int[][] {{-5, -5, -5, 12, 1, 12, 93, 93, 12}, {19, 19, 19, 120, 1, 255, 26, 26, 20}, {0, 0, 0, 0, 0, 0, 6, 6, 0}, {0, 0, 0, 1208, 1208, 1208, 1208, 1208, 1208}},
    null,
    identifier,
    generationTime,
    collection,
    forceSingleBindIsolation,
    packageVersion,
    3
  );

  /**
   * Takes a one-element array with the category name. The join matches CDEVENTCAT on both
   * LANG_TP_CD and EVENT_CAT_CD, and no language is bound, so one name can return definitions in
   * several languages, each paired with the category row in its own language.
   */
  public Iterator<EObjEventDefinition> getAllEventDefinitionObjByCategoryName(java.lang.Object[] PDQParams){
    return queryIterator(getAllEventDefinitionObjByCategoryNameStatementDescriptor, PDQParams);
  }

  public static class GetAllEventDefinitionObjByCategoryNameParameterHandler extends com.ibm.pdq.runtime.generator.BaseParameterHandler
  {
    public void handleParameters(java.sql.PreparedStatement PDQPrepstmt, java.lang.Object... PDQParams) throws java.sql.SQLException
    {
      // Only element 0 is read; an empty array throws ArrayIndexOutOfBoundsException.
      setObject(PDQPrepstmt, 1, 12, PDQParams[0], 0);
    }
  }

  /**
   *   Prepared statement descriptor for method getActiveEventByEventDefName(java.lang.Object[])
   */
  @Metadata
  public static final StatementDescriptor getActiveEventByEventDefNameStatementDescriptor = createStatementDescriptor(
    "getActiveEventByEventDefName(Object[])",
    "select e.EVENT_ID, e.PROCESSACTION_ID, e.EVENTDEF_TP_CD, e.DESCRIPTION, e.EVENT_TRIGGER, e.CREATED_DT, e.END_DT, e.LAST_UPDATE_DT, e.LAST_UPDATE_USER, o.EVENT_NAME, o.ENABLE_NOTIFY from EVENT e, CDEVENTDEFTP o where (o.EVENTDEF_TP_CD=e.EVENTDEF_TP_CD and o.EVENT_NAME=? and (e.END_DT > ? or e.END_DT is null) and o.lang_tp_cd=?)",
    new int[] {1, 5, 1007, 2, 1003, 7},
    com.ibm.pdq.runtime.statement.SqlStatementType.QUERY,
    new String[] {"event_id","processaction_id","eventdef_tp_cd","description","event_trigger","created_dt","end_dt","last_update_dt","last_update_user","event_name","enable_notify"},
    new GetActiveEventByEventDefNameParameterHandler(),
    new int[][] {{12, 93, -5}, {120, 26, 19}, {0, 6, 0}, {1, 1, 1}},
    null,
    new GetActiveEventByEventDefNameRowHandler(),
    new int[][] {{-5, -5, -5, 12, 12, 93, 93, 93, 12, 12, 1}, {19, 19, 19, 255, 20, 26, 26, 26, 20, 120, 1}, {0, 0, 0, 0, 0, 6, 6, 6, 0, 0, 0}, {0, 0, 0, 1208, 1208, 1208, 1208, 1208, 1208, 1208, 1208}},
    null,
    identifier,
    generationTime,
    collection,
    forceSingleBindIsolation,
    packageVersion,
    4
  );

  /**
   * Expects three elements: [0] the event name, [1] the cut-off time and [2] the language code. It
   * keeps events whose END_DT is strictly later than the cut-off or null. With a 10:00 cut-off, an
   * event ending at 09:59 or exactly at 10:00 is dropped, while one ending at 10:01 or with no
   * END_DT is kept.
   */
  public Iterator<EObjEventDefinition> getActiveEventByEventDefName(java.lang.Object[] PDQParams){
    return queryIterator(getActiveEventByEventDefNameStatementDescriptor, PDQParams);
  }

  public static class GetActiveEventByEventDefNameParameterHandler extends com.ibm.pdq.runtime.generator.BaseParameterHandler
  {
    public void handleParameters(java.sql.PreparedStatement PDQPrepstmt, java.lang.Object... PDQParams) throws java.sql.SQLException
    {
      setObject(PDQPrepstmt, 1, 12, PDQParams[0], 0);
      // The trailing 6 matches the {0, 6, 0} third row of the descriptor's parameter metadata for
      // this marker; the other two markers pass 0 to match their zero entries.
      setObject(PDQPrepstmt, 2, 93, PDQParams[1], 6);
      setObject(PDQPrepstmt, 3, -5, PDQParams[2], 0);
    }
  }

  /**
   *   Prepared statement descriptor for method getEventByEventName(java.lang.Object[])
   */
  @Metadata
  public static final StatementDescriptor getEventByEventNameStatementDescriptor = createStatementDescriptor(
    "getEventByEventName(Object[])",
    "select e.EVENT_ID, e.PROCESSACTION_ID, e.EVENTDEF_TP_CD, e.DESCRIPTION, e.EVENT_TRIGGER, e.CREATED_DT, e.END_DT, e.LAST_UPDATE_DT, e.LAST_UPDATE_USER, o.EVENT_NAME, o.ENABLE_NOTIFY from EVENT e, CDEVENTDEFTP o where (o.EVENTDEF_TP_CD=e.EVENTDEF_TP_CD and o.EVENT_NAME=? and o.lang_tp_cd=?)",
    new int[] {1, 5, 1007, 2, 1003, 7},
    com.ibm.pdq.runtime.statement.SqlStatementType.QUERY,
    new String[] {"event_id","processaction_id","eventdef_tp_cd","description","event_trigger","created_dt","end_dt","last_update_dt","last_update_user","event_name","enable_notify"},
    new GetEventByEventNameParameterHandler(),
    new int[][] {{12, -5}, {120, 19}, new int[2], {1, 1}},
    null,
    new GetEventByEventNameRowHandler(),
    new int[][] {{-5, -5, -5, 12, 12, 93, 93, 93, 12, 12, 1}, {19, 19, 19, 255, 20, 26, 26, 26, 20, 120, 1}, {0, 0, 0, 0, 0, 6, 6, 6, 0, 0, 0}, {0, 0, 0, 1208, 1208, 1208, 1208, 1208, 1208, 1208, 1208}},
    null,
    identifier,
    generationTime,
    collection,
    forceSingleBindIsolation,
    packageVersion,
    5
  );

  /**
   * Same join as the active-event query without the END_DT test, so events that have ended and
   * events still open are both returned for [0] event name and [1] language code.
   */
  public Iterator<EObjEventDefinition> getEventByEventName(java.lang.Object[] PDQParams){
    return queryIterator(getEventByEventNameStatementDescriptor, PDQParams);
  }

  public static class GetEventByEventNameParameterHandler extends com.ibm.pdq.runtime.generator.BaseParameterHandler
  {
    public void handleParameters(java.sql.PreparedStatement PDQPrepstmt, java.lang.Object... PDQParams) throws java.sql.SQLException
    {
      // Codes 12 and -5 match the {12, -5} parameter metadata; an array shorter than two throws
      // ArrayIndexOutOfBoundsException.
      setObject(PDQPrepstmt, 1, 12, PDQParams[0], 0);
      setObject(PDQPrepstmt, 2, -5, PDQParams[1], 0);
    }
  }

  /**
   *   Prepared statement descriptor for method getEventByPrimaryKey(java.lang.Object[])
   */
  @Metadata
  public static final StatementDescriptor getEventByPrimaryKeyStatementDescriptor = createStatementDescriptor(
    "getEventByPrimaryKey(Object[])",
    "select e.EVENT_ID, e.PROCESSACTION_ID, e.EVENTDEF_TP_CD, e.DESCRIPTION, e.EVENT_TRIGGER, e.CREATED_DT, e.END_DT, e.LAST_UPDATE_DT, e.LAST_UPDATE_USER, o.EVENT_NAME, o.ENABLE_NOTIFY from EVENT e, CDEVENTDEFTP o where (o.EVENTDEF_TP_CD=e.EVENTDEF_TP_CD and e.EVENT_ID=? and o.lang_tp_cd=?)",
    new int[] {1, 5, 1007, 2, 1003, 7},
    com.ibm.pdq.runtime.statement.SqlStatementType.QUERY,
    new String[] {"event_id","processaction_id","eventdef_tp_cd","description","event_trigger","created_dt","end_dt","last_update_dt","last_update_user","event_name","enable_notify"},
    new GetEventByPrimaryKeyParameterHandler(),
    new int[][] {{-5, -5}, {19, 19}, new int[2], {1, 1}},
    null,
    new GetEventByPrimaryKeyRowHandler(),
    new int[][] {{-5, -5, -5, 12, 12, 93, 93, 93, 12, 12, 1}, {19, 19, 19, 255, 20, 26, 26, 26, 20, 120, 1}, {0, 0, 0, 0, 0, 6, 6, 6, 0, 0, 0}, {0, 0, 0, 1208, 1208, 1208, 1208, 1208, 1208, 1208, 1208}},
    null,
    identifier,
    generationTime,
    collection,
    forceSingleBindIsolation,
    packageVersion,
    6
  );

  /**
   * Expects [0] an EVENT_ID and [1] a language code. The join adds the definition's name and
   * notification flag, so an event whose definition has no CDEVENTDEFTP row in that language
   * returns no row.
   */
  public Iterator<EObjEventDefinition> getEventByPrimaryKey(java.lang.Object[] PDQParams){
    return queryIterator(getEventByPrimaryKeyStatementDescriptor, PDQParams);
  }

  public static class GetEventByPrimaryKeyParameterHandler extends com.ibm.pdq.runtime.generator.BaseParameterHandler
  {
    public void handleParameters(java.sql.PreparedStatement PDQPrepstmt, java.lang.Object... PDQParams) throws java.sql.SQLException
    {
      // Both markers use -5, matching the {-5, -5} first row of the descriptor's parameter
      // metadata.
      setObject(PDQPrepstmt, 1, -5, PDQParams[0], 0);
      setObject(PDQPrepstmt, 2, -5, PDQParams[1], 0);
    }
  }

  /**
   *   Prepared statement descriptor for method getEventByProcessControlId(java.lang.Object[])
   */
  @Metadata
  public static final StatementDescriptor getEventByProcessControlIdStatementDescriptor = createStatementDescriptor(
    "getEventByProcessControlId(Object[])",
    "select e.EVENT_ID, e.PROCESSACTION_ID, e.EVENTDEF_TP_CD, e.DESCRIPTION, e.EVENT_TRIGGER, e.CREATED_DT, e.END_DT, e.LAST_UPDATE_DT, e.LAST_UPDATE_USER, o.EVENT_NAME, o.ENABLE_NOTIFY  from event e, CDEVENTDEFTP o, ProcessAction pa, ProcessControl pce where e.EVENTDEF_TP_CD=o.EVENTDEF_TP_CD and e.PROCESSACTION_ID=pa.PROCESSACTION_ID and pa.PROCESSCON_ID=pce.PROCESSCON_ID and pce.PROCESSCON_ID=? and o.lang_tp_cd=?",
    new int[] {1, 5, 1007, 2, 1003, 7},
    com.ibm.pdq.runtime.statement.SqlStatementType.QUERY,
    new String[] {"event_id","processaction_id","eventdef_tp_cd","description","event_trigger","created_dt","end_dt","last_update_dt","last_update_user","event_name","enable_notify"},
    new GetEventByProcessControlIdParameterHandler(),
    new int[][] {{-5, -5}, {19, 19}, new int[2], {1, 1}},
    null,
    new GetEventByProcessControlIdRowHandler(),
    new int[][] {{-5, -5, -5, 12, 12, 93, 93, 93, 12, 12, 1}, {19, 19, 19, 255, 20, 26, 26, 26, 20, 120, 1}, {0, 0, 0, 0, 0, 6, 6, 6, 0, 0, 0}, {0, 0, 0, 1208, 1208, 1208, 1208, 1208, 1208, 1208, 1208}},
    null,
    identifier,
    generationTime,
    collection,
    forceSingleBindIsolation,
    packageVersion,
    7
  );

  /**
   * Expects [0] a process control id and [1] a language code. The query walks from ProcessControl
   * through ProcessAction to EVENT by PROCESSCON_ID and PROCESSACTION_ID, so every event under
   * every action of that control is returned, whether ended or not.
   */
  public Iterator<EObjEventDefinition> getEventByProcessControlId(java.lang.Object[] PDQParams){
    return queryIterator(getEventByProcessControlIdStatementDescriptor, PDQParams);
  }

  public static class GetEventByProcessControlIdParameterHandler extends com.ibm.pdq.runtime.generator.BaseParameterHandler
  {
    public void handleParameters(java.sql.PreparedStatement PDQPrepstmt, java.lang.Object... PDQParams) throws java.sql.SQLException
    {
      // Both markers use -5, as in the {-5, -5} parameter metadata; swapping the elements would
      // look up the language code as a control id.
      setObject(PDQPrepstmt, 1, -5, PDQParams[0], 0);
      setObject(PDQPrepstmt, 2, -5, PDQParams[1], 0);
    }
  }

  /**
   *   Prepared statement descriptor for method getEventByProcessControlIdandEndDt(java.lang.Object[])
   */
  @Metadata
  public static final StatementDescriptor getEventByProcessControlIdandEndDtStatementDescriptor = createStatementDescriptor(
    "getEventByProcessControlIdandEndDt(Object[])",
    "select e.EVENT_ID, e.PROCESSACTION_ID, e.EVENTDEF_TP_CD, e.DESCRIPTION, e.EVENT_TRIGGER, e.CREATED_DT, e.END_DT, e.LAST_UPDATE_DT, e.LAST_UPDATE_USER, o.EVENT_NAME, o.ENABLE_NOTIFY from EVENT e, CDEVENTDEFTP o, PROCESSACTION pa, PROCESSCONTROL pc where e.EVENTDEF_TP_CD=o.EVENTDEF_TP_CD and e.PROCESSACTION_ID=pa.PROCESSACTION_ID and pa.PROCESSCON_ID=pc.PROCESSCON_ID and pc.PROCESSCON_ID=? and (e.END_DT> ? or e.END_DT is null) and o.lang_tp_cd=?",
    new int[] {1, 5, 1007, 2, 1003, 7},
    com.ibm.pdq.runtime.statement.SqlStatementType.QUERY,
    new String[] {"event_id","processaction_id","eventdef_tp_cd","description","event_trigger","created_dt","end_dt","last_update_dt","last_update_user","event_name","enable_notify"},
    new GetEventByProcessControlIdandEndDtParameterHandler(),
    new int[][] {{-5, 93, -5}, {19, 26, 19}, {0, 6, 0}, {1, 1, 1}},
    null,
    new GetEventByProcessControlIdandEndDtRowHandler(),
    new int[][] {{-5, -5, -5, 12, 12, 93, 93, 93, 12, 12, 1}, {19, 19, 19, 255, 20, 26, 26, 26, 20, 120, 1}, {0, 0, 0, 0, 0, 6, 6, 6, 0, 0, 0}, {0, 0, 0, 1208, 1208, 1208, 1208, 1208, 1208, 1208, 1208}},
    null,
    identifier,
    generationTime,
    collection,
    forceSingleBindIsolation,
    packageVersion,
    8
  );

  /**
   * Same chain as getEventByProcessControlId plus the strict END_DT test, with the cut-off in the
   * middle: [0] control id, [1] cut-off time, [2] language code. The only difference from
   * getActiveEventByEventDefName's order is that element 0 is an id rather than a name.
   */
  public Iterator<EObjEventDefinition> getEventByProcessControlIdandEndDt(java.lang.Object[] PDQParams){
    return queryIterator(getEventByProcessControlIdandEndDtStatementDescriptor, PDQParams);
  }

  public static class GetEventByProcessControlIdandEndDtParameterHandler extends com.ibm.pdq.runtime.generator.BaseParameterHandler
  {
    public void handleParameters(java.sql.PreparedStatement PDQPrepstmt, java.lang.Object... PDQParams) throws java.sql.SQLException
    {
      // Binding order follows the markers: control id, then the END_DT cut-off with scale 6
      // matching the {0, 6, 0} metadata row, then the language code; an array shorter than three
      // throws ArrayIndexOutOfBoundsException.
      setObject(PDQPrepstmt, 1, -5, PDQParams[0], 0);
      setObject(PDQPrepstmt, 2, 93, PDQParams[1], 6);
      setObject(PDQPrepstmt, 3, -5, PDQParams[2], 0);
    }
  }

}
