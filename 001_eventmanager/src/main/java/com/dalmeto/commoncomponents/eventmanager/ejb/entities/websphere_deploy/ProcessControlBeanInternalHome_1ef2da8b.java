package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy;

/**
 * Remote home type that adds no methods to EJBHome.
 */
public interface ProcessControlBeanInternalHome_1ef2da8b extends javax.ejb.EJBHome {
}
