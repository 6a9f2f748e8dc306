package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy;

/**
 * Remote home type with no methods beyond those of EJBHome.
 */
public interface ProcessActionBeanInternalHome_aaf9626a extends javax.ejb.EJBHome {
}
