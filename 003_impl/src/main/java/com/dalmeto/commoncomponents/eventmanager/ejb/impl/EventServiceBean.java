/*
 * Records, updates, lists and previews event occurrences for business objects identified by a
 * business system id, an entity name and an object key. Each request resolves those three values
 * to a product entity in EventManagerCache, then to a process control row for the object key, then
 * to a process action row per entity event category, and events hang off that process action.
 * Event rows are written through EObjEventData on a pooled query connection, while process control
 * and process action rows are created, checked and reset through a ProcessControllerInternalLocal
 * bean found by JNDI lookup. The langId field is set from the requester language by the public
 * methods and read later by the protected helpers, so a public method must assign it before
 * sendTaskToQueue or previewOneCategoryOrOneEvent runs. Failures are logged and rethrown as
 * EMException, usually carrying a localized message built by the shared error handler.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.impl;

import com.dalmeto.base.DWLControl;
import com.dalmeto.base.IDWLErrorMessage;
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
import com.dalmeto.base.util.ServiceLocator;
import com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj;
import com.dalmeto.commoncomponents.eventmanager.BusinessEntityObj;
import com.dalmeto.commoncomponents.eventmanager.DataObjectCollection;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EObjEventData;
import com.dalmeto.commoncomponents.eventmanager.EventCategoryObj;
import com.dalmeto.commoncomponents.eventmanager.EventDataObj;
import com.dalmeto.commoncomponents.eventmanager.EventDefinitionObj;
import com.dalmeto.commoncomponents.eventmanager.EventDetector;
import com.dalmeto.commoncomponents.eventmanager.EventManagerCache;
import com.dalmeto.commoncomponents.eventmanager.EventObj;
import com.dalmeto.commoncomponents.eventmanager.EventTaskObject;
import com.dalmeto.commoncomponents.eventmanager.MessageSender;
import com.dalmeto.commoncomponents.eventmanager.NotificationBuilder;
import com.dalmeto.commoncomponents.eventmanager.NotificationSender;
import com.dalmeto.commoncomponents.eventmanager.ProcessActionObj;
import com.dalmeto.commoncomponents.eventmanager.ProcessControlObj;
import com.dalmeto.commoncomponents.eventmanager.ProdEntityObj;
import com.dalmeto.commoncomponents.eventmanager.dao.EventCategoryDAO;
import com.dalmeto.commoncomponents.eventmanager.dao.EventDAO;
import com.dalmeto.commoncomponents.eventmanager.dao.ProcessActionDAO;
import com.dalmeto.commoncomponents.eventmanager.dao.ProcessControlDAO;
import com.dalmeto.commoncomponents.eventmanager.ejb.ProcessControllerInternalLocal;
import com.dalmeto.commoncomponents.eventmanager.util.EventManagerUtil;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;

/**
 * Implements the Event Service component functionality.
 *
 */
public class EventServiceBean implements SessionBean 
{
	public static final String copyright = "Licensed Materials -- Property of Example Corp.\n(c) Copyright Example Corp. 2004, 2014\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * Set by the container through setSessionContext and returned unchanged by getSessionContext;
	 * no other method in the bean reads it.
	 */
	private SessionContext mySessionCtx;
    /**
     * Requester language shared across calls on this instance. getEventById, addEventOccurrence,
     * previewEvent, previewEvents and both viewEventOccurrences overloads overwrite it, and
     * sendTaskToQueue and previewOneCategoryOrOneEvent read whatever value the last of those left
     * behind.
     */
    private Long langId = null;
	private static final IDWLLogger logger = DWLLoggerManager.getLogger(EventServiceBean.class);
    /**
     * One error handler is shared by every instance. It is filled once by the static block below,
     * when the class loads.
     */
    private static IDWLErrorMessage errHandler = null;
    static {
    	errHandler = DWLClassFactory.getErrorHandler();
    }
    /*
	 Module: 	EventServiceBean
	 * @param pEventId
	 * @param control
	 
	 * Method:	getEventById
	 
	 * Purpose:	Gets the event object if the pEventId exists. If an invalid id is used this method throws an exception. 
	 * @return BusEntityEventObj
	 */
	 
     public BusEntityEventObj getEventById(Long pEventId, DWLControl control)throws EMException
     {
     	EventObj event = null;
		BusEntityEventObj extEvent = null;
		// Stored in the shared field rather than a local, so the definition name lookup further
		// down in this method uses the same language.
		langId = new Long(control.getRequesterLanguage());
		// A null id is rejected before any DAO is created. Any other id goes on to the lookup, and
		// an id with no row fails there instead.
		if(pEventId != null)
		{
			if(logger.isFineEnabled())
			{
				logger.fine(getClass().getName() + " getEventById(); for EventId=" + pEventId);
			}
		}
		else
		{
			String message = errHandler.getErrorMessage("4030", "READERR", "35513", control, null).getErrorMessage();
			if(logger.isWarnEnabled())
			{
				logger.warn(message);
			}
			throw new EMException(message);
		}
		try {
			EventDAO eDAO = new EventDAO();
			// The event row is read in the requester language, so the language-dependent columns
			// of the EventObj follow the caller.
			event = eDAO.findByPK(pEventId,langId);

			if (event == null) {
				String message = errHandler.getErrorMessage("4030", "READERR", "35514", control, null).getErrorMessage();
				if(logger.isWarnEnabled())
				{
					logger.warn(message);
				}
				// This exception is thrown inside the try, so the catch just below wraps it in a
				// second EMException, and the caller sees the not-found message as the cause.
				throw new EMException(message);
			}
		}
		catch(Exception exe)
		{
			DWLExceptionUtils.log(exe);
			throw new EMException(exe);
		}
		try
        {
        	if(event!=null)
        	{
        		// Walks back from the event to its owner. The event holds a process action id, the
        		// action holds a process control id, and the control holds the product entity id
        		// and the business object key it was created for.
        		ProcessActionDAO paDao=new ProcessActionDAO();
        		ProcessActionObj processActionObj=paDao.findByPK(event.getProcessActionId());
        		Long processControlId=processActionObj.getProcessConId();
        		ProcessControlDAO pcDao=new ProcessControlDAO();
        		ProcessControlObj processControlObj=pcDao.findByPK(processControlId);
        		EventManagerCache emcache=new EventManagerCache();
        		// The product entity comes from the cache by id alone. Its name and product type
        		// code become the entity and system fields of the returned object.
        		ProdEntityObj prodEntityObj=emcache.getProdEntityObj(processControlObj.getProdEntityId());
        		// The definition name is resolved from the type code in the requester language,
        		// with a fallback to the default language. The result is an empty string when
        		// neither language has a definition.
        		event.setEventDefinitionName(getEventDefinitionNameByTpAndLangId(event.getEventDefTpCd(), langId));
        		// The process control instance key passed here is the business object key the
        		// control row was created with, so the result carries the same three identifiers a
        		// caller would pass to addEventOccurrence.
        		extEvent = new BusEntityEventObj(event,prodEntityObj.getName(),processControlObj.getProcessControlInstanceKey(),prodEntityObj.getDwlProdTpCd().toString());
        	}
        }
        catch(Exception exe)
	    {
	  	    DWLExceptionUtils.log(exe);
	    	// Any failure in the owner chain, such as a missing process action or control row, is
	    	// reported with one generic message and the original exception as its cause.
	    	String message = errHandler.getErrorMessage("4030", "READERR", "35508", control, null).getErrorMessage();
	    	throw new EMException(message,exe);
	    }
    	return extEvent;
     }

