/*
 * Declares read-only queries over event definitions, which the pdq runtime runs from the @Select
 * annotations; each returns an Iterator of EObjEventDefinition. Every method takes one Object
 * array whose elements bind to the ? placeholders strictly left to right, so callers must build
 * the array in the order the SQL shows. Three queries read CDEVENTDEFTP alone or joined to
 * CDEVENTCAT. The rest join the EVENT table, and some also PROCESSACTION and PROCESSCONTROL, to
 * find events by definition name, event id or process control id, always within one language code.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.ibm.pdq.annotation.Select;

import java.util.Iterator;

public interface EObjEventDefinitionInquiryData {

    String copyright = "Licensed Materials -- Property of Example Vendor\n(c) Copyright Example Vendor 2007, 2014\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    /**
     * Pattern shared by every query below, pairing the table CDEVENTDEFTP with the bean class
     * EObjEventDefinition.
     */
    final String tableAliasString =
        "tableAlias"+
        " (CDEVENTDEFTP =>" +
        " com.dalmeto.commoncomponents.eventmanager.EObjEventDefinition)";

    /**
     * Expects {eventDefTpCd, langTpCd}, which narrows the result to one definition in one
     * language.
     */
    @Select(pattern = tableAliasString, sql =
        "select LANG_TP_CD, EVENTDEF_TP_CD, EVENT_CAT_CD, EVENT_NAME, ENABLE_NOTIFY, " +
        "DESCRIPTION, EXPIRY_DT, LAST_UPDATE_DT, LAST_UPDATE_USER  from CDEVENTDEFTP " +
        "where eventdef_tp_cd=? and lang_tp_cd=?")
    public Iterator<EObjEventDefinition> getEventDefinitionObjByPrimaryKey(Object[] primaryKey);


    /**
     * Expects {eventName, langTpCd}.
     */
    @Select(pattern = tableAliasString, sql =
        "select LANG_TP_CD, EVENTDEF_TP_CD, EVENT_CAT_CD, EVENT_NAME, ENABLE_NOTIFY, " +
        "DESCRIPTION, EXPIRY_DT, LAST_UPDATE_DT, LAST_UPDATE_USER " +
        "from CDEVENTDEFTP where event_name=? and lang_tp_cd=?")
    public Iterator<EObjEventDefinition> getEventDefinitionObjByEventName(Object[] eventName);


    /**
     * Expects one element, the category name. The join requires the same language code on both
     * tables, so a definition is returned once for each language in which its category carries
     * that name.
     */
    @Select(pattern = tableAliasString, sql =
        "select o.LANG_TP_CD, o.EVENTDEF_TP_CD, o.EVENT_CAT_CD, o.EVENT_NAME, " +
        "o.ENABLE_NOTIFY, o.DESCRIPTION, o.EXPIRY_DT, o.LAST_UPDATE_DT, " +
        "o.LAST_UPDATE_USER from CDEVENTDEFTP o, CDEVENTCAT e " +
        "where o.LANG_TP_CD=e.LANG_TP_CD and o.EVENT_CAT_CD=e.EVENT_CAT_CD and e.CATEGORY_NAME=?")
    public Iterator<EObjEventDefinition> getAllEventDefinitionObjByCategoryName(Object[] category_Name);

    /**
     * Expects {eventName, cutoff, langTpCd}. An event counts as active when its END_DT is after
     * the cutoff or is null, so open-ended events are always included.
     */
    @Select(pattern = tableAliasString, sql = 
        "select e.EVENT_ID, e.PROCESSACTION_ID, e.EVENTDEF_TP_CD, e.DESCRIPTION, " +
        "e.EVENT_TRIGGER, e.CREATED_DT, e.END_DT, e.LAST_UPDATE_DT, e.LAST_UPDATE_USER, " +
        "o.EVENT_NAME, o.ENABLE_NOTIFY from EVENT e, CDEVENTDEFTP o where " +
        "(o.EVENTDEF_TP_CD=e.EVENTDEF_TP_CD and o.EVENT_NAME=? and (e.END_DT > ? or e.END_DT is null) and o.lang_tp_cd=?)")
    public Iterator<EObjEventDefinition> getActiveEventByEventDefName(Object[] eventName);

    /**
     * The same join without the END_DT filter, so ended events come back too; expects {eventName,
     * langTpCd}.
     */
    @Select(pattern = tableAliasString, sql =
        "select e.EVENT_ID, e.PROCESSACTION_ID, e.EVENTDEF_TP_CD, e.DESCRIPTION, " +
        "e.EVENT_TRIGGER, e.CREATED_DT, e.END_DT, e.LAST_UPDATE_DT, e.LAST_UPDATE_USER, " +
        "o.EVENT_NAME, o.ENABLE_NOTIFY from EVENT e, CDEVENTDEFTP o " +
        "where (o.EVENTDEF_TP_CD=e.EVENTDEF_TP_CD and o.EVENT_NAME=? and o.lang_tp_cd=?)")
    public Iterator<EObjEventDefinition> getEventByEventName(Object[] eventName);

    /**
     * Expects {eventId, langTpCd}.
     */
    @Select(pattern = tableAliasString, sql =
        "select e.EVENT_ID, e.PROCESSACTION_ID, e.EVENTDEF_TP_CD, e.DESCRIPTION, " +
        "e.EVENT_TRIGGER, e.CREATED_DT, e.END_DT, e.LAST_UPDATE_DT, e.LAST_UPDATE_USER, " +
        "o.EVENT_NAME, o.ENABLE_NOTIFY from EVENT e, CDEVENTDEFTP o " +
        "where (o.EVENTDEF_TP_CD=e.EVENTDEF_TP_CD and e.EVENT_ID=? and o.lang_tp_cd=?)")
    public Iterator<EObjEventDefinition> getEventByPrimaryKey(Object[] primaryKeys);

    /**
     * Walks from a process control id to its process actions, their events and those events'
     * definitions. Expects {processConId, langTpCd}.
     */
    @Select(pattern = tableAliasString, sql =
        "select e.EVENT_ID, e.PROCESSACTION_ID, e.EVENTDEF_TP_CD, e.DESCRIPTION, " +
        "e.EVENT_TRIGGER, e.CREATED_DT, e.END_DT, e.LAST_UPDATE_DT, e.LAST_UPDATE_USER, " +
        "o.EVENT_NAME, o.ENABLE_NOTIFY  from event e, CDEVENTDEFTP o, ProcessAction pa, ProcessControl pce " +
        "where e.EVENTDEF_TP_CD=o.EVENTDEF_TP_CD and e.PROCESSACTION_ID=pa.PROCESSACTION_ID " +
        "and pa.PROCESSCON_ID=pce.PROCESSCON_ID and pce.PROCESSCON_ID=? and o.lang_tp_cd=?")
    public Iterator<EObjEventDefinition> getEventByProcessControlId(Object[] processControlId);

    /**
     * Adds the END_DT cutoff of getActiveEventByEventDefName to the process-control walk. Expects
     * {processConId, cutoff, langTpCd}.
     */
    @Select(pattern = tableAliasString, sql =
        "select e.EVENT_ID, e.PROCESSACTION_ID, e.EVENTDEF_TP_CD, e.DESCRIPTION, "+
        "e.EVENT_TRIGGER, e.CREATED_DT, e.END_DT, e.LAST_UPDATE_DT, e.LAST_UPDATE_USER, "+
        "o.EVENT_NAME, o.ENABLE_NOTIFY from EVENT e, CDEVENTDEFTP o, PROCESSACTION pa, PROCESSCONTROL pc " +
        "where e.EVENTDEF_TP_CD=o.EVENTDEF_TP_CD and e.PROCESSACTION_ID=pa.PROCESSACTION_ID "+
        "and pa.PROCESSCON_ID=pc.PROCESSCON_ID and pc.PROCESSCON_ID=? and (e.END_DT> ? or " +
        "e.END_DT is null) and o.lang_tp_cd=?")
    public Iterator<EObjEventDefinition> getEventByProcessControlIdandEndDt(Object[] processControlId);

}
