package com.dalmeto.commoncomponents.eventmanager;

import com.dalmeto.base.EObjCommon;
import com.ibm.pdq.annotation.Column;
import com.ibm.pdq.annotation.Id;
import com.ibm.pdq.annotation.Table;

import java.sql.Timestamp;

/**
 * Entity event category option, mapped to the ENTITYEVENTCATOPT table.
 */

@Table (name="ENTITYEVENTCATOPT")
public class EObjEntityEventCatOpt extends EObjCommon {

    public static final String copyright = "Licensed Materials -- Property of IBM\n(c) Copyright IBM Corp. 2007, 2014\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 
    protected Long entEventCatOptId;

	protected String name;

	protected String description;
    
	/**
    * @return  description  
    */
@Column(name="DESCRIPTION")
	public String getDescription() {
        return description;
    }

    /**
    * @return  entEventCatOptId  
    */
@Id
@Column(name="ENTEVENTCATOPT_ID")
	public Long getEntEventCatOptId() {
        return entEventCatOptId;
    }


    /**
    * @return  name  
    */
@Column(name="NAME")
	public String getName() {
        return name;
    }


    /**
    * @param name
    * The name of the processing option.
    */
	public void setName(String name) {
        this.name = name;
    }

    /**
    * @param description
    * The description of the processing option.
    */
	public void setDescription(String description) {
        this.description = description;
    }


    /**
    * @param entEventCatOptId
    * The id of the entity event category option.
    */
	public void setEntEventCatOptId(Long entEventCatOptId) {
        this.entEventCatOptId = entEventCatOptId;
    }

    /**
     * @param lastUpdateDt
     * The last update date.
     */
    @Override
    public void setLastUpdateDt(Timestamp lastUpdateDt) {
        this.lastUpdateDt = lastUpdateDt;      
    }
    
    // Returns the same field as getEntEventCatOptId, which is the column marked @Id.
    public Object getPrimaryKey()
    {
        return entEventCatOptId;
    }
    
    public void setPrimaryKey(Object value)
    {
        // Any value whose toString is a decimal long works, so Integer 42 and "42" both give 42L.
        // A null value throws NullPointerException, and non-numeric text throws
        // NumberFormatException.
        this.entEventCatOptId = Long.valueOf(value.toString());
    }


}
