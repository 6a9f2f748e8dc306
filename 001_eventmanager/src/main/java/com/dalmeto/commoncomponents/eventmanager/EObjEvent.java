/*
 * Holds one row of the EVENT table as a bean, with each getter annotated with the column it maps
 * to and the event id marked as the key. Most constructors stamp creationDate with the current
 * system time, while the two that take a creationDate keep the caller's value. The inherited
 * lastUpdateDt and lastUpdateUser fields appear in toString. The overrides at the end supply the
 * next last-update timestamp and leave the other base-class hooks empty.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.dalmeto.base.EObjCommon;
import com.dalmeto.base.util.DWLDateTimeUtilities;
import com.ibm.pdq.annotation.Column;
import com.ibm.pdq.annotation.Id;
import com.ibm.pdq.annotation.Table;

import java.sql.Timestamp;

@Table(name = "EVENT")
public class EObjEvent
    extends EObjCommon
{
public static final String copyright = "Licensed Materials -- Property of Example Corp.\n(c) Copyright Example Corp. 2007, 2014\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
     * Type code of the event definition, mapped to EVENTDEF_TP_CD and set by every constructor
     * except the no-argument one.
     */
    protected Long eventDefTpCd;
    protected Long eventID;
    protected Long processActionId;
    protected java.lang.String description;
    protected java.lang.String eventTrigger;
    protected java.sql.Timestamp creationDate;
    protected java.sql.Timestamp endDate;
    protected java.sql.Timestamp notifEffectDt;

    /**
     * This constructor is to ease the creation of the Event object;
     * the creationDate is set to the current system time.
     */
    public EObjEvent(String desc, Long eventDefTpCd)
    {
        this.description = desc;
        this.eventDefTpCd = eventDefTpCd;
        // Defaults creationDate to the current system time, converted through Timestamp.valueOf;
        // eventID, endDate and the other fields stay null until set.
        this.creationDate = Timestamp.valueOf(DWLDateTimeUtilities.getCurrentSystemTime());
    }
    
    /**
     * Keeps the caller's creationDate as given, null included, instead of using the current time.
     */
    public EObjEvent(String desc, Long eventDefTpCd, java.sql.Timestamp creationDate)
    {
        this.description = desc;
        this.eventDefTpCd = eventDefTpCd;
        this.creationDate = creationDate;
    }

    public EObjEvent()
    {
    	this.creationDate = Timestamp.valueOf(DWLDateTimeUtilities.getCurrentSystemTime());
    }
    /**
     * Takes creationDate from the caller; eventID, processActionId, endDate and notifEffectDt stay
     * null.
     */
    public EObjEvent(java.lang.String desc , Long eventDefTpCd , java.lang.Boolean doNotif, java.lang.String eventTrigger, java.sql.Timestamp creationDate) {
        this.description = desc;

        this.eventDefTpCd = eventDefTpCd;

        this.creationDate = creationDate;

        this.eventTrigger = eventTrigger;


    }

    /**
     * Like the constructor above, but stamps creationDate with the current system time.
     */
    public EObjEvent(java.lang.String desc , Long eventDefTpCd , java.lang.Boolean doNotif, java.lang.String eventTrigger) {
        this.description = desc;

        this.eventDefTpCd = eventDefTpCd;

        this.creationDate = Timestamp.valueOf(DWLDateTimeUtilities.getCurrentSystemTime());

        this.eventTrigger= eventTrigger;


    }

    public void setCreationDate(java.sql.Timestamp creationDate)
    {
        this.creationDate = creationDate;
    }

    @Column(name = "CREATED_DT")
    public java.sql.Timestamp getCreationDate() {
        return creationDate;
    }
 

    public void setDescription(java.lang.String description) {
        this.description = description;
    }

    @Column(name = "DESCRIPTION")
    public java.lang.String getDescription() {
        return description;
    }


    public void setEndDate(java.sql.Timestamp endDate) {
        this.endDate = endDate;
    }

    @Column(name = "END_DT")
    public java.sql.Timestamp getEndDate() {
        return endDate;
    }
         

    public void setEventDefTpCd(Long val) {
                    
     eventDefTpCd = val;

    }

    @Column(name = "EVENTDEF_TP_CD")      
    public Long getEventDefTpCd() {
        return eventDefTpCd;
    }
         

    public void setEventID(java.lang.Long val) {
            eventID = val;
    }
    
    /**
     * Marked as the key column; setPrimaryKey and getPrimaryKey read and write this same field.
     */
    @Column(name = "EVENT_ID")
    @Id
    public java.lang.Long getEventID() {
        return eventID;
    }
         

    public void setEventTrigger(java.lang.String val) {
            eventTrigger = val;
    }

    @Column(name = "EVENT_TRIGGER")      
    public java.lang.String getEventTrigger() {
        return eventTrigger;
    }
         

    public void setProcessActionId(java.lang.Long val) {
            processActionId = val;
    }

    @Column(name = "PROCESSACTION_ID")      
    public java.lang.Long getProcessActionId() {
        return processActionId;
    }


	@Column(name = "NOTIF_EFFECT_DT")      
    public java.sql.Timestamp getNotifEffectDt() {
        return notifEffectDt;
    }

	public void setNotifEffectDt(java.sql.Timestamp val) {
		notifEffectDt = val;
	}
    public String toString()
    {
        // Lists every field, with the inherited update fields last, each as name=value followed by
        // a semicolon; null fields print as null.
        StringBuffer sb = new StringBuffer(260);
        sb.append("EventObj: ");
        sb.append("eventId=").append(this.eventID).append(';');
        sb.append("eventDefTpCd=").append(this.eventDefTpCd).append(';');
        sb.append("processActionId=").append(this.processActionId).append(';');
        sb.append("notifEffectDt=").append(this.notifEffectDt).append(';');
        sb.append("eventTrigger=").append(this.eventTrigger).append(';');
        sb.append("createdDate=").append(this.creationDate).append(';');
        sb.append("endDate=").append(this.endDate).append(';');
        sb.append("description=").append(this.description).append(';');
        sb.append("lastUpdateDate=").append(this.lastUpdateDt).append(';');
        sb.append("lastUpdateUser=").append(this.lastUpdateUser).append(';');        
        return sb.toString();
    }
    //###############################
    ///           PDQ METHODS           
    //###############################
    public void setPrimaryKey(Object value) {
        // Parses the value's text form, so a Long, an Integer or a numeric String all work. A null
        // value throws NullPointerException, and non-numeric text throws NumberFormatException.
        this.eventID = Long.valueOf(value.toString());
    }
    public Object getPrimaryKey() {
        return eventID;
    }
	/**
	 * Left empty, so this entity does no extra work for this base-class hook; the same holds for
	 * the other two empty overrides below.
	 */
	@Override
	protected void handleLastUpdateUser() { 
	}
		
	@Override
	protected void handleLastUpdateTx() {
	}
	
	@Override
	protected Timestamp getNextLastUpdateDate() {
		// Uses the inherited getCurrentTimestamp as the next last-update time.
		return getCurrentTimestamp();
	}
	
	@Override
	protected void handlePluggableKey() {
	}
}
