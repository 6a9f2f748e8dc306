/*
 * Routes each local read or write of the event entity through the EJB container before and after
 * it reaches the EventBean instance. Every method follows one pattern. It borrows an
 * EJSDeployedSupport from the inherited container and builds an argument array only when the
 * container's JACC check asks for one. It then calls preInvoke with a fixed method number to get
 * the bean, delegates to the bean, calls postInvoke with the same number and gives the support
 * object back. Getters use numbers 0 to 10 and setters 11 to 20, each number in exactly one
 * method, and caught exceptions are recorded on the support object rather than thrown here.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities;

/**
 * Local Wrapper for: CMPEvent (EventBean)
 * 
 */
public class EJSLocalCMPEvent_5e7d398c extends com.ibm.ejs.container.EJSLocalWrapper implements EventLocal
{
    public com.dalmeto.commoncomponents.eventmanager.EventObj getEventObj()
    {
        // The container field is inherited from EJSLocalWrapper. s is borrowed for this one call
        // and carries its state from preInvoke to postInvoke; the inner finally block returns it
        // to the container on every path.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // args stays null unless the container asks for the arguments, so the usual path allocates
        // nothing; the cast on null only fixes the declared type.
        Object [] args = (Object []) null;
        // Starts as null so the method still has something to return when the try block fails
        // before the bean answers.
        com.dalmeto.commoncomponents.eventmanager.EventObj result = null;

        try 
        {
            // The array is built only when the container reports that JACC authorization needs the
            // EJB arguments. A getter takes no parameters, so the array here has length zero.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[0];
            }
            // Number 0 names getEventObj to the container, and preInvoke hands back the bean
            // instance to call. The cast assumes this wrapper serves an EventBean, and postInvoke
            // below must receive the same 0.
            EventBean beanRef = (EventBean)
                container.preInvoke(this, 0, s, args);
            // The bean's value is passed through unchanged; the wrapper adds no checks or
            // conversion of its own.
            result = beanRef.getEventObj();
        } 
        catch (java.rmi.RemoteException ex)
        {
            // A RemoteException raised during preInvoke is stored on s instead of being thrown, so
            // control still reaches the finally block and postInvoke.
            s.setUncheckedLocalException(ex);
        } 
        catch (Throwable ex)
        {
            // Every other Throwable, including runtime exceptions and errors from the bean's
            // getter, is stored the same way; in both catch paths result keeps its null start
            // value.
            s.setUncheckedLocalException(ex);
        } 

