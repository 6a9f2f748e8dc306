/*
 * Gathers the constants shared across the event manager: property keys, event status codes,
 * trigger labels, XML tag names and service lookup names. EventManagerProperties.init passes
 * PROPFILE to ResourceBundle.getBundle. EventTaskObject writes the TRIGGER_ values into its
 * trigger fields and reports timing with PERF_STATUS and TRANS_LEVEL. Every field is a static
 * final String or primitive set to a literal, so its value is copied into calling classes when
 * they compile, and changing one means rebuilding those callers.
 */
package com.dalmeto.commoncomponents.eventmanager;

public class EventManagerConstants {
    // Event inquiry level
    public static final String INQUIRY_LEVEL_ALL = "ALL";
    public static final String INQUIRY_LEVEL_ACTIVE = "ACTIVE";

    // Constants for propFile
    public static final String PROPFILE = "EventManager";
    /**
     * getProperty matches keys exactly, case included, so these names must be spelled the way the
     * bundle spells them.
     */
    public static final String CONTEXT_FACTORY = "context_factory";
    public static final String DATASOURCE_HOST = "datasource_host";
    public static final String DATASOURCE_NAME = "datasource_name";
    public static final String USE_DATASOURCE = "use_datasource";
    public static final String DATABASE_URL = "dbUrl";
    public static final String DATABASE_DRIVER = "Driver";
    public static final String DATABASE_PASSWORD = "Password";
    public static final String DATABASE_USER = "User_ID";
    public static final String DEFAULT_DATASOURCE_NAME = "jdbc/DWLCustomer";

    // Event status
    public static final long EVENTSTATUS_INPROGRESS = 2L;
    /**
     * These are long values to match EventTaskObject.eventStatus, which stores a long and is set
     * through setEventStatus.
     */
    public static final long EVENTSTATUS_DONE = 3L;
    public static final long EVENTSTATUS_EXCLUDED = 5L;

    public static final String CACHE_INSTANCE_PROPERTIES = "AddEventManagerMemoryCache";
    public static final String CACHE_INSTANCE_TIME_TO_LIVE_PROPERTY = "EventManagerMemoryCache_time_to_live";
    public static final String LOCALE_LANG_ID_PROPERTY = "locale_lang_id";

    // Event triggered by type
    public static final String TRIGGER_USER_EXPLICIT = "UserExplicit";
    /**
     * EventTaskObject sets TRIGGER_USER_EXPLICIT on an event handed to its constructor and
     * TRIGGER_SYSTEM on the task itself. The constructor that takes a transaction object uses
     * TRIGGER_TRANSACTION_TRIGGERED instead.
     */
    public static final String TRIGGER_EVENT_TRIGGERED = "EventTriggered";
    public static final String TRIGGER_TRANSACTION_TRIGGERED = "TransactionTriggered";
    public static final String TRIGGER_TIME_TRIGGERED = "TimeTriggered";
    public static final String TRIGGER_SYSTEM = "System";

    // Notification related constants
    public static final String APPLICATION = "EventManager";
    public static final String NOTIFICATION_PARAM = "ntem";
    public static final String LOCALE = "en_US";
    public static final String NOTIFICATION_STATUS = "status";
    public static final String STATUS_VALUE = "no";

    // XML Tags 
    public static final String EVENT_REQUEST_TAG = "EventRequest";
    public static final String EVENT_OBJECT_TAG = "EventObj";
    public static final String EVENT_DEF_NAME_TAG = "EventDefName";
    public static final String BUS_SYS_ID_TAG = "BusSysID";
    public static final String BUSINESS_ENTITY_TAG = "EntityName";
    public static final String BUSINESS_OBJ_KEY_TAG = "BusinessObjKey";
    /**
     * Holds the same text as BUS_SYS_ID_TAG, so either constant names the same element.
     */
    public static final String BUSINESS_SYSTEM_ID_TAG = "BusSysID";
    public static final String EVENT_DESCRIPTION_TAG = "EventDescription";
    public static final String EVENT_TRIGGER_TAG = "EventTrigger";
    public static final String EVENT_CREATE_DT_TAG = "EventCreateDate";
    public static final String EVENT_NAME_TAG = "EventName";
    public static final String EVENT_DO_NOTIF_TAG = "DoNotification";
    public static final String EVENT_USER_TAG = "User";
    public static final String EVENT_NOTIF = "EventNotification";

    public static final String PERF_STATUS = "EM TransactionMonitor status";
    /**
     * retrieveDataObjects passes TRANS_LEVEL both when it creates the transaction monitor and when
     * it stops it, along with PERF_STATUS.
     */
    public static final int TRANS_LEVEL = 2;
    public static final int DEBUG_LEVEL = 2;

    public static final int RETRY_TIMES_FOR_DUPLICATE = 5;

    public static final String KEY_MAX_MESSAGES = "max_messages_in_tasks_queue";
    public static final String KEY_MAX_PROCESSING_TIME = "max_processing_time";
    public static final String KEY_PROCESS_CONTROLLER_PROXY_SERVER_HOST = "ProcessControllerProxyServerHost";
    public static final String KEY_PROCESS_CONTROLLER_PROXY_SERVER_PORT = "ProcessControllerProxyServerPort";
    public static final String EJB_FEF_EVENT_SERVICE = "ejb/EventService";
    public static final String EJB_FEF_PROCESS_CONTROLLER = "ejb/ProcessController";
    public static final String EJB_FEF_PROCESS_CONTROLLER_INTERNAL = "ejb/ProcessControllerInternal";
    public static final String EJB_FEF_EVENT_ENTITY = "ejb/Event";
    public static final String EJB_FEF_PROCESS_ACTION_ENTITY = "ejb/ProcessAction";
    public static final String EJB_FEF_PROCESS_CONTROL_ENTITY = "ejb/ProcessControl";
    public static final String EJB_FEF_MESSAGE_HELPER = "ejb/MessageHelper";
    public static final String EJB_FEF_EVENT_DETECTOR_HELPER = "ejb/EventDetectorHelper";
}
