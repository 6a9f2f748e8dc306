/*
 * Stand-in for the application server's EJB container: the context of a session bean, an entity
 * bean or a message-driven bean. It records setRollbackOnly (answered by getRollbackOnly; with
 * auto-commit there is nothing to undo), gives an entity its primary key and looks names up in the
 * server's naming context. What the beans never ask for is not supported.
 */
package com.ibm.ejs.container;

import java.security.Identity;
import java.security.Principal;
import java.util.Map;
import java.util.Properties;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.EntityContext;
import javax.ejb.MessageDrivenContext;
import javax.ejb.SessionContext;
import javax.ejb.TimerService;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.UserTransaction;
import javax.xml.rpc.handler.MessageContext;

@SuppressWarnings("deprecation")
public class EJSContext implements SessionContext, EntityContext, MessageDrivenContext {

	private final EJSHome home;

	Object primaryKey;

	boolean rollbackOnly;

	/** The context of a bean of the given home (none for a message-driven bean). */
	public EJSContext(EJSHome home) {
		this.home = home;
	}

	public void setRollbackOnly() {
		rollbackOnly = true;
	}

	public boolean getRollbackOnly() {
		return rollbackOnly;
	}

	public Object getPrimaryKey() {
		return primaryKey;
	}

	public EJBHome getEJBHome() {
		return (EJBHome) home.remoteHome;
	}

	public EJBLocalHome getEJBLocalHome() {
		return (EJBLocalHome) home.localHome;
	}

	public Object lookup(String name) {
		try {
			return new InitialContext().lookup(name);
		} catch (NamingException e) {
			throw new IllegalArgumentException(name, e);
		}
	}

	private static IllegalStateException unsupported() {
		return new IllegalStateException("Not supported by the application server stand-in");
	}

	public EJBLocalObject getEJBLocalObject() {
		throw unsupported();
	}

	public EJBObject getEJBObject() {
		throw unsupported();
	}

	public MessageContext getMessageContext() {
		throw unsupported();
	}

	public <T> T getBusinessObject(Class<T> businessInterface) {
		throw unsupported();
	}

	public Class getInvokedBusinessInterface() {
		throw unsupported();
	}

	public boolean wasCancelCalled() {
		throw unsupported();
	}

	public Properties getEnvironment() {
		throw unsupported();
	}

	public Identity getCallerIdentity() {
		throw unsupported();
	}

	public Principal getCallerPrincipal() {
		throw unsupported();
	}

	public boolean isCallerInRole(Identity role) {
		throw unsupported();
	}

	public boolean isCallerInRole(String role) {
		throw unsupported();
	}

	public UserTransaction getUserTransaction() {
		throw unsupported();
	}

	public TimerService getTimerService() {
		throw unsupported();
	}

	public Map<String, Object> getContextData() {
		throw unsupported();
	}
}
