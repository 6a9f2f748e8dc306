/*
 * Holds one Event row's ten column values in cache form and converts between the bean-facing types
 * and the stored form. Each column has a getter and setter that take objects, plus a setDataFor
 * method that writes the stored value directly. The three long columns keep a primitive value
 * paired with an IsNull flag, while the timestamp and string columns use null itself.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.DB2UDBOS390_V7_1;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.EventBeanCacheEntry_5e7d398c;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class EventBeanCacheEntryImpl_5e7d398c extends DataCacheEntry implements EventBeanCacheEntry_5e7d398c
{
        private java.sql.Timestamp CREATED_DT_Data;
        private String DESCRIPTION_Data;
        private java.sql.Timestamp END_DT_Data;
        private long EVENTDEF_TP_CD_Data;
        /**
         * Starts true, so a new entry reports null for EVENTDEF_TP_CD until a setter or setDataFor
         * clears the flag; EVENT_ID and PROCESSACTION_ID below work the same way.
         */
        private boolean EVENTDEF_TP_CD_IsNull = true;
        private long EVENT_ID_Data;
        private boolean EVENT_ID_IsNull = true;
        private String EVENT_TRIGGER_Data;
        private java.sql.Timestamp LAST_UPDATE_DT_Data;
        private String LAST_UPDATE_USER_Data;
        private java.sql.Timestamp NOTIF_EFFECT_DT_Data;
        private long PROCESSACTION_ID_Data;
        private boolean PROCESSACTION_ID_IsNull = true;

        /**
         * Both branches return the stored reference itself, null or not. No copy is made, so
         * changes to a returned Timestamp are seen by this entry.
         */
        public java.sql.Timestamp getCreatedDt( )
        {
                if ( CREATED_DT_Data == null )
                {
                return null;
                }
                else
                {
                java.sql.Timestamp returnValue = CREATED_DT_Data;
                return returnValue;
                }
        }
        /**
         * Stores the caller's Timestamp reference as given, null included, which has the same
         * effect as setDataForCREATED_DT.
         */
        public void setCreatedDt( java.sql.Timestamp value )
        {
                if ( value == null )
                {
                CREATED_DT_Data = null;
                }
                else
                {
                java.sql.Timestamp newValue = value;
                CREATED_DT_Data = newValue;
                }
        }
        public void setDataForCREATED_DT( java.sql.Timestamp theData  )
        {
                CREATED_DT_Data = theData;
        }

        /**
         * The string columns have no null flag and no branch: the getter, setter and setDataFor
         * all read or write the field directly.
         */
        public String getDescription( )
        {
        return DESCRIPTION_Data;
        }
        public void setDescription( String value )
        {
        DESCRIPTION_Data = value;
        }
        public void setDataForDESCRIPTION( String theData )
        {
        DESCRIPTION_Data = theData;
        }

        public java.sql.Timestamp getEndDt( )
        {
                if ( END_DT_Data == null )
                {
                return null;
                }
                else
                {
                java.sql.Timestamp returnValue = END_DT_Data;
                return returnValue;
                }
        }
        public void setEndDt( java.sql.Timestamp value )
        {
                if ( value == null )
                {
                END_DT_Data = null;
                }
                else
                {
                java.sql.Timestamp newValue = value;
                END_DT_Data = newValue;
                }
        }
        public void setDataForEND_DT( java.sql.Timestamp theData  )
        {
                END_DT_Data = theData;
        }

        /**
         * Checks the flag, not the value. A stored 0 with the flag false returns a Long of 0,
         * while a true flag returns null whatever number is held.
         */
        public Long getEventDefTpCd( )
        {
                if ( EVENTDEF_TP_CD_IsNull )
                {
                return null;
                }
                else
                {
                Long returnValue = new Long( EVENTDEF_TP_CD_Data );
                return returnValue;
                }
        }
        /**
         * A null value only sets the flag and leaves the old number in place; the getter hides
         * that number because it checks the flag first.
         */
        public void setEventDefTpCd( Long value )
        {
                if ( value == null )
                {
                EVENTDEF_TP_CD_IsNull = true;
                }
                else
                {
                EVENTDEF_TP_CD_IsNull = false;
                long newValue = value.longValue ( );
                EVENTDEF_TP_CD_Data = newValue;
                }
        }
        /**
         * Writes the number and the flag exactly as given, with no check between them, so passing
         * isNull true makes the getter return null for any theData.
         */
        public void setDataForEVENTDEF_TP_CD( long theData , boolean isNull )
        {
                EVENTDEF_TP_CD_Data = theData;
                EVENTDEF_TP_CD_IsNull = isNull;
        }

        /**
         * Example: setEventId(42) clears the flag and stores 42, and this returns a new Long of
         * 42. A later setEventId(null) sets the flag, and this returns null even though 42 is
         * still stored.
         */
        public Long getEventId( )
        {
                if ( EVENT_ID_IsNull )
                {
                return null;
                }
                else
                {
                Long returnValue = new Long( EVENT_ID_Data );
                return returnValue;
                }
        }
        public void setEventId( Long value )
        {
                if ( value == null )
                {
                EVENT_ID_IsNull = true;
                }
                else
                {
                EVENT_ID_IsNull = false;
                long newValue = value.longValue ( );
                EVENT_ID_Data = newValue;
                }
        }
        /**
         * Example: setDataForEVENT_ID(7, false) makes getEventId return 7, while
         * setDataForEVENT_ID(7, true) makes it return null.
         */
        public void setDataForEVENT_ID( long theData , boolean isNull )
        {
                EVENT_ID_Data = theData;
                EVENT_ID_IsNull = isNull;
        }

        public String getEventTrigger( )
        {
        return EVENT_TRIGGER_Data;
        }
        public void setEventTrigger( String value )
        {
        EVENT_TRIGGER_Data = value;
        }
        public void setDataForEVENT_TRIGGER( String theData )
        {
        EVENT_TRIGGER_Data = theData;
        }

        /**
         * LAST_UPDATE_DT follows the same reference-storing pattern as CREATED_DT, with null
         * passed through unchanged.
         */
        public java.sql.Timestamp getLastUpdateDt( )
        {
                if ( LAST_UPDATE_DT_Data == null )
                {
                return null;
                }
                else
                {
                java.sql.Timestamp returnValue = LAST_UPDATE_DT_Data;
                return returnValue;
                }
        }
        public void setLastUpdateDt( java.sql.Timestamp value )
        {
                if ( value == null )
                {
                LAST_UPDATE_DT_Data = null;
                }
                else
                {
                java.sql.Timestamp newValue = value;
                LAST_UPDATE_DT_Data = newValue;
                }
        }
        public void setDataForLAST_UPDATE_DT( java.sql.Timestamp theData  )
        {
                LAST_UPDATE_DT_Data = theData;
        }

        public String getLastUpdateUser( )
        {
        return LAST_UPDATE_USER_Data;
        }
        public void setLastUpdateUser( String value )
        {
        LAST_UPDATE_USER_Data = value;
        }
        public void setDataForLAST_UPDATE_USER( String theData )
        {
        LAST_UPDATE_USER_Data = theData;
        }

        public java.sql.Timestamp getNotifEffectDt( )
        {
                if ( NOTIF_EFFECT_DT_Data == null )
                {
                return null;
                }
                else
                {
                java.sql.Timestamp returnValue = NOTIF_EFFECT_DT_Data;
                return returnValue;
                }
        }
        public void setNotifEffectDt( java.sql.Timestamp value )
        {
                if ( value == null )
                {
                NOTIF_EFFECT_DT_Data = null;
                }
                else
                {
                java.sql.Timestamp newValue = value;
                NOTIF_EFFECT_DT_Data = newValue;
                }
        }
        public void setDataForNOTIF_EFFECT_DT( java.sql.Timestamp theData  )
        {
                NOTIF_EFFECT_DT_Data = theData;
        }

        /**
         * Same flag pattern as EVENT_ID, applied to PROCESSACTION_ID.
         */
        public Long getProcessActionId( )
        {
                if ( PROCESSACTION_ID_IsNull )
                {
                return null;
                }
                else
                {
                Long returnValue = new Long( PROCESSACTION_ID_Data );
                return returnValue;
                }
        }
        public void setProcessActionId( Long value )
        {
                if ( value == null )
                {
                PROCESSACTION_ID_IsNull = true;
                }
                else
                {
                PROCESSACTION_ID_IsNull = false;
                long newValue = value.longValue ( );
                PROCESSACTION_ID_Data = newValue;
                }
        }
        public void setDataForPROCESSACTION_ID( long theData , boolean isNull )
        {
                PROCESSACTION_ID_Data = theData;
                PROCESSACTION_ID_IsNull = isNull;
        }

        /**
         * Returns 0 for every entry, whatever the stored columns hold.
         */
        public long getOCCColumn(  )
        {
                return 0;
        }

}
