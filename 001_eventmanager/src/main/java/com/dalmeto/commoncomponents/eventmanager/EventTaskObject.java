package com.dalmeto.commoncomponents.eventmanager;

import com.dalmeto.base.arm.TransactionMonitor;
import com.dalmeto.base.commonImpl.DWLTransactionMonitor;
import com.dalmeto.commoncomponents.eventmanager.dao.EventDAO;
import com.dalmeto.commoncomponents.eventmanager.util.EventManagerUtil;
import com.dalmeto.unifi.services.ServiceLocator;
import com.dalmeto.unifi.services.exceptionhandling.IExceptionHandler;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

/*
 * This class represents the model data for operartion on top of Event-Business Rule structure.
 * Data includes:
 * Business parameters.
 * Control parameters.
 * Pending events.
 * Occured events...
 */
public class EventTaskObject implements java.io.Serializable {
    /**
     * Public field, so it can be changed by any caller.
     */
    public String objName = "EventTaskObject"; // Object name.
    private String eventCategoryName; // EventCategory name.
    private String businessSystemID; // BUS_SYS_ID
    private String businessEntity; // EntityName on top of EventCategory.
    private String businessObjKey; // Business Entity identifier. Use to retrieve all data objects, associated with
                              // identifier

    private String eventTrigger; // indicate who/what triggered this event.
    /**
     * eventHorizon is counted in days. Setting it also recomputes toDate from the fromDate current
     * at that moment.
     */
    private Long eventHorizon; // duration in days to reflect interval when event should be sent online to event
                              // user, not let them know, for example: onNtfy...
    private Timestamp nextProcessDate; // Represent the date when next DE will start.
    private Long processConId; // key to access control information such as calling DE.
    private Long processActionId; // DE call info.
    private AdapterDefObj adapterDef; // adapter instance, associated with EventCatagory.
    /**
     * Set to the construction time by every constructor. toDate is derived from it only inside
     * setEventHorizon.
     */
    private Date fromDate; // Reference date - now() when DE will run.
    private Date toDate; // Reference date plus eventHorizon amount to define duration of eligibility for the event.

    private Date today; // represent current date, use set in logical function when it needed...

    private Vector occurredEvents; // collection of EventObj representing Occured event to be pass into DE.(for related
                              // to this BO)
    private Vector pendingEvents; // collection of EventObj representing PENDING event to be pass into DE.(for related
                             // to this BO)
    private Serializable dataObj; // collection of data objects from business system, related to this business entity.
    private Serializable transactionObj; // depend on - it can be UCM TransactionObject or EventManager
                                    // TransactionObject...

    private boolean bForceDetectionFlag = false; // if flag is on, DE will run even if NextProcessDate is not reached.
    private long eventStatus; // status a rule sets for this task, e.g. EventManagerConstants.EVENTSTATUS_EXCLUDED.

    // EventTaskObject - construct object from Transaction.
    public EventTaskObject(String busSysID,
            String businessEntity,
            String businessObjKey,
            EventObj eventObj,
            Long processConID,
            String eventCategoryName) {
        // This overrides any trigger the caller set on the event. With a null event, pendingEvents
        // stays null.
        if (eventObj != null) {
            eventObj.setEventTrigger(EventManagerConstants.TRIGGER_USER_EXPLICIT);
            addPendingEventObject(eventObj);
        }
        // The task itself is marked System, while the explicit event it carries is marked
        // UserExplicit.
        this.eventTrigger = EventManagerConstants.TRIGGER_SYSTEM;
        this.businessObjKey = businessObjKey;
        this.businessSystemID = busSysID;
        this.businessEntity = businessEntity;
        this.fromDate = new java.util.Date();
        this.processConId = processConID;
        this.eventCategoryName = eventCategoryName;
        today = new java.util.Date();
        bForceDetectionFlag = false;
    }
    
    /**
     * An EventObj is also Serializable, so a literal null or an EventObj-typed fourth argument
     * selects the EventObj constructor above. Only a value typed as Serializable reaches this one.
     */
    public EventTaskObject(String busSysID,
            String businessEntity,
            String businessObjKey,
            Serializable transactionObj,
            Long processConID,
            String eventCategoryName) {
        if (transactionObj != null) {
            this.transactionObj = transactionObj;
        }
        this.eventTrigger = EventManagerConstants.TRIGGER_TRANSACTION_TRIGGERED;
        this.businessObjKey = businessObjKey;
        this.businessSystemID = busSysID;
        this.businessEntity = businessEntity;
        this.fromDate = new java.util.Date();
        this.processConId = processConID;
        this.eventCategoryName = eventCategoryName;
        today = new java.util.Date();
        bForceDetectionFlag = false;
    }
    
