/*
 * Holds short string error codes for the Event Manager as public static final constants, so
 * callers compare a failure category by value without making an instance.
 */
package com.dalmeto.commoncomponents.eventmanager.constant;

/**
 * Defines the error codes for Event Manager component.
 */
public class EventManagerErrorCode {
	public static final String copyright = "Licensed Materials -- Property of Example Vendor\n(c) Copyright Example Vendor Corp., 2006\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	
	/* Event Manager Error Code */
	public static final String DUPLICATE_KEY_ERROR = "DKERR";
	/**
	 * Each code is a distinct string, so keep any new code unique to stay distinguishable.
	 */
	public static final String READ_RECORD_ERROR = "READERR";
	public static final String DATA_INVALID_ERROR = "DIERR";
	public static final String FIELD_VALIDATION_ERROR = "FVERR";


	
}
