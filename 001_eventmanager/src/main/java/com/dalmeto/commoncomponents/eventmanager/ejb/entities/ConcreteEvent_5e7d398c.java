package com.dalmeto.commoncomponents.eventmanager.ejb.entities;

import com.dalmeto.commoncomponents.eventmanager.EventObj;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.EventBeanCacheEntry_5e7d398c;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.EventBeanInjector_5e7d398c;
import com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtensionFactory;

import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

/**
 * Concrete persistence bean for events. Every persistent field lives in dataCacheEntry, not in the
 * superclass. Each getter, each setter and getOCCColumn therefore needs an entry attached by
 * ejbCreate or hydrate. Between resetCMP and the next hydrate or create, they throw
 * NullPointerException.
 */
public class ConcreteEvent_5e7d398c extends EventBean implements EntityBean, ConcreteBean {
    /** Instance extension */
    private ConcreteBeanInstanceExtension instanceExtension = ConcreteBeanInstanceExtensionFactory.getInstance(this);
    /** The cache entry for this bean */
    private EventBeanCacheEntry_5e7d398c dataCacheEntry;

    /**
     * @see javax.ejb.EntityBean#setEntityContext(javax.ejb.EntityContext)
     */
    public void setEntityContext(EntityContext ctx) {
        // Every lifecycle callback runs the superclass logic first and then passes the same event
        // to the instance extension. The extension then sees the state the superclass left behind.
        super.setEntityContext(ctx);
        instanceExtension.setEntityContext(ctx);
    }

    /**
     * @see javax.ejb.EntityBean#unsetEntityContext()
     */
    public void unsetEntityContext() {
        super.unsetEntityContext();
        instanceExtension.unsetEntityContext();
    }

    /**
     * @see javax.ejb.EntityBean#ejbActivate()
     */
    public void ejbActivate() {
        super.ejbActivate();
        instanceExtension.ejbActivate();
    }

    /**
     * @see javax.ejb.EntityBean#ejbLoad()
     */
    public void ejbLoad() {
        // The superclass ejbLoad is not called here. It runs from hydrate, after the newly loaded
        // cache entry is attached, so it reads fresh values rather than stale or null ones.
        instanceExtension.ejbLoad();
    }

    /**
     * @see javax.ejb.EntityBean#ejbPassivate()
     */
    public void ejbPassivate() {
        super.ejbPassivate();
        instanceExtension.ejbPassivate();
    }

    /**
     * @see javax.ejb.EntityBean#ejbRemove()
     */
    public void ejbRemove() throws RemoveException {
        super.ejbRemove();
        instanceExtension.ejbRemove();
    }

    /**
     * @see javax.ejb.EntityBean#ejbStore()
     */
    public void ejbStore() {
        super.ejbStore();
        instanceExtension.ejbStore();
    }

    /**
     * @see com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean#_WSCB_getInstanceInfo()
     */
    public PMConcreteBeanInstanceInfo _WSCB_getInstanceInfo() {
        // The extension itself serves as this instance's information for the persistence manager.
        return instanceExtension;
    }

    /**
     * getInjector
     * 
     * @return the bean injector
     */
    private EventBeanInjector_5e7d398c getInjector() {
        return (EventBeanInjector_5e7d398c)instanceExtension.getInjector();
    }

    /**
     * @see com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean#hydrate(java.lang.Object)
     */
    public void hydrate(Object dcacheEntry) {
        // In order to avoid an extra level
        // of indirection, concrete beans must use the bean
        // cache entry directly, so we must cast to
        // the type here
        dataCacheEntry = (EventBeanCacheEntry_5e7d398c)dcacheEntry;
        // This must follow the assignment above, so any field the superclass ejbLoad reads comes
        // from the entry just supplied.
        super.ejbLoad();
    }

    /**
     * @see com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean#resetCMP()
     */
    public void resetCMP() {
        // Until hydrate or ejbCreate attaches a new entry, every field accessor throws
        // NullPointerException.
        dataCacheEntry = null;
    }

    /**
     * @see com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean#resetCMR()
     */
    public void resetCMR() {
    }

    public EventKey ejbFindByPrimaryKey(EventKey key) throws FinderException {
        return (EventKey)instanceExtension.ejbFindByPrimaryKey(key);
    }

    public Object ejbFindByPrimaryKey(Object key) throws FinderException {
        // A key that is not an EventKey fails here with ClassCastException and never reaches the
        // finder.
        return ejbFindByPrimaryKey((EventKey)key);
    }

    public EventKey ejbFindByPrimaryKeyForCMR_Local(EventKey key) throws FinderException {
        return (EventKey)instanceExtension.ejbFindByPrimaryKey(key);
    }

