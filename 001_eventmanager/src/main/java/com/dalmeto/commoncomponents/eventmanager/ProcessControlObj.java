package com.dalmeto.commoncomponents.eventmanager;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 *  ProcessControlObj is an object representing a Process Control
 *  table record for an instance of the process.
 *  
 * It holds the process control ID, the product entity ID and
 * other details about the process 
 */
public class ProcessControlObj implements Serializable {

    /**
     * Every field stays null until set, and no setter validates its value.
     */
    private Long processConId;

    /**
     * This is the only String key here, unlike the Long ids.
     */
    private String processControlInstanceKey;
	
    private Long prodEntityId;
    
    private String lastUpdateUser;
    
    /**
     * The field is named lastUpdateDt, but its accessors expose the property as lastUpdateDate.
     * Code that reads properties by bean name must use lastUpdateDate.
     */
    private Timestamp lastUpdateDt;

    private Timestamp nextProcessDate;
	
    
    public ProcessControlObj() {
        super();
    }

    /**
     * @param lastUpdateDate The lastUpdateDate to set.
     */
    public void setLastUpdateDate(Timestamp lastUpdateDate) {
        // The Timestamp is stored by reference, so later changes made by the caller show through
        // here.
        this.lastUpdateDt = lastUpdateDate;
    }

    /**
     * @return Returns the lastUpdateDate.
     */
    public Timestamp getLastUpdateDate() {
        return lastUpdateDt;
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

    /**
     * @param processControlInstanceKey The processControlInstanceKey to set.
     */
    public void setProcessControlInstanceKey(String processControlInstanceKey) {
        this.processControlInstanceKey = processControlInstanceKey;
    }

    /**
     * @return Returns the processControlInstanceKey.
     */
    public String getProcessControlInstanceKey() {
        return processControlInstanceKey;
    }

    /**
     * @param prodEntityId The prodEntityId to set.
     */
    public void setProdEntityId(Long prodEntityId) {
        this.prodEntityId = prodEntityId;
    }

    /**
     * @return Returns the prodEntityId.
     */
    public Long getProdEntityId() {
        return prodEntityId;
    }


}
