package com.dalmeto.commoncomponents.eventmanager;

import com.dalmeto.base.arm.TransactionMonitor;
import com.dalmeto.base.commonImpl.DWLTransactionMonitor;
import com.dalmeto.base.externalrule.ExternalRuleComponent;
import com.dalmeto.base.externalrule.ExternalRuleFact;
import com.dalmeto.commoncomponents.eventmanager.dao.EventDefinitionDAO;
import com.dalmeto.unifi.services.ServiceLocator;
import com.dalmeto.unifi.services.debug.IDebug;
import com.dalmeto.unifi.services.exceptionhandling.IExceptionHandler;

import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.Vector;

/**
 * EventDetector is a facade to the external rules engine component.
 * EventDetector is a singleton class
 *
 */
public class EventDetector {

  /**
   * Static, but set from initialize. Because only one instance is ever created, it holds the
   * debug_mode value read at that time.
   */
  private static boolean debugON = false;
  private static volatile EventDetector theInstance = null;
  /**
   * Created once in initialize and shared by every call on the singleton.
   */
  private ExternalRuleComponent aExternalRuleComponent;
  private IDebug debugService = null;

  /**
   * Constructor which is private so no class other than this
   * class can instantiate EventDetector
   * @exception EMException - thrown when initialization fails
   */
  private EventDetector() throws EMException {
    initialize();
  }

  /**
   * Acts as our singleton class where only one instance is created of
   * itself and returns back its own unique instance.
   * @return Instance of itself
   * @exception EMException - thrown when initialization fails
   */
  public static EventDetector getInstance() throws EMException {
    /**
     * Use double-checked locking (DCL).
     **/
    if (theInstance == null)
    {
      synchronized (EventDetector.class) {
        /**
         * Without this extra check, there would be a race condition which could
         * cause 2 instances of EventDetector to
         * be created
         **/
        if (theInstance == null){
          // If the constructor throws, theInstance stays null and the next getInstance call
          // retries initialization.
          theInstance = new EventDetector();
        }
      }
    }
    return theInstance;
  }

  /**
   * Executes the rules of the task's event category and collects the
   * resulting PENDING events.
   * @param aEventTaskObject - containing the previously required
   *                           object information.
   * Note: if the method fails, then it will return back a null
   * object.
   * @return Vector of detected (PENDING) events
   * @exception EMException - calls handleEx(e, "detectEvents") to handle
   *            the exception and uses commonCoomponent's exception
   *            handling strategy
   */
  public Vector detectEvents(EventTaskObject aEventTaskObject)
  throws EMException {

    DWLTransactionMonitor tm = null;
    TransactionMonitor monitor = null;
    String transactionName = "EventDetector.detectEvents(EventTaskObject)";

    try {

      /**
       * Create the transaction named and start toMONITOR the transaction
       */
      tm = new DWLTransactionMonitor(EventManagerConstants.TRANS_LEVEL);
      // The name passed here identifies this method in the monitor, which is why each overload
      // uses its own string.
      monitor = tm.start(transactionName);
      Vector eventsReturned = new Vector();
      // the task's own pending events (an explicit event) count also when the category has no rule
      if (aEventTaskObject.getPendingEvents() != null) {
        eventsReturned.addAll(aEventTaskObject.getPendingEvents());
      }

      /**
       * Get the event definition related rules
       */
      Vector aRuleNamesVector = new EventManagerCache().getRules(
        aEventTaskObject.getEventCategoryName(),
        new Timestamp(aEventTaskObject.getToday().getTime()),
        false);

      /**
       * If aRuleNamesVector is not null then loop through
       * each rule id and feed it to executeOneRule(...)
       */
      if (aRuleNamesVector!=null){
        // A null rule list yields the task's own pending events only, not null. Rules run in
        // list order, and each adds only events not already collected.
        for (String ruleIdStr: (Vector<String>)aRuleNamesVector){
          executeOneRule(aEventTaskObject, eventsReturned, ruleIdStr);
        }
      }

      return eventsReturned;

    }
    catch (EMException emE) {
      // EMExceptions from the rules pass through unchanged, so handleEx does not wrap them a
      // second time.
      throw emE;
    }
    catch (Exception e) {
      // handleEx always throws, so control never falls through to the return below.
      handleEx(e, "detectEvents");
    }
    finally {
      // Runs on both normal return and exception; the monitor is stopped only if it was actually
      // started.
      if ((tm != null) && (monitor != null)) {
        tm.stop(monitor, EventManagerConstants.PERF_STATUS, EventManagerConstants.TRANS_LEVEL);
      }
    }

    // Present only because the compiler requires it; handleEx never returns normally, so this line
    // is never reached.
    return null;
  }

