/*
 * Builds the single partial-update template for the EVENT table, pairing one SET clause per CMP
 * column with a WHERE on EVENT_ID, so an update can name just the dirty columns.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1;

import com.ibm.ws.ejbdeploy.Jejb_generic_jar.ORACLE_V10_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class EventBeanPartialUpdateQueryHelper {


   static List getUpdateTemplates() {
      // Sized for the one template added below.
      List result = new ArrayList(1);
      // The order of these clauses sets the positions that the field map below refers to.
      String[] cmpFieldColumnClauses = {
         "DESCRIPTION = ?, ",
         "PROCESSACTION_ID = ?, ",
         "END_DT = ?, ",
         "EVENTDEF_TP_CD = ?, ",
         "EVENT_TRIGGER = ?, ",
         "LAST_UPDATE_DT = ?, ",
         "LAST_UPDATE_USER = ?, ",
         "NOTIF_EFFECT_DT = ?, ",
         "CREATED_DT = ?, "
         };
      RdbRuntimeUpdateTemplate template = new RdbRuntimeUpdateTemplate(" UPDATE EVENT SET ", " WHERE EVENT_ID = ? ", cmpFieldColumnClauses, 225, false);
      // Entry i gives the dirty-field index for clause i. For example, PROCESSACTION_ID is field
      // 9.
      template.cmpFieldMap(new int[] { 1, 9, 2, 3, 5, 6, 7, 8, 0 });
      result.add(template);
      return result;
   }

}
