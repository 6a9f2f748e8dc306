/*
 * Counts the messages currently waiting on the event manager's JMS queue by browsing them, which
 * leaves the queue unchanged. Creating an instance runs a lookup that reads the connection factory
 * and queue names from EventManagerProperties and resolves them through the base ServiceLocator
 * into static fields that every instance shares. Each getDepth call then opens its own connection
 * and session, walks a browser over the queue, and closes the connection again.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.dalmeto.base.logging.DWLLoggerManager;
import com.dalmeto.base.logging.IDWLLogger;
import com.dalmeto.unifi.services.ServiceLocator;

import java.util.Enumeration;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSession;
import javax.jms.Session;

/**
 * Determines the depth of the configured event manager message queue by browsing it.
 */
public class DefaultQueueExplorer implements IQueueExplorer {
    public static final String copyright =
        "Licensed Materials -- Property of Example Corp\n(c) Copyright Example Corp., 2004, 2006\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Shared by all instances and set at most once under the class lock; if the lookup fails these
     * stay null, and the next constructor call tries again.
     */
    private static Queue queue = null;
    private static QueueConnectionFactory queueConnectionFactory = null;

    private static final IDWLLogger logger = DWLLoggerManager.getLogger(DefaultQueueExplorer.class);

    public DefaultQueueExplorer() {
        init();
    }

	/* (non-Javadoc)
	 * @see com.dalmeto.commoncomponents.eventmanager.IQueueExplorer#getDepth()
	 */
	public int getDepth() throws EMException{
        // Stays 0 for an empty queue; with three messages the loop below runs three times and
        // returns 3.
        int depth = 0;
        
        QueueConnection queueConnection = null; 
        QueueSession queueSession = null;
		try {
            // First attempt to create a connection to the queue
			queueConnection = queueConnectionFactory.createQueueConnection();
			// Messages reach the browser only once the connection is started.
			queueConnection.start();
					
			// Create a session
			queueSession = queueConnection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
			
            // Loop thru the contents of the queue and accumulate a current depth
            long now = System.currentTimeMillis();
            // A browser reads messages without consuming them, so the count is a snapshot that
            // other producers or consumers may change at any moment.
            QueueBrowser browser = queueSession.createBrowser(queue);
            Enumeration e = browser.getEnumeration();
            while (e.hasMoreElements()) {
                e.nextElement();
                depth ++;
            }
            
            if (logger.isFineEnabled()) {
                logger.fine(getClass().getName()+"; depth = "+depth+"; time to get depth = "+(System.currentTimeMillis() - now)+" milliseconds");
            }
		} catch (Exception e) {
		    // Checked and runtime exceptions alike are rethrown as EMException, keeping the
		    // original as the cause.
		    throw new EMException(e.getMessage(), e);
		}
		finally {
		    if (queueConnection != null) {
		        try {
		            // Closing the connection also closes the session and browser created from it;
		            // a close failure is only logged so it cannot replace the result or an earlier
		            // exception.
		            queueConnection.close();
		        } catch (JMSException e1) {
                    logger.error(e1.getLocalizedMessage());
		        }
		    }
		}
        
        return depth;
	}
	
    private void init() {
        // This unlocked check lets callers skip synchronization once both fields are set.
        if (queueConnectionFactory == null || queue == null ) {
            com.dalmeto.base.util.ServiceLocator serviceLocator = null;
            synchronized (DefaultQueueExplorer.class) {
                // re-check under the lock; another thread may have initialized both already
                if (queueConnectionFactory == null || queue == null) {
                    EventManagerProperties prop = (EventManagerProperties) ServiceLocator.getInstance().getService(
                            "com.dalmeto.commoncomponents.eventmanager.EventManagerProperties");
                    String qcf = prop.getProperty("MessageSender.QueueConnectionFactory");
                    String q = prop.getProperty("MessageSender.Queue");

                    serviceLocator = com.dalmeto.base.util.ServiceLocator.getInstance();
                    try {
                        queueConnectionFactory = serviceLocator.getQueueConnectionFactory(qcf);
                        queue = serviceLocator.getQueue(q);
                    } catch (Exception e) {
                        // The error is only logged, so the constructor still succeeds; if the
                        // factory resolved but the queue did not, only the queue stays null.
                        logger.error(e.getLocalizedMessage());
                    }
                }
            }
        }
    }

}
