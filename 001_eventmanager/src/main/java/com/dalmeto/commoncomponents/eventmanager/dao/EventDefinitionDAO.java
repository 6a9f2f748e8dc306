/*
 * Reads event definition data through the UDal data layer, returning a single rule ID, one
 * definition, or every definition in a category. Each public method gets a UDal from BaseDAO and
 * binds its arguments into a numbered UPSInputValue array. It then runs the statement that getSQL
 * returns for a key made of the class and method name, and turns the ResultSet into objects
 * through getEventDefinitionObj. A connection is opened for each call and closed before returning,
 * and any exception is handed to handleExAndThrow with the method and class names.
 */
package com.dalmeto.commoncomponents.eventmanager.dao;

import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventDefinitionObj;
import com.dalmeto.unifi.services.dal.UDal;
import com.dalmeto.unifi.services.dal.UPSInputValue;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Vector;

public class EventDefinitionDAO extends BaseDAO {

	public EventDefinitionDAO() {
		super();
	}

	/**
	 * Each row overwrites strRet, so when several rows match, the RULE_ID of the last row read is
	 * returned; rows giving "A" then "B" yield "B". With no rows the result is null.
	 */
	public String getRuleByEventDefName(String eventDefName, Long langCd) throws EMException {
		UDal ud = null;
		String strRet = null;
		try {
			ud = getUDal();
			UPSInputValue[] upsi = new UPSInputValue[2];
			upsi[0] = new UPSInputValue(1, eventDefName);
			upsi[1] = new UPSInputValue(2, langCd);
			ResultSet rs = ud.runPSReturnRS(getSQL("EventDefinitionDAO_getRuleByEventDefName"), upsi);
			while (rs.next()) {
				strRet = rs.getString("RULE_ID");
			}
			// The connection is closed here on success, in the catch before the exception is
			// handed on, and again in finally, where any exception from closing is discarded.
			ud.closeConnection();
		} catch (Exception e) {
			if (ud != null) {
				ud.closeConnection();
			}
			handleExAndThrow(e, "getRuleByEventDefName", "EventDefinitionDAO");
		} finally {
			try {
				if (ud != null) {
					ud.closeConnection();
				}
			} catch (Exception e1) {
			}
		}
		return strRet;
	}

	public EventDefinitionObj findByEventName(String eventName, Long langCd) throws EMException {

		UDal ud = null;
		EventDefinitionObj evdefobj = null;
		try {
			ud = getUDal();
			UPSInputValue[] upsi = new UPSInputValue[2];
			upsi[0] = new UPSInputValue(1, eventName);
			upsi[1] = new UPSInputValue(2, langCd);
			ResultSet rs = ud.runPSReturnRS(getSQL("EventDefinitionDAO_findByEventName"), upsi);
			Vector edv = getEventDefinitionObj(rs);
			// Only the first mapped definition is returned and any further rows are dropped; no
			// rows gives null.
			if (edv.size() > 0) {
				evdefobj = (EventDefinitionObj) edv.get(0);
			}
			ud.closeConnection();
		} catch (Exception e) {
			if (ud != null) {
				ud.closeConnection();
			}
			handleExAndThrow(e, "findByEventName", "EventDefinitionDAO");
		} finally {
			try {
				if (ud != null) {
					ud.closeConnection();
				}
			} catch (Exception e1) {
			}
		}
		return evdefobj;

	}

	public EventDefinitionObj findByPK(Long EventDefId, Long langCd) throws EMException {

		UDal ud = null;
		EventDefinitionObj evdefobj = null;
		try {
			ud = getUDal();
			UPSInputValue[] upsi = new UPSInputValue[2];
			upsi[0] = new UPSInputValue(1, EventDefId);
			upsi[1] = new UPSInputValue(2, langCd);
			ResultSet rs = ud.runPSReturnRS(getSQL("EventDefinitionDAO_findByPK"), upsi);
			Vector edv = getEventDefinitionObj(rs);
			if (edv.size() > 0) {
				evdefobj = (EventDefinitionObj) edv.get(0);
			}
			ud.closeConnection();
		} catch (Exception e) {
			if (ud != null) {
				ud.closeConnection();
			}
			handleExAndThrow(e, "findByPK", "EventDefinitionDAO");
		} finally {
			try {
				if (ud != null) {
					ud.closeConnection();
				}
			} catch (Exception e1) {
			}
		}
		return evdefobj;

	}

	public Collection findAllEventDefByCategoryName(String categoryName) throws EMException {

		UDal ud = null;
		Collection c = null;
		try {
			ud = getUDal();
			UPSInputValue[] upsi = new UPSInputValue[1];
			upsi[0] = new UPSInputValue(1, categoryName);
			ResultSet rs = ud.runPSReturnRS(getSQL("EventDefinitionDAO_findAllEventDefByCategoryName"), upsi);
			// The whole Vector from getEventDefinitionObj is returned, and it is empty rather than
			// null when the category has no definitions.
			c = getEventDefinitionObj(rs);
			ud.closeConnection();
		} catch (Exception e) {
			if (ud != null) {
				ud.closeConnection();
			}
			handleExAndThrow(e, "findAllEventDefByCategoryName", "EventDefinitionDAO");
		} finally {
			try {
				if (ud != null) {
					ud.closeConnection();
				}
			} catch (Exception e1) {
			}
		}
		return c;

	}

	/**
	 * Reads the ResultSet to its end and builds one EventDefinitionObj per row, in row order.
	 */
	private Vector getEventDefinitionObj(ResultSet rs) throws SQLException {
		EventDefinitionObj obj = null;
		Vector v = new Vector();
		while (rs.next()) {
			obj = new EventDefinitionObj();
			// The three code columns are turned into Long through BigDecimal.longValue with no
			// null check, so each must hold a value; a fractional value such as 4.9 would become
			// 4.
			obj.setLangTpCd(new Long(rs.getBigDecimal("LANG_TP_CD").longValue()));
			obj.setEventDefTpCd(new Long(rs.getBigDecimal("EVENTDEF_TP_CD").longValue()));
			obj.setDescription(rs.getString("DESCRIPTION"));
			obj.setEnableNotification(rs.getString("ENABLE_NOTIFY"));
			obj.setEventName(rs.getString("EVENT_NAME"));
			obj.setEventCatCd(new Long(rs.getBigDecimal("EVENT_CAT_CD").longValue()));
			obj.setExpiryDt(rs.getTimestamp("EXPIRY_DT"));
			obj.setLastUpdateDt(rs.getTimestamp("LAST_UPDATE_DT"));
			obj.setLastUpdateUser(rs.getString("LAST_UPDATE_USER"));
			v.add(obj);
		}
		return v;

	}

}
