/*
 * Stand-in for the application server's query catalog: one entry of the catalog that a CMP
 * adaptor binding describes in getMetadata(). The stand-in keeps the entries and never reads them.
 */
package com.ibm.ObjectQuery.metadata;

public abstract class OSQLExternalCatalogEntry {

	/** The constructor arguments, in order. */
	protected final Object[] values;

	protected OSQLExternalCatalogEntry(Object... values) {
		this.values = values;
	}
}
