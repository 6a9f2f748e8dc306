package com.dalmeto.commoncomponents.eventmanager.ejb.entities;

import java.io.Serializable;

/**
 * Event Key class to be used for Local Interface.
 * 
 *
 */
public class EventKey implements Serializable {

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Must be non-null before equals or hashCode is called, since both call methods on it.
	 */
	public Long eventId;
	
	/** 
	 * EventKey Constructor
	 */
	public EventKey(){	}

	/**
	 * EventKey Constructor
	 * 
	 * @param	eventId
	 */
	public EventKey(Long eventId) 
	{
		super();
		this.eventId = eventId;
	}

	/** 
	 * Overrides the equals() method of the Object base class
	 * 
	 * @param	Object
	 * @return	boolean
	 */
	public boolean equals(Object obj)
	{
		// A null or non-EventKey argument gives false.
		if (obj instanceof EventKey)
		{
			EventKey eventKey = (EventKey) obj;
			return this.eventId.equals(eventKey.eventId);
		}
		return false;
	}

	/** 
	 * Overrides the hashCode() method of the Object base class
	 * 
	 * @return	int
	 */
	public int hashCode()
	{
		return this.eventId.hashCode();
	}
	
	
}
