package com.adobe.livecycle.readerextensions.client;

import java.util.ResourceBundle;

/**
 * Class for all the constants related to the Reader Extensions service 
 * 
 */
public class ReaderExtensionsConstants 
{
    /**
     * Loaded once with the default locale when the class initializes. A missing bundle fails that
     * initialization. The literal identifiers are compile-time constants and are inlined, so
     * reading them does not load the bundle.
     */
    private static final ResourceBundle RESOURCES = ResourceBundle.getBundle(ReaderExtensionsConstants.class.getName());    
    
    public static final class ResourceTypes
    {
        /**
         * Resource type identifier.
         */
        public static final String RESOURCE_TYPE_IDENTIFIER = "ADOBE_READER_EXTENSIONS_RESOURCE_TYPE";
    
        /**
         * Resource type description.
         */
        public static final String RESOURCE_TYPE_DESCRIPTION = "ADOBE_READER_EXTENSIONS_RESOURCE_TYPE_DESC";
    }
    
    public static final class Permissions
    {
        /**
         * Identifies the permission that provides access to the service via a web application.
         */
        public static final String WEB_APPLICATION_PERMISSION_IDENTIFIER = "PERM_READER_EXTENSIONS_WEB_APPLICATION";
        /**
         * These are resolved when Permissions is first used. A missing key fails initialization of
         * this nested class, and later locale changes never alter the values.
         */
        public static final String WEB_APPLICATION_PERMISSION_NAME = RESOURCES.getString("permission.webapp.name");
        public static final String WEB_APPLICATION_PERMISSION_DESCRIPTION = RESOURCES.getString("permission.webapp.desc");
    }
    
    public static final class Roles
    {
        /**
         * Identifies the User role.
         */
        public static final String USER_ROLE_IDENTIFIER = "ROLE_READER_EXTENSIONS_WEB_APPLICATION";
        public static final String USER_ROLE_NAME = RESOURCES.getString("role.name");
        public static final String USER_ROLE_DESCRIPTION = RESOURCES.getString("role.desc");
    }
}
