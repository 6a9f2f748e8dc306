/*
 * Turns one raw result row of the EVENT query into a cache entry and a primary key for the Event
 * home. The constructor records which 1-based columns hold the key and the ten data fields. Both
 * extract methods read positions through getDataColumns and getPrimaryKeyColumns, so those
 * positions must match the finder SELECT list, where EVENT_ID is the fifth column.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.EventKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class EventBeanExtractor_5e7d398c
    extends AbstractEJBExtractor
{

    //
    //--------------------------- constructors ---------------------------
    //
    public EventBeanExtractor_5e7d398c()
    {
        // EVENT_ID is column 5 of the finder SELECT, so the key is read from position 5.
        setPrimaryKeyColumns(new int[] {5});
        setDataColumns(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
    }

    //
    //--------------------  methods extending  AbstractEJBExtractor -------------------
    //
    public DataCacheEntry extractData(RawBeanData rawBeanData)
        throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
    {
        // Field i of the entry is read from columns[i]; for example columns[4] is 5, the EVENT_ID
        // column. wasNull is called straight after each getLong, so it refers to that read.
        int[] columns = getDataColumns();
        EventBeanCacheEntryImpl_5e7d398c dce = (EventBeanCacheEntryImpl_5e7d398c)
            createDataCacheEntry();
        dce.setDataForDESCRIPTION(rawBeanData.getString(columns[0]));
        dce.setDataForPROCESSACTION_ID(rawBeanData.getLong(columns[1]), rawBeanData.wasNull());
        dce.setDataForEVENT_TRIGGER(rawBeanData.getString(columns[2]));
        dce.setDataForLAST_UPDATE_USER(rawBeanData.getString(columns[3]));
        dce.setDataForEVENT_ID(rawBeanData.getLong(columns[4]), rawBeanData.wasNull());
        dce.setDataForEND_DT(rawBeanData.getTimestamp(columns[5]));
        dce.setDataForEVENTDEF_TP_CD(rawBeanData.getLong(columns[6]), rawBeanData.wasNull());
        dce.setDataForNOTIF_EFFECT_DT(rawBeanData.getTimestamp(columns[7]));
        dce.setDataForLAST_UPDATE_DT(rawBeanData.getTimestamp(columns[8]));
        dce.setDataForCREATED_DT(rawBeanData.getTimestamp(columns[9]));
        return dce;
    }

    public Object extractPrimaryKey(RawBeanData rawBeanData)
        throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
    {
        int[] columns = getPrimaryKeyColumns();
        EventKey key = new EventKey();
        // EVENT_ID alone forms the key, taken from the first and only primary key column.
        key.eventId = new Long(rawBeanData.getLong(columns[0]));
        return key;
    }

    public String getHomeName()
    {
        return "Event";
    }

    public int getChunkLength()
    {
        return 10;
    }

    /**
     * extractData casts whatever this returns, so it must stay an
     * EventBeanCacheEntryImpl_5e7d398c.
     */
    public DataCacheEntry createDataCacheEntry()
    {
        return new EventBeanCacheEntryImpl_5e7d398c();
    }


}
