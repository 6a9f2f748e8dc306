/*
 * Stand-in for the application server's persistence manager: the base of the generated cache
 * entries, which hold the column values of one row of a CMP bean.
 */
package com.ibm.ws.ejbpersistence.cache;

import java.io.Serializable;

public abstract class DataCacheEntry implements Serializable {
}
