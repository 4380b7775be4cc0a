/*
 * Two application states, each tied to an int code and a display string. Lookups from either form
 * default to PUBLISHED.
 */
package com.adobe.idp.applicationmanager.application;

/**
 * Application status types 
 *
 */
public enum ApplicationStatusType {
    IN_PROGRESS(1,"In Progress"), PUBLISHED(2,"Published");
    
    private int m_status;
    private String m_description;
    
    ApplicationStatusType(int status, String description){
        m_status = status;
        m_description = description;
    }
    
    public String getDescription(){
        return m_description;
    }
    
    public int getStatus(){
        return m_status;
    }
    
    /**
     * Only 1 maps to IN_PROGRESS; any other code, such as 0, 2 or 99, yields PUBLISHED.
     */
    public static ApplicationStatusType getStatus(int  status){
        switch (status) {
            case 1: return ApplicationStatusType.IN_PROGRESS;
            default:
                return ApplicationStatusType.PUBLISHED;
        }
    }
    
    /**
     * Needs an exact, case-sensitive match on "In Progress". Text such as "in progress" gives
     * PUBLISHED, and a null argument throws NullPointerException.
     */
    public static ApplicationStatusType getStatusFromDescription(String status){
        ApplicationStatusType configStatus = null;
        if(status.compareTo(ApplicationStatusType.IN_PROGRESS.getDescription()) == 0){
            configStatus = ApplicationStatusType.IN_PROGRESS;
        }else{
            configStatus = ApplicationStatusType.PUBLISHED;
        }
        
        return configStatus;
        
    }
}
