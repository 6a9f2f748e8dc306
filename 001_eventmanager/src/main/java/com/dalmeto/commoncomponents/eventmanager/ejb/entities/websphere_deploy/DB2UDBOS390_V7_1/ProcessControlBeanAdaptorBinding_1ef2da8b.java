/*
 * Tells the WebSphere EJB persistence runtime how the ProcessControl entity maps onto one
 * relational table and which operations it may run. The runtime gets several things from this
 * binding: an extractor that turns result rows into cache entries, an injector, a relational
 * resource adapter, catalog metadata, a set of data access specs and a property map. The
 * metadata's view selects the six table columns in a fixed order. The extractor's column indexes 1
 * to 6 depend on that order, so the two must change together. Each data access spec names, by
 * string, a function in a separate function set class.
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

public class ProcessControlBeanAdaptorBinding_1ef2da8b
    implements EJBAdapterBinding {

    /**
     * The field initializer for properties runs before this body, so the map already exists here
     * even though it is declared below; getProperties later adds two more keys to this same map.
     */
    public ProcessControlBeanAdaptorBinding_1ef2da8b() {
        super();
        properties.put("VERSION", "6.0.1.1");
    }

    /**
     * There is one map per binding instance, and getProperties hands back this object itself, so a
     * caller that changes the returned map changes the binding's state.
     */
    private HashMap properties = new HashMap();

    /**
     * Builds a fresh extractor on every call, and createDataAccessSpecs calls it once per finder
     * spec, so no two specs share an extractor.
     */
    public EJBExtractor getExtractor() {
        AbstractEJBExtractor extractor = new ProcessControlBeanExtractor_1ef2da8b();
        // Positions are 1-based within the view's select list, so 6 is the last selected column,
        // PROCESSCON_ID, which is the table's primary key.
        extractor.setPrimaryKeyColumns(new int[] { 6 });
        // Data positions 1 through 6 follow the select order, with LAST_UPDATE_DT first; the
        // extractor's own constructor sets these same two arrays.
        extractor.setDataColumns(new int[] { 1, 2, 3, 4, 5, 6 });
        return extractor;
    }

    /**
     * Returns a new injector instance per call, like getExtractor.
     */
    public EJBInjector getInjector() {
        return new ProcessControlBeanInjectorImpl_1ef2da8b();
    }

    /**
     * Supplies the relational resource adapter, which fits the WSInteractionSpecImpl interaction
     * specs built in createDataAccessSpecs.
     */
    public EJBToRAAdapter getAdapter() {
        return WSRelationalRAAdapter.createAdapter();
    }

    /**
     * Returns five catalog entries in this order: the database alias for the table, the table's
     * column layout, the bean-side column layout, a view that reads the alias through a select,
     * and application options. Entries refer to one another by string name, so renaming one entry
     * means renaming it everywhere it is referenced.
     */
    public Object[] getMetadata() {
        OSQLExternalCatalogEntry[] entries = new OSQLExternalCatalogEntry[5];
        // RDB alias ProcessControl1_Alias
        entries[0] =
            new OSQLExternalCatalogRDBAlias(
                "ProcessControl",
                "ProcessControl1_Alias",
                "DB2MVS",
                "PROCESSCONTROL",
                "ProcessControl_ProcessControl1_Table",
                7,
                0,
                2);
        // TABLE TYPE ProcessControl1_Table
        OSQLExternalColumnDef[] tcolumns = new OSQLExternalColumnDef[6];
        // Table columns appear here in the same order as the select list below and as the
        // extractor reads them, so tcolumns[0] corresponds to data position 1.
        tcolumns[0] =
            new OSQLExternalColumnDef(
                "LAST_UPDATE_DT",
                new String(),
                0,
                new String(),
                0,
                true,
                151,
                0,
                500,
                true,
                0,
                -1,
                0,
                false);
        tcolumns[1] =
            new OSQLExternalColumnDef(
                "LAST_UPDATE_USER",
                new String(),
                0,
                new String(),
                0,
                true,
                25,
                20,
                500,
                false,
                0,
                -1,
                0,
                false);
        tcolumns[2] =
            new OSQLExternalColumnDef(
                "NEXT_PROCESS_DT",
                new String(),
                0,
                new String(),
                0,
                true,
                151,
                0,
                500,
                false,
                0,
                -1,
                0,
                false);
        tcolumns[3] =
            new OSQLExternalColumnDef(
                "PRODENTITY_ID",
                new String(),
                0,
                new String(),
                0,
                true,
                41,
                -1,
                500,
                true,
                19,
                0,
                0,
                false);
        tcolumns[4] =
            new OSQLExternalColumnDef(
                "PROCESSCON_INST_PK",
                new String(),
                0,
                new String(),
                0,
                true,
                25,
                100,
                500,
                true,
                0,
                -1,
                0,
                false);
        tcolumns[5] =
            new OSQLExternalColumnDef(
                "PROCESSCON_ID",
                new String(),
                0,
                new String(),
                0,
                true,
                41,
                -1,
                500,
                true,
                19,
                0,
                0,
                false);
        // The table key is PROCESSCON_ID, which is select position 6 and the extractor's only
        // primary key column.
        String[] tPrimaryKey = { "PROCESSCON_ID" };
        entries[1] =
            new OSQLExternalCatalogType(
                "ProcessControl",
                "ProcessControl1_Table",
                null,
                tcolumns,
                tPrimaryKey);
        // BO TYPE ProcessControl_BO
        OSQLExternalColumnDef[] columns = new OSQLExternalColumnDef[6];
        // Bean-side columns mirror the table columns one for one and in the same order, using the
        // bean's attribute names; processConId, the key named below, is the counterpart of
        // PROCESSCON_ID.
        columns[0] =
            new OSQLExternalColumnDef(
                "lastUpdateDt",
                new String(),
                0,
                new String(),
                0,
                true,
                151,
                0,
                500,
                false,
                0,
                -1,
                0,
                false);
        columns[1] =
            new OSQLExternalColumnDef(
                "lastUpdateUser",
                new String(),
                0,
                new String(),
                0,
                true,
                25,
                0,
                500,
                false,
                0,
                -1,
                0,
                false);
        columns[2] =
            new OSQLExternalColumnDef(
                "nextProcessDt",
                new String(),
                0,
                new String(),
                0,
                true,
                151,
                0,
                500,
                false,
                0,
                -1,
                0,
                false);
        columns[3] =
            new OSQLExternalColumnDef(
                "prodentityId",
                new String(),
                0,
                new String(),
                0,
                true,
                14,
                0,
                500,
                false,
                0,
                -1,
                0,
                false);
        columns[4] =
            new OSQLExternalColumnDef(
                "processConInstPK",
                new String(),
                0,
                new String(),
                0,
                true,
                25,
                0,
                500,
                false,
                0,
                -1,
                0,
                false);
        columns[5] =
            new OSQLExternalColumnDef(
                "processConId",
                new String(),
                0,
                new String(),
                0,
                true,
                14,
                0,
                500,
                false,
                0,
                -1,
                0,
                false);
        String[] primaryKey = { "processConId" };
        // This type names the entity bean class, which ties these attributes to it, whereas the
        // table type above passes null in that place.
        entries[2] =
            new OSQLExternalCatalogType(
                "ProcessControl",
                "ProcessControl_BO",
                "com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlBean",
                columns,
                primaryKey);
        // View ProcessControl_ProcessControl_BO

        String[] vQueryScope = null;

        String[] vRequiredSchemas = null;

        String[] vParameters = null;

        // The select order is the contract with the extractor: LAST_UPDATE_DT is position 1 and
        // PROCESSCON_ID is position 6. Reordering or inserting a column here shifts every index
        // used in getExtractor and in the extractor class.
        String vQueryString =
            "select "
                + "t1.LAST_UPDATE_DT,"
                + "t1.LAST_UPDATE_USER,"
                + "t1.NEXT_PROCESS_DT,"
                + "t1.PRODENTITY_ID,"
                + "t1.PROCESSCON_INST_PK,"
                + "t1.PROCESSCON_ID from _this t1";

        int vQueryStyle = 0;

        String[] vRoots = null;

        // The view refers to the alias by the schema name, an underscore and the alias name, which
        // is the same form the alias uses to name its table type.
        entries[3] =
            new OSQLExternalCatalogView(
                "ProcessControl",
                "ProcessControl_ProcessControl_BO",
                "ProcessControl_ProcessControl1_Alias",
                vRequiredSchemas,
                vQueryScope,
                vQueryString,
                null,
                vParameters,
                vQueryStyle,
                vRoots);

        entries[4] = new OSQLExternalSysApplOptions(13, true);

        return entries;
    }

    /**
     * Builds the ten operation specs that the persistence manager can run for this entity, and
     * each one points by name at a function in the same function set class. Several specs reuse a
     * base spec name and input record and differ only in flags. For example, StoreUsingOCC is
     * Store with the optimistic flag set, and the FindByPrimaryKey update variants turn read
     * access off, two of them also setting a lock type.
     */
    public Collection createDataAccessSpecs() throws ResourceException {

        // The initial capacity matches the ten specs added below.
        Collection specs = new ArrayList(10);
        EJBDataAccessSpec spec;
        WSInteractionSpecImpl is;

        // Persistence Manager Function: Create
        spec = DataAccessSpecFactory.getDataAccessSpec();
        is = new WSInteractionSpecImpl();
        // Function set and function names are looked up by string, so they must match the function
        // set class name and its function names exactly.
        is.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.ProcessControlBeanFunctionSet_1ef2da8b");
        is.setFunctionName("Create");
        spec.setInteractionSpec(is);
        spec.setSpecName("Create");
        spec.setInputRecordName("Create");
        spec.setOptimistic(false);
        spec.setType(1);
        spec.setQueryScope(
            new String[] { "ProcessControl" });
        specs.add(spec);
        // Persistence Manager Function: Remove
        spec = DataAccessSpecFactory.getDataAccessSpec();
        is = new WSInteractionSpecImpl();
        is.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.ProcessControlBeanFunctionSet_1ef2da8b");
        is.setFunctionName("Remove");
        spec.setInteractionSpec(is);
        spec.setSpecName("Remove");
        spec.setInputRecordName("Remove");
        spec.setOptimistic(false);
        spec.setType(3);
        spec.setQueryScope(
            new String[] { "ProcessControl" });
        specs.add(spec);
        // Persistence Manager Function: Store
        spec = DataAccessSpecFactory.getDataAccessSpec();
        is = new WSInteractionSpecImpl();
        is.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.ProcessControlBeanFunctionSet_1ef2da8b");
        is.setFunctionName("Store");
        spec.setInteractionSpec(is);
        spec.setSpecName("Store");
        spec.setInputRecordName("Store");
        spec.setOptimistic(false);
        spec.setType(2);
        spec.setQueryScope(
            new String[] { "ProcessControl" });
        specs.add(spec);
        // Persistence Manager Function: StoreUsingOCC
        spec = DataAccessSpecFactory.getDataAccessSpec();
        is = new WSInteractionSpecImpl();
        is.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.ProcessControlBeanFunctionSet_1ef2da8b");
        is.setFunctionName("StoreUsingOCC");
        spec.setInteractionSpec(is);
        // Shares its spec name and input record with Store, so it takes the same input; only the
        // function name and the optimistic flag differ.
        spec.setSpecName("Store");
        spec.setInputRecordName("Store");
        spec.setOptimistic(true);
        spec.setType(2);
        spec.setQueryScope(
            new String[] { "ProcessControl" });
        specs.add(spec);
        // Persistence Manager Function: FindByPrimaryKey
        spec = DataAccessSpecFactory.getDataAccessSpec();
        is = new WSInteractionSpecImpl();
        is.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.ProcessControlBeanFunctionSet_1ef2da8b");
        is.setFunctionName("FindByPrimaryKey");
        spec.setInteractionSpec(is);
        spec.setSpecName("FindByPrimaryKey");
        spec.setInputRecordName("FindByPrimaryKey");
        spec.setOptimistic(false);
        spec.setType(8);
        spec.setQueryScope(
            new String[] { "ProcessControl" });
        // Read access is true only for this plain lookup; the three update variants below set it
        // to false.
        spec.setReadAccess(true);
        spec.setAllowDuplicates(false);
        spec.setContainsDuplicates(false);
        spec.setSingleResult(true);
        // Each finder wraps its own new extractor, which maps the single returned row into a cache
        // entry and a key.
        spec.setExtractor(
            new WholeRowExtractor(getExtractor()));
        specs.add(spec);
        // Persistence Manager Function: FindByPrimaryKey444Update
        spec = DataAccessSpecFactory.getDataAccessSpec();
        is = new WSInteractionSpecImpl();
        is.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.ProcessControlBeanFunctionSet_1ef2da8b");
        // Uses the same spec name, input record, flags and extractor setup as FindByPrimaryKey;
        // only the function name and read access differ.
        is.setFunctionName("FindByPrimaryKey444Update");
        spec.setInteractionSpec(is);
        spec.setSpecName("FindByPrimaryKey");
        spec.setInputRecordName("FindByPrimaryKey");
        spec.setOptimistic(false);
        spec.setType(8);
        spec.setQueryScope(
            new String[] { "ProcessControl" });
        spec.setReadAccess(false);
        spec.setAllowDuplicates(false);
        spec.setContainsDuplicates(false);
        spec.setSingleResult(true);
        spec.setExtractor(
            new WholeRowExtractor(getExtractor()));
        specs.add(spec);
        // Persistence Manager Function: FindByPrimaryKeyForUpdateWithRR
        spec = DataAccessSpecFactory.getDataAccessSpec();
        is = new WSInteractionSpecImpl();
        is.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.ProcessControlBeanFunctionSet_1ef2da8b");
        is.setFunctionName("FindByPrimaryKeyForUpdateWithRR");
        spec.setInteractionSpec(is);
        spec.setSpecName("FindByPrimaryKey");
        spec.setInputRecordName("FindByPrimaryKey");
        spec.setOptimistic(false);
        spec.setType(8);
        spec.setQueryScope(
            new String[] { "ProcessControl" });
        spec.setReadAccess(false);
        spec.setAllowDuplicates(false);
        spec.setContainsDuplicates(false);
        spec.setSingleResult(true);
        // Apart from the function name, lock type 4 here versus 3 in the next spec is the only
        // difference between these two variants.
        spec.setLockType(4);
        spec.setExtractor(
            new WholeRowExtractor(getExtractor()));
        specs.add(spec);
        // Persistence Manager Function: FindByPrimaryKeyForUpdateWithRS
        spec = DataAccessSpecFactory.getDataAccessSpec();
        is = new WSInteractionSpecImpl();
        is.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.ProcessControlBeanFunctionSet_1ef2da8b");
        is.setFunctionName("FindByPrimaryKeyForUpdateWithRS");
        spec.setInteractionSpec(is);
        spec.setSpecName("FindByPrimaryKey");
        spec.setInputRecordName("FindByPrimaryKey");
        spec.setOptimistic(false);
        spec.setType(8);
        spec.setQueryScope(
            new String[] { "ProcessControl" });
        spec.setReadAccess(false);
        spec.setAllowDuplicates(false);
        spec.setContainsDuplicates(false);
        spec.setSingleResult(true);
        spec.setLockType(3);
        spec.setExtractor(
            new WholeRowExtractor(getExtractor()));
        specs.add(spec);
        // Persistence Manager Function: ReadReadChecking
        spec = DataAccessSpecFactory.getDataAccessSpec();
        is = new WSInteractionSpecImpl();
        is.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.ProcessControlBeanFunctionSet_1ef2da8b");
        is.setFunctionName("ReadReadChecking");
        spec.setInteractionSpec(is);
        spec.setSpecName("ReadReadChecking");
        spec.setInputRecordName("ReadReadChecking");
        spec.setOptimistic(true);
        spec.setType(10);
        spec.setQueryScope(
            new String[] { "ProcessControl" });
        specs.add(spec);
        // Persistence Manager Function: ReadReadCheckingForUpdate
        spec = DataAccessSpecFactory.getDataAccessSpec();
        is = new WSInteractionSpecImpl();
        is.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.ProcessControlBeanFunctionSet_1ef2da8b");
        // Reuses the ReadReadChecking spec name and input record, but with the optimistic flag off
        // instead of on.
        is.setFunctionName("ReadReadCheckingForUpdate");
        spec.setInteractionSpec(is);
        spec.setSpecName("ReadReadChecking");
        spec.setInputRecordName("ReadReadChecking");
        spec.setOptimistic(false);
        spec.setType(10);
        spec.setQueryScope(
            new String[] { "ProcessControl" });
        specs.add(spec);

        return specs;
    }

    /**
     * Writes both flags into the shared properties map on every call before returning it, so the
     * returned map holds them alongside the VERSION entry set in the constructor.
     */
    public HashMap getProperties() {
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);

        return properties;
    }

}
