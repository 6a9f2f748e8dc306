/*
 * Runs event detection for one queued task inside a session bean. process looks up the task's
 * product entity, category code and entity-event category in EventManagerCache, then passes each
 * data object of the task through handleSingleTask. For each object, checkProcessTables finds or
 * creates the process control and process action rows and decides whether detection runs. When it
 * does, the detected events are split into those already due and a next process date;
 * processHappenings stores the due ones as Event entities and sends notifications, and
 * resetTaskDate records the final status and next date. Failures in process mark the transaction
 * rollback-only, are reported to the exception handler service, and leave as EMException.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.dalmeto.base.arm.TransactionMonitor;
import com.dalmeto.base.commonImpl.DWLTransactionMonitor;
import com.dalmeto.base.notification.NotificationException;
import com.dalmeto.commoncomponents.eventmanager.DataObjectCollection;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EntityEventCatObj;
import com.dalmeto.commoncomponents.eventmanager.EventDataObj;
import com.dalmeto.commoncomponents.eventmanager.EventDefinitionObj;
import com.dalmeto.commoncomponents.eventmanager.EventDetector;
import com.dalmeto.commoncomponents.eventmanager.EventManagerCache;
import com.dalmeto.commoncomponents.eventmanager.EventManagerConstants;
import com.dalmeto.commoncomponents.eventmanager.EventObj;
import com.dalmeto.commoncomponents.eventmanager.EventTaskObject;
import com.dalmeto.commoncomponents.eventmanager.NotificationBuilder;
import com.dalmeto.commoncomponents.eventmanager.NotificationSender;
import com.dalmeto.commoncomponents.eventmanager.ProcessActionObj;
import com.dalmeto.commoncomponents.eventmanager.ProcessControlObj;
import com.dalmeto.commoncomponents.eventmanager.ProdEntityObj;
import com.dalmeto.commoncomponents.eventmanager.dao.EventDefinitionDAO;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.EventLocalHome;
import com.dalmeto.unifi.services.ServiceLocator;
import com.dalmeto.unifi.services.debug.IDebug;
import com.dalmeto.unifi.services.exceptionhandling.IExceptionHandler;
import com.dalmeto.unifi.services.util.Sequence;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class EventDetectorHelperBean implements SessionBean
{

	/**
	 * Read once, when the class loads, from the debug_mode configuration property. Boolean.valueOf
	 * gives false when the property is absent or is not "true", so every debug block below is then
	 * skipped.
	 */
	private static boolean debugON =
		Boolean.valueOf((String) ServiceLocator
			.getInstance()
			.getConfigurationManager()
			.getProperty("debug_mode"))
			.booleanValue();

	/**
	 * Scratch text for the debug service. It is overwritten before each debug call and carries
	 * nothing from one call to the next.
	 */
	protected String debugMessage = null;

	private IDebug debugService =
		(IDebug) ServiceLocator.getInstance().getService("com.dalmeto.unifi.services.debug.IDebug");

	/**
	 * Set by the container before any business method runs; rollbackCurrentTransaction depends on
	 * it being present.
	 */
	private SessionContext mySessionCtx;

	public void setSessionContext(SessionContext ctx)
	{
		mySessionCtx = ctx;
	}

	public SessionContext getSessionContext()
	{
		return mySessionCtx;
	}

	public EventDetectorHelperBean()
	{
	}

	public void ejbActivate()
	{
	}

	public void ejbCreate() throws CreateException
	{
	}

	public void ejbPassivate()
	{
	}

	public void ejbRemove()
	{
	}
	/**
	 * @see EventDetectorHelperLocal#process(EventTaskObject)
	 */
	public void process(EventTaskObject myTaskObject) throws EMException
	{
		ProdEntityObj myProdEntityObj = null;
		EntityEventCatObj myEntityEventCatObj = null;
		Long eventCategoryCode = null;
		
		// The three lookups below all go through this one cache instance, and each one must
		// succeed before any data object is handled.
		EventManagerCache eventManagerCache = new EventManagerCache();
		myProdEntityObj =
			eventManagerCache.getProdEntityObj(
				new Long(myTaskObject.getBusinessSystemID()),
				myTaskObject.getBusinessEntity());

		//Retrieve the event category code
		eventCategoryCode = eventManagerCache.getEventCategoryCd(myTaskObject.getEventCategoryName());

		// A failed lookup stops the whole task before any data object is touched. The transaction
		// is marked rollback-only, the error is reported to the exception handler, and the
		// EMException is thrown to the caller.
		if (myProdEntityObj == null)
		{//No ProdEntity object in the cache.
			rollbackCurrentTransaction();
			EMException emException = new EMException("No ProdEntity for SystemId=" + myTaskObject.getBusinessSystemID() + ", Entity=" + myTaskObject.getBusinessEntity());
			IExceptionHandler handler=(IExceptionHandler) 
			       ServiceLocator.getInstance().
			       getService("com.dalmeto.unifi.services.exceptionhandling.IExceptionHandler");
			handler.
			   handleException("EventDetectorHelperBean", 
			 	               "process(EventTaskObject)", 
				               emException.getMessage(), 
				               emException
				               );
			throw emException;
		}
		
		if(eventCategoryCode == null)
		{
			rollbackCurrentTransaction();
			EMException emException = new EMException("No Event Category Cd for EventCategoryName=" + myTaskObject.getEventCategoryName());
			IExceptionHandler handler=(IExceptionHandler) 
			       ServiceLocator.getInstance().
			       getService("com.dalmeto.unifi.services.exceptionhandling.IExceptionHandler");
			handler.
			   handleException("EventDetectorHelperBean", 
			 	               "process(EventTaskObject)", 
				               emException.getMessage(), 
				               emException
				               );
			throw emException;
		}
				
		
		//Get the EntityEventCat.
		myEntityEventCatObj =
		 eventManagerCache.getEntityEventCatObj(
		  eventCategoryCode,
		  myProdEntityObj.getProdEntityId());

		// This lookup needs both the category code and the product entity id, which is why it
		// comes after the two null checks above.
		if (myEntityEventCatObj == null)
		{//No EntityEventCat object in the cache.
			rollbackCurrentTransaction();
			EMException emException = new EMException("No EntityEventCat for EventCatCd=" + eventCategoryCode + ", ProdEntityId=" + myProdEntityObj.getProdEntityId());
			IExceptionHandler handler=(IExceptionHandler)
			       ServiceLocator.getInstance().
			       getService("com.dalmeto.unifi.services.exceptionhandling.IExceptionHandler");
			handler.
			   handleException("EventDetectorHelperBean", 
			 	               "process(EventTaskObject)", 
				               emException.getMessage(), 
				               emException
				               );
			throw emException;
		}

		try
		{
		   // Each data object overwrites the task's key, entity and data, so after the loop the task
		   // holds the last data object's values.
		   // the events the request brought; each data object starts from these alone
		   Vector requestEvents = myTaskObject.getPendingEvents();

			//for each retrieved data object set business object key, business entity name and
			//business object data on the task and handle the single task.
			DataObjectCollection dataObjCol =
				myTaskObject.retrieveDataObjects();
			EventDataObj eventDataObj = null;
			// When the collection is null or empty, nothing is processed and process returns
			// normally.
			if (dataObjCol != null && !dataObjCol.isEmpty())
			{
				for (Iterator iterator = dataObjCol.iterator(); iterator.hasNext();)
				{
					eventDataObj = (EventDataObj) iterator.next();
				   if (debugON)
				   {
					   debugMessage =
						   "process(); the following instance is processed: " + eventDataObj.toString();
					   debugService.debug(
						   EventManagerConstants.DEBUG_LEVEL,
						   this.getClass().getName().toString(),
						   debugMessage);
				   }

					//set the on demand event taskobject with each data object.
					myTaskObject.setBusinessObjKey(eventDataObj.getBusObjKey());
					myTaskObject.setBusinessEntity(eventDataObj.getBusEntity());
					myTaskObject.setDataObj(eventDataObj.getBusinessDataObj());
					// Clearing the occurred events and copying the request's pending events gives
					// every data object the same starting state. Changes made to the task's vector
					// while one object is handled never reach the original, which the next object
					// copies again.
					myTaskObject.setOccurredEvents(null);
					myTaskObject.setPendingEvents(requestEvents == null ? null : new Vector(requestEvents));
					//process single event task.
					handleSingleTask(myTaskObject, myProdEntityObj,eventCategoryCode, myEntityEventCatObj);
				}
			}
		}
		catch (Exception ex)
		{
			// This catch covers failures from any data object. Work done earlier in this
			// transaction, including earlier data objects, is therefore marked for rollback
			// together with the failed one.
			rollbackCurrentTransaction();
			EMException myEMException = null;

			// Construct  EMException object instance
			if (ex instanceof EMException)
			{
			myEMException = (EMException) ex;
			}
			else
			{
			myEMException =
				new EMException(
					"EventDetectorHelperBean.process(EventTaskObject) failed due to " + ex,
					ex);
			}

			//use IExceptionHandler to handle and throw EMException
			IExceptionHandler exHandle=(IExceptionHandler)
				ServiceLocator.getInstance().
				getService("com.dalmeto.unifi.services.exceptionhandling.IExceptionHandler");
			// The message uses the task's current key, which is the key of the data object that
			// was being handled when the failure happened.
			exHandle.
			   handleException("EventDetectorHelperBean", 
					            "process(EventTaskObject)", 
					            "Process event task failed. " +
						        "SystemId=" + myTaskObject.getBusinessSystemID() + 
						        ", Entity=" + myTaskObject.getBusinessEntity() + 
						        ", ObjectId=" + myTaskObject.getBusinessObjKey(), 
	                            myEMException
	                            ); 

			throw myEMException;
		}
	} // end of method process

	/**
	 * Appends the detected events that are due now to the caller's currentEventsVector and returns
	 * when the task should next be processed. The result starts at the task's to date and moves
	 * earlier to the earliest future creation date. It is replaced outright when the task carries
	 * its own next process date. Example: with a to date of 10:00, a current date of 08:00 and
	 * events created at 07:00, 09:00 and 09:30, one event is current and the next date is 09:00.
	 * If every event is later than 10:00, the result stays 10:00.
	 */
	protected Timestamp getNextProcessDateAndCurrentEventsVector(
		EventTaskObject myTaskObject,
		Vector detectedEventsVector,
		Date currentDate,
		Vector currentEventsVector)
	{
		Timestamp nextProcessTS = new Timestamp(myTaskObject.getToDate().getTime());
		if (debugON)
		{
			debugMessage =
				"getNextProcessDateAndCurrentEventsVector(); Next process date will be set to event horizon="
					+ nextProcessTS;
			debugService.debug(
				EventManagerConstants.DEBUG_LEVEL,
				this.getClass().getName().toString(),
				debugMessage);
		}
		// collect the events created up to the current date and take the earliest later creation
		// date as next process date; a next process date that a rule set on the task replaces it.

		if (detectedEventsVector != null)
			{
			for (int i=0; i<detectedEventsVector.size(); i++) {
				EventObj myEventObj = (EventObj) detectedEventsVector.get(i);

				Timestamp creationDateTS = myEventObj.getCreationDate();

				// An event created exactly at the current date counts as current.
				if (creationDateTS.compareTo(currentDate) <= 0) {
					currentEventsVector.add(myEventObj);

				}
				else if (creationDateTS.before(nextProcessTS)) {
					nextProcessTS = creationDateTS;
				}
			}
		}
		if (myTaskObject.getNextProcessDate() != null) {
			nextProcessTS = myTaskObject.getNextProcessDate();
		}
		if (debugON)
		{
			debugMessage =
				"getNextProcessDateAndCurrentEventsVector(); Final next process timestamp="
					+ nextProcessTS.toString();
			debugService.debug(
				EventManagerConstants.DEBUG_LEVEL,
				this.getClass().getName().toString(),
				debugMessage);
		}
		return nextProcessTS;
	}

	/**
	 * Builds the notification text from the task and the event and sends it through the
	 * NotificationSender singleton. A NotificationException is passed to handleAndThrowEx; other
	 * exceptions leave unchanged.
	 */
	protected void sendNotifictionMessage(EventTaskObject eventTaskObject, EventObj eventObj)
		throws EMException
	{
		try
		{
			String notificationMsg =
				NotificationBuilder.buildNotificationMsg(eventTaskObject, eventObj);
			NotificationSender
				.getInstance()
				.sendNotification(notificationMsg);
		}
		catch (NotificationException ne)
		{
			handleAndThrowEx(ne, "sendNotification(EventTaskObject, EventObj)");
		}
	}
      
  /**
   * Compares the definition's enable-notification value with "y", ignoring case, and returns true
   * when the value sorts at or after it. So "Y" and "yes" give true, and "N" gives false.
   */
  private boolean getEnableNotify(String enabledisable) {
	  if(enabledisable.compareToIgnoreCase("y")>=0) {
		return true;
	  } else {
		return false;
	  }
  }
	/**
	 * return false indicates it must not process, or it does not process for some reasons
	 * return true indicates it must do process.
	 */
	private boolean checkProcessTables(
		EventTaskObject myTaskObject,
		ProdEntityObj prodEntityObj,
		Long eventCategoryCode,
		EntityEventCatObj myEntityEventCatObj)
		throws EMException
	{
		// The process control row is keyed by the product entity id and the business object key.
		// The process action row is keyed by that control id and the entity-event category id.
		// Both ids are stored on the task, where resetTaskDate later finds the action id.
		Long processConId = null;
		int tries = 0;

		try
		{
			ProcessControllerInternalLocal mypci = null;
			ProcessControllerInternalLocalHome myProcessControllerInternalHomeLocalHome =
				null;

			//Create an instance of the ProcessControllerInternal
			myProcessControllerInternalHomeLocalHome =
				(ProcessControllerInternalLocalHome) com.dalmeto.base.util.ServiceLocator.getInstance().
				getLocalHome("ejb/ProcessControllerInternal");
			mypci = myProcessControllerInternalHomeLocalHome.create();
			//Check process control table
			ProcessControlObj myProcessControlObj = null;

			myProcessControlObj =
			  mypci.checkProcessControl(
			  prodEntityObj.getProdEntityId(),
			  myTaskObject.getBusinessObjKey());

			if (myProcessControlObj == null)
			{

				// Each pass seeds a new Sequence with a random int below 100000 to get a fresh id.
				// An EMException is retried until tries reaches RETRY_TIMES_FOR_DUPLICATE, giving
				// RETRY_TIMES_FOR_DUPLICATE + 1 attempts before the last error is thrown.
				while (true)
				{
					try
					{
						//No entries in the ProcessControl table.  Create a new ProcessControl entry
						Sequence myProcessControlIdSequenceGenerator =
							new Sequence((int) (Math.random() * 100000));
						processConId =
							mypci.createNewProcessControl(
								myProcessControlIdSequenceGenerator.getLongKey(),
								prodEntityObj.getProdEntityId(),
								myTaskObject.getBusinessObjKey(),
								null,
								"system");
						break;
					}
					catch (EMException e)
					{
						if (tries < EventManagerConstants.RETRY_TIMES_FOR_DUPLICATE)
						{
							tries++;
						}
						else
						{
							throw e;
						}
					}
				}
			}
			else
			{
				processConId = myProcessControlObj.getProcessConId();
			}

			myTaskObject.setProcessConId(processConId);

			// Check the process action table
			ProcessActionObj myProcessActionObj =
				mypci.checkProcessAction(
					processConId,
					myEntityEventCatObj.getEntityEventCatId());

			// When no action row exists yet, the option decides what happens. Option 0 and unknown
			// values skip detection, option 1 records the object as done without detecting, and
			// option 2 records it as in progress and goes on to detect.
			Long entEventCatOpt = myEntityEventCatObj.getEntEventCatOpt();

			if (myProcessActionObj == null)
			{
				//No entry in the process action table, need to create a new one.
				switch (entEventCatOpt.intValue())
				{
					case 0 : //option 0: disable event detection
						return false;

					case 1 : //option 1: enable event detection only for 1st/last time
						createProcessAction(
							mypci,
							myTaskObject,
							processConId,
							myEntityEventCatObj.getEntityEventCatId(),
							new Long(EventManagerConstants.EVENTSTATUS_DONE),
							new Timestamp(System.currentTimeMillis()),
							"system");
						return false;
					case 2 : //options 2: enable event detection and it is the default
						createProcessAction(
							mypci,
							myTaskObject,
							processConId,
							myEntityEventCatObj.getEntityEventCatId(),
							new Long(EventManagerConstants.EVENTSTATUS_INPROGRESS),
							new Timestamp(System.currentTimeMillis()),
							"system");
						break;
					default : //wrong options
						return false;
				}
			}
			else
			{//found an action entry.
				myTaskObject.setProcessActionId(
					myProcessActionObj.getProcessActionId());
				// An excluded status stops processing whatever the option value is, and whether or
				// not detection is forced.
				long processStatusCd = myProcessActionObj.getEventStatus().longValue();
				if (processStatusCd == EventManagerConstants.EVENTSTATUS_EXCLUDED)
				{//status of this entry is "excluded", don't do anything
					if (debugON)
					{
						debugMessage =
							"checkProcessTables(); the status of the following PAT is excluded. ProcessControlId="
								+ processConId
								+ ", EntityEventCatId="
								+ myEntityEventCatObj.getEntityEventCatId();
						debugService.debug(
							EventManagerConstants.DEBUG_LEVEL,
							this.getClass().getName().toString(),
							debugMessage);
					}
					return false;
				}
				else if (entEventCatOpt.intValue() == 1)
				{
					//action entry already exists and the options equals 1(1st/last)we won't detect
					if (myTaskObject.isForceDetectionFlagOn()) {
						//unless forced
					} else {
						return false;	//do not detect for first/last time events.
					}
				}
				// Before detection, the existing row is set back to in progress with the current
				// time. handleSingleTask overwrites this status and date once detection ends or
				// fails.
				resetTaskDate(
					myProcessActionObj.getProcessActionId(),
					new Long(EventManagerConstants.EVENTSTATUS_INPROGRESS),
					new Timestamp(System.currentTimeMillis()));
			}
			return true;
		}
		catch (EMException myEMException)
		{
			// An EMException is rethrown unchanged; other exceptions go through handleAndThrowEx.
			// If the handler returns null, nothing is thrown and the method falls through to
			// return false.
			throw myEMException;
		}
		catch (Exception e)
		{
			handleAndThrowEx(e, "checkProcessControlTable");
		}

		return false;
	}
	/**
	 * Inserts a process action row and stores its id on the task. It follows the same rule as the
	 * process control creation: a randomly seeded id on each pass and RETRY_TIMES_FOR_DUPLICATE +
	 * 1 attempts on EMException.
	 */
	private void createProcessAction(
		ProcessControllerInternalLocal mypci,
		EventTaskObject myTaskObject,
		Long processControlId,
		Long entityEventCatId,
		Long eventStatus,
		Timestamp startDate,
		String createUserId)
		throws EMException
	  {
		int tries= 0;
		while (true) {
			try {
				Long processActionId = null;
				Sequence myProcessActionIdSequenceGenerator = new Sequence((int)(Math.random() * 100000));
				processActionId = mypci.createNewProcessAction(
					myProcessActionIdSequenceGenerator.getLongKey(),
					processControlId,
					entityEventCatId,
					eventStatus,
					startDate,
					createUserId
					);
				myTaskObject.setProcessActionId(processActionId);
				return;
			} catch (EMException e) {
				if (tries < EventManagerConstants.RETRY_TIMES_FOR_DUPLICATE) {
					tries++;
				} else {
					throw e;
				}
			}
		}
	}
	/**
	 * Reports the exception to the handler, wrapped in a new EMException, and throws the
	 * EMException the handler returns. When the handler returns null, the method returns normally
	 * and the caller carries on.
	 */
	private void handleAndThrowEx(Exception myException, String methodName)
		throws EMException
	{
		//use IExceptionHandler to handle and throw EMException.
		IExceptionHandler exHandle=(IExceptionHandler) 
		              ServiceLocator.getInstance().
		              getService("com.dalmeto.unifi.services.exceptionhandling.IExceptionHandler");
		EMException myEMException =  (EMException)exHandle.
		               handleException("EventDetectorHelperBean", 
		            	                       methodName,
		            	                       myException.getMessage(), 
						  new EMException(myException.getMessage(),myException)
					    );
		if (myEMException != null)
		  throw myEMException;
	}

	/**
	 * Handles the one data object already set on the task. Nothing happens when checkProcessTables
	 * returns false. Otherwise the task is populated, events are detected, the due events are
	 * stored and notified, and the process action row is closed with the computed next process
	 * date.
	 */
	private void handleSingleTask(
		EventTaskObject myTaskObject,
		ProdEntityObj prodEntityObj,
		Long eventCategoryCode,
		EntityEventCatObj myEntityEventCatObj)
		throws EMException
	{
		try
		{
			if (checkProcessTables(myTaskObject, prodEntityObj, eventCategoryCode, myEntityEventCatObj))
			{
				if (debugON)
				{
					debugMessage =
						"handleSingleTask(); SystemId="
							+ myTaskObject.getBusinessSystemID()
							+ ", Entity="
							+ myTaskObject.getBusinessEntity()
							+ ", ObjectId="
							+ myTaskObject.getBusinessObjKey();
					debugService.debug(
						EventManagerConstants.DEBUG_LEVEL,
						this.getClass().getName().toString(),
						debugMessage);
				}

				// Only objects that pass the process table check are populated.
				myTaskObject.populateTaskObj();

				EventDetector myEventDetector = null;
				Vector detectedEventsVector = null;
				Vector currentProcessEventsVector = new Vector();
				Timestamp nextProcessDate = null;

				//Get the EventDetector
				myEventDetector = EventDetector.getInstance();

				// Now get the detected event list by invoking the EventDetector
				try
				{
					detectedEventsVector =
						myEventDetector.detectEvents(myTaskObject);
				}
				catch (Exception detectExp)
				{
					//reset the process action for the exception case, with the task's
					//next process date or its to date.
					Timestamp resetDate = new Timestamp(myTaskObject.getToDate().getTime());
					if (myTaskObject.getNextProcessDate() != null)
					{
						resetDate = myTaskObject.getNextProcessDate();
					}
					// The status written is EXCLUDED if the task's status was set to excluded, and
					// DONE otherwise. A failed detection therefore still closes the action row,
					// dated with the task's next process date or its to date.
					resetTaskDate(myTaskObject.getProcessActionId(), new Long(myTaskObject.getEventStatus() == EventManagerConstants.EVENTSTATUS_EXCLUDED ? EventManagerConstants.EVENTSTATUS_EXCLUDED : EventManagerConstants.EVENTSTATUS_DONE), resetDate);
					EMException myEMException = null;

					if (detectExp instanceof EMException)
					{
						myEMException = (EMException) detectExp;
					}
					else{
						myEMException =
						   new EMException(
							"EventDetectorHelperBean.handleSingleTask:detectEvents(EventTaskObject) failed due to "
								+ detectExp,
							detectExp);
					}
					//use IExceptionHandler to handle and throw EMException.
					IExceptionHandler exHandle =
						(IExceptionHandler) ServiceLocator
							.getInstance()
							.getService(
							   "com.dalmeto.unifi.services.exceptionhandling.IExceptionHandler");
					exHandle.handleException("EventDetectorHelperBean",
											"handleSingleTask:detectEvents(EventTaskObject)",
											"Process event task failed. "
												+ "SystemId="
												+ myTaskObject.getBusinessSystemID()
												+ ", Entity="
												+ myTaskObject.getBusinessEntity()
												+ ", ObjectId="
												+ myTaskObject.getBusinessObjKey(),
											myEMException
											);

					// Reported here and rethrown. The outer catch passes the EMException on
					// unchanged, and process then reports it a second time and marks the rollback.
					throw myEMException; //throw initial exception
				}

				// The current date is taken once here, so every detected event is compared against
				// the same instant.
				nextProcessDate =
					getNextProcessDateAndCurrentEventsVector(
						myTaskObject,
						detectedEventsVector,
						new Date(),
						currentProcessEventsVector);

				// If storing or notifying an event throws here, the line below is skipped, and the
				// action row keeps the in-progress status set by checkProcessTables.
				processHappenings(currentProcessEventsVector, myTaskObject);

				// Applies the same status rule as the failure path, but with the next process date
				// computed from the detected events.
				resetTaskDate(myTaskObject.getProcessActionId(), new Long(myTaskObject.getEventStatus() == EventManagerConstants.EVENTSTATUS_EXCLUDED ? EventManagerConstants.EVENTSTATUS_EXCLUDED : EventManagerConstants.EVENTSTATUS_DONE), nextProcessDate);
			}
		}
		catch (Exception myException)
		{
			if (debugON)
			{
				debugMessage =
					"handleSingleTask() failed, SystemId="
						+ myTaskObject.getBusinessSystemID()
						+ ", Entity="
						+ myTaskObject.getBusinessEntity()
						+ ", ObjectId="
						+ myTaskObject.getBusinessObjKey();
				debugService.debug(
					EventManagerConstants.DEBUG_LEVEL,
					this.getClass().getName().toString(),
					debugMessage);
			}

			// The debug log above is the only reporting in this method; rollback and reporting are
			// left to process.
			if (myException instanceof EMException)
			{
				throw (EMException) myException;
			}
			throw new EMException(
				"EventDetectorHelperBean.handleSingleTask failed due to "
					+ myException.getMessage(),
				myException);
		}
	}

	/**
	 * Stores each due event as an Event entity linked to the task's process action, and sends a
	 * notification when that is enabled. Events are handled in order, and the first failure stops
	 * the loop with the earlier events already created. Every failure leaves as EMException, and
	 * the method returns true whenever it does not throw.
	 */
	private boolean processHappenings(Vector happeningsVector, EventTaskObject myTaskObject) throws EMException {

		//local reference to the EventHome object
		EventLocalHome ejbHome = null;

                // ARM instrumentation
                DWLTransactionMonitor am = null;
                TransactionMonitor amon = null;
                final String ARM_ASSOCIATION = "EM TransactionMonitor status";
                final String ARM_METHOD =
                        "EventDetectorHelperBean.processHappenings(Vector, EventTaskObject)";
		 try {

                    am =
                       new DWLTransactionMonitor(EventManagerConstants.TRANS_LEVEL);
                    // The ARM monitor times the whole method. The finally block stops it only if
                    // both the monitor and its start handle were created.
                    amon = am.start(ARM_METHOD);

			if (happeningsVector != null) {
				for (int i=0; i< happeningsVector.size(); i++) {
					EventObj event = (EventObj) happeningsVector.get(i);
                    //local reference to the EventHome object
                    ejbHome = null;
                    try{
				    myTaskObject.getProcessConId();
				    if (event.getEventDefinitionName() != null) {
					    EventManagerCache eventManagerCache = new EventManagerCache();
					    EventDefinitionDAO eventDefinitionDAO = (EventDefinitionDAO)
					    	ServiceLocator.getInstance().
    				        getService("com.dalmeto.commoncomponents.eventmanager.dao.EventDefinitionDAO");
    				    // An empty definition name with a type code set is looked up by primary
    				    // key. Any other name, including an empty name without a code, is looked
    				    // up by name. Both lookups use the default language.
    				    EventDefinitionObj defObj = event.getEventDefinitionName().length() == 0 && event.getEventDefTpCd() != null
    				    	? eventDefinitionDAO.findByPK(event.getEventDefTpCd(), eventManagerCache.getDefaultLangTpCd())
    				    	: eventDefinitionDAO.findByEventName(event.getEventDefinitionName(),
    			    		eventManagerCache.getDefaultLangTpCd());
                        // An event needs a definition name, or without one its type code, and a
                        // definition with a type code must exist for it in the default language.
                        // Otherwise the whole batch fails.
                        if (defObj != null && defObj.getEventDefTpCd() != null) {
					    	Long eventDefinitionCd = defObj.getEventDefTpCd();
                            // The event's own notification flag is kept only when it is set and
                            // the trigger is UserExplicit; otherwise the definition's
                            // enable-notification value decides.
                            if (event.getDoNotification() == null 
                           		|| event.getEventTrigger() == null 
                           		|| event.getEventTrigger().equalsIgnoreCase("UserExplicit") != true) {
                           		//if it is not by user explicit or don't want to do notification then
                           		//use definition defined.
							    event.setDoNotification(
							    	new Boolean(getEnableNotify(defObj.getEnableNotification())));
							}
			  				// The name and code are overwritten with the definition's values, so
			  				// the stored event carries the definition's name and code whichever
			  				// lookup found it.
			  				event.setEventDefinitionName(defObj.getEventName());
				
							event.setEventDefTpCd(eventDefinitionCd);

							//Create an instance of the Event
							ejbHome =
								(EventLocalHome) com.dalmeto.base.util.ServiceLocator.getInstance().
    				                                         getLocalHome("ejb/Event");
                            //fall back to the task's event trigger if the event has none
                            if(event.getEventTrigger() == null || event.getEventTrigger().trim().equals("")){
                                event.setEventTrigger(myTaskObject.getEventTrigger());
                            }

							//create the event entity, retrying with a new id on failure
                            int tries = 0;
                            // A CreateException is retried with a new randomly seeded id up to
                            // RETRY_TIMES_FOR_DUPLICATE times. The last one is rethrown and then
                            // wrapped as an EMException by the catch further down.
                            while (true) {
                                try {
                                    Long eventId = null;
    				                Sequence mySequence =new Sequence((int)(Math.random()*100000));
    				                eventId = mySequence.getLongKey();
                                    if (debugON) {
                                        debugMessage =
                                                "processHappenings(); generated ID=" + eventId.toString();
                                        debugService.debug(EventManagerConstants.DEBUG_LEVEL, this.getClass().getName().toString(), debugMessage);
                                    }
				                    event.setEventID(eventId);
                                    // The entity's last update date is copied back onto the event
                                    // before any notification is built from it.
                                    event.setLastUpdateDate(ejbHome.create(
                                                event, myTaskObject.getProcessActionId() ).getLastUpdateDt());
                                    break;
                                } catch (CreateException e) {
                                    if (tries < EventManagerConstants.RETRY_TIMES_FOR_DUPLICATE) {
                                        tries++;
                                        if (debugON) {
                                            debugMessage =
                                                    "processHappenings(); create event entity failed; retry " +
                                                    tries + " time(s).";
                                            debugService.debug(EventManagerConstants.DEBUG_LEVEL, this.getClass().getName().toString(), debugMessage);
                                        }
                                    } else {
    					                throw e;
                                    }
    				            }
				            }
	
    				        //get the notification details and send the message
					        if (event.getDoNotification()) {
						        sendNotifictionMessage(myTaskObject, event);
				            }
			            } else {
					        throw new EMException("EventDetectorHelperBean.processHappenings failed : can't find event definition name");	
				        }		
			        } else {
    				    throw new EMException("EventDetectorHelperBean.processHappenings failed : event definition name must be set");
				    }
                    } catch (EMException emException) {
                       throw emException;
                    } catch (Exception ex) {
                       throw new EMException(
                                "EventDetectorHelperBean.processHappenings fail [" +
                                ex + "]", ex);
                    }
			    }
		        return true;
			} else {
                return true;
			}
			
		} finally {
           if(am != null && amon != null)
               am.stop(amon, ARM_ASSOCIATION, EventManagerConstants.TRANS_LEVEL);
        }
	}

	/**
	 * Writes the status and next process date of a process action row through a newly created
	 * ProcessControllerInternal bean. Errors only reach the exception handler, so
	 * checkProcessTables and handleSingleTask carry on as if the update had succeeded.
	 */
	private void resetTaskDate(
		Long processActionId,
		Long eventStatus,
		Timestamp nextProcessDate) 
		{
		try
		{
			ProcessControllerInternalLocal mypci = null;
			ProcessControllerInternalLocalHome myProcessControllerInternalHomeLocalHome =
				null;

			//Create an instance of the ProcessControllerInternal
			myProcessControllerInternalHomeLocalHome =
				(ProcessControllerInternalLocalHome) com.dalmeto.base.util.ServiceLocator.getInstance().
				getLocalHome("ejb/ProcessControllerInternal");
			mypci = myProcessControllerInternalHomeLocalHome.create();
			//reset the date
			mypci.resetTaskDate(processActionId, eventStatus,
				nextProcessDate);
		}
		
		catch (Exception e)
		{

			EMException myEMException = null;
			//use IExceptionHandler to handle the exception; it is not rethrown.
			IExceptionHandler exHandle=(IExceptionHandler)
			  ServiceLocator.getInstance().
			  getService("com.dalmeto.unifi.services.exceptionhandling.IExceptionHandler");
			myEMException = (EMException)exHandle.handleException("EventDetectorHelperBean",
							  "resetTaskDate",
							  e.getMessage(), 
							  new EMException(e.getMessage(), e)
							  );				
		}
	}
	
	
	/**
	 * Marks the container transaction for rollback. Any exception from the context is ignored, so
	 * the caller goes on to report and throw its own error.
	 */
	private void rollbackCurrentTransaction(){
		try {
	    	mySessionCtx.setRollbackOnly();
		} catch(Exception ee) {}
	}
}
