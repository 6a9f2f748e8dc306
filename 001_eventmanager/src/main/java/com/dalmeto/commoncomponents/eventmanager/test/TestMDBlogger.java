/*
 * Performance-monitor hook used as a message logger: start writes the layer, the current time and
 * the text to the shared static logger when the level is above 2, and stop, flush, init and reset
 * do nothing.
 */
package com.dalmeto.commoncomponents.eventmanager.test;

import com.dalmeto.unifi.services.IResetService;
import com.dalmeto.unifi.services.logging.LogKit;
import com.dalmeto.unifi.services.logging.Logger;
import com.dalmeto.unifi.services.objpooling.IThreadSafe;
import com.dalmeto.unifi.services.perfmon.IPerfMon;

import java.sql.Timestamp;

// for testing only
// logs received messages above level 2
 
public class TestMDBlogger implements IPerfMon, IThreadSafe, IResetService {

    private static Logger logger = LogKit.getLogger();
    
    public void start(int level, String layer, String str) {
	      try {
            // Level 2 and below are dropped, so start(3, ...) logs and start(2, ...) does not.
            if (level > 2) {
            logger.info( layer + " , the following Message received at " + 
                         new Timestamp(System.currentTimeMillis()) + "  " + str);
            }
      }
      catch(Exception e) {
            e.printStackTrace();}
      
    }
    
    public void stop(int level, String layer, String str) { }    
    public void flush()  { }    
    public void init() throws Exception {}
    public void reset() {}    

}
