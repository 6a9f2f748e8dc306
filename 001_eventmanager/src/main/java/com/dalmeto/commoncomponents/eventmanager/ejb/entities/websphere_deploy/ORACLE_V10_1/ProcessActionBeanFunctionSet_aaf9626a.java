/*
 * Maps a seven-column PROCESSACTION row between an indexed record and Oracle SQL through JDBC
 * prepared statements: insert, delete, update by key, select by key with or without a row lock,
 * and existence checks. The constructor fills functionHash with eight function names mapped to
 * 0–7, and execute looks up the interaction spec's function name there and switches to the
 * matching method. Each method reads the key from record index 0 and, where it writes the row, the
 * other columns from indices 1–6, binding nulls as typed SQL NULLs. Statements come from and go
 * back to the connection through the inherited prepareStatement and returnPreparedStatement, and
 * SQL failures leave as ResourceException through createResourceException. Only the two finders
 * return a record, built from the open result set.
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

public class ProcessActionBeanFunctionSet_aaf9626a
	extends
		WSResourceAdapterBase
	implements
		DataAccessFunctionSet {

	/**
	 * Maps each function name accepted by execute to its switch case number; filled once by the
	 * constructor and only read afterward.
	 */
	private HashMap functionHash = new HashMap(8); //setting the initial size to 8

	public void Create(IndexedRecord iRec, Object mConnection, WSInteractionSpec iSpec)
		throws ResourceException {

		PreparedStatement pStmt=null; 
		String sql=null;

		try {
			// Column order in the VALUES list matches record indices 0–6, so parameter n takes
			// iRec.get(n-1).
			sql="INSERT INTO PROCESSACTION (PROCESSACTION_ID, PROCESSCON_ID, ENTITYEVENTCAT_ID, NEXT_PROCESS_DT, EVENT_STATUS, LAST_UPDATE_DT, LAST_UPDATE_USER) VALUES (?, ?, ?, ?, ?, ?, ?)";
			pStmt=prepareStatement(mConnection, sql);
	
			Long theProcessActionId=(Long)iRec.get(0);
			// A null value is bound as SQL NULL of DECIMAL type rather than skipped, since every
			// placeholder must be set before execution; the same pattern repeats for each column,
			// with TIMESTAMP or VARCHAR as the null type for date and text fields.
			if (theProcessActionId !=null) {
				pStmt.setLong(1,theProcessActionId.longValue());
			} else {
				pStmt.setNull(1, Types.DECIMAL);
			}
			Long theProcessConId=(Long)iRec.get(1);
			if (theProcessConId !=null) {
				pStmt.setLong(2,theProcessConId.longValue());
			} else {
				pStmt.setNull(2, Types.DECIMAL);
			}
			Long theEntityEventCatId=(Long)iRec.get(2);
			if (theEntityEventCatId !=null) {
				pStmt.setLong(3,theEntityEventCatId.longValue());
			} else {
				pStmt.setNull(3, Types.DECIMAL);
			}
			Timestamp theNextProcessDt=(Timestamp)iRec.get(3);
			if (theNextProcessDt !=null) {
				pStmt.setTimestamp(4,theNextProcessDt);
			} else {
				pStmt.setNull(4, Types.TIMESTAMP);
			}
			Long theEventStatus=(Long)iRec.get(4);
			if (theEventStatus !=null) {
				pStmt.setLong(5,theEventStatus.longValue());
			} else {
				pStmt.setNull(5, Types.DECIMAL);
			}
			Timestamp theLastUpdateDt=(Timestamp)iRec.get(5);
			if (theLastUpdateDt !=null) {
				pStmt.setTimestamp(6,theLastUpdateDt);
			} else {
				pStmt.setNull(6, Types.TIMESTAMP);
			}
			String theLastUpdateUser=(String)iRec.get(6);
			if (theLastUpdateUser !=null) {
				pStmt.setString(7,theLastUpdateUser);
			} else {
				pStmt.setNull(7, Types.VARCHAR);
			}

			// executeUpdate returns the affected row count; an insert reporting zero rows is
			// turned into NoSuchEntityException wrapped as a ResourceException.
			int updateCount=executeUpdate(mConnection, pStmt);
			if( updateCount == 0 )
			{
				throw createResourceException( new NoSuchEntityException(), this.getClass() );
			}

		} catch (SQLException e) {
			// Only SQLException is wrapped here; a ClassCastException from a record slot holding
			// the wrong type leaves the method unwrapped.
			throw createResourceException(e, this.getClass());
		} finally {
			// The statement is handed back on success and failure alike; an error while returning
			// it is dropped so it cannot replace an exception already thrown or fail a completed
			// insert.
			try {if (pStmt!=null) {returnPreparedStatement(mConnection,pStmt);}} catch (SQLException ignoreEx) {}
		}
	}

	public void Remove(IndexedRecord iRec, Object mConnection, WSInteractionSpec iSpec)
		throws ResourceException {

		PreparedStatement pStmt=null; 
		String sql=null;

		try {
			// Only the key at index 0 is read; the other record slots are ignored.
			sql="DELETE FROM PROCESSACTION  WHERE PROCESSACTION_ID = ?";
			pStmt=prepareStatement(mConnection, sql);
	
			Long theProcessActionId=(Long)iRec.get(0);
			if (theProcessActionId !=null) {
				pStmt.setLong(1,theProcessActionId.longValue());
			} else {
				pStmt.setNull(1, Types.DECIMAL);
			}

			// Zero deleted rows, including when the key is null because PROCESSACTION_ID = NULL
			// matches nothing in SQL, is reported as NoSuchEntityException.
			int updateCount=executeUpdate(mConnection, pStmt);
			if( updateCount == 0 )
			{
				throw createResourceException( new NoSuchEntityException(), this.getClass() );
			}

		} catch (SQLException e) {
			throw createResourceException(e, this.getClass());
		} finally {
			try {if (pStmt!=null) {returnPreparedStatement(mConnection,pStmt);}} catch (SQLException ignoreEx) {}
		}
	}

	public void Store(IndexedRecord iRec, Object mConnection, WSInteractionSpec iSpec)
		throws ResourceException {

		PreparedStatement pStmt=null; 
		String sql=null;

		try {
			// The key comes last in this statement, so binding differs from Create: iRec.get(0)
			// goes to parameter 7 and iRec.get(1) through iRec.get(6) go to parameters 1 through
			// 6. For example, a record (42, 7, 3, t, 1, u, "x") sets PROCESSCON_ID = 7 and the
			// other columns, WHERE PROCESSACTION_ID = 42.
			sql="UPDATE PROCESSACTION  SET PROCESSCON_ID = ?, ENTITYEVENTCAT_ID = ?, NEXT_PROCESS_DT = ?, EVENT_STATUS = ?, LAST_UPDATE_DT = ?, LAST_UPDATE_USER = ? WHERE PROCESSACTION_ID = ?";
			pStmt=prepareStatement(mConnection, sql);
	
			Long theProcessActionId=(Long)iRec.get(0);
			if (theProcessActionId !=null) {
				pStmt.setLong(7,theProcessActionId.longValue());
			} else {
				pStmt.setNull(7, Types.DECIMAL);
			}
			Long theProcessConId=(Long)iRec.get(1);
			if (theProcessConId !=null) {
				pStmt.setLong(1,theProcessConId.longValue());
			} else {
				pStmt.setNull(1, Types.DECIMAL);
			}
			Long theEntityEventCatId=(Long)iRec.get(2);
			if (theEntityEventCatId !=null) {
				pStmt.setLong(2,theEntityEventCatId.longValue());
			} else {
				pStmt.setNull(2, Types.DECIMAL);
			}
			Timestamp theNextProcessDt=(Timestamp)iRec.get(3);
			if (theNextProcessDt !=null) {
				pStmt.setTimestamp(3,theNextProcessDt);
			} else {
				pStmt.setNull(3, Types.TIMESTAMP);
			}
			Long theEventStatus=(Long)iRec.get(4);
			if (theEventStatus !=null) {
				pStmt.setLong(4,theEventStatus.longValue());
			} else {
				pStmt.setNull(4, Types.DECIMAL);
			}
			Timestamp theLastUpdateDt=(Timestamp)iRec.get(5);
			if (theLastUpdateDt !=null) {
				pStmt.setTimestamp(5,theLastUpdateDt);
			} else {
				pStmt.setNull(5, Types.TIMESTAMP);
			}
			String theLastUpdateUser=(String)iRec.get(6);
			if (theLastUpdateUser !=null) {
				pStmt.setString(6,theLastUpdateUser);
			} else {
				pStmt.setNull(6, Types.VARCHAR);
			}

			// Zero updated rows means no row had this key, or the key was null, and is reported as
			// NoSuchEntityException.
			int updateCount=executeUpdate(mConnection, pStmt);
			if( updateCount == 0 )
			{
				throw createResourceException( new NoSuchEntityException(), this.getClass() );
			}
			} catch (SQLException e) {
			throw createResourceException(e, this.getClass());
		} finally {
			try {if (pStmt!=null) {returnPreparedStatement(mConnection,pStmt);}} catch (SQLException ignoreEx) {}
		}
	}

	public void StoreUsingOCC(IndexedRecord iRec, Object mConnection, WSInteractionSpec iSpec)
		throws ResourceException {

		PreparedStatement pStmt=null; 
		String sql=null;

		try {
			// Same statement and bindings as Store; the WHERE clause tests only the key, so no
			// other column value is compared.
			sql="UPDATE PROCESSACTION  SET PROCESSCON_ID = ?, ENTITYEVENTCAT_ID = ?, NEXT_PROCESS_DT = ?, EVENT_STATUS = ?, LAST_UPDATE_DT = ?, LAST_UPDATE_USER = ? WHERE PROCESSACTION_ID = ?";
			pStmt=prepareStatement(mConnection, sql);
	
			Long theProcessActionId=(Long)iRec.get(0);
			if (theProcessActionId !=null) {
				pStmt.setLong(7,theProcessActionId.longValue());
			} else {
				pStmt.setNull(7, Types.DECIMAL);
			}
			Long theProcessConId=(Long)iRec.get(1);
			if (theProcessConId !=null) {
				pStmt.setLong(1,theProcessConId.longValue());
			} else {
				pStmt.setNull(1, Types.DECIMAL);
			}
			Long theEntityEventCatId=(Long)iRec.get(2);
			if (theEntityEventCatId !=null) {
				pStmt.setLong(2,theEntityEventCatId.longValue());
			} else {
				pStmt.setNull(2, Types.DECIMAL);
			}
			Timestamp theNextProcessDt=(Timestamp)iRec.get(3);
			if (theNextProcessDt !=null) {
				pStmt.setTimestamp(3,theNextProcessDt);
			} else {
				pStmt.setNull(3, Types.TIMESTAMP);
			}
			Long theEventStatus=(Long)iRec.get(4);
			if (theEventStatus !=null) {
				pStmt.setLong(4,theEventStatus.longValue());
			} else {
				pStmt.setNull(4, Types.DECIMAL);
			}
			Timestamp theLastUpdateDt=(Timestamp)iRec.get(5);
			if (theLastUpdateDt !=null) {
				pStmt.setTimestamp(5,theLastUpdateDt);
			} else {
				pStmt.setNull(5, Types.TIMESTAMP);
			}
			String theLastUpdateUser=(String)iRec.get(6);
			if (theLastUpdateUser !=null) {
				pStmt.setString(6,theLastUpdateUser);
			} else {
				pStmt.setNull(6, Types.VARCHAR);
			}

			iSpec.getOldRecord(); 
			int updateCount=executeUpdate(mConnection, pStmt);
			// A missing key row gives zero updates and NoSuchEntityException, as in Store.
			if( updateCount == 0 )
			{
				throw createResourceException( new NoSuchEntityException(), this.getClass() );
			}
			} catch (SQLException e) {
			throw createResourceException(e, this.getClass());
		} finally {
			try {if (pStmt!=null) {returnPreparedStatement(mConnection,pStmt);}} catch (SQLException ignoreEx) {}
		}
	}

	public Record FindByPrimaryKey(IndexedRecord iRec, Object mConnection, WSInteractionSpec iSpec)
		throws ResourceException {

		PreparedStatement pStmt=null; 
		ResultSet resultSet=null;
		String sql=null;

		try {
			// Select list order matches record indices 0–6, so the record built from this result
			// set has the same layout that Create and Store read.
			sql=" SELECT T1.PROCESSACTION_ID, T1.PROCESSCON_ID, T1.ENTITYEVENTCAT_ID, T1.NEXT_PROCESS_DT, T1.EVENT_STATUS, T1.LAST_UPDATE_DT, T1.LAST_UPDATE_USER FROM PROCESSACTION  T1 WHERE T1.PROCESSACTION_ID = ?";
			pStmt=prepareStatement(mConnection, sql);
	
			Long theProcessActionId=(Long)iRec.get(0);
			if (theProcessActionId !=null) {
				pStmt.setLong(1,theProcessActionId.longValue());
			} else {
				pStmt.setNull(1, Types.DECIMAL);
			}

			// The ResultSet is not read here; createCCIRecord builds the returned Record from it
			// after the try block.
			resultSet=executeQuery(mConnection, pStmt);

		} catch (Throwable e) {
			// the statement is only handed back on failure; on success the record still reads from it
			try {if (pStmt!=null) {returnPreparedStatement(mConnection,pStmt);}} catch (SQLException ignoreEx) {}
			// Catching Throwable means a ClassCastException from the key slot is wrapped as
			// ResourceException too, unlike in the write methods.
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(mConnection, resultSet);
	}

	public Record FindByPrimaryKey444Update(IndexedRecord iRec, Object mConnection, WSInteractionSpec iSpec)
		throws ResourceException {

		PreparedStatement pStmt=null; 
		ResultSet resultSet=null;
		String sql=null;

		try {
			// FOR UPDATE makes Oracle lock the selected row until the current transaction ends, so
			// other transactions cannot change it meanwhile; otherwise identical to
			// FindByPrimaryKey.
			sql=" SELECT T1.PROCESSACTION_ID, T1.PROCESSCON_ID, T1.ENTITYEVENTCAT_ID, T1.NEXT_PROCESS_DT, T1.EVENT_STATUS, T1.LAST_UPDATE_DT, T1.LAST_UPDATE_USER FROM PROCESSACTION  T1 WHERE T1.PROCESSACTION_ID = ? FOR UPDATE ";
			pStmt=prepareStatement(mConnection, sql);
	
			Long theProcessActionId=(Long)iRec.get(0);
			if (theProcessActionId !=null) {
				pStmt.setLong(1,theProcessActionId.longValue());
			} else {
				pStmt.setNull(1, Types.DECIMAL);
			}

			resultSet=executeQuery(mConnection, pStmt);

		} catch (Throwable e) {
			// As in FindByPrimaryKey, the statement goes back only on failure, since the returned
			// record still reads from it on success.
			try {if (pStmt!=null) {returnPreparedStatement(mConnection,pStmt);}} catch (SQLException ignoreEx) {}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(mConnection, resultSet);
	}

	/**
	 * Registers eight names with case numbers 0–7; these numbers must stay in step with the case
	 * labels in execute.
	 */
	public ProcessActionBeanFunctionSet_aaf9626a() {
		functionHash.put("Create", new Integer(0));
		functionHash.put("Remove", new Integer(1));
		functionHash.put("Store", new Integer(2));
		functionHash.put("StoreUsingOCC", new Integer(3));
		functionHash.put("FindByPrimaryKey", new Integer(4));
		functionHash.put("FindByPrimaryKey444Update", new Integer(5));
		functionHash.put("ReadReadChecking", new Integer(6));
		functionHash.put("ReadReadCheckingForUpdate", new Integer(7));
	}

	public Record execute(WSInteractionSpec iSpec, IndexedRecord iRec, Object mConnection)
		throws ResourceException {
		// The function name set by the caller on the interaction spec selects the operation.
		String functionName = iSpec.getFunctionName();
		Record oRec = null;

		// A name not put by the constructor makes get return null, and unboxing it throws
		// NullPointerException before any case runs.
		switch( ((Integer)functionHash.get(functionName)).intValue() )
		{
			case 0:	// Create
				Create(iRec, mConnection, iSpec);
				break;
			case 1:	// Remove
				Remove(iRec, mConnection, iSpec);
				break;
			case 2:	// Store
				Store(iRec, mConnection, iSpec);
				break;
			case 3:	// StoreUsingOCC
				StoreUsingOCC(iRec, mConnection, iSpec);
				break;
			case 4:	// FindByPrimaryKey
				oRec = FindByPrimaryKey(iRec, mConnection, iSpec);
				break;
			case 5:	// FindByPrimaryKey444Update
				oRec = FindByPrimaryKey444Update(iRec, mConnection, iSpec);
				break;
			case 6:	// ReadReadChecking
				ReadReadChecking(iRec, mConnection, iSpec);
				break;
			case 7:	// ReadReadCheckingForUpdate
				ReadReadCheckingForUpdate(iRec, mConnection, iSpec);
				break;
		}
		// Stays null for every case except the two finders, so callers of write or check functions
		// get null back.
		return oRec;
	}

	/**
	 * a key matching no row is reported as NoSuchEntityException, wrapped like a SQLException from
	 * the query
	 */
	public void ReadReadChecking(IndexedRecord iRec, Object mConnection, WSInteractionSpec iSpec)
		throws ResourceException {

		PreparedStatement pStmt=null; 
		String sql=null;

		try {
			// SELECT 1 tests only whether the key row exists, without fetching any column.
			sql=" SELECT 1 FROM PROCESSACTION  T1 WHERE T1.PROCESSACTION_ID = ?";
			pStmt=prepareStatement(mConnection, sql);
	
			Long theProcessActionId=(Long)iRec.get(0);
			if (theProcessActionId !=null) {
				pStmt.setLong(1,theProcessActionId.longValue());
			} else {
				pStmt.setNull(1, Types.DECIMAL);
			}

			// next() is false when no row matches, which also happens for a null key.
			if (!executeQuery(mConnection, pStmt).next())
				throw createResourceException(new NoSuchEntityException(), this.getClass());
		} catch (SQLException e) {
			throw createResourceException(e, this.getClass());
		} finally {
			try {if (pStmt!=null) {returnPreparedStatement(mConnection,pStmt);}} catch (SQLException ignoreEx) {}
		}
	}

	public void ReadReadCheckingForUpdate(IndexedRecord iRec, Object mConnection, WSInteractionSpec iSpec)
		throws ResourceException {

		PreparedStatement pStmt=null; 
		String sql=null;

		try {
			// Same existence test as ReadReadChecking, but FOR UPDATE also locks the found row
			// until the transaction ends.
			sql=" SELECT 1 FROM PROCESSACTION  T1 WHERE T1.PROCESSACTION_ID = ? FOR UPDATE ";
			pStmt=prepareStatement(mConnection, sql);
	
			Long theProcessActionId=(Long)iRec.get(0);
			if (theProcessActionId !=null) {
				pStmt.setLong(1,theProcessActionId.longValue());
			} else {
				pStmt.setNull(1, Types.DECIMAL);
			}

			// A missing row gives NoSuchEntityException, as in ReadReadChecking.
			if (!executeQuery(mConnection, pStmt).next())
				throw createResourceException(new NoSuchEntityException(), this.getClass());
		} catch (SQLException e) {
			throw createResourceException(e, this.getClass());
		} finally {
			try {if (pStmt!=null) {returnPreparedStatement(mConnection,pStmt);}} catch (SQLException ignoreEx) {}
		}
	}

}