	/**
	 * Overrides the setSessionContext() method in the SessionBean interface. This method is used by the container to specify the session context for the bean.
	 *
	 * @param ctx SessionContext the context in which the bean instance executes work.
	 *
	 */
	public void setSessionContext(SessionContext ctx) {
		// The container calls this before any business method, so getSessionContext returns null
		// only if it is called earlier.
		mySessionCtx = ctx;
	}

	/**
	 * This method gets a session context for the EJB instance to access information about EJB context(the caller of the session bean's methods, the transaction of the session bean's execution, the information about whether the session bean's transaction has been marked for rollback).
	 *
	 * @return Session context instance.
	 *
	 */
	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	/**
	 * Overrides the ejbActivate() method in the SessionBean interface. Called by the container when the bean instance is activated.
	 *
	 */
	public void ejbActivate() {
	}

	/**
	 * This method is called when the bean instance is created.
	 *
	 */
	public void ejbCreate() throws CreateException {
	}

	/**
	 * Overrides the ejbPassivate() method in the SessionBean interface. Called by the container when the bean instance is passivated.
	 *
	 */
	public void ejbPassivate() {
	}

	/**
	 * Overrides the ejbRemove() method in the SessionBean interface. Called by the container when the bean instance is removed.
	 *
	 */
	public void ejbRemove() {
	}
	
	/**
	 *   	Method:	addEventOccurrence
	 *   	Purpose:	Adds a new event to the underlying data store with a status idicators

	 *   	@param eventObj the external event object
	 *   	@param control the control object
	 *   	@return the external event object
	 *
	 */
    public BusEntityEventObj addEventOccurrence(BusEntityEventObj eventObj, DWLControl control) throws EMException{
    	// The occurrence is rejected when the object is null, when it names no definition by
    	// either name or type code, or when the business system, key and entity fail
    	// EventManagerUtil validation. All of these cases share one message.
    	if(eventObj==null || (eventObj.getEventDefinitionName()==null && eventObj.getEventDefTpCd()==null) || !EventManagerUtil.isBusinessParametersValid(eventObj.getBusinessSystemId(), eventObj.getBusinessObjectKey(), eventObj.getBusinessEntity())){
    		String message = errHandler.getErrorMessage("4030", "DIERR", "35512", control, null).getErrorMessage();
			if(logger.isWarnEnabled())
			{
				logger.warn(message);
			}
			throw new EMException(message);
		}
    	
    	if(logger.isFineEnabled())
    	{
			logger.fine(getClass().getName() + " addEventOccurrence(); " + eventObj);
		}
    	
		// A fresh cache facade is created per call. The product entity, definition and category
		// lookups below all go through it.
		EventManagerCache emcache = new EventManagerCache();
		EventDefinitionObj edObj = null;
		
		// The type code takes precedence over the name. A type code lookup falls back to the
		// default language when the requester language has no entry, while a name lookup is tried
		// only in the requester language.
		if(eventObj.getEventDefTpCd()!=null){
				edObj = emcache.getEventDefinitionObj(eventObj.getEventDefTpCd(), new Long(control.getRequesterLanguage()));
				if(edObj==null){
					edObj = emcache.getEventDefinitionObj(eventObj.getEventDefTpCd(), emcache.getDefaultLangTpCd());
				}
		}
		else
		edObj = emcache.getEventDefinitionObj(eventObj.getEventDefinitionName(), new Long(control.getRequesterLanguage()));
			
    	if(edObj == null){
    		// The message parameter is the name the caller supplied, which is null when the lookup
    		// was by type code.
    		String[] param={eventObj.getEventDefinitionName()};
    		String message = errHandler.getErrorMessage("4030", "READERR", "35511", control, param).getErrorMessage();
			if(logger.isWarnEnabled())
			{
				logger.warn(message);
			}
			throw new EMException(message);
    	}

		Long processConId = null;
		Long processActionId=null;

		try {
			// Sets the shared language before the ID loop. sendTaskToQueue, called at the end of
			// this method, selects categories with it.
			langId = new Long(control.getRequesterLanguage());
			ProcessControlDAO pcDAO = new ProcessControlDAO();
			// The system id is parsed with new Long, so a non-numeric id raises
			// NumberFormatException here. The catch below turns that into an EMException.
			ProdEntityObj prodEntityTpObj = emcache.getProdEntityObj(new Long(eventObj.getBusinessSystemId()), eventObj.getBusinessEntity());

			Long eventCatCd = edObj.getEventCatCd();
			// The entity event category links the definition's category to this product entity.
			// The process action is keyed by it together with the process control.
			Long entityEventCatId = emcache.getEntityEventCatObj(eventCatCd, prodEntityTpObj.getProdEntityId()).getEntityEventCatId();
			
		    // Looks for an existing process control for this product entity and object key.
		    // Repeated occurrences on the same object reuse one control, and one action per
		    // category.
		    ProcessControlObj pc = pcDAO.findByProdEntityCdandPrConInstPk(prodEntityTpObj.getProdEntityId(), eventObj.getBusinessObjectKey());
					
		    if (pc != null){
		    	processConId = pc.getProcessConId();
		    	ProcessActionDAO paDAO = new ProcessActionDAO();
		    	ProcessActionObj pa = paDAO.findByProcessControlIdandEntityEventCatId(processConId, entityEventCatId);

		    	// The first event of a category on a known object creates the action row. Later
		    	// events of that category find it and reuse its id.
		    	if (pa == null) {
		    		processActionId = createProcessAction(processConId, entityEventCatId, control);
		    	} else {
		    		processActionId = pa.getProcessActionId();
		    	}
		    } else {
				if(logger.isFineEnabled()){
					logger.fine(getClass().getName() + " addEventOccurrence(); business entity is not found - creating new business entity; " + eventObj);
				}
		    	
		    	// An object never seen before gets a process control row first and then its
		    	// process action, because the action row needs the control id.
		    	processConId = createProcessControl(prodEntityTpObj.getProdEntityId(), eventObj.getBusinessObjectKey(), control);

		    	processActionId = createProcessAction(processConId, entityEventCatId, control);

		    }
		} catch (Exception exe) {
			DWLExceptionUtils.log(exe);
			throw new EMException(exe);
		}
    	       	
		try {
			// The action id is set here and again inside the retry loop, so every insert attempt
			// carries the resolved action.
			eventObj.setProcessActionId(processActionId);
			// Events recorded through this method are marked as user-explicit.
			// updateEventOccurrence later lets only this trigger change description and creation
			// date.
			eventObj.setEventTrigger("UserExplicit");
			// A caller-supplied creation date is kept; otherwise the current system time is used.
			// The last update date is always reset to now, and updateEventOccurrence compares
			// against that value.
			if (eventObj.getCreationDate() == null) {
				eventObj.setCreationDate(Timestamp.valueOf(DWLDateTimeUtilities.getCurrentSystemTime()));
			}            
			eventObj.setLastUpdateDate(Timestamp.valueOf(DWLDateTimeUtilities.getCurrentSystemTime()));
			// Overwrites any caller type code with the resolved definition's code, so an event
			// submitted by name is stored with its type code.
			eventObj.setEventDefTpCd(edObj.getEventDefTpCd());
			// A caller choice for notification is kept. Only when it is null does the definition's
			// enable-notification flag decide, through getEnableNotify.
			if(eventObj.getDoNotification() == null){
				eventObj.setDoNotification(new Boolean(getEnableNotify(edObj.getEnableNotification())));
			}
			QueryConnection connection = null;
			int loopcount = 0;
			// Insert loop. Each attempt draws a new event id, so a failure from a duplicate key is
			// retried with a different id. With loopcount capped at 5, at most six inserts are
			// tried before the last exception is rethrown.
			while(true){
				try {
					// The event id factory is fetched on every attempt, and each generateID call
					// yields the id for that attempt.
					IDWLIDFactory idFactory = DWLClassFactory.getIDFactory("id_factory_event");
					Object tempId = idFactory.generateID(control);
					Long genId;
					
					// The factory may return a Long or some other object. Anything else is
					// converted through its string form, so a non-numeric value throws, and that
					// counts as a failed attempt.
					if(tempId instanceof Long)
						genId = (Long)tempId;
					else
						genId = new Long(tempId.toString());
					
					if(logger.isFineEnabled())
					{
						logger.fine(getClass().getName() + " addEventOccurrence(); "
								+ "generated new ID (if duplicate)=" + genId.toString());
					}

					eventObj.setEventID(genId);
					eventObj.setProcessActionId(processActionId);
		            
					
		            // After a failed attempt the finally block has set connection back to null, so
		            // each retry takes a fresh connection from DataManager.
		            if(connection == null)
					{
		            	connection = DataManager.getInstance().getQueryConnection();
					}
		            
					// The query object is bound to this connection, and the insert uses the
					// persistence form returned by getEObjEvent.
					EObjEventData eventData = (EObjEventData) DataAccessFactory.getQuery(EObjEventData.class,connection);
		            eventData.createEObjEvent(eventObj.getEObjEvent());    	           

        			// The connection is closed after a successful insert, and the finally block
        			// then runs with the same reference before the loop moves on.
        			connection.close();
				}catch(Exception ce){
					// The continue runs the finally block first, so the failed attempt's
					// connection is closed before the next id is drawn.
					if(loopcount < 5){
						loopcount++;
						if(logger.isFineEnabled()){
							logger.fine(getClass().getName() + " addEventOccurrence(); create event entity failed; retry " + loopcount + " time(s).");
						}
						continue;
					}

					DWLExceptionUtils.log(ce);
					// On the sixth failure the original exception leaves the loop. The outer catch
					// logs it again and wraps it in EMException.
					throw ce;
				}finally {
					// Closing and nulling in finally covers both paths out of the try: the success
					// path falls through to notification, and the retry path reaches continue.
					if(connection != null){						
						connection.close();						
						connection = null;
					}
				}
				
				
				// Notification and queuing run only after the insert succeeds. They sit outside
				// the inner try, so a failure here is not retried and is instead wrapped by the
				// outer catch, with the event row already written.
				eventObj.setEventDefinitionName(edObj.getEventName());
				
				// The Boolean is unboxed here. It was set earlier when it was null, so it holds a
				// value by this point.
				if(eventObj.getDoNotification()){
					sendNotification(eventObj);
				}
	            // Queues one task message for each category that applies to this definition,
	            // carrying the process control id resolved or created above.
	            sendTaskToQueue(eventObj,processConId);
	            break;
	        }
		}
		catch(Exception exe) {
			DWLExceptionUtils.log(exe);
			throw new EMException(exe);
		}
    	
		// Returns the same object the caller passed in, now filled with the event id, process
		// action id, dates, type code and definition name.
		return eventObj;
	}

