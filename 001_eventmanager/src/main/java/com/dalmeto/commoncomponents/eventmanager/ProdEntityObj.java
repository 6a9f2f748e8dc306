package com.dalmeto.commoncomponents.eventmanager;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Object used map individual fields in ProdEntity Entity bean. This is used by 
 * ProcessControllerProxy and ProcessController to communicate which task to check and who
 * to lock.
 * 
 */
public class ProdEntityObj implements Serializable {

	private Long dwlProdTpCd;
	private Long prodEntityId;
	private String name;
	private String description;
	private Timestamp lastUpdateDt;
	private String lastUpdateUser;
	
	/**
	 * Default Constructor.
	 */
	public ProdEntityObj() {
	}
	
	/**
	 * This method sets the ProdTpCd of the ProdEntity Entity Bean.
	 */
	public void setDwlProdTpCd(Long dwlProdTpCd) {
		this.dwlProdTpCd = dwlProdTpCd;
	}
	
	/**
	 * This method returns the ProdTpCd of the ProdEntity Entity Bean.
	 */
	public Long getDwlProdTpCd() {
		return dwlProdTpCd;
	}
	
	/**
	 * This method sets the name of the ProdEntity Entity Bean.
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * This method returns the name of the ProdEntity Entity Bean.
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * This method sets the ProdEntityId of the ProdEntity Entity Bean.
	 */
	public void setProdEntityId(Long prodEntityId) {
		this.prodEntityId = prodEntityId;
	}
	
	/**
	 * This method returns the ProdEntityId of the ProdEntity Entity Bean.
	 */
	public Long getProdEntityId() {
		return prodEntityId;
	}
	
	public String getDescription() {
		return description;
	}
	public Timestamp getLastUpdateDt() {
		return lastUpdateDt;
	}
	public String getLastUpdateUser() {
		return lastUpdateUser;
	}	
	public void setDescription(String description) {
		this.description = description;
	}
	public void setLastUpdateDt(Timestamp lastUpdateDt) {
		this.lastUpdateDt = lastUpdateDt;
	}
	public void setLastUpdateUser(String lastUpdateUser) {
		this.lastUpdateUser = lastUpdateUser;
	}
	
}
