package com.dalmeto.commoncomponents.eventmanager;

import com.dalmeto.base.DWLControl;

import java.io.Serializable;
import java.util.Collection;
import java.util.Vector;

/*
 * This class represent the input parameters to the FindEventOccurrence task.
*/
public class EventTaskParameters implements java.io.Serializable {
	
/**
 * Stays null until the first addEventCategorySelection, so the getter can return null.
 */
private Collection eventCategorySelections = null;
private DWLControl control = null;
private java.io.Serializable transObj = null;
private String busEntity = null;
private String busObjKey = null;
private String busSysId = null;
	
	/**
	 * busEntity is not set here.
	 */
	public EventTaskParameters(String busSysId,
							   String busObjKey,
  							   DWLControl control,
  							   Serializable transObj) 
  	{
  		this.busSysId = busSysId;
  		this.busObjKey = busObjKey;
  		this.control = control;
  		this.transObj = transObj;
  	}
  	
 	//Returns the identifier relevant to the business entity specified in this business object for the query by client.
	public String getBusinessObjKey() {
		return busObjKey;
	}
	
	//Returns the identifier of the business system.
	public String getBusinessSystemId() {
		return busSysId;
	}

	//Returns the DWLControl instance that was defined for this business object.
	public DWLControl getControl() {
		return this.control;
	}
	
	//Returns the Collection of event categories associated with this business object for which the client wants to run event detection.
	public Collection getEventCategorySelections() {
		return eventCategorySelections;
	}

	//Returns this business objects transaction object.
	public Serializable getTransactionObj() {
		return transObj;
	}

	public void addEventCategorySelection(EventCategorySelection ec) {
		// The Vector is created on the first add. A null selection is still added as an element.
		if (eventCategorySelections == null) {
			eventCategorySelections = new Vector();
		}
		
		eventCategorySelections.add(ec);
	}
	
	
}
