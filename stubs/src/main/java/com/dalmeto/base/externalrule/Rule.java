/*
 * Stand-in for the platform's rule contract (com.dalmeto.base.externalrule.Rule): a rule class
 * that the rule engine creates by name and runs on the fact's input.
 */
package com.dalmeto.base.externalrule;

public abstract class Rule {

	public abstract Object execute(Object input, Object context) throws Exception;
}
