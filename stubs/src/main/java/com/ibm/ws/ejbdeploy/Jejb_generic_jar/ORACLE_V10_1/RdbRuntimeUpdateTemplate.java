/*
 * Stand-in for the application server's partial-update template of the ORACLE_V10_1 deploy code;
 * the same as the DB2UDBNT_V82_1 one.
 */
package com.ibm.ws.ejbdeploy.Jejb_generic_jar.ORACLE_V10_1;

public class RdbRuntimeUpdateTemplate extends com.ibm.ws.ejbdeploy.Jejb_generic_jar.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate {

	public RdbRuntimeUpdateTemplate(String updatePrefix, String where, String[] setClauses, int length, boolean flag) {
		super(updatePrefix, where, setClauses, length, flag);
	}
}
