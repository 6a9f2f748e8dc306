/*
 * Connects the ProcessControl entity to a relational resource adapter for the persistence runtime.
 * It supplies an extractor that turns result rows into cache entries, an injector, the adapter,
 * and catalog metadata describing the table, the bean shape and the view that links them. It also
 * supplies the list of data access specs, each naming one function of the ProcessControl function
 * set. createDataAccessSpecs calls getExtractor for both finder specs, so those specs use the same
 * column layout as the standalone extractor. Properties live in one map per instance: the
 * constructor seeds it and getProperties adds to it.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1;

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

public class ProcessControlBeanAdaptorBinding_1ef2da8b implements EJBAdapterBinding {
	/**
	 * Created once per binding instance. The constructor adds VERSION and getProperties adds two
	 * flags; callers get this live map rather than a copy, so anything they put in it stays for
	 * later calls.
	 */
	private HashMap properties =  new HashMap();
	
	/**
	 * Each call builds a fresh extractor. The column positions set here repeat the ones its
	 * constructor sets, so a change to the layout must be made in both places.
	 */
	public EJBExtractor getExtractor(){
		AbstractEJBExtractor ext =  new ProcessControlBeanExtractor_1ef2da8b();
		// Position 1 is PROCESSCON_ID, the first column in the view's select list and the only
		// entry in pcols0.
		ext.setPrimaryKeyColumns(new int[] {1});
		// Positions 1 to 6 follow the select list order in the view query, and extractData reads
		// cols[0] to cols[5] in that same order. Reordering the select without reordering the
		// extractor puts values into the wrong fields.
		ext.setDataColumns(new int[] {1,2,3,4,5,6});
		return ext;				
	}
	
	public EJBInjector getInjector(){
		return new ProcessControlBeanInjectorImpl_1ef2da8b();
	}
	
	/**
	 * Returns a new adapter from the factory on every call; nothing is cached in this binding.
	 */
	public EJBToRAAdapter getAdapter(){
		return  WSRelationalRAAdapter.createAdapter();
	}
	
	/**
	 * The five entries refer to each other by name strings (alias, table type, bean type, view),
	 * so renaming one entry means updating every string that points to it.
	 */
	public Object[] getMetadata(){
		OSQLExternalCatalogEntry[] meta = new OSQLExternalCatalogEntry[5];
		meta[0] = new OSQLExternalCatalogRDBAlias("ProcessControl","ProcessControl1_Alias", "DB2NT", "PROCESSCONTROL", "ProcessControl_ProcessControl1_Table", 8, 2,1);
		OSQLExternalColumnDef[] cols0 = new OSQLExternalColumnDef[6]; 
		// The table's columns, in the same order as the select list. The numeric codes are not
		// explained here, but each code value repeats for columns that the cache entry stores with
		// the same Java type.
		cols0[0] = new OSQLExternalColumnDef("PROCESSCON_ID", new String(), 0, new String() , 0, true, 14, 0, 500, true, 0, -1, 0 ,false);
		cols0[1] = new OSQLExternalColumnDef("LAST_UPDATE_DT", new String(), 0, new String() , 0, true, 151, 0, 500, true, 0, -1, 0 ,false);
		cols0[2] = new OSQLExternalColumnDef("LAST_UPDATE_USER", new String(), 0, new String() , 0, true, 25, 20, 500, false, 0, -1, 0 ,false);
		cols0[3] = new OSQLExternalColumnDef("NEXT_PROCESS_DT", new String(), 0, new String() , 0, true, 151, 0, 500, false, 0, -1, 0 ,false);
		cols0[4] = new OSQLExternalColumnDef("PRODENTITY_ID", new String(), 0, new String() , 0, true, 14, 0, 500, true, 0, -1, 0 ,false);
		cols0[5] = new OSQLExternalColumnDef("PROCESSCON_INST_PK", new String(), 0, new String() , 0, true, 25, 100, 500, true, 0, -1, 0 ,false);
		// Must name the same column as primary key position 1 in getExtractor.
		String[] pcols0 = { "PROCESSCON_ID" };
		// The table type passes null where the bean type below passes the bean class name.
		meta[1] = new OSQLExternalCatalogType("ProcessControl","ProcessControl1_Table",  null, cols0, pcols0);
		OSQLExternalColumnDef[] cols1 = new OSQLExternalColumnDef[6]; 
		// Bean-side attributes in the same order as the table columns; their names match the cache
		// entry's accessor names (processConId to getProcessConId, and so on).
		cols1[0] = new OSQLExternalColumnDef("processConId", new String(), 0, new String() , 0, true, 14, 0, 500, false, 0, -1, 0 ,false);
		cols1[1] = new OSQLExternalColumnDef("lastUpdateDt", new String(), 0, new String() , 0, true, 151, 0, 500, false, 0, -1, 0 ,false);
		cols1[2] = new OSQLExternalColumnDef("lastUpdateUser", new String(), 0, new String() , 0, true, 25, 0, 500, false, 0, -1, 0 ,false);
		cols1[3] = new OSQLExternalColumnDef("nextProcessDt", new String(), 0, new String() , 0, true, 151, 0, 500, false, 0, -1, 0 ,false);
		cols1[4] = new OSQLExternalColumnDef("prodentityId", new String(), 0, new String() , 0, true, 14, 0, 500, false, 0, -1, 0 ,false);
		cols1[5] = new OSQLExternalColumnDef("processConInstPK", new String(), 0, new String() , 0, true, 25, 0, 500, false, 0, -1, 0 ,false);
		String[] pcols1 = { "processConId" };
		meta[2] = new OSQLExternalCatalogType("ProcessControl","ProcessControl_BO", "com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlBean", cols1, pcols1);
		String[] cols2 = (String[])null; 
		String[] pcols2 = (String[])null;
		String[] params = (String[])null;
		// The view has null column and parameter lists and carries only its select text. The order
		// of that select list fixes positions 1 to 6 used by the extractor.
		meta[3] = new OSQLExternalCatalogView("ProcessControl","ProcessControl_ProcessControl_BO", "ProcessControl_ProcessControl1_Alias",cols2, pcols2, "select t1.PROCESSCON_ID,t1.LAST_UPDATE_DT,t1.LAST_UPDATE_USER,t1.NEXT_PROCESS_DT,t1.PRODENTITY_ID,t1.PROCESSCON_INST_PK from _this t1",  null,params, 0, null);
		meta[4] = new OSQLExternalSysApplOptions(13, true);
		return meta;
	}
	
	/**
	 * Builds eight specs against one function set, so the initial capacity of 8 matches the count.
	 * Three pairs share a spec name and input record: Store and StoreUsingOCC differ only in the
	 * optimistic flag, the two FindByPrimaryKey entries differ only in readAccess, and the two
	 * ReadReadChecking entries differ only in the optimistic flag. A spec name alone therefore
	 * does not single out one entry.
	 */
	public Collection createDataAccessSpecs() throws ResourceException{
		Collection accessSpecs = new ArrayList(8);
		EJBDataAccessSpec spec;
		WSInteractionSpecImpl interaction;
		// Create
		spec = DataAccessSpecFactory.getDataAccessSpec();
		interaction = new WSInteractionSpecImpl();
		// The function set is named by a string, so renaming that class does not update this line
		// or the seven copies below.
		interaction.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1.ProcessControlBeanFunctionSet_1ef2da8b");
		interaction.setFunctionName("Create");
		spec.setInteractionSpec(interaction);
		spec.setSpecName("Create");
		spec.setInputRecordName("Create");
		spec.setOptimistic(false);
		spec.setType(	1);
		spec.setQueryScope( new String[] {"ProcessControl"});
		accessSpecs.add(spec);
		// Remove
		spec = DataAccessSpecFactory.getDataAccessSpec();
		interaction = new WSInteractionSpecImpl();
		interaction.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1.ProcessControlBeanFunctionSet_1ef2da8b");
		interaction.setFunctionName("Remove");
		spec.setInteractionSpec(interaction);
		spec.setSpecName("Remove");
		spec.setInputRecordName("Remove");
		spec.setOptimistic(false);
		spec.setType(	3);
		spec.setQueryScope( new String[] {"ProcessControl"});
		accessSpecs.add(spec);
		// Store
		spec = DataAccessSpecFactory.getDataAccessSpec();
		interaction = new WSInteractionSpecImpl();
		interaction.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1.ProcessControlBeanFunctionSet_1ef2da8b");
		interaction.setFunctionName("Store");
		spec.setInteractionSpec(interaction);
		spec.setSpecName("Store");
		spec.setInputRecordName("Store");
		spec.setOptimistic(false);
		spec.setType(	2);
		spec.setQueryScope( new String[] {"ProcessControl"});
		accessSpecs.add(spec);
		// StoreUsingOCC
		spec = DataAccessSpecFactory.getDataAccessSpec();
		interaction = new WSInteractionSpecImpl();
		interaction.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1.ProcessControlBeanFunctionSet_1ef2da8b");
		interaction.setFunctionName("StoreUsingOCC");
		spec.setInteractionSpec(interaction);
		spec.setSpecName("Store");
		spec.setInputRecordName("Store");
		// Optimistic true is the only difference from the Store spec above apart from the function
		// name.
		spec.setOptimistic(true);
		spec.setType(	2);
		spec.setQueryScope( new String[] {"ProcessControl"});
		accessSpecs.add(spec);
		// FindByPrimaryKey
		spec = DataAccessSpecFactory.getDataAccessSpec();
		interaction = new WSInteractionSpecImpl();
		interaction.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1.ProcessControlBeanFunctionSet_1ef2da8b");
		interaction.setFunctionName("FindByPrimaryKey");
		spec.setInteractionSpec(interaction);
		spec.setSpecName("FindByPrimaryKey");
		spec.setInputRecordName("FindByPrimaryKey");
		spec.setOptimistic(false);
		spec.setType(	8);
		spec.setQueryScope( new String[] {"ProcessControl"});
		// Only this finder sets readAccess true; the 444Update variant below sets it false.
		spec.setReadAccess(true);
		spec.setAllowDuplicates(false);
		spec.setContainsDuplicates(false);
		// A primary key lookup yields at most one row, so duplicates are neither expected nor
		// allowed.
		spec.setSingleResult(true);
		// Wraps a freshly built extractor, so each spec gets its own instance with the layout from
		// getExtractor.
		spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
		accessSpecs.add(spec);
		// FindByPrimaryKey444Update
		spec = DataAccessSpecFactory.getDataAccessSpec();
		interaction = new WSInteractionSpecImpl();
		interaction.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1.ProcessControlBeanFunctionSet_1ef2da8b");
		interaction.setFunctionName("FindByPrimaryKey444Update");
		spec.setInteractionSpec(interaction);
		spec.setSpecName("FindByPrimaryKey");
		spec.setInputRecordName("FindByPrimaryKey");
		spec.setOptimistic(false);
		spec.setType(	8);
		spec.setQueryScope( new String[] {"ProcessControl"});
		// Apart from its function name, this is the only setting that differs from the
		// FindByPrimaryKey spec.
		spec.setReadAccess(false);
		spec.setAllowDuplicates(false);
		spec.setContainsDuplicates(false);
		spec.setSingleResult(true);
		spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
		accessSpecs.add(spec);
		// ReadReadChecking
		spec = DataAccessSpecFactory.getDataAccessSpec();
		interaction = new WSInteractionSpecImpl();
		interaction.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1.ProcessControlBeanFunctionSet_1ef2da8b");
		interaction.setFunctionName("ReadReadChecking");
		spec.setInteractionSpec(interaction);
		spec.setSpecName("ReadReadChecking");
		spec.setInputRecordName("ReadReadChecking");
		spec.setOptimistic(true);
		spec.setType(	10);
		spec.setQueryScope( new String[] {"ProcessControl"});
		// The two ReadReadChecking specs set no extractor, unlike the finders.
		accessSpecs.add(spec);
		// ReadReadCheckingForUpdate
		spec = DataAccessSpecFactory.getDataAccessSpec();
		interaction = new WSInteractionSpecImpl();
		interaction.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1.ProcessControlBeanFunctionSet_1ef2da8b");
		interaction.setFunctionName("ReadReadCheckingForUpdate");
		spec.setInteractionSpec(interaction);
		spec.setSpecName("ReadReadChecking");
		spec.setInputRecordName("ReadReadChecking");
		spec.setOptimistic(false);
		spec.setType(	10);
		spec.setQueryScope( new String[] {"ProcessControl"});
		accessSpecs.add(spec);

		return accessSpecs;
	}
	/**
	 * Seeds the map before any caller can read it through getProperties.
	 */
	public ProcessControlBeanAdaptorBinding_1ef2da8b() {
		properties.put("VERSION", "6.0.1.1");
	}
	
	public HashMap getProperties(){
		// Both flags are overwritten with FALSE on every call, so a TRUE put into the returned map
		// is reset by the next call.
		properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
		properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
		return properties;
	}
}
