package com.adobe.idp.um.api.infomodel.impl;

import com.adobe.idp.um.api.infomodel.Permission;

import java.io.Serializable;

/**
 * Bean holding the permission information
 */

public class PermissionImpl implements Permission, Serializable {

	/**
	 * Fixed serialVersionUID. Changing it breaks deserialization of permissions sent earlier.
	 */
	private static final long serialVersionUID = -3128564244315958398L;

	/**
     * The permission name. This is a unique identifier for the permission
     */
    private String name;

    /**
     * The oid of this permission.
     */
    private String oid;

    /**
     * The resource type id.
     */
    private String resTypeId;

    /**
     * The description of this permission
     */
    private String desc;
    
    /**
     * The default status of this permission (defined in resource type). Some
     * instances of this class will not provide a value for this field, in
     * which case it stays false.
     */
    private boolean isDefault = false;

    /**
     * @return the permission name
     */
    public String getName() {
        return name;
    }

    /**
     * @return the permission oid
     */
    public String getOid() {
        return oid;
    }

    /**
     * @param name set this permission name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param oid sets the oid for this permission
     */
    public void setOid(String oid) {
        this.oid = oid;
    }

    /**
     * @param resTypeId sets the resource type id for the resource type with
     * which this permission association
     */
    public void setResourceTypeId(String resTypeId) {
        this.resTypeId = resTypeId;
    }
    
    /**
     * 
     * @returns the resource type id for the resource type with
     * which this permission is associated
     */
    public String getResourceTypeId(){
        return resTypeId;
    }

    /**
     * @return the description set for this permission.
     * @see Permission#getDesc
     *
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Sets the description for this permission.
     *  
     * @param desc the description for this permission
     * @see Permission#setDesc
     */
    public void setDesc (String desc) {
        this.desc = desc;        
    }

    /**
     * @return the defaultStatus of this Permission
     */
    public boolean isDefault() {
        return isDefault;
    }

    /**
     * Set the default status of this permission
     * @param isDefault
     */
    public void setDefaultStatus(boolean isDefault) {
        this.isDefault = isDefault;
    }
    
    /**
     * Create a permission object from the name 
     * @param name name of this permission
     * @return new permission object
     */
    public static PermissionImpl create(String name){
        // Only the name is set. Oid, resource type id and description stay null, and isDefault
        // stays false.
        PermissionImpl r = new PermissionImpl();
        r.setName(name);
        return r;
    }
    
    
	/* (non-Javadoc)
	 * compares the name, resource type id and default status of the
	 * permission, to see if the two objects are one and the same.
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other) {
		
		if(other == null)
			return false;
		
		// Only PermissionImpl instances can be equal. Other Permission implementations always
		// compare unequal.
		if (!(other instanceof PermissionImpl))
			return false;
		
		
		
		PermissionImpl otherPermImpl = (PermissionImpl)other;
		// Equality uses the name, resource type id and default flag; oid and description are
		// ignored. this.name must be non-null, or NullPointerException is thrown.
		return ( this.name.equals(otherPermImpl.name) &&
				 (this.resTypeId == null ? otherPermImpl.resTypeId == null
						 : this.resTypeId.equals(otherPermImpl.resTypeId)) &&
				 this.isDefault() == otherPermImpl.isDefault());
	}

	/* (non-Javadoc)
	 * genrates hashcode using the name
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		
		// Uses only the name, which equal permissions share, so hashCode agrees with equals. The
		// name must be non-null.
		return name.hashCode();
	}
}
