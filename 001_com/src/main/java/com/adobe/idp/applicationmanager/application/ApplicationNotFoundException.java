/*
 * Signals a missing application. It extends DSCException directly, so it is not an
 * ApplicationManagerException, and it can carry an application id string.
 */
package com.adobe.idp.applicationmanager.application;

import com.adobe.idp.dsc.DSCException;

import java.io.Serializable;

/**
 * Thrown if an application was not found 
 *
 */
public class ApplicationNotFoundException extends DSCException implements Serializable {
    static final long serialVersionUID  = 2276217480488042501L;
    
    /**
     * Stays null unless setApplicationId is called after construction.
     */
    private String m_id = null;
    
    public ApplicationNotFoundException(Throwable throwable) {
        super(throwable);
    }

    public ApplicationNotFoundException(String msg) {
        super(msg);
    }
    
    public void setApplicationId(String id) {
        m_id = id;
        
    }
    
    public String getApplicationId() {
        return m_id;
    }
}
