/*
 * Turns one PROCESSACTION row, handed over as RawBeanData, into a cache entry and a
 * ProcessActionKey for the ProcessAction home. The constructor registers the row positions that
 * hold the key and the seven data fields. extractData and extractPrimaryKey read those positions
 * back through getDataColumns and getPrimaryKeyColumns. The registered order must therefore match
 * the order in which the setters consume values, which is also the column order of the function
 * set's finder SELECT lists.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessActionKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class ProcessActionBeanExtractor_aaf9626a
        extends AbstractEJBExtractor
{

    public DataCacheEntry extractData(RawBeanData rawbeandata)
            throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
    {
        int dataColumns[] = getDataColumns();
        ProcessActionBeanCacheEntryImpl_aaf9626a processactionbeancacheentryimpl_aaf9626a = (ProcessActionBeanCacheEntryImpl_aaf9626a) createDataCacheEntry();
        // Each wasNull call must come straight after its getLong, because it reports on the column
        // read last; putting another read between them would attach the wrong null flag.
        processactionbeancacheentryimpl_aaf9626a.setDataForPROCESSACTION_ID(rawbeandata.getLong(dataColumns[0]), rawbeandata.wasNull());
        processactionbeancacheentryimpl_aaf9626a.setDataForPROCESSCON_ID(rawbeandata.getLong(dataColumns[1]), rawbeandata.wasNull());
        processactionbeancacheentryimpl_aaf9626a.setDataForENTITYEVENTCAT_ID(rawbeandata.getLong(dataColumns[2]), rawbeandata.wasNull());
        // Timestamp and String columns carry no separate flag; a SQL NULL arrives as a null
        // reference instead.
        processactionbeancacheentryimpl_aaf9626a.setDataForNEXT_PROCESS_DT((java.sql.Timestamp)rawbeandata.getTimestamp(dataColumns[3]));
        processactionbeancacheentryimpl_aaf9626a.setDataForEVENT_STATUS(rawbeandata.getLong(dataColumns[4]), rawbeandata.wasNull());
        processactionbeancacheentryimpl_aaf9626a.setDataForLAST_UPDATE_DT((java.sql.Timestamp)rawbeandata.getTimestamp(dataColumns[5]));
        processactionbeancacheentryimpl_aaf9626a.setDataForLAST_UPDATE_USER((String)rawbeandata.getString(dataColumns[6]));
        return processactionbeancacheentryimpl_aaf9626a;
    }

    public Object extractPrimaryKey(RawBeanData rawbeandata)
            throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
    {
        int primaryKeyColumns[] = getPrimaryKeyColumns();
        ProcessActionKey processactionkey = new ProcessActionKey();
        // Key position 1 is the same column as data position 0, so the key repeats
        // PROCESSACTION_ID from the same row.
        processactionkey.processActionId = new Long(rawbeandata.getLong(primaryKeyColumns[0]));
        return processactionkey;
    }

    public String getHomeName()
    {
        return "ProcessAction";
    }

    public int getChunkLength()
    {
        // Fixed at 7, the same count as the data positions registered in the constructor.
        return 7;
    }

    public ProcessActionBeanExtractor_aaf9626a()
    {
        // Positions 1 to 7 follow the finder SELECT list, so position 1 serves as both the key and
        // the first data column.
        setPrimaryKeyColumns(new int[] {
            1
        });
        setDataColumns(new int[] {
            1, 2, 3, 4, 5, 6, 7
        });
    }

    public DataCacheEntry createDataCacheEntry()
    {
        return new ProcessActionBeanCacheEntryImpl_aaf9626a();
    }
}