    /**
	 *   	Method:	previewEvent
	 *   	Purpose:	Allows a preview of a specific event that pertains to the business entity

	 *   	@param eventDefName the name of event definition
	 *   	@param busObjKey the business Obj Key
	 *   	@param busSysID the business Sys ID
	 *   	@param busEntity the business entity
	 *   	@param fromDate the from date
	 *   	@param toDate the to date
	 *   	@param control the control obj
	 *   	@return a vector of events
	 *
	 */
    public Vector previewEvent(String eventDefName, String busObjKey, String busSysID, String busEntity, Date fromDate, Date toDate, DWLControl control) throws EMException 
    {
    	Vector listOfFutureEvents = new Vector();
    	Long processConId = null;
    	EventManagerCache emcache=new EventManagerCache();
    	// The shared language is set before validation, so even a rejected call changes it for
    	// this instance.
    	langId=new Long(control.getRequesterLanguage());

    	// A preview needs a non-empty definition name, both dates and valid business identifiers.
    	// No check is made that fromDate precedes toDate.
    	if(eventDefName == null || eventDefName.equals("") || fromDate == null || toDate == null || !EventManagerUtil.isBusinessParametersValid(busSysID, busObjKey, busEntity)){
    		String message = errHandler.getErrorMessage("4030", "READERR", "35510", control, null).getErrorMessage();
			if(logger.isWarnEnabled())
			{
				logger.warn(message);
			}
			throw new EMException(message);
		}

		try {
			if(logger.isFineEnabled())
			{
				logger.fine(getClass().getName() + " previewEvent(); "
				        + "SystemId=" + busSysID + ", Entity=" + busEntity +
				        ", ObjectId=" + busObjKey + 
				        ", " + "EventDefName=" + eventDefName + ", " + "FromDate=" + fromDate + ", ToDate=" + toDate);
			}

			ProcessControlDAO pcDAO = new ProcessControlDAO();
			// The product entity comes from the cache by parsed system id and entity name. Its id
			// selects the process control for the object key.
			Long prodEntityId = emcache.getProdEntityObj(new Long(busSysID),busEntity).getProdEntityId();
			ProcessControlObj pc = pcDAO.findByProdEntityCdandPrConInstPk(prodEntityId, busObjKey);
			// A preview is possible only for objects that already have a process control, meaning
			// at least one event was recorded for them. Otherwise an error is thrown, and the
			// catch below wraps it.
			if (pc == null) {
				String message = errHandler.getErrorMessage("4030", "READERR", "35501", control, null).getErrorMessage();
				if(logger.isWarnEnabled())
				{
					logger.warn(message);
				}
				throw new EMException(message); 
			}else {
				processConId = pc.getProcessConId();	
			}
		}
		catch(Exception exe){
			DWLExceptionUtils.log(exe);
			throw new EMException(exe);
		}

        try {
        	// The definition is looked up in the requester language only, and the category is
        	// found from the definition name in the same language.
        	EventDefinitionObj eventDefinitionObj =emcache.getEventDefinitionObj(eventDefName,langId);
	        EventCategoryDAO edDAO = new EventCategoryDAO();
				EventCategoryObj	eventCategoryObj = edDAO.findByEventDefName(eventDefName, langId,langId);
	        if(processConId != null){
                // Detection runs for the definition's whole category with the definition passed
                // in. The loop below then keeps only entries whose type code equals this
                // definition's.
                Vector allFutureEvents = previewOneCategoryOrOneEvent(busObjKey, busSysID, busEntity, fromDate, toDate, eventCategoryObj,eventDefinitionObj,  processConId);
				//Need to filter out other events 
				for(int i=0;i<allFutureEvents.size();i++){
					// Matching is done on the type code, not the name, because
					// previewOneCategoryOrOneEvent has already replaced each name with one
					// resolved for langId.
					if(((EventObj)allFutureEvents.get(i)).getEventDefTpCd().equals(eventDefinitionObj.getEventDefTpCd()))
			    {
						listOfFutureEvents.add(allFutureEvents.get(i));
                    }
                }
	            

                if(logger.isFineEnabled())
                {
                    logger.fine(getClass().getName() + " previewEvent(); "
                            + "returned " + listOfFutureEvents.size() + " future events");

                    for(int i = 0; i < listOfFutureEvents.size(); i++)
                    {
                        EventObj event = (EventObj)listOfFutureEvents.get(i);
                        logger.fine(getClass().getName() + " Future event: "
                                + event.getEventDefinitionName() + " will happen on "
                                + event.getCreationDate());
                    }
                }
            }
        }catch(Exception exe){
            DWLExceptionUtils.log(exe);
            throw new EMException(exe);
        }

		// Returns an empty vector when detection finds nothing before toDate. Errors are never
		// reported through an empty result.
		return listOfFutureEvents;
	}
    /**
	 *   	Method:	previewEvents
	 *   	Purpose:	Allows a preview of the events that pertain to the business entity

	 *   	@param busObjKey business Obj key
	 *   	@param busSysID business sys id
	 *   	@param busEntity business entity
	 *   	@param fromDate from date
	 *   	@param toDate to date
	 *   	@param control control obj
	 *   	@return a vector of events
	 *
	 */
	public Vector previewEvents(String busObjKey, String busSysID, String busEntity, Date fromDate, Date toDate, DWLControl control) throws EMException {
    	Vector listOfFutureEvents = new Vector();
    	Long processConId = null;
    	EventManagerCache emcache=new EventManagerCache();
    	// Like previewEvent, this sets the shared language first, and previewOneCategoryOrOneEvent
    	// later reads it to name the detected events.
    	langId=new Long(control.getRequesterLanguage());

    	// Unlike previewEvent, no definition name is needed. Dates and business identifiers are
    	// still required.
    	if(fromDate == null || toDate == null || !EventManagerUtil.isBusinessParametersValid(busSysID, busObjKey, busEntity)){
    		String message = errHandler.getErrorMessage("4030", "READERR", "35509", control, null).getErrorMessage();
			if(logger.isWarnEnabled())
			{
				logger.warn(message);
			}
			throw new EMException(message);
		}

    	try {
            if(logger.isFineEnabled())
            {
                logger.fine(getClass().getName() + " previewEvents(); "
                        + "SystemId=" + busSysID + ", Entity=" + busEntity +
                        ", ObjectId=" + busObjKey + 
                         ", FromDate=" + fromDate + ", ToDate=" + toDate);
            }

			ProcessControlDAO pcDAO = new ProcessControlDAO();
			// The lookup chain is the same as in previewEvent: product entity by system and
			// entity, then process control by object key. An unknown object raises an error.
			Long prodEntityId = emcache.getProdEntityObj(new Long(busSysID),busEntity).getProdEntityId();
			ProcessControlObj pc = pcDAO.findByProdEntityCdandPrConInstPk(prodEntityId, busObjKey);
			if (pc == null) {
				String message = errHandler.getErrorMessage("4030", "READERR", "35501", control, null).getErrorMessage();
				if(logger.isWarnEnabled())
				{
					logger.warn(message);
				}
				throw new EMException(message); 
			}else {
				processConId = pc.getProcessConId();	
			}
		}catch(Exception exe) {
	         DWLExceptionUtils.log(exe);
	         throw new EMException(exe);
	     }

        try {
        	//Vector for future events of all categories
        	Vector allFutureEvents = new Vector();
			Vector catNames = new Vector();
			//Only category id 1 is previewed
			catNames.addElement(new Long(1));
			EventCategoryDAO edDAO =  new EventCategoryDAO();
			//Iterate all category Ids to get future events
			Iterator it = catNames.iterator();
	        while(it.hasNext()){
			Long categoryId = (Long)it.next();
				// The category is read in the default language, not the requester language. Only
				// the names on the returned events follow langId.
				EventCategoryObj obj = edDAO.findByPK(categoryId, emcache.getDefaultLangTpCd());
				// A null definition makes previewOneCategoryOrOneEvent ask the detector for every
				// event in the category rather than one definition.
				allFutureEvents.addAll(previewOneCategoryOrOneEvent(busObjKey, busSysID, busEntity, fromDate, toDate, obj,null,processConId));
			}
			// The accumulated vector is returned as is, with no filtering by definition.
			listOfFutureEvents = allFutureEvents;
            if(logger.isFineEnabled())
            {
                logger.fine(getClass().getName() + " previewEvents(); "
                        + "returned  " + listOfFutureEvents.size() + " future events");
                for(int i = 0; i < listOfFutureEvents.size(); i++)
                {
                    EventObj event = (EventObj)listOfFutureEvents.get(i);
                    logger.fine(getClass().getName() + " Future event: "
                            + event.getEventDefinitionName() + " will happen on "
                            + event.getCreationDate());
                }
            }
		} catch(Exception exe) {
			DWLExceptionUtils.log(exe);
			throw new EMException(exe);
		}

		return listOfFutureEvents;
	}
	/**
	 *   	Method:	updateEventOccurrence
	 *   	Purpose:	Updates an existing event in the underlying data store

	 *   	@param eventObj External Event object
	 *   	@param control
	 *   	@return the external event object
	 *
	 */
	public BusEntityEventObj updateEventOccurrence(BusEntityEventObj eventObj, DWLControl control) throws EMException {
        ServiceLocator.getInstance();
        // Three outcomes: an event with an id and valid identifiers proceeds; valid identifiers
        // without an id get one message; a null event or invalid identifiers get a different
        // message.
        if (eventObj!=null && eventObj.getEventID()!=null && EventManagerUtil.isBusinessParametersValid(eventObj.getBusinessSystemId(), eventObj.getBusinessObjectKey(), eventObj.getBusinessEntity()))
        {
			if(logger.isFineEnabled())
			{
				logger.fine(getClass().getName() + " updateEventOccurrence(); " + eventObj);
			}
		}else if(eventObj!=null && eventObj.getEventID()==null &&EventManagerUtil.isBusinessParametersValid(eventObj.getBusinessSystemId(), eventObj.getBusinessObjectKey(), eventObj.getBusinessEntity()))
        {
			String message = errHandler.getErrorMessage("4030", "FVERR", "35506", control, null).getErrorMessage();
			if(logger.isWarnEnabled())
			{
				logger.warn(message);
			}
			throw new EMException(message);
        }else{
	    		String message = errHandler.getErrorMessage("4030", "FVERR", "35505", control, null).getErrorMessage();
			if(logger.isWarnEnabled())
			{
				logger.warn(message);
			}
			throw new EMException(message);
		}

		EventManagerCache emcache=new EventManagerCache();
		// This product entity lookup sits outside the try blocks, so an exception from it reaches
		// the caller without being wrapped in EMException.
		ProdEntityObj prodEntityObj = emcache.getProdEntityObj(new Long(eventObj.getBusinessSystemId()),eventObj.getBusinessEntity());

		try {
			ProcessControlObj pcObj = null;
			Collection paObjs =null;

			try {
				new InitialContext().close();
				// The local home is found by JNDI name, and its no-argument create method is
				// called reflectively. Only the ProcessControllerInternalLocal interface of the
				// created bean is referenced in this class.
				Object home= InitialContext.doLookup("ejblocal:com.dalmeto.commoncomponents.eventmanager.ejb.ProcessControllerInternalLocalHome");
				Method methodCreate=home.getClass().getDeclaredMethod("create",null);
				ProcessControllerInternalLocal processInternal =(ProcessControllerInternalLocal)methodCreate.invoke(home, null);
				// Confirms that the caller's business object has a process control. Without one,
				// the event cannot belong to this object.
				pcObj = processInternal.checkProcessControl(prodEntityObj.getProdEntityId(), eventObj.getBusinessObjectKey());
				if (pcObj == null){
					String message = errHandler.getErrorMessage("4030", "READERR", "35501", control, null).getErrorMessage();
					if(logger.isWarnEnabled())
					{
						logger.warn(message);
					}	
					throw new EMException(message);
				}else {
					// The process actions of that control are the only actions an event of this
					// object can hang off. The match loop below checks against this set.
					paObjs = processInternal.checkProcessActions(pcObj.getProcessConId());
					if(paObjs==null)
					{
						String message = errHandler.getErrorMessage("4030", "DIERR", "35508", control, null).getErrorMessage();
						if(logger.isWarnEnabled())
						{
							logger.warn(message);
						}
						throw new EMException(message);
					}
				}
			} catch (Exception e) {
                // Failures in this block, including the not-found messages thrown above, reach the
                // caller as EMException wrapping another EMException.
                DWLExceptionUtils.log(e);
                throw new EMException(e);
            }
			
            EventObj eventInDB = null;
            // This local variable shadows the shared field. Name resolution later in this method
            // passes the requester language explicitly, so the field is neither read nor written
            // here.
            Long langId = new Long(control.getRequesterLanguage());
            EventDAO eDAO = new EventDAO();
            // The event is reloaded from the store. The changes are applied to this stored copy,
            // not to the caller's object, so fields the caller is not allowed to edit keep their
            // stored values.
            eventInDB = eDAO.findByPK(eventObj.getEventID(), langId);
            
            boolean matchedProcessAction = false;
            Long matchedProcessActionId = null;
            Iterator it=paObjs.iterator();
            while(it.hasNext())
            {
            	ProcessActionObj paObj=(ProcessActionObj)it.next();
             	// Ownership check. The stored event's process action must be one of this object's
             	// actions. An id from another business object leaves matchedProcessAction false
             	// and is rejected.
             	if(paObj.getProcessActionId().equals(eventInDB.getProcessActionId()))
            	{
            		matchedProcessAction=true;
	            	matchedProcessActionId = paObj.getProcessActionId();
	            	break;
	            }
            }
            
            if(matchedProcessAction==false)
            {
				String message = errHandler.getErrorMessage("4030", "DIERR", "35507", control, null).getErrorMessage();
				if(logger.isWarnEnabled())
				{
					logger.warn(message);
				}
				throw new EMException(message);
            }
			
            // Optimistic concurrency check. The caller must send back the last update date it last
            // read. If another update changed that date in between, the timestamps differ and the
            // final else rejects the change.
            if (eventInDB.getLastUpdateDate().equals(eventObj.getLastUpdateDate())){
	            // Only events recorded through addEventOccurrence carry the user-explicit trigger,
	            // compared case-insensitively. For those, description, creation date and end date
	            // are copied, and null values overwrite stored values.
	            if (eventInDB.getEventTrigger().equalsIgnoreCase("UserExplicit")){
	            	//can update all - can set to null
	            	eventInDB.setDescription(eventObj.getDescription());
	            	eventInDB.setCreationDate(eventObj.getCreationDate());
	            	eventInDB.setEndDate(eventObj.getEndDate());
	            	eventInDB.setLastUpdateUser(eventObj.getLastUpdateUser());
	            }else{
	            	//can update end date only
	            	eventInDB.setEndDate(eventObj.getEndDate());
	            	eventInDB.setLastUpdateUser(eventObj.getLastUpdateUser());
	            }

	            // The update writes the stored copy back through the persistence form, with the
	            // same EObjEventData query used for inserts.
	            QueryConnection connection = null;
	            try{
	            	connection = DataManager.getInstance().getQueryConnection();
		            EObjEventData eventData = (EObjEventData) DataAccessFactory.getQuery(EObjEventData.class,connection);
		            eventData.updateEObjEvent(eventInDB.getEObjEvent());
	            }finally{
	            	// The connection is closed even when the update throws. Errors from close are
	            	// discarded, so they do not hide the update's own exception.
	            	try{
	            		connection.close();
	            	}catch(Exception e1){}
	            }

	            //initate a reset date process flow to the process controller
				new InitialContext().close();
				// A second lookup and create gives a fresh process controller bean for the date
				// reset after the update.
				Object home= InitialContext.doLookup("ejblocal:com.dalmeto.commoncomponents.eventmanager.ejb.ProcessControllerInternalLocalHome");
				Method methodCreate=home.getClass().getDeclaredMethod("create",null);
				ProcessControllerInternalLocal processInternal =(ProcessControllerInternalLocal)methodCreate.invoke(home, null);

                // Resets the task date of the matched action to the current time, passing the
                // fixed code 3 that createProcessAction also gives new actions.
                processInternal.resetTaskDate(matchedProcessActionId,new Long(3), Timestamp.valueOf(DWLDateTimeUtilities.getCurrentSystemTime()));

	            // The returned name comes from the stored type code in the requester language,
	            // with a fallback to the default language.
	            String eventDefName=getEventDefinitionNameByTpAndLangId(eventInDB.getEventDefTpCd(), new Long(control.getRequesterLanguage()));
	            eventInDB.setEventDefinitionName(eventDefName);
	            // The notification flag is copied from the caller onto the returned object only.
	            // This method sends no notification.
	            eventInDB.setDoNotification(eventObj.getDoNotification());

	            // The entity, key and system in the result come from the caller's request. They
	            // were checked above to own this event.
	            return new BusEntityEventObj(eventInDB, eventObj.getBusinessEntity(), eventObj.getBusinessObjectKey(), eventObj.getBusinessSystemId());
        	} else {
				String message = errHandler.getErrorMessage("4030", "FVERR", "35515", control, null).getErrorMessage();
				if(logger.isWarnEnabled())
				{
					logger.warn(message);
				}
	    		throw new EMException(message);
            }
			
		}
		catch(Exception exe)
		{
			DWLExceptionUtils.log(exe);
			throw new EMException(exe);
		}
	}
    /**
	 *   	Method:	viewEventOccurrences
	 *   	Purpose:	Allows a listing of the event types that occurred on the business entity

	 *   	@param eventDefName		name of event
	 *   	@param filter 			"ALL" - for all of the established event occurrences
	 *   							"ACTIVE" - for all, except the historical event occurrences
	 *   	@param control 
	 *   	@return hashtable 		The key: a Long process control ID
	 *   					 		The value: Business Entity object -> list of established event occurrences
	 *
	 */
	public Hashtable viewEventOccurrences(String eventDefName, String filter, DWLControl control) throws EMException {
        // Sets the shared language, which is used to read the events and resolve their definition
        // names.
        langId = new Long(control.getRequesterLanguage());
		Hashtable busEntitiesAndOccurredEvents = new Hashtable();

		// The definition name is required. It is checked before the try, so this error is not
		// wrapped.
		if(eventDefName == null || eventDefName.equals("")){
    		String message = errHandler.getErrorMessage("4030", "READERR", "35504", control, null).getErrorMessage();
			if(logger.isWarnEnabled())
			{
				logger.warn(message);
			}
			throw new EMException(message);
		}

		EventManagerCache emcache = new EventManagerCache();
		
		try {            
            if (logger.isFineEnabled())
            {   
                logger.fine(getClass().getName() + " viewEventOccurrences(String, String, DWLControl), "
                		+ "EventDefName=" + eventDefName + ", Filter=" + filter);
            }

            // The filter is checked inside the try, so an empty filter reaches the caller as a
            // wrapped EMException.
            if(filter == null || filter.trim().length() == 0 ){
        		String message = errHandler.getErrorMessage("4030", "READERR", "35503", control, null).getErrorMessage();
				if(logger.isWarnEnabled())
				{
					logger.warn(message);
				}
				throw new EMException(message);
            }else {
        		Collection events;
        		// Filter values are trimmed and compared without case. ALL returns every
        		// occurrence of the definition, ACTIVE asks the DAO with the current time as the
        		// cut-off, and any other value is rejected.
        		if (filter.trim().equalsIgnoreCase("ALL")) {
    				EventDAO eDAO = new EventDAO();
    				events = eDAO.findByEventName(eventDefName,langId);
    			} else if (filter.trim().equalsIgnoreCase("ACTIVE")) {
    				EventDAO eDAO = new EventDAO();
    				events = eDAO.findActiveByEventDefName(eventDefName, Timestamp.valueOf(DWLDateTimeUtilities.getCurrentSystemTime()),langId);
    			} else {
    	    		String message = errHandler.getErrorMessage("4030", "READERR", "35502", control, null).getErrorMessage();
    				if(logger.isWarnEnabled())
    				{
    					logger.warn(message);
    				}
    				throw new EMException(message);
                }

        				// Groups events by the process control they hang off, resolving each
        				// event's owner through its process action.
        				Iterator it=events.iterator();
        				while (it.hasNext()) {
	    			   	//ProcessControlId obtained from ProcessActionId 
        					BusinessEntityObj busEntObj = null;
	    			   	EventObj eObject = (EventObj)it.next();
	    			   	Long processActionId=eObject.getProcessActionId();
		   			   	ProcessActionDAO paDao=new ProcessActionDAO();
		   			   	ProcessActionObj processActionObj=paDao.findByPK(processActionId);
		   			   	Long processControlId=processActionObj.getProcessConId();
		   			   	// The first event seen for a control builds the BusinessEntityObj from the
		   			   	// control and its product entity. Later events of the same control reuse
		   			   	// it. For example, three events where two belong to control 10 and one to
		   			   	// control 20 give two entries, with control 10 holding two events.
		   			   	if(busEntitiesAndOccurredEvents.containsKey(processControlId)){
		   			   		busEntObj = (BusinessEntityObj) busEntitiesAndOccurredEvents.get(processControlId);
		   			   	}else {
				   			ProcessControlDAO pcDao=new ProcessControlDAO();
				   			ProcessControlObj processControlObj=pcDao.findByPK(processControlId);
				   			Long prodEntityId=processControlObj.getProdEntityId();
				   			ProdEntityObj prodEntityObj=emcache.getProdEntityObj(prodEntityId);
				   			Long busSysId=prodEntityObj.getDwlProdTpCd();
				   			String busEntity=prodEntityObj.getName();
				   			// The product type code is turned into a string to act as the business
				   			// system id, mirroring getEventById.
				   			busEntObj = new BusinessEntityObj(processControlObj.getProcessControlInstanceKey(), busSysId.toString(), busEntity, processControlId);
				   		}
						busEntObj.addOccurredEvent(eObject);
						// The put is repeated for every event. For an existing key it replaces the
						// object with itself.
						busEntitiesAndOccurredEvents.put(processControlId, busEntObj);
						
						if(eObject!=null && logger.isFineEnabled()){
							logger.fine(getClass().getName() + " Retrieved occurred event: " + eObject + busEntObj);
						}
	            	}
	            }
		}
		catch(Exception exe){
		     DWLExceptionUtils.log(exe);
	         throw new EMException(exe);
	    }
		return busEntitiesAndOccurredEvents;
	}
	
