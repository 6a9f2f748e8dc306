/*
 * Creates an IQueueExplorer from a class name read from configuration, loading the class by
 * reflection and calling its no-argument constructor; any failure is logged and rethrown as
 * EMException.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.dalmeto.base.logging.DWLLoggerManager;
import com.dalmeto.base.logging.IDWLLogger;
import com.dalmeto.management.config.client.Configuration;

/**
 *
 * This class is used to:
 * <ul>
 * <li> Create the IQueueExplorer implementation named in the configuration item /EventManager/QueueExplorer/className.</li>
 * </ul>
 */

public class QueueExplorerFactory {

	public static final String copyright = 
		"Licensed Materials -- Property of Example Software Co.\n" +
		"(c) Copyright Example Software Co. 2006\n"  +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Co.";


	private final static IDWLLogger logger = DWLLoggerManager.getLogger(QueueExplorerFactory.class);


	/**
	 * Private so the class is used only through its static factory method.
	 */
	private QueueExplorerFactory() {
		super();
	}

	/**
	 * Each call reads the configuration again and returns a new instance.
	 */
	public static IQueueExplorer getQueueExplorer() throws EMException {
		try{
			String className =  Configuration.getConfiguration().getItem("/EventManager/QueueExplorer/className").getValue();
			Class clazz = Class.forName (className);
			// A class that does not implement IQueueExplorer fails this cast, which the handler
			// below catches.
			return (IQueueExplorer) clazz.newInstance();
		}
		catch(Exception e){
			// Class-loading, instantiation and cast errors all end here and are passed on with
			// only their message.
			logger.error(e.getLocalizedMessage());
			throw new EMException(e.getLocalizedMessage());	
		}		
	}
}
