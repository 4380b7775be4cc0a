package com.adobe.livecycle.design.client;

/**
 * <code>ApplicationConstants</code> is the interface to provide global constants or Enum that can be used thru the
 * entire Designtime service
 * 
 */
public interface ApplicationConstants
{

    /** Enumerator for Published Status */
    public enum PublishedStatus
    {
        /**
         * Passed to TLOResource.setPublishedStatus as this enum, while getPublishedStatus hands
         * the status back as a String.
         */
        InProgress, Published;
    }

    /** Enumerator for Deployed Status */
    public enum DeployedStatus
    {
        Active, Inactive;
    }

    /** The name of the predefined folder to store all the application resources */
    public static final String APPLICATION_FOLDER_NAME = "Applications";

    /** The name of the predefined file for new applications */
    public static final String APPLICATION_EXTENSION = ".application";

    /** The delimiter for references between Tlos veraion */
    public static final String REFERENCES_DELIMIETER = ",";

    /** Enumerator for TLO Visibility */
    public enum TLOVisibility
    {
        Private, Public;
    }

    /** Enumerator for different operations performed on a Tlo */
    public enum TLOStatus
    {
        New, Updated, Deleted, Current;
    }

    /**
     * the application or tlo export types
     */
    public enum ExportType
    {
        WHOLE, PARTIAL, PATCH;
    }

    /**
     * the export types of one tlo
     */
    public enum ArchiveType
    {
        Simple, Multiple;
    }
}
