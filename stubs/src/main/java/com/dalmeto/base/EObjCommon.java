/*
 * Stand-in for the platform's base of pureQuery entity objects (com.dalmeto.base.EObjCommon): the
 * last update date and user of a row, the last update date it had before (which an optimistic
 * UPDATE compares with), the primary key, and the hooks an entity may override.
 */
package com.dalmeto.base;

import java.io.Serializable;
import java.sql.Timestamp;

public abstract class EObjCommon implements Serializable {

	private static final long serialVersionUID = 1L;

	protected Timestamp lastUpdateDt;

	protected String lastUpdateUser;

	private Timestamp oldLastUpdateDt;

	public Timestamp getLastUpdateDt() {
		return lastUpdateDt;
	}

	/**
	 * The value it replaces becomes the old last update date.
	 */
	public void setLastUpdateDt(Timestamp lastUpdateDt) {
		this.oldLastUpdateDt = this.lastUpdateDt;
		this.lastUpdateDt = lastUpdateDt;
	}

	public Timestamp getOldLastUpdateDt() {
		return oldLastUpdateDt;
	}

	public String getLastUpdateUser() {
		return lastUpdateUser;
	}

	public void setLastUpdateUser(String lastUpdateUser) {
		this.lastUpdateUser = lastUpdateUser;
	}

	public abstract Object getPrimaryKey();

	public abstract void setPrimaryKey(Object value);

	protected Timestamp getCurrentTimestamp() {
		return new Timestamp(System.currentTimeMillis());
	}

	protected Timestamp getNextLastUpdateDate() {
		return getCurrentTimestamp();
	}

	protected void handleLastUpdateUser() {
	}

	protected void handleLastUpdateTx() {
	}

	protected void handlePluggableKey() {
	}
}
