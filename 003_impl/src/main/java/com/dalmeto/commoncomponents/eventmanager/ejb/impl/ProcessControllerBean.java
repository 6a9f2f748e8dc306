/*
 * Turns event requests into event task objects and sends each one to the event queue through
 * MessageSender, one object per matching event category. The four processTask overloads differ
 * only in how the input arrives: explicit fields with an EventObj, an EventTaskParameters holder
 * with category selections, explicit fields with a transaction object, or an XML string.
 * Categories come from a new EventManagerCache per call, either all categories of a system and
 * entity or the ones named or typed in the selections. Each overload logs and rethrows EMException
 * unchanged and wraps any other exception in a new EMException, so callers see only EMException.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.impl;

import com.dalmeto.base.DWLControl;
import com.dalmeto.base.IDWLErrorMessage;
import com.dalmeto.base.logging.DWLLoggerManager;
import com.dalmeto.base.logging.IDWLLogger;
import com.dalmeto.base.util.DWLClassFactory;
import com.dalmeto.base.util.DWLDateFormatter;
import com.dalmeto.base.util.DWLExceptionUtils;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventCategoryObj;
import com.dalmeto.commoncomponents.eventmanager.EventCategorySelection;
import com.dalmeto.commoncomponents.eventmanager.EventManagerCache;
import com.dalmeto.commoncomponents.eventmanager.EventObj;
import com.dalmeto.commoncomponents.eventmanager.EventTaskObject;
import com.dalmeto.commoncomponents.eventmanager.EventTaskParameters;
import com.dalmeto.commoncomponents.eventmanager.MessageSender;
import com.dalmeto.commoncomponents.eventmanager.util.EventManagerUtil;
import com.dalmeto.unifi.base.ChainedException;
import com.dalmeto.unifi.services.xml.UXMLQuickParser;

import java.io.Serializable;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class ProcessControllerBean implements SessionBean
{

	public static final String copyright = "Licensed Materials -- Property of Examplesoft\n(c) Copyright Examplesoft Ltd. 2004, 2014\n" +
								        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
	private SessionContext mySessionCtx;
	private static final IDWLLogger logger = DWLLoggerManager
			.getLogger(ProcessControllerBean.class);

    // IDWLErrorMessage object
	private static IDWLErrorMessage errHandler = null;

    static {
         // Shared by all bean instances; it supplies the text for the validation errors raised by
         // the processTask overloads.
         errHandler = DWLClassFactory.getErrorHandler();
    }
	
	public ProcessControllerBean()
	{
	}

	public void setSessionContext(SessionContext ctx)
	{
		mySessionCtx = ctx;
	}

	public SessionContext getSessionContext()
	{
		return mySessionCtx;
	}

	public void ejbActivate()
	{
	}

	public void ejbCreate() throws javax.ejb.CreateException
	{
	}
    
	public void ejbPassivate()
	{
	}

	public void ejbRemove()
	{
	}

	/**
	 * Sends one task per non-null category configured for the business system and entity, each
	 * carrying the same EventObj and no transaction object. All three business parameters must
	 * pass EventManagerUtil.isBusinessParametersValid, otherwise an EMException with a looked-up
	 * message is thrown before any message is sent.
	 */
	public void processTask(
		String busSysId,
		String busObjKey,
		com.dalmeto.commoncomponents.eventmanager.EventObj
			eventObj,
		String busEntity,
		DWLControl control)
		throws com.dalmeto.commoncomponents.eventmanager.EMException
	{
        try {
			if(EventManagerUtil.isBusinessParametersValid(busSysId,busObjKey,busEntity))
			{			
			//Send the eventtaskObject for processing events
			//
				EventManagerCache emcache = new EventManagerCache();
				Vector categories = null;
				// busSysId must parse as a long; a value such as "abc" throws
				// NumberFormatException, which the generic catch wraps in an EMException.
				categories = emcache.getCategories(new Long(busSysId), busEntity);
				Iterator it = categories.iterator();
				EventCategoryObj eventCategoryObj = null;
				while(it.hasNext())
				{
					eventCategoryObj = (EventCategoryObj)it.next();
					if(eventCategoryObj != null)
					{
						EventTaskObject eventtaskObj = new EventTaskObject(
																busSysId,
																busEntity ,
																busObjKey ,
																eventObj  ,
																null      ,
																eventCategoryObj);
						
						if ( logger.isFineEnabled() ) {
							logger.fine(this.getClass().getName()+" processTask(...EventObj...); "+eventtaskObj); } 
					
						MessageSender messHelper = MessageSender.instance();                        
						// Tasks already sent before a failure later in the loop are not withdrawn
						// by this method.
						messHelper.sendEventTaskObjectMessage(eventtaskObj);
					}
				}
			}
			else
			{
				// The validation text is fetched through the shared error handler with the
				// caller's control object, and the thrown EMException carries only that text.
				String message =  errHandler.getErrorMessage("4031",
                        "FVERR",
                        "35600",control,null).getErrorMessage();
                if (logger.isWarnEnabled()){
                    logger.warn(message);
				}
				throw new EMException(message);
			}
		 } 
		 catch (EMException eme) {
		 	DWLExceptionUtils.log(eme);
		 	// Rethrown as is, so the validation message reaches the caller without extra wrapping.
		 	throw eme;
		 }
		 catch (Exception exe) 
		 {
		 	DWLExceptionUtils.log(exe);
		 	throw new EMException(exe);
		 }
	}

	
	
	/**
	 * Unlike the other overloads, the caller picks the categories: each selection names an entity
	 * plus category names and category type ids, and every one that the cache resolves yields a
	 * task. A selection listing two names and one type, all resolved, sends three tasks that share
	 * the system id, key and transaction object.
	 */
	public void processTask(EventTaskParameters eventTaskParameters)
		throws com.dalmeto.commoncomponents.eventmanager.EMException
	{
		try
		{
			String busSysId = eventTaskParameters.getBusinessSystemId();
			String busObjKey = eventTaskParameters.getBusinessObjKey();
			DWLControl control = eventTaskParameters.getControl();
			Serializable transObj = eventTaskParameters.getTransactionObj();
			Collection eventCategorySelections = eventTaskParameters.getEventCategorySelections();

			
			
			if ( logger.isFineEnabled() ) {
				logger.fine(this.getClass().getName()+" processTask(EventTaskParameters); SystemId="+
					busSysId+", ObjectId="+busObjKey+", TransactionObj="+transObj); } 
					
			// The object key may be empty only when a transaction object is given: busSysId "1",
			// key "" and a non-null transObj passes, while the same input with transObj null
			// fails. The business entity is not checked here.
			if((busSysId == null || busSysId.equals("")) ||
			    ((transObj == null) &&
				(busObjKey == null || busObjKey.equals(""))) || 
				eventCategorySelections == null) // mandatory parameters
			{
			    
			    String message =  errHandler.getErrorMessage("4031",
			                                                     "FVERR",
			                                                     "35601",control,null).getErrorMessage();
			    if (logger.isWarnEnabled()){
			        logger.warn(message);
				}
			    throw new EMException(message);
			}
			
			//Navigate through eventCategoryObjSelections
			Iterator itEventCategorySelections = eventCategorySelections.iterator();
			while ( itEventCategorySelections.hasNext() )
			{
				EventCategorySelection eventCategorySelection = (EventCategorySelection)itEventCategorySelections.next();
				
				if ( logger.isFineEnabled() ) {
					logger.fine(this.getClass().getName()+" processTask(EventTaskParameters); " +
						eventCategorySelection); } 

				// The entity comes from each selection, so one call can raise tasks for several
				// entities.
				String busEntity = eventCategorySelection.getBusinessEntity();
				
				//Process Category Name		
				Iterator it =  eventCategorySelection.getCategories().iterator();
				// One cache serves both the name and the type lookups of this selection; a lookup
				// that yields null is skipped without error.
				EventManagerCache emcache = new EventManagerCache();
				while(it.hasNext())
				{
					String categoryName = (String)it.next();
					EventCategoryObj eventCatObj  =
						emcache.getEventCategoryObj(categoryName);
					if(eventCatObj != null)
					{
						EventTaskObject eventtaskObj = new EventTaskObject(
																busSysId,
																busEntity ,
																busObjKey ,
																transObj  ,
																null      ,
																eventCatObj);
															
						if ( logger.isFineEnabled() ) {
							logger.fine(this.getClass().getName()+" processTask(EventTaskParameters); " + 
								eventtaskObj); } 

						//Send the eventtaskObject for processing events
					    MessageSender messHelper = MessageSender.instance();                        
						messHelper.sendEventTaskObjectMessage(eventtaskObj);
					}
				}

				//Process Category Type
				Iterator it1 =  eventCategorySelection.getCategoryTypes().iterator();
				while(it1.hasNext())
				{
					// Category types are expected as Long values; any other element type fails
					// this cast and surfaces as a wrapped EMException.
					Long categoryType = (Long)it1.next();
					EventCategoryObj eventCatObj  =
						emcache.getEventCategoryObj(categoryType);
					if(eventCatObj != null)
					{
						EventTaskObject eventtaskObj = new EventTaskObject(
					    busSysId,
					    busEntity ,
					    busObjKey ,
					    transObj  ,
					    null      ,
					    eventCatObj);

						if ( logger.isFineEnabled() ) {
							logger.fine(this.getClass().getName()+" processTask(EventTaskParameters); " +
								eventtaskObj); } 
            
						//Send the eventtaskObject for processing events
						MessageSender messHelper = MessageSender.instance();                        
						messHelper.sendEventTaskObjectMessage(eventtaskObj);
					}
				}
			}
		}catch (EMException eme) {
			DWLExceptionUtils.log(eme);
			throw eme;
		}
		catch (Exception exe) 
		{
			DWLExceptionUtils.log(exe);
			throw new EMException(exe);
		}
	}

	/**
	 * Works like the EventObj overload but carries a transaction object. A non-null transaction
	 * object bypasses the business parameter check, yet busSysId must still be non-empty because
	 * it is parsed as a long below.
	 */
	public void processTask(
		String busSysId,
		String busObjKey,
		Serializable transactionObj,
		String busEntity,
		DWLControl control)
		throws com.dalmeto.commoncomponents.eventmanager.EMException
	{
		try
		{
			if ( logger.isFineEnabled() ) {
				logger.fine(this.getClass().getName()+" processTask(...Serializable...); "
					+"SystemId="+busSysId
					+", Entity="+busEntity
					+", ObjectId="+busObjKey+
					", TransactionObj="+transactionObj); } 

			// Trace: with transactionObj non-null and busObjKey null, the call passes if busSysId
			// is "5"; with transactionObj null, all three parameters must be valid; busSysId ""
			// fails in either case.
			if(((transactionObj == null) && 
				(!EventManagerUtil.isBusinessParametersValid(busSysId,busObjKey,busEntity))) ||
				busSysId == null || busSysId.equals(""))
			{
			    
			    String message =  errHandler.getErrorMessage("4031",
		                "FVERR",
		                "35602",control,null).getErrorMessage();
			    if (logger.isWarnEnabled()){
			        logger.warn(message);
				}
			    throw new EMException(message);
			}
			
			EventManagerCache emcache = new EventManagerCache();
			Vector categories = null;
			categories = emcache.getCategories(new Long(busSysId), busEntity);
			Iterator it = categories.iterator();
			// Holds the current category across iterations, and only non-null entries produce a
			// task.
			EventCategoryObj eventCategoryObj = null;
			while(it.hasNext())
			{
				eventCategoryObj = (EventCategoryObj)it.next();
				if(eventCategoryObj != null)
				{
					EventTaskObject eventtaskObj = new EventTaskObject(
							busSysId,
							busEntity ,
							busObjKey ,
							transactionObj,
							null      ,
							eventCategoryObj);

				         if ( logger.isFineEnabled() ) {
					         	logger.fine(this.getClass().getName()+" processTask(...Serializable...); " + 
					         			eventtaskObj); } 
							
										
					//Sending the eventtaskObject for processing events						
					MessageSender messHelper = MessageSender.instance();                        
				    messHelper.sendEventTaskObjectMessage(eventtaskObj);
				}
			}
		}
		catch (EMException eme) {
			DWLExceptionUtils.log(eme);
			throw eme;
		}
		catch (Exception exe) 
		{
			DWLExceptionUtils.log(exe);
			throw new EMException(exe);
		}
	}
	
	/**
	 * Reads an XML request with an EventRequest element plus BusSysID, BusinessObjKey and
	 * EntityName values, builds an EventObj from every repeated EventObj element, then sends one
	 * task per category and event.
	 */
	public void processTask(String xmlRequest)
		throws com.dalmeto.commoncomponents.eventmanager.EMException
	{
		try
		{
			UXMLQuickParser parser = new UXMLQuickParser(xmlRequest);

			Hashtable ht = parser.getAllXMLForPH("EventRequest");

			// A missing or empty EventRequest element is rejected before any field is read.
			if( ht == null || ht.isEmpty() )
				throw new EMException( "Invalid XML request message");
			
			//Get PH for Business System Id, Business Obj Key and Entity Name
			String busSysId = parser.getXMLForPH("BusSysID");
			String busObjKey = parser.getXMLForPH("BusinessObjKey");
			String busEntity = parser.getXMLForPH("EntityName");

			if(EventManagerUtil.isBusinessParametersValid(busSysId,busObjKey , busEntity))
			{
				EventObj eventObj = null ;
				Vector eventObjV = null;
				Vector eventXMLV = parser.getRepeatingXMLForPH("EventObj"); //Get All the EventObj
				if( eventXMLV != null && !eventXMLV.isEmpty())
				{
					eventObjV = new Vector();
					for(int i=0; i < eventXMLV.size(); i++) //Create event objects for processing
					{
						// The parser variable is replaced by one scoped to the current EventObj
						// fragment; the request-level values were already read above.
						parser = new UXMLQuickParser( (String) eventXMLV.elementAt(i) );

						eventObj = new EventObj();
						eventObj.setEventDefinitionName(parser.getXMLForPH("EventDefName"));
						eventObj.setDescription(parser.getXMLForPH("EventDescription"));
						// new Boolean(String) gives true only for "true" in any case; a missing or
						// other value gives false.
						eventObj.setDoNotification(new Boolean(parser.getXMLForPH("DoNotification")));
						eventObj.setLastUpdateUser(parser.getXMLForPH("User"));
						String eventCreateDate = parser.getXMLForPH("EventCreateDate");
                        
						// The creation date is set only when given, parsed by DWLDateFormatter;
						// otherwise the EventObj keeps its default.
						if(eventCreateDate != null && !eventCreateDate.equals(""))
							eventObj.setCreationDate(DWLDateFormatter.getTimestamp(eventCreateDate));
                            
						// Every event from this path is marked with the UserExplicit trigger,
						// whatever the XML holds.
						eventObj.setEventTrigger("UserExplicit");
						eventObjV.add(eventObj);
					}
				}
                
				//Send an eventtaskObject for each category of the business entity
				EventManagerCache emcache = new EventManagerCache();
				Vector categories = null;
				categories = emcache.getCategories(new Long(busSysId), busEntity);
				Iterator it = categories.iterator();
				while(it.hasNext())
				{
					EventCategoryObj eventCategoryObj = (EventCategoryObj)it.next();
					EventTaskObject eventtaskObj = null;
					// Sends categories times events tasks: three categories and two EventObj
					// elements send six messages, while with no EventObj elements each category
					// gets one task with a null event, so three.
					if(eventObjV != null && ! eventObjV.isEmpty())
					{
						for(int i =0; i < eventObjV.size(); i++ )
						{
							//Construct the param object for processing
                            eventtaskObj = new EventTaskObject(
									busSysId,
									busEntity ,
									busObjKey ,
									(EventObj)eventObjV.elementAt(i),
									null      ,
									eventCategoryObj);


                            if ( logger.isFineEnabled() ) {
                                logger.fine(this.getClass().getName()+
                                            " processTask(String); "+eventtaskObj); } 
                        
                            //Sending the eventtaskObject for processing events						
                            MessageSender messHelper = MessageSender.instance();                        
                            messHelper.sendEventTaskObjectMessage(eventtaskObj);
						}
					}
					else
					{
						eventtaskObj = new EventTaskObject(
								busSysId,
								busEntity,
								busObjKey ,
								(EventObj) null,
								null ,
								eventCategoryObj) ;

                        if ( logger.isFineEnabled() ) {
                            logger.fine(this.getClass().getName()+" " +
                                "processTask(String); "+
                            		 eventtaskObj); } 
                        
                        //Sending the eventtaskObject for processing events						
                        MessageSender messHelper = MessageSender.instance();                        
                        messHelper.sendEventTaskObjectMessage(eventtaskObj);
					}
				}
                
			}
			else
			{
				// Also reached when any of the three values is missing or invalid; the message
				// text names the required tags.
				throw new EMException("invalid XML request message: message must contain tags <BusSysID>, <BusinessObjKey> and <EntityName>");				
			}
		}
		catch (EMException e)
		{
			DWLExceptionUtils.log(e);
			throw e;
		}
		catch (ChainedException e)
		{
			DWLExceptionUtils.log(e);
			// Parser failures (ChainedException) and create failures are wrapped the same way as
			// any other exception.
			throw new EMException(e);
        }
		catch (CreateException e)
		{
			DWLExceptionUtils.log(e);
			throw new EMException(e);
		}		
		catch (Exception e)
		{
			DWLExceptionUtils.log(e);
			throw new EMException(e);
		}
	}
}
