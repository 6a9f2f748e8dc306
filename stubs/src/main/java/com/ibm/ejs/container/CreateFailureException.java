/*
 * Stand-in for the application server's EJB container: a failure while a generated home bean
 * creates a bean. A system exception (RemoteException) carrying the failure as its cause.
 */
package com.ibm.ejs.container;

import java.rmi.RemoteException;

public class CreateFailureException extends RemoteException {

	public CreateFailureException(Throwable cause) {
		super("create failed", cause);
	}
}
