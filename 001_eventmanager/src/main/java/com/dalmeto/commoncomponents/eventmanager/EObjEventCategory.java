/*
 * Maps one CDEVENTCAT row to a bean through pdq annotations on the getters. Each getter names its
 * column, and getCategoryId also carries @Id, which makes EVENT_CAT_CD the key column.
 * getPrimaryKey hands back that same categoryId. setPrimaryKey discards its argument, so the key
 * is only ever set through setCategoryId.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.dalmeto.base.EObjCommon;
import com.ibm.pdq.annotation.Column;
import com.ibm.pdq.annotation.Id;
import com.ibm.pdq.annotation.Table;

import java.sql.Timestamp;

/**
* Entity object for table CDEVENTCAT.
*/

@Table(name = "CDEVENTCAT")
public class EObjEventCategory extends EObjCommon{

	/*
	 * Returns the event category code as primary key.
	 */
	public Object getPrimaryKey() {
		// Null until setCategoryId runs; the Long is returned unchanged, typed as Object.
		return categoryId;
	}

	/*
	 * The primary key is not set through this method.
	 */
	public void setPrimaryKey(Object value) {

	}

	// EVENT_CATEGORY_CODE
	protected Long categoryId = null;
	@Column (name = "EVENT_CAT_CD")
	@Id
	public Long getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(Long value) {
		this.categoryId = value;
	}

	// CATEGORY_NAME
	protected String categoryName = null;
	@Column (name = "CATEGORY_NAME")
	public String getCategoryName() {
		return categoryName;
	}
	public void setCategoryName(final String value) {
		this.categoryName = value;
	}

	// CATEGORY_DESCRIPTION
	protected String description = null;
	@Column (name = "DESCRIPTION")
	public String getDescription() {
		return description;
	}
	public void setDescription(final String value) {
		this.description = value;
	}

	// EVENT_HORIZON
	protected Long eventHorizon = null;
	@Column (name = "EVENT_HORIZON")
	public Long getEventHorizon() {
		return eventHorizon;
	}
	public void setEventHorizon(final Long value) {
		this.eventHorizon = value;
	}

	// CATEGORY_EXPIRATION_DATE
	protected Timestamp expiryDate;
	@Column (name = "EXPIRY_DT")
	public Timestamp getExpiryDate() {
		return expiryDate;
	}
	public void setExpiryDate(final Timestamp value) {
		this.expiryDate = value;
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
}
