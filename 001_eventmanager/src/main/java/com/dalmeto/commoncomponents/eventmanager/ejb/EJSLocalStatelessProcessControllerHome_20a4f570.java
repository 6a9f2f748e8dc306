/*
 * Lets local callers create and remove process controller references through the container-managed
 * home bean. Each call takes an EJSDeployedSupport, gets the home bean from preInvoke and
 * delegates to create_Local or remove. It then calls postInvoke with the same index (0 for create,
 * 1 for remove) before handing the support object back with putEJSDeployedSupport. CreateException
 * and RemoveException are recorded as checked and rethrown; other failures are recorded as
 * unchecked and not rethrown by this class.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessProcessControllerHome_20a4f570 extends EJSLocalWrapper implements ProcessControllerLocalHome {
    /**
     * The result comes from the home bean's create_Local and is returned only after the finally
     * block has run postInvoke. If anything but CreateException is caught, processControllerLocal2
     * is still null, and the catch returns that null.
     */
    @Override
    public ProcessControllerLocal create() throws CreateException {
        ProcessControllerLocal processControllerLocal;
        EJSDeployedSupport eJSDeployedSupport = this.container.getEJSDeployedSupport(this);
        Object[] objectArray = null;
        ProcessControllerLocal processControllerLocal2 = null;
        try {
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                objectArray = new Object[]{};
            }
            // A preInvoke result that is not this home bean type fails the cast with
            // ClassCastException. The Throwable catch records that exception rather than
            // rethrowing it.
            EJSStatelessProcessControllerHomeBean_20a4f570 eJSStatelessProcessControllerHomeBean_20a4f570 = (EJSStatelessProcessControllerHomeBean_20a4f570)(Object)this.container.preInvoke(this, 0, eJSDeployedSupport, objectArray);
            processControllerLocal2 = eJSStatelessProcessControllerHomeBean_20a4f570.create_Local();
        }
        catch (CreateException createException) {
            eJSDeployedSupport.setCheckedException(createException);
            throw createException;
        }
        catch (RemoteException remoteException) {
            eJSDeployedSupport.setUncheckedLocalException(remoteException);
            processControllerLocal = processControllerLocal2;
            return processControllerLocal;
        }
        catch (Throwable throwable) {
            eJSDeployedSupport.setUncheckedLocalException(throwable);
            processControllerLocal = processControllerLocal2;
            return processControllerLocal;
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
        return processControllerLocal2;
    }

    /**
     * Index 1 forwards the object to the home bean's remove. EJBException, RemoteException and
     * other Throwables each end in setUncheckedLocalException. From this method's own code, only
     * RemoveException reaches the caller.
     */
    @Override
    public void remove(Object object) throws RemoveException, EJBException {
        EJSDeployedSupport eJSDeployedSupport = this.container.getEJSDeployedSupport(this);
        Object[] objectArray = null;
        try {
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                objectArray = new Object[]{object};
            }
            EJSStatelessProcessControllerHomeBean_20a4f570 eJSStatelessProcessControllerHomeBean_20a4f570 = (EJSStatelessProcessControllerHomeBean_20a4f570)(Object)this.container.preInvoke(this, 1, eJSDeployedSupport, objectArray);
            eJSStatelessProcessControllerHomeBean_20a4f570.remove(object);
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
                // Handed back in the inner finally so that a failing postInvoke does not keep the
                // support object from reaching putEJSDeployedSupport.
                this.container.putEJSDeployedSupport(eJSDeployedSupport);
            }
        }
    }

    public EJSLocalStatelessProcessControllerHome_20a4f570() {
    }
}
