package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1;

/**
 * Turns one six-column result row into a cache entry and a ProcessControlKey.
 */
public class ProcessControlBeanExtractor_1ef2da8b
	extends com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor {

	public ProcessControlBeanExtractor_1ef2da8b(){

		// Column index of the primary key
		int keyCol[] = new int[1];
		// Index 1 is PROCESSCON_ID, the first column of the select list.
		keyCol[0] = 1;
		setPrimaryKeyColumns(keyCol);
		// Column indices of the cmp fields, numbered from 1 to n
		int rawList[] = new int[6];
		// Data column i maps to result position i+1. For example, rawList[3] is position 4,
		// NEXT_PROCESS_DT.
		rawList[0]=1;
		rawList[1]=2;
		rawList[2]=3;
		rawList[3]=4;
		rawList[4]=5;
		rawList[5]=6;
		setDataColumns(rawList);

	}


	//=========================== extractData =======================
	public  com.ibm.ws.ejbpersistence.cache.DataCacheEntry  extractData(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData rawBeanData)
		throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow, com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
	{

		// get the raw data holder
		int [] rawData = getDataColumns();

		// create the holder for the cache
		ProcessControlBeanCacheEntryImpl_1ef2da8b cacheData;
		// The cast holds because createDataCacheEntry below always returns this implementation.
		cacheData = (ProcessControlBeanCacheEntryImpl_1ef2da8b) createDataCacheEntry();

		// wasNull is read right after the getLong of the same column, as in JDBC. Placing another
		// get between them would attach the wrong null state.
		cacheData.setDataForPROCESSCON_ID( rawBeanData.getLong(rawData[0]) , rawBeanData.wasNull());
		cacheData.setDataForPROCESSCON_INST_PK( rawBeanData.getString(rawData[1]));
		cacheData.setDataForPRODENTITY_ID( rawBeanData.getLong(rawData[2]) , rawBeanData.wasNull());
		cacheData.setDataForNEXT_PROCESS_DT( rawBeanData.getTimestamp(rawData[3]));
		cacheData.setDataForLAST_UPDATE_USER( rawBeanData.getString(rawData[4]));
		cacheData.setDataForLAST_UPDATE_DT( rawBeanData.getTimestamp(rawData[5]));
		return cacheData;

	}
	// =========================== extractPrimaryKey ==========================
	public Object extractPrimaryKey(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData rawBeanData)
		throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow, com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
	{

		// get the raw data holder thats mapped to the Primary Key
		int [] keyData = getPrimaryKeyColumns();

		// extract the primary key from the raw data into a key instance
		com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlKey  primaryKey;
		primaryKey = new com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlKey ();
		// No wasNull check is made on the key column here.
		primaryKey.processConId= new Long(rawBeanData.getLong(keyData[0]));
		return primaryKey;

	}
	//============================getHomeName===========================================================================
	public String getHomeName(){

		return "ProcessControl";
	}
	//============================ getChunkLength =========================================================================
	public int getChunkLength() {
		// Equals the six data columns read per row.
		return 6;
	}
	//============================ createDataCacheEntry =========================================================================
	public com.ibm.ws.ejbpersistence.cache.DataCacheEntry  createDataCacheEntry () {
		return new ProcessControlBeanCacheEntryImpl_1ef2da8b();
	}

} // end ProcessControlBeanExtractor_1ef2da8b
