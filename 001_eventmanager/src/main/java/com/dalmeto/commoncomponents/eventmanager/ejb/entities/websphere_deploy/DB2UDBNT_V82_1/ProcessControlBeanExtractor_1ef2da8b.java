/*
 * Turns one result row into a ProcessControl cache entry and a ProcessControlKey. It reads values
 * by the 1-based column positions held in the base class, in the order of the view's select list.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class ProcessControlBeanExtractor_1ef2da8b extends AbstractEJBExtractor {
	public ProcessControlBeanExtractor_1ef2da8b() {
			// Same positions that the binding's getExtractor sets again after construction.
			setPrimaryKeyColumns(new int[] {1});
			setDataColumns( new int[] {1,2,3,4,5,6});
	}

	public com.ibm.ws.ejbpersistence.cache.DataCacheEntry extractData(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData theRawBeanData) 	throws ErrorProcessingResultCollectionRow, 		PersistenceManagerInternalError{
		int[] cols = this.getDataColumns();
		ProcessControlBeanCacheEntryImpl_1ef2da8b dc = (ProcessControlBeanCacheEntryImpl_1ef2da8b) createDataCacheEntry();
		// Java evaluates arguments left to right, so wasNull runs right after getLong on the same
		// column and reports that column's null state.
		dc.setDataForPROCESSCON_ID(theRawBeanData.getLong(cols[0]), theRawBeanData.wasNull());
		dc.setDataForLAST_UPDATE_DT(theRawBeanData.getTimestamp(cols[1]));
		dc.setDataForLAST_UPDATE_USER(theRawBeanData.getString(cols[2]));
		dc.setDataForNEXT_PROCESS_DT(theRawBeanData.getTimestamp(cols[3]));
		dc.setDataForPRODENTITY_ID(theRawBeanData.getLong(cols[4]), theRawBeanData.wasNull());
		dc.setDataForPROCESSCON_INST_PK(theRawBeanData.getString(cols[5]));
		return dc;
		}

	public Object extractPrimaryKey(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData theRawBeanData) 	throws ErrorProcessingResultCollectionRow, 		PersistenceManagerInternalError{
		int[] cols = this.getPrimaryKeyColumns();
		ProcessControlKey key = new ProcessControlKey();
		// The key holds only processConId, read from the first primary key column.
		key.processConId = new Long(theRawBeanData.getLong(cols[0]));
		return key;
		}

	public String getHomeName(){
		return "ProcessControl";
	}

	/**
	 * 6 equals the number of data columns read in extractData.
	 */
	public int getChunkLength(){
		return 6;
	}

	/**
	 * extractData casts this result to the concrete entry class, so an override returning another
	 * type makes that cast fail.
	 */
	public DataCacheEntry createDataCacheEntry(){
		return new ProcessControlBeanCacheEntryImpl_1ef2da8b();
		}
}
