/*
 * Describes to the WebSphere EJB persistence layer how the ProcessControl entity maps onto the
 * Oracle table PROCESSCONTROL, and supplies the objects the container uses to reach it.
 * getMetadata returns a five-entry catalog: a table alias, the six-column table type keyed on
 * PROCESSCON_ID, the matching six-field bean type, a view whose select fixes the column order, and
 * application options. createDataAccessSpecs builds eight specs, each naming an operation in the
 * ProcessControlBeanFunctionSet_1ef2da8b function set. The two find specs wrap the extractor from
 * getExtractor, whose column positions must follow the view's select order. The constructor seeds
 * the shared properties map, and getProperties adds two flags to it.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1;

import com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory;
import com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec;
import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;

/**
 *  <p>Binding class for ProcessControl
 *  that links the data access with the repository.</p> 
 */

public class ProcessControlBeanAdaptorBinding_1ef2da8b implements com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding {

	/**
	 * Shared by the constructor and getProperties. The same keys are put again on every
	 * getProperties call, so the map stays at three entries however often it is called.
	 */
	private java.util.HashMap properties = new java.util.HashMap();
	// Loading Metadata
	public Object[] getMetadata() {
		com.ibm.ObjectQuery.metadata.OSQLExternalCatalogEntry[] result;
		// Five slots, filled in order 0 to 4 below and returned as one array.
		result = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogEntry[5];
		// Ties the logical alias name to the Oracle table PROCESSCONTROL.
		result[0] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogRDBAlias(
		"ProcessControl", "ProcessControl1_Alias" , "ORACLE", "PROCESSCONTROL",
		"ProcessControl_ProcessControl1_Table" , 
		0, 0, 0 );

		com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef [] tableColsDefs;
		// Six table columns, in the same order as the view's select list and the extractor's data
		// positions 1 to 6.
		tableColsDefs  = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[6];
		tableColsDefs[0] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("PROCESSCON_ID", new String() , 
		0, new String() , 0, true, 41, 
		-1, 500, true, 19, 
		0, 0, false );
		tableColsDefs[1] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("PROCESSCON_INST_PK", new String() , 
		0, new String() , 0, true, 25, 
		100, 500, true, 0, 
		-1, 0, false );
		tableColsDefs[2] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("PRODENTITY_ID", new String() , 
		0, new String() , 0, true, 41, 
		-1, 500, true, 19, 
		0, 0, false );
		tableColsDefs[3] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("NEXT_PROCESS_DT", new String() , 
		0, new String() , 0, true, 151, 
		0, 500, false, 0, 
		-1, 0, false );
		tableColsDefs[4] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("LAST_UPDATE_USER", new String() , 
		0, new String() , 0, true, 25, 
		20, 500, false, 0, 
		-1, 0, false );
		tableColsDefs[5] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("LAST_UPDATE_DT", new String() , 
		0, new String() , 0, true, 151, 
		0, 500, true, 0, 
		-1, 0, false );
		String [] tableColsPrimKeys;
		tableColsPrimKeys  = new java.lang.String[1];
		// PROCESSCON_ID is the only key column, read by the extractor at position 1.
		tableColsPrimKeys[0] = "PROCESSCON_ID";

		result[1] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType(
		"ProcessControl", "ProcessControl1_Table" , null,
		tableColsDefs,
		tableColsPrimKeys );

		com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef [] boCol1Defs;
		// Bean field definitions in the same order as the table columns, so field i corresponds to
		// column i, e.g. nextProcessDt to NEXT_PROCESS_DT.
		boCol1Defs  = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[6];
		boCol1Defs[0] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("processConId", new String() , 
		0, new String() , 0, true, 14, 
		0, 500, false, 0, 
		-1, 0, false );
		boCol1Defs[1] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("processConInstPK", new String() , 
		0, new String() , 0, true, 25, 
		0, 500, false, 0, 
		-1, 0, false );
		boCol1Defs[2] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("prodentityId", new String() , 
		0, new String() , 0, true, 14, 
		0, 500, false, 0, 
		-1, 0, false );
		boCol1Defs[3] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("nextProcessDt", new String() , 
		0, new String() , 0, true, 151, 
		0, 500, false, 0, 
		-1, 0, false );
		boCol1Defs[4] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("lastUpdateUser", new String() , 
		0, new String() , 0, true, 25, 
		0, 500, false, 0, 
		-1, 0, false );
		boCol1Defs[5] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("lastUpdateDt", new String() , 
		0, new String() , 0, true, 151, 
		0, 500, false, 0, 
		-1, 0, false );
		String [] boCol1PrimKeys;
		boCol1PrimKeys  = new java.lang.String[1];
		// processConId is the bean-side key, paired with the table key PROCESSCON_ID.
		boCol1PrimKeys[0] = "processConId";

		// Binds the bean type to the ProcessControlBean class, using the field definitions and key
		// built just above.
		result[2] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType(
		"ProcessControl", "ProcessControl_BO" , "com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlBean",
		boCol1Defs,
		boCol1PrimKeys );

		String[] queryOrderCols, updateOrderCols, queryScope;
		// Null leaves the view with no query ordering, update ordering or query scope.
		queryOrderCols  = null;
		updateOrderCols  = null;
		queryScope  = null;

		// The select names the columns in the order the extractor reads them: position 1 is
		// PROCESSCON_ID and position 6 is LAST_UPDATE_DT. Reordering it means changing
		// getExtractor and the extractor class to match.
		result[3] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogView(
		"ProcessControl", "ProcessControl_ProcessControl_BO" , "ProcessControl_ProcessControl1_Alias",
		queryOrderCols, updateOrderCols,
		"select t1.PROCESSCON_ID,t1.PROCESSCON_INST_PK,t1.PRODENTITY_ID,t1.NEXT_PROCESS_DT," +
		  "t1.LAST_UPDATE_USER,t1.LAST_UPDATE_DT from _this t1",
		null, queryScope,
		0, null );

		result[4] = new com.ibm.ObjectQuery.metadata.OSQLExternalSysApplOptions(
		13, true );

		return result;
	}
	//=========================== getAdapter =======================================
	public com.ibm.websphere.ejbpersistence.EJBToRAAdapter getAdapter(){

		// Each call returns the adapter from the relational resource adapter's factory method.
		return com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter.createAdapter();
	}

