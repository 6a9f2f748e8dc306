package com.dalmeto.commoncomponents.eventmanager.ejb.impl;

import com.dalmeto.base.db.DataAccessFactory;
import com.dalmeto.base.db.DataManager;
import com.dalmeto.base.db.QueryConnection;
import com.dalmeto.base.logging.DWLLoggerManager;
import com.dalmeto.base.logging.IDWLLogger;
import com.dalmeto.base.util.DWLDateTimeUtilities;
import com.dalmeto.base.util.DWLExceptionUtils;
import com.dalmeto.common.globalization.util.ResourceBundleHelper;
import com.dalmeto.commoncomponents.eventmanager.AdapterDefObj;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EObjProcessAction;
import com.dalmeto.commoncomponents.eventmanager.EObjProcessActionData;
import com.dalmeto.commoncomponents.eventmanager.EObjProcessControlData;
import com.dalmeto.commoncomponents.eventmanager.EventCategoryObj;
import com.dalmeto.commoncomponents.eventmanager.EventManagerCache;
import com.dalmeto.commoncomponents.eventmanager.EventTaskObject;
import com.dalmeto.commoncomponents.eventmanager.IQueueExplorer;
import com.dalmeto.commoncomponents.eventmanager.JobRealizationInfo;
import com.dalmeto.commoncomponents.eventmanager.JobUtilizationFactor;
import com.dalmeto.commoncomponents.eventmanager.MessageSender;
import com.dalmeto.commoncomponents.eventmanager.ProcessActionObj;
import com.dalmeto.commoncomponents.eventmanager.ProcessControlObj;
import com.dalmeto.commoncomponents.eventmanager.ProcessResultObj;
import com.dalmeto.commoncomponents.eventmanager.ProdEntityObj;
import com.dalmeto.commoncomponents.eventmanager.QueueExplorerFactory;
import com.dalmeto.commoncomponents.eventmanager.TasksCounter;
import com.dalmeto.commoncomponents.eventmanager.dao.ProcessActionDAO;
import com.dalmeto.commoncomponents.eventmanager.dao.ProcessControlDAO;
import com.dalmeto.management.config.client.Configuration;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Pulled Time Triggered Event Manager related DB manipulations 
 * (searching for next parameters in the process control tables) 
 * are implemented here.
 * 
 */
public class ProcessControllerInternalBean implements SessionBean {

	public static final String copyright =
		"Licensed Materials -- Property of Example Vendor\n"
		+ "(c) Copyright Example Vendor 2004, 2014\n"
		+ "US Government Users Restricted Rights - "
		+ "Use, duplication or disclosure restricted by "
		+ "GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Max limit of tasks in message queue.
	 */
	private static long max_messages = 0;

	/**
	 * Max time remaining before an orphan task is found.
	 */
	private static long max_processing_time = 0;

	/**
	 * The context is used only to mark the current transaction rollback-only.
	 */
	private SessionContext mySessionCtx;

	private static final IDWLLogger logger = DWLLoggerManager.getLogger(ProcessControllerInternalBean.class);

	/**
	 * Generic string for exception message.
	 */
	private static final String EXCEPTION_NO_PROPERTY =
		"Exception_ProcessControllerInternalBean_NoProperty";

	private static final String ERROR_CANNOT_CREATE_PCT =
		"Exception_ProcessControllerInternalBean_CreatePCT";

	private static final String ERROR_CANNOT_CREATE_PAT =
		"Exception_ProcessControllerInternalBean_CreatePAT";

