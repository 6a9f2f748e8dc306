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
    ArrayList localArrayList = new ArrayList(1);

    String[] arrayOfString1 = { "DESCRIPTION = ?, ", "PROCESSACTION_ID = ?, ", "EVENT_TRIGGER = ?, ", "LAST_UPDATE_USER = ?, ", "CREATED_DT = ?, ", "END_DT = ?, ", "EVENTDEF_TP_CD = ?, ", "LAST_UPDATE_DT = ?, ", "NOTIF_EFFECT_DT = ?, " };

    RdbRuntimeUpdateTemplate localRdbRuntimeUpdateTemplate = new RdbRuntimeUpdateTemplate(" UPDATE EVENT SET ", " WHERE EVENT_ID = ? ", arrayOfString1, 225, false);

    // Maps each SET clause to its CMP field index; index 4 (CREATED_DT) stays 0.
    int[] arrayOfInt = new int[9];

    arrayOfInt[0] = 1;

    arrayOfInt[1] = 9;

    arrayOfInt[2] = 5;

    arrayOfInt[3] = 7;

    // Entry 4 keeps its default 0, which is the field index ejbPartialStore checks for
    // getCreatedDt.
    arrayOfInt[5] = 2;

    arrayOfInt[6] = 3;

    arrayOfInt[7] = 6;

    arrayOfInt[8] = 8;

    localRdbRuntimeUpdateTemplate.cmpFieldMap(arrayOfInt);

    localArrayList.add(localRdbRuntimeUpdateTemplate);

    return localArrayList;
  }
}
