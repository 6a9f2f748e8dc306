/*
 * Turns one raw result row for ProcessControl into a cache entry and a key object. Both methods
 * read columns through the index arrays set in the constructor, so they rely on the select order
 * in the binding's view, where PROCESSCON_ID comes last.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlKey;

public class ProcessControlBeanExtractor_1ef2da8b
    extends com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor {

    public ProcessControlBeanExtractor_1ef2da8b() {
        super();
        // Uses the same positions as the binding's getExtractor: the primary key at 6 and data at
        // 1 through 6.
        setPrimaryKeyColumns(new int[] { 6 });
        setDataColumns(new int[] { 1, 2, 3, 4, 5, 6 });
    }

    public com.ibm.ws.ejbpersistence.cache.DataCacheEntry extractData(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData beanData)
        throws
            com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow,
            com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError {
        // dc[i] is the row position of the i-th column; for example, dc[3] is 4, which is
        // PRODENTITY_ID.
        int[] dc = getDataColumns();

        ProcessControlBeanCacheEntryImpl_1ef2da8b cacheEntry =
            (ProcessControlBeanCacheEntryImpl_1ef2da8b) createDataCacheEntry();

        cacheEntry.setDataForLAST_UPDATE_DT(beanData.getTimestamp(dc[0]));

        cacheEntry.setDataForLAST_UPDATE_USER(beanData.getString(dc[1]));

        cacheEntry.setDataForNEXT_PROCESS_DT(beanData.getTimestamp(dc[2]));

        // wasNull is read right after each getLong so that the flag pairs with that column, since
        // a primitive long alone cannot express null.
        cacheEntry.setDataForPRODENTITY_ID(
            beanData.getLong(dc[3]),
            beanData.wasNull());

        cacheEntry.setDataForPROCESSCON_INST_PK(beanData.getString(dc[4]));

        cacheEntry.setDataForPROCESSCON_ID(
            beanData.getLong(dc[5]),
            beanData.wasNull());

        return cacheEntry;
    }

    public Object extractPrimaryKey(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData beanData)
        throws
            com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow,
            com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError {
        int[] pkc = getPrimaryKeyColumns();

        ProcessControlKey primaryKey = new ProcessControlKey();

        // Reads position 6 again, the same value that the cache entry stores as PROCESSCON_ID.
        primaryKey.processConId = new Long(beanData.getLong(pkc[0]));

        return primaryKey;
    }

    public String getHomeName() {

        return "ProcessControl";
    }

    public int getChunkLength() {
        // Six columns per row, matching the number of data columns.
        return 6;
    }

    public com.ibm.ws.ejbpersistence.cache.DataCacheEntry createDataCacheEntry() {
        return (com.ibm.ws.ejbpersistence.cache.DataCacheEntry) new ProcessControlBeanCacheEntryImpl_1ef2da8b();
    }

}
