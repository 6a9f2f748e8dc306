/*
 * Declares two lookups that return EObjAdapterDef rows as iterators, one by ADAPTERDEF_ID and one
 * through ENTITYEVENTCAT. The SQL sits in the @Select annotations, and each method takes its bind
 * values as an Object array.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.ibm.pdq.annotation.Select;

import java.util.Iterator;

public interface EObjAdapterDefInquiryData {

	public static final String copyright = "Licensed Materials -- Property of IBM\n(c) Copyright IBM Corp. 2007, 2014\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	public static final String tableAliasString = "tableAlias (ADAPTERDEF => com.dalmeto.commoncomponents.eventmanager.EObjAdapterDef)";

	@Select(sql = ("select ADAPTERDEF_ID, ADAPTERDEF_NAME, ADAPTERDEF_VENDOR, ADAPTERDEF_IMPL, DESCRIPTION, LAST_UPDATE_DT, LAST_UPDATE_USER from ADAPTERDEF where ADAPTERDEF_ID=?"), pattern = ("tableAlias (ADAPTERDEF => com.dalmeto.commoncomponents.eventmanager.EObjAdapterDef)"))
	public Iterator<EObjAdapterDef> getAdapterDefByPrimaryKey(Object[] params);

	/**
	 * Returns the adapter linked from the category row whose ENTITYEVENTCAT_ID fills the one
	 * placeholder. Because this is an inner join, a category with no matching adapter gives an
	 * empty iterator.
	 */
	@Select(sql = ("select o.ADAPTERDEF_ID, o.ADAPTERDEF_NAME, o.ADAPTERDEF_VENDOR, o.ADAPTERDEF_IMPL, o.DESCRIPTION, o.LAST_UPDATE_DT, o.LAST_UPDATE_USER from ADAPTERDEF o, ENTITYEVENTCAT e where o.ADAPTERDEF_ID=e.ADAPTERDEF_ID and e.ENTITYEVENTCAT_ID=?"), pattern = ("tableAlias (ADAPTERDEF => com.dalmeto.commoncomponents.eventmanager.EObjAdapterDef)"))
	public Iterator<EObjAdapterDef> getAdapterDefByEntityEventCatId(Object[] params);

}
