/*
 * Serves local create and remove calls on the event detector helper home by wrapping each one in
 * container calls. Each method borrows an EJSDeployedSupport from the container and passes it to
 * preInvoke to get the home bean. It then delegates to that bean and hands the same support object
 * to postInvoke and then back through putEJSDeployedSupport, in that order. create uses method
 * index 0 and remove uses 1, and each index is passed to both preInvoke and postInvoke. Declared
 * checked exceptions are recorded and rethrown; every other failure is only recorded on the
 * support object.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessEventDetectorHelperHome_298b66ed extends EJSLocalWrapper implements EventDetectorHelperLocalHome {
    /**
     * Returns what the home bean's create_Local yields. If preInvoke or create_Local throws
     * anything but CreateException, the assignment never happens, so the catch returns null. The
     * finally block still runs postInvoke before that return completes.
     */
    @Override
    public EventDetectorHelperLocal create() throws CreateException {
        EventDetectorHelperLocal eventDetectorHelperLocal;
        EJSDeployedSupport eJSDeployedSupport = this.container.getEJSDeployedSupport(this);
        Object[] objectArray = null;
        EventDetectorHelperLocal eventDetectorHelperLocal2 = null;
        try {
            // The argument array is built only when the container asks for it; otherwise preInvoke
            // gets null. For the no-argument create it is an empty array rather than null.
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                objectArray = new Object[]{};
            }
            EJSStatelessEventDetectorHelperHomeBean_298b66ed eJSStatelessEventDetectorHelperHomeBean_298b66ed = (EJSStatelessEventDetectorHelperHomeBean_298b66ed)(Object)this.container.preInvoke(this, 0, eJSDeployedSupport, objectArray);
            eventDetectorHelperLocal2 = eJSStatelessEventDetectorHelperHomeBean_298b66ed.create_Local();
        }
        catch (CreateException createException) {
            eJSDeployedSupport.setCheckedException(createException);
            // Rethrown after recording. The finally block still calls postInvoke and releases the
            // support object before the exception leaves.
            throw createException;
        }
        catch (RemoteException remoteException) {
            eJSDeployedSupport.setUncheckedLocalException(remoteException);
            eventDetectorHelperLocal = eventDetectorHelperLocal2;
            return eventDetectorHelperLocal;
        }
        catch (Throwable throwable) {
            // Also catches Errors. These are recorded as unchecked and not rethrown by this
            // method.
            eJSDeployedSupport.setUncheckedLocalException(throwable);
            eventDetectorHelperLocal = eventDetectorHelperLocal2;
            return eventDetectorHelperLocal;
        }
        finally {
            try {
                this.container.postInvoke(this, 0, eJSDeployedSupport);
            }
            catch (RemoteException remoteException) {
                eJSDeployedSupport.setUncheckedLocalException(remoteException);
            }
            finally {
                // This inner finally hands the support object back even when postInvoke throws
                // something other than RemoteException.
                this.container.putEJSDeployedSupport(eJSDeployedSupport);
            }
        }
        return eventDetectorHelperLocal2;
    }

    /**
     * Delegates removal of the given object to the home bean under index 1. Only RemoveException
     * reaches the caller from this method's own code. EJBException, RemoteException and other
     * Throwables are recorded as unchecked, and the method then returns normally.
     */
    @Override
    public void remove(Object object) throws RemoveException, EJBException {
        EJSDeployedSupport eJSDeployedSupport = this.container.getEJSDeployedSupport(this);
        Object[] objectArray = null;
        try {
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                objectArray = new Object[]{object};
            }
            EJSStatelessEventDetectorHelperHomeBean_298b66ed eJSStatelessEventDetectorHelperHomeBean_298b66ed = (EJSStatelessEventDetectorHelperHomeBean_298b66ed)(Object)this.container.preInvoke(this, 1, eJSDeployedSupport, objectArray);
            eJSStatelessEventDetectorHelperHomeBean_298b66ed.remove(object);
        }
        catch (RemoveException removeException) {
            eJSDeployedSupport.setCheckedException(removeException);
            throw removeException;
        }
        catch (EJBException eJBException) {
            eJSDeployedSupport.setUncheckedLocalException(eJBException);
        }
        catch (RemoteException remoteException) {
            eJSDeployedSupport.setUncheckedLocalException(remoteException);
        }
        catch (Throwable throwable) {
            eJSDeployedSupport.setUncheckedLocalException(throwable);
        }
        finally {
            try {
                this.container.postInvoke(this, 1, eJSDeployedSupport);
            }
            catch (RemoteException remoteException) {
                eJSDeployedSupport.setUncheckedLocalException(remoteException);
            }
            finally {
                this.container.putEJSDeployedSupport(eJSDeployedSupport);
            }
        }
    }

    public EJSLocalStatelessEventDetectorHelperHome_298b66ed() {
    }
}
