package com.dalmeto.commoncomponents.eventmanager;

import com.ibm.pdq.annotation.Select;

import java.util.Iterator;

/**
 * Interface to hold the select statements for the given table-pojo
 * EVENTDEFEXTRULE => com.dalmeto.commoncomponents.eventmanager.EObjEventDefExtRule
 */
public interface EObjEventDefExtRuleInquiryData {

	public static final String copyright = "Licensed Materials -- Property of IBM\n(c) Copyright IBM Corp. 2007, 2014\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    	/**
    	 * Both queries use this alias pattern. Each expects objects[0] to be the event type code
    	 * or the event name, and objects[1] to be the language code, in that order. DISTINCT drops
    	 * duplicate rule IDs, and only RULE_ID is selected, so results carry only ruleId.
    	 */
    	public static final String tableAliasString = "tableAlias (EVENTDEFEXTRULE => com.dalmeto.commoncomponents.eventmanager.EObjEventDefExtRule)"; //$NON-NLS-1$
	
	/**
	 * Retrieves list of rules corresponding to an event definition type
	 * @param objects Array that holds the event type and language
	 * @return Iterator that holds business rules for that event definition type
	 */

	@Select(sql = "select distinct r.RULE_ID from CDEVENTDEFTP e, EVENTDEFEXTRULE r where e.EVENTDEF_TP_CD=? and r.EVENTDEF_TP_CD=e.EVENTDEF_TP_CD and e.lang_tp_cd=?"
			+ "", pattern = tableAliasString)
	Iterator <EObjEventDefExtRule> getRuleByEventDefCd(Object[] objects);
	
	/**
	 * Retrieves list of rules corresponding to an event definition name
	 * @param objects Array that holds the event definition name and language
	 * @return Iterator that holds business rules for that event definition name
	 */

	@Select(sql = "select distinct r.RULE_ID from CDEVENTDEFTP e, EVENTDEFEXTRULE r where e.EVENT_NAME=? and r.EVENTDEF_TP_CD=e.EVENTDEF_TP_CD and e.lang_tp_cd=?"
			+ "", pattern = tableAliasString)
	Iterator <EObjEventDefExtRule> getRuleByEventDefName(Object[] objects);
	
	
}
