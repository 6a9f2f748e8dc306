/*
 * Stand-in for the platform's rule request (com.dalmeto.base.externalrule.ExternalRuleFact): the
 * id of the rule to run and its input.
 */
package com.dalmeto.base.externalrule;

public class ExternalRuleFact {

	private String ruleId;

	private Object input;

	public String getRuleId() {
		return ruleId;
	}

	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	public Object getInput() {
		return input;
	}

	public void setInput(Object input) {
		this.input = input;
	}
}
