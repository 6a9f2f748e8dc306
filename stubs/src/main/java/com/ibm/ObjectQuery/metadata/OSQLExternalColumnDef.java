/*
 * Stand-in for the application server's query catalog: one column of a table or one attribute of
 * a CMP bean (name, type code, length, not-null flag, ...). The stand-in keeps it and never reads it.
 */
package com.ibm.ObjectQuery.metadata;

public class OSQLExternalColumnDef {

	private final Object[] values;

	public OSQLExternalColumnDef(String name, String a, int b, String c, int d, boolean e, int typeCode, int length,
			int f, boolean notNull, int g, int h, int i, boolean j) {
		values = new Object[] { name, a, b, c, d, e, typeCode, length, f, notNull, g, h, i, j };
	}
}
