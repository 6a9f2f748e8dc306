/*
 * Stand-in for the application server's persistence manager: one CMP operation of an adaptor
 * binding (its interaction spec, naming the function set and function, and how it reads). The
 * stand-in runs an operation by its interaction spec; the other settings are kept as given.
 */
package com.ibm.ws.ejbpersistence.beanextensions;

import javax.resource.cci.InteractionSpec;

import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;

public class EJBDataAccessSpec {

	private InteractionSpec interactionSpec;

	private String specName;

	private String inputRecordName;

	private boolean optimistic;

	private int type;

	private String[] queryScope;

	private boolean readAccess;

	private boolean allowDuplicates;

	private boolean containsDuplicates;

	private boolean singleResult;

	private EJBExtractor extractor;

	private int lockType;

	public InteractionSpec getInteractionSpec() {
		return interactionSpec;
	}

	public void setInteractionSpec(InteractionSpec interactionSpec) {
		this.interactionSpec = interactionSpec;
	}

	public void setSpecName(String specName) {
		this.specName = specName;
	}

	public void setInputRecordName(String inputRecordName) {
		this.inputRecordName = inputRecordName;
	}

	public void setOptimistic(boolean optimistic) {
		this.optimistic = optimistic;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setQueryScope(String[] queryScope) {
		this.queryScope = queryScope;
	}

	public void setReadAccess(boolean readAccess) {
		this.readAccess = readAccess;
	}

	public void setAllowDuplicates(boolean allowDuplicates) {
		this.allowDuplicates = allowDuplicates;
	}

	public void setContainsDuplicates(boolean containsDuplicates) {
		this.containsDuplicates = containsDuplicates;
	}

	public void setSingleResult(boolean singleResult) {
		this.singleResult = singleResult;
	}

	public void setExtractor(EJBExtractor extractor) {
		this.extractor = extractor;
	}

	public void setLockType(int lockType) {
		this.lockType = lockType;
	}
}
