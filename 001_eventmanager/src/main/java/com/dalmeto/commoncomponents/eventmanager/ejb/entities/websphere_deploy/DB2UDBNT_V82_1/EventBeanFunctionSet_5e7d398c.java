/*
 * Runs the SQL for the EVENT table for a persistence layer that calls execute with a function
 * name, an indexed record of values and a connection object. The constructor fills a map from
 * eight function names to case numbers, and execute looks the name up and dispatches to the
 * matching method. The insert, update and delete methods read record slots where slot 7 holds
 * EVENT_ID, while the finders and read checks take the key from slot 0 instead. Each method
 * borrows a statement through prepareStatement and gives it back with returnPreparedStatement on
 * the paths shown. A SQLException or a zero-row result leaves as a ResourceException.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1;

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

public class EventBeanFunctionSet_5e7d398c extends WSResourceAdapterBase implements DataAccessFunctionSet {
    // Maps interaction function names to the case numbers used in execute
    private HashMap functionHash;

    /**
     * Inserts one row from a ten-slot record. Slots 0 to 6 go to parameters 2 to 8, and slots 8
     * and 9 go to parameters 9 and 10. Slot 7, the EVENT_ID key, goes to parameter 1 because
     * EVENT_ID is first in the column list. So the record order differs from the column order only
     * in where the key sits.
     */
    public void Create(IndexedRecord indexedrecord, Object obj, WSInteractionSpec wsinteractionspec) throws ResourceException {
        PreparedStatement preparedstatement = null;
        try {
            preparedstatement = prepareStatement(obj, "INSERT INTO EVENT (EVENT_ID, DESCRIPTION, PROCESSACTION_ID, EVENT_TRIGGER, LAST_UPDATE_USER, CREATED_DT, END_DT, EVENTDEF_TP_CD, LAST_UPDATE_DT, NOTIF_EFFECT_DT) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            // Each slot is cast to its expected type, so a slot holding another type throws
            // ClassCastException, which the SQLException catch does not take. A null slot is bound
            // with setNull and a type code that stays the same for each kind of slot: 12 for every
            // String, -5 for every Long and 93 for every Timestamp.
            String s = (String) indexedrecord.get(0);
            if (s != null) {
                preparedstatement.setString(2, s);
            } else {
                preparedstatement.setNull(2, 12);
            }
            Long long1 = (Long) indexedrecord.get(1);
            if (long1 != null) {
                preparedstatement.setLong(3, long1);
            } else {
                preparedstatement.setNull(3, -5);
            }
            String s1 = (String) indexedrecord.get(2);
            if (s1 != null) {
                preparedstatement.setString(4, s1);
            } else {
                preparedstatement.setNull(4, 12);
            }
            String s2 = (String) indexedrecord.get(3);
            if (s2 != null) {
                preparedstatement.setString(5, s2);
            } else {
                preparedstatement.setNull(5, 12);
            }
            Timestamp timestamp = (Timestamp) indexedrecord.get(4);
            if (timestamp != null) {
                preparedstatement.setTimestamp(6, timestamp);
            } else {
                preparedstatement.setNull(6, 93);
            }
            Timestamp timestamp1 = (Timestamp) indexedrecord.get(5);
            if (timestamp1 != null) {
                preparedstatement.setTimestamp(7, timestamp1);
            } else {
                preparedstatement.setNull(7, 93);
            }
            Long long2 = (Long) indexedrecord.get(6);
            if (long2 != null) {
                preparedstatement.setLong(8, long2);
            } else {
                preparedstatement.setNull(8, -5);
            }
            Long long3 = (Long) indexedrecord.get(7);
            if (long3 != null) {
                // Slot 7 is the EVENT_ID key and binds to the first placeholder.
                preparedstatement.setLong(1, long3);
            } else {
                preparedstatement.setNull(1, -5);
            }
            Timestamp timestamp2 = (Timestamp) indexedrecord.get(8);
            if (timestamp2 != null) {
                preparedstatement.setTimestamp(9, timestamp2);
            } else {
                preparedstatement.setNull(9, 93);
            }
            Timestamp timestamp3 = (Timestamp) indexedrecord.get(9);
            if (timestamp3 != null) {
                preparedstatement.setTimestamp(10, timestamp3);
            } else {
                preparedstatement.setNull(10, 93);
            }
            int i = executeUpdate(obj, preparedstatement);
            // executeUpdate gives the affected-row count. Zero is raised as NoSuchEntityException
            // wrapped in a ResourceException, the same signal Remove and Store give.
            if (i == 0) {
                throw createResourceException(new NoSuchEntityException(), getClass());
            }
        } catch (SQLException sqlexception) {
            // The SQL error is wrapped with this class for context, and the finally block still
            // hands the statement back.
            throw createResourceException(sqlexception, getClass());
        } finally {
            // An error while handing the statement back is dropped, so it cannot replace an
            // exception already leaving the try block or fail a completed insert.
            try {
                if (preparedstatement != null) {
                    returnPreparedStatement(obj, preparedstatement);
                }
            } catch (SQLException _ex) { }
        }
    }

    /**
     * Deletes by key alone and reads only slot 7 of the record, the slot Create and Store also use
     * for EVENT_ID. A record filled for removal needs nothing else set.
     */
    public void Remove(IndexedRecord indexedrecord, Object obj, WSInteractionSpec wsinteractionspec) throws ResourceException {
        PreparedStatement preparedstatement = null;
        try {
            preparedstatement = prepareStatement(obj, "DELETE FROM EVENT  WHERE EVENT_ID = ?");
            Long long1 = (Long) indexedrecord.get(7);
            if (long1 != null) {
                preparedstatement.setLong(1, long1);
            } else {
                // A null key binds SQL NULL, and EVENT_ID = NULL matches no row under SQL
                // comparison rules. The count is then zero and NoSuchEntityException follows.
                preparedstatement.setNull(1, -5);
            }
            int i = executeUpdate(obj, preparedstatement);
            if (i == 0) {
                throw createResourceException(new NoSuchEntityException(), getClass());
            }
        } catch (SQLException sqlexception) {
            throw createResourceException(sqlexception, getClass());
        } finally {
            try {
                if (preparedstatement != null) {
                    returnPreparedStatement(obj, preparedstatement);
                }
            } catch (SQLException _ex) { }
        }
    }

    /**
     * Updates every non-key column of the row whose EVENT_ID is in slot 7. Its slot-to-parameter
     * map differs from Create: slots 0 to 6 go to parameters 1 to 7, slots 8 and 9 to parameters 8
     * and 9, and slot 7 to parameter 10, the WHERE placeholder. For example, LAST_UPDATE_DT from
     * slot 8 lands on parameter 8 here but on parameter 9 in Create.
     */
    public void Store(IndexedRecord indexedrecord, Object obj, WSInteractionSpec wsinteractionspec) throws ResourceException {
        PreparedStatement preparedstatement = null;
        try {
            preparedstatement = prepareStatement(obj, "UPDATE EVENT  SET DESCRIPTION = ?, PROCESSACTION_ID = ?, EVENT_TRIGGER = ?, LAST_UPDATE_USER = ?, CREATED_DT = ?, END_DT = ?, EVENTDEF_TP_CD = ?, LAST_UPDATE_DT = ?, NOTIF_EFFECT_DT = ? WHERE EVENT_ID = ?");
            String s = (String) indexedrecord.get(0);
            if (s != null) {
                preparedstatement.setString(1, s);
            } else {
                preparedstatement.setNull(1, 12);
            }
            Long long1 = (Long) indexedrecord.get(1);
            if (long1 != null) {
                preparedstatement.setLong(2, long1);
            } else {
                preparedstatement.setNull(2, -5);
            }
            String s1 = (String) indexedrecord.get(2);
            if (s1 != null) {
                preparedstatement.setString(3, s1);
            } else {
                preparedstatement.setNull(3, 12);
            }
            String s2 = (String) indexedrecord.get(3);
            if (s2 != null) {
                preparedstatement.setString(4, s2);
            } else {
                preparedstatement.setNull(4, 12);
            }
            Timestamp timestamp = (Timestamp) indexedrecord.get(4);
            if (timestamp != null) {
                preparedstatement.setTimestamp(5, timestamp);
            } else {
                preparedstatement.setNull(5, 93);
            }
            Timestamp timestamp1 = (Timestamp) indexedrecord.get(5);
            if (timestamp1 != null) {
                preparedstatement.setTimestamp(6, timestamp1);
            } else {
                preparedstatement.setNull(6, 93);
            }
            Long long2 = (Long) indexedrecord.get(6);
            if (long2 != null) {
                preparedstatement.setLong(7, long2);
            } else {
                preparedstatement.setNull(7, -5);
            }
            Long long3 = (Long) indexedrecord.get(7);
            // The key binds the WHERE clause, which is the last placeholder.
            if (long3 != null) {
                preparedstatement.setLong(10, long3);
            } else {
                preparedstatement.setNull(10, -5);
            }
            Timestamp timestamp2 = (Timestamp) indexedrecord.get(8);
            if (timestamp2 != null) {
                preparedstatement.setTimestamp(8, timestamp2);
            } else {
                preparedstatement.setNull(8, 93);
            }
            Timestamp timestamp3 = (Timestamp) indexedrecord.get(9);
            if (timestamp3 != null) {
                preparedstatement.setTimestamp(9, timestamp3);
            } else {
                preparedstatement.setNull(9, 93);
            }
            int i = executeUpdate(obj, preparedstatement);
            // Zero rows means no row had this key, and it is raised as NoSuchEntityException
            // rather than passing as a no-op update.
            if (i == 0) {
                throw createResourceException(new NoSuchEntityException(), getClass());
            }
        } catch (SQLException sqlexception) {
            throw createResourceException(sqlexception, getClass());
        } finally {
            try {
                if (preparedstatement != null) {
                    returnPreparedStatement(obj, preparedstatement);
                }
            } catch (SQLException _ex) { }
        }
    }

    /**
     * Uses the same UPDATE text and the same slot-to-parameter bindings as Store, so the WHERE
     * clause tests only EVENT_ID.
     */
    public void StoreUsingOCC(IndexedRecord indexedrecord, Object obj, WSInteractionSpec wsinteractionspec) throws ResourceException {
        PreparedStatement preparedstatement = null;
        try {
            preparedstatement = prepareStatement(obj, "UPDATE EVENT  SET DESCRIPTION = ?, PROCESSACTION_ID = ?, EVENT_TRIGGER = ?, LAST_UPDATE_USER = ?, CREATED_DT = ?, END_DT = ?, EVENTDEF_TP_CD = ?, LAST_UPDATE_DT = ?, NOTIF_EFFECT_DT = ? WHERE EVENT_ID = ?");
            String s = (String) indexedrecord.get(0);
            if (s != null) {
                preparedstatement.setString(1, s);
            } else {
                preparedstatement.setNull(1, 12);
            }
            Long long1 = (Long) indexedrecord.get(1);
            if (long1 != null) {
                preparedstatement.setLong(2, long1);
            } else {
                preparedstatement.setNull(2, -5);
            }
            String s1 = (String) indexedrecord.get(2);
            if (s1 != null) {
                preparedstatement.setString(3, s1);
            } else {
                preparedstatement.setNull(3, 12);
            }
            String s2 = (String) indexedrecord.get(3);
            if (s2 != null) {
                preparedstatement.setString(4, s2);
            } else {
                preparedstatement.setNull(4, 12);
            }
            Timestamp timestamp = (Timestamp) indexedrecord.get(4);
            if (timestamp != null) {
                preparedstatement.setTimestamp(5, timestamp);
            } else {
                preparedstatement.setNull(5, 93);
            }
            Timestamp timestamp1 = (Timestamp) indexedrecord.get(5);
            if (timestamp1 != null) {
                preparedstatement.setTimestamp(6, timestamp1);
            } else {
                preparedstatement.setNull(6, 93);
            }
            Long long2 = (Long) indexedrecord.get(6);
            if (long2 != null) {
                preparedstatement.setLong(7, long2);
            } else {
                preparedstatement.setNull(7, -5);
            }
            Long long3 = (Long) indexedrecord.get(7);
            if (long3 != null) {
                preparedstatement.setLong(10, long3);
            } else {
                preparedstatement.setNull(10, -5);
            }
            Timestamp timestamp2 = (Timestamp) indexedrecord.get(8);
            if (timestamp2 != null) {
                preparedstatement.setTimestamp(8, timestamp2);
            } else {
                preparedstatement.setNull(8, 93);
            }
            Timestamp timestamp3 = (Timestamp) indexedrecord.get(9);
            if (timestamp3 != null) {
                preparedstatement.setTimestamp(9, timestamp3);
            } else {
                preparedstatement.setNull(9, 93);
            }
            wsinteractionspec.getOldRecord();
            int i = executeUpdate(obj, preparedstatement);
            if (i == 0) {
                throw createResourceException(new NoSuchEntityException(), getClass());
            }
        } catch (SQLException sqlexception) {
            throw createResourceException(sqlexception, getClass());
        } finally {
            try {
                if (preparedstatement != null) {
                    returnPreparedStatement(obj, preparedstatement);
                }
            } catch (SQLException _ex) { }
        }
    }

    /**
     * Selects all ten columns of one row by the key in slot 0 of a key record, not slot 7 as in
     * the write methods. The select list puts EVENT_ID eighth, matching slot 7 of the write
     * record. Any Throwable, runtime errors included, hands the statement back first and is then
     * wrapped.
     */
    public Record FindByPrimaryKey(IndexedRecord indexedrecord, Object obj, WSInteractionSpec wsinteractionspec) throws ResourceException {
        PreparedStatement preparedstatement = null;
        ResultSet resultset;
        try {
            preparedstatement = prepareStatement(obj, " SELECT T1.DESCRIPTION, T1.PROCESSACTION_ID, T1.EVENT_TRIGGER, T1.LAST_UPDATE_USER, T1.CREATED_DT, T1.END_DT, T1.EVENTDEF_TP_CD, T1.EVENT_ID, T1.LAST_UPDATE_DT, T1.NOTIF_EFFECT_DT FROM EVENT  T1 WHERE T1.EVENT_ID = ?");
            Long long1 = (Long) indexedrecord.get(0);
            if (long1 != null) {
                preparedstatement.setLong(1, long1);
            } else {
                preparedstatement.setNull(1, -5);
            }
            resultset = executeQuery(obj, preparedstatement);
        } catch (Throwable throwable) {
            // The statement is handed back only on this failure path, and a second error from
            // doing so is dropped so the original one is rethrown.
            try {
                if (preparedstatement != null) {
                    returnPreparedStatement(obj, preparedstatement);
                }
            } catch (SQLException _ex) { }
            throw createResourceException(throwable, getClass());
        }
        // There is no row check here, so an empty result set is still passed to createCCIRecord.
        // On this success path the method does not call returnPreparedStatement.
        return createCCIRecord(obj, resultset);
    }

    /**
     * Same binding and error handling as FindByPrimaryKey, with a DB2 locking clause added to the
     * query.
     */
    public Record FindByPrimaryKey444Update(IndexedRecord indexedrecord, Object obj, WSInteractionSpec wsinteractionspec) throws ResourceException {
        PreparedStatement preparedstatement = null;
        ResultSet resultset;
        try {
            // The DB2 clause FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS asks for
            // read-stability isolation and for update locks to be held on the rows read.
            preparedstatement = prepareStatement(obj, " SELECT T1.DESCRIPTION, T1.PROCESSACTION_ID, T1.EVENT_TRIGGER, T1.LAST_UPDATE_USER, T1.CREATED_DT, T1.END_DT, T1.EVENTDEF_TP_CD, T1.EVENT_ID, T1.LAST_UPDATE_DT, T1.NOTIF_EFFECT_DT FROM EVENT  T1 WHERE T1.EVENT_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS");
            Long long1 = (Long) indexedrecord.get(0);
            if (long1 != null) {
                preparedstatement.setLong(1, long1);
            } else {
                preparedstatement.setNull(1, -5);
            }
            resultset = executeQuery(obj, preparedstatement);
        } catch (Throwable throwable) {
            try {
                if (preparedstatement != null) {
                    returnPreparedStatement(obj, preparedstatement);
                }
            } catch (SQLException _ex) { }
            throw createResourceException(throwable, getClass());
        }
        return createCCIRecord(obj, resultset);
    }

    /**
     * Builds the table that execute depends on. The integers must match the case labels there, so
     * a new function needs both a map entry and a case.
     */
    public EventBeanFunctionSet_5e7d398c() {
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
     * Dispatches one call by function name. The create, remove, store and read-check functions
     * return null, and only the two finders return a Record. For example, "Store" maps to 2, runs
     * Store and returns null.
     */
    public Record execute(WSInteractionSpec wsinteractionspec, IndexedRecord indexedrecord, Object obj)
            throws ResourceException {
        String s = wsinteractionspec.getFunctionName();
        // The name must be one of the eight keys put in the constructor. Otherwise get returns
        // null and unboxing it throws NullPointerException before the switch is reached.
        int i = ((Integer) functionHash.get(s)).intValue();
        switch (i) {
            case 0:
                Create(indexedrecord, obj, wsinteractionspec);
                return null;

            case 1:
                Remove(indexedrecord, obj, wsinteractionspec);
                return null;

            case 2:
                Store(indexedrecord, obj, wsinteractionspec);
                return null;

            case 3:
                StoreUsingOCC(indexedrecord, obj, wsinteractionspec);
                return null;

            case 4:
                return ((Record) (FindByPrimaryKey(indexedrecord, obj, wsinteractionspec)));

            case 5:
                return ((Record) (FindByPrimaryKey444Update(indexedrecord, obj, wsinteractionspec)));

            case 6:
                ReadReadChecking(indexedrecord, obj, wsinteractionspec);
                return null;

            case 7:
                ReadReadCheckingForUpdate(indexedrecord, obj, wsinteractionspec);
                return null;

            default:
                return null;
        }
    }

    /**
     * Runs SELECT 1 for the key in slot 0. A missing row or a failing query surfaces as
     * ResourceException.
     */
    public void ReadReadChecking(IndexedRecord indexedrecord, Object obj, WSInteractionSpec wsinteractionspec) throws ResourceException {
        // The key comes from slot 0, the slot the injector's readReadChecking fills. No column
        // value is read; only whether next() finds a row matters.
        PreparedStatement preparedstatement = null;
        try {
            preparedstatement = prepareStatement(obj, " SELECT 1 FROM EVENT  T1 WHERE T1.EVENT_ID = ?");
            Long long1 = (Long) indexedrecord.get(0);
            if (long1 != null) {
                preparedstatement.setLong(1, long1);
            } else {
                preparedstatement.setNull(1, -5);
            }
            // The result set is not kept. The finally block hands the statement back whether or
            // not a row was found.
            if (!executeQuery(obj, preparedstatement).next())
                throw createResourceException(new NoSuchEntityException(), getClass());
        } catch (SQLException sqlexception) {
            throw createResourceException(sqlexception, getClass());
        } finally {
            try {
                if (preparedstatement != null) {
                    returnPreparedStatement(obj, preparedstatement);
                }
            } catch (SQLException _ex) { }
        }
    }

    /**
     * Same existence check as ReadReadChecking, but with the DB2 locking clause used by
     * FindByPrimaryKey444Update.
     */
    public void ReadReadCheckingForUpdate(IndexedRecord indexedrecord, Object obj, WSInteractionSpec wsinteractionspec)
            throws ResourceException {
        PreparedStatement preparedstatement = null;
        try {
            preparedstatement = prepareStatement(obj, " SELECT 1 FROM EVENT  T1 WHERE T1.EVENT_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS");
            Long long1 = (Long) indexedrecord.get(0);
            if (long1 != null) {
                preparedstatement.setLong(1, long1);
            } else {
                preparedstatement.setNull(1, -5);
            }
            // A missing row raises NoSuchEntityException. A SQLException from the query or from
            // next() is wrapped in the catch below.
            if (!executeQuery(obj, preparedstatement).next())
                throw createResourceException(new NoSuchEntityException(), getClass());
        } catch (SQLException sqlexception) {
            throw createResourceException(sqlexception, getClass());
        } finally {
            try {
                if (preparedstatement != null) {
                    returnPreparedStatement(obj, preparedstatement);
                }
            } catch (SQLException _ex) { }
        }
    }
}
