/*
 * Describes to the container how the Event entity bean maps onto one relational table and how its
 * persistence calls run. getMetadata builds a five-entry catalog: a table alias, the table's ten
 * columns, the bean's ten matching attributes, a view that selects all ten columns, and an options
 * entry. createDataAccessSpecs lists ten named operations, each bound to a function of one
 * function set. The four find operations read rows through an extractor built by getExtractor. The
 * positions line up across these pieces: EVENT_ID is fifth in the table column defs and in the
 * view's select list, and the extractor's key column is 5.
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

import javax.resource.ResourceException;

/**
 * getExtractor, getInjector, getMetadata and createDataAccessSpecs build new objects on each call,
 * while getProperties hands back the one map this instance owns.
 */
public class EventBeanAdaptorBinding_5e7d398c implements EJBAdapterBinding
{
    /**
     * Raw map shared by the constructor, which adds VERSION, and getProperties, which adds two
     * flags; callers receive this same map, so any change they make stays in it.
     */
    private java.util.HashMap properties = new java.util.HashMap();

    /**
     * Builds a new extractor on each call, so each of the four find specs in createDataAccessSpecs
     * gets its own instance. Column numbers count from 1 across the ten columns of the view's
     * select list.
     */
    public EJBExtractor getExtractor()
    {
        AbstractEJBExtractor extractor = new EventBeanExtractor_5e7d398c();

                // Column 5 is EVENT_ID: DESCRIPTION is 1, PROCESSACTION_ID 2, EVENT_TRIGGER 3,
                // LAST_UPDATE_USER 4 and EVENT_ID 5, which matches the single key named in
                // getMetadata.
                extractor.setPrimaryKeyColumns(new int[]{5});
        // All ten columns, 1 to 10, are data columns, so key column 5 is read both as key and as
        // data.
        extractor.setDataColumns(new int[]{1,2,3,4,5,6,7,8,9,10});
        return extractor;
    }

    /**
     * Returns a new injector on each call; no state of this binding is passed to it.
     */
    public EJBInjector getInjector()
    {
        return new EventBeanInjectorImpl_5e7d398c();
    }

    /**
     * Delegates to WSRelationalRAAdapter.createAdapter; this binding keeps no reference to what
     * comes back.
     */
    public EJBToRAAdapter getAdapter()
    {
        return WSRelationalRAAdapter.createAdapter();
    }

