/*
 * Runs the SQL for PROCESSCONTROL rows on a DB2 connection: insert, delete, update, a select by
 * primary key, and existence checks. The constructor fills functionHash, and execute uses it to
 * turn the interaction spec's function name into a switch case that calls the matching method with
 * the record in and the connection con. Each method prepares its statement through the inherited
 * prepareStatement. It then binds record slots to placeholders, turning null slots into typed SQL
 * NULLs. Missing rows and SQL failures come back to the caller as ResourceExceptions built by
 * createResourceException.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;

import javax.ejb.NoSuchEntityException;

public class ProcessControlBeanFunctionSet_1ef2da8b extends com.ibm.ws.rsadapter.cci.WSResourceAdapterBase implements DataAccessFunctionSet {

    /**
     * Maps each function name that execute accepts to a case number in its switch. The constructor
     * puts all eight entries, so adding a function needs both an entry there and a matching case.
     */
    private java.util.HashMap functionHash = new java.util.HashMap(8);

    /**
     * Inserts one row from a six-slot record. Slots 0 to 5 bind in order to placeholders 1 to 6,
     * so slot 0 is PROCESSCON_ID and slot 5 is PROCESSCON_INST_PK. The spec argument is not read.
     */
    public void Create(javax.resource.cci.IndexedRecord in, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec is) throws javax.resource.ResourceException {
        java.sql.PreparedStatement ps = null;
        try {
            ps = prepareStatement(con, "INSERT INTO PROCESSCONTROL (PROCESSCON_ID, LAST_UPDATE_DT, LAST_UPDATE_USER, NEXT_PROCESS_DT, PRODENTITY_ID, PROCESSCON_INST_PK) VALUES (?, ?, ?, ?, ?, ?)");
            // Each slot is cast to the Java type of its column, and a value of another type throws
            // ClassCastException, which the SQLException catch does not wrap. A null slot is bound
            // with setNull and the column's SQL type, because setLong needs a primitive value.
            java.lang.Long temp0 = (java.lang.Long) in.get(0);
            if (temp0 != null) {
                ps.setLong(1, temp0.longValue());
            } else {
                ps.setNull(1, java.sql.Types.BIGINT);
            }
            java.sql.Timestamp temp1 = (java.sql.Timestamp) in.get(1);
            if (temp1 != null) {
                ps.setTimestamp(2, temp1);
            } else {
                ps.setNull(2, java.sql.Types.TIMESTAMP);
            }
            java.lang.String temp2 = (java.lang.String) in.get(2);
            if (temp2 != null) {
                ps.setString(3, temp2);
            } else {
                ps.setNull(3, java.sql.Types.VARCHAR);
            }
            java.sql.Timestamp temp3 = (java.sql.Timestamp) in.get(3);
            if (temp3 != null) {
                ps.setTimestamp(4, temp3);
            } else {
                ps.setNull(4, java.sql.Types.TIMESTAMP);
            }
            java.lang.Long temp4 = (java.lang.Long) in.get(4);
            if (temp4 != null) {
                ps.setLong(5, temp4.longValue());
            } else {
                ps.setNull(5, java.sql.Types.BIGINT);
            }
            java.lang.String temp5 = (java.lang.String) in.get(5);
            if (temp5 != null) {
                ps.setString(6, temp5);
            } else {
                ps.setNull(6, java.sql.Types.VARCHAR);
            }
            // An insert that reports zero rows is treated as a missing entity and wrapped in a
            // ResourceException. The update and delete methods report an unmatched row the same
            // way.
            if (executeUpdate(con, ps) == 0) {
                throw createResourceException(new NoSuchEntityException(), this.getClass());
            }
        } catch (java.sql.SQLException e) {
            // The SQLException becomes a ResourceException tied to this class, so callers see only
            // the connector exception type.
            throw createResourceException(e, this.getClass());
        } finally {
            // The statement goes back through returnPreparedStatement whether the insert succeeded
            // or not. An SQLException from that return is dropped, so it cannot replace an
            // exception already thrown from the try block.
            try {
                if (ps != null) {
                    returnPreparedStatement(con, ps);
                }
            } catch (java.sql.SQLException e) {
            }
        }
    }

    /**
     * Deletes the row whose PROCESSCON_ID equals slot 0 of the record; no other slot is read. Zero
     * deleted rows, for example when the key was already removed, end in a NoSuchEntityException
     * inside a ResourceException.
     */
    public void Remove(javax.resource.cci.IndexedRecord in, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec is) throws javax.resource.ResourceException {
        java.sql.PreparedStatement ps = null;
        try {
            ps = prepareStatement(con, "DELETE FROM PROCESSCONTROL  WHERE PROCESSCON_ID = ?");
            java.lang.Long temp0 = (java.lang.Long) in.get(0);
            if (temp0 != null) {
                ps.setLong(1, temp0.longValue());
            } else {
                ps.setNull(1, java.sql.Types.BIGINT);
            }
            if (executeUpdate(con, ps) == 0) {
                throw createResourceException(new NoSuchEntityException(), this.getClass());
            }
        } catch (java.sql.SQLException e) {
            throw createResourceException(e, this.getClass());
        } finally {
            try {
                if (ps != null) {
                    returnPreparedStatement(con, ps);
                }
            } catch (java.sql.SQLException e) {
            }
        }
    }

    /**
     * Updates the five non-key columns of the row keyed by slot 0. The slots keep the order Create
     * uses, but the WHERE placeholder comes last, so slot 0 binds to placeholder 6 and slots 1 to
     * 5 bind to placeholders 1 to 5. For a record (7, t, user, t2, 3, pk), the key 7 fills the
     * sixth ? and the timestamp t fills the first.
     */
    public void Store(javax.resource.cci.IndexedRecord in, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec is) throws javax.resource.ResourceException {
        java.sql.PreparedStatement ps = null;
        try {
            ps = prepareStatement(con, "UPDATE PROCESSCONTROL  SET LAST_UPDATE_DT = ?, LAST_UPDATE_USER = ?, NEXT_PROCESS_DT = ?, PRODENTITY_ID = ?, PROCESSCON_INST_PK = ? WHERE PROCESSCON_ID = ?");
            java.lang.Long temp0 = (java.lang.Long) in.get(0);
            if (temp0 != null) {
                ps.setLong(6, temp0.longValue());
            } else {
                ps.setNull(6, java.sql.Types.BIGINT);
            }
            java.sql.Timestamp temp1 = (java.sql.Timestamp) in.get(1);
            if (temp1 != null) {
                ps.setTimestamp(1, temp1);
            } else {
                ps.setNull(1, java.sql.Types.TIMESTAMP);
            }
            java.lang.String temp2 = (java.lang.String) in.get(2);
            if (temp2 != null) {
                ps.setString(2, temp2);
            } else {
                ps.setNull(2, java.sql.Types.VARCHAR);
            }
            java.sql.Timestamp temp3 = (java.sql.Timestamp) in.get(3);
            if (temp3 != null) {
                ps.setTimestamp(3, temp3);
            } else {
                ps.setNull(3, java.sql.Types.TIMESTAMP);
            }
            java.lang.Long temp4 = (java.lang.Long) in.get(4);
            if (temp4 != null) {
                ps.setLong(4, temp4.longValue());
            } else {
                ps.setNull(4, java.sql.Types.BIGINT);
            }
            java.lang.String temp5 = (java.lang.String) in.get(5);
            if (temp5 != null) {
                ps.setString(5, temp5);
            } else {
                ps.setNull(5, java.sql.Types.VARCHAR);
            }
            // Zero updated rows means no row has the key in slot 0, and this is reported as a
            // missing entity.
            if (executeUpdate(con, ps) == 0) {
                throw createResourceException(new NoSuchEntityException(), this.getClass());
            }
        } catch (java.sql.SQLException e) {
            throw createResourceException(e, this.getClass());
        } finally {
            try {
                if (ps != null) {
                    returnPreparedStatement(con, ps);
                }
            } catch (java.sql.SQLException e) {
            }
        }
    }

    /**
     * Runs the same UPDATE with the same slot-to-placeholder binding as Store, with slot 0 going
     * to the sixth placeholder. It reports zero updated rows the same way.
     */
    public void StoreUsingOCC(javax.resource.cci.IndexedRecord in, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec is) throws javax.resource.ResourceException {
        java.sql.PreparedStatement ps = null;
        try {
            ps = prepareStatement(con, "UPDATE PROCESSCONTROL  SET LAST_UPDATE_DT = ?, LAST_UPDATE_USER = ?, NEXT_PROCESS_DT = ?, PRODENTITY_ID = ?, PROCESSCON_INST_PK = ? WHERE PROCESSCON_ID = ?");
            java.lang.Long temp0 = (java.lang.Long) in.get(0);
            if (temp0 != null) {
                ps.setLong(6, temp0.longValue());
            } else {
                ps.setNull(6, java.sql.Types.BIGINT);
            }
            java.sql.Timestamp temp1 = (java.sql.Timestamp) in.get(1);
            if (temp1 != null) {
                ps.setTimestamp(1, temp1);
            } else {
                ps.setNull(1, java.sql.Types.TIMESTAMP);
            }
            java.lang.String temp2 = (java.lang.String) in.get(2);
            if (temp2 != null) {
                ps.setString(2, temp2);
            } else {
                ps.setNull(2, java.sql.Types.VARCHAR);
            }
            java.sql.Timestamp temp3 = (java.sql.Timestamp) in.get(3);
            if (temp3 != null) {
                ps.setTimestamp(3, temp3);
            } else {
                ps.setNull(3, java.sql.Types.TIMESTAMP);
            }
            java.lang.Long temp4 = (java.lang.Long) in.get(4);
            if (temp4 != null) {
                ps.setLong(4, temp4.longValue());
            } else {
                ps.setNull(4, java.sql.Types.BIGINT);
            }
            java.lang.String temp5 = (java.lang.String) in.get(5);
            if (temp5 != null) {
                ps.setString(5, temp5);
            } else {
                ps.setNull(5, java.sql.Types.VARCHAR);
            }
            is.getOldRecord();
            if (executeUpdate(con, ps) == 0) {
                throw createResourceException(new NoSuchEntityException(), this.getClass());
            }
        } catch (java.sql.SQLException e) {
            throw createResourceException(e, this.getClass());
        } finally {
            try {
                if (ps != null) {
                    returnPreparedStatement(con, ps);
                }
            } catch (java.sql.SQLException e) {
            }
        }
    }

    /**
     * Selects the six columns of the row keyed by slot 0 and builds the returned record from the
     * result set with createCCIRecord. The SELECT lists the columns in the same order as the slots
     * Create binds.
     */
    public javax.resource.cci.Record FindByPrimaryKey(javax.resource.cci.IndexedRecord in, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec is) throws javax.resource.ResourceException {
        java.sql.PreparedStatement ps = null;
        java.sql.ResultSet rs = null;
        try {
            ps = prepareStatement(con, " SELECT T1.PROCESSCON_ID, T1.LAST_UPDATE_DT, T1.LAST_UPDATE_USER, T1.NEXT_PROCESS_DT, T1.PRODENTITY_ID, T1.PROCESSCON_INST_PK FROM PROCESSCONTROL  T1 WHERE T1.PROCESSCON_ID = ?");
            java.lang.Long temp0 = (java.lang.Long) in.get(0);
            if (temp0 != null) {
                ps.setLong(1, temp0.longValue());
            } else {
                ps.setNull(1, java.sql.Types.BIGINT);
            }
            rs = executeQuery(con, ps);
        } catch (Throwable e) {
            try {
                if (ps != null) {
                    returnPreparedStatement(con, ps);
                }
            } catch (java.sql.SQLException sqle) {
            }
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, rs);
    }

    /**
     * Runs the same select as FindByPrimaryKey with a DB2 clause that reads with read stability
     * and takes and keeps update locks on the fetched row. This lets the row be read now and
     * updated later in the transaction without another transaction changing it in between.
     */
    public javax.resource.cci.Record FindByPrimaryKey444Update(javax.resource.cci.IndexedRecord in, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec is) throws javax.resource.ResourceException {
        java.sql.PreparedStatement ps = null;
        java.sql.ResultSet rs = null;
        try {
            ps = prepareStatement(con, " SELECT T1.PROCESSCON_ID, T1.LAST_UPDATE_DT, T1.LAST_UPDATE_USER, T1.NEXT_PROCESS_DT, T1.PRODENTITY_ID, T1.PROCESSCON_INST_PK FROM PROCESSCONTROL  T1 WHERE T1.PROCESSCON_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS");
            java.lang.Long temp0 = (java.lang.Long) in.get(0);
            if (temp0 != null) {
                ps.setLong(1, temp0.longValue());
            } else {
                ps.setNull(1, java.sql.Types.BIGINT);
            }
            rs = executeQuery(con, ps);
        } catch (Throwable e) {
            try {
                if (ps != null) {
                    returnPreparedStatement(con, ps);
                }
            } catch (java.sql.SQLException sqle) {
            }
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, rs);
    }

    /**
     * Registers the eight function names with case numbers 0 to 7. Each number must match its case
     * label in execute, and each name must match the function name the interaction specs carry.
     */
    public ProcessControlBeanFunctionSet_1ef2da8b() {
        functionHash.put("Create", new java.lang.Integer(0));
        functionHash.put("Remove", new java.lang.Integer(1));
        functionHash.put("Store", new java.lang.Integer(2));
        functionHash.put("StoreUsingOCC", new java.lang.Integer(3));
        functionHash.put("FindByPrimaryKey", new java.lang.Integer(4));
        functionHash.put("FindByPrimaryKey444Update", new java.lang.Integer(5));
        functionHash.put("ReadReadChecking", new java.lang.Integer(6));
        functionHash.put("ReadReadCheckingForUpdate", new java.lang.Integer(7));
    }

    /**
     * Dispatches on the spec's function name; for example, "Store" maps to 2 and runs Store. Only
     * cases 4 and 5 set out, so writes and existence checks return null. A name missing from
     * functionHash gives a null Integer, and the intValue call then throws NullPointerException
     * rather than a ResourceException.
     */
    public javax.resource.cci.Record execute(com.ibm.websphere.rsadapter.WSInteractionSpec is, javax.resource.cci.IndexedRecord in, Object con) throws javax.resource.ResourceException {
        javax.resource.cci.Record out = null;
        switch (((java.lang.Integer) functionHash.get(is.getFunctionName())).intValue()) {
        case 0:
            Create(in, con, is);
            break;
        case 1:
            Remove(in, con, is);
            break;
        case 2:
            Store(in, con, is);
            break;
        case 3:
            StoreUsingOCC(in, con, is);
            break;
        case 4:
            out = FindByPrimaryKey(in, con, is);
            break;
        case 5:
            out = FindByPrimaryKey444Update(in, con, is);
            break;
        case 6:
            ReadReadChecking(in, con, is);
            break;
        case 7:
            ReadReadCheckingForUpdate(in, con, is);
            break;
        }
        return out;
    }

    /**
     * Checks that a row with the key in slot 0 exists by selecting the constant 1. If the result
     * set has no first row, it throws a NoSuchEntityException inside a ResourceException;
     * otherwise it returns normally with no data.
     */
    public void ReadReadChecking(javax.resource.cci.IndexedRecord in, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec is) throws javax.resource.ResourceException {
        java.sql.PreparedStatement ps = null;
        try {
            ps = prepareStatement(con, " SELECT 1 FROM PROCESSCONTROL  T1 WHERE T1.PROCESSCON_ID = ?");
            java.lang.Long temp0 = (java.lang.Long) in.get(0);
            if (temp0 != null) {
                ps.setLong(1, temp0.longValue());
            } else {
                ps.setNull(1, java.sql.Types.BIGINT);
            }
            if (!executeQuery(con, ps).next()) {
                throw createResourceException(new NoSuchEntityException(), this.getClass());
            }
        } catch (java.sql.SQLException e) {
            throw createResourceException(e, this.getClass());
        } finally {
            try {
                if (ps != null) {
                    returnPreparedStatement(con, ps);
                }
            } catch (java.sql.SQLException e) {
            }
        }
    }

    /**
     * Performs the same existence check as ReadReadChecking, using the locking clause of
     * FindByPrimaryKey444Update. As a result, the checked row keeps its update lock after the
     * check.
     */
    public void ReadReadCheckingForUpdate(javax.resource.cci.IndexedRecord in, Object con, com.ibm.websphere.rsadapter.WSInteractionSpec is) throws javax.resource.ResourceException {
        java.sql.PreparedStatement ps = null;
        try {
            ps = prepareStatement(con, " SELECT 1 FROM PROCESSCONTROL  T1 WHERE T1.PROCESSCON_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS");
            java.lang.Long temp0 = (java.lang.Long) in.get(0);
            if (temp0 != null) {
                ps.setLong(1, temp0.longValue());
            } else {
                ps.setNull(1, java.sql.Types.BIGINT);
            }
            if (!executeQuery(con, ps).next()) {
                throw createResourceException(new NoSuchEntityException(), this.getClass());
            }
        } catch (java.sql.SQLException e) {
            throw createResourceException(e, this.getClass());
        } finally {
            try {
                if (ps != null) {
                    returnPreparedStatement(con, ps);
                }
            } catch (java.sql.SQLException e) {
            }
        }
    }


}