    /**
     * @ejb.create-method 
     */
    public EventKey  ejbCreate(EventObj eventObj, Long prcActId) throws CreateException {
        // Initialize the cache entry 
       dataCacheEntry = (EventBeanCacheEntry_5e7d398c)instanceExtension.createDataCacheEntry();
        // The cache entry is created just above, before this call, because the superclass create
        // may set fields through the setters below. Those setters write straight into
        // dataCacheEntry and would throw NullPointerException without an entry. The key is taken
        // from the extension only after the superclass has filled in the fields.
        super.ejbCreate(eventObj,prcActId);
        return (EventKey)instanceExtension.ejbCreate();
    }

    /**
     * @ejb.create-method 
     */
    public void ejbPostCreate(EventObj eventObj, Long prcActId)
            throws CreateException {
        // Same order as the other callbacks: superclass first, extension second.
        super.ejbPostCreate(eventObj,prcActId);
        instanceExtension.ejbPostCreate();
    }

    /**
     * @ejb.create-method 
     */
    public EventKey ejbCreate(Long eventId) throws CreateException {
        // Initialize the cache entry 
       dataCacheEntry = (EventBeanCacheEntry_5e7d398c)instanceExtension.createDataCacheEntry();
        // As in the other create method, the entry must exist before the superclass writes any
        // field.
        super.ejbCreate(eventId);
        return (EventKey)instanceExtension.ejbCreate();
    }

    /**
     * @ejb.create-method 
     */
    public void ejbPostCreate(Long eventId)
            throws CreateException {
        super.ejbPostCreate(eventId);
        instanceExtension.ejbPostCreate();
    }


    /**
    * @see com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean#createPrimaryKey()
    */
    public Object createPrimaryKey() {
        // The key is built from eventId alone, so eventId must be set before the key is requested.
        // If eventId is still null, the key holds null.
        EventKey thePK = new EventKey();
        thePK.eventId =   getEventId();
        return thePK;
    }

    /**
     * @see com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean#getNumberOfFields()
     */
    public int getNumberOfFields() {
        // This must equal the number of dirty-tracking indices the setters use: 0 through 9, so
        // ten. Adding a persistent field means raising this count and giving the new setter the
        // next unused index.
        return 10;
    }

    /**
     * @see com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean#getOCCColumn()
     */
    public long getOCCColumn() {
        return dataCacheEntry.getOCCColumn();
    }

   
    /**
     * Gets the createdDt
     * @return Returns a Timestamp
     * @ejb.interface-method 
     */
    public Timestamp getCreatedDt() {
        return dataCacheEntry.getCreatedDt();
    }

    /**
     * Sets the createdDt
     * @param createdDt The createdDt to set
     * @ejb.interface-method 
     */
    public void setCreatedDt(Timestamp createdDt) {
        // When the extension wants values, the old value is read through the getter before the
        // entry is overwritten below. Swapping these steps would report the new value as the old
        // one. Index 0 stands for createdDt and must not be reused by another setter.
        if (instanceExtension.needValuesOnMarkDirty()) {
            instanceExtension.markDirty(0,getCreatedDt(), createdDt);
        } else {
            instanceExtension.markDirty(0);
        }
        dataCacheEntry.setCreatedDt(createdDt);
    }

   
    /**
     * Gets the description
     * @return Returns a String
     * @ejb.interface-method 
     */
    public String getDescription() {
        return dataCacheEntry.getDescription();
    }

    /**
     * Sets the description
     * @param description The description to set
     * @ejb.interface-method 
     */
    public void setDescription(String description) {
        if (instanceExtension.needValuesOnMarkDirty()) {
            instanceExtension.markDirty(1,getDescription(), description);
        } else {
            instanceExtension.markDirty(1);
        }
        dataCacheEntry.setDescription(description);
    }

   
    /**
     * Gets the endDt
     * @return Returns a Timestamp
     * @ejb.interface-method 
     */
    public Timestamp getEndDt() {
        return dataCacheEntry.getEndDt();
    }

    /**
     * Sets the endDt
     * @param endDt The endDt to set
     * @ejb.interface-method 
     */
    public void setEndDt(Timestamp endDt) {
        if (instanceExtension.needValuesOnMarkDirty()) {
            instanceExtension.markDirty(2,getEndDt(), endDt);
        } else {
            instanceExtension.markDirty(2);
        }
        dataCacheEntry.setEndDt(endDt);
    }

   
    /**
     * Gets the eventDefTpCd
     * @return Returns a Long
     * @ejb.interface-method 
     */
    public Long getEventDefTpCd() {
        return dataCacheEntry.getEventDefTpCd();
    }

