package com.dalmeto.commoncomponents.eventmanager;

/**
* This Singleton Object is used by ProcessController to check the number of added and overloaded tasks,
* in order to determine whether to shutdown itself or not.
* 
* The number of added tasks is checked by ProcessController only when it decides to stop itself after waking up.
* And the amount is hold by TasksCounter, which is incresed once ProcessControllerProxy adds new task(s) into 
* to-do/overloaded table.
* 
*/ 

public class TasksCounter {	
	// Singleton object.
	private static TasksCounter theCounter = new TasksCounter();

	// The amount of tasks.
	private long amount;
	
	/**
	 * Default Constructor.
	 */
	private TasksCounter() {
		amount = 0;
	}

	public static TasksCounter getInstance() {
		return theCounter;
	}
	
	/**
	 * Get the current amount.
	 */
	public synchronized long getCurrentAmount() {
		return amount;
	}
	
	/**
	 * Decrease the tasks counter.
	 */
	public synchronized long decrease(long n) {
		amount = amount - n;
		if (amount < 0)
			amount = 0;
		return amount;
	}
	
	/**
	 * Increase the tasks counter.
	 */
	public synchronized long increase(long n) {
		amount = amount + n;
		return amount;
	}


}
