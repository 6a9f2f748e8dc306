/*
 * Reads event rows through UDal, looking them up by definition name and date, by event name, by
 * primary key and by process control id. Each finder gets a connection from getUDal and binds its
 * arguments by 1-based position into the statement text getSQL returns for a fixed key. It then
 * passes the ResultSet to getEventObj, which maps every row to an EventObj before the connection
 * is closed. Failures go to the inherited handleExAndThrow with method and class names, and a
 * finally block attempts one more close while ignoring its errors.
 */
package com.dalmeto.commoncomponents.eventmanager.dao;

import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventObj;
import com.dalmeto.unifi.services.dal.UDal;
import com.dalmeto.unifi.services.dal.UPSInputValue;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Vector;

/**
 *  Filename    : EventDAO.java
 *  Description : Event DAO
 */

public class EventDAO extends BaseDAO {

	/**
	 * finds the active Events for a given date
	 * @param String eventDefName 
	 * @param Date currentDate
	 * @param tpCd
	 * @return Collection
	 * @throws EMException
	 */
	public Collection findActiveByEventDefName(String eventDefName, Timestamp currentDate, Long tpCd)
		throws EMException {
			// Binds the definition name, the comparison timestamp and the type code at positions 1
			// to 3; which rows count as active is decided by the SQL for this key, not by Java
			// code.
			Vector vector = null;
		   UDal dal = null;
		   try {
			   dal = getUDal();
			   UPSInputValue []ups = new UPSInputValue[3];
			   ups[0] = new UPSInputValue(1, eventDefName);
			   ups[1] = new UPSInputValue(2, currentDate);
			   ups[2] = new UPSInputValue(3, tpCd);
			   vector = getEventObj(dal.runPSReturnRS(getSQL("EventDAO_findActiveByEventDefName"),ups));
			   dal.closeConnection();
		   }
		   catch (Exception e) {
			   if (dal != null) dal.closeConnection();
			   handleExAndThrow(e, "findActiveByEventDefName", "EventDAO");
		   } finally {
			   try {
				   if (dal != null) dal.closeConnection();
			   } catch (Exception ignore) {
			   }
		   }
		   return vector;
	}
	
	
	/**
	 * Finds the Events by Event name 
	 * @param String eventName 
	 * @return Collection
	 * @throws EMException
	 */
	public Collection findByEventName(String eventName, Long langTpCd)
		throws EMException {
			// Returns every mapped row for the name and language, so several events may share one
			// name; the Vector is empty when none match.
			Vector vector = null;
		   UDal dal = null;
		   try {
			   dal = getUDal();
			   UPSInputValue []ups = new UPSInputValue[2];
			   ups[0] = new UPSInputValue(1, eventName);
			   ups[1] = new UPSInputValue(2, langTpCd);
			   vector =  getEventObj(dal.runPSReturnRS(getSQL("EventDAO_findByEventName"),ups));
			   dal.closeConnection();
		   }
		   catch (Exception e) {
			   if (dal != null) dal.closeConnection();
			   handleExAndThrow(e, "findByEventName", "EventDAO");
		   } finally {
			   try { 
				   if (dal != null) dal.closeConnection();
			   } catch (Exception ignore) {
			   }
		   }
		   return vector;
	}
	/**
	 * finds the Event by Primary Key
	 * @param Long eventID
	 * @param Long langTpCd
	 * @return EventObj
	 * @throws EMException
	 */
	public EventObj findByPK(Long eventID, Long langTpCd)
		throws EMException {
		EventObj eventObj = null;
		UDal dal = null;
		try {
			dal = getUDal();
			UPSInputValue []ups = new UPSInputValue[2];
			ups[0] = new UPSInputValue(1, eventID);
			ups[1] = new UPSInputValue(2, langTpCd);
			// Binds the event id before the language code; the whole result is mapped and only its
			// first entry is kept, with null returned when it is empty.
			Vector vector =  getEventObj(dal.runPSReturnRS(getSQL("EventDAO_findByPK"), ups));				
			if(vector.size()>0) {
				eventObj = (EventObj)vector.get(0);
			}
				
			// Closing comes after the first row has been copied out of the Vector, so the
			// ResultSet is fully read before the connection is released.
			dal.closeConnection();
		}
		catch (Exception e) {
			if (dal != null) dal.closeConnection();
			handleExAndThrow(e, "findByPK", "EventDAO");
		} finally {
			try {
				if (dal != null) dal.closeConnection();
			} catch (Exception ignore) {
			}
		}
		return eventObj;
	    
	}

