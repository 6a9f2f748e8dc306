package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy;

/**
 * Empty interface with no supertype and no declared members.
 */
public interface ProcessControlBeanInternalLocalHome_1ef2da8b {
}
