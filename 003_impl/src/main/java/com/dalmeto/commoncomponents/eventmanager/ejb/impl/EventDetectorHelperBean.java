/*
 * Runs event detection for a batch of business data objects and records the outcome in the process
 * control, process action and event tables. process resolves the product entity, the event
 * category and the link between them once, then reuses the one task object for every data object
 * and hands it to handleSingleTask. For each item, checkProcessTables gets or creates the control
 * and action rows and decides from their status and the category option whether detection runs. If
 * it runs, the detected events are split into events due now and a next process date;
 * resetTaskDate writes that date back, and processHappenings then stores the due events and sends
 * notifications. The task object carries state between these steps: the control and action IDs set
 * by checkProcessTables, and the next process date that getEventStatus overwrites from the action
 * row.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.impl;

import com.dalmeto.base.IDWLIDFactory;
import com.dalmeto.base.db.DataAccessFactory;
import com.dalmeto.base.db.DataManager;
import com.dalmeto.base.db.QueryConnection;
import com.dalmeto.base.logging.DWLLoggerManager;
import com.dalmeto.base.logging.IDWLLogger;
import com.dalmeto.base.notification.NotificationException;
import com.dalmeto.base.util.DWLClassFactory;
import com.dalmeto.base.util.DWLDateTimeUtilities;
import com.dalmeto.base.util.DWLExceptionUtils;
import com.dalmeto.common.globalization.util.ResourceBundleHelper;
import com.dalmeto.commoncomponents.eventmanager.DataObjectCollection;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EObjEventData;
import com.dalmeto.commoncomponents.eventmanager.EntityEventCatObj;
import com.dalmeto.commoncomponents.eventmanager.EventCategoryObj;
import com.dalmeto.commoncomponents.eventmanager.EventDataObj;
import com.dalmeto.commoncomponents.eventmanager.EventDefinitionObj;
import com.dalmeto.commoncomponents.eventmanager.EventDetector;
import com.dalmeto.commoncomponents.eventmanager.EventManagerCache;
import com.dalmeto.commoncomponents.eventmanager.EventObj;
import com.dalmeto.commoncomponents.eventmanager.EventTaskObject;
import com.dalmeto.commoncomponents.eventmanager.NotificationBuilder;
import com.dalmeto.commoncomponents.eventmanager.NotificationSender;
import com.dalmeto.commoncomponents.eventmanager.ProcessActionObj;
import com.dalmeto.commoncomponents.eventmanager.ProcessControlObj;
import com.dalmeto.commoncomponents.eventmanager.ProdEntityObj;
import com.dalmeto.commoncomponents.eventmanager.dao.EventDefinitionDAO;
import com.dalmeto.commoncomponents.eventmanager.ejb.ProcessControllerInternalLocal;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;

/**
 * Session bean whose work starts at process; the lifecycle callbacks are empty, and the only
 * instance field holds the session context that rollbackCurrentTransaction uses to mark the
 * transaction.
 */
public class EventDetectorHelperBean implements SessionBean {
	/**
     * This property is set via setSessionContext
     */
    private SessionContext mySessionCtx;
    
    /* Logger */
    private final static IDWLLogger logger = DWLLoggerManager.getLogger(EventDetectorHelperBean.class);
    
    /**
     * Resource bundle keys, each resolved by ResourceBundleHelper against the EventManagerStrings
     * bundle; these three cover failed lookups in process and take the IDs or the category name as
     * arguments.
     */
    private static final String EXCEPTION_NO_PROD_ENTITY = "Exception_EventDetectorHelperBean_NoProductEntity";
    private static final String EXCEPTION_NO_EVENT_CATEGORY_NAME = "Exception_EventDetectorHelperBean_NoEventCategoryName";
    private static final String EXCEPTION_NO_EVENT_CATEGORY_TYPE = "Exception_EventDetectorHelperBean_NoEventCategoryType";
    
    /**
     * Keys for failures after the lookups succeed: the task-failed key takes system ID, entity and
     * object key, EVENT_FAILED takes the cause's message, and the two definition keys take no
     * arguments.
     */
    private static final String EXCEPTION_PROCESS_TASK_FAILED = "Exception_EventDetectorHelperBean_ProcessEventTaskFailed";
    private static final String EXCEPTION_EVENT_FAILED = "Exception_EventDetectorHelperBean_EventFailed";
    private static final String EXCEPTION_EVENT_FAILED_NODEF = "Exception_EventDetectorHelperBean_EventFailedNoDef";
    private static final String EXCEPTION_EVENT_FAILED_DEF_NOT_FOUND = "Exception_EventDetectorHelperBean_EventFailedDefNotFound";
    
    private static String COMPLENTITY = "COMPLENTITY";
    /**
     * setSessionContext
     *
     * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
     */
    public void setSessionContext(SessionContext ctx) {
        // The container calls this before any business method, so mySessionCtx is set by the time
        // process may need to mark a rollback.
        mySessionCtx = ctx;
    }

    /**
     * getSessionContext
     *
     * @return SessionContext
     */
    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

    /**
     * ejbActivate
     *
     * @see javax.ejb.SessionBean#ejbActivate()
     */
    public void ejbActivate() {
    }

    /**
     * ejbCreate
     *
     * @throws CreateException
     */
    public void ejbCreate() throws CreateException {
    }

