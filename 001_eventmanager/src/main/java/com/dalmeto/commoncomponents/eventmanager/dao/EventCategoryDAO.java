/*
 * Runs read-only lookups of event categories and rule ids through UDal. Each public finder gets a
 * connection from getUDal and binds its arguments by 1-based position into the statement text that
 * getSQL returns for a fixed key. Category rows are mapped to EventCategoryObj by
 * getEventCategoryObj, which consumes the whole ResultSet before the finder calls closeConnection.
 * Single-object finders return the first mapped row or null, and collection finders return the
 * mapped Vector. Exceptions go to the inherited handleExAndThrow with method and class names, and
 * a finally block makes one more guarded close.
 */
package com.dalmeto.commoncomponents.eventmanager.dao;

import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventCategoryObj;
import com.dalmeto.unifi.services.dal.UDal;
import com.dalmeto.unifi.services.dal.UPSInputValue;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Vector;

/**
 *  Filename    : EventCategoryDAO.java
 *  Description : Event Category DAO
 */

public class EventCategoryDAO extends BaseDAO {


	/**
	 * Collects the RULE_ID strings of the rows matched for a category name, an expiry timestamp
	 * and two language codes; no matching rows yields an empty Vector rather than null.
	 */
	public Collection getRulesByCategoryName(String catName , Timestamp expDate, Long langTypeCd, Long eventDefLangTpCd)
		throws EMException {
		UDal dal = null;
		Vector vector = new Vector();
		try {
			dal = getUDal();
			// Array slot and placeholder position differ by one: slot 0 binds position 1, so the
			// argument order here must match the placeholder order in the SQL text for this key.
			UPSInputValue []ups = new UPSInputValue[4];
			ups[0] = new UPSInputValue(1, catName);
			ups[1] = new UPSInputValue(2, expDate);
			ups[2] = new UPSInputValue(3, langTypeCd);
			ups[3] = new UPSInputValue(4, eventDefLangTpCd);			
			ResultSet rs = dal.runPSReturnRS(getSQL("EventCategoryDAO_getRulesByCategoryName"),ups);
			while(rs.next()){
				vector.add(rs.getString("RULE_ID"));
			}
			dal.closeConnection();
		}
		catch (Exception e) {
			// Closed here on the failure path before the exception is passed to handleExAndThrow;
			// the finally block below tries once more and swallows any exception from that close.
			if (dal != null) dal.closeConnection();
			handleExAndThrow(e, "getRulesByCategoryName", "EventCategoryDAO");
		} finally {
			try {
				if (dal != null) dal.closeConnection();
			} catch (Exception ignore) {
			}
		} 	
		
		return vector;	    
	}
	/**
	 * Finds the Event Category by Category Name
	 * @param String categoryName
	 * @return EventCategoryObj
	 * @throws EMException
	 */
	public EventCategoryObj findByCategoryName(String categoryName, Long langTpCd)
		throws EMException {
		EventCategoryObj eventCategoryObj = null;
		UDal dal = null;
		try {
			dal = getUDal();
			UPSInputValue []ups = new UPSInputValue[2];
			ups[0] = new UPSInputValue(1, categoryName);
			ups[1] = new UPSInputValue(2, langTpCd);
			Vector vector =  getEventCategoryObj(dal.runPSReturnRS(getSQL("EventCategoryDAO_findByCategoryName"),ups));
			dal.closeConnection();
			// Only the first mapped row is used; any further rows matched for the same name and
			// language are discarded.
			if(vector.size()>0) {
				eventCategoryObj  = (EventCategoryObj)vector.get(0);
			}
		}
		catch (Exception e) {
			if (dal != null) dal.closeConnection();
			handleExAndThrow(e, "findByCategoryName", "EventCategoryDAO");
		} finally {
			try {
				if (dal != null) dal.closeConnection();
			} catch (Exception ignore) {
			}
		}
		return eventCategoryObj;
	}
	