	/**
	 * The setSessionContext is used to pass the Session Context to the bean.
	 * @param ctx SessionContext
	 */
	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	/**
	 * Provide current session context.
	 * @return SessionContext
	 */
	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	/**
	 * Look for ProcessAction based on Process Control 
	 * and Event Entity identification.
	 * 
	 * @param processControlId
	 * @param entityEventCatId
	 * @return Process Action reference
	 * @throws EMException
	 * @ejb.interface-method view-type="local"
	 */
	public ProcessActionObj checkProcessAction(
		Long processControlId,
		Long entityEventCatId)
		throws EMException {
		ProcessActionObj obj = null;
		try {
			ProcessActionDAO dao = new ProcessActionDAO();
			obj =
				dao.findByProcessControlIdandEntityEventCatId(
					processControlId,
					entityEventCatId);
		} catch (EMException eme) {
			DWLExceptionUtils.log(eme);
			throw eme;
		} catch (Exception exe) {
			DWLExceptionUtils.log(exe);
			// handleEx always throws, so obj is returned only when the lookup completed.
			handleEx(exe, "checkProcessAction");
		}
		return obj;
	}

	/**
	 * Look for all Process Actions based on Process Control reference.
	 * 
	 * @param processControlId
	 * @return Process Actions collection 
	 * @throws EMException
	 * @ejb.interface-method view-type="local"
	 */
	public Collection checkProcessActions(Long processControlId)
		throws EMException {
		Collection objs = null;
		try {
			ProcessActionDAO dao = new ProcessActionDAO();
			objs = dao.findByProcessControlId(processControlId);
		} catch (EMException eme) {
			DWLExceptionUtils.log(eme);
			throw eme;
		} catch (Exception exe) {
			DWLExceptionUtils.log(exe);
			handleEx(exe, "checkProcessActions");
		}
		return objs;
	}

	/**
	 * Look for Process Control reference based on product entity 
	 * and business object identification 
	 * 
	 * @param prodEntityId
	 * @param businessObjKey
	 * @return Process Control reference
	 * @throws EMException
	 * @ejb.interface-method view-type="local"
	 */
	public ProcessControlObj checkProcessControl(
		Long prodEntityId,
		String businessObjKey)
		throws EMException {
		ProcessControlObj obj = null;
		try {
			ProcessControlDAO dao = new ProcessControlDAO();
			obj =
				dao.findByProdEntityCdandPrConInstPk(
					prodEntityId,
					businessObjKey);
		} catch (EMException eme) {
			DWLExceptionUtils.log(eme);
			throw eme;
		} catch (Exception exe) {
			DWLExceptionUtils.log(exe);
			handleEx(exe, "checkProcessControl");
		}
		return obj;
	}

	/**
	 * Create a new Process Action. If this fails a rollback will be done.
	 * With this option we are escalating the task to failed 
	 * and an alert will reach the administrator.
	 * 
	 * @ejb.interface-method view-type="local"
	 */
	public Long createNewProcessAction(
		Long processActionId,
		Long processConId,
		Long entityEventCatId,
		Long status,
		Timestamp nextProcessDate,
		String trigger)
		throws EMException {
		// The caller supplies the key. The same id is returned unchanged, with no key generated
		// here.
		Long result = processActionId;
		QueryConnection connection = null;
		try {
			connection = DataManager.getInstance().getQueryConnection();
			EObjProcessActionData actionData =
				(EObjProcessActionData) DataAccessFactory
					.getQuery(EObjProcessActionData.class, connection);
			ProcessActionObj processAction = new ProcessActionObj();
			processAction.setProcessActionId(processActionId);
			processAction.setProcessConId(processConId);
			processAction.setEntityEventCatId(entityEventCatId);
			processAction.setNextProcessDate(nextProcessDate);
			processAction.setEventStatus(status);
			processAction.setLastUpdateUser(trigger);
			actionData.createEObjProcessAction(
				processAction.getEObjProcessAction());
		} catch (Exception exe) {
			DWLExceptionUtils.log(exe);
			// The transaction is marked rollback-only before rethrowing, so a half-made row is not
			// committed. The escalation promised by the method comment relies on the caller seeing
			// the EMException.
			rollbackCurrentTransaction();
			if (logger.isErrorEnabled()) {
				logger.error(
					ResourceBundleHelper.resolve(
						"com.dalmeto.commoncomponents.eventmanager.nl.EventManagerStrings",
						ERROR_CANNOT_CREATE_PAT));
			}
			throw new EMException(exe);
		} finally {
			try {
				if (connection != null) {
					// Close failures are ignored so they cannot hide the outcome of the insert.
					connection.close();
				}
			} catch (Exception e) { //ignore errors in closing connections
			}
		}
		return result;
	}

