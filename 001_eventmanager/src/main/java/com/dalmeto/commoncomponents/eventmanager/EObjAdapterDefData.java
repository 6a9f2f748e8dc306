/*
 * Declares the SQL for the ADAPTERDEF table: lookup by id, insert, versioned update and delete.
 * Named parameters such as :implClass bind to EObjAdapterDef properties, so ADAPTERDEF_IMPL comes
 * from getImplClass.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.ibm.pdq.annotation.Select;
import com.ibm.pdq.annotation.Update;

public interface EObjAdapterDefData {

	final static public String copyright = 
	    	"Licensed Materials -- Property of IBM\n" +
	    	"(c) Copyright IBM Corp. 2013, 2014\n" +
	    	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * The single ? binds the Long argument, the ADAPTERDEF_ID primary key.
	 */
	@Select(
		sql = "SELECT LAST_UPDATE_DT, LAST_UPDATE_USER, ADAPTERDEF_ID, DESCRIPTION, " +
				" ADAPTERDEF_IMPL, ADAPTERDEF_NAME, ADAPTERDEF_VENDOR " +
				" FROM ADAPTERDEF " +		
				" WHERE ADAPTERDEF_ID = ?"
	)
	public EObjAdapterDef getEObjAdapterDef(Long adapterDefId);
	
	@Update(
		sql = "INSERT INTO ADAPTERDEF (LAST_UPDATE_DT, LAST_UPDATE_USER, ADAPTERDEF_ID, " +
				" DESCRIPTION, ADAPTERDEF_IMPL, ADAPTERDEF_NAME, ADAPTERDEF_VENDOR) " +
				" VALUES (:lastUpdateDt, :lastUpdateUser, :adapterDefId, :description, " +
				"   :implClass, :name, :vendor)"
	)
	public int createEObjAdapterDef(EObjAdapterDef eObjAdapterDef);

	/**
	 * Only matches while the stored LAST_UPDATE_DT equals :oldLastUpdateDt, so a row changed by
	 * another writer updates nothing and returns 0.
	 */
	@Update(
		sql = "UPDATE ADAPTERDEF " +
				" SET LAST_UPDATE_DT = :lastUpdateDt, LAST_UPDATE_USER = :lastUpdateUser, " +
				"     DESCRIPTION = :description, ADAPTERDEF_IMPL = :implClass, " +
				"     ADAPTERDEF_NAME = :name, ADAPTERDEF_VENDOR = :vendor " +
				" WHERE ADAPTERDEF_ID = :adapterDefId and LAST_UPDATE_DT = :oldLastUpdateDt"
	)
	public int updateEObjAdapterDef(EObjAdapterDef eObjAdapterDef);

	/**
	 * Returns the deleted row count, 0 when no row has that id.
	 */
	@Update(
		sql = "DELETE FROM ADAPTERDEF WHERE ADAPTERDEF_ID = ?"
	)
	public int deleteEObjAdapterDef(Long adapterDefId);
};