	//========================= getInjector =====================================================
	public com.ibm.ws.ejbpersistence.beanextensions.EJBInjector getInjector(){

		// A new injector is built on each call.
		return new ProcessControlBeanInjectorImpl_1ef2da8b();
	}

	//=========================createDataAccessSpecs==========================================
	public java.util.Collection createDataAccessSpecs()	throws javax.resource.ResourceException {

		// ========Holder for the data access specs==========
		java.util.Collection result = new java.util.ArrayList(8);

		// Both variables are reassigned for each spec below, and each block creates a new
		// interaction spec, so no two specs share one. The list's initial capacity of 8 matches
		// the eight specs added.
		EJBDataAccessSpec dataAccessSpec;
		WSInteractionSpecImpl interactionSpec;

		// --------Create spec for Create ------------
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new WSInteractionSpecImpl();
		// Every spec uses the same function set; only the function name changes which operation
		// runs.
		interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1.ProcessControlBeanFunctionSet_1ef2da8b");
		interactionSpec.setFunctionName("Create");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		dataAccessSpec.setSpecName("Create");
		dataAccessSpec.setInputRecordName("Create");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(1);
		// Each spec gets its own scope array naming the ProcessControl entity.
		String queryScope[] =  {"ProcessControl"};
		dataAccessSpec.setQueryScope(queryScope);
		result.add(dataAccessSpec);

		// --------Create spec for Remove ------------
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new WSInteractionSpecImpl();
		interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1.ProcessControlBeanFunctionSet_1ef2da8b");
		interactionSpec.setFunctionName("Remove");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		dataAccessSpec.setSpecName("Remove");
		dataAccessSpec.setInputRecordName("Remove");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(3);
		String queryScope2[] =  {"ProcessControl"};
		dataAccessSpec.setQueryScope(queryScope2);
		result.add(dataAccessSpec);

		// --------Create spec for Store ------------
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new WSInteractionSpecImpl();
		interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1.ProcessControlBeanFunctionSet_1ef2da8b");
		interactionSpec.setFunctionName("Store");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		dataAccessSpec.setSpecName("Store");
		dataAccessSpec.setInputRecordName("Store");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(2);
		String queryScope3[] =  {"ProcessControl"};
		dataAccessSpec.setQueryScope(queryScope3);
		result.add(dataAccessSpec);

		// --------Create spec for StoreUsingOCC ------------
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new WSInteractionSpecImpl();
		interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1.ProcessControlBeanFunctionSet_1ef2da8b");
		interactionSpec.setFunctionName("StoreUsingOCC");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		// Registered under the same spec and input record name as the plain Store spec; the two
		// differ only in the function name and the optimistic flag, here true.
		dataAccessSpec.setSpecName("Store");
		dataAccessSpec.setInputRecordName("Store");
		dataAccessSpec.setOptimistic(true);
		dataAccessSpec.setType(2);
		String queryScope4[] =  {"ProcessControl"};
		dataAccessSpec.setQueryScope(queryScope4);
		result.add(dataAccessSpec);

		// --------Create spec for FindByPrimaryKey ------------
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new WSInteractionSpecImpl();
		interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1.ProcessControlBeanFunctionSet_1ef2da8b");
		interactionSpec.setFunctionName("FindByPrimaryKey");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		dataAccessSpec.setSpecName("FindByPrimaryKey");
		dataAccessSpec.setInputRecordName("FindByPrimaryKey");
		dataAccessSpec.setOptimistic(false);
		// Both find specs use type 8; the plain one reads, and the 444Update one sets read access
		// to false.
		dataAccessSpec.setType(8);
		String queryScope5[] =  {"ProcessControl"};
		dataAccessSpec.setQueryScope(queryScope5);
		dataAccessSpec.setReadAccess(true);
		// No duplicates, and a single result: one row per primary key.
		dataAccessSpec.setAllowDuplicates(false);
		dataAccessSpec.setContainsDuplicates(false);
		dataAccessSpec.setSingleResult(true);
		// Each find spec gets its own extractor, because getExtractor builds a new one on every
		// call.
		dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
		result.add(dataAccessSpec);

		// --------Create spec for FindByPrimaryKey444Update ------------
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new WSInteractionSpecImpl();
		interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1.ProcessControlBeanFunctionSet_1ef2da8b");
		interactionSpec.setFunctionName("FindByPrimaryKey444Update");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		// Shares the FindByPrimaryKey spec and input record name, and differs only by function
		// name and read access set to false.
		dataAccessSpec.setSpecName("FindByPrimaryKey");
		dataAccessSpec.setInputRecordName("FindByPrimaryKey");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(8);
		String queryScope6[] =  {"ProcessControl"};
		dataAccessSpec.setQueryScope(queryScope6);
		dataAccessSpec.setReadAccess(false);
		dataAccessSpec.setAllowDuplicates(false);
		dataAccessSpec.setContainsDuplicates(false);
		dataAccessSpec.setSingleResult(true);
		dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
		result.add(dataAccessSpec);

		// --------Create spec for ReadReadChecking ------------
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new WSInteractionSpecImpl();
		interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1.ProcessControlBeanFunctionSet_1ef2da8b");
		interactionSpec.setFunctionName("ReadReadChecking");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		dataAccessSpec.setSpecName("ReadReadChecking");
		dataAccessSpec.setInputRecordName("ReadReadChecking");
		// The plain read-check spec is optimistic, and its ForUpdate variant below under the same
		// spec name is not.
		dataAccessSpec.setOptimistic(true);
		dataAccessSpec.setType(10);
		String queryScope7[] =  {"ProcessControl"};
		dataAccessSpec.setQueryScope(queryScope7);
		result.add(dataAccessSpec);

		// --------Create spec for ReadReadCheckingForUpdate ------------
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new WSInteractionSpecImpl();
		interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1.ProcessControlBeanFunctionSet_1ef2da8b");
		interactionSpec.setFunctionName("ReadReadCheckingForUpdate");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		dataAccessSpec.setSpecName("ReadReadChecking");
		dataAccessSpec.setInputRecordName("ReadReadChecking");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(10);
		String queryScope8[] =  {"ProcessControl"};
		dataAccessSpec.setQueryScope(queryScope8);
		result.add(dataAccessSpec);

		// Eight specs in order: Create, Remove, Store, StoreUsingOCC, FindByPrimaryKey,
		// FindByPrimaryKey444Update, ReadReadChecking, ReadReadCheckingForUpdate.
		return result;
	}
	// ========Get the result set extractor ======
	public EJBExtractor getExtractor(){

		ProcessControlBeanExtractor_1ef2da8b  extractor;

		// The extractor's constructor already sets the same key and data columns, so the setters
		// below assign them again with equal values; both places must change together.
		extractor = new ProcessControlBeanExtractor_1ef2da8b();

		int keyCol[] = new int[1];
		// Position 1 is PROCESSCON_ID, the first column in the view's select.
		keyCol[0] = 1;
		extractor.setPrimaryKeyColumns(keyCol);

		// Position i+1 for data column i; for example, rawList[3]=4 reads NEXT_PROCESS_DT, the
		// fourth selected column.
		int rawList[] = new int[6];
		rawList[0]=1;
		rawList[1]=2;
		rawList[2]=3;
		rawList[3]=4;
		rawList[4]=5;
		rawList[5]=6;
		extractor.setDataColumns(rawList);

		return extractor;

	}
	//======================getProperties====================
	public java.util.HashMap getProperties() {

		// Both flags are set to FALSE on each call, overwriting any earlier value under these
		// keys.
		properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION",java.lang.Boolean.FALSE);
		properties.put("NEED_REFRESH_AFTER_PERSISTENCE",java.lang.Boolean.FALSE);
		// The field itself is returned, so callers see and can change the binding's own map.
		return properties;

	}

	public ProcessControlBeanAdaptorBinding_1ef2da8b() {
		// Seeds the map with the VERSION entry before any getProperties call adds the two flags.
		properties.put("VERSION","6.0.1.1");
	}


}