	/**
	 * Create a new Process Control object. If this fails a rollback will be done.
	 * With this option we are escalating the task to failed 
	 * and an alert will reach the administrator.
	 * 
	 * @ejb.interface-method view-type="local"
	 */
	public Long createNewProcessControl(
		Long processConId,
		Long prodEntityId,
		String businessObjKey,
		Timestamp nextProcessDate,
		String trigger)
		throws EMException {
		// The caller supplies the key, and the same id is returned unchanged.
		Long result = processConId;
		QueryConnection connection = null;
		try {
			connection = DataManager.getInstance().getQueryConnection();
			EObjProcessControlData controlData =
				(EObjProcessControlData) DataAccessFactory
					.getQuery(EObjProcessControlData.class, connection);
			ProcessControlObj processControl = new ProcessControlObj();
			processControl.setProcessConId(processConId);
			processControl.setProdEntityId(prodEntityId);
			processControl.setProcessControlInstanceKey(businessObjKey);
			processControl.setNextProcessDate(nextProcessDate);
			processControl.setLastUpdateUser(trigger);
			controlData.createEObjProcessControl(
				processControl.getEObjProcessControl());
		} catch (Exception exe) {
			DWLExceptionUtils.log(exe);
			rollbackCurrentTransaction();
			if (logger.isErrorEnabled()) {
				logger.error(
					ResourceBundleHelper.resolve(
						"com.dalmeto.commoncomponents.eventmanager.nl.EventManagerStrings",
						ERROR_CANNOT_CREATE_PCT));
			}
			throw new EMException(exe);
		} finally {
			try {
				if (connection != null) {
					connection.close();
				}
			} catch (Exception e) {
			}
		}
		return result;
	}

	/**
	 * ejbActivate
	 * @see EJB spec.
	 */
	public void ejbActivate() {
	}

	/**
	 * ejbCreate
	 * @throws CreateException
	 * @see EJB spec.
	 */
	public void ejbCreate() throws CreateException {
		// Both limits are static, so the first ejbCreate in the JVM loads them for every instance.
		// A configured value of 0 cannot be told apart from "not loaded yet", so it is read again
		// on each create.
		if (max_messages == 0) {
			try {
				max_messages =
					Configuration
						.getConfiguration()
						.getConfigItem(
							"/IBM/EventManager/MessagesInQueue/max")
						.getLongValue();
			} catch (Exception ex) {
				// A missing or unreadable setting falls back to 1000 queued tasks and is reported
				// on stdout, not through the logger.
				max_messages = 1000;
				System.out.println(
					ResourceBundleHelper.resolve(
						"com.dalmeto.commoncomponents.eventmanager.nl.EventManagerStrings",
						EXCEPTION_NO_PROPERTY,
						new Object[] {
							"max_messages_in_tasks_queue",
		new Long(max_messages) }));
			}
			try {
				max_processing_time =
					Configuration
						.getConfiguration()
						.getConfigItem(
							"/IBM/EventManager/ProcessTime/max")
						.getLongValue();
			} catch (Exception ex) {
				// The fallback is in milliseconds, because it is subtracted from
				// Timestamp.getTime(): 86400000 ms is 24 hours.
				max_processing_time = 86400000;
				System.out.println(
					ResourceBundleHelper.resolve(
						"com.dalmeto.commoncomponents.eventmanager.nl.EventManagerStrings",
						EXCEPTION_NO_PROPERTY,
						new Object[] {
							"max_processing_time",
		new Long(max_processing_time) }));
			}
		}
	}

