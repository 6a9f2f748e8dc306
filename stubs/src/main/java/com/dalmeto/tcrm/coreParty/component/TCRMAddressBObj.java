/*
 * Stand-in for the customer-data server's address object
 * (com.dalmeto.tcrm.coreParty.component.TCRMAddressBObj).
 */
package com.dalmeto.tcrm.coreParty.component;

import com.dalmeto.base.DWLCommon;

public class TCRMAddressBObj extends DWLCommon {

	private String addressLineOne;

	private String addressLineTwo;

	private String addressLineThree;

	private String city;

	private String countryType;

	private String provinceStateType;

	private String residenceNumber;

	private String zipPostalBarCode;

	private String zipPostalCode;

	public String getAddressLineOne() {
		return addressLineOne;
	}

	public void setAddressLineOne(String addressLineOne) {
		this.addressLineOne = addressLineOne;
	}

	public String getAddressLineTwo() {
		return addressLineTwo;
	}

	public void setAddressLineTwo(String addressLineTwo) {
		this.addressLineTwo = addressLineTwo;
	}

	public String getAddressLineThree() {
		return addressLineThree;
	}

	public void setAddressLineThree(String addressLineThree) {
		this.addressLineThree = addressLineThree;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCountryType() {
		return countryType;
	}

	public void setCountryType(String countryType) {
		this.countryType = countryType;
	}

	public String getProvinceStateType() {
		return provinceStateType;
	}

	public void setProvinceStateType(String provinceStateType) {
		this.provinceStateType = provinceStateType;
	}

	public String getResidenceNumber() {
		return residenceNumber;
	}

	public void setResidenceNumber(String residenceNumber) {
		this.residenceNumber = residenceNumber;
	}

	public String getZipPostalBarCode() {
		return zipPostalBarCode;
	}

	public void setZipPostalBarCode(String zipPostalBarCode) {
		this.zipPostalBarCode = zipPostalBarCode;
	}

	public String getZipPostalCode() {
		return zipPostalCode;
	}

	public void setZipPostalCode(String zipPostalCode) {
		this.zipPostalCode = zipPostalCode;
	}
}
