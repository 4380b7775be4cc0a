package com.adobe.livecycle.userlist;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * Userlist APIs can be used to work with dynamic userlists.
 */
public interface IUserlist extends Serializable {

    /**
     * Userlist is defined by a service call.
     */
    public int SERVICE_DEFINED = 0;
    
    /**
     * Userlist is locally defined.
     */
    public int MANUALLY_DEFINED = 1;
    
    /**
     * Version of the API
     * 
     * @return version information
     */
    public int getVersion();
    
    /**
     * Gets type information
     * 
     * {@link #SERVICE_DEFINED}
     * <br>
     * {@link #MANUALLY_DEFINED}
     */
    public int getType();
    
    /**
     * Defines a userlist call using either a Service or an Service state call
     * 
     * @param call a Service/State call 
     */
    public void setServiceCall(Object call);
    
    /**
     * @return returns a Service call if set else null
     */
    public Object getServiceCall();
    
    /**
     * Gets the version for the calling Service
     * @return serviceVersion
     */
    public String getServiceVersion();
    
    /**
     * Defines a version for the calling Service
     * @param serviceVersion
     */
    public void setServiceVersion(String serviceVersion);
    
    /**
     * Sets one or more principals defined by the list
     * 
     * @param principals List of Principals of type {@link IUserlistPrincipal}
     */
    public void setPrincipals(List<IUserlistPrincipal> principals);
    
    /**
     * Adds a principal to a list
     * 
     * @param principal principal instance to be added to the list
     */
    public void addPrincipal(IUserlistPrincipal principal);
    
    /**
     * Removes a principal from a list
     * 
     * @param principal principal instance to be removed from the list
     */
    public void removePrincipal(IUserlistPrincipal principal);
    
    /**
     * Gets a list of principals defined in the list
     * @return List of Principals
     */
    public List<IUserlistPrincipal> getPrincipals();
    
    /**
     * Gets a particular indexed principal. This API is to be used when the userlist
     * is manually defined.
     * 
     * @param i the index value 
     * @return principal instance
     */
    public IUserlistPrincipal getPrincipal(int i);
}
