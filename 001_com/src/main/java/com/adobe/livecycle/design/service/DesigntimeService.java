/*
 * Declares the design-time operations and ties them to the response beans. lock, unlock and
 * checkout return a LockResponse, deploy and undeploy return a DeployResponse, importApplications
 * returns an ImportResponse, and getExportHeaderData takes an ExportRequest. Most methods declare
 * DesigntimeServiceException. fetchContent, fetchLastDeployedContents, setApplicationToUndeployed,
 * getApplicationRootParameter and deleteApplicationVersion declare DSCException instead, so
 * callers need separate handling for those five.
 */
package com.adobe.livecycle.design.service;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.livecycle.design.client.DesigntimeServiceException;
import com.adobe.livecycle.design.infomodel.resource.ApplicationResource;
import com.adobe.livecycle.design.infomodel.resource.FolderResource;
import com.adobe.livecycle.design.infomodel.resource.ResourceIdentifier;
import com.adobe.livecycle.design.infomodel.resource.TLOResource;
import com.adobe.livecycle.design.infomodel.response.DeployResponse;
import com.adobe.livecycle.design.infomodel.response.ImportResponse;
import com.adobe.livecycle.design.infomodel.response.LockResponse;
import com.adobe.livecycle.design.infomodel.util.ExportRequest;
import com.adobe.repository.infomodel.bean.AccessControlList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Defines a set of operations to create, retrieve, update and delete
 * applications, folders and the resource objects (TLOs) of an application.
 * 
 * It can also be used for other administrative activity, like locking,
 * unlocking and checking out resources, setting the access control list,
 * returning the history of a TLO, exporting, importing and deploying
 * applications.
 * 
 */

public abstract interface DesigntimeService
{
    /**
     * 
     * Create a new LiveCycle Application in the underlying store using the
     * properties passed.
     * 
     * 
     * @param application
     *            The <code>ApplicationResource</code> bean to use to get the
     *            required parameters to create application.
     * @return ApplicationResource bean after the application has been saved.
     * @throws DesigntimeServiceException
     */

    public abstract ApplicationResource createApplication(
            ApplicationResource application)
            throws DesigntimeServiceException;

    /**
     * The parent is given by identifier, and the folder bean carries the rest; the saved folder
     * comes back as a FolderResource.
     */
    public abstract FolderResource createFolder(ResourceIdentifier parentId,
            FolderResource folder) throws DesigntimeServiceException;

    /**
     * Same parent-plus-bean pattern as createFolder, with an extra makeHead flag that updateTLO
     * and renameTLO also take.
     */
    public abstract TLOResource createTLO(ResourceIdentifier parentId,
            TLOResource tlo, boolean makeHead) throws DesigntimeServiceException;

    /**
     * Mirrors createApplication: an application bean goes in and an application bean comes out.
     */
    public abstract ApplicationResource updateApplication(
            ApplicationResource application)
            throws DesigntimeServiceException;

    public abstract TLOResource updateTLO(TLOResource tlo, boolean makeHead)
            throws DesigntimeServiceException;

    /**
     * Each delete method takes only an identifier and returns nothing, so failure surfaces only
     * through DesigntimeServiceException.
     */
    public abstract void deleteApplication(ResourceIdentifier resourceId)
            throws DesigntimeServiceException;

    public abstract void deleteFolder(ResourceIdentifier resourceId)
            throws DesigntimeServiceException;

    public abstract void deleteTLO(ResourceIdentifier resourceId)
            throws DesigntimeServiceException;

    /**
     * The relationship kind is a plain int, and no valid values for it are defined in this
     * interface.
     */
    public abstract void deleteRelationship(ResourceIdentifier sourceId,
            ResourceIdentifier targetId, int type)
            throws DesigntimeServiceException;

    /**
     * The per-resource outcome comes back in the LockResponse succeeded and failed lists, not only
     * through the exception.
     */
    public abstract LockResponse lock(ResourceIdentifier resourceId)
            throws DesigntimeServiceException;