    /**
	 *   	Method:	viewEventOccurrences
	 *   	Purpose:	Allows a listing of the event types that occurred on the business entity

	 *   	@param busObjKey 		business entity ID
	 *   	@param busSysID 		business system ID
	 *   	@param busEntity 		business entity Name
	 *   	@param filter 			"ALL" - for all of the established event occurrences
	 *   							"ACTIVE" - for all, except the historical event occurrences
	 *   	@param control 		
	 *   	@return Vector 
	 *
	 */
	public Vector viewEventOccurrences(String busObjKey, String busSysID, String busEntity, String filter, DWLControl control) throws EMException {
        	// Sets the shared language before validation, like the other public methods.
        	langId = new Long(control.getRequesterLanguage());
    	Vector listOfOccurredEvents = new Vector();

    	// Identifiers are validated first. Invalid ones skip the try and get their own message,
    	// which is not wrapped.
    	if(EventManagerUtil.isBusinessParametersValid(busSysID, busObjKey, busEntity)){
			
			try {            
	            if (logger.isFineEnabled())
	            {   
	                logger.fine(getClass().getName() + " viewEventOccurrences(String, String, String, String, DWLControl); "
	                                + "SystemId=" + busSysID + ", Entity=" + busEntity
	                                + ", ObjectId=" + busObjKey + ", Filter=" + filter);
	            }
	            ProcessControlDAO pcDAO = new ProcessControlDAO();
	            EventManagerCache emcache=new EventManagerCache();
	            // The system id is parsed as a Long. A non-numeric id throws here and is wrapped
	            // by the catch below.
	            ProdEntityObj prodEntityTpObj = emcache.getProdEntityObj(new Long(busSysID),busEntity);

	            // An object with no process control has never had an event recorded, and an error
	            // is returned for it rather than an empty list.
	            ProcessControlObj prContObj = pcDAO.findByProdEntityCdandPrConInstPk(prodEntityTpObj.getProdEntityId(), busObjKey);
	            if (prContObj == null) {
	        		String message = errHandler.getErrorMessage("4030", "READERR", "35501", control, null).getErrorMessage();
					if(logger.isWarnEnabled())
					{
						logger.warn(message);
					}
					throw new EMException(message);
	            }else {
	            	EventDAO eDAO = new EventDAO();
	            	Collection events = null;
	            	// The filter rules are the same as in the definition-name overload, but this
	            	// overload reads all events of one process control instead of all events of
	            	// one definition.
	            	if(filter == null || filter.trim().length() == 0 ){
	            		String message = errHandler.getErrorMessage("4030", "READERR", "35503", control, null).getErrorMessage();
						if(logger.isWarnEnabled())
						{
							logger.warn(message);
						}
						throw new EMException(message);
	                }else {
	                	if (filter.trim().equalsIgnoreCase("ALL")) {
	    	    			events = eDAO.findByProcessControlId(prContObj.getProcessConId(), langId);
	    	    		} else if (filter.trim().equalsIgnoreCase("ACTIVE")) {
	    	    			// ACTIVE passes the current time to the DAO alongside the process
	    	    			// control, so the event end date decides what counts as active.
	    	    			events = eDAO.findByProcessControlIdandEndDt(prContObj.getProcessConId(), Timestamp.valueOf(DWLDateTimeUtilities.getCurrentSystemTime()),langId);
	    	    		} else {
	    	    			String message = errHandler.getErrorMessage("4030", "READERR", "35502", control, null).getErrorMessage();
	    					if(logger.isWarnEnabled())
	    					{
	    						logger.warn(message);
	    					}
	    					throw new EMException(message);
	                    }
	      			}

	            	// Each event is wrapped with the caller's own entity, key and system strings,
	            	// not values read back from the store.
	            	if(events != null) {
        				Iterator eit = events.iterator();
                        while (eit.hasNext()) {
            				//add an event to the list
                            listOfOccurredEvents.add(new BusEntityEventObj((EventObj) eit.next(), busEntity, busObjKey, busSysID));
                        }
    				}

                    if(logger.isFineEnabled())
                    {
                        logger.fine(getClass().getName() + " viewEventOccurrences(String, String, String, String, DWLControl); "
                                    + "returned  " + listOfOccurredEvents.size() + " occurred events");
                        for(int i = 0; i < listOfOccurredEvents.size(); i++)
                        {
                            EventObj event = (EventObj)listOfOccurredEvents.get(i);
                            logger.fine(getClass().getName() + "; " + event);
                        }
                    }
    			}
			}
			catch(Exception exe){
			     DWLExceptionUtils.log(exe);
		         throw new EMException(exe);
		    }
		}else {
			// Reached only when the business identifiers fail validation.
			String message = errHandler.getErrorMessage("4030", "DIERR", "35600", control,null).getErrorMessage();
			if(logger.isWarnEnabled())
			{
				logger.warn(message);
			}
			throw new EMException(message);
		}
		return listOfOccurredEvents;
	}

