/*
 * Stand-in for the application server's persistence manager: what a CMP bean instance tells the
 * persistence manager about itself (ConcreteBean._WSCB_getInstanceInfo()).
 */
package com.ibm.websphere.cpmi;

public interface PMConcreteBeanInstanceInfo {
}
