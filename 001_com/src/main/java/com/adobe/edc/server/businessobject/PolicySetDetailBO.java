/*
 * Serializable holder of a policy set's name, description and array of PolicyBO objects. It is
 * created empty and filled through setters, and each accessor logs its entry at debug level. No
 * value is checked, so any field may be null when read.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

/**
 * Business Object carrying a policy set's name, description and policies.
 */
public class PolicySetDetailBO implements Serializable {
    private static final Logger logger = Logger.getLogger(PolicySetDetailBO.class);

    private static final long serialVersionUID = 3722502141693244858L;

    private String name;
    private String description;
    
    /**
     * The array is kept by reference: setPolicies stores the caller's array and getPolicies
     * returns that same array. A change made through either side is therefore visible to the
     * other.
     */
    private PolicyBO[] policies;


    /**
     * All three fields stay null until their setters run, because no constructor takes arguments.
     */
    public PolicySetDetailBO() { }


    public String getDescription() {
    	logger.debug("Entering Function :\t PolicySetDetailBO::getDescription");
        return description;
    }


    public void setDescription(
                  String description) {
    	logger.debug("Entering Function :\t PolicySetDetailBO::setDescription");
        this.description = description;
    }


    public String getName() {
    	logger.debug("Entering Function :\t PolicySetDetailBO::getName");
        return name;
    }


    public void setName(
                  String name) {
    	logger.debug("Entering Function :\t PolicySetDetailBO::setName");
        this.name = name;
    }

    /**
     * Getter for property 'policies'.
     *   
     * @return Value for property 'policies'.
     */
    public PolicyBO[] getPolicies() {
    	logger.debug("Entering Function :\t PolicySetDetailBO::getPolicies");
        return policies;
    }

    /**
     * Setter for property 'policies'.
     *   
     * @param policies Value to set for property 'policies'.
     */
    public void setPolicies(
                  PolicyBO[] policies) {
    	logger.debug("Entering Function :\t PolicySetDetailBO::setPolicies");
        this.policies = policies;
    }

}
