/*
 * Stand-in for the customer-data server's person name object
 * (com.dalmeto.tcrm.coreParty.component.TCRMPersonNameBObj). The standardizer fills stdLastName.
 */
package com.dalmeto.tcrm.coreParty.component;

import com.dalmeto.base.DWLCommon;

public class TCRMPersonNameBObj extends DWLCommon {

	private String personPartyId;

	private String givenNameOne;

	private String givenNameTwo;

	private String givenNameThree;

	private String givenNameFour;

	private String lastName;

	private String stdLastName;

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

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getStdLastName() {
		return stdLastName;
	}

	public void setStdLastName(String stdLastName) {
		this.stdLastName = stdLastName;
	}

	public String getPersonPartyId() {
		return personPartyId;
	}

	public void setPersonPartyId(String personPartyId) {
		this.personPartyId = personPartyId;
	}
}
