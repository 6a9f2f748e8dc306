package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.dalmeto.base.DWLControl;
import com.dalmeto.base.arm.TransactionMonitor;
import com.dalmeto.base.commonImpl.DWLTransactionMonitor;
import com.dalmeto.base.util.DWLDateFormatter;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventCategorySelection;
import com.dalmeto.commoncomponents.eventmanager.EventManagerCache;
import com.dalmeto.commoncomponents.eventmanager.EventManagerConstants;
import com.dalmeto.commoncomponents.eventmanager.EventObj;
import com.dalmeto.commoncomponents.eventmanager.EventTaskObject;
import com.dalmeto.commoncomponents.eventmanager.EventTaskParameters;
import com.dalmeto.commoncomponents.eventmanager.util.EventManagerUtil;
import com.dalmeto.unifi.base.ChainedException;
import com.dalmeto.unifi.services.ServiceLocator;
import com.dalmeto.unifi.services.debug.IDebug;
import com.dalmeto.unifi.services.exceptionhandling.IExceptionHandler;
import com.dalmeto.unifi.services.xml.UXMLQuickParser;

import java.io.Serializable;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * This session bean is the starter of EM event processing.
 * It gets a request (flat or XML) and, for each event category of the business entity,
 * dispatches an event task to the message helper.
 */
public class ProcessControllerBean implements SessionBean {
	/**
	 * Read once when the class loads and shared by all instances. Only a property value of "true",
	 * in any case, enables debugging; a missing property leaves it off.
	 */
	private static boolean debugON = (new Boolean((String)ServiceLocator.getInstance().getConfigurationManager().
			getProperty("debug_mode"))).booleanValue();
	protected String debugMessage = null;
	private IDebug debugService = (IDebug)ServiceLocator.getInstance().getService(IDebug.class.getName());
	private SessionContext mySessionCtx;
	
	/**
	 * Gets the mySessionCtx.
	 * @return Returns a SessionContext
	 */
	public SessionContext getSessionContext() {
		return mySessionCtx;
	}
	/**
	 * Sets the mySessionCtx.
	 * @param mySessionCtx The mySessionCtx to set
	 */
	public void setSessionContext(SessionContext mySessionCtx) {
		this.mySessionCtx = mySessionCtx;
	}

