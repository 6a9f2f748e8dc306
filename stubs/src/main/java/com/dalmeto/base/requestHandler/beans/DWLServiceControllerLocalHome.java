/*
 * Stand-in for the local home of the customer-data server's transaction controller
 * (com.dalmeto.base.requestHandler.beans.DWLServiceControllerLocalHome).
 */
package com.dalmeto.base.requestHandler.beans;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface DWLServiceControllerLocalHome extends EJBLocalHome {

	DWLServiceControllerLocal create() throws CreateException;
}
