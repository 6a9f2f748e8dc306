/*
 * Turns one result row of the ProcessControl view into a cache entry and a key object. The column
 * indices set in the constructor locate the six values and the key. extractData reads them in
 * select order into a new entry from createDataCacheEntry, and extractPrimaryKey builds the key
 * from the first column alone.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class ProcessControlBeanExtractor_1ef2da8b extends AbstractEJBExtractor {
	

	public ProcessControlBeanExtractor_1ef2da8b() {
	super();
		
	// Index 1 is PROCESSCON_ID, which is also the first of the six data columns, so the key and
	// the first data value come from the same column.
	setPrimaryKeyColumns( new int[] {1 } );
	setDataColumns(new int[]{1, 2, 3, 4, 5, 6 });		
	}
	
	public DataCacheEntry extractData(RawBeanData record)
		throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
	{
	
		
		
		int[] ind = getDataColumns();
		ProcessControlBeanCacheEntryImpl_1ef2da8b dce = (ProcessControlBeanCacheEntryImpl_1ef2da8b) createDataCacheEntry();

		long res;

		/* Get value for column PROCESSCON_ID */		
		res = record.getLong( ind[0] );
		// getLong yields a primitive, so only the wasNull flag, read right after it, lets the
		// entry report null rather than the returned number.
		dce.setDataForPROCESSCON_ID(res, record.wasNull());
	
		/* Get value for column PROCESSCON_INST_PK */		
		dce.setDataForPROCESSCON_INST_PK( record.getString( ind[1] ) );
	
		/* Get value for column PRODENTITY_ID */		
		res = record.getLong( ind[2] );
		dce.setDataForPRODENTITY_ID(res, record.wasNull());
	
		/* Get value for column NEXT_PROCESS_DT */		
		dce.setDataForNEXT_PROCESS_DT( record.getTimestamp( ind[3] ) );
	
		/* Get value for column LAST_UPDATE_DT */		
		dce.setDataForLAST_UPDATE_DT( record.getTimestamp( ind[4] ) );
	
		/* Get value for column LAST_UPDATE_USER */		
		dce.setDataForLAST_UPDATE_USER( record.getString( ind[5] ) );
	

		return dce;

	}	

	/**
	 * Factory method for extracting a primary key and returning as Object
	 */		
	public Object extractPrimaryKey(RawBeanData record)
		throws ErrorProcessingResultCollectionRow,PersistenceManagerInternalError
	{
		int[] ind = getPrimaryKeyColumns();
		Object key;
		ProcessControlKey k;
		k = new ProcessControlKey(); 


		k.processConId = new Long(record.getLong( ind[0] ));

		key = k;
		return key;
	}
	public String getHomeName() {
		return "ProcessControl";
	}

	public int getChunkLength() {
		// Six matches the six data columns read for each row.
		return 6;
	}
	
	public DataCacheEntry createDataCacheEntry() 
	{
		return new ProcessControlBeanCacheEntryImpl_1ef2da8b();
	}
	

}
