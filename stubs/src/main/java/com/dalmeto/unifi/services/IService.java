/*
 * Stand-in for the platform's IService (com.dalmeto.unifi.services): a service that the
 * ServiceLocator initialises once after creating it.
 */
package com.dalmeto.unifi.services;

public interface IService {

	void init() throws Exception;
}