	/**
	 * ejbPassivate
	 * @see EJB spec.
	 */
	public void ejbPassivate() {
	}

	/**
	 * ejbRemove
	 * @see EJB spec.
	 */
	public void ejbRemove() {
	}

	/**
	 * Time triggering implementation for processes associated
	 * with a category.
	 * 
	 * @param categoryType
	 * @return ProcessResultObj
	 * @throws EMException
	 * 
	 * @ejb.interface-method view-type="local"
	 */
	public ProcessResultObj processAll(Long categoryType)
		throws EMException {
		try {
			if (logger.isFineEnabled()) { 
				logger.fine(getClass().getName() +
					" processAll(Long); EventCategoryCd=" +
					categoryType);
			}
			ProcessResultObj result = getTasks(categoryType);
			return result;
		} catch (EMException eme) {
			DWLExceptionUtils.log(eme);
			throw eme;
	    } catch (Exception exe) {
			DWLExceptionUtils.log(exe);
			throw new EMException(exe);
		}
	}

	/**
	 * Pull implementation for processes associated with a category. 
	 * Arguments for pulling are received through an object.
	 * 
	 * @param categoryType e.g. Facility record, provider record
	 * @param factor Holder of all arguments for pulling decision
	 * @return JobRealizationInfo
	 * @throws EMException
	 * 
	 * @ejb.interface-method view-type="local"
	 */
	public JobRealizationInfo processAll(Long categoryType, JobUtilizationFactor factor)
		throws EMException {
		try {
			if (logger.isFineEnabled()) { 
				logger.fine(getClass().getName() +
					" processAll(Long, JobUtilizationFactor); EventCategoryCd=" +
					categoryType + "; JobUtilizationFactor=" + factor);
			}
			JobRealizationInfo result = getTasks(categoryType, factor);
			return result;
		} catch (EMException eme) {
			DWLExceptionUtils.log(eme);
			throw eme;
	    } catch (Exception exe) {
			DWLExceptionUtils.log(exe);
			throw new EMException(exe);
		}
	}

	/**
	 * Time triggering implementation for processes associated
	 * with a category name.
	 * 
	 * @param categoryName
	 * @return ProcessResultObj
	 * @throws EMException
	 * 
	 * @ejb.interface-method view-type="local"
	 */
	public ProcessResultObj processAll(String categoryName)
		throws EMException {
		try {
			if (logger.isFineEnabled()) {
				logger.fine(getClass().getName() +
					" processAll(String); EventCategoryName=" +
					categoryName);
			}
			ProcessResultObj result = getTasks(categoryName);
			return result;
		} catch (EMException eme) {
			DWLExceptionUtils.log(eme);
			throw eme;
		} catch (Exception exe) {
			DWLExceptionUtils.log(exe);
			throw new EMException(exe);
		}
	}

