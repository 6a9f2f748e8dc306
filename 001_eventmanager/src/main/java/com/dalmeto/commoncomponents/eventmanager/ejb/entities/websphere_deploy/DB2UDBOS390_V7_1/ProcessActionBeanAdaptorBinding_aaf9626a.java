/*
 * Describes, for the WebSphere persistence runtime, how the ProcessAction entity bean maps onto
 * the PROCESSACTION table. getExtractor, getInjector and getAdapter supply the objects that move
 * row data. getMetadata builds catalog entries for the table, the bean-side type and the select
 * view that joins them by name. createDataAccessSpecs lists the operations the runtime may run,
 * each naming a function in the ProcessActionBeanFunctionSet_aaf9626a class. getProperties adds
 * two flags to a map that the constructor has already seeded with a version string.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1;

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

public class ProcessActionBeanAdaptorBinding_aaf9626a
 implements EJBAdapterBinding {

    /**
     * Each binding instance has its own map. The constructor seeds it, and getProperties writes
     * into it and returns that same object, so entries a caller adds stay in the map for later
     * calls.
     */
    private HashMap properties = new HashMap();


    /**
     * Builds a new extractor on every call, so each find spec below wraps its own instance. The
     * positions count from 1 through the seven columns of the view's select in getMetadata.
     * Position 1 is PROCESSACTION_ID, the only primary key column, and 1 to 7 cover every selected
     * column in order. If columns are added, dropped or reordered in that select, these arrays
     * must change with it.
     */
    public EJBExtractor getExtractor(){
        AbstractEJBExtractor extractor = new ProcessActionBeanExtractor_aaf9626a();
            extractor.setPrimaryKeyColumns(new int[] { 
             1
            });
            extractor.setDataColumns(new int[] { 
             1,
             2,
             3,
             4,
             5,
             6,
             7
            });
        return extractor;
    }

    /**
     * Returns a fresh injector on each call, so callers share no injector state.
     */
    public EJBInjector getInjector(){
        return new ProcessActionBeanInjectorImpl_aaf9626a();
    }

    /**
     * Takes its adapter from WSRelationalRAAdapter's factory method instead of building one here.
     */
    public EJBToRAAdapter getAdapter(){
        return WSRelationalRAAdapter.createAdapter();
    }

    /**
     * Each entry is written at the next free slot, in this order: alias, table type, bean type,
     * view, options. The view finds the alias and the bean type by joined names: "ProcessAction_"
     * plus "ProcessAction1_Alias", and "ProcessAction_" plus "ProcessAction_BO". Renaming any one
     * of these names means renaming its match.
     */
    public Object[] getMetadata() {
        Object[] metadata = new OSQLExternalCatalogEntry[5];
        int metadataNum = 0;
            
        // The 7 is the value every DB2UDBOS390_V7_1 binding passes, whatever its column count
        // (the NT and V8 bindings pass 8). The table name is
        // "ProcessAction_" joined to the type name "ProcessAction1_Table" declared next, so
        // renaming one means renaming the other.
        metadata[metadataNum++] = new OSQLExternalCatalogRDBAlias("ProcessAction" 
            , "ProcessAction1_Alias" 
            , "DB2MVS" 
            , "PROCESSACTION"
            , "ProcessAction_ProcessAction1_Table" 
            , 7  
            , 0  
            , 2
        );
       
        // Lists the seven table columns in the same order as the view's select. PROCESSACTION_ID,
        // PROCESSCON_ID and ENTITYEVENTCAT_ID use identical arguments. EVENT_STATUS differs from
        // them only in the tenth argument, which is false. LAST_UPDATE_DT differs from
        // NEXT_PROCESS_DT in that same argument, which is true. LAST_UPDATE_USER alone passes 20
        // as the eighth argument. A new column should copy the row it most resembles.
        OSQLExternalColumnDef col_1 [] = new OSQLExternalColumnDef [7];
        col_1[0] = new OSQLExternalColumnDef("PROCESSACTION_ID", new String()
            , 0
            , new String(), 0, true, 41, -1, 500, true, 19, 0, 0, false);
        col_1[1] = new OSQLExternalColumnDef("PROCESSCON_ID", new String()
            , 0
            , new String(), 0, true, 41, -1, 500, true, 19, 0, 0, false);
        col_1[2] = new OSQLExternalColumnDef("ENTITYEVENTCAT_ID", new String()
            , 0
            , new String(), 0, true, 41, -1, 500, true, 19, 0, 0, false);
        col_1[3] = new OSQLExternalColumnDef("NEXT_PROCESS_DT", new String()
            , 0
            , new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
        col_1[4] = new OSQLExternalColumnDef("LAST_UPDATE_DT", new String()
            , 0
            , new String(), 0, true, 151, 0, 500, true, 0, -1, 0, false);
        col_1[5] = new OSQLExternalColumnDef("LAST_UPDATE_USER", new String()
            , 0
            , new String(), 0, true, 25, 20, 500, false, 0, -1, 0, false);
        col_1[6] = new OSQLExternalColumnDef("EVENT_STATUS", new String()
            , 0
            , new String(), 0, true, 41, -1, 500, false, 19, 0, 0, false);
        // The key must name an entry of col_1. It is the same column that getExtractor marks as
        // primary key position 1.
        String pk_1 [] = new String [1];
        pk_1[0] = ("PROCESSACTION_ID");
        metadata[metadataNum++] = new OSQLExternalCatalogType("ProcessAction", "ProcessAction1_Table", null, col_1, pk_1);
        

        // Gives one bean attribute for each table column, in the same order, under the bean's
        // property names. The ID and status attributes share one set of arguments. The timestamp
        // attributes keep the table columns' arguments. The user attribute keeps the table's
        // arguments except for the 20, which becomes 0 here.
        OSQLExternalColumnDef col_2 [] = new OSQLExternalColumnDef [7];
        col_2[0] = new OSQLExternalColumnDef("processActionId", new String()
            , 0
            , new String(), 0, true, 14, 0, 500, false, 0, -1, 0, false);
        col_2[1] = new OSQLExternalColumnDef("processConId", new String()
            , 0
            , new String(), 0, true, 14, 0, 500, false, 0, -1, 0, false);
        col_2[2] = new OSQLExternalColumnDef("entityEventCatId", new String()
            , 0
            , new String(), 0, true, 14, 0, 500, false, 0, -1, 0, false);
        col_2[3] = new OSQLExternalColumnDef("nextProcessDt", new String()
            , 0
            , new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
        col_2[4] = new OSQLExternalColumnDef("lastUpdateDt", new String()
            , 0
            , new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
        col_2[5] = new OSQLExternalColumnDef("lastUpdateUser", new String()
            , 0
            , new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
        col_2[6] = new OSQLExternalColumnDef("eventStatus", new String()
            , 0
            , new String(), 0, true, 14, 0, 500, false, 0, -1, 0, false);
        String pk_2 [] = new String [1];
        // The bean-side key is processActionId, which lines up with PROCESSACTION_ID on the table
        // side.
        pk_2[0] = ("processActionId");
        // Only this type names a bean class. The table type above passes null in that place.
        metadata[metadataNum++] = new OSQLExternalCatalogType("ProcessAction", "ProcessAction_BO", "com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessActionBean", col_2, pk_2);
            
            
        // The view ties the bean type, as its first name, to the table alias, as its second name.
        // Its select produces the row whose column order getExtractor relies on. "_this" stands
        // for the aliased table inside the query text.
        metadata[metadataNum++] = new OSQLExternalCatalogView(
                "ProcessAction" 
                , "ProcessAction_ProcessAction_BO" 
                , "ProcessAction_ProcessAction1_Alias" 
                , (String[]) null 
                , (String[]) null
                , "select t1.PROCESSACTION_ID," 
                + "t1.PROCESSCON_ID," 
                + "t1.ENTITYEVENTCAT_ID," 
                + "t1.NEXT_PROCESS_DT," 
                + "t1.LAST_UPDATE_DT," 
                + "t1.LAST_UPDATE_USER," 
                + "t1.EVENT_STATUS" 
                + " from _this t1" 
                , null 
                , (String[]) null
                , 0  
                , null
                );
            
        // The options entry goes in the last slot that is filled.
        metadata[metadataNum++] = new OSQLExternalSysApplOptions(
                13
                , true
            );
        
        return metadata;
    }

    /**
     * Builds ten specs, each with a new spec object and a new interaction spec, and all in one
     * function set. The capacity of 10 matches that count. Several specs share a spec name and an
     * input record name: Store twice, FindByPrimaryKey four times, ReadReadChecking twice. Within
     * a group, the function name sets which function runs. The optimistic flag, read access and
     * lock type are what tell the variants apart.
     */
    public Collection createDataAccessSpecs() throws ResourceException {
        
        ArrayList dataAccessSpecs = new ArrayList(10);
        EJBDataAccessSpec dataAccessSpec = null;;
        WSInteractionSpecImpl interactionSpec = null;
        
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName ("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.ProcessActionBeanFunctionSet_aaf9626a");
        // Create and Remove below use the same shape. Only the function name, spec name, record
        // name and type value change.
        interactionSpec.setFunctionName ("Create");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("Create");
        dataAccessSpec.setInputRecordName("Create");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(1);
        dataAccessSpec.setQueryScope(new String[] { "ProcessAction" });
        dataAccessSpecs.add(dataAccessSpec);
        
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName ("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.ProcessActionBeanFunctionSet_aaf9626a");
        interactionSpec.setFunctionName ("Remove");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("Remove");
        dataAccessSpec.setInputRecordName("Remove");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(3);
        dataAccessSpec.setQueryScope(new String[] { "ProcessAction" });
        dataAccessSpecs.add(dataAccessSpec);
        
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName ("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.ProcessActionBeanFunctionSet_aaf9626a");
        interactionSpec.setFunctionName ("Store");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("Store");
        dataAccessSpec.setInputRecordName("Store");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(2);
        dataAccessSpec.setQueryScope(new String[] { "ProcessAction" });
        dataAccessSpecs.add(dataAccessSpec);
        
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName ("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.ProcessActionBeanFunctionSet_aaf9626a");
        // Shares the "Store" spec and record name with the spec above. It differs only in its
        // function name and in being optimistic.
        interactionSpec.setFunctionName ("StoreUsingOCC");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("Store");
        dataAccessSpec.setInputRecordName("Store");
        dataAccessSpec.setOptimistic(true);
        dataAccessSpec.setType(2);
        dataAccessSpec.setQueryScope(new String[] { "ProcessAction" });
        dataAccessSpecs.add(dataAccessSpec);
        
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName ("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.ProcessActionBeanFunctionSet_aaf9626a");
        // Only this find variant is marked read access. The three that follow set it false. Each
        // find spec expects one row with no duplicates. Each wraps a fresh extractor, so the
        // column positions from getExtractor decide how the row is read.
        interactionSpec.setFunctionName ("FindByPrimaryKey");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("FindByPrimaryKey");
        dataAccessSpec.setInputRecordName("FindByPrimaryKey");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(8);
        dataAccessSpec.setQueryScope(new String[] { "ProcessAction" });
        dataAccessSpec.setReadAccess(true);
        dataAccessSpec.setAllowDuplicates(false);
        dataAccessSpec.setContainsDuplicates(false);
        dataAccessSpec.setSingleResult(true);
        dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        dataAccessSpecs.add(dataAccessSpec);
        
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName ("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.ProcessActionBeanFunctionSet_aaf9626a");
        // Identical to the plain find above except for the function name and read access false. No
        // lock type is set here.
        interactionSpec.setFunctionName ("FindByPrimaryKey444Update");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("FindByPrimaryKey");
        dataAccessSpec.setInputRecordName("FindByPrimaryKey");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(8);
        dataAccessSpec.setQueryScope(new String[] { "ProcessAction" });
        dataAccessSpec.setReadAccess(false);
        dataAccessSpec.setAllowDuplicates(false);
        dataAccessSpec.setContainsDuplicates(false);
        dataAccessSpec.setSingleResult(true);
        dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        dataAccessSpecs.add(dataAccessSpec);
        
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName ("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.ProcessActionBeanFunctionSet_aaf9626a");
        interactionSpec.setFunctionName ("FindByPrimaryKeyForUpdateWithRR");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("FindByPrimaryKey");
        dataAccessSpec.setInputRecordName("FindByPrimaryKey");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(8);
        dataAccessSpec.setQueryScope(new String[] { "ProcessAction" });
        dataAccessSpec.setReadAccess(false);
        dataAccessSpec.setAllowDuplicates(false);
        dataAccessSpec.setContainsDuplicates(false);
        dataAccessSpec.setSingleResult(true);
        // The two locking finds differ only in their function name and lock type: 4 here, 3 in the
        // next spec.
        dataAccessSpec.setLockType(4);
        dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        dataAccessSpecs.add(dataAccessSpec);
        
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName ("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.ProcessActionBeanFunctionSet_aaf9626a");
        interactionSpec.setFunctionName ("FindByPrimaryKeyForUpdateWithRS");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("FindByPrimaryKey");
        dataAccessSpec.setInputRecordName("FindByPrimaryKey");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(8);
        dataAccessSpec.setQueryScope(new String[] { "ProcessAction" });
        dataAccessSpec.setReadAccess(false);
        dataAccessSpec.setAllowDuplicates(false);
        dataAccessSpec.setContainsDuplicates(false);
        dataAccessSpec.setSingleResult(true);
        dataAccessSpec.setLockType(3);
        dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        dataAccessSpecs.add(dataAccessSpec);
        
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName ("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.ProcessActionBeanFunctionSet_aaf9626a");
        // The two ReadReadChecking specs set no extractor and no single-result flags. They differ
        // only in their function name and optimistic flag: true here, false in the ForUpdate
        // variant.
        interactionSpec.setFunctionName ("ReadReadChecking");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("ReadReadChecking");
        dataAccessSpec.setInputRecordName("ReadReadChecking");
        dataAccessSpec.setOptimistic(true);
        dataAccessSpec.setType(10);
        dataAccessSpec.setQueryScope(new String[] { "ProcessAction" });
        dataAccessSpecs.add(dataAccessSpec);
        
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName ("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.ProcessActionBeanFunctionSet_aaf9626a");
        interactionSpec.setFunctionName ("ReadReadCheckingForUpdate");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("ReadReadChecking");
        dataAccessSpec.setInputRecordName("ReadReadChecking");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(10);
        dataAccessSpec.setQueryScope(new String[] { "ProcessAction" });
        dataAccessSpecs.add(dataAccessSpec);
        
        return dataAccessSpecs;
    }

    /**
     * Both flags are put again as FALSE on every call, which overwrites any value a caller stored
     * under these keys. VERSION, set by the constructor, is left as it is.
     */
    public HashMap getProperties(){        
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", 
                Boolean.FALSE);
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE", 
                Boolean.FALSE);
        
        return properties;
    }

    /**
     * Puts VERSION into the instance's own map at construction, so it is present before the first
     * getProperties call.
     */
    public ProcessActionBeanAdaptorBinding_aaf9626a(){
        properties.put("VERSION", "6.0.1.1");
    }

}
