/*
 * Maps the Event entity onto its table for the persistence runtime by supplying an extractor, an
 * injector, a relational resource adapter, query catalog metadata and a set of data-access specs.
 * getExtractor's column positions, the column order in getMetadata's select list and the read
 * order in EventBeanExtractor must all agree, because the extractor reads result columns by
 * position. getExtractor is also wrapped into both find specs, so a change there reaches every
 * primary-key lookup. Each spec names its function in EventBeanFunctionSet_5e7d398c by string, so
 * those strings must match that class and its functions. The properties map is shared state:
 * construction puts a VERSION entry into it, and each getProperties call adds two flags to the
 * same map.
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

public class EventBeanAdaptorBinding_5e7d398c implements EJBAdapterBinding
{
  /**
   * Filled in two steps: the instance initializer at the end of the class adds VERSION at
   * construction, and getProperties adds two flags and returns this same map, not a copy, so any
   * change a caller makes stays in it.
   */
  private HashMap properties = new HashMap();
  /**
   * Returns a new extractor on each call, so callers never share one; positions start at 1 and
   * follow the select list built in getMetadata.
   */
  public EJBExtractor getExtractor()
  {
    AbstractEJBExtractor ext = new EventBeanExtractor_5e7d398c();
	// Position 8 is EVENT_ID, the eighth column of the select list, which is the only key column
	// named in getMetadata.
	int pkcols[] = new int[1];
    pkcols[0]= 8;
    // The extractor's constructor already sets these same arrays, and these calls overwrite them,
    // so a position changed in only one of the two places would take effect only on extractors
    // built here.
    ext.setPrimaryKeyColumns(pkcols);
    // Positions 1 through 10 map array index i to result column i+1; for example index 4 is column
    // 5, CREATED_DT, which extractData reads as a timestamp.
    int dataColumns[] = new int[10];
    dataColumns[0]= 1;
    dataColumns[1]= 2;
    dataColumns[2]= 3;
    dataColumns[3]= 4;
    dataColumns[4]= 5;
    dataColumns[5]= 6;
    dataColumns[6]= 7;
    dataColumns[7]= 8;
    dataColumns[8]= 9;
    dataColumns[9]= 10;
    ext.setDataColumns(dataColumns);
    return ext;
  }

  public EJBInjector getInjector()
  {
    return new EventBeanInjectorImpl_5e7d398c ();
  }

  public EJBToRAAdapter getAdapter()
  {
    return WSRelationalRAAdapter.createAdapter();
  }

  public Object[] getMetadata()
  {
    // Five catalog entries in order: the table alias, the table's column type, the bean's
    // attribute type, the view mapping the table onto the bean, and application options.
    OSQLExternalCatalogEntry entries[] = new OSQLExternalCatalogEntry[5];
    // Table alias
    entries[0] = new OSQLExternalCatalogRDBAlias("Event","Event1_Alias","DB2NT","EVENT","Event_Event1_Table", 8, 2, 1);
    // Table columns
    OSQLExternalColumnDef columns0[] = new OSQLExternalColumnDef[10];
        // Table columns are listed in select-list order, so index i here is result column i+1 and
        // also the value at dataColumns[i].
        columns0[0] = new OSQLExternalColumnDef("DESCRIPTION", "", 0, "", 0, true, 25, 255, 500, false, 0, -1, 0, false);
        columns0[1] = new OSQLExternalColumnDef("PROCESSACTION_ID", "", 0, "", 0, true, 14, 0, 500, true, 0, -1, 0, false);
        columns0[2] = new OSQLExternalColumnDef("EVENT_TRIGGER", "", 0, "", 0, true, 25, 20, 500, false, 0, -1, 0, false);
        columns0[3] = new OSQLExternalColumnDef("LAST_UPDATE_USER", "", 0, "", 0, true, 25, 20, 500, false, 0, -1, 0, false);
        columns0[4] = new OSQLExternalColumnDef("CREATED_DT", "", 0, "", 0, true, 151, 0, 500, true, 0, -1, 0, false);
        columns0[5] = new OSQLExternalColumnDef("END_DT", "", 0, "", 0, true, 151, 0, 500, false, 0, -1, 0, false);
        columns0[6] = new OSQLExternalColumnDef("EVENTDEF_TP_CD", "", 0, "", 0, true, 14, 0, 500, false, 0, -1, 0, false);
        columns0[7] = new OSQLExternalColumnDef("EVENT_ID", "", 0, "", 0, true, 14, 0, 500, true, 0, -1, 0, false);
        columns0[8] = new OSQLExternalColumnDef("LAST_UPDATE_DT", "", 0, "", 0, true, 151, 0, 500, true, 0, -1, 0, false);
        columns0[9] = new OSQLExternalColumnDef("NOTIF_EFFECT_DT", "", 0, "", 0, true, 151, 0, 500, false, 0, -1, 0, false);
    String keys0[] = new String[1];
        // Only EVENT_ID is a key, which agrees with the single primary-key position 8 used by
        // getExtractor.
        keys0[0] = "EVENT_ID";
    entries[1] = new OSQLExternalCatalogType("Event","Event1_Table",null, columns0, keys0);
    // Bean attributes
    OSQLExternalColumnDef columns1[] = new OSQLExternalColumnDef[10];
        // Bean attributes follow the same order as the table columns, so each attribute pairs with
        // the column at the same index, for example eventId at index 7 with EVENT_ID.
        columns1[0] = new OSQLExternalColumnDef("description", "", 0, "", 0, true, 25, 0, 500, false, 0, -1, 0, false);
        columns1[1] = new OSQLExternalColumnDef("processActionId", "", 0, "", 0, true, 14, 0, 500, false, 0, -1, 0, false);
        columns1[2] = new OSQLExternalColumnDef("eventTrigger", "", 0, "", 0, true, 25, 0, 500, false, 0, -1, 0, false);
        columns1[3] = new OSQLExternalColumnDef("lastUpdateUser", "", 0, "", 0, true, 25, 0, 500, false, 0, -1, 0, false);
        columns1[4] = new OSQLExternalColumnDef("createdDt", "", 0, "", 0, true, 151, 0, 500, false, 0, -1, 0, false);
        columns1[5] = new OSQLExternalColumnDef("endDt", "", 0, "", 0, true, 151, 0, 500, false, 0, -1, 0, false);
        columns1[6] = new OSQLExternalColumnDef("eventDefTpCd", "", 0, "", 0, true, 14, 0, 500, false, 0, -1, 0, false);
        columns1[7] = new OSQLExternalColumnDef("eventId", "", 0, "", 0, true, 14, 0, 500, false, 0, -1, 0, false);
        columns1[8] = new OSQLExternalColumnDef("lastUpdateDt", "", 0, "", 0, true, 151, 0, 500, false, 0, -1, 0, false);
        columns1[9] = new OSQLExternalColumnDef("notifEffectDt", "", 0, "", 0, true, 151, 0, 500, false, 0, -1, 0, false);
    String keys1[] = new String[1];
        // eventId is the only key attribute, the same field that
        // EventBeanExtractor_5e7d398c.extractPrimaryKey fills in EventKey.
        keys1[0] = "eventId";
    // Refers to the bean class by its fully qualified name as a string, so renaming or moving
    // EventBean means updating this string by hand.
    entries[2] = new OSQLExternalCatalogType("Event","Event_BO","com.dalmeto.commoncomponents.eventmanager.ejb.entities.EventBean", columns1, keys1);
    // View mapping the table onto the bean
    String[] i0 = null;
    String[] e0 = null;
    String[] s0 = null;
    // The select list gives all ten columns in the order the extractor reads them; reordering it
    // means changing the data and key positions in getExtractor and in the extractor's constructor
    // as well.
    entries[3] = new OSQLExternalCatalogView("Event", "Event_Event_BO", "Event_Event1_Alias", i0, e0, "" +
    "select t1.DESCRIPTION,t1.PROCESSACTION_ID,t1.EVENT_TRIGGER,t1.LAST_UPDATE_" +
    "USER,t1.CREATED_DT,t1.END_DT,t1.EVENTDEF_TP_CD,t1.EVENT_ID,t1.LAST_UPDATE_D" +
    "T,t1.NOTIF_EFFECT_DT from _this t1" +
    "", null, s0,  0, null);

    entries[4] = new OSQLExternalSysApplOptions(13, true);

    return entries;
  }

  /**
   * Builds eight specs, one block each: Create, Remove, Store, StoreUsingOCC, FindByPrimaryKey,
   * FindByPrimaryKey444Update, ReadReadChecking and ReadReadCheckingForUpdate. Every spec has an
   * interaction spec pointing at the same function set class, and every spec has the query scope
   * Event.
   */
  public Collection createDataAccessSpecs()
    throws ResourceException
  {
    // The initial capacity of 8 equals the number of specs added below.
    Collection specs = new ArrayList(8);
    // spec and ispec are reused by every block; each block must fetch a new spec and build a new
    // interaction spec before its setters, or it would change the object already added to specs.
    EJBDataAccessSpec spec;
    WSInteractionSpecImpl ispec;
    spec = DataAccessSpecFactory.getDataAccessSpec();
    ispec = new WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1.EventBeanFunctionSet_5e7d398c");
    ispec.setFunctionName("Create");
    spec.setInteractionSpec(ispec);
    spec.setSpecName("Create");
    spec.setInputRecordName("Create");
    spec.setOptimistic(false);
    spec.setType(1);
    String scope0[] = new String[1];
    scope0[0]=  "Event";
    spec.setQueryScope(scope0);

    specs.add(spec);


    spec = DataAccessSpecFactory.getDataAccessSpec();
    ispec = new WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1.EventBeanFunctionSet_5e7d398c");
    ispec.setFunctionName("Remove");
    spec.setInteractionSpec(ispec);
    spec.setSpecName("Remove");
    spec.setInputRecordName("Remove");
    spec.setOptimistic(false);
    spec.setType(3);
    String scope1[] = new String[1];
    scope1[0]=  "Event";
    spec.setQueryScope(scope1);

    specs.add(spec);


    spec = DataAccessSpecFactory.getDataAccessSpec();
    ispec = new WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1.EventBeanFunctionSet_5e7d398c");
    ispec.setFunctionName("Store");
    spec.setInteractionSpec(ispec);
    spec.setSpecName("Store");
    spec.setInputRecordName("Store");
    spec.setOptimistic(false);
    spec.setType(2);
    String scope2[] = new String[1];
    scope2[0]=  "Event";
    spec.setQueryScope(scope2);

    specs.add(spec);


    spec = DataAccessSpecFactory.getDataAccessSpec();
    ispec = new WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1.EventBeanFunctionSet_5e7d398c");
    ispec.setFunctionName("StoreUsingOCC");
    spec.setInteractionSpec(ispec);
    // Shares the spec and input record name Store with the block above; the two differ only in
    // their function name and in the optimistic flag, which is true here and false there.
    spec.setSpecName("Store");
    spec.setInputRecordName("Store");
    spec.setOptimistic(true);
    spec.setType(2);
    String scope3[] = new String[1];
    scope3[0]=  "Event";
    spec.setQueryScope(scope3);

    specs.add(spec);


    spec = DataAccessSpecFactory.getDataAccessSpec();
    ispec = new WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1.EventBeanFunctionSet_5e7d398c");
    ispec.setFunctionName("FindByPrimaryKey");
    spec.setInteractionSpec(ispec);
    spec.setSpecName("FindByPrimaryKey");
    spec.setInputRecordName("FindByPrimaryKey");
    spec.setOptimistic(false);
    spec.setType(8);
    String scope4[] = new String[1];
    scope4[0]=  "Event";
    spec.setQueryScope(scope4);
    // The two find blocks are the only ones that set read access, duplicate handling, a single
    // result and an extractor.
    spec.setReadAccess(true);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    // Wraps a new extractor from getExtractor, so find results are read with the positions set
    // there.
    spec.setExtractor(new WholeRowExtractor(getExtractor()) );
    specs.add(spec);


    spec = DataAccessSpecFactory.getDataAccessSpec();
    ispec = new WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1.EventBeanFunctionSet_5e7d398c");
    ispec.setFunctionName("FindByPrimaryKey444Update");
    spec.setInteractionSpec(ispec);
    // Same spec name as the find above; only the function name and the read-access flag, false
    // here, differ.
    spec.setSpecName("FindByPrimaryKey");
    spec.setInputRecordName("FindByPrimaryKey");
    spec.setOptimistic(false);
    spec.setType(8);
    String scope5[] = new String[1];
    scope5[0]=  "Event";
    spec.setQueryScope(scope5);
    spec.setReadAccess(false);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    spec.setExtractor(new WholeRowExtractor(getExtractor()) );
    specs.add(spec);


    spec = DataAccessSpecFactory.getDataAccessSpec();
    ispec = new WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1.EventBeanFunctionSet_5e7d398c");
    ispec.setFunctionName("ReadReadChecking");
    spec.setInteractionSpec(ispec);
    spec.setSpecName("ReadReadChecking");
    spec.setInputRecordName("ReadReadChecking");
    // Paired with the next block under the name ReadReadChecking: this one is optimistic and
    // ForUpdate is not, the opposite of the Store pair.
    spec.setOptimistic(true);
    spec.setType(10);
    String scope6[] = new String[1];
    scope6[0]=  "Event";
    spec.setQueryScope(scope6);

    specs.add(spec);


    spec = DataAccessSpecFactory.getDataAccessSpec();
    ispec = new WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBNT_V82_1.EventBeanFunctionSet_5e7d398c");
    ispec.setFunctionName("ReadReadCheckingForUpdate");
    spec.setInteractionSpec(ispec);
    spec.setSpecName("ReadReadChecking");
    spec.setInputRecordName("ReadReadChecking");
    spec.setOptimistic(false);
    spec.setType(10);
    String scope7[] = new String[1];
    scope7[0]=  "Event";
    spec.setQueryScope(scope7);

    specs.add(spec);


    return specs;
  }

  /**
   * Each call puts the same two keys with the same values, so repeated calls leave the map
   * unchanged after the first one.
   */
  public HashMap getProperties()
  {
    properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
    properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
    return properties;
  }
  {
    // An instance initializer, so VERSION is already in properties before any method runs.
    properties.put("VERSION","6.0.1.1");
  }
}
