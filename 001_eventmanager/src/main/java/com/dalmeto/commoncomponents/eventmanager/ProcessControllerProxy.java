/*
 * Runs a background loop that repeatedly asks a remote EJB to process one category of tasks, and
 * works out how long to sleep between passes from each result. The constructor calls init, which
 * reads the EventManager resource bundle, opens a per-category FileLogger, loads the timing
 * settings and the JNDI lookup environment, and then does one home lookup to test the connection.
 * run calls process; process calls processCategory (create bean, processAll, remove) and then
 * adjustProcessFactor, and returns the sleep time. adjustProcessFactor tunes the per-task wait
 * from how far the overloaded-task count fell while the loop slept. main runs the loop on its own
 * thread and ends it when 'quit' is typed, by setting stopProcess and interrupting the sleep.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.dalmeto.commoncomponents.eventmanager.ejb.ProcessControllerInternal;
import com.dalmeto.commoncomponents.eventmanager.ejb.ProcessControllerInternalHome;
import com.dalmeto.commoncomponents.eventmanager.util.FileLogger;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class ProcessControllerProxy implements Runnable {
	// Properties
	private static final String KEY_JNDI = "ProcessControllerInternal.JNDINAME";

	private static final String KEY_CONTEXT = "ProcessControllerInternal.CONTEXT";

	private static final String KEY_URL = "ProcessControllerInternal.PROVIDER_URL";

	private static final String KEY_MIN_TASK_PROCESS_FATOR = "min_task_process_factor";

	private static final String KEY_IDLE_TIME = "time_wait_for_idle";

	private static final String KEY_FAILING_TIME = "time_wait_for_failing";

	private static final String KEY_LOGGING_LEVEL = "logging_level";

	private static final String KEY_LOG_FILE = "log_file";

	private static final String KEY_LOG_FLUSH_LINES = "log_flush_lines";

	private static final String KEY_LOG_FLUSH_TIME = "log_flush_time";

	private static final String KEY_MAX_LOG_SIZE = "max_log_size";

	private static final String APP_NAME = "Process Controller Proxy";

	private static final String VERSION = "Version 1.0";

	// Constants
	private static final long MAX_NO_PROGRESS_TIMES = 5;

	// Properties
	private FileLogger logger = null;

	/**
	 * Filled by init with a provider URL and/or a context factory; while it stays empty, getPCHome
	 * uses the default InitialContext.
	 */
	private Hashtable lookupEnv = new Hashtable();

	/**
	 * Cached across passes and reused for create(); processCategory sets it back to null after any
	 * failure, so the next pass does a fresh lookup.
	 */
	private ProcessControllerInternalHome home = null;

	// Runtime data
	private ProcessResultObj lastResult = null;

	private String category;

	// Control data
	private String jndi_name = "ProcessControllerInternal";

	/**
	 * Set by main's thread or by stop() and read by run's loop condition, so it takes effect at
	 * the next loop check.
	 */
	private boolean stopProcess = false;

	/**
	 * True only after a pass that slept in proportion to the overloaded tasks; the next
	 * adjustProcessFactor call reads it to decide whether to measure progress against lastResult.
	 */
	private boolean waiting_for_processing = false;

	/**
	 * Sleep time in milliseconds after a failed pass; init replaces it with time_wait_for_failing
	 * when that key is present.
	 */
	private long failing_time = 300000;

	/**
	 * Sleep time in milliseconds when no more data is pending; it also caps processFactor times
	 * the overloaded count when the factor is raised.
	 */
	private long idle_time = 3600000;

	/**
	 * Lower bound for processFactor, and also the short pause between chunks when there is more
	 * data but no overload.
	 */
	private long minProcessFactor = 1000;

	/**
	 * Consecutive waiting passes in which nothing was processed and nothing was added; once it
	 * passes MAX_NO_PROGRESS_TIMES, the factor is raised.
	 */
	private long no_progress_times = 0;

	/**
	 * Milliseconds to sleep per overloaded task. The initializer sees only the default minimum, so
	 * init assigns it again after loading the configured minimum.
	 */
	private long processFactor = minProcessFactor;

	/**
	 * Taken just before each sleep, so that adjustProcessFactor can measure how long the tasks had
	 * to drain.
	 */
	private long time_before_sleep = 0;

	/**
	 * the constructor
	 */
	public ProcessControllerProxy(String category) throws EMException {
		this.category = category;
		// init finishes the whole setup, including the bean lookup; an EMException from it means
		// the proxy is never built.
		init();
	}

	/**
	 * entry point; takes the category name as the first argument
	 */
	public static void main(String[] args) {
		if (args.length < 1) {
			System.out
					.println(APP_NAME + " usage: ");
			System.out
					.println("  java "
							+ ProcessControllerProxy.class.getName()
							+ " <category_name>");
		} else {
			try {
				System.out.println(APP_NAME + " " + VERSION);
				System.out.println();
				
				ProcessControllerProxy pcp = new ProcessControllerProxy(args[0]);
				Thread pc = new Thread(pcp);
				System.out
						.println("Started at " + new Timestamp(System.currentTimeMillis()));
				System.out.println();
				System.out.print("Input 'quit' to exit: ");

				pc.start();
				Thread.sleep(1000);
				LineNumberReader lnr = new LineNumberReader(
						new BufferedReader(new InputStreamReader(System.in)));
				String line = lnr.readLine();
				// The loop ends without a stop signal if standard input reaches end of stream; the
				// worker thread then keeps running.
				while (line != null) {
					if (line.trim().equalsIgnoreCase("quit")) {
						System.out.println("Send stopping signal...");
						pcp.stopProcess = true;

						// The interrupt wakes a pending sleep at once, so the loop sees
						// stopProcess without waiting out a long idle or failure time.
						pc.interrupt();
						break;
					}
					line = lnr.readLine();
				}
			} catch (Exception e) {
				System.out.println("System error:");
				e.printStackTrace();
			}
		}
	}

	/**
	 * processing loop
	 */
	public void run() {
		while (!stopProcess) {
			long timeSleep = this.process();
			// A non-positive time, which can happen if minProcessFactor is configured as zero,
			// starts the next pass without sleeping.
			if (timeSleep > 0) {
				log("Sleeping " + timeSleep + " ...", FileLogger.LEVEL_1);
				boolean interrupted = false;
				try {
					time_before_sleep = System.currentTimeMillis();
					Thread.sleep(timeSleep);
				} catch (InterruptedException e) {
					// An interrupt only ends the sleep early; the loop stops only if stopProcess
					// was also set.
					interrupted = true;
				}

				log((interrupted ? "Interrupted..." : "Wake up..."),
						FileLogger.LEVEL_1);
			}
		}

		String msg = APP_NAME + " stopped.";
		System.out.println(msg);
		log(msg, FileLogger.LEVEL_0);
		closeLog();
	}

	/**
	 * stop the processing loop
	 */
	public void stop() {
		// Unlike main's 'quit' path, this sends no interrupt, so the loop exits only after the
		// current pass and sleep finish.
		this.stopProcess = true;
	}

	/**
	 *is to get the home object of the bean
	 */
	private ProcessControllerInternalHome getPCHome() throws EMException {
		try {
			InitialContext ic = null;
			if (lookupEnv.size() > 0) {
				ic = new InitialContext(lookupEnv);
			} else {
				ic = new InitialContext();
			}
			Object objRef;
			try {
				objRef = ic.lookup(jndi_name);
			} finally {
				// The context is closed whether or not the lookup succeeds.
				ic.close();
			}

			// PortableRemoteObject.narrow is used instead of a plain cast so that the result is
			// typed as the remote home interface.
			return (ProcessControllerInternalHome) PortableRemoteObject
					.narrow(objRef,
							com.dalmeto.commoncomponents.eventmanager.ejb.ProcessControllerInternalHome.class);
		} catch (Exception e) {
			throw new EMException("Cannot get the home object of the bean. ["
					+ e + "]", e);
		}
	}

	/**
	 * Returns the trimmed value, or null when the bundle has no such key; a missing key is treated
	 * as absent rather than as an error.
	 */
	private String getProperty(String key, ResourceBundle rb) {
		String ret = null;
		try {
			ret = rb.getString(key);
		} catch (MissingResourceException mex) {
		}

		if (ret != null) {
			ret = ret.trim();
		}
		return ret;
	}

	/**
	 * Uses waiting_for_processing as left by the previous pass, because process calls this before
	 * updating the flag. processedTasks is newOverloaded minus added minus lastOverloaded, so a
	 * negative value means the backlog shrank. Example: factor 1000, slept 10000 for 10 tasks, new
	 * overloaded 4, added 0, giving -6; the new factor is (1000+10000)/7 = 1571. It rises above
	 * the 1000 minimum, and 1571*4 stays under idle_time, so it is kept. Positive values leave the
	 * factor unchanged.
	 */
	private void adjustProcessFactor(ProcessResultObj newResult) {
		if (waiting_for_processing) {
			long newProcessFactor = processFactor;
			long newNoProgressTimes = no_progress_times;

			long endTime = System.currentTimeMillis();
			long timeSpent = endTime - time_before_sleep;
			long processedTasks = newResult.getOverloadedTasks()
					- newResult.getAddedTasks()
					- lastResult.getOverloadedTasks();
			log("Time before go to sleep:" + time_before_sleep,
					FileLogger.LEVEL_2);
			log("Time finish process:" + endTime, FileLogger.LEVEL_2);
			log("Time spend:" + timeSpent, FileLogger.LEVEL_2);
			log("Processed tasks:" + processedTasks, FileLogger.LEVEL_2);

			if (processedTasks < 0) {
				// process slow. adjust the process factor.
				newProcessFactor = (processFactor + timeSpent)
						/ (-processedTasks + 1);
			} else if (processedTasks == 0 && newResult.getAddedTasks() == 0) {
				// no progress made; count it
				no_progress_times++;
				// The counter is incremented in place, but its reset is kept only if the raised
				// factor is adopted; if the idle_time cap rejects it, the counter stays over the
				// limit and the next no-progress pass tries again.
				if (no_progress_times > MAX_NO_PROGRESS_TIMES) {
					log("No progress times over limit:" + no_progress_times,
							FileLogger.LEVEL_2);
					// Example: 1000 becomes 1500 after more than five straight passes with no
					// change.
					newProcessFactor = (long) (processFactor * 1.5);
					newNoProgressTimes = 0;
				}
			}

			if (newProcessFactor != processFactor) {
				// Adjust the process factor
				if (newProcessFactor < minProcessFactor) {
					newProcessFactor = minProcessFactor;
				}

				// A change that would make the next wait longer than idle_time is discarded as a
				// whole rather than clamped.
				if (newProcessFactor * newResult.getOverloadedTasks() > idle_time) {
					newProcessFactor = processFactor;
				}
									
				if (newProcessFactor != processFactor) {
					processFactor = newProcessFactor;
					no_progress_times = newNoProgressTimes;
					log("Process factor is adjusted to: " + processFactor,
							FileLogger.LEVEL_1);
				}
			}
		} else {
			// Progress counting restarts whenever the previous pass did not sleep for processing.
			no_progress_times = 0;
		}
	}

	private void closeLog() {
		if (logger != null) {
			logger.closeLog();
		}
	}

	private void init() throws EMException {
		// getBundle sits outside the try, so a missing bundle propagates as an unchecked
		// MissingResourceException rather than an EMException.
		ResourceBundle rb = ResourceBundle.getBundle("EventManager");

		try {
			String logFile = getProperty(KEY_LOG_FILE, rb);
			String categoryLogFile;
			// log_file and the four numeric log keys are required; a missing one gives a null here
			// or in Long.valueOf, and the catch turns that into an EMException.
			int i = logFile.lastIndexOf('.');

			if (i < 0) {
				categoryLogFile = logFile + "_" + category + "_"
						+ System.currentTimeMillis();
			} else {
				// Example: log_file "em.log" with category "A" gives "em_A_<millis>.log"; a name
				// without a dot just gets "_A_<millis>" appended.
				categoryLogFile = logFile.substring(0, i) + "_" + category
						+ "_" + System.currentTimeMillis() + "."
						+ logFile.substring(i + 1);
			}

			System.out.println("Logging file: " + categoryLogFile);

			long loggingLevel = Long.valueOf(getProperty(KEY_LOGGING_LEVEL, rb))
					.longValue();
			System.out.println("Logging level: " + loggingLevel);

			long maxLogSize = Long.valueOf(getProperty(KEY_MAX_LOG_SIZE, rb))
					.longValue();
			System.out.println("Maximum log size: " + maxLogSize);

			long logFlushLines = Long.valueOf(
					getProperty(KEY_LOG_FLUSH_LINES, rb)).longValue();
			System.out.println("Log flush lines: " + logFlushLines);

			long logFlushTime = Long.valueOf(
					getProperty(KEY_LOG_FLUSH_TIME, rb)).longValue();
			System.out.println("Log flush time: " + logFlushTime);

			logger = new FileLogger(categoryLogFile, loggingLevel, maxLogSize,
					logFlushLines, logFlushTime);

			log("", FileLogger.LEVEL_0);
			log("------------------------------------", FileLogger.LEVEL_0);
			log(APP_NAME + " starting...", FileLogger.LEVEL_0);
			log("Maximum log size: " + maxLogSize, FileLogger.LEVEL_0);
			log("Logging level: " + loggingLevel, FileLogger.LEVEL_0);
			log("Log flush lines: " + logFlushLines, FileLogger.LEVEL_0);
			log("Log flush time: " + logFlushTime, FileLogger.LEVEL_0);
		} catch (Exception e) {
			throw new EMException("Cannot open log file. [" + e + "]");
		}

		log("Category: " + category, FileLogger.LEVEL_0);

		// Optional settings: a missing key keeps the field default, but a value that does not
		// parse as a long aborts the startup.
		String tmp = getProperty(KEY_MIN_TASK_PROCESS_FATOR, rb);
		if (tmp == null) {
			log("Minimum process factor (default): " + minProcessFactor,
					FileLogger.LEVEL_0);
		} else {
			try {
				minProcessFactor = Long.valueOf(tmp).longValue();
				log("Minimum process factor: " + minProcessFactor,
						FileLogger.LEVEL_0);
			} catch (Exception e) {
				String msg = "Cannot load minimum process factor. [" + e + "]";
				log(msg, FileLogger.LEVEL_0);
				throw new EMException(msg);
			}
		}

		// Restarts the factor at the configured minimum, not at the field default.
		processFactor = minProcessFactor;

		tmp = getProperty(KEY_IDLE_TIME, rb);
		if (tmp == null) {
			log("Idle sleeping time (default): " + idle_time,
					FileLogger.LEVEL_0);
		} else {
			try {
				idle_time = Long.valueOf(tmp).longValue();
				log("Idle sleeping time: " + idle_time, FileLogger.LEVEL_0);
			} catch (Exception e) {
				String msg = "Cannot load idle sleeping time. [" + e + "]";
				log(msg, FileLogger.LEVEL_0);
				throw new EMException(msg);
			}
		}

		tmp = getProperty(KEY_FAILING_TIME, rb);
		if (tmp == null) {
			log("Server failure recovering time (default): " + failing_time,
					FileLogger.LEVEL_0);
		} else {
			try {
				failing_time = Long.valueOf(tmp).longValue();
				log("Server failure recovering time: " + failing_time,
						FileLogger.LEVEL_0);
			} catch (Exception e) {
				String msg = "Cannot load server failure recovering time. ["
						+ e + "]";
				log(msg, FileLogger.LEVEL_0);
				throw new EMException(msg);
			}
		}

		tmp = getProperty(KEY_JNDI, rb);
		if (tmp == null) {
			log("JNDI name (default): " + jndi_name, FileLogger.LEVEL_0);
		} else {
			jndi_name = tmp;
			log("JNDI name: " + jndi_name, FileLogger.LEVEL_0);
		}

		tmp = getProperty(KEY_URL, rb);
		if (tmp != null) {
			lookupEnv.put(Context.PROVIDER_URL, tmp);
			log("Provider URL: " + tmp, FileLogger.LEVEL_0);
		}

		tmp = getProperty(KEY_CONTEXT, rb);
		if (tmp != null) {
			lookupEnv.put(Context.INITIAL_CONTEXT_FACTORY, tmp);
			log("Context factory: " + tmp, FileLogger.LEVEL_0);
		}

		log(APP_NAME + " started.", FileLogger.LEVEL_0);
		log("------------------------------------", FileLogger.LEVEL_0);

		// The home is only checked here, not kept; the first processCategory call looks it up
		// again.
		getPCHome();// to test the connection to EJB
	}

	/**
	 * Does nothing until init has created the logger, so calls made before that, or after a failed
	 * logger setup, are dropped.
	 */
	private void log(String s, int level) {
		if (logger != null) {
			logger.writeLog(s, level);
		}
	}

	/**
	 * Chooses the next sleep. After a failure it sleeps failing_time; when no data is pending,
	 * idle_time; when tasks are overloaded, processFactor times their count (4 tasks at 1571 give
	 * 6284); otherwise minProcessFactor. Only the overloaded branch stores lastResult, and only
	 * that branch sets the flag under which adjustProcessFactor reads it.
	 */
	private long process() {
		long retTime = 0;
		ProcessResultObj newResult = null;
		log("Start process..", FileLogger.LEVEL_2);
		newResult = this.processCategory(category);

		if (newResult == null) {
			// to recovery from fail processing.
			waiting_for_processing = false;
			retTime = failing_time;
			log("Waiting for failure recovering.", FileLogger.LEVEL_2);
		} else {
			adjustProcessFactor(newResult);
			if (!newResult.hasMorePCT()) {
				waiting_for_processing = false;
				retTime = idle_time;
				log("System is idle.", FileLogger.LEVEL_2);
			} else if (newResult.getOverloadedTasks() > 0) {
				waiting_for_processing = true;
				retTime = processFactor * newResult.getOverloadedTasks();
				lastResult = newResult;

				log("Waiting for processing.", FileLogger.LEVEL_2);
			} else {
				waiting_for_processing = false;
				retTime = minProcessFactor;
				log("Process next chunk.", FileLogger.LEVEL_2);
			}
		}

		return retTime;
	}

	/**
	 * runs one processing pass of the category on the bean; null on failure
	 */
	private ProcessResultObj processCategory(String category) {
		ProcessResultObj res = null;
		try {
			ProcessControllerInternal bean = null;
			try {
				if (home != null) {
					bean = home.create();
				}
			} catch (Exception e) {
				// ignored
			}
			
			if (bean == null) {
				// If first time or cannot get bean instance
				home = getPCHome();
				bean = home.create();
			}

			try {
				res = bean.processAll(category);
			} finally {
				bean.remove();
			}
			log("Success, add tasks:" + res.getAddedTasks()
					+ ", overloaded tasks:" + res.getOverloadedTasks()
					+ ", has more data:" + res.hasMorePCT(),
					FileLogger.LEVEL_2);
		} catch (Exception e) {
			log("Failed, cannot process category " + category + ". [" + e + "]",
					FileLogger.LEVEL_2);
			home = null;
		}
		return res;
	}
}