    /**
     * ejbPassivate
     *
     * @see javax.ejb.SessionBean#ejbPassivate()
     */
    public void ejbPassivate() {
    }

    /**
     * ejbRemove
     *
     * @see javax.ejb.SessionBean#ejbRemove()
     */
    public void ejbRemove() {
    }

    /**
     * This method is used by other application components to trigger the event
     * process.
     * 
     * @param etObj -
     *            EventTaskObject
     * @exception EMException
     */
    public void process(EventTaskObject etObj) throws EMException {
        
        ProdEntityObj prodEntityObj = null;
        Long eventCategoryCd = null;
        EntityEventCatObj entityEventCatObj = null;
        EventCategoryObj eventCategoryObj = null;
        
        // A new cache object for each call; the product entity, category and link lookups below
        // all go through it.
        EventManagerCache emcache = new EventManagerCache();
        // get production entity ID
        prodEntityObj = emcache.getProdEntityObj(new Long(etObj.getBusinessSystemID()),
                etObj.getBusinessEntity());

        // A category object already on the task wins over the category name; the name is looked up
        // only when no object is set.
        eventCategoryObj = etObj.getEventCatObj();
        if (eventCategoryObj != null) {
            eventCategoryCd = eventCategoryObj.getCategoryId();
        } else {
            eventCategoryCd = emcache.getEventCategoryCd(etObj
                    .getEventCategoryName());
        }
        
        // Both lookups above have already run before either result is checked. Each of the three
        // checks marks the transaction for rollback, logs the resolved message at warn level and
        // throws, so no item is handled unless all three lookups succeed.
        if (prodEntityObj == null) {
            rollbackCurrentTransaction();
            String message = ResourceBundleHelper.resolve("com.dalmeto.commoncomponents.eventmanager.nl.EventManagerStrings",
            		EXCEPTION_NO_PROD_ENTITY, new Object[]{etObj.getBusinessSystemID(), etObj.getBusinessEntity()} );
            
			if (logger.isWarnEnabled()) {
				logger.warn(message);
                }        
            
            throw new EMException(message);
        }
        // A category name the cache cannot resolve gives a null code, reported here with the name
        // the task carried.
        if (eventCategoryCd == null) {
            rollbackCurrentTransaction();
            String message = ResourceBundleHelper.resolve("com.dalmeto.commoncomponents.eventmanager.nl.EventManagerStrings",
            		EXCEPTION_NO_EVENT_CATEGORY_NAME, new Object[]{etObj.getEventCategoryName() });
            
			if (logger.isWarnEnabled()) {
				logger.warn(message);
			}             
            
            throw new EMException(message);
        }
        
        // The link between category and product entity keys the process action rows, and its
        // option decides in checkProcessTables whether action rows are created and detection runs.
        entityEventCatObj = emcache.getEntityEventCatObj(eventCategoryCd, prodEntityObj.getProdEntityId());
        if (entityEventCatObj == null) {
            rollbackCurrentTransaction();
            String message = ResourceBundleHelper.resolve("com.dalmeto.commoncomponents.eventmanager.nl.EventManagerStrings",
            		EXCEPTION_NO_EVENT_CATEGORY_TYPE, new Object[]{eventCategoryCd, prodEntityObj.getProdEntityId()} );
            
			if (logger.isWarnEnabled()) {
				logger.warn(message);
			}             
			
            throw new EMException(message);
        }
        
        try {
            // eventTask is the same object as etObj, so each iteration overwrites its business
            // key, entity and data object. The failure message below therefore shows the key of
            // the item that failed. Values set for one item, such as the process action ID, stay
            // on the task for the next item unless replaced or reset below.
            EventTaskObject eventTask = etObj;
            // the events the request brought; each data object starts from these alone
            Vector requestEvents = eventTask.getPendingEvents();
            
            DataObjectCollection coll = null;
            coll = eventTask.retrieveDataObjects();
            // A missing or empty collection ends the call normally, without touching the process
            // tables.
            if (coll == null || coll.isEmpty()) {
                return;
            }
            // The business entity used for the product entity lookup was read before this loop, so
            // overwriting it per item does not change which product entity applies.
            Iterator it = coll.iterator();
            while (it.hasNext()) {
                EventDataObj edObj = (EventDataObj) it.next();
                if (logger.isFineEnabled()) {
                    StringBuilder sb = new StringBuilder(this.getClass().getName());
					sb.append(" process(); the following instance is processed: ");
					sb.append(edObj.toString());

					logger.fine(sb.toString());
                }
                // update the task with the business info.
                eventTask.setBusinessObjKey(edObj.getBusObjKey());
                eventTask.setBusinessEntity(edObj.getBusEntity());
                eventTask.setDataObj(edObj.getBusinessDataObj());
                eventTask.setOccurredEvents(null);
                // A new Vector per item means changes made to the pending list while one item is
                // handled do not reach the next item; occurred events are cleared for the same
                // reason.
                eventTask.setPendingEvents(requestEvents == null ? null : new Vector(requestEvents));
                // clear the next process date that the item before left: its row's, or a rule's
                eventTask.setNextProcessDate(null);
                
                // Items run one at a time; the first one that throws leaves the loop, so later
                // items are not handled.
                handleSingleTask(eventTask,
                        prodEntityObj, eventCategoryCd, entityEventCatObj);
            }
        } catch (EMException exe) {
            // An EMException is rethrown unchanged after rollback; the resolved task-failed
            // message only goes to the warning log.
            DWLExceptionUtils.log(exe);
            rollbackCurrentTransaction();
            String message = ResourceBundleHelper.resolve("com.dalmeto.commoncomponents.eventmanager.nl.EventManagerStrings",
                    EXCEPTION_PROCESS_TASK_FAILED, new Object[] {
                            etObj.getBusinessSystemID(),
                            etObj.getBusinessEntity(),
                            etObj.getBusinessObjKey() });
            
			if (logger.isWarnEnabled()) {
				logger.warn(message);
			}
            
            throw exe;
        } catch (Exception exe) {
            // Any other exception is wrapped, with the task-failed message, as the cause of a new
            // EMException; this path writes no warning.
            DWLExceptionUtils.log(exe);
            rollbackCurrentTransaction();
            String message = ResourceBundleHelper.resolve("com.dalmeto.commoncomponents.eventmanager.nl.EventManagerStrings",
                    EXCEPTION_PROCESS_TASK_FAILED, new Object[] {
                            etObj.getBusinessSystemID(),
                            etObj.getBusinessEntity(),
                            etObj.getBusinessObjKey() });
            
            throw new EMException(message, exe);
        }
    }

