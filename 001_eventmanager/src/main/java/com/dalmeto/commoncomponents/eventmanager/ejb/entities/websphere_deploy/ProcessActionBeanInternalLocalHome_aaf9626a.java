package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy;

/**
 * Empty interface that declares no supertype and no members.
 */
public interface ProcessActionBeanInternalLocalHome_aaf9626a {
}
