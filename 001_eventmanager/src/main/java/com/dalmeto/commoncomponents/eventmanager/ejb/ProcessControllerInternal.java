package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.ProcessResultObj;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * This interface is used for retrieving tasks from database and sending them to
 * message queue.<br>
 * This interface is exposed as EJB.
 * 
 * @see ProcessControllerInternalHome
 * @see ProcessControllerInternalBean
 */
public interface ProcessControllerInternal extends EJBObject{
    /**
     * Queues due or stale tasks of one event category; a failure always arrives as a new
     * EMException carrying only text.
     */
    public ProcessResultObj processAll(String eventCategoryName) throws RemoteException, EMException;
}
