package com.adobe.idp.applicationmanager.service;

import com.adobe.idp.Document;
import com.adobe.idp.applicationmanager.application.Application;
import com.adobe.idp.applicationmanager.application.ApplicationDocument;
import com.adobe.idp.applicationmanager.application.ApplicationId;
import com.adobe.idp.applicationmanager.application.ApplicationManagerException;
import com.adobe.idp.applicationmanager.application.ApplicationNotFoundException;
import com.adobe.idp.applicationmanager.application.ApplicationStatus;
import com.adobe.idp.applicationmanager.application.ImportApplicationInfo;
import com.adobe.livecycle.SinceLC;

import java.util.List;

/**
 * Service contract for importing, previewing, exporting and removing applications. Most operations
 * return an ApplicationStatus rather than a plain value.
 */
public interface ApplicationManager
{
    /**
     * Name under which this service is looked up. Renaming it changes the key callers use.
     */
    public static final String SERVICE_NAME = "ApplicationManager";
    
    // Preview the export of the binary archive of the Application
    public ApplicationStatus previewExportApplicationArchive(ApplicationDocument application)
                                                                throws ApplicationManagerException;

    // Export the binary archive of the Application
    public ApplicationStatus exportApplicationArchive(ApplicationDocument application)
                                                                throws ApplicationManagerException;

    // Import a binary archive of an Application
    public ApplicationStatus importApplicationArchive(Document archive)
                                                        throws ApplicationManagerException;

    // Import a binary archive of an Application
    public ApplicationStatus importApplicationArchive(byte[] archive)
                                                        throws ApplicationManagerException;
    /**
     * Import a binary archive of an application.<p>
     * The dryRun flag for the import is now passed in the ImportApplicationInfo
     * parameter. 
     * Does the same as the old  importApplicationArchive API but also in a test mode(dryRun)
     * @param archive binary archive of the application
     * @param importInfo Import parameters 
     * @return ApplicationStatus containing an Application Reports for the import.
     * @throws ApplicationManagerException
     */
    @SinceLC("8.2.1")
    public ApplicationStatus importApplicationArchive(Document archive,
                                                        ImportApplicationInfo importInfo)
                                                        throws ApplicationManagerException;
    // Preview a binary archive of an Application
    public ApplicationStatus previewApplicationArchive(Document document)
                                                                throws ApplicationManagerException;

    /**
     * Byte-array form of the preview. The overload above takes the same archive as a Document.
     */
    public ApplicationStatus previewApplicationArchive(byte[] bytes)
                                                                throws ApplicationManagerException;

    /**
     * ApplicationNotFoundException is declared next to ApplicationManagerException, so callers can
     * catch a missing application on its own.
     */
    public ApplicationStatus removeApplication(ApplicationId appId)
                                       throws ApplicationManagerException,
                                              ApplicationNotFoundException;

    public ApplicationStatus getApplicationStatus(ApplicationId applicationId)
                                              throws ApplicationManagerException,
                                                     ApplicationNotFoundException;

    public Application getApplication(ApplicationId appId)
                              throws ApplicationManagerException,
                                     ApplicationNotFoundException;

    /**
     * Raw List, so the signature does not state the element type.
     */
    public java.util.List getApplications()
                           throws ApplicationManagerException;

    /**
     * Paged form of the call above, taking a start index and a count.
     */
    public java.util.List getApplications(int startIndex,
                                          int count)
                           throws ApplicationManagerException;

    /**
     * Overload taking a long id instead of an ApplicationId. It returns nothing rather than a
     * status.
     */
    public void removeApplication(long archiveOid)
                           throws ApplicationManagerException;
}
