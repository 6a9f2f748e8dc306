/*
 * Builds the one partial-update SQL template for the PROCESSCONTROL table, which wraps five SET
 * fragments between a fixed UPDATE prefix and a WHERE clause keyed on PROCESSCON_ID.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbdeploy.Jejb_generic_jar.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class ProcessControlBeanPartialUpdateQueryHelper
{
   /**
    * Each call returns a new list holding exactly one template.
    */
   static List getUpdateTemplates()
   {
      List updateTemplateList =  new ArrayList(1);

      String[] setTokens_0 =  { "LAST_UPDATE_DT = ?, ",
                              "LAST_UPDATE_USER = ?, ",
                              "NEXT_PROCESS_DT = ?, ",
                              "PRODENTITY_ID = ?, ",
                              "PROCESSCON_INST_PK = ?, "};
      // These indices pair with setTokens_0 position by position, so both arrays must stay the
      // same length and order.
      int[] cmpFields_0 =
        {0, 1, 2, 3, 4};

      RdbRuntimeUpdateTemplate updateTemplate_0= new RdbRuntimeUpdateTemplate(
                     " UPDATE PROCESSCONTROL SET ",
                     " WHERE PROCESSCON_ID = ? ",setTokens_0,168,false);

      updateTemplate_0.cmpFieldMap(cmpFields_0);

      updateTemplateList.add(updateTemplate_0);
      return updateTemplateList;
   }
}
