/*
 * Session bean that finds due event tasks for one category, marks each one in progress and sends
 * it as a time-triggered message, up to a limit set by a shared task counter. The path runs
 * processAll → getTasks → processTaskChunk, which calls resetTaskDate and then processTask for
 * each task and then increases TasksCounter. The static limits max_messages and
 * max_processing_time are loaded by ejbCreate and shared by every instance of the class. The
 * lookup and create methods let callers register process control and process action records; when
 * a create fails they return the id of the record that already exists. Failures are passed to the
 * exception-handler service and rethrown as EMException.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.dalmeto.base.arm.TransactionMonitor;
import com.dalmeto.base.commonImpl.DWLTransactionMonitor;
import com.dalmeto.commoncomponents.eventmanager.AdapterDefObj;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventManagerCache;
import com.dalmeto.commoncomponents.eventmanager.EventManagerConstants;
import com.dalmeto.commoncomponents.eventmanager.EventManagerProperties;
import com.dalmeto.commoncomponents.eventmanager.EventTaskObject;
import com.dalmeto.commoncomponents.eventmanager.ProcessActionObj;
import com.dalmeto.commoncomponents.eventmanager.ProcessControlObj;
import com.dalmeto.commoncomponents.eventmanager.ProcessResultObj;
import com.dalmeto.commoncomponents.eventmanager.ProdEntityObj;
import com.dalmeto.commoncomponents.eventmanager.TasksCounter;
import com.dalmeto.commoncomponents.eventmanager.dao.ProcessActionDAO;
import com.dalmeto.commoncomponents.eventmanager.dao.ProcessControlDAO;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessActionKey;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessActionLocal;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessActionLocalHome;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlKey;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlLocal;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlLocalHome;
import com.dalmeto.unifi.services.ServiceLocator;
import com.dalmeto.unifi.services.debug.IDebug;
import com.dalmeto.unifi.services.exceptionhandling.IExceptionHandler;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Bean implementation class for ProcessControllerInternal session bean.
 * 
 * @see ProcessControllerInternal
 * @see ProcessControllerInternalHome
 */
public class ProcessControllerInternalBean implements SessionBean {
    /**
     * Read once when the class loads. new Boolean(String) is true only for "true" in any letter
     * case, so a missing or null "debug_mode" property leaves debugging off.
     */
    private static boolean debugON = (new Boolean((String) ServiceLocator.getInstance().getConfigurationManager().getProperty("debug_mode"))).booleanValue();
    // The max number of messages in the queue
    private static long max_messages = 0;
    // Max. DEAD period. If PROCESSING task is not finished after that, it is resubmitted to Message Queue
    private static long max_processing_time = 0;

    /**
     * Instance field that each debug branch overwrites before logging, so it only ever holds the
     * most recent debug text built by this instance.
     */
    protected String debugMessage = null; // reused
    /**
     * Looked up once per bean instance when the instance is constructed, and used only inside
     * debugON branches.
     */
    private IDebug debugService = (IDebug)ServiceLocator.getInstance().getService(IDebug.class.getName());
    /**
     * Set by the container through setSessionContext. rollbackCurrentTransaction uses it to mark
     * the current transaction for rollback.
     */
    private SessionContext mySessionCtx;

    public void setSessionContext(SessionContext mySessionCtx) {
        this.mySessionCtx = mySessionCtx;
    }
    public SessionContext getSessionContext() {
        return this.mySessionCtx;
    }

//-----------------------------------------------------------------------------------------------
//  MAIN INTERFACE METHODS
//-----------------------------------------------------------------------------------------------
    public ProcessActionObj checkProcessAction(Long processControlId, Long entityEventCatId) throws EMException {
        // Stays null unless the DAO call completes. handleEx always throws, so the return
        // statement below is reached only when the DAO call succeeds.
        ProcessActionObj processActionObj = null;

        try {
            ProcessActionDAO processActionDAO = (ProcessActionDAO)ServiceLocator.getInstance().getService(ProcessActionDAO.class.getName());
            processActionObj = processActionDAO.findByProcessControlIdandEntityEventCatId(processControlId, entityEventCatId);
        }
        catch (EMException e) {
            // EMException is rethrown unchanged so that it is not wrapped a second time by the
            // exception handler.
            throw e;
        }
        catch (Exception e) {
            handleEx(e, "checkProcessAction");
        }

        return processActionObj;
    }

