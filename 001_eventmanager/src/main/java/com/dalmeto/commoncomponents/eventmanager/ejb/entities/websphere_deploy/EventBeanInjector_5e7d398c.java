/*
 * Marker type that extends EJBInjector and declares no members of its own.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy;

public interface EventBeanInjector_5e7d398c extends com.ibm.ws.ejbpersistence.beanextensions.EJBInjector {
}
