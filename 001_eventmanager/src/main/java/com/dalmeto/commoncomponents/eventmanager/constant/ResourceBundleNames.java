/*
 * Names the resource bundles that hold Event Manager text as fully qualified base names, with
 * general strings and client strings kept in two separate bundles.
 */
package com.dalmeto.commoncomponents.eventmanager.constant;

public class ResourceBundleNames {

	public static final String copyright = "Licensed Materials -- Property of Example Vendor\n(c) Copyright Example Vendor Corp., 2006\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	/* Event Manager */
	public static final String EVENT_MANAGER_STRINGS = "com.dalmeto.commoncomponents.eventmanager.nl.EventManagerStrings";

	public static final String EVENT_MANAGER_CLIENT_STRINGS = "com.dalmeto.commoncomponents.eventmanager.nl.EventManagerClientStrings";
}
