/*
 * Declares pureQuery annotated queries that read PRODENTITY rows, mapping each row to
 * ProdEntityObj through the tableAlias pattern, with positional parameters passed as Object
 * arrays.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.ibm.pdq.annotation.Select;

import java.util.Iterator;

/**
 * This is the query part of the BO ProdEntity
 */


public interface ProdEntityInquiryData {

	public static final String copyright = "Licensed Materials -- Property of Example Vendor\n"
		+ "(c) Copyright Example Vendor 2007, 2014\n"
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";


	/**
	 * The array supplies the value for the single placeholder, PRODENTITY_ID.
	 */
	@Select (sql = "select PRODENTITY_ID, DWL_PROD_TP_CD, NAME, DESCRIPTION, LAST_UPDATE_DT, LAST_UPDATE_USER from PRODENTITY where PRODENTITY_ID=?" , pattern = tableAliasString)
	public Iterator<ProdEntityObj> getProdEntityByPrimaryKey ( Object [] prodEntityId );

	/**
	 * The first element binds the product type code and the second is compared against
	 * UPPER(NAME), so callers must upper-case the name to match. The join keeps only rows whose
	 * type code exists in CDDWLPRODUCTTP.
	 */
	@Select (sql = "select p.PRODENTITY_ID, p.DWL_PROD_TP_CD, p.NAME, p.DESCRIPTION, p.LAST_UPDATE_DT, p.LAST_UPDATE_USER from PRODENTITY p, CDDWLPRODUCTTP dp where p.DWL_PROD_TP_CD=dp.DWL_PROD_TP_CD and dp.DWL_PROD_TP_CD=? and UPPER(p.NAME)=?" , pattern = tableAliasString)
    public Iterator<ProdEntityObj> getProdEntityByBusSysIDandEntity (Object [] params);

	/** SQL Alias mapping of the table names to the wrapping POJO.
	 */

	static final String tableAliasString = "tableAlias ("
	         + "PRODENTITY => com.dalmeto.commoncomponents.eventmanager.ProdEntityObj"  + ")";


}
