/*
 * Stand-in for the platform's service registry (com.dalmeto.unifi.services.ServiceLocator).
 * getService(key) creates the named class: a platform interface through the interface -> class
 * table of the platform settings file, any other key (the product's own classes) by its class name.
 * It calls init() on an IService and keeps one instance of an IThreadSafe service.
 */
package com.dalmeto.unifi.services;

import java.util.HashMap;
import java.util.Map;

import com.dalmeto.unifi.services.objpooling.IThreadSafe;

public class ServiceLocator {

	private static ServiceLocator instance;

	private final ConfigurationManager configurationManager = new ConfigurationManager();

	private final Map<String, Object> shared = new HashMap<String, Object>();

	private ServiceLocator() {
	}

	public static synchronized ServiceLocator getInstance() {
		if (instance == null) {
			instance = new ServiceLocator();
		}
		return instance;
	}

	public ConfigurationManager getConfigurationManager() {
		return configurationManager;
	}

	public synchronized Object getService(String key) {
		Object service = shared.get(key);
		if (service != null) {
			return service;
		}
		String className = configurationManager.getProperty(key);
		if (className == null) {
			className = key;
		}
		try {
			service = Class.forName(className).getDeclaredConstructor().newInstance();
			if (service instanceof IService) {
				((IService) service).init();
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot create the service " + key + " (" + className + ")", e);
		}
		if (service instanceof IThreadSafe) {
			shared.put(key, service);
		}
		return service;
	}
}
