package com.dalmeto.commoncomponents.eventmanager;

import java.io.Serializable;

/**
 * This Object is used by ProcessControllers to return the processResult to the ProcessControllerProxy
 * and EventManager.
 * 
 */
public class ProcessResultObj implements Serializable {
	// Flag to indicate if there are still ProcessControllers running.
	//
	private boolean hasMorePCT = true;
	
	// Counters for tracking the # of added tasks and the # of overloaded tasks.
	//
	private long addedTasks = 0;
	private long overloadedTasks = 0;
	
	/**
	 * Default Constructor.
	 */
	public ProcessResultObj() {
	}
		
	/**
	 * This method sets the # of added tasks.
	 */
	public void setAddedTasks(long addedTasks) {
		this.addedTasks = addedTasks;
	}
	
	/**
	 * This method returns the # of added tasks.
	 */
	public long getAddedTasks() {
		return addedTasks;
	}
	
	/**
	 * This method sets the flag to indicate there are more ProcessControllers still running.
	 */
	public void setHasMorePCT(boolean hasMorePCT) {
		this.hasMorePCT = hasMorePCT;
	}
	
	/**
	 * This method sets the # of tasks which are overloaded and will never get to run.
	 */
	public void setOverloadedTasks(long overloadedTasks) {
		this.overloadedTasks = overloadedTasks;
	}
	
	/**
	 * This method returns the # of tasks which are overloaded and will never get to run.
	 */
	public long getOverloadedTasks() {
		return overloadedTasks;
	}
	
	/**
	 * This method returns the flag to indicate there are more ProcessControllers still running.
	 */
	public boolean hasMorePCT() {
		return hasMorePCT;
	}
	
}
