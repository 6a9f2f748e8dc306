/*
 * Stand-in for the local view of the customer-data server's transaction controller
 * (com.dalmeto.base.requestHandler.beans.DWLServiceControllerLocal).
 */
package com.dalmeto.base.requestHandler.beans;

import java.io.Serializable;
import java.util.HashMap;

import javax.ejb.EJBLocalObject;

import com.dalmeto.base.exception.DWLResponseException;

public interface DWLServiceControllerLocal extends EJBLocalObject {

	/** Runs one XML request and answers with the response business object. */
	Serializable processRequest(HashMap context, String request) throws DWLResponseException;
}
