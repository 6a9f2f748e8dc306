/*
 * Maps named persistence operations on the PROCESSCONTROL table to JDBC statements for rows keyed
 * by a numeric PROCESSCON_ID with five further columns. The constructor fills functionHash with
 * operation names, and execute looks up the name from the interaction spec and dispatches to the
 * matching method. Each method reads its values from an IndexedRecord in a fixed slot order (0
 * key, 1 PROCESSCON_INST_PK, 2 PRODENTITY_ID, 3 NEXT_PROCESS_DT, 4 LAST_UPDATE_USER, 5
 * LAST_UPDATE_DT), binds them to a prepared statement from the base class, and hands the statement
 * back afterwards. Write methods report zero affected rows as a NoSuchEntityException wrapped in a
 * ResourceException, and the two finders return a record built over the open result set.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

public class ProcessControlBeanFunctionSet_1ef2da8b
   extends WSResourceAdapterBase
   implements DataAccessFunctionSet
{
   /**
    * Table from function name to dispatch code, filled in the constructor and read by execute on
    * every call.
    */
   private HashMap functionHash;

   /**
    * Inserts one row, binding record slots 0 to 5 to parameters 1 to 6 in the same order, so slot
    * 3 becomes NEXT_PROCESS_DT; the spec argument is not read.
    */
   public void Create(IndexedRecord input,
                      Object connObj,
                      WSInteractionSpec spec)
      throws ResourceException
   {
      PreparedStatement stmt = null;
      try 
      {
         stmt = prepareStatement(connObj,
            "INSERT INTO PROCESSCONTROL " +
               "(PROCESSCON_ID, " +
               "PROCESSCON_INST_PK, " +
               "PRODENTITY_ID, " +
               "NEXT_PROCESS_DT, " +
               "LAST_UPDATE_USER, " +
               "LAST_UPDATE_DT) " +
               "VALUES (?, ?, ?, ?, ?, ?)");

         // Each slot is cast to its column's Java type; a slot holding another type fails with
         // ClassCastException, which the SQLException handler does not catch, though the finally
         // block still runs.
         Long processConId = (Long)input.get(0);
         if (processConId != null)
         {
            stmt.setLong(1, processConId.longValue()); 
         }
         else
         {
            // A null slot is bound as SQL NULL with the column's JDBC type: DECIMAL for Long
            // slots, VARCHAR for String slots and TIMESTAMP for Timestamp slots; the same pattern
            // repeats for every slot below and in the other methods.
            stmt.setNull(1, Types.DECIMAL);
         }
         String processConInstPk = (String)input.get(1);
         if (processConInstPk != null)
         {
            stmt.setString(2, processConInstPk); 
         }
         else
         {
            stmt.setNull(2, Types.VARCHAR);
         }
         Long prodentityId = (Long)input.get(2);
         if (prodentityId != null)
         {
            stmt.setLong(3, prodentityId.longValue()); 
         }
         else
         {
            stmt.setNull(3, Types.DECIMAL);
         }
         Timestamp nextProcessDt = (Timestamp)input.get(3);
         if (nextProcessDt != null)
         {
            stmt.setTimestamp(4, nextProcessDt); 
         }
         else
         {
            stmt.setNull(4, Types.TIMESTAMP);
         }
         String lastUpdateUser = (String)input.get(4);
         if (lastUpdateUser != null)
         {
            stmt.setString(5, lastUpdateUser); 
         }
         else
         {
            stmt.setNull(5, Types.VARCHAR);
         }
         Timestamp lastUpdateDt = (Timestamp)input.get(5);
         if (lastUpdateDt != null)
         {
            stmt.setTimestamp(6, lastUpdateDt); 
         }
         else
         {
            stmt.setNull(6, Types.TIMESTAMP);
         }
         // The update count is checked so an insert that affects no row is reported as a missing
         // entity rather than passing silently.
         int rc = executeUpdate(connObj, stmt);
         if (rc == 0)
         {
            throw createResourceException(new NoSuchEntityException(), this.getClass());
         }
      }
      catch (SQLException ex)
      {
         // SQL failures, such as a key the database rejects as a duplicate, leave this method only
         // as ResourceException, created from the original exception.
         throw createResourceException(ex, this.getClass());
      }
      finally
      {
         // An error while handing the statement back is swallowed so it cannot replace an
         // exception already thrown from the try block.
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connObj, stmt);
            }
         }
         catch (SQLException ex)
         {
         }
      }
   }

   /**
    * Deletes the row whose PROCESSCON_ID equals slot 0, ignoring the other slots; a null key binds
    * NULL, which no row equals in SQL, so zero rows are deleted and NoSuchEntityException follows.
    */
   public void Remove(IndexedRecord input,
                      Object connObj,
                      WSInteractionSpec spec)
      throws ResourceException
   {
      PreparedStatement stmt = null;
      try 
      {
         stmt = prepareStatement(connObj,
            "DELETE FROM PROCESSCONTROL " +
               " WHERE PROCESSCON_ID = ?");

         Long processConId = (Long)input.get(0);
         if (processConId != null)
         {
            stmt.setLong(1, processConId.longValue()); 
         }
         else
         {
            stmt.setNull(1, Types.DECIMAL);
         }
         int rc = executeUpdate(connObj, stmt);
         if (rc == 0)
         {
            throw createResourceException(new NoSuchEntityException(), this.getClass());
         }
      }
      catch (SQLException ex)
      {
         throw createResourceException(ex, this.getClass());
      }
      finally
      {
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connObj, stmt);
            }
         }
         catch (SQLException ex)
         {
         }
      }
   }

   /**
    * Updates every non-key column of the row matched by slot 0; placeholders follow the SQL text,
    * not slot order, so slots 1 to 5 go to parameters 1 to 5 and the key goes to parameter 6, the
    * WHERE placeholder.
    */
   public void Store(IndexedRecord input,
                     Object connObj,
                     WSInteractionSpec spec)
      throws ResourceException
   {
      PreparedStatement stmt = null;
      try 
      {
         stmt = prepareStatement(connObj,
            "UPDATE PROCESSCONTROL " +
               " SET PROCESSCON_INST_PK = ?, " +
               "PRODENTITY_ID = ?, " +
               "NEXT_PROCESS_DT = ?, " +
               "LAST_UPDATE_USER = ?, " +
               "LAST_UPDATE_DT = ? " +
               "WHERE PROCESSCON_ID = ?");

         // Example: a record whose slot 0 holds 42 binds 42 as parameter 6, so only the row with
         // PROCESSCON_ID 42 is changed.
         Long processConId = (Long)input.get(0);
         if (processConId != null)
         {
            stmt.setLong(6, processConId.longValue()); 
         }
         else
         {
            stmt.setNull(6, Types.DECIMAL);
         }
         String processConInstPk = (String)input.get(1);
         if (processConInstPk != null)
         {
            stmt.setString(1, processConInstPk); 
         }
         else
         {
            stmt.setNull(1, Types.VARCHAR);
         }
         Long prodentityId = (Long)input.get(2);
         if (prodentityId != null)
         {
            stmt.setLong(2, prodentityId.longValue()); 
         }
         else
         {
            stmt.setNull(2, Types.DECIMAL);
         }
         Timestamp nextProcessDt = (Timestamp)input.get(3);
         if (nextProcessDt != null)
         {
            stmt.setTimestamp(3, nextProcessDt); 
         }
         else
         {
            stmt.setNull(3, Types.TIMESTAMP);
         }
         String lastUpdateUser = (String)input.get(4);
         if (lastUpdateUser != null)
         {
            stmt.setString(4, lastUpdateUser); 
         }
         else
         {
            stmt.setNull(4, Types.VARCHAR);
         }
         Timestamp lastUpdateDt = (Timestamp)input.get(5);
         if (lastUpdateDt != null)
         {
            stmt.setTimestamp(5, lastUpdateDt); 
         }
         else
         {
            stmt.setNull(5, Types.TIMESTAMP);
         }
         int rc = executeUpdate(connObj, stmt);
         // Zero updated rows means no row had that key, so the update is reported as a missing
         // entity.
         if (rc == 0)
         {
            throw createResourceException(new NoSuchEntityException(), this.getClass());
         }
      }
      catch (SQLException ex)
      {
         throw createResourceException(ex, this.getClass());
      }
      finally
      {
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connObj, stmt);
            }
         }
         catch (SQLException ex)
         {
         }
      }
   }

   /**
    * Uses the same statement and the same parameter placement as Store, so the update is matched
    * on PROCESSCON_ID alone.
    */
   public void StoreUsingOCC(IndexedRecord input,
                             Object connObj,
                             WSInteractionSpec spec)
      throws ResourceException
   {
      PreparedStatement stmt = null;
      try 
      {
         stmt = prepareStatement(connObj,
            "UPDATE PROCESSCONTROL " +
               " SET PROCESSCON_INST_PK = ?, " +
               "PRODENTITY_ID = ?, " +
               "NEXT_PROCESS_DT = ?, " +
               "LAST_UPDATE_USER = ?, " +
               "LAST_UPDATE_DT = ? " +
               "WHERE PROCESSCON_ID = ?");

         Long processConId = (Long)input.get(0);
         if (processConId != null)
         {
            stmt.setLong(6, processConId.longValue()); 
         }
         else
         {
            stmt.setNull(6, Types.DECIMAL);
         }
         String processConInstPk = (String)input.get(1);
         if (processConInstPk != null)
         {
            stmt.setString(1, processConInstPk); 
         }
         else
         {
            stmt.setNull(1, Types.VARCHAR);
         }
         Long prodentityId = (Long)input.get(2);
         if (prodentityId != null)
         {
            stmt.setLong(2, prodentityId.longValue()); 
         }
         else
         {
            stmt.setNull(2, Types.DECIMAL);
         }
         Timestamp nextProcessDt = (Timestamp)input.get(3);
         if (nextProcessDt != null)
         {
            stmt.setTimestamp(3, nextProcessDt); 
         }
         else
         {
            stmt.setNull(3, Types.TIMESTAMP);
         }
         String lastUpdateUser = (String)input.get(4);
         if (lastUpdateUser != null)
         {
            stmt.setString(4, lastUpdateUser); 
         }
         else
         {
            stmt.setNull(4, Types.VARCHAR);
         }
         Timestamp lastUpdateDt = (Timestamp)input.get(5);
         if (lastUpdateDt != null)
         {
            stmt.setTimestamp(5, lastUpdateDt); 
         }
         else
         {
            stmt.setNull(5, Types.TIMESTAMP);
         }
         spec.getOldRecord();

         int rc = executeUpdate(connObj, stmt);
         if (rc == 0)
         {
            throw createResourceException(new NoSuchEntityException(), this.getClass());
         }
      }
      catch (SQLException ex)
      {
         throw createResourceException(ex, this.getClass());
      }
      finally
      {
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connObj, stmt);
            }
         }
         catch (SQLException ex)
         {
         }
      }
   }

   /**
    * Selects the six columns of the row keyed by slot 0 and returns them through createCCIRecord;
    * this method does not check whether any row was found.
    */
   public Record FindByPrimaryKey(IndexedRecord input,
                                  Object connObj,
                                  WSInteractionSpec spec)
      throws ResourceException
   {
      PreparedStatement stmt = null;
      ResultSet resultSet;
      try 
      {
         stmt = prepareStatement(connObj,
            " SELECT T1.PROCESSCON_ID, " +
               "T1.PROCESSCON_INST_PK, " +
               "T1.PRODENTITY_ID, " +
               "T1.NEXT_PROCESS_DT, " +
               "T1.LAST_UPDATE_USER, " +
               "T1.LAST_UPDATE_DT " +
               "FROM PROCESSCONTROL " +
               " T1 WHERE T1.PROCESSCON_ID = ?");

         Long processConId = (Long)input.get(0);
         if (processConId != null)
         {
            stmt.setLong(1, processConId.longValue()); 
         }
         else
         {
            stmt.setNull(1, Types.DECIMAL);
         }
         resultSet = executeQuery(connObj, stmt);
      }
      catch (Throwable ex)
      {
         // Catching Throwable means even unchecked errors hand the statement back before being
         // rethrown as ResourceException, since on success the statement is not returned here.
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connObj, stmt);
            }
         }
         catch (SQLException ex1)
         {
         }
         throw createResourceException(ex, this.getClass());
      }
      // the statement stays open on success so the record can read the result set
      return createCCIRecord(connObj, resultSet);
   }

   /**
    * Runs the same query as FindByPrimaryKey with FOR UPDATE appended, so in Oracle the matched
    * row stays locked against other writers until the current transaction commits or rolls back.
    */
   public Record FindByPrimaryKey444Update(IndexedRecord input,
                                           Object connObj,
                                           WSInteractionSpec spec)
      throws ResourceException
   {
      PreparedStatement stmt = null;
      ResultSet resultSet;
      try 
      {
         stmt = prepareStatement(connObj,
            " SELECT T1.PROCESSCON_ID, " +
               "T1.PROCESSCON_INST_PK, " +
               "T1.PRODENTITY_ID, " +
               "T1.NEXT_PROCESS_DT, " +
               "T1.LAST_UPDATE_USER, " +
               "T1.LAST_UPDATE_DT " +
               "FROM PROCESSCONTROL " +
               " T1 WHERE T1.PROCESSCON_ID = ?" +
               " FOR UPDATE ");

         Long processConId = (Long)input.get(0);
         if (processConId != null)
         {
            stmt.setLong(1, processConId.longValue()); 
         }
         else
         {
            stmt.setNull(1, Types.DECIMAL);
         }
         resultSet = executeQuery(connObj, stmt);
      }
      catch (Throwable ex)
      {
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connObj, stmt);
            }
         }
         catch (SQLException ex1)
         {
         }
         throw createResourceException(ex, this.getClass());
      }
      // the statement stays open on success so the record can read the result set
      return createCCIRecord(connObj, resultSet);
   }

   public ProcessControlBeanFunctionSet_1ef2da8b()
   {
      // Codes 0 to 7 must stay in step with the case labels in execute, since a renumbered entry
      // would dispatch to a different method.
      functionHash = new HashMap(8);
      functionHash.put("Create", new Integer(0));
      functionHash.put("Remove", new Integer(1));
      functionHash.put("Store", new Integer(2));
      functionHash.put("StoreUsingOCC", new Integer(3));
      functionHash.put("FindByPrimaryKey", new Integer(4));
      functionHash.put("FindByPrimaryKey444Update", new Integer(5));
      functionHash.put("ReadReadChecking", new Integer(6));
      functionHash.put("ReadReadCheckingForUpdate", new Integer(7));

   }

   /**
    * Dispatches on the spec's function name and returns the finder's record for codes 4 and 5; all
    * other codes return null.
    */
   public Record execute(WSInteractionSpec interactionSpec,
                         IndexedRecord input,
                         Object connObj)
      throws ResourceException
   {
      Record output = null;
      String functionName = interactionSpec.getFunctionName();
      // A name not in functionHash gives null from get, so the intValue call throws
      // NullPointerException before any statement is prepared.
      switch (((Integer)functionHash.get(functionName)).intValue())
      {
         case 0:
            Create(input, connObj, interactionSpec);
            break;
         case 1:
            Remove(input, connObj, interactionSpec);
            break;
         case 2:
            Store(input, connObj, interactionSpec);
            break;
         case 3:
            StoreUsingOCC(input, connObj, interactionSpec);
            break;
         case 4:
            output = FindByPrimaryKey(input, connObj, interactionSpec);
            break;
         case 5:
            output = FindByPrimaryKey444Update(input, connObj, interactionSpec);
            break;
         case 6:
            ReadReadChecking(input, connObj, interactionSpec);
            break;
         case 7:
            ReadReadCheckingForUpdate(input, connObj, interactionSpec);
            break;
      }
      return output;
   }

   /**
    * Runs a key lookup on the row. Finding no row is reported as NoSuchEntityException, wrapped
    * in a ResourceException like an SQLException.
    */
   public void ReadReadChecking(IndexedRecord input,
                                Object connObj,
                                WSInteractionSpec spec)
      throws ResourceException
   {
      PreparedStatement stmt = null;
      try 
      {
         // SELECT 1 tests only whether the row exists; no column values are read.
         stmt = prepareStatement(connObj,
            " SELECT 1 FROM PROCESSCONTROL " +
               " T1 WHERE T1.PROCESSCON_ID = ?");

         Long processConId = (Long)input.get(0);
         if (processConId != null)
         {
            stmt.setLong(1, processConId.longValue()); 
         }
         else
         {
            stmt.setNull(1, Types.DECIMAL);
         }
         // The exception thrown here is a ResourceException, not an SQLException, so it bypasses
         // the catch below and leaves through the finally block, which still hands the statement
         // back.
         if (!executeQuery(connObj, stmt).next())
            throw createResourceException(new NoSuchEntityException(), this.getClass());
      }
      catch (SQLException ex)
      {
         throw createResourceException(ex, this.getClass());
      }
      finally
      {
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connObj, stmt);
            }
         }
         catch (SQLException ex)
         {
         }
      }
   }

   /**
    * Same existence check as ReadReadChecking, but FOR UPDATE also locks the found row in Oracle
    * until the transaction ends; a missing row raises NoSuchEntityException.
    */
   public void ReadReadCheckingForUpdate(IndexedRecord input,
                                         Object connObj,
                                         WSInteractionSpec spec)
      throws ResourceException
   {
      PreparedStatement stmt = null;
      try 
      {
         stmt = prepareStatement(connObj,
            " SELECT 1 FROM PROCESSCONTROL " +
               " T1 WHERE T1.PROCESSCON_ID = ? FOR UPDATE ");

         Long processConId = (Long)input.get(0);
         if (processConId != null)
         {
            stmt.setLong(1, processConId.longValue()); 
         }
         else
         {
            stmt.setNull(1, Types.DECIMAL);
         }
         // For example, key 7 with no matching row gives an empty result, next returns false, and
         // the missing-entity exception is raised.
         if (!executeQuery(connObj, stmt).next())
            throw createResourceException(new NoSuchEntityException(), this.getClass());
      }
      catch (SQLException ex)
      {
         throw createResourceException(ex, this.getClass());
      }
      finally
      {
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connObj, stmt);
            }
         }
         catch (SQLException ex)
         {
         }
      }
   }

}
