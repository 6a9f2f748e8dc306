/*
 * Stand-in for pureQuery's statement descriptor: the SQL of one method of a generated data class,
 * with the handler that binds its parameters and, for a query, the handler that maps its rows.
 */
package com.ibm.pdq.runtime.statement;

import com.ibm.pdq.runtime.generator.BaseParameterHandler;
import com.ibm.pdq.runtime.generator.BaseRowHandler;

public class StatementDescriptor {

	private final String sql;

	private final BaseParameterHandler parameterHandler;

	private final BaseRowHandler<?> rowHandler;

	public StatementDescriptor(String sql, BaseParameterHandler parameterHandler, BaseRowHandler<?> rowHandler) {
		this.sql = sql;
		this.parameterHandler = parameterHandler;
		this.rowHandler = rowHandler;
	}

	public String getSql() {
		return sql;
	}

	public BaseParameterHandler getParameterHandler() {
		return parameterHandler;
	}

	public BaseRowHandler<?> getRowHandler() {
		return rowHandler;
	}
}