        finally
        {
            try 
            {
                // Runs on success and failure alike, so the work opened by preInvoke for method 0
                // is closed on every path. A RemoteException from postInvoke is also stored on s
                // rather than escaping.
                container.postInvoke(this, 0, s);
            } 
            catch ( java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } 

            finally
            {
                // Sits in an inner finally so s goes back to the container even if postInvoke
                // throws something other than RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }
        // Returns the bean's value, or null when an exception was caught and postInvoke then
        // returned normally.
        return result;
    }

    public java.lang.Long getEventDefTpCd()
    {
        // Same borrow, preInvoke, postInvoke and return sequence as getEventObj, here for the
        // event definition type code.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] args = (Object []) null;
        java.lang.Long result = null;

        try 
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[0];
            }
            // Number 1 identifies this getter. The getters are numbered in the order they appear
            // here, grouped by return type: EventObj, then the Long, String and Timestamp
            // properties.
            EventBean beanRef = (EventBean)
                container.preInvoke(this, 1, s, args);
            // The Long is returned as the bean gives it, and it may be null.
            result = beanRef.getEventDefTpCd();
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
                // Must repeat the 1 passed to preInvoke so the container pairs the end of the call
                // with its start.
                container.postInvoke(this, 1, s);
            } 
            catch ( java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } 

            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.lang.Long getEventId()
    {
        // A fresh support object per call keeps two calls on this wrapper from sharing invocation
        // state.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] args = (Object []) null;
        java.lang.Long result = null;

        try 
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[0];
            }
            // Number 2 identifies getEventId.
            EventBean beanRef = (EventBean)
                container.preInvoke(this, 2, s, args);
            result = beanRef.getEventId();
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
                // Closes method 2 whether or not the bean call succeeded.
                container.postInvoke(this, 2, s);
            } 
            catch ( java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } 

            finally
            {
                // Returning s here and nowhere else means each of the early-exit paths above still
                // releases it exactly once.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.lang.Long getProcessActionId()
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] args = (Object []) null;
        java.lang.Long result = null;

        try 
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[0];
            }
            // Number 3 identifies getProcessActionId, the last of the three Long getters.
            EventBean beanRef = (EventBean)
                container.preInvoke(this, 3, s, args);
            // If this call throws, the Throwable catch stores the exception on s and result stays
            // null.
            result = beanRef.getProcessActionId();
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
            catch ( java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } 

            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.lang.String getDescription()
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] args = (Object []) null;
        java.lang.String result = null;

        try 
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[0];
            }
            // Number 4 starts the String getters with getDescription.
            EventBean beanRef = (EventBean)
                container.preInvoke(this, 4, s, args);
            result = beanRef.getDescription();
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
                // Paired with the 4 used in preInvoke above.
                container.postInvoke(this, 4, s);
            } 
            catch ( java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } 

            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.lang.String getEventTrigger()
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] args = (Object []) null;
        java.lang.String result = null;

        try 
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[0];
            }
            // Number 5 identifies getEventTrigger.
            EventBean beanRef = (EventBean)
                container.preInvoke(this, 5, s, args);
            // The trigger text passes through untouched, with no trimming or null check in the
            // wrapper.
            result = beanRef.getEventTrigger();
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
            catch ( java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } 

            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.lang.String getLastUpdateUser()
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] args = (Object []) null;
        java.lang.String result = null;

        try 
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[0];
            }
            // Number 6 identifies getLastUpdateUser, the last String getter.
            EventBean beanRef = (EventBean)
                container.preInvoke(this, 6, s, args);
            result = beanRef.getLastUpdateUser();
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
                // postInvoke is reached even when preInvoke itself failed, so it must cope with a
                // call whose bean was never reached.
                container.postInvoke(this, 6, s);
            } 
            catch ( java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } 

            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.sql.Timestamp getCreatedDt()
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] args = (Object []) null;
        java.sql.Timestamp result = null;

        try 
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[0];
            }
            // Number 7 starts the Timestamp getters with getCreatedDt.
            EventBean beanRef = (EventBean)
                container.preInvoke(this, 7, s, args);
            // The Timestamp reference from the bean is returned as is, without being copied in
            // this wrapper.
            result = beanRef.getCreatedDt();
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
            catch ( java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } 

            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.sql.Timestamp getEndDt()
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] args = (Object []) null;
        java.sql.Timestamp result = null;

        try 
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[0];
            }
            // Number 8 identifies getEndDt.
            EventBean beanRef = (EventBean)
                container.preInvoke(this, 8, s, args);
            result = beanRef.getEndDt();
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
                // Closes method 8.
                container.postInvoke(this, 8, s);
            } 
            catch ( java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } 

            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.sql.Timestamp getLastUpdateDt()
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] args = (Object []) null;
        java.sql.Timestamp result = null;

        try 
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[0];
            }
            // Number 9 identifies getLastUpdateDt.
            EventBean beanRef = (EventBean)
                container.preInvoke(this, 9, s, args);
            result = beanRef.getLastUpdateDt();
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
                container.postInvoke(this, 9, s);
            } 
            catch ( java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } 

            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.sql.Timestamp getNotifEffectDt()
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] args = (Object []) null;
        java.sql.Timestamp result = null;

        try 
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[0];
            }
            // Number 10 identifies getNotifEffectDt, the highest getter number; the setters
            // continue from 11.
            EventBean beanRef = (EventBean)
                container.preInvoke(this, 10, s, args);
            result = beanRef.getNotifEffectDt();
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
                // Closes method 10, after which s is returned in the nested finally.
                container.postInvoke(this, 10, s);
            } 
            catch ( java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } 

            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Setters follow the getter pattern but return nothing, so a failure shows up only through
     * what postInvoke does with the exception stored on s.
     */
    public void setCreatedDt(java.sql.Timestamp value)
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] args = (Object []) null;

        try 
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // When the container needs the arguments, they are passed as a one-element array
                // holding the new value, so the JACC check sees exactly what the bean will
                // receive.
                args = new Object[1];
                // The value is stored even if it is null; the wrapper itself never rejects a null
                // argument.
                args[0] = value;
            }
            EventBean beanRef = (EventBean)
                container.preInvoke(this, 11, s, args);
            // The bean receives the same reference that was placed in args, with no copy in
            // between.
            beanRef.setCreatedDt(value);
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
                // Closes method 11, and the absence of a return value leaves nothing further to do
                // after the finally blocks.
                container.postInvoke(this, 11, s);
            } 
            catch ( java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } 

            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setDescription(java.lang.String value)
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] args = (Object []) null;

        try 
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = value;
            }
            EventBean beanRef = (EventBean)
                container.preInvoke(this, 12, s, args);
            // If the bean rejects the text by throwing, the Throwable catch stores the exception
            // on s and the call continues into postInvoke.
            beanRef.setDescription(value);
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
                container.postInvoke(this, 12, s);
            } 
            catch ( java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } 

            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setEndDt(java.sql.Timestamp value)
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] args = (Object []) null;

        try 
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = value;
            }
            EventBean beanRef = (EventBean)
                container.preInvoke(this, 13, s, args);
            beanRef.setEndDt(value);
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
                // Must match the 13 passed to preInvoke above.
                container.postInvoke(this, 13, s);
            } 
            catch ( java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } 

            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setEventDefTpCd(java.lang.Long value)
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] args = (Object []) null;

        try 
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = value;
            }
            EventBean beanRef = (EventBean)
                container.preInvoke(this, 14, s, args);
            // A null Long is handed to the bean unchanged.
            beanRef.setEventDefTpCd(value);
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
                container.postInvoke(this, 14, s);
            } 
            catch ( java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } 

            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setEventId(java.lang.Long value)
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] args = (Object []) null;

        try 
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = value;
            }
            EventBean beanRef = (EventBean)
                container.preInvoke(this, 15, s, args);
            // This call changes the id property only through the bean; the wrapper keeps no copy
            // of the value.
            beanRef.setEventId(value);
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
                container.postInvoke(this, 15, s);
            } 
            catch ( java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } 

            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setEventTrigger(java.lang.String value)
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] args = (Object []) null;

        try 
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = value;
            }
            EventBean beanRef = (EventBean)
                container.preInvoke(this, 16, s, args);
            beanRef.setEventTrigger(value);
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
                // Runs for method 16 on every path, including after a stored exception.
                container.postInvoke(this, 16, s);
            } 
            catch ( java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } 

            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setLastUpdateDt(java.sql.Timestamp value)
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] args = (Object []) null;

        try 
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = value;
            }
            EventBean beanRef = (EventBean)
                container.preInvoke(this, 17, s, args);
            // The wrapper does not fill in the timestamp itself, so callers must supply whatever
            // value the bean should hold.
            beanRef.setLastUpdateDt(value);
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
                container.postInvoke(this, 17, s);
            } 
            catch ( java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } 

            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setLastUpdateUser(java.lang.String value)
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] args = (Object []) null;

        try 
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = value;
            }
            EventBean beanRef = (EventBean)
                container.preInvoke(this, 18, s, args);
            // The user value comes only from the caller; nothing here derives it from the calling
            // context.
            beanRef.setLastUpdateUser(value);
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
                container.postInvoke(this, 18, s);
            } 
            catch ( java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } 

            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setNotifEffectDt(java.sql.Timestamp value)
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] args = (Object []) null;

        try 
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = value;
            }
            EventBean beanRef = (EventBean)
                container.preInvoke(this, 19, s, args);
            beanRef.setNotifEffectDt(value);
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
                // Closes method 19 before the support object is released.
                container.postInvoke(this, 19, s);
            } 
            catch ( java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } 

            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setProcessActionId(java.lang.Long value)
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] args = (Object []) null;

        try 
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = value;
            }
            EventBean beanRef = (EventBean)
                container.preInvoke(this, 20, s, args);
            beanRef.setProcessActionId(value);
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
                // Closes method 20 with the same number used to open it.
                container.postInvoke(this, 20, s);
            } 
            catch ( java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } 

            finally
            {
                // Releases s last, after postInvoke, so the container has finished with the
                // invocation state before the object is reused.
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
