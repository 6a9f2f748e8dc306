/*
 * Stand-in for the application server's persistence manager: an extractor that reads the whole
 * row through the generated extractor it wraps.
 */
package com.ibm.ws.ejbpersistence.dataaccess;

import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class WholeRowExtractor implements EJBExtractor {

	private final EJBExtractor extractor;

	public WholeRowExtractor(EJBExtractor extractor) {
		this.extractor = extractor;
	}

	public DataCacheEntry extractData(RawBeanData row) {
		return extractor.extractData(row);
	}

	public Object extractPrimaryKey(RawBeanData row) {
		return extractor.extractPrimaryKey(row);
	}

	public String getHomeName() {
		return extractor.getHomeName();
	}

	public int getChunkLength() {
		return extractor.getChunkLength();
	}

	public DataCacheEntry createDataCacheEntry() {
		return extractor.createDataCacheEntry();
	}
}
