/*
 * Holds shared string constants: a licence notice and the dotted base name of the external-rules
 * message bundle.
 */
package com.dalmeto.commoncomponents.eventmanager.tcrm.constant;

public class ResourceBundleNames {

    public static final String copyright = "Licensed Materials -- Property of Acme Vendor\n(c) Copyright Acme Vendor Ltd. 2006\n" +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Vendor Ltd.";

    /**
     * Callers that share this constant all use the same spelling of the bundle name.
     */
    public static final String CUSTOMER_EM_EXTERNAL_RULES_STRINGS = "com.dalmeto.commoncomponents.eventmanager.tcrm.nl.CustomerEMExternalRulesStrings";

}
