/*
 * Serializable test payload holding a name and a birth date; a date can be set from a
 * Timestamp-format string, a locale-format string or a Date, and is read back as a Date or a
 * locale-format string.
 */
package com.dalmeto.commoncomponents.eventmanager.test;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Class for testing functionality.
 */
 
public class PartyObj implements Serializable {

    private String name;
	
    private Date bDay;
	
    /** Creates new PartyObj */
    public PartyObj() {
    }

    /// test constructor    
    public PartyObj(String p_name, String p_bDay) {
        name = p_name;
        // Timestamp.valueOf needs yyyy-mm-dd hh:mm:ss[.f...] and throws IllegalArgumentException
        // otherwise; getTime keeps only milliseconds, so ".765432" becomes 765 ms.
        bDay = new Date(Timestamp.valueOf(p_bDay).getTime());
    }

    ////////////////////////////////////////
    // utility methods 
    ////////////////////////////////////////

    public void setBDay(String stDate) {
        try {
            // Parses with the default-locale SHORT date-and-time format; if parsing fails, the
            // message is printed and bDay keeps its old value.
            bDay = SimpleDateFormat.getInstance().parse(stDate);
        } catch (ParseException pe) {
            System.out.println((pe).getMessage());
        }
    }

    public void setBDay(Date date) { 
        bDay = date;
    }

    public Date getBDay() {
        return bDay;
    }
    public String getBDayAsString() {
    	return SimpleDateFormat.getInstance().format(bDay);
    }        

    public void setName( String p ) {
        name = p;
    }

    public String getName() {
        return name;
    }
}
