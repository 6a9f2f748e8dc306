/*
 * Local interface of the message helper, exposing only sendMessage for a single event task.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventTaskObject;

import javax.ejb.EJBLocalObject;

public interface MessageHelperLocal extends EJBLocalObject {
	public void sendMessage(EventTaskObject task) throws EMException;
}
