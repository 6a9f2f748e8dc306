/*
 * Holds the SQL for each persistence operation on the PROCESSACTION table and runs it over a
 * connection supplied by the caller. execute takes the function name carried by the
 * WSInteractionSpec, looks it up in functionHash (filled by the constructor) and switches to the
 * matching method. Each operation method reads its inputs from the IndexedRecord by position,
 * binds them to a statement from prepareStatement, and turns SQL failures and missing rows into
 * ResourceException through createResourceException. Index 0 is PROCESSACTION_ID and indexes 1 to
 * 6 are the other columns in table order. Write and check methods return their statement in a
 * finally block, while finders pass an open result set to createCCIRecord.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1;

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

public class ProcessActionBeanFunctionSet_aaf9626a extends WSResourceAdapterBase implements DataAccessFunctionSet {

	/**
	 * Maps each function name accepted by execute to its case number; filled once in the
	 * constructor and only read afterwards.
	 */
	private HashMap functionHash = new HashMap(10);
	public void Create(IndexedRecord indexedrecord, Object connection, WSInteractionSpec wsinteractionspec) throws ResourceException { 
		PreparedStatement preparedstatement = null;
		try {
			// Placeholders follow the column list, so record index n binds to parameter n+1; for
			// example index 3, NEXT_PROCESS_DT, goes to parameter 4.
			preparedstatement = prepareStatement(connection, "INSERT INTO PROCESSACTION (PROCESSACTION_ID, PROCESSCON_ID, ENTITYEVENTCAT_ID, NEXT_PROCESS_DT, EVENT_STATUS, LAST_UPDATE_DT, LAST_UPDATE_USER) VALUES (?, ?, ?, ?, ?, ?, ?)");
			//set data for PROCESSACTION_ID
			Long long1 = (Long) indexedrecord.get(0);
			// A null record value goes through setNull with a java.sql.Types code, because calling
			// longValue on a null Long would throw NullPointerException.
			if (long1 != null) { preparedstatement.setLong(1, long1.longValue()); } else { preparedstatement.setNull(1, 3); }
			//set data for PROCESSCON_ID
			Long long2 = (Long) indexedrecord.get(1);
			if (long2 != null) { preparedstatement.setLong(2, long2.longValue()); } else { preparedstatement.setNull(2, 3); }
			//set data for ENTITYEVENTCAT_ID
			Long long3 = (Long) indexedrecord.get(2);
			if (long3 != null) { preparedstatement.setLong(3, long3.longValue()); } else { preparedstatement.setNull(3, 3); }
			//set data for NEXT_PROCESS_DT
			Timestamp timestamp4 = (Timestamp) indexedrecord.get(3);
			if (timestamp4 != null) { preparedstatement.setTimestamp(4, timestamp4); } else {  preparedstatement.setNull(4, 93);  }
			//set data for EVENT_STATUS
			Long long5 = (Long) indexedrecord.get(4);
			if (long5 != null) { preparedstatement.setLong(5, long5.longValue()); } else { preparedstatement.setNull(5, 3); }
			//set data for LAST_UPDATE_DT
			Timestamp timestamp6 = (Timestamp) indexedrecord.get(5);
			if (timestamp6 != null) { preparedstatement.setTimestamp(6, timestamp6); } else {  preparedstatement.setNull(6, 93);  }
			//set data for LAST_UPDATE_USER
			String objectString7 = (String) indexedrecord.get(6);
			if (objectString7 != null) { preparedstatement.setString(7, objectString7); } else { preparedstatement.setNull(7, 12); }
			int i = executeUpdate(connection, preparedstatement);
			// An insert that reports zero affected rows is signalled the same way as a missing
			// entity.
			if (i == 0) throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
		} catch (SQLException e) {
			// Wrapping with this class keeps ResourceException as the only checked exception the
			// method throws.
			throw createResourceException(e, this.getClass());
		} finally {
			try {
				// The statement goes back through returnPreparedStatement after success and after
				// failure alike; an error while returning it is dropped so it cannot replace an
				// exception already being thrown.
				if(preparedstatement != null) returnPreparedStatement(connection, preparedstatement);
			} catch (SQLException e) {
				//	Ignore				
			}
		}

	}
	public void Remove(IndexedRecord indexedrecord, Object connection, WSInteractionSpec wsinteractionspec) throws ResourceException { 
		PreparedStatement preparedstatement = null;
		try {
			// Only record index 0 is read here, so the injector needs to fill just the key
			// position for a remove.
			preparedstatement = prepareStatement(connection, "DELETE FROM PROCESSACTION  WHERE PROCESSACTION_ID = ?");
			//set data for PROCESSACTION_ID
			Long long1 = (Long) indexedrecord.get(0);
			if (long1 != null) { preparedstatement.setLong(1, long1.longValue()); } else { preparedstatement.setNull(1, 3); }
			int i = executeUpdate(connection, preparedstatement);
			// Zero deleted rows means no row had this PROCESSACTION_ID, reported as
			// NoSuchEntityException.
			if (i == 0) throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
		} catch (SQLException e) {
			throw createResourceException(e, this.getClass());
		} finally {
			try {
				if(preparedstatement != null) returnPreparedStatement(connection, preparedstatement);
			} catch (SQLException e) {
				//	Ignore				
			}
		}

	}
	public void Store(IndexedRecord indexedrecord, Object connection, WSInteractionSpec wsinteractionspec) throws ResourceException { 
		PreparedStatement preparedstatement = null;
		try {
			// The key sits in the WHERE clause after the six SET placeholders, so it binds to
			// parameter 7. Record indexes 1 to 6 bind to parameters 1 to 6, one lower than in
			// Create; for example EVENT_STATUS at index 4 goes to parameter 4 here but parameter 5
			// in Create.
			preparedstatement = prepareStatement(connection, "UPDATE PROCESSACTION  SET PROCESSCON_ID = ?, ENTITYEVENTCAT_ID = ?, NEXT_PROCESS_DT = ?, EVENT_STATUS = ?, LAST_UPDATE_DT = ?, LAST_UPDATE_USER = ? WHERE PROCESSACTION_ID = ?");
			//set data for PROCESSACTION_ID in Where 
			Long long1 = (Long) indexedrecord.get(0);
			// Binding order does not matter to JDBC; the parameter number alone decides where a
			// value lands, which is why the key can be set first.
			if (long1 != null) { preparedstatement.setLong(7, long1.longValue()); } else { preparedstatement.setNull(7, 3); }
			//set data for PROCESSCON_ID
			Long long2 = (Long) indexedrecord.get(1);
			if (long2 != null) { preparedstatement.setLong(1, long2.longValue()); } else { preparedstatement.setNull(1, 3); }
			//set data for ENTITYEVENTCAT_ID
			Long long3 = (Long) indexedrecord.get(2);
			if (long3 != null) { preparedstatement.setLong(2, long3.longValue()); } else { preparedstatement.setNull(2, 3); }
			//set data for NEXT_PROCESS_DT
			Timestamp timestamp4 = (Timestamp) indexedrecord.get(3);
			if (timestamp4 != null) { preparedstatement.setTimestamp(3, timestamp4); } else {  preparedstatement.setNull(3, 93);  }
			//set data for EVENT_STATUS
			Long long5 = (Long) indexedrecord.get(4);
			if (long5 != null) { preparedstatement.setLong(4, long5.longValue()); } else { preparedstatement.setNull(4, 3); }
			//set data for LAST_UPDATE_DT
			Timestamp timestamp6 = (Timestamp) indexedrecord.get(5);
			if (timestamp6 != null) { preparedstatement.setTimestamp(5, timestamp6); } else {  preparedstatement.setNull(5, 93);  }
			//set data for LAST_UPDATE_USER
			String objectString7 = (String) indexedrecord.get(6);
			if (objectString7 != null) { preparedstatement.setString(6, objectString7); } else { preparedstatement.setNull(6, 12); }
			int i = executeUpdate(connection, preparedstatement);
			// An update that matched no row, for instance because the row was deleted meanwhile,
			// becomes NoSuchEntityException.
			if (i == 0) throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
		} catch (SQLException e) {
			throw createResourceException(e, this.getClass());
		} finally {
			try {
				if(preparedstatement != null) returnPreparedStatement(connection, preparedstatement);
			} catch (SQLException e) {
				//	Ignore				
			}
		}

	}
	public void StoreUsingOCC(IndexedRecord indexedrecord, Object connection, WSInteractionSpec wsinteractionspec) throws ResourceException { 
		PreparedStatement preparedstatement = null;
		try {
			// Same statement and parameter layout as Store, so any column change must be made in
			// both methods.
			preparedstatement = prepareStatement(connection, "UPDATE PROCESSACTION  SET PROCESSCON_ID = ?, ENTITYEVENTCAT_ID = ?, NEXT_PROCESS_DT = ?, EVENT_STATUS = ?, LAST_UPDATE_DT = ?, LAST_UPDATE_USER = ? WHERE PROCESSACTION_ID = ?");
			//set data for PROCESSACTION_ID in Where 
			Long long1 = (Long) indexedrecord.get(0);
			if (long1 != null) { preparedstatement.setLong(7, long1.longValue()); } else { preparedstatement.setNull(7, 3); }
			//set data for PROCESSCON_ID
			Long long2 = (Long) indexedrecord.get(1);
			if (long2 != null) { preparedstatement.setLong(1, long2.longValue()); } else { preparedstatement.setNull(1, 3); }
			//set data for ENTITYEVENTCAT_ID
			Long long3 = (Long) indexedrecord.get(2);
			if (long3 != null) { preparedstatement.setLong(2, long3.longValue()); } else { preparedstatement.setNull(2, 3); }
			//set data for NEXT_PROCESS_DT
			Timestamp timestamp4 = (Timestamp) indexedrecord.get(3);
			if (timestamp4 != null) { preparedstatement.setTimestamp(3, timestamp4); } else {  preparedstatement.setNull(3, 93);  }
			//set data for EVENT_STATUS
			Long long5 = (Long) indexedrecord.get(4);
			if (long5 != null) { preparedstatement.setLong(4, long5.longValue()); } else { preparedstatement.setNull(4, 3); }
			//set data for LAST_UPDATE_DT
			Timestamp timestamp6 = (Timestamp) indexedrecord.get(5);
			if (timestamp6 != null) { preparedstatement.setTimestamp(5, timestamp6); } else {  preparedstatement.setNull(5, 93);  }
			//set data for LAST_UPDATE_USER
			String objectString7 = (String) indexedrecord.get(6);
			if (objectString7 != null) { preparedstatement.setString(6, objectString7); } else { preparedstatement.setNull(6, 12); }
			wsinteractionspec.getOldRecord();
			int i = executeUpdate(connection, preparedstatement);
			if (i == 0) throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
		} catch (SQLException e) {
			throw createResourceException(e, this.getClass());
		} finally {
			try {
				if(preparedstatement != null) returnPreparedStatement(connection, preparedstatement);
			} catch (SQLException e) {
				//	Ignore				
			}
		}

	}
	/**
	 * Reads one row by key; on success the statement is not returned here, since the result set
	 * built from it is handed on open to createCCIRecord.
	 */
	public Record FindByPrimaryKey(IndexedRecord indexedrecord, Object connection, WSInteractionSpec wsinteractionspec) throws ResourceException { 
		PreparedStatement preparedstatement = null;

		ResultSet resultset = null;
		try {
			// Column order here must match the row positions the extractor registers,
			// PROCESSACTION_ID first through LAST_UPDATE_USER seventh.
			preparedstatement = prepareStatement(connection, " SELECT T1.PROCESSACTION_ID, T1.PROCESSCON_ID, T1.ENTITYEVENTCAT_ID, T1.NEXT_PROCESS_DT, T1.EVENT_STATUS, T1.LAST_UPDATE_DT, T1.LAST_UPDATE_USER FROM PROCESSACTION  T1 WHERE T1.PROCESSACTION_ID = ?");
			//set data for PROCESSACTION_ID
			Long long1 = (Long) indexedrecord.get(0);
			if (long1 != null) { preparedstatement.setLong(1, long1.longValue()); } else { preparedstatement.setNull(1, 3); }
			resultset = executeQuery(connection, preparedstatement);
		} catch (Throwable e) {
			// Catching Throwable means any failure, not only SQLException, releases the statement
			// before being rethrown wrapped as ResourceException.
			try {
				if(preparedstatement != null) returnPreparedStatement(connection, preparedstatement);
			} catch (SQLException e1) {
				//	Ignore				
			}
			throw createResourceException(e, this.getClass());
		}
		// No NoSuchEntityException is raised here for an absent key, unlike the read-checking
		// methods; the result set is passed on as returned by the query.
		return createCCIRecord(connection, resultset); 
	}
	/**
	 * Same lookup as FindByPrimaryKey, with FOR READ ONLY appended to the query.
	 */
	public Record FindByPrimaryKey444Update(IndexedRecord indexedrecord, Object connection, WSInteractionSpec wsinteractionspec) throws ResourceException { 
		PreparedStatement preparedstatement = null;

		ResultSet resultset = null;
		try {
			preparedstatement = prepareStatement(connection, " SELECT T1.PROCESSACTION_ID, T1.PROCESSCON_ID, T1.ENTITYEVENTCAT_ID, T1.NEXT_PROCESS_DT, T1.EVENT_STATUS, T1.LAST_UPDATE_DT, T1.LAST_UPDATE_USER FROM PROCESSACTION  T1 WHERE T1.PROCESSACTION_ID = ? FOR READ ONLY ");
			//set data for PROCESSACTION_ID
			Long long1 = (Long) indexedrecord.get(0);
			if (long1 != null) { preparedstatement.setLong(1, long1.longValue()); } else { preparedstatement.setNull(1, 3); }
			resultset = executeQuery(connection, preparedstatement);
		} catch (Throwable e) {
			try {
				if(preparedstatement != null) returnPreparedStatement(connection, preparedstatement);
			} catch (SQLException e1) {
				//	Ignore				
			}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, resultset); 
	}
	/**
	 * Same lookup, with the DB2 clause WITH RR USE AND KEEP UPDATE LOCKS, which reads under
	 * repeatable-read isolation and takes update locks on the rows read.
	 */
	public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord indexedrecord, Object connection, WSInteractionSpec wsinteractionspec) throws ResourceException { 
		PreparedStatement preparedstatement = null;

		ResultSet resultset = null;
		try {
			preparedstatement = prepareStatement(connection, " SELECT T1.PROCESSACTION_ID, T1.PROCESSCON_ID, T1.ENTITYEVENTCAT_ID, T1.NEXT_PROCESS_DT, T1.EVENT_STATUS, T1.LAST_UPDATE_DT, T1.LAST_UPDATE_USER FROM PROCESSACTION  T1 WHERE T1.PROCESSACTION_ID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS");
			//set data for PROCESSACTION_ID
			Long long1 = (Long) indexedrecord.get(0);
			if (long1 != null) { preparedstatement.setLong(1, long1.longValue()); } else { preparedstatement.setNull(1, 3); }
			resultset = executeQuery(connection, preparedstatement);
		} catch (Throwable e) {
			try {
				if(preparedstatement != null) returnPreparedStatement(connection, preparedstatement);
			} catch (SQLException e1) {
				//	Ignore				
			}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, resultset); 
	}
	/**
	 * Differs from the RR variant only in using RS, the DB2 read-stability isolation level.
	 */
	public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord indexedrecord, Object connection, WSInteractionSpec wsinteractionspec) throws ResourceException { 
		PreparedStatement preparedstatement = null;

		ResultSet resultset = null;
		try {
			preparedstatement = prepareStatement(connection, " SELECT T1.PROCESSACTION_ID, T1.PROCESSCON_ID, T1.ENTITYEVENTCAT_ID, T1.NEXT_PROCESS_DT, T1.EVENT_STATUS, T1.LAST_UPDATE_DT, T1.LAST_UPDATE_USER FROM PROCESSACTION  T1 WHERE T1.PROCESSACTION_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS");
			//set data for PROCESSACTION_ID
			Long long1 = (Long) indexedrecord.get(0);
			if (long1 != null) { preparedstatement.setLong(1, long1.longValue()); } else { preparedstatement.setNull(1, 3); }
			resultset = executeQuery(connection, preparedstatement);
		} catch (Throwable e) {
			try {
				if(preparedstatement != null) returnPreparedStatement(connection, preparedstatement);
			} catch (SQLException e1) {
				//	Ignore				
			}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, resultset); 
	}
	/**
	 * Case numbers must stay in step with the switch in execute, and names must be the exact
	 * strings expected from getFunctionName.
	 */
	public ProcessActionBeanFunctionSet_aaf9626a() {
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
	public Record execute(WSInteractionSpec wsinteractionspec, IndexedRecord indexedrecord, Object connection) throws ResourceException {
		// The name must be one of the keys registered in the constructor; functionHash holds no
		// entry for any other string.
		String str = wsinteractionspec.getFunctionName();
		Record record = null;
		switch (((Integer)functionHash.get(str)).intValue()) {
			case 0:
				Create(indexedrecord, connection, wsinteractionspec);
				break;
			case 1:
				Remove(indexedrecord, connection, wsinteractionspec);
				break;
			case 2:
				Store(indexedrecord, connection, wsinteractionspec);
				break;
			case 3:
				StoreUsingOCC(indexedrecord, connection, wsinteractionspec);
				break;
			case 4:
				// Only the four finder cases assign the record; the write and check cases leave it
				// null, so execute returns null for them.
				record = FindByPrimaryKey(indexedrecord, connection, wsinteractionspec);
				break;
			case 5:
				record = FindByPrimaryKey444Update(indexedrecord, connection, wsinteractionspec);
				break;
			case 6:
				record = FindByPrimaryKeyForUpdateWithRR(indexedrecord, connection, wsinteractionspec);
				break;
			case 7:
				record = FindByPrimaryKeyForUpdateWithRS(indexedrecord, connection, wsinteractionspec);
				break;
			case 8:
				// A failed check arrives as a ResourceException from the called method, not
				// through the returned record.
				ReadReadChecking(indexedrecord, connection, wsinteractionspec);
				break;
			case 9:
				ReadReadCheckingForUpdate(indexedrecord, connection, wsinteractionspec);
				break;
			default:
				break;
		}
		return record;
	}
	/**
	 * Checks that a row with the given key exists without loading its columns; SELECT 1 yields one
	 * row per match.
	 */
	public void ReadReadChecking(IndexedRecord indexedrecord, Object connection, WSInteractionSpec wsinteractionspec) throws ResourceException { 
		PreparedStatement preparedstatement = null;
		try {
			// A missing row (as a NoSuchEntityException) and an SQL failure are both wrapped by
			// createResourceException.
			preparedstatement = prepareStatement(connection, " SELECT 1 FROM PROCESSACTION  T1 WHERE T1.PROCESSACTION_ID = ?");
			//set data for PROCESSACTION_ID
			Long long1 = (Long) indexedrecord.get(0);
			if (long1 != null) { preparedstatement.setLong(1, long1.longValue()); } else { preparedstatement.setNull(1, 3); }
			// Only the first row is tested; an empty result means no entity.
			if (!executeQuery(connection, preparedstatement).next())
				throw createResourceException(new NoSuchEntityException(), this.getClass());
		} catch (SQLException e) {
			throw createResourceException(e, this.getClass());
		} finally {
			try {
				if(preparedstatement != null) returnPreparedStatement(connection, preparedstatement);
			} catch (SQLException e) {
				//	Ignore				
			}
		}

	}
	/**
	 * Existence check like ReadReadChecking, but the query reads under RS isolation and takes
	 * update locks on the row it finds.
	 */
	public void ReadReadCheckingForUpdate(IndexedRecord indexedrecord, Object connection, WSInteractionSpec wsinteractionspec) throws ResourceException { 
		PreparedStatement preparedstatement = null;
		try {
			preparedstatement = prepareStatement(connection, " SELECT 1 FROM PROCESSACTION  T1 WHERE T1.PROCESSACTION_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS");
			//set data for PROCESSACTION_ID
			Long long1 = (Long) indexedrecord.get(0);
			if (long1 != null) { preparedstatement.setLong(1, long1.longValue()); } else { preparedstatement.setNull(1, 3); }
			if (!executeQuery(connection, preparedstatement).next())
				throw createResourceException(new NoSuchEntityException(), this.getClass());
		} catch (SQLException e) {
			throw createResourceException(e, this.getClass());
		} finally {
			try {
				if(preparedstatement != null) returnPreparedStatement(connection, preparedstatement);
			} catch (SQLException e) {
				//	Ignore				
			}
		}

	}

}