	public void ejbActivate() {
	}
	public void ejbCreate() throws CreateException {
	}
	public void ejbPassivate() {
	}
	public void ejbRemove() {
	}
	/**
	 * This method gets an event task object request
	 * and sends it to the message helper for each event category
	 *
	 * @param businessSystemId business system related with EM process
	 * @param businessObjectKey busines object key related with EM process
	 * @param eventObj event data object
	 * @param businessEntity business entity name related with event
	 * @param control DWLControl object used by DWL services
	 * @exception EMException
	 */
	public void processTask(String businessSystemId, String businessObjectKey, EventObj eventObj, String businessEntity, DWLControl control)
		throws EMException {
			// Both stay null until start() returns, so the finally block skips stop() when the
			// monitor never started. The finally block runs on success and failure alike.
			TransactionMonitor monitor = null;
			DWLTransactionMonitor monitorService = null;
			String monitorTxName = "ProcessControllerBean.processTask(String, String, EventObj, String, DWLControl)";
			try {
				// Start ARM transation monitor service for this transaction 
				monitorService = new DWLTransactionMonitor(EventManagerConstants.TRANS_LEVEL);
				monitor = monitorService.start(monitorTxName);

				// All three business parameters must pass the check; otherwise an EMException is
				// raised and no message is sent.
				if (EventManagerUtil.isBusinessParametersValid(businessSystemId, businessObjectKey, businessEntity)) {
					EventManagerCache cache = new EventManagerCache();
					// businessSystemId must parse as a decimal long, or the NumberFormatException
					// is rewrapped below. One task is sent per category name from the cache, and
					// an empty list sends nothing.
					for(String eventCategoryName : (Collection<String>) cache.getCategoryNames(new Long(businessSystemId), businessEntity)) {
						EventTaskObject eventTaskObject = new EventTaskObject(businessSystemId,
																								  businessEntity,
																								  businessObjectKey,
																								  eventObj,
																								  null,
																								  eventCategoryName);
				
						// The helper is looked up and created anew for every category.
						MessageHelperLocalHome localHome =
							(MessageHelperLocalHome) com.dalmeto.base.util.ServiceLocator.getInstance().getLocalHome("ejb/MessageHelper");
						MessageHelperLocal localObject = localHome.create();
						if (debugON) {
							debugMessage = "processTask(...EventObj...); Entity=" +
							eventTaskObject.getBusinessEntity() + ", EventCategoryName=" +
							eventTaskObject.getEventCategoryName();
							debugService.debug(EventManagerConstants.DEBUG_LEVEL,this.getClass().getName().toString(),debugMessage);
						}
						// Each send is a separate call; if a later one fails, messages for earlier
						// categories have already gone out.
						localObject.sendMessage(eventTaskObject);
					}
				} else {
					handleAndThrowEx(new EMException("Must provide busSysID, busObjKey and busEntity"), "processTask");
				}
			} catch (CreateException exCreate) {
				// Every failure, including the EMException raised above for bad parameters, goes
				// through handleAndThrowEx and is rewrapped in a new EMException.
				handleAndThrowEx(exCreate, "processTask");
			} catch (EMException exEM) {
				handleAndThrowEx(exEM, "processTask");
			} catch (Exception exDWL) {
				handleAndThrowEx(exDWL, "processTask");
			} finally {
				// clean up the monitor
				if (monitorService != null && monitor != null) {
					monitorService.stop(monitor, EventManagerConstants.PERF_STATUS, EventManagerConstants.TRANS_LEVEL);
				}
			}
		}
	/**
	 * Process the EventTaskParameters parameter for creating an EventTaskObject
	 * per selected event category, and then sends it to the message helper
	 *
	 * @param taskParameters encapsulates the parameters of an event task
	 * @exception EMException
	 */
	public void processTask(EventTaskParameters taskParameters) throws EMException {
		// Same monitor start and stop pattern as the EventObj overload.
		TransactionMonitor monitor = null;
		DWLTransactionMonitor monitorService = null;
		String monitorTxName = "ProcessControllerBean.processTask(String, String, Serializable, String, DWLControl)";
		try {
			// Start ARM transation monitor service for this transaction 
			monitorService = new DWLTransactionMonitor(EventManagerConstants.TRANS_LEVEL);
			monitor = monitorService.start(monitorTxName);

			// A null taskParameters fails here with NullPointerException, which is rewrapped like
			// any other failure.
			String businessSystemId = taskParameters.getBusinessSystemId();
			String businessObjectKey = taskParameters.getBusinessObjKey();
			DWLControl control = taskParameters.getControl();
			Serializable transactionObj =taskParameters.getTransactionObj();
			Collection<EventCategorySelection> eventCategorySelections = taskParameters.getEventCategorySelections();
			if (debugON) {
				debugMessage = "processTask(EventTaskParameters); SystemId=" + businessSystemId + ", ObjectId=" + businessObjectKey + ", TransactionObj=" + transactionObj;
				debugService.debug(EventManagerConstants.DEBUG_LEVEL,this.getClass().getName().toString(),debugMessage);
			}
			
			// A non-empty system ID and category selections are always required, with either a
			// transaction object or a non-empty object key.
			if (businessSystemId == null || businessSystemId.equals("") || (transactionObj == null
					&& (businessObjectKey == null || businessObjectKey.equals(""))) || eventCategorySelections == null) {
				handleAndThrowEx(new EMException("Must provide busSysID, eventCategorySelection and either transaction object or busObjKey"), "processTask");
			} else {
				// Sends one task per category of each selection, with the entity taken from the
				// selection. Example: selections with 2 and 3 categories send 5 messages.
				for (EventCategorySelection selection : eventCategorySelections) {
					if (debugON) {
						debugMessage = "processTask(EventTaskParameters); EventCategorySelection=" + selection;
						debugService.debug(EventManagerConstants.DEBUG_LEVEL,this.getClass().getName().toString(),debugMessage);
					}
					String businessEntity = selection.getBusinessEntity();
					for(String eventCategoryName : (Collection<String>) selection.getCategories()) {
						EventTaskObject eto = new EventTaskObject(businessSystemId, businessEntity, businessObjectKey, transactionObj, null, eventCategoryName);
			
						MessageHelperLocalHome localHome =
							(MessageHelperLocalHome) com.dalmeto.base.util.ServiceLocator.getInstance().getLocalHome("ejb/MessageHelper");
						MessageHelperLocal localObject = localHome.create();
						if (debugON) {
							debugMessage = "processTask(EventTaskParameters); Entity=" +
							eto.getBusinessEntity() + ", EventCategoryName=" +
							eto.getEventCategoryName();
							debugService.debug(EventManagerConstants.DEBUG_LEVEL,this.getClass().getName().toString(),debugMessage);
						}
						localObject.sendMessage(eto);
					}
				}
			}
		} catch (CreateException exCreate) {
			handleAndThrowEx(exCreate, "processTask");
		} catch (EMException exEM) {
			handleAndThrowEx(exEM, "processTask");
		} catch (Exception exDWL) {
			handleAndThrowEx(exDWL, "processTask");
		} finally {
			// clean up the monitor
			if (monitorService != null && monitor != null) {
				monitorService.stop(monitor, EventManagerConstants.PERF_STATUS, EventManagerConstants.TRANS_LEVEL);
			}
		}
	}
	/**
	 * This method gets an event task object request
	 * and sends it to the message helper for each event category
	 *
	 * @param businessSystemId business system related with EM process
	 * @param businessObjectKey busines object key related with EM process
	 * @param transactionObj transaction object related with EM process
	 * @param businessEntity business entity name related with event
	 * @param control DWLControl object used by DWL services
	 * @exception EMException 
	 */
	public void processTask(String businessSystemId, String businessObjectKey, Serializable transactionObj, String businessEntity, DWLControl control) throws EMException {
		TransactionMonitor monitor = null;
		DWLTransactionMonitor monitorService = null;
		String monitorTxName = "ProcessControllerBean.processTask(String, String, Serializable, String, DWLControl)";
		try {
			// Start ARM transation monitor service for this transaction 
			monitorService = new DWLTransactionMonitor(EventManagerConstants.TRANS_LEVEL);
			monitor = monitorService.start(monitorTxName);

			if (debugON) {
				debugMessage = "processTask(...Serializable...); SystemId=" + businessSystemId +
				", Entity=" + businessEntity +
				", ObjectId=" + businessObjectKey +
				", TransactionObj=" + transactionObj;
				debugService.debug(EventManagerConstants.DEBUG_LEVEL, this.getClass().getName().toString(), debugMessage);
			}
			// A non-empty system ID is always required. A non-null transaction object bypasses the
			// rest of the business parameter check; without one, all three parameters must be valid.
			if ((transactionObj == null && !EventManagerUtil.isBusinessParametersValid (businessSystemId, businessObjectKey, businessEntity))
					|| businessSystemId == null || businessSystemId.equals("")) {
				handleAndThrowEx(new EMException("Must provide busSysID and either transaction object or busObjKey and busEntity"), "processTask");				
			} else {			
				EventManagerCache cache = new EventManagerCache();
				// Same per-category fan-out as the EventObj overload, but each task carries
				// transactionObj.
				for(String eventCategoryName : (Collection<String>) cache.getCategoryNames(new Long(businessSystemId), businessEntity)) {
					EventTaskObject eventTaskObject = new EventTaskObject(businessSystemId,
																		   businessEntity,
																		   businessObjectKey,
																		   transactionObj,
																		   null,
																		   eventCategoryName);			
	
					MessageHelperLocalHome localHome =
						(MessageHelperLocalHome) com.dalmeto.base.util.ServiceLocator.getInstance().getLocalHome("ejb/MessageHelper");
					MessageHelperLocal localObject = localHome.create();
					if (debugON) {
						debugMessage = "processTask(...Serializable...); Entity=" + eventTaskObject.getBusinessEntity() + ", EventCategoryName=" + eventTaskObject.getEventCategoryName();
						debugService.debug(EventManagerConstants.DEBUG_LEVEL, this.getClass().getName().toString(), debugMessage);
					}
					localObject.sendMessage(eventTaskObject);
				}
			}
		} catch (CreateException exCreate) {
			handleAndThrowEx(exCreate, "processTask");
		} catch (EMException exEM) {
			handleAndThrowEx(exEM, "processTask");
		} catch (Exception exDWL) {
			handleAndThrowEx(exDWL, "processTask");
		} finally {
			// clean up the monitor
			if (monitorService != null && monitor != null) {
				monitorService.stop(monitor, EventManagerConstants.PERF_STATUS, EventManagerConstants.TRANS_LEVEL);
			}
		}
	}
	
