/*
 * Holds one ProcessControl row in memory as a persistence cache entry, with one field per table
 * column. Each column has a bean-facing getter and setter, plus a setDataFor method that the
 * extractor uses to load raw values read from a result row. The two numeric columns are kept as
 * primitive longs with separate null flags, and the getters turn them back into a Long or null.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ProcessControlBeanCacheEntry_1ef2da8b;

public class ProcessControlBeanCacheEntryImpl_1ef2da8b
    extends com.ibm.ws.ejbpersistence.cache.DataCacheEntry
    implements ProcessControlBeanCacheEntry_1ef2da8b {

    private java.sql.Timestamp LAST_UPDATE_DT_Data;

    public java.sql.Timestamp getLastUpdateDt() {
        return LAST_UPDATE_DT_Data;
    }

    public void setLastUpdateDt(java.sql.Timestamp data) {
        if (data == null) {
            LAST_UPDATE_DT_Data = null;
        } else {
            LAST_UPDATE_DT_Data = (java.sql.Timestamp) data;
        }
    }

    public void setDataForLAST_UPDATE_DT(java.sql.Timestamp data) {
        LAST_UPDATE_DT_Data = data;
    }

    private String LAST_UPDATE_USER_Data;

    public String getLastUpdateUser() {
        return LAST_UPDATE_USER_Data;
    }

    public void setLastUpdateUser(String data) {
        LAST_UPDATE_USER_Data = data;
    }

    public void setDataForLAST_UPDATE_USER(String data) {
        LAST_UPDATE_USER_Data = data;
    }

    private java.sql.Timestamp NEXT_PROCESS_DT_Data;

    public java.sql.Timestamp getNextProcessDt() {
        return NEXT_PROCESS_DT_Data;
    }

    public void setNextProcessDt(java.sql.Timestamp data) {
        if (data == null) {
            NEXT_PROCESS_DT_Data = null;
        } else {
            NEXT_PROCESS_DT_Data = (java.sql.Timestamp) data;
        }
    }

    public void setDataForNEXT_PROCESS_DT(java.sql.Timestamp data) {
        NEXT_PROCESS_DT_Data = data;
    }

    private long PRODENTITY_ID_Data;

    /**
     * Starts as true, so an entry that was never loaded reports null rather than 0.
     */
    private boolean PRODENTITY_ID_IsNull = true;

    /**
     * Builds a new Long from the primitive on each call, and returns null whenever the flag is
     * set, whatever value is stored.
     */
    public Long getProdentityId() {
        if (PRODENTITY_ID_IsNull)
            return null;
        else
            return new Long((long) PRODENTITY_ID_Data);
    }

    /**
     * A null argument only sets the flag and leaves the old primitive value in place;
     * getProdentityId then ignores that value.
     */
    public void setProdentityId(Long data) {
        if (data == null) {
            PRODENTITY_ID_IsNull = true;
        } else {
            PRODENTITY_ID_IsNull = false;
            PRODENTITY_ID_Data = ((Long) data).longValue();
        }
    }

    /**
     * Takes the value and the null flag exactly as read from the row; when isNull is true, the
     * getter does not return the stored value.
     */
    public void setDataForPRODENTITY_ID(long data, boolean isNull) {
        PRODENTITY_ID_Data = data;
        PRODENTITY_ID_IsNull = isNull;
    }

    private String PROCESSCON_INST_PK_Data;

    public String getProcessConInstPK() {
        return PROCESSCON_INST_PK_Data;
    }

    public void setProcessConInstPK(String data) {
        PROCESSCON_INST_PK_Data = data;
    }

    public void setDataForPROCESSCON_INST_PK(String data) {
        PROCESSCON_INST_PK_Data = data;
    }

    private long PROCESSCON_ID_Data;

    /**
     * Uses the same null-flag scheme as PRODENTITY_ID, here for the key column.
     */
    private boolean PROCESSCON_ID_IsNull = true;

    public Long getProcessConId() {
        if (PROCESSCON_ID_IsNull)
            return null;
        else
            return new Long((long) PROCESSCON_ID_Data);
    }

    public void setProcessConId(Long data) {
        if (data == null) {
            PROCESSCON_ID_IsNull = true;
        } else {
            PROCESSCON_ID_IsNull = false;
            PROCESSCON_ID_Data = ((Long) data).longValue();
        }
    }

    public void setDataForPROCESSCON_ID(long data, boolean isNull) {
        PROCESSCON_ID_Data = data;
        PROCESSCON_ID_IsNull = isNull;
    }

    /**
     * Returns 0 in every case, and none of the cached columns feeds into it.
     */
    public long getOCCColumn() {
        return (long) 0;
    }

}
