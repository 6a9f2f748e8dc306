/*
 * Local, in-process view of the event service, offering the same operations as the remote
 * EventService interface but without RemoteException. Callers in the same container use it to
 * fetch an event by ID, add or update occurrences, preview events over a date range and view
 * occurrences. Each call takes a DWLControl and reports failures as EMException.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.dalmeto.base.DWLControl;
import com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj;
import com.dalmeto.commoncomponents.eventmanager.EMException;

import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBLocalObject;

public interface EventServiceLocal extends EJBLocalObject {
	public BusEntityEventObj getEventById(Long eventId, DWLControl control) throws EMException;

	public BusEntityEventObj addEventOccurrence(BusEntityEventObj eventObj, DWLControl control) throws EMException;
	
	public Vector previewEvent(String eventDefName, String busObjKey, String busSysID, String busEntity, Date start, Date end, DWLControl control) throws EMException;
	
	public Vector previewEvents(String busObjKey, String busSysID, String busEntity, Date start, Date end, DWLControl control) throws EMException;

	public BusEntityEventObj updateEventOccurrence(BusEntityEventObj busEntityEventObj, DWLControl control) throws EMException;
		
	/**
	 * The two viewEventOccurrences overloads differ by argument count and return type: a Hashtable
	 * here, a Vector below.
	 */
	public Hashtable viewEventOccurrences(String eventDefName, String filter, DWLControl control) throws EMException;

	public Vector viewEventOccurrences(String busObjKey, String busSysID, String busEntity, String filter, DWLControl control) throws EMException;
}
