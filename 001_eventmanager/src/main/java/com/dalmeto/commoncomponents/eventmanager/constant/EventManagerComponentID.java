package com.dalmeto.commoncomponents.eventmanager.constant;

/**
 * Component IDs of the event manager beans. They are numeric strings, so compare them with equals
 * rather than as numbers.
 */
public class EventManagerComponentID {
	public static final String copyright = "Licensed Materials -- Property of Example Vendor\n(c) Copyright Example Vendor Corp., 2006\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	/**
	 * The component ID of the event service bean.
	 */
	public static final String EVENT_SERVICE_BEAN= "4030";
	
	/**
	 * The component ID of the process controller bean.
	 */
	public static final String PROCESS_CONTROLLER_BEAN= "4031";
	

}
