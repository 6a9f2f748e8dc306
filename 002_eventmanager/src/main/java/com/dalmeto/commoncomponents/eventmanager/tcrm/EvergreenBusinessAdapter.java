/*
 * Answers every data request with a new collection holding one test party object, filed under the
 * entity name and object id the caller passes in.
 */
package com.dalmeto.commoncomponents.eventmanager.tcrm;

import com.dalmeto.commoncomponents.eventmanager.DataObjectCollection;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.IEventBusinessAdapter;
import com.dalmeto.commoncomponents.eventmanager.test.PartyObj;

import java.io.Serializable;

/**
 * EvergreenBusinessAdapter returning a fixed test party object
 * 
 */
public class EvergreenBusinessAdapter implements IEventBusinessAdapter {


	public DataObjectCollection getDataObjects(Serializable transactionObj,
											   String objectId,
											   String busEntityName) throws EMException {
		DataObjectCollection coll = new DataObjectCollection();
		// The party is always built from the same two constant values, so only the entity name and
		// object id differ between calls.
		coll.add(new PartyObj("EvergreenTest", "1939-03-26 00:00:00.765432"),
				 busEntityName, objectId);
		return coll;
	}



}
