package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy;

/**
 * Marker type that extends EJBInjector and declares nothing else.
 */
public interface ProcessControlBeanInjector_1ef2da8b extends com.ibm.ws.ejbpersistence.beanextensions.EJBInjector {
}
