/*
 * Reports how many messages are waiting on one WebSphere MQ queue. The constructor loads the host,
 * port, channel, queue manager name and queue name from configuration into static fields that all
 * instances share. Each getDepth call then opens a new connection with those settings, reads the
 * queue's current depth, and closes the connection again.
 */
package com.dalmeto.commoncomponents.eventmanager.integration;

import com.dalmeto.base.logging.DWLLoggerManager;
import com.dalmeto.base.logging.IDWLLogger;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.IQueueExplorer;
import com.dalmeto.management.config.client.Configuration;
import com.ibm.mq.MQEnvironment;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;

/**
 * MQQueueExplorer is responsible to identify the number of pending message in a queue
 */
public class MQQueueExplorer implements IQueueExplorer
{
     public static final String copyright = "Licensed Materials -- Property of IBM\n(c) Copyright IBM Corp., 2004, 2006\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

     private final static IDWLLogger logger = DWLLoggerManager.getLogger(MQQueueExplorer.class);

	private static String hostName = null;
	/**
	 * A value of -1 means the port has not been read yet, and init treats it as missing.
	 */
	private static volatile int port = -1;
	private static String channel = null;
	private static String queueManagerName = null;
	private static String queueName = null;
	
	public MQQueueExplorer()
	{
		super();
		// Settings are loaded before any getDepth call, because getDepth reads them without
		// checking them.
		init();
	}
	/**
	 * 
	 * Method to get the depth of the queue
	 * @return the current depth of the queue
	 * @throws EMException
	 */
	public int getDepth() throws EMException
	{
		int depth = 0;
		MQQueueManager qMgr = null;
		MQQueue queue = null;
		try 
		{
			// MQEnvironment fields are static and apply to the whole JVM, so they are set just
			// before each connection is created.
			MQEnvironment.hostname = hostName;
			MQEnvironment.port = port;
			MQEnvironment.channel = channel;
			qMgr = new MQQueueManager(queueManagerName);
			// open options: MQOO_INQUIRE | MQOO_INPUT_AS_Q_DEF
			queue  = qMgr.accessQueue(queueName, 33);
			long startTime = System.currentTimeMillis();
			depth = queue.getCurrentDepth();
			if (logger.isFineEnabled())
				logger.fine(getClass().getName() + "; depth = " + depth + "; time to get depth = " + (System.currentTimeMillis() - startTime) + " milliseconds");
			queue.close();
			// Setting these to null after a normal close keeps the finally block from closing the
			// queue or disconnecting a second time.
			queue = null;
			qMgr.disconnect();
			qMgr = null;
		}
		catch (Exception e)
		{
			// Connect, open and inquiry failures all arrive here, and the finally block still
			// releases whatever was already opened.
			throw new EMException (e.getMessage(), e);
		}
		finally
		{
			// Cleanup errors are only logged, so they don't replace the exception being thrown or
			// the depth being returned.
			try { if (queue != null) queue.close(); } catch (Exception e) { logger.error(e.getLocalizedMessage()); }
			try { if (qMgr != null) qMgr.disconnect(); } catch (Exception e) { logger.error(e.getLocalizedMessage()); }
		}
		return depth;
	}
	/**
	 * 
	 * to initialize and get the environment details from Configuration components
	 */
	private void init()
	{
		// This check runs without a lock and returns at once when every setting is present.
		if (!(	port == -1 || 
				hostName == null || 
				channel == null || 
				queueManagerName == null || 
				queueName == null))
			return;

		synchronized (MQQueueExplorer.class)
		{
			// The check runs again under the class lock because another thread may have loaded the
			// settings after the first check.
			if (	port == -1 || 
					hostName == null || 
					channel == null || 
					queueManagerName == null || 
					queueName == null)
			{
				// Failures are only logged; fields already set stay, and later constructions retry
				// while any name is still null or the port is unset.
				try 
				{
					hostName = Configuration.getConfiguration().getItem("/EventManager/Integration/WebSphereMQ/MQEnvironment/hostName").getValue();
					channel = Configuration.getConfiguration().getItem("/EventManager/Integration/WebSphereMQ/MQEnvironment/channel").getValue();
					queueManagerName = Configuration.getConfiguration().getItem("/EventManager/Integration/WebSphereMQ/MQQueueManager/name").getValue();
					queueName = Configuration.getConfiguration().getItem("/EventManager/Integration/WebSphereMQ/MQQueue/name").getValue();
					// The port is parsed in base 10, so "1414" gives 1414, while a non-numeric
					// value throws an exception and leaves the port at -1.
					port = Integer.parseInt(Configuration.getConfiguration().getItem("/EventManager/Integration/WebSphereMQ/MQEnvironment/port").getValue(), 10);
				}
				catch(Exception e)
				{
					logger.error(e.getLocalizedMessage());
				}
			}
		}
	}
}