    /**
     * Same pattern as checkProcessAction: EMException passes through unchanged, and any other
     * exception goes through handleEx, which always throws.
     */
    public Collection checkProcessActions(Long processControlId) throws EMException {
        Collection processActionObjs = null;

        try {
            ProcessActionDAO processActionDAO = (ProcessActionDAO)ServiceLocator.getInstance().getService(ProcessActionDAO.class.getName());

            processActionObjs = processActionDAO.findByProcessControlId(processControlId);
        }
        catch (EMException e) {
            throw e;
        }
        catch (Exception e) {
            handleEx(e, "checkProcessActions");
        }
        return processActionObjs;
    }

    /**
     * Looks up a process control record by product entity code and instance key.
     * createNewProcessControl relies on this lookup to recover an existing id after a failed
     * create.
     */
    public ProcessControlObj checkProcessControl(Long prodEntityCd, String processControlInstancePK) throws EMException {
        ProcessControlObj processControlObj = null;
        try {
            ProcessControlDAO processControlDAO = (ProcessControlDAO)ServiceLocator.getInstance().getService(ProcessControlDAO.class.getName());
            processControlObj = processControlDAO.findByProdEntityCdandPrConInstPk(prodEntityCd, processControlInstancePK);
        }
        catch (EMException e) {
            throw e;
        }
        catch (Exception e) {
            handleEx(e, "checkProcessControl");
        }
        return processControlObj;
    }
    
   
    /**
     * On success it returns the caller's processActionId. For example, if creating id 500 fails
     * because a record for control 10 and category 7 already exists with id 321, the method
     * returns 321.
     */
    public Long createNewProcessAction(Long processActionId, Long processControlId, Long entityEventCatId, Long status, Timestamp nextProcessDt, String lastUpdateUser) throws EMException {
        ProcessActionObj processActionObj = null;
        ProcessActionLocalHome processActionHome = null;
        Long processActionIdToReturn = processActionId;
        try {
            processActionHome = (ProcessActionLocalHome) com.dalmeto.base.util.ServiceLocator.getInstance().getLocalHome("ejb/ProcessAction");
            ProcessActionLocal pal = processActionHome.create(processActionId, processControlId, entityEventCatId, nextProcessDt, status, lastUpdateUser);
        }
        catch (CreateException e) {
            // A CreateException is treated as a possible duplicate, so the method looks for an
            // existing action with the same control id and category id. Any EMException thrown by
            // this lookup propagates out of the catch block.
            ProcessActionObj pao = checkProcessAction(processControlId, entityEventCatId);
            // No existing record means the create failure was real, so it is wrapped without going
            // through the exception-handler service.
            if (pao == null) handleExNoLog (e);
            else processActionIdToReturn = pao.getProcessActionId();
        }
        catch (Exception e) {
            handleEx(e, "createNewProcessAction");
        }
        return processActionIdToReturn;
    }

