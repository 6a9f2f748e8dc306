package com.dalmeto.commoncomponents.eventmanager;

import java.io.Serializable;

/**
 * This is the JobUtilizationFactor Class, which keeps the utilization
 * factor for this job
 * 
 */
public class JobUtilizationFactor implements Serializable {

	public static final String copyright =
		"Licensed Materials -- Property of IBM\n" +
		"(c) Copyright IBM Corp. 2006\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
		
	/**
	 * For string representation of this object
	 */
	private static final String MAX_TASKS = "maxTasks = ";
	private static final String CURRENT_CYCLE = " currentCycle = ";
	private static final String ALL_CYCLE = " allCycles = ";
	
	private static final String SEMICOLON = ";";
	private static final String COMMA = ",";		
		
		
	private Long maxTasks = null;
	private Long currentCycle = null;	
	private Long[] allCycles = null;
	
	/**
	 * Default constructor
	 */
	public JobUtilizationFactor() {
	}
	
	/**
	 * Constructor
	 * @param currentCycle the current cycle index
	 * @param allCycles all the cycles in utilization factor
	 * @param maxTasks the max task number
	 */
	public JobUtilizationFactor(
					Long currentCycle, 
					Long[] allCycles,
					Long maxTasks) {
		
		// The arguments come in the order current cycle, all cycles, max tasks, which differs from
		// the order toString prints.
		setCurrentCycle(currentCycle);
		setAllCycles(allCycles);		
		// The setter is named setMaxTask, while the getter is getMaxTasks.
		setMaxTask(maxTasks);
	}
	
	/**
	 * get the maxTask number
	 * @return Long the max number of task 
	 */
	public Long getMaxTasks() {
		return maxTasks;
	}

	/**
	 * Set the max task number
	 * @param maxTasks the max task number
	 */
	public void setMaxTask(Long maxTasks) {
		this.maxTasks = maxTasks;
	}

	/**
	 * Get the current cycle index
	 * @return currentCycle the current cycle index
	 */
	public Long getCurrentCycle() {
		return currentCycle;
	}

	/**
	 * Set the current cycle index
	 * @param cycle the current cycle index
	 */
	public void setCurrentCycle(Long cycle) {
		this.currentCycle = cycle;
	}

	/**
	 * Get all cycle for this job
	 * @return index array [] of allCycles
	 */
	public Long[] getAllCycles() {
		return allCycles;
	}

	/**
	 * Set all cycle for this job
	 * @param allCycles all cycle for this job
	 */
	public void setAllCycles(Long[] allCycles) {
		// The array is stored by reference, so later changes to the caller's array show through
		// getAllCycles.
		this.allCycles = allCycles;
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(MAX_TASKS).append(maxTasks).append(SEMICOLON);
		sb.append(CURRENT_CYCLE).append(currentCycle).append(SEMICOLON);
		
		sb.append(ALL_CYCLE);
		// Values are joined by commas, with none after the last, so {1, 2, 3} prints as "1,2,3". A
		// null array prints only the label, and null elements print as null.
		if (allCycles != null) {
			for (int i = 0; i < allCycles.length; i++) {
				sb.append(allCycles[i]);
				if (i < allCycles.length - 1)
					sb.append(COMMA);
			}
		}			
			
		return sb.toString();			
	}
	
}
