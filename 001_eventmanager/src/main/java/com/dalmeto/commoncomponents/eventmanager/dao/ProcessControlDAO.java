/*
 * Looks up a single process control record, either by primary key or by product entity code plus
 * instance key string, and maps it to a ProcessControlObj. Both finders follow the same steps: get
 * a UDal from BaseDAO, bind the arguments into a UPSInputValue array, and run the statement getSQL
 * returns for the key. They then map the rows through getProcessConObj, keep the first object, and
 * close the connection, passing failures to handleExAndThrow.
 */
package com.dalmeto.commoncomponents.eventmanager.dao;

import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.ProcessControlObj;
import com.dalmeto.unifi.services.dal.UDal;
import com.dalmeto.unifi.services.dal.UPSInputValue;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class ProcessControlDAO extends BaseDAO {

	public ProcessControlDAO() {
		super();
	}

	public ProcessControlObj findByPK(Long ProcessConId) throws EMException {

		UDal ud = null;
		ProcessControlObj pcobj = null;
		try {
			ud = getUDal();
			UPSInputValue[] upsi = new UPSInputValue[1];
			upsi[0] = new UPSInputValue(1, ProcessConId);
			ResultSet rs = ud.runPSReturnRS(getSQL("ProcessControlDAO_findByPK"), upsi);
			Vector v = getProcessConObj(rs);
			if (v.size() > 0) {
				pcobj = (ProcessControlObj) v.get(0);
			}
			ud.closeConnection();
		} catch (Exception e) {
			if (ud != null) {
				ud.closeConnection();
			}
			handleExAndThrow(e, "findByPK", "ProcessControlDAO");
		} finally {
			try {
				if (ud != null) {
					ud.closeConnection();
				}
			} catch (Exception e1) {
			}
		}
		return pcobj;

	}

	public ProcessControlObj findByProdEntityCdandPrConInstPk(Long prodEntityCd, String PrConInstPk) throws EMException {

		UDal ud = null;
		ProcessControlObj pcobj = null;
		try {
			ud = getUDal();
			UPSInputValue[] upsi = new UPSInputValue[2];
			upsi[0] = new UPSInputValue(1, prodEntityCd);
			upsi[1] = new UPSInputValue(2, PrConInstPk);
			ResultSet rs = ud.runPSReturnRS(getSQL("ProcessControlDAO_findByProdEntityCdandPrConInstPk"), upsi);
			Vector v = getProcessConObj(rs);
			// A null result means no row matched; if several match, the first one returned wins.
			if (v.size() > 0) {
				pcobj = (ProcessControlObj) v.get(0);
			}
			ud.closeConnection();
		} catch (Exception e) {
			if (ud != null) {
				ud.closeConnection();
			}
			handleExAndThrow(e, "findByProdEntityCdandPrConInstPk", "ProcessControlDAO");
		} finally {
			try {
				if (ud != null) {
					ud.closeConnection();
				}
			} catch (Exception e1) {
			}
		}
		return pcobj;

	}
	
	/**
	 * Every row becomes a ProcessControlObj. PROCESSCON_ID and PRODENTITY_ID are converted with
	 * BigDecimal.longValue unchecked, so a NULL in either would stop the mapping with an
	 * exception.
	 */
	private Vector getProcessConObj(ResultSet rs) throws SQLException {
		ProcessControlObj obj =  null;
		Vector v = new Vector();
		while (rs.next()) {
			obj = new ProcessControlObj();
			obj.setProcessConId(new Long(rs.getBigDecimal("PROCESSCON_ID").longValue()));
			obj.setLastUpdateDate(rs.getTimestamp("LAST_UPDATE_DT"));
			obj.setNextProcessDate(rs.getTimestamp("NEXT_PROCESS_DT"));
			obj.setLastUpdateUser(rs.getString("LAST_UPDATE_USER"));
			obj.setProdEntityId(new Long(rs.getBigDecimal("PRODENTITY_ID").longValue()));
			// PROCESSCON_INST_PK is kept as a String, the same type
			// findByProdEntityCdandPrConInstPk binds as its second value.
			obj.setProcessControlInstanceKey(rs.getString("PROCESSCON_INST_PK"));
			v.add(obj);
		}
		return v;
		
	}

}