	/**
	 * This method gets an XML event request
	 * and sends an event task to the message helper for each event category
	 *
	 * @param xmlRequest xml formatted input request
	 * @exception EMException 
	 */
	public void processTask(String xmlRequest) throws EMException {
		TransactionMonitor monitor = null;
		DWLTransactionMonitor monitorService = null;
		String monitorTxName = "ProcessControllerBean.processTask(String)";
		try {
			// Start ARM transation monitor service for this transaction 
			monitorService = new DWLTransactionMonitor(EventManagerConstants.TRANS_LEVEL);
			monitor = monitorService.start(monitorTxName);

			// Tags read are EventRequest, which must be present and non-empty, then BusSysID,
			// BusinessObjKey, EntityName and any number of repeating EventObj elements.
			UXMLQuickParser parser = new UXMLQuickParser(xmlRequest);
			Hashtable requestXML = parser.getAllXMLForPH("EventRequest");
			if (requestXML != null && !requestXML.isEmpty()) {
				String busSysID = parser.getXMLForPH("BusSysID");
				String busObjKey = parser.getXMLForPH("BusinessObjKey");
				String busEntity = parser.getXMLForPH("EntityName");
				if (EventManagerUtil.isBusinessParametersValid(busSysID, busObjKey, busEntity)) {
					Vector eventXMLV = parser.getRepeatingXMLForPH("EventObj");
					Vector eventObjV = null;
					
					// With no EventObj elements, eventObjV stays null, which selects the
					// one-message-per-category branch below.
					if (eventXMLV != null && !eventXMLV.isEmpty()) {
						UXMLQuickParser eparser = null;
						eventObjV = new Vector();
					
						for (int i=0; i<eventXMLV.size(); i++) {
							eparser = new UXMLQuickParser((String)eventXMLV.elementAt(i));
							EventObj eventObj = new EventObj();
							eventObj.setEventDefinitionName(eparser.getXMLForPH("EventDefName"));
							eventObj.setDescription(eparser.getXMLForPH("EventDescription"));
							// Only "true", in any case, sets DoNotification; a missing tag or any
							// other text gives false.
							eventObj.setDoNotification(new Boolean(eparser.getXMLForPH("DoNotification")));
							eventObj.setLastUpdateUser(eparser.getXMLForPH("User"));
							
							String eventCreateDate = eparser.getXMLForPH("EventCreateDate");
							// The creation date is set only when the tag is present and non-empty;
							// otherwise the EventObj keeps its own default.
							if (eventCreateDate!=null && !eventCreateDate.equals("")) {
								eventObj.setCreationDate(DWLDateFormatter.getTimestamp(eventCreateDate));
							}
							// Every event built from XML is marked with the "UserExplicit"
							// trigger, whatever the input says.
							eventObj.setEventTrigger("UserExplicit");
							eventObjV.add(eventObj);
						}
					}
					
					EventManagerCache cache = new EventManagerCache();
					// busSysID must parse as a long, or the NumberFormatException is rewrapped
					// below.
					Vector activeCategories = cache.getCategoryNames(new Long(busSysID), busEntity);
					
					EventTaskObject eto = null;
					// Unlike the other overloads, one helper is created here and reused for every
					// message.
					MessageHelperLocalHome localHome = (MessageHelperLocalHome) com.dalmeto.base.util.ServiceLocator.getInstance().getLocalHome("ejb/MessageHelper");
					MessageHelperLocal localObject = localHome.create();
					
					// The number of messages sent is categories times events, or one per category
					// when no EventObj was given. Example: 2 active categories and 3 EventObj
					// elements send 6 messages.
					for (int j=0; j<activeCategories.size(); j++) {
						String categoryName = (String)activeCategories.elementAt(j);					
						EventObj eventObj = null;
						
						if (eventObjV==null || eventObjV.isEmpty()) {
							eto = new EventTaskObject(busSysID, busEntity, busObjKey, null, null, categoryName);
							if (debugON) {
								debugMessage = "processTask(String); Entity=" +
								eto.getBusinessEntity() + ", EventCategoryName=" +
								eto.getEventCategoryName();
								debugService.debug(EventManagerConstants.DEBUG_LEVEL,this.getClass().getName().toString(),debugMessage);
							}
							localObject.sendMessage(eto);
						} else {
							for (int i=0; i<eventObjV.size(); i++) {
								
								eto = new EventTaskObject(busSysID, busEntity, busObjKey, (EventObj)eventObjV.elementAt(i), null, categoryName);
								if (debugON) {
									debugMessage = "processTask(String); Entity=" +
									eto.getBusinessEntity() + ", EventCategoryName=" +
									eto.getEventCategoryName();
									debugService.debug(EventManagerConstants.DEBUG_LEVEL,this.getClass().getName().toString(),debugMessage);
								}
								localObject.sendMessage(eto);
								 
							}
						}
					}
				} else {
					// These throws are caught just below and rewrapped by handleAndThrowEx, so the
					// caller gets a new EMException carrying this text.
					throw new EMException("invalid XML request message: message must contain tags <BusSysID>, <BusinessObjKey> and <EntityName>");
				}
			} else {
				throw new EMException("Invalid XML request message");	
			}
		} catch (EMException exEM) {
			handleAndThrowEx(exEM, "processTask");
		} catch (ChainedException exChain) {
			handleAndThrowEx(exChain, "processTask");
		} catch (CreateException exCreate) {
			handleAndThrowEx(exCreate, "processTask");
		} catch (Exception exDWL) {
			handleAndThrowEx(exDWL, "processTask");
		}finally {
			// clean up the monitor
			if (monitorService != null && monitor != null) {
				monitorService.stop(monitor, EventManagerConstants.PERF_STATUS, EventManagerConstants.TRANS_LEVEL);
			}
		}
	}

	/**
	 * Wraps any exception in a fresh EMException with the same message and passes it to the
	 * exception handler, whose result is thrown. If the handler returns null, nothing is thrown
	 * and processTask returns normally. A result that is not an EMException fails the cast.
	 */
	private void handleAndThrowEx(Exception exDWL, String methodName) throws EMException {
		IExceptionHandler exHandler = (IExceptionHandler) ServiceLocator.getInstance().getService(IExceptionHandler.class.getName());
		EMException exEMLocal = (EMException)exHandler.handleException("ProcessControllerBean", methodName, exDWL.getMessage(), new EMException(exDWL.getMessage(), exDWL));
		if (exEMLocal != null)
			throw exEMLocal;
	}



	}
