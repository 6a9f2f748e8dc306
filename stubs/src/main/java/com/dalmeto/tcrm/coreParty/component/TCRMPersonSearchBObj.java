/*
 * Stand-in for the customer-data server's person search object
 * (com.dalmeto.tcrm.coreParty.component.TCRMPersonSearchBObj): person criteria on top of the
 * party ones. The phonetic keys are computed by the caller.
 */
package com.dalmeto.tcrm.coreParty.component;

public class TCRMPersonSearchBObj extends TCRMPartySearchBObj {

	private String lastName;

	private String givenNameOne;

	private String givenNameTwo;

	private String givenNameThree;

	private String givenNameFour;

	private String givenNameOneWildCard;

	private String lastNameWildCard;

	private String dateOfBirth;

	private String phoneticLastName;

	private String phoneticGivenNameOne;

	private String phoneticGivenNameTwo;

	private String phoneticGivenNameFour;

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getGivenNameOne() {
		return givenNameOne;
	}

	public void setGivenNameOne(String givenNameOne) {
		this.givenNameOne = givenNameOne;
	}

	public String getGivenNameTwo() {
		return givenNameTwo;
	}

	public void setGivenNameTwo(String givenNameTwo) {
		this.givenNameTwo = givenNameTwo;
	}

	public String getGivenNameThree() {
		return givenNameThree;
	}

	public void setGivenNameThree(String givenNameThree) {
		this.givenNameThree = givenNameThree;
	}

	public String getGivenNameFour() {
		return givenNameFour;
	}

	public void setGivenNameFour(String givenNameFour) {
		this.givenNameFour = givenNameFour;
	}

	public String getGivenNameOneWildCard() {
		return givenNameOneWildCard;
	}

	public void setGivenNameOneWildCard(String givenNameOneWildCard) {
		this.givenNameOneWildCard = givenNameOneWildCard;
	}

	public String getLastNameWildCard() {
		return lastNameWildCard;
	}

	public void setLastNameWildCard(String lastNameWildCard) {
		this.lastNameWildCard = lastNameWildCard;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getPhoneticLastName() {
		return phoneticLastName;
	}

	public void setPhoneticLastName(String phoneticLastName) {
		this.phoneticLastName = phoneticLastName;
	}

	public String getPhoneticGivenNameOne() {
		return phoneticGivenNameOne;
	}

	public void setPhoneticGivenNameOne(String phoneticGivenNameOne) {
		this.phoneticGivenNameOne = phoneticGivenNameOne;
	}

	public String getPhoneticGivenNameTwo() {
		return phoneticGivenNameTwo;
	}

	public void setPhoneticGivenNameTwo(String phoneticGivenNameTwo) {
		this.phoneticGivenNameTwo = phoneticGivenNameTwo;
	}

	public String getPhoneticGivenNameFour() {
		return phoneticGivenNameFour;
	}

	public void setPhoneticGivenNameFour(String phoneticGivenNameFour) {
		this.phoneticGivenNameFour = phoneticGivenNameFour;
	}

	/** Phonetic key of given name three; the search SQL reads the field itself. */
	public String phoneticGivenNameThree;
}
