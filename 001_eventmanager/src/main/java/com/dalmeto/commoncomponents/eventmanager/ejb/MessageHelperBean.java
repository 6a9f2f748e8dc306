/*
 * Session bean that hands an EventTaskObject to the shared MessageSender instance for sending. Its
 * lifecycle callbacks are empty, and its only state is the session context supplied by the
 * container.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventTaskObject;
import com.dalmeto.commoncomponents.eventmanager.MessageSender;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class MessageHelperBean implements SessionBean {

	private SessionContext mySessionCtx;

	/**
	 * Gets the mySessionCtx.
	 * @return Returns a SessionContext
	 */
	public SessionContext getSessionContext() {
		return mySessionCtx;
	}
	/**
	 * Sets the mySessionCtx.
	 * @param mySessionCtx The mySessionCtx to set
	 */
	public void setSessionContext(SessionContext mySessionCtx) {
		this.mySessionCtx = mySessionCtx;
	}

	public void ejbActivate() {
	}
	public void ejbCreate() throws CreateException {
	}
	public void ejbPassivate() {
	}
	public void ejbRemove() {
	}

	public void sendMessage(EventTaskObject eventTaskObject) throws EMException { 
		try {
			MessageSender sender = MessageSender.instance();
			sender.sendEventTaskObjectMessage(eventTaskObject);
		} catch (EMException exEM) {
			throw exEM;
		} catch (Exception exDWL) {
			throw new EMException(exDWL.getMessage(), exDWL);
		}
	}
}
