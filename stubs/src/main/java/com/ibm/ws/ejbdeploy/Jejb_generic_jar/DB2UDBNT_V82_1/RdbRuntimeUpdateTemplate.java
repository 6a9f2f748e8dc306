/*
 * Stand-in for the application server's partial-update template of the generated deploy code:
 * an UPDATE statement split into SET clauses with the CMP field of each clause. The generated
 * PartialUpdateQueryHelper that builds it is never called, so the stand-in only keeps the parts.
 */
package com.ibm.ws.ejbdeploy.Jejb_generic_jar.DB2UDBNT_V82_1;

public class RdbRuntimeUpdateTemplate {

	private final String updatePrefix;

	private final String where;

	private final String[] setClauses;

	private int[] fieldMap;

	public RdbRuntimeUpdateTemplate(String updatePrefix, String where, String[] setClauses, int length, boolean flag) {
		this.updatePrefix = updatePrefix;
		this.where = where;
		this.setClauses = setClauses;
	}

	public void cmpFieldMap(int[] fieldMap) {
		this.fieldMap = fieldMap;
	}
}
