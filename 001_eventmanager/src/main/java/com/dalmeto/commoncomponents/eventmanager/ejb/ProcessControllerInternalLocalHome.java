/*
 * Local home interface whose create method gives callers in the same JVM a
 * ProcessControllerInternalLocal reference.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ProcessControllerInternalLocalHome extends EJBLocalHome {
    ProcessControllerInternalLocal create() throws CreateException;
}
