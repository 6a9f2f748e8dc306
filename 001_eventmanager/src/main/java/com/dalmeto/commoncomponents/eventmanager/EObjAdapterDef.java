package com.dalmeto.commoncomponents.eventmanager;

import com.dalmeto.base.EObjCommon;
import com.ibm.pdq.annotation.Column;
import com.ibm.pdq.annotation.Id;
import com.ibm.pdq.annotation.Table;

/**
 * Maps to the ADAPTERDEF table. The column names on the getters must match the SQL in
 * EObjAdapterDefData.
 */
@Table(name = "ADAPTERDEF")
public class EObjAdapterDef extends EObjCommon{

	  @SuppressWarnings("unused")
	  static final public String copyright =
     "Licensed Materials -- Property of IBM\n" +
        "(c) Copyright IBM Corp. 2007, 2014\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    
	 protected Long adapterDefId;

	protected String description;

	protected String adapterDefImpl;
	protected String adapterDefName;
	protected String adapterDefVendor;
	
   /**
    * Sets the adapterDefId. 
    *
    * @param key - Long
    *        the adapter id 
    * 
    */
	public void setAdapterDefId(Long key) {
		this.adapterDefId = key;
   }
	
	 /**
    * Returns adapter definition id
    *
    * @return Long
    * the adapterDefId
    */
	@Column(name = "ADAPTERDEF_ID")
	@Id
	public  Long getAdapterDefId() {
		   return adapterDefId;
	   }
	
	/**
    * Sets the description. 
    *
    * @param string - String
    *        the description 
    * 
    */
	public void setDescription(String string) {
		this.description = string;
	}
	/**
    * Returns Description
    *
    * @return java.lang.String
    * the description
    */
	@Column(name = "DESCRIPTION")
	public String getDescription() {
		return description;
	}
	
	/**
    * Sets the implementation class name. 
    *
    * @param implClass - String
    *        the implementation class name 
    * 
    */
	 public void setImplClass(String implClass) {
		   // The property is named implClass but is stored in adapterDefImpl. SQL parameters such
		   // as :implClass refer to the property name, not the field.
		   this.adapterDefImpl =implClass;
	   }
	 /**
    * Returns Implementation Class name
    *
    * @return java.lang.String
    * the implementation class name
    */
	 @Column(name = "ADAPTERDEF_IMPL")
	   public String getImplClass() {
		   return adapterDefImpl;
	   }

	   /**
    * Sets the adapter name. 
    *
    * @param name - String
    *        the adapter name 
    * 
    */
	 public void setName(String name) {
		   this.adapterDefName = name;
	   }
	 /**
    * Returns the adapter name.
    *
    * @return java.lang.String
    */
	 @Column(name = "ADAPTERDEF_NAME")
	   public String getName() {
		   return adapterDefName;
	   }  

	   /**
	    * Sets the vendor. 
	    *
	    * @param vendor - String
	    * the vendor 
	    * 
	    */
		 public void setVendor(String vendor)  {
			   this.adapterDefVendor = vendor;
		   }
	/*
	*  Gets the vendor
	 *
	 * @return vendor
	 * the vendor 
	*/
		 @Column(name = "ADAPTERDEF_VENDOR")
	 public String getVendor() {
		   return adapterDefVendor;
	   }		   
		 
		/**
		 * The primary key is the same value as adapterDefId, so setting either one changes both.
		 */
		public Object getPrimaryKey() {
			return adapterDefId;
		}

		/**
		 * Accepts any value whose toString parses as a long, e.g. Integer 5 or "5" becomes 5L.
		 * Null throws NullPointerException, and non-numeric text throws NumberFormatException.
		 */
		public void setPrimaryKey(Object value) {
			this.adapterDefId = Long.valueOf((value.toString()));
		}  
	
}