    /**
     * This method returns the next process date and the current events in a
     * pending state.
     * 
     * @param eventTask -
     *            EventTaskObject
     * @param pEvent -
     *            Vector of EventObj
     * @param today -
     *            Date
     * @param eventsToPersist -
     *            Vector
     * 
     * @return Timestamp
     *  
     */
    protected Timestamp getNextProcessDateAndCurrentEventsVector(
            EventTaskObject eventTask, Vector pEvent, Date today,
            Vector eventsToPersist) {
        // The nanosecond field is set to its maximum, so rightNow marks the end of the current
        // second and any event created earlier within that second counts as already due.
        Timestamp rightNow = Timestamp.valueOf(DWLDateTimeUtilities.getCurrentSystemTime());
		rightNow.setNanos(999999999);
        // The task's toDate is the horizon; the loop below can only move the result earlier than
        // it, and only a next date set on the task can move it later.
        Timestamp nextProcessTimestamp = new Timestamp(eventTask.getToDate()
                .getTime());
        
        
        if (logger.isFineEnabled()) {
        	StringBuilder sb = new StringBuilder(this.getClass().getName());
			sb.append(" getNextProcessDateAndCurrentEventsVector(); ");
			sb.append("Next process date will be set to event horizon=");
			sb.append(nextProcessTimestamp);

			logger.fine(sb.toString());
			
			sb = new StringBuilder(this.getClass().getName());
			sb.append(" getNextProcessDateAndCurrentEventsVector(); ");
			sb.append("Today=");
			sb.append(rightNow);
			
			logger.fine(sb.toString());
        }
        // A null pending list persists nothing and leaves the horizon, or the task's own date, as
        // the result.
        if (pEvent != null) {
            for (int i = 0; i < pEvent.size(); i++) {
                EventObj event = (EventObj) pEvent.get(i);
                
				if (logger.isFineEnabled()) {
					StringBuilder sb = new StringBuilder(this.getClass().getName());
					sb.append(" getNextProcessDateAndCurrentEventsVector(); ");
					sb.append("Pending event: ");
					sb.append(event);

					logger.fine(sb.toString());
				}
                Timestamp t = event.getCreationDate();
                // Due events go into eventsToPersist, which the caller must pass non-null; future
                // events are not persisted but pull the next date back to the earliest of them.
                // Example: horizon in 30 days, one event an hour ago and one in 2 days: the first
                // is persisted and the result is 2 days from now.
                if (t.before(rightNow)) {
                    if (logger.isFineEnabled()) {
                    	StringBuilder sb = new StringBuilder(this.getClass().getName());
						sb.append(" getNextProcessDateAndCurrentEventsVector(); ");
						sb.append("add event because ");
						sb.append(t);
						sb.append(" is before ");
						sb.append(rightNow);

						logger.fine(sb.toString());
					}
                    eventsToPersist.add(event);
                } else {
                	if (logger.isFineEnabled()) {
                	StringBuilder sb = new StringBuilder(this.getClass().getName());
						sb.append(" getNextProcessDateAndCurrentEventsVector(); ");
						sb.append(t);
						sb.append(" is after ");
						sb.append(rightNow);

						logger.fine(sb.toString());
                	}
                    // Strictly before, so a future event that falls exactly on the horizon leaves
                    // the result unchanged.
                    if (t.before(nextProcessTimestamp)) {
                    	if (logger.isFineEnabled()) {
                    	StringBuilder sb = new StringBuilder(this.getClass().getName());
						sb.append(" getNextProcessDateAndCurrentEventsVector(); ");
						sb.append("reset next process date to ");
						sb.append(t);
						
						logger.fine(sb.toString());
                    	}
                        nextProcessTimestamp = t;
                    }
                }
            }
        }
        // A next process date that a rule set on the task overrides both the horizon and any
        // earlier future event found above. The loop's result only survives when the task has none.
        if (eventTask.getNextProcessDate() != null) {
            nextProcessTimestamp = eventTask.getNextProcessDate();
        }
        
		if (logger.isFineEnabled()) {
			StringBuilder sb = new StringBuilder(this.getClass().getName());
			sb.append(" getNextProcessDateAndCurrentEventsVector(); ");
			sb.append("Final next process timestamp=");
			sb.append(nextProcessTimestamp.toString());
			
			logger.fine(sb.toString());
		}
        
        return nextProcessTimestamp;
    }
    
    
    /**
     * Sends the built up message.
     * 
     * @param task -
     *            EventTaskObject
     * @param event -
     *            EventOBj
     * @throws EMException 
     */
    protected void sendNotifictionMessage(EventTaskObject task, EventObj event) throws EMException {
        try {
            // The message is built from both the task and the event, so the task must still carry
            // the current item's business fields when this is called.
            String msg = NotificationBuilder.buildNotificationMsg(task, event);
			NotificationSender.getInstance().sendNotification(msg);
		} catch (NotificationException noe) {
			DWLExceptionUtils.log(noe);
			// A sending failure is logged and wrapped in an EMException with the notification's
			// localized message; processHappenings does not retry it.
			throw new EMException(noe.getLocalizedMessage(), noe);
		}
    }
    
