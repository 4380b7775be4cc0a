/*
 * Describes one property of an entity for the content model: its name and declared type, how it is
 * stored (jcrType, jcrPropertyName), and flags for its shape (primitive, array, collection, map,
 * enum, parameterized), its role (id, mandatory, transient, reference, inherited from a supertype)
 * and full-text search. Most members are plain getters and setters. getAtomicType falls back to
 * type when no atomic type is set, and isMultiple merges the array and collection flags. compare
 * reports how this descriptor differs from an existing one, as readable messages built by
 * getErrorMessage.
 */
package com.adobe.livecycle.content.model.entity.descriptor;

import com.adobe.livecycle.content.model.EntityLanguage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PropertyDescriptor implements Serializable {
    
    private static final long serialVersionUID = -2943508908477783419L;
    private String name;
    private EntityLanguage entityLanguage;
    private String type;
    /**
     * Null means unset, and getAtomicType then answers with type instead, so this field only needs
     * setting when the two differ.
     */
    private String atomicType = null;
    private String jcrType;
    private boolean isPrimitive;
    private boolean isArray;
    private boolean isCollection;
    private boolean isMap;
    private boolean isEnum;
    private boolean isMandatory;
    private boolean isParameterized;
    private boolean isParametrizedParametrized;
    private boolean isParametrizedArray;
    private boolean isTransientField;
    private boolean fromSuperType;
    private boolean isId;
    private String jcrPropertyName;
    private boolean isFullTextSearchable;
    
    private boolean isReference;
    private String referenceType;
    private String splitPattern;
    /**
     * Stored and returned as the exact reference the caller passed, so later changes to that map
     * show through this descriptor; when the descriptor is serialized, the map instance itself
     * must be serializable.
     */
    private Map<String, String> splitPatternForComplexObjects;
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public EntityLanguage getEntityLanguage() {
        return entityLanguage;
    }
    
    public void setEntityLanguage(EntityLanguage entityLanguage) {
        this.entityLanguage = entityLanguage;
    }
    
    public String getType() {
        return type;
    }
    
    public void setType(String type) {
        this.type = type;
    }
    
    public String getJcrType() {
        return jcrType;
    }
    
    public void setJcrType(String jcrType) {
        this.jcrType = jcrType;
    }
    
    public boolean isPrimitive() {
        return isPrimitive;
    }
    
    public void setPrimitive(boolean isPrimitive) {
        this.isPrimitive = isPrimitive;
    }
    
    public boolean isCollection() {
        return isCollection;
    }
    
    public void setCollection(boolean isCollection) {
        this.isCollection = isCollection;
    }
    
    public void setMap(boolean isMap) {
        this.isMap = isMap;
    }
    
    public boolean isMap() {
        return this.isMap;
    }
    
    public void setArray(boolean isArray) {
        this.isArray = isArray;
    }
    
    public boolean isArray() {
        return isArray;
    }
    
    /**
     * True when values repeat as an array or a collection; a map does not count, even with isMap
     * set.
     */
    public boolean isMultiple() {
        return isArray() || isCollection();
    }
    
    public boolean isEnum() {
        return isEnum;
    }
    
    public void setEnum(boolean isEnum) {
        this.isEnum = isEnum;
    }
    
    public boolean isMandatory() {
        return isMandatory;
    }
    
    public void setMandatory(boolean isMandatory) {
        this.isMandatory = isMandatory;
    }
    
    public boolean isParameterized() {
        return isParameterized;
    }
    
    public void setParameterized(boolean isParameterized) {
        this.isParameterized = isParameterized;
    }
    
    public boolean isParametrizedParametrized() {
        return isParametrizedParametrized;
    }
    
    public void setParametrizedParametrized(boolean isParametrizedParametrized) {
        this.isParametrizedParametrized = isParametrizedParametrized;
    }
    
    public boolean isParametrizedArray() {
        return isParametrizedArray;
    }
    
    public void setParametrizedArray(boolean isParametrizedArray) {
        this.isParametrizedArray = isParametrizedArray;
    }
    
    public void setTransientField(boolean isTransientField) {
        this.isTransientField = isTransientField;
        
    }
    
    public boolean isTransientField() {
        return this.isTransientField;
    }
    
    public void setId(boolean isId) {
        this.isId = isId;
        
    }
    
    public boolean isId() {
        return this.isId;
    }
    
    public String getJcrPropertyName() {
        return jcrPropertyName;
    }
    
    public void setJcrPropertyName(String jcrPropertyName) {
        this.jcrPropertyName = jcrPropertyName;
    }
    
    public void setAtomicType(String atomicType) {
        this.atomicType = atomicType;
    }
    
    /**
     * Example: with type "java.util.List" and no atomic type set, this returns "java.util.List";
     * after setAtomicType("String") it returns "String". Calling setAtomicType(null) restores the
     * fallback.
     */
    public String getAtomicType() {
        if (this.atomicType != null)
            return this.atomicType;
        return this.getType();
    }
    
    public boolean isFullTextSearchable() {
        return isFullTextSearchable;
    }
    
    public void setFullTextSearchable(boolean isFullTextSearchable) {
        this.isFullTextSearchable = isFullTextSearchable;
    }
    
    public boolean isReference() {
        return isReference;
    }
    
    public void setReference(boolean isReference) {
        this.isReference = isReference;
    }
    
    public String getReferenceType() {
        return referenceType;
    }
    
    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }
    
    public String getSplitPattern() {
        return this.splitPattern;
    }
    
    public void setSplitPattern(String splitPattern) {
        this.splitPattern = splitPattern;
    }
    
    public boolean isFromSuperType() {
        return fromSuperType;
    }
    
    public void setFromSuperType(boolean fromSuperType) {
        this.fromSuperType = fromSuperType;
    }
    
    public Map<String, String> getSplitPatternForComplexObjects() {
        return splitPatternForComplexObjects;
    }
    
    public void setSplitPatternForComplexObjects(Map<String, String> splitPatternForComplexObjects) {
        this.splitPatternForComplexObjects = splitPatternForComplexObjects;
    }
    
    /**
     * Treats this as the new descriptor and the argument as the existing one, returning one
     * message per difference and an empty list when nothing relevant differs. Only type and the
     * array and collection flags are compared; name, map, enum and all other fields are ignored. A
     * null argument throws NullPointerException, at the latest when isArray is called on it.
     */
    public List<String> compare(PropertyDescriptor existingPropertyDescriptor) {
        List<String> differences = new ArrayList<String>();
        
        // A type missing on either side is not counted as a difference, so a descriptor with a
        // null type never reports a type change.
        if (this.type != null && existingPropertyDescriptor.getType() != null)
            if (!this.type.equals(existingPropertyDescriptor.getType()))
                differences.add(getErrorMessage("type", this.type, existingPropertyDescriptor.getType()));
        
        // If either flag differs, both messages are added, so this block always contributes zero
        // or two entries. Example: new isArray=true, isCollection=false against existing
        // false/false adds an isArray message showing true and false, and an isCollection message
        // showing false on both sides.
        if(this.isArray != existingPropertyDescriptor.isArray()
        		|| this.isCollection != existingPropertyDescriptor.isCollection())
        {
        	differences.add(getErrorMessage("isArray", this.isArray, existingPropertyDescriptor.isArray()));
        	differences.add(getErrorMessage("isCollection", this.isCollection, existingPropertyDescriptor.isCollection()));
        }
        
        return differences;
    }
    
    private String getErrorMessage(String fieldName, Object value1, Object value2) {
        
        StringBuilder errorBuilder = new StringBuilder();
        // For fieldName "type" and values "A" and "B" this gives " new information for type : A,
        // existing information for type : B >>> major "; booleans print as true or false, and null
        // prints as null.
        errorBuilder.append(" new information for ").append(fieldName).append(" : ").append(value1).append(
                ", existing information for ").append(fieldName).append(" : ").append(value2).append(" >>> major ");
        
        return errorBuilder.toString();
    }
    
}
