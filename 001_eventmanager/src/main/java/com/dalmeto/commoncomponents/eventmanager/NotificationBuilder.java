/*
 * Builds a notification message by chaining calls to EventManagerUtil.buildMessageAsXML: first the
 * opening EventNotification marker, then seven named fields in a fixed order, then the closing
 * marker. The two overloads differ only in where the values come from. One takes every field from
 * a BusEntityEventObj. The other takes the system ID, entity and object key from an
 * EventTaskObject, and the definition name, description, trigger and creation date from an
 * EventObj. The private constructor leaves only the static methods in use.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.dalmeto.commoncomponents.eventmanager.util.EventManagerUtil;

/*
 * 
 * Notification builder will provide service to construct
 * notification messages.
 */
public class NotificationBuilder {

	/**
	 * Private constructor to avoid instantiation of the class
	 */
	private NotificationBuilder (){
	}
	/**
	 * Builds the XML notification message for a business entity event.
	 */
	public static String buildNotificationMsg(BusEntityEventObj busEntityEventObj) {
		// The opening marker goes in first, and each later call is given the buffer returned by
		// the one before it, so the order of the calls is the order of the fields in the output.
		StringBuffer notificationMsg = EventManagerUtil.buildMessageAsXML(new StringBuffer(), "<EventNotification>");
		notificationMsg = EventManagerUtil.buildMessageAsXML(notificationMsg, "EventDefName", busEntityEventObj.getEventDefinitionName());
		notificationMsg = EventManagerUtil.buildMessageAsXML(notificationMsg, "BusSysID", busEntityEventObj.getBusinessSystemId());
		notificationMsg = EventManagerUtil.buildMessageAsXML(notificationMsg, "EntityName", busEntityEventObj.getBusinessEntity());
		notificationMsg = EventManagerUtil.buildMessageAsXML(notificationMsg, "BusinessObjKey", busEntityEventObj.getBusinessObjectKey());
		notificationMsg = EventManagerUtil.buildMessageAsXML(notificationMsg , "EventDescription", busEntityEventObj.getDescription());
		notificationMsg = EventManagerUtil.buildMessageAsXML(notificationMsg,"EventTrigger", busEntityEventObj.getEventTrigger());
		notificationMsg = EventManagerUtil.buildMessageAsXML(notificationMsg,"EventCreateDate", busEntityEventObj.getCreationDate());
		// The closing marker must be the last append; a field added after it would fall outside
		// the EventNotification element.
		notificationMsg = EventManagerUtil.buildMessageAsXML(notificationMsg, "</EventNotification>");
		return notificationMsg.toString();
	}

	
	/**
	 * Builds the XML notification message from an event task and its event.
	 */
	public static String buildNotificationMsg(EventTaskObject eventTaskObject, EventObj eventObj) {
		// Same field order and names as the BusEntityEventObj overload, so both produce the same
		// layout; keep the two in step when editing either.
		StringBuffer notificationMsg = EventManagerUtil.buildMessageAsXML(new StringBuffer(), "<EventNotification>");
		notificationMsg = EventManagerUtil.buildMessageAsXML(notificationMsg, "EventDefName", eventObj.getEventDefinitionName());
		// Both arguments are dereferenced, so a null task or a null event throws
		// NullPointerException before anything is returned.
		notificationMsg = EventManagerUtil.buildMessageAsXML(notificationMsg, "BusSysID", eventTaskObject.getBusinessSystemID());
		notificationMsg = EventManagerUtil.buildMessageAsXML(notificationMsg, "EntityName", eventTaskObject.getBusinessEntity());
		notificationMsg = EventManagerUtil.buildMessageAsXML(notificationMsg, "BusinessObjKey", eventTaskObject.getBusinessObjKey());
		notificationMsg = EventManagerUtil.buildMessageAsXML(notificationMsg, "EventDescription", eventObj.getDescription());
		notificationMsg = EventManagerUtil.buildMessageAsXML(notificationMsg,"EventTrigger", eventObj.getEventTrigger());
		notificationMsg = EventManagerUtil.buildMessageAsXML(notificationMsg,"EventCreateDate", eventObj.getCreationDate());
		notificationMsg = EventManagerUtil.buildMessageAsXML(notificationMsg, "</EventNotification>");
		return notificationMsg.toString();
	}
	

}