    /**
     * Get the enable notification setting.
     * 
     * @param en  String
     * @return boolean
     */
    private boolean getEnableNotify(String en) {
        // Compares against "y" ignoring case and accepts anything that sorts at or after it: "Y"
        // and "yes" give true, "N" gives false.
        if (en.compareToIgnoreCase("y") >= 0)
			return true;
        else
            return false;
    }
    
    /**
     * Check the process tables and determine if we need to process the tasks.
     * 
     * @param task
     * @param prodEntityObj
     * @param eventCatCd
     * @param entityEventCatObj
     * @return boolean
     */
    private boolean checkProcessTables(EventTaskObject task,
            ProdEntityObj prodEntityObj, Long eventCatCd,
            EntityEventCatObj entityEventCatObj) throws EMException {
        try {
            Long pcId = null;
            ProcessControlObj pc = null;
            
            // The internal process controller comes from a JNDI lookup of its local home, with the
            // context closed at once, and the home's no-argument create is then called through
            // reflection; resetTaskDate and getEventStatus repeat the same steps.
            InitialContext ic = new InitialContext();
    		Object home = ic.lookup("ejblocal:com.dalmeto.commoncomponents.eventmanager.ejb.ProcessControllerInternalLocalHome");
    		ic.close();
    		Method methodCreate = home.getClass().getDeclaredMethod("create", (Class<?>[])null );	
    		ProcessControllerInternalLocal processInternal = (ProcessControllerInternalLocal) methodCreate.invoke(home, (Object[])null );	

            // The control row is keyed by product entity and the item's business object key, so
            // each item of a batch has its own row.
            pc = processInternal.checkProcessControl(prodEntityObj
                    .getProdEntityId(), task.getBusinessObjKey());
            
            
            // if the process does not have a pc entry in the table.
            if (pc == null) {
                // get or create: another thread may create the same entry
                // concurrently, so retry up to 5 times.
                int loopcount = 0;
                pcId = null;
                // One create attempt plus up to five retries, six in all; each attempt draws a new
                // ID from the processcontrol ID factory.
                while (true) {
                    try {
                        // get ID for create.
                        IDWLIDFactory idFactory = DWLClassFactory
                                .getIDFactory("id_factory_processcontrol");
                        Object tempId = idFactory.generateID(null);
                        
                        // The factory may return a Long or some other object, which is parsed from
                        // its string form; a parse failure is not an EMException, so it skips the
                        // retry and is wrapped by the outer handler.
                        if (tempId instanceof Long) {
                            pcId = (Long) tempId;
                        } else {
                            pcId = new Long(tempId.toString());
                        }

                        // pcId takes the value the controller returns for the new row.
                        pcId = processInternal.createNewProcessControl(pcId,
                                prodEntityObj.getProdEntityId(), task
                                        .getBusinessObjKey(), null, "system"); //$NON-NLS-1$
                        
                        // break out of the loop since now we have a pcId
                        break;
                    } catch (EMException eme) {
                        // the entry may have been created by another thread
                        // meanwhile, so try to get the pc again.
                        pc = processInternal.checkProcessControl(
                                        prodEntityObj.getProdEntityId(), task
                                                .getBusinessObjKey());

                        if (pc != null) {
                            pcId = pc.getProcessConId();
                            // break out of the loop since we have got a valid
                            // pcId.
                            break;
                        }
                        // loopcount counts retries, so the sixth failed create without a row found
                        // rethrows that last EMException.
                        if (loopcount < 5) {
                            loopcount++;
                            // we will continue to try to create a valid pcId.
                            continue;
                        }
                        // get out of the get or create loop after retry 5
                        // times.
                        DWLExceptionUtils.log(eme);
                        throw eme;
                    }
                }
            } else {
                pcId = pc.getProcessConId();
            }
            // The control ID is stored on the task; getEventStatus reads it back later to find the
            // action row.
            task.setProcessConId(pcId);
            ProcessActionObj pa = null;
            // The action row is keyed by control ID and link ID. When it exists, its ID goes onto
            // the task before any status is checked, so it is set even for an item that is then
            // skipped.
            pa = processInternal.checkProcessAction(pcId,
                    entityEventCatObj.getEntityEventCatId());

            if (pa != null) {
                task.setProcessActionId(pa.getProcessActionId());
                // Status 5 and 4 return false and skip detection, status 2 is handled below, and
                // any other status, such as 3, falls through to the category option.
                Long status = pa.getEventStatus();
                if (status.longValue() == 5L) {                
                    if (logger.isFineEnabled()) {
                    	StringBuilder sb = new StringBuilder(this.getClass().getName());
						sb.append(" checkProcessTables(); ");
						sb.append("the status of the following PAT is excluded. ");
						sb.append("ProcessControlId=");
						sb.append(pcId);
						sb.append(", EntityEventCatId=");
						sb.append(entityEventCatObj.getEntityEventCatId());

						logger.fine(sb.toString());
                    }
                    return false;
                }
                if (status.longValue() == 4L) {   
                    
                    if (logger.isFineEnabled()) {
                    	StringBuilder sb = new StringBuilder(this.getClass().getName());
						sb.append(" checkProcessTables(); ");
						sb.append("the status of the following PAT is reexecuted. ");
						sb.append("ProcessControlId=");
						sb.append(pcId);
						sb.append(", EntityEventCatId=");
						sb.append(entityEventCatObj.getEntityEventCatId());

						logger.fine(sb.toString());
                    }
                    return false;
                }
                if (status.longValue() == 2L) {
                    
                    if (logger.isFineEnabled()) {
                    	StringBuilder sb = new StringBuilder(this.getClass().getName());
						sb.append(" checkProcessTables(); ");
						sb.append("the status of the following PAT is in progress. ");
						sb.append("ProcessControlId=");
						sb.append(pcId);
						sb.append(", EntityEventCatId=");
						sb.append(entityEventCatObj.getEntityEventCatId());

						logger.fine(sb.toString());
                    }
                    // if it is time triggered, exit without changing anything.
                    if (task.getEventTrigger().equals("TimeTriggered")) {
                        // True lets handleSingleTask run detection on this item although its row
                        // is in progress.
                        return true;
                    }
                    // need to reexecuted the next time event processor runs.
                    resetTaskDate(pa.getProcessActionId(),
							new Long(4L),
                            Timestamp.valueOf(DWLDateTimeUtilities.getCurrentSystemTime()));
                    // After status 4 and the current time are written, false is returned, so this
                    // call detects nothing; a failure of that write is only logged by
                    // resetTaskDate.
                    return false;
                }
                Long entityEventCatOptId = entityEventCatObj.getEntEventCatOpt();

                // For an existing row in any other status, only option 2 runs detection: the row
                // is first reset to status 2 with the current time and true is returned. Every
                // other option returns false and leaves the row as it is.
                switch (entityEventCatOptId.intValue()) {
                case 2:
                    resetTaskDate(pa.getProcessActionId(),
							new Long(2L),
                            Timestamp.valueOf(DWLDateTimeUtilities.getCurrentSystemTime()));
                    return true;
                default:
                    return false;
                }
            }
			Long entityEventCatOptId = entityEventCatObj
					.getEntEventCatOpt();
			
			// With no action row, the option decides: 0 skips, 1 creates a status 3 row dated now
			// and skips, 2 creates a status 2 row dated now and runs detection, and any other
			// value skips.
			switch (entityEventCatOptId.intValue()) {
			case 0:
				return false;
			case 1:
                createProcessAction(processInternal, task, pcId,
						entityEventCatObj.getEntityEventCatId(),
						new Long(3L),
                        Timestamp.valueOf(DWLDateTimeUtilities.getCurrentSystemTime()), "system");
				return false;
			case 2:
				createProcessAction(processInternal, task, pcId,
						entityEventCatObj.getEntityEventCatId(),
						new Long(2L),
						Timestamp.valueOf(DWLDateTimeUtilities.getCurrentSystemTime()), "system");
				return true;
			default:
				return false;
			}
        } catch (EMException eme) {
            DWLExceptionUtils.log(eme);
            throw eme;
        } catch (Exception e) {
            DWLExceptionUtils.log(e);
			if (logger.isWarnEnabled()) {
				logger.warn(e.getLocalizedMessage());
            }        
            
            throw new EMException(e.getLocalizedMessage(), e);
        }
    }
    