    /**
     * Mirrors createNewProcessAction, but the fallback lookup is keyed by prodEntityCd and
     * processControlInstancePk. It returns either the id that was passed in or the id of the
     * record that already exists.
     */
    public Long createNewProcessControl(Long processControlId, Long prodEntityCd, String processControlInstancePk,
                                        Timestamp nextProcessTime, String lastUpdateUser) throws EMException {
        ProcessControlObj processControlObj = null;
        ProcessControlLocalHome processControlHome = null;
        Long processControlIdToReturn = processControlId;
        try {
            processControlHome = (ProcessControlLocalHome) com.dalmeto.base.util.ServiceLocator.getInstance().getLocalHome("ejb/ProcessControl");
            ProcessControlLocal pcl = processControlHome.create(processControlId, prodEntityCd, processControlInstancePk, nextProcessTime, lastUpdateUser);
        }
        catch (CreateException e) {
            // After a failed create, looks for a record with the same product entity and instance
            // key so that its id can be returned instead.
            ProcessControlObj pco = checkProcessControl(prodEntityCd, processControlInstancePk);
            if (pco == null) handleExNoLog (e);
            else processControlIdToReturn = pco.getProcessConId();
        }
        catch (Exception e) {
            handleEx(e, "createNewProcessControl");
        }
        return processControlIdToReturn;
    }
//-----------------------------------------------------------------------------------------------
//  SUPPORT BUSINESS METHODS
//-----------------------------------------------------------------------------------------------
    public void ejbActivate() {
    }
    /**
     * Loads both limits only while max_messages is still 0, so in practice they are read once per
     * class. A configured value of 0 keeps the guard open, and every later creation reads the
     * properties again.
     */
    public void ejbCreate() throws CreateException {
        if (max_messages == 0) {
            EventManagerProperties emp = (EventManagerProperties)ServiceLocator.getInstance().getService(EventManagerProperties.class.getName());
            try {
                // A missing property makes Long.valueOf(null) throw NumberFormatException, and
                // that lands in the default branch below.
                max_messages = (Long.valueOf(emp.getProperty("max_messages_in_tasks_queue"))).longValue();
            }
            catch (Exception e) {
                max_messages = 1000L;
                System.out.println("Properties file does not contain setting for 'max_messages_in_tasks_queue', use default value " + max_messages);
            }
            try {
                max_processing_time = (Long.valueOf(emp.getProperty("max_processing_time"))).longValue();
            }
            catch (Exception e) {
                max_processing_time = 86400000; // 24 hours
                System.out.println("Properties file does not contain setting for 'max_processing_time', use default value " + max_processing_time);
            }
        }
    }
    public void ejbPassivate() {
    }
    public void ejbRemove() {
    }

