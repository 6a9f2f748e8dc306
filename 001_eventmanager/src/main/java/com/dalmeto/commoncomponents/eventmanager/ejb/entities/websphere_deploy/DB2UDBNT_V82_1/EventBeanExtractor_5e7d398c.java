/*
 * Turns one result row of the Event select into a cache entry and a primary key. The constructor
 * sets the column positions, extractData reads every data column by position into a new
 * EventBeanCacheEntryImpl_5e7d398c, and extractPrimaryKey builds an EventKey from the key column.
 * EventBeanAdaptorBinding_5e7d398c.getExtractor sets the same positions again after construction.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.EventKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class EventBeanExtractor_5e7d398c extends AbstractEJBExtractor
{
  public EventBeanExtractor_5e7d398c ()
  {
	int pkcols[] = new int[1];
    // Position 8 is EVENT_ID, the eighth column of the binding's select list.
    pkcols[0]= 8;
    setPrimaryKeyColumns(pkcols);
    int dataColumns[] = new int[10];
    dataColumns[0]= 1;
    dataColumns[1]= 2;
    dataColumns[2]= 3;
    dataColumns[3]= 4;
    dataColumns[4]= 5;
    dataColumns[5]= 6;
    dataColumns[6]= 7;
    dataColumns[7]= 8;
    dataColumns[8]= 9;
    dataColumns[9]= 10;
    setDataColumns(dataColumns);
  }
  /**
   * Reads the columns in select-list order. Each wasNull call must come right after its getLong
   * because it reports the latest read; for example, a NULL EVENT_ID row gives wasNull true, and
   * the entry's getEventId then returns null.
   */
  public DataCacheEntry extractData(RawBeanData row)
    throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
  {
    int columns[] = getDataColumns();
    // The cast holds because createDataCacheEntry below returns this type.
    EventBeanCacheEntryImpl_5e7d398c data = (EventBeanCacheEntryImpl_5e7d398c) createDataCacheEntry();
    data.setDataForDESCRIPTION(row.getString(columns[0]));

    data.setDataForPROCESSACTION_ID(row.getLong(columns[1]), row.wasNull());

    data.setDataForEVENT_TRIGGER(row.getString(columns[2]));

    data.setDataForLAST_UPDATE_USER(row.getString(columns[3]));

    data.setDataForCREATED_DT(row.getTimestamp(columns[4]));

    data.setDataForEND_DT(row.getTimestamp(columns[5]));

    data.setDataForEVENTDEF_TP_CD(row.getLong(columns[6]), row.wasNull());

    data.setDataForEVENT_ID(row.getLong(columns[7]), row.wasNull());

    data.setDataForLAST_UPDATE_DT(row.getTimestamp(columns[8]));

    data.setDataForNOTIF_EFFECT_DT(row.getTimestamp(columns[9]));

    return data;
  }
  /**
   * Fills only eventId, from the single key position; the resulting key does not depend on
   * extractData having run.
   */
  public Object extractPrimaryKey(RawBeanData row)
  throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
  {
    int columns[] = getPrimaryKeyColumns();
    EventKey pk = new EventKey();
    pk.eventId = new Long(row.getLong(columns[0]));
    return pk;
  }
  public String getHomeName()
  {
     return "Event";
  }
  public int getChunkLength() { return 10; }
  /**
   * Returns a new entry on each call, so each extracted row gets its own entry.
   */
  public DataCacheEntry createDataCacheEntry() { return new EventBeanCacheEntryImpl_5e7d398c(); }
}
