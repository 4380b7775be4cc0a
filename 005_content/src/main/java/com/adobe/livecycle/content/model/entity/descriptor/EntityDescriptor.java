package com.adobe.livecycle.content.model.entity.descriptor;

import com.adobe.livecycle.content.model.EntityLanguage;
import com.adobe.livecycle.content.model.ModelMessages;
import com.adobe.livecycle.content.model.annotation.descriptor.EntityAnnotationDescriptor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The descriptor for an entity class with the following information:
 * - the fully qualified class name as name, e.g, {@code com.adobe.whatever.SomeClass}
 * - Model annotations
 * - fields and relationship metadata (information known about the structure of these fields and relationships prior to runtime)
 * 
 * 
 */
public class EntityDescriptor implements Serializable {

    /**
     * UID for serialization.
     */
    private static final long serialVersionUID = 6635135515986862747L;

    /**
     * Labels for the two major types of differences: major and minor differences
     */
    public static final String MAJOR_DIFFERENCE = "Major";
    /**
     * Keys of the map returned by compare; both are always present in it, even when their lists
     * are empty.
     */
    public static final String MINOR_DIFFERENCE = "Minor";

    /**
     * The string that indicates the name of the entity class. 
     */
    private String entity;
    
    /**
     * Holds the the actual entity descriptor, such as JPA descriptors in case of JPA entities.
     */
    private Object nativeEntityDescriptor;

    /**
     * Map of property descriptors for all properties of the entity. 
     */
    private Map<String, PropertyDescriptor> propertyDescriptors;

    /**
     * Map of child node descriptors for all child nodes of the entity. 
     */
    private Map<String, ChildDescriptor> childNodeDescriptors;

    /**
     * The subtypes of the entity descriptor.
     */
    private Set<String> subTypes;

    /**
     * ModelAnnotationData
     */
    private EntityAnnotationDescriptor entityAnnotationDescriptor = new EntityAnnotationDescriptor();

    /**
     * Map of ordered fields for smart splitting
     */
    private Map<Integer, String> splitMap;
    
    /**
     * The language of the entity class
     */
    private EntityLanguage language;
    
    /**
     * Indicates whether the entity class is abstract
     */
    private boolean isAbstract;

    /**
     * Indicates whether the entity is registered in the model
     */
    private boolean isRegisteredType;

    /**
     * property descriptor for smart split.
     */
    private PropertyDescriptor propertyDescriptor;

    /**
     * variable to denote whether default ordering exists is being used.
     */
    private boolean defaultSplittingEnabled;

    /**
     * Constructor.
     */
    public EntityDescriptor() {
        super();
    }
    
    /**
     * @return the entity
     */
    public String getEntity() {
        return entity;
    }
    

    /**
     * @param entity the entity name
     */
    public void setEntity(String entity) {
        // Keeps the entity name on the annotation descriptor in step with this one. If the
        // annotation descriptor was set to null, a new one is created to hold the name.
        this.entity = entity;
        if(this.getEntityAnnotationDescriptor()!=null) {
            this.getEntityAnnotationDescriptor().setEntity(entity);
        }
        else{
            this.entityAnnotationDescriptor =  new EntityAnnotationDescriptor();
            this.getEntityAnnotationDescriptor().setEntity(entity);
        }
    }
    
    /**
     * @param nativeEntityDescriptor Native native object representing the entity, e.g. a JPA descriptor.
     */
    public void setNativeEntityDescriptor(Object nativeEntityDescriptor) {
        this.nativeEntityDescriptor = nativeEntityDescriptor;
    }    
    
    /**
     * @return Native object representing the entity, e.g. a JPA descriptor.
     */
    public Object getNativeEntityDescriptor() {
        return nativeEntityDescriptor;
    }

    /**
     * @return the propertyDescriptors - the property descriptors of the entity
     */
    public Map<String, PropertyDescriptor> getPropertyDescriptors() {
        return propertyDescriptors;
    }

    /**
     * @param propertyDescriptors the property descriptors of the entity
     */
    public void setPropertyDescriptors(Map<String, PropertyDescriptor> propertyDescriptors) {
        this.propertyDescriptors = propertyDescriptors;
    }

    /**
     * @return the child node descriptors of the entity
     */
    public Map<String, ChildDescriptor> getChildNodeDescriptors() {
        // Created on first read, so this getter never returns null and callers may put into the
        // returned map directly.
        if (childNodeDescriptors == null) {
            childNodeDescriptors = new HashMap<String, ChildDescriptor>();
        }
        return childNodeDescriptors;
    }

    /**
     * @param childNodeDescriptors the child node descriptors of the entity
     */
    public void setChildNodeDescriptors(Map<String, ChildDescriptor> childNodeDescriptors) {
        this.childNodeDescriptors = childNodeDescriptors;
    }

