/*
 * Stand-in for the customer-data server's party search object
 * (com.dalmeto.tcrm.coreParty.component.TCRMPartySearchBObj): the search criteria that persons and
 * organizations share, as the search request carries them (text values).
 */
package com.dalmeto.tcrm.coreParty.component;

import com.dalmeto.base.DWLCommon;

public class TCRMPartySearchBObj extends DWLCommon {

	private String addrLineOne;

	private String addrLineTwo;

	private String addrLineThree;

	private String cityName;

	private String phoneticCityName;

	private String provStateType;

	private String countryType;

	private String zipPostalCode;

	private String contactMethodReferenceNumber;

	private String contactMethodType;

	private String identificationNum;

	private String identificationType;

	private String partyFilter;

	private String adminClientNum;

	private String adminSystemType;

	private String partyType;

	private String searchByPhoneticNameInd;

	private String searchByPhoneticAddressInd;

	public String getAddrLineOne() {
		return addrLineOne;
	}

	public void setAddrLineOne(String addrLineOne) {
		this.addrLineOne = addrLineOne;
	}

	public String getAddrLineTwo() {
		return addrLineTwo;
	}

	public void setAddrLineTwo(String addrLineTwo) {
		this.addrLineTwo = addrLineTwo;
	}

	public String getAddrLineThree() {
		return addrLineThree;
	}

	public void setAddrLineThree(String addrLineThree) {
		this.addrLineThree = addrLineThree;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getPhoneticCityName() {
		return phoneticCityName;
	}

	public void setPhoneticCityName(String phoneticCityName) {
		this.phoneticCityName = phoneticCityName;
	}

	public String getProvStateType() {
		return provStateType;
	}

	public void setProvStateType(String provStateType) {
		this.provStateType = provStateType;
	}

	public String getCountryType() {
		return countryType;
	}

	public void setCountryType(String countryType) {
		this.countryType = countryType;
	}

	public String getZipPostalCode() {
		return zipPostalCode;
	}

	public void setZipPostalCode(String zipPostalCode) {
		this.zipPostalCode = zipPostalCode;
	}

	public String getContactMethodReferenceNumber() {
		return contactMethodReferenceNumber;
	}

	public void setContactMethodReferenceNumber(String contactMethodReferenceNumber) {
		this.contactMethodReferenceNumber = contactMethodReferenceNumber;
	}

	public String getContactMethodType() {
		return contactMethodType;
	}

	public void setContactMethodType(String contactMethodType) {
		this.contactMethodType = contactMethodType;
	}

	public String getIdentificationNum() {
		return identificationNum;
	}

	public void setIdentificationNum(String identificationNum) {
		this.identificationNum = identificationNum;
	}

	public String getIdentificationType() {
		return identificationType;
	}

	public void setIdentificationType(String identificationType) {
		this.identificationType = identificationType;
	}

	public String getPartyFilter() {
		return partyFilter;
	}

	public void setPartyFilter(String partyFilter) {
		this.partyFilter = partyFilter;
	}

	public String getAdminClientNum() {
		return adminClientNum;
	}

	public void setAdminClientNum(String adminClientNum) {
		this.adminClientNum = adminClientNum;
	}

	public String getAdminSystemType() {
		return adminSystemType;
	}

	public void setAdminSystemType(String adminSystemType) {
		this.adminSystemType = adminSystemType;
	}

	public String getPartyType() {
		return partyType;
	}

	public void setPartyType(String partyType) {
		this.partyType = partyType;
	}

	public String getSearchByPhoneticNameInd() {
		return searchByPhoneticNameInd;
	}

	public void setSearchByPhoneticNameInd(String searchByPhoneticNameInd) {
		this.searchByPhoneticNameInd = searchByPhoneticNameInd;
	}

	public String getSearchByPhoneticAddressInd() {
		return searchByPhoneticAddressInd;
	}

	public void setSearchByPhoneticAddressInd(String searchByPhoneticAddressInd) {
		this.searchByPhoneticAddressInd = searchByPhoneticAddressInd;
	}
}
