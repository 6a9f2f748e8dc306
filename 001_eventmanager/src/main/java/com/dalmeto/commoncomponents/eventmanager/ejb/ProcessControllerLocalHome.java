/*
 * Local home interface whose create method returns a ProcessControllerLocal reference to callers.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ProcessControllerLocalHome extends EJBLocalHome {
    ProcessControllerLocal create() throws CreateException;
}
