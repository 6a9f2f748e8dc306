package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1;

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

/**
 *  This class provides the EJB specific information for the EJB.
 */
public class EventBeanAdaptorBinding_5e7d398c implements EJBAdapterBinding
{
    /**
     * One map per binding. The constructor puts VERSION into it and getProperties adds two flags
     * to the same map, so callers all share this single instance.
     */
    private HashMap properties = new HashMap();

    /**
     *  This method provides the specific EJBExtractor instance.
     */
    public EJBExtractor getExtractor()
    {
        AbstractEJBExtractor ret = new EventBeanExtractor_5e7d398c();

        // Positions count from 1 in the select list of ocqlViewContent. Column 3 is EVENT_ID,
        // which matches the table index column and the BO key property eventId.
        int primaryKeyColumns[] = { 3 };
        // The ten positions follow the select order DESCRIPTION, PROCESSACTION_ID, EVENT_ID,
        // END_DT, EVENTDEF_TP_CD, EVENT_TRIGGER, LAST_UPDATE_DT, LAST_UPDATE_USER,
        // NOTIF_EFFECT_DT, CREATED_DT. These values must stay equal to the ones set in the
        // EventBeanExtractor_5e7d398c constructor.
        int dataColumns[]       = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };

        // Setting the arrays here replaces the ones the extractor's constructor already set. The
        // two copies must agree, or key and data reads will point at different columns.
        ret.setPrimaryKeyColumns(primaryKeyColumns);
        ret.setDataColumns(dataColumns);
        return ret;
    }

    /**
     *  This method provides the specific EJBInjector instance.
     */
    public EJBInjector getInjector()
    {
        return new EventBeanInjectorImpl_5e7d398c();
    }

    /**
     *  This method provides the specific EJBToRAAdapter instance.
     */
    public EJBToRAAdapter getAdapter()
    {
        // Each call returns the result of a new createAdapter call rather than a cached field.
        return WSRelationalRAAdapter.createAdapter();
    }


    /**
     *  This method returns the metadata on this EJB.  This 
     *  includes data mapping for both the presistence
     *  attributes and the BO attributes, SQL, as well as System
     *  specific options.
     */
    public Object[] getMetadata()
    {
        //-- Variables for Relational metadata
        OSQLExternalCatalogRDBAlias rdbHomeCatalog = null;
        OSQLExternalCatalogType rdbPersCatalog = null;
        // The table columns, the BO properties and the select list all use the same ten-entry
        // order. Adding or moving a column means changing all three, together with dataColumns and
        // extractData.
        OSQLExternalColumnDef[] rdbPersColumns = null;
        String[] indexCols = null;

        //-- Variables for BO object metadata
        OSQLExternalCatalogType rdbBOCatalog = null;
        OSQLExternalColumnDef[] rdbBOColumns = null;
        // There is a single key, eventId, and it matches the single index column EVENT_ID on the
        // table entry.
        String[] rdbBOKeyColumns = null;

        //-- Variables for BO View catalog
        OSQLExternalCatalogView rdbBOViewCatalog = null;
        // The projection, simple parameters and result content stay null. Only ocqlViewContent and
        // the alias name define the view.
        String[] ocqlViewProjection = null;
        String[] ocqlViewSimpleParameters = null;
        String ocqlViewContent = null;
        String[] ocqlViewResultContent = null;

        //-- Variablres for System specific options
        OSQLExternalSysApplOptions optionsForApplyOCCCD = null;

        //-- Create the array to hold all meta data information
        OSQLExternalCatalogEntry[] ret = new OSQLExternalCatalogEntry[5];

        //-- Create the array to define the SQL alias for the table
        rdbHomeCatalog = new OSQLExternalCatalogRDBAlias("Event", "Event1_Alias", "ORACLE", "EVENT", "Event_Event1_Table", 0, 0, 0);

        //-- Store the alias for persistence of the entity bean
        ret[0] = rdbHomeCatalog;

        //-- Create array of table column descriptions
        rdbPersColumns = new OSQLExternalColumnDef[10];

        //-- Create a column definition for table column DESCRIPTION
        rdbPersColumns[0] = new OSQLExternalColumnDef("DESCRIPTION", new String(), 0, new String(), 0, true, 25, 255, 500, false, 0, -1, 0, false);

        //-- Create a column definition for table column PROCESSACTION_ID
        rdbPersColumns[1] = new OSQLExternalColumnDef("PROCESSACTION_ID", new String(), 0, new String(), 0, true, 41, -1, 500, true, 19, 0, 0, false);

        //-- Create a column definition for table column EVENT_ID
        rdbPersColumns[2] = new OSQLExternalColumnDef("EVENT_ID", new String(), 0, new String(), 0, true, 41, -1, 500, true, 19, 0, 0, false);

        //-- Create a column definition for table column END_DT
        rdbPersColumns[3] = new OSQLExternalColumnDef("END_DT", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);

        //-- Create a column definition for table column EVENTDEF_TP_CD
        rdbPersColumns[4] = new OSQLExternalColumnDef("EVENTDEF_TP_CD", new String(), 0, new String(), 0, true, 41, -1, 500, false, 19, 0, 0, false);

        //-- Create a column definition for table column EVENT_TRIGGER
        rdbPersColumns[5] = new OSQLExternalColumnDef("EVENT_TRIGGER", new String(), 0, new String(), 0, true, 25, 20, 500, false, 0, -1, 0, false);

        //-- Create a column definition for table column LAST_UPDATE_DT
        rdbPersColumns[6] = new OSQLExternalColumnDef("LAST_UPDATE_DT", new String(), 0, new String(), 0, true, 151, 0, 500, true, 0, -1, 0, false);

        //-- Create a column definition for table column LAST_UPDATE_USER
        rdbPersColumns[7] = new OSQLExternalColumnDef("LAST_UPDATE_USER", new String(), 0, new String(), 0, true, 25, 20, 500, false, 0, -1, 0, false);

        //-- Create a column definition for table column NOTIF_EFFECT_DT
        rdbPersColumns[8] = new OSQLExternalColumnDef("NOTIF_EFFECT_DT", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);

        //-- Create a column definition for table column CREATED_DT
        rdbPersColumns[9] = new OSQLExternalColumnDef("CREATED_DT", new String(), 0, new String(), 0, true, 151, 0, 500, true, 0, -1, 0, false);

        //-- Create an array to define the columns for the index
        indexCols = new String[1];

        //-- Create column definition for index column EVENT_ID
        indexCols[0] = "EVENT_ID";

        //-- Create metadata entry to define table Event1_Table
        rdbPersCatalog = new OSQLExternalCatalogType("Event", "Event1_Table", null, rdbPersColumns, indexCols);

        //-- Store the table definition for persistence of the entity bean
        ret[1] = rdbPersCatalog;

        //-- Create array of BO property descriptions
        rdbBOColumns = new OSQLExternalColumnDef[10];

        //-- Create a column definition for property description
        rdbBOColumns[0] = new OSQLExternalColumnDef("description", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);

        //-- Create a column definition for property processActionId
        rdbBOColumns[1] = new OSQLExternalColumnDef("processActionId", new String(), 0, new String(), 0, true, 14, 0, 500, false, 0, -1, 0, false);

        //-- Create a column definition for property eventId
        rdbBOColumns[2] = new OSQLExternalColumnDef("eventId", new String(), 0, new String(), 0, true, 14, 0, 500, false, 0, -1, 0, false);

        //-- Create a column definition for property endDt
        rdbBOColumns[3] = new OSQLExternalColumnDef("endDt", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);

        //-- Create a column definition for property eventDefTpCd
        rdbBOColumns[4] = new OSQLExternalColumnDef("eventDefTpCd", new String(), 0, new String(), 0, true, 14, 0, 500, false, 0, -1, 0, false);

        //-- Create a column definition for property eventTrigger
        rdbBOColumns[5] = new OSQLExternalColumnDef("eventTrigger", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);

        //-- Create a column definition for property lastUpdateDt
        rdbBOColumns[6] = new OSQLExternalColumnDef("lastUpdateDt", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);

        //-- Create a column definition for property lastUpdateUser
        rdbBOColumns[7] = new OSQLExternalColumnDef("lastUpdateUser", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);

        //-- Create a column definition for property notifEffectDt
        rdbBOColumns[8] = new OSQLExternalColumnDef("notifEffectDt", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);

        //-- Create a column definition for property createdDt
        rdbBOColumns[9] = new OSQLExternalColumnDef("createdDt", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);

        //-- Create an array to define the key columns for the index
        rdbBOKeyColumns = new String[1];

        //-- Key column eventId
        rdbBOKeyColumns[0] = "eventId";

        //-- Create metadata entry to define object EventBean
        rdbBOCatalog = new OSQLExternalCatalogType("Event", "Event_BO", "com.dalmeto.commoncomponents.eventmanager.ejb.entities.EventBean", rdbBOColumns, rdbBOKeyColumns);

        //-- Store the BO metadata on this EJB
        ret[2] = rdbBOCatalog;

        //-- The OCQL content used to define the view catalog entry.
        ocqlViewContent = "select t1.DESCRIPTION,t1.PROCESSACTION_ID,t1.EVENT_ID,t1.END_DT,t1.EVENTDEF_TP_CD,t1.EVENT_TRIGGER,t1.LAST_UPDATE_DT,t1.LAST_UPDATE_USER,t1.NOTIF_EFFECT_DT,t1.CREATED_DT from _this t1";

        //-- Create the BO view catalog
        rdbBOViewCatalog = new OSQLExternalCatalogView( "Event", "Event_Event_BO", "Event_Event1_Alias", ocqlViewProjection, ocqlViewSimpleParameters, ocqlViewContent, null, ocqlViewResultContent, 0, null);
        // The view refers to the alias as "Event_Event1_Alias" and names itself "Event_Event_BO".
        // Both put the home name "Event" in front of the names used in slots 0 and 2, so renaming
        // either entry means renaming it here too.
        ret[3] = rdbBOViewCatalog;

        //-- Create the system specific options
        optionsForApplyOCCCD = new OSQLExternalSysApplOptions( 0x0000000d, true );
        // The options entry fills the last of the five slots in ret.
        ret[4] = optionsForApplyOCCCD;

        // The array always holds exactly five entries in this order: alias, table, BO type, view
        // and system options. No slot is left null.
        return ret;
    }

    /**
     *  This method creates the data access specs for all of the 
     *  defined finders.
     */
    public Collection createDataAccessSpecs() throws ResourceException
    {
        // The capacity of 8 equals the number of specs added below. Those are Create, Remove,
        // Store, StoreUsingOCC, FindByPrimaryKey, FindByPrimaryKey444Update, ReadReadChecking and
        // ReadReadCheckingForUpdate.
        Collection returnValue = new ArrayList(8);

        {
            // Obtain a custom data access spec from the factory
            EJBDataAccessSpec dspec = DataAccessSpecFactory.getDataAccessSpec();

            // Setup the default WS Interaction spec
            WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
            // Every spec names the same function set class from this package. Only the function
            // name changes from spec to spec.
            interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1.EventBeanFunctionSet_5e7d398c");
            interactionSpec.setFunctionName("Create");
            dspec.setInteractionSpec(interactionSpec);
            dspec.setSpecName("Create");
            dspec.setInputRecordName("Create");
            dspec.setOptimistic(false);
            // Type 1 belongs to Create only. Remove uses 3, both Store specs use 2, both finder
            // specs use 8, and both read-read checking specs use 10.
            dspec.setType(1);

            // Set the query scope for this spec
            dspec.setQueryScope(new String[] {"Event"});

            returnValue.add(dspec);
        }

        {
            // Obtain a custom data access spec from the factory
            EJBDataAccessSpec dspec = DataAccessSpecFactory.getDataAccessSpec();

            // Setup the default WS Interaction spec
            WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
            interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1.EventBeanFunctionSet_5e7d398c");
            interactionSpec.setFunctionName("Remove");
            dspec.setInteractionSpec(interactionSpec);
            dspec.setSpecName("Remove");
            dspec.setInputRecordName("Remove");
            dspec.setOptimistic(false);
            dspec.setType(3);

            // Set the query scope for this spec
            dspec.setQueryScope(new String[] {"Event"});

            returnValue.add(dspec);
        }

        {
            // Obtain a custom data access spec from the factory
            EJBDataAccessSpec dspec = DataAccessSpecFactory.getDataAccessSpec();

            // Setup the default WS Interaction spec
            WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
            interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1.EventBeanFunctionSet_5e7d398c");
            interactionSpec.setFunctionName("Store");
            dspec.setInteractionSpec(interactionSpec);
            dspec.setSpecName("Store");
            dspec.setInputRecordName("Store");
            dspec.setOptimistic(false);
            dspec.setType(2);

            // Set the query scope for this spec
            dspec.setQueryScope(new String[] {"Event"});

            // This plain Store spec and the one below share the spec name and input record
            // "Store". Only the function name and the optimistic flag tell them apart.
            returnValue.add(dspec);


            // Obtain a separate data access spec for the OCC version
            dspec = DataAccessSpecFactory.getDataAccessSpec();

            // Setup the OCC (optimistic concurrency Control) WS Interaction spec
            interactionSpec = new WSInteractionSpecImpl();
            interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1.EventBeanFunctionSet_5e7d398c");
            interactionSpec.setFunctionName("StoreUsingOCC");
            dspec.setInteractionSpec(interactionSpec);
            dspec.setSpecName("Store");
            dspec.setInputRecordName("Store");
            // This is the only Store variant marked optimistic, and it is the one bound to
            // StoreUsingOCC.
            dspec.setOptimistic(true);
            dspec.setType(2);

            // Set the query scope for this spec
            dspec.setQueryScope(new String[] {"Event"});

            returnValue.add(dspec);
        }

        {
            // Obtain a custom data access spec from the factory
            EJBDataAccessSpec dspec = DataAccessSpecFactory.getDataAccessSpec();

            // Setup the default WS Interaction spec
            WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
            interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1.EventBeanFunctionSet_5e7d398c");
            interactionSpec.setFunctionName("FindByPrimaryKey");
            dspec.setInteractionSpec(interactionSpec);
            dspec.setSpecName("FindByPrimaryKey");
            dspec.setInputRecordName("FindByPrimaryKey");
            dspec.setOptimistic(false);
            dspec.setType(8);

            // Set the query scope for this finder spec
            dspec.setQueryScope(new String[] {"Event"});
            // This is the read-access finder. Its twin below uses the same spec name but sets read
            // access to false and calls FindByPrimaryKey444Update.
            dspec.setReadAccess(true) ;

            // Set the duplicate controls for the finder spec
            dspec.setAllowDuplicates(false);
            dspec.setContainsDuplicates(false);
            // Each finder returns at most one row, with duplicates neither allowed nor expected.
            // This holds because EVENT_ID is the single key column.
            dspec.setSingleResult(true);

            // Set whole row extractor that is wrapped around the original extractor
            EJBExtractor extractor = new WholeRowExtractor(getExtractor());
            // Each finder spec gets its own WholeRowExtractor, wrapped around a new extractor from
            // getExtractor. No extractor instance is shared between specs.
            dspec.setExtractor(extractor);

            returnValue.add(dspec);


            // Obtain a data access spec for the "FOR UPDATE" version of the finder
            dspec = DataAccessSpecFactory.getDataAccessSpec();

            // Setup the default WS Interaction spec for the "FOR UPDATE" version
            interactionSpec = new WSInteractionSpecImpl();
            interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1.EventBeanFunctionSet_5e7d398c");
            interactionSpec.setFunctionName("FindByPrimaryKey444Update");
            dspec.setInteractionSpec(interactionSpec);
            dspec.setSpecName("FindByPrimaryKey");
            dspec.setInputRecordName("FindByPrimaryKey");
            dspec.setOptimistic(false);
            dspec.setType(8);

            // Set the query scope for this finder spec 
            dspec.setQueryScope(new String[] {"Event"});
            // Apart from the function name, read access false is the only setting that differs
            // from the read finder above.
            dspec.setReadAccess(false) ;

            // Set the duplicate controls for the finder spec
            dspec.setAllowDuplicates(false);
            dspec.setContainsDuplicates(false);
            dspec.setSingleResult(true);

            // Set whole row extractor that is wrapped around the original extractor
            extractor = new WholeRowExtractor(getExtractor());
            dspec.setExtractor(extractor);

            returnValue.add(dspec);
        }

        {
            // Obtain a custom data access spec from the factory
            EJBDataAccessSpec dspec = DataAccessSpecFactory.getDataAccessSpec();

            // Setup the default WS Interaction spec
            WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
            interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1.EventBeanFunctionSet_5e7d398c");
            interactionSpec.setFunctionName("ReadReadChecking");
            dspec.setInteractionSpec(interactionSpec);
            dspec.setSpecName("ReadReadChecking");
            dspec.setInputRecordName("ReadReadChecking");
            // Unlike the Store pair, here the plain ReadReadChecking function is the one marked
            // optimistic. The ForUpdate twin below is marked not optimistic.
            dspec.setOptimistic(true);
            dspec.setType(10);

            // Set the query scope for this spec
            dspec.setQueryScope(new String[] {"Event"});

            returnValue.add(dspec);


            // Obtain a custom data access spec from the factory
            dspec = DataAccessSpecFactory.getDataAccessSpec();

            // Setup the default WS Interaction spec
            interactionSpec = new WSInteractionSpecImpl();
            interactionSpec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ORACLE_V10_1.EventBeanFunctionSet_5e7d398c");
            interactionSpec.setFunctionName("ReadReadCheckingForUpdate");
            dspec.setInteractionSpec(interactionSpec);
            dspec.setSpecName("ReadReadChecking");
            dspec.setInputRecordName("ReadReadChecking");
            dspec.setOptimistic(false);
            dspec.setType(10);

            // Set the query scope for this spec
            dspec.setQueryScope(new String[] {"Event"});

            returnValue.add(dspec);
        }

        // The collection ends up with eight specs. Two of them are named Store, two
        // FindByPrimaryKey and two ReadReadChecking.
        return returnValue;
    }

    /**
     *  This method returns the custom HashMap of properies used
     *  for configuring the entity bean.
     */
    public HashMap getProperties()
    {
        //-- Set OCC to be optimized or data collision detection
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.valueOf("false"));
        // These keys are written again on every call, so repeated calls overwrite the same
        // entries. The map stays at three keys: VERSION and these two flags.
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.valueOf("false"));

        return properties;
    }

    /**
     *  This constructor sets the default properties.
     */
    public EventBeanAdaptorBinding_5e7d398c()
    {
        // VERSION is written only here. getProperties never removes it.
        properties.put("VERSION","6.0.1.1");
    }
}
