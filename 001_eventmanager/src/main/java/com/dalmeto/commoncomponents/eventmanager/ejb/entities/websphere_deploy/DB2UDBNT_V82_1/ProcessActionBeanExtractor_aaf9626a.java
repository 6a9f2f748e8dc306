/*
 * Turns one result row of ProcessAction columns into a cache entry and a primary key. It reads
 * columns by the 1-based positions set in its constructor, which follow the select list in the
 * binding's metadata. It fills the entry through the setDataFor methods.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessActionKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class ProcessActionBeanExtractor_aaf9626a extends AbstractEJBExtractor
{
  public ProcessActionBeanExtractor_aaf9626a()
  {
    setPrimaryKeyColumns(new int[] { 1 });
    setDataColumns(new int[] { 1, 2, 3, 4, 5, 6, 7 });
  }

  public DataCacheEntry extractData(RawBeanData data)
    throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
  {
    int[] dataColumns = getDataColumns();
    // The cast relies on createDataCacheEntry returning this cache entry class.
    ProcessActionBeanCacheEntryImpl_aaf9626a entry = (ProcessActionBeanCacheEntryImpl_aaf9626a)createDataCacheEntry();
    // Each wasNull call must follow its own getLong, because it reports on the latest read;
    // reading another column in between would attach the wrong flag. Timestamp and string values
    // are stored as read, without a flag.
    entry.setDataForPROCESSACTION_ID(data.getLong(dataColumns[0]), data.wasNull());
    entry.setDataForPROCESSCON_ID(data.getLong(dataColumns[1]), data.wasNull());
    entry.setDataForENTITYEVENTCAT_ID(data.getLong(dataColumns[2]), data.wasNull());
    entry.setDataForNEXT_PROCESS_DT(data.getTimestamp(dataColumns[3]));
    entry.setDataForEVENT_STATUS(data.getLong(dataColumns[4]), data.wasNull());
    entry.setDataForLAST_UPDATE_DT(data.getTimestamp(dataColumns[5]));
    entry.setDataForLAST_UPDATE_USER(data.getString(dataColumns[6]));
    return entry;
  }

  public Object extractPrimaryKey(RawBeanData data)
    throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
  {
    int[] primaryKeyColumns = getPrimaryKeyColumns();
    ProcessActionKey key = new ProcessActionKey();
    // Only position 1 forms the key, boxed into the key's processActionId.
    key.processActionId = new Long(data.getLong(primaryKeyColumns[0]));
    return key;
  }

  public String getHomeName()
  {
    return "ProcessAction";
  }

  public int getChunkLength()
  {
    // Matches the count of data columns set in the constructor.
    return 7;
  }

  public DataCacheEntry createDataCacheEntry()
  {
    return new ProcessActionBeanCacheEntryImpl_aaf9626a();
  }
}
