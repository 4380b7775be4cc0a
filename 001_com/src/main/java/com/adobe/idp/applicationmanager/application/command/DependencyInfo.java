package com.adobe.idp.applicationmanager.application.command;

/**
 * Common view of a dependency; isNear decides which map TLOConfigurationInfo files it under.
 */
public interface DependencyInfo{
    
    String getName();
    
    boolean isNear();
    
    String getType();
    
    String getFullyQualifiedName();
}
