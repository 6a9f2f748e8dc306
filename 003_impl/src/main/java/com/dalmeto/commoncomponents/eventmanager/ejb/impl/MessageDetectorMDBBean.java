package com.dalmeto.commoncomponents.eventmanager.ejb.impl;

import com.dalmeto.base.logging.DWLLoggerManager;
import com.dalmeto.base.logging.IDWLLogger;

import java.sql.Timestamp;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

/**
 * Message Driven Bean
 *
 */
public class MessageDetectorMDBBean implements
		MessageDrivenBean, MessageListener {

	public static final String copyright = "Licensed Materials -- Property of Examplesoft\n(c) Copyright Examplesoft Ltd. 2004, 2014\n" +
								        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";

	
	private MessageDrivenContext fMessageDrivenCtx;
    private static final IDWLLogger logger = DWLLoggerManager.getLogger(MessageDetectorMDBBean.class);

    
    /**
     * Sets the current message driven context.
     * @param ctx the message driven context
     */
	public void setMessageDrivenContext(MessageDrivenContext ctx) {
		fMessageDrivenCtx = ctx;
	}

	/**
	 * Gets the current message driven context.
	 * @return the message driven context
	 */
	public MessageDrivenContext getMessageDrivenContext() {
		return fMessageDrivenCtx;
	}

	/**
	 * creation required when initializing this class instance. 
	 *
	 */
	public void ejbCreate() {
	}


	/**
	 * destructor for this class instance
	 */
	public void ejbRemove() {
	}

	/**
	 * Message handler
	 */
	public void onMessage(Message msg) {

		try {
			
			TextMessage txtMsg = (TextMessage)msg;
			
			if (logger.isFineEnabled()) {
				
				logger.fine(this.getClass().getName()+" onMessage(); Message="); 	
				logger.fine(txtMsg.getText());
				logger.fine("Received at "+ new Timestamp(System.currentTimeMillis())); 	
			}
			
		} catch (JMSException e) {
			// ignored
		}
	}

}
