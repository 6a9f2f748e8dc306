package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbdeploy.Jejb_generic_jar.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class EventBeanPartialUpdateQueryHelper
{
  /**
   * Builds the partial UPDATE for EVENT. The key sits in the WHERE clause, so the nine SET clauses
   * leave out EVENT_ID.
   */
  static List getUpdateTemplates()
  {
    ArrayList list = new ArrayList(1);

    String[] cMPClauses0 = { "DESCRIPTION = ?, ", "PROCESSACTION_ID = ?, ", "EVENT_TRIGGER = ?, ", "LAST_UPDATE_USER = ?, ", "CREATED_DT = ?, ", "END_DT = ?, ", "EVENTDEF_TP_CD = ?, ", "LAST_UPDATE_DT = ?, ", "NOTIF_EFFECT_DT = ?, " };

    RdbRuntimeUpdateTemplate template0 = new RdbRuntimeUpdateTemplate(" UPDATE EVENT SET ", " WHERE EVENT_ID = ? ", cMPClauses0, 225, false);

    // Maps each SET clause to its CMP field index; index 4 (CREATED_DT) stays 0.
    int[] fieldMap0 = new int[9];

    fieldMap0[0] = 1;

    fieldMap0[1] = 9;

    fieldMap0[2] = 5;

    fieldMap0[3] = 7;

    // Entry 4 keeps its default 0, which is the field index for CREATED_DT.
    fieldMap0[5] = 2;

    fieldMap0[6] = 3;

    fieldMap0[7] = 6;

    fieldMap0[8] = 8;

    template0.cmpFieldMap(fieldMap0);

    list.add(template0);

    return list;
  }
}