    /**
     * Looks up the category for a definition name in the default language. The result is null when
     * no default language is configured or no category matches.
     */
    protected String getCategoryName(String eventDefName) throws EMException {
        String catName = null;
        EventCategoryDAO ecDAO = new EventCategoryDAO();
        EventManagerCache emcache = new EventManagerCache();
        Long langTpCd = emcache.getDefaultLangTpCd();
        // Without a default language, no lookup is attempted.
        if(langTpCd == null){
        	return null;
        }
        EventCategoryObj eventCategory = ecDAO.findByEventDefName(eventDefName,langTpCd,langTpCd);
        if (eventCategory != null) {
	        catName = eventCategory.getCategoryName();
        }

        return catName;
    }

    /**
     * Creates the process action for a control and category, or returns the id of one that
     * appeared concurrently. Retries up to five times when neither works.
     */
    protected Long createProcessAction(Long processConId, Long entityEventCatId, DWLControl theControl) throws EMException{
		ProcessControllerInternalLocal processInternal =null;
		Long processActionId = null;

		int loopcount = 0;
		// Up to six creation attempts. Each one gets a new controller bean and a new generated id.
		while(true){
			try{
				// The home is found and created as in updateEventOccurrence. Exceptions from the
				// lookup or the reflective create are not EMException and go to the last catch,
				// which does not retry.
				new InitialContext().close();
				Object home= InitialContext.doLookup("ejblocal:com.dalmeto.commoncomponents.eventmanager.ejb.ProcessControllerInternalLocalHome");
				Method methodCreate=home.getClass().getDeclaredMethod("create",null);
				 processInternal =(ProcessControllerInternalLocal)methodCreate.invoke(home, null);
				// The process action id factory follows the same Long-or-string conversion as the
				// event ids.
				IDWLIDFactory idFactory=DWLClassFactory.getIDFactory("id_factory_processaction");
    			Object tempId=idFactory.generateID(theControl);
    			Long genId;
    			if(tempId instanceof Long)
    				genId = (Long)tempId;
    			else
    				genId = new Long(tempId.toString());

				// The new action gets the fixed code 3, the current time as its date, and the user
				// name system.
				processActionId = processInternal.createNewProcessAction(genId, processConId,entityEventCatId,new Long(3), Timestamp.valueOf(DWLDateTimeUtilities.getCurrentSystemTime()), "system");
				if(logger.isFineEnabled())
				{
					logger.fine(getClass().getName() + " createProcessAction(); "
					            + "created new process action record, "
					            + "ProcessControlId=" + processConId +
					            ", EntityEventCatId=" + entityEventCatId +
					            ", ProcessActionId=" + genId);

				}
				// A successful create leaves the loop here with the id returned by the controller.
				break;
			}catch (EMException eme){
				ProcessActionObj pa = null;
				// A failed create may mean another caller inserted the same control and category
				// first. If that row now exists, its id is used instead of retrying.
				pa = processInternal.checkProcessAction(processConId,entityEventCatId);
				if(pa==null){
					// Neither created nor found: retry while loopcount is below 5. After that, log
					// the original failure and throw a new EMException with a localized message.
					if(loopcount < 5){
						loopcount++;
                		if (logger.isFineEnabled())
                		{
	                		logger.fine(getClass().getName() + " createProcessAction(); "
		                			+ "create process action entity failed; "
		                			+ "retry " + loopcount + " time(s).");
                		}
	                	continue;
					}else{
		                DWLExceptionUtils.log(eme);
		                String message = errHandler.getErrorMessage("4030", "DKERR", "35500", theControl, null).getErrorMessage();
		                if(logger.isWarnEnabled())
		                {
		                	logger.warn(message);
		                }
		                throw new EMException(message);
					}
				}else{
					// Falls through to the break below, which ends the loop with the found id.
					processActionId = pa.getProcessActionId();
				}
			}catch (Exception ex){
				DWLExceptionUtils.log(ex);
				throw new EMException(ex);
			}
			// Reached only after the concurrent-row case. Successful creates break earlier and
			// failures throw or continue.
			break;
		}

		return processActionId;
	}

