/*
 * Carries out the database work for one PROCESSACTION row over JDBC. execute takes a function name
 * from the interaction spec, looks up its index in functionHash and dispatches to one of eight
 * methods that insert, delete, update, fetch or check a row by key. Each method reads its values
 * from the input IndexedRecord by fixed position: slot 0 is the key and slots 1 to 6 are the other
 * columns in table order. It binds them to a prepared statement, with nulls bound as SQL NULL of
 * the column type, and runs it on the given connection. Failures, and writes or checks that touch
 * no row, surface as ResourceException.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1;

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

/**
 * Function set for the ProcessActionBean bean class.
 */
public class ProcessActionBeanFunctionSet_aaf9626a
                                         extends WSResourceAdapterBase 
                                         implements DataAccessFunctionSet
{
    /**
     * Maps each function name accepted by execute to its switch case; only the constructor writes
     * it, filling in eight names.
     */
    private HashMap functionHash;

    /**
     * Inserts a row from all seven record slots in column order, so slot n binds parameter n+1. A
     * slot of the wrong type fails its cast with ClassCastException, which the SQLException
     * handler below does not catch.
     */
    public void Create(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec)
    throws ResourceException
    {
        // Starts as null so the finally block can tell whether prepareStatement got as far as
        // returning a statement.
        PreparedStatement statement = null;
        
        try
        {
            statement = prepareStatement(connection,"INSERT INTO PROCESSACTION (PROCESSACTION_ID, PROCESSCON_ID, ENTITYEVENTCAT_ID, NEXT_PROCESS_DT, EVENT_STATUS, LAST_UPDATE_DT, LAST_UPDATE_USER) VALUES (?, ?, ?, ?, ?, ?, ?)");

            Long subj_processActionId = (Long)inputRecord.get(0);

            // A present value is bound by value and a null as SQL NULL of the column's JDBC type;
            // the same pattern repeats for every parameter in this class.
            if (subj_processActionId != null)
                 statement.setLong(1, subj_processActionId.longValue());
            else statement.setNull(1,Types.BIGINT);

            Long subj_processConId = (Long)inputRecord.get(1);

            if (subj_processConId != null)
                 statement.setLong(2, subj_processConId.longValue());
            else statement.setNull(2,Types.BIGINT);

            Long subj_entityEventCatId = (Long)inputRecord.get(2);

            if (subj_entityEventCatId != null)
                 statement.setLong(3, subj_entityEventCatId.longValue());
            else statement.setNull(3,Types.BIGINT);

            // Slots 3 and 5 must hold java.sql.Timestamp objects, and slot 6 a String; all other
            // slots hold Long.
            java.sql.Timestamp subj_nextProcessDt = (java.sql.Timestamp)inputRecord.get(3);

            if (subj_nextProcessDt != null)
                 statement.setTimestamp(4, subj_nextProcessDt);
            else statement.setNull(4,Types.TIMESTAMP);

            Long subj_eventStatus = (Long)inputRecord.get(4);

            if (subj_eventStatus != null)
                 statement.setLong(5, subj_eventStatus.longValue());
            else statement.setNull(5,Types.BIGINT);

            java.sql.Timestamp subj_lastUpdateDt = (java.sql.Timestamp)inputRecord.get(5);

            if (subj_lastUpdateDt != null)
                 statement.setTimestamp(6, subj_lastUpdateDt);
            else statement.setNull(6,Types.TIMESTAMP);

            String subj_lastUpdateUser = (String)inputRecord.get(6);

            if (subj_lastUpdateUser != null)
                 statement.setString(7, subj_lastUpdateUser);
            else statement.setNull(7,Types.VARCHAR);
        
            //execute and verify creation
            if (executeUpdate(connection, statement) == 0)
            {
                // An insert reporting zero rows is raised as a wrapped NoSuchEntityException.
                // Being a ResourceException rather than an SQLException, it passes through the
                // catch below unchanged.
                throw createResourceException(new NoSuchEntityException(), getClass());
            }
        }
        catch (SQLException e) 
        {
            // Any JDBC failure during prepare, bind or execute is rethrown to the caller as
            // ResourceException.
            throw createResourceException(e, getClass());
        }
        finally 
        {
        	// Errors while handing the statement back are swallowed, so they cannot replace an
        	// exception or normal return already under way.
        	try 
            {
            	if (statement != null) 
            	{
            		returnPreparedStatement(connection, statement);
            	}
            } 
            catch (SQLException se) 
            {
            }
        }
    }


    /**
     * Deletes the row whose PROCESSACTION_ID is in slot 0, ignoring all other slots. A null key
     * binds SQL NULL, and since NULL = NULL is never true, the delete matches nothing and ends in
     * NoSuchEntityException.
     */
    public void Remove(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec)
    throws ResourceException
    {
    	PreparedStatement statement = null;
        
        try
        {
            statement = prepareStatement(connection,"DELETE FROM PROCESSACTION " + " WHERE PROCESSACTION_ID = ?");

            Long subj_processActionId = (Long)inputRecord.get(0);

            if (subj_processActionId != null)
                 statement.setLong(1, subj_processActionId.longValue());
            else statement.setNull(1,Types.BIGINT);
        
            //execute and verify removal
            if (executeUpdate(connection, statement) == 0)
            {
                // Zero deleted rows means no row carried this key.
                throw createResourceException(new NoSuchEntityException(), getClass());
            }
        }
        catch (SQLException e) 
        {
            throw createResourceException(e, getClass());
        }
        finally 
        {
        	try 
            {
            	if (statement != null) 
            	{
            		returnPreparedStatement(connection, statement);
            	}
            } 
            catch (SQLException se) 
            {
            }
        }
    }

    /**
     * Rewrites every non-key column of the row named by slot 0. Because the WHERE clause comes
     * last in the SQL, slot 0 binds parameter 7 while slots 1 to 6 bind parameters 1 to 6. For
     * example, slot 4 (event status) goes to parameter 4, EVENT_STATUS.
     */
    public void Store(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec)
    throws ResourceException
    {
        PreparedStatement statement = null;
        
        try
        {
            statement = prepareStatement(connection,"UPDATE PROCESSACTION " + " SET PROCESSCON_ID = ?, ENTITYEVENTCAT_ID = ?, NEXT_PROCESS_DT = ?, EVENT_STATUS = ?, LAST_UPDATE_DT = ?, LAST_UPDATE_USER = ? WHERE PROCESSACTION_ID = ?");

            Long subj_processActionId = (Long)inputRecord.get(0);

            // The key fills the seventh placeholder, the one in WHERE PROCESSACTION_ID = ?.
            if (subj_processActionId != null)
                 statement.setLong(7, subj_processActionId.longValue());
            else statement.setNull(7,Types.BIGINT);

            Long subj_processConId = (Long)inputRecord.get(1);

            if (subj_processConId != null)
                 statement.setLong(1, subj_processConId.longValue());
            else statement.setNull(1,Types.BIGINT);

            Long subj_entityEventCatId = (Long)inputRecord.get(2);

            if (subj_entityEventCatId != null)
                 statement.setLong(2, subj_entityEventCatId.longValue());
            else statement.setNull(2,Types.BIGINT);

            java.sql.Timestamp subj_nextProcessDt = (java.sql.Timestamp)inputRecord.get(3);

            if (subj_nextProcessDt != null)
                 statement.setTimestamp(3, subj_nextProcessDt);
            else statement.setNull(3,Types.TIMESTAMP);

            Long subj_eventStatus = (Long)inputRecord.get(4);

            if (subj_eventStatus != null)
                 statement.setLong(4, subj_eventStatus.longValue());
            else statement.setNull(4,Types.BIGINT);

            java.sql.Timestamp subj_lastUpdateDt = (java.sql.Timestamp)inputRecord.get(5);

            if (subj_lastUpdateDt != null)
                 statement.setTimestamp(5, subj_lastUpdateDt);
            else statement.setNull(5,Types.TIMESTAMP);

            String subj_lastUpdateUser = (String)inputRecord.get(6);

            if (subj_lastUpdateUser != null)
                 statement.setString(6, subj_lastUpdateUser);
            else statement.setNull(6,Types.VARCHAR);

            //execute and verify store
            if (executeUpdate(connection, statement) == 0)
            {
                // Zero updated rows means no row had this key, reported as NoSuchEntityException.
                throw createResourceException(new NoSuchEntityException(), getClass());
            }
        }
        catch (SQLException e) 
        {
            throw createResourceException(e, getClass());
        }
        finally 
        {
        	try 
            {
            	if (statement != null) 
            	{
            		returnPreparedStatement(connection, statement);
            	}
            } 
            catch (SQLException se) 
            {
            }
        }
    }

    /**
     * Binds and runs the same UPDATE as Store, with the same slot-to-parameter mapping and the
     * same zero-row check.
     */
    public void StoreUsingOCC(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec)
    throws ResourceException
    {
        PreparedStatement statement = null;
        
        try
        {
            statement = prepareStatement(connection,"UPDATE PROCESSACTION " + " SET PROCESSCON_ID = ?, ENTITYEVENTCAT_ID = ?, NEXT_PROCESS_DT = ?, EVENT_STATUS = ?, LAST_UPDATE_DT = ?, LAST_UPDATE_USER = ? WHERE PROCESSACTION_ID = ?");

            Long subj_processActionId = (Long)inputRecord.get(0);

            if (subj_processActionId != null)
                 statement.setLong(7, subj_processActionId.longValue());
            else statement.setNull(7,Types.BIGINT);

            Long subj_processConId = (Long)inputRecord.get(1);

            if (subj_processConId != null)
                 statement.setLong(1, subj_processConId.longValue());
            else statement.setNull(1,Types.BIGINT);

            Long subj_entityEventCatId = (Long)inputRecord.get(2);

            if (subj_entityEventCatId != null)
                 statement.setLong(2, subj_entityEventCatId.longValue());
            else statement.setNull(2,Types.BIGINT);

            java.sql.Timestamp subj_nextProcessDt = (java.sql.Timestamp)inputRecord.get(3);

            if (subj_nextProcessDt != null)
                 statement.setTimestamp(3, subj_nextProcessDt);
            else statement.setNull(3,Types.TIMESTAMP);

            Long subj_eventStatus = (Long)inputRecord.get(4);

            if (subj_eventStatus != null)
                 statement.setLong(4, subj_eventStatus.longValue());
            else statement.setNull(4,Types.BIGINT);

            java.sql.Timestamp subj_lastUpdateDt = (java.sql.Timestamp)inputRecord.get(5);

            if (subj_lastUpdateDt != null)
                 statement.setTimestamp(5, subj_lastUpdateDt);
            else statement.setNull(5,Types.TIMESTAMP);

            String subj_lastUpdateUser = (String)inputRecord.get(6);

            if (subj_lastUpdateUser != null)
                 statement.setString(6, subj_lastUpdateUser);
            else statement.setNull(6,Types.VARCHAR);

            spec.getOldRecord();
        
            //execute and verify store
            if (executeUpdate(connection, statement) == 0)
            {
                throw createResourceException(new NoSuchEntityException(), getClass());
            }
        }
        catch (SQLException e) 
        {
            throw createResourceException(e, getClass());
        }
        finally 
        {
        	try 
            {
            	if (statement != null) 
            	{
            		returnPreparedStatement(connection, statement);
            	}
            } 
            catch (SQLException se) 
            {
            }
        }
    }

    /**
     * Selects the seven columns of the row whose key is in slot 0 and turns the open result set
     * into a CCI Record through createCCIRecord. No row count is checked here, so what an empty
     * result means is left to createCCIRecord.
     */
    public Record FindByPrimaryKey(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec)
    throws ResourceException
    {
        PreparedStatement statement = null;
        // Stays null until executeQuery succeeds.
        ResultSet resultSet = null;

        try
        {
            //create statement
            statement =  prepareStatement(connection," SELECT T1.PROCESSACTION_ID, T1.PROCESSCON_ID, T1.ENTITYEVENTCAT_ID, T1.NEXT_PROCESS_DT, T1.EVENT_STATUS, T1.LAST_UPDATE_DT, T1.LAST_UPDATE_USER FROM PROCESSACTION  T1 WHERE T1.PROCESSACTION_ID = ?");

            //set data in statement
    
            Long subj_processActionId = (Long)inputRecord.get(0);

            if (subj_processActionId != null)
                 statement.setLong(1, subj_processActionId.longValue());
            else statement.setNull(1,Types.BIGINT);
    
            //execute statement
            resultSet = executeQuery(connection, statement);
        }
        catch (Throwable e) 
        {
            // Catching Throwable means even runtime errors, such as a failed cast of slot 0, hand
            // the statement back before being wrapped and rethrown.
            try 
            {
            if (statement != null) 
            {
                returnPreparedStatement(connection, statement);
            }
            } 
            catch (SQLException se) 
            {
            }
            throw createResourceException(e, getClass()); 
        }
    
        // Reached only when the query ran. On this path the statement is not handed back here, and
        // the live result set is passed on.
        return createCCIRecord(connection,resultSet);
    }

    /**
     * Same as FindByPrimaryKey, but adds the DB2 isolation clause FOR READ ONLY WITH RS USE AND
     * KEEP UPDATE LOCKS. It reads with read stability and keeps update locks on the row it reads.
     */
    public Record FindByPrimaryKey444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec)
    throws ResourceException
    {
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try
        {
            //create statement
            statement =  prepareStatement(connection," SELECT T1.PROCESSACTION_ID, T1.PROCESSCON_ID, T1.ENTITYEVENTCAT_ID, T1.NEXT_PROCESS_DT, T1.EVENT_STATUS, T1.LAST_UPDATE_DT, T1.LAST_UPDATE_USER FROM PROCESSACTION  T1 WHERE T1.PROCESSACTION_ID = ? " +  "FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS");

            //set data in statement
    
            Long subj_processActionId = (Long)inputRecord.get(0);

            if (subj_processActionId != null)
                 statement.setLong(1, subj_processActionId.longValue());
            else statement.setNull(1,Types.BIGINT);
    
            //execute statement
            resultSet = executeQuery(connection, statement);
        }
        catch (Throwable e) 
        {
            try 
            {
            if (statement != null) 
            {
                returnPreparedStatement(connection, statement);
            }
            } 
            catch (SQLException se) 
            {
            }
            throw createResourceException(e, getClass()); 
        }
    
        return createCCIRecord(connection,resultSet);
    }

	/**
	 * The capacity of 8 matches the eight names. Each index here must equal the case label in
	 * execute that calls the method of the same name, or a call would run the wrong statement.
	 */
	public ProcessActionBeanFunctionSet_aaf9626a()
    {
    	functionHash = new HashMap(8);
    	functionHash.put("Create",new Integer(0));
    	functionHash.put("Remove",new Integer(1));
    	functionHash.put("Store",new Integer(2));
    	functionHash.put("StoreUsingOCC",new Integer(3));
    	functionHash.put("FindByPrimaryKey",new Integer(4));
    	functionHash.put("FindByPrimaryKey444Update",new Integer(5));
    	functionHash.put("ReadReadChecking",new Integer(6));
    	functionHash.put("ReadReadCheckingForUpdate",new Integer(7));
    }
    
    /**
     * Only cases 4 and 5 produce a Record; every other case returns null. A name missing from
     * functionHash makes get return null, and the cast and intValue throw NullPointerException
     * before the switch, so no name reaches default.
     */
    public Record execute(WSInteractionSpec spec, IndexedRecord input, Object connection)
    throws ResourceException
    {
     String f = spec.getFunctionName();
     Record rc = null;
     
     switch(((Integer)functionHash.get(f)).intValue()) {
         case 0: Create(input, connection, spec); break;
         case 1: Remove(input, connection, spec); break;
         case 2: Store(input, connection, spec); break;
         case 3: StoreUsingOCC(input, connection, spec); break;
         case 4: rc = FindByPrimaryKey(input, connection, spec); break;
         case 5: rc = FindByPrimaryKey444Update(input, connection, spec); break;
         case 6: ReadReadChecking(input, connection, spec); break;
         case 7: ReadReadCheckingForUpdate(input, connection, spec); break;
       default: break;
       }
       return rc;
    }
 
    /**
     * Checks only that the keyed row exists, selecting the constant 1 rather than any columns.
     * Nothing is returned, so success is simply the absence of an exception.
     */
    public void ReadReadChecking(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec)
    throws ResourceException
    {
        PreparedStatement statement = null;
        
        try
        {
            statement = prepareStatement(connection," SELECT 1 FROM PROCESSACTION  T1 WHERE T1.PROCESSACTION_ID = ?");

            Long subj_processActionId = (Long)inputRecord.get(0);

            if (subj_processActionId != null)
                 statement.setLong(1, subj_processActionId.longValue());
            else statement.setNull(1,Types.BIGINT);
            // A missing row is reported as NoSuchEntityException, wrapped like an SQLException
            // from the query.
            if (!executeQuery(connection, statement).next())
                throw createResourceException(new NoSuchEntityException(), getClass());
        }
        catch (SQLException e) 
        {
            throw createResourceException(e, getClass());
        }
        finally 
        {
        	try 
            {
            	if (statement != null) 
            	{
            		returnPreparedStatement(connection, statement);
            	}
            } 
            catch (SQLException se) 
            {
            }
        }
    }


    /**
     * An existence check like ReadReadChecking, plus the same DB2 locking clause as
     * FindByPrimaryKey444Update, so update locks are kept on the checked row.
     */
    public void ReadReadCheckingForUpdate(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec)
    throws ResourceException
    {
        PreparedStatement statement = null;
        
        try
        {
            statement = prepareStatement(connection," SELECT 1 FROM PROCESSACTION  T1 WHERE T1.PROCESSACTION_ID = ? " +"FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS");

            Long subj_processActionId = (Long)inputRecord.get(0);

            if (subj_processActionId != null)
                 statement.setLong(1, subj_processActionId.longValue());
            else statement.setNull(1,Types.BIGINT);
            // next() returning false means no row matched the key, reported as a wrapped
            // NoSuchEntityException.
            if (!executeQuery(connection, statement).next())
                throw createResourceException(new NoSuchEntityException(), getClass());
        }
        catch (SQLException e) 
        {
            throw createResourceException(e, getClass());
        }
        finally 
        {
        	try 
            {
            	if (statement != null) 
            	{
            		returnPreparedStatement(connection, statement);
            	}
            } 
            catch (SQLException se) 
            {
            }
        }
    }

}
