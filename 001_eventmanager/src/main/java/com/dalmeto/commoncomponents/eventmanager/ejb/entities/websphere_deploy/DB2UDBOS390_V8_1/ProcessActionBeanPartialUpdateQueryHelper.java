package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1;

import com.ibm.ws.ejbdeploy.Jejb_generic_jar.DB2UDBOS390_V8_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * This helper class is used at run-time to generate insert/update SQL statements used for this class during partial persistence operations (Store with IS_PARTIAL_UPDATE).
 */
public class ProcessActionBeanPartialUpdateQueryHelper {

	/**
	 * Returns one template because the entity maps only to table PROCESSACTION. A fresh list and
	 * template are built on every call.
	 */
	static List getUpdateTemplates() {
	
		//Create List to hold a RdbRuntimeUpdateTemplate for each table used by this entity
		List templates = new ArrayList(1);

		//Create RdbRuntimeUpdateTemplate for table PROCESSACTION
		// Create array used to hold text for update PROCESSACTION
		String[] dataColumns = { 
			"PROCESSCON_ID = ?, ",
			"ENTITYEVENTCAT_ID = ?, ",
			"NEXT_PROCESS_DT = ?, ",
			"EVENT_STATUS = ?, ",
			"LAST_UPDATE_DT = ?, ",
			"LAST_UPDATE_USER = ?, "
		};
		// Create an RdbRuntimeUpdateTemplate using:
		// - String to start the update statement 
		// - String to use to build the WHERE clause
		// - array of column text used to build the SET portion of the update statement
		// - number to identify the table in the overall partial update
		// - boolean to identify whether groups of dirty columns should be optimized
		RdbRuntimeUpdateTemplate updateTemplate0 = 
			new RdbRuntimeUpdateTemplate(
				" UPDATE PROCESSACTION SET ",
				" WHERE PROCESSACTION_ID = ? ",
				dataColumns,
				0x00BD,
				false);
		//Provide a mapping of the CMP fields to the fields in the entity bean
		// this array maps each CMP field to the nth field in the entity bean (starting at 0)
		int[] fields = { 
			1,  //PROCESSCON_ID 
			2,  //ENTITYEVENTCAT_ID 
			3,  //NEXT_PROCESS_DT 
			6,  //EVENT_STATUS 
			4,  //LAST_UPDATE_DT 
			5,  //LAST_UPDATE_USER 
		};
		// Position n of fields names the bean field for the nth SET column, so EVENT_STATUS, the
		// fourth column, is field 6.
		updateTemplate0.cmpFieldMap(fields);
		// Add to collection of update templates
		templates.add(updateTemplate0);
		

		// return update templates
		return templates;
	}
}