	/**
	 * Reset processing status for setting the Next Process Date column.
	 * Special cases deal with dead tasks that incorrectly remain at this point.
	 * 
	 * @param processActionId
	 * @param eventStatus
	 * @param newDate
	 * @throws EMException
	 * @ejb.interface-method view-type="local"
	 */
	public void resetTaskDate(
		Long processActionId,
		Long eventStatus,
		Timestamp newDate)
		throws EMException {
		QueryConnection connection = null;
		try {
			ProcessActionDAO dao = new ProcessActionDAO();
			EObjProcessAction EprocessAction =
				dao
					.findByPK(processActionId)
					.getEObjProcessAction();
			// A null date keeps the row's current next process date. The status is always
			// overwritten, which is how dead tasks are moved back.
			if (newDate != null) {
				EprocessAction.setNextProcessDate(newDate);
			}
			// in case of dead processes
			EprocessAction.setEventStatus(eventStatus);
			// This update uses the named data source "jdbc/DWLCustomer", while the create methods
			// use the default query connection.
			connection = DataManager.getInstance().getQueryConnection("jdbc/DWLCustomer");
			EObjProcessActionData data =
				(EObjProcessActionData) DataAccessFactory
					.getQuery(EObjProcessActionData.class, connection);
			data.updateEObjProcessAction(EprocessAction);
			if (logger.isFineEnabled()) {
				logger.fine(getClass().getName() +
					" resetTaskDate(); ProcessActionId=" +
					EprocessAction.getProcessActionId() +
					", ProcessControlId=" +
					EprocessAction.getProcessConId() +
					", NextProcessDate=" +
					newDate +
					", Status=" +
					eventStatus +
					", LastUpdateDate=" +
					EprocessAction.getLastUpdateDt());
			}
		} catch (Exception exe) {
			DWLExceptionUtils.log(exe);
			// The container transaction is marked rollback-only, so the status change and any
			// earlier work in the same transaction are undone. The failure is still rethrown.
			rollbackCurrentTransaction();
			throw new EMException(exe);
		} finally {
			try {
				if (connection != null) {
					connection.close();
				}
			} catch (Exception e) { //ignore errors in closing connections
			}
		}
	}

	/*************************** PRIVATE METHODS ********************************/

	/**
	 * getTasks.
	 * @param eventCatCd
	 * @return ProcessResultObj
	 * @throws EMException
	 */
	private ProcessResultObj getTasks(Long eventCatCd) throws EMException {
		//Counter to be returned
		ProcessResultObj procResult = new ProcessResultObj();
		try {
			long currentAmount =
				TasksCounter.getInstance().getCurrentAmount();
			// This gate counts tasks this JVM has already pushed through processTaskChunk, not the
			// real queue depth. At or above the limit no rows are read, and hasMorePCT stays true
			// so the caller keeps polling.
			if (currentAmount < max_messages) {
				//Look for ProcessActions
				ProcessActionDAO paDAO = new ProcessActionDAO();
				//Use current time to identify which rows
				//should be picked up
				Timestamp currentTime =
					Timestamp.valueOf(
						DWLDateTimeUtilities.getCurrentSystemTime());
				//Look for suitable tasks
				EventManagerCache emcache = new EventManagerCache();
				Long langTpCd = emcache.getDefaultLangTpCd();

				Collection orderdProcesses = null;

				//First action to avoid delays in event propagation
				// is to search for the new tasks to be processed
				orderdProcesses =
					paDAO.findByNextProcessDtandEventStatusandEventCatCd(
						currentTime,
						new Long(3),
						eventCatCd,
						langTpCd);
				//Process the answer
				long result = orderdProcesses.size();
				if (result > 0) {
					processTaskChunk(orderdProcesses, eventCatCd);
				} else {
					//No new tasks were added which means that
					//we should process exceptions (failed or not responding)

					// set the time to the past considering the maximum time
					// a task process can take
					currentTime =
						new Timestamp(
							currentTime.getTime() - max_processing_time);

					// Status 2 is what processTaskChunk writes just before sending. A row still at
					// 2 past the shifted cutoff is treated as a task that was sent but never
					// finished.
					orderdProcesses =
						paDAO
							.findByNextProcessDtandEventStatusandEventCatCd(
							currentTime,
							new Long(2),
							eventCatCd,
							langTpCd);

					//Look for tasks not being processed on time
					orderdProcesses.addAll(
						paDAO.findByNextProcessDtandEventStatusandEventCatCd(
							currentTime,
							new Long(4),
							eventCatCd,
							langTpCd));
					result = orderdProcesses.size();
					if (result > 0) {
						processTaskChunk(orderdProcesses, eventCatCd);
						if (logger.isFineEnabled()) {
							logger.fine(getClass().getName() + " Put " +
							result +
							" DEAD tasks back to the queue.");
						}
					}
				}
				procResult.setAddedTasks(result);
				// This is negative while under the limit. For example, a counter of 980 with a
				// limit of 1000 reports -20.
				procResult.setOverloadedTasks(
					TasksCounter.getInstance().getCurrentAmount()
						- max_messages);
				// This is true whenever anything was queued this cycle, from either the new-task
				// pass or the dead-task pass.
				procResult.setHasMorePCT(result > 0);
			} else {
				procResult.setAddedTasks(0);
				// The value is zero or positive here, because currentAmount >= max_messages.
				procResult.setOverloadedTasks(
					currentAmount - max_messages);
				procResult.setHasMorePCT(true);
			}
		} catch (EMException eme) {
			DWLExceptionUtils.log(eme);
			// Even an EMException is wrapped again here, so callers get a new EMException whose
			// cause is the original one.
			handleEx(eme, "getTasks");
		} catch (Exception exe) {
			DWLExceptionUtils.log(exe);
			handleEx(exe, "getTasks");
		}
		return procResult;
	}

