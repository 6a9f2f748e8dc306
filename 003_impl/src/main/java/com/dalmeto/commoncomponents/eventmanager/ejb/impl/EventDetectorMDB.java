/*
 * Receives queued event task objects and hands each one to a local event detector helper for
 * processing; the helper is found by a JNDI lookup and created reflectively. Every delivery ends
 * by deciding, from the EventDetectorMDB.RollbackOnFailure property, whether the shared
 * TasksCounter is decreased by one. It is decreased for completed work and for failures that are
 * swallowed, and it is left alone when a failure is rethrown.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.impl;

import com.dalmeto.base.logging.DWLLoggerManager;
import com.dalmeto.base.logging.IDWLLogger;
import com.dalmeto.base.util.DWLExceptionUtils;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventManagerProperties;
import com.dalmeto.commoncomponents.eventmanager.EventTaskObject;
import com.dalmeto.commoncomponents.eventmanager.TasksCounter;
import com.dalmeto.commoncomponents.eventmanager.ejb.EventDetectorHelperLocal;

import java.lang.reflect.Method;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.naming.InitialContext;

/**
 * Message Driven EJB that takes event task objects from the queue and executes the Event Detection Helper Session
 * to process them.
 */
public class EventDetectorMDB implements MessageDrivenBean, MessageListener {

	public static final String copyright = "Licensed Materials -- Property of Examplesoft\n(c) Copyright Examplesoft Ltd. 2004, 2014\n" +
								        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";

	private MessageDrivenContext fMessageDrivenCtx;
    private static final IDWLLogger logger = DWLLoggerManager.getLogger(EventDetectorMDB.class);
    /**
     * Created in ejbCreate and read on every failure and in the finally block, so onMessage relies
     * on the container calling ejbCreate first.
     */
    private EventManagerProperties eventManagerProp = null;
    
   
	public void setMessageDrivenContext(MessageDrivenContext ctx) {
		fMessageDrivenCtx = ctx;
	}

	public MessageDrivenContext getMessageDrivenContext() {
		return fMessageDrivenCtx;
	}

	public void ejbCreate() {
		eventManagerProp = new EventManagerProperties();
	}

	public void ejbRemove() {
	}
    

	public void onMessage(Message msg) {

		EventTaskObject eventTask = null;
		boolean completed = false;
		
		try {

			// A message that is not an ObjectMessage fails this cast, and the ClassCastException
			// goes to the generic catch below.
			Object obj = ((ObjectMessage) msg).getObject();

			if (obj instanceof EventTaskObject) {
				eventTask = (EventTaskObject)obj; 			
				
				if (logger.isFineEnabled()) 
					logger.fine(this.getClass().getName()+" onMessage();  Received EventTaskObject from the work queue. "+eventTask); 	
				
				new InitialContext().close();
				
				// the helper home is looked up and its create method called reflectively
				Object home = 	InitialContext.doLookup("ejblocal:com.dalmeto.commoncomponents.eventmanager.ejb.EventDetectorHelperLocalHome");
				Method methodCreate = home.getClass().getDeclaredMethod("create", null); 
				// The no-argument create method is found on the home's runtime class and invoked
				// with no arguments, giving a fresh helper for this message.
				EventDetectorHelperLocal eventDetectorHelper = (EventDetectorHelperLocal) methodCreate.invoke(home, null); 
			    
				eventDetectorHelper.process(eventTask);
				// Set only after process returns normally, so any exception leaves it false for
				// the finally block.
				completed = true;
			    
			} else {
				// An unexpected payload is treated as done: nothing is processed, the message is
				// consumed and the counter is still decreased.
				completed = true;
				if (logger.isFineEnabled()) 
					logger.fine(this.getClass().getName()+" onMessage(); Wrong object type received from the work queue; object="+obj); 				   
			}
			

			
		} catch (EMException exe) {
			
			// the message is rolled back only when configured so
			boolean rollbackOnFailure = eventManagerProp.getProperty("EventDetectorMDB.RollbackOnFailure").equalsIgnoreCase("true");
			if(eventTask !=null && logger.isErrorEnabled())
			{
					logger
							.error("EMException is thrown when processing EventTaskObject - EntityName=" + eventTask.getBusinessEntity() + " IdPK=" 
									+ eventTask.getBusinessObjKey()	+ " EventCategory=" + eventTask.getEventCategoryName()
									+ " Error reason =" + exe.getMessage());
			}
			if (rollbackOnFailure){
				DWLExceptionUtils.log(exe);
				throw new EJBException(exe);
			}else{
				// Returning swallows the failure, so the message is consumed; the finally block
				// still runs and decreases the counter.
				return;
			}
		} 
		catch (Exception exe) {
			
			if (logger.isWarnEnabled()) 
				logger.warn(exe.getLocalizedMessage()); 	
		    
			// the message is rolled back only when configured so
			boolean rollbackOnFailure = eventManagerProp.getProperty("EventDetectorMDB.RollbackOnFailure").equalsIgnoreCase("true");
			if(eventTask !=null && logger.isErrorEnabled())
			{
					logger
							.error("Exception is thrown when processing EventTaskObject - EntityName=" + eventTask.getBusinessEntity() + " IdPK=" 
									+ eventTask.getBusinessObjKey()	+ " EventCategory=" + eventTask.getEventCategoryName()
									+ " Error reason =" + exe.getMessage());
			}
			if (rollbackOnFailure){
				DWLExceptionUtils.log(exe);
				// The EJBException passes the failure to the container instead of consuming the
				// message quietly.
				throw new EJBException(exe);
			}else{
				return;
			}
		} 
		finally{
			
			boolean rollbackOnFailure = eventManagerProp.getProperty("EventDetectorMDB.RollbackOnFailure").equalsIgnoreCase("true");
			// decrease task counter when the message is not to be rolled back
			if(!rollbackOnFailure || completed){
				TasksCounter.getInstance().decrease(1L);
			}
		}			
	}

}
