/*
 * Stand-in for the platform's J2EE service locator (com.dalmeto.base.util.ServiceLocator): looks
 * up a name in JNDI under java:comp/env/ + name, then under the plain name, and keeps what it
 * found.
 */
package com.dalmeto.base.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.jms.Queue;
import javax.jms.QueueConnectionFactory;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import com.dalmeto.base.exception.ServiceLocatorException;

public class ServiceLocator {

	private static final ServiceLocator instance = new ServiceLocator();

	private final Map<String, Object> found = new ConcurrentHashMap<String, Object>();

	private ServiceLocator() {
	}

	public static ServiceLocator getInstance() {
		return instance;
	}

	public Object getLocalHome(String name) throws ServiceLocatorException {
		try {
			return lookup(name);
		} catch (NamingException e) {
			throw new ServiceLocatorException("Cannot look up " + name, e);
		}
	}

	public QueueConnectionFactory getQueueConnectionFactory(String name) throws NamingException {
		return (QueueConnectionFactory) lookup(name);
	}

	public Queue getQueue(String name) throws NamingException {
		return (Queue) lookup(name);
	}

	private Object lookup(String name) throws NamingException {
		Object object = found.get(name);
		if (object == null) {
			InitialContext naming = new InitialContext();
			try {
				object = naming.lookup("java:comp/env/" + name);
			} catch (NamingException e) {
				object = naming.lookup(name);
			}
			found.put(name, object);
		}
		return object;
	}
}
