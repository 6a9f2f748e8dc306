package com.dalmeto.commoncomponents.eventmanager;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * An event carried through detection. It is Serializable, so every field must stay serializable.
 */
public class EventObj implements Serializable {
    protected String description; // Description of the event.
    protected String eventDefinitionName; // name of the event definition.
    protected Timestamp creationDate; // the date when the event was created.
    protected Timestamp endDate; // the date when the event is no longer relevant (end date).
    protected Timestamp lastUpdateDate; // date when event was updated.
    protected String lastUpdateUser; // identifier of the user who performed last action on the event.
    protected Timestamp notifEffectDt; // date when event notification is due.

    protected Boolean doNotification = null; // Boolean, so that an unset value can be told apart.
    protected String eventTrigger; // indicating who/what triggered this event.
    protected Long eventDefTpCd; // the event type
    protected Long eventID; // identifier of the event.
    protected Long processActionId; // process action identifier
   
    // Constructor - EventObj - takes 2 parameters.
    public EventObj(String description, String eventDefinitionName) {
        this.description = description;
        this.eventDefinitionName = eventDefinitionName;
        // The creation date defaults to the moment of construction.
        this.creationDate = new Timestamp(new java.util.Date().getTime());
    }
    
    // EventObj - constructor with 3 parameters.
    public EventObj(String description, 
                    String eventDefinitionName,
                    Timestamp creationDate) {
        this.description = description;
        this.eventDefinitionName = eventDefinitionName;
        // The caller's Timestamp is stored as given, and null is kept.
        this.creationDate = creationDate;
    }
    // EventObj() - constructor with 3 params
    public EventObj(String description,
                    String eventDefinitionName,
                    Date creationDate) {
        this.description = description;
        this.eventDefinitionName = eventDefinitionName;
        // A Date is turned into a new Timestamp holding its milliseconds, so a null Date throws
        // NullPointerException here.
        this.creationDate = new Timestamp(creationDate.getTime());
    }
    // EventObj() - empty constructor
    public EventObj() {
        // Description and definition name stay null, and getEventDefinitionName then returns "".
        this.creationDate = new Timestamp(new java.util.Date().getTime());
    }
    
    // EventObj() - constructor with 5 parameters, timestamp.
    public EventObj(String description,
                    String eventDefinitionName,
                    Boolean doNotification,
                    String eventTrigger,
                    Timestamp creationDate) {
        this.description = description;
        this.eventDefinitionName = eventDefinitionName;
        this.creationDate = creationDate;
        // A null doNotification is kept as given, so it still reads as unset.
        this.doNotification = doNotification;
        this.eventTrigger = eventTrigger;
    }

    // EventObj() - constructor with 5 parameters,  and Date
    public EventObj(String description,
                    String eventDefinitionName,
                    Boolean doNotification,
                    String eventTrigger,
                    Date creationDate) {
        this.description = description;
        this.eventDefinitionName = eventDefinitionName;
        // As with the 3-parameter Date constructor, a null Date throws NullPointerException.
        this.creationDate = new Timestamp(creationDate.getTime());
        this.doNotification = doNotification;
        this.eventTrigger = eventTrigger;
    }
    
    // EventObj() - constructor with 4 params
    public EventObj(String description,
                    String eventDefinitionName,
                    Boolean doNotification,
                    String eventTrigger) {
        this.description = description;
        this.eventDefinitionName = eventDefinitionName;
        // Same as the 5-parameter form, with the creation date set to now.
        this.creationDate = new Timestamp(new java.util.Date().getTime());
        this.doNotification = doNotification;
        this.eventTrigger = eventTrigger;
    }
    
    
    // EventObj() - constructors taking the event definition type code instead of its name.
    public EventObj(String description, Long eventDefTpCd) {
        this(description, eventDefTpCd, new Timestamp(new java.util.Date().getTime()));
    }

