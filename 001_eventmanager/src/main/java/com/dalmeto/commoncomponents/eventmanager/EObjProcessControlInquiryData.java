/*
 * Declares two annotated read-only queries on the ProcessControl table, each returning its matches
 * as an Iterator of EObjProcessControl. The Object[] inputs supply the WHERE markers in order.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.ibm.pdq.annotation.Select;

import java.util.Iterator;

public interface EObjProcessControlInquiryData {

	public static final String copyright = "Licensed Materials -- Property of Acme Systems\n" +
	"(c) Copyright Acme Systems 2007, 2014\n" +
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

	/**
	 * Passed as the pattern of both queries; it pairs the table name used in their SQL with the
	 * class the rows map to.
	 */
	public static final String tableAliasString = "tableAlias (ProcessControl => com.dalmeto.commoncomponents.eventmanager.EObjProcessControl)";

	@Select(
		sql = "select PROCESSCON_ID, PROCESSCON_INST_PK, PRODENTITY_ID, NEXT_PROCESS_DT, LAST_UPDATE_DT, LAST_UPDATE_USER from ProcessControl where processcon_id=?",
		pattern = tableAliasString)
	public Iterator<EObjProcessControl> getProcessControlByPrimaryKey(Object[] inputs);


	/**
	 * inputs[0] is the product entity id and inputs[1] the instance key, matching the marker order
	 * in the WHERE clause.
	 */
	@Select(
		sql = "select PROCESSCON_ID, PROCESSCON_INST_PK, PRODENTITY_ID, NEXT_PROCESS_DT, LAST_UPDATE_DT, LAST_UPDATE_USER from ProcessControl where prodentity_id=? and processcon_inst_pk=?",
		pattern = tableAliasString)
	public Iterator<EObjProcessControl> getProcessControlByProdEntityCdandPrConInstPk(Object[] inputs);


}
