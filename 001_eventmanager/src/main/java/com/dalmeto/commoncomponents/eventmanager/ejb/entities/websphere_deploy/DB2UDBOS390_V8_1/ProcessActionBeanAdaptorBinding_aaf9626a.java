/*
 * Describes to the persistence runtime how ProcessActionBean maps onto the PROCESSACTION table and
 * which named operations can run against it. getMetadata supplies the catalog: a table alias, a
 * seven-column table type, a matching seven-field bean type, and a view linking them through a
 * select list. getExtractor reads rows back in that same select-list order. createDataAccessSpecs
 * ties each create, remove, store, find and read-check operation to a function in
 * ProcessActionBeanFunctionSet_aaf9626a. The constructor and getProperties share one properties
 * map.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1;

import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogEntry;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogRDBAlias;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogView;
import com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef;
import com.ibm.ObjectQuery.metadata.OSQLExternalSysApplOptions;
import com.ibm.websphere.ejbpersistence.EJBToRAAdapter;
import com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory;
import com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding;
import com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec;
import com.ibm.ws.ejbpersistence.beanextensions.EJBInjector;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;
import com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.resource.ResourceException;

public class ProcessActionBeanAdaptorBinding_aaf9626a implements EJBAdapterBinding {

    /**
     * One map for the life of the binding: the constructor seeds it, and getProperties adds to and
     * returns this same instance rather than a copy.
     */
    private HashMap properties = new HashMap();

    public EJBExtractor getExtractor(){

    	// A new extractor is built on each call, so each find spec below wraps its own instance.
    	// Indexes are 1-based positions in the view's select list: key column 1 is
    	// PROCESSACTION_ID, and data columns 1 to 7 run from PROCESSACTION_ID to LAST_UPDATE_USER,
    	// so the key is also the first data value.
    	AbstractEJBExtractor extractor = new ProcessActionBeanExtractor_aaf9626a();
		extractor.setPrimaryKeyColumns(new int[] {1});
		extractor.setDataColumns(new int[] {1,2,3,4,5,6,7});
		return extractor;
    }


    /**
     * Each call returns a fresh injector, and nothing from this binding is handed to it.
     */
    public EJBInjector getInjector(){
    	return new ProcessActionBeanInjectorImpl_aaf9626a();
    }
 

    /**
     * Delegates to the relational adapter factory and passes it no state from this binding.
     */
    public EJBToRAAdapter getAdapter(){
        return WSRelationalRAAdapter.createAdapter();
    }
 

    public Object[] getMetadata(){
	// The five entries refer to each other by name. The alias points at
	// ProcessAction_ProcessAction1_Table and the view at ProcessAction_ProcessAction1_Alias, each
	// formed from the scope ProcessAction, an underscore and a name declared in another entry.
	// Renaming one entry without the others breaks the links, and ProcessAction must also match
	// the query scope of every spec in createDataAccessSpecs.
	OSQLExternalCatalogEntry[] metadata = new OSQLExternalCatalogEntry[5];
        metadata[0]=new OSQLExternalCatalogRDBAlias("ProcessAction","ProcessAction1_Alias","DB2MVS","PROCESSACTION","ProcessAction_ProcessAction1_Table",8, 0, 2);
	// Table columns, bean columns and the select list share one order, so index i describes the
	// same value in each. Reordering one without the others, or without the extractor's indexes,
	// misaligns the mapping.
	OSQLExternalColumnDef[] tableColumns = new OSQLExternalColumnDef[7];
	// Each type code pairs with the bean field at the same index: 41 here against 14 for the ID
	// and status fields, 151 on both sides for the two timestamps, and 25 on both sides for
	// LAST_UPDATE_USER.
	tableColumns[0] = new OSQLExternalColumnDef("PROCESSACTION_ID", new String(), 0, new String(), 0, true, 41 , -1, 500, true, 19, 0, 0, false);
	tableColumns[1] = new OSQLExternalColumnDef("PROCESSCON_ID", new String(), 0, new String(), 0, true, 41 , -1, 500, true, 19, 0, 0, false);
	tableColumns[2] = new OSQLExternalColumnDef("ENTITYEVENTCAT_ID", new String(), 0, new String(), 0, true, 41 , -1, 500, true, 19, 0, 0, false);
	tableColumns[3] = new OSQLExternalColumnDef("NEXT_PROCESS_DT", new String(), 0, new String(), 0, true, 151 , 0, 500, false, 0, -1, 0, false);
	tableColumns[4] = new OSQLExternalColumnDef("EVENT_STATUS", new String(), 0, new String(), 0, true, 41 , -1, 500, false, 19, 0, 0, false);
	tableColumns[5] = new OSQLExternalColumnDef("LAST_UPDATE_DT", new String(), 0, new String(), 0, true, 151 , 0, 500, true, 0, -1, 0, false);
	tableColumns[6] = new OSQLExternalColumnDef("LAST_UPDATE_USER", new String(), 0, new String(), 0, true, 25 , 20, 500, false, 0, -1, 0, false);
	// Single-column key. It must spell a column name above exactly, as beanKeys must spell the
	// matching bean field.
	String[] tableKeys = new String[1];
	tableKeys[0] = "PROCESSACTION_ID";
	metadata[1] = new OSQLExternalCatalogType("ProcessAction","ProcessAction1_Table",null, tableColumns, tableKeys);
	OSQLExternalColumnDef[] beanColumns = new OSQLExternalColumnDef[7];
	beanColumns[0] = new OSQLExternalColumnDef("processActionId", new String(), 0, new String(), 0, true, 14 , 0, 500, false, 0, -1, 0, false);
	beanColumns[1] = new OSQLExternalColumnDef("processConId", new String(), 0, new String(), 0, true, 14 , 0, 500, false, 0, -1, 0, false);
	beanColumns[2] = new OSQLExternalColumnDef("entityEventCatId", new String(), 0, new String(), 0, true, 14 , 0, 500, false, 0, -1, 0, false);
	beanColumns[3] = new OSQLExternalColumnDef("nextProcessDt", new String(), 0, new String(), 0, true, 151 , 0, 500, false, 0, -1, 0, false);
	beanColumns[4] = new OSQLExternalColumnDef("eventStatus", new String(), 0, new String(), 0, true, 14 , 0, 500, false, 0, -1, 0, false);
	beanColumns[5] = new OSQLExternalColumnDef("lastUpdateDt", new String(), 0, new String(), 0, true, 151 , 0, 500, false, 0, -1, 0, false);
	beanColumns[6] = new OSQLExternalColumnDef("lastUpdateUser", new String(), 0, new String(), 0, true, 25 , 0, 500, false, 0, -1, 0, false);
	String[] beanKeys = new String[1];
	beanKeys[0] = "processActionId";
	// The fully qualified class string binds this type to ProcessActionBean, so moving or renaming
	// that class means changing this string too.
	metadata[2] = new OSQLExternalCatalogType("ProcessAction","ProcessAction_BO","com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessActionBean", beanColumns, beanKeys);
	String[] firstNoArgs = (String[])null;
	String[] secondNoArgs = (String[])null;
	String[] thirdNoArgs = (String[])null;
	// The view maps the bean type onto the alias through this select over _this. Its column order
	// is the order that getExtractor's indexes 1 to 7 refer to.
	metadata[3] = new OSQLExternalCatalogView("ProcessAction","ProcessAction_ProcessAction_BO","ProcessAction_ProcessAction1_Alias",firstNoArgs,secondNoArgs,"select t1.PROCESSACTION_ID,t1.PROCESSCON_ID,t1.ENTITYEVENTCAT_ID,t1.NEXT_PROCESS_DT,t1.EVENT_STATUS,t1.LAST_UPDATE_DT,t1.LAST_UPDATE_USER from _this t1",null,thirdNoArgs, 0, null);
	
	metadata[4]=new OSQLExternalSysApplOptions(13, true);
	

	return metadata;
    }
 

    public Collection createDataAccessSpecs() throws ResourceException {
	// All ten specs share the function set class and the ProcessAction scope. They differ in
	// function name, type code, optimistic flag, read access, lock type and extractor.
	Collection specs = new ArrayList(10);
	EJBDataAccessSpec spec = null;
	WSInteractionSpecImpl interactionSpec = null;

	/**
	 *  Create spec for "Create"
	 */
	spec = DataAccessSpecFactory.
	    getDataAccessSpec();
	interactionSpec = new WSInteractionSpecImpl();
	interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.ProcessActionBeanFunctionSet_aaf9626a");
	interactionSpec.setFunctionName("Create");
	spec.setInteractionSpec(interactionSpec);
	spec.setSpecName("Create");
	spec.setInputRecordName("Create");
	spec.setOptimistic(false);
	spec.setType(1);
	spec.setQueryScope(new String[] {"ProcessAction"});
	specs.add(spec);

	/**
	 *  Create spec for "Remove"
	 */
	spec = DataAccessSpecFactory.
	    getDataAccessSpec();
	interactionSpec = new WSInteractionSpecImpl();
	interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.ProcessActionBeanFunctionSet_aaf9626a");
	interactionSpec.setFunctionName("Remove");
	spec.setInteractionSpec(interactionSpec);
	spec.setSpecName("Remove");
	spec.setInputRecordName("Remove");
	spec.setOptimistic(false);
	spec.setType(3);
	spec.setQueryScope(new String[] {"ProcessAction"});
	specs.add(spec);

	/**
	 *  Create spec for "Store"
	 */
	spec = DataAccessSpecFactory.
	    getDataAccessSpec();
	interactionSpec = new WSInteractionSpecImpl();
	interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.ProcessActionBeanFunctionSet_aaf9626a");
	interactionSpec.setFunctionName("Store");
	spec.setInteractionSpec(interactionSpec);
	spec.setSpecName("Store");
	spec.setInputRecordName("Store");
	spec.setOptimistic(false);
	spec.setType(2);
	spec.setQueryScope(new String[] {"ProcessAction"});
	specs.add(spec);


	/**
	 *  Create spec for "Store"
	 */
	spec = DataAccessSpecFactory.
	    getDataAccessSpec();
	// This spec reuses the spec and input record name Store from the one above. It calls
	// StoreUsingOCC with optimistic set to true, so only the function name and that flag tell the
	// two apart.
	interactionSpec = new WSInteractionSpecImpl();
	interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.ProcessActionBeanFunctionSet_aaf9626a");
	interactionSpec.setFunctionName("StoreUsingOCC");
	spec.setInteractionSpec(interactionSpec);
	spec.setSpecName("Store");
	spec.setInputRecordName("Store");
	spec.setOptimistic(true);
	spec.setType(2);
	spec.setQueryScope(new String[] {"ProcessAction"});
	specs.add(spec);

	/**
	 *  Create spec for "FindByPrimaryKey"
	 */

	spec = DataAccessSpecFactory.
	    getDataAccessSpec();
	// A read-only lookup expecting a single row with no duplicates. The row is turned into values
	// by a WholeRowExtractor wrapping a fresh getExtractor result.
	interactionSpec = new WSInteractionSpecImpl();
	interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.ProcessActionBeanFunctionSet_aaf9626a");
	interactionSpec.setFunctionName("FindByPrimaryKey");
	spec.setInteractionSpec(interactionSpec);
	spec.setSpecName("FindByPrimaryKey");
	spec.setInputRecordName("FindByPrimaryKey");
	spec.setOptimistic(false);
	spec.setType(8);
	spec.setQueryScope(new String[] {"ProcessAction"});
	spec.setReadAccess(true);
	spec.setAllowDuplicates(false);
	spec.setContainsDuplicates(false);
	spec.setSingleResult(true);
	spec.setExtractor(new WholeRowExtractor(getExtractor()));
	specs.add(spec);

	/**
	 *  Create spec for "FindByPrimaryKey444Update"
	 */

	spec = DataAccessSpecFactory.
	    getDataAccessSpec();
	// This and the next two specs keep the spec name FindByPrimaryKey but set read access to
	// false. The WithRR and WithRS variants also set lock types 4 and 3, which are passed on as
	// given.
	interactionSpec = new WSInteractionSpecImpl();
	interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.ProcessActionBeanFunctionSet_aaf9626a");
	interactionSpec.setFunctionName("FindByPrimaryKey444Update");
	spec.setInteractionSpec(interactionSpec);
	spec.setSpecName("FindByPrimaryKey");
	spec.setInputRecordName("FindByPrimaryKey");
	spec.setOptimistic(false);
	spec.setType(8);
	spec.setQueryScope(new String[] {"ProcessAction"});
	spec.setReadAccess(false);
	spec.setAllowDuplicates(false);
	spec.setContainsDuplicates(false);
	spec.setSingleResult(true);
	spec.setExtractor(new WholeRowExtractor(getExtractor()));
	specs.add(spec);

	/**
	 *  Create spec for "FindByPrimaryKeyForUpdateWithRR"
	 */

	spec = DataAccessSpecFactory.
	    getDataAccessSpec();
	interactionSpec = new WSInteractionSpecImpl();
	interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.ProcessActionBeanFunctionSet_aaf9626a");
	interactionSpec.setFunctionName("FindByPrimaryKeyForUpdateWithRR");
	spec.setInteractionSpec(interactionSpec);
	spec.setSpecName("FindByPrimaryKey");
	spec.setInputRecordName("FindByPrimaryKey");
	spec.setOptimistic(false);
	spec.setType(8);
	spec.setQueryScope(new String[] {"ProcessAction"});
	spec.setReadAccess(false);
	spec.setAllowDuplicates(false);
	spec.setContainsDuplicates(false);
	spec.setSingleResult(true);
	spec.setLockType(4);
	spec.setExtractor(new WholeRowExtractor(getExtractor()));
	specs.add(spec);

	/**
	 *  Create spec for "FindByPrimaryKeyForUpdateWithRS"
	 */

	spec = DataAccessSpecFactory.
	    getDataAccessSpec();
	interactionSpec = new WSInteractionSpecImpl();
	interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.ProcessActionBeanFunctionSet_aaf9626a");
	interactionSpec.setFunctionName("FindByPrimaryKeyForUpdateWithRS");
	spec.setInteractionSpec(interactionSpec);
	spec.setSpecName("FindByPrimaryKey");
	spec.setInputRecordName("FindByPrimaryKey");
	spec.setOptimistic(false);
	spec.setType(8);
	spec.setQueryScope(new String[] {"ProcessAction"});
	spec.setReadAccess(false);
	spec.setAllowDuplicates(false);
	spec.setContainsDuplicates(false);
	spec.setSingleResult(true);
	spec.setLockType(3);
	spec.setExtractor(new WholeRowExtractor(getExtractor()));
	specs.add(spec);

	/**
	 *  Create spec for "ReadReadChecking"
	 */

	spec = DataAccessSpecFactory.
	    getDataAccessSpec();
	// The read-check pair carries no extractor. Its two specs share the spec name ReadReadChecking
	// and differ in function name and optimistic flag: true here, false for
	// ReadReadCheckingForUpdate.
	interactionSpec = new WSInteractionSpecImpl();
	interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.ProcessActionBeanFunctionSet_aaf9626a");
	interactionSpec.setFunctionName("ReadReadChecking");
	spec.setInteractionSpec(interactionSpec);
	spec.setSpecName("ReadReadChecking");
	spec.setInputRecordName("ReadReadChecking");
	spec.setOptimistic(true);
	spec.setType(10);
	spec.setQueryScope(new String[] {"ProcessAction"});
	specs.add(spec);

	/**
	 *  Create spec for "ReadReadCheckingForUpdate"
	 */

	spec = DataAccessSpecFactory.
	    getDataAccessSpec();
	interactionSpec = new WSInteractionSpecImpl();
	interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.ProcessActionBeanFunctionSet_aaf9626a");
	interactionSpec.setFunctionName("ReadReadCheckingForUpdate");
	spec.setInteractionSpec(interactionSpec);
	spec.setSpecName("ReadReadChecking");
	spec.setInputRecordName("ReadReadChecking");
	spec.setOptimistic(false);
	spec.setType(10);
	spec.setQueryScope(new String[] {"ProcessAction"});
	specs.add(spec);


	return specs;
    }

    /**
     * Each call writes the same two keys again, so the map does not change after the first call.
     * The VERSION entry from the constructor stays alongside them, and the caller gets the shared
     * field itself.
     */
    public HashMap getProperties() {
	properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION",
		Boolean.FALSE);
	properties.put("NEED_REFRESH_AFTER_PERSISTENCE",
		Boolean.FALSE);
	return properties;
    }


/**
 * Seeds VERSION when the binding is created, before any getProperties call adds its flags.
 */
public ProcessActionBeanAdaptorBinding_aaf9626a(){
        properties.put("VERSION", "6.0.1.1");
    }

}
