/*
 * Holds the name, id, description, vendor and adapter class name of a business system. The fields
 * are public as well as having getters and setters, so code can change them directly without going
 * through the accessors.
 */
package com.dalmeto.commoncomponents.eventmanager;

public class BusinessSystemDefinitionObj {

  /**
   * Stored as a plain string, and nothing here checks that the named class exists or can be
   * loaded.
   */
  public String businessAdapterClass;
  public String businessSystemDescription;
  public Long businessSystemID;
  public String businessSystemName;
  public String businessSystemVendor;

  /**
   * Every new instance starts with the adapter class name set to the test adapter class below.
   * Callers must call setBusinessAdapterClass to use any other adapter.
   */
  public BusinessSystemDefinitionObj(){
    this.setBusinessAdapterClass("com.dalmeto.commoncomponents.eventmanager.test.TestEventBusinessAdapter");
  }

  public void setBusinessAdapterClass(String aBusinessAdapterClass){
    this.businessAdapterClass = aBusinessAdapterClass;
  }
  public String getBusinessAdapterClass(){
    return this.businessAdapterClass;
  }

  public void setBusinessSystemDescription(String aBusinessSystemDescription){
    this.businessSystemDescription = aBusinessSystemDescription;
  }
  public String getBusinessSystemDescription(){
    return this.businessSystemDescription;
  }

  public void setBusinessSystemID(Long aBusinessSystemID){
    this.businessSystemID = aBusinessSystemID;
  }
  public Long getBusinessSystemID(){
    return this.businessSystemID;
  }

  public void setBusinessSystemName(String aBusinessSystemName){
    this.businessSystemName = aBusinessSystemName;
  }
  public String getBusinessSystemName(){
    return this.businessSystemName;
  }

  public void setBusinessSystemVendor(String aBusinessSystemVendor){
    this.businessSystemVendor = aBusinessSystemVendor;
  }
  public String getBusinessSystemVendor(){
    return this.businessSystemVendor;
  }

}
