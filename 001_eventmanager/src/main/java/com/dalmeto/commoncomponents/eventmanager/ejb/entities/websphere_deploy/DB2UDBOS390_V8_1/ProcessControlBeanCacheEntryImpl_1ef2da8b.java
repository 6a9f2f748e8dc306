package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V8_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ProcessControlBeanCacheEntry_1ef2da8b;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

import java.sql.Timestamp;

/**
 * Cached copy of one ProcessControl row. The two long columns are stored as a primitive plus an
 * IsNull flag; the other four columns keep object references, where null means no value.
 */
public class ProcessControlBeanCacheEntryImpl_1ef2da8b extends DataCacheEntry implements ProcessControlBeanCacheEntry_1ef2da8b  {

	private long PROCESSCON_ID_Data;
	/**
	 * Starts true, so a new entry reports a null id until a value is set.
	 */
	private boolean PROCESSCON_ID_IsNull = true;
	private String PROCESSCON_INST_PK_Data;
	private long PRODENTITY_ID_Data;
	private boolean PRODENTITY_ID_IsNull = true;
	private Timestamp NEXT_PROCESS_DT_Data;
	private Timestamp LAST_UPDATE_DT_Data;
	private String LAST_UPDATE_USER_Data;


   	/**
   	 * Returns a new Long on every call, so two calls give equal but not identical objects.
   	 */
   	public Long getProcessConId() {
    	
    		if (PROCESSCON_ID_IsNull)
    			return null;
    		else
    			return new Long(PROCESSCON_ID_Data);
    	
    }

    /**
     * Passing null only raises the flag. The old primitive value stays in the field but is hidden
     * from the getter.
     */
    public void setProcessConId(Long PROCESSCON_ID){
	    if (PROCESSCON_ID == null) {
	    	PROCESSCON_ID_IsNull = true;
	        
	    }
		    
	  else {
	  	PROCESSCON_ID_IsNull = false;			
	     PROCESSCON_ID_Data = PROCESSCON_ID.longValue();
	   }
	       
	  
    }

        
    /*
    * used to set the data when the cache entry 
    * is being retrieved from a ResultCollection
    */
    public void setDataForPROCESSCON_ID( long value, boolean isItNull ) {

        // When isItNull is true, the value passed is stored but never returned, because the getter
        // checks the flag first.
        PROCESSCON_ID_Data         = value;
        PROCESSCON_ID_IsNull       = isItNull;
    }


   	public String getProcessConInstPK(){
    	 return PROCESSCON_INST_PK_Data;
    
    }

    public void setProcessConInstPK(String val){
    
    	PROCESSCON_INST_PK_Data = val;
    
    }

        
    /*
    * used to set the data when the cache entry 
    * is being retrieved from a ResultCollection
    */
    public void setDataForPROCESSCON_INST_PK( String value ) {

        PROCESSCON_INST_PK_Data         = value;
    }


   	public Long getProdentityId() {
    	
    		if (PRODENTITY_ID_IsNull)
    			return null;
    		else
    			return new Long(PRODENTITY_ID_Data);
    	
    }

    public void setProdentityId(Long PRODENTITY_ID){
	    if (PRODENTITY_ID == null) {
	    	PRODENTITY_ID_IsNull = true;
	        
	    }
		    
	  else {
	  	PRODENTITY_ID_IsNull = false;			
	     PRODENTITY_ID_Data = PRODENTITY_ID.longValue();
	   }
	       
	  
    }

        
    /*
    * used to set the data when the cache entry 
    * is being retrieved from a ResultCollection
    */
    public void setDataForPRODENTITY_ID( long value, boolean isItNull ) {

        PRODENTITY_ID_Data         = value;
        PRODENTITY_ID_IsNull       = isItNull;
    }


   	public Timestamp getNextProcessDt(){
    	 return NEXT_PROCESS_DT_Data;
    
    }

    /**
     * Both branches store val as given. The Timestamp object is shared with the caller rather than
     * copied.
     */
    public void setNextProcessDt(Timestamp val){
    	if (val == null) {
    		NEXT_PROCESS_DT_Data   = null;
    	}
		else {
			NEXT_PROCESS_DT_Data = val;
		}
    
    }

        
    /*
    * used to set the data when the cache entry 
    * is being retrieved from a ResultCollection
    */
    public void setDataForNEXT_PROCESS_DT( Timestamp value ) {

        NEXT_PROCESS_DT_Data         = value;
    }


   	public Timestamp getLastUpdateDt(){
    	 return LAST_UPDATE_DT_Data;
    
    }

    public void setLastUpdateDt(Timestamp val){
    	if (val == null) {
    		LAST_UPDATE_DT_Data   = null;
    	}
		else {
			LAST_UPDATE_DT_Data = val;
		}
    
    }

        
    /*
    * used to set the data when the cache entry 
    * is being retrieved from a ResultCollection
    */
    public void setDataForLAST_UPDATE_DT( Timestamp value ) {

        LAST_UPDATE_DT_Data         = value;
    }


   	public String getLastUpdateUser(){
    	 return LAST_UPDATE_USER_Data;
    
    }

    public void setLastUpdateUser(String val){
    
    	LAST_UPDATE_USER_Data = val;
    
    }

        
    /*
    * used to set the data when the cache entry 
    * is being retrieved from a ResultCollection
    */
    public void setDataForLAST_UPDATE_USER( String value ) {

        LAST_UPDATE_USER_Data         = value;
    }

    /**
     * Always returns 0, whatever data the entry holds.
     */
    public long getOCCColumn( ) {
    	return 0;
    }
}