	private JobRealizationInfo getTasks(Long eventCatCd, JobUtilizationFactor factor)
	throws EMException {
		JobRealizationInfo info = new JobRealizationInfo();
		try {
			calculateUtilization(info, factor);
			// A zero capacity skips all queries. This happens when the queue is full, or when the
			// scaled capacity truncates to 0.
			if (info.getAvailableCapacity() > 0) {
				//Look for ProcessActions
				ProcessActionDAO paDAO = new ProcessActionDAO();
				//Use current time to identify which rows
				//should be picked up
				Timestamp currentTime =
					Timestamp.valueOf(
						DWLDateTimeUtilities.getCurrentSystemTime());
				//Look for suitable tasks
				EventManagerCache emcache = new EventManagerCache();
				Long langTpCd = emcache.getDefaultLangTpCd();
				Collection orderdProcesses = null;
				// Every query in this method is capped at this count, so one cycle never queues
				// more than the computed capacity.
				Long numOfRecords = info.getAvailableCapacity();
				//First action to avoid delays in event propagation
				// is to search for the new tasks to be processed
				orderdProcesses =
					paDAO.findByNextProcessDtandEventStatusandEventCatCd(
						currentTime,
						new Long(3),
						eventCatCd,
						langTpCd,
						numOfRecords);
				//Process the answer
				long result = orderdProcesses.size();
				if (result > 0) {
					processTaskChunk(orderdProcesses, eventCatCd);
				} else {
					//No new tasks were added which means that
					//we should process exceptions (failed or not responding)
					// set the time to the past considering the maximum time
					// a task process can take
					currentTime =
						new Timestamp(
							currentTime.getTime() - max_processing_time);
					orderdProcesses =
						paDAO
							.findByNextProcessDtandEventStatusandEventCatCd(
							currentTime,
							new Long(2),
							eventCatCd,
							langTpCd,
							numOfRecords);
					//Look for tasks not being processed on time
					if (numOfRecords.intValue() - orderdProcesses.size() > 0) {
						orderdProcesses.addAll(
							paDAO.findByNextProcessDtandEventStatusandEventCatCd(
								currentTime,
								new Long(4),
								eventCatCd,
								langTpCd,
								new Long(
									numOfRecords.intValue()
										- orderdProcesses.size())));
					}
					result = orderdProcesses.size();
					if (result > 0) {
						processTaskChunk(orderdProcesses, eventCatCd);
						if (logger.isFineEnabled()) {
							logger.fine(getClass().getName() + " Put " +
							result +
							" DEAD tasks back to the queue.");
						}
					}
				}
				info.setActualTasks(new Long(result));
			}
		} catch (EMException eme) {
			DWLExceptionUtils.log(eme);
			handleEx(eme, "getTasks");
		} catch (Exception exe) {
			DWLExceptionUtils.log(exe);
			handleEx(exe, "getTasks");
		}
		return info;
	}

