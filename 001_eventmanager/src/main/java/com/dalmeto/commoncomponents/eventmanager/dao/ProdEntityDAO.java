/*
 * Finds one product entity record, either by primary key or by business system ID and entity name,
 * and maps it to a ProdEntityObj. Each finder gets a UDal from BaseDAO, binds its arguments into a
 * UPSInputValue array, and runs the statement getSQL supplies for its key. It then maps the result
 * through getProdEntityTpObj and closes the connection, handing any exception to handleExAndThrow.
 */
package com.dalmeto.commoncomponents.eventmanager.dao;

import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.ProdEntityObj;
import com.dalmeto.unifi.services.dal.UDal;
import com.dalmeto.unifi.services.dal.UPSInputValue;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ProdEntityDAO extends BaseDAO {

	public ProdEntityDAO() {
		super();
	}

	public ProdEntityObj findByPK(Long EntityID) throws EMException {

		UDal ud = null;
		ProdEntityObj obj = null;
		try {
			ud = getUDal();
			UPSInputValue[] upsi = new UPSInputValue[1];
			upsi[0] = new UPSInputValue(1, EntityID);
			ResultSet rs = ud.runPSReturnRS(getSQL("ProdEntityDAO_findByPK"), upsi);
			obj = getProdEntityTpObj(rs);
			ud.closeConnection();
		} catch (Exception e) {
			if (ud != null) {
				ud.closeConnection();
			}
			handleExAndThrow(e, "findByPK", "ProdEntityDAO");
		} finally {
			try {
				if (ud != null) {
					ud.closeConnection();
				}
			} catch (Exception e1) {
			}
		}
		return obj;

	}

	public ProdEntityObj findByBusSysIDandEntity(Long busSysId, String entityName) throws EMException {

		UDal ud = null;
		ProdEntityObj obj = null;
		try {
			ud = getUDal();
			UPSInputValue[] upsi = new UPSInputValue[2];
			upsi[0] = new UPSInputValue(1, busSysId);
			upsi[1] = new UPSInputValue(2, entityName);
			ResultSet rs = ud.runPSReturnRS(getSQL("ProdEntityDAO_findByBusSysIDandEntity"), upsi);
			obj = getProdEntityTpObj(rs);
			ud.closeConnection();
		} catch (Exception e) {
			if (ud != null) {
				ud.closeConnection();
			}
			handleExAndThrow(e, "findByBusSysIDandEntity", "ProdEntityDAO");
		} finally {
			try {
				if (ud != null) {
					ud.closeConnection();
				}
			} catch (Exception e1) {
			}
		}
		return obj;

	}

	/**
	 * Unlike the mappers in the other DAOs, this one advances the cursor only once. It maps just
	 * the first row, ignores any others, and returns null when there is no row.
	 */
	private ProdEntityObj getProdEntityTpObj(ResultSet rs) throws SQLException {
		ProdEntityObj obj =  null;
		if (rs.next()) {
			obj = new ProdEntityObj();
			obj.setProdEntityId(new Long(rs.getBigDecimal("PRODENTITY_ID").longValue()));
			// DWL_PROD_TP_CD may be NULL, so it is checked before longValue and kept as null;
			// PRODENTITY_ID gets no such check and must hold a value.
			if (rs.getBigDecimal("DWL_PROD_TP_CD") == null) {
				obj.setDwlProdTpCd(null);
			} else {
				obj.setDwlProdTpCd(new Long(rs.getBigDecimal("DWL_PROD_TP_CD").longValue()));
			}
			obj.setName(rs.getString("NAME"));
			obj.setDescription(rs.getString("DESCRIPTION"));
			obj.setLastUpdateDt(rs.getTimestamp("LAST_UPDATE_DT"));
			obj.setLastUpdateUser(rs.getString("LAST_UPDATE_USER"));
		}
		return obj;
		
	}

}
