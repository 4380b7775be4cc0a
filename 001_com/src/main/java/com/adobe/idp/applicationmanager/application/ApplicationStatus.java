package com.adobe.idp.applicationmanager.application;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.management.Archive;

import java.util.List;

/**
 * This interface describes the status of import, export, remove, preview or info operations.
 * 
 *
 */
public interface ApplicationStatus {
    /**
     * Unknown status, initialization value
     */
    public static final int STATUS_UNKNOWN = 0;
    /**
     * Import completed successfully
     */
    public static final int STATUS_IMPORT_COMPLETE = STATUS_UNKNOWN+1;
    /**
     * Error during import
     */
    public static final int STATUS_IMPORT_ERROR = STATUS_IMPORT_COMPLETE+1;
    /**
     * Export completed successfully
     */
    public static final int STATUS_EXPORT_COMPLETE = STATUS_IMPORT_ERROR+1;
    /** 
     * Error during export
     */
    public static final int STATUS_EXPORT_ERROR = STATUS_EXPORT_COMPLETE+1;
    /**
     * Remove completed successfully
     */
    public static final int STATUS_REMOVE_COMPLETE = STATUS_EXPORT_ERROR+1;
    /** 
     * Error during remove
     */
    public static final int STATUS_REMOVE_ERROR = STATUS_REMOVE_COMPLETE+1;
    /**
     * Preview completed successfully
     */
    public static final int STATUS_PREVIEW_COMPLETE = STATUS_REMOVE_ERROR+1;
    /**
     * Error during preview
     */
    public static final int STATUS_PREVIEW_ERROR = STATUS_PREVIEW_COMPLETE+1;
    /**
     * Information about application completed successfully
     */
    public static final int STATUS_INFO_COMPLETE = STATUS_PREVIEW_ERROR+1;
    /**
     * Error during information gathering of application
     */
    public static final int STATUS_INFO_ERROR = STATUS_INFO_COMPLETE+1;
    
    
    /**
     * @return status code, one of the STATUS_ constants
     */
    int getStatusCode();

    /**
     * @return list of ApplicationStatus
     */
    public List getStatusList();
    
    /**
     * @return error name
     */
    public String getErrorName();

    /**
     * @return error string
     */
    public String getErrorString();
    
    /**
     * @return application archive
     */
    public Archive getApplicationArchive();
    
    /**
     * @return application
     */
    public Application getApplication();
    
    /**
     * @return archive document
     */
    public Document getArchiveDocument();
}
