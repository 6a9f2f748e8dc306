/*
 * Holds one ENTITYEVENTCAT row as a bean whose getters carry the @Column names, and exposes
 * ENTITYEVENTCAT_ID as its primary key.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.dalmeto.base.EObjCommon;
import com.ibm.pdq.annotation.Column;
import com.ibm.pdq.annotation.Id;
import com.ibm.pdq.annotation.Table;

@Table(name = "ENTITYEVENTCAT")
public class EObjEntityEventCat extends EObjCommon {

	public static final String copyright = "Licensed Materials -- Property of IBM\n(c) Copyright IBM Corp. 2007, 2014\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	protected Long adapterDefId;
	protected Long entityEventCatId;
	protected Long eventCatCd;
	protected Long prodEntityId;
	/**
	 * Maps to the column ENTEVENTCATOPT_ID through the annotation on its getter, since the field
	 * name differs from the column name.
	 */
	protected Long entEventCatOpt;

	public void setAdapterDefId(Long adapterDefId) {
		this.adapterDefId = adapterDefId;
	}

	@Column(name = "ADAPTERDEF_ID")
	public Long getAdapterDefId() {
		return adapterDefId;
	}

	public void setEntityEventCatId(Long entityEventCatId) {
		this.entityEventCatId = entityEventCatId;
	}

	@Column(name = "ENTITYEVENTCAT_ID")
	@Id
	public Long getEntityEventCatId() {
		return entityEventCatId;
	}

	public void setEventCatCd(Long eventCatCd) {
		this.eventCatCd = eventCatCd;
	}

	@Column(name = "EVENT_CAT_CD")
	public Long getEventCatCd() {
		return eventCatCd;
	}

	public void setProdEntityId(Long prodEntityId) {
		this.prodEntityId = prodEntityId;
	}

	@Column(name = "PRODENTITY_ID")
	public Long getProdEntityId() {
		return prodEntityId;
	}

	@Column (name="ENTEVENTCATOPT_ID")
	public Long getEntEventCatOpt() {
		return entEventCatOpt;
	}

	public void setEntEventCatOpt(Long entEventCatOpt) {
		this.entEventCatOpt = entEventCatOpt;
	}

	public Object getPrimaryKey() {
		return entityEventCatId;
	}

	/**
	 * Converts through the string form, so a Long, an Integer or the String "42" all give 42L. A
	 * null value throws NullPointerException, and non-numeric text throws NumberFormatException.
	 */
	public void setPrimaryKey(Object value) {
		entityEventCatId = Long.valueOf(value.toString());

	}

}
