/*
 * Stand-in for the application server's relational resource adapter: names the function of a
 * function set that one CMP operation runs.
 */
package com.ibm.websphere.rsadapter;

import javax.resource.cci.InteractionSpec;
import javax.resource.cci.Record;

public interface WSInteractionSpec extends InteractionSpec {

	String getFunctionName();

	/** The record read before an optimistic update; the stand-in has no optimistic concurrency. */
	Record getOldRecord();
}