    public EventObj(String description, Long eventDefTpCd, Timestamp creationDate) {
        this.description = description;
        this.eventDefTpCd = eventDefTpCd;
        this.creationDate = creationDate;
    }

    public EventObj(String description, Long eventDefTpCd, Boolean doNotification, String eventTrigger) {
        this(description, eventDefTpCd);
        this.doNotification = doNotification;
        this.eventTrigger = eventTrigger;
    }
    
    
    // setCreationDate - set the creation date with the provided Timestamp
    public void setCreationDate(Timestamp creationDate) { this.creationDate = creationDate; }
    
    // getCreationDate() - return the creationDate.
    public Timestamp getCreationDate() { return this.creationDate; }
    
    // setDescription() - set the description with the specified value
    public void setDescription(String description) { this.description = description; }
    
    // getDescription() - return the description, set or not, of the event.
    public String getDescription() { return this.description; }
    
    // setDoNotification() - set notification indicator with specified value.
    public void setDoNotification(Boolean doNotification) { this.doNotification = doNotification; }
    
    // getDoNotification() - return the Notification indicator.
    public Boolean getDoNotification() { return this.doNotification; }
    
    // setEndDate() - set the event end date with provided value.
    public void setEndDate(Timestamp endDate) { this.endDate = endDate; }
    
    // getEndDate() - return the end date of the event.
    public Timestamp getEndDate() { return this.endDate; }
    
    // setEventDefTpCd() - set the event definition type code with provided value.
    public void setEventDefTpCd(Long eventDefTpCd) { this.eventDefTpCd = eventDefTpCd; }
    
    // getEventDefTpCd() - return the event definition type code.
    public Long getEventDefTpCd() { return this.eventDefTpCd; }
    
    // setEventDefinitionName() - set the event definition name with specified value.
    public void setEventDefinitionName(String eventDefinitionName) { this.eventDefinitionName = eventDefinitionName; }
    
    // getEventDefinitionName() - return the event definition name.
    public String getEventDefinitionName() { 
    	// A null name is returned as "", so callers cannot tell an unset name from an empty one.
    	// The field itself still holds null.
    	return this.eventDefinitionName != null ? this.eventDefinitionName : ""; 
    }
    
    // setEventID() - set the event id with the provided value.
    public void setEventID(Long eventID) { this.eventID = eventID; }
    
    // getEventID() - return the event id.
    public Long getEventID() { return this.eventID; }
    
    // setEventTrigger() - set the event trigger with the provided trigger.
    public void setEventTrigger(String eventTrigger) { this.eventTrigger = eventTrigger; }
    
    // getEventTrigger() - return the event trigger.
    public String getEventTrigger() { return this.eventTrigger; }
    
    // setLastUpdateDate() - set the last updated with provided value
    public void setLastUpdateDate(Timestamp lastUpdateDate) { this.lastUpdateDate = lastUpdateDate;}
    
    // getLastUpdateDate() - return the last updated date.
    public Timestamp getLastUpdateDate() { return this.lastUpdateDate; }
    
    // setLastUpdateUser() - set the last updated user with provided value
    public void setLastUpdateUser(String lastUpdateUser) { this.lastUpdateUser = lastUpdateUser; }
    
    // getLastUpdateUser() - return the last update user.
    public String getLastUpdateUser() { return this.lastUpdateUser; }
    
    // setProcessActionId() - set the process action with provided id.
    public void setProcessActionId(Long processActionId) { this.processActionId = processActionId; }
    
    // getProcessActionId() - return the process action identifier.
    public Long getProcessActionId() { return this.processActionId; }

    // getNotifEffectDt() - Returns the notification effective date
    public Timestamp getNotifEffectDt() {
        return notifEffectDt;
    }

    // setNotifEffectDt() - set the notification due date
    public void setNotifEffectDt(Timestamp notifEffectDt) {
        this.notifEffectDt = notifEffectDt;
    }

}
