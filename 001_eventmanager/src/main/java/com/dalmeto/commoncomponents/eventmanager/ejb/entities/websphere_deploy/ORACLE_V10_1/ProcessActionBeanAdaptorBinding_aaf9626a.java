/*
 * Binds the ProcessAction entity bean to its relational table for the container's persistence
 * runtime. It supplies a row extractor, an injector, the resource adapter, and a query catalog
 * describing the PROCESSACTION table, the bean attributes and the select view that links them. It
 * also supplies a list of data-access specs naming the functions the runtime can call. The
 * extractor reads seven columns in the exact order the view selects them, and the find specs wrap
 * that same extractor, so getMetadata, getExtractor and the extractor class share one column
 * order. The constructor and getProperties write into one map held per instance.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1;

public class ProcessActionBeanAdaptorBinding_aaf9626a implements com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding{
	/**
	 * One map per binding instance: the constructor adds the VERSION entry and each getProperties
	 * call adds two flags, so callers get this same live map rather than a copy.
	 */
	private java.util.HashMap properties = new java.util.HashMap();
	
	/**
	 * Returns a new extractor on each call. The column settings repeat what the extractor's own
	 * constructor already sets: key at position 1 and data at positions 1 through 7, matching the
	 * seven columns of the select list in getMetadata.
	 */
	public com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor getExtractor(){
		com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor result = new com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1.ProcessActionBeanExtractor_aaf9626a();
		result.setPrimaryKeyColumns(new int[]{1});
		result.setDataColumns(new int[]{1,2,3,4,5,6,7});
		return result;
	}
	
	/**
	 * A fresh injector per call; this class keeps no reference to it.
	 */
	public com.ibm.ws.ejbpersistence.beanextensions.EJBInjector getInjector(){
		return new com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1.ProcessActionBeanInjectorImpl_aaf9626a();
	}
	
	/**
	 * Each call delegates to the relational resource adapter factory.
	 */
	public com.ibm.websphere.ejbpersistence.EJBToRAAdapter getAdapter(){
		return com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter.createAdapter();
	}
	
	/**
	 * Builds a five-entry catalog: the alias over the PROCESSACTION table, the table type with its
	 * columns and key, the bean type with its attribute names and key, the view whose select ties
	 * them together, and application options. Entries refer to one another by name, so renaming
	 * one entry needs the same change everywhere that name appears.
	 */
	public Object[] getMetadata(){
		com.ibm.ObjectQuery.metadata.OSQLExternalCatalogEntry[] result = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogEntry[5];
		// The alias names its table as ProcessAction_ProcessAction1_Table, which is the table
		// entry's name prefixed by the shared "ProcessAction" group name and an underscore. The
		// view refers to the alias and the bean type in the same way.
		result[0] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogRDBAlias("ProcessAction","ProcessAction1_Alias","ORACLE","PROCESSACTION","ProcessAction_ProcessAction1_Table",0,0,0);
		com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[] tableColumns = null;
		// Seven column definitions, in the same order as the select list and as the bean
		// attributes in beanColumns. A change to one list needs matching changes in the others.
		tableColumns = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[7];
		tableColumns[0] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("PROCESSACTION_ID",new String(),0,new String(),0,true,41,-1,500,true,19,0,0,false);
		tableColumns[1] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("PROCESSCON_ID",new String(),0,new String(),0,true,41,-1,500,true,19,0,0,false);
		tableColumns[2] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("ENTITYEVENTCAT_ID",new String(),0,new String(),0,true,41,-1,500,true,19,0,0,false);
		tableColumns[3] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("NEXT_PROCESS_DT",new String(),0,new String(),0,true,151,0,500,false,0,-1,0,false);
		tableColumns[4] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("EVENT_STATUS",new String(),0,new String(),0,true,41,-1,500,false,19,0,0,false);
		tableColumns[5] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("LAST_UPDATE_DT",new String(),0,new String(),0,true,151,0,500,true,0,-1,0,false);
		tableColumns[6] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("LAST_UPDATE_USER",new String(),0,new String(),0,true,25,20,500,false,0,-1,0,false);
		String[] tableKeys = null;
		tableKeys = new String[1];
		// The single table key must be the column the extractor reads as the primary key,
		// PROCESSACTION_ID at position 1.
		tableKeys[0] = "PROCESSACTION_ID";
		result[1] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType("ProcessAction","ProcessAction1_Table",null,tableColumns,tableKeys);
		com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[] beanColumns = null;
		beanColumns = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[7];
		beanColumns[0] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("processActionId",new String(),0,new String(),0,true,14,0,500,false,0,-1,0,false);
		beanColumns[1] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("processConId",new String(),0,new String(),0,true,14,0,500,false,0,-1,0,false);
		beanColumns[2] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("entityEventCatId",new String(),0,new String(),0,true,14,0,500,false,0,-1,0,false);
		beanColumns[3] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("nextProcessDt",new String(),0,new String(),0,true,151,0,500,false,0,-1,0,false);
		beanColumns[4] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("eventStatus",new String(),0,new String(),0,true,14,0,500,false,0,-1,0,false);
		beanColumns[5] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("lastUpdateDt",new String(),0,new String(),0,true,151,0,500,false,0,-1,0,false);
		beanColumns[6] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("lastUpdateUser",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
		String[] beanKeys = null;
		beanKeys = new String[1];
		// Pairs with the table key above; processActionId is also the field the extractor fills in
		// ProcessActionKey.
		beanKeys[0] = "processActionId";
		result[2] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType("ProcessAction","ProcessAction_BO","com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessActionBean",beanColumns,beanKeys);
		// All three are plain nulls; the casts only give each null an array type for the view
		// constructor's parameters.
		String[] firstNoArgs = (String[])null;
		String[] secondNoArgs = (String[])null;
		String[] thirdNoArgs = (String[])null;
		// The select reads the t1 columns in the same order as tableColumns and beanColumns, which
		// is also the order of the extractor's positions 1 to 7.
		result[3] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogView("ProcessAction","ProcessAction_ProcessAction_BO","ProcessAction_ProcessAction1_Alias",firstNoArgs,secondNoArgs,"select t1.PROCESSACTION_ID,t1.PROCESSCON_ID,t1.ENTITYEVENTCAT_ID,t1.NEXT_PROCESS_DT,t1.EVENT_STATUS,t1.LAST_UPDATE_DT,t1.LAST_UPDATE_USER from _this t1",null,thirdNoArgs,0,null);
		result[4] = new com.ibm.ObjectQuery.metadata.OSQLExternalSysApplOptions(13,true);
		return result;
	}
	
	/**
	 * Builds eight specs, each naming the same function set class and the "ProcessAction" query
	 * scope; the list's initial capacity of 8 matches that count. After Create and Remove, the
	 * specs come in pairs that share a spec name and input record name but differ in function name
	 * and one flag. Store and StoreUsingOCC differ in setOptimistic, the two FindByPrimaryKey
	 * specs differ in setReadAccess, and the two ReadReadChecking specs differ in setOptimistic.
	 */
	public java.util.Collection createDataAccessSpecs()
		throws javax.resource.ResourceException
	{
		java.util.Collection res = new java.util.ArrayList(8);
		com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec;
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec;
		// Each entry starts from a spec taken from the factory and a new interaction spec; the two
		// local variables are then reused for the next entry.
		dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
		interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1.ProcessActionBeanFunctionSet_aaf9626a");
		interactionSpec.setFunctionName("Create");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		dataAccessSpec.setSpecName("Create");
		dataAccessSpec.setInputRecordName("Create");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(1);
		dataAccessSpec.setQueryScope(new String[]{"ProcessAction"});
		res.add(dataAccessSpec);
		dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
		interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1.ProcessActionBeanFunctionSet_aaf9626a");
		interactionSpec.setFunctionName("Remove");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		dataAccessSpec.setSpecName("Remove");
		dataAccessSpec.setInputRecordName("Remove");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(3);
		dataAccessSpec.setQueryScope(new String[]{"ProcessAction"});
		res.add(dataAccessSpec);
		dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
		interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1.ProcessActionBeanFunctionSet_aaf9626a");
		interactionSpec.setFunctionName("Store");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		dataAccessSpec.setSpecName("Store");
		dataAccessSpec.setInputRecordName("Store");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(2);
		dataAccessSpec.setQueryScope(new String[]{"ProcessAction"});
		res.add(dataAccessSpec);
		dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
		interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1.ProcessActionBeanFunctionSet_aaf9626a");
		// Shares the spec name and input record "Store" with the previous entry but sets
		// optimistic to true, so the function name and this flag are what separate the two.
		interactionSpec.setFunctionName("StoreUsingOCC");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		dataAccessSpec.setSpecName("Store");
		dataAccessSpec.setInputRecordName("Store");
		dataAccessSpec.setOptimistic(true);
		dataAccessSpec.setType(2);
		dataAccessSpec.setQueryScope(new String[]{"ProcessAction"});
		res.add(dataAccessSpec);
		dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
		interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1.ProcessActionBeanFunctionSet_aaf9626a");
		interactionSpec.setFunctionName("FindByPrimaryKey");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		dataAccessSpec.setSpecName("FindByPrimaryKey");
		dataAccessSpec.setInputRecordName("FindByPrimaryKey");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(8);
		dataAccessSpec.setQueryScope(new String[]{"ProcessAction"});
		// Only the two find specs set read access, duplicate handling, single result and an
		// extractor; no other spec here sets them.
		dataAccessSpec.setReadAccess(true);
		dataAccessSpec.setAllowDuplicates(false);
		dataAccessSpec.setContainsDuplicates(false);
		dataAccessSpec.setSingleResult(true);
		// Wraps a new extractor from getExtractor, so each find spec reads the seven-column row
		// through its own extractor instance.
		com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
		dataAccessSpec.setExtractor(wholeRowExtractor);
		res.add(dataAccessSpec);
		dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
		interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1.ProcessActionBeanFunctionSet_aaf9626a");
		interactionSpec.setFunctionName("FindByPrimaryKey444Update");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		dataAccessSpec.setSpecName("FindByPrimaryKey");
		dataAccessSpec.setInputRecordName("FindByPrimaryKey");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(8);
		dataAccessSpec.setQueryScope(new String[]{"ProcessAction"});
		// Same spec name and input record as the previous find, with read access set to false
		// instead of true; that flag and the function name are the only differences between the
		// two.
		dataAccessSpec.setReadAccess(false);
		dataAccessSpec.setAllowDuplicates(false);
		dataAccessSpec.setContainsDuplicates(false);
		dataAccessSpec.setSingleResult(true);
		com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor2 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
		dataAccessSpec.setExtractor(wholeRowExtractor2);
		res.add(dataAccessSpec);
		dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
		interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1.ProcessActionBeanFunctionSet_aaf9626a");
		interactionSpec.setFunctionName("ReadReadChecking");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		dataAccessSpec.setSpecName("ReadReadChecking");
		dataAccessSpec.setInputRecordName("ReadReadChecking");
		// Optimistic here, while the ReadReadCheckingForUpdate entry below uses the same spec name
		// with optimistic set to false.
		dataAccessSpec.setOptimistic(true);
		dataAccessSpec.setType(10);
		dataAccessSpec.setQueryScope(new String[]{"ProcessAction"});
		res.add(dataAccessSpec);
		dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
		interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1.ProcessActionBeanFunctionSet_aaf9626a");
		interactionSpec.setFunctionName("ReadReadCheckingForUpdate");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		dataAccessSpec.setSpecName("ReadReadChecking");
		dataAccessSpec.setInputRecordName("ReadReadChecking");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(10);
		dataAccessSpec.setQueryScope(new String[]{"ProcessAction"});
		res.add(dataAccessSpec);
		return res;
	}
	
	/**
	 * Sets both flags to FALSE on every call, overwriting any value a caller put under those keys
	 * in the returned map; the VERSION entry from the constructor stays in the map as well.
	 */
	public java.util.HashMap getProperties(){
		properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION",Boolean.FALSE);
		properties.put("NEED_REFRESH_AFTER_PERSISTENCE",Boolean.FALSE);
		return properties;
	}
	
	/**
	 * Seeds the shared map once per instance, before any getProperties call adds its flags.
	 */
	public ProcessActionBeanAdaptorBinding_aaf9626a(){
		properties.put("VERSION","6.0.1.1");
	}
	
}
