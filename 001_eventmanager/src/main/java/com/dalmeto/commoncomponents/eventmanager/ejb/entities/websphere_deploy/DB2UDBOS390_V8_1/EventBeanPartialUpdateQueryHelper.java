/*
 * Builds the single update template for partial updates of EVENT rows: nine SET column fragments,
 * a WHERE on EVENT_ID, and a map from each column to its CMP field index.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1;

import com.ibm.ws.ejbdeploy.Jejb_generic_jar.DB2UDBOS390_V8_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class EventBeanPartialUpdateQueryHelper
{

    public EventBeanPartialUpdateQueryHelper()
    {
    }

    static List getUpdateTemplates()
    {
        // Capacity 1 matches the one template added below.
        List templates = new ArrayList(1);
        // EVENT_ID appears only in the WHERE clause.
        String columns[] = {
            "DESCRIPTION = ?, ", "PROCESSACTION_ID = ?, ", "EVENT_TRIGGER = ?, ", "LAST_UPDATE_USER = ?, ", "END_DT = ?, ", "EVENTDEF_TP_CD = ?, ", "NOTIF_EFFECT_DT = ?, ", "LAST_UPDATE_DT = ?, ", 
            "CREATED_DT = ?, "
        };
        RdbRuntimeUpdateTemplate template = new RdbRuntimeUpdateTemplate(" UPDATE EVENT SET ", 
 " WHERE EVENT_ID = ? ", columns, 225, false);
        // CMP field index for each SET column, in column order
        int fieldMap[] = {
            1, 9, 5, 7, 2, 3, 8, 6, 0
        };
        // The map must keep the columns array's order; for example, DESCRIPTION takes field 1 and
        // CREATED_DT takes field 0.
        template.cmpFieldMap(fieldMap);
        templates.add(template);
        return templates;
    }
}
