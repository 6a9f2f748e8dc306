/*
 * Wraps local create and remove requests on the message helper home so that container calls
 * bracket each one. Both methods take an EJSDeployedSupport from the container, call preInvoke to
 * reach the home bean and delegate to it. They then run postInvoke and putEJSDeployedSupport in
 * nested finally blocks, using index 0 for create and 1 for remove in both container calls.
 * Declared checked exceptions are rethrown after being recorded, while anything else is only
 * recorded.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessMessageHelperHome_16f42bd0 extends EJSLocalWrapper implements MessageHelperLocalHome {
    /**
     * Delegates to create_Local on the home bean. When a RemoteException or other unchecked
     * failure is caught, messageHelperLocal2 was never assigned and the method returns null. On
     * success the value is returned only after postInvoke has run.
     */
    @Override
    public MessageHelperLocal create() throws CreateException {
        MessageHelperLocal messageHelperLocal;
        EJSDeployedSupport eJSDeployedSupport = this.container.getEJSDeployedSupport(this);
        Object[] objectArray = null;
        MessageHelperLocal messageHelperLocal2 = null;
        try {
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                // For create the container receives an empty array, not null, when it asks for
                // arguments.
                objectArray = new Object[]{};
            }
            EJSStatelessMessageHelperHomeBean_16f42bd0 eJSStatelessMessageHelperHomeBean_16f42bd0 = (EJSStatelessMessageHelperHomeBean_16f42bd0)(Object)this.container.preInvoke(this, 0, eJSDeployedSupport, objectArray);
            messageHelperLocal2 = eJSStatelessMessageHelperHomeBean_16f42bd0.create_Local();
        }
        catch (CreateException createException) {
            eJSDeployedSupport.setCheckedException(createException);
            throw createException;
        }
        catch (RemoteException remoteException) {
            eJSDeployedSupport.setUncheckedLocalException(remoteException);
            messageHelperLocal = messageHelperLocal2;
            return messageHelperLocal;
        }
        catch (Throwable throwable) {
            eJSDeployedSupport.setUncheckedLocalException(throwable);
            messageHelperLocal = messageHelperLocal2;
            return messageHelperLocal;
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
        return messageHelperLocal2;
    }

    /**
     * Index 1 removes the given object through the home bean. When the container wants arguments,
     * the array carries that single object.
     */
    @Override
    public void remove(Object object) throws RemoveException, EJBException {
        EJSDeployedSupport eJSDeployedSupport = this.container.getEJSDeployedSupport(this);
        Object[] objectArray = null;
        try {
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                objectArray = new Object[]{object};
            }
            EJSStatelessMessageHelperHomeBean_16f42bd0 eJSStatelessMessageHelperHomeBean_16f42bd0 = (EJSStatelessMessageHelperHomeBean_16f42bd0)(Object)this.container.preInvoke(this, 1, eJSDeployedSupport, objectArray);
            eJSStatelessMessageHelperHomeBean_16f42bd0.remove(object);
        }
        catch (RemoveException removeException) {
            eJSDeployedSupport.setCheckedException(removeException);
            // RemoveException is the one exception rethrown from this method's own code. The
            // catches below record the rest without rethrowing.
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
                // Inner finally, so the support object is handed back even if postInvoke throws an
                // unchecked exception.
                this.container.putEJSDeployedSupport(eJSDeployedSupport);
            }
        }
    }

    public EJSLocalStatelessMessageHelperHome_16f42bd0() {
    }
}
