package com.adobe.idp.applicationmanager.application;

/**
 * 
 * Represents the set of status events that the ApplicationManager
 * can send to a TLO to notify the TLO about its progress on a given
 * operation relating to that TLO.
 *
 */
public enum TLOCallbackStatus {
    /**
     * Codes are given explicitly, so getCode() stays the same when constants are reordered, while
     * ordinal() does not.
     */
    TLO_CREATE_SUCCEEDED(1,"Create Succeeded"),
    TLO_CREATE_FAILED(2,"Create Failed"),
    TLO_UPDATE_SUCCEEDED(3,"Update Succeeded"),
    TLO_UPDATE_FAILED(4,"Update Failed"),
    TLO_DEPLOY_SUCCEEDED(5,"Deploy Succeeded"),
    TLO_DEPLOY_FAILED(6,"Deploy Failed"),
    TLO_REMOVE_SUCCEEDED(7,"Remove Succeeded"),
    TLO_REMOVE_FAILED(8,"Remove Failed"),
    TLO_UNDEPLOY_SUCCEEDED(9,"UnDeploy Succeeded"),
    TLO_UNDEPLOY_FAILED(10,"UnDeploy Failed"),
    TLO_START_SUCCEEDED(11,"Start Succeeded"),
    TLO_START_FAILED(12,"Start Failed"),
    TLO_STOP_SUCCEEDED(13,"Stop Succeeded"),
    TLO_STOP_FAILED(14,"Stop Failed");
    
    /**
     * The constructor always assigns this, so the initial 0 is never observed.
     */
    private int statusCode = 0;
    private String statusMessage;
    
    private TLOCallbackStatus(int code, String message){
	statusCode = code;
	statusMessage = message;
    }
    
    /**
     * @return a short descriptive message for this event. 
     */
    public String getMessage(){
	return statusMessage;
    }
    
    /**
     * @return the code for this event.
     */
    public int getCode(){
	return statusCode;
    }
}
