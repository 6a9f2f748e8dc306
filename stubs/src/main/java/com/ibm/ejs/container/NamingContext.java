/*
 * Stand-in for the application server's naming service: an in-JVM JNDI context. Every instance
 * sees the same bindings; names are kept exactly as they are bound (the server binds each EJB
 * reference both as "ejb/X" and as "java:comp/env/ejb/X").
 */
package com.ibm.ejs.container;

import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Binding;
import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

/**
 * Keeps all bindings in one static map shared by every instance, keyed by the whole name string
 * with no subcontexts, so each Context method is a plain map operation and the Name overloads pass
 * on name.toString(); the list, listBindings and subcontext methods throw
 * OperationNotSupportedException instead of working as in a full JNDI provider.
 */
public class NamingContext implements Context {

	private static final Map<String, Object> bindings = new ConcurrentHashMap<String, Object>();

	private final Hashtable<Object, Object> environment;

	NamingContext(Hashtable<?, ?> environment) {
		this.environment = environment == null ? new Hashtable<Object, Object>() : new Hashtable<Object, Object>(environment);
	}

	/** Made the default initial context factory by jndi.properties in the stubs jar. */
	public static class Factory implements InitialContextFactory {
		public Context getInitialContext(Hashtable<?, ?> environment) {
			return new NamingContext(environment);
		}
	}

	/**
	 * An empty name gives NameNotFoundException in this stub, whereas the Context contract returns
	 * a new instance of this context.
	 */
	public Object lookup(String name) throws NamingException {
		Object bound = bindings.get(name);
		if (bound == null) {
			throw new NameNotFoundException(name);
		}
		return bound;
	}

	public Object lookup(Name name) throws NamingException {
		return lookup(name.toString());
	}

	public void bind(String name, Object obj) throws NamingException {
		if (bindings.putIfAbsent(name, obj) != null) {
			throw new NameAlreadyBoundException(name);
		}
	}

	public void bind(Name name, Object obj) throws NamingException {
		bind(name.toString(), obj);
	}

	public void rebind(String name, Object obj) {
		bindings.put(name, obj);
	}

	public void rebind(Name name, Object obj) {
		rebind(name.toString(), obj);
	}

	public void unbind(String name) {
		bindings.remove(name);
	}

	public void unbind(Name name) {
		unbind(name.toString());
	}

	public void rename(String oldName, String newName) throws NamingException {
		bind(newName, lookup(oldName));
		unbind(oldName);
	}

	public void rename(Name oldName, Name newName) throws NamingException {
		rename(oldName.toString(), newName.toString());
	}

	public NamingEnumeration<NameClassPair> list(String name) throws NamingException {
		throw new OperationNotSupportedException("list");
	}

	public NamingEnumeration<NameClassPair> list(Name name) throws NamingException {
		throw new OperationNotSupportedException("list");
	}

	public NamingEnumeration<Binding> listBindings(String name) throws NamingException {
		throw new OperationNotSupportedException("listBindings");
	}

	public NamingEnumeration<Binding> listBindings(Name name) throws NamingException {
		throw new OperationNotSupportedException("listBindings");
	}

	public void destroySubcontext(String name) throws NamingException {
		throw new OperationNotSupportedException("destroySubcontext");
	}

	public void destroySubcontext(Name name) throws NamingException {
		throw new OperationNotSupportedException("destroySubcontext");
	}

	public Context createSubcontext(String name) throws NamingException {
		throw new OperationNotSupportedException("createSubcontext");
	}

	public Context createSubcontext(Name name) throws NamingException {
		throw new OperationNotSupportedException("createSubcontext");
	}

	public Object lookupLink(String name) throws NamingException {
		return lookup(name);
	}

	public Object lookupLink(Name name) throws NamingException {
		return lookup(name);
	}

	public NameParser getNameParser(String name) {
		return CompositeName::new;
	}

	public NameParser getNameParser(Name name) {
		return getNameParser(name.toString());
	}

	public String composeName(String name, String prefix) {
		return prefix.isEmpty() ? name : prefix + "/" + name;
	}

	public Name composeName(Name name, Name prefix) throws NamingException {
		return ((Name) prefix.clone()).addAll(name);
	}

	public Object addToEnvironment(String propName, Object propVal) {
		return environment.put(propName, propVal);
	}

	public Object removeFromEnvironment(String propName) {
		return environment.remove(propName);
	}

	public Hashtable<?, ?> getEnvironment() {
		return environment;
	}

	public void close() {
	}

	public String getNameInNamespace() {
		return "";
	}
}
