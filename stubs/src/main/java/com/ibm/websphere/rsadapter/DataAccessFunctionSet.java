/*
 * Stand-in for the application server's relational resource adapter: a generated CMP function set,
 * which runs the function named by the interaction spec (Create, Store, FindByPrimaryKey, ...) with
 * the values of the input record on the given JDBC connection.
 */
package com.ibm.websphere.rsadapter;

import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

public interface DataAccessFunctionSet {

	Record execute(WSInteractionSpec spec, IndexedRecord input, Object connection) throws ResourceException;
}
