package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1;

import com.ibm.ws.ejbdeploy.Jejb_generic_jar.ORACLE_V10_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class ProcessControlBeanPartialUpdateQueryHelper {

/**
 * Builds the single template. It holds the UPDATE prefix, the
 * WHERE on PROCESSCON_ID and one SET clause per non-key column.
 */
static List getUpdateTemplates() {
	List list = new ArrayList(1);
	String[] setClauses=new String[5];
	setClauses[0] = "PROCESSCON_INST_PK = ?, ";
	setClauses[1] = "PRODENTITY_ID = ?, ";
	setClauses[2] = "NEXT_PROCESS_DT = ?, ";
	setClauses[3] = "LAST_UPDATE_USER = ?, ";
	setClauses[4] = "LAST_UPDATE_DT = ?, ";
	RdbRuntimeUpdateTemplate up = new 
		RdbRuntimeUpdateTemplate(" UPDATE PROCESSCONTROL SET ", 
				" WHERE PROCESSCON_ID = ? ", 
				setClauses, 
				168, false);
	// map[p] gives the field index for SET clause p, in reverse order: position 0 maps to 4 and
	// position 4 maps to 0.
	int[] map = new int[5];
	map[0] = 4; //position 0 is PROCESSCON_INST_PK
	map[1] = 3; //position 1 is PRODENTITY_ID
	map[2] = 2; //position 2 is NEXT_PROCESS_DT
	map[3] = 1; //position 3 is LAST_UPDATE_USER
	map[4] = 0; //position 4 is LAST_UPDATE_DT
	up.cmpFieldMap(map);
	list.add(up);
	return list;
}

}