	/**
	 * finds the Event by Process Control Id
	 * @param Long processControlId 
	 * @param Long langTpCd
	 * @return Collection
	 * @throws EMException
	 */
	public Collection findByProcessControlId(Long processControlId, Long langTpCd)
		throws EMException {
			Vector vector = null;
		    UDal dal = null;
		   try {
			   dal = getUDal();
			   UPSInputValue []ups = new UPSInputValue[2];
			   ups[0] = new UPSInputValue(1, processControlId);
			   ups[1] = new UPSInputValue(2, langTpCd);
			   vector =  getEventObj(dal.runPSReturnRS(getSQL("EventDAO_findByProcessControlId"), ups));				
			   dal.closeConnection();
		   }
		   catch (Exception e) {
			   if (dal != null) dal.closeConnection();
			   handleExAndThrow(e, "findByProcessControlId", "EventDAO");
		   } finally {
			   try {
				   if (dal != null) dal.closeConnection();
			   } catch (Exception ignore) {
			   }
		   }
		   return vector;
	    
	}

	/**
	 * finds the Events by Process Control Id and end date
	 * @param Long processControlId 
	 * @param Date effectiveDate
	 * @param langTpCd
	 * @return Collection
	 * @throws EMException
	 */
	public Collection findByProcessControlIdandEndDt(Long processControlId, Timestamp effectiveDate, Long langTpCd )
		throws EMException {		
			Vector vector = null;
		   UDal dal = null;
		   try {
			   dal = getUDal();
			   UPSInputValue []ups = new UPSInputValue[3];
			   ups[0] = new UPSInputValue(1, processControlId);
			   ups[1] = new UPSInputValue(2, effectiveDate);
			   ups[2] = new UPSInputValue(3, langTpCd);
			   // Same as findByProcessControlId plus the timestamp at position 2, which shifts the
			   // language code to position 3.
			   vector = getEventObj(dal.runPSReturnRS(getSQL("EventDAO_findByProcessControlIdandEndDt"), ups));				
			   dal.closeConnection();
		   }
		   catch (Exception e) {
			   if (dal != null) dal.closeConnection();
			   handleExAndThrow(e, "findByProcessControlIdandEndDt", "EventDAO");
		   } finally {
			   try { 
				   if (dal != null) dal.closeConnection();
			   } catch (Exception ignore) {
			   }
		   }
		   return vector;
	    
	}

	/**
	 * Builds an EventObj for each row of the result set
	 * @param rs
	 * @return Vector of EventObj
	 * @throws SQLException
	 */
	private Vector getEventObj(ResultSet rs) throws SQLException {
		// Reads each row into a fresh EventObj; columns that may be SQL NULL are checked before
		// conversion, and the others are converted directly.
		EventObj eventObj = null;
		Vector vector = new Vector();
		while(rs.next()){
			eventObj = new EventObj();
			// EVENT_ID has no null check, so a NULL there makes longValue throw; the BigDecimal
			// value is truncated to a long.
			eventObj.setEventID(new Long(rs.getBigDecimal("EVENT_ID").longValue()));
			// getBigDecimal is called twice per nullable column, once for the test and once for
			// the value; a NULL leaves the field null instead of failing.
			if(rs.getBigDecimal("PROCESSACTION_ID")== null)
				eventObj.setProcessActionId(null);
			else	
			eventObj.setProcessActionId(new Long(rs.getBigDecimal("PROCESSACTION_ID").longValue()));
			if(rs.getBigDecimal("EVENTDEF_TP_CD")== null)
				eventObj.setEventDefTpCd(null);
			else
			eventObj.setEventDefTpCd(new Long(rs.getBigDecimal("EVENTDEF_TP_CD").longValue()));
			eventObj.setCreationDate(rs.getTimestamp("CREATED_DT"));
			eventObj.setEndDate(rs.getTimestamp("END_DT"));
			eventObj.setLastUpdateDate(rs.getTimestamp("LAST_UPDATE_DT"));
			eventObj.setLastUpdateUser(rs.getString("LAST_UPDATE_USER"));
			eventObj.setDescription(rs.getString("DESCRIPTION"));
			eventObj.setEventTrigger(rs.getString("EVENT_TRIGGER"));
			eventObj.setEventDefinitionName(rs.getString("EVENT_NAME"));
			// compareToIgnoreCase with "y" gives 0 for "Y" or "y", which turns notification on,
			// and a negative number for "N", which turns it off. It gives a positive number for
			// strings ordering after "y", such as "yes" or "z", and those also turn it on. A NULL
			// column makes the call throw.
			eventObj.setDoNotification(new Boolean(rs.getString("ENABLE_NOTIFY").compareToIgnoreCase("y")>=0 ? true:false));
			vector.add(eventObj);
		}		
		return vector;
	}

}
