/*
 * Turns one raw result row from the EVENT table into a cache entry and a primary key for the
 * persistence layer. The constructor records which row columns hold the key and the data.
 * extractData reads the ten data columns, in that registered order, into setters on a new cache
 * entry. extractPrimaryKey reads the key column into an EventKey.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.EventKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class EventBeanExtractor_5e7d398c extends AbstractEJBExtractor
{
  public EventBeanExtractor_5e7d398c()
  {
    // Column numbers are positions in the result row. Position 5 is EVENT_ID, fifth in the
    // alphabetical column list that the finders' SELECTs return.
    int[] primaryKeyColumnNumbers = { 5 };
    setPrimaryKeyColumns(primaryKeyColumnNumbers);

    int[] dataColumnNumbers = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };
    setDataColumns(dataColumnNumbers);
  }

  public DataCacheEntry extractData(RawBeanData rb)
    throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
  {
    int[] dataCols = getDataColumns();

    EventBeanCacheEntryImpl_5e7d398c impl = (EventBeanCacheEntryImpl_5e7d398c)createDataCacheEntry();
    impl.setDataForCREATED_DT(rb.getTimestamp(dataCols[0]));
    impl.setDataForDESCRIPTION(rb.getString(dataCols[1]));
    impl.setDataForEND_DT(rb.getTimestamp(dataCols[2]));
    // Java evaluates arguments left to right, so wasNull reports on the getLong just before it. It
    // must stay straight after that read so the setter can tell an SQL NULL from the long that
    // came back.
    impl.setDataForEVENTDEF_TP_CD(rb.getLong(dataCols[3]), rb.wasNull());
    impl.setDataForEVENT_ID(rb.getLong(dataCols[4]), rb.wasNull());
    impl.setDataForEVENT_TRIGGER(rb.getString(dataCols[5]));
    impl.setDataForLAST_UPDATE_DT(rb.getTimestamp(dataCols[6]));
    impl.setDataForLAST_UPDATE_USER(rb.getString(dataCols[7]));
    impl.setDataForNOTIF_EFFECT_DT(rb.getTimestamp(dataCols[8]));
    impl.setDataForPROCESSACTION_ID(rb.getLong(dataCols[9]), rb.wasNull());

    return impl;
  }

  public Object extractPrimaryKey(RawBeanData rb)
    throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
  {
    int[] primaryKeyCols = getPrimaryKeyColumns();

    EventKey primaryKey = new EventKey();

    primaryKey.eventId = new Long(rb.getLong(primaryKeyCols[0]));

    return primaryKey;
  }

  public String getHomeName()
  {
    return "Event";
  }

  public int getChunkLength()
  {
    return 10;
  }

  public DataCacheEntry createDataCacheEntry()
  {
    return new EventBeanCacheEntryImpl_5e7d398c();
  }

}
