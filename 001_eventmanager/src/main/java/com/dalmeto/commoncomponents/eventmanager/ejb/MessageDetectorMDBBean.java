/*
 * Message-driven bean that takes each incoming JMS message as text and writes it through a
 * TestMDBlogger. When debug mode is on, it also sends a timestamped line to the debug service. The
 * container supplies the context through the setter before delivery, and ejbCreate and ejbRemove
 * do nothing.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.dalmeto.commoncomponents.eventmanager.EventManagerConstants;
import com.dalmeto.commoncomponents.eventmanager.test.TestMDBlogger;
import com.dalmeto.unifi.services.ServiceLocator;
import com.dalmeto.unifi.services.debug.IDebug;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

public class MessageDetectorMDBBean implements MessageDrivenBean, MessageListener {
	/**
	 * Read once when the class loads. Boolean's String constructor gives true only for "true" in
	 * any case, so a null or other value leaves debugging off.
	 */
	private static boolean debugON = (new Boolean((String) ServiceLocator.getInstance().getConfigurationManager().
	getProperty("debug_mode"))).booleanValue();
	protected String debugMessage = null;
	private IDebug debugService = (IDebug)ServiceLocator.getInstance().getService(IDebug.class.getName());

    private MessageDrivenContext fMessageDrivenCtx;

    private TestMDBlogger messageBeanLogger = new TestMDBlogger();

/**
 * Gets the messageDrivenContext.
 * @return Returns a MessageDrivenContext
 */
public MessageDrivenContext getMessageDrivenContext() {
	return fMessageDrivenCtx;
}

/**
 * Sets the messageDrivenContext.
 * @param messageDrivenContext The messageDrivenContext to set
 */
public void setMessageDrivenContext(MessageDrivenContext messageDrivenContext) {
	fMessageDrivenCtx = messageDrivenContext;
}

public void ejbCreate() {
}

public void ejbRemove() {
}

public void onMessage(Message msg) {
    try {
        // Log the message
        TextMessage tMessage = (TextMessage) msg;
        log(tMessage.getText());
        
        if (debugON) {
        	// getText is read again here, and the instance field is overwritten on every delivery.
        	debugMessage = "onMessage(); Message=" +
                    tMessage.getText() + "; received at " 
                    + new java.sql.Timestamp(System.currentTimeMillis());
        	debugService.debug(EventManagerConstants.DEBUG_LEVEL,this.getClass().getName().toString(),debugMessage);
        }
    } catch (JMSException exJMSE) {
        // A failure to read the text is printed and not rethrown, so onMessage returns normally.
        exJMSE.printStackTrace();
    }
}

/**
 * Logs the passed in message.
 * 
 * @param msgText the message to log.
 */
private void log(String msgText) {
    // Passes a fixed first argument of 3 and this class's name as the source.
    messageBeanLogger.start(3, this.getClass().getName(),msgText);
}
}
