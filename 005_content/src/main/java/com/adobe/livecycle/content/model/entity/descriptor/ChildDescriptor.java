package com.adobe.livecycle.content.model.entity.descriptor;

import com.adobe.livecycle.content.model.annotation.descriptor.AssociationAnnotationDescriptor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Descriptor to hold information on the child node of an Entity. Also known as relationship metadata.
 * 
 * 
 */
public class ChildDescriptor implements Serializable {

    /**
     * UID for serialization.
     */
    private static final long serialVersionUID = 7030097897759251896L;
    
    /**
     * Is the child relationship registered in the JCR nodetype?
     */
    private boolean isRegistered;
    
    /**
     * Name of the child entity on the entity side
     */
    private String entityName;

    /**
     * The default primary type of the node 
     */
    private String defaultPrimaryType;

    /**
     * Are siblings with the same name allowed?
     */
    private boolean allowSameNameSiblings;
    
    /**
     * Indicates whether this is a mandatory relationship.
     * Defaults to false.
     */
    private boolean isMandatory;

    /**
     * Indicates whether this field is a Java Map.
     */
    private boolean isMap;

    /**
     * Is this a transient field?
     */
    private boolean isTransientField;

    /*
    * Is the node order dependent?
    */
    private boolean isOrderable;

    /*
    * The splitting pattern string. e.g. default
    */
    private Map<String,String> splitPattern;

    /*
    * Hold the map association property info
    */
    private Map<String, AssociationAnnotationDescriptor.MapAssociations> mapAssociations;

    /*
    * Indicates whether this relation exists in it's super type or not. Default false
    */
    private boolean fromSuperType;

    /**
     * Constructor.
     */
    public ChildDescriptor() {

    }

    /**
     * @return {@code true} if the child node is registered in the model, {@code false} otherwise
     */
    public boolean isRegistered() {
        return isRegistered;
    }

    /**
     * @param isRegistered the registration state of the child node
     */
    public void setRegistered(boolean isRegistered) {
        this.isRegistered = isRegistered;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }
    
    /**
     * @return the defaultPrimaryType
     */
    public String getDefaultPrimaryType() {
        return defaultPrimaryType;
    }

    /**
     * @param defaultPrimaryType the defaultPrimaryType to set
     */
    public void setDefaultPrimaryType(String defaultPrimaryType) {
        this.defaultPrimaryType = defaultPrimaryType;
    }

    /**
     * @return the allowSameNameSiblings
     */
    public boolean isAllowSameNameSiblings() {
        return allowSameNameSiblings;
    }

    /**
     * @param allowSameNameSiblings the allowSameNameSiblings to set
     */
    public void setAllowSameNameSiblings(boolean allowSameNameSiblings) {
        this.allowSameNameSiblings = allowSameNameSiblings;
    }

    /**
     * @return the isMandatory
     */
    public boolean isMandatory() {
        return isMandatory;
    }

    /**
     * @param isMandatory the isMandatory to set
     */
    public void setMandatory(boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    /**
     * @return {@code true} if this is a Java map, {@code false} otherwise
     */
    public boolean isMap() {
        return isMap;
    }

    /**
     * @param isMap whether this is a Java map
     */
    public void setMap(boolean isMap) {
        this.isMap = isMap;
    }

    /**
     * @return {@code true} if this is a transient field, {@code false} otherwise
     */
    public boolean isTransientField() {
        return isTransientField;
    }

    /**
     * @param isTransientField transient-ness of the field
     */
    public void setTransientField(boolean isTransientField) {
        this.isTransientField = isTransientField;
    }

    public Map<String,String> getSplitPattern() {
        return splitPattern;
    }

    /**
     * Stores the caller's map itself, not a copy; later changes to it show through the getter.
     * Null is accepted and returned as is.
     */
    public void setSplitPattern(Map<String,String> splitPattern) {
        this.splitPattern = splitPattern;
    }

    public Map<String, AssociationAnnotationDescriptor.MapAssociations> getMapAssociations() {
        return mapAssociations;
    }

    /**
     * Stored by reference like splitPattern; null is kept and returned unchanged.
     */
    public void setMapAssociations(Map<String, AssociationAnnotationDescriptor.MapAssociations> mapAssociations) {
        this.mapAssociations = mapAssociations;
    }

    public boolean isOrderable() {
        return isOrderable;
    }

    public void setOrderable(boolean isOrderable) {
        this.isOrderable = isOrderable;
    }

    /**
     * @return true if the child node is defined in superType, false if the value is not set or explicitly defined in the entity
     */
    public boolean isFromSuperType() {
        // EntityDescriptor.compare reads this flag. A child that is missing from the new
        // descriptor is not reported as a major change when this flag is set.
        return fromSuperType;
    }
    
    /**
     * @param fromSuperType the fromSuperType to set
     */
    public void setFromSuperType(boolean fromSuperType) {
        this.fromSuperType = fromSuperType;
    }

    /**
     * Compare two childDescriptors for equality.
     * @param existingChildDescriptor ChildDescriptor
     * @return a list of differences if any
     */
    public List<String> compare(ChildDescriptor existingChildDescriptor){
        // Only entityName, allowSameNameSiblings, isMap and isMandatory are compared; the other
        // fields never produce a difference. An empty list means no difference was found.
        // existingChildDescriptor must not be null, because its boolean getters are always called.
        List<String> differences = new ArrayList<String>();

        // A null entityName on either side counts as no difference; only two non-null, unequal
        // names are reported.
        if(this.entityName!=null && existingChildDescriptor.getEntityName()!=null && !this.entityName.equals(existingChildDescriptor.getEntityName())){
            differences.add(getErrorMessage("entityName", this.entityName, existingChildDescriptor.getEntityName()));
        }
        if(this.isAllowSameNameSiblings()!=existingChildDescriptor.isAllowSameNameSiblings()){
            differences.add(getErrorMessage("isAllowSameNameSiblings", this.isAllowSameNameSiblings(), existingChildDescriptor.isAllowSameNameSiblings()));
        }
        if(this.isMap()!=existingChildDescriptor.isMap()){
            differences.add(getErrorMessage("isMap", this.isMap, existingChildDescriptor.isMap()));
        }
        if(this.isMandatory!=existingChildDescriptor.isMandatory()){
            differences.add(getErrorMessage("isMandatory", this.isMandatory, existingChildDescriptor.isMandatory()));
        }

        return differences;

    }

    /**
     * Builds, e.g., " new information for isMap : true, existing information for isMap : false >>>
     * major". Booleans print as true/false and a null prints as "null". The leading space is part
     * of the text.
     */
    private String getErrorMessage(String fieldName, Object value1, Object value2){
        String message = " new information for "+fieldName+ " : "+value1+", existing information for "+fieldName+" : "+value2+" >>> major";

        return message;
    }

}