    /**
     * Creates the process control for a product entity and object key, or adopts one inserted
     * concurrently. The retry and fallback rules are the same as in createProcessAction.
     */
    protected Long createProcessControl(Long prodEntityId, String businessObjKey, DWLControl theControl) throws EMException{
		ProcessControllerInternalLocal processInternal =null;
		Long processControlId = null;
		
		int loopcount = 0;
		while(true){
			try{
				new InitialContext().close();
				Object home= InitialContext.doLookup("ejblocal:com.dalmeto.commoncomponents.eventmanager.ejb.ProcessControllerInternalLocalHome");
				Method methodCreate=home.getClass().getDeclaredMethod("create",null);
				 processInternal =(ProcessControllerInternalLocal)methodCreate.invoke(home, null);
				// Generate an ID
    			IDWLIDFactory idFactory=DWLClassFactory.getIDFactory("id_factory_processcontrol");
    			Object tempId=idFactory.generateID(theControl);
    			Long genId;
    			if(tempId instanceof Long)
    				genId = (Long)tempId;
    			else
    				genId = new Long(tempId.toString());
    				
				// The new control is created with a null fourth argument and the user name system.
				// The returned id becomes the result.
				processControlId = processInternal.createNewProcessControl(genId,prodEntityId, businessObjKey, null, "system");
				if(logger.isFineEnabled())
				{
					logger.fine(getClass().getName() + " createProcessControl(); "
					            + "created new process control record, ProdEntityId=" + prodEntityId
					            + ", ObjectId=" + businessObjKey 
					            + ", ProcessControlId=" + genId);
				}
				break;
			}catch (EMException eme){
				ProcessControlObj pc = null;
				// On failure, checks whether a control for this entity and key now exists. If one
				// does, its id is returned without another attempt.
				pc = processInternal.checkProcessControl(prodEntityId,businessObjKey);
				if(pc==null){
					if(loopcount < 5){
						loopcount++;
                		if (logger.isFineEnabled())
                		{
	                		logger.fine(getClass().getName() + " createProcessControl(); "
		                			+ "create process control entity failed; "
		                			+ "retry " + loopcount + " time(s).");
                		}
	                	continue;
					}else{
		                DWLExceptionUtils.log(eme);
		                String message = errHandler.getErrorMessage("4030", "DKERR", "35500", theControl, null).getErrorMessage();
		                if(logger.isWarnEnabled())
		                {
		                	logger.warn(message);
		                }
		                throw new EMException(message);
					}
				}else{
					// The existing control's id ends the loop through the break at the bottom.
					processControlId = pc.getProcessConId();
				}
			}catch (Exception ex){
				DWLExceptionUtils.log(ex);
				throw new EMException(ex);
			}
			break;
		}

		return processControlId;
	}