    /**
     * Adds a property descriptor for the property.
     * 
     * @param property the property to add a descriptor for
     * @param propDescriptor the descriptor to add
     */
    public void addPropertyDescriptor(String property, PropertyDescriptor propDescriptor) {
        // An empty map, including one passed to setPropertyDescriptors, is replaced by a new
        // HashMap here, so later additions do not reach that caller's map. Adding a name that is
        // already present replaces its descriptor.
        if (propertyDescriptors == null || propertyDescriptors.isEmpty()) {
            propertyDescriptors = new HashMap<String, PropertyDescriptor>();
        }
        propertyDescriptors.put(property, propDescriptor);
    }

    /**
     * @param entityAnnotationDescriptor the ModelAnnotationData to set
     */
    public void setEntityAnnotationDescriptor(EntityAnnotationDescriptor entityAnnotationDescriptor) {
        this.entityAnnotationDescriptor = entityAnnotationDescriptor;
    }

    /**
     * @return the ModelAnnotationData
     */
    public EntityAnnotationDescriptor getEntityAnnotationDescriptor() {
        return entityAnnotationDescriptor;
    }
       
    /**
     * @param language the language to set
     */
    public void setEntityLanguage(EntityLanguage language) {
        this.language = language;
    }
    
    /**
     * @return the language
     */
    public EntityLanguage getEntityLanguage() {
        return language;
    }     

    /**
     * @param isAbstract whether the entity class is abstract
     */
    public void setAbstract(boolean isAbstract) {
        this.isAbstract = isAbstract;
    }

    /**
     * @return {@code true} if the entity class is abstract, {@code false} otherwise
     */
    public boolean isAbstract() {
        return isAbstract;
    }

    /**
     * @return {@code true} if the entity is a registered model type, {@code false} otherwise
     */
    public boolean isRegisteredType() {
        return isRegisteredType;
    }

    /**
     * @param isRegistered {@code true} if the entity is a registered model type, {@code false} otherwise
     */
    public void setRegisteredType(boolean isRegistered) {
        this.isRegisteredType = isRegistered;
    }

    public Set<String> getSubTypes() {
        // Same lazy creation as getChildNodeDescriptors; this getter never returns null.
        if (this.subTypes == null){
            this.subTypes = new HashSet<String>();
        }
        return subTypes;
    }

    public void setSubTypes(Set<String> subTypes) {
        this.subTypes = subTypes;
    }

    public void addSubType(String subType) {
        if (this.subTypes == null){
            this.subTypes = new HashSet<String>();
        }
        this.subTypes.add(subType);
    }

    public Map<Integer, String> getSplitMap() {
        // Keys are split orders and values are property names. Being a HashMap, iteration is not
        // sorted by order, so consumers that need the order must sort the keys.
        if (splitMap == null){
            splitMap = new HashMap<Integer, String>();
        }
        return splitMap;
    }

    public void setSplitMap(Map<Integer, String> splitMap) {
         if (this.splitMap == null){
            this.splitMap = new HashMap<Integer, String>();
        }
        // The stored map is the argument itself. Passing null makes the next getSplitMap call
        // create an empty one.
        this.splitMap = splitMap;
    }

    /**
     * A second property put under the same split order replaces the first.
     */
    public void putSplitMap(Integer splitOrder, String propertyName) {
        if (splitMap == null) {
            splitMap = new HashMap<Integer, String>();
        }
        splitMap.put(splitOrder, propertyName);
    }

    /**
     * Whether default splitting order is used.
     * @return
     */
    public boolean isDefaultSplittingEnabled() {
        return defaultSplittingEnabled;
    }

    /**
     * Whether default splitting order is used.
     * @param defaultSplittingEnabled
     */
    public void setDefaultSplittingEnabled(boolean defaultSplittingEnabled) {
        this.defaultSplittingEnabled = defaultSplittingEnabled;
    }