    // EventTaskObject - object represent wrapper for all related to DE input/output info.
    public EventTaskObject(String busSysID,
                           String businessEntity,
                           String businessObjKey,
                           Long processConID,
                           String eventCategoryName) {
        // This form sets no trigger, so eventTrigger stays null.
        this.businessObjKey = businessObjKey;
        this.businessSystemID = busSysID;
        this.eventCategoryName = eventCategoryName;
        this.businessEntity = businessEntity;
        this.fromDate = new java.util.Date();
        this.processConId = processConID;
        today = new java.util.Date();
        bForceDetectionFlag = false;
    }

    // INFO: Parameters order differs from constructor above!
    public EventTaskObject(String businessObjKey,
                           String busSysID,
                           String eventCategoryName,String businessEntity,
                           Long processConID ) {
        // The first four parameters are all Strings, so arguments passed in the order of the
        // constructor above compile and are stored in the wrong fields.
        this.businessObjKey = businessObjKey;
        this.businessSystemID = busSysID;
        this.eventCategoryName = eventCategoryName;
        this.businessEntity = businessEntity;
        this.fromDate = new java.util.Date();
        this.processConId = processConID;
        today = new java.util.Date();
        bForceDetectionFlag = false;
    }
    
    /**
     * Like the constructors above, but it also keeps the process action id and the adapter. The
     * trigger stays null.
     */
    public EventTaskObject(String busSysID,
            String businessEntity,
            String businessObjKey,
            Long processConID,
            Long processActionId,
            String eventCategoryName,
            AdapterDefObj adapterDef) {
        this.businessObjKey = businessObjKey;
        this.businessSystemID = busSysID;
        this.eventCategoryName = eventCategoryName;
        this.businessEntity = businessEntity;
        this.fromDate = new java.util.Date();
        this.processActionId = processActionId;
        this.processConId = processConID;
        today = new java.util.Date();
        this.adapterDef = adapterDef;
        bForceDetectionFlag = false;
    }
    
    public EventTaskObject(String busSysID,
            String businessEntity,
            String businessObjKey,
            Long processConID,
            Long processActionId,
            String eventCategoryName,
            AdapterDefObj adapterDef, boolean forceDetection) {
        this.businessObjKey = businessObjKey;
        this.businessSystemID = busSysID;
        this.eventCategoryName = eventCategoryName;
        this.businessEntity = businessEntity;
        this.fromDate = new java.util.Date();
        this.processActionId = processActionId;
        this.processConId = processConID;
        today = new java.util.Date();
        this.adapterDef = adapterDef;
        bForceDetectionFlag = forceDetection;
    }

    // setAdapterDef() - set the adapter associated with business entity to populate data and pass to DE.
    public void setAdapterDef(AdapterDefObj adapterDef) {
        this.adapterDef = adapterDef;
    }

    // getAdapterDef() - returns the adapter
    public AdapterDefObj getAdapterDef() {
        return adapterDef;
    }

    // setBusinessEntity() - set the BO business entity name.
    public void setBusinessEntity(String businessEntity) {
        this.businessEntity = businessEntity;
    }

    // getBusinessEntity() - return the business entity name.
    public String getBusinessEntity() {
        return businessEntity;
    }

    // setBusinessObjKey() - set the business identifier to populate data from database with the provided value.
    public void setBusinessObjKey(String businessObjKey) {
        this.businessObjKey = businessObjKey;
    }

    // getBusinessObjectKey() - return the business object identifier.
    public String getBusinessObjKey() {
        return businessObjKey;
    }

    // setBusinessSystemID - set the business system id with provided values
    public void setBusinessSystemID(String businessSystemID) {
        this.businessSystemID = businessSystemID;
    }

    // getBusinessSystemID - return the business system id.
    public String getBusinessSystemID() {
        return businessSystemID;
    }

    // setDataObj() - set the data object with specified value.
    public void setDataObj(Serializable dataObj) {
        this.dataObj = dataObj;
    }

    // getDataObj() - return the data object value.
    public Serializable getDataObj() {
        return dataObj;
    }

    // getEndOfTime() - return the end of time timestamp to be used, default value.
    public static Timestamp getEndOfTime(){
        // A new Timestamp on each call, parsed in the JVM's default time zone. The time is 12:00
        // (noon), not midnight.
        return Timestamp.valueOf("9999-12-31 12:00:00.000000000");
    }

