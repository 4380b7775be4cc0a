package com.adobe.livecycle.userlist.impl;

import com.adobe.idp.workflow.dsc.type.ServiceCall;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.userlist.IUserlist;
import com.adobe.livecycle.userlist.IUserlistPrincipal;

import java.util.ArrayList;
import java.util.List;

@SinceLC("9.0.0")
public class Userlist implements IUserlist {
    
    /**
     * Static, so it is shared by all instances and not written when an instance is serialized.
     */
    private static int VERSION = 1;

    /**
     * Defaults to 0, which is SERVICE_DEFINED, until a principal or service call is set.
     */
    private int userlistType;

    private ServiceCall serviceCall = null;

    private List<IUserlistPrincipal> principals = null;

    private String m_serviceVersion = null;

    private static final long serialVersionUID = -1006137946655143913L;
    
    public Userlist() {
       
    }

    /**
     * Adds a principal to a list
     * 
     * @param principal {@link IUserlistPrincipal} instance to be added to the list 
     */
    public void addPrincipal(IUserlistPrincipal principal) {
        // Created on first add; it is reset to null whenever a service call is set.
        if (this.principals == null)
        {
            this.principals = new ArrayList<IUserlistPrincipal>();
        }
        this.principals.add(principal);
        setManuallyDefined();
    }
    
    /**
     * Gets a list of principals defined in the list
     * @return List of Principals of type {@link IUserlistPrincipal}
     */
    public List<IUserlistPrincipal> getPrincipals() {
        // When no list is held, a new empty list is returned, and adding to that list does not
        // change this userlist.
        if (principals == null)
            return new ArrayList<IUserlistPrincipal>();
        return this.principals;
    }
    
    /**
     * Gets type information
     *  {@link #SERVICE_DEFINED} 
     * <br>
     * {@link #MANUALLY_DEFINED}
     */
    public int getType() {
        return this.userlistType;
    }
    
    /**
     * Version of the API
     * 
     * @return version information
     */
    public int getVersion() {
        return this.VERSION;
    }
    
    /**
     * Removes a principal from a list
     * 
     * @param principal {@link IUserlistPrincipal} to be removed from the list
     */
    public void removePrincipal(IUserlistPrincipal principal) {
        // Removing does not change the type, even when the list becomes empty.
        if (principals != null && principals.size() > 0)
        {
            principals.remove(principal);
        }
    }
    
    /**
     * Removes a principal from the list 
     * @param i index to the value to be removed
     */
    public void removePrincipal(int i){
        principals.remove(i);
    }
    
    /**
     * Sets one or more principals defined by the list
     * 
     * @param principals {@link IUserlistPrincipal}
     */
    public void setPrincipals(List<IUserlistPrincipal> principals) {
        // The given list is stored, not copied, so the caller's later changes show here; the type
        // becomes MANUALLY_DEFINED even for an empty list.
        this.principals = principals;
        setManuallyDefined();
    }
    
    /**
     * Defines a userlist call using a Service call; other values are ignored
     * 
     * @param call a Service call
     */
    public void setServiceCall(Object call) {
        // A null or non-ServiceCall argument leaves both the call and the type unchanged, because
        // instanceof is false for null.
        if (call instanceof ServiceCall)
        {
            this.serviceCall = (ServiceCall) call;
            setServiceDefined();
        }
    }
    
    /**
     * @return returns a Service call if set else null
     */
    public Object getServiceCall() {
        return this.serviceCall;
    }
    
    /**
     * Last setter wins: setting a service call drops the principals, and adding or setting
     * principals drops the service call, so the two never coexist.
     */
    private void setServiceDefined() {
        this.principals = null;
        this.userlistType = SERVICE_DEFINED;
    }

    private void setManuallyDefined() {
        this.serviceCall = null;
        this.userlistType = MANUALLY_DEFINED;
    }

    /**
     * Gets a particular indexed principal. This API is to be used when the userlist
     * is manually defined.
     *@param i index to the value of the principal
     * @return Principal located at index i
     */
    public IUserlistPrincipal getPrincipal(int i) {
        return principals.get(i);
    }

    /**
     * Gets the version for the calling Service
     * @return serviceVersion
     */
    public String getServiceVersion() {
        return this.m_serviceVersion;
    }
    
    /**
     * Defines a version for the calling Service
     * @param serviceVersion
     */
    public void setServiceVersion(String serviceVersion) {
        this.m_serviceVersion = serviceVersion;
    }
}
