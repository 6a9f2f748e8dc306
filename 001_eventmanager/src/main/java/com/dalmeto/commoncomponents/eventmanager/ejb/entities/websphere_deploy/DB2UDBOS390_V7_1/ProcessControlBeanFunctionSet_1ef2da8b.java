/*
 * Maps persistence operations for PROCESSCONTROL rows onto JDBC calls for a WebSphere resource
 * adapter. execute looks up the interaction spec's function name in functionHash and hands the
 * record and connection to one of ten methods. Each method prepares SQL through the inherited
 * prepareStatement, binds values from the indexed record, runs the statement and converts
 * SQLExceptions into ResourceException. Write methods read a six-slot record whose last slot holds
 * PROCESSCON_ID, while finders and read checks read the key from slot 0. Finders return a CCI
 * record built from their open result set, and every other method returns its statement through
 * returnPreparedStatement before leaving.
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

/**
 * functionHash is filled once in the constructor and only read afterwards, so it is the only state
 * any call shares.
 */
public class ProcessControlBeanFunctionSet_1ef2da8b
    extends WSResourceAdapterBase
    implements DataAccessFunctionSet
{

    /**
     * Each name gets the integer that execute switches on, so a name added here needs a matching
     * case there. The ten entries fit the initial capacity of 10.
     */
    public ProcessControlBeanFunctionSet_1ef2da8b()
    {
        functionHash = new HashMap(10);
        functionHash.put("Create", new Integer(0));
        functionHash.put("Remove", new Integer(1));
        functionHash.put("Store", new Integer(2));
        functionHash.put("StoreUsingOCC", new Integer(3));
        functionHash.put("FindByPrimaryKey", new Integer(4));
        functionHash.put("FindByPrimaryKey444Update", new Integer(5));
        functionHash.put("FindByPrimaryKeyForUpdateWithRR", new Integer(6));
        functionHash.put("FindByPrimaryKeyForUpdateWithRS", new Integer(7));
        functionHash.put("ReadReadChecking", new Integer(8));
        functionHash.put("ReadReadCheckingForUpdate", new Integer(9));
    }

    /**
     * Maps a function name to its dispatch code; for example, "Store" maps to 2, and execute's
     * case 2 calls Store.
     */
    private HashMap functionHash;

    /**
     * Inserts one row from the six-slot record that the injector's ejbCreate fills. A zero row
     * count is reported as NoSuchEntityException wrapped in a ResourceException, which is the same
     * signal the other write methods use.
     */
    public void Create(IndexedRecord record, Object connection, WSInteractionSpec spec)
        throws ResourceException
    {
        PreparedStatement statement = null;
        try
        {
            // PROCESSCON_ID is first in the column list but last in the record. Slots 0 to 4
            // therefore bind parameters 2 to 6 and slot 5 binds parameter 1. For example, a record
            // (t1, "u", t2, 7L, "pk", 42L) binds 42 as parameter 1 and 7 as parameter 5.
            String sql = "INSERT INTO PROCESSCONTROL (PROCESSCON_ID, LAST_UPDATE_DT, LAST_UPDATE_USER, NEXT_PROCESS_DT, PRODENTITY_ID, PROCESSCON_INST_PK) VALUES (?, ?, ?, ?, ?, ?)";
            statement = prepareStatement(connection, sql);
            Timestamp lastUpdateDt = (Timestamp)record.get(0);
            // Every field follows this pattern: a null slot is bound with setNull and a JDBC type
            // code, because JDBC needs a declared type to send a null.
            if(lastUpdateDt != null)
                statement.setTimestamp(2, lastUpdateDt);
            else
                statement.setNull(2, 93);
            String lastUpdateUser = (String)record.get(1);
            if(lastUpdateUser != null)
                statement.setString(3, lastUpdateUser);
            else
                statement.setNull(3, 12);
            Timestamp nextProcessDt = (Timestamp)record.get(2);
            if(nextProcessDt != null)
                statement.setTimestamp(4, nextProcessDt);
            else
                statement.setNull(4, 93);
            // The Long is unboxed with longValue only after the null check, since unboxing a null
            // would throw.
            Long prodentityId = (Long)record.get(3);
            if(prodentityId != null)
                statement.setLong(5, prodentityId.longValue());
            else
                statement.setNull(5, 3);
            String processConInstPK = (String)record.get(4);
            if(processConInstPK != null)
                statement.setString(6, processConInstPK);
            else
                statement.setNull(6, 12);
            Long processConId = (Long)record.get(5);
            if(processConId != null)
                statement.setLong(1, processConId.longValue());
            else
                statement.setNull(1, 3);
            int rowCount = executeUpdate(connection, statement);
            if(rowCount == 0)
                throw createResourceException(new NoSuchEntityException(), getClass());
        }
        catch(SQLException e)
        {
            // Only SQLException is caught, so the NoSuchEntityException wrapper thrown just above
            // passes through unchanged.
            throw createResourceException(e, getClass());
        }
        finally
        {
            // The statement is handed back on every outcome. A failure while handing it back is
            // swallowed, so it cannot replace the exception already leaving the method.
            try
            {
                if(statement != null)
                    returnPreparedStatement(connection, statement);
            }
            catch(SQLException ignored) { }
        }
    }

    /**
     * Deletes by key alone, read from slot 5, which is where the injector's ejbRemove puts it; the
     * other slots are not read. Deleting a row that is already gone gives NoSuchEntityException.
     */
    public void Remove(IndexedRecord record, Object connection, WSInteractionSpec spec)
        throws ResourceException
    {
        PreparedStatement statement = null;
        try
        {
            String sql = "DELETE FROM PROCESSCONTROL  WHERE PROCESSCON_ID = ?";
            statement = prepareStatement(connection, sql);
            Long processConId = (Long)record.get(5);
            if(processConId != null)
                statement.setLong(1, processConId.longValue());
            else
                statement.setNull(1, 3);
            int rowCount = executeUpdate(connection, statement);
            if(rowCount == 0)
                throw createResourceException(new NoSuchEntityException(), getClass());
        }
        catch(SQLException e)
        {
            throw createResourceException(e, getClass());
        }
        finally
        {
            try
            {
                if(statement != null)
                    returnPreparedStatement(connection, statement);
            }
            catch(SQLException ignored) { }
        }
    }

    /**
     * Rewrites every non-key column of the row named by slot 5. Here parameter order follows slot
     * order: slots 0 to 4 feed the SET list as parameters 1 to 5, and slot 5 feeds the WHERE
     * clause as parameter 6.
     */
    public void Store(IndexedRecord record, Object connection, WSInteractionSpec spec)
        throws ResourceException
    {
        PreparedStatement statement = null;
        try
        {
            String sql = "UPDATE PROCESSCONTROL  SET LAST_UPDATE_DT = ?, LAST_UPDATE_USER = ?, NEXT_PROCESS_DT = ?, PRODENTITY_ID = ?, PROCESSCON_INST_PK = ? WHERE PROCESSCON_ID = ?";
            statement = prepareStatement(connection, sql);
            Timestamp lastUpdateDt = (Timestamp)record.get(0);
            if(lastUpdateDt != null)
                statement.setTimestamp(1, lastUpdateDt);
            else
                statement.setNull(1, 93);
            String lastUpdateUser = (String)record.get(1);
            if(lastUpdateUser != null)
                statement.setString(2, lastUpdateUser);
            else
                statement.setNull(2, 12);
            Timestamp nextProcessDt = (Timestamp)record.get(2);
            if(nextProcessDt != null)
                statement.setTimestamp(3, nextProcessDt);
            else
                statement.setNull(3, 93);
            Long prodentityId = (Long)record.get(3);
            if(prodentityId != null)
                statement.setLong(4, prodentityId.longValue());
            else
                statement.setNull(4, 3);
            String processConInstPK = (String)record.get(4);
            if(processConInstPK != null)
                statement.setString(5, processConInstPK);
            else
                statement.setNull(5, 12);
            Long processConId = (Long)record.get(5);
            if(processConId != null)
                statement.setLong(6, processConId.longValue());
            else
                statement.setNull(6, 3);
            int rowCount = executeUpdate(connection, statement);
            // Zero updated rows means no row has this key.
            if(rowCount == 0)
                throw createResourceException(new NoSuchEntityException(), getClass());
        }
        catch(SQLException e)
        {
            throw createResourceException(e, getClass());
        }
        finally
        {
            try
            {
                if(statement != null)
                    returnPreparedStatement(connection, statement);
            }
            catch(SQLException ignored) { }
        }
    }

    /**
     * Binds and runs the same UPDATE as Store, with the same slot-to-parameter mapping and the
     * same zero-row rule.
     */
    public void StoreUsingOCC(IndexedRecord record, Object connection, WSInteractionSpec spec)
        throws ResourceException
    {
        PreparedStatement statement = null;
        try
        {
            String sql = "UPDATE PROCESSCONTROL  SET LAST_UPDATE_DT = ?, LAST_UPDATE_USER = ?, NEXT_PROCESS_DT = ?, PRODENTITY_ID = ?, PROCESSCON_INST_PK = ? WHERE PROCESSCON_ID = ?";
            statement = prepareStatement(connection, sql);
            Timestamp lastUpdateDt = (Timestamp)record.get(0);
            if(lastUpdateDt != null)
                statement.setTimestamp(1, lastUpdateDt);
            else
                statement.setNull(1, 93);
            String lastUpdateUser = (String)record.get(1);
            if(lastUpdateUser != null)
                statement.setString(2, lastUpdateUser);
            else
                statement.setNull(2, 12);
            Timestamp nextProcessDt = (Timestamp)record.get(2);
            if(nextProcessDt != null)
                statement.setTimestamp(3, nextProcessDt);
            else
                statement.setNull(3, 93);
            Long prodentityId = (Long)record.get(3);
            if(prodentityId != null)
                statement.setLong(4, prodentityId.longValue());
            else
                statement.setNull(4, 3);
            String processConInstPK = (String)record.get(4);
            if(processConInstPK != null)
                statement.setString(5, processConInstPK);
            else
                statement.setNull(5, 12);
            Long processConId = (Long)record.get(5);
            if(processConId != null)
                statement.setLong(6, processConId.longValue());
            else
                statement.setNull(6, 3);
            spec.getOldRecord();
            int rowCount = executeUpdate(connection, statement);
            if(rowCount == 0)
                throw createResourceException(new NoSuchEntityException(), getClass());
        }
        catch(SQLException e)
        {
            throw createResourceException(e, getClass());
        }
        finally
        {
            try
            {
                if(statement != null)
                    returnPreparedStatement(connection, statement);
            }
            catch(SQLException ignored) { }
        }
    }

    /**
     * The SELECT lists the five data columns before PROCESSCON_ID, so the returned record has the
     * same slot layout that the write methods read. The key comes from slot 0, which the
     * injector's ejbFindByPrimaryKey sets.
     */
    public Record FindByPrimaryKey(IndexedRecord record, Object connection, WSInteractionSpec spec)
        throws ResourceException
    {
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        try
        {
            String sql = " SELECT T1.LAST_UPDATE_DT, T1.LAST_UPDATE_USER, T1.NEXT_PROCESS_DT, T1.PRODENTITY_ID, T1.PROCESSCON_INST_PK, T1.PROCESSCON_ID FROM PROCESSCONTROL  T1 WHERE T1.PROCESSCON_ID = ?";
            statement = prepareStatement(connection, sql);
            Long processConId = (Long)record.get(0);
            if(processConId != null)
                statement.setLong(1, processConId.longValue());
            else
                statement.setNull(1, 3);
            resultSet = executeQuery(connection, statement);
        }
        catch(Throwable e)
        {
            // the statement stays open on success, the CCI record reads from its result set
            try
            {
                if(statement != null)
                    returnPreparedStatement(connection, statement);
            }
            catch(SQLException ignored) { }
            // Catching Throwable means runtime errors during binding also leave as
            // ResourceException after the statement is released. An example is a
            // ClassCastException when slot 0 is not a Long.
            throw createResourceException(e, getClass());
        }
        // No check for an empty result is made here; the result set goes to createCCIRecord as it
        // is.
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Same query as FindByPrimaryKey plus FOR UPDATE OF PROCESSCON_INST_PK, so reading the row
     * also takes an update lock on it. Failure handling and the open statement work as in
     * FindByPrimaryKey.
     */
    public Record FindByPrimaryKey444Update(IndexedRecord record, Object connection, WSInteractionSpec spec)
        throws ResourceException
    {
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        try
        {
            String sql = " SELECT T1.LAST_UPDATE_DT, T1.LAST_UPDATE_USER, T1.NEXT_PROCESS_DT, T1.PRODENTITY_ID, T1.PROCESSCON_INST_PK, T1.PROCESSCON_ID FROM PROCESSCONTROL  T1 WHERE T1.PROCESSCON_ID = ? FOR UPDATE  OF PROCESSCON_INST_PK ";
            statement = prepareStatement(connection, sql);
            Long processConId = (Long)record.get(0);
            if(processConId != null)
                statement.setLong(1, processConId.longValue());
            else
                statement.setNull(1, 3);
            resultSet = executeQuery(connection, statement);
        }
        catch(Throwable e)
        {
            try
            {
                if(statement != null)
                    returnPreparedStatement(connection, statement);
            }
            catch(SQLException ignored) { }
            throw createResourceException(e, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Adds DB2's WITH RR KEEP UPDATE LOCKS to the FOR UPDATE query. This runs the read at
     * repeatable-read isolation and keeps the update locks it acquires.
     */
    public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord record, Object connection, WSInteractionSpec spec)
        throws ResourceException
    {
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        try
        {
            String sql = " SELECT T1.LAST_UPDATE_DT, T1.LAST_UPDATE_USER, T1.NEXT_PROCESS_DT, T1.PRODENTITY_ID, T1.PROCESSCON_INST_PK, T1.PROCESSCON_ID FROM PROCESSCONTROL  T1 WHERE T1.PROCESSCON_ID = ? FOR UPDATE  OF PROCESSCON_INST_PK WITH RR KEEP UPDATE LOCKS";
            statement = prepareStatement(connection, sql);
            Long processConId = (Long)record.get(0);
            if(processConId != null)
                statement.setLong(1, processConId.longValue());
            else
                statement.setNull(1, 3);
            resultSet = executeQuery(connection, statement);
        }
        catch(Throwable e)
        {
            try
            {
                if(statement != null)
                    returnPreparedStatement(connection, statement);
            }
            catch(SQLException ignored) { }
            throw createResourceException(e, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Same as the RR variant except for read-stability (RS) isolation, which is the clause
     * ReadReadCheckingForUpdate also uses.
     */
    public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord record, Object connection, WSInteractionSpec spec)
        throws ResourceException
    {
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        try
        {
            String sql = " SELECT T1.LAST_UPDATE_DT, T1.LAST_UPDATE_USER, T1.NEXT_PROCESS_DT, T1.PRODENTITY_ID, T1.PROCESSCON_INST_PK, T1.PROCESSCON_ID FROM PROCESSCONTROL  T1 WHERE T1.PROCESSCON_ID = ? FOR UPDATE  OF PROCESSCON_INST_PK WITH RS KEEP UPDATE LOCKS";
            statement = prepareStatement(connection, sql);
            Long processConId = (Long)record.get(0);
            if(processConId != null)
                statement.setLong(1, processConId.longValue());
            else
                statement.setNull(1, 3);
            resultSet = executeQuery(connection, statement);
        }
        catch(Throwable e)
        {
            try
            {
                if(statement != null)
                    returnPreparedStatement(connection, statement);
            }
            catch(SQLException ignored) { }
            throw createResourceException(e, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Only the four finders produce a record; writes and read checks leave result null. If a name
     * is not in functionHash, get returns null, and the unboxing throws NullPointerException
     * before any SQL runs.
     */
    public Record execute(WSInteractionSpec spec, IndexedRecord record, Object connection)
        throws ResourceException
    {
        Record result = null;
        String functionName = spec.getFunctionName();
        switch(((Integer)functionHash.get(functionName)).intValue())
        {
        case 0:
            Create(record, connection, spec);
            break;

        case 1:
            Remove(record, connection, spec);
            break;

        case 2:
            Store(record, connection, spec);
            break;

        case 3:
            StoreUsingOCC(record, connection, spec);
            break;

        case 4:
            result = FindByPrimaryKey(record, connection, spec);
            break;

        case 5:
            result = FindByPrimaryKey444Update(record, connection, spec);
            break;

        case 6:
            result = FindByPrimaryKeyForUpdateWithRR(record, connection, spec);
            break;

        case 7:
            result = FindByPrimaryKeyForUpdateWithRS(record, connection, spec);
            break;

        // Read checks signal only by throwing, so nothing is assigned to result.
        case 8:
            ReadReadChecking(record, connection, spec);
            break;

        case 9:
            ReadReadCheckingForUpdate(record, connection, spec);
            break;

        default:
            break;
        }
        return result;
    }

    /**
     * Runs the existence query. A missing row is reported as NoSuchEntityException, wrapped in a
     * ResourceException.
     */
    public void ReadReadChecking(IndexedRecord record, Object connection, WSInteractionSpec spec)
        throws ResourceException
    {
        PreparedStatement statement = null;
        try
        {
            // SELECT 1 fetches no column data, because only whether a row exists matters.
            String sql = " SELECT 1 FROM PROCESSCONTROL  T1 WHERE T1.PROCESSCON_ID = ?";
            statement = prepareStatement(connection, sql);
            Long processConId = (Long)record.get(0);
            if(processConId != null)
                statement.setLong(1, processConId.longValue());
            else
                statement.setNull(1, 3);
            // The result set closes with the statement in finally.
            if (!executeQuery(connection, statement).next())
                throw createResourceException(new NoSuchEntityException(), getClass());
        }
        catch(SQLException e)
        {
            throw createResourceException(e, getClass());
        }
        finally
        {
            try
            {
                if(statement != null)
                    returnPreparedStatement(connection, statement);
            }
            catch(SQLException ignored) { }
        }
    }

    /**
     * Same existence test as ReadReadChecking. The query adds the FOR UPDATE OF PROCESSCON_INST_PK
     * clause with RS isolation, so the checked row also gets update locks that are kept.
     */
    public void ReadReadCheckingForUpdate(IndexedRecord record, Object connection, WSInteractionSpec spec)
        throws ResourceException
    {
        PreparedStatement statement = null;
        try
        {
            String sql = " SELECT 1 FROM PROCESSCONTROL  T1 WHERE T1.PROCESSCON_ID = ? FOR UPDATE  OF PROCESSCON_INST_PK WITH RS KEEP UPDATE LOCKS";
            statement = prepareStatement(connection, sql);
            Long processConId = (Long)record.get(0);
            if(processConId != null)
                statement.setLong(1, processConId.longValue());
            else
                statement.setNull(1, 3);
            // If next() returns false, no row matches the key, and this is reported as
            // NoSuchEntityException wrapped in a ResourceException.
            if (!executeQuery(connection, statement).next())
                throw createResourceException(new NoSuchEntityException(), getClass());
        }
        catch(SQLException e)
        {
            throw createResourceException(e, getClass());
        }
        finally
        {
            try
            {
                if(statement != null)
                    returnPreparedStatement(connection, statement);
            }
            catch(SQLException ignored) { }
        }
    }
}