    /**
     * Create a new Process Action. This also does the same idempotent check.
     * 
     * @param processInternal
     * @param task
     * @param processControlId
     * @param entityEventCatId
     * @param status
     * @param nextProcessDate
     * @throws EMException
     */
    private void createProcessAction(ProcessControllerInternalLocal processInternal,
			EventTaskObject task, Long processControlId, Long entityEventCatId,
			Long status, Timestamp nextProcessDate, String trigger) throws EMException {
        // implement the same get or create in the checkProcessTables()
        int loopcount = 0;
        // Same get-or-create pattern as the control row: up to six create attempts, each with a
        // new ID from the processaction factory, and after each failure a lookup that adopts a row
        // if one now exists.
        Long paId = null;
        while (true) {
            try {
                // need to create it
                IDWLIDFactory idFactory = DWLClassFactory
                        .getIDFactory("id_factory_processaction");
                Object tempId = idFactory.generateID(null);
                // A parse failure here is not an EMException, so it leaves the loop at once and
                // reaches the caller's handler.
                if (tempId instanceof Long) {
                    paId = (Long) tempId;
                } else {
                    paId = new Long(tempId.toString());
                }

                // Status and next process date go straight into the new row; the trigger is passed
                // through as given, "system" from both callers.
                paId = processInternal.createNewProcessAction(paId, processControlId,
                        entityEventCatId, status, nextProcessDate, trigger);
                task.setProcessActionId(paId);
            } catch (EMException eme) {
                // get the processAction again if there is an exception
                ProcessActionObj pa = null;
                // After a failed create, a row found by control ID and link ID is adopted and its
                // ID put on the task; otherwise the loop retries.
                pa = processInternal.checkProcessAction(processControlId,
                        entityEventCatId);

                if (pa != null) {
                    // set it only if the 2nd try gives a valid value, otherwise
                    // retry.
                    task.setProcessActionId(pa.getProcessActionId());
                    break;
                }
                if (loopcount < 5) {
                    loopcount++;
                    // we will continue to try to create a valid paId.
                    continue;
                }
                // get out of the get or create loop after retry 5 times.
                DWLExceptionUtils.log(eme);
                throw eme;
            }
            // Reached only after a successful create; it ends the loop, since the catch either
            // breaks, continues or throws.
            break;
        }
    }
    
