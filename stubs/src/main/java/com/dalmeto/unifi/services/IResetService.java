/*
 * Stand-in for the platform's IResetService (com.dalmeto.unifi.services): a pooled service that
 * can be told to reset its state.
 */
package com.dalmeto.unifi.services;

public interface IResetService extends IService {

	void reset();
}