  /**
   * Execute rules necessary to PREVIEW any PENDING events resulting
   * from an event category.
   * @param aEventTaskObject - containing the previously required
   *                           object information.
   * Note: if the method fails, then it will return back a null
   * object.
   * @return Vector of previewed (PENDING) events
   * @exception EMException - calls handleEx(e, "previewEvents") to
   *            handle the
   *            exception and uses commonCoomponent's exception
   *            handling strategy
   */
  public Vector previewEvents(EventTaskObject aEventTaskObject)
  throws EMException {

    DWLTransactionMonitor tm = null;
    TransactionMonitor monitor = null;
    String transactionName = "EventDetector.previewEvents(EventTaskObject)";

    try {

      /**
       * Create the transaction named and start to MONITOR the transaction
       */
      tm = new DWLTransactionMonitor(EventManagerConstants.TRANS_LEVEL);
      monitor = tm.start(transactionName);

      // This body matches detectEvents except that getRules is called with true as its last
      // argument.
      Vector eventsReturned = new Vector();

      /**
       * Get all the rules associated with an event category
       */
      Vector aRuleNamesVector = new EventManagerCache().getRules(
        aEventTaskObject.getEventCategoryName(),
        new Timestamp(aEventTaskObject.getToday().getTime()),
        true);
      /**
       * If aRuleNamesVector is not null then feed events through the
       * rule engine
       */
      if (aRuleNamesVector!= null){
        for (String ruleIdStr: (Vector<String>)aRuleNamesVector){
          executeOneRule(aEventTaskObject, eventsReturned, ruleIdStr);
        }
      }

      return eventsReturned;

    }
    catch (EMException emE) {
      throw emE;
    }
    catch (Exception e) {
      handleEx(e, "previewEvents(EventTaskObject)");
    }
    finally {
      if ((tm != null) && (monitor != null)) {
        tm.stop(monitor, EventManagerConstants.PERF_STATUS, EventManagerConstants.TRANS_LEVEL);
      }
    }

    return null;
  }