	/**
	 * Finds the Event Category by Event Name
	 * @param String eventName
	 * @return EventCategoryObj
	 * @throws EMException
	 */
	public EventCategoryObj findByEventDefName(String eventName, Long langTpCd, Long eventDefLangTpCd)
		throws EMException {
		EventCategoryObj eventCategoryObj = null;
		UDal dal = null;
		try {
			dal = getUDal();
			UPSInputValue []ups = new UPSInputValue[3];
			ups[0] = new UPSInputValue(1, eventName);
			ups[1] = new UPSInputValue(2, langTpCd);
			ups[2] = new UPSInputValue(3, eventDefLangTpCd);
			
			// Binds the event name and both language codes at positions 1 to 3 and maps every
			// returned row, though only the first is kept below.
			Vector vector = getEventCategoryObj(dal.runPSReturnRS(getSQL("EventCategoryDAO_findByEventDefName"),ups));
			dal.closeConnection();
			if(vector.size()>0) {
				eventCategoryObj  = (EventCategoryObj)vector.get(0);
			} else {
				// On an empty result the connection gets a further close call here, after the one
				// just above; the returned value stays null.
				dal.closeConnection();
			}
		}
		catch (Exception e) {
			if (dal != null) dal.closeConnection();
			handleExAndThrow(e, "findByEventDefName", "EventCategoryDAO");
		} finally {
			try {
				if (dal != null) dal.closeConnection();
			} catch (Exception ignore) {
			}
		}
		return eventCategoryObj;
	}
	
	/**
	 * Finds the Event Category with the Expiry Date
	 * @param Date expiryDate
	 * @return Collection 
	 * @throws EMException
	 */
	public Collection findByExpiryDt(Timestamp expiryDate, Long langTpCd)
		throws EMException {
			Vector vector = null;
		   UDal dal = null;
		   try {
			   dal = getUDal();
			   UPSInputValue []ups = new UPSInputValue[2];
			   ups[0] = new UPSInputValue(1, expiryDate);
			   ups[1] = new UPSInputValue(2, langTpCd);
			   vector = getEventCategoryObj(dal.runPSReturnRS(getSQL("EventCategoryDAO_findByExpiryDt"),ups));
			   dal.closeConnection();
		   }
		   catch (Exception e) {
			   if (dal != null) dal.closeConnection();
			   handleExAndThrow(e, "findByExpiryDt", "EventCategoryDAO");
		   } finally {
			   try {
				   if (dal != null) dal.closeConnection();
			   } catch (Exception ignore) {
			   }
		   }
		   return vector;
	}
	