	/**
	 * Response contains postulated capacity and expected utilization
	 * based on capacity and a specification of job utilization.
	 * Capacity is to be known in advance and is represented by a maximum
	 * number of tasks to be processed. The utilization of this batch 
	 * is represented through an array of all available batches.
	 * 
	 * @param info response
	 * @param factor specifications for number of tasks and rate within job set
	 * @throws EMException
	 */
	private void calculateUtilization(
		JobRealizationInfo info, JobUtilizationFactor factor)
		throws EMException {
		long defaultMaxTasks = factor.getMaxTasks();
		// A maxTasks of 0 in the factor means "use the container-wide max_messages".
		if (defaultMaxTasks == 0) {
			defaultMaxTasks = max_messages;
		}
		long thisCycle = factor.getCurrentCycle();
		long totalCycles = 0;
		Long[] allCycles = factor.getAllCycles();
		// totalCycles is the sum of all cycle weights. If the array is empty or sums to zero, the
		// double division below gives NaN or infinity instead of throwing. The casts to long then
		// turn NaN into 0 and infinity into Long.MAX_VALUE.
		for (int i = 0; i < allCycles.length; i++) {
			totalCycles += allCycles[i].longValue();
		}
		IQueueExplorer qe = QueueExplorerFactory.getQueueExplorer();
		//Returns the time it took to search for available tasks
		long now = System.currentTimeMillis();
		// Only the getDepth call is timed. The result is reported as the queue explore time.
		long depth = qe.getDepth();
		info.setQueueExploreTime(
			new Long((System.currentTimeMillis()) - now));
		//Percentage expected for this cycle
		double expectedUtilization = ((double) thisCycle)/totalCycles;
		//Max tasks should not be reached at this point taking
		//into account that asynchronous event subscribers process
		//messages.
		long expectedTasks = (long) (defaultMaxTasks * expectedUtilization);
		info.setExpectedUtilizationPercentage(
			new Double(expectedUtilization));
		info.setExpectedTasks(new Long(expectedTasks));

		// When the queue already holds the maximum or more, capacity and actual tasks are both
		// forced to 0.
		if (defaultMaxTasks - depth <= 0) {
			info.setAvailableCapacity(new Long(0));
			//Lacking capacity for addidional tasks
			info.setActualTasks(new Long(0));
		} else {
			// Only the free room in the queue is scaled, and the result is truncated. For example,
			// a max of 1000, a depth of 400 and a share of 0.3 give (600 × 0.3) = 180.
			info.setAvailableCapacity(
				new Long((long) ((defaultMaxTasks - depth) * expectedUtilization)));
		}
	}

	/**
	 * getTasks.
	 * Get tasks by category name
	 * 
	 * @see #getTasks(Long)
	 * @param categoryName
	 * @return ProcessResultObj
	 * @throws EMException
	 */
	private ProcessResultObj getTasks(String categoryName)
		throws EMException {
		EventManagerCache emcache = new EventManagerCache();
		// The name is resolved to a code through the cache, and then the code-based path with its
		// max_messages gate runs.
		Long eventCatCd = emcache.getEventCategoryCd(categoryName);
		return getTasks(eventCatCd);
	}

	/**
	 * Handles exceptions during bean operation.
	 * 
	 * @param exe
	 * @param method
	 * @throws EMException
	 */
	private void handleEx(Exception exe, String method)
		throws EMException {
		if (logger.isWarnEnabled()) {
			logger.warn(exe.getLocalizedMessage());
		}
		// This method never returns normally. Callers rely on that to skip their own return
		// statements after an error.
		throw new EMException(exe.getLocalizedMessage(), exe);
	}