    /**
     * Sets the eventDefTpCd
     * @param eventDefTpCd The eventDefTpCd to set
     * @ejb.interface-method 
     */
    public void setEventDefTpCd(Long eventDefTpCd) {
        if (instanceExtension.needValuesOnMarkDirty()) {
            instanceExtension.markDirty(3,getEventDefTpCd(), eventDefTpCd);
        } else {
            instanceExtension.markDirty(3);
        }
        dataCacheEntry.setEventDefTpCd(eventDefTpCd);
    }

   
    /**
     * Gets the eventId
     * @return Returns a Long
     * @ejb.interface-method 
     */
    public Long getEventId() {
        return dataCacheEntry.getEventId();
    }

    /**
     * Sets the eventId
     * @param eventId The eventId to set
     * @ejb.interface-method 
     */
    public void setEventId(Long eventId) {
        if (instanceExtension.needValuesOnMarkDirty()) {
            // Index 4 marks eventId, the only field the primary key is built from. Changing it
            // changes what createPrimaryKey returns.
            instanceExtension.markDirty(4,getEventId(), eventId);
        } else {
            instanceExtension.markDirty(4);
        }
        dataCacheEntry.setEventId(eventId);
    }

   
    /**
     * Gets the eventTrigger
     * @return Returns a String
     * @ejb.interface-method 
     */
    public String getEventTrigger() {
        return dataCacheEntry.getEventTrigger();
    }

    /**
     * Sets the eventTrigger
     * @param eventTrigger The eventTrigger to set
     * @ejb.interface-method 
     */
    public void setEventTrigger(String eventTrigger) {
        if (instanceExtension.needValuesOnMarkDirty()) {
            instanceExtension.markDirty(5,getEventTrigger(), eventTrigger);
        } else {
            instanceExtension.markDirty(5);
        }
        dataCacheEntry.setEventTrigger(eventTrigger);
    }

   
    /**
     * Gets the lastUpdateDt
     * @return Returns a Timestamp
     * @ejb.interface-method 
     */
    public Timestamp getLastUpdateDt() {
        return dataCacheEntry.getLastUpdateDt();
    }

    /**
     * Sets the lastUpdateDt
     * @param lastUpdateDt The lastUpdateDt to set
     * @ejb.interface-method 
     */
    public void setLastUpdateDt(Timestamp lastUpdateDt) {
        if (instanceExtension.needValuesOnMarkDirty()) {
            instanceExtension.markDirty(6,getLastUpdateDt(), lastUpdateDt);
        } else {
            instanceExtension.markDirty(6);
        }
        dataCacheEntry.setLastUpdateDt(lastUpdateDt);
    }

   
    /**
     * Gets the lastUpdateUser
     * @return Returns a String
     * @ejb.interface-method 
     */
    public String getLastUpdateUser() {
        return dataCacheEntry.getLastUpdateUser();
    }

    /**
     * Sets the lastUpdateUser
     * @param lastUpdateUser The lastUpdateUser to set
     * @ejb.interface-method 
     */
    public void setLastUpdateUser(String lastUpdateUser) {
        if (instanceExtension.needValuesOnMarkDirty()) {
            instanceExtension.markDirty(7,getLastUpdateUser(), lastUpdateUser);
        } else {
            instanceExtension.markDirty(7);
        }
        dataCacheEntry.setLastUpdateUser(lastUpdateUser);
    }

   
    /**
     * Gets the notifEffectDt
     * @return Returns a Timestamp
     * @ejb.interface-method 
     */
    public Timestamp getNotifEffectDt() {
        return dataCacheEntry.getNotifEffectDt();
    }

    /**
     * Sets the notifEffectDt
     * @param notifEffectDt The notifEffectDt to set
     * @ejb.interface-method 
     */
    public void setNotifEffectDt(Timestamp notifEffectDt) {
        if (instanceExtension.needValuesOnMarkDirty()) {
            instanceExtension.markDirty(8,getNotifEffectDt(), notifEffectDt);
        } else {
            instanceExtension.markDirty(8);
        }
        dataCacheEntry.setNotifEffectDt(notifEffectDt);
    }

   
    /**
     * Gets the processActionId
     * @return Returns a Long
     * @ejb.interface-method 
     */
    public Long getProcessActionId() {
        return dataCacheEntry.getProcessActionId();
    }

    /**
     * Sets the processActionId
     * @param processActionId The processActionId to set
     * @ejb.interface-method 
     */
    public void setProcessActionId(Long processActionId) {
        if (instanceExtension.needValuesOnMarkDirty()) {
            instanceExtension.markDirty(9,getProcessActionId(), processActionId);
        } else {
            instanceExtension.markDirty(9);
        }
        dataCacheEntry.setProcessActionId(processActionId);
    }

   
}
