/*
 * Stand-in for the application server's query catalog: the options entry of a CMP bean's catalog.
 */
package com.ibm.ObjectQuery.metadata;

public class OSQLExternalSysApplOptions extends OSQLExternalCatalogEntry {

	public OSQLExternalSysApplOptions(int options, boolean flag) {
		super(options, flag);
	}
}
