/*
 * Turns one fetched PROCESSACTION row into a cache entry and a key object for the ProcessAction
 * home. The constructor sets the column positions: data columns 1 through 7 and key column 1.
 * extractData and extractPrimaryKey read those positions back through getDataColumns and
 * getPrimaryKeyColumns, so changing them changes which row value lands in which field.
 * createDataCacheEntry supplies the empty entry that extractData fills.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessActionKey;

/**
 * Table: PROCESSACTION
 * 
 */
public class ProcessActionBeanExtractor_aaf9626a extends com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor {

    /**
     * Constructor.
     */
    public ProcessActionBeanExtractor_aaf9626a() {
        setPrimaryKeyColumns(new int[] { 1 });
        setDataColumns(new int[] { 1,2,3,4,5,6,7});
    }

	public com.ibm.ws.ejbpersistence.cache.DataCacheEntry extractData(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData rawData)
         throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow, com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError {
        int[] dataCols = getDataColumns();
        ProcessActionBeanCacheEntryImpl_aaf9626a cacheEntry = (ProcessActionBeanCacheEntryImpl_aaf9626a) createDataCacheEntry();

		// Each numeric column is read with getLong and then wasNull, which reports on the column
		// read just before it, so the two calls must stay adjacent and in this order; dataCols[0]
		// is column 1, the key.
		cacheEntry.setDataForPROCESSACTION_ID(rawData.getLong(dataCols[0]),rawData.wasNull());
		cacheEntry.setDataForPROCESSCON_ID(rawData.getLong(dataCols[1]),rawData.wasNull());
		cacheEntry.setDataForENTITYEVENTCAT_ID(rawData.getLong(dataCols[2]),rawData.wasNull());
		// Timestamp and string columns carry null in the value itself, so no wasNull flag is
		// passed for them.
		cacheEntry.setDataForNEXT_PROCESS_DT(rawData.getTimestamp(dataCols[3]));
		cacheEntry.setDataForLAST_UPDATE_DT(rawData.getTimestamp(dataCols[4]));
		cacheEntry.setDataForLAST_UPDATE_USER(rawData.getString(dataCols[5]));
		cacheEntry.setDataForEVENT_STATUS(rawData.getLong(dataCols[6]),rawData.wasNull());
        return cacheEntry;
    }

	public Object extractPrimaryKey(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData rawData)
         throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow, com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError {
        int[] pkCols = getPrimaryKeyColumns();
	ProcessActionKey key = new ProcessActionKey();
	key.processActionId = new Long(rawData.getLong(pkCols[0]));
        return key;
    }

	public String getHomeName() {
        return "ProcessAction";
    }

	public int getChunkLength() {
        return 7;
    }

	public com.ibm.ws.ejbpersistence.cache.DataCacheEntry createDataCacheEntry() {
        return new ProcessActionBeanCacheEntryImpl_aaf9626a();
    }
}
