/*
 * Bean for one PROCESSACTION row, extending EObjCommon for the last-update fields it shares with
 * other beans. Each getter's @Column names the column it maps to, and PROCESSACTION_ID is marked
 * @Id; setPrimaryKey and getPrimaryKey also read and write that same field. Property names matter:
 * for example, NEXT_PROCESS_DT maps to nextProcessDate, which the :nextProcessDate parameter in
 * EObjProcessActionData refers to.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.dalmeto.base.EObjCommon;
import com.ibm.pdq.annotation.Column;
import com.ibm.pdq.annotation.Id;
import com.ibm.pdq.annotation.Table;

import java.sql.Timestamp;

@Table(name = "PROCESSACTION")
public class EObjProcessAction extends EObjCommon {

    public static final String copyright = "Licensed Materials -- Property of Example Vendor\n(c) Copyright Example Vendor 2007, 2014\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    protected Long entityEventCatId;
    public void setEntityEventCatId(Long entityEventCatId) {
        this.entityEventCatId = entityEventCatId;
    }
    @Column(name = "ENTITYEVENTCAT_ID")
    public Long getEntityEventCatId() {
        return this.entityEventCatId;
    }
    
    protected Long eventStatus;
    public void setEventStatus(Long eventStatus) {
        this.eventStatus = eventStatus;
    }
    @Column(name = "EVENT_STATUS")
    public Long getEventStatus() {
        return this.eventStatus;
    }
    
    protected Timestamp nextProcessDate;
    public void setNextProcessDate(Timestamp nextProcessDate) {
        this.nextProcessDate = nextProcessDate;
    }
    @Column(name = "NEXT_PROCESS_DT")
    public Timestamp getNextProcessDate() {
        return this.nextProcessDate;
    }
    
    protected Long processActionId;
    public void setProcessActionId(Long processActionId) {
        this.processActionId = processActionId;
    }
    @Column(name = "PROCESSACTION_ID")
    @Id
    public Long getProcessActionId() {
        return this.processActionId;
    }
    
    protected Long processConId;
    public void setProcessConId(Long processConId) {
        this.processConId = processConId;
    }
    @Column(name = "PROCESSCON_ID")
    public Long getProcessConId() {
        return this.processConId;
    }

    /**
     * Also prints lastUpdateDt and lastUpdateUser, which are inherited from EObjCommon. The label
     * nextProcessDt differs from the field name, and 200 is only the buffer's starting capacity.
     */
    @Override
    public String toString () {
        StringBuffer sb = new StringBuffer(200);
        sb.append("ProcessActionObj: ");
        sb.append("processActionId=").append(processActionId).append(';');
        sb.append("processConId=").append(processConId).append(';');
        sb.append("entityEventCatId=").append(entityEventCatId).append(';');
        sb.append("nextProcessDt=").append(nextProcessDate).append(';');
        sb.append("eventStatus=").append(eventStatus).append(';');
        sb.append("lastUpdateDate=").append(lastUpdateDt).append(';');
        sb.append("lastUpdateUser=").append(lastUpdateUser).append(';');
        return sb.toString();
    }

    @Override
    public void setPrimaryKey(Object key) {
        // Accepts any key whose toString is a decimal long: Integer 42 and the string "42" both
        // give 42L. A null key throws NullPointerException, and text such as "A1" throws
        // NumberFormatException.
        processActionId =  Long.valueOf(key.toString());

    }

    @Override
    public Object getPrimaryKey() {
        return processActionId;
    }

    public EObjProcessAction(){
    }

    /**
     * This hook and the two that follow are overridden to do nothing for this bean.
     */
    @Override
    protected void handleLastUpdateUser() {
    }

    @Override
    protected void handleLastUpdateTx() {
    }

    @Override
    protected java.sql.Timestamp getNextLastUpdateDate() {
        // The next LAST_UPDATE_DT is the current timestamp from the inherited getCurrentTimestamp.
        return getCurrentTimestamp();
    }

    @Override
    protected void handlePluggableKey() {
    }
}
