/*
 * Runs the SQL for the Event entity against the EVENT table: insert, update, delete, primary-key
 * lookups with several DB2 locking clauses, and existence checks. The container calls execute with
 * a function name, and functionHash maps that name to one of the methods here. Write methods read
 * the IndexedRecord by fixed index: 0 DESCRIPTION, 1 PROCESSACTION_ID, 2 EVENT_TRIGGER, 3
 * LAST_UPDATE_USER, 4 EVENT_ID, 5 END_DT, 6 EVENTDEF_TP_CD, 7 NOTIF_EFFECT_DT, 8 LAST_UPDATE_DT, 9
 * CREATED_DT. Lookups and existence checks instead take EVENT_ID at index 0. Statements are
 * obtained and handed back through the inherited prepareStatement and returnPreparedStatement, and
 * database errors reach the caller as ResourceException.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1;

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

public class EventBeanFunctionSet_5e7d398c
    extends WSResourceAdapterBase
    implements DataAccessFunctionSet

{
    /**
     * Maps each function name accepted by execute to its switch case number; a name must be
     * spelled exactly as the constructor registers it.
     */
    private HashMap functionHash = new HashMap(10);

    public void Create(IndexedRecord input, Object connection, WSInteractionSpec interactionSpec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        try
        {
            // The INSERT lists EVENT_ID first, so record index 4 binds to parameter 1 and indexes
            // 0 to 3 shift to parameters 2 to 5, while indexes 5 to 9 bind to parameters 6 to 10.
            ps = prepareStatement(connection, "INSERT INTO EVENT (EVENT_ID, DESCRIPTION, PROCESSACTION_ID, EVENT_TRIGGER, LAST_UPDATE_USER, END_DT, EVENTDEF_TP_CD, NOTIF_EFFECT_DT, LAST_UPDATE_DT, CREATED_DT) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            String value = (String)input.get(0);
            // A null field becomes SQL NULL typed to match its column: VARCHAR for strings,
            // DECIMAL for the Long ids and codes, TIMESTAMP for dates.
            if (value != null)
            {
                ps.setString(2, value);
            }
            else
            {
                ps.setNull(2, Types.VARCHAR);
            }
            Long value1 = (Long)input.get(1);
            if (value1 != null)
            {
                ps.setLong(3, value1.longValue());
            }
            else
            {
                ps.setNull(3, Types.DECIMAL);
            }
            String value2 = (String)input.get(2);
            if (value2 != null)
            {
                ps.setString(4, value2);
            }
            else
            {
                ps.setNull(4, Types.VARCHAR);
            }
            String value3 = (String)input.get(3);
            if (value3 != null)
            {
                ps.setString(5, value3);
            }
            else
            {
                ps.setNull(5, Types.VARCHAR);
            }
            // EVENT_ID is bound in the middle of the code but as parameter 1, the first column of
            // the INSERT list.
            Long value4 = (Long)input.get(4);
            if (value4 != null)
            {
                ps.setLong(1, value4.longValue());
            }
            else
            {
                ps.setNull(1, Types.DECIMAL);
            }
            Timestamp value5 = (Timestamp)input.get(5);
            if (value5 != null)
            {
                ps.setTimestamp(6, value5);
            }
            else
            {
                ps.setNull(6, Types.TIMESTAMP);
            }
            Long value6 = (Long)input.get(6);
            if (value6 != null)
            {
                ps.setLong(7, value6.longValue());
            }
            else
            {
                ps.setNull(7, Types.DECIMAL);
            }
            Timestamp value7 = (Timestamp)input.get(7);
            if (value7 != null)
            {
                ps.setTimestamp(8, value7);
            }
            else
            {
                ps.setNull(8, Types.TIMESTAMP);
            }
            Timestamp value8 = (Timestamp)input.get(8);
            if (value8 != null)
            {
                ps.setTimestamp(9, value8);
            }
            else
            {
                ps.setNull(9, Types.TIMESTAMP);
            }
            Timestamp value9 = (Timestamp)input.get(9);
            if (value9 != null)
            {
                ps.setTimestamp(10, value9);
            }
            else
            {
                ps.setNull(10, Types.TIMESTAMP);
            }

            // An insert that reports no affected rows is turned into NoSuchEntityException wrapped
            // in a ResourceException, the same signal the other write methods use.
            if (executeUpdate(connection, ps) == 0)
            {
                throw createResourceException(new NoSuchEntityException(), getClass());
            }
        }
        catch (SQLException sqle)
        {
            // Only SQLException is wrapped here; a ClassCastException from a record value of the
            // wrong type leaves the method as it is.
            throw createResourceException(sqle, getClass());
        }
        finally
        {
            try
            {
                // The finally block hands the statement back whether the update succeeded or
                // failed. A failure while handing it back is swallowed, so the caller sees the
                // outcome of the update itself.
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            }
            catch (SQLException ignore)
            {
            }
        }
    }

    public void Remove(IndexedRecord input, Object connection, WSInteractionSpec interactionSpec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        try
        {
            StringBuffer sb = new StringBuffer();
            // Remove uses only record index 4, the EVENT_ID that the injector's ejbRemove fills;
            // the other indexes are not read.
            sb.append("DELETE FROM EVENT  WHERE EVENT_ID = ?");
            ps = prepareStatement(connection, sb.toString());
            Long value = (Long)input.get(4);
            if (value != null)
            {
                ps.setLong(1, value.longValue());
            }
            else
            {
                ps.setNull(1, Types.DECIMAL);
            }

            // Deleting a row that is already gone affects zero rows and is reported as
            // NoSuchEntityException.
            if (executeUpdate(connection, ps) == 0)
            {
                throw createResourceException(new NoSuchEntityException(), getClass());
            }
        }
        catch (SQLException sqle)
        {
            throw createResourceException(sqle, getClass());
        }
        finally
        {
            try
            {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            }
            catch (SQLException ignore)
            {
            }
        }
    }

    public void Store(IndexedRecord input, Object connection, WSInteractionSpec interactionSpec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        try
        {
            StringBuffer sb = new StringBuffer();
            // The UPDATE sets the nine non-key columns through parameters 1 to 9 and matches
            // EVENT_ID through parameter 10. Indexes 0 to 3 map to parameters 1 to 4, and indexes
            // 5 to 9 map to parameters 5 to 9.
            sb.append("UPDATE EVENT  SET DESCRIPTION = ?, PROCESSACTION_ID = ?, EVENT_TRIGGER = ?, LAST_UPDATE_USER = ?, END_DT = ?, EVENTDEF_TP_CD = ?, NOTIF_EFFECT_DT = ?, LAST_UPDATE_DT = ?, CREATED_DT = ? WHERE EVENT_ID = ?");
            ps = prepareStatement(connection, sb.toString());
            String value = (String)input.get(0);
            if (value != null)
            {
                ps.setString(1, value);
            }
            else
            {
                ps.setNull(1, Types.VARCHAR);
            }
            Long value1 = (Long)input.get(1);
            if (value1 != null)
            {
                ps.setLong(2, value1.longValue());
            }
            else
            {
                ps.setNull(2, Types.DECIMAL);
            }
            String value2 = (String)input.get(2);
            if (value2 != null)
            {
                ps.setString(3, value2);
            }
            else
            {
                ps.setNull(3, Types.VARCHAR);
            }
            String value3 = (String)input.get(3);
            if (value3 != null)
            {
                ps.setString(4, value3);
            }
            else
            {
                ps.setNull(4, Types.VARCHAR);
            }
            // Example: index 4 holding 42 binds WHERE EVENT_ID = 42 as parameter 10. A null key
            // binds NULL, which equals no row in SQL, so the update affects nothing and reports
            // NoSuchEntityException.
            Long value4 = (Long)input.get(4);
            if (value4 != null)
            {
                ps.setLong(10, value4.longValue());
            }
            else
            {
                ps.setNull(10, Types.DECIMAL);
            }
            Timestamp value5 = (Timestamp)input.get(5);
            if (value5 != null)
            {
                ps.setTimestamp(5, value5);
            }
            else
            {
                ps.setNull(5, Types.TIMESTAMP);
            }
            Long value6 = (Long)input.get(6);
            if (value6 != null)
            {
                ps.setLong(6, value6.longValue());
            }
            else
            {
                ps.setNull(6, Types.DECIMAL);
            }
            Timestamp value7 = (Timestamp)input.get(7);
            if (value7 != null)
            {
                ps.setTimestamp(7, value7);
            }
            else
            {
                ps.setNull(7, Types.TIMESTAMP);
            }
            Timestamp value8 = (Timestamp)input.get(8);
            if (value8 != null)
            {
                ps.setTimestamp(8, value8);
            }
            else
            {
                ps.setNull(8, Types.TIMESTAMP);
            }
            Timestamp value9 = (Timestamp)input.get(9);
            if (value9 != null)
            {
                ps.setTimestamp(9, value9);
            }
            else
            {
                ps.setNull(9, Types.TIMESTAMP);
            }

            // Zero updated rows means no EVENT row has that id.
            if (executeUpdate(connection, ps) == 0)
            {
                throw createResourceException(new NoSuchEntityException(), getClass());
            }
        }
        catch (SQLException sqle)
        {
            throw createResourceException(sqle, getClass());
        }
        finally
        {
            try
            {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            }
            catch (SQLException ignore)
            {
            }
        }
    }

    /**
     * Builds the same UPDATE and binds the same indexes to the same parameters as Store; the WHERE
     * clause matches on EVENT_ID only.
     */
    public void StoreUsingOCC(IndexedRecord input, Object connection, WSInteractionSpec interactionSpec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        try
        {
            StringBuffer sb = new StringBuffer();
            sb.append("UPDATE EVENT  SET DESCRIPTION = ?, PROCESSACTION_ID = ?, EVENT_TRIGGER = ?, LAST_UPDATE_USER = ?, END_DT = ?, EVENTDEF_TP_CD = ?, NOTIF_EFFECT_DT = ?, LAST_UPDATE_DT = ?, CREATED_DT = ? WHERE EVENT_ID = ?");
            ps = prepareStatement(connection, sb.toString());
            String value = (String)input.get(0);
            if (value != null)
            {
                ps.setString(1, value);
            }
            else
            {
                ps.setNull(1, Types.VARCHAR);
            }
            Long value1 = (Long)input.get(1);
            if (value1 != null)
            {
                ps.setLong(2, value1.longValue());
            }
            else
            {
                ps.setNull(2, Types.DECIMAL);
            }
            String value2 = (String)input.get(2);
            if (value2 != null)
            {
                ps.setString(3, value2);
            }
            else
            {
                ps.setNull(3, Types.VARCHAR);
            }
            String value3 = (String)input.get(3);
            if (value3 != null)
            {
                ps.setString(4, value3);
            }
            else
            {
                ps.setNull(4, Types.VARCHAR);
            }
            Long value4 = (Long)input.get(4);
            if (value4 != null)
            {
                ps.setLong(10, value4.longValue());
            }
            else
            {
                ps.setNull(10, Types.DECIMAL);
            }
            Timestamp value5 = (Timestamp)input.get(5);
            if (value5 != null)
            {
                ps.setTimestamp(5, value5);
            }
            else
            {
                ps.setNull(5, Types.TIMESTAMP);
            }
            Long value6 = (Long)input.get(6);
            if (value6 != null)
            {
                ps.setLong(6, value6.longValue());
            }
            else
            {
                ps.setNull(6, Types.DECIMAL);
            }
            Timestamp value7 = (Timestamp)input.get(7);
            if (value7 != null)
            {
                ps.setTimestamp(7, value7);
            }
            else
            {
                ps.setNull(7, Types.TIMESTAMP);
            }
            Timestamp value8 = (Timestamp)input.get(8);
            if (value8 != null)
            {
                ps.setTimestamp(8, value8);
            }
            else
            {
                ps.setNull(8, Types.TIMESTAMP);
            }
            Timestamp value9 = (Timestamp)input.get(9);
            if (value9 != null)
            {
                ps.setTimestamp(9, value9);
            }
            else
            {
                ps.setNull(9, Types.TIMESTAMP);
            }

            interactionSpec.getOldRecord();
            if (executeUpdate(connection, ps) == 0)
            {
                throw createResourceException(new NoSuchEntityException(), getClass());
            }
        }
        catch (SQLException sqle)
        {
            throw createResourceException(sqle, getClass());
        }
        finally
        {
            try
            {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            }
            catch (SQLException ignore)
            {
            }
        }
    }

    /**
     * Looks up one row by the EVENT_ID at record index 0, which ejbFindByPrimaryKey fills. The
     * SELECT column order, with EVENT_ID fifth, is the order the extractor's positions 1 to 10
     * read.
     */
    public Record FindByPrimaryKey(IndexedRecord input, Object connection, WSInteractionSpec interactionSpec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        ResultSet rs = null;
        try
        {
            StringBuffer sb = new StringBuffer();
            sb.append(" SELECT T1.DESCRIPTION, T1.PROCESSACTION_ID, T1.EVENT_TRIGGER, T1.LAST_UPDATE_USER, T1.EVENT_ID, T1.END_DT, T1.EVENTDEF_TP_CD, T1.NOTIF_EFFECT_DT, T1.LAST_UPDATE_DT, T1.CREATED_DT FROM EVENT  T1 WHERE T1.EVENT_ID = ?");
            ps = prepareStatement(connection, sb.toString());
            Long value = (Long)input.get(0);
            if (value != null)
            {
                ps.setLong(1, value.longValue());
            }
            else
            {
                ps.setNull(1, Types.DECIMAL);
            }

            rs = executeQuery(connection, ps);
        }
        catch (Throwable t)
        {
            try
            {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            }
            catch (SQLException ignore)
            {
            }

            throw createResourceException(t, getClass());
        }
        // The result may be empty; this method does not check for a missing row, unlike
        // ReadReadChecking.
        return createCCIRecord(connection, rs);
    }

    /**
     * Same lookup as FindByPrimaryKey, with the DB2 FOR READ ONLY clause added.
     */
    public Record FindByPrimaryKey444Update(IndexedRecord input, Object connection, WSInteractionSpec interactionSpec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        ResultSet rs = null;
        try
        {
            StringBuffer sb = new StringBuffer();
            sb.append(" SELECT T1.DESCRIPTION, T1.PROCESSACTION_ID, T1.EVENT_TRIGGER, T1.LAST_UPDATE_USER, T1.EVENT_ID, T1.END_DT, T1.EVENTDEF_TP_CD, T1.NOTIF_EFFECT_DT, T1.LAST_UPDATE_DT, T1.CREATED_DT FROM EVENT  T1 WHERE T1.EVENT_ID = ? FOR READ ONLY ");
            ps = prepareStatement(connection, sb.toString());
            Long value = (Long)input.get(0);
            if (value != null)
            {
                ps.setLong(1, value.longValue());
            }
            else
            {
                ps.setNull(1, Types.DECIMAL);
            }

            rs = executeQuery(connection, ps);
        }
        catch (Throwable t)
        {
            try
            {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            }
            catch (SQLException ignore)
            {
            }

            throw createResourceException(t, getClass());
        }
        return createCCIRecord(connection, rs);
    }

    /**
     * Same lookup with DB2 repeatable-read isolation and USE AND KEEP UPDATE LOCKS, so update
     * locks taken on the row read are held rather than released after the read.
     */
    public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord input, Object connection, WSInteractionSpec interactionSpec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        ResultSet rs = null;
        try
        {
            StringBuffer sb = new StringBuffer();
            sb.append(" SELECT T1.DESCRIPTION, T1.PROCESSACTION_ID, T1.EVENT_TRIGGER, T1.LAST_UPDATE_USER, T1.EVENT_ID, T1.END_DT, T1.EVENTDEF_TP_CD, T1.NOTIF_EFFECT_DT, T1.LAST_UPDATE_DT, T1.CREATED_DT FROM EVENT  T1 WHERE T1.EVENT_ID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS");
            ps = prepareStatement(connection, sb.toString());
            Long value = (Long)input.get(0);
            if (value != null)
            {
                ps.setLong(1, value.longValue());
            }
            else
            {
                ps.setNull(1, Types.DECIMAL);
            }

            rs = executeQuery(connection, ps);
        }
        catch (Throwable t)
        {
            try
            {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            }
            catch (SQLException ignore)
            {
            }

            throw createResourceException(t, getClass());
        }
        return createCCIRecord(connection, rs);
    }

    /**
     * Same as the RR variant but with read-stability (RS) isolation, still keeping update locks on
     * the row read.
     */
    public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord input, Object connection, WSInteractionSpec interactionSpec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        ResultSet rs = null;
        try
        {
            StringBuffer sb = new StringBuffer();
            sb.append(" SELECT T1.DESCRIPTION, T1.PROCESSACTION_ID, T1.EVENT_TRIGGER, T1.LAST_UPDATE_USER, T1.EVENT_ID, T1.END_DT, T1.EVENTDEF_TP_CD, T1.NOTIF_EFFECT_DT, T1.LAST_UPDATE_DT, T1.CREATED_DT FROM EVENT  T1 WHERE T1.EVENT_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS");
            ps = prepareStatement(connection, sb.toString());
            Long value = (Long)input.get(0);
            if (value != null)
            {
                ps.setLong(1, value.longValue());
            }
            else
            {
                ps.setNull(1, Types.DECIMAL);
            }

            rs = executeQuery(connection, ps);
        }
        catch (Throwable t)
        {
            try
            {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            }
            catch (SQLException ignore)
            {
            }

            throw createResourceException(t, getClass());
        }
        return createCCIRecord(connection, rs);
    }

    /**
     * Registers the ten function names; each number must match its case label in execute.
     */
    public EventBeanFunctionSet_5e7d398c()
    {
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

    public Record execute(WSInteractionSpec spec, IndexedRecord input, Object connection)
        throws ResourceException
    {
        String functionName = spec.getFunctionName();
        Record output = null;
        // An unregistered name makes get return null, and the unboxing then throws
        // NullPointerException before any SQL runs.
        switch (((Integer)functionHash.get(functionName)).intValue())
        {
            // Cases 0 to 3, 8 and 9 only write or check, so output stays null for them; only the
            // four finders return a record.
            case 0:
                    Create(input, connection, spec);
                break;

            case 1:
                    Remove(input, connection, spec);
                break;

            case 2:
                    Store(input, connection, spec);
                break;

            case 3:
                    StoreUsingOCC(input, connection, spec);
                break;

            case 4:
                    output = FindByPrimaryKey(input, connection, spec);
                break;

            case 5:
                    output = FindByPrimaryKey444Update(input, connection, spec);
                break;

            case 6:
                    output = FindByPrimaryKeyForUpdateWithRR(input, connection, spec);
                break;

            case 7:
                    output = FindByPrimaryKeyForUpdateWithRS(input, connection, spec);
                break;

            case 8:
                    ReadReadChecking(input, connection, spec);
                break;

            case 9:
                    ReadReadCheckingForUpdate(input, connection, spec);
                break;
        }
        return output;
    }

    /**
     * Runs SELECT 1 by the EVENT_ID at index 0. A missing row is reported as NoSuchEntityException,
     * wrapped in a ResourceException.
     */
    public void ReadReadChecking(IndexedRecord input, Object connection, WSInteractionSpec interactionSpec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        try
        {
            StringBuffer sb = new StringBuffer();
            sb.append(" SELECT 1 FROM EVENT  T1 WHERE T1.EVENT_ID = ?");
            ps = prepareStatement(connection, sb.toString());
            // Like the finders, reads EVENT_ID from index 0, which the injector's readReadChecking
            // fills.
            Long value = (Long)input.get(0);
            if (value != null)
            {
                ps.setLong(1, value.longValue());
            }
            else
            {
                ps.setNull(1, Types.DECIMAL);
            }

            // Only the presence of a row matters; the selected constant 1 is never read.
            if (!executeQuery(connection, ps).next())
                throw createResourceException(new NoSuchEntityException(), getClass());
        }
        catch (SQLException sqle)
        {
            throw createResourceException(sqle, getClass());
        }
        finally
        {
            try
            {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            }
            catch (SQLException ignore)
            {
            }
        }
    }

    /**
     * Same existence check as ReadReadChecking, but the RS clause makes DB2 keep update locks on
     * the row it finds.
     */
    public void ReadReadCheckingForUpdate(IndexedRecord input, Object connection, WSInteractionSpec interactionSpec)
        throws ResourceException
    {
        PreparedStatement ps = null;
        try
        {
            StringBuffer sb = new StringBuffer();
            sb.append(" SELECT 1 FROM EVENT  T1 WHERE T1.EVENT_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS");
            ps = prepareStatement(connection, sb.toString());
            Long value = (Long)input.get(0);
            if (value != null)
            {
                ps.setLong(1, value.longValue());
            }
            else
            {
                ps.setNull(1, Types.DECIMAL);
            }

            if (!executeQuery(connection, ps).next())
                throw createResourceException(new NoSuchEntityException(), getClass());
        }
        catch (SQLException sqle)
        {
            throw createResourceException(sqle, getClass());
        }
        finally
        {
            try
            {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            }
            catch (SQLException ignore)
            {
            }
        }
    }

}
