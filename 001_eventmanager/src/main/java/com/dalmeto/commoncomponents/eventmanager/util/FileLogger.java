package com.dalmeto.commoncomponents.eventmanager.util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.sql.Timestamp;

/**
 * File logger class.
 * 
 * Falls back to standard error when the log file cannot be written.
 * 
 */
public class FileLogger 
{
	/**
	 * A message is recorded when its level is at or below the logger's level.
	 */
	public static final int LEVEL_0 = 0;
	public static final int LEVEL_1 = 1;
	public static final int LEVEL_2 = 2;
	
	// Log file to be written by the logger.
	private String fname_log;
	
	// Logging level. Messages with a level above it are not recorded.
	private long   logging_level;

	private static final String SWITCH_BACKUP_LOGGER = "Main logger failed, switch to backup logger.";
	private static final String SEPARATOR            = " ";
    private static final String BACKUP_SUFFIX        = ".bak";
    
    /**
     * Once set, this never resets. Every later message goes to standard error.
     */
    private boolean use_backup = false;
    
    // Max. size of the log file. Once this size is reached, 
    // the backup log file is created and the old one is deleted. 
    private long max_log_size; 
    
    // Max. amount of messages that can be stacked in the PrintWrite's buffer
    private long max_lines_without_flush;
    
    // Max. time between two consecutive PrintWrite flush(s)
    private long max_time_without_flush;
    
    // Counter keeping track of lines logged and not flushed yet
    private long lines_without_flush;
    
    // Last time PrintWrite's content was flushed to the file
    private long last_flushing_time = 0;
    
    /**
     * An internal writer to write logging messages into logfile.
     * logWriter != NULL only while the log file is open. 
     */
    private PrintWriter logWriter = null;
    	
	/**
	 * Constructor.
	 */
	public FileLogger(String logfile, long level, long max_log_size, long max_lines_without_flush, 
			long max_time_without_flush)
	throws Exception
	{

		fname_log                  = logfile;
		logging_level              = level;
		
		this.max_log_size = max_log_size;
		this.max_lines_without_flush = max_lines_without_flush;
		this.max_time_without_flush  = max_time_without_flush;

        // The file is opened in append mode. An unwritable path throws here, instead of switching
        // to standard error.
        openLog();
	}

	/** 
	 * Close this log file.
	 */
	public synchronized void closeLog() {
		// Calling this again does nothing, and close errors are ignored. writeLog reopens the file
		// on the next message.
		if (logWriter!=null) {
			try {
				logWriter.flush();
				logWriter.close();
			}
			catch (Exception e){};
			logWriter = null;
		}
	}
	
	/**
	 * Write given message into the log file, or to standard error
	 * once the log file has failed.
	 * 
	 * <OL>
	 * <LI>If the given level is greater than the logging level
	 * of this logger, the write won't be performed.</LI>
	 * </OL>
	 * 
	 * @param message the tracing message to be written into log file
	 * @param level desired logging level
	 */
	public synchronized void writeLog(String message, int level){

		//
		// 1. Don't record any additional information at logging levels
		//    less than required level.
		//
		if (level>logging_level) {
			return;
		}
		
		long current_time = System.currentTimeMillis();
	    Timestamp current_timestamp = new Timestamp(current_time);
	    if ((message!=null) && (message.length()>0)) {
		    message = current_timestamp + SEPARATOR + message;
	    }
		
		if (!use_backup) {
			try {
				openLog();
				logWriter.println(message);
				lines_without_flush++;
				// A flush happens once unflushed lines exceed the limit; for example, a limit of
				// 10 flushes on the 11th line. Because last_flushing_time starts at 0, the first
				// write always flushes.
				if ((lines_without_flush>max_lines_without_flush) ||
					(current_time-last_flushing_time>max_time_without_flush))
				{
					flushLog();
				}
			} 
			catch (Exception e) {
				// Any failure, including one during rotation, switches to standard error
				// permanently. The failed message is still printed below.
				use_backup = true;
				closeLog();
				System.err.println(current_timestamp+SEPARATOR+SWITCH_BACKUP_LOGGER);
			}
		}
		
		if (use_backup) {
			System.err.println(message);
		}			
	}

    /**
     * Flush log file.
     */
    private synchronized void flushLog() 
    throws Exception
    {
	    // Close log file if the one reached the max. size
	    // and create a back-up copy.
		if (logWriter!=null) {
			logWriter.flush();
			if (logWriter.checkError()) {
				throw new Exception("Log file write failed: " + fname_log);
			}
			last_flushing_time = System.currentTimeMillis();
			lines_without_flush = 0;
		    File log_file = new File(fname_log);
		    // Size is checked only at flush time, so the file can exceed the limit by the buffered
		    // lines. Only one .bak copy is kept.
		    if (log_file.length()>max_log_size) {
		    	closeLog();
		    	File log_file_old = new File(fname_log+BACKUP_SUFFIX);
		    	log_file_old.delete();
		    	log_file.renameTo(log_file_old);
		    	openLog();
		    }		
		}
    }

    /**
     * Open log file.
     */
    private synchronized void openLog() 
    throws Exception
    {
    	if (logWriter==null) {
			logWriter = new PrintWriter(new BufferedWriter(new FileWriter(fname_log, true)));
    	}		
    } 
}
