/*
 * Stand-in for the application server's query catalog: the columns and keys of a table or of a
 * CMP bean.
 */
package com.ibm.ObjectQuery.metadata;

public class OSQLExternalCatalogType extends OSQLExternalCatalogEntry {

	public OSQLExternalCatalogType(String home, String name, String beanClass, OSQLExternalColumnDef[] columns, String[] keys) {
		super(home, name, beanClass, columns, keys);
	}
}