    /**
     * Runs event detection without recording anything. One task object is built for the category
     * and reused for each data object the task retrieves, and detected events created strictly
     * before toDate are turned into BusEntityEventObj. Definition names are resolved with the
     * shared langId field, so the caller must set it first.
     */
    protected Vector previewOneCategoryOrOneEvent(String busObjKey, String busSysID, String busEntity, Date fromDate, Date toDate, 
            EventCategoryObj catObj, EventDefinitionObj eventDefObj, Long processConId) throws CreateException, EMException 
	{
		Vector futureEventsForCategory = new Vector();

		try 
		{
			// The task is marked as system-triggered, and today is set to fromDate, so detection
			// treats the start of the range as the current moment.
			EventTaskObject eventTask = new EventTaskObject(busSysID, busEntity, busObjKey,processConId, catObj);
			eventTask.setEventTrigger("System");
			eventTask.setToday(fromDate);
			eventTask.setFromDate(fromDate);
			eventTask.setToDate(toDate);
			
			if (logger.isFineEnabled())
			{	
				logger.fine(getClass().getName() + " previewOneCategoryOrOneEvent(); "
				        + "ObjectId=" + busObjKey 
				        + ", EventCategoryName=" + catObj.getCategoryName());
			}

			// The task retrieves the data objects to evaluate for this business object and
			// category. A null or empty collection yields an empty result.
			DataObjectCollection coll=eventTask.retrieveDataObjects();
			
			if (coll != null && !coll.isEmpty())
			{
				Iterator it = coll.iterator();
				
				while(it.hasNext())
				{
				    
				    EventDataObj edObj = (EventDataObj)it.next();
					if(logger.isFineEnabled())
					{
					    logger.fine(getClass().getName() + " previewOneCategoryOrOneEvent(); the following instance is processed : "
						    + edObj.toString());					
					}

					// Each data object may carry its own key and entity. They are copied onto the
					// shared task before populateTaskObj, so detection sees the current object's
					// values.
					eventTask.setBusinessObjKey(edObj.getBusObjKey());
					eventTask.setBusinessEntity(edObj.getBusEntity());
					eventTask.setDataObj(edObj.getBusinessDataObj());
					eventTask.populateTaskObj();
										
					Vector pEvent = new Vector();
					
					// A null definition previews every event of the category, while a given
					// definition narrows detection to it.
					if(eventDefObj == null)
					    pEvent = EventDetector.getInstance().previewEvents(eventTask);
					else
					    pEvent = EventDetector.getInstance().previewEvents(eventTask,eventDefObj);    
						
					if (logger.isFineEnabled())
					{						
						logger.fine(getClass().getName() + " previewOneCategoryOrOneEvent(), "
						        + "detected " + pEvent.size() 
						        + " future events for category " + catObj.getCategoryName() 
						        + " or event definition " + eventDefObj);
					}
					
					for (int i = 0; i< pEvent.size();i++){
						// The end bound is exclusive: an event created exactly at toDate is
						// dropped. Nothing here drops events created before fromDate.
						if (((EventObj)pEvent.get(i)).getCreationDate().before(toDate)){
							EventObj event = (EventObj)pEvent.get(i);
							// A detected event with a name has its type code replaced by the code
							// found for that name in the default language. Events without a name
							// keep their type code.
							if(event.getEventDefinitionName() != null && event.getEventDefinitionName().length()!=0 ){
								event.setEventDefTpCd(getEventDefTpByNameAndLangId(event.getEventDefinitionName()));
							}
							// The name is then rebuilt from the type code in langId, so results
							// show names in the requester language when one exists.
							event.setEventDefinitionName(getEventDefinitionNameByTpAndLangId(event.getEventDefTpCd(), langId));
							// Each kept event is wrapped with the caller's entity, key and system,
							// not with the values of the data object it came from.
							futureEventsForCategory.add(new BusEntityEventObj(event, busEntity, busObjKey, busSysID));
						}
					}
				}
			}
		}
		catch(EMException eme)
		{
			DWLExceptionUtils.log(eme);
			throw new EMException(eme);
		}
		catch(Exception exe)
		{
			DWLExceptionUtils.log(exe);
			throw new EMException(exe);
		}

		return futureEventsForCategory;
	}