    /**
     * Handle one triggered event task.
     * 
     * @param eventTask
     * @param prodEntityObj
     * @param eventCatCd
     * @param entityEventCatObj
     * @throws EMException
     */
    private void handleSingleTask(EventTaskObject eventTask,
            ProdEntityObj prodEntityObj, Long eventCatCd, EntityEventCatObj entityEventCatObj) throws EMException {
        // When checkProcessTables returns false, nothing else happens for this item and no
        // exception is raised.
        try {
            // check process detect table.
            if (checkProcessTables(eventTask, prodEntityObj, eventCatCd,
                    entityEventCatObj)) {
                if (logger.isFineEnabled()) {
                    StringBuilder sb = new StringBuilder(this.getClass().getName());
					sb.append(" handleSingleTask(); ");
					sb.append(eventTask);

					logger.fine(sb.toString());
                }
                
                //populate the business object
                eventTask.populateTaskObj();
                
                Vector pEvent = null;
                Timestamp nextProcessTime = null;
                Vector eventsToPersist = new Vector();
                // Status 3 is written back after detection unless the task reports status 5, which
                // is then written instead.
                Long eventStatus = new Long(3L);
                //detect events; if detection fails, reset the task date and rethrow
                    
                try {
                    // Detector failures are caught here so the action row still gets a status and
                    // a next date before the error leaves; the outer catch then logs it again and
                    // rethrows it.
                    pEvent = EventDetector.getInstance().detectEvents(
                        eventTask);
                } catch (Exception exe) {
                    DWLExceptionUtils.log(exe);
                    // On failure the next date falls back to the horizon. With task status 5 it
                    // stays there and 5 is written; otherwise a next date already on the task
                    // replaces it. Example: horizon in 30 days and a task date tomorrow gives
                    // tomorrow, with status 3.
                    nextProcessTime = new Timestamp(eventTask.getToDate().getTime());
                    if(eventTask.getEventStatus() == 5L ){
                        eventStatus = new Long(5L);
                    } else { 
                        if (eventTask.getNextProcessDate() != null) {
                            nextProcessTime = eventTask.getNextProcessDate();
                        }
                    }
                    
                    // getEventStatus also copies the action row's next date onto the task, so
                    // tempnextProcessTime below is the row's date, not the one used above.
                    Long latestEventStatus =
                        getEventStatus(eventTask,entityEventCatObj.getEntityEventCatId());
					// Only when the row is now in status 4 is the earlier of the two dates kept.
					// Example: computed date in 2 days and row date one hour ago gives one hour
					// ago.
					if (latestEventStatus != null && latestEventStatus.longValue() == 4L) {
                        Timestamp tempnextProcessTime = eventTask
                                .getNextProcessDate();
                        if (tempnextProcessTime != null) {
                            if (tempnextProcessTime.before(nextProcessTime)) {
                                nextProcessTime = tempnextProcessTime;
                            }
                        }
                    }
                    
                    // resetTaskDate does not throw, so the detector's exception, not a write
                    // error, is what the caller sees.
                    resetTaskDate(eventTask.getProcessActionId(),eventStatus, nextProcessTime);
                    String message = ResourceBundleHelper.resolve("com.dalmeto.commoncomponents.eventmanager.nl.EventManagerStrings",
                            EXCEPTION_PROCESS_TASK_FAILED, new Object[] {
                                    eventTask.getBusinessSystemID(),
                                    eventTask.getBusinessEntity(),
                                    eventTask.getBusinessObjKey() });
                    
					if (logger.isWarnEnabled()) {
						logger.warn(message);
                    }
                    
                    // An EMException from the detector is rethrown unchanged; anything else is
                    // wrapped with the task-failed message.
                    EMException eme = null;
                    if (exe instanceof EMException)
                        eme = (EMException) exe;
                    else
                        eme = new EMException(message, exe);
                    
                    throw eme;
                }
                
                Date today = null;
                // Must run before getEventStatus below: it reads the next date the task holds now,
                // and getEventStatus replaces that with the action row's date.
                nextProcessTime = getNextProcessDateAndCurrentEventsVector(
                        eventTask, pEvent, today, eventsToPersist);         
                
                if(eventTask.getEventStatus() == 5L ){
                    eventStatus = new Long(5L);
                }
					Long latestEventStatus =
						getEventStatus(eventTask,entityEventCatObj.getEntityEventCatId());
					// Same status 4 rule as on the failure path: the row's own date replaces the
					// computed one only when it is earlier.
					if (latestEventStatus != null && latestEventStatus.longValue() == 4L) {
                    Timestamp tempnextProcessTime = eventTask
                            .getNextProcessDate();
                    if (tempnextProcessTime != null) {
                        if (tempnextProcessTime.before(nextProcessTime)) {
                            nextProcessTime = tempnextProcessTime;
                        }
                    }
                }
				
	                    
                // The row's status and date are written before any event is stored, and only the
                // events found due, not the future ones, go on to processHappenings.
                resetTaskDate(eventTask.getProcessActionId(),eventStatus, nextProcessTime);
                    
                //persist the events and send notifications
                processHappenings(eventsToPersist, eventTask);
            }
        } catch (Exception e) {
            // Every failure leaves as an EMException, with other exceptions wrapped with their
            // localized message, so process only ever catches EMException from here.
            DWLExceptionUtils.log(e);
            if (logger.isFineEnabled()) {
            	StringBuilder sb = new StringBuilder(this.getClass().getName());
				sb.append(" handleSingleTask() failed, ");
				sb.append(eventTask);

				logger.fine(sb.toString());
            }
            if (e instanceof EMException) {
                throw (EMException) e;
            } else {
                throw new EMException(e.getLocalizedMessage(), e);
            }
        }
    }
    
