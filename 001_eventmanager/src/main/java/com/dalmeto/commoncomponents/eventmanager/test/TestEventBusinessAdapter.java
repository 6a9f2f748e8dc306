package com.dalmeto.commoncomponents.eventmanager.test;

import com.dalmeto.commoncomponents.eventmanager.DataObjectCollection;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.IEventBusinessAdapter;

import java.io.Serializable;

public class TestEventBusinessAdapter implements IEventBusinessAdapter {
    
/**
 * bosKey is ignored; every call returns one new PartyObj filed under boName and boId.
 */
public DataObjectCollection getDataObjects(Serializable bosKey, String boId, String boName) 
    throws EMException 
    {
        
        DataObjectCollection dobjc = new DataObjectCollection();
        // The fraction .765432 becomes 765 milliseconds once the constructor turns the Timestamp
        // into a Date.
        dobjc.add( new PartyObj("TestSubject1","1939-03-26 00:00:00.765432"), boName, boId );
        return dobjc;
    }
    
}
