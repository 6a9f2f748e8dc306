/*
 * Local interface through which the message-driven bean hands one EventTaskObject to the helper
 * bean's process method.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventTaskObject;

import javax.ejb.EJBLocalObject;

public interface EventDetectorHelperLocal extends EJBLocalObject
{

	/**
	 * Process passed in EventTaskObject.
	 * 
	 * @param task
	 * @exception EMException
	 */
	public void process(EventTaskObject task)
	throws EMException;
}
