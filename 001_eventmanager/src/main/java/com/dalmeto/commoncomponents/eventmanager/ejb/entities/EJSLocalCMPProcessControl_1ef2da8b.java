/*
 * Local client view of one process control entity instance: every getter and setter runs the bean
 * method inside the container's preInvoke/postInvoke bracket. Each method takes a per-call support
 * object and passes preInvoke an argument array only when the container says authorization needs
 * arguments. It receives the entity bean from preInvoke under that method's fixed index and calls
 * the matching bean method. It always calls postInvoke with the same index before putting the
 * support object back. No method declares a checked exception, so every failure goes to
 * setUncheckedLocalException.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities;

import com.dalmeto.commoncomponents.eventmanager.ProcessControlObj;
import com.ibm.ejs.container.EJSLocalWrapper;

public class EJSLocalCMPProcessControl_1ef2da8b
    extends EJSLocalWrapper
    implements ProcessControlLocal
{

    /**
     * Hands back the value object the bean assembles; the wrapper only passes it through, and
     * returns null if the call failed and control continued.
     */
    public ProcessControlObj getProcessControlObj()
    {
        // Borrowed at the start of every call and given back at the end; getEJSDeployedSupport and
        // putEJSDeployedSupport must stay paired in each method.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] objectArray = null;

        com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlBean beanRef = null;
        // Starts null, so a failure before the bean call leaves null to return.
        ProcessControlObj retVal = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)){

                // A zero-length array rather than null is sent when the container wants arguments,
                // because this getter takes none.
                objectArray = new Object[0];

            }

            // Index 0 names this method to preInvoke and postInvoke; this wrapper uses indices 0
            // to 11, getters first and setters last, and each method passes one index to both
            // calls.
            beanRef =  (ProcessControlBean) container.preInvoke(this, 0, s, objectArray);
            retVal = beanRef.getProcessControlObj();
        }

        catch (java.rmi.RemoteException ex)
        {
            // No checked exception is declared, so both catch clauses only record the failure on
            // the support object; nothing is rethrown in this method itself.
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
                // Pairs with preInvoke on every path, after success or failure; a RemoteException
                // from postInvoke is recorded the same way as the others.
                container.postInvoke(this, 0, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Put back in the inner finally so the support object is returned even when
                // postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }

        // Null here means either a stored null or a failure that was only recorded.
        return retVal;
    }

    public Long getProcessConId()
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] objectArray = null;

        com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlBean beanRef = null;
        Long retVal = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)){

                objectArray = new Object[0];

            }

            // Index 1; the Long comes straight from the bean with no unboxing, so a null passes
            // through without error.
            beanRef =  (ProcessControlBean) container.preInvoke(this, 1, s, objectArray);
            retVal = beanRef.getProcessConId();
        }

        catch (java.rmi.RemoteException ex)
        {
            // A RemoteException from the container calls is treated as an unchecked failure, since
            // this method declares no exceptions.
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

    public Long getProdentityId()
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] objectArray = null;

        com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlBean beanRef = null;
        Long retVal = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)){

                objectArray = new Object[0];

            }

            // Index 2; the bracket is the same as in the other getters, differing only in the
            // index and in the bean method called.
            beanRef =  (ProcessControlBean) container.preInvoke(this, 2, s, objectArray);
            retVal = beanRef.getProdentityId();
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

    public String getLastUpdateUser()
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] objectArray = null;

        com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlBean beanRef = null;
        String retVal = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)){

                objectArray = new Object[0];

            }

            // Index 3; a failed read leaves retVal null, the same value an unset user name would
            // give.
            beanRef =  (ProcessControlBean) container.preInvoke(this, 3, s, objectArray);
            retVal = beanRef.getLastUpdateUser();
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

        return retVal;
    }

    public String getProcessConInstPK()
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] objectArray = null;

        com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlBean beanRef = null;
        String retVal = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)){

                objectArray = new Object[0];

            }

            // Index 4 for getProcessConInstPK; the string is returned without any check or change.
            beanRef =  (ProcessControlBean) container.preInvoke(this, 4, s, objectArray);
            retVal = beanRef.getProcessConInstPK();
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
                container.postInvoke(this, 4, s);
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

    public java.sql.Timestamp getLastUpdateDt()
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] objectArray = null;

        com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlBean beanRef = null;
        java.sql.Timestamp retVal = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)){

                objectArray = new Object[0];

            }

            // Index 5; the Timestamp reference is handed back as the bean returns it.
            beanRef =  (ProcessControlBean) container.preInvoke(this, 5, s, objectArray);
            retVal = beanRef.getLastUpdateDt();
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
                container.postInvoke(this, 5, s);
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

    public java.sql.Timestamp getNextProcessDt()
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] objectArray = null;

        com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlBean beanRef = null;
        java.sql.Timestamp retVal = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)){

                objectArray = new Object[0];

            }

            // Index 6, the last of the getters.
            beanRef =  (ProcessControlBean) container.preInvoke(this, 6, s, objectArray);
            retVal = beanRef.getNextProcessDt();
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
                container.postInvoke(this, 6, s);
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

    public void setLastUpdateDt(java.sql.Timestamp arg0)
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] objectArray = null;

        com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlBean beanRef = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)){

                // Setters put their single argument in a one-element array, so preInvoke sees the
                // new value when the container needs arguments.
                objectArray = new Object[1];

                objectArray[ 0 ] = arg0;

            }

            // Index 7, the first setter; the field changes on the bean instance between preInvoke
            // and postInvoke.
            beanRef =  (ProcessControlBean) container.preInvoke(this, 7, s, objectArray);
            // A null timestamp is forwarded as is; no check is made here.
            beanRef.setLastUpdateDt(arg0 );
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
                container.postInvoke(this, 7, s);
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

        // A recorded failure also ends here, so the caller learns of it only through whatever
        // setUncheckedLocalException does.
        return;
    }

    public void setLastUpdateUser(String arg0)
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // objectArray stays null unless the container asks for arguments, and preInvoke is then
        // given null.
        Object[] objectArray = null;

        com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlBean beanRef = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)){

                objectArray = new Object[1];

                objectArray[ 0 ] = arg0;

            }

            // Index 8; the user string is stored through the bean with no length or null check in
            // this wrapper.
            beanRef =  (ProcessControlBean) container.preInvoke(this, 8, s, objectArray);
            beanRef.setLastUpdateUser(arg0 );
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
                container.postInvoke(this, 8, s);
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

        return;
    }

    public void setNextProcessDt(java.sql.Timestamp arg0)
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] objectArray = null;

        com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlBean beanRef = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)){

                objectArray = new Object[1];

                objectArray[ 0 ] = arg0;

            }

            // Index 9 for setNextProcessDt; like every setter here, it returns nothing and
            // declares no exception.
            beanRef =  (ProcessControlBean) container.preInvoke(this, 9, s, objectArray);
            beanRef.setNextProcessDt(arg0 );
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
                // postInvoke repeats index 9; each method's two container calls share one index.
                container.postInvoke(this, 9, s);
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

        return;
    }

    public void setProcessConInstPK(String arg0)
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] objectArray = null;

        com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlBean beanRef = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)){

                objectArray = new Object[1];

                objectArray[ 0 ] = arg0;

            }

            // Index 10; when the argument array is built, it is filled before preInvoke, so the
            // value is available to the container's check.
            beanRef =  (ProcessControlBean) container.preInvoke(this, 10, s, objectArray);
            beanRef.setProcessConInstPK(arg0 );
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
                container.postInvoke(this, 10, s);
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

        return;
    }

    public void setProdentityId(Long arg0)
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] objectArray = null;

        com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlBean beanRef = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)){

                objectArray = new Object[1];

                objectArray[ 0 ] = arg0;

            }

            // Index 11, the highest used in this wrapper; the Long is forwarded without unboxing,
            // so a null is let through.
            beanRef =  (ProcessControlBean) container.preInvoke(this, 11, s, objectArray);
            beanRef.setProdentityId(arg0 );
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
                container.postInvoke(this, 11, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // The last step on every path, after postInvoke, as in each method above.
                container.putEJSDeployedSupport(s);
            }
        }

        return;
    }

}
