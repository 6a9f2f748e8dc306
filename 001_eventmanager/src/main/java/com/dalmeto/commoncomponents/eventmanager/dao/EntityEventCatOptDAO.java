package com.dalmeto.commoncomponents.eventmanager.dao;

import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EntityEventCatOptObj;
import com.dalmeto.unifi.services.dal.UDal;
import com.dalmeto.unifi.services.dal.UPSInputValue;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class EntityEventCatOptDAO extends BaseDAO {

	/**
	 * This method is used for find the entity event category option by their primary key
	 * @param param - accepts the eventcat option id as the parameter
	 * @throws EMException
	 * @return EntityEventCatOptObj
	 */
	public EntityEventCatOptObj findByPK(Long param) throws EMException{
		UDal myDal = null;
		EntityEventCatOptObj result = null;
		
		try {
			myDal = getUDal();

			UPSInputValue[] params = new UPSInputValue[1];
			params[0] = new UPSInputValue(1, param);
			
			ResultSet rs = myDal.runPSReturnRS(getSQL("EntityEventCatOptDAO_findByPK"), params);
			
			Vector coll = getEntityEventCatOptObj(rs);

			// Returns null when no option row matches the id; only the first row is used.
			if (coll.size() > 0) {
				result = (EntityEventCatOptObj)coll.get(0);
			}	
			
			myDal.closeConnection();
		} catch (Exception e) {
			if (myDal != null)
				myDal.closeConnection();

			// If the handler returns null, nothing is thrown and null is returned.
			handleExAndThrow(e, "findByPK", "EntityEventCatOptDAO");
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
	* This method is used for generating the Vector of entity event category option objects from the rows of the result set.
	* @param rs ResultSet to read the rows from.
	* @return Vector
	*/
	private Vector getEntityEventCatOptObj(ResultSet rs) throws SQLException {
		EntityEventCatOptObj item = null;
		Vector coll = new Vector();

		while (rs.next()) {
			item = new EntityEventCatOptObj();
			
			// Only the id is converted without a null check. NAME, DESCRIPTION and the update
			// columns come back as null for SQL NULL and are stored as they are. longValue drops
			// any fraction, e.g. 5.9 becomes 5.
			item.setEntEventCatOptId(new Long(rs.getBigDecimal("ENTEVENTCATOPT_ID").longValue()));
	
			item.setName(rs.getString("NAME"));
			item.setDescription(rs.getString("DESCRIPTION"));
			
			item.setLastUpdateDt(rs.getTimestamp("LAST_UPDATE_DT"));
			item.setLastUpdateUser(rs.getString("LAST_UPDATE_USER"));
			
			coll.add(item);
		}
		return coll;
	}

}
