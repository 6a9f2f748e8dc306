/*
 * Local home whose create call returns a MessageHelperLocal reference.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface MessageHelperLocalHome extends EJBLocalHome {
	public MessageHelperLocal create() throws CreateException;
}
