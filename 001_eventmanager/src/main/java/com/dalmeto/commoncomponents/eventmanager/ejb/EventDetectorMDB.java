/*
 * Receives JMS messages from the work queue and passes each EventTaskObject payload to a newly
 * created EventDetectorHelper local bean. The whole call runs inside an ARM transaction monitor.
 * Errors are consumed here rather than thrown to the container. Every delivered message lowers the
 * TasksCounter by one, whatever the outcome.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.dalmeto.base.arm.TransactionMonitor;
import com.dalmeto.base.commonImpl.DWLTransactionMonitor;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventManagerConstants;
import com.dalmeto.commoncomponents.eventmanager.EventTaskObject;
import com.dalmeto.commoncomponents.eventmanager.TasksCounter;
import com.dalmeto.unifi.services.ServiceLocator;
import com.dalmeto.unifi.services.debug.IDebug;
import com.dalmeto.unifi.services.exceptionhandling.IExceptionHandler;

import java.io.Serializable;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

public class EventDetectorMDB implements MessageDrivenBean, MessageListener 
{

	/**
	 * Read once, when the class loads, from the debug_mode property; an absent property or any
	 * value other than "true" leaves debugging off.
	 */
	private static boolean debugON =
		Boolean.valueOf((String) ServiceLocator
			.getInstance()
			.getConfigurationManager()
			.getProperty("debug_mode"))
			.booleanValue();

	protected String debugMessage = null;

	private IDebug debugService =
		(IDebug) ServiceLocator.getInstance().getService("com.dalmeto.unifi.services.debug.IDebug");

	/**
	 * Stored by the container; onMessage does not use it.
	 */
	private MessageDrivenContext fMessageDrivenCtx;

	public void setMessageDrivenContext(MessageDrivenContext ctx) {
		fMessageDrivenCtx = ctx;
	}
   
	public MessageDrivenContext getMessageDrivenContext() {
		return fMessageDrivenCtx;
	}
   
	public void ejbCreate() {
	}
   
	public void ejbRemove() {
	}

	public EventDetectorMDB()
	{
	}

	/**
	 * The method is called by container, transferred from onMessage/JMS.
	 * This should be the entry of the whole event detection process.
	 * which will call event detector helper bean's process .
	 * 
	 * @see javax.jms.MessageListener#onMessage(javax.jms.Message)
	 * @param message javax.jms.Message
	 */
	public void onMessage(Message message)
	{
		
		 /* Errors are consumed here and never thrown back to the container. */
		
	 	//start the ARM updating
        DWLTransactionMonitor am = null;
		TransactionMonitor amon = null;
		final String ARM_ASSOCIATION = "EM TransactionMonitor status";
		final String ARM_METHOD = "EventDetectorMDB.onMessage(Message)";

		try
		{


			// The monitor is created inside the try block, so a failure here is handled by the
			// catches below, and the finally block skips the stop call.
			am =
				new DWLTransactionMonitor(EventManagerConstants.TRANS_LEVEL);
			amon = am.start(ARM_METHOD);

			// A message that is not an ObjectMessage fails this cast, and the ClassCastException
			// is reported by the general catch below.
			Serializable messageObj = ((ObjectMessage) message).getObject();
		 
			//message will contain a task object to be processed.
			if (messageObj instanceof EventTaskObject)
			{

				EventTaskObject task = (EventTaskObject) messageObj;

				if (debugON)
				{
					debugMessage =
						"onMessage();  Received EventTaskObject from the work queue. SystemId="
							+ task.getBusinessSystemID()
							+ ", Entity="
							+ task.getBusinessEntity()
							+ ", ObjectId="
							+ task.getBusinessObjKey();
					debugService.debug(
						EventManagerConstants.DEBUG_LEVEL,
						this.getClass().getName().toString(),
						debugMessage);
				}

				EventDetectorHelperLocalHome eventDetectorHelperLocalHome = null;
				EventDetectorHelperLocal eventDetectorHelperLocal = null;

				// A new helper bean is created for each message and used for just this one task.
				eventDetectorHelperLocalHome =
					(EventDetectorHelperLocalHome) com.dalmeto.base.util.ServiceLocator.getInstance().
					getLocalHome("ejb/EventDetectorHelper");
				eventDetectorHelperLocal =
					eventDetectorHelperLocalHome.create();

				eventDetectorHelperLocal.process(task);
			}
			else {
				if (debugON) {
					debugMessage =
						"onMessage(); Wrong object type received from the work queue; object="
							+ messageObj;
					debugService.debug(
						EventManagerConstants.DEBUG_LEVEL,
						this.getClass().getName().toString(),
						debugMessage);
				}
			}
		} catch (EMException eme) {

			//already handled by the helper bean; the exception is consumed here.
		} catch (Exception e) {
			//handle the exception with the IExceptionHandler service.
			IExceptionHandler handler=(IExceptionHandler)
			    ServiceLocator.getInstance().
			    getService("com.dalmeto.unifi.services.exceptionhandling.IExceptionHandler");
			// Errors other than EMException, such as lookup, create or cast failures, are reported
			// here and are not rethrown either.
			handler.handleException("EventDetectorMDB", 
									"onMessage()", 
									e.getMessage(), 
									e);
			
		} finally {
			if (am != null && amon != null)
			{
				am.stop(amon, ARM_ASSOCIATION, EventManagerConstants.TRANS_LEVEL);
			}
			// Runs in the finally block, so the count drops once per delivered message, including
			// wrong payloads and failed tasks.
			TasksCounter.getInstance().decrease(1L);
		}
	}
}
