/*
 * Carries out the SQL for one row of the EVENT table on behalf of the persistence runtime. The
 * constructor fills functionHash with eight function names, and execute looks up the name from the
 * interaction spec and calls the matching method. Each method prepares a statement through the
 * inherited helpers, binds values from the IndexedRecord by slot, runs it and hands the statement
 * back with returnPreparedStatement. The write paths and the existence checks turn an empty result
 * into a wrapped NoSuchEntityException, while the two finders return a Record built from the open
 * result set.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1;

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

public class EventBeanFunctionSet_5e7d398c
  extends WSResourceAdapterBase
  implements DataAccessFunctionSet
{
  /**
   * Maps each function name to the case number that the switch in execute uses.
   */
  private HashMap functionHash = new HashMap(8);
  
  /**
   * Inserts one row. The record follows the slot layout that the injector's ejbCreate writes: slot
   * 0 description, 1 process action id, 2 event id, 3 end date, 4 definition type code, 5 trigger,
   * 6 last update date, 7 last update user, 8 notification effective date, 9 created date. Slots
   * do not line up with parameter positions: EVENT_ID is the first column, so slot 2 binds
   * parameter 1 and slots 0 and 1 shift to parameters 2 and 3.
   */
  public void Create(IndexedRecord indexedRecord, Object connection, WSInteractionSpec interactionSpec)
    throws ResourceException
  {
    PreparedStatement ps = null;
    try
    {
      ps = prepareStatement(connection, "INSERT INTO EVENT (EVENT_ID, DESCRIPTION, PROCESSACTION_ID, END_DT, EVENTDEF_TP_CD, EVENT_TRIGGER, LAST_UPDATE_DT, LAST_UPDATE_USER, NOTIF_EFFECT_DT, CREATED_DT) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
      
      String sIn = (String)indexedRecord.get(0);
      if (sIn != null) {
        ps.setString(2, sIn);
      } else {
        // Nulls are bound with setNull and a java.sql.Types code: 12 is VARCHAR, 3 is DECIMAL and
        // 93 is TIMESTAMP, used the same way in every method here.
        ps.setNull(2, 12);
      }
      Long lIn = (Long)indexedRecord.get(1);
      if (lIn != null) {
        ps.setLong(3, lIn.longValue());
      } else {
        ps.setNull(3, 3);
      }
      // Slot 2 holds the key, and binding it to parameter 1 puts it in the EVENT_ID column.
      lIn = (Long)indexedRecord.get(2);
      if (lIn != null) {
        ps.setLong(1, lIn.longValue());
      } else {
        ps.setNull(1, 3);
      }
      Timestamp tIn = (Timestamp)indexedRecord.get(3);
      if (tIn != null) {
        ps.setTimestamp(4, tIn);
      } else {
        ps.setNull(4, 93);
      }
      lIn = (Long)indexedRecord.get(4);
      if (lIn != null) {
        ps.setLong(5, lIn.longValue());
      } else {
        ps.setNull(5, 3);
      }
      sIn = (String)indexedRecord.get(5);
      if (sIn != null) {
        ps.setString(6, sIn);
      } else {
        ps.setNull(6, 12);
      }
      tIn = (Timestamp)indexedRecord.get(6);
      if (tIn != null) {
        ps.setTimestamp(7, tIn);
      } else {
        ps.setNull(7, 93);
      }
      sIn = (String)indexedRecord.get(7);
      if (sIn != null) {
        ps.setString(8, sIn);
      } else {
        ps.setNull(8, 12);
      }
      tIn = (Timestamp)indexedRecord.get(8);
      if (tIn != null) {
        ps.setTimestamp(9, tIn);
      } else {
        ps.setNull(9, 93);
      }
      tIn = (Timestamp)indexedRecord.get(9);
      if (tIn != null) {
        ps.setTimestamp(10, tIn);
      } else {
        ps.setNull(10, 93);
      }
      // An INSERT that reports zero rows is treated as a missing entity, the same rule the update
      // and delete paths use.
      int rows = executeUpdate(connection, ps);
      if (rows == 0) {
        throw createResourceException(new NoSuchEntityException(), getClass());
      }
    }
    catch (SQLException ex)
    {
      throw createResourceException(ex, getClass());
    }
    finally
    {
      // Runs on success and on failure alike; a SQLException raised while returning the statement
      // is swallowed, so it cannot replace the exception already in flight.
      try
      {
        if (ps != null) {
          returnPreparedStatement(connection, ps);
        }
      }
      catch (SQLException ex) {}
    }
  }
  
  /**
   * Deletes by key, read from slot 2 because the injector's ejbRemove fills only that slot. If no
   * row matches, executeUpdate returns 0 and a NoSuchEntityException is raised, so removing an
   * event that is already deleted fails rather than passing silently.
   */
  public void Remove(IndexedRecord indexedRecord, Object connection, WSInteractionSpec interactionSpec)
    throws ResourceException
  {
    PreparedStatement ps = null;
    try
    {
      ps = prepareStatement(connection, "DELETE FROM EVENT  WHERE EVENT_ID = ?");
      
      Long lIn = (Long)indexedRecord.get(2);
      if (lIn != null) {
        ps.setLong(1, lIn.longValue());
      } else {
        ps.setNull(1, 3);
      }
      int rows = executeUpdate(connection, ps);
      if (rows == 0) {
        throw createResourceException(new NoSuchEntityException(), getClass());
      }
    }
    catch (SQLException ex)
    {
      throw createResourceException(ex, getClass());
    }
    finally
    {
      try
      {
        if (ps != null) {
          returnPreparedStatement(connection, ps);
        }
      }
      catch (SQLException ex) {}
    }
  }
  
  /**
   * Updates every non-key column of the row whose EVENT_ID equals slot 2, using the layout from
   * ejbStore. Here the key goes last: slots 0 and 1 bind parameters 1 and 2, slot 2 binds
   * parameter 10 in the WHERE clause, and slots 3 to 9 bind parameters 3 to 9. For example, a
   * record with event id 42 updates only the row with EVENT_ID 42, and zero affected rows means
   * that row no longer exists.
   */
  public void Store(IndexedRecord indexedRecord, Object connection, WSInteractionSpec interactionSpec)
    throws ResourceException
  {
    PreparedStatement ps = null;
    try
    {
      ps = prepareStatement(connection, "UPDATE EVENT  SET DESCRIPTION = ?, PROCESSACTION_ID = ?, END_DT = ?, EVENTDEF_TP_CD = ?, EVENT_TRIGGER = ?, LAST_UPDATE_DT = ?, LAST_UPDATE_USER = ?, NOTIF_EFFECT_DT = ?, CREATED_DT = ? WHERE EVENT_ID = ?");
      
      String sIn = (String)indexedRecord.get(0);
      if (sIn != null) {
        ps.setString(1, sIn);
      } else {
        ps.setNull(1, 12);
      }
      Long lIn = (Long)indexedRecord.get(1);
      if (lIn != null) {
        ps.setLong(2, lIn.longValue());
      } else {
        ps.setNull(2, 3);
      }
      lIn = (Long)indexedRecord.get(2);
      if (lIn != null) {
        // Parameter 10 is the WHERE EVENT_ID placeholder, not a column value.
        ps.setLong(10, lIn.longValue());
      } else {
        ps.setNull(10, 3);
      }
      Timestamp tIn = (Timestamp)indexedRecord.get(3);
      if (tIn != null) {
        ps.setTimestamp(3, tIn);
      } else {
        ps.setNull(3, 93);
      }
      lIn = (Long)indexedRecord.get(4);
      if (lIn != null) {
        ps.setLong(4, lIn.longValue());
      } else {
        ps.setNull(4, 3);
      }
      sIn = (String)indexedRecord.get(5);
      if (sIn != null) {
        ps.setString(5, sIn);
      } else {
        ps.setNull(5, 12);
      }
      tIn = (Timestamp)indexedRecord.get(6);
      if (tIn != null) {
        ps.setTimestamp(6, tIn);
      } else {
        ps.setNull(6, 93);
      }
      sIn = (String)indexedRecord.get(7);
      if (sIn != null) {
        ps.setString(7, sIn);
      } else {
        ps.setNull(7, 12);
      }
      tIn = (Timestamp)indexedRecord.get(8);
      if (tIn != null) {
        ps.setTimestamp(8, tIn);
      } else {
        ps.setNull(8, 93);
      }
      tIn = (Timestamp)indexedRecord.get(9);
      if (tIn != null) {
        ps.setTimestamp(9, tIn);
      } else {
        ps.setNull(9, 93);
      }
      int rows = executeUpdate(connection, ps);
      if (rows == 0) {
        throw createResourceException(new NoSuchEntityException(), getClass());
      }
    }
    catch (SQLException ex)
    {
      throw createResourceException(ex, getClass());
    }
    finally
    {
      try
      {
        if (ps != null) {
          returnPreparedStatement(connection, ps);
        }
      }
      catch (SQLException ex) {}
    }
  }
  
  /**
   * Binds and runs the same UPDATE as Store, slot for slot, so the row is matched on EVENT_ID
   * alone and zero affected rows raises NoSuchEntityException.
   */
  public void StoreUsingOCC(IndexedRecord indexedRecord, Object connection, WSInteractionSpec interactionSpec)
    throws ResourceException
  {
    PreparedStatement ps = null;
    try
    {
      ps = prepareStatement(connection, "UPDATE EVENT  SET DESCRIPTION = ?, PROCESSACTION_ID = ?, END_DT = ?, EVENTDEF_TP_CD = ?, EVENT_TRIGGER = ?, LAST_UPDATE_DT = ?, LAST_UPDATE_USER = ?, NOTIF_EFFECT_DT = ?, CREATED_DT = ? WHERE EVENT_ID = ?");
      
      String sIn = (String)indexedRecord.get(0);
      if (sIn != null) {
        ps.setString(1, sIn);
      } else {
        ps.setNull(1, 12);
      }
      Long lIn = (Long)indexedRecord.get(1);
      if (lIn != null) {
        ps.setLong(2, lIn.longValue());
      } else {
        ps.setNull(2, 3);
      }
      lIn = (Long)indexedRecord.get(2);
      if (lIn != null) {
        ps.setLong(10, lIn.longValue());
      } else {
        ps.setNull(10, 3);
      }
      Timestamp tIn = (Timestamp)indexedRecord.get(3);
      if (tIn != null) {
        ps.setTimestamp(3, tIn);
      } else {
        ps.setNull(3, 93);
      }
      lIn = (Long)indexedRecord.get(4);
      if (lIn != null) {
        ps.setLong(4, lIn.longValue());
      } else {
        ps.setNull(4, 3);
      }
      sIn = (String)indexedRecord.get(5);
      if (sIn != null) {
        ps.setString(5, sIn);
      } else {
        ps.setNull(5, 12);
      }
      tIn = (Timestamp)indexedRecord.get(6);
      if (tIn != null) {
        ps.setTimestamp(6, tIn);
      } else {
        ps.setNull(6, 93);
      }
      sIn = (String)indexedRecord.get(7);
      if (sIn != null) {
        ps.setString(7, sIn);
      } else {
        ps.setNull(7, 12);
      }
      tIn = (Timestamp)indexedRecord.get(8);
      if (tIn != null) {
        ps.setTimestamp(8, tIn);
      } else {
        ps.setNull(8, 93);
      }
      tIn = (Timestamp)indexedRecord.get(9);
      if (tIn != null) {
        ps.setTimestamp(9, tIn);
      } else {
        ps.setNull(9, 93);
      }
      interactionSpec.getOldRecord();
      
      int rows = executeUpdate(connection, ps);
      if (rows == 0) {
        throw createResourceException(new NoSuchEntityException(), getClass());
      }
    }
    catch (SQLException ex)
    {
      throw createResourceException(ex, getClass());
    }
    finally
    {
      try
      {
        if (ps != null) {
          returnPreparedStatement(connection, ps);
        }
      }
      catch (SQLException ex) {}
    }
  }
  
  /**
   * Selects all ten columns for the EVENT_ID in slot 0, which the injector's ejbFindByPrimaryKey
   * sets from the key. Unlike the write methods, it catches any Throwable, returns the statement
   * and wraps the error. On success the open result set goes to createCCIRecord, which builds the
   * returned Record; a key with no row still reaches that call instead of raising here.
   */
  public Record FindByPrimaryKey(IndexedRecord indexedRecord, Object connection, WSInteractionSpec interactionSpec)
    throws ResourceException
  {
    PreparedStatement ps = null;
    
    ResultSet rs = null;
    try
    {
      ps = prepareStatement(connection, " SELECT T1.DESCRIPTION, T1.PROCESSACTION_ID, T1.EVENT_ID, T1.END_DT, T1.EVENTDEF_TP_CD, T1.EVENT_TRIGGER, T1.LAST_UPDATE_DT, T1.LAST_UPDATE_USER, T1.NOTIF_EFFECT_DT, T1.CREATED_DT FROM EVENT  T1 WHERE T1.EVENT_ID = ?");
      
      Long lIn = (Long)indexedRecord.get(0);
      if (lIn != null) {
        ps.setLong(1, lIn.longValue());
      } else {
        ps.setNull(1, 3);
      }
      rs = executeQuery(connection, ps);
    }
    catch (Throwable ex)
    {
      try
      {
        if (ps != null) {
          returnPreparedStatement(connection, ps);
        }
      }
      catch (SQLException ex1) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * Runs the same query as FindByPrimaryKey with FOR UPDATE appended, so Oracle locks the selected
   * row until the surrounding transaction commits or rolls back. The bindings and error handling
   * are identical.
   */
  public Record FindByPrimaryKey444Update(IndexedRecord indexedRecord, Object connection, WSInteractionSpec interactionSpec)
    throws ResourceException
  {
    PreparedStatement ps = null;
    
    ResultSet rs = null;
    try
    {
      ps = prepareStatement(connection, " SELECT T1.DESCRIPTION, T1.PROCESSACTION_ID, T1.EVENT_ID, T1.END_DT, T1.EVENTDEF_TP_CD, T1.EVENT_TRIGGER, T1.LAST_UPDATE_DT, T1.LAST_UPDATE_USER, T1.NOTIF_EFFECT_DT, T1.CREATED_DT FROM EVENT  T1 WHERE T1.EVENT_ID = ? FOR UPDATE ");
      
      Long lIn = (Long)indexedRecord.get(0);
      if (lIn != null) {
        ps.setLong(1, lIn.longValue());
      } else {
        ps.setNull(1, 3);
      }
      rs = executeQuery(connection, ps);
    }
    catch (Throwable ex)
    {
      try
      {
        if (ps != null) {
          returnPreparedStatement(connection, ps);
        }
      }
      catch (SQLException ex1) {}
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, rs);
  }
  
  /**
   * Registers the names that execute accepts; these numbers must stay in step with the case labels
   * there.
   */
  public EventBeanFunctionSet_5e7d398c()
  {
    this.functionHash.put("Create", new Integer(0));
    this.functionHash.put("Remove", new Integer(1));
    this.functionHash.put("Store", new Integer(2));
    this.functionHash.put("StoreUsingOCC", new Integer(3));
    this.functionHash.put("FindByPrimaryKey", new Integer(4));
    this.functionHash.put("FindByPrimaryKey444Update", new Integer(5));
    this.functionHash.put("ReadReadChecking", new Integer(6));
    this.functionHash.put("ReadReadCheckingForUpdate", new Integer(7));
  }
  
  /**
   * Dispatches on the function name from the interaction spec. Only cases 4 and 5 produce a
   * Record, and the other six return null. A name that is not in functionHash makes get return
   * null, and unboxing it with intValue throws NullPointerException before any SQL runs.
   */
  public Record execute(WSInteractionSpec interactionSpec, IndexedRecord indexedRecord, Object connection)
    throws ResourceException
  {
    String functionName = interactionSpec.getFunctionName();
    Record record = null;
    switch (((Integer)this.functionHash.get(functionName)).intValue())
    {
    case 0: 
      Create(indexedRecord, connection, interactionSpec);
      break;
    case 1: 
      Remove(indexedRecord, connection, interactionSpec);
      break;
    case 2: 
      Store(indexedRecord, connection, interactionSpec);
      break;
    case 3: 
      StoreUsingOCC(indexedRecord, connection, interactionSpec);
      break;
    case 4: 
      record = FindByPrimaryKey(indexedRecord, connection, interactionSpec);
      break;
    case 5: 
      record = FindByPrimaryKey444Update(indexedRecord, connection, interactionSpec);
      break;
    case 6: 
      ReadReadChecking(indexedRecord, connection, interactionSpec);
      break;
    case 7: 
      ReadReadCheckingForUpdate(indexedRecord, connection, interactionSpec);
    }
    return record;
  }
  
  /**
   * Runs an existence query on the EVENT_ID in slot 0. A missing row is reported as
   * NoSuchEntityException, wrapped in a ResourceException.
   */
  public void ReadReadChecking(IndexedRecord indexedRecord, Object connection, WSInteractionSpec interactionSpec)
    throws ResourceException
  {
    PreparedStatement ps = null;
    try
    {
      ps = prepareStatement(connection, " SELECT 1 FROM EVENT  T1 WHERE T1.EVENT_ID = ?");
      
      Long lIn = (Long)indexedRecord.get(0);
      if (lIn != null) {
        ps.setLong(1, lIn.longValue());
      } else {
        ps.setNull(1, 3);
      }
      // The result set is not kept; all that matters is whether a first row exists for this key.
      if (!executeQuery(connection, ps).next())
        throw createResourceException(new NoSuchEntityException(), getClass());
    }
    catch (SQLException ex)
    {
      throw createResourceException(ex, getClass());
    }
    finally
    {
      try
      {
        if (ps != null) {
          returnPreparedStatement(connection, ps);
        }
      }
      catch (SQLException ex) {}
    }
  }
  
  /**
   * Runs the same existence check as ReadReadChecking, but FOR UPDATE also locks the matched row
   * for the rest of the transaction. An empty result still raises NoSuchEntityException.
   */
  public void ReadReadCheckingForUpdate(IndexedRecord indexedRecord, Object connection, WSInteractionSpec interactionSpec)
    throws ResourceException
  {
    PreparedStatement ps = null;
    try
    {
      ps = prepareStatement(connection, " SELECT 1 FROM EVENT  T1 WHERE T1.EVENT_ID = ? FOR UPDATE ");
      
      Long lIn = (Long)indexedRecord.get(0);
      if (lIn != null) {
        ps.setLong(1, lIn.longValue());
      } else {
        ps.setNull(1, 3);
      }
      if (!executeQuery(connection, ps).next())
        throw createResourceException(new NoSuchEntityException(), getClass());
    }
    catch (SQLException ex)
    {
      throw createResourceException(ex, getClass());
    }
    finally
    {
      try
      {
        if (ps != null) {
          returnPreparedStatement(connection, ps);
        }
      }
      catch (SQLException ex) {}
    }
  }
}
