package com.dalmeto.commoncomponents.eventmanager;

import java.io.Serializable;

/**
 * This is the JobRealizationInfo class, which encapsulates 
 * the job realization feature
 * 
 */
public class JobRealizationInfo implements Serializable {
	
	public static final String copyright =
		"Licensed Materials -- Property of IBM\n" +
		"(c) Copyright IBM Corp. 2006\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Used for the toString of this class
	 */
	private static final String EXPECTED_UTIL_PERCENTAGE = "expectedUtilizationPercentage = ";
	/**
	 * Each label after the first starts with a space, giving "...; expectedUtilizationTasks =
	 * ...". Note that this label is the one printed for the expectedTasks field.
	 */
	private static final String EXPECTED_UTIL_TASKS = " expectedUtilizationTasks = ";
	private static final String AVAILABLE_CAPACITY = " availableCapacity = ";
	private static final String ACTUAL_TASKS = " actualTasks = ";
	private static final String QUEUE_EXPLORE_TIME = " queueExploreTime = ";
	private static final String SEMICOLON = ";";
	
	/**
	 * All values are wrapper objects that stay null until set. Nothing here checks their ranges or
	 * relates them to one another.
	 */
	private Double expectedUtilizationPercentage = null;
	private Long expectedTasks = null;
	private Long availableCapacity = null;
	private Long actualTasks = null;
	private Long queueExploreTime = null;
		
	/**
	 * Get the expected utilisation percentage
	 * @return Double the expected utilization in percentage
	 */
	public Double getExpectedUtilizationPercentage() {
		return expectedUtilizationPercentage;
	}

	/**
	 * Set the expected utilization in percentage value
	 * @param expectedUtilizationPercentage the expected utilization in percentage
	 */
	public void setExpectedUtilizationPercentage(Double expectedUtilizationPercentage) {
		this.expectedUtilizationPercentage = expectedUtilizationPercentage;
	}

	/**
	 * Get the expected task value for this job
	 * @return Long the expected task number 
	 */
	public Long getExpectedTasks() {
		return expectedTasks;
	}

	/**
	 * Set the expected task number for the job
	 * @param expectedTasks the expected task
	 */
	public void setExpectedTasks(Long expectedTasks) {
		this.expectedTasks = expectedTasks;
	}

	/**
	 * Get the available capacity
	 * @return Long the available capacity
	 */
	public Long getAvailableCapacity() {
		return availableCapacity;
	}

	/**
	 * Set the available capacity of this job.
	 * @param availableCapacity the available capacity
	 */
	public void setAvailableCapacity(Long availableCapacity) {
		this.availableCapacity = availableCapacity;
	}

	/**
	 * Get the actual task number of the job
	 * @return the actual task number
	 */
	public Long getActualTasks() {
		return actualTasks;
	}

	/**
	 * Set the actual task number for this job in <queueExploreTime>
	 * @param actualTasks the actual task number
	 */
	public void setActualTasks(Long actualTasks) {
		this.actualTasks = actualTasks;
	}

	/**
	 * get the time we get the actual task number 
	 * @return queueExploreTime the last time when we explore the queue to get the task number
	 */
	public Long getQueueExploreTime() {
		return queueExploreTime;
	}

	/**
	 * Set the time when we retrieve actual tasks from queue 
	 * @param queueExploreTime the last time when we explored the queue 
	 */
	public void setQueueExploreTime(Long queueExploreTime) {
		this.queueExploreTime = queueExploreTime;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		// Unset values print as the word null. With only a percentage of 75.0 set, the output
		// begins "expectedUtilizationPercentage = 75.0; expectedUtilizationTasks = null;".
		sb.append(EXPECTED_UTIL_PERCENTAGE).append(expectedUtilizationPercentage).append(SEMICOLON);
		sb.append(EXPECTED_UTIL_TASKS).append(expectedTasks).append(SEMICOLON);
		sb.append(AVAILABLE_CAPACITY).append(availableCapacity).append(SEMICOLON);
		sb.append(ACTUAL_TASKS).append(actualTasks).append(SEMICOLON);
		// The last value has no trailing semicolon.
		sb.append(QUEUE_EXPLORE_TIME).append(queueExploreTime);
		
		return sb.toString();
	}													
}