	/**
	 * Finds the Event Category with the Expiry Date
	 * @param Date expiryDate
	 * @param Long prodEntityId
	 * @return Collection 
	 * @throws EMException
	 */
	public Collection findByExpiryDtandProdEntityId(Timestamp expiryDate, Long prodEntityId, Long langTpCd)
		throws EMException {
		
			Vector vector = null;
		   UDal dal = null;
		   try {
			   dal = getUDal();
			   UPSInputValue []ups = new UPSInputValue[3];
			   ups[0] = new UPSInputValue(1, expiryDate);
			   ups[1] = new UPSInputValue(2, prodEntityId);
			   ups[2] = new UPSInputValue(3, langTpCd);
			   // Same mapping as findByExpiryDt, with the product entity id bound at position 2
			   // between the timestamp and the language code.
			   vector = getEventCategoryObj(dal.runPSReturnRS(getSQL("EventCategoryDAO_findByExpiryDtandProdEntityId"), ups));
			   dal.closeConnection();
		   }
		   catch (Exception e) {
			   if (dal != null) dal.closeConnection();
			   handleExAndThrow(e, "findByExpiryDtandProdEntityId", "EventCategoryDAO");
		   } finally {
			   try {
				   if (dal != null) dal.closeConnection();
			   } catch (Exception ignore) {
			   }
		   }
		   return vector;
	}
	/**
	 * Unlike the other category finders, binds no language code: only the event name at position 1
	 * and the expiry timestamp at position 2, so no language filter is passed from here.
	 */
	public Collection findByEventNameandExpiryDt(String eventName, Timestamp expiryDate)
	throws EMException {
	
		Vector vector = null;
	   UDal dal = null;
	   try {
		   dal = getUDal();
		   UPSInputValue []ups = new UPSInputValue[2];
		   ups[0] = new UPSInputValue(1, eventName);
		   ups[1] = new UPSInputValue(2, expiryDate);
		   vector = getEventCategoryObj(dal.runPSReturnRS(getSQL("EventCategoryDAO_findByEventNameandExpiryDt"), ups));
		   dal.closeConnection();
	   }
	   catch (Exception e) {
		   if (dal != null) dal.closeConnection();
		   handleExAndThrow(e, "findByEventNameandExpiryDt", "EventCategoryDAO");
	   } finally {
		   try {
			   if (dal != null) dal.closeConnection();
		   } catch (Exception ignore) {
		   }
	   }
	   return vector;
	}
	/**
	 * Finds the Event Category by Primary Keys
	 * @param Long langTpCd
	 * @param Long eventCategoryId
	 * @return EventCategoryObj
	 * @throws EMException
	 */
	public EventCategoryObj findByPK(Long langTpCd, Long eventCategoryId)
		throws EMException {
		EventCategoryObj eventCategoryObj = null;
		UDal dal = null;
		try {
			dal = getUDal();
			UPSInputValue []ups = new UPSInputValue[2];
			ups[0] = new UPSInputValue(1, langTpCd);
			ups[1] = new UPSInputValue(2, eventCategoryId);
			// Parameter order here is language code first and category id second, the reverse of
			// the argument order used by EventDAO.findByPK.
			Vector vector = getEventCategoryObj(dal.runPSReturnRS(getSQL("EventCategoryDAO_findByPK"), ups));
			if(vector.size()>0) {
				eventCategoryObj = (EventCategoryObj)vector.get(0);
			}
			// The first row is taken out of the already filled Vector before closeConnection, so
			// nothing reads the ResultSet after the connection is closed.
			dal.closeConnection();
		}
		catch (Exception e) {
			if (dal != null) dal.closeConnection();
			handleExAndThrow(e, "findByPK", "EventCategoryDAO");
		} finally {
			try {
				if (dal != null) dal.closeConnection();
			} catch (Exception ignore) {
			}
		}
		return eventCategoryObj;
	    
	}

	/**
		 * Builds an EventCategoryObj for each row of the result set
		 * @param rs
		 * @return Vector of EventCategoryObj
		 * @throws SQLException
		 */
	private Vector getEventCategoryObj(ResultSet rs) throws SQLException {
		// Walks the ResultSet to its end and builds one EventCategoryObj per row; it does not
		// close the ResultSet, leaving that to the caller's closeConnection.
		EventCategoryObj eventCategoryObj = null;
		Vector vector = new Vector();
		while(rs.next()) {
			eventCategoryObj = new EventCategoryObj();
			// Numeric columns are read as BigDecimal and narrowed with longValue, which drops any
			// fraction, so 12.7 becomes 12; a SQL NULL in any of these three columns makes
			// getBigDecimal return null and the longValue call throw.
			eventCategoryObj.setLangTpCd(new Long(rs.getBigDecimal("LANG_TP_CD").longValue()));
			eventCategoryObj.setCategoryId(new Long(rs.getBigDecimal("EVENT_CAT_CD").longValue()));
			eventCategoryObj.setEventHorizon(new Long(rs.getBigDecimal("EVENT_HORIZON").longValue()));
			eventCategoryObj.setDescription(rs.getString("DESCRIPTION"));
			eventCategoryObj.setCategoryName(rs.getString("CATEGORY_NAME"));
			eventCategoryObj.setExpiryDate(rs.getTimestamp("EXPIRY_DT"));
			eventCategoryObj.setLastUpdateDate(rs.getTimestamp("LAST_UPDATE_DT"));
			eventCategoryObj.setLastUpdateUser(rs.getString("LAST_UPDATE_USER"));
			vector.add(eventCategoryObj);
		}
		return vector;
	}
}
