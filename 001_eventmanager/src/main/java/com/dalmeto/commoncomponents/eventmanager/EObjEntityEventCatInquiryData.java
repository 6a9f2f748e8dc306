/*
 * Declares three annotated SQL queries over ENTITYEVENTCAT that return matching EObjEntityEventCat
 * beans through an Iterator. They select by row id, by event category code and language code
 * joined to CDEVENTCAT, or by those plus a product entity id joined to PRODENTITY. Each method
 * takes its placeholder values positionally from the Object array, and the tableAlias pattern maps
 * the table to the bean class.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.ibm.pdq.annotation.Select;

import java.util.Iterator;

public interface EObjEntityEventCatInquiryData {

	public static final String copyright = "Licensed Materials -- Property of Examplesoft Ltd\n(c) Copyright Examplesoft Ltd. 2007, 2014\nUS Government Users Restricted Rights "
		+ "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";

	public static final String tableAliasString = "tableAlias (ENTITYEVENTCAT => com.dalmeto.commoncomponents.eventmanager.EObjEntityEventCat)";

	 /**
	  * values[0] is bound to ENTITYEVENTCAT_ID.
	  */
	 @Select(pattern=tableAliasString,
		
		sql="select ENTITYEVENTCAT_ID, EVENT_CAT_CD, ADAPTERDEF_ID, PRODENTITY_ID, " +
			"ENTEVENTCATOPT_ID, LAST_UPDATE_DT, LAST_UPDATE_USER from ENTITYEVENTCAT where ENTITYEVENTCAT_ID=?")
	Iterator< EObjEntityEventCat> getEntityEventCategoryObject(Object[] values);
	 
	 /**
	  * values[0] is the event category code and values[1] the language type code; the CDEVENTCAT
	  * join only filters rows, and no CDEVENTCAT columns are returned.
	  */
	 @Select(pattern=tableAliasString,
		
		sql="select o.ENTITYEVENTCAT_ID, o.EVENT_CAT_CD, o.ADAPTERDEF_ID, o.PRODENTITY_ID, " +
			"o.ENTEVENTCATOPT_ID, o.LAST_UPDATE_DT, o.LAST_UPDATE_USER from ENTITYEVENTCAT o, CDEVENTCAT ec where o.EVENT_CAT_CD=ec.EVENT_CAT_CD and ec.EVENT_CAT_CD=? and ec.LANG_TP_CD=?")
	Iterator< EObjEntityEventCat> getEntityEventCategoryObjectByEventCategoryCode(Object[] values);
	 
	 /**
	  * Placeholder order is event category code, language type code, then product entity id.
	  */
	 @Select(pattern=tableAliasString,
		
		sql="select o.ENTITYEVENTCAT_ID, o.EVENT_CAT_CD, o.ADAPTERDEF_ID, o.PRODENTITY_ID, " +
			"o.ENTEVENTCATOPT_ID, o.LAST_UPDATE_DT, o.LAST_UPDATE_USER  from ENTITYEVENTCAT o, CDEVENTCAT ec, PRODENTITY p  where o.EVENT_CAT_CD=ec.EVENT_CAT_CD "+
			"and ec.EVENT_CAT_CD=? and ec.LANG_TP_CD=? and o.PRODENTITY_ID=p.PRODENTITY_ID AND p.PRODENTITY_ID=?")
	Iterator< EObjEntityEventCat> getEntityEventCategoryObjectByEventCategoryCodeAndProdEntityId(Object[] values);
}
