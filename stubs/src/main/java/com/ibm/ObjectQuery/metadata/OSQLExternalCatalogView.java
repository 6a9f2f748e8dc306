/*
 * Stand-in for the application server's query catalog: the view that maps a table onto a CMP bean.
 */
package com.ibm.ObjectQuery.metadata;

public class OSQLExternalCatalogView extends OSQLExternalCatalogEntry {

	public OSQLExternalCatalogView(String home, String name, String alias, String[] projection, String[] parameters,
			String select, Object a, String[] result, int b, Object c) {
		super(home, name, alias, projection, parameters, select, a, result, b, c);
	}
}
