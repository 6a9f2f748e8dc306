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

/**
 * This EJB shows an example of EM MDB that
 * logs the message received.
 */
public class MessageListBean implements MessageDrivenBean, MessageListener {
	/**
	 * Shared by all instances and read once when the class loads; only the value "true", in any
	 * case, enables the debug output below.
	 */
	private static boolean debugON = (new Boolean((String)ServiceLocator.getInstance().getConfigurationManager().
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
        // log the message
        TextMessage textMessage = (TextMessage) msg;
        // The cast above accepts only TextMessage; any other type throws ClassCastException, which
        // escapes onMessage because only JMSException is caught.
        log(textMessage.getText());
        
        if (debugON) {
        	debugMessage = "onMessage(); message=" +
                    textMessage.getText() + "; received at " 
                    + new java.sql.Timestamp(System.currentTimeMillis());
        	debugService.debug(EventManagerConstants.DEBUG_LEVEL,this.getClass().getName().toString(),debugMessage);
        }
    } catch (JMSException e) {
        // A failed getText is printed and swallowed: onMessage returns normally and nothing is
        // logged for that message.
        e.printStackTrace();
    }
}

/**
 * Logs the passed in <tt>msgText</tt>.
 * 
 * @param msgText the message to log.
 */
private void log(String msgText) {
    messageBeanLogger.start(3, this.getClass().getName(), msgText);
}
}