    // setEventCategoryName() - set the event category name with /provided value.
    public void setEventCategoryName(String eventCategoryName) {
        this.eventCategoryName = eventCategoryName;
    }

    // getEventCategoryName() - return the event category name.
    public String getEventCategoryName() {
        return eventCategoryName;
    }

    // setEventHorizon() - set event horizon with provided value
    public void setEventHorizon(Long eventHorizon) {
        // The field is assigned first, so a null horizon is stored and then intValue throws
        // NullPointerException. Values beyond the int range are truncated.
        this.eventHorizon = eventHorizon;
        // 5 is the day date part
        this.toDate = EventManagerUtil.changeDate(fromDate, 5, this.eventHorizon.intValue());

    }

    // getEventHorizon() - return the event horizon.
    public Long getEventHorizon() {
        return eventHorizon;
    }

    // setEventTrigger() - indicate who/what triggered this event.
    public void setEventTrigger(String eventTrigger) {
        this.eventTrigger = eventTrigger;
    }

    // getEventTrigger() - return the event trigger.
    public String getEventTrigger() {
        return eventTrigger;
    }

    // setFromDate() - set the date to be used as "fromDate"
    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    // getFromDate() - return the fromDate.
    public Date getFromDate() {
        return fromDate;
    }

    // setNextProcessDate()
    public void setNextProcessDate(Timestamp nextProcessDate) {
        this.nextProcessDate = nextProcessDate;
    }

    // getNextProcessDate()
    public Timestamp getNextProcessDate() {
        return nextProcessDate;
    }

    // setOccuredEvents()
    public void setOccuredEvents(Vector occuredEvents) {
        // The "Occured" and "Occurred" accessors share one field.
        this.setOccurredEvents(occuredEvents);
    }

    // getOccuredEvents() - return the vector of "OccuredEvent" objects.
    public Vector getOccuredEvents() {
        return occurredEvents;
    }

    public void setOccurredEvents(Vector occurredEvents) {
        this.occurredEvents = occurredEvents;
    }

    // getOccurredEvents() - return the vector of "OccurrEd Event" objects.
    public Vector getOccurredEvents() {
        return occurredEvents;
    }

    // setPendingEvents() - set the vector of pending event objects.
    public void setPendingEvents(Vector pendingEvents) {
        this.pendingEvents = pendingEvents;
    }

    // getPendingEvents()
    public Vector getPendingEvents() {
        return pendingEvents;
    }

    // setProcessActionId()
    public void setProcessActionId(Long processActionId) {
        this.processActionId = processActionId;
    }

    // getProcessActionId()
    public Long getProcessActionId() {
        return processActionId;
    }

    // setProcessConId()
    public void setProcessConId(Long processConId) {
        this.processConId = processConId;
    }

    // getProcessConId()
    public Long getProcessConId() {
        return processConId;
    }

