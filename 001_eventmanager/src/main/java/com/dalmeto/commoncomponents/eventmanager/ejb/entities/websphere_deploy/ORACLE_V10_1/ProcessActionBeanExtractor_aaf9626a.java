/*
 * Turns one result row of the ProcessAction select into a cache entry and a primary key object,
 * reading columns by the positions the constructor sets. extractData fills every field of a new
 * cache entry, while extractPrimaryKey reads only position 1 into a ProcessActionKey.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1;

public class ProcessActionBeanExtractor_aaf9626a extends com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor{
	
	public ProcessActionBeanExtractor_aaf9626a(){
		// Positions 1 through 7 follow the order of the seven-column select list; the adaptor
		// binding sets the same arrays again on the instances it creates.
		setPrimaryKeyColumns(new int[]{1});
		setDataColumns(new int[]{1,2,3,4,5,6,7});
	}   
		     
	public com.ibm.ws.ejbpersistence.cache.DataCacheEntry extractData(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData rawBeanData)
		throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow,
				com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
	{
		int[] dataColumns = getDataColumns();
		ProcessActionBeanCacheEntryImpl_aaf9626a cacheEntry = (ProcessActionBeanCacheEntryImpl_aaf9626a)createDataCacheEntry();
		// Java evaluates arguments left to right, so each wasNull runs right after its getLong and
		// reports on that column. The timestamp and string columns carry null as a reference
		// instead of a flag.
		cacheEntry.setDataForPROCESSACTION_ID(rawBeanData.getLong(dataColumns[0]), rawBeanData.wasNull());
		cacheEntry.setDataForPROCESSCON_ID(rawBeanData.getLong(dataColumns[1]), rawBeanData.wasNull());
		cacheEntry.setDataForENTITYEVENTCAT_ID(rawBeanData.getLong(dataColumns[2]), rawBeanData.wasNull());
		cacheEntry.setDataForNEXT_PROCESS_DT(rawBeanData.getTimestamp(dataColumns[3]));
		cacheEntry.setDataForEVENT_STATUS(rawBeanData.getLong(dataColumns[4]), rawBeanData.wasNull());
		cacheEntry.setDataForLAST_UPDATE_DT(rawBeanData.getTimestamp(dataColumns[5]));
		cacheEntry.setDataForLAST_UPDATE_USER(rawBeanData.getString(dataColumns[6]));
		return cacheEntry;
	}
	
	public Object extractPrimaryKey(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData rawBeanData)
		throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow,
				com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
	{
		int[] pkColumns = getPrimaryKeyColumns();
		com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessActionKey pkObject = new com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessActionKey();
		// Reads the key column with no wasNull check and boxes it into the key's processActionId
		// field.
		pkObject.processActionId = new Long(rawBeanData.getLong(pkColumns[0]));
		return pkObject;
	}
	
	public String getHomeName(){
		return "ProcessAction";
	}
	
	public int getChunkLength(){
		// Equals the count of data columns set in the constructor.
		return 7;
	}
	
	public com.ibm.ws.ejbpersistence.cache.DataCacheEntry createDataCacheEntry(){
		// extractData casts this result to the concrete entry type, so an override that returns a
		// different type would fail there with a ClassCastException.
		return new ProcessActionBeanCacheEntryImpl_aaf9626a();
	}
	
}
