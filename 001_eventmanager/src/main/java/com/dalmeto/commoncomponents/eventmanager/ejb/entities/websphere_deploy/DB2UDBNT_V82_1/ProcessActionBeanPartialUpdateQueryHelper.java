package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbdeploy.Jejb_generic_jar.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;

/**
 * Builds the single UPDATE template.
 */
public class ProcessActionBeanPartialUpdateQueryHelper {
	static 	java.util.List getUpdateTemplates() {
	java.util.List list = new java.util.ArrayList(1);
		String[] cMPClauses0 = {"PROCESSCON_ID = ?, ",
                                 "ENTITYEVENTCAT_ID = ?, ",
                                 "NEXT_PROCESS_DT = ?, ",
                                 "EVENT_STATUS = ?, ",
                                 "LAST_UPDATE_DT = ?, ",
                                 "LAST_UPDATE_USER = ?, "};
	
	RdbRuntimeUpdateTemplate template0 =
		 new RdbRuntimeUpdateTemplate(" UPDATE PROCESSACTION SET ", " WHERE PROCESSACTION_ID = ? ", cMPClauses0, 189, false);
    // Field indexes in the same order as the SET clauses; keep the two in step.
    int[] fieldMap0={1,2,3,6,4,5};
	 template0.cmpFieldMap(fieldMap0);
	 list.add(template0);
	return list;
	}
}
