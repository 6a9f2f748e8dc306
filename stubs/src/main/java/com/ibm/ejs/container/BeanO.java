/*
 * Stand-in for the application server's EJB container: one bean instance with its context.
 */
package com.ibm.ejs.container;

import javax.ejb.EnterpriseBean;

public class BeanO {

	final EnterpriseBean bean;

	final EJSContext context;

	BeanO(EnterpriseBean bean, EJSContext context) {
		this.bean = bean;
		this.context = context;
	}

	public EnterpriseBean getEnterpriseBean() {
		return bean;
	}
}
