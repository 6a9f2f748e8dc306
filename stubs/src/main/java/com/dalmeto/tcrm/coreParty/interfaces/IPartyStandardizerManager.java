/*
 * Stand-in for the customer-data server's standardizer registry
 * (com.dalmeto.tcrm.coreParty.interfaces.IPartyStandardizerManager).
 */
package com.dalmeto.tcrm.coreParty.interfaces;

public interface IPartyStandardizerManager {

	IPartyStandardizer getPartyStandardizer();
}
