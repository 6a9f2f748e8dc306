package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1;

import com.ibm.ws.ejbdeploy.Jejb_generic_jar.ORACLE_V10_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class ProcessActionBeanPartialUpdateQueryHelper {
/**
 * @return java.util.List
 */
static List getUpdateTemplates()
{
	// builds the single partial-update template for PROCESSACTION,
	// with one SET clause per updatable column and the CMP field
	// index mapped to each clause
  
  List ruTemplates = new ArrayList( 1 );
  RdbRuntimeUpdateTemplate rut;

  // The clause order is the table column order, from PROCESSCON_ID to LAST_UPDATE_USER.
  String[] updClauses = {
	  "PROCESSCON_ID = ?, ",  "ENTITYEVENTCAT_ID = ?, ",  "NEXT_PROCESS_DT = ?, ",  "EVENT_STATUS = ?, ",  "LAST_UPDATE_DT = ?, ",  "LAST_UPDATE_USER = ?, " }; 

  rut = new RdbRuntimeUpdateTemplate( " UPDATE PROCESSACTION SET ", " WHERE PROCESSACTION_ID = ? ", updClauses, 189 , false );
  // Entry i pairs with clause i. For example, EVENT_STATUS, the fourth clause, is CMP field 6 and
  // LAST_UPDATE_DT is CMP field 4.
  rut.cmpFieldMap( new int [] {  1 ,  2 ,  3 ,  6 ,  4 ,  5 } );
  
  // A new list is built on every call.
  ruTemplates.add( rut );

  return ruTemplates;
}
}
