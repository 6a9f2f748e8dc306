package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.dalmeto.base.DWLControl;
import com.dalmeto.base.arm.TransactionMonitor;
import com.dalmeto.base.commonImpl.DWLTransactionMonitor;
import com.dalmeto.base.exception.ServiceLocatorException;
import com.dalmeto.base.notification.NotificationException;
import com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj;
import com.dalmeto.commoncomponents.eventmanager.BusinessEntityObj;
import com.dalmeto.commoncomponents.eventmanager.DataObjectCollection;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventCategoryObj;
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
import com.dalmeto.commoncomponents.eventmanager.dao.EventCategoryDAO;
import com.dalmeto.commoncomponents.eventmanager.dao.EventDAO;
import com.dalmeto.commoncomponents.eventmanager.dao.EventDefinitionDAO;
import com.dalmeto.commoncomponents.eventmanager.dao.ProcessActionDAO;
import com.dalmeto.commoncomponents.eventmanager.dao.ProcessControlDAO;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.EventKey;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.EventLocal;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.EventLocalHome;
import com.dalmeto.commoncomponents.eventmanager.util.EventManagerUtil;
import com.dalmeto.unifi.services.ServiceLocator;
import com.dalmeto.unifi.services.debug.IDebug;
import com.dalmeto.unifi.services.exceptionhandling.IExceptionHandler;
import com.dalmeto.unifi.services.util.Sequence;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class EventServiceBean implements SessionBean{
	/**
	 * Read once when the class loads. It is true only when debug_mode is "true" in any letter
	 * case, and false when the property is missing.
	 */
	private static boolean debugON = (new Boolean((String)ServiceLocator.getInstance().getConfigurationManager().getProperty("debug_mode"))).booleanValue();
	private SessionContext mySessionCtx;	
	protected String debugMessage = null;

	/**
	 * Looked up once per bean instance and used only when debugON is set.
	 */
	private IDebug debugService = (IDebug)ServiceLocator.getInstance().getService("com.dalmeto.unifi.services.debug.IDebug");
/**
 * @com.dalmeto.tag.concurrency()
 * 	<concurrency
 * 		des="Get an event object based on eventId."
 *		param="Long busEventId,DWLControl Object"
 *		exception="EMException"
 * 	/>
 *
 */
public BusEntityEventObj getEventById(Long eventId, DWLControl control) throws EMException { 
	EventObj event= null;
	BusEntityEventObj busEntityEvent = null;

	//	Start transaction monitor
	DWLTransactionMonitor transactionMonitor = null;
	TransactionMonitor monitorController = null;
	String METHODNAME = "EventServiceBean.getEventById(Long, DWLControl)";
	try {
		// Every public method starts a monitor at level 2 and stops it in its finally block, but
		// only when both start steps succeeded.
		transactionMonitor = new DWLTransactionMonitor(EventManagerConstants.TRANS_LEVEL);             
		monitorController = transactionMonitor.start(METHODNAME);  

		//	If all required input objects are valid
		if (eventId != null) {
			if (debugON){	
				debugMessage="getEventById(); for EventId="+eventId;
				debugService.debug(EventManagerConstants.DEBUG_LEVEL, this.getClass().getName().toString(), debugMessage); 
			}

			// get event
			try {
				EventDAO eventDao = (EventDAO)ServiceLocator.getInstance().getService("com.dalmeto.commoncomponents.eventmanager.dao.EventDAO");
				event = eventDao.findByPK(eventId, ((new EventManagerCache()).getDefaultLangTpCd()));
				// The EMException thrown here is caught just below and passed to the handler
				// again, wrapped as the cause of a new EMException.
				if (event == null) {
					String localMsg = "getEventById(); event is not found for EventId="+eventId;
					handleAndThrowEx(new EMException("Event is not found"), localMsg);
				}
			} catch (Exception e) {
				handleAndThrowEx(e, "getEventById()"); 
			}
			
			//construct BusEntityEventObj

			try {
				// Walks from the event to its process action, then to the process control, then to
				// the product entity. This fills in the entity name, the object key and the
				// product type code of the result.
				if(event != null) {
					ProcessActionDAO processActionDao = (ProcessActionDAO)ServiceLocator.getInstance().getService("com.dalmeto.commoncomponents.eventmanager.dao.ProcessActionDAO");
					ProcessActionObj processAction = processActionDao.findByPK(event.getProcessActionId());
					Long processControlId = processAction.getProcessConId();

					ProcessControlDAO processControlDao = (ProcessControlDAO)ServiceLocator.getInstance().getService("com.dalmeto.commoncomponents.eventmanager.dao.ProcessControlDAO");
					ProcessControlObj processControl = processControlDao.findByPK(processControlId);

					EventManagerCache cache = new EventManagerCache();
					ProdEntityObj prodEntity = cache.getProdEntityObj(processControl.getProdEntityId());

					busEntityEvent = new BusEntityEventObj(event, prodEntity.getName(), processControl.getProcessControlInstanceKey(), prodEntity.getDwlProdTpCd().toString());
				}

			} catch (Exception e) {
				String localMsg = "getEventById(); processaction record is not found for ProcessActionId=" + event.getProcessActionId();
				handleAndThrowEx(e, "getEventById()");
			}			
		} else {
			handleAndThrowEx(new EMException("Must provide Event Id"), "getEventById()");
		}
		return busEntityEvent;
	} finally {
		if(transactionMonitor != null && monitorController != null){
			transactionMonitor.stop(monitorController,EventManagerConstants.PERF_STATUS, EventManagerConstants.TRANS_LEVEL);
		}
	}	
  }

public void setSessionContext(SessionContext ctx) {
	mySessionCtx = ctx;
}
/**
 * @return javax.ejb.SessionContext
 */
public SessionContext getSessionContext() {
	return mySessionCtx;
}

/**
 * Adds a new event to the system.
 * This is an entry point method to add event to the HUB. 
 * This method is only for user explicitly added events or adhoc events. 
 * A notification is sent for the event unless the doNotification flag in the event object
 * is false; when the flag is not set, the event definition decides.
 * 
 * @param busEvent com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj
 * @return com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj (Value Object)
 */
/**
 * @com.dalmeto.tag.concurrency()
 * 	<concurrency
 * 		des="Add an event occurrence."
 *		param="BusEntityEventObj, DWLControl Object"
 *		exception="EMException"
 * 	/>
 *
 */

public BusEntityEventObj addEventOccurrence(BusEntityEventObj busEvent, DWLControl control) throws EMException {

	//	Start transaction monitor
	DWLTransactionMonitor transactionMonitor = null;
	TransactionMonitor monitorController = null;
	String METHODNAME = "EventServiceBean.addEventOccurrence(BusEntityEventObj, DWLControl)";
	try {
		transactionMonitor = new DWLTransactionMonitor(EventManagerConstants.TRANS_LEVEL);             
		monitorController = transactionMonitor.start(METHODNAME);  

		//	If all required input objects are valid	
		if (busEvent == null || busEvent.getEventDefinitionName() == null || !EventManagerUtil.isBusinessParametersValid(busEvent.getBusinessSystemId(),busEvent.getBusinessObjectKey(), busEvent.getBusinessEntity())) {
			handleAndThrowEx(new EMException("Invalid input."), "addEventOccurrence(); Must provide Event Object, event Definition name and busSysID, busEntity, busObjKey values.");
		}
		
		if (debugON){	
			debugMessage="addEventOccurrence(); for SystemId="+busEvent.getBusinessSystemId()+", Entity="+busEvent.getBusinessEntity()+", ObjectId="+busEvent.getBusinessObjectKey();
			debugService.debug(EventManagerConstants.DEBUG_LEVEL, this.getClass().getName().toString(), debugMessage); 
		}
		
		//Check if event definition is valid
		EventManagerCache cache = new EventManagerCache();
		EventDefinitionObj eventDefinitionObj = cache.getEventDefinitionObj(busEvent.getEventDefinitionName());
	
		// Unknown definition names are rejected before any process control or process action rows
		// are created.
		if (eventDefinitionObj == null) {
			String localMsg = "addEventOccurrence(); event definition is not found - can't add event for non-existent event definition : eventDefName="+busEvent.getEventDefinitionName();
			handleAndThrowEx(new EMException("Event definition is not found."), localMsg);
		}
	
		//check and create ProcessActionObj record in DB
		Long processControlId = null;
		Long processActionId = null;
		
		try {
			//get records from ProcessControl and ProcessAction tables via DAO and manage records add if necessary
			ProcessControlDAO processControlDao = (ProcessControlDAO)ServiceLocator.getInstance().getService("com.dalmeto.commoncomponents.eventmanager.dao.ProcessControlDAO");
			// new Long throws NumberFormatException for a non-numeric system id; the catch below
			// passes it to the handler.
			ProdEntityObj prodObj = cache.getProdEntityObj(new Long(busEvent.getBusinessSystemId()), busEvent.getBusinessEntity());
			// The entity-event category is found from the definition's category code and the
			// product entity. Its id is the key used to find or create the matching process
			// action.
			Long entityEventCatId = cache.getEntityEventCatObj(eventDefinitionObj.getEventCatCd(), prodObj.getProdEntityId()).getEntityEventCatId();
			ProcessControlObj processControlObj = processControlDao.findByProdEntityCdandPrConInstPk(prodObj.getProdEntityId(),busEvent.getBusinessObjectKey());
		
			// An existing process control for this product entity and object key is reused. A
			// process action is created only when none exists yet for the event's entity-event
			// category.
			if (processControlObj != null) {
				
				//grab ids of the records from ProcessControl and ProcessAction tables
				processControlId = processControlObj.getProcessConId();
				ProcessActionDAO processActionDao = (ProcessActionDAO)ServiceLocator.getInstance().getService("com.dalmeto.commoncomponents.eventmanager.dao.ProcessActionDAO");
				ProcessActionObj processActionObj = processActionDao.findByProcessControlIdandEntityEventCatId(processControlId, entityEventCatId);
				
				if (processActionObj == null) {
					processActionId = createProcessAction(processControlId, entityEventCatId);
				} else {
					processActionId = processActionObj.getProcessActionId();
				}
			} else {
				//add new entity to ProcessControl table  add an entry to ProcessControl and ProcessAction tables of DB
				if (debugON){	
					debugMessage = "addEventOccurrence(); business entity is not found - creating new business entity : SystemId=" +
					busEvent.getBusinessSystemId() + ", Entity="+busEvent.getBusinessEntity()+", ObjectId=" + busEvent.getBusinessObjectKey();			
					debugService.debug(EventManagerConstants.DEBUG_LEVEL, this.getClass().getName().toString(), debugMessage);
				}
				
				// This is the first event for this business object. The process control is created
				// before the process action because the action needs the new control id.
				processControlId = createProcessControl(prodObj.getProdEntityId(), busEvent.getBusinessObjectKey());
				processActionId = createProcessAction(processControlId, entityEventCatId);
				}	
		} catch (Exception e) {
				handleAndThrowEx(e,"addEventOccurrence()");
		}
		
		//create event in DB
		try {
	//			Use the obtained localHome, create new event occurrence.	
			busEvent.setProcessActionId(processActionId);
			// Events added here are always marked UserExplicit. updateEventOccurrence lets only
			// such events change their description and creation date.
			busEvent.setEventTrigger("UserExplicit");
			// A creation date supplied by the caller is kept; only a missing one is set to now.
			if (busEvent.getCreationDate() == null) {
				busEvent.setCreationDate(new java.sql.Timestamp(System.currentTimeMillis()));
			}
			busEvent.setLastUpdateDate(new Timestamp(System.currentTimeMillis()));
	
			//set other fields
			busEvent.setEventDefTpCd(eventDefinitionObj.getEventDefTpCd());
			// A null flag means the caller left the choice to the event definition. An explicit
			// true or false from the caller always wins.
			if (busEvent.getDoNotification() == null)
				busEvent.setDoNotification(new Boolean(getEnableNotify(eventDefinitionObj.getEnableNotification())));
		
			EventLocalHome eventLocalHome = getEventLocalHome();
	
			//	try to create the record, retrying up to 5 times to avoid primary key collision
			int retryCount = 0;
			// The event key is generated here rather than by the database. A CreateException is
			// treated as a key collision and retried with a new key.
			while (true) { 
				try {
					//	generate primary key
					int randomSeed = (int) (Math.random() * 100000.0);
					Long eventId = (new Sequence(randomSeed)).getLongKey();
					if (debugON) {
						debugMessage = "addEventOccurrence(); generated new ID (if duplicate)=" + eventId.toString();
						debugService.debug(EventManagerConstants.DEBUG_LEVEL, this.getClass().getName().toString(), debugMessage);
					}
					busEvent.setEventID(eventId);
					// The stored entity's last update date replaces the one set a few lines above.
					// The returned object then carries the exact value that updateEventOccurrence
					// compares in its concurrency check.
					busEvent.setLastUpdateDate(eventLocalHome.create(busEvent,processActionId).getLastUpdateDt());				
					break;
				}	catch (CreateException e) {
					// With RETRY_TIMES_FOR_DUPLICATE at 5, the create is attempted up to six times, the
					// first try plus five retries. The sixth CreateException is rethrown to the
					// outer catch.
					if (retryCount < EventManagerConstants.RETRY_TIMES_FOR_DUPLICATE) {
						retryCount++;
						if (debugON) {
							debugMessage = "addEventOccurrence(); create event entity failed; retry " + retryCount +" time(s).";
							debugService.debug(EventManagerConstants.DEBUG_LEVEL, this.getClass().getName().toString(), debugMessage);
						}
					} else {
						throw e;
					}
				}
			}
			// Notification is sent before the category tasks are queued. If it fails, the catch
			// below takes over after the event row already exists, and no tasks are queued.
			if (busEvent.getDoNotification()) {
				sendNotification(busEvent);
			}
			sendTaskToQueue(busEvent, processControlId);
			return busEvent;
		} catch (javax.ejb.CreateException ce) {
			handleAndThrowEx(ce,"addEventOccurrence()");
			return null;
	
		} catch (Exception e) {
			handleAndThrowEx(e,"addEventOccurrence()");
			return null;
	  	}
	} finally {
		if(transactionMonitor != null && monitorController != null){
			transactionMonitor.stop(monitorController,EventManagerConstants.PERF_STATUS, EventManagerConstants.TRANS_LEVEL);
		}	
	}
  }

/**
 * The bean keeps no per-instance resources, so the lifecycle callbacks have nothing to set up or
 * release.
 */
public void ejbActivate() {

}
public void ejbCreate() throws CreateException {
}
public void ejbPassivate() {
}
public void ejbRemove() {
}

/**
 * Preview possible "future" event (occurrents) in a ALREADY defined lifecycle, given a time period.
 * Only the previewed events of the supplied event definition are returned.
 *
 * @param eventDefName java.lang.String ()
 * @param busObjKey java.lang.String
 * @param busSysID java.lang.String
 * @param busEntity java.lang.String
 * @param fromDate java.util.Date
 * @param toDate java.util.Date
 * @return A Vector of BusEntityEventObj objects. The Vector can be empty. 
 */
/**
 * @com.dalmeto.tag.concurrency()
 * 	<concurrency
 * 		des="Preview Event occurrent."
 *		param=""
 *		exception="EMException"
 * 	/>
 *
 */
public Vector previewEvent(String eventDefName, String busObjKey, String busSysID, String busEntity, Date fromDate, Date toDate, DWLControl control) 
	throws EMException
{
	
	//	Start transaction monitor
	DWLTransactionMonitor transactionMonitor = null;
	TransactionMonitor monitorController = null;
	String METHODNAME = "EventServiceBean.previewEvents(String, String, String, String, Date, Date, DWLControl)";
	try {
		transactionMonitor = new DWLTransactionMonitor(EventManagerConstants.TRANS_LEVEL);             
		monitorController = transactionMonitor.start(METHODNAME);  

		//	If all required input objects are valid
		Vector fEvents = new Vector();

		Long processControlId = null;		
		EventManagerCache cache = new EventManagerCache();

		// An empty definition name counts as missing, like null.
		if (eventDefName == null || eventDefName.equals("") || fromDate == null || toDate == null || !EventManagerUtil.isBusinessParametersValid(busSysID, busObjKey, busEntity)) {
			handleAndThrowEx(new EMException("Must provide fromDate, toDate, eventDefName, busSysID, busObjKey and busEntity"), "previewEvent()"); 
		} else {
				try { 
					if (debugON) {
						debugMessage="previewEvent(); SystemId="+busSysID+", Entity="+busEntity+", ObjectId="+busObjKey+", EventDefName="+eventDefName+", FromDate="+fromDate+", ToDate="+toDate;
						debugService.debug(EventManagerConstants.DEBUG_LEVEL,this.getClass().getName().toString(), debugMessage); 
					}
					ProcessControlObj processControlObj = ((ProcessControlDAO)ServiceLocator.getInstance().getService(
								"com.dalmeto.commoncomponents.eventmanager.dao.ProcessControlDAO")).findByProdEntityCdandPrConInstPk(
								cache.getProdEntityObj(new Long(busSysID), busEntity).getProdEntityId(), busObjKey);
					
					if (processControlObj != null) {
						processControlId = processControlObj.getProcessConId();
					} else {
						String localMsg = "previewEvents(eventDefName...): business entity is not found : SystemId=" +
							busSysID + ", Entity="+busEntity+", ObjectId=" + busObjKey;
							handleAndThrowEx(new EMException("business entity is not found"), localMsg);
					}
				} catch (Exception e) {
					handleAndThrowEx(e, "previewEvents(eventDefName...)");
				}
				try {
					// May be null when the cache has no default language or no category matches
					// the definition name; the value is passed on unchanged as the category.
					String eventCatName = getCategoryName(eventDefName);
					// The preview runs only when a process control was found; otherwise the
					// returned Vector stays empty.
					if(processControlId != null){
					Vector futureEvents = previewOneCategoryOrOneEvent(busObjKey,busSysID,busEntity, fromDate,toDate,
						eventCatName, eventDefName, processControlId);
	//				Keep only the previewed events of the supplied event definition
					for (int i=0;i<futureEvents.size();i++) {
						// Keeps only previewed events whose definition name equals the requested
						// one, compared case-sensitively.
						if ((((EventObj)futureEvents.get(i)).getEventDefinitionName()).equals(eventDefName)) {
							fEvents.add(futureEvents.get(i));
						}
					}
					if (debugON) {
						debugMessage="previewEvent(); returned "+fEvents.size()+" future events";
						debugService.debug(EventManagerConstants.DEBUG_LEVEL,this.getClass().getName().toString(), debugMessage); 
						for (int i=0; i<fEvents.size(); i++) {
							EventObj tempEvent = (EventObj)fEvents.get(i);
							debugMessage="Future event: "+tempEvent.getEventDefinitionName()+" will happen on "+tempEvent.getCreationDate();
							debugService.debug(EventManagerConstants.DEBUG_LEVEL,this.getClass().getName().toString(), debugMessage); 
						}
							
					}	
					}
				} catch (Exception e) {
					handleAndThrowEx(e, "previewEvent()");
				}
		}
		return fEvents;
	} finally {
		if(transactionMonitor != null && monitorController != null){
			transactionMonitor.stop(monitorController,EventManagerConstants.PERF_STATUS, EventManagerConstants.TRANS_LEVEL);
		}	
	}	
}
/**
 * Preview possible "future" event (occurrents) in the lifecycle for a given time period.
 *
 * @param busObjKey java.lang.String
 * @param busSysID java.lang.String
 * @param busEntity java.lang.String
 * @param fromDate java.util.Date
 * @param toDate java.util.Date
 * @return A Vector of BusEntityEventObj objects. The Vector can be empty.
 */
/**
 * @com.dalmeto.tag.concurrency()
 * 	<concurrency
 * 		des="Preview Event Occurence."
 *		param=""
 *		exception="EMException"
 * 	/>
 *
 */
public Vector previewEvents(String busObjKey, String busSysID, String busEntity, Date fromDate, Date toDate, DWLControl control) 
	throws EMException
{
	//	Start transaction monitor
	DWLTransactionMonitor transactionMonitor = null;
	TransactionMonitor monitorController = null;
	String METHODNAME = "EventServiceBean.previewEvents(String, String, String, Date, Date, DWLControl)";
	try {
		transactionMonitor = new DWLTransactionMonitor(EventManagerConstants.TRANS_LEVEL);             
		monitorController = transactionMonitor.start(METHODNAME);  

		Vector futureEvents = new Vector();
		Long processControlId = null;
		EventManagerCache cache = new EventManagerCache();

		if (fromDate == null || toDate == null || !EventManagerUtil.isBusinessParametersValid(busSysID, busObjKey, busEntity)) {
			// throw an EMException
			handleAndThrowEx(new EMException("Must provide fromDate, toDate,  busSysID, busObjKey and busEntity"), "previewEvents()"); 
		} else {
				try {
					if (debugON) {
						debugMessage="previewEvents(); SystemId="+busSysID+", Entity="+busEntity+", ObjectId="+busObjKey+", FromDate="+fromDate + ", ToDate="+toDate;
						debugService.debug(EventManagerConstants.DEBUG_LEVEL,this.getClass().getName().toString(), debugMessage); 
					}
					ProcessControlObj processControlObj = ((ProcessControlDAO)ServiceLocator.getInstance().getService(
								"com.dalmeto.commoncomponents.eventmanager.dao.ProcessControlDAO")).findByProdEntityCdandPrConInstPk(
								cache.getProdEntityObj(new Long(busSysID), busEntity).getProdEntityId(), busObjKey);
					
					if (processControlObj != null) {
						processControlId = processControlObj.getProcessConId();
					} else {
						String localMsg = "previewEvents(String,String,String,int,int): business entity is not found : SystemId=" +
							busSysID + ", Entity="+busEntity+", ObjectId=" + busObjKey;
							handleAndThrowEx(new EMException("business entity is not found"), localMsg);
					}
			
				} catch (Exception e) {
					handleAndThrowEx(e, "previewEvents(String,String,String,int,int)");
				}
			
				try {
					Vector vector = new  Vector();
					// Only the categories in this list are previewed, and the list holds just
					// LifeEvents.
					vector.addElement("LifeEvents");
					for(java.util.Iterator it=vector.iterator(); it.hasNext(); ) {
						String eventCatName = (String)it.next();
						futureEvents.addAll(previewOneCategoryOrOneEvent(busObjKey,busSysID,busEntity, fromDate,toDate,
							eventCatName, null, processControlId));
					}
					if (debugON) {
						debugMessage="previewEvents(); returned  "+futureEvents.size()+" future events";
						debugService.debug(EventManagerConstants.DEBUG_LEVEL,this.getClass().getName().toString(), debugMessage); 
						for (int i=0; i<futureEvents.size(); i++) {
							EventObj tempEvent = (EventObj)futureEvents.get(i);
							debugMessage="Future event: "+tempEvent.getEventDefinitionName()+" will happen on "+tempEvent.getCreationDate();
							debugService.debug(EventManagerConstants.DEBUG_LEVEL,this.getClass().getName().toString(), debugMessage); 
						}
					}
				} catch (Exception e) {
					handleAndThrowEx(e, "previewEvents(String,String,String,Date,Date,DWLControl)");
				}
		}
		return futureEvents;
	}
	finally {
		if(transactionMonitor != null && monitorController != null){
			transactionMonitor.stop(monitorController,EventManagerConstants.PERF_STATUS, EventManagerConstants.TRANS_LEVEL);
		}	
	}	
}
/**
 * Details of an existing event can be updated (except EVENT TRIGGER) using this method. 
 * The supplied UpdateDate object in the event object must match the one in the database. 
 * The Event object should hold a valid unique primary key.
 *
 * @param busEvent com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj
 * @return com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj (Value Object)
 */
/**
 * @com.dalmeto.tag.concurrency()
 * 	<concurrency
 * 		des="Update an event occurence."
 *		param=""
 *		exception="EMException"
 * 	/>
 *
 */
public BusEntityEventObj updateEventOccurrence(BusEntityEventObj busEvent, DWLControl control) 
	throws EMException
{
	//	Start transaction monitor
	DWLTransactionMonitor transactionMonitor = null;
	TransactionMonitor monitorController = null;
	String METHODNAME = "EventServiceBean.updateEventOccurrence(BusEntityEventObj, DWLControl)";
	com.dalmeto.base.util.ServiceLocator sl = com.dalmeto.base.util.ServiceLocator.getInstance();
	try {
		transactionMonitor = new DWLTransactionMonitor(EventManagerConstants.TRANS_LEVEL);             
		monitorController = transactionMonitor.start(METHODNAME);  

		//	If all required input objects are valid
		if (busEvent != null && busEvent.getEventID() != null && EventManagerUtil.isBusinessParametersValid(busEvent.getBusinessSystemId(),busEvent.getBusinessObjectKey(), busEvent.getBusinessEntity())) {
	
			if (debugON){	
				debugMessage="updateEventOccurrence(); for SystemId="+busEvent.getBusinessSystemId()+", Entity="+busEvent.getBusinessEntity()+", ObjectId="+busEvent.getBusinessObjectKey()+", EventId="+busEvent.getEventID();
				debugService.debug(EventManagerConstants.DEBUG_LEVEL, this.getClass().getName().toString(), debugMessage); 
			}
			EventManagerCache cache = new EventManagerCache();
			ProdEntityObj prodEntityObj = cache.getProdEntityObj(new Long(busEvent.getBusinessSystemId()), busEvent.getBusinessEntity());

    		try {
    			ProcessControlObj procValueObj = null;
    			Collection colProcActions = null;
    			try {
    				// The process control must already exist. An update never creates one, unlike
    				// addEventOccurrence.
    				ProcessControllerInternalLocalHome processLocalHome = (ProcessControllerInternalLocalHome)sl.getLocalHome("ejb/ProcessControllerInternal");
    				ProcessControllerInternalLocal bean = processLocalHome.create();
			        procValueObj = bean.checkProcessControl(prodEntityObj.getProdEntityId(), busEvent.getBusinessObjectKey());
			        if (procValueObj == null) {
						String localMsg = "updateEventOccurrence(); business entity is not found - can't update event for none existent business entity : SystemId=" +
						busEvent.getBusinessSystemId() + ", Entity="+busEvent.getBusinessEntity()+", ObjectId=" + busEvent.getBusinessObjectKey();
						handleAndThrowEx(new EMException("Business entity is not found"), localMsg);
					}
		
					// All process actions of the entity; these are used below to confirm that the
					// event belongs to it.
					colProcActions = bean.checkProcessActions(procValueObj.getProcessConId());
				if (colProcActions == null) {
					String localMsg="No ProcessAction record(s) for ProcessControlId="+procValueObj.getProcessConId();
					handleAndThrowEx(new EMException("ProcessAction record(s) not found"), localMsg);
			} //if colProcActions == null
					} catch(Exception e) {
					handleAndThrowEx(e,"updateEventOccurrence(): problems calling checkProcessControl() method of ProcessControllerInternal bean");
				}	
				
				EventLocalHome eventLocalHome = (EventLocalHome)sl.getLocalHome("ejb/Event");  //get EventLocalHome
				// An unknown event id raises FinderException, which the catch below passes to the
				// handler.
				EventLocal localEvent = eventLocalHome.findByPrimaryKey(new EventKey(busEvent.getEventID()));  //find corresponding event in DB
	
				boolean accessAllowed = false;		
				Long processActionId = null;
				// The event may be changed only through the business entity it belongs to. Its
				// process action must be one of those under that entity's process control.
				for (Iterator iterator = colProcActions.iterator(); iterator.hasNext();) {
					ProcessActionObj procActObj = (ProcessActionObj) iterator.next();
					if (procActObj.getProcessActionId().equals(localEvent.getProcessActionId())) {
						accessAllowed = true;
						processActionId = procActObj.getProcessActionId();
						break;
					}
				}
				if (!accessAllowed) {
					String localMsg = "updateEventOccurrence(); event (EventId=" +busEvent.getEventID()+") does not belong to business entity: SystemId=" +
					busEvent.getBusinessSystemId() + ", Entity="+busEvent.getBusinessEntity()+", ObjectId=" + busEvent.getBusinessObjectKey();
					handleAndThrowEx(new EMException("event does not belong to business entity."), localMsg);
				}
				
				//check if the update is taking place in the correct order (as opposed to making an old change and losing newer data) 
				boolean newerDataExists = !(localEvent.getLastUpdateDt().equals(busEvent.getLastUpdateDate()));  
				if (!newerDataExists) {
					// Only UserExplicit events may change description and creation date. Events
					// from any other trigger accept only a new end date and last update user.
					if (localEvent.getEventTrigger().equalsIgnoreCase("UserExplicit"))
    				{
    					localEvent.setDescription(busEvent.getDescription());
    				    localEvent.setCreatedDt(busEvent.getCreationDate());
    					localEvent.setEndDt(busEvent.getEndDate());
    					localEvent.setLastUpdateUser(busEvent.getLastUpdateUser());
    					// A new update date is stored, so a further update must use the date in
    					// the returned object, not the one sent in.
    					localEvent.setLastUpdateDt(new Timestamp(System.currentTimeMillis()));
    				}
    				else
    				{
    					localEvent.setEndDt(busEvent.getEndDate());
    					localEvent.setLastUpdateUser(busEvent.getLastUpdateUser());
    					localEvent.setLastUpdateDt(new Timestamp(System.currentTimeMillis()));
					}
					//after updating event info, advance task date in process control table
					ProcessControllerInternalLocalHome processLocalHome = (ProcessControllerInternalLocalHome)sl.getLocalHome("ejb/ProcessControllerInternal");
					ProcessControllerInternalLocal bean = processLocalHome.create();
					// Uses the process action matched above, which is the one the event belongs
					// to. The code 3 is the same value createProcessAction stores for a new
					// action.
					bean.resetTaskDate(processActionId,new Long(EventManagerConstants.EVENTSTATUS_DONE),new Timestamp(System.currentTimeMillis()));
						
					//construct BusEntityEventObj to be returned
					EventObj newEventObj = localEvent.getEventObj();
				
					EventDefinitionDAO eventDefinitionDao = (EventDefinitionDAO)ServiceLocator.getInstance().getService("com.dalmeto.commoncomponents.eventmanager.dao.EventDefinitionDAO");
					EventDefinitionObj eventDefObj = null;
				  	eventDefObj = eventDefinitionDao.findByPK(localEvent.getEventDefTpCd(), cache.getDefaultLangTpCd());
					newEventObj.setEventDefinitionName(eventDefObj.getEventName());
					// The notification flag comes from the request, because it is not read back
					// from the stored entity here.
					newEventObj.setDoNotification(busEvent.getDoNotification());
					return new BusEntityEventObj(newEventObj, busEvent.getBusinessEntity(), busEvent.getBusinessObjectKey(), busEvent.getBusinessSystemId());
				} else {
					// A failed concurrency check goes through the exception handler directly, with
					// a fixed message.
					IExceptionHandler exceptionHandler = (IExceptionHandler) ServiceLocator.getInstance().getService("com.dalmeto.unifi.services.exceptionhandling.IExceptionHandler");
					throw ((EMException)(exceptionHandler.handleException("EventServiceBean", "updateEventOccurrence()", "Concurrency check failed.", new EMException("Concurrency check failed."))));
				}			
	
			} catch (javax.ejb.FinderException fe) {
				handleAndThrowEx(fe,"updateEventOccurrence()");
			} catch (javax.ejb.CreateException ce) {
				handleAndThrowEx(ce,"updateEventOccurrence()");
			} catch (Exception e) {
				handleAndThrowEx(e,"updateEventOccurrence()");
	  		}
		} else if (busEvent != null && busEvent.getEventID() == null && EventManagerUtil.isBusinessParametersValid(
				busEvent.getBusinessSystemId(),busEvent.getBusinessObjectKey(), busEvent.getBusinessEntity())) {
	
			handleAndThrowEx(new EMException("Must provide EventID in Event Object when busSysID, busObjKey, busEntity values exist"),
				"updateEventOccurrence()");
		} else {
			handleAndThrowEx(new EMException("Must provide Event Object and busSysID, busObjKey, busEntity values in it"), 
				"updateEventOccurrence()");
		}
		
		return null;
	}
	finally {
		if(transactionMonitor != null && monitorController != null){
			transactionMonitor.stop(monitorController,EventManagerConstants.PERF_STATUS, EventManagerConstants.TRANS_LEVEL);
		}	
	}	
}

/**
 * View Event occurrences of the given event definition with corresponding business objects
 *
 * @param eventDefName java.lang.String (mandatory)
 * @param filter java.lang.String ALL or ACTIVE
 * @return java.util.Hashtable of com.dalmeto.commoncomponents.eventmanager.BusinessEntityObj keyed by process control id
 */

/**
 * @com.dalmeto.tag.concurrency()
 * 	<concurrency
 * 		des="View Event Occurrences."
 *		param="String eventDefName,String filter,DWLControl,Object"
 *		exception="EMException"
 * 	/>
 *
 */

public Hashtable viewEventOccurrences(String eventDefName, String filter, DWLControl control) 
	throws EMException
{
	// Start transaction monitor
	DWLTransactionMonitor transactionMonitor = null;
	TransactionMonitor monitorController = null;
	String METHODNAME = "EventServiceBean.viewEventOccurrences(String, String, DWLControl)";
	try {
		transactionMonitor = new DWLTransactionMonitor(EventManagerConstants.TRANS_LEVEL);             
		monitorController = transactionMonitor.start(METHODNAME);  

		Hashtable events = new Hashtable();
		if (eventDefName == null || eventDefName.equals("")) {
			handleAndThrowEx(new EMException("Must provide eventDefName"), "viewEventOccurrences(String, String, DWLControl)");
		} else {
	
			EventManagerCache cache = new EventManagerCache();
			try {
							
				if (debugON) {
					debugMessage="viewEventOccurrences(String, String, DWLControl), EventDefName="+eventDefName+", Filter="+filter;
					debugService.debug(EventManagerConstants.DEBUG_LEVEL, this.getClass().getName().toString(), debugMessage); 
				}
		
				Collection eventObjs = null;
				// The filter is trimmed and compared ignoring case. Anything other than ALL or
				// ACTIVE is rejected, and the EMException raised here is passed to the handler by
				// the catch below.
				if (filter == null || filter.trim().length() == 0) {
					throw new EMException("Filter must be supplied.");
				}
				else if (filter.trim().equalsIgnoreCase("ALL"))
				{ 
					EventDAO eventDao = (EventDAO)ServiceLocator.getInstance().getService("com.dalmeto.commoncomponents.eventmanager.dao.EventDAO");
					eventObjs = eventDao.findByEventName(eventDefName, cache.getDefaultLangTpCd());
				}
				else if (filter.trim().equalsIgnoreCase("ACTIVE"))
				{
					EventDAO eventDao = (EventDAO)ServiceLocator.getInstance().getService("com.dalmeto.commoncomponents.eventmanager.dao.EventDAO");
					eventObjs = eventDao.findActiveByEventDefName(eventDefName, new Timestamp(System.currentTimeMillis()), cache.getDefaultLangTpCd()); 
				}
				else
				{
					throw new EMException("Filter is invalid.");
				}
				
				for (Iterator iterator = eventObjs.iterator(); iterator.hasNext();) {
					ProcessActionObj processActionObj = null;
					EventObj eventObj1 = (EventObj) iterator.next();
					Long processActionId = eventObj1.getProcessActionId();
		
//		 		get processConId in ProcessAction table by processActionId
					Long processConId = ((ProcessActionDAO)ServiceLocator.getInstance().getService("com.dalmeto.commoncomponents.eventmanager.dao.ProcessActionDAO")).findByPK(processActionId).getProcessConId();
						
					BusinessEntityObj busEntity = null;
					// Events are grouped by process control id. The process control and product
					// entity are read only the first time an id is seen; later events for the same
					// id are added to the existing object.
					if (events.containsKey(processConId)) {
						busEntity = (BusinessEntityObj)events.get(processConId);
					} else {
						ProcessControlObj processControlObj = ((ProcessControlDAO)ServiceLocator.getInstance().getService("com.dalmeto.commoncomponents.eventmanager.dao.ProcessControlDAO")).findByPK(processConId);
						ProdEntityObj prodEntityObj = cache.getProdEntityObj(processControlObj.getProdEntityId());
						
						Long busSysId = prodEntityObj.getDwlProdTpCd();
						String entityName = prodEntityObj.getName();
						busEntity = new BusinessEntityObj(processControlObj.getProcessControlInstanceKey(), busSysId.toString(), entityName, processConId);
					}
					busEntity.addOccurredEvent(eventObj1); //add event to list of events for this busEntity object
					// For an id already present, this replaces the entry with the same object.
					events.put(processConId, busEntity); //put the busEntity in the hashtable keyed by processControl id
					if (eventObj1 != null) {
						if (debugON) {
							debugMessage = "Retrieved occurred event: EventDefName="+eventObj1.getEventDefinitionName()+", Description="+eventObj1.getDescription()+
							", occurred on "+eventObj1.getCreationDate()+", Entity="+busEntity.getBusinessEntity()+", ObjectId="+busEntity.getBusinessObjectKey();
							debugService.debug(EventManagerConstants.DEBUG_LEVEL, this.getClass().getName().toString(), debugMessage); 
						}
					}
				}
			} catch (Exception e) {
				handleAndThrowEx(e, "viewEventOccurrences(String, String, DWLControl)");
			}
		}
		return events;
	}
	finally {
		if(transactionMonitor != null && monitorController != null){
			transactionMonitor.stop(monitorController,EventManagerConstants.PERF_STATUS, EventManagerConstants.TRANS_LEVEL);
		}	
	}	
}
/**
 * View Event occurrences of the given business object
 * @param busObjKey java.lang.String
 * @param busSysID java.lang.String
 * @param busEntity java.lang.String
 * @param filter java.lang.String ALL or ACTIVE
 * @return java.util.Vector of com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj
 */

/**
 * @com.dalmeto.tag.concurrency()
 * 	<concurrency
 * 		des="View Event Occurences."
 *		param="String,String,String,DWLControl,Object"
 *		exception="EMException"
 * 	/>
 *
 */
public Vector viewEventOccurrences(String busObjKey, String busSysID, String busEntity, String filter, DWLControl control) 
	throws EMException
{

	//	Start transaction monitor
	DWLTransactionMonitor transactionMonitor = null;
	TransactionMonitor monitorController = null;
	String METHODNAME = "EventServiceBean.viewEventOccurrences(String, String, String, String, DWLControl)";
	try {
		transactionMonitor = new DWLTransactionMonitor(EventManagerConstants.TRANS_LEVEL);             
		monitorController = transactionMonitor.start(METHODNAME);  
		Vector events = new Vector();	
		if (!EventManagerUtil.isBusinessParametersValid(busSysID, busObjKey, busEntity)) {
			handleAndThrowEx(new EMException("Must provide busSysID, busObjKey and busEntity"), "viewEventOccurrences(String, String, String, String, DWLControl)"); 
		} else {
			try {
				if (debugON) {
					debugMessage="viewEventOccurrences(String, String, String, String, DWLControl); SystemId="+busSysID+", Entity="+busEntity+", ObjectId="+busObjKey+", Filter="+filter;
					debugService.debug(EventManagerConstants.DEBUG_LEVEL, this.getClass().getName().toString(), debugMessage); 
				}

//				retrieve unique processControlId for this busObjKey
				ProcessControlDAO processControlDao = (ProcessControlDAO)ServiceLocator.getInstance().getService("com.dalmeto.commoncomponents.eventmanager.dao.ProcessControlDAO");
				EventManagerCache cache = new EventManagerCache();
				ProdEntityObj prodEntityObj = cache.getProdEntityObj(new Long(busSysID), busEntity);
				ProcessControlObj processControlObj = processControlDao.findByProdEntityCdandPrConInstPk(prodEntityObj.getProdEntityId(),busObjKey);
				
				// An unknown business object is reported as not found rather than returning an
				// empty Vector.
				if (processControlObj != null) {
					EventDAO eventDao = (EventDAO)ServiceLocator.getInstance().getService("com.dalmeto.commoncomponents.eventmanager.dao.EventDAO");
									  
					Collection eventObjs = null;
					// Same filter rules as the other viewEventOccurrences: trimmed,
					// case-insensitive, only ALL or ACTIVE.
					if (filter == null || filter.trim().length() == 0) {
						throw new EMException("Filter must be supplied.");
					}
					else if (filter.trim().equalsIgnoreCase("ALL"))
					{ 
						eventObjs = eventDao.findByProcessControlId(processControlObj.getProcessConId(), cache.getDefaultLangTpCd());
					}
					else if (filter.trim().equalsIgnoreCase("ACTIVE"))
					{
						eventObjs = eventDao.findByProcessControlIdandEndDt(processControlObj.getProcessConId(), new Timestamp(System.currentTimeMillis()), cache.getDefaultLangTpCd());
					}
					else
					{
						throw new EMException("Filter is invalid.");
					}				
					// A null result from the DAO leaves the returned Vector empty.
					if (eventObjs != null){
						for (Iterator iterator = eventObjs.iterator(); iterator.hasNext();) {
							events.add(new BusEntityEventObj((EventObj) iterator.next(), busEntity, busObjKey, busSysID));
						}
					}
			
					if (debugON) {
						debugMessage="viewEventOccurrences(String, String, String, String, DWLControl); returned  "+events.size()+" occurred events";
						debugService.debug(EventManagerConstants.DEBUG_LEVEL, this.getClass().getName().toString(), debugMessage); 
						for (int i=0; i<events.size(); i++) {
							EventObj tempEvent = (EventObj)events.get(i);
							debugMessage="Occurred event: EventDefinitionName="+tempEvent.getEventDefinitionName()+", Description="+tempEvent.getDescription()+" has happened on "+tempEvent.getCreationDate();
							debugService.debug(EventManagerConstants.DEBUG_LEVEL, this.getClass().getName().toString(), debugMessage); 
						}
					}		  
				} else {
					handleAndThrowEx(new EMException("business entity is not found"), "viewEventOccurrences(String, String, String, String, DWLControl): " +
						"business entity is not found; " + busEntity +	", SystemId="+ busSysID+", ObjectId="+busObjKey);
				}		
		
			} catch (Exception e) {
				handleAndThrowEx(e, "viewEventOccurrences(String, String, String, String, DWLControl)");
			}
		}
		return events;
	}
	finally {
		if(transactionMonitor != null && monitorController != null){
			transactionMonitor.stop(monitorController,EventManagerConstants.PERF_STATUS, EventManagerConstants.TRANS_LEVEL);
		}	
	}	
}

/**
 * For the eventDef supplied, try to obtain the corresponding eventCategoryName.
 * 
 * @param eventName java.lang.String
 * @return java.lang.String
 */
protected String getCategoryName(String eventName) throws EMException
{
	// Returns null when the cache has no default language or when no category matches the
	// definition name. The default language code is passed for both language arguments.
	String eventCategoryName = null;
	
	EventCategoryDAO eventCategoryDao = (EventCategoryDAO)ServiceLocator.getInstance().getService("com.dalmeto.commoncomponents.eventmanager.dao.EventCategoryDAO");
	EventCategoryObj categoryObj = null;
	EventManagerCache cache = new EventManagerCache();
	Long loclangTpCd = cache.getDefaultLangTpCd();
	if (loclangTpCd != null){
		categoryObj =eventCategoryDao.findByEventDefName(eventName, loclangTpCd, loclangTpCd);
	}
	else{
		return null;
	}
	
	if (categoryObj != null) {
		eventCategoryName = categoryObj.getCategoryName();
	}
	return eventCategoryName;
}

/**
 * Method to create a new ProcessAction record in DB. This method retries up to 5 times to handle primary key collision when autogenerating DB keys.
 * @return Long pk of newly created ProcessAction record
 * @throws EMException
 */
protected Long createProcessAction(Long processControlId, Long entityEventCatId) throws EMException 
{
	ProcessControllerInternalLocalHome processCIntLocalHome = null;
	ProcessControllerInternalLocal bean = null;
	Long processActionId = null;
	
	int retryCount = 0;
	// Only an EMException is treated as a duplicate key and retried, up to five retries after the
	// first try. A CreateException or any other exception goes straight to the handler.
	while (true) { //try to create a new processAction record, retrying up to 5 times in case of duplicate key
		try {
			//	get local home for ProcessControllerInternal bean
			processCIntLocalHome = (ProcessControllerInternalLocalHome)com.dalmeto.base.util.ServiceLocator.getInstance().getLocalHome("ejb/ProcessControllerInternal");
			bean = processCIntLocalHome.create();
   
			//create new processAction record
			int randomSeed = (int) (Math.random() * 100000.0);
			Sequence sequence = new Sequence(randomSeed);
			Long ID = sequence.getLongKey();
			processActionId = bean.createNewProcessAction(ID,processControlId, entityEventCatId, new Long(EventManagerConstants.EVENTSTATUS_DONE), new Timestamp(System.currentTimeMillis()), "system");
			if (debugON) {
				debugMessage="createProcessAction(); created new process action record, ProcessControlId="+processControlId+", EntityEventCatId="+entityEventCatId+", ProcessActionId="+ID;
				debugService.debug(EventManagerConstants.DEBUG_LEVEL, this.getClass().getName().toString(), debugMessage); 
			}
			break;
		} catch (EMException e){ 
			if (retryCount < EventManagerConstants.RETRY_TIMES_FOR_DUPLICATE) {
					retryCount++;
					if (debugON) {
						debugMessage="createProcessAction(); create process action entity failed; retry " + retryCount +" time(s).";
						debugService.debug(EventManagerConstants.DEBUG_LEVEL, this.getClass().getName().toString(), debugMessage);
					}
				} else {
				// retries exhausted, throw the exception
					handleAndThrowEx(new EMException("Duplicate key."), "createProcessAction(); Failed to create records after 5 tries.");
				}	
		} catch (CreateException ce) {
			handleAndThrowEx(ce,"createProcessAction(): error creating record in ProcessAction table"); 
		} catch (Exception e){ 
			handleAndThrowEx(e,"createProcessAction()"); 
		}
	}
	return processActionId;
}

/**
 * method to create new ProcessControl record in the DB
 * @param prodEntityId Long productEntityId for ProcessControl record (based on Business Entity value)
 * @param objectKey Business Obj Key
 * @return new ProcessControlId Long pk for newly created ProcessControl record in the DB
 * @throws EMException
 */
protected Long createProcessControl(Long prodEntityId, String objectKey) throws EMException {
	ProcessControllerInternalLocalHome processCIntLocalHome = null;
 	ProcessControllerInternalLocal bean = null;
	Long processControlId = null;
	int retryCount = 0;
	// Same retry rule as createProcessAction: only an EMException is retried, at most five times
	// after the first try, and each attempt gets a new random key input.
	while (true) {	//try to create a new processControl record, retrying up to 5 times in case of duplicate key
		try {

			processCIntLocalHome = (ProcessControllerInternalLocalHome)com.dalmeto.base.util.ServiceLocator.getInstance().getLocalHome("ejb/ProcessControllerInternal");
			bean = processCIntLocalHome.create();
				 	    
			//create new processControl record
			int randomSeed = (int) (Math.random() * 100000.0);
			Sequence sequence = new Sequence(randomSeed);
			Long ID = sequence.getLongKey();
			processControlId = bean.createNewProcessControl(ID, prodEntityId, objectKey, null, "system");
			if (debugON) {
				debugMessage="createProcessControl(); created new process control record, ProdEntityId="+prodEntityId+", ObjectId="+objectKey+", ProcessControlId="+ID;
				debugService.debug(EventManagerConstants.DEBUG_LEVEL, this.getClass().getName().toString(), debugMessage); 
			}
			break;
		 } catch (EMException e) {
			if(retryCount < EventManagerConstants.RETRY_TIMES_FOR_DUPLICATE) {
				retryCount++;
				if (debugON) {
					debugMessage="createProcessControl(); create process control entity failed; retry " + retryCount +" time(s).";
					debugService.debug(EventManagerConstants.DEBUG_LEVEL, this.getClass().getName().toString(), debugMessage);
				}
			} else {
	  			handleAndThrowEx(new EMException("Duplicate key."), "createProcessControl(); Failed to create records after 5 tries.");
			}	
		} catch (CreateException ce) {
		 	handleAndThrowEx(ce,"createProcessControl(): error creating record in ProcessControl table"); 
		} catch (Exception e) {
			handleAndThrowEx(e,"createProcessControl()");
		}	 
	}
	return processControlId;
}

/**
 * @param busObjKey java.lang.String
 * @param busSysID java.lang.String
 * @param busEntity java.lang.String
 * @param fromDate java.util.Date
 * @param toDate java.util.Date
 * @param categoryName java.lang.String
 * @param eventDefName java.lang.String; null previews all events of the category
 * @param processControlId java.lang.Long
 * @throws javax.ejb.CreateException
 * @throws com.dalmeto.commoncomponents.eventmanager.EMException
 */
protected Vector previewOneCategoryOrOneEvent(
				String busObjKey, 
				String busSysID, 
				String busEntity, 
				Date fromDate, 
				Date toDate, 
				String categoryName, 
				String eventDefName,
				Long processControlId
				) throws javax.ejb.CreateException, EMException 
{
	//	Start transaction monitor
	DWLTransactionMonitor transactionMonitor = null;
	TransactionMonitor monitorController = null;
	String METHODNAME = "EventServiceBean.previewOneCategoryOrOneEvent(String, String, String, Date, Date, String, String, Long)";
	try {
		transactionMonitor = new DWLTransactionMonitor(EventManagerConstants.TRANS_LEVEL);             
		monitorController = transactionMonitor.start(METHODNAME);  

		Vector result = new Vector();
		try {
			EventTaskObject task = new EventTaskObject(busSysID, busEntity, busObjKey, processControlId, categoryName);
			task.setEventTrigger("System");
			// fromDate serves as both the task's today and the start of the preview range.
			task.setToday(fromDate);
			task.setFromDate(fromDate);			
			task.setToDate(toDate);
			if (debugON) {
				debugMessage="previewOneCategoryOrOneEvent(); ObjectId="+busObjKey+", EventCategoryName="+categoryName+", "+eventDefName;
				debugService.debug(EventManagerConstants.DEBUG_LEVEL, this.getClass().getName().toString(), debugMessage); 
			}	
			
			// *** Event preview logic
			// get dataObjects
			DataObjectCollection dataObjects = task.retrieveDataObjects();
			
			//if data object is present then call the EventDetector.previewEvents()  for each instance of the data object (say, for each child, it could be more than one, 
			//but for each one we have to preview future events) and consolidate all "future" event occurrents
			if (dataObjects != null && !dataObjects.isEmpty()) {
				for (Iterator iterator = dataObjects.iterator(); iterator.hasNext(); ) {
					EventDataObj current = (EventDataObj)iterator.next();
					if (debugON) {
						debugMessage="previewOneCategoryOrOneEvent(); the following instance is processed : "+current.toString();
						debugService.debug(EventManagerConstants.DEBUG_LEVEL, this.getClass().getName().toString(), debugMessage); 
					}
						
					//data object is the instance of data, say, the child (or a spouse), which is used for evaluating eventDef rule and occurrents predictions
					task.setBusinessObjKey(current.getBusObjKey());
					task.setBusinessEntity(current.getBusEntity());
					task.setDataObj(current.getBusinessDataObj());
					task.setOccurredEvents(null);
					task.setPendingEvents(null);
					task.populateTaskObj();
					task.setToDate(toDate);
			
					//get a collection of future events implied
					Vector future = new Vector();
					//get ALL future events of category or just an event of supplied eventDefName
					if (eventDefName == null) {
						// A null definition name previews every event of the category; otherwise
						// only the named definition is previewed.
						future = EventDetector.getInstance().previewEvents(task);
					} else {
						future = EventDetector.getInstance().previewEvents(task, eventDefName);
					}
					if (debugON) {
						debugMessage = "previewOneCategoryOrOneEvent(), detected "+future.size()+" future events for category "+ categoryName + " or event definition " + eventDefName;
						debugService.debug(EventManagerConstants.DEBUG_LEVEL, this.getClass().getName().toString(), debugMessage);
					}			
					
					for (int i=0; i<future.size(); i++) {
						// Only events dated strictly before toDate are kept; an event falling
						// exactly on toDate is dropped.
						if ((((EventObj)future.get(i)).getCreationDate()).before(toDate)) {
							// Each result carries the business identifiers passed in, not those of
							// the data-object instance that produced it.
							result.add(new BusEntityEventObj((EventObj)future.get(i), busEntity, busObjKey, busSysID));
						}
					}
				}
			}
		} catch (EMException e) {
			handleAndThrowEx(e, "previewOneCategoryOrOneEvent");
		} catch (Exception e) {
			handleAndThrowEx(e, "previewOneCategoryOrOneEvent");
		}
		return result;
	}
	finally {
		if(transactionMonitor != null && monitorController != null){
			transactionMonitor.stop(monitorController,EventManagerConstants.PERF_STATUS, EventManagerConstants.TRANS_LEVEL);
		}	
	}
}

/**
 * send notification
 */
protected void sendNotification(BusEntityEventObj busEvent) throws EMException {
	try {
		// A NotificationException from building or sending the message is passed to the handler as
		// an EMException.
		String formattedMessage = NotificationBuilder.buildNotificationMsg(busEvent);
		NotificationSender.getInstance().sendNotification(formattedMessage);
	} catch (NotificationException ne) {
		handleAndThrowEx(ne, "sendNotification(BusEntityEventObj)");
	}
}	

/**
 * send a task to the queue for each event category of the event
 */

protected void sendTaskToQueue(BusEntityEventObj busObj, Long processControlId) throws java.lang.Exception, javax.ejb.CreateException, EMException
{
	EventManagerCache cache = new EventManagerCache();
	Vector categories = null;

	//	get the list of valid event categories names for the given event definition
	categories = cache.getCategoryNames(busObj.getEventDefinitionName());

	// if there are no valid event categories for the given event definition (no EntityEventCategory was mapped to the provided event definition)
	// then just send the event to all categories for processing
	if (categories == null || categories.isEmpty()) {
		categories = cache.getCategoryNames();
	}
			 
	MessageHelperLocalHome localHome = null;
	Iterator iterator = categories.iterator();
	while (iterator.hasNext()) {
		String eventCategoryName = (String) iterator.next();
		EventTaskObject task = new EventTaskObject(busObj.getBusinessSystemId(), busObj.getBusinessEntity(), busObj.getBusinessObjectKey(), processControlId, eventCategoryName);
		// Tasks are marked System-triggered, unlike the UserExplicit event that produced them.
		task.setEventTrigger("System");
		// send task to MessageBean
		MessageHelperLocal bean = null;
		// A new MessageHelper bean is created for each category.
		localHome = (MessageHelperLocalHome)com.dalmeto.base.util.ServiceLocator.getInstance().getLocalHome("ejb/MessageHelper");
		bean = localHome.create();
		if (debugON) {
			debugMessage="sendTaskToQueue(); Entity="+task.getBusinessEntity()+", EventCategoryName="+task.getEventCategoryName();
			debugService.debug(EventManagerConstants.DEBUG_LEVEL, this.getClass().getName().toString(), debugMessage); 
		}	
		bean.sendMessage(task);
	}
}

/** 
 * private method to get the enableNotfication value
 */
private boolean getEnableNotify(String yOrn)
{
	// Returns true for "y" or "Y", and for any value that sorts at or after "y" ignoring case,
	// such as "yes" or "z". "n", "N" and "" give false. A null flag throws NullPointerException.
	if (yOrn.compareToIgnoreCase("y") >= 0)
		return true;
	return false;
}

/**
 * Handles and throws EMException
 * @param e java.lang.Exception
 * @param methodSignature designates which method the exception occurred in
 * @throws EMException
 */

private void handleAndThrowEx(Exception e, String methodSignature) throws EMException {
	// Passes the exception to the configured exception handler and throws the EMException it
	// returns, with the original exception kept as the cause and its message reused. If the
	// handler returns null, nothing is thrown and the caller carries on past the call. Every
	// caller's code that follows a handleAndThrowEx call can therefore still run.
	ServiceLocator s = ServiceLocator.getInstance();
	IExceptionHandler handler = (IExceptionHandler) s.getService("com.dalmeto.unifi.services.exceptionhandling.IExceptionHandler");
	EMException myException = (EMException) handler.handleException("EventServiceBean", methodSignature, e.getMessage (), new EMException(e.getMessage (), e));
	if (myException != null) {
		throw myException;
	}
}

/**
 * The Event local home is looked up again on every call.
 */
private EventLocalHome getEventLocalHome() throws ServiceLocatorException {
	com.dalmeto.base.util.ServiceLocator sl =com.dalmeto.base.util.ServiceLocator.getInstance();
	return (EventLocalHome)sl.getLocalHome("ejb/Event");  //	get local home
}

}
