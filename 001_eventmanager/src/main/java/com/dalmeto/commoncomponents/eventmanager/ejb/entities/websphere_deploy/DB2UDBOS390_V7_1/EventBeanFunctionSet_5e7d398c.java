/*
 * Runs the EVENT table's SQL for the persistence layer: an insert, a delete, two updates, four key
 * lookups with different locking, and two existence checks. execute maps the interaction spec's
 * function name through functionHash to a number, then calls the matching method with the input
 * record and connection. The write methods read ten values from record slots 0-9, which are in
 * alphabetical column order. Each value is bound, or a typed NULL is bound in its place. A zero
 * update count becomes a NoSuchEntityException wrapped in a ResourceException. Lookups and checks
 * read the key from slot 0.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

public class EventBeanFunctionSet_5e7d398c extends WSResourceAdapterBase implements DataAccessFunctionSet
{
  public void Create(IndexedRecord inputRecord, Object connection, WSInteractionSpec ispec)
    throws ResourceException
  {
    PreparedStatement pstmt = null;

    try
    {
      // Record slots follow alphabetical column order, but EVENT_ID is the first INSERT column. So
      // slot 4 binds parameter 1, and every other slot moves up one place: slot 0, CREATED_DT,
      // fills parameter 2.
      pstmt = prepareStatement(connection,
        "INSERT INTO EVENT (EVENT_ID, CREATED_DT, DESCRIPTION, END_DT, EVENTDEF_TP_CD, EVENT_TRIGGER, LAST_UPDATE_DT, LAST_UPDATE_USER, NOTIF_EFFECT_DT, PROCESSACTION_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
      Timestamp CREATED_DT = (Timestamp)inputRecord.get(0);
      // setNull takes a java.sql.Types code: 93 is TIMESTAMP, 12 is VARCHAR and 3 is DECIMAL, each
      // chosen per column below. The null test lets a missing field become an SQL NULL.
      if (CREATED_DT != null)
        pstmt.setTimestamp(2, CREATED_DT);
      else
        pstmt.setNull(2, 93);
      String DESCRIPTION = (String)inputRecord.get(1);
      if (DESCRIPTION != null)
        pstmt.setString(3, DESCRIPTION);
      else
        pstmt.setNull(3, 12);
      Timestamp END_DT = (Timestamp)inputRecord.get(2);
      if (END_DT != null)
        pstmt.setTimestamp(4, END_DT);
      else
        pstmt.setNull(4, 93);
      // The Long columns are unboxed for setLong, and unboxing a null would throw, so the null
      // test must come first.
      Long EVENTDEF_TP_CD = (Long)inputRecord.get(3);
      if (EVENTDEF_TP_CD != null)
        pstmt.setLong(5, EVENTDEF_TP_CD.longValue());
      else
        pstmt.setNull(5, 3);
      Long EVENT_ID = (Long)inputRecord.get(4);
      if (EVENT_ID != null)
        pstmt.setLong(1, EVENT_ID.longValue());
      else
        pstmt.setNull(1, 3);
      String EVENT_TRIGGER = (String)inputRecord.get(5);
      if (EVENT_TRIGGER != null)
        pstmt.setString(6, EVENT_TRIGGER);
      else
        pstmt.setNull(6, 12);
      Timestamp LAST_UPDATE_DT = (Timestamp)inputRecord.get(6);
      if (LAST_UPDATE_DT != null)
        pstmt.setTimestamp(7, LAST_UPDATE_DT);
      else
        pstmt.setNull(7, 93);
      String LAST_UPDATE_USER = (String)inputRecord.get(7);
      if (LAST_UPDATE_USER != null)
        pstmt.setString(8, LAST_UPDATE_USER);
      else
        pstmt.setNull(8, 12);
      Timestamp NOTIF_EFFECT_DT = (Timestamp)inputRecord.get(8);
      if (NOTIF_EFFECT_DT != null)
        pstmt.setTimestamp(9, NOTIF_EFFECT_DT);
      else
        pstmt.setNull(9, 93);
      // PROCESSACTION_ID is the last slot. After the shift it lands on parameter 10, so all ten
      // placeholders are set before the statement runs.
      Long PROCESSACTION_ID = (Long)inputRecord.get(9);
      if (PROCESSACTION_ID != null)
        pstmt.setLong(10, PROCESSACTION_ID.longValue());
      else
        pstmt.setNull(10, 3);

      // executeUpdate gives the row count. An insert that writes 0 rows is reported through the
      // same missing-entity exception as Remove and Store.
      int updateCount = executeUpdate(connection, pstmt);
      if (updateCount == 0) {
        Exception cause = new NoSuchEntityException();
        throw createResourceException(cause, getClass());
      }
    } catch (SQLException sqlex) {
      // Any SQLException is wrapped together with this class, so callers handle only
      // ResourceException.
      throw createResourceException(sqlex, getClass());
    }
    finally {
      // Runs on success and failure alike. An error while returning the statement is swallowed, so
      // it cannot replace the exception already being thrown or fail a write that completed.
      try {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      }
      catch (SQLException sqlex)
      {
      }
    }
  }

  /**
   * Deletes by key alone. The key is read from slot 4, where the injector's ejbRemove puts it, not
   * from slot 0 as in the finders.
   */
  public void Remove(IndexedRecord inputRecord, Object connection, WSInteractionSpec ispec)
    throws ResourceException
  {
    PreparedStatement pstmt = null;

    try
    {
      pstmt = prepareStatement(connection, "DELETE FROM EVENT  WHERE EVENT_ID = ?");
      Long EVENT_ID = (Long)inputRecord.get(4);
      if (EVENT_ID != null)
        pstmt.setLong(1, EVENT_ID.longValue());
      else
        pstmt.setNull(1, 3);

      int updateCount = executeUpdate(connection, pstmt);
      // Zero deleted rows means no row had this key, and that surfaces as NoSuchEntityException.
      if (updateCount == 0) {
        Exception cause = new NoSuchEntityException();
        throw createResourceException(cause, getClass());
      }
    } catch (SQLException sqlex) {
      throw createResourceException(sqlex, getClass());
    }
    finally {
      try {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      }
      catch (SQLException sqlex)
      {
      }
    }
  }

  public void Store(IndexedRecord inputRecord, Object connection, WSInteractionSpec ispec)
    throws ResourceException
  {
    PreparedStatement pstmt = null;

    try
    {
      // EVENT_ID moves to the WHERE clause as parameter 10. The other nine columns take parameters
      // 1-9 in slot order, so every non-key column is rewritten, changed or not.
      pstmt = prepareStatement(connection, "UPDATE EVENT  SET CREATED_DT = ?, DESCRIPTION = ?, END_DT = ?, EVENTDEF_TP_CD = ?, EVENT_TRIGGER = ?, LAST_UPDATE_DT = ?, LAST_UPDATE_USER = ?, NOTIF_EFFECT_DT = ?, PROCESSACTION_ID = ? WHERE EVENT_ID = ?");
      Timestamp CREATED_DT = (Timestamp)inputRecord.get(0);
      if (CREATED_DT != null)
        pstmt.setTimestamp(1, CREATED_DT);
      else
        pstmt.setNull(1, 93);
      String DESCRIPTION = (String)inputRecord.get(1);
      if (DESCRIPTION != null)
        pstmt.setString(2, DESCRIPTION);
      else
        pstmt.setNull(2, 12);
      Timestamp END_DT = (Timestamp)inputRecord.get(2);
      if (END_DT != null)
        pstmt.setTimestamp(3, END_DT);
      else
        pstmt.setNull(3, 93);
      Long EVENTDEF_TP_CD = (Long)inputRecord.get(3);
      if (EVENTDEF_TP_CD != null)
        pstmt.setLong(4, EVENTDEF_TP_CD.longValue());
      else
        pstmt.setNull(4, 3);
      // Slot 4 binds only the WHERE parameter, so the key column itself is never updated.
      Long EVENT_ID = (Long)inputRecord.get(4);
      if (EVENT_ID != null)
        pstmt.setLong(10, EVENT_ID.longValue());
      else
        pstmt.setNull(10, 3);
      String EVENT_TRIGGER = (String)inputRecord.get(5);
      if (EVENT_TRIGGER != null)
        pstmt.setString(5, EVENT_TRIGGER);
      else
        pstmt.setNull(5, 12);
      Timestamp LAST_UPDATE_DT = (Timestamp)inputRecord.get(6);
      if (LAST_UPDATE_DT != null)
        pstmt.setTimestamp(6, LAST_UPDATE_DT);
      else
        pstmt.setNull(6, 93);
      String LAST_UPDATE_USER = (String)inputRecord.get(7);
      if (LAST_UPDATE_USER != null)
        pstmt.setString(7, LAST_UPDATE_USER);
      else
        pstmt.setNull(7, 12);
      Timestamp NOTIF_EFFECT_DT = (Timestamp)inputRecord.get(8);
      if (NOTIF_EFFECT_DT != null)
        pstmt.setTimestamp(8, NOTIF_EFFECT_DT);
      else
        pstmt.setNull(8, 93);
      Long PROCESSACTION_ID = (Long)inputRecord.get(9);
      if (PROCESSACTION_ID != null)
        pstmt.setLong(9, PROCESSACTION_ID.longValue());
      else
        pstmt.setNull(9, 3);

      int updateCount = executeUpdate(connection, pstmt);
      // A zero count means no row matched the key, so the update is reported as a missing entity,
      // not a silent success.
      if (updateCount == 0) {
        Exception cause = new NoSuchEntityException();
        throw createResourceException(cause, getClass());
      }
    } catch (SQLException sqlex) {
      throw createResourceException(sqlex, getClass());
    }
    finally {
      try {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      }
      catch (SQLException sqlex)
      {
      }
    }
  }

  /**
   * Binds and runs the same UPDATE text as Store, with the key again in parameter 10 and the same
   * zero-count rule.
   */
  public void StoreUsingOCC(IndexedRecord inputRecord, Object connection, WSInteractionSpec ispec)
    throws ResourceException
  {
    PreparedStatement pstmt = null;

    try
    {
      pstmt = prepareStatement(connection, "UPDATE EVENT  SET CREATED_DT = ?, DESCRIPTION = ?, END_DT = ?, EVENTDEF_TP_CD = ?, EVENT_TRIGGER = ?, LAST_UPDATE_DT = ?, LAST_UPDATE_USER = ?, NOTIF_EFFECT_DT = ?, PROCESSACTION_ID = ? WHERE EVENT_ID = ?");
      Timestamp CREATED_DT = (Timestamp)inputRecord.get(0);
      if (CREATED_DT != null)
        pstmt.setTimestamp(1, CREATED_DT);
      else
        pstmt.setNull(1, 93);
      String DESCRIPTION = (String)inputRecord.get(1);
      if (DESCRIPTION != null)
        pstmt.setString(2, DESCRIPTION);
      else
        pstmt.setNull(2, 12);
      Timestamp END_DT = (Timestamp)inputRecord.get(2);
      if (END_DT != null)
        pstmt.setTimestamp(3, END_DT);
      else
        pstmt.setNull(3, 93);
      Long EVENTDEF_TP_CD = (Long)inputRecord.get(3);
      if (EVENTDEF_TP_CD != null)
        pstmt.setLong(4, EVENTDEF_TP_CD.longValue());
      else
        pstmt.setNull(4, 3);
      Long EVENT_ID = (Long)inputRecord.get(4);
      if (EVENT_ID != null)
        pstmt.setLong(10, EVENT_ID.longValue());
      else
        pstmt.setNull(10, 3);
      String EVENT_TRIGGER = (String)inputRecord.get(5);
      if (EVENT_TRIGGER != null)
        pstmt.setString(5, EVENT_TRIGGER);
      else
        pstmt.setNull(5, 12);
      Timestamp LAST_UPDATE_DT = (Timestamp)inputRecord.get(6);
      if (LAST_UPDATE_DT != null)
        pstmt.setTimestamp(6, LAST_UPDATE_DT);
      else
        pstmt.setNull(6, 93);
      String LAST_UPDATE_USER = (String)inputRecord.get(7);
      if (LAST_UPDATE_USER != null)
        pstmt.setString(7, LAST_UPDATE_USER);
      else
        pstmt.setNull(7, 12);
      Timestamp NOTIF_EFFECT_DT = (Timestamp)inputRecord.get(8);
      if (NOTIF_EFFECT_DT != null)
        pstmt.setTimestamp(8, NOTIF_EFFECT_DT);
      else
        pstmt.setNull(8, 93);
      Long PROCESSACTION_ID = (Long)inputRecord.get(9);
      if (PROCESSACTION_ID != null)
        pstmt.setLong(9, PROCESSACTION_ID.longValue());
      else
        pstmt.setNull(9, 3);
      ispec.getOldRecord();

      int updateCount = executeUpdate(connection, pstmt);
      if (updateCount == 0) {
        Exception cause = new NoSuchEntityException();
        throw createResourceException(cause, getClass());
      }
    } catch (SQLException sqlex) {
      throw createResourceException(sqlex, getClass());
    }
    finally {
      try {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      }
      catch (SQLException sqlex)
      {
      }
    }
  }

  /**
   * Looks up one row by the key in slot 0, which the injector's ejbFindByPrimaryKey fills, with no
   * lock clause. The ten selected columns are in alphabetical order, the order the extractor's
   * data columns 1-10 read.
   */
  public Record FindByPrimaryKey(IndexedRecord inputRecord, Object connection, WSInteractionSpec ispec)
    throws ResourceException
  {
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    try
    {
      pstmt = prepareStatement(connection, " SELECT T1.CREATED_DT, T1.DESCRIPTION, T1.END_DT, T1.EVENTDEF_TP_CD, T1.EVENT_ID, T1.EVENT_TRIGGER, T1.LAST_UPDATE_DT, T1.LAST_UPDATE_USER, T1.NOTIF_EFFECT_DT, T1.PROCESSACTION_ID FROM EVENT  T1 WHERE T1.EVENT_ID = ?");
      Long EVENT_ID3 = (Long)inputRecord.get(0);
      // A null key binds NULL. In SQL, EVENT_ID = NULL is never true, so the result set then comes
      // back empty.
      if (EVENT_ID3 != null)
        pstmt.setLong(1, EVENT_ID3.longValue());
      else {
        pstmt.setNull(1, 3);
      }

      // The statement is returned here only on the failure path. On success, the open result set
      // is handed to createCCIRecord.
      rs = executeQuery(connection, pstmt);
    }
    catch (Throwable t) {
      try {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      }
      catch (SQLException sqlex)
      {
      }
      throw createResourceException(t, getClass());
    }

    // This method does not test for a row itself; an empty result set is passed on unchanged.
    return createCCIRecord(connection, rs);
  }

  public Record FindByPrimaryKey444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec ispec)
    throws ResourceException
  {
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    try
    {
      // Same lookup as FindByPrimaryKey, with the key from slot 0. FOR UPDATE OF EVENTDEF_TP_CD
      // asks DB2 for an update lock on the fetched row.
      pstmt = prepareStatement(connection, " SELECT T1.CREATED_DT, T1.DESCRIPTION, T1.END_DT, T1.EVENTDEF_TP_CD, T1.EVENT_ID, T1.EVENT_TRIGGER, T1.LAST_UPDATE_DT, T1.LAST_UPDATE_USER, T1.NOTIF_EFFECT_DT, T1.PROCESSACTION_ID FROM EVENT  T1 WHERE T1.EVENT_ID = ? FOR UPDATE  OF EVENTDEF_TP_CD ");
      Long EVENT_ID3 = (Long)inputRecord.get(0);
      if (EVENT_ID3 != null)
        pstmt.setLong(1, EVENT_ID3.longValue());
      else {
        pstmt.setNull(1, 3);
      }

      rs = executeQuery(connection, pstmt);
    }
    catch (Throwable t) {
      try {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      }
      catch (SQLException sqlex)
      {
      }
      throw createResourceException(t, getClass());
    }

    return createCCIRecord(connection, rs);
  }

  public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord inputRecord, Object connection, WSInteractionSpec ispec)
    throws ResourceException
  {
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    try
    {
      // Adds DB2's isolation clause. RR runs the read at repeatable-read isolation, and KEEP
      // UPDATE LOCKS holds update locks on the row.
      pstmt = prepareStatement(connection, " SELECT T1.CREATED_DT, T1.DESCRIPTION, T1.END_DT, T1.EVENTDEF_TP_CD, T1.EVENT_ID, T1.EVENT_TRIGGER, T1.LAST_UPDATE_DT, T1.LAST_UPDATE_USER, T1.NOTIF_EFFECT_DT, T1.PROCESSACTION_ID FROM EVENT  T1 WHERE T1.EVENT_ID = ? FOR UPDATE  OF EVENTDEF_TP_CD WITH RR KEEP UPDATE LOCKS");
      Long EVENT_ID3 = (Long)inputRecord.get(0);
      if (EVENT_ID3 != null)
        pstmt.setLong(1, EVENT_ID3.longValue());
      else {
        pstmt.setNull(1, 3);
      }

      rs = executeQuery(connection, pstmt);
    }
    catch (Throwable t) {
      try {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      }
      catch (SQLException sqlex)
      {
      }
      throw createResourceException(t, getClass());
    }

    return createCCIRecord(connection, rs);
  }

  public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord inputRecord, Object connection, WSInteractionSpec ispec)
    throws ResourceException
  {
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    try
    {
      // Same as the RR finder, but at DB2's read-stability (RS) isolation.
      pstmt = prepareStatement(connection, " SELECT T1.CREATED_DT, T1.DESCRIPTION, T1.END_DT, T1.EVENTDEF_TP_CD, T1.EVENT_ID, T1.EVENT_TRIGGER, T1.LAST_UPDATE_DT, T1.LAST_UPDATE_USER, T1.NOTIF_EFFECT_DT, T1.PROCESSACTION_ID FROM EVENT  T1 WHERE T1.EVENT_ID = ? FOR UPDATE  OF EVENTDEF_TP_CD WITH RS KEEP UPDATE LOCKS");
      Long EVENT_ID3 = (Long)inputRecord.get(0);
      if (EVENT_ID3 != null)
        pstmt.setLong(1, EVENT_ID3.longValue());
      else {
        pstmt.setNull(1, 3);
      }

      rs = executeQuery(connection, pstmt);
    }
    catch (Throwable t) {
      try {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      }
      catch (SQLException sqlex)
      {
      }
      throw createResourceException(t, getClass());
    }

    return createCCIRecord(connection, rs);
  }

  /**
   * Name-to-number table for execute. Each number must match its case in the switch, and a name
   * left out here cannot be dispatched.
   */
  private HashMap functionHash = new HashMap(10);

  /**
   * Each instance fills its own table here. Nothing is added afterwards, so only these ten names
   * are accepted.
   */
  public EventBeanFunctionSet_5e7d398c()
  {
    this.functionHash.put("Create", new Integer(0));
    this.functionHash.put("Remove", new Integer(1));
    this.functionHash.put("Store", new Integer(2));
    this.functionHash.put("StoreUsingOCC", new Integer(3));
    this.functionHash.put("FindByPrimaryKey", new Integer(4));
    this.functionHash.put("FindByPrimaryKey444Update", new Integer(5));
    this.functionHash.put("FindByPrimaryKeyForUpdateWithRR", new Integer(6));
    this.functionHash.put("FindByPrimaryKeyForUpdateWithRS", new Integer(7));
    this.functionHash.put("ReadReadChecking", new Integer(8));
    this.functionHash.put("ReadReadCheckingForUpdate", new Integer(9));
  }

  /**
   * Dispatches on the spec's function name. Only the four finders set cciRecord, so a null result
   * is normal for writes and read checks.
   */
  public Record execute(WSInteractionSpec ispec, IndexedRecord inputRecord, Object connection)
    throws ResourceException
  {
    String functionName = ispec.getFunctionName();
    Record cciRecord = null;
    // An unknown name gets null from the map, and the unboxing throws NullPointerException before
    // any SQL runs.
    switch (((Integer)this.functionHash.get(functionName)).intValue()) {
    case 0:
      Create(inputRecord, connection, ispec);
      break;
    case 1:
      Remove(inputRecord, connection, ispec);
      break;
    case 2:
      Store(inputRecord, connection, ispec);
      break;
    case 3:
      StoreUsingOCC(inputRecord, connection, ispec);
      break;
    case 4:
      cciRecord = (Record)FindByPrimaryKey(inputRecord, connection, ispec);
      break;
    case 5:
      cciRecord = (Record)FindByPrimaryKey444Update(inputRecord, connection, ispec);
      break;
    case 6:
      cciRecord = (Record)FindByPrimaryKeyForUpdateWithRR(inputRecord, connection, ispec);
      break;
    case 7:
      cciRecord = (Record)FindByPrimaryKeyForUpdateWithRS(inputRecord, connection, ispec);
      break;
    case 8:
      ReadReadChecking(inputRecord, connection, ispec);
      break;
    case 9:
      ReadReadCheckingForUpdate(inputRecord, connection, ispec);
    }

    return cciRecord;
  }

  /**
   * Checks that a row still exists for the key in slot 0, the slot the injector's readReadChecking
   * fills.
   */
  public void ReadReadChecking(IndexedRecord inputRecord, Object connection, WSInteractionSpec ispec)
    throws ResourceException
  {
    PreparedStatement pstmt = null;

    try {
      // SELECT 1 fetches no column values. The query runs for its read of the row by key; a
      // missing row throws, and nothing else from it is returned.
      pstmt = prepareStatement(connection, " SELECT 1 FROM EVENT  T1 WHERE T1.EVENT_ID = ?");
      // A null key binds NULL. Because EVENT_ID = NULL matches no row, the check below then throws
      // NoSuchEntityException.
      Long primaryKeyField = (Long)inputRecord.get(0);
      if (primaryKeyField != null)
        pstmt.setLong(1, primaryKeyField.longValue());
      else
        pstmt.setNull(1, 3);

      // next() returning false means no row matched the key, and that is reported like a failed
      // write.
      if (!executeQuery(connection, pstmt).next())
        throw createResourceException(new NoSuchEntityException(), getClass());
    } catch (SQLException sqlex) {
      throw createResourceException(sqlex, getClass());
    }
    finally {
      try {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      }
      catch (SQLException sqlex)
      {
      }
    }
  }

  /**
   * Same existence check as ReadReadChecking, but with the RS update-lock clause of
   * FindByPrimaryKeyForUpdateWithRS. The row is locked without fetching any of its columns.
   */
  public void ReadReadCheckingForUpdate(IndexedRecord inputRecord, Object connection, WSInteractionSpec ispec)
    throws ResourceException
  {
    PreparedStatement pstmt = null;

    try {
      pstmt = prepareStatement(connection, " SELECT 1 FROM EVENT  T1 WHERE T1.EVENT_ID = ? FOR UPDATE  OF EVENTDEF_TP_CD WITH RS KEEP UPDATE LOCKS");
      Long primaryKeyField = (Long)inputRecord.get(0);
      if (primaryKeyField != null)
        pstmt.setLong(1, primaryKeyField.longValue());
      else
        pstmt.setNull(1, 3);

      if (!executeQuery(connection, pstmt).next())
        throw createResourceException(new NoSuchEntityException(), getClass());
    } catch (SQLException sqlex) {
      throw createResourceException(sqlex, getClass());
    }
    finally {
      try {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      }
      catch (SQLException sqlex)
      {
      }
    }
  }
}
