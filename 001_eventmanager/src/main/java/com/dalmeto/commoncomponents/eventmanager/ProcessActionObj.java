package com.dalmeto.commoncomponents.eventmanager;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 *  ProcessActionObj is an object representing a Process 
 *  Action table.This will be used to represent Process 
 *  Action information.
 */
public class ProcessActionObj implements Serializable {

	/**
	 * Every field is a wrapper or reference type, so it stays null until set. Callers must check
	 * for null, not zero.
	 */
	private Long processActionId;

	/**
	 * This has the same name and type as processConId in ProcessControlObj.
	 */
	private Long processConId;

	private Long entityEventCatId;

	/**
	 * This is a plain Long. Any value, including null, is stored unchecked.
	 */
	private Long eventStatus;

	private String lastUpdateUser;
	
    /**
     * Timestamps are held by reference, not copied. A caller that changes its Timestamp after
     * setting it also changes this object.
     */
    private Timestamp lastUpdateDate;

    private Timestamp nextProcessDate;

	
    /**
     * Leaves every field null.
     */
    public ProcessActionObj() {
        super();
    }

    /**
     * @param entityEventCatId The entityEventCatId to set.
     */
    public void setEntityEventCatId(Long entityEventCatId) {
        this.entityEventCatId = entityEventCatId;
    }

    /**
     * @return Returns the entityEventCatId.
     */
    public Long getEntityEventCatId() {
        return entityEventCatId;
    }

    /**
     * @param eventStatus The eventStatus to set.
     */
    public void setEventStatus(Long eventStatus) {
        this.eventStatus = eventStatus;
    }

    /**
     * @return Returns the eventStatus.
     */
    public Long getEventStatus() {
        return eventStatus;
    }

    /**
     * @param lastUpdateDate The lastUpdateDate to set.
     */
    public void setLastUpdateDate(Timestamp lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    /**
     * @return Returns the lastUpdateDate.
     */
    public Timestamp getLastUpdateDate() {
        return lastUpdateDate;
    }

    /**
     * @param lastUpdateUser The lastUpdateUser to set.
     */
    public void setLastUpdateUser(String lastUpdateUser) {
        this.lastUpdateUser = lastUpdateUser;
    }

    /**
     * @return Returns the lastUpdateUser.
     */
    public String getLastUpdateUser() {
        return lastUpdateUser;
    }

    /**
     * @param nextProcessDate The nextProcessDate to set.
     */
    public void setNextProcessDate(Timestamp nextProcessDate) {
        this.nextProcessDate = nextProcessDate;
    }

    /**
     * @return Returns the nextProcessDate.
     */
    public Timestamp getNextProcessDate() {
        return nextProcessDate;
    }

    /**
     * @param processActionId The processActionId to set.
     */
    public void setProcessActionId(Long processActionId) {
        this.processActionId = processActionId;
    }

    /**
     * @return Returns the processActionId.
     */
    public Long getProcessActionId() {
        return processActionId;
    }

    /**
     * @param processConId The processConId to set.
     */
    public void setProcessConId(Long processConId) {
        this.processConId = processConId;
    }

    /**
     * @return Returns the processConId.
     */
    public Long getProcessConId() {
        return processConId;
    }




}
