package com.dalmeto.commoncomponents.eventmanager.dao;

import com.dalmeto.commoncomponents.eventmanager.AdapterDefObj;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.unifi.services.dal.UDal;
import com.dalmeto.unifi.services.dal.UPSInputValue;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class AdapterDefDAO extends BaseDAO {

	/**
	 * This method is used for find the adapter definition by their primary key
	 * @param param - accepts the adapter definition id as the parameter
	 * @throws EMException
	 * @return AdapterDefObj
	 */
	public AdapterDefObj findByPK(Long param) throws EMException{
		UDal myDal = null;
		AdapterDefObj result = null;
		
		try {
			myDal = getUDal();

			UPSInputValue[] params = new UPSInputValue[1];
			params[0] = new UPSInputValue(1, param);
			
			ResultSet rs = myDal.runPSReturnRS(getSQL("AdapterDefDAO_findByPK"), params);
			Vector coll = getAdapterDefObj(rs);
		
			// Returns null when no row matches the id; if the query yields several rows, only the
			// first is used.
			if (coll.size() > 0)
				result = (AdapterDefObj)coll.get(0);
			
			myDal.closeConnection();
		} catch (Exception e) {
			if (myDal != null)
				myDal.closeConnection();

			// If the exception handler returns null, nothing is thrown and the method goes on to
			// return null.
			handleExAndThrow(e, "findByPK", "AdapterDefDAO");
		}
		finally {
			// The connection may already be closed above; an error from this second close is
			// swallowed so it cannot replace the result or the EMException.
			try {				
				if (myDal != null)
					myDal.closeConnection();
			}
			catch (Exception e1) {}
		}		
		return result;	
	}

	/**
	 * This method is used for find the first adapter definition by the entity event category id
	 * @param param - accepts the entity event category id as the parameter
	 * @throws EMException
	 * @return AdapterDefObj
	 */
	public AdapterDefObj findByEntityEventCatId(Long param) throws EMException{
		UDal myDal = null;
		AdapterDefObj result = null;
		
		try {
			myDal = getUDal();

			UPSInputValue[] params = new UPSInputValue[1];
			params[0] = new UPSInputValue(1, param);
			
			ResultSet rs = myDal.runPSReturnRS(getSQL("AdapterDefDAO_findByEntityEventCatId"), params);
			Vector coll = getAdapterDefObj(rs);
		
			// Only the first row is kept, in whatever order the stored query returns them.
			if (coll.size() > 0)
				result = (AdapterDefObj)coll.get(0);
			
			myDal.closeConnection();
		} catch (Exception e) {
			if (myDal != null)
				myDal.closeConnection();

			handleExAndThrow(e, "findByEntityEventCatId", "AdapterDefDAO");
		}
		finally {
			try {				
				if (myDal != null)
					myDal.closeConnection();
			}
			catch (Exception e1) {}
		}		
		return result;	
	}

	/**
	* This method is used for generating the Vector of adapter definition objects from the rows of the result set.
	* @param rs ResultSet to read the rows from.
	* @return Vector
	*/
	private Vector getAdapterDefObj(ResultSet rs) throws SQLException {
		AdapterDefObj item = null;
		Vector coll = new Vector();

		while (rs.next()) {
			item = new AdapterDefObj();
			
			// ADAPTERDEF_ID is read without a null check, so a NULL id throws
			// NullPointerException, which callers pass to handleExAndThrow. longValue drops any
			// fraction, e.g. 12.7 becomes 12.
			item.setAdapterDefId(new Long(rs.getBigDecimal("ADAPTERDEF_ID").longValue()));
			item.setName(rs.getString("ADAPTERDEF_NAME"));
			item.setVendor(rs.getString("ADAPTERDEF_VENDOR"));
			item.setImplClass(rs.getString("ADAPTERDEF_IMPL"));
			item.setDescription(rs.getString("DESCRIPTION"));
			item.setLastUpdateDt(rs.getTimestamp("LAST_UPDATE_DT"));
			item.setLastUpdateUser(rs.getString("LAST_UPDATE_USER"));
			
			coll.add(item);
		}
		return coll;
	}

}
