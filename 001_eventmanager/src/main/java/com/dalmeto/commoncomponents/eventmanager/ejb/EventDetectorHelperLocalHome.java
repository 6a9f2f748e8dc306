/*
 * Local home that the message bean looks up under ejb/EventDetectorHelper to create helper beans.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface EventDetectorHelperLocalHome extends EJBLocalHome {

	public EventDetectorHelperLocal create() throws CreateException;

}
