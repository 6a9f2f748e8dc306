/*
 * Stores a process control entity of six fields by joining the ProcessControlBean logic to a
 * persistence extension and a cache entry that holds every field value. The container drives the
 * lifecycle methods, each running the superclass step and then the matching extension step, except
 * ejbLoad, which leaves the superclass load step to hydrate. Creates build a fresh cache entry,
 * let the superclass fill it and take the key from the extension. Setters mark the field index
 * dirty, with old and new values when the extension asks for them, and only then write the entry.
 */
package com.dalmeto.commoncomponents.eventmanager.ejb.entities;

import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ProcessControlBeanCacheEntry_1ef2da8b;
import com.dalmeto.commoncomponents.eventmanager.ejb.entities.websphere_deploy.ProcessControlBeanInjector_1ef2da8b;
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

public class ConcreteProcessControl_1ef2da8b extends ProcessControlBean implements EntityBean, ConcreteBean {
    /** Instance extension */
    private ConcreteBeanInstanceExtension instanceExtension = ConcreteBeanInstanceExtensionFactory.getInstance(this);
    /** The cache entry for this bean */
    private ProcessControlBeanCacheEntry_1ef2da8b dataCacheEntry;

    /**
     * @see javax.ejb.EntityBean#setEntityContext(javax.ejb.EntityContext)
     */
    public void setEntityContext(EntityContext ctx) {
        // The context reaches the superclass before the extension, the same order the other
        // lifecycle methods use.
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
        // Only the extension loads here; super.ejbLoad runs later in hydrate, after the loaded
        // entry is in dataCacheEntry.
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
        // Returns the extension itself as the instance info.
        return instanceExtension;
    }

    /**
     * getInjector
     * 
     * @return the bean injector
     */
    private ProcessControlBeanInjector_1ef2da8b getInjector() {
        return (ProcessControlBeanInjector_1ef2da8b)instanceExtension.getInjector();
    }

    /**
     * @see com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean#hydrate(java.lang.Object)
     */
    public void hydrate(Object dcacheEntry) {
        // In order to avoid an extra level
        // of indirection, concrete beans must use the bean
        // cache entry directly, so we must cast to
        // the type here
        dataCacheEntry = (ProcessControlBeanCacheEntry_1ef2da8b)dcacheEntry;
        // Called only after dataCacheEntry has been replaced above, so getters used during the
        // superclass load step read the freshly loaded entry.
        super.ejbLoad();
    }

    /**
     * @see com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean#resetCMP()
     */
    public void resetCMP() {
        // Dropping the entry leaves every field access throwing NullPointerException until hydrate
        // or ejbCreate assigns another.
        dataCacheEntry = null;
    }

    /**
     * @see com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean#resetCMR()
     */
    public void resetCMR() {
    }

    public ProcessControlKey ejbFindByPrimaryKey(ProcessControlKey key)
            throws FinderException {
        return (ProcessControlKey)instanceExtension.ejbFindByPrimaryKey(key);
    }

    /**
     * A key that is not a ProcessControlKey fails here with ClassCastException; a matching key
     * goes on to the typed finder.
     */
    public Object ejbFindByPrimaryKey(Object key) throws FinderException {
        return ejbFindByPrimaryKey((ProcessControlKey)key);
    }

    public ProcessControlKey ejbFindByPrimaryKeyForCMR_Local(
            ProcessControlKey key) throws FinderException {
        // Same lookup as the typed finder, through the same extension call.
        return (ProcessControlKey)instanceExtension.ejbFindByPrimaryKey(key);
    }

    /**
     * @ejb.create-method
     */
    public ProcessControlKey ejbCreate(Long processConId)
            throws CreateException {
        // Initialize the cache entry
        dataCacheEntry = (ProcessControlBeanCacheEntry_1ef2da8b)instanceExtension
                .createDataCacheEntry();
        // The entry created just above is already in place, so superclass code that stores
        // processConId through a setter has somewhere to write.
        super.ejbCreate(processConId);
        // The primary key comes back from the extension and is cast to ProcessControlKey.
        return (ProcessControlKey)instanceExtension.ejbCreate();
    }

    /**
     * @ejb.create-method
     */
    public void ejbPostCreate(Long processConId) throws CreateException {
        super.ejbPostCreate(processConId);
        instanceExtension.ejbPostCreate();
    }

    /**
     * @ejb.create-method
     */
    public ProcessControlKey ejbCreate(Long processConId, Long prodentityId,
            String processConInstPK, Timestamp nextProcessDt,
            String lastUpdateUser) throws CreateException {
        // Initialize the cache entry
        dataCacheEntry = (ProcessControlBeanCacheEntry_1ef2da8b)instanceExtension
                .createDataCacheEntry();
        // The five values go to the superclass only after the new entry exists; the extension is
        // asked for the key last.
        super.ejbCreate(processConId, prodentityId, processConInstPK,
                nextProcessDt, lastUpdateUser);
        return (ProcessControlKey)instanceExtension.ejbCreate();
    }

    /**
     * @ejb.create-method
     */
    public void ejbPostCreate(Long processConId, Long prodentityId,
            String processConInstPK, Timestamp nextProcessDt,
            String lastUpdateUser) throws CreateException {
        super.ejbPostCreate(processConId, prodentityId, processConInstPK,
                nextProcessDt, lastUpdateUser);
        // Post-create follows the create order: superclass step, then extension.
        instanceExtension.ejbPostCreate();
    }

