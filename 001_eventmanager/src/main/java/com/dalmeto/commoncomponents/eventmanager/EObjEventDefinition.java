/*
 * Carries one CDEVENTDEFTP row as a bean: each getter is annotated with the column it maps to, and
 * EVENTDEF_TP_CD is marked as the id. The property names are what the named markers in
 * EObjEventDefinitionData bind, and that interface's SELECT returns columns whose names match
 * these annotations. The lastUpdateDt and oldLastUpdateDt values its update relies on are
 * inherited rather than declared here.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.dalmeto.base.EObjCommon;
import com.ibm.pdq.annotation.Column;
import com.ibm.pdq.annotation.Id;
import com.ibm.pdq.annotation.Table;

import java.sql.Timestamp;

/**
* Entity object for table CDEVENTDEFTP.
*/

@Table(name = "CDEVENTDEFTP")
public class EObjEventDefinition extends EObjCommon{

	/**
     * This field defines the copyright.
     */
    public static final String copyright = "Licensed Materials -- Property of IBM\n(c) Copyright IBM Corp. 2007, 2014\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /*
	 * Returns the event definition type code as primary key.
	 */
	public Object getPrimaryKey() {
		// Returns the same Long as getEventDefTpCd, which is null until it is set.
		return eventDefTpCd;	
	}

	
	/*
	 * The primary key is not set through this method.
	 */
	public void setPrimaryKey(Object value) {
		
	}

    // EVENT_DEF_TYPE_CODE
	protected Long eventDefTpCd = null;  	
	@Column (name = "EVENTDEF_TP_CD")
	@Id
	public Long getEventDefTpCd() {
		return eventDefTpCd;
	}
	/**
	 * The only way to assign the key in this class, since setPrimaryKey ignores its argument.
	 */
	public void setEventDefTpCd(Long value) {		
		this.eventDefTpCd = value;
	}

	// EVENT_CATEGORY_CODE
	protected Long eventCatCd = null; 
	@Column (name = "EVENT_CAT_CD")
	public Long getEventCatCd() {
		return eventCatCd;
	}
	public void setEventCatCd(final Long value) {		
		this.eventCatCd = value;
	}

	// LANGUAGE_TYPE_CODE
	protected Long langTpCd;  
	@Column (name = "LANG_TP_CD")
	public Long getLangTpCd() {
		return langTpCd;
	}
	public void setLangTpCd(Long value) {		
		this.langTpCd = value;
	}

	// EVENT_DESCRIPTION
	protected String description = null; 
	@Column (name = "DESCRIPTION")
	public String getDescription() {
		return description;
	}
	public void setDescription(final String value) {		
		this.description = value;
	}

	// EVENT_ENABLE_NOTIFICATION
	protected String enableNotification = null;
	/**
	 * ENABLE_NOTIFY is held as text. The update and insert markers reference the property name
	 * enableNotification, not the column name.
	 */
	@Column (name = "ENABLE_NOTIFY")
	public String getEnableNotification() {
		return enableNotification;
	}
	public void setEnableNotification(final String value) {		
		this.enableNotification = value;
	}

	// EVENT_NAME
	protected String eventName = null;
	@Column (name = "EVENT_NAME")
	public String getEventName() {
		return eventName;
	}
	public void setEventName(final String value) {		
		this.eventName = value;
	}
	
	// EVENT_EXPIRATION_DATE
	protected Timestamp expiryDt; 
	@Column (name = "EXPIRY_DT")
	public Timestamp getExpiryDt() {
		return expiryDt;
	}
	public void setExpiryDt(final Timestamp value) {		
		this.expiryDt = value;
	}	
}
