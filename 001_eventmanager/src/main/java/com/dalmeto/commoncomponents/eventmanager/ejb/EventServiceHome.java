/*
 * Remote EJB home whose create call returns a new EventService reference.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface EventServiceHome extends EJBHome
{
	public EventService create() throws CreateException, RemoteException;
}
