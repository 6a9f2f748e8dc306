/*
 * Stand-in for the application server's EJB container: what every generated wrapper (home or
 * bean, local or remote) carries: the container it calls, the home it belongs to, and for an
 * entity the primary key.
 */
package com.ibm.ejs.container;

public abstract class EJSWrapperBase {

	protected EJSContainer container;

	EJSHome home;

	/** True for a home wrapper: its calls run on the generated home bean. */
	boolean homeWrapper;

	Object primaryKey;
}
