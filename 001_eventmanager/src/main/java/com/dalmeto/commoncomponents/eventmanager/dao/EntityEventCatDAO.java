package com.dalmeto.commoncomponents.eventmanager.dao;

import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EntityEventCatObj;
import com.dalmeto.unifi.services.dal.UDal;
import com.dalmeto.unifi.services.dal.UPSInputValue;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Vector;

public class EntityEventCatDAO extends BaseDAO {

	/**
	 * This method is used for find the entity event category by their primary key
	 * @param param - accepts the entity event category id as the parameter
	 * @throws EMException
	 * @return EntityEventCatObj
	 */
	public EntityEventCatObj findByPK(Long param) throws EMException{
		UDal myDal = null;
		EntityEventCatObj result = null;
		
		try {
			myDal = getUDal();

			UPSInputValue[] params = new UPSInputValue[1];
			params[0] = new UPSInputValue(1, param);
			
			ResultSet rs = myDal.runPSReturnRS(getSQL("EntityEventCatDAO_findByPK"), params);
			
			Vector coll = getEntityEventCatObj(rs);

			if (coll.size() > 0) {
				result = (EntityEventCatObj)coll.get(0);
			}	
			
			myDal.closeConnection();
		} catch (Exception e) {
			if (myDal != null)
				myDal.closeConnection();

			// When the handler returns null, nothing is thrown and null is returned.
			handleExAndThrow(e, "findByPK", "EntityEventCatDAO");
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
	 * This method is used for find the entity event categories by their event cat cd
	 * @param param - bound as the first query parameter
	 * @param param2 - bound as the second query parameter
	 * @throws EMException
	 * @return Collection
	 */
	public Collection findByEventCatCd(Long param , Long param2) throws EMException{
		UDal myDal = null;
		// Starts as an empty Vector, so the caller gets an empty collection rather than null when
		// no rows match. It also stays empty when the handler swallows an exception raised before
		// the rows are read.
		Collection result = new Vector();
		
		try {
			myDal = getUDal();

			UPSInputValue[] params = new UPSInputValue[2];
			params[0] = new UPSInputValue(1, param);
			params[1] = new UPSInputValue(2, param2);
			
			ResultSet rs = myDal.runPSReturnRS(getSQL("EntityEventCatDAO_findByEventCatCd"), params);
			
			result = getEntityEventCatObj(rs);

			
			myDal.closeConnection();
		} catch (Exception e) {
			if (myDal != null)
				myDal.closeConnection();

			handleExAndThrow(e, "findByEventCatCd", "EntityEventCatDAO");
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
	 * This method is used for find the entity event category by their event cat cd & prod entity id
	 * @param param - bound as the first query parameter
	 * @param param2 - bound as the third query parameter
	 * @param param3 - bound as the second query parameter
	 * @throws EMException
	 * @return EntityEventCatObj
	 */
	public EntityEventCatObj findByEventCatCdandProdEntityId(Long param , Long param2, Long param3 ) throws EMException{
		UDal myDal = null;
		EntityEventCatObj result = null;
		
		try {
			myDal = getUDal();

			// The placeholder order differs from the argument order: param3 is bound second and
			// param2 third. Keep this mapping in step with the SQL stored under this key.
			UPSInputValue[] params = new UPSInputValue[3];
			params[0] = new UPSInputValue(1, param);
			params[1] = new UPSInputValue(2, param3);
			params[2] = new UPSInputValue(3, param2);
			
			ResultSet rs = myDal.runPSReturnRS(getSQL("EntityEventCatDAO_findByEventCatCdandProdEntityId"), params);
			
			Vector coll = getEntityEventCatObj(rs);

			// Returns null when nothing matches; otherwise only the first row is returned.
			if (coll.size() > 0) {
				result = (EntityEventCatObj)coll.get(0);
			}	
			
			myDal.closeConnection();
		} catch (Exception e) {
			if (myDal != null)
				myDal.closeConnection();

			handleExAndThrow(e, "findByEventCatCdandProdEntityId", "EntityEventCatDAO");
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
	* This method is used for generating the Vector of entity event category objects from the rows of the result set.
	* @param rs ResultSet to read the rows from.
	* @return Vector
	*/
	private Vector getEntityEventCatObj(ResultSet rs) throws SQLException {
		EntityEventCatObj item = null;
		Vector coll = new Vector();

		while (rs.next()) {
			item = new EntityEventCatObj();
			
			// The primary key is read without a null check; a NULL here throws
			// NullPointerException from longValue.
			item.setEntityEventCatId(new Long(rs.getBigDecimal("ENTITYEVENTCAT_ID").longValue()));
	
			// The other id columns may be NULL, so a SQL NULL is kept as a null Long instead of
			// being converted. Each column is read twice, once for the test and once for the
			// value.
			if (rs.getBigDecimal("EVENT_CAT_CD") == null){
				item.setEventCatCd(null);
			} else {
				item.setEventCatCd(new Long(rs.getBigDecimal("EVENT_CAT_CD").longValue()));
			}
			if (rs.getBigDecimal("PRODENTITY_ID") == null){
				item.setProdEntityId(null);
			} else {
				item.setProdEntityId(new Long(rs.getBigDecimal("PRODENTITY_ID").longValue()));
			}
			if (rs.getBigDecimal("ADAPTERDEF_ID") == null){
				item.setAdapterDefId(null);
			}  else {
				item.setAdapterDefId(new Long(rs.getBigDecimal("ADAPTERDEF_ID").longValue()));
			}	
			if (rs.getBigDecimal("ENTEVENTCATOPT_ID") == null){
				item.setEntEventCatOpt(null);
			} else {
				item.setEntEventCatOpt(new Long(rs.getBigDecimal("ENTEVENTCATOPT_ID").longValue()));
			}
			
			item.setLastUpdateDt(rs.getTimestamp("LAST_UPDATE_DT"));
			item.setLastUpdateUser(rs.getString("LAST_UPDATE_USER"));
			
			coll.add(item);
		}
		return coll;
	}

}
