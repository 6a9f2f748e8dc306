/*
 * Stand-in for the application server's query catalog: a table alias of a CMP bean.
 */
package com.ibm.ObjectQuery.metadata;

public class OSQLExternalCatalogRDBAlias extends OSQLExternalCatalogEntry {

	public OSQLExternalCatalogRDBAlias(String home, String alias, String vendor, String table, String typeName, int a, int b, int c) {
		super(home, alias, vendor, table, typeName, a, b, c);
	}
}
