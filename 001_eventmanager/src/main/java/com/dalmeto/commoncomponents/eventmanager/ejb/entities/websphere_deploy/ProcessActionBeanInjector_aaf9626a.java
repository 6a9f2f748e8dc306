package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy;

/**
 * Marker type that extends EJBInjector and adds no members.
 */
public interface ProcessActionBeanInjector_aaf9626a extends com.ibm.ws.ejbpersistence.beanextensions.EJBInjector {
}