    /**
     * Entry point for one polling pass. It logs the category when debugging is on and then
     * delegates all of the work to getTasks.
     */
    public ProcessResultObj processAll(String eventCategoryName) throws EMException {
        try {
            if (debugON) {
                debugMessage = "processAll(); EventCategoryName=" + eventCategoryName;
                debugService.debug(EventManagerConstants.DEBUG_LEVEL, this.getClass().getName().toString(), debugMessage);
            }
            return getTasks(eventCategoryName);
        }
        catch (EMException e) {
            // The new EMException takes the full stack-trace text of the original as its message,
            // and the original is not attached as its cause.
            throw new EMException(e.getStackTraceAsString());
        }
        catch (Exception e) {
            e.printStackTrace();
            // Any other exception is printed to stderr and wrapped using its toString, which gives
            // the class name plus the message.
            throw new EMException(e.toString());
        }
    }

//---------------------------  
    public void resetTaskDate(Long processActionId, Long status, Timestamp nextProcessDt) throws EMException {
        // Sets the action's status and last-update time, and also its next-process date when one
        // is given. The whole call is timed by the transaction monitor.
        DWLTransactionMonitor dtm = null;
        TransactionMonitor tm = null;
        String methodName = "ProcessControllerInternalBean.resetTaskDate(Long, Long, Timestamp)";
        try {
            dtm = new DWLTransactionMonitor(EventManagerConstants.TRANS_LEVEL);
            tm = dtm.start(methodName);
            ProcessActionLocal processActionLocal = ((ProcessActionLocalHome)
            com.dalmeto.base.util.ServiceLocator.getInstance().getLocalHome("ejb/ProcessAction")).findByPrimaryKey(new ProcessActionKey(processActionId));
            // The snapshot is taken before the updates and is used only for the ids in the debug
            // message.
            ProcessActionObj processActionObj = processActionLocal.getProcessActionObj();

            // A null date leaves the stored next-process date unchanged, while status and
            // last-update time are always written.
            if (nextProcessDt != null)
                processActionLocal.setNextProcessDt(nextProcessDt);
            processActionLocal.setEventStatus(status);
            processActionLocal.setLastUpdateDt(new Timestamp(System.currentTimeMillis()));
            
            if (debugON) {
                debugMessage =
                    "resetTaskDate(); ProcessActionId=" + processActionObj.getProcessActionId() +
                    ", ProcessControlId=" + processActionObj.getProcessConId() +
                    ", NextProcessDate=" + nextProcessDt + ", Status=" + status + ", LastUpdateDate=" + processActionLocal.getLastUpdateDt();
                debugService.debug(EventManagerConstants.DEBUG_LEVEL, this.getClass().getName().toString(), debugMessage);
            }
        }
        catch (Exception e) {
            EMException em = (EMException) ((IExceptionHandler)ServiceLocator.getInstance().
                                            getService("com.dalmeto.unifi.services.exceptionhandling.IExceptionHandler")).
                                            handleException("ProcessControllerInternalBean", "resetTaskDate", e.getMessage(), new EMException(e.getMessage(), e));
            // Marks the transaction rollback-only before rethrowing so that the container does not
            // commit the partial entity updates.
            rollbackCurrentTransaction();
            throw em;
        }
        finally {
            // The monitor is stopped only if both the monitor and its start token were created, so
            // a failure during start does not lead to a stop call without a start.
            if ((dtm != null) && (tm != null)) {
                dtm.stop(tm, EventManagerConstants.PERF_STATUS, EventManagerConstants.TRANS_LEVEL);
            }
        }
    }
// ---------------------------------------------------------------------------------------------------------------------------------
//  PRIVATE BUSINESS METHODS
// ---------------------------------------------------------------------------------------------------------------------------------
    private ProcessResultObj getTasks(String eventCategoryName) throws EMException {
        // Runs one fetch pass. It returns how many tasks were added, how far the task counter is
        // over max_messages (a negative value means there is spare room), and whether the caller
        // should poll again.
        ProcessResultObj res = new ProcessResultObj();

        DWLTransactionMonitor dtm = null;
        TransactionMonitor tm = null;
        String methodName = "ProcessControllerBean.getTasks(String)";
        try {
            dtm = new DWLTransactionMonitor(EventManagerConstants.TRANS_LEVEL);
            tm = dtm.start(methodName);

            // Read from TasksCounter.getInstance(), the same object that processTaskChunk
            // increases after each send. Further tasks are fetched only while it is below
            // max_messages.
            long taskCounter = TasksCounter.getInstance().getCurrentAmount();
            if (taskCounter < max_messages) {

                ProcessActionDAO processActionDAO = (ProcessActionDAO)ServiceLocator.getInstance().getService(ProcessActionDAO.class.getName());
                Timestamp currentTime = new Timestamp(System.currentTimeMillis());
                EventManagerCache cache = new EventManagerCache();
                // The category name is turned into its code through the cache, and the code and
                // default language code are passed to both queries.
                Long categoryCd = cache.getEventCategoryCd(eventCategoryName);
                Long langTpCd = cache.getDefaultLangTpCd();

                long tasksFetched = 0;
                Collection processActionObjs = null;
                // Step 1: Fetch tasks due for processing (status 3)
                processActionObjs = processActionDAO.findByNextProcessDtandEventStatusandEventCatCd(currentTime, new Long(EventManagerConstants.EVENTSTATUS_DONE), categoryCd, langTpCd);
                tasksFetched = processActionObjs.size();
                if (tasksFetched > 0) { // Normal case
                    processTaskChunk(processActionObjs, eventCategoryName);
                }
                else { // Step 2: Fetch "dead" tasks
                    // Looks for tasks still in progress, using a cutoff of now minus
                    // max_processing_time. With the 24-hour default and current time T, the cutoff
                    // is T − 86,400,000 ms. processTaskChunk sets an in-progress task's
                    // next-process date to the moment it was sent, so this date effectively
                    // records when processing started.
                    processActionObjs = processActionDAO.findByNextProcessDtandEventStatusandEventCatCd(
                        new Timestamp(currentTime.getTime() - max_processing_time), new Long(EventManagerConstants.EVENTSTATUS_INPROGRESS), categoryCd, langTpCd);
                    tasksFetched = processActionObjs.size();
                    if (tasksFetched > 0) {
                        processTaskChunk(processActionObjs, eventCategoryName);
                        if (debugON) {
                            debugMessage = "Put " + tasksFetched + " DEAD tasks back to the queue.";
                            debugService.debug(EventManagerConstants.DEBUG_LEVEL, this.getClass().getName(), debugMessage);
                        }
                    }
                }
                res.setAddedTasks(tasksFetched);
                // The counter is read again after sending. For example, with max 1000, a counter
                // of 990 and 25 tasks fetched, the counter becomes 1015 and the overload is 15,
                // because the fetch size is not limited to the remaining room.
                res.setOverloadedTasks(TasksCounter.getInstance().getCurrentAmount() - max_messages);
                // Set to true whenever any task was fetched, so the caller polls again until a
                // pass finds nothing.
                res.setHasMorePCT(tasksFetched > 0 ? true : false);
            }
            else { // Queue is full
                // With the counter at or above max_messages, nothing is fetched. The overload is
                // zero or more, and hasMorePCT stays true so that the caller comes back later.
                res.setAddedTasks(0);
                res.setOverloadedTasks(taskCounter - max_messages);
                res.setHasMorePCT(true);
            }
        }
        catch (EMException e) {
            // Both catch branches call handleEx, which always throws, so res is returned only when
            // the pass succeeds.
            handleEx(e, "getTasks");
        }
        catch (Exception e) {
            handleEx(e, "getTasks");
        }
        finally {
            if ((dtm != null) && (tm != null)) {
                dtm.stop(tm, EventManagerConstants.PERF_STATUS, EventManagerConstants.TRANS_LEVEL);
            }
        }
        return res;
    }

