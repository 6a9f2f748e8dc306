/*
 * Remote interface for starting event task processing. Its three processTask overloads take an
 * EventObj, any Serializable transaction object, or a bundled EventTaskParameters, and they report
 * failures as EMException or RemoteException.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.dalmeto.base.DWLControl;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventObj;
import com.dalmeto.commoncomponents.eventmanager.EventTaskParameters;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface ProcessController extends EJBObject {
	public void processTask(String busSysID, String busObjKey, EventObj eventObj, String busEntity, DWLControl control) throws RemoteException, EMException;

	public void processTask(String busSysID, String busObjKey, Serializable objMessage, String busEntity, DWLControl control) throws RemoteException, EMException;
	
	public void processTask(EventTaskParameters taskParameters) throws RemoteException, EMException;
}
