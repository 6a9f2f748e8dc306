/*
 * Stand-in for the application server's EJB container: what the generated wrappers call around
 * each business method. preInvoke hands back the instance the call runs on: the generated home
 * bean for a home wrapper, a ready session bean for a stateless bean, the entity loaded for the
 * wrapper's primary key for a CMP bean; postInvoke releases it (an entity is stored first). No
 * security (no arguments are asked for); transactions are the data source's auto-commit.
 */
package com.ibm.ejs.container;

import java.rmi.RemoteException;

public class EJSContainer {

	public EJSDeployedSupport getEJSDeployedSupport(EJSWrapperBase wrapper) {
		return new EJSDeployedSupport();
	}

	public void putEJSDeployedSupport(EJSDeployedSupport support) {
	}

	public boolean doesJaccNeedsEJBArguments(EJSWrapperBase wrapper) {
		return false;
	}

	public Object preInvoke(EJSWrapperBase wrapper, int methodId, EJSDeployedSupport support, Object[] args) throws RemoteException {
		if (wrapper.homeWrapper) {
			return wrapper.home;
		}
		support.beanO = wrapper.home.activate(wrapper.primaryKey);
		return support.beanO.bean;
	}

	public void postInvoke(EJSWrapperBase wrapper, int methodId, EJSDeployedSupport support) throws RemoteException {
		if (support.beanO != null) {
			wrapper.home.passivate(support.beanO, support.uncheckedException == null);
		}
	}
}