  /**
   * Execute the rule of one event definition to PREVIEW any PENDING
   * events.
   * @param aEventTaskObject - containing the previously required
   *                           object information.
   * @param anEventDefinitionName - event definition name for looking up
   *                           the associated rule which should be
   *                           run.
   * Note: if the method fails, then it will return back a null
   * object.
   * @return Vector of previewed (PENDING) events
   * @exception EMException - calls handleEx(e, "previewEvents") to
   *            handle the
   *            exception and uses commonCoomponent's exception
   *            handling strategy
   */
  public Vector previewEvents(EventTaskObject aEventTaskObject,
                              String anEventDefinitionName )
  throws EMException {

    DWLTransactionMonitor tm = null;
    TransactionMonitor monitor = null;
    String transactionName = "EventDetector.previewEvents(EventTaskObject, String)";

    try {
      /**
       * Create the transaction named and start to MONITOR the transaction
       */
      tm = new DWLTransactionMonitor(EventManagerConstants.TRANS_LEVEL);
      monitor = tm.start(transactionName);
      Vector eventsReturned = new Vector();

      EventDefinitionDAO eventDefDAO = (EventDefinitionDAO) ServiceLocator.getInstance().
        getService("com.dalmeto.commoncomponents.eventmanager.dao.EventDefinitionDAO");
      // Looks up the single rule for the named definition, using the default language code from
      // EventManagerCache.
      String aRuleNameString = eventDefDAO.getRuleByEventDefName(
        anEventDefinitionName,
        new EventManagerCache().getDefaultLangTpCd());

      // A null or empty rule name returns an empty Vector rather than null or an exception.
      if (aRuleNameString!= null && !aRuleNameString.equals("")){
        executeOneRule(aEventTaskObject,
                       eventsReturned,
                       aRuleNameString);
      }
      return eventsReturned;

    }
    catch (EMException emE) {
      throw emE;
    }
    catch (Exception e) {
      handleEx(e, "previewEvents(EventTaskObject, String)");
    }
    finally {
      if ((tm != null) && (monitor != null)) {
        tm.stop(monitor, EventManagerConstants.PERF_STATUS, EventManagerConstants.TRANS_LEVEL);
      }
    }

    return null;
  }
  /**
   * Executes a single rule and adds any resulting pending events
   * @param aEventTaskObject           Initial data necessary for triggering
   * @param pendingEventsVector        Collects the pending events not yet contained
   * @param ruleNameStr                Id of the rule to execute
   * @exception                        Throws the caught exception
   *                                   back up to called method.
   */
  protected void executeOneRule(
    EventTaskObject aEventTaskObject,
    Vector pendingEventsVector,
    String ruleNameStr) throws Exception{

    ExternalRuleFact aRuleFactObject = new ExternalRuleFact();

    // The task object is the rule's only input; results are read back from the task object
    // afterwards.
    Vector inputVector = new Vector();
    inputVector.addElement(aEventTaskObject);

    aRuleFactObject.setRuleId(ruleNameStr);
    aRuleFactObject.setInput(inputVector);

    aExternalRuleComponent.executeRule(aRuleFactObject);

    // The task's pending list is read after each rule and is not cleared here, so events from
    // earlier rules can show up again; the contains check skips them.
    Vector pendingVector = aEventTaskObject.getPendingEvents();

    if (pendingVector != null && pendingVector.size()>0){
      for (int ii = 0; ii < pendingVector.size(); ii++) {
        // contains compares with equals, so what counts as a duplicate depends on the event
        // class's equals.
        if (!pendingEventsVector.contains(pendingVector.elementAt(ii))){
          pendingEventsVector.add(pendingVector.elementAt(ii));
        }
      }
    }

    if (debugON) {
      StringBuffer logMsg = new StringBuffer();
      logMsg.append("executeOneRule(); ").append("Rule Id=").
        append(aRuleFactObject.getRuleId()).append(", ");
      // The logged count is the running total for this call so far, not the number added by this
      // rule.
      logMsg.append("number of pending events=").append(pendingEventsVector.size());
      debugService.debug(EventManagerConstants.DEBUG_LEVEL, getClass().getName().toString(), logMsg.toString());
    }
  }

  /**
   * Handles any caught exceptions using commonComponent's
   * exception handling
   * strategy and throws the resulting EMException
   * @param e                     the caught exception
   * @param methodNameStr         method name
   */
  private void handleEx(Exception e, String methodNameStr) throws EMException {  
      // The handler's result is cast to EMException and thrown, so it must return an EMException;
      // any other type surfaces as ClassCastException.
      IExceptionHandler aExceptionHandler = (IExceptionHandler)ServiceLocator.
      getInstance().
      getService("com.dalmeto.unifi.services.exceptionhandling.IExceptionHandler");

      EMException eDException = new EMException(e.getMessage(), e);

      throw (EMException)aExceptionHandler.handleException(
        "com.dalmeto.commoncommponents.eventmanager.EventDetector",
        methodNameStr,
        e.getMessage(),
        eDException);
  }

  /**
   * Initializes the debug settings, the debug service and the
   * external rules component.
   * @exception                    Throws the caught exception
   *                               back up to called method.
   */
  private void initialize() throws EMException {
    try {
      // Boolean(String) is true only for "true" in any letter case; a missing property (null) or
      // any other value turns debugging off.
      debugON = new Boolean((String)ServiceLocator.getInstance().
                            getConfigurationManager().
                            getProperty("debug_mode")).booleanValue();
      debugService = (IDebug)ServiceLocator.getInstance().
                            getService("com.dalmeto.unifi.services.debug.IDebug");

      EventManagerProperties ruleProps = (EventManagerProperties)ServiceLocator.getInstance().
        getService("com.dalmeto.commoncomponents.eventmanager.EventManagerProperties");

      // Property keys that the rule component reads from this table.
      Hashtable dbInfo = new Hashtable();

       /**
        * The following props are hardcoded so the rules engine
        * component connects to the jdbc/DWLCustomer datasource
        */
      dbInfo.put("datasource_name", "jdbc/DWLCustomer");
      dbInfo.put("use_datasource", "true");
      aExternalRuleComponent = new ExternalRuleComponent(dbInfo);

    }
    catch (Exception e) {
      // Any failure here, including a missing service, reaches getInstance as an EMException and
      // leaves no instance created.
      handleEx(e, "initialize()");
    }
  }
}
