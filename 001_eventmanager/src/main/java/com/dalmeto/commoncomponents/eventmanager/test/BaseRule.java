/*
 * Adapts the generic Rule entry point to event tasks: execute takes an EventTaskObject from the
 * first slot of a Vector input and hands it to the subclass's executeRules.
 */
package com.dalmeto.commoncomponents.eventmanager.test;

import com.dalmeto.base.externalrule.Rule;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventTaskObject;

import java.util.Vector;

public abstract class BaseRule extends Rule {

	public Object execute(Object inputObject, Object context)  throws Exception {
		
		if( inputObject instanceof Vector )
			if( ((Vector) inputObject).size() > 0 ) {
				Object o = ((Vector) inputObject).get(0);
				if( o instanceof EventTaskObject )
					executeRules((EventTaskObject) o);
			}
			
		// Always null, whatever executeRules did.
		return null;
	}

	abstract public void executeRules( EventTaskObject etobj ) throws EMException;

}
