/*
 * Remote home interface; its create method returns a ProcessController reference, or throws
 * CreateException or RemoteException.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ProcessControllerHome extends EJBHome {
    ProcessController create() throws CreateException, RemoteException;
}