	protected void sendNotification(BusEntityEventObj eventObj) throws EMException 
	{
		try {
			// The notification text is built from the recorded event, then handed to the shared
			// NotificationSender. Only NotificationException is caught and wrapped here.
			String msg = NotificationBuilder.buildNotificationMsg(eventObj);
			NotificationSender.getInstance().sendNotification(msg);
		}
		catch(NotificationException noe)
		{
			DWLExceptionUtils.log(noe);
			throw new EMException(noe);
		}
	}
	
	/**
	 * Sends one system-triggered task message per event category that applies to the recorded
	 * event. The categories are picked with the shared langId field.
	 */
	protected void sendTaskToQueue(BusEntityEventObj eventObj,Long processConId) throws Exception, CreateException, EMException {
		EventManagerCache emcache = new EventManagerCache();
		Vector categories = null;
		// Categories are looked up by definition name when one is set, otherwise by type code.
		// addEventOccurrence sets the name just before calling this method, so there the name path
		// is used.
		if(eventObj.getEventDefinitionName() != null){
			categories = emcache.getCategories(eventObj.getEventDefinitionName(), langId);
		}else{
			categories = emcache.getCategories(eventObj.getEventDefTpCd(), langId);
		}
        // When no categories match, the method falls back to every category for the language, so a
        // task is still queued for each of those.
        if(categories == null){
        	categories = emcache.getCategories(langId);
        }
				
	    Iterator it = categories.iterator();
	    while(it.hasNext()){
	        // Each task carries the event's system, entity and object key plus the process control
	        // id, and it is built from one category.
	        EventTaskObject eventtaskObj = new EventTaskObject(eventObj.getBusinessSystemId(), eventObj.getBusinessEntity(), 
	        		eventObj.getBusinessObjectKey(), processConId, (EventCategoryObj)it.next());
	        eventtaskObj.setEventTrigger("System");

			if(logger.isFineEnabled())
			{
				logger.fine(getClass().getName() + " sendTaskToQueue(); " + eventtaskObj);
			}

			MessageSender messHelper=MessageSender.instance();
	        // Messages are sent one at a time. A failure part way through leaves the earlier
	        // categories already queued.
	        messHelper.sendEventTaskObjectMessage(eventtaskObj);

	    }
	}
	
	/**
	 * Treats the flag as true when it sorts at or after "y" ignoring case. For example, "Y"
	 * compares as 0 and gives true, and "N" compares below "y" and gives false. A null flag throws
	 * NullPointerException.
	 */
	private boolean getEnableNotify(String en){
		if( (en.compareToIgnoreCase("y"))>=0 ){
			return true;
		}else{
			return false;	
		}	
	}
	
	/**
	 * Resolves a definition name from a type code: first in the given language, then in the
	 * default language, and an empty string when neither has an entry.
	 */
	private String getEventDefinitionNameByTpAndLangId(Long type, Long langId){
		EventManagerCache emcache=new EventManagerCache();
		EventDefinitionObj obj = emcache.getEventDefinitionObj(type, langId);
		if(obj != null){
			return obj.getEventName();
		}
		obj = emcache.getEventDefinitionObj(type, emcache.getDefaultLangTpCd());
		if(obj != null){
			return obj.getEventName();
		}
		return "";
	}
	
	/**
	 * Finds the type code for a definition name in the default language only. The result is null
	 * when the name is not found there.
	 */
	private Long getEventDefTpByNameAndLangId(String eventDefName) {
		EventManagerCache emcache=new EventManagerCache();
		EventDefinitionObj obj = emcache.getEventDefinitionObj(eventDefName,emcache.getDefaultLangTpCd());
		if(obj != null){
			return obj.getEventDefTpCd();
		}
		return null;
	}

}
