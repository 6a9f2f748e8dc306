package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.dalmeto.base.DWLControl;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventObj;
import com.dalmeto.commoncomponents.eventmanager.EventTaskParameters;

import java.io.Serializable;

import javax.ejb.EJBLocalObject;

/**
 * This interface is used for retrieving tasks from database and sending them to
 * message queue.<br>
 * This interface is exposed as EJB.
 * 
 * @see ProcessControllerLocalHome
 * @see ProcessControllerBean
 */
public interface ProcessControllerLocal extends EJBLocalObject {
    /**
     * Three overloads. Each takes a parameter object, an EventObj, or any Serializable event, with
     * the business system id (product type code), object key, entity name and DWLControl.
     */
    public void processTask(EventTaskParameters eventParam) throws EMException;
    /**
     * Generic method used to allow any object to be sent.
     */
    public void processTask(String dwlProdTpCd, String busObjKey, Serializable event, String busEntity, DWLControl dwlControl) throws EMException;

    public void processTask(String dwlProdTpCd, String busObjKey, EventObj event, String busEntity, DWLControl dwlControl) throws EMException;
}