    // setToDate()
    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }

    // getToDate()
    public Date getToDate() {
        return toDate;
    }

    // setToday()
    public void setToday(Date today) {
        this.today = today;
    }

    // getToday()
    public Date getToday() {
        return today;
    }

    // setEventStatus()
    public void setEventStatus(long eventStatus) {
        this.eventStatus = eventStatus;
    }

    // getEventStatus()
    public long getEventStatus() {
        return eventStatus;
    }

    // setTransactionObj()
    public void setTransactionObj(Serializable transactionObj) {
        this.transactionObj = transactionObj;
    }

    // getTransactionObj()
    public Serializable getTransactionObj() {
        return transactionObj;
    }

    // addOccuredEventObject(EventObj eventObj) - add the provided event object to the container for occured events.
    public void addOccuredEventObject(EventObj eventObj) {
        addOccurredEventObject(eventObj);
    }

    // addOccurredEventObject(EventObj eventObj) - add the provided event object to the container for occurred events.
    public void addOccurredEventObject(EventObj eventObj) {
        // Even a null event creates the empty Vector, so after this call the list is never null.
        if (occurredEvents == null) {
            occurredEvents = new Vector();
        }
        if (eventObj != null) {
            occurredEvents.add(eventObj);
        }
    }

    // addPendingEventObject(EventObj eventObj) - add the provided event object to the container for pending events.
    public void addPendingEventObject(EventObj eventObj) {
        if (pendingEvents == null) {
            pendingEvents = new Vector();
        }
        if (eventObj != null) {
            pendingEvents.add(eventObj);
        }

    }

    // populateTaskObj() - populate the instance of the class by information extracted from EventManager datastore.
    public void populateTaskObj() throws EMException {
        // Occurred events are loaded before the horizon is set. If the cache returns null for this
        // category, setEventHorizon throws NullPointerException.
        EventManagerCache ec = new EventManagerCache();

        // Retrieve all occurred events for this process control.
        retrieveOccurredEvents();

        // retrieve eventHorizon for this event category.
       setEventHorizon(ec.getEventHorizon(this.getEventCategoryName()));
    }

    // retrieveDataObjects() - retrieve collection of all objects related to particular business entity.
    public DataObjectCollection retrieveDataObjects() throws EMException {
        DWLTransactionMonitor transMon = null;
        TransactionMonitor task = null;
        String method = "EventTaskObject.retrieveDataObjects()";

        DataObjectCollection dataObjects = null;
        try {
            // set up performance monitor
            transMon = new DWLTransactionMonitor(EventManagerConstants.TRANS_LEVEL);
            task = transMon.start(method);

            EventManagerCache ec = new EventManagerCache();
            // retrieve Adapter from cache for eventCategoryName
            this.setAdapterDef(ec.getAdapterDefObj(new Long(this.getBusinessSystemID()),
                    this.getBusinessEntity(), this.getEventCategoryName()));
            // instantiate adapter
            try {
                // The adapter is created anew on each call through its no-argument constructor.
                // Checked reflection failures become EMException. A class that does not implement
                // IEventBusinessAdapter throws ClassCastException instead.
                IEventBusinessAdapter adapter = (IEventBusinessAdapter) (Class
                        .forName(this.getAdapterDef().getImplClass()))
                        .newInstance();

                // retrieve collection of data objects.
                try {
                    // The result is returned as the adapter gave it, null included.
                    dataObjects = adapter.getDataObjects(this.getTransactionObj(), this.getBusinessObjKey(),
                            getBusinessEntity());
                } catch (EMException ex) {
                    // The adapter's own EMException is wrapped with the adapter's toString in the
                    // message.
                    throw new EMException("Can't retrieve data from adapter=" + adapter, ex);
                }
            } catch (InstantiationException ex) {
                throw new EMException(ex.getMessage(), ex);
            } catch (IllegalAccessException ex) {
                throw new EMException(ex.getMessage(), ex);
            } catch (ClassNotFoundException ex) {
                throw new EMException(ex.getMessage(), ex);
            }

        } finally {
        	//clean up
            if (transMon != null && task != null)
                transMon.stop(task, EventManagerConstants.PERF_STATUS, EventManagerConstants.TRANS_LEVEL);
        }
        return dataObjects;
    }

    // retrieveOccurredEvents() - retrieve all Occurred Events from EventManager Datastore for this process control.
    private void retrieveOccurredEvents() throws EMException {
        String method = "retrieveOccurredEvents";

        EventDAO eventDAO = null;
        try {
            // Every failure in this method, including a null today, goes to handleEx, which
            // throws it on.
            eventDAO = (EventDAO) (ServiceLocator.getInstance()
                    .getService(EventDAO.class.getName()));
            Long langTpCd = new EventManagerCache().getDefaultLangTpCd();
            // Today is the end-date cut-off passed to the DAO.
            Collection storedEvents = eventDAO.findByProcessControlIdandEndDt(getProcessConId(),
                    new Timestamp(getToday().getTime()), langTpCd);
                        
            //only for debugging
            int es = storedEvents.size();
            Iterator eventIterator = storedEvents.iterator();
             
            EventObj evObj = null;
            while (eventIterator.hasNext()) {
                // An element that is not an EventObj throws ClassCastException, which is then
                // handled by handleEx.
                evObj = (EventObj) eventIterator.next();
                addOccurredEventObject(evObj);
            }//while
        } catch (Exception e) {
            handleEx(e, method);
        }

    }

    // handleEx() - generate EMException wrapping base exception.
    private void handleEx(Exception e, String method) throws EMException {
        // The exception is passed to the handler service, and what it hands back is thrown.
        IExceptionHandler exceptionHandler = (IExceptionHandler)ServiceLocator.getInstance().getService("com.dalmeto.unifi.services.exceptionhandling.IExceptionHandler");
        EMException x = (EMException) exceptionHandler.handleException("EventTaskObject", method,
                e.getMessage(), new EMException(e
                        .getMessage(), e));
        if (x != null)
            throw x;
    }

    /**
     * When true, detection runs even if the next process date has not been reached.
     */
    public boolean isForceDetectionFlagOn() {
        return bForceDetectionFlag;
    }

    public void setForceDetectionFlag(boolean bFlag) {
        this.bForceDetectionFlag = bFlag;
    }
}
