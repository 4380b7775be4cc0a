package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.idp.Document;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * FormInstance Interface.
 */
public interface FormInstance extends FormInstanceBase, Serializable
{
    /**
     * Form Data definition
     */
    public static final short FORM_DATA_TYPE = 1;
    /**
     * Document Data definition
     */
    public static final short DOCUMENT_DATA_TYPE = 2;

    /**
     * Prefix of the document ID for documents being persisted, followed by
     * the formInstanceId
     */
    public static final String DOCUMENT_PERSIST_PREFIX = "_wftask";

    /**
     * getDataTypeIn
     * 
     * @return - data input type
     */
    public short getDataTypeIn();

    /**
     * getDataTypeOut
     * 
     * @return - data output type
     */
    public short getDataTypeOut();

    /**
     * getCurrentDataType
     * 
     * @return - current data type
     */
    public short getCurrentDataType();

    /**
     * getDocument
     * 
     * @return - document object
     */
    public Document getDocument();

    /**
     * setDocument
     * 
     * @param aDocument - Document object
     */
    public void setDocument(Document aDocument);

    /**
     * setFormInstanceId
     * 
     * @param aFormInstanceId - form instance Id
     */
    public void setFormInstanceId(long aFormInstanceId);

    /**
     * getFormInstanceId
     * 
     * @return - long form instance id
     */
    public long getFormInstanceId();

    /**
     * getAssignedQueueType
     * 
     * @return - id for assigned queue
     */
    public short getAssignedQueueType();

    /**
     * getAssignedPrincipalId
     * 
     * @return - id for assigned principal
     */
    public String getAssignedPrincipalId();

    /**
     * getTaskStatus
     * 
     * @return - short task status
     */
    public short getTaskStatus();

    /**
     * isDataEmpty
     * 
     * @return - returns boolean representing whether the data is empty or not
     */
    public boolean isDataEmpty();

    /**
     * isItemUpdated
     * 
     * @return - returns boolean representing whether the item was updated
     */
    public boolean isItemUpdated();

    /**
     * isItemUpdateRequired
     * 
     * @return - returns boolean representing whether an item update is required
     */
    public boolean isItemUpdateRequired();

    /**
     * setUseTaskRoutes
     * 
     * @param useTaskRoutes
     */
    public void setUseTaskRoutes(boolean useTaskRoutes);

    /**
     * isUseTaskRoutes
     * 
     * @return - returns boolean representing whether task routes are used
     */
    public boolean isUseTaskRoutes();

    /**
     * setActionRequired
     * 
     * @param actionRequired
     */
    public void setActionRequired(boolean actionRequired);

    /**
     * isActionRequired
     * 
     * @return - returns boolean representing whether the action is required
     */
    public boolean isActionRequired();

    /**
     * isDocumentForm
     * 
     * @return boolean
     */
    @SinceLC("8.2.1")
    public boolean isDocumentForm();

}
