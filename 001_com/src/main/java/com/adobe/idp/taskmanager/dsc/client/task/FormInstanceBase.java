package com.adobe.idp.taskmanager.dsc.client.task;

import java.io.Serializable;

/**
 * Serializable so form state can travel with task objects. In FormInstanceImpl, getXFAData may
 * return bytes derived from a Document rather than bytes passed to setXFAData.
 */
public interface FormInstanceBase extends Serializable 
{
    /**
     * set XFA data
     * <pre>
     * @param axfaData
     * </pre>
     */
    public void setXFAData(byte[] axfaData);

    /**
     * get XFA data
     * @return byte array of XFA data
     */
    public byte[] getXFAData();

    /**
     * set the hardened template path
     * @param  aAppstoreHardenedPath  - path
     */
    public void setHardenedTemplatePath(String aAppstoreHardenedPath);

    /**
     * get the hardened template path
     * @return - harden template path
     */
    public String getHardenedTemplatePath();

    /**
     * set the template path
     * @param appstoreTemplatePath - path
     */
    public void setTemplatePath(String appstoreTemplatePath);
    
    /**
     * get the template path
     * @return String - path
     */
    public String getTemplatePath();
    
    /**
     * getSelectedAction   
     * @return String -selected action    
     */
    public String getSelectedAction();

    /**
     * set the selected action
     * @param aActionSelected - selected action 
     */
    public void setSelectedAction(String aActionSelected);
    
    /**
     * get the action list
     * @return String[] actions
     */
    public String[] getActionList();

    /**
     * set the action list
     * @param actionList   actions
     * 
     */
    public void setActionList(String[] actionList);
}
