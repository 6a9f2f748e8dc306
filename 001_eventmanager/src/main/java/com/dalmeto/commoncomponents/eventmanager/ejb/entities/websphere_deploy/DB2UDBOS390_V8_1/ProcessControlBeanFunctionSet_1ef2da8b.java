/*
 * Runs the SQL for PROCESSCONTROL rows when a caller passes execute a function name and an
 * IndexedRecord. The constructor maps each of the ten function names to an index, and execute
 * switches on that index to one method. That method prepares a statement, binds record slots (0
 * ID, 1 instance PK, 2 product entity ID, 3 next process time, 4 last update time, 5 last update
 * user) to placeholders, runs it, and hands the statement back through returnPreparedStatement.
 * Writes and existence checks turn a zero row count or an empty result into NoSuchEntityException.
 * Finders return the ResultSet wrapped by createCCIRecord, and SQL failures leave as a
 * ResourceException built by createResourceException.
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

public class ProcessControlBeanFunctionSet_1ef2da8b extends WSResourceAdapterBase implements DataAccessFunctionSet {

    /**
     * Inserts one row, binding slot N to parameter N+1. A slot of the wrong type throws
     * ClassCastException. Only SQLException is caught and wrapped here, so the ClassCastException
     * reaches the caller unwrapped.
     */
    public void Create(IndexedRecord inputRecord, Object con, WSInteractionSpec ispec)
	throws ResourceException {

	PreparedStatement st = null;
		
	try {
	    String stmtString = "INSERT INTO PROCESSCONTROL (PROCESSCON_ID, PROCESSCON_INST_PK, PRODENTITY_ID, NEXT_PROCESS_DT, LAST_UPDATE_DT, LAST_UPDATE_USER) VALUES (?, ?, ?, ?, ?, ?)";
	    st = prepareStatement(con, stmtString);

	    Long f_0 = (Long) inputRecord.get(0);
		
	    // A null slot binds SQL NULL with the column's JDBC type (DECIMAL for the Long columns,
	    // VARCHAR for strings, TIMESTAMP for times), because setLong takes a primitive and cannot
	    // carry null.
	    if (f_0 != null) {
		st.setLong(1, f_0.longValue());
	    }
	    else {
		st.setNull(1, Types.DECIMAL);
	    }

	    String f_1 = (String) inputRecord.get(1);
		
	    if (f_1 != null) {
		st.setString(2, f_1);
	    }
	    else {
		st.setNull(2, Types.VARCHAR);
	    }

	    Long f_2 = (Long) inputRecord.get(2);
		
	    if (f_2 != null) {
		st.setLong(3, f_2.longValue());
	    }
	    else {
		st.setNull(3, Types.DECIMAL);
	    }

	    Timestamp f_3 = (Timestamp) inputRecord.get(3);
		
	    if (f_3 != null) {
		st.setTimestamp(4, f_3);
	    }
	    else {
		st.setNull(4, Types.TIMESTAMP);
	    }

	    Timestamp f_4 = (Timestamp) inputRecord.get(4);
		
	    if (f_4 != null) {
		st.setTimestamp(5, f_4);
	    }
	    else {
		st.setNull(5, Types.TIMESTAMP);
	    }

	    String f_5 = (String) inputRecord.get(5);
		
	    if (f_5 != null) {
		st.setString(6, f_5);
	    }
	    else {
		st.setNull(6, Types.VARCHAR);
	    }

	    int rowsAffected = executeUpdate(con, st);
		
	    // Zero affected rows is reported the same way as in Remove and Store, as
	    // NoSuchEntityException wrapped in a ResourceException.
	    if (rowsAffected == 0) {
		throw (ResourceException) createResourceException(new NoSuchEntityException(), getClass());
	    }
	} catch (SQLException e) {
	    // Only SQLException is translated here; the ResourceException thrown above passes straight
	    // through, and finally still returns the statement in both cases.
	    throw (ResourceException) createResourceException(e, getClass());
	} finally {
	    // Runs on success and on failure so the statement always goes back. An SQLException while
	    // returning it is dropped so it cannot replace the exception already in flight.
	    try {
		if (st != null) {
		    returnPreparedStatement(con, st);
		}
	    } catch (SQLException ignored) { }
	}
    }

	

    public void Remove(IndexedRecord inputRecord, Object con, WSInteractionSpec ispec)
	throws ResourceException {

	PreparedStatement st = null;
		
	try {
	    // The key is the only bound value. A null key binds NULL, and PROCESSCON_ID = NULL matches
	    // no row in SQL, so the delete affects zero rows and ends in NoSuchEntityException.
	    String stmtString = "DELETE FROM PROCESSCONTROL  WHERE PROCESSCON_ID = ?";
	    st = prepareStatement(con, stmtString);

	    Long f_0 = (Long) inputRecord.get(0);
		
	    if (f_0 != null) {
		st.setLong(1, f_0.longValue());
	    }
	    else {
		st.setNull(1, Types.DECIMAL);
	    }

	    int rowsAffected = executeUpdate(con, st);
		
	    if (rowsAffected == 0) {
		throw (ResourceException) createResourceException(new NoSuchEntityException(), getClass());
	    }
	} catch (SQLException e) {
	    throw (ResourceException) createResourceException(e, getClass());
	} finally {
	    try {
		if (st != null) {
		    returnPreparedStatement(con, st);
		}
	    } catch (SQLException ignored) { }
	}
    }

	

    public void Store(IndexedRecord inputRecord, Object con, WSInteractionSpec ispec)
	throws ResourceException {

	PreparedStatement st = null;
		
	try {
	    // Placeholders list the SET columns first and the key last, so record slot 0 binds to
	    // parameter 6 and slots 1 to 5 bind to parameters 1 to 5. Reordering the SQL columns means
	    // changing every index below.
	    String stmtString = "UPDATE PROCESSCONTROL  SET PROCESSCON_INST_PK = ?, PRODENTITY_ID = ?, NEXT_PROCESS_DT = ?, LAST_UPDATE_DT = ?, LAST_UPDATE_USER = ? WHERE PROCESSCON_ID = ?";
	    st = prepareStatement(con, stmtString);

	    Long f_0 = (Long) inputRecord.get(0);
		
	    if (f_0 != null) {
		// Slot 0, the key, goes to parameter 6, the WHERE placeholder.
		st.setLong(6, f_0.longValue());
	    }
	    else {
		st.setNull(6, Types.DECIMAL);
	    }

	    String f_1 = (String) inputRecord.get(1);
		
	    if (f_1 != null) {
		st.setString(1, f_1);
	    }
	    else {
		st.setNull(1, Types.VARCHAR);
	    }

	    Long f_2 = (Long) inputRecord.get(2);
		
	    if (f_2 != null) {
		st.setLong(2, f_2.longValue());
	    }
	    else {
		st.setNull(2, Types.DECIMAL);
	    }

	    Timestamp f_3 = (Timestamp) inputRecord.get(3);
		
	    if (f_3 != null) {
		st.setTimestamp(3, f_3);
	    }
	    else {
		st.setNull(3, Types.TIMESTAMP);
	    }

	    Timestamp f_4 = (Timestamp) inputRecord.get(4);
		
	    if (f_4 != null) {
		st.setTimestamp(4, f_4);
	    }
	    else {
		st.setNull(4, Types.TIMESTAMP);
	    }

	    String f_5 = (String) inputRecord.get(5);
		
	    if (f_5 != null) {
		st.setString(5, f_5);
	    }
	    else {
		st.setNull(5, Types.VARCHAR);
	    }

	    int rowsAffected = executeUpdate(con, st);
		
	    // Zero rows means no row has this key, which includes the case of a null key.
	    if (rowsAffected == 0) {
		throw (ResourceException) createResourceException(new NoSuchEntityException(), getClass());
	    }
	} catch (SQLException e) {
	    throw (ResourceException) createResourceException(e, getClass());
	} finally {
	    try {
		if (st != null) {
		    returnPreparedStatement(con, st);
		}
	    } catch (SQLException ignored) { }
	}
    }

	

    public void StoreUsingOCC(IndexedRecord inputRecord, Object con, WSInteractionSpec ispec)
	throws ResourceException {

	PreparedStatement st = null;
		
	try {
	    // Same SQL and bindings as Store, and the WHERE clause holds only the key, so the update
	    // matches on the key alone.
	    String stmtString = "UPDATE PROCESSCONTROL  SET PROCESSCON_INST_PK = ?, PRODENTITY_ID = ?, NEXT_PROCESS_DT = ?, LAST_UPDATE_DT = ?, LAST_UPDATE_USER = ? WHERE PROCESSCON_ID = ?";
	    st = prepareStatement(con, stmtString);

	    Long f_0 = (Long) inputRecord.get(0);
		
	    if (f_0 != null) {
		// As in Store, the key binds to the last placeholder.
		st.setLong(6, f_0.longValue());
	    }
	    else {
		st.setNull(6, Types.DECIMAL);
	    }

	    String f_1 = (String) inputRecord.get(1);
		
	    if (f_1 != null) {
		st.setString(1, f_1);
	    }
	    else {
		st.setNull(1, Types.VARCHAR);
	    }

	    Long f_2 = (Long) inputRecord.get(2);
		
	    if (f_2 != null) {
		st.setLong(2, f_2.longValue());
	    }
	    else {
		st.setNull(2, Types.DECIMAL);
	    }

	    Timestamp f_3 = (Timestamp) inputRecord.get(3);
		
	    if (f_3 != null) {
		st.setTimestamp(3, f_3);
	    }
	    else {
		st.setNull(3, Types.TIMESTAMP);
	    }

	    Timestamp f_4 = (Timestamp) inputRecord.get(4);
		
	    if (f_4 != null) {
		st.setTimestamp(4, f_4);
	    }
	    else {
		st.setNull(4, Types.TIMESTAMP);
	    }

	    String f_5 = (String) inputRecord.get(5);
		
	    if (f_5 != null) {
		st.setString(5, f_5);
	    }
	    else {
		st.setNull(5, Types.VARCHAR);
	    }


	    ispec.getOldRecord();
	    int rowsAffected = executeUpdate(con, st);
		
	    if (rowsAffected == 0) {
		throw (ResourceException) createResourceException(new NoSuchEntityException(), getClass());
	    }
	} catch (SQLException e) {
	    throw (ResourceException) createResourceException(e, getClass());
	} finally {
	    try {
		if (st != null) {
		    returnPreparedStatement(con, st);
		}
	    } catch (SQLException ignored) { }
	}
    }

	

    public Record FindByPrimaryKey(IndexedRecord inputRecord, Object con, WSInteractionSpec ispec)
	throws ResourceException {

	PreparedStatement st = null;
	ResultSet rs = null;
	try {
	    // Selects all six columns in record slot order, the same layout that the injector's
	    // ejbCreate and ejbStore fill.
	    String stmtString = " SELECT T1.PROCESSCON_ID, T1.PROCESSCON_INST_PK, T1.PRODENTITY_ID, T1.NEXT_PROCESS_DT, T1.LAST_UPDATE_DT, T1.LAST_UPDATE_USER FROM PROCESSCONTROL  T1 WHERE T1.PROCESSCON_ID = ?";
	    st = prepareStatement(con, stmtString);

	    Long f_0 = (Long) inputRecord.get(0);
		
	    if (f_0 != null) {
		st.setLong(1, f_0.longValue());
	    }
	    else {
		st.setNull(1, Types.DECIMAL);
	    }

	    // Only the failure path returns the statement. On success the statement stays checked out
	    // while createCCIRecord builds the output Record from the ResultSet.
	    rs = executeQuery(con, st);
	} catch (Throwable ex) {
	    try {
		if (st != null) {
		    returnPreparedStatement(con, st);
		}
	    } catch (SQLException ignored) { }
	    throw (ResourceException) createResourceException(ex, getClass());
	}
	// createCCIRecord receives the ResultSet before any row is read, and turning it into a Record,
	// including an empty result, is left to that inherited method.
	return this.createCCIRecord(con, rs);
    }

	

    public Record FindByPrimaryKey444Update(IndexedRecord inputRecord, Object con, WSInteractionSpec ispec)
	throws ResourceException {

	PreparedStatement st = null;
	ResultSet rs = null;
	try {
	    // Same query as FindByPrimaryKey with FOR READ ONLY added, which tells DB2 the cursor will
	    // not be used for positioned updates.
	    String stmtString = " SELECT T1.PROCESSCON_ID, T1.PROCESSCON_INST_PK, T1.PRODENTITY_ID, T1.NEXT_PROCESS_DT, T1.LAST_UPDATE_DT, T1.LAST_UPDATE_USER FROM PROCESSCONTROL  T1 WHERE T1.PROCESSCON_ID = ? FOR READ ONLY ";
	    st = prepareStatement(con, stmtString);

	    Long f_0 = (Long) inputRecord.get(0);
		
	    if (f_0 != null) {
		st.setLong(1, f_0.longValue());
	    }
	    else {
		st.setNull(1, Types.DECIMAL);
	    }

	    rs = executeQuery(con, st);
	} catch (Throwable ex) {
	    try {
		if (st != null) {
		    returnPreparedStatement(con, st);
		}
	    } catch (SQLException ignored) { }
	    throw (ResourceException) createResourceException(ex, getClass());
	}
	return this.createCCIRecord(con, rs);
    }

	

    public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord inputRecord, Object con, WSInteractionSpec ispec)
	throws ResourceException {

	PreparedStatement st = null;
	ResultSet rs = null;
	try {
	    // Adds WITH RR (repeatable read) and USE AND KEEP UPDATE LOCKS, so DB2 takes update locks
	    // on the row it reads and holds them under repeatable-read isolation until the transaction
	    // ends.
	    String stmtString = " SELECT T1.PROCESSCON_ID, T1.PROCESSCON_INST_PK, T1.PRODENTITY_ID, T1.NEXT_PROCESS_DT, T1.LAST_UPDATE_DT, T1.LAST_UPDATE_USER FROM PROCESSCONTROL  T1 WHERE T1.PROCESSCON_ID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
	    st = prepareStatement(con, stmtString);

	    Long f_0 = (Long) inputRecord.get(0);
		
	    if (f_0 != null) {
		st.setLong(1, f_0.longValue());
	    }
	    else {
		st.setNull(1, Types.DECIMAL);
	    }

	    rs = executeQuery(con, st);
	} catch (Throwable ex) {
	    try {
		if (st != null) {
		    returnPreparedStatement(con, st);
		}
	    } catch (SQLException ignored) { }
	    throw (ResourceException) createResourceException(ex, getClass());
	}
	return this.createCCIRecord(con, rs);
    }

	

    public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord inputRecord, Object con, WSInteractionSpec ispec)
	throws ResourceException {

	PreparedStatement st = null;
	ResultSet rs = null;
	try {
	    // Same as the RR finder but with WITH RS (read stability), which also keeps update locks
	    // on the returned row at a weaker isolation level.
	    String stmtString = " SELECT T1.PROCESSCON_ID, T1.PROCESSCON_INST_PK, T1.PRODENTITY_ID, T1.NEXT_PROCESS_DT, T1.LAST_UPDATE_DT, T1.LAST_UPDATE_USER FROM PROCESSCONTROL  T1 WHERE T1.PROCESSCON_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
	    st = prepareStatement(con, stmtString);

	    Long f_0 = (Long) inputRecord.get(0);
		
	    if (f_0 != null) {
		st.setLong(1, f_0.longValue());
	    }
	    else {
		st.setNull(1, Types.DECIMAL);
	    }

	    rs = executeQuery(con, st);
	} catch (Throwable ex) {
	    try {
		if (st != null) {
		    returnPreparedStatement(con, st);
		}
	    } catch (SQLException ignored) { }
	    throw (ResourceException) createResourceException(ex, getClass());
	}
	return this.createCCIRecord(con, rs);
    }

	

    /**
     * Maps function names to the case labels in execute. It is filled once in the constructor and
     * only read afterwards, so the names and numbers here must stay in step with the switch.
     */
    private HashMap functionHash = null;
    public ProcessControlBeanFunctionSet_1ef2da8b() {
	super();
	functionHash = new HashMap(10);

	functionHash.put("Create", new java.lang.Integer(0));
	functionHash.put("Remove", new java.lang.Integer(1));
	functionHash.put("Store", new java.lang.Integer(2));
	functionHash.put("StoreUsingOCC", new java.lang.Integer(3));
	functionHash.put("FindByPrimaryKey", new java.lang.Integer(4));
	functionHash.put("FindByPrimaryKey444Update", new java.lang.Integer(5));
	functionHash.put("FindByPrimaryKeyForUpdateWithRR", new java.lang.Integer(6));
	functionHash.put("FindByPrimaryKeyForUpdateWithRS", new java.lang.Integer(7));
	functionHash.put("ReadReadChecking", new java.lang.Integer(8));
	functionHash.put("ReadReadCheckingForUpdate", new java.lang.Integer(9));
    }

	/**
	 * Precondition: ispec's function name must be one of the ten keys put in functionHash. Only
	 * cases 4 to 7, the finders, set output, and the other six return null. For example,
	 * FindByPrimaryKeyForUpdateWithRR maps to 6 and returns that finder's Record.
	 */
	public Record execute(WSInteractionSpec ispec,
						  IndexedRecord inputRecord, Object connection) throws ResourceException {
		Record output = null;

		// dispatch on the function name registered in functionHash
		switch (((Integer) this.functionHash.get(ispec.getFunctionName())).intValue()) {
		case 0:
		       this.Create(inputRecord, connection, ispec);
		       break;
		case 1:
		       this.Remove(inputRecord, connection, ispec);
		       break;
		case 2:
		       this.Store(inputRecord, connection, ispec);
		       break;
		case 3:
		       this.StoreUsingOCC(inputRecord, connection, ispec);
		       break;
		case 4:
		       output = this.FindByPrimaryKey(inputRecord, connection, ispec);
		       break;
		case 5:
		       output = this.FindByPrimaryKey444Update(inputRecord, connection, ispec);
		       break;
		case 6:
		       output = this.FindByPrimaryKeyForUpdateWithRR(inputRecord, connection, ispec);
		       break;
		case 7:
		       output = this.FindByPrimaryKeyForUpdateWithRS(inputRecord, connection, ispec);
		       break;
		case 8:
		       this.ReadReadChecking(inputRecord, connection, ispec);
		       break;
		case 9:
		       this.ReadReadCheckingForUpdate(inputRecord, connection, ispec);
		       break;
		}
		return output;
	}
		

    /**
     * Runs the existence query. A missing row is reported as NoSuchEntityException, wrapped in a
     * ResourceException.
     */
    public void ReadReadChecking(IndexedRecord inputRecord, Object con, WSInteractionSpec ispec)
	throws ResourceException {

	PreparedStatement st = null;
		
	try {
	    // SELECT 1 only tests that a row with the key exists, and no column values are read.
	    String stmtString = " SELECT 1 FROM PROCESSCONTROL  T1 WHERE T1.PROCESSCON_ID = ?";
	    st = prepareStatement(con, stmtString);

	    Long f_0 = (Long) inputRecord.get(0);
		
	    if (f_0 != null) {
		st.setLong(1, f_0.longValue());
	    }
	    else {
		st.setNull(1, Types.DECIMAL);
	    }

	    ResultSet rs = executeQuery(con, st);
	    // An empty result means no row has this key, and it is reported as NoSuchEntityException.
	    if (!rs.next()) {
		throw (ResourceException) createResourceException(new NoSuchEntityException(), getClass());
	    }
	} catch (SQLException e) {
	    throw (ResourceException) createResourceException(e, getClass());
	} finally {
	    try {
		if (st != null) {
		    returnPreparedStatement(con, st);
		}
	    } catch (SQLException ignored) { }
	}
    }

	

    public void ReadReadCheckingForUpdate(IndexedRecord inputRecord, Object con, WSInteractionSpec ispec)
	throws ResourceException {

	PreparedStatement st = null;
		
	try {
	    // Same existence test as ReadReadChecking, but under read stability with update locks kept
	    // on the matched row.
	    String stmtString = " SELECT 1 FROM PROCESSCONTROL  T1 WHERE T1.PROCESSCON_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
	    st = prepareStatement(con, stmtString);

	    Long f_0 = (Long) inputRecord.get(0);
		
	    if (f_0 != null) {
		st.setLong(1, f_0.longValue());
	    }
	    else {
		st.setNull(1, Types.DECIMAL);
	    }

	    ResultSet rs = executeQuery(con, st);
	    if (!rs.next()) {
		throw (ResourceException) createResourceException(new NoSuchEntityException(), getClass());
	    }
	} catch (SQLException e) {
	    throw (ResourceException) createResourceException(e, getClass());
	} finally {
	    try {
		if (st != null) {
		    returnPreparedStatement(con, st);
		}
	    } catch (SQLException ignored) { }
	}
    }

	

}
