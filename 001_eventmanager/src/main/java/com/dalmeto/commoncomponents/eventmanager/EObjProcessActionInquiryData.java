/*
 * Declares read-only queries over PROCESSACTION, each returning an Iterator of EObjProcessAction
 * objects for the rows found. Every method takes its arguments as one Object array bound to the
 * question-mark markers in order, and every query uses tableAliasString as its pattern so that
 * PROCESSACTION maps to EObjProcessAction. Four queries filter by a due-date cutoff and an event
 * category code by joining ENTITYEVENTCAT and CDEVENTCAT; the rest filter PROCESSACTION columns
 * directly.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.ibm.pdq.annotation.Select;

import java.util.Iterator;

public interface EObjProcessActionInquiryData {

	public static final String copyright = "Licensed Materials -- Property of Example Vendor\n"
			+ "(c) Copyright Example Vendor 2007, 2014\n"
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * objs holds four values in marker order: the cutoff timestamp, the event status, the event
	 * category code and the language type code. The comparison is strict, so a row whose
	 * NEXT_PROCESS_DT equals the cutoff is not returned.
	 */
	@Select(sql = "select o.PROCESSACTION_ID, o.PROCESSCON_ID, o.ENTITYEVENTCAT_ID, o.NEXT_PROCESS_DT, o.EVENT_STATUS, o.LAST_UPDATE_DT, o.LAST_UPDATE_USER from "
			+ "PROCESSACTION o, ENTITYEVENTCAT e, CDEVENTCAT c "
			+ "where o.NEXT_PROCESS_DT< ? and o.EVENT_STATUS=? "
			+ "and o.ENTITYEVENTCAT_ID=e.ENTITYEVENTCAT_ID and e.EVENT_CAT_CD=c.EVENT_CAT_CD and c.EVENT_CAT_CD=? and c.lang_tp_cd=?", pattern = tableAliasString)
	public Iterator<EObjProcessAction> getProcessActionByNextProcessDtandEventStatusandEventCatCd(
			Object[] objs);
	/**
	 * objs holds the cutoff timestamp, the event status and the entity event category id, with no
	 * join.
	 */
	@Select(sql = "select PROCESSACTION_ID, PROCESSCON_ID, ENTITYEVENTCAT_ID, NEXT_PROCESS_DT, EVENT_STATUS, LAST_UPDATE_DT, LAST_UPDATE_USER from "
			+ "PROCESSACTION "
			+ "where NEXT_PROCESS_DT< ? and EVENT_STATUS=? "
			+ "and ENTITYEVENTCAT_ID=?", pattern = tableAliasString)
	public Iterator<EObjProcessAction> getProcessActionByNextProcessDtandEventStatusandEntityEventCatId(
			Object[] objs);
	@Select(sql = "select PROCESSACTION_ID, PROCESSCON_ID, ENTITYEVENTCAT_ID, NEXT_PROCESS_DT, EVENT_STATUS, LAST_UPDATE_DT, LAST_UPDATE_USER from "
			+ "PROCESSACTION where PROCESSACTION_ID=?", pattern = tableAliasString)
	public Iterator<EObjProcessAction> getProcessActionByPrimaryKey(
			Object[] objs);
	@Select(sql = "select PROCESSACTION_ID, PROCESSCON_ID, ENTITYEVENTCAT_ID, NEXT_PROCESS_DT, EVENT_STATUS, LAST_UPDATE_DT, LAST_UPDATE_USER from "
			+ "PROCESSACTION where PROCESSCON_ID=?", pattern = tableAliasString)
	public Iterator<EObjProcessAction> getProcessActionByProcessControlId(
			Object[] objs);
	/**
	 * objs holds the process control id followed by the entity event category id.
	 */
	@Select(sql = "select PROCESSACTION_ID, PROCESSCON_ID, ENTITYEVENTCAT_ID, NEXT_PROCESS_DT, EVENT_STATUS, LAST_UPDATE_DT, LAST_UPDATE_USER from "
			+ "PROCESSACTION where PROCESSCON_ID=? and ENTITYEVENTCAT_ID=?", pattern = tableAliasString)
	public Iterator<EObjProcessAction> getProcessActionByProcessControlIdandEntityEventCatId(
			Object[] objs);
	/**
	 * Same join as the first query but with EVENT_STATUS fixed at 2, so objs has three values:
	 * cutoff, category code and language type code. The status 3 and 4 variants below differ only
	 * in that literal.
	 */
	@Select(sql = "select o.PROCESSACTION_ID, o.PROCESSCON_ID, o.ENTITYEVENTCAT_ID, o.NEXT_PROCESS_DT, o.EVENT_STATUS, o.LAST_UPDATE_DT, o.LAST_UPDATE_USER from "
			+ "PROCESSACTION o, ENTITYEVENTCAT e, CDEVENTCAT c "
			+ "where o.NEXT_PROCESS_DT< ? and o.EVENT_STATUS=2 "
			+ "and o.ENTITYEVENTCAT_ID=e.ENTITYEVENTCAT_ID and e.EVENT_CAT_CD=c.EVENT_CAT_CD and c.EVENT_CAT_CD=? and c.lang_tp_cd=?", pattern = tableAliasString)
	public Iterator<EObjProcessAction> getProcessActionByNextProcessDtandEventStatus2andEventCatCd(
			Object[] objs);
	@Select(sql = "select o.PROCESSACTION_ID, o.PROCESSCON_ID, o.ENTITYEVENTCAT_ID, o.NEXT_PROCESS_DT, o.EVENT_STATUS, o.LAST_UPDATE_DT, o.LAST_UPDATE_USER from "
			+ "PROCESSACTION o, ENTITYEVENTCAT e, CDEVENTCAT c "
			+ "where o.NEXT_PROCESS_DT< ? and o.EVENT_STATUS=3 "
			+ "and o.ENTITYEVENTCAT_ID=e.ENTITYEVENTCAT_ID and e.EVENT_CAT_CD=c.EVENT_CAT_CD and c.EVENT_CAT_CD=? and c.lang_tp_cd=?", pattern = tableAliasString)
	public Iterator<EObjProcessAction> getProcessActionByNextProcessDtandEventStatus3andEventCatCd(
			Object[] objs);
	@Select(sql = "select o.PROCESSACTION_ID, o.PROCESSCON_ID, o.ENTITYEVENTCAT_ID, o.NEXT_PROCESS_DT, o.EVENT_STATUS, o.LAST_UPDATE_DT, o.LAST_UPDATE_USER from "
			+ "PROCESSACTION o, ENTITYEVENTCAT e, CDEVENTCAT c "
			+ "where o.NEXT_PROCESS_DT< ? and o.EVENT_STATUS=4 "
			+ "and o.ENTITYEVENTCAT_ID=e.ENTITYEVENTCAT_ID and e.EVENT_CAT_CD=c.EVENT_CAT_CD and c.EVENT_CAT_CD=? and c.lang_tp_cd=?", pattern = tableAliasString)
	public Iterator<EObjProcessAction> getProcessActionByNextProcessDtandEventStatus4andEventCatCd(
			Object[] objs);

	public static final String tableAliasString = "tableAlias "
			+ "("
			+ "PROCESSACTION"
			+ " => "
			+ "com.dalmeto.commoncomponents.eventmanager.EObjProcessAction" + ")";

}
