/*
 * Describes to the persistence runtime how the ProcessControl entity maps onto one relational
 * table, and which named database functions serve each persistence operation. getMetadata builds a
 * five-entry catalog: an alias for the physical table, a column layout for that table, a matching
 * layout for the bean's six fields, a view whose select returns the six columns in a fixed order,
 * and an options entry. getExtractor supplies the row-to-cache-entry converter. Its data indices 1
 * to 6 follow that select order, and its key index 1 is PROCESSCON_ID. createDataAccessSpecs lists
 * ten operation specs, all pointing at the same function-set class, and the find specs reuse
 * getExtractor to turn returned rows into cache entries. getProperties and the constructor share
 * one map of flags held per instance.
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

public class ProcessControlBeanAdaptorBinding_1ef2da8b implements EJBAdapterBinding{


	/**
	 * The constructor fills this map with a version entry, and each getProperties call adds two
	 * flags. The same map instance is returned to callers, so they see this object's state and can
	 * change it.
	 */
	private HashMap properties = new HashMap();


	/**
	 * Returns a new extractor on every call, so no extractor state is shared between specs or
	 * callers.
	 */
	public EJBExtractor getExtractor() {
		AbstractEJBExtractor ext=	new ProcessControlBeanExtractor_1ef2da8b();
		
		// Key index 1 and data indices 1 to 6 repeat what the extractor's own constructor sets.
		// They refer to positions in the view's select list, with PROCESSCON_ID first and
		// LAST_UPDATE_USER sixth. Changing the select order or adding a column means updating both
		// places and the extractor's six reads.
		ext.setPrimaryKeyColumns(new int[]
				{   1, });   

		ext.setDataColumns(new int[]
				{   1, 2, 3, 4, 5, 6, });
		// The declared type is the abstract base, but callers get the concrete ProcessControl
		// extractor with its cache-entry factory.
		return ext;
	}
	


	public EJBInjector getInjector() {
		// Creates a new injector on each call; none is cached here.
		return new ProcessControlBeanInjectorImpl_1ef2da8b();
	}
	

	public EJBToRAAdapter getAdapter() {
		// Delegates to the relational adapter factory; this binding keeps no reference to the
		// returned adapter.
		return WSRelationalRAAdapter.createAdapter( );
	}
	

	/**
	 * Builds the catalog anew on each call. A running counter places the entries into a fixed
	 * array of five, in the order alias, table layout, bean layout, view, options.
	 */
	public Object[] getMetadata() {
		Object[] metadata;
		int dataCounter = 0;
		// The size must equal the number of dataCounter++ stores below. A sixth entry would throw
		// ArrayIndexOutOfBoundsException at index 5, and a missing one would leave null in the
		// last slot.
		metadata = new OSQLExternalCatalogEntry[5];
		/*   (0)  */						
		metadata[dataCounter++] = new   OSQLExternalCatalogRDBAlias(
				"ProcessControl"          	 	 , 
				"ProcessControl1_Alias"	 				    , 
				"DB2MVS"																	, 
				"PROCESSCONTROL" 				   , 
				"ProcessControl_ProcessControl1_Table" 		          	 	   , 
				8                                          	              											    , 
				0                                          									  	   , 
				2                                                    						       														    );

		/*   (1)  */		
		OSQLExternalColumnDef col_0[] = new OSQLExternalColumnDef[6];
		/* column PROCESSCON_ID */

		int col_0_counter = 0;
		// Table columns are listed in the same order as the view's select and the extractor's
		// indices. The six definitions fill col_0 exactly, at indices 0 to 5.
		col_0[col_0_counter++] = new OSQLExternalColumnDef(
				"PROCESSCON_ID" 					   , 
				new String()    								      , 
				0               								    , 
				new String()    								      , 
				0               								    , 
				true            							   , 
				41               				  , 
				-1               									    , 
				500          					   , 
				true            							   , 
				19               									    , 
				0               									    , 
				0               								    , 
				false           							   );
		/* column PROCESSCON_INST_PK */
		col_0[col_0_counter++] = new OSQLExternalColumnDef(
				"PROCESSCON_INST_PK" 					   , 
				new String()    								      , 
				0               								    , 
				new String()    								      , 
				0               								    , 
				true            							   , 
				25               				  , 
				100               									    , 
				500          					   , 
				true            							   , 
				0               									    , 
				-1               									    , 
				0               								    , 
				false           							   );
		/* column PRODENTITY_ID */
		col_0[col_0_counter++] = new OSQLExternalColumnDef(
				"PRODENTITY_ID" 					   , 
				new String()    								      , 
				0               								    , 
				new String()    								      , 
				0               								    , 
				true            							   , 
				41               				  , 
				-1               									    , 
				500          					   , 
				true            							   , 
				19               									    , 
				0               									    , 
				0               								    , 
				false           							   );
		/* column NEXT_PROCESS_DT */
		col_0[col_0_counter++] = new OSQLExternalColumnDef(
				"NEXT_PROCESS_DT" 					   , 
				new String()    								      , 
				0               								    , 
				new String()    								      , 
				0               								    , 
				true            							   , 
				151               				  , 
				0               									    , 
				500          					   , 
				false            							   , 
				0               									    , 
				-1               									    , 
				0               								    , 
				false           							   );
		/* column LAST_UPDATE_DT */
		col_0[col_0_counter++] = new OSQLExternalColumnDef(
				"LAST_UPDATE_DT" 					   , 
				new String()    								      , 
				0               								    , 
				new String()    								      , 
				0               								    , 
				true            							   , 
				151               				  , 
				0               									    , 
				500          					   , 
				true            							   , 
				0               									    , 
				-1               									    , 
				0               								    , 
				false           							   );
		/* column LAST_UPDATE_USER */
		col_0[col_0_counter++] = new OSQLExternalColumnDef(
				"LAST_UPDATE_USER" 					   , 
				new String()    								      , 
				0               								    , 
				new String()    								      , 
				0               								    , 
				true            							   , 
				25               				  , 
				20               									    , 
				500          					   , 
				false            							   , 
				0               									    , 
				-1               									    , 
				0               								    , 
				false           							   );
		// The table's key is the single column PROCESSCON_ID, the same column the extractor reads
		// as the key at index 1.
		String primaryKeyColumnNames_0[] = new String[1];
		primaryKeyColumnNames_0[0] = "PROCESSCON_ID";
		// Unlike the bean-layout entry below, this table-layout entry passes null where that entry
		// passes the entity bean's class name.
		metadata[dataCounter++] = new OSQLExternalCatalogType(
				"ProcessControl"   	                                          , 
				"ProcessControl1_Table"                       		               													   , 
				null								                    																	   , 
				col_0                                               							       																				    , 
				primaryKeyColumnNames_0                             		                 																   	   );
		// Bean-side field layout, one definition per persistent field. The fields are listed in
		// the same order as the table columns above: PROCESSCON_ID then processConId, and so on
		// through LAST_UPDATE_USER and lastUpdateUser.
		OSQLExternalColumnDef col_1[] = new OSQLExternalColumnDef[6];
		/* column processConId */

		int col_1_counter = 0;
		col_1[col_1_counter++] = new OSQLExternalColumnDef(
				"processConId" 					   , 
				new String()    								      , 
				0               								    , 
				new String()    								      , 
				0               								    , 
				true            							   , 
				14               				  , 
				0               									    , 
				500          					   , 
				false            							   , 
				0               									    , 
				-1               									    , 
				0               								    , 
				false           							   );
		/* column processConInstPK */
		col_1[col_1_counter++] = new OSQLExternalColumnDef(
				"processConInstPK" 					   , 
				new String()    								      , 
				0               								    , 
				new String()    								      , 
				0               								    , 
				true            							   , 
				25               				  , 
				0               									    , 
				500          					   , 
				false            							   , 
				0               									    , 
				-1               									    , 
				0               								    , 
				false           							   );
		/* column prodentityId */
		col_1[col_1_counter++] = new OSQLExternalColumnDef(
				"prodentityId" 					   , 
				new String()    								      , 
				0               								    , 
				new String()    								      , 
				0               								    , 
				true            							   , 
				14               				  , 
				0               									    , 
				500          					   , 
				false            							   , 
				0               									    , 
				-1               									    , 
				0               								    , 
				false           							   );
		/* column nextProcessDt */
		col_1[col_1_counter++] = new OSQLExternalColumnDef(
				"nextProcessDt" 					   , 
				new String()    								      , 
				0               								    , 
				new String()    								      , 
				0               								    , 
				true            							   , 
				151               				  , 
				0               									    , 
				500          					   , 
				false            							   , 
				0               									    , 
				-1               									    , 
				0               								    , 
				false           							   );
		/* column lastUpdateDt */
		col_1[col_1_counter++] = new OSQLExternalColumnDef(
				"lastUpdateDt" 					   , 
				new String()    								      , 
				0               								    , 
				new String()    								      , 
				0               								    , 
				true            							   , 
				151               				  , 
				0               									    , 
				500          					   , 
				false            							   , 
				0               									    , 
				-1               									    , 
				0               								    , 
				false           							   );
		/* column lastUpdateUser */
		col_1[col_1_counter++] = new OSQLExternalColumnDef(
				"lastUpdateUser" 					   , 
				new String()    								      , 
				0               								    , 
				new String()    								      , 
				0               								    , 
				true            							   , 
				25               				  , 
				0               									    , 
				500          					   , 
				false            							   , 
				0               									    , 
				-1               									    , 
				0               								    , 
				false           							   );
		// The key field processConId matches the table key PROCESSCON_ID and the processConId
		// field of the key object that the extractor builds.
		String primaryKeyColumnNames_1[] = new String[1];
		primaryKeyColumnNames_1[0] = "processConId";
		// This entry names the entity bean class, tying the six-field layout in col_1 to that
		// bean.
		metadata[dataCounter++] = new OSQLExternalCatalogType(
				"ProcessControl"  																					    , 
				"ProcessControl_BO"                               								        		   											   , 
				"com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControlBean" 		                                            																																								    , 
				col_1                                               							       																				    , 
				primaryKeyColumnNames_1                             		                 																   	   );
		/*  <<<<<<<<<<<<<< START of viewdesc  >>>>>>>>>>>>>>>>> */
		String[] columnSegmentNames = (String[])null;
		// Both segment arrays stay null here, and columnSegmentNames is passed twice: once as the
		// segment names and once as the segment aliases.
		String[] columnFormulaStrings= (String[])null;
		// The view name is the "ProcessControl" prefix plus the bean layout's name, and its base
		// table is the same prefix plus the alias name from entry 0. Its select lists the six
		// table columns in the order the extractor's indices 1 to 6 expect, so reordering them
		// would put values into the wrong cache-entry fields.
		metadata[dataCounter++] = new OSQLExternalCatalogView(
                    "ProcessControl"         ,  		
                    "ProcessControl_ProcessControl_BO" 		            , 		   // VIEWNAME	
                    "ProcessControl_ProcessControl1_Alias"				 			      	   , 	   // BASETABLE		
                    columnSegmentNames                    						    			    , // COLUMNSEGMENTNAMES		
                    columnFormulaStrings                  							    		    , // COLUMNFORMULASTRINGS		
                    "select t1.PROCESSCON_ID,t1.PROCESSCON_INST_PK,t1.PRODENTITY_ID,t1.NEXT_PROCESS_DT,t1.LAST_UPDATE_DT,t1.LAST_UPDATE_USER from _this t1" ,  // STRINGREP	
                    null                                                	  			, 		  // TABLEPAIRS		
                    columnSegmentNames                    				           								  , 		 // COLUMNSEGMENTALIASES		
                    0                                                		     														    ,		    // PERSIST			
                    null                                                	  																   	   );	  // PRIMARYKEYREFS			
		/*  <<<<<<<<<<<<<< END of viewdesc >>>>>>>>>>>>>>>>> */
		metadata[dataCounter++] = new OSQLExternalSysApplOptions(
				13                                             																		        , 
				true                                           						                      									    );

		// Once every store above has run, the array holds five non-null entries.
		return metadata;
	}
	


	/**
	 * Builds one spec per database function, ten in all, matching the list's initial capacity.
	 * Variants that share a spec name ("Store", "FindByPrimaryKey", "ReadReadChecking") differ
	 * only in function name and in the optimistic, read-access or lock-type settings. Each
	 * operation gets a spec from the factory and a newly constructed interaction spec.
	 */
	public Collection createDataAccessSpecs() throws ResourceException {
		Collection specs = new ArrayList(10);
		EJBDataAccessSpec spec;
		WSInteractionSpecImpl is;

		/* #################### Create ########################### */
		spec = DataAccessSpecFactory.getDataAccessSpec(); 

		is = new WSInteractionSpecImpl();
		// The function set is named by a string, so renaming that class is not caught at compile
		// time; all ten specs repeat this same string.
		is.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.ProcessControlBeanFunctionSet_1ef2da8b");
		// The function name selects one function from that set, while the spec name and input
		// record name stay "Create" for this operation.
		is.setFunctionName("Create");

		spec.setInteractionSpec(is);
		spec.setSpecName("Create");
		spec.setInputRecordName("Create");

		// Pessimistic here; only the StoreUsingOCC and ReadReadChecking specs below set optimistic
		// to true.
		spec.setOptimistic(false);

	
		// Type codes used in this method: 1 for Create, 3 for Remove, 2 for both Store specs, 8
		// for the four find specs and 10 for the two read-checking specs.
		spec.setType(1);

		// Every spec is scoped to the single name "ProcessControl", the same name the extractor's
		// getHomeName returns.
		spec.setQueryScope(new String[]
		                              {
			"ProcessControl"
		                              });

		specs.add(spec);

		/* #################### Remove ########################### */
		spec = DataAccessSpecFactory.getDataAccessSpec(); 

		is = new WSInteractionSpecImpl();
		is.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.ProcessControlBeanFunctionSet_1ef2da8b");
		is.setFunctionName("Remove");

		spec.setInteractionSpec(is);
		spec.setSpecName("Remove");
		spec.setInputRecordName("Remove");

		spec.setOptimistic(false);

	
		// Remove matches Create in every setting except its function name and type code.
		spec.setType(3);

		spec.setQueryScope(new String[]
		                              {
			"ProcessControl"
		                              });

		specs.add(spec);

		/* #################### Store ########################### */
		spec = DataAccessSpecFactory.getDataAccessSpec(); 

		is = new WSInteractionSpecImpl();
		is.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.ProcessControlBeanFunctionSet_1ef2da8b");
		is.setFunctionName("Store");

		spec.setInteractionSpec(is);
		spec.setSpecName("Store");
		spec.setInputRecordName("Store");

		spec.setOptimistic(false);

	
		spec.setType(2);

		spec.setQueryScope(new String[]
		                              {
			"ProcessControl"
		                              });

		specs.add(spec);

		/* #################### Store ########################### */
		spec = DataAccessSpecFactory.getDataAccessSpec(); 

		is = new WSInteractionSpecImpl();
		is.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.ProcessControlBeanFunctionSet_1ef2da8b");
		// A second Store spec with the same spec and record name as the one above. It uses the
		// StoreUsingOCC function with optimistic set, so the two Store entries differ only in that
		// function and flag.
		is.setFunctionName("StoreUsingOCC");

		spec.setInteractionSpec(is);
		spec.setSpecName("Store");
		spec.setInputRecordName("Store");

		spec.setOptimistic(true);

	
		spec.setType(2);

		spec.setQueryScope(new String[]
		                              {
			"ProcessControl"
		                              });

		specs.add(spec);

		/* #################### FindByPrimaryKey ########################### */
		spec = DataAccessSpecFactory.getDataAccessSpec(); 

		is = new WSInteractionSpecImpl();
		is.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.ProcessControlBeanFunctionSet_1ef2da8b");
		is.setFunctionName("FindByPrimaryKey");

		spec.setInteractionSpec(is);
		spec.setSpecName("FindByPrimaryKey");
		spec.setInputRecordName("FindByPrimaryKey");

		spec.setOptimistic(false);

	
		spec.setType(8);

		spec.setQueryScope(new String[]
		                              {
			"ProcessControl"
		                              });

		// Read access true sets this plain find apart from the three find variants below, which
		// set it to false.
		spec.setReadAccess(true);

		spec.setAllowDuplicates(false);

		spec.setContainsDuplicates(false);

		spec.setSingleResult(true);

		// Each find spec wraps its own new extractor from getExtractor, so rows come back as cache
		// entries built from column indices 1 to 6. Single result with duplicates disallowed fits
		// a lookup by the one-column primary key.
		spec.setExtractor(new WholeRowExtractor(getExtractor( )));

		specs.add(spec);

		/* #################### FindByPrimaryKey ########################### */
		spec = DataAccessSpecFactory.getDataAccessSpec(); 

		is = new WSInteractionSpecImpl();
		is.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.ProcessControlBeanFunctionSet_1ef2da8b");
		// Shares the plain find's spec name, but read access is false and no lock type is set,
		// unlike the RR and RS variants below.
		is.setFunctionName("FindByPrimaryKey444Update");

		spec.setInteractionSpec(is);
		spec.setSpecName("FindByPrimaryKey");
		spec.setInputRecordName("FindByPrimaryKey");

		spec.setOptimistic(false);

	
		spec.setType(8);

		spec.setQueryScope(new String[]
		                              {
			"ProcessControl"
		                              });

		spec.setReadAccess(false);

		spec.setAllowDuplicates(false);

		spec.setContainsDuplicates(false);

		spec.setSingleResult(true);

		spec.setExtractor(new WholeRowExtractor(getExtractor( )));

		specs.add(spec);

		/* #################### FindByPrimaryKey ########################### */
		spec = DataAccessSpecFactory.getDataAccessSpec(); 

		is = new WSInteractionSpecImpl();
		is.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.ProcessControlBeanFunctionSet_1ef2da8b");
		is.setFunctionName("FindByPrimaryKeyForUpdateWithRR");

		spec.setInteractionSpec(is);
		spec.setSpecName("FindByPrimaryKey");
		spec.setInputRecordName("FindByPrimaryKey");

		spec.setOptimistic(false);

	
		spec.setType(8);

		spec.setQueryScope(new String[]
		                              {
			"ProcessControl"
		                              });

		spec.setReadAccess(false);

		spec.setAllowDuplicates(false);

		spec.setContainsDuplicates(false);

		spec.setSingleResult(true);

		// Apart from the function name, lock type 4 here versus 3 in the RS variant is the only
		// setting that differs between these two finds.
		spec.setLockType(4);

		spec.setExtractor(new WholeRowExtractor(getExtractor( )));

		specs.add(spec);

		/* #################### FindByPrimaryKey ########################### */
		spec = DataAccessSpecFactory.getDataAccessSpec(); 

		is = new WSInteractionSpecImpl();
		is.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.ProcessControlBeanFunctionSet_1ef2da8b");
		is.setFunctionName("FindByPrimaryKeyForUpdateWithRS");

		spec.setInteractionSpec(is);
		spec.setSpecName("FindByPrimaryKey");
		spec.setInputRecordName("FindByPrimaryKey");

		spec.setOptimistic(false);

	
		spec.setType(8);

		spec.setQueryScope(new String[]
		                              {
			"ProcessControl"
		                              });

		spec.setReadAccess(false);

		spec.setAllowDuplicates(false);

		spec.setContainsDuplicates(false);

		spec.setSingleResult(true);

		spec.setLockType(3);

		spec.setExtractor(new WholeRowExtractor(getExtractor( )));

		specs.add(spec);

		/* #################### ReadReadChecking ########################### */
		spec = DataAccessSpecFactory.getDataAccessSpec(); 

		is = new WSInteractionSpecImpl();
		is.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.ProcessControlBeanFunctionSet_1ef2da8b");
		is.setFunctionName("ReadReadChecking");

		spec.setInteractionSpec(is);
		spec.setSpecName("ReadReadChecking");
		spec.setInputRecordName("ReadReadChecking");

		// This read check is optimistic. The ForUpdate spec below keeps the same spec name and
		// type 10 but is not optimistic. Neither has an extractor, unlike the find specs.
		spec.setOptimistic(true);

	
		spec.setType(10);

		spec.setQueryScope(new String[]
		                              {
			"ProcessControl"
		                              });

		specs.add(spec);

		/* #################### ReadReadChecking ########################### */
		spec = DataAccessSpecFactory.getDataAccessSpec(); 

		is = new WSInteractionSpecImpl();
		is.setFunctionSetName("com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1.ProcessControlBeanFunctionSet_1ef2da8b");
		is.setFunctionName("ReadReadCheckingForUpdate");

		spec.setInteractionSpec(is);
		spec.setSpecName("ReadReadChecking");
		spec.setInputRecordName("ReadReadChecking");

		spec.setOptimistic(false);

	
		spec.setType(10);

		spec.setQueryScope(new String[]
		                              {
			"ProcessControl"
		                              });

		specs.add(spec);

		// The list is new on each call and holds the specs in the order built above.
		return specs;
	}
	


	

 	/**
 	 * Writes both flags as false on every call before returning the shared map. This overwrites
 	 * any value a caller stored under those keys, while other keys, such as the version set by the
 	 * constructor, remain.
 	 */
 	public HashMap getProperties(){
 		properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
 		properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);

 		
 		return properties;
 	}
 	
	/**
	 * The version entry is added once here, so it is present before any call to getProperties.
	 */
	public ProcessControlBeanAdaptorBinding_1ef2da8b() {
		super();
		properties.put("VERSION","6.0.1.1");
	}
}
