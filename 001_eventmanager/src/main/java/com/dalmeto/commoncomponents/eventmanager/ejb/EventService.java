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
	
	public Vector previewEvent(String eventDefName, String busObjKey, String busSysID, String busEntity, Date start, Date end, DWLControl control) throws EMException, RemoteException;
	
	public Vector previewEvents(String busObjKey, String busSysID, String busEntity, Date start, Date end, DWLControl control) throws EMException, RemoteException;

	public BusEntityEventObj updateEventOccurrence(BusEntityEventObj busEntityEventObj, DWLControl control) throws EMException, RemoteException;
		
	/**
	 * Overloaded: with a definition name and a filter, a Hashtable of the occurrences grouped by
	 * object is returned; with an object's key, system ID, entity and a filter, a Vector instead.
	 */
	public Hashtable viewEventOccurrences(String eventDefName, String filter, DWLControl control) throws EMException, RemoteException;

	public Vector viewEventOccurrences(String busObjKey, String busSysID, String busEntity, String filter, DWLControl control) throws EMException, RemoteException;

}
