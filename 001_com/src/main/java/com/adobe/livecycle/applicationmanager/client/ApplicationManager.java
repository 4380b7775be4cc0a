/*
 * Declares the client operations for managing applications: reading applications and their status,
 * previewing and importing archives, exporting, creating versions, editing folders and assets, and
 * deploying or undeploying. Every operation reports failure through
 * ApplicationManagerClientException. Folder and asset edits come in two overloads. One takes a
 * single full path. The other takes an application id plus a folder path, and its add and update
 * forms also take a list of resource Documents. Version-specific operations each have a sibling
 * overload that takes only the application id.
 */
package com.adobe.livecycle.applicationmanager.client;

import com.adobe.idp.Document;
import com.adobe.idp.applicationmanager.application.Application;
import com.adobe.idp.applicationmanager.application.ApplicationId;
import com.adobe.idp.applicationmanager.application.ApplicationStatus;

import java.util.List;

public interface ApplicationManager
{
  public abstract Application getApplication(ApplicationId applicationId)
    throws ApplicationManagerClientException;

  /**
   * The returned List is raw, so callers must cast its elements themselves.
   */
  public abstract List getApplications()
    throws ApplicationManagerClientException;

  public abstract ApplicationStatus getApplicationStatus(ApplicationId applicationId)
    throws ApplicationManagerClientException;

  /**
   * Both preview operations take the same archive Document. This one returns an ApplicationStatus,
   * while previewLCA returns a Document.
   */
  public abstract ApplicationStatus previewApplicationArchive(Document applicationArchiveDocument)
    throws ApplicationManagerClientException;

  public abstract Document previewLCA(Document applicationArchiveDocument)
    throws ApplicationManagerClientException;

  public abstract String createApplication(String applicationName)
    throws ApplicationManagerClientException;

  /**
   * These three overloads differ in whether a source version is named and whether the new version
   * is given as an explicit target string or chosen through the majorRevision flag.
   */
  public abstract String createApplicationVersion(String applicationName, boolean majorRevision, String description)
    throws ApplicationManagerClientException;

  public abstract String createApplicationVersion(String applicationName, String sourceVersion, boolean majorRevision, String description)
    throws ApplicationManagerClientException;

  public abstract String createApplicationVersion(String applicationName, String sourceVersion, String targetVersion, String description)
    throws ApplicationManagerClientException;

  public abstract String importApplication(Document applicationArchiveDocument)
    throws ApplicationManagerClientException;

  /**
   * Takes several application ids and a format string and returns a single Document.
   */
  public abstract Document export(List<String> applicationIds, String format)
    throws ApplicationManagerClientException;

  public abstract String addFolder(String location, String folderName)
    throws ApplicationManagerClientException;

  public abstract String addFolder(String applicationId, String parentPath, String folderName)
    throws ApplicationManagerClientException;

  public abstract String addAsset(String fullPathName, String tloName, Document tlo)
    throws ApplicationManagerClientException;

  public abstract String addAsset(String applicationId, String folderPath, String tloName, Document tlo, List<Document> resources)
    throws ApplicationManagerClientException;

  /**
   * The full-path form of deleteAsset carries an audit note. The id-based form takes none, and
   * deleteFolder follows the same pattern.
   */
  public abstract void deleteAsset(String fullTloName, String auditNote)
    throws ApplicationManagerClientException;

  public abstract void deleteAsset(String applicationId, String parentFolder, String tloName)
    throws ApplicationManagerClientException;

  public abstract void deleteFolder(String fullFolderPath, String auditNote)
    throws ApplicationManagerClientException;

  public abstract void deleteFolder(String applicationId, String parentPath, String folderName)
    throws ApplicationManagerClientException;

  public abstract void deleteApplication(String applicationId)
    throws ApplicationManagerClientException;

  public abstract void deleteApplication(String applicationId, String version)
    throws ApplicationManagerClientException;

  public abstract String updateAsset(String fullPathName, String tloName, Document tlo)
    throws ApplicationManagerClientException;

  public abstract String updateAsset(String applicationId, String folderPath, String tloName, Document tlo, List<Document> resources)
    throws ApplicationManagerClientException;

  /**
   * Deploy and undeploy report their outcome as a boolean rather than returning a value.
   */
  public abstract boolean deployApplication(String applicationId)
    throws ApplicationManagerClientException;

  public abstract boolean deployApplication(String applicationId, String version)
    throws ApplicationManagerClientException;

  public abstract boolean undeployApplication(String applicationId)
    throws ApplicationManagerClientException;

  public abstract boolean undeployApplication(String applicationId, String version)
    throws ApplicationManagerClientException;

  /**
   * The getApproved flag is passed straight through to the implementation.
   */
  public abstract List<String> getVersions(String applicationId, boolean getApproved)
    throws ApplicationManagerClientException;
}
