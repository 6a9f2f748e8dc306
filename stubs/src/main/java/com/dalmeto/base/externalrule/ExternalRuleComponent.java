/*
 * Stand-in for the platform's rule engine facade (com.dalmeto.base.externalrule): a RULE_ID names
 * its Rule class in the platform settings (ExternalRule.<RULE_ID>=<class>); executeRule creates
 * that class and runs it on the fact's input, letting the rule's exception through. The rule
 * registry is the settings file, so the database settings it is given are not needed.
 */
package com.dalmeto.base.externalrule;

import java.util.Hashtable;

import com.dalmeto.unifi.services.ServiceLocator;

public class ExternalRuleComponent {

	/** Prefix of the platform settings that map a RULE_ID to its rule class. */
	public static final String RULE_SETTING_PREFIX = "ExternalRule.";

	public ExternalRuleComponent(Hashtable dbInfo) {
	}

	public Object executeRule(ExternalRuleFact fact) throws Exception {
		String ruleClass = ServiceLocator.getInstance().getConfigurationManager().getProperty(RULE_SETTING_PREFIX + fact.getRuleId());
		if (ruleClass == null) {
			throw new ClassNotFoundException("No rule class set for RULE_ID " + fact.getRuleId());
		}
		Rule rule = (Rule) Class.forName(ruleClass).getDeclaredConstructor().newInstance();
		return rule.execute(fact.getInput(), fact);
	}
}
