/*
 * Stand-in for the platform's performance monitor plug-in interface
 * (com.dalmeto.unifi.services.perfmon): records the start and stop of work on a layer at a level.
 */
package com.dalmeto.unifi.services.perfmon;

import com.dalmeto.unifi.services.IService;

public interface IPerfMon extends IService {

	void start(int level, String layer, String text);

	void stop(int level, String layer, String text);

	void flush();
}
