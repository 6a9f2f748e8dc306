package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.EventKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

/**
 *  This class is responsible for extracting the data from
 *  the result row and creating the data cache entry.  The
 *  entry is created at each call to extractData.  The
 *  columns for the data and primary key are set in the
 *  constructor.
 */
public class EventBeanExtractor_5e7d398c
    extends AbstractEJBExtractor
{
    public EventBeanExtractor_5e7d398c()
    {
        // These match the arrays set in the binding's getExtractor. EVENT_ID is at position 3 of
        // the ten select columns.
        int primaryKeyColumns[] = { 3 };
        int dataColumns[]       = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };

        setPrimaryKeyColumns(primaryKeyColumns);
        setDataColumns(dataColumns);
    }

    public DataCacheEntry extractData(RawBeanData inData)
        throws ErrorProcessingResultCollectionRow,
               PersistenceManagerInternalError
    {

        // cols[i] holds the row position of data field i, counting from 1 in the select list. For
        // example, cols[0] is 1 (DESCRIPTION) and cols[2] is 3 (EVENT_ID).
        int[] cols = getDataColumns();
        EventBeanCacheEntryImpl_5e7d398c cacheEntry = 
            (EventBeanCacheEntryImpl_5e7d398c) createDataCacheEntry();

        cacheEntry.setDataForDESCRIPTION(inData.getString(cols[0])); 
        // Each wasNull call must come straight after its own getLong. It reports on the most
        // recent read, so putting another read in between would give the wrong column a null flag.
        cacheEntry.setDataForPROCESSACTION_ID(inData.getLong(cols[1]), inData.wasNull()); 
        cacheEntry.setDataForEVENT_ID(inData.getLong(cols[2]), inData.wasNull()); 
        cacheEntry.setDataForEND_DT(inData.getTimestamp(cols[3])); 
        cacheEntry.setDataForEVENTDEF_TP_CD(inData.getLong(cols[4]), inData.wasNull()); 
        cacheEntry.setDataForEVENT_TRIGGER(inData.getString(cols[5])); 
        cacheEntry.setDataForLAST_UPDATE_DT(inData.getTimestamp(cols[6])); 
        cacheEntry.setDataForLAST_UPDATE_USER(inData.getString(cols[7])); 
        cacheEntry.setDataForNOTIF_EFFECT_DT(inData.getTimestamp(cols[8])); 
        // The order of the cols indexes must follow the column order in the binding's metadata and
        // select list.
        cacheEntry.setDataForCREATED_DT(inData.getTimestamp(cols[9])); 

        return cacheEntry;
    }

    public Object extractPrimaryKey(RawBeanData inData)
        throws ErrorProcessingResultCollectionRow,
               PersistenceManagerInternalError
    {

        int[] cols = getPrimaryKeyColumns();
        EventKey pk = new EventKey();

        // The key is read from cols[0], which is 3. That is the same EVENT_ID position extractData
        // reads into setDataForEVENT_ID.
        pk.eventId = new Long(inData.getLong(cols[0]));

        return pk;

    }

    /**
     * Get the name of the home that we work for.  This is used
     * to partition off the cache table space.
     */
    public String getHomeName()
    {
        // This must match the home name "Event" used in the binding's metadata entries and query
        // scopes.
        return "Event";
    }

    /**
     * Get the number of data columns in a row.
     */
    public int getChunkLength()
    {
        // Equals the ten data columns set in the constructor.
        return 10;
    }

    /**
     * Create the data cache entry to hold the data row attributes 
     * and primary key column(s).
     */
    public DataCacheEntry createDataCacheEntry()
    {
        // extractData casts this result to EventBeanCacheEntryImpl_5e7d398c, so an override must
        // return that type or a subclass of it.
        return new EventBeanCacheEntryImpl_5e7d398c();
    }
}
