/*
 * Runs the SQL for the PROCESSACTION table for the persistence layer. execute looks up the
 * interaction spec's function name in functionHash and calls the matching method with the input
 * record and connection handle. Each method binds values from inputRecord by index, with index 0
 * being PROCESSACTION_ID, and prepares its statement through prepareStatement and
 * returnPreparedStatement. Write and check methods turn a zero-row outcome into a
 * NoSuchEntityException wrapped by createResourceException. The finders instead pass their open
 * ResultSet to createCCIRecord and return that record.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import javax.ejb.NoSuchEntityException;

/**
 * Table: PROCESSACTION
 * 
 */
public class ProcessActionBeanFunctionSet_aaf9626a
        extends com.ibm.ws.rsadapter.cci.WSResourceAdapterBase
        implements com.ibm.websphere.rsadapter.DataAccessFunctionSet  {

    /**
     * Maps each function name to a switch index; it is filled once in the constructor and only
     * read afterwards, by execute.
     */
    private java.util.HashMap functionHash;

	public void Create(javax.resource.cci.IndexedRecord inputRecord, Object conHandle, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
         throws javax.resource.ResourceException {
        // stmt starts null so the finally block can tell whether prepareStatement succeeded before
        // handing the statement back.
        PreparedStatement stmt = null;

        try {
        	stmt = prepareStatement(conHandle, "INSERT INTO PROCESSACTION (PROCESSACTION_ID, PROCESSCON_ID, ENTITYEVENTCAT_ID, NEXT_PROCESS_DT, LAST_UPDATE_DT, LAST_UPDATE_USER, EVENT_STATUS) VALUES (?, ?, ?, ?, ?, ?, ?)");

		// Record index and parameter number line up here (index 0 to parameter 1, and so on)
		// because the column list follows the record order; a null value is bound with setNull so
		// the column gets SQL NULL.
		Long tmpProcessActionId = (Long) inputRecord.get(0);
		if (tmpProcessActionId != null)
  	            stmt.setLong(1, tmpProcessActionId.longValue());
		else
  	            stmt.setNull(1, Types.DECIMAL);

		Long tmpProcessConId = (Long) inputRecord.get(1);
		if (tmpProcessConId != null)
  	            stmt.setLong(2, tmpProcessConId.longValue());
		else
  	            stmt.setNull(2, Types.DECIMAL);

		Long tmpEntityEventCatId = (Long) inputRecord.get(2);
		if (tmpEntityEventCatId != null)
  	            stmt.setLong(3, tmpEntityEventCatId.longValue());
		else
  	            stmt.setNull(3, Types.DECIMAL);

		// 93 is the value of java.sql.Types.TIMESTAMP, used as the type code for a null timestamp.
		Timestamp tmpNextProcessDt = (Timestamp) inputRecord.get(3);
		if (tmpNextProcessDt != null)
  	            stmt.setTimestamp(4, tmpNextProcessDt);
		else
  	            stmt.setNull(4, 93);

		Timestamp tmpLastUpdateDt = (Timestamp) inputRecord.get(4);
		if (tmpLastUpdateDt != null)
  	            stmt.setTimestamp(5, tmpLastUpdateDt);
		else
  	            stmt.setNull(5, 93);

		// LAST_UPDATE_USER is the only string column, so its null is typed VARCHAR while the
		// numeric columns use DECIMAL.
		String tmpLastUpdateUser = (String) inputRecord.get(5);
		if (tmpLastUpdateUser != null)
  	            stmt.setString(6, tmpLastUpdateUser);
		else
  	            stmt.setNull(6, Types.VARCHAR);

		Long tmpEventStatus = (Long) inputRecord.get(6);
		if (tmpEventStatus != null)
  	            stmt.setLong(7, tmpEventStatus.longValue());
		else
  	            stmt.setNull(7, Types.DECIMAL);

        // An INSERT that reports zero changed rows ends in NoSuchEntityException instead of a
        // normal return.
        int numRowsChanged = executeUpdate(conHandle, stmt);
        
        if (numRowsChanged == 0)
			throw createResourceException(new NoSuchEntityException(), getClass());
       } catch (SQLException e) {
			throw createResourceException(e, getClass());
       } finally {
			// The statement is handed back even when binding or executing fails; an SQLException
			// from that return is swallowed, so it cannot replace the exception already in flight.
			try { 
					if (stmt != null)
					        returnPreparedStatement(conHandle, stmt);
			} catch (SQLException e) {}
		}
     }

	public void Remove(javax.resource.cci.IndexedRecord inputRecord, Object conHandle, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
         throws javax.resource.ResourceException {
        PreparedStatement stmt = null;

        try {
        	stmt = prepareStatement(conHandle, "DELETE FROM PROCESSACTION  WHERE PROCESSACTION_ID = ?");

		// A null key binds SQL NULL, and PROCESSACTION_ID = NULL matches no row, so the delete
		// changes zero rows and ends in NoSuchEntityException.
		Long tmpProcessActionId = (Long) inputRecord.get(0);
		if (tmpProcessActionId != null)
  	            stmt.setLong(1, tmpProcessActionId.longValue());
		else
  	            stmt.setNull(1, Types.DECIMAL);

        // Deleting a key that no longer exists also changes zero rows and gives the same
        // exception.
        int numRowsChanged = executeUpdate(conHandle, stmt);
        
        if (numRowsChanged == 0)
			throw createResourceException(new NoSuchEntityException(), getClass());
       } catch (SQLException e) {
			throw createResourceException(e, getClass());
       } finally {
			try { 
					if (stmt != null)
					        returnPreparedStatement(conHandle, stmt);
			} catch (SQLException e) {}
		}
     }

	public void Store(javax.resource.cci.IndexedRecord inputRecord, Object conHandle, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
         throws javax.resource.ResourceException {
        PreparedStatement stmt = null;

        try {
        	stmt = prepareStatement(conHandle, "UPDATE PROCESSACTION  SET PROCESSCON_ID = ?, ENTITYEVENTCAT_ID = ?, NEXT_PROCESS_DT = ?, LAST_UPDATE_DT = ?, LAST_UPDATE_USER = ?, EVENT_STATUS = ? WHERE PROCESSACTION_ID = ?");

		// The key goes to parameter 7 because it sits in the WHERE clause after the six SET
		// columns; every other record index i binds to parameter i, for example index 1
		// (PROCESSCON_ID) to parameter 1.
		Long tmpProcessActionId = (Long) inputRecord.get(0);
		if (tmpProcessActionId != null)
  	            stmt.setLong(7, tmpProcessActionId.longValue());
		else
  	            stmt.setNull(7, Types.DECIMAL);

		Long tmpProcessConId = (Long) inputRecord.get(1);
		if (tmpProcessConId != null)
  	            stmt.setLong(1, tmpProcessConId.longValue());
		else
  	            stmt.setNull(1, Types.DECIMAL);

		Long tmpEntityEventCatId = (Long) inputRecord.get(2);
		if (tmpEntityEventCatId != null)
  	            stmt.setLong(2, tmpEntityEventCatId.longValue());
		else
  	            stmt.setNull(2, Types.DECIMAL);

		Timestamp tmpNextProcessDt = (Timestamp) inputRecord.get(3);
		if (tmpNextProcessDt != null)
  	            stmt.setTimestamp(3, tmpNextProcessDt);
		else
  	            stmt.setNull(3, 93);

		Timestamp tmpLastUpdateDt = (Timestamp) inputRecord.get(4);
		if (tmpLastUpdateDt != null)
  	            stmt.setTimestamp(4, tmpLastUpdateDt);
		else
  	            stmt.setNull(4, 93);

		String tmpLastUpdateUser = (String) inputRecord.get(5);
		if (tmpLastUpdateUser != null)
  	            stmt.setString(5, tmpLastUpdateUser);
		else
  	            stmt.setNull(5, Types.VARCHAR);

		Long tmpEventStatus = (Long) inputRecord.get(6);
		if (tmpEventStatus != null)
  	            stmt.setLong(6, tmpEventStatus.longValue());
		else
  	            stmt.setNull(6, Types.DECIMAL);

        // Zero updated rows means no row with that key exists, which is reported as
        // NoSuchEntityException.
        int numRowsChanged = executeUpdate(conHandle, stmt);
        
        if (numRowsChanged == 0)
			throw createResourceException(new NoSuchEntityException(), getClass());
       } catch (SQLException e) {
			throw createResourceException(e, getClass());
       } finally {
			try { 
					if (stmt != null)
					        returnPreparedStatement(conHandle, stmt);
			} catch (SQLException e) {}
		}
     }

	/**
	 * Binds and runs the same UPDATE as Store, keyed on PROCESSACTION_ID alone, so for the same
	 * record its database effect matches Store's.
	 */
	public void StoreUsingOCC(javax.resource.cci.IndexedRecord inputRecord, Object conHandle, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
           throws javax.resource.ResourceException {
        PreparedStatement stmt = null;

        try {
        	stmt = prepareStatement(conHandle, "UPDATE PROCESSACTION  SET PROCESSCON_ID = ?, ENTITYEVENTCAT_ID = ?, NEXT_PROCESS_DT = ?, LAST_UPDATE_DT = ?, LAST_UPDATE_USER = ?, EVENT_STATUS = ? WHERE PROCESSACTION_ID = ?");

		// The parameter mapping is the same as in Store: the key goes to 7 and record indices 1 to
		// 6 go to parameters 1 to 6.
		Long tmpProcessActionId = (Long) inputRecord.get(0);
		if (tmpProcessActionId != null)
  	            stmt.setLong(7, tmpProcessActionId.longValue());
		else
  	            stmt.setNull(7, Types.DECIMAL);

		Long tmpProcessConId = (Long) inputRecord.get(1);
		if (tmpProcessConId != null)
  	            stmt.setLong(1, tmpProcessConId.longValue());
		else
  	            stmt.setNull(1, Types.DECIMAL);

		Long tmpEntityEventCatId = (Long) inputRecord.get(2);
		if (tmpEntityEventCatId != null)
  	            stmt.setLong(2, tmpEntityEventCatId.longValue());
		else
  	            stmt.setNull(2, Types.DECIMAL);

		Timestamp tmpNextProcessDt = (Timestamp) inputRecord.get(3);
		if (tmpNextProcessDt != null)
  	            stmt.setTimestamp(3, tmpNextProcessDt);
		else
  	            stmt.setNull(3, 93);

		Timestamp tmpLastUpdateDt = (Timestamp) inputRecord.get(4);
		if (tmpLastUpdateDt != null)
  	            stmt.setTimestamp(4, tmpLastUpdateDt);
		else
  	            stmt.setNull(4, 93);

		String tmpLastUpdateUser = (String) inputRecord.get(5);
		if (tmpLastUpdateUser != null)
  	            stmt.setString(5, tmpLastUpdateUser);
		else
  	            stmt.setNull(5, Types.VARCHAR);

		Long tmpEventStatus = (Long) inputRecord.get(6);
		if (tmpEventStatus != null)
  	            stmt.setLong(6, tmpEventStatus.longValue());
		else
  	            stmt.setNull(6, Types.DECIMAL);

        // the old copy is fetched but not used in the update condition
        interactionSpec.getOldRecord();

        int numRowsChanged = executeUpdate(conHandle, stmt);
        
        if (numRowsChanged == 0)
			throw createResourceException(new NoSuchEntityException(), getClass());
       } catch (SQLException e) {
			throw createResourceException(e, getClass());
       } finally {
			try { 
					if (stmt != null)
					        returnPreparedStatement(conHandle, stmt);
			} catch (SQLException e) {}
		}
     }

	/**
	 * Selects the seven columns for one key; the select list follows the same seven-column order
	 * that the extractor reads by position 1 to 7.
	 */
	public javax.resource.cci.Record FindByPrimaryKey(javax.resource.cci.IndexedRecord inputRecord, Object conHandle, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
         throws javax.resource.ResourceException {
      PreparedStatement stmt = null;
	// rs is assigned only inside the try, and a failure there leaves through the catch, so
	// createCCIRecord is never reached after a failed query.
	ResultSet rs = null;		

        try {
        	stmt = prepareStatement(conHandle, 	" SELECT T1.PROCESSACTION_ID, T1.PROCESSCON_ID, T1.ENTITYEVENTCAT_ID, T1.NEXT_PROCESS_DT, T1.LAST_UPDATE_DT, T1.LAST_UPDATE_USER, T1.EVENT_STATUS FROM PROCESSACTION  T1 WHERE T1.PROCESSACTION_ID = ?");

		Long tmpProcessActionId = (Long) inputRecord.get(0);
		if (tmpProcessActionId != null)
  	            stmt.setLong(1, tmpProcessActionId.longValue());
		else
  	            stmt.setNull(1, Types.DECIMAL);

        rs = executeQuery (conHandle, stmt);
       } catch (Throwable e) {
			try { 
					if (stmt != null)
					        returnPreparedStatement(conHandle, stmt);
			} catch (SQLException e1) {}
		
			throw createResourceException(e, getClass());
		}
       // This method makes no rs.next() check, so an absent key is not detected here.
       return createCCIRecord (conHandle, rs);
     }

	public javax.resource.cci.Record FindByPrimaryKey444Update(javax.resource.cci.IndexedRecord inputRecord, Object conHandle, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
         throws javax.resource.ResourceException {
      PreparedStatement stmt = null;
	ResultSet rs = null;		

        try {
        	// Same query as FindByPrimaryKey with FOR UPDATE OF ENTITYEVENTCAT_ID added, so the
        	// fetched row is selected for update.
        	stmt = prepareStatement(conHandle, 	" SELECT T1.PROCESSACTION_ID, T1.PROCESSCON_ID, T1.ENTITYEVENTCAT_ID, T1.NEXT_PROCESS_DT, T1.LAST_UPDATE_DT, T1.LAST_UPDATE_USER, T1.EVENT_STATUS FROM PROCESSACTION  T1 WHERE T1.PROCESSACTION_ID = ? FOR UPDATE  OF ENTITYEVENTCAT_ID ");

		Long tmpProcessActionId = (Long) inputRecord.get(0);
		if (tmpProcessActionId != null)
  	            stmt.setLong(1, tmpProcessActionId.longValue());
		else
  	            stmt.setNull(1, Types.DECIMAL);

        rs = executeQuery (conHandle, stmt);
       } catch (Throwable e) {
			try { 
					if (stmt != null)
					        returnPreparedStatement(conHandle, stmt);
			} catch (SQLException e1) {}
		
			throw createResourceException(e, getClass());
		}
       return createCCIRecord (conHandle, rs);
     }

	public javax.resource.cci.Record FindByPrimaryKeyForUpdateWithRR(javax.resource.cci.IndexedRecord inputRecord, Object conHandle, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
         throws javax.resource.ResourceException {
      PreparedStatement stmt = null;
	ResultSet rs = null;		

        try {
        	// Adds DB2's WITH RR KEEP UPDATE LOCKS, running the select at repeatable-read
        	// isolation while keeping the update locks.
        	stmt = prepareStatement(conHandle, 	" SELECT T1.PROCESSACTION_ID, T1.PROCESSCON_ID, T1.ENTITYEVENTCAT_ID, T1.NEXT_PROCESS_DT, T1.LAST_UPDATE_DT, T1.LAST_UPDATE_USER, T1.EVENT_STATUS FROM PROCESSACTION  T1 WHERE T1.PROCESSACTION_ID = ? FOR UPDATE  OF ENTITYEVENTCAT_ID WITH RR KEEP UPDATE LOCKS");

		Long tmpProcessActionId = (Long) inputRecord.get(0);
		if (tmpProcessActionId != null)
  	            stmt.setLong(1, tmpProcessActionId.longValue());
		else
  	            stmt.setNull(1, Types.DECIMAL);

        rs = executeQuery (conHandle, stmt);
       } catch (Throwable e) {
			try { 
					if (stmt != null)
					        returnPreparedStatement(conHandle, stmt);
			} catch (SQLException e1) {}
		
			throw createResourceException(e, getClass());
		}
       return createCCIRecord (conHandle, rs);
     }

	public javax.resource.cci.Record FindByPrimaryKeyForUpdateWithRS(javax.resource.cci.IndexedRecord inputRecord, Object conHandle, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
         throws javax.resource.ResourceException {
      PreparedStatement stmt = null;
	ResultSet rs = null;		

        try {
        	// Same as the RR finder but at read-stability (RS) isolation.
        	stmt = prepareStatement(conHandle, 	" SELECT T1.PROCESSACTION_ID, T1.PROCESSCON_ID, T1.ENTITYEVENTCAT_ID, T1.NEXT_PROCESS_DT, T1.LAST_UPDATE_DT, T1.LAST_UPDATE_USER, T1.EVENT_STATUS FROM PROCESSACTION  T1 WHERE T1.PROCESSACTION_ID = ? FOR UPDATE  OF ENTITYEVENTCAT_ID WITH RS KEEP UPDATE LOCKS");

		Long tmpProcessActionId = (Long) inputRecord.get(0);
		if (tmpProcessActionId != null)
  	            stmt.setLong(1, tmpProcessActionId.longValue());
		else
  	            stmt.setNull(1, Types.DECIMAL);

        rs = executeQuery (conHandle, stmt);
       } catch (Throwable e) {
			try { 
					if (stmt != null)
					        returnPreparedStatement(conHandle, stmt);
			} catch (SQLException e1) {}
		
			throw createResourceException(e, getClass());
		}
       return createCCIRecord (conHandle, rs);
     }

	/**
	 * Maps each function name to the index dispatched on in execute.
	 */
	public ProcessActionBeanFunctionSet_aaf9626a() {
        // A capacity of 10 gives a table of 16 slots with a 0.75 load factor, so the resize
        // threshold is 12 and the ten names fit without rehashing.
        functionHash = new java.util.HashMap(10);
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
	 * Dispatches by name; the spec is passed on to each method, but only StoreUsingOCC reads from
	 * it (getOldRecord).
	 */
	public javax.resource.cci.Record execute(com.ibm.websphere.rsadapter.WSInteractionSpec ispec, javax.resource.cci.IndexedRecord rec, Object conHandle)
         throws javax.resource.ResourceException {
        String name = ispec.getFunctionName();
        javax.resource.cci.Record out = null;

        // For an unknown function name, get returns null, and the cast-and-unbox then throws
        // NullPointerException rather than a ResourceException.
        switch (((Integer) functionHash.get(name)).intValue()) {
			// The write and check cases leave out as null; only cases 4 to 7, the finders, return
			// a record.
			case 0:
				Create(rec, conHandle, ispec);
				break;
			case 1:
				Remove(rec, conHandle, ispec);
				break;
			case 2:
				Store(rec, conHandle, ispec);
				break;
			case 3:
				StoreUsingOCC(rec, conHandle, ispec);
				break;
			case 4:
				out = FindByPrimaryKey(rec, conHandle, ispec);
				break;
			case 5:
				out = FindByPrimaryKey444Update(rec, conHandle, ispec);
				break;
			case 6:
				out = FindByPrimaryKeyForUpdateWithRR(rec, conHandle, ispec);
				break;
			case 7:
				out = FindByPrimaryKeyForUpdateWithRS(rec, conHandle, ispec);
				break;
			case 8:
				ReadReadChecking(rec, conHandle, ispec);
				break;
			case 9:
				ReadReadCheckingForUpdate(rec, conHandle, ispec);
				break;
        }

        return out;
    }

	/**
	 * Runs SELECT 1 for the key. If no row is found, a NoSuchEntityException wrapped in a
	 * ResourceException is thrown. Unlike the finders, this method returns the statement in
	 * finally.
	 */
	public void ReadReadChecking(javax.resource.cci.IndexedRecord inputRecord, Object conHandle, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
         throws javax.resource.ResourceException {
        PreparedStatement stmt = null;

      try {
      	stmt = prepareStatement(conHandle, 	" SELECT 1 FROM PROCESSACTION  T1 WHERE T1.PROCESSACTION_ID = ?");

		Long tmpProcessActionId = (Long) inputRecord.get(0);
		if (tmpProcessActionId != null)
	    stmt.setLong(1, tmpProcessActionId.longValue());
		else
	    stmt.setNull(1, Types.DECIMAL);

		// Only whether a row exists matters: SELECT 1 reads no columns, and rs.next() returning
		// false means the key is absent.
		ResultSet rs = executeQuery (conHandle, stmt);
		if (!rs.next())
			throw createResourceException(new NoSuchEntityException(), getClass());
     } catch (SQLException e) {
			// The NoSuchEntityException thrown above is already wrapped as a ResourceException,
			// which is not an SQLException, so it passes this catch unchanged.
			throw createResourceException(e, getClass());
     } finally {
			try { 
					if (stmt != null)
					        returnPreparedStatement(conHandle, stmt);
			} catch (SQLException e) {}
	 }
   }

	public void ReadReadCheckingForUpdate(javax.resource.cci.IndexedRecord inputRecord, Object conHandle, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
         throws javax.resource.ResourceException {
        PreparedStatement stmt = null;

      try {
      	// The same existence check, but the row is also locked for update at RS isolation, as in
      	// FindByPrimaryKeyForUpdateWithRS.
      	stmt = prepareStatement(conHandle, 	" SELECT 1 FROM PROCESSACTION  T1 WHERE T1.PROCESSACTION_ID = ? FOR UPDATE  OF ENTITYEVENTCAT_ID WITH RS KEEP UPDATE LOCKS");

		Long tmpProcessActionId = (Long) inputRecord.get(0);
		if (tmpProcessActionId != null)
  	    stmt.setLong(1, tmpProcessActionId.longValue());
		else
  	           stmt.setNull(1, Types.DECIMAL);

		ResultSet rs = executeQuery (conHandle, stmt);
		if (!rs.next())
			throw createResourceException(new NoSuchEntityException(), getClass());
     } catch (SQLException e) {
			throw createResourceException(e, getClass());
     } finally {
			try { 
					if (stmt != null)
					        returnPreparedStatement(conHandle, stmt);
			} catch (SQLException e) {}
	  }
   }


}
