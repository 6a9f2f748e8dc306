package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.dalmeto.base.DWLControl;
import com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj;
import com.dalmeto.commoncomponents.eventmanager.EMException;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote view of the event service. Every method also declares RemoteException because calls may
 * cross JVMs, and arguments and results are passed by value.
 */
public interface EventService extends EJBObject
{	
	public BusEntityEventObj getEventById(Long eventId, DWLControl control) throws EMException, RemoteException;

	public BusEntityEventObj addEventOccurrence(BusEntityEventObj eventObj, DWLControl control) throws EMException, RemoteException;
	
	public Vector previewEvent(String busSysID, String busObjKey, String busEntity, String eventName, Date start, Date end, DWLControl control) throws EMException, RemoteException;
	
	public Vector previewEvents(String busSysID, String busObjKey, String busEntity, Date start, Date end, DWLControl control) throws EMException, RemoteException;

	public BusEntityEventObj updateEventOccurrence(BusEntityEventObj busEntityEventObj, DWLControl control) throws EMException, RemoteException;
		
	/**
	 * Overloaded: with only the system ID and object key a Hashtable is returned; adding the
	 * entity and event name returns a Vector instead.
	 */
	public Hashtable viewEventOccurrences(String busSysID, String busObjKey, DWLControl control) throws EMException, RemoteException;

	public Vector viewEventOccurrences(String busSysID, String busObjKey, String busEntity, String eventName, DWLControl control) throws EMException, RemoteException;

}
