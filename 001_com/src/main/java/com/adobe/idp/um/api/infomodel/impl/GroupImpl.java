package com.adobe.idp.um.api.infomodel.impl;

import com.adobe.idp.um.api.infomodel.Group;

import java.io.Serializable;

public class GroupImpl extends PrincipalImpl implements Group, Serializable {

    /**
     * Fixed serialVersionUID. Changing it breaks deserialization of groups sent earlier.
     */
    private static final long serialVersionUID = 2488047228959381617L;
    private String groupType;
    /**
     * The application with which this group is associated.
     */
    private String relApp;
    
    public String getGroupType(){
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }
    
    /**
     * Group Mutable Status
     */
    private boolean isMutable = false;
    
    /**
     * Implementation of {@link Group#getRelAppName()}.
     */
    public String getRelAppName() {
        return relApp;
    }

    /**
     * Set the name of the application with which this group is reliant.
     *
     * @param reliantApp
     */
    public void setRelAppName(String reliantApp) {
        this.relApp = reliantApp;
    }
    
    
    /**
     * Set the mutable status of this group
     */
    public void setMutableStatus(boolean isMutable){
        this.isMutable = isMutable;
    }
    
    /**
     * Check whether this group is mutable or not   
     */
    public boolean isMutable(){
        return isMutable;
    }
    
    /**
     * generate a new instance of GroupImpl by cloning the original value
     * 
     * @param originalValue
     * @return newValue
     */
    public Group getClone(Group originalValue){
        // The copy is built from originalValue. This instance's own fields are never read.
        Group clonedGroup = new GroupImpl();
        // populateFields handles the inherited fields. The three group fields are then copied by
        // direct field access, so originalValue must be a GroupImpl or a ClassCastException is
        // thrown.
        populateFields(originalValue, clonedGroup);
        ((GroupImpl) clonedGroup).setMutableStatus(((GroupImpl) originalValue).isMutable);
        ((GroupImpl) clonedGroup).setRelAppName(((GroupImpl) originalValue).relApp);
        ((GroupImpl) clonedGroup).setGroupType(((GroupImpl) originalValue).groupType);
        return clonedGroup;
    }
}
