package com.dalmeto.commoncomponents.eventmanager;

import java.io.Serializable;

/**
 * retrieveDataObjects creates implementations by class name with newInstance. Each needs a public
 * no-argument constructor and gets a new instance per call.
 */
public interface IEventBusinessAdapter {
	
	/** 
	 * This function will retrieve all data objects from caller's system associated to the BusinessObjectKey.
	 * This list may be a list of all data objects associated with business entity OR
	 * a list of all affected data objects specified by the transaction object.
	 * @param transactionObject
	 * @param businessObjectKey
	 * @param businessEntity
	 * @return DataObjectCollection
	 * @throws EMException
	 */
	public DataObjectCollection getDataObjects(Serializable transactionObject, String businessObjectKey, String businessEntity) throws EMException;
	 
}