    /**
     * Returns a new five-entry array on each call, in this order: alias, table type, bean type,
     * view, options. Nothing is cached, so each call rebuilds every column def.
     */
    public Object[] getMetadata()
    {
        OSQLExternalCatalogEntry[] returnValue = new OSQLExternalCatalogEntry[5];
        // The view at index 3 names its source "Event_Event1_Alias", which is the qualifier
        // "Event" joined to this alias name. This alias in turn names "Event_Event1_Table", which
        // has the same pattern as the table type "Event1_Table" built below.
        returnValue[0] = new OSQLExternalCatalogRDBAlias(
                "Event",
                "Event1_Alias",
                "DB2MVS",
                "EVENT",
                "Event_Event1_Table",
                8,
                0,
                2);

        // Ten table columns, in the same order as the view's select list and the bean attribute
        // defs in columnDefs2. Index i here lines up with index i there; for example, index 4 is
        // EVENT_ID here and eventId there.
        OSQLExternalColumnDef[] columnDefs = new OSQLExternalColumnDef[10];
        columnDefs[0] = new OSQLExternalColumnDef(
                "DESCRIPTION",
                new String(),
                0,
                new String(),
                0,
                true,
                25,
                255,
                500,
                false,
                0,
                -1,
                0,
                false);
        columnDefs[1] = new OSQLExternalColumnDef(
                "PROCESSACTION_ID",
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
        columnDefs[2] = new OSQLExternalColumnDef(
                "EVENT_TRIGGER",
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
        columnDefs[3] = new OSQLExternalColumnDef(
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
        // EVENT_ID's def has exactly the same argument values as PROCESSACTION_ID's. Only its
        // appearance in keys below marks it as the key.
        columnDefs[4] = new OSQLExternalColumnDef(
                "EVENT_ID",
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
        // END_DT and the other three timestamp columns share type code 151 here and in the
        // bean-side defs.
        columnDefs[5] = new OSQLExternalColumnDef(
                "END_DT",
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
        columnDefs[6] = new OSQLExternalColumnDef(
                "EVENTDEF_TP_CD",
                new String(),
                0,
                new String(),
                0,
                true,
                41,
                -1,
                500,
                false,
                19,
                0,
                0,
                false);
        columnDefs[7] = new OSQLExternalColumnDef(
                "NOTIF_EFFECT_DT",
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
        columnDefs[8] = new OSQLExternalColumnDef(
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
        columnDefs[9] = new OSQLExternalColumnDef(
                "CREATED_DT",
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

        // Single-column key: the table type declares EVENT_ID alone as its primary key. The
        // extractor's key list {5} points at the same column.
        String[] keys = new String[1];
        keys[0] = "EVENT_ID";

        // Passes null for the class-name argument. The bean type at index 2 instead names
        // EventBean in that position.
        returnValue[1] = new OSQLExternalCatalogType(
                "Event",
                "Event1_Table", 
                null,
                columnDefs,
                keys);

        // Bean-side defs use attribute names in the same order as the table columns. Every one
        // carries 0 in the eighth argument and false in the tenth, where several table defs carry
        // a length, -1 or true.
        OSQLExternalColumnDef[] columnDefs2 = new OSQLExternalColumnDef[10];
        columnDefs2[0] = new OSQLExternalColumnDef(
                "description",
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
        columnDefs2[1] = new OSQLExternalColumnDef(
                "processActionId",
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
        columnDefs2[2] = new OSQLExternalColumnDef(
                "eventTrigger",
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
        columnDefs2[3] = new OSQLExternalColumnDef(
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
        // eventId uses type code 14, as do processActionId and eventDefTpCd; these are the three
        // attributes whose table columns use code 41.
        columnDefs2[4] = new OSQLExternalColumnDef(
                "eventId",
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
        columnDefs2[5] = new OSQLExternalColumnDef(
                "endDt",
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
        columnDefs2[6] = new OSQLExternalColumnDef(
                "eventDefTpCd",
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
        columnDefs2[7] = new OSQLExternalColumnDef(
                "notifEffectDt",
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
        columnDefs2[8] = new OSQLExternalColumnDef(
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
        columnDefs2[9] = new OSQLExternalColumnDef(
                "createdDt",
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

        // Key names the attribute eventId, the bean-side counterpart of EVENT_ID in keys.
        String[] keys2 = new String[1];
        keys2[0] = "eventId";

        returnValue[2] = new OSQLExternalCatalogType(
                "Event",
                "Event_BO",
                "com.dalmeto.commoncomponents.eventmanager.ejb.entities.EventBean",
                columnDefs2,
                keys2);

        // The view gets null key, primitive-member and complex-member lists.
        String[] keys3 = (String[]) null;
        String[] primitiveMembers = (String[]) null;
        String[] complexMembers = (String[]) null;
        // The select reads all ten columns from "_this t1" in table column order. Result positions
        // therefore match the extractor's 1-based numbers; position 5 is t1.EVENT_ID.
        returnValue[3] = new OSQLExternalCatalogView(
                "Event",
                "Event_Event_BO",
                "Event_Event1_Alias",
                keys3,
                primitiveMembers,
                "select t1.DESCRIPTION,t1.PROCESSACTION_ID,t1.EVENT_TRIGGER,t1.LAST_UPDATE_USER,t1.EVENT_ID,t1.END_DT,t1.EVENTDEF_TP_CD,t1.NOTIF_EFFECT_DT,t1.LAST_UPDATE_DT,t1.CREATED_DT from _this t1",
                null,
                complexMembers,
                0,
                null);

        returnValue[4] = new OSQLExternalSysApplOptions(13, true);
        return returnValue;
    }

    /**
     * Builds ten specs, each bound to a function of the same function set class and scoped to
     * "Event". Spec names repeat: two specs are named Store, four FindByPrimaryKey and two
     * ReadReadChecking. Specs that share a name differ by optimistic flag, read access or lock
     * type, and the function name is the only field unique to each spec.
     */
    public java.util.Collection createDataAccessSpecs() throws ResourceException
    {
        // Initial capacity 10 equals the number of specs added below.
        java.util.Collection fetchSpecs = new ArrayList(10);
        // Reused for every spec. Each block reassigns it from the factory before setting fields,
        // and by then the previous spec is already in the collection.
        EJBDataAccessSpec dataAccessSpec = null;

        // Create Specification
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionSpec0 = new WSInteractionSpecImpl();
        interactionSpec0.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.EventBeanFunctionSet_5e7d398c");
        interactionSpec0.setFunctionName("Create");
        dataAccessSpec.setInteractionSpec(interactionSpec0);
        dataAccessSpec.setSpecName("Create");
        dataAccessSpec.setInputRecordName("Create");
        dataAccessSpec.setOptimistic(false);
        // Type codes pair with spec kinds: 1 with Create, 3 with Remove, 2 with both Store specs,
        // 8 with all four finds and 10 with both ReadReadChecking specs.
        dataAccessSpec.setType(1);
        dataAccessSpec.setQueryScope(new String[]{"Event"});
        fetchSpecs.add(dataAccessSpec);

        // Remove Specification
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionSpec1 = new WSInteractionSpecImpl();
        interactionSpec1.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.EventBeanFunctionSet_5e7d398c");
        interactionSpec1.setFunctionName("Remove");
        dataAccessSpec.setInteractionSpec(interactionSpec1);
        dataAccessSpec.setSpecName("Remove");
        dataAccessSpec.setInputRecordName("Remove");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(3);
        dataAccessSpec.setQueryScope(new String[]{"Event"});
        fetchSpecs.add(dataAccessSpec);

        // Store Specification
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionSpec2 = new WSInteractionSpecImpl();
        interactionSpec2.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.EventBeanFunctionSet_5e7d398c");
        interactionSpec2.setFunctionName("Store");
        dataAccessSpec.setInteractionSpec(interactionSpec2);
        dataAccessSpec.setSpecName("Store");
        dataAccessSpec.setInputRecordName("Store");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(2);
        dataAccessSpec.setQueryScope(new String[]{"Event"});
        fetchSpecs.add(dataAccessSpec);

        // Store Specification
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionSpec3 = new WSInteractionSpecImpl();
        interactionSpec3.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.EventBeanFunctionSet_5e7d398c");
        // Has the same spec and input record names as the Store spec above. The function
        // StoreUsingOCC and the true optimistic flag are what set this one apart.
        interactionSpec3.setFunctionName("StoreUsingOCC");
        dataAccessSpec.setInteractionSpec(interactionSpec3);
        dataAccessSpec.setSpecName("Store");
        dataAccessSpec.setInputRecordName("Store");
        dataAccessSpec.setOptimistic(true);
        dataAccessSpec.setType(2);
        dataAccessSpec.setQueryScope(new String[]{"Event"});
        fetchSpecs.add(dataAccessSpec);

        // FindByPrimaryKey Specification
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionSpec4 = new WSInteractionSpecImpl();
        interactionSpec4.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.EventBeanFunctionSet_5e7d398c");
        // Only the four FindByPrimaryKey specs set read access, the duplicate flags, single result
        // and an extractor; the other six specs set none of these.
        interactionSpec4.setFunctionName("FindByPrimaryKey");
        dataAccessSpec.setInteractionSpec(interactionSpec4);
        dataAccessSpec.setSpecName("FindByPrimaryKey");
        dataAccessSpec.setInputRecordName("FindByPrimaryKey");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(8);
        dataAccessSpec.setQueryScope(new String[]{"Event"});
        // This is the only find with read access true; the other three pass false. Duplicates are
        // neither allowed nor expected, which fits a lookup on a one-column key.
        dataAccessSpec.setReadAccess(true);        dataAccessSpec.setAllowDuplicates(false);
        dataAccessSpec.setContainsDuplicates(false);
        // WholeRowExtractor wraps a new extractor from getExtractor, which reads key column 5 and
        // data columns 1 to 10 of each row.
        dataAccessSpec.setSingleResult(true);        dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        fetchSpecs.add(dataAccessSpec);

        // FindByPrimaryKey444Update Specification
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionSpec5 = new WSInteractionSpecImpl();
        interactionSpec5.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.EventBeanFunctionSet_5e7d398c");
        // Shares the spec name of the plain find but has read access false and sets no lock type,
        // which separates it from the RR and RS variants below.
        interactionSpec5.setFunctionName("FindByPrimaryKey444Update");
        dataAccessSpec.setInteractionSpec(interactionSpec5);
        dataAccessSpec.setSpecName("FindByPrimaryKey");
        dataAccessSpec.setInputRecordName("FindByPrimaryKey");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(8);
        dataAccessSpec.setQueryScope(new String[]{"Event"});
        dataAccessSpec.setReadAccess(false);        dataAccessSpec.setAllowDuplicates(false);
        dataAccessSpec.setContainsDuplicates(false);
        dataAccessSpec.setSingleResult(true);        dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        fetchSpecs.add(dataAccessSpec);

        // FindByPrimaryKeyForUpdateWithRR Specification
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionSpec6 = new WSInteractionSpecImpl();
        interactionSpec6.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.EventBeanFunctionSet_5e7d398c");
        interactionSpec6.setFunctionName("FindByPrimaryKeyForUpdateWithRR");
        dataAccessSpec.setInteractionSpec(interactionSpec6);
        dataAccessSpec.setSpecName("FindByPrimaryKey");
        dataAccessSpec.setInputRecordName("FindByPrimaryKey");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(8);
        dataAccessSpec.setQueryScope(new String[]{"Event"});
        dataAccessSpec.setReadAccess(false);        dataAccessSpec.setAllowDuplicates(false);
        dataAccessSpec.setContainsDuplicates(false);
        // Lock type 4 here and 3 in the RS variant are the only difference between these two specs
        // besides the function name.
        dataAccessSpec.setSingleResult(true);        dataAccessSpec.setLockType(4);
        dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        fetchSpecs.add(dataAccessSpec);

        // FindByPrimaryKeyForUpdateWithRS Specification
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionSpec7 = new WSInteractionSpecImpl();
        interactionSpec7.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.EventBeanFunctionSet_5e7d398c");
        interactionSpec7.setFunctionName("FindByPrimaryKeyForUpdateWithRS");
        dataAccessSpec.setInteractionSpec(interactionSpec7);
        dataAccessSpec.setSpecName("FindByPrimaryKey");
        dataAccessSpec.setInputRecordName("FindByPrimaryKey");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(8);
        dataAccessSpec.setQueryScope(new String[]{"Event"});
        dataAccessSpec.setReadAccess(false);        dataAccessSpec.setAllowDuplicates(false);
        dataAccessSpec.setContainsDuplicates(false);
        dataAccessSpec.setSingleResult(true);        dataAccessSpec.setLockType(3);
        dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        fetchSpecs.add(dataAccessSpec);

        // ReadReadChecking Specification
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionSpec8 = new WSInteractionSpecImpl();
        interactionSpec8.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.EventBeanFunctionSet_5e7d398c");
        // Neither ReadReadChecking spec sets an extractor or any result flags, unlike the finds.
        interactionSpec8.setFunctionName("ReadReadChecking");
        dataAccessSpec.setInteractionSpec(interactionSpec8);
        dataAccessSpec.setSpecName("ReadReadChecking");
        dataAccessSpec.setInputRecordName("ReadReadChecking");
        // Optimistic is true here and false in the ForUpdate spec below; both share the spec and
        // input record name ReadReadChecking.
        dataAccessSpec.setOptimistic(true);
        dataAccessSpec.setType(10);
        dataAccessSpec.setQueryScope(new String[]{"Event"});
        fetchSpecs.add(dataAccessSpec);

        // ReadReadChecking Specification
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionSpec9 = new WSInteractionSpecImpl();
        interactionSpec9.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.EventBeanFunctionSet_5e7d398c");
        interactionSpec9.setFunctionName("ReadReadCheckingForUpdate");
        dataAccessSpec.setInteractionSpec(interactionSpec9);
        dataAccessSpec.setSpecName("ReadReadChecking");
        dataAccessSpec.setInputRecordName("ReadReadChecking");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(10);
        dataAccessSpec.setQueryScope(new String[]{"Event"});
        fetchSpecs.add(dataAccessSpec);

        // Returns the ten specs in the order they were added. Each call builds a new collection
        // and new interaction specs.
        return fetchSpecs;
    }

    /**
     * Writes both flags on every call, so a caller that stored other values under these keys sees
     * them reset to FALSE. The returned map is this instance's own field, holding VERSION from the
     * constructor plus these two keys.
     */
    public java.util.HashMap getProperties()
    {
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", java.lang.Boolean.FALSE);
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE", java.lang.Boolean.FALSE);
        return properties;
    }

    /**
     * Puts only the VERSION entry; the two FALSE flags appear only after the first getProperties
     * call.
     */
    public EventBeanAdaptorBinding_5e7d398c()
    {
        properties.put("VERSION", "6.0.1.1");
    }
}