    /**
     * Returns the same LockResponse shape as lock, so isAllSuccess applies here too.
     */
    public abstract LockResponse unlock(ResourceIdentifier resourceId)
            throws DesigntimeServiceException;

    public abstract ApplicationResource fetchApplication(
            ResourceIdentifier resourceId) throws DesigntimeServiceException;

    /**
     * fetchTLO and fetchTLOWithoutContent have identical parameters and return types and differ
     * only by name.
     */
    public abstract TLOResource fetchTLO(ResourceIdentifier resourceId)
            throws DesigntimeServiceException;

    public abstract TLOResource fetchTLOWithoutContent(
            ResourceIdentifier resourceId) throws DesigntimeServiceException;

    /**
     * Takes an array of identifiers and returns a raw List, so callers must cast each element
     * themselves.
     */
    public abstract List fetchTLOs(ResourceIdentifier[] paramArrayOfResourceId)
            throws DesigntimeServiceException;

    public abstract List fetchTLOsWithoutContent(
            ResourceIdentifier[] paramArrayOfResourceId)
            throws DesigntimeServiceException;

    /**
     * The revision is chosen by a String identifier passed next to the resource identifier.
     */
    public abstract TLOResource fetchTLORevision(ResourceIdentifier resourceId,
            String SVNRevisionID) throws DesigntimeServiceException;

    public abstract List members(ResourceIdentifier resourceId)
            throws DesigntimeServiceException;

    /**
     * Same parameters and raw List result as members.
     */
    public abstract List membersWithoutContent(ResourceIdentifier resourceId)
            throws DesigntimeServiceException;

    /**
     * Returns a count as an int, while memberPagination takes int limit and offset values.
     */
    public abstract int membersCount(ResourceIdentifier resourceId)
            throws DesigntimeServiceException;

    public abstract List memberPagination(ResourceIdentifier resourceId,
            int limit, int offset) throws DesigntimeServiceException;

    public abstract List<ApplicationResource> getApplications()
            throws DesigntimeServiceException;

    /**
     * Combines limit and offset with three String filters: search text, application type and
     * owner.
     */
    public abstract List<ApplicationResource> getApplicationsBySearch(
            int limit, int offset, String searchstring, String applicationType,
            String owner) throws DesigntimeServiceException;

    /**
     * Takes the where clause as a raw String.
     */
    public abstract int getRowCount(String WhereClause)
            throws DesigntimeServiceException;

    public abstract List<String> getApplicationNames()
            throws DesigntimeServiceException;

    /**
     * Returns a LockResponse like lock, with bRecursive as the only extra input.
     */
    public abstract LockResponse checkout(ResourceIdentifier resourceId,
            boolean bRecursive) throws DesigntimeServiceException;

    /**
     * Callers read the result through isSuccess, getResource and getFailureMessage of the returned
     * DeployResponse.
     */
    public abstract DeployResponse deploy(ResourceIdentifier resourceId)
            throws DesigntimeServiceException;

    /**
     * Returns the same DeployResponse type as deploy.
     */
    public abstract DeployResponse undeploy(ResourceIdentifier resourceId)
            throws DesigntimeServiceException;

    /**
     * Content is looked up by a String href identifier rather than a ResourceIdentifier.
     */
    public abstract Document fetchContent(String hrefIdentifier)
            throws DSCException;

    public abstract Document exportApplication(ResourceIdentifier resourceId)
            throws DesigntimeServiceException;

    /**
     * Takes a raw ArrayList of identifiers plus a description, unlike exportApplication, which
     * takes a single identifier.
     */
    public abstract Document export(ArrayList resourceIds, String description)
            throws DesigntimeServiceException;

    /**
     * The ExportRequest argument is filled through setTLOList and setExportType; the locale is
     * passed as a plain String.
     */
    public abstract List getExportHeaderData(ExportRequest exportRequest,
            String    locale)
            throws DesigntimeServiceException;

    public abstract String getExportFinalAppInfo(String documentId,
            String locale, String description)
            throws DesigntimeServiceException;

