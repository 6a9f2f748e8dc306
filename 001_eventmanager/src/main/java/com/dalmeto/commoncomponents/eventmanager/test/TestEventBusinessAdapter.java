/*
 * Stub IEventBusinessAdapter for tests: whatever key and entity are requested, it returns a
 * collection holding one new PartyObj with a fixed name and birth date.
 */
package com.dalmeto.commoncomponents.eventmanager.test;

import com.dalmeto.commoncomponents.eventmanager.DataObjectCollection;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.IEventBusinessAdapter;

import java.io.Serializable;

public class TestEventBusinessAdapter implements IEventBusinessAdapter {
    
/**
 * transactionObject is ignored; every call returns one new PartyObj filed under businessEntity and businessObjectKey.
 */
public DataObjectCollection getDataObjects(Serializable transactionObject, String businessObjectKey, String businessEntity) 
    throws EMException 
    {
        
        DataObjectCollection dobjc = new DataObjectCollection();
        // The date string is in Timestamp form, as the PartyObj constructor requires.
        dobjc.add( new PartyObj("TestSubject1","1939-03-26 00:00:00.765432"), businessEntity, businessObjectKey );
        return dobjc;
    }
    
}
