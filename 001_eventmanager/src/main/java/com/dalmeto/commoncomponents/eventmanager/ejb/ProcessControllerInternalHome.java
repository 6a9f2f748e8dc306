/*
 * Remote home interface; its create method returns a ProcessControllerInternal reference, or
 * throws CreateException or RemoteException.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ProcessControllerInternalHome extends EJBHome {
    ProcessControllerInternal create() throws CreateException, RemoteException;
}
