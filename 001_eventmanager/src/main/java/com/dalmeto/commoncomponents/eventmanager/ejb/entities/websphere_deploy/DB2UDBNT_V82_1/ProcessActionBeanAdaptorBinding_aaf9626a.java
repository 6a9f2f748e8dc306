/*
 * Describes to the persistence layer how the ProcessAction entity maps onto the PROCESSACTION
 * table. It names the extractor that turns result rows into cache entries, and the injector and
 * relational adapter to use. It also supplies catalog metadata that ties table columns to bean
 * attributes, and the named data-access specs for create, remove, store, find and read checking.
 * getMetadata and the extractor must agree on one column order, and every spec names its function
 * set class as a string, so the pieces are linked only by matching strings and positions.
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

public class ProcessActionBeanAdaptorBinding_aaf9626a implements EJBAdapterBinding
{
    /**
     * Option map held for the life of the binding: the constructor seeds a VERSION entry, and each
     * getProperties call adds two flags and returns this same instance, so every caller works on
     * one map.
     */
    private HashMap properties = new HashMap();
    
	/**
	 * Builds a new extractor on each call, so each finder spec below wraps its own instance.
	 * Positions are 1-based result columns: position 1 (PROCESSACTION_ID) is both the key and the
	 * first data column, and positions 1 to 7 follow the select list in getMetadata. These are the
	 * same positions the extractor's constructor already sets.
	 */
	public EJBExtractor getExtractor()
    {
        AbstractEJBExtractor extractor = new ProcessActionBeanExtractor_aaf9626a();
        extractor.setPrimaryKeyColumns(new int[] {1} );
        extractor.setDataColumns(new int[] {1,2,3,4,5,6,7} );
        return extractor;
    }
    
	/**
	 * Returns a new injector on every call; the binding keeps no reference to it.
	 */
	public EJBInjector getInjector()
    {
        return new ProcessActionBeanInjectorImpl_aaf9626a();
    }
    
	public EJBToRAAdapter getAdapter()
    {
        return WSRelationalRAAdapter.createAdapter();
    }
    
	/**
	 * Returns five catalog entries in a fixed order: the alias for the physical table, the table
	 * type, the bean type, the view joining them, and system options. Entries refer to each other
	 * by name with the home prefix ProcessAction. The alias points at
	 * ProcessAction_ProcessAction1_Table (rc[1]); the view is named after ProcessAction_BO (rc[2])
	 * and reads through ProcessAction_ProcessAction1_Alias (rc[0]). Renaming one entry means
	 * renaming its references.
	 */
	public Object[] getMetadata()
    {
        OSQLExternalCatalogEntry[] rc = new OSQLExternalCatalogEntry[5];
        rc[0] = new OSQLExternalCatalogRDBAlias("ProcessAction", "ProcessAction1_Alias", "DB2NT", "PROCESSACTION", "ProcessAction_ProcessAction1_Table", 8, 2, 1);
        // Table columns in select order; index i here is result position i+1 in the extractor. For
        // example, NEXT_PROCESS_DT at cols[3] is position 4, which extractData hands to
        // setDataForNEXT_PROCESS_DT.
        OSQLExternalColumnDef[] cols = new OSQLExternalColumnDef[7];
        cols[0] = new OSQLExternalColumnDef("PROCESSACTION_ID", new String(), 0, new String(), 0, true, 14, 0, 500, true, 0, -1, 0, false);
        cols[1] = new OSQLExternalColumnDef("PROCESSCON_ID", new String(), 0, new String(), 0, true, 14, 0, 500, true, 0, -1, 0, false);
        cols[2] = new OSQLExternalColumnDef("ENTITYEVENTCAT_ID", new String(), 0, new String(), 0, true, 14, 0, 500, true, 0, -1, 0, false);
        cols[3] = new OSQLExternalColumnDef("NEXT_PROCESS_DT", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
        cols[4] = new OSQLExternalColumnDef("EVENT_STATUS", new String(), 0, new String(), 0, true, 14, 0, 500, false, 0, -1, 0, false);
        cols[5] = new OSQLExternalColumnDef("LAST_UPDATE_DT", new String(), 0, new String(), 0, true, 151, 0, 500, true, 0, -1, 0, false);
        cols[6] = new OSQLExternalColumnDef("LAST_UPDATE_USER", new String(), 0, new String(), 0, true, 25, 20, 500, false, 0, -1, 0, false);
        // The key column must be the column the extractor reads as primary key position 1.
        String[] keyCols = new String[] {"PROCESSACTION_ID"};
        rc[1] = new OSQLExternalCatalogType("ProcessAction", "ProcessAction1_Table", null, cols, keyCols);
        // Bean attributes, one per table column and in the same order, so attribute i maps to
        // column i: processActionId to PROCESSACTION_ID through lastUpdateUser to
        // LAST_UPDATE_USER.
        cols = new OSQLExternalColumnDef[7];
        cols[0] = new OSQLExternalColumnDef("processActionId", new String(), 0, new String(), 0, true, 14, 0, 500, false, 0, -1, 0, false);
        cols[1] = new OSQLExternalColumnDef("processConId", new String(), 0, new String(), 0, true, 14, 0, 500, false, 0, -1, 0, false);
        cols[2] = new OSQLExternalColumnDef("entityEventCatId", new String(), 0, new String(), 0, true, 14, 0, 500, false, 0, -1, 0, false);
        cols[3] = new OSQLExternalColumnDef("nextProcessDt", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
        cols[4] = new OSQLExternalColumnDef("eventStatus", new String(), 0, new String(), 0, true, 14, 0, 500, false, 0, -1, 0, false);
        cols[5] = new OSQLExternalColumnDef("lastUpdateDt", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
        cols[6] = new OSQLExternalColumnDef("lastUpdateUser", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
        keyCols = new String[] {"processActionId"};
        // The bean type names the entity bean class by its full name and is keyed on
        // processActionId, the attribute counterpart of PROCESSACTION_ID.
        rc[2] = new OSQLExternalCatalogType("ProcessAction", "ProcessAction_BO", "com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessActionBean", cols, keyCols);
        // The view gets null for its view columns, table columns and keys; only its select text
        // lists columns.
        String[] viewCols = null;
        String[] tableCols = null;
        keyCols = null;
        // The select lists the seven columns in table order from _this, aliased as t1. Adding,
        // dropping or reordering a column here must be matched in both column arrays, in the
        // extractor's positions and in extractData.
        rc[3] = new OSQLExternalCatalogView("ProcessAction", "ProcessAction_ProcessAction_BO", "ProcessAction_ProcessAction1_Alias", viewCols, tableCols, "select t1.PROCESSACTION_ID,t1.PROCESSCON_ID,t1.ENTITYEVENTCAT_ID,t1.NEXT_PROCESS_DT,t1.EVENT_STATUS,t1.LAST_UPDATE_DT,t1.LAST_UPDATE_USER from _this t1", null, keyCols, 0, null);
        rc[4] = new OSQLExternalSysApplOptions(13, true);
        return rc;
    }

	/**
	 * Builds eight specs, and the list is sized for exactly that many. Three spec names appear
	 * twice (Store, FindByPrimaryKey, ReadReadChecking). In each pair the two specs differ in the
	 * optimistic or read-access flag and map to different functions, so those flags, not the name,
	 * tell the variants apart. The function set class is given as a string, so renaming that class
	 * is not caught at compile time.
	 */
	public Collection createDataAccessSpecs()
		throws ResourceException
    {
        Collection rc = new ArrayList(8);
        EJBDataAccessSpec spec;
        WSInteractionSpecImpl interactionSpec;
        
        // Create, Remove, Store and the ReadReadChecking pair set no extractor; only the two
        // FindByPrimaryKey specs are given one.
        spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1.ProcessActionBeanFunctionSet_aaf9626a");
        interactionSpec.setFunctionName("Create");
        spec.setInteractionSpec(interactionSpec);
        spec.setSpecName("Create");
        spec.setInputRecordName("Create");
        spec.setOptimistic(false);
        spec.setType(1);
        // The query scope ProcessAction is the same string the extractor returns as its home name.
        spec.setQueryScope(new String[] {"ProcessAction"});
        rc.add(spec);
        
        spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1.ProcessActionBeanFunctionSet_aaf9626a");
        interactionSpec.setFunctionName("Remove");
        spec.setInteractionSpec(interactionSpec);
        spec.setSpecName("Remove");
        spec.setInputRecordName("Remove");
        spec.setOptimistic(false);
        spec.setType(3);
        spec.setQueryScope(new String[] {"ProcessAction"});
        rc.add(spec);
        
        spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1.ProcessActionBeanFunctionSet_aaf9626a");
        interactionSpec.setFunctionName("Store");
        spec.setInteractionSpec(interactionSpec);
        spec.setSpecName("Store");
        spec.setInputRecordName("Store");
        spec.setOptimistic(false);
        spec.setType(2);
        spec.setQueryScope(new String[] {"ProcessAction"});
        rc.add(spec);
        
        // Same spec and record name as the Store spec above, but optimistic, so this variant runs
        // StoreUsingOCC instead of Store.
        spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1.ProcessActionBeanFunctionSet_aaf9626a");
        interactionSpec.setFunctionName("StoreUsingOCC");
        spec.setInteractionSpec(interactionSpec);
        spec.setSpecName("Store");
        spec.setInputRecordName("Store");
        spec.setOptimistic(true);
        spec.setType(2);
        spec.setQueryScope(new String[] {"ProcessAction"});
        rc.add(spec);
        
        // Read-access finder with a single result and no duplicates. Each row is turned into a
        // cache entry by a WholeRowExtractor around a fresh extractor from getExtractor.
        spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1.ProcessActionBeanFunctionSet_aaf9626a");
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
        rc.add(spec);
        
        // Same spec name and settings as the finder above except that read access is off, which
        // pairs it with FindByPrimaryKey444Update.
        spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1.ProcessActionBeanFunctionSet_aaf9626a");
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
        rc.add(spec);
    
        // The optimistic variant runs ReadReadChecking. The non-optimistic one below has the same
        // spec name and runs ReadReadCheckingForUpdate.
        spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1.ProcessActionBeanFunctionSet_aaf9626a");
        interactionSpec.setFunctionName("ReadReadChecking");
        spec.setInteractionSpec(interactionSpec);
        spec.setSpecName("ReadReadChecking");
        spec.setInputRecordName("ReadReadChecking");
        spec.setOptimistic(true);
        spec.setType(10);
        spec.setQueryScope(new String[] {"ProcessAction"});
        rc.add(spec);
        
        spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1.ProcessActionBeanFunctionSet_aaf9626a");
        interactionSpec.setFunctionName("ReadReadCheckingForUpdate"); 
        spec.setInteractionSpec(interactionSpec);
        spec.setSpecName("ReadReadChecking");
        spec.setInputRecordName("ReadReadChecking");
        spec.setOptimistic(false);
        spec.setType(10);
        spec.setQueryScope(new String[] {"ProcessAction"});
        rc.add(spec);

        return rc;
    }

	/**
	 * Puts both flags again on every call. Since the keys repeat, the map stays at three entries
	 * (these two plus VERSION) unless a caller adds more.
	 */
	public HashMap getProperties()
	{
		properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
		properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
		return properties;
	}

	/**
	 * Seeds the VERSION entry once; getProperties adds its flags later to the same map.
	 */
	public ProcessActionBeanAdaptorBinding_aaf9626a()
	{ 
    	properties.put("VERSION", "6.0.1.1");
	}
}