	/**
	 * Process task after action and control references are decomposed 
	 * into the current time pulling, that is, controls business entity 
	 * and its status. 
	 * 
	 * @param processActionId
	 * @param processConId
	 * @param entityEventCatId
	 * @param eventCatCd
	 * @throws EMException
	 */
	private void processTask(
		Long processActionId,
		Long processConId,
		Long entityEventCatId,
		Long eventCatCd)
		throws EMException {
		try {
			EventManagerCache emcache = new EventManagerCache();
			//Process control
			// get the business object key
			ProcessControlDAO dao = new ProcessControlDAO();
			ProcessControlObj prControlObj =
				dao.findByPK(processConId);
			String busObjKey =
				prControlObj.getProcessControlInstanceKey();
			// get the business object type
			Long prodEntityId = prControlObj.getProdEntityId();
			ProdEntityObj prodEntityObj =
				emcache.getProdEntityObj(prodEntityId);
			String busEntity = prodEntityObj.getName();
			// get the business system id
			Long busSysID = prodEntityObj.getDwlProdTpCd();
			//Entity event definition
			AdapterDefObj adapterDef =
				emcache.getAdapterDefObj(entityEventCatId);
			//Event category object				
			EventCategoryObj eventCategoryObj =
				emcache.getEventCategoryObj(eventCatCd);
			//Single out initial pull decoupled from potential publisher task set
			EventTaskObject eventtaskObj =
				new EventTaskObject(
					busSysID.toString(),
					busEntity,
					busObjKey,
					processConId,
					processActionId,
					eventCategoryObj,
					adapterDef);
			// Every task sent from this bean is labelled as time triggered, whichever processAll
			// variant started it.
			eventtaskObj.setEventTrigger("TimeTriggered");

			if (logger.isFineEnabled()) {
				logger.fine(getClass().getName() +
				" processTask(); " + eventtaskObj);
			}
			//Get a message helper and send message
			MessageSender messHelper =
				MessageSender.instance();
			// The message is sent only after every lookup above has succeeded. A missing control,
			// entity or adapter definition raises before anything is sent.
			messHelper.sendEventTaskObjectMessage(eventtaskObj);
		} catch (EMException eme) {
			DWLExceptionUtils.log(eme);
			handleEx(eme, "processTask");
		} catch (Exception exe) {
			DWLExceptionUtils.log(exe);
			handleEx(exe, "processTask");
		}
	}

	/**
	 * Progressive processing of tasks.
	 * 
	 * @param orderdProcesses
	 * @param eventCatCd
	 * @throws EMException
	 */
	private void processTaskChunk(
		Collection orderdProcesses,
		Long eventCatCd)
		throws EMException {
		//Update the filtered records
		Iterator it = orderdProcesses.iterator();
		// An exception from any row stops the loop. Rows earlier in the collection stay updated
		// and sent.
		ProcessActionObj prActionObj = null;
		while (it.hasNext()) {
			prActionObj = (ProcessActionObj) it.next();
			// The row is marked status 2 with the current time before the message is sent. If the
			// send fails, the row stays at 2 and becomes eligible again in the dead-task pass once
			// max_processing_time has elapsed.
			resetTaskDate(
				prActionObj.getProcessActionId(),
				new Long(2),
				Timestamp.valueOf(
					DWLDateTimeUtilities.getCurrentSystemTime()));
			processTask(
				prActionObj.getProcessActionId(),
				prActionObj.getProcessConId(),
				prActionObj.getEntityEventCatId(),
				eventCatCd);
			// The counter rises only after a send succeeds. getTasks(Long) compares this counter
			// with max_messages.
			TasksCounter.getInstance().increase(1);
		}
	}

	/**
	 * Rollback for simple updates or complex stored process failures.
	 */			
	private void rollbackCurrentTransaction() {
		// setRollbackOnly throws when no container transaction is active. That case is swallowed
		// so the original exception still reaches the caller.
		try {
			this.mySessionCtx.setRollbackOnly();
		} catch (Exception ex) {
			//we might have no current transaction and that's OK
		}
	}

}