    /**
     * Compare two EntityDescriptor for equality.
     * @param existingEntityDescriptor 
     */
    public Map<String, List<String>> compare(EntityDescriptor existingEntityDescriptor) {
        // MAJOR_DIFFERENCE entries are full messages; MINOR_DIFFERENCE entries are bare names that
        // exist only in this descriptor. Property and child names share both lists and are not
        // told apart.
        List<String>  major_changes = new ArrayList<String>();
        List<String>  incremental_changes = new ArrayList<String>();

        // Properties are compared only when both sides have a property map. When every existing
        // name is still present, each shared descriptor is compared and new names become minor
        // changes. Otherwise only removals are reported: shared names are not compared and added
        // names are not listed.
        if(this.getPropertyDescriptors()!=null && existingEntityDescriptor.getPropertyDescriptors()!=null){
            Set<String> newPropertySet = this.getPropertyDescriptors().keySet();
            Set<String> existingPropertySet = existingEntityDescriptor.getPropertyDescriptors().keySet();

            // For example, existing {a, b} and new {a, b, c}: a and b are compared, and Minor gets
            // c. Existing {a, b} and new {a, c}: Major gets the LCC-MOD-GEN-028 message for b,
            // unless b came from a super type, and c is not listed.
            if(newPropertySet.containsAll(existingPropertySet)){
                for(String propertyType : existingPropertySet){
                    // The key is present on both sides, given containsAll above. The new side's
                    // descriptor must be non-null, because compare is called on it.
                    List<String> result = this.getPropertyDescriptors().get(propertyType).compare(existingEntityDescriptor.getPropertyDescriptors().get(propertyType));
                    if(!result.isEmpty()){
                        major_changes.add(getErrorMessage(propertyType,result));
                    }
                }

                Set<String> tempSet = new HashSet<String>();
                tempSet.addAll(newPropertySet);
                tempSet.removeAll(existingPropertySet);

                for(String incrementalChange : tempSet){
                    incremental_changes.add(incrementalChange);
                }

            }else{
                // find property names which are there in existing entity but not in the new one
                Set<String> tempSet = new HashSet<String>();
                tempSet.addAll(existingPropertySet);
                tempSet.removeAll(newPropertySet);

                // Properties inherited from a super type may disappear without counting as a major
                // change.
                for(String propertyName : tempSet){
                    // do not add to major changes if the property is defined in its super type.
                    if (!existingEntityDescriptor.getPropertyDescriptors()
                        .get(propertyName).isFromSuperType()) {
						major_changes.add(ModelMessages.getMessage(
								"LCC-MOD-GEN-028",
								new Object[] { propertyName }));
                    }
                }
                // property names which are not there on the existing entity but defined on the new one - no checks needed
            }
        }

        // With no property map on the new side, every existing property that is not from a super
        // type counts as removed.
        if(this.getPropertyDescriptors()== null && existingEntityDescriptor.getPropertyDescriptors()!=null){
            Set<String> keySet = existingEntityDescriptor.getPropertyDescriptors().keySet();
            for(String propertyName : keySet){
                if (!existingEntityDescriptor.getPropertyDescriptors()
                    .get(propertyName).isFromSuperType()) {
					major_changes.add(ModelMessages.getMessage(
							"LCC-MOD-GEN-028",
							new Object[] { propertyName }));
                }
            }
        }

        // getChildNodeDescriptors creates the map when it is missing, so both sides are non-null
        // here and children are compared even when neither side has any.
        if(this.getChildNodeDescriptors()!=null && existingEntityDescriptor.getChildNodeDescriptors()!=null){
            Set<String> newChildSet = this.getChildNodeDescriptors().keySet();
            Set<String> existingChildSet = existingEntityDescriptor.getChildNodeDescriptors().keySet();

            if(newChildSet.containsAll(existingChildSet)){
                for(String child : existingChildSet){
                    // Uses ChildDescriptor.compare; its differences are folded into one major
                    // entry per child.
                    List<String> result = this.getChildNodeDescriptors().get(child).compare(existingEntityDescriptor.getChildNodeDescriptors().get(child));
                    if(!result.isEmpty()){
                        major_changes.add(getErrorMessage(child,result));
                    }
                }

                Set<String> tempSet = new HashSet<String>();
                tempSet.addAll(newChildSet);
                tempSet.removeAll(existingChildSet);

                for(String incrementalChange : tempSet){
                    incremental_changes.add(incrementalChange);
                }

            }else{
                // find child names which are there in existing entity but not in the new one
                Set<String> tempSet = new HashSet<String>();
                tempSet.addAll(existingChildSet);
                tempSet.removeAll(newChildSet);

                for(String childName : tempSet){
                    // do not add to major changes if the child relation is defined in its super type
                    if (!existingEntityDescriptor.getChildNodeDescriptors()
                        .get(childName).isFromSuperType()) {
						major_changes.add(ModelMessages.getMessage(
								"LCC-MOD-GEN-028",
								new Object[] { childName.toString() }));
                    }
                }
                // child names which are not there on the existing entity but defined on the new one - no checks needed
            }
        }

        if(this.getChildNodeDescriptors()==null && existingEntityDescriptor.getChildNodeDescriptors()!=null){
            Set<String> keySet = existingEntityDescriptor.getChildNodeDescriptors().keySet();
            for(String childName : keySet){
                if (!existingEntityDescriptor.getChildNodeDescriptors()
                    .get(childName).isFromSuperType()) {
					major_changes.add(ModelMessages.getMessage(
							"LCC-MOD-GEN-028",
							new Object[] { childName.toString() }));
                }
            }
        }

        //put major differences in a list and minor diffs in another list. Put these lists in a map and return

        Map<String, List<String>> allDifferences = new HashMap<String, List<String>>();
        allDifferences.put(MAJOR_DIFFERENCE,major_changes);
        allDifferences.put(MINOR_DIFFERENCE,incremental_changes);

        return allDifferences;
    }
    
    /**
     * Result: the LCC-MOD-GEN-029 message for fieldName, a comma, then each difference after a
     * single space. ChildDescriptor messages already start with a space, so they appear after two.
     */
    private String getErrorMessage(String fieldName, List<String> errorMessages){
        StringBuffer errorMessage = new StringBuffer(ModelMessages.getMessage(
        		"LCC-MOD-GEN-029", new Object[] {fieldName}));

        errorMessage.append(",");

        for(String message : errorMessages){
            errorMessage.append(" ");
            errorMessage.append(message);
        }

        return errorMessage.toString();

    }
}