    /**
     * Passes the message and a wrapping EMException to the exception-handler service and throws
     * what the service returns, cast to EMException. The method never returns normally.
     */
    private void handleEx(Exception e, String methodName) throws EMException {
        EMException em = (EMException) ((IExceptionHandler)ServiceLocator.getInstance().
                                        getService("com.dalmeto.unifi.services.exceptionhandling.IExceptionHandler")).
                                        handleException("ProcessControllerInternalBean", methodName, e.getMessage(), new EMException(e.getMessage(), e));
        throw em;
    }
    /**
     * Wraps the exception directly, without calling the exception-handler service. It is used when
     * a failed create has no existing record to fall back on.
     */
    private void handleExNoLog(Exception e) throws EMException {
        throw new EMException(e);
    }

    /**
     * Sends one task. It loads the process control by id to get its instance key and product
     * entity id, then takes the entity name, product type code and adapter definition from the
     * cache, builds an EventTaskObject marked "TimeTriggered" and sends it through a new
     * MessageHelper local bean.
     */
    private void processTask(Long processActionId, Long processControlId, Long entityEventCatId, String eventCategoryName ) throws EMException {
        DWLTransactionMonitor dtm = null;
        TransactionMonitor tm = null;
        String methodName = "ProcessControllerBean.processTask(Long,Long,Long,String)";
        try {
            dtm = new DWLTransactionMonitor(EventManagerConstants.TRANS_LEVEL);
            tm = dtm.start(methodName);

            com.dalmeto.base.util.ServiceLocator sl = com.dalmeto.base.util.ServiceLocator.getInstance();

            ProcessControlLocal processControlLocal = ((ProcessControlLocalHome) sl.getLocalHome("ejb/ProcessControl")).
                findByPrimaryKey(new ProcessControlKey(processControlId));
            ProcessControlObj processControlObj = processControlLocal.getProcessControlObj();
            String processControlInstanceKey = processControlObj.getProcessControlInstanceKey();
            Long prodEntityId = processControlObj.getProdEntityId();

            //Create new task and send message
            EventManagerCache cache = new EventManagerCache();
            ProdEntityObj prodEntityObj = cache.getProdEntityObj(prodEntityId);
            String prodEntityName = prodEntityObj.getName();
            // If the cached product type code is null, the toString call below throws
            // NullPointerException, which the general catch sends through handleEx.
            Long dwlProductId = prodEntityObj.getDwlProdTpCd();
            AdapterDefObj adapterDefObj = cache.getAdapterDefObj(entityEventCatId);

            EventTaskObject eventTask = new EventTaskObject(dwlProductId.toString(), prodEntityName, processControlInstanceKey, processControlId,
                    processActionId, eventCategoryName, adapterDefObj, true);
            eventTask.setEventTrigger("TimeTriggered");

            // A new MessageHelper local bean is created for every task sent.
            MessageHelperLocalHome mhLocalHome = (MessageHelperLocalHome)sl.getLocalHome("ejb/MessageHelper");
            MessageHelperLocal messageHelperLocal = mhLocalHome.create();

            if (debugON) {
                debugMessage = "processTask(); ProcessControlId=" + eventTask.getProcessConId() + ", ProcessActionId=" + eventTask.getProcessActionId() +
                               ", EventCategoryName=" + eventTask.getEventCategoryName();
                debugService.debug(EventManagerConstants.DEBUG_LEVEL, this.getClass().getName().toString(), debugMessage);
            }
            messageHelperLocal.sendMessage(eventTask);
            
        }
        catch (CreateException ce){
			// Each of the three branches routes the exception through the exception-handler
			// service, which always throws, and the monitor is stopped in finally.
			handleEx(ce, "processTask");
		}
		catch (EMException e){
			handleEx(e, "processTask");
		}
        catch (Exception e) {
            handleEx(e, "processTask");
        }
        finally {
            if ((dtm != null) && (tm != null)) {
                dtm.stop(tm, EventManagerConstants.PERF_STATUS, EventManagerConstants.TRANS_LEVEL);
            }
        }
    }