    /**
     * @see com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean#createPrimaryKey()
     */
    public Object createPrimaryKey() {
        ProcessControlKey thePK = new ProcessControlKey();
        // The key holds only processConId as the entry holds it at call time; other fields such as
        // prodentityId play no part.
        thePK.processConId = getProcessConId();
        return thePK;
    }

    /**
     * @see com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean#getNumberOfFields()
     */
    public int getNumberOfFields() {
        // Six matches the markDirty indexes 0 through 5 below; a seventh field would need this
        // raised to 7 and index 6 in its setter.
        return 6;
    }

    /**
     * @see com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean#getOCCColumn()
     */
    public long getOCCColumn() {
        // Read straight from the current entry, like the field getters, and never set in this
        // class.
        return dataCacheEntry.getOCCColumn();
    }

    /**
     * @see com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControl#getLastUpdateDt()
     * @ejb.interface-method
     */
    public Timestamp getLastUpdateDt() {
        return dataCacheEntry.getLastUpdateDt();
    }

    /**
     * @see com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControl#setLastUpdateDt(Timestamp)
     * @ejb.interface-method
     */
    public void setLastUpdateDt(Timestamp lastUpdateDt) {
        // When values are needed the old one is fetched through the getter before the entry
        // changes, so the extension gets the before and after values.
        if (instanceExtension.needValuesOnMarkDirty()) {
            instanceExtension.markDirty(0, getLastUpdateDt(), lastUpdateDt);
        } else {
            // Otherwise only index 0 is recorded, with no values.
            instanceExtension.markDirty(0);
        }
        // The write comes after the mark, so the extension is told of the change before the entry
        // holds it.
        dataCacheEntry.setLastUpdateDt(lastUpdateDt);
    }

    /**
     * @see com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControl#getLastUpdateUser()
     * @ejb.interface-method
     */
    public String getLastUpdateUser() {
        return dataCacheEntry.getLastUpdateUser();
    }

    /**
     * @see com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControl#setLastUpdateUser(String)
     * @ejb.interface-method
     */
    public void setLastUpdateUser(String lastUpdateUser) {
        if (instanceExtension.needValuesOnMarkDirty()) {
            instanceExtension.markDirty(1, getLastUpdateUser(), lastUpdateUser);
        } else {
            instanceExtension.markDirty(1);
        }
        dataCacheEntry.setLastUpdateUser(lastUpdateUser);
    }

    /**
     * @see com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControl#getNextProcessDt()
     * @ejb.interface-method
     */
    public Timestamp getNextProcessDt() {
        return dataCacheEntry.getNextProcessDt();
    }

    /**
     * @see com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControl#setNextProcessDt(Timestamp)
     * @ejb.interface-method
     */
    public void setNextProcessDt(Timestamp nextProcessDt) {
        if (instanceExtension.needValuesOnMarkDirty()) {
            // Index 2 stands for nextProcessDt; each setter owns one fixed index.
            instanceExtension.markDirty(2, getNextProcessDt(), nextProcessDt);
        } else {
            instanceExtension.markDirty(2);
        }
        dataCacheEntry.setNextProcessDt(nextProcessDt);
    }

    /**
     * @see com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControl#getProdentityId()
     * @ejb.interface-method
     */
    public Long getProdentityId() {
        return dataCacheEntry.getProdentityId();
    }

    /**
     * @see com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControl#setProdentityId(Long)
     * @ejb.interface-method
     */
    public void setProdentityId(Long prodentityId) {
        if (instanceExtension.needValuesOnMarkDirty()) {
            instanceExtension.markDirty(3, getProdentityId(), prodentityId);
        } else {
            instanceExtension.markDirty(3);
        }
        dataCacheEntry.setProdentityId(prodentityId);
    }

    /**
     * @see com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControl#getProcessConInstPK()
     * @ejb.interface-method
     */
    public String getProcessConInstPK() {
        return dataCacheEntry.getProcessConInstPK();
    }

    /**
     * @see com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControl#setProcessConInstPK(String)
     * @ejb.interface-method
     */
    public void setProcessConInstPK(String processConInstPK) {
        if (instanceExtension.needValuesOnMarkDirty()) {
            // processConInstPK has index 4 and is kept as a String, unlike the Long ids.
            instanceExtension.markDirty(4, getProcessConInstPK(),
                    processConInstPK);
        } else {
            instanceExtension.markDirty(4);
        }
        dataCacheEntry.setProcessConInstPK(processConInstPK);
    }

    /**
     * @see com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControl#getProcessConId()
     * @ejb.interface-method
     */
    public Long getProcessConId() {
        return dataCacheEntry.getProcessConId();
    }

    /**
     * @see com.dalmeto.commoncomponents.eventmanager.ejb.entities.ProcessControl#setProcessConId(Long)
     * @ejb.interface-method
     */
    public void setProcessConId(Long processConId) {
        if (instanceExtension.needValuesOnMarkDirty()) {
            // processConId, the key field, takes index 5, the last of six, and is marked dirty
            // like any other field; createPrimaryKey reads whatever id the entry holds when it is
            // called.
            instanceExtension.markDirty(5, getProcessConId(), processConId);
        } else {
            instanceExtension.markDirty(5);
        }
        // Same mark-then-write order as every setter in this class.
        dataCacheEntry.setProcessConId(processConId);
    }

}
