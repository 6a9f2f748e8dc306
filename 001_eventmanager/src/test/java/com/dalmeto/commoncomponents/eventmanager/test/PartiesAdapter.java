package com.dalmeto.commoncomponents.eventmanager.test;

import java.io.Serializable;

import com.dalmeto.commoncomponents.eventmanager.DataObjectCollection;
import com.dalmeto.commoncomponents.eventmanager.IEventBusinessAdapter;

/**
 * Test adapter: one PartyObj per "name@yyyy-mm-dd" in the comma list that the transaction object
 * (as text) or else the key holds, filed under that item as its key; without "@date" the party
 * has no birthday.
 */
public class PartiesAdapter implements IEventBusinessAdapter {

	public DataObjectCollection getDataObjects(Serializable transaction, String key, String entity) {
		DataObjectCollection parties = new DataObjectCollection();
		for (String item : (transaction != null ? transaction.toString() : key).split(",")) {
			String[] nameAndBirthday = item.split("@");
			PartyObj party = nameAndBirthday.length > 1 ? new PartyObj(item, nameAndBirthday[1] + " 00:00:00") : new PartyObj();
			parties.add(party, entity, item);
		}
		return parties;
	}
}
