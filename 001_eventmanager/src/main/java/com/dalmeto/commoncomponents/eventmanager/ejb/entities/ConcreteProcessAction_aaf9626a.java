/*
 * Stores a process action entity of seven fields by joining the ProcessActionBean logic to a
 * persistence extension and a per-instance cache entry. Lifecycle calls run the superclass step
 * and then forward to instanceExtension, except ejbLoad, which only forwards; the superclass load
 * step runs inside hydrate once an entry is assigned. Field values live only in dataCacheEntry:
 * getters read it, and setters report the change by field index to the extension before writing.
 * The entry is set by hydrate or ejbCreate and cleared by resetCMP, and field access while it is
 * null throws NullPointerException.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ProcessActionBeanCacheEntry_aaf9626a;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ProcessActionBeanInjector_aaf9626a;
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

public class ConcreteProcessAction_aaf9626a extends ProcessActionBean implements EntityBean, ConcreteBean {
    /** Instance extension */
    private ConcreteBeanInstanceExtension instanceExtension = ConcreteBeanInstanceExtensionFactory.getInstance(this);
    /** The cache entry for this bean */
    private ProcessActionBeanCacheEntry_aaf9626a dataCacheEntry;

    /**
     * @see javax.ejb.EntityBean#setEntityContext(javax.ejb.EntityContext)
     */
    public void setEntityContext(EntityContext ctx) {
        // Superclass first, extension second; every lifecycle method here keeps that order except
        // ejbLoad.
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
        // No super.ejbLoad here: the superclass load step runs in hydrate, after dataCacheEntry
        // points at the loaded values, so it cannot read a null or previous entry through the
        // getters.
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
        // If super.ejbRemove throws, the exception leaves the method before the extension's
        // removal step is reached.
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
        // The extension object itself serves as the instance info; nothing new is built.
        return instanceExtension;
    }

    /**
     * getInjector
     * 
     * @return the bean injector
     */
    private ProcessActionBeanInjector_aaf9626a getInjector() {
        return (ProcessActionBeanInjector_aaf9626a)instanceExtension.getInjector();
    }

    /**
     * @see com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean#hydrate(java.lang.Object)
     */
    public void hydrate(Object dcacheEntry) {
        // In order to avoid an extra level
        // of indirection, concrete beans must use the bean
        // cache entry directly, so we must cast to
        // the type here
        dataCacheEntry = (ProcessActionBeanCacheEntry_aaf9626a)dcacheEntry;
        // The entry is assigned before this call so a superclass load step that reads fields
        // through the getters sees the new values; an entry of another type fails the cast above
        // with ClassCastException.
        super.ejbLoad();
    }

    /**
     * @see com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean#resetCMP()
     */
    public void resetCMP() {
        // From here until hydrate or an ejbCreate assigns a new entry, every getter, setter,
        // getOCCColumn and createPrimaryKey throws NullPointerException.
        dataCacheEntry = null;
    }

    /**
     * @see com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean#resetCMR()
     */
    public void resetCMR() {
    }

    public ProcessActionKey ejbFindByPrimaryKey(ProcessActionKey key) throws FinderException {
        return (ProcessActionKey)instanceExtension.ejbFindByPrimaryKey(key);
    }

    /**
     * Untyped entry point: a key of any type other than ProcessActionKey fails the cast with
     * ClassCastException before the extension is called, while null passes the cast.
     */
    public Object ejbFindByPrimaryKey(Object key) throws FinderException {
        return ejbFindByPrimaryKey((ProcessActionKey)key);
    }

    /**
     * Runs the same extension lookup as the typed finder.
     */
    public ProcessActionKey ejbFindByPrimaryKeyForCMR_Local(ProcessActionKey key) throws FinderException {
        return (ProcessActionKey)instanceExtension.ejbFindByPrimaryKey(key);
    }

    /**
     * @ejb.create-method 
     */
    public ProcessActionKey  ejbCreate(Long processActionId) throws CreateException {
        // Initialize the cache entry 
       dataCacheEntry = (ProcessActionBeanCacheEntry_aaf9626a)instanceExtension.createDataCacheEntry();
        // The new entry assigned just above must exist first, because any setter the superclass
        // uses to store processActionId writes through dataCacheEntry.
        super.ejbCreate(processActionId);
        // The key is produced by the extension, and the cast expects a ProcessActionKey back.
        return (ProcessActionKey)instanceExtension.ejbCreate();
    }

    /**
     * @ejb.create-method 
     */
    public void ejbPostCreate(Long processActionId)
            throws CreateException {
        super.ejbPostCreate(processActionId);
        instanceExtension.ejbPostCreate();
    }

    /**
     * @ejb.create-method 
     */
    public ProcessActionKey  ejbCreate(Long processActionId,
                   Long processConId,
                   Long entityEventCatId,
                   Timestamp nextProcessDt,
                   Long eventStatus,
                   String lastUpdateUser) throws CreateException {
        // Initialize the cache entry 
       dataCacheEntry = (ProcessActionBeanCacheEntry_aaf9626a)instanceExtension.createDataCacheEntry();
        // Same order as the single-argument create: the entry exists before the superclass takes
        // the six values, and only then is the extension asked for the key.
        super.ejbCreate(processActionId, processConId,entityEventCatId, nextProcessDt,
                        eventStatus,lastUpdateUser);
        return (ProcessActionKey)instanceExtension.ejbCreate();
    }

    /**
     * @ejb.create-method 
     */
    public void ejbPostCreate(Long processActionId, Long processConId,
                              Long entityEventCatId, Timestamp nextProcessDt, 
                              Long eventStatus, String lastUpdateUser) throws CreateException {
        super.ejbPostCreate(processActionId,  processConId, entityEventCatId, 
                            nextProcessDt, eventStatus, lastUpdateUser);
        instanceExtension.ejbPostCreate();
    }

    /**
    * @see com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean#createPrimaryKey()
    */
    public Object createPrimaryKey() {
        ProcessActionKey thePK = new ProcessActionKey();
        // Only processActionId goes into the key, read from the current entry: an entry holding 42
        // gives a key holding 42, and a null id gives a key with a null id.
        thePK.processActionId =   getProcessActionId();
        return thePK;
    }

    /**
     * @see com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean#getNumberOfFields()
     */
    public int getNumberOfFields() {
        // Must match the indexes passed to markDirty below: 0 through 6 make seven, so a new field
        // needs this count raised to 8 and index 7 in its setter.
        return 7;
    }

    /**
     * @see com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean#getOCCColumn()
     */
    public long getOCCColumn() {
        return dataCacheEntry.getOCCColumn();
    }

    
    /**
    * @see com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessAction#getProcessActionId()
    * @ejb.interface-method 
    */
    public Long getProcessActionId() {
        return dataCacheEntry.getProcessActionId();
    }

    /**
    * @see com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessAction#setProcessActionId(Long)
    * @ejb.interface-method 
    */
    public void setProcessActionId(Long processActionId) {
        // The old value is read through the getter before the entry is overwritten, so the
        // extension receives both the before and after values; writing first would pass the new
        // value twice.
        if (instanceExtension.needValuesOnMarkDirty()) {
            instanceExtension.markDirty(0,getProcessActionId(), processActionId);
        } else {
            instanceExtension.markDirty(0);
        }
        // Writing after the dirty mark makes the new value visible to the next getter at once.
        dataCacheEntry.setProcessActionId(processActionId);
    }

    
    /**
     * @see com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessAction#getProcessConId()
     * @ejb.interface-method 
     */
    public Long getProcessConId() {
        return dataCacheEntry.getProcessConId();
    }

    /**
     * @see com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessAction#setProcessConId(Long)
     * @ejb.interface-method 
     */
    public void setProcessConId(Long processConId) {
        if (instanceExtension.needValuesOnMarkDirty()) {
            instanceExtension.markDirty(1,getProcessConId(), processConId);
        } else {
            instanceExtension.markDirty(1);
        }
        dataCacheEntry.setProcessConId(processConId);
    }

   
    /**
     * @see com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessAction#getEntityEventCatId()
     * @ejb.interface-method 
     */
    public Long getEntityEventCatId() {
        return dataCacheEntry.getEntityEventCatId();
    }

    /**
     * @see com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessAction#setEntityEventCatId(Long)
     * @ejb.interface-method 
     */
    public void setEntityEventCatId(Long entityEventCatId) {
        if (instanceExtension.needValuesOnMarkDirty()) {
            // Index 2 is entityEventCatId; each setter owns one fixed index by which the extension
            // tells which field changed.
            instanceExtension.markDirty(2,getEntityEventCatId(), entityEventCatId);
        } else {
            instanceExtension.markDirty(2);
        }
        dataCacheEntry.setEntityEventCatId(entityEventCatId);
    }

   
    /**
     * @see com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessAction#getNextProcessDt()
     * @ejb.interface-method 
     */
    public Timestamp getNextProcessDt() {
        return dataCacheEntry.getNextProcessDt();
    }

    /**
     * @see com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessAction#setNextProcessDt(Timestamp)
     * @ejb.interface-method 
     */
    public void setNextProcessDt(Timestamp nextProcessDt) {
        if (instanceExtension.needValuesOnMarkDirty()) {
            instanceExtension.markDirty(3,getNextProcessDt(), nextProcessDt);
        } else {
            instanceExtension.markDirty(3);
        }
        dataCacheEntry.setNextProcessDt(nextProcessDt);
    }

   
    /**
     * @see com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessAction#getLastUpdateDt()
     * @ejb.interface-method 
     */
    public Timestamp getLastUpdateDt() {
        return dataCacheEntry.getLastUpdateDt();
    }

    /**
     * @see com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessAction#setLastUpdateDt(Timestamp)
     * @ejb.interface-method 
     */
    public void setLastUpdateDt(Timestamp lastUpdateDt) {
        if (instanceExtension.needValuesOnMarkDirty()) {
            // lastUpdateDt has index 4 although it is not a create argument; the indexes cover all
            // seven stored fields.
            instanceExtension.markDirty(4,getLastUpdateDt(), lastUpdateDt);
        } else {
            instanceExtension.markDirty(4);
        }
        dataCacheEntry.setLastUpdateDt(lastUpdateDt);
    }

   
    /**
     * @see com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessAction#getLastUpdateUser()
     * @ejb.interface-method 
     */
    public String getLastUpdateUser() {
        return dataCacheEntry.getLastUpdateUser();
    }

    /**
     * @see com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessAction#setLastUpdateUser(String)
     * @ejb.interface-method 
     */
    public void setLastUpdateUser(String lastUpdateUser) {
        if (instanceExtension.needValuesOnMarkDirty()) {
            instanceExtension.markDirty(5,getLastUpdateUser(), lastUpdateUser);
        } else {
            instanceExtension.markDirty(5);
        }
        dataCacheEntry.setLastUpdateUser(lastUpdateUser);
    }

   
    /**
     * @see com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessAction#getEventStatus()
     * @ejb.interface-method 
     */
    public Long getEventStatus() {
        return dataCacheEntry.getEventStatus();
    }

    /**
     * @see com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessAction#setEventStatus(Long)
     * @ejb.interface-method 
     */
    public void setEventStatus(Long eventStatus) {
        if (instanceExtension.needValuesOnMarkDirty()) {
            // eventStatus takes index 6, the last of the seven; indexes follow the setter order
            // here, not the create argument order, so processActionId 0, processConId 1,
            // entityEventCatId 2, nextProcessDt 3, lastUpdateDt 4, lastUpdateUser 5, eventStatus
            // 6.
            instanceExtension.markDirty(6,getEventStatus(), eventStatus);
        } else {
            instanceExtension.markDirty(6);
        }
        // Same mark-then-write order as the other setters.
        dataCacheEntry.setEventStatus(eventStatus);
    }

   
}
