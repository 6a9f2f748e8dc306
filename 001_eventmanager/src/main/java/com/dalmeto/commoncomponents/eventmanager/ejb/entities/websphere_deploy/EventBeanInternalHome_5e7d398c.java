/*
 * Remote home type that adds nothing to javax.ejb.EJBHome.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy;

public interface EventBeanInternalHome_5e7d398c extends javax.ejb.EJBHome {
}