    /**
     * Shares the documentId parameter with getExportFinalAppInfo, and also takes the selected IDs
     * and an archive Document.
     */
    public abstract Document getExportArchive(String applicationName,
            String description, List selectedIds, String documentId,
            Document archiveDocument) throws DesigntimeServiceException;

    public abstract Document previewLCA(Document archiveDocument)
            throws DesigntimeServiceException;

    /**
     * Returns a single String, whereas importApplications returns an ImportResponse with
     * per-application success and failure.
     */
    public abstract String importApplication(Document archiveDocument)
            throws DesigntimeServiceException;

    public abstract ImportResponse importApplications(Document archiveDocument)
            throws DesigntimeServiceException;

    /**
     * All four inputs are Strings, including replace.
     */
    public abstract ApplicationResource createApplicationVersion(
            String appName, String version, String owner, String replace)
            throws DesigntimeServiceException;

    /**
     * The bDeployed flag is the only input besides the application name.
     */
    public abstract List<ApplicationResource> getApplicationVersions(
            String appName, boolean bDeployed)
            throws DesigntimeServiceException;

    /**
     * Returns a typed List of TLOResource, unlike most of the other list methods here.
     */
    public abstract List<TLOResource> history(ResourceIdentifier resourceId)
            throws DesigntimeServiceException;

    public abstract boolean checkDeployedVersion(ResourceIdentifier resourceId)
            throws DesigntimeServiceException;

    /**
     * Returns a HashMap of String keys to Documents for an application reference.
     */
    public abstract HashMap<String, Document> fetchLastDeployedContents(
            String appRef) throws DSCException;

    /**
     * Takes and returns a String, unlike deploy, which takes a ResourceIdentifier and returns a
     * DeployResponse.
     */
    public abstract String deploy2(String appId)
            throws DesigntimeServiceException;

    public abstract boolean setApplicationToUndeployed(String appRef)
            throws DSCException;

    /**
     * setAccessContolList and getAccessContolList use that spelling, so callers must match it
     * exactly.
     */
    public abstract void setAccessContolList(String appId, AccessControlList acl)
            throws DesigntimeServiceException;

    public abstract AccessControlList getAccessContolList(String appId)
            throws DesigntimeServiceException;

    public abstract String getApplicationRootParameter() throws DSCException;

    public abstract boolean checkDeploymentId(String deploymentId)
            throws DesigntimeServiceException;

    /**
     * Besides the identifier, takes a new title, a new version number and a deployImmediate flag.
     */
    public abstract TLOResource promoteTLOtoHead(ResourceIdentifier id,
            String newTitle, String newVersionNumber, boolean deployImmediate)
            throws DesigntimeServiceException;

    /**
     * Declared without modifiers, which in an interface still makes it public and abstract like
     * the others.
     */
    void deleteApplicationVersion(String appName, String revisionValue)
            throws DSCException;

    Document exportRuntimeValues(ResourceIdentifier applicationId)
            throws DesigntimeServiceException;

    /**
     * The four ascendant and descendant methods share the duplicateFirst and includeSRP flags and
     * return raw Lists.
     */
    public abstract List getAscendantTLO(ResourceIdentifier resourceId,
            boolean duplicateFirst, boolean includeSRP)
            throws DesigntimeServiceException;

    public abstract List getAscendantApplication(ResourceIdentifier resourceId,
            boolean duplicateFirst, boolean includeSRP)
            throws DesigntimeServiceException;

    public abstract List getDescendantTLO(ResourceIdentifier resourceId,
            boolean duplicateFirst, boolean includeSRP)
            throws DesigntimeServiceException;

    public abstract List getDescendantApplication(
            ResourceIdentifier resourceId, boolean duplicateFirst,
            boolean includeSRP) throws DesigntimeServiceException;

    /**
     * renameTLO takes a makeHead flag, while renameFolder takes applyPermanentChange; both take
     * type and title Strings.
     */
    public abstract TLOResource renameTLO(TLOResource tlo, String type,
            String title, boolean makeHead) throws DesigntimeServiceException;

    public abstract FolderResource renameFolder(FolderResource folder,
            String type, String title, boolean applyPermanentChange)
            throws DesigntimeServiceException;
}
