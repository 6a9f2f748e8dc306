/*
 * Builds the single partial-update template for the PROCESSACTION table: a fixed UPDATE prefix, a
 * WHERE clause keyed on PROCESSACTION_ID, and six "column = ?, " SET fragments, each tied to a
 * bean field by an index map.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1;

import com.ibm.ws.ejbdeploy.Jejb_generic_jar.DB2UDBOS390_V7_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class ProcessActionBeanPartialUpdateQueryHelper {
    static List getUpdateTemplates() {
		List list = new ArrayList(1);
		// Each fragment carries its own trailing comma and space rather than being joined here.
		String [] fieldsThatBelongToTemplate0 = new String[6];
		fieldsThatBelongToTemplate0[0] = "PROCESSCON_ID = ?, ";
		fieldsThatBelongToTemplate0[1] = "ENTITYEVENTCAT_ID = ?, ";
		fieldsThatBelongToTemplate0[2] = "NEXT_PROCESS_DT = ?, ";
		fieldsThatBelongToTemplate0[3] = "LAST_UPDATE_DT = ?, ";
		fieldsThatBelongToTemplate0[4] = "LAST_UPDATE_USER = ?, ";
		fieldsThatBelongToTemplate0[5] = "EVENT_STATUS = ?, ";
		RdbRuntimeUpdateTemplate template0 = new RdbRuntimeUpdateTemplate(" UPDATE PROCESSACTION " 	
						   			  			+ "SET ", 
						   			  			" WHERE PROCESSACTION_ID = ? ",
						   			  			fieldsThatBelongToTemplate0,189,false); 
		// Entry i gives the bean field for fragment i. For example, fragment 0, PROCESSCON_ID,
		// maps to field 1.
		int[] map0 = new int[6];
		map0[0] = 1;
		map0[1] = 2;
		map0[2] = 3;
		map0[3] = 4;
		map0[4] = 5;
		map0[5] = 6;
	
		// map0 needs one entry per fragment, so both arrays stay at length six.
		template0.cmpFieldMap(map0);
		list.add(template0);

   	    // Each call builds and returns a new one-element list.
   	    return list;}
}