    /**
     * Persist the generated events and send out notification messages.
     * 
     * @param currentEvents
     *            Vector
     * @param task
     *            EventTaskObject
     * @return boolean
     */
    private boolean processHappenings(Vector currentEvents,
            EventTaskObject task) throws EMException {
        // Events are handled in list order. The first that fails stops the rest, and events
        // created before it are already written.
        EventManagerCache emcache = new EventManagerCache();
        if (currentEvents != null) {
            for (int i = 0; i < currentEvents.size(); i++) {
                EventObj event = (EventObj) currentEvents.get(i);
                
                try {
                    EventDefinitionObj edObj = null;
                    EventDefinitionDAO edDAO = new EventDefinitionDAO();
                    //get the event definition
                    if (event.getEventDefinitionName() == null){
                        // An event must name its definition by type code or by name; with neither,
                        // it fails at once.
                        if (event.getEventDefTpCd() == null) {
                            throw new EMException( ResourceBundleHelper.resolve("com.dalmeto.commoncomponents.eventmanager.nl.EventManagerStrings",
                                    EXCEPTION_EVENT_FAILED_NODEF ));
                        }
                    }
                    // The type code wins over the name when both are set; both lookups use the
                    // cache's default language code.
                    if (event.getEventDefTpCd() != null ){
                        edObj = edDAO.findByPK(event.getEventDefTpCd(), emcache.getDefaultLangTpCd());
                    } else {
                        edObj = edDAO.findByEventName(event.getEventDefinitionName(),
                                    emcache.getDefaultLangTpCd());
                    }
                    if (edObj == null) {
                        throw new EMException( ResourceBundleHelper.resolve("com.dalmeto.commoncomponents.eventmanager.nl.EventManagerStrings",
                                EXCEPTION_EVENT_FAILED_DEF_NOT_FOUND ));
                    }
                    
                    // The definition's type code replaces the event's own, so a name-only event
                    // leaves with its code set. Only an event that has its own notification flag
                    // and the trigger UserExplicit, compared ignoring case, keeps its flag; every
                    // other event takes the flag from the definition through getEnableNotify, so
                    // the flag is never null when read after creation.
                    Long eventDefTpCd = edObj.getEventDefTpCd();
                    
                    
                   //if the notification is explicitly set and the event trigger is user explictly,
                   //it means runtime env. needs to override notification information from data migration. 
                   if (event.getDoNotification() != null  &&  event.getEventTrigger() != null 
                           && event.getEventTrigger().equalsIgnoreCase("UserExplicit")){
                       //leave them alone here. as we have a user explicitly case.
                   }
                    else
                        event.setDoNotification(new Boolean(this.getEnableNotify(edObj
                            .getEnableNotification())));
                    event.setEventDefTpCd(eventDefTpCd);
                    // A missing or blank trigger is taken from the task.
                    if (event.getEventTrigger() == null
                            || event.getEventTrigger().trim().equals("")) {
                        event.setEventTrigger(task.getEventTrigger());
                    }
                    
                    // create the event, retrying up to 5 times on failure.
                    int loopcount = 0;
                    // Up to six attempts, each with a new ID from the event factory and its own
                    // query connection, so a retry never reuses the ID that failed.
                    while (true) {
                        try {
                            // get ID for create.
                            IDWLIDFactory idFactory = DWLClassFactory
                                    .getIDFactory("id_factory_event");
                            Object tempId = idFactory.generateID(null);
                            
                            Long genId;
                            if (tempId instanceof Long) {
                                genId = (Long) tempId;
                            } else {
                                genId = new Long(tempId.toString());
                            }
                            if (logger.isFineEnabled()) {
                            	StringBuilder sb = new StringBuilder(this.getClass().getName());
								sb.append(" processHappenings(); ");
								sb.append("generated ID=");
								sb.append(genId.toString());

								logger.fine(sb.toString());
                            }
                            
                            // The generated ID and the task's process action ID are put on the
                            // event before its entity object is taken, linking the stored event to
                            // the action row chosen in checkProcessTables.
                            event.setEventID(genId);
                            
                            QueryConnection connection = null;

                            try {
                                connection = DataManager.getInstance()
                                        .getQueryConnection();

                                EObjEventData eventData = (EObjEventData) DataAccessFactory
                                        .getQuery(EObjEventData.class,
                                                connection);
                                event.setProcessActionId(task.getProcessActionId());
                                eventData.createEObjEvent(event.getEObjEvent());
                            } finally {
                                // Runs after every attempt, and an error while closing is ignored,
                                // so it cannot replace the outcome of the create.
                                try {
                                    if (connection != null) {
                                        connection.close();
                                    }
                                } catch (Exception e) {
                                }
                            }
                        } catch (Exception ce) {
                            // Any exception in the attempt, including ID factory errors, counts as
                            // a failure; after the fifth retry the last one is rethrown.
                            if (loopcount < 5) {
                                loopcount++;
                                if (logger.isFineEnabled()) {
                                	StringBuilder sb = new StringBuilder(this.getClass().getName());
									sb.append(" processHappenings(); ");
									sb.append("create event entity failed; retry ");
									sb.append(loopcount);
									sb.append(" time(s).");

									logger.fine(sb.toString());
                                }
                                // we will continue to try to create a valid
                                // Id.
                                continue;
                            }
                            // get out of the get or create loop after retry 5
                            // times.
                            DWLExceptionUtils.log(ce);
                            throw ce;
                        }
                        // Notification runs only after the event was created and lies outside the
                        // retry, so a sending failure ends processing with this event already
                        // written.
                        if (event.getDoNotification())
                            sendNotifictionMessage(task, event);
                        break;
                    }
                } catch (EMException eme) {
                    DWLExceptionUtils.log(eme);
                    throw eme;
                } catch (Exception ee) {
                    // Other failures, such as a definition lookup error or a create error that was
                    // not an EMException, are wrapped with the event-failed message carrying the
                    // cause's text.
                    DWLExceptionUtils.log(ee);
                    throw new EMException(ResourceBundleHelper.resolve("com.dalmeto.commoncomponents.eventmanager.nl.EventManagerStrings",
                            EXCEPTION_EVENT_FAILED,
                            new Object[] { ee.getLocalizedMessage() }), ee);
                }
            }
            // Every path that returns gives true; failures are reported only as exceptions.
            return true;
        }
        return true;
    }
    
