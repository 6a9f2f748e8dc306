/*
 * Handles local create and remove calls on the event service home, wrapping each in container
 * preInvoke and postInvoke calls around the home bean. A per-call EJSDeployedSupport is taken from
 * the container and given to preInvoke with the method's index (0 for create, 1 for remove). It is
 * then given to postInvoke with the same index and finally returned with putEJSDeployedSupport.
 * CreateException and RemoveException are recorded as checked and rethrown; other exceptions are
 * recorded as unchecked and not rethrown by these methods.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessEventServiceHome_c20de84b extends EJSLocalWrapper implements EventServiceLocalHome {
    /**
     * The EventServiceLocal comes from create_Local on the home bean. On a RemoteException or any
     * other non-CreateException failure, the local variable is still null. That null is what the
     * catch returns once the finally block has run.
     */
    @Override
    public EventServiceLocal create() throws CreateException {
        EventServiceLocal eventServiceLocal;
        EJSDeployedSupport eJSDeployedSupport = this.container.getEJSDeployedSupport(this);
        Object[] objectArray = null;
        EventServiceLocal eventServiceLocal2 = null;
        try {
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                objectArray = new Object[]{};
            }
            // The cast requires preInvoke under index 0 to yield the event service home bean. A
            // ClassCastException falls into the Throwable catch and is recorded, not rethrown.
            EJSStatelessEventServiceHomeBean_c20de84b eJSStatelessEventServiceHomeBean_c20de84b = (EJSStatelessEventServiceHomeBean_c20de84b)(Object)this.container.preInvoke(this, 0, eJSDeployedSupport, objectArray);
            eventServiceLocal2 = eJSStatelessEventServiceHomeBean_c20de84b.create_Local();
        }
        catch (CreateException createException) {
            eJSDeployedSupport.setCheckedException(createException);
            throw createException;
        }
        catch (RemoteException remoteException) {
            eJSDeployedSupport.setUncheckedLocalException(remoteException);
            eventServiceLocal = eventServiceLocal2;
            return eventServiceLocal;
        }
        catch (Throwable throwable) {
            eJSDeployedSupport.setUncheckedLocalException(throwable);
            eventServiceLocal = eventServiceLocal2;
            return eventServiceLocal;
        }
        finally {
            try {
                this.container.postInvoke(this, 0, eJSDeployedSupport);
            }
            catch (RemoteException remoteException) {
                eJSDeployedSupport.setUncheckedLocalException(remoteException);
            }
            finally {
                this.container.putEJSDeployedSupport(eJSDeployedSupport);
            }
        }
        return eventServiceLocal2;
    }

    /**
     * Index 1 passes the object to the home bean's remove. When the container requests arguments,
     * the array holds just that object.
     */
    @Override
    public void remove(Object object) throws RemoveException, EJBException {
        EJSDeployedSupport eJSDeployedSupport = this.container.getEJSDeployedSupport(this);
        Object[] objectArray = null;
        try {
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                objectArray = new Object[]{object};
            }
            EJSStatelessEventServiceHomeBean_c20de84b eJSStatelessEventServiceHomeBean_c20de84b = (EJSStatelessEventServiceHomeBean_c20de84b)(Object)this.container.preInvoke(this, 1, eJSDeployedSupport, objectArray);
            eJSStatelessEventServiceHomeBean_c20de84b.remove(object);
        }
        catch (RemoveException removeException) {
            eJSDeployedSupport.setCheckedException(removeException);
            throw removeException;
        }
        catch (EJBException eJBException) {
            // EJBException gets its own catch but is handled like the generic Throwable case:
            // recorded, not rethrown.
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

    public EJSLocalStatelessEventServiceHome_c20de84b() {
    }
}
