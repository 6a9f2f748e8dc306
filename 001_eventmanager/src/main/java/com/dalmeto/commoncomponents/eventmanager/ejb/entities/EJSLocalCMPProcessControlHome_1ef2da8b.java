/*
 * Local home for the process control entity: each method wraps one call to the home bean in the
 * container's invocation bracket. A method first borrows a per-call support object. It builds an
 * argument array only when the container reports that JACC authorization needs the arguments. It
 * then calls preInvoke with the method's fixed index to obtain the home bean, forwards the call,
 * and calls postInvoke with that same index before handing the support object back. Checked EJB
 * exceptions are recorded and rethrown; any other failure is only recorded, and the method then
 * returns whatever result was set, null if none.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ProcessControlBeanInternalLocalHome_1ef2da8b;
import com.ibm.ejs.container.EJSLocalWrapper;

public class EJSLocalCMPProcessControlHome_1ef2da8b
    extends EJSLocalWrapper
    implements ProcessControlLocalHome, ProcessControlBeanInternalLocalHome_1ef2da8b
{
    /**
     * create method for create 1.
     *
     */
    public ProcessControlLocal create(Long arg0)
        throws javax.ejb.CreateException
    {
        // The support object carries per-call state from preInvoke through postInvoke; it is
        // handed back in the innermost finally, so it is returned even when postInvoke itself
        // fails.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] objectArray = null;

        com.dalmeto.commoncomponents.eventmanager.ejb.entities.EJSCMPProcessControlHomeBean_1ef2da8b beanRef = null;
        ProcessControlLocal retVal = null;
        try
        {
            // When the container does not need the arguments, objectArray stays null and preInvoke
            // receives null instead of an array.
            if (container.doesJaccNeedsEJBArguments(this)){

                objectArray = new Object[1];

                objectArray[ 0 ] = arg0;

            }

            // Index 0 identifies this create overload to the container; postInvoke below must pass
            // the same index, and each method in this class uses its own index, 0 to 3.
            beanRef =  (EJSCMPProcessControlHomeBean_1ef2da8b) container.preInvoke(this, 0, s, objectArray);
            retVal = beanRef.create_Local(arg0 );
        }
        catch (javax.ejb.CreateException ex)
        {
            // The exception is recorded on the support object, which is later passed to
            // postInvoke, and then rethrown unchanged to the caller.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Any other failure, including runtime exceptions from the home bean, is only handed
            // to setUncheckedLocalException; this block does not rethrow it, so if control
            // continues, retVal stays null.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // postInvoke runs on every path, success or failure, and always gets the same
                // index that preInvoke got.
                container.postInvoke(this, 0, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        // Reached after a successful call, or after an unchecked failure that was only recorded,
        // in which case null is returned.
        return retVal;
    }

    /**
     * create method for create 2.
     *
     */
    public ProcessControlLocal create(Long arg0, Long arg1, String arg2, java.sql.Timestamp arg3, String arg4)
        throws javax.ejb.CreateException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] objectArray = null;

        com.dalmeto.commoncomponents.eventmanager.ejb.entities.EJSCMPProcessControlHomeBean_1ef2da8b beanRef = null;
        ProcessControlLocal retVal = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)){

                // Five slots hold the arguments in declaration order, from the first Long to the
                // final String.
                objectArray = new Object[5];

                objectArray[ 0 ] = arg0;

                objectArray[ 1 ] = arg1;

                objectArray[ 2 ] = arg2;

                objectArray[ 3 ] = arg3;

                objectArray[ 4 ] = arg4;

            }

            // Index 1 marks the five-argument create; the arguments go to create_Local unchanged,
            // with no null checks in this wrapper.
            beanRef =  (EJSCMPProcessControlHomeBean_1ef2da8b) container.preInvoke(this, 1, s, objectArray);
            retVal = beanRef.create_Local(arg0, arg1, arg2, arg3, arg4 );
        }
        catch (javax.ejb.CreateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return retVal;
    }

    /**
     * findByPrimaryKey finder method.
     *
     */
    public ProcessControlLocal findByPrimaryKey(ProcessControlKey arg0)
        throws javax.ejb.FinderException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] objectArray = null;

        com.dalmeto.commoncomponents.eventmanager.ejb.entities.EJSCMPProcessControlHomeBean_1ef2da8b beanRef = null;
        ProcessControlLocal retVal = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)){

                objectArray = new Object[1];

                objectArray[ 0 ] = arg0;

            }

            // Index 2 marks the finder; the lookup itself is done by findByPrimaryKey_Local on the
            // home bean.
            beanRef =  (EJSCMPProcessControlHomeBean_1ef2da8b) container.preInvoke(this, 2, s, objectArray);
            retVal = beanRef.findByPrimaryKey_Local(arg0 );
        }
        catch (javax.ejb.FinderException ex)
        {
            // A FinderException from the lookup is recorded and rethrown, just as CreateException
            // is in the two create methods.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return retVal;
    }

    /**
     * remove method delegating to the home bean.
     *
     */
    public void remove(Object arg0)
        throws javax.ejb.RemoveException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] objectArray = null;

        com.dalmeto.commoncomponents.eventmanager.ejb.entities.EJSCMPProcessControlHomeBean_1ef2da8b beanRef = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)){

                objectArray = new Object[1];

                objectArray[ 0 ] = arg0;

            }

            // Index 3 marks remove; the key arrives as a plain Object and is passed through with
            // no type check here.
            beanRef =  (EJSCMPProcessControlHomeBean_1ef2da8b) container.preInvoke(this, 3, s, objectArray);
            beanRef.remove(arg0 );
        }
        catch (javax.ejb.RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // EJBException gets its own catch clause but is handled exactly as in the general
            // Throwable case: it is recorded and not rethrown here.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
