/*
 * Loads process action rows through UDal and maps them to ProcessActionObj instances. Finders
 * select actions by next process date and event status, combined with either an entity event
 * category ID or an event category code plus language code. Other finders select by primary key,
 * by process control ID, or by process control ID plus entity event category ID. Each finder gets
 * a connection from BaseDAO, binds its arguments in order into a UPSInputValue array, and runs the
 * statement getSQL returns for its key. It then maps the rows through getProcessActionObj and
 * closes the connection, handing exceptions to handleExAndThrow. Collection finders return the
 * full list, and single-object finders return the first row or null.
 */
package com.dalmeto.commoncomponents.eventmanager.dao;

import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.ProcessActionObj;
import com.dalmeto.unifi.services.dal.UDal;
import com.dalmeto.unifi.services.dal.UPSInputValue;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Vector;

public class ProcessActionDAO extends BaseDAO {

	public ProcessActionDAO() {
		super();
	}

	/**
	 * The arguments are numbered 1 to 3 in the order date, status, category ID, so the statement
	 * stored under the matching key must take them in that order.
	 */
	public Collection findByNextProcessDtandEventStatusandEntityEventCatId(Timestamp nextprocessdate, Long eventstatus,
			Long entityEventCatId) throws EMException {

		UDal ud = null;
		Collection c = null;
		try {
			ud = getUDal();
			UPSInputValue[] upsi = new UPSInputValue[3];
			upsi[0] = new UPSInputValue(1, nextprocessdate);
			upsi[1] = new UPSInputValue(2, eventstatus);
			upsi[2] = new UPSInputValue(3, entityEventCatId);
			ResultSet rs = ud.runPSReturnRS(getSQL("ProcessActionDAO_findByNextProcessDtandEventStatusandEntityEventCatId"), upsi);
			c = getProcessActionObj(rs);
			ud.closeConnection();
		} catch (Exception e) {
			if (ud != null) {
				ud.closeConnection();
			}
			handleExAndThrow(e, "findByNextProcessDtandEventStatusandEntityEventCat", "ProcessActionDAO");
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
	 * Binds the same date and status as the finder above, then the category code as value 3 and
	 * langTpCd as value 4.
	 */
	public Collection findByNextProcessDtandEventStatusandEventCatCd(Timestamp nextprocessdate, Long eventstatus,
			Long eventcatcd, Long langTpCd) throws EMException {

		UDal ud = null;
		Collection c = null;
		try {
			ud = getUDal();
			UPSInputValue[] upsi = new UPSInputValue[4];
			upsi[0] = new UPSInputValue(1, nextprocessdate);
			upsi[1] = new UPSInputValue(2, eventstatus);
			upsi[2] = new UPSInputValue(3, eventcatcd);
			upsi[3] = new UPSInputValue(4, langTpCd);
			ResultSet rs = ud.runPSReturnRS(getSQL("ProcessActionDAO_findByNextProcessDtandEventStatusandEventCatCd"), upsi);
			c = getProcessActionObj(rs);
			ud.closeConnection();
		} catch (Exception e) {
			if (ud != null) {
				ud.closeConnection();
			}
			handleExAndThrow(e, "findByNextProcessDtandEventStatusandEventCat", "ProcessActionDAO");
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

	public ProcessActionObj findByPK(Long processActionId) throws EMException {

		UDal ud = null;
		ProcessActionObj paobj = null;
		try {
			ud = getUDal();
			UPSInputValue[] upsi = new UPSInputValue[1];
			upsi[0] = new UPSInputValue(1, processActionId);
			ResultSet rs = ud.runPSReturnRS(getSQL("ProcessActionDAO_findByPK"), upsi);
			Vector v = getProcessActionObj(rs);
			// When several rows match the key, only the first one in the returned order is kept.
			if (v.size() > 0) {
				paobj = (ProcessActionObj) v.get(0);
			}
			ud.closeConnection();
		} catch (Exception e) {
			if (ud != null) {
				ud.closeConnection();
			}
			handleExAndThrow(e, "findByPK", "ProcessActionDAO");
		} finally {
			try {
				if (ud != null) {
					ud.closeConnection();
				}
			} catch (Exception e1) {
			}
		}
		return paobj;

	}

	/**
	 * One process control can have several actions; an empty Vector means none were found.
	 */
	public Collection findByProcessControlId(Long processControlId) throws EMException {

		UDal ud = null;
		Collection c = null;
		try {
			ud = getUDal();
			UPSInputValue[] upsi = new UPSInputValue[1];
			upsi[0] = new UPSInputValue(1, processControlId);
			ResultSet rs = ud.runPSReturnRS(getSQL("ProcessActionDAO_findByProcessControlId"), upsi);
			c = getProcessActionObj(rs);
			ud.closeConnection();
		} catch (Exception e) {
			if (ud != null) {
				ud.closeConnection();
			}
			handleExAndThrow(e, "findByProcessControlId", "ProcessActionDAO");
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

	public ProcessActionObj findByProcessControlIdandEntityEventCatId(Long processControlId, Long entityEventCatId)
			throws EMException {

		UDal ud = null;
		ProcessActionObj paobj = null;
		try {
			ud = getUDal();
			UPSInputValue[] upsi = new UPSInputValue[2];
			upsi[0] = new UPSInputValue(1, processControlId);
			upsi[1] = new UPSInputValue(2, entityEventCatId);
			ResultSet rs = ud.runPSReturnRS(getSQL("ProcessActionDAO_findByProcessControlIdandEntityEventCatId"), upsi);
			Vector v = getProcessActionObj(rs);
			if (v.size() > 0) {
				paobj = (ProcessActionObj) v.get(0);
			}
			ud.closeConnection();
		} catch (Exception e) {
			if (ud != null) {
				ud.closeConnection();
			}
			handleExAndThrow(e, "findByProcessControlIdandEntityEventCatId", "ProcessActionDAO");
		} finally {
			try {
				if (ud != null) {
					ud.closeConnection();
				}
			} catch (Exception e1) {
			}
		}
		return paobj;

	}

	/**
	 * Maps every remaining row in order. PROCESSACTION_ID, PROCESSCON_ID and ENTITYEVENTCAT_ID are
	 * converted through BigDecimal.longValue without a null check, so those columns must be
	 * filled.
	 */
	private Vector getProcessActionObj(ResultSet rs) throws SQLException {
		ProcessActionObj obj = null;
		Vector v = new Vector();
		while (rs.next()) {
			obj = new ProcessActionObj();
			obj.setProcessActionId(new Long(rs.getBigDecimal("PROCESSACTION_ID").longValue()));
			obj.setProcessConId(new Long(rs.getBigDecimal("PROCESSCON_ID").longValue()));
			obj.setEntityEventCatId(new Long(rs.getBigDecimal("ENTITYEVENTCAT_ID").longValue()));
			obj.setLastUpdateDate(rs.getTimestamp("LAST_UPDATE_DT"));
			// EVENT_STATUS may be SQL NULL, for which JDBC getBigDecimal returns null. The check
			// keeps eventStatus null instead of calling longValue on it, and the column is read a
			// second time when it holds a value.
			if (rs.getBigDecimal("EVENT_STATUS") == null) {
				obj.setEventStatus(null);
			} else {
				obj.setEventStatus(new Long(rs.getBigDecimal("EVENT_STATUS").longValue()));
			}
			obj.setNextProcessDate(rs.getTimestamp("NEXT_PROCESS_DT"));
			obj.setLastUpdateUser(rs.getString("LAST_UPDATE_USER"));
			v.add(obj);
		}
		return v;

	}

}
