package com.adobe.repository.infomodel.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Describes a repository implementation: its names, specification version and capability flags.
 * Every supports flag starts false, so a new instance claims no optional feature until a setter
 * turns one on.
 */
public class RepositoryImplementationType implements Serializable
{
    /**
     * This value differs from the other beans' ids. Changing it stops instances serialized under
     * the old value from deserializing.
     */
    private static final long serialVersionUID = 57385647861L;

    private String  implementationVersion = null;
    private String  name = null;
    private String  description = null;
    private Map  details = null;
    /**
     * The specification version defaults to 1.0, for example major 1 and minor 0, when no setter
     * is called.
     */
    private int     specificationMajorVersion = 1;
    private int     specificationMinorVersion = 0;
    private boolean supportsAccessControl =  false;
    private boolean supportsBidirectionalRelationships =  false;
    private boolean supportsCustomProperties =  false;
    private boolean supportsCustomRelationships =  false;
    private boolean supportsCustomStatus =  false;
    private boolean supportsRelatedSearch = false;
    private boolean supportsPropertySearch = false;

    public RepositoryImplementationType() {
    }
            
    /**
     * Sets only the three strings; the version numbers and all supports flags keep their defaults.
     */
    public RepositoryImplementationType( String implementationVersion, String name, String description ) {
        this.implementationVersion = implementationVersion;
        this.name = name;
        this.description = description;
    }

/**
 * Returns the implementationVersion.
 * @return String
 */
public String getImplementationVersion() {
	return implementationVersion;
}

/**
 * Sets the implementationVersion.
 * @param implementationVersion The implementationVersion to set
 */
public void setImplementationVersion( String implementationVersion ) {
	this.implementationVersion = implementationVersion;
}

/**
 * Returns the name.
 * @return String
 */
public String getName() {
	return name;
}

/**
 * Sets the name.
 * @param name The name to set
 */
public void setName( String name ) {
	this.name = name;
}

/**
 * Returns the description.
 * @return String
 */
public String getDescription() {
	return description;
}

/**
 * Sets the description.
 * @param description The description to set
 */
public void setDescription( String description ) {
	this.description = description;
}

/**
 * Returns the details.
 * @return Map
 */
public Map getDetails() {
    // Created lazily, so this never returns null, even after setDetails(null). Repeated calls
    // return the same live map, so entries put into it stay with this object.
    if ( null == this.details) {
        this.details = new HashMap();
    }
	return this.details;
}

/**
 * Sets the details.
 * @param details The details to set
 */
public void setDetails( Map details ) {
	// Stores the reference as given, with no copy. Passing null makes the next getDetails create a
	// fresh empty map.
	this.details = details;
}

/**
 * Returns the specificationMajorVersion.
 * @return int
 */
public int getSpecificationMajorVersion() {
	return specificationMajorVersion;
}

/**
 * Sets the specificationMajorVersion.
 * @param specificationMajorVersion The specificationMajorVersion to set
 */
public void setSpecificationMajorVersion( int specificationMajorVersion ) {
	this.specificationMajorVersion = specificationMajorVersion;
}

/**
 * Returns the specificationMinorVersion.
 * @return int
 */
public int getSpecificationMinorVersion() {
	return specificationMinorVersion;
}

/**
 * Sets the specificationMinorVersion.
 * @param specificationMinorVersion The specificationMinorVersion to set
 */
public void setSpecificationMinorVersion( int specificationMinorVersion ) {
	this.specificationMinorVersion = specificationMinorVersion;
}

/**
 * Returns the supportsAccessControl.
 * @return boolean
 */
public boolean getSupportsAccessControl() {
	return supportsAccessControl;
}

/**
 * Sets the supportsAccessControl.
 * @param supportsAccessControl The supportsAccessControl to set
 */
public void setSupportsAccessControl( boolean supportsAccessControl ) {
	this.supportsAccessControl = supportsAccessControl;
}

/**
 * Returns the supportsBidirectionalRelationships.
 * @return boolean
 */
public boolean getSupportsBidirectionalRelationships() {
	return supportsBidirectionalRelationships;
}

/**
 * Sets the supportsBidirectionalRelationships.
 * @param supportsBidirectionalRelationships The supportsBidirectionalRelationships to set
 */
public void setSupportsBidirectionalRelationships(
	boolean supportsBidirectionalRelationships ) {
	this.supportsBidirectionalRelationships = supportsBidirectionalRelationships;
}

/**
 * Returns the supportsCustomProperties.
 * @return boolean
 */
public boolean getSupportsCustomProperties() {
	return supportsCustomProperties;
}

/**
 * Sets the supportsCustomProperties.
 * @param supportsCustomProperties The supportsCustomProperties to set
 */
public void setSupportsCustomProperties( boolean supportsCustomProperties ) {
	this.supportsCustomProperties = supportsCustomProperties;
}

/**
 * Returns the supportsCustomRelationships.
 * @return boolean
 */
public boolean getSupportsCustomRelationships() {
	return supportsCustomRelationships;
}

/**
 * Sets the supportsCustomRelationships.
 * @param supportsCustomRelationships The supportsCustomRelationships to set
 */
public void setSupportsCustomRelationships(
	boolean supportsCustomRelationships ) {
	this.supportsCustomRelationships = supportsCustomRelationships;
}

/**
 * Returns the supportsCustomStatus.
 * @return boolean
 */
public boolean getSupportsCustomStatus() {
	return supportsCustomStatus;
}

/**
 * Sets the supportsCustomStatus.
 * @param supportsCustomStatus The supportsCustomStatus to set
 */
public void setSupportsCustomStatus( boolean supportsCustomStatus ) {
	this.supportsCustomStatus = supportsCustomStatus;
}

/**
 * Like the other flags, related search defaults to false.
 */
public boolean getSupportsRelatedSearch() {
    return this.supportsRelatedSearch;
}

public void setSupportsRelatedSearch( boolean supportsRelatedSearch ) {
    this.supportsRelatedSearch = supportsRelatedSearch;
}

/**
 * Property search defaults to false.
 */
public boolean getSupportsPropertySearch() {
    return this.supportsPropertySearch;
}

public void setSupportsPropertySearch( boolean supportsPropertySearch ) {
    this.supportsPropertySearch = supportsPropertySearch;
}

}
