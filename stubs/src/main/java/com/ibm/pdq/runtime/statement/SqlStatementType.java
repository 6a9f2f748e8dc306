/*
 * Stand-in for pureQuery's statement kind, given to each statement descriptor of a generated
 * data class.
 */
package com.ibm.pdq.runtime.statement;

public enum SqlStatementType {
	QUERY, INSERT, UPDATE, DELETE
}
