/*
 * Pairs an enable flag with a submit-type string; the constructor fixes both, and the setters can
 * change them.
 */
package com.adobe.livecycle.processmanagement.client.tasks;

import java.io.Serializable;

public class ReaderSubmit implements Serializable {


    private static final long serialVersionUID = 5657597599573250733L;

    /**
     * A Boolean rather than a boolean, so null is a possible third value besides true and false.
     */
    private Boolean isEnabled;

    private String submitType;

    
    //
    // constructor
    //
    
    public ReaderSubmit(Boolean isEnabled, String readerSubmitType) 
    {
        this.isEnabled = isEnabled;
        this.submitType = readerSubmitType;
    }

    
    //
    // getters and setters
    //
    
    public Boolean getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public String getSubmitType() {
        return submitType;
    }

    public void setSubmitType(String submitType) {
        this.submitType = submitType;
    }    
}
