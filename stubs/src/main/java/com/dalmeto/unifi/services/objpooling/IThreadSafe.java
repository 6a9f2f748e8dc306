/*
 * Stand-in for the platform's IThreadSafe marker (com.dalmeto.unifi.services.objpooling): the
 * ServiceLocator may keep one instance of such a service and hand it to every caller.
 */
package com.dalmeto.unifi.services.objpooling;

public interface IThreadSafe {
}