    /**
     * Handles each task in this order: set it in progress with a next-process date of now, send
     * it, then increase the shared counter. The counter therefore counts only successful sends. An
     * exception stops the loop, and tasks handled before it stay marked and counted.
     */
    private void processTaskChunk(Collection ptObjs, String eventCategoryName) throws EMException {
        Long processActionId = null;
        Iterator i = ptObjs.iterator();
        ProcessActionObj tmpObj = null;
        while (i.hasNext()) {
            tmpObj = (ProcessActionObj) i.next();
            processActionId = tmpObj.getProcessActionId();
            // Status = 2 (PROCESSING)
            resetTaskDate(processActionId, new Long(EventManagerConstants.EVENTSTATUS_INPROGRESS), new Timestamp(System.currentTimeMillis()));
            processTask(tmpObj.getProcessActionId(), tmpObj.getProcessConId(), tmpObj.getEntityEventCatId(), eventCategoryName);
            // This is the counter that getTasks compares with max_messages on the next pass.
            TasksCounter.getInstance().increase(1);
        }
    }

    /**
     * setRollbackOnly throws IllegalStateException when there is no transaction. Swallowing that
     * exception lets resetTaskDate go on to throw its original error.
     */
    private void rollbackCurrentTransaction() {
        try {
            mySessionCtx.setRollbackOnly();
        } catch (Exception ee) {
        }
    }
}
