/*
 * Carries one EVENTDEFEXTRULE row: a numeric id and a rule id, mapped to columns by the
 * annotations on the getters. The generic primary-key accessors read and write the same
 * eventDefExtRuleId field as the typed accessors.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.dalmeto.base.EObjCommon;
import com.ibm.pdq.annotation.Column;
import com.ibm.pdq.annotation.Id;
import com.ibm.pdq.annotation.Table;

/**
 * Maps an external business rule to an event definition
 * (table EVENTDEFEXTRULE).
 */

@Table(name = "EVENTDEFEXTRULE")
public class EObjEventDefExtRule extends EObjCommon {

	/**
     * This field defines the copyright.
     */
    public static final String copyright = "Licensed Materials -- Property of IBM\n(c) Copyright IBM Corp. 2007, 2014\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    protected Long eventDefExtRuleId;
    protected String ruleId;
    

	@Column(name ="EVENTDEFEXTRULE_ID")
	@Id
	public Long getEventDefExtRuleId() {
		return eventDefExtRuleId;
	}
	
	public void setEventDefExtRuleId(Long value) {
		this.eventDefExtRuleId = value;
	}
	
	@Column(name ="RULE_ID")
	public String getRuleId() {
		return ruleId;
	}
	public void setRuleId(String value) {
		this.ruleId = value;
	}
	
	
	/**
	 * Accepts any object whose toString is a decimal long: both Integer 42 and "42" store 42L.
	 * null throws NullPointerException, and non-numeric text throws NumberFormatException.
	 */
	public void setPrimaryKey(Object value) {
		this.eventDefExtRuleId = Long.valueOf(value.toString());
	}

	public Object getPrimaryKey() {
		return eventDefExtRuleId;
	}   
    
    
}