    /**
     * Reset the task with the new NextProcessDate date.
     *  
     * @param processActionId
     * @param status
     * @param newDate
     */
    private void resetTaskDate(Long processActionId, Long status, Timestamp newDate) {
        // Lookup or update errors are logged as warnings and not rethrown, so callers carry on as
        // if the write had happened.
        try {
        	InitialContext ic = new InitialContext();
    		Object home = ic.lookup("ejblocal:com.dalmeto.commoncomponents.eventmanager.ejb.ProcessControllerInternalLocalHome");
    		ic.close();
    		Method methodCreate = home.getClass().getDeclaredMethod("create", (Class<?>[])null );	
    		ProcessControllerInternalLocal processInternal = (ProcessControllerInternalLocal) methodCreate.invoke(home, (Object[])null );	

            processInternal.resetTaskDate(processActionId, status, newDate);
        } catch (Exception e) {
			if (logger.isWarnEnabled()) {
				logger.warn(e.getLocalizedMessage());
            }        }
    }
    
    /**
     * Try to rollback the current Transaction.
     */
    private void rollbackCurrentTransaction() {
        try {
            // Only marks the container transaction; the caller still throws its own error. Any
            // exception from this call, such as a missing session context, is ignored.
            mySessionCtx.setRollbackOnly();
        } catch (Exception e) {
        }
    }
    
    /**
     * Get the last event status.
     * @param etTask
     * @param catId
     * @return status
     * @throws EMException
     */
    private Long getEventStatus(EventTaskObject etTask, Long catId) throws EMException {
        // Returns null when no action row exists for the task's control ID and the given link;
        // then the task's next date is left as it was.
        Long status = null;
        try {
        	
        	InitialContext ic = new InitialContext();
    		Object home = ic.lookup("ejblocal:com.dalmeto.commoncomponents.eventmanager.ejb.ProcessControllerInternalLocalHome");
    		ic.close();
    		Method methodCreate = home.getClass().getDeclaredMethod("create", (Class<?>[])null );	
    		ProcessControllerInternalLocal processInternal = (ProcessControllerInternalLocal) methodCreate.invoke(home, (Object[])null );	

            ProcessActionObj pa = null;
            pa = processInternal.checkProcessAction(etTask.getProcessConId(), catId);
            
            if (pa != null) {
                status = pa.getEventStatus();
                // Side effect handleSingleTask relies on: the task's next process date becomes the
                // row's, which it then compares with the computed date.
                etTask.setNextProcessDate(pa.getNextProcessDate());
            }
            
            return status;
        } catch (EMException eme) {
            // EMExceptions pass through; other failures are warned and wrapped, unlike
            // resetTaskDate, which only logs them.
            throw eme;
        } catch (Exception e) {
            logger.warn(e.getLocalizedMessage());
            throw new EMException(e.getLocalizedMessage(), e);
        }
    }
}
