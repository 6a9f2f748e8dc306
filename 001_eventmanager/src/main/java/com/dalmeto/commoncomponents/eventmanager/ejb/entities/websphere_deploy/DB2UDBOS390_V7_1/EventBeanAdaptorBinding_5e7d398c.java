/*
 * Describes how the Event entity bean is persisted to one relational table, and hands out the
 * pieces the container's EJB persistence layer asks for. getMetadata maps the table's ten columns
 * to the bean's ten attributes through four linked catalog entries (an alias, a table type, a bean
 * type and a select-list view) plus an options entry. getExtractor reads result rows by column
 * position in that same column order. createDataAccessSpecs registers ten named operations, all in
 * one function set, and its finders wrap getExtractor. The only state is a properties map that the
 * constructor seeds and getProperties returns.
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

public class EventBeanAdaptorBinding_5e7d398c implements EJBAdapterBinding
{

        /**
         * The only mutable state of the binding. The constructor puts VERSION once, and every call
         * to getProperties writes its two flags and then returns this same instance, so all
         * callers share it and can change it. If a caller removes a key, the next getProperties
         * call restores it only when it is one of those two flags.
         */
        private HashMap properties = new HashMap();

        /**
         * Builds a fresh extractor on each call, so the finder specs in createDataAccessSpecs,
         * which each call this, never share an extractor instance.
         */
        public EJBExtractor getExtractor()
        {
                AbstractEJBExtractor extractor_29 = new EventBeanExtractor_5e7d398c();
                // Counting the view's select list in getMetadata from 1, position 5 is EVENT_ID,
                // the one key column declared for the table. This index and dataColumns refer to
                // positions in that list, so they point at different columns if the list is
                // reordered.
                int[] primaryKeys_30 = { 5 };
                extractor_29.setPrimaryKeyColumns( primaryKeys_30 );;
                // Positions 1 through 10 cover all ten columns of that select list, so every
                // column of the row is read.
                int[] dataColumns_31 = { 1 , 2 , 3 , 4 , 5 , 6 , 7 , 8 , 9 , 10 };
                extractor_29.setDataColumns( dataColumns_31 );;

                return extractor_29;
        }

        /**
         * Returns a new injector on each call; the binding does not keep or reuse it.
         */
        public EJBInjector getInjector()
        {
                EJBInjector injector_32 = new EventBeanInjectorImpl_5e7d398c();
                return injector_32;
        }

        /**
         * Delegates to the relational resource adapter's factory method; the binding holds no
         * reference to the result.
         */
        public EJBToRAAdapter getAdapter()
        {
                EJBToRAAdapter adapter_33 = WSRelationalRAAdapter.createAdapter();
                return adapter_33;
        }

        /**
         * Returns five catalog entries in a fixed order: the alias tying schema Event to the
         * physical table, the table's column layout, the bean's attribute layout, the view that
         * projects table rows into bean form, and the options entry. Entries refer to each other
         * by combined name strings rather than by object reference; the links are traced at each
         * entry below.
         */
        public Object[] getMetadata()
        {
                OSQLExternalCatalogEntry[] result_34;

                    result_34 = new OSQLExternalCatalogEntry[5];
    
                    // Its fifth argument, Event_Event1_Table, is the schema Event joined by an
                    // underscore to the table type name Event1_Table in slot 1. The view in slot 3
                    // refers back to this alias as Event_Event1_Alias, the same joining applied to
                    // this entry's first two arguments.
                    result_34[0] = new OSQLExternalCatalogRDBAlias( "Event" , "Event1_Alias" , "DB2MVS" , "EVENT" , "Event_Event1_Table" , 7 , 0 , 2 );;
                    // Physical columns in alphabetical order, which is also the order of the
                    // view's select list and so of the extractor positions. The four _DT columns
                    // share type code 151, the three id and code columns share 41, and the three
                    // text columns share 25.
                    OSQLExternalColumnDef[] cols_35 = new OSQLExternalColumnDef[10];
            
                    cols_35[0] = new OSQLExternalColumnDef( "CREATED_DT" , new String() , 0 , new String() , 0 , true	, 151 , 0 , 500 , true , 0 , -1 , 0 , false );
                    cols_35[1] = new OSQLExternalColumnDef( "DESCRIPTION" , new String() , 0 , new String() , 0 , true	, 25 , 255 , 500 , false , 0 , -1 , 0 , false );
                    cols_35[2] = new OSQLExternalColumnDef( "END_DT" , new String() , 0 , new String() , 0 , true	, 151 , 0 , 500 , false , 0 , -1 , 0 , false );
                    cols_35[3] = new OSQLExternalColumnDef( "EVENTDEF_TP_CD" , new String() , 0 , new String() , 0 , true	, 41 , -1 , 500 , false , 19 , 0 , 0 , false );
                    cols_35[4] = new OSQLExternalColumnDef( "EVENT_ID" , new String() , 0 , new String() , 0 , true	, 41 , -1 , 500 , true , 19 , 0 , 0 , false );
                    cols_35[5] = new OSQLExternalColumnDef( "EVENT_TRIGGER" , new String() , 0 , new String() , 0 , true	, 25 , 20 , 500 , false , 0 , -1 , 0 , false );
                    cols_35[6] = new OSQLExternalColumnDef( "LAST_UPDATE_DT" , new String() , 0 , new String() , 0 , true	, 151 , 0 , 500 , true , 0 , -1 , 0 , false );
                    cols_35[7] = new OSQLExternalColumnDef( "LAST_UPDATE_USER" , new String() , 0 , new String() , 0 , true	, 25 , 20 , 500 , false , 0 , -1 , 0 , false );
                    cols_35[8] = new OSQLExternalColumnDef( "NOTIF_EFFECT_DT" , new String() , 0 , new String() , 0 , true	, 151 , 0 , 500 , false , 0 , -1 , 0 , false );
                    cols_35[9] = new OSQLExternalColumnDef( "PROCESSACTION_ID" , new String() , 0 , new String() , 0 , true	, 41 , -1 , 500 , true , 19 , 0 , 0 , false );
    
                    // Exactly one key column, EVENT_ID, matching the single key position 5 used in
                    // getExtractor.
                    String[] keyCols_36 = new String[1];
    
                    keyCols_36[0] = "EVENT_ID";
    
                    // The table type carries no class name (null), unlike the bean type in slot 2.
                    result_34[1] = new OSQLExternalCatalogType( "Event" , "Event1_Table" , null , cols_35 , keyCols_36 );;
                    // Bean attributes in the same order as the table columns above, so the two
                    // arrays line up by name, e.g. index 4 is EVENT_ID in one and eventId in the
                    // other. The three id attributes use type code 14 where the table uses 41, and
                    // every attribute here has 0 as its second figure.
                    OSQLExternalColumnDef[] cols_37 = new OSQLExternalColumnDef[10];
            
                    cols_37[0] = new OSQLExternalColumnDef( "createdDt" , new String() , 0 , new String() , 0 , true	, 151 , 0 , 500 , false , 0 , -1 , 0 , false );
                    cols_37[1] = new OSQLExternalColumnDef( "description" , new String() , 0 , new String() , 0 , true	, 25 , 0 , 500 , false , 0 , -1 , 0 , false );
                    cols_37[2] = new OSQLExternalColumnDef( "endDt" , new String() , 0 , new String() , 0 , true	, 151 , 0 , 500 , false , 0 , -1 , 0 , false );
                    cols_37[3] = new OSQLExternalColumnDef( "eventDefTpCd" , new String() , 0 , new String() , 0 , true	, 14 , 0 , 500 , false , 0 , -1 , 0 , false );
                    cols_37[4] = new OSQLExternalColumnDef( "eventId" , new String() , 0 , new String() , 0 , true	, 14 , 0 , 500 , false , 0 , -1 , 0 , false );
                    cols_37[5] = new OSQLExternalColumnDef( "eventTrigger" , new String() , 0 , new String() , 0 , true	, 25 , 0 , 500 , false , 0 , -1 , 0 , false );
                    cols_37[6] = new OSQLExternalColumnDef( "lastUpdateDt" , new String() , 0 , new String() , 0 , true	, 151 , 0 , 500 , false , 0 , -1 , 0 , false );
                    cols_37[7] = new OSQLExternalColumnDef( "lastUpdateUser" , new String() , 0 , new String() , 0 , true	, 25 , 0 , 500 , false , 0 , -1 , 0 , false );
                    cols_37[8] = new OSQLExternalColumnDef( "notifEffectDt" , new String() , 0 , new String() , 0 , true	, 151 , 0 , 500 , false , 0 , -1 , 0 , false );
                    cols_37[9] = new OSQLExternalColumnDef( "processActionId" , new String() , 0 , new String() , 0 , true	, 14 , 0 , 500 , false , 0 , -1 , 0 , false );
    
                    String[] keyCols_38 = new String[1];
    
                    // The bean's key attribute, the counterpart of EVENT_ID in the table type.
                    keyCols_38[0] = "eventId";
    
                    // The only catalog entry that names the entity bean class. Its type name
                    // Event_BO, prefixed with the schema, gives the view name Event_Event_BO used
                    // in slot 3.
                    result_34[2] = new OSQLExternalCatalogType( "Event" , "Event_BO" , "com.dalmeto.commoncomponents.eventmanager.ejb.entities.EventBean" , cols_37 , keyCols_38 );;
                    // The view declares no key, index or exported columns of its own; all three
                    // arguments are passed as null.
                    String[] keyCols_39 = (String[])null;
    
                    String[] indexCols_40 = (String[])null;
    
                    String[] exportedCols_41 = (String[])null;
    
                    // Projects the alias into bean shape with an explicit select of all ten
                    // columns in table order from _this t1; the extractor's positions 1 to 10
                    // follow this list.
                    result_34[3] = new OSQLExternalCatalogView( "Event" , "Event_Event_BO" , "Event_Event1_Alias" , keyCols_39 , indexCols_40 , "select t1.CREATED_DT,t1.DESCRIPTION,t1.END_DT,t1.EVENTDEF_TP_CD,t1.EVENT_ID,t1.EVENT_TRIGGER,t1.LAST_UPDATE_DT,t1.LAST_UPDATE_USER,t1.NOTIF_EFFECT_DT,t1.PROCESSACTION_ID from _this t1" , null , exportedCols_41 , 0 , null );;
    
                    // Fills the last of the five slots; its arguments are passed through
                    // unchanged.
                    OSQLExternalSysApplOptions options_42 = new OSQLExternalSysApplOptions( 13 , true );
                    result_34[4] = options_42;;
                return result_34;
        }

        /**
         * Builds the ten operation specs the persistence layer can run for this bean: create,
         * remove, two stores, three primary-key finders and two read checks. Every spec uses the
         * same function set, selects its statement by function name and is scoped to Event.
         * Several specs share a spec name and differ only in the optimistic flag, read access or
         * lock type, so the spec name alone does not identify one.
         */
        public Collection createDataAccessSpecs() throws ResourceException
        {
                // The initial capacity matches the ten specs added below.
                Collection accessSpecs_43 = new ArrayList( 10 );;

                EJBDataAccessSpec accessSpec_44 = DataAccessSpecFactory.getDataAccessSpec();;
                WSInteractionSpecImpl interactionSpec_45 = new WSInteractionSpecImpl();;
                // Every spec uses this same function set class; only the function name set on the
                // next line differs between them.
                interactionSpec_45.setFunctionSetName( "com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.EventBeanFunctionSet_5e7d398c" );;
                interactionSpec_45.setFunctionName( "Create" );;
                accessSpec_44.setInteractionSpec( interactionSpec_45 );;

                accessSpec_44.setSpecName( "Create" );;
                accessSpec_44.setInputRecordName( "Create" );;
                accessSpec_44.setOptimistic( false );;
                // Type codes in this method: 1 for Create, 3 for Remove, 2 for both Store specs, 8
                // for the three finders and 10 for both read checks.
                accessSpec_44.setType( 1 );;
                String[] scope_46 = new String[1];;
                // The scope Event is the schema name that opens every catalog entry in
                // getMetadata.
                scope_46[0] = "Event";;

                accessSpec_44.setQueryScope( scope_46 );;
                accessSpecs_43.add( accessSpec_44 );;



                EJBDataAccessSpec accessSpec_47 = DataAccessSpecFactory.getDataAccessSpec();;
                WSInteractionSpecImpl interactionSpec_48 = new WSInteractionSpecImpl();;
                interactionSpec_48.setFunctionSetName( "com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.EventBeanFunctionSet_5e7d398c" );;
                interactionSpec_48.setFunctionName( "Remove" );;
                accessSpec_47.setInteractionSpec( interactionSpec_48 );;

                accessSpec_47.setSpecName( "Remove" );;
                accessSpec_47.setInputRecordName( "Remove" );;
                accessSpec_47.setOptimistic( false );;
                accessSpec_47.setType( 3 );;
                String[] scope_49 = new String[1];;
                scope_49[0] = "Event";;

                accessSpec_47.setQueryScope( scope_49 );;
                accessSpecs_43.add( accessSpec_47 );;



                EJBDataAccessSpec accessSpec_50 = DataAccessSpecFactory.getDataAccessSpec();;
                WSInteractionSpecImpl interactionSpec_51 = new WSInteractionSpecImpl();;
                interactionSpec_51.setFunctionSetName( "com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.EventBeanFunctionSet_5e7d398c" );;
                interactionSpec_51.setFunctionName( "Store" );;
                accessSpec_50.setInteractionSpec( interactionSpec_51 );;

                accessSpec_50.setSpecName( "Store" );;
                accessSpec_50.setInputRecordName( "Store" );;
                accessSpec_50.setOptimistic( false );;
                accessSpec_50.setType( 2 );;
                String[] scope_52 = new String[1];;
                scope_52[0] = "Event";;

                accessSpec_50.setQueryScope( scope_52 );;
                accessSpecs_43.add( accessSpec_50 );;



                EJBDataAccessSpec accessSpec_53 = DataAccessSpecFactory.getDataAccessSpec();;
                WSInteractionSpecImpl interactionSpec_54 = new WSInteractionSpecImpl();;
                interactionSpec_54.setFunctionSetName( "com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.EventBeanFunctionSet_5e7d398c" );;
                // The second spec named Store. It differs from the first only in its function name
                // and in the optimistic flag, which is set to true below.
                interactionSpec_54.setFunctionName( "StoreUsingOCC" );;
                accessSpec_53.setInteractionSpec( interactionSpec_54 );;

                accessSpec_53.setSpecName( "Store" );;
                accessSpec_53.setInputRecordName( "Store" );;
                accessSpec_53.setOptimistic( true );;
                accessSpec_53.setType( 2 );;
                String[] scope_55 = new String[1];;
                scope_55[0] = "Event";;

                accessSpec_53.setQueryScope( scope_55 );;
                accessSpecs_43.add( accessSpec_53 );;



                EJBDataAccessSpec accessSpec_56 = DataAccessSpecFactory.getDataAccessSpec();;
                WSInteractionSpecImpl interactionSpec_57 = new WSInteractionSpecImpl();;
                interactionSpec_57.setFunctionSetName( "com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.EventBeanFunctionSet_5e7d398c" );;
                interactionSpec_57.setFunctionName( "FindByPrimaryKey" );;
                accessSpec_56.setInteractionSpec( interactionSpec_57 );;

                accessSpec_56.setSpecName( "FindByPrimaryKey" );;
                accessSpec_56.setInputRecordName( "FindByPrimaryKey" );;
                accessSpec_56.setOptimistic( false );;
                accessSpec_56.setType( 8 );;
                String[] scope_58 = new String[1];;
                scope_58[0] = "Event";;

                accessSpec_56.setQueryScope( scope_58 );;
                // Read access is true only on this finder; FindByPrimaryKey444Update and the two
                // lock-typed finders set it to false.
                accessSpec_56.setReadAccess( true );;
                accessSpec_56.setAllowDuplicates( false );;
                accessSpec_56.setContainsDuplicates( false );;
                accessSpec_56.setSingleResult( true );;
                // Wraps a new extractor from getExtractor, which reads key position 5 and data
                // positions 1 to 10 of each row. The finder specs below repeat this with fresh
                // instances.
                EJBExtractor extractor = new WholeRowExtractor( getExtractor() );;
                accessSpec_56.setExtractor( extractor );;
                accessSpecs_43.add( accessSpec_56 );;



                EJBDataAccessSpec accessSpec_59 = DataAccessSpecFactory.getDataAccessSpec();;
                WSInteractionSpecImpl interactionSpec_60 = new WSInteractionSpecImpl();;
                interactionSpec_60.setFunctionSetName( "com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.EventBeanFunctionSet_5e7d398c" );;
                // Same spec and record name as the finder above. It differs by read access false,
                // and unlike the next two finders it sets no lock type.
                interactionSpec_60.setFunctionName( "FindByPrimaryKey444Update" );;
                accessSpec_59.setInteractionSpec( interactionSpec_60 );;

                accessSpec_59.setSpecName( "FindByPrimaryKey" );;
                accessSpec_59.setInputRecordName( "FindByPrimaryKey" );;
                accessSpec_59.setOptimistic( false );;
                accessSpec_59.setType( 8 );;
                String[] scope_61 = new String[1];;
                scope_61[0] = "Event";;

                accessSpec_59.setQueryScope( scope_61 );;
                accessSpec_59.setReadAccess( false );;
                accessSpec_59.setAllowDuplicates( false );;
                accessSpec_59.setContainsDuplicates( false );;
                accessSpec_59.setSingleResult( true );;
                extractor = new WholeRowExtractor( getExtractor() );;
                accessSpec_59.setExtractor( extractor );;
                accessSpecs_43.add( accessSpec_59 );;



                EJBDataAccessSpec accessSpec_62 = DataAccessSpecFactory.getDataAccessSpec();;
                WSInteractionSpecImpl interactionSpec_63 = new WSInteractionSpecImpl();;
                interactionSpec_63.setFunctionSetName( "com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.EventBeanFunctionSet_5e7d398c" );;
                interactionSpec_63.setFunctionName( "FindByPrimaryKeyForUpdateWithRR" );;
                accessSpec_62.setInteractionSpec( interactionSpec_63 );;

                accessSpec_62.setSpecName( "FindByPrimaryKey" );;
                accessSpec_62.setInputRecordName( "FindByPrimaryKey" );;
                accessSpec_62.setOptimistic( false );;
                accessSpec_62.setType( 8 );;
                String[] scope_64 = new String[1];;
                scope_64[0] = "Event";;

                accessSpec_62.setQueryScope( scope_64 );;
                accessSpec_62.setReadAccess( false );;
                accessSpec_62.setAllowDuplicates( false );;
                accessSpec_62.setContainsDuplicates( false );;
                accessSpec_62.setSingleResult( true );;
                // Apart from the function name, the only difference between the ForUpdateWithRR
                // and ForUpdateWithRS specs is the lock type: 4 here and 3 on the next finder.
                accessSpec_62.setLockType( 4 );;
                extractor = new WholeRowExtractor( getExtractor() );;
                accessSpec_62.setExtractor( extractor );;
                accessSpecs_43.add( accessSpec_62 );;



                EJBDataAccessSpec accessSpec_65 = DataAccessSpecFactory.getDataAccessSpec();;
                WSInteractionSpecImpl interactionSpec_66 = new WSInteractionSpecImpl();;
                interactionSpec_66.setFunctionSetName( "com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.EventBeanFunctionSet_5e7d398c" );;
                interactionSpec_66.setFunctionName( "FindByPrimaryKeyForUpdateWithRS" );;
                accessSpec_65.setInteractionSpec( interactionSpec_66 );;

                accessSpec_65.setSpecName( "FindByPrimaryKey" );;
                accessSpec_65.setInputRecordName( "FindByPrimaryKey" );;
                accessSpec_65.setOptimistic( false );;
                accessSpec_65.setType( 8 );;
                String[] scope_67 = new String[1];;
                scope_67[0] = "Event";;

                accessSpec_65.setQueryScope( scope_67 );;
                accessSpec_65.setReadAccess( false );;
                accessSpec_65.setAllowDuplicates( false );;
                accessSpec_65.setContainsDuplicates( false );;
                accessSpec_65.setSingleResult( true );;
                accessSpec_65.setLockType( 3 );;
                extractor = new WholeRowExtractor( getExtractor() );;
                accessSpec_65.setExtractor( extractor );;
                accessSpecs_43.add( accessSpec_65 );;



                EJBDataAccessSpec accessSpec_68 = DataAccessSpecFactory.getDataAccessSpec();;
                WSInteractionSpecImpl interactionSpec_69 = new WSInteractionSpecImpl();;
                interactionSpec_69.setFunctionSetName( "com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.EventBeanFunctionSet_5e7d398c" );;
                interactionSpec_69.setFunctionName( "ReadReadChecking" );;
                accessSpec_68.setInteractionSpec( interactionSpec_69 );;

                accessSpec_68.setSpecName( "ReadReadChecking" );;
                accessSpec_68.setInputRecordName( "ReadReadChecking" );;
                // The optimistic read check. Its pair below uses the ForUpdate function with
                // optimistic false, and neither read check sets an extractor or read access.
                accessSpec_68.setOptimistic( true );;
                accessSpec_68.setType( 10 );;
                String[] scope_70 = new String[1];;
                scope_70[0] = "Event";;

                accessSpec_68.setQueryScope( scope_70 );;
                accessSpecs_43.add( accessSpec_68 );;



                EJBDataAccessSpec accessSpec_71 = DataAccessSpecFactory.getDataAccessSpec();;
                WSInteractionSpecImpl interactionSpec_72 = new WSInteractionSpecImpl();;
                interactionSpec_72.setFunctionSetName( "com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1.EventBeanFunctionSet_5e7d398c" );;
                interactionSpec_72.setFunctionName( "ReadReadCheckingForUpdate" );;
                accessSpec_71.setInteractionSpec( interactionSpec_72 );;

                accessSpec_71.setSpecName( "ReadReadChecking" );;
                accessSpec_71.setInputRecordName( "ReadReadChecking" );;
                accessSpec_71.setOptimistic( false );;
                accessSpec_71.setType( 10 );;
                String[] scope_73 = new String[1];;
                scope_73[0] = "Event";;

                accessSpec_71.setQueryScope( scope_73 );;
                accessSpecs_43.add( accessSpec_71 );;


                // The list keeps the order in which the specs were added; nothing here sorts the
                // specs or removes duplicates by spec name.
                return accessSpecs_43;
        }

        /**
         * Writes both flags as FALSE into the shared map on each call and returns that map itself,
         * not a copy, so the result also carries the VERSION entry from the constructor.
         */
        public HashMap getProperties(){
                properties.put( "USING_DB_AUTO_OCC_COLLISION_DETECTION" , Boolean.FALSE );;
                properties.put( "NEED_REFRESH_AFTER_PERSISTENCE" , Boolean.FALSE );;

                return properties;
        }

        /**
         * Seeds the map with VERSION once per binding instance; getProperties never writes it
         * again.
         */
        public EventBeanAdaptorBinding_5e7d398c()
        {
                properties.put( "VERSION" , "6.0.1.1" );;

        }

}
