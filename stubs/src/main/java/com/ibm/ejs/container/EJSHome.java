/*
 * Stand-in for the application server's EJB container: the base of the generated home beans
 * (EJSStateless*HomeBean_*, EJSCMP*HomeBean_*) with what they call back. A home bean is deployed
 * with its bean class and wrapper classes. Stateless: create() hands out a new wrapper (a remote
 * one exported with Java RMI); each call takes a pooled instance (new ones get setSessionContext
 * and ejbCreate) and gives it back unless the call raised a system exception. CMP: a bean
 * instance lives for one call (created, activated, loaded, stored, passivated); the Concrete*
 * bean's instance extension does the persistence.
 */
package com.ibm.ejs.container;

import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBMetaData;
import javax.ejb.EnterpriseBean;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;

import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;

public abstract class EJSHome {

	private EJSContainer container;

	private Class<?> beanClass;

	private Class<?> localWrapperClass;

	private Class<?> remoteWrapperClass;

	/** True for a CMP entity bean (its bean class is a Concrete* bean). */
	private boolean entity;

	/** The home wrappers: the local one, and the remote one (null without a remote view). */
	EJSLocalWrapper localHome;

	EJSWrapper remoteHome;

	private final Queue<BeanO> pool = new ConcurrentLinkedQueue<BeanO>();

	public EJSHome() throws RemoteException {
	}

	/**
	 * Deploys this home bean: its bean class and wrapper classes (the remote ones null without a
	 * remote view); makes its home wrappers.
	 */
	void deploy(EJSContainer container, Class<?> beanClass, Class<?> localHomeClass, Class<?> localWrapperClass,
			Class<?> remoteHomeClass, Class<?> remoteWrapperClass) {
		this.container = container;
		this.beanClass = beanClass;
		this.localWrapperClass = localWrapperClass;
		this.remoteWrapperClass = remoteWrapperClass;
		entity = ConcreteBean.class.isAssignableFrom(beanClass);
		localHome = wrap(localHomeClass, null);
		localHome.homeWrapper = true;
		if (remoteHomeClass != null) {
			remoteHome = wrap(remoteHomeClass, null);
			remoteHome.homeWrapper = true;
		}
	}

	@SuppressWarnings("unchecked")
	private <T extends EJSWrapperBase> T wrap(Class<?> wrapperClass, Object primaryKey) {
		T wrapper = (T) newInstance(wrapperClass);
		wrapper.container = container;
		wrapper.home = this;
		wrapper.primaryKey = primaryKey;
		return wrapper;
	}

	private static Object newInstance(Class<?> type) {
		try {
			return type.getDeclaredConstructor().newInstance();
		} catch (InvocationTargetException e) {
			throw new EJBException("Cannot create " + type.getName(), (Exception) e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new EJBException("Cannot create " + type.getName(), e);
		}
	}

	protected EJSWrapper createWrapper(BeanO beanO) throws CreateException, RemoteException {
		EJSWrapper wrapper = wrap(remoteWrapperClass, null);
		UnicastRemoteObject.exportObject(wrapper, 0);
		return wrapper;
	}

	protected EJSLocalWrapper createWrapper_Local(BeanO beanO) throws CreateException, RemoteException {
		return wrap(localWrapperClass, null);
	}

	protected void createFailure(BeanO beanO) {
		if (beanO != null) {
			release(beanO);
		}
	}

	protected BeanO createBeanO() throws CreateException, RemoteException {
		return newEntity(null);
	}

	private BeanO newEntity(Object primaryKey) throws RemoteException {
		EntityBean bean = (EntityBean) newInstance(beanClass);
		EJSContext context = new EJSContext(this);
		context.primaryKey = primaryKey;
		bean.setEntityContext(context);
		return new BeanO(bean, context);
	}

	protected boolean preEjbCreate(BeanO beanO) throws CreateException, RemoteException {
		return true;
	}

	protected EJSLocalWrapper postCreate_Local(BeanO beanO, Object primaryKey, boolean flag) throws CreateException, RemoteException {
		beanO.context.primaryKey = primaryKey;
		return wrap(localWrapperClass, primaryKey);
	}

	protected void afterPostCreate(BeanO beanO, Object primaryKey) throws CreateException, RemoteException {
	}

	protected void afterPostCreateCompletion(BeanO beanO) throws CreateException, RemoteException {
		release(beanO);
	}

	/** The entity of a primary key found by the bean's finder. */
	protected EJSLocalWrapper activateBean_Local(Object primaryKey) throws FinderException, RemoteException {
		BeanO beanO = newEntity(null);
		try {
			return wrap(localWrapperClass, ((ConcreteBean) beanO.bean).ejbFindByPrimaryKey(primaryKey));
		} finally {
			release(beanO);
		}
	}

	/** Removes the entity of a primary key; a session bean has none. */
	public void remove(Object primaryKey) throws RemoteException, RemoveException {
		if (!entity) {
			throw new RemoveException("A session bean has no primary key");
		}
		BeanO beanO = activate(primaryKey);
		try {
			((EntityBean) beanO.bean).ejbRemove();
		} finally {
			release(beanO);
		}
	}

	public void remove(Handle handle) throws RemoteException, RemoveException {
		throw new RemoveException("Handles are not supported");
	}

	public EJBMetaData getEJBMetaData() throws RemoteException {
		throw new RemoteException("EJB meta data is not supported");
	}

	public HomeHandle getHomeHandle() throws RemoteException {
		throw new RemoteException("Home handles are not supported");
	}

	/** The instance a business call runs on: the entity of the key, loaded, or a session bean. */
	BeanO activate(Object primaryKey) throws RemoteException {
		if (entity) {
			BeanO beanO = newEntity(primaryKey);
			try {
				((EntityBean) beanO.bean).ejbActivate();
				((EntityBean) beanO.bean).ejbLoad();
			} catch (RuntimeException | RemoteException e) {
				release(beanO);
				throw e;
			}
			return beanO;
		}
		BeanO beanO = pool.poll();
		if (beanO == null) {
			beanO = new BeanO((EnterpriseBean) newInstance(beanClass), new EJSContext(this));
			try {
				((SessionBean) beanO.bean).setSessionContext(beanO.context);
				beanClass.getMethod("ejbCreate").invoke(beanO.bean);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new EJBException((Exception) e.getCause());
			} catch (ReflectiveOperationException e) {
				throw new EJBException(e);
			}
		}
		beanO.context.rollbackOnly = false;
		return beanO;
	}

	/** Ends a business call: an entity is stored (unless the call failed), a session bean pooled. */
	void passivate(BeanO beanO, boolean succeeded) throws RemoteException {
		if (!entity) {
			if (succeeded) {
				pool.offer(beanO);
			}
			return;
		}
		try {
			if (succeeded) {
				((EntityBean) beanO.bean).ejbStore();
			}
			((EntityBean) beanO.bean).ejbPassivate();
		} finally {
			release(beanO);
		}
	}

	private void release(BeanO beanO) {
		try {
			((EntityBean) beanO.bean).unsetEntityContext();
		} catch (RemoteException e) {
			throw new EJBException(e);
		}
	}
}
