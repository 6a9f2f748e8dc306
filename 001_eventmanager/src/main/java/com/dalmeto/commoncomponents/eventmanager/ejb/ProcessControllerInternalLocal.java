package com.dalmeto.commoncomponents.eventmanager.ejb;

import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.ProcessActionObj;
import com.dalmeto.commoncomponents.eventmanager.ProcessControlObj;
import com.dalmeto.commoncomponents.eventmanager.ProcessResultObj;

import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.EJBLocalObject;

/**
 * This interface is used for retrieving tasks from database and sending them to
 * message queue.<br>
 * This interface is exposed as EJB.
 * 
 * @see ProcessControllerInternalLocalHome
 * @see ProcessControllerInternalBean
 */
public interface ProcessControllerInternalLocal extends EJBLocalObject{

    /**
     * Finds the ProcessActionObj for one process control and entity event category.
     */
    public ProcessActionObj checkProcessAction(Long processControlId, Long entityEventCatId) throws EMException;

    /**
     * Returns Collection of ProcessActionObj objects having ProcessControlId = processControlId.
     */
    public Collection checkProcessActions(Long processControlId) throws EMException;

    /**
     * Finds ProcessControlObj, given primary key (prodEntityCd, processControlInstancePK).
     */
    public ProcessControlObj checkProcessControl(Long prodEntityCd, String processControlInstancePK) throws EMException;

    /**
     * Creates ProcessAction entity. If attempt fails because of PK violation,
     * it returns existing PK (same records) instead of IDs passed to method.
     */
    public Long createNewProcessAction(Long processActionId, Long processControlId, Long entityEventCatId, Long status, Timestamp nextProcessDt, String lastUpdateUser) throws EMException;
    /**
     * Creates ProcessControl entity. If attempt fails because of PK violation,
     * it returns existing PK (same records) instead of IDs passed to method.
     */
    public Long createNewProcessControl(Long processControlId, Long prodEntityCd, String processControlInstancePK, Timestamp nextProcessTime, String lastUpdateUser) throws EMException;

    /**
     * Queues due or dead tasks of one category up to max_messages. Failures arrive as new
     * EMException text.
     */
    public ProcessResultObj processAll(String eventCategoryName) throws EMException;

    /**
     * Sets status and a last-update time of now. The next date changes only when non-null. Failure
     * marks the transaction rollback-only.
     */
    public void resetTaskDate(Long processActionId, Long status, Timestamp nextProcessDt) throws EMException;

}
