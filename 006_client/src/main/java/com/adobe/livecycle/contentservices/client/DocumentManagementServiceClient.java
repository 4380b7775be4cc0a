package com.adobe.livecycle.contentservices.client;

import com.adobe.idp.Document;
import com.adobe.livecycle.contentservices.client.exceptions.CSAccessDeniedException;
import com.adobe.livecycle.contentservices.client.exceptions.CSAuthenticationException;
import com.adobe.livecycle.contentservices.client.exceptions.CSCommunicationException;
import com.adobe.livecycle.contentservices.client.exceptions.CSInvalidParameterException;
import com.adobe.livecycle.contentservices.client.exceptions.CSInvocationException;
import com.adobe.livecycle.contentservices.client.exceptions.CSTransformationException;
import com.adobe.livecycle.contentservices.client.exceptions.ContentServicesException;
import com.adobe.livecycle.contentservices.client.impl.ContentAccessPermission;
import com.adobe.livecycle.contentservices.client.impl.TemplateOptionsSpec;
import com.adobe.livecycle.contentservices.client.impl.UpdateVersionType;

import java.util.List;
import java.util.Map;

/**
 * Interface for LiveCycle Document Management Service SOAP Service Stub.
 *
 *
 */
public interface DocumentManagementServiceClient {

    /**
     * @param storeName
     * @param spacePath
     * @return ID of the created space
     * @throws ContentServicesException
     *             the content services exception
     */
    public abstract String createSpace(String storeName, String spacePath)
            throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException,
            CSInvalidParameterException, CSInvocationException, ContentServicesException;

    /**
     * @param storeName
     * @param spacePath
     * @param templateOptionsSpec
     * @param templateType
     * @return String
     * @throws ContentServicesException
     *             the content services exception
     */
    public abstract String createSpace(String storeName, String spacePath, TemplateOptionsSpec templateOptionsSpec,
            String templateType) throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException,
            CSInvalidParameterException, CSInvocationException, ContentServicesException;

    /**
     * @param storeName
     * @param spacePath
     * @param nodeName
     * @param nodeType
     * @param nodeContent
     * @param nodeEncoding
     * @param updateVersionType
     * @param aspects
     *            list of URIs of aspect names
     * @param nodeAttributes
     *            Map containing name value pair of attributes of node. This is an in-out parameter. If
     *            node attributes map does not contain title/creator/createDate/modifier/modifiedDate/versionLabel
     *            attributes, then it would be populated with the createdNodes values corresponding to those attributes.
     *            This parameter can be null when property attributes are not to be added or modified.
     * @return the content result {@link CRCResult}
     * @throws ContentServicesException
     *             the content services exception
     */
    public abstract CRCResult storeContent(String storeName, String spacePath, String nodeName, String nodeType,
            Document nodeContent, String nodeEncoding, UpdateVersionType updateVersionType, List<String> aspects,
            Map<String, Object> nodeAttributes) throws CSAccessDeniedException, CSAuthenticationException,
            CSCommunicationException, CSInvalidParameterException, CSInvocationException, CSTransformationException,
            ContentServicesException;

    /**
     * @param storeName
     * @param nodeIdOrPath
     * @param versionLabel
     *            Optional versionLabel as string. If versionLabel is provided, then the version class out file will
     *            have the versionized content, else current content will be retrieved
     * @return the content result {@link CRCResult}
     * @throws ContentServicesException
     *             the content services exception
     */
    public abstract CRCResult retrieveContent(String storeName, String nodeIdOrPath, String versionLabel)
            throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException,
            CSInvalidParameterException, CSInvocationException, ContentServicesException;

    /**
     * @param storeName
     * @param nodeIdOrPath
     * @param versionLabel
     *            Optional versionLabel as string. If versionLabel is provided, then the version attributes will be
     *            retrieved.
     * @return the content attributes as name-value map
     * @throws ContentServicesException
     *             the content services exception
     */
    public abstract Map<String, Object> getContentAttributes(String storeName, String nodeIdOrPath, String versionLabel)
            throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException,
            CSInvalidParameterException, CSInvocationException, ContentServicesException;

    /**
     * @param storeName
     * @param nodeIdOrPath
     * @param aspects
     * @param nodeAttributes
     * @throws ContentServicesException
     *             the content services exception
     */
    public abstract void setContentAttributes(String storeName, String nodeIdOrPath, List<String> aspects,
            Map<String, Object> nodeAttributes) throws CSAccessDeniedException, CSAuthenticationException,
            CSCommunicationException, CSInvalidParameterException, CSInvocationException, CSTransformationException,
            ContentServicesException;

    /**
     * @param storeName
     * @param nodeIdOrPath
     * @param aspects
     * @throws ContentServicesException
     *             the content services exception
     */
    public abstract void removeAspects(String storeName, String nodeIdOrPath, List<String> aspects)
            throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException,
            CSInvalidParameterException, CSInvocationException, CSTransformationException, ContentServicesException;

    /**
     * @param storeName
     * @param associationType
     * @param nodeIDOrPath
     * @param isParent
     * @return List of associated node IDs
     * @throws ContentServicesException
     *             the content services exception
     */
    public abstract List<String> getAssociated(String storeName, String associationType, String nodeIDOrPath,
            Boolean isParent) throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException,
            CSInvalidParameterException, CSInvocationException, ContentServicesException;

    /**
     * @param storeName
     * @return List of association types present in the specified store
     * @throws ContentServicesException
     *             the content services exception
     */
    public abstract List<String> getAssociationTypesList(String storeName) throws CSAccessDeniedException,
            CSAuthenticationException, CSCommunicationException, CSInvalidParameterException, CSInvocationException,
            ContentServicesException;

    /**
     * @param storeName
     * @param associationType
     * @param parentNodeIdOrPath
     * @param childNodeIdOrPath
     * @throws ContentServicesException
     *             the content services exception
     */
    public abstract void createAssociation(String storeName, String associationType, String parentNodeIdOrPath,
            String childNodeIdOrPath) throws CSAccessDeniedException, CSAuthenticationException,
            CSCommunicationException, CSInvalidParameterException, CSInvocationException, ContentServicesException;

    /**
     * @param storeName
     * @param nodeIdOrPath
     * @return True if specified node is deleted
     * @throws ContentServicesException
     *             the content services exception
     */
    public abstract Boolean deleteContent(String storeName, String nodeIdOrPath) throws CSAccessDeniedException,
            CSAuthenticationException, CSCommunicationException, CSInvalidParameterException, CSInvocationException,
            ContentServicesException;

    /**
     * @param storeName
     * @param sourceIdOrPath
     * @param targetContentPath
     * @return ID of the created node
     * @throws ContentServicesException
     *             the content services exception
     */
    public abstract String copyContent(String storeName, String sourceIdOrPath, String targetContentPath)
            throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException,
            CSInvalidParameterException, CSInvocationException, CSTransformationException, ContentServicesException;

    /**
     * @param storeName
     * @param sourceIdOrPath
     * @param targetContentPath
     * @return ID of the created node
     * @throws ContentServicesException
     *             the content services exception
     */
    public abstract String moveContent(String storeName, String sourceIdOrPath, String targetContentPath)
            throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException,
            CSInvalidParameterException, CSInvocationException, CSTransformationException, ContentServicesException;

    /**
     * @return List of node types
     * @throws ContentServicesException
     *             the content services exception
     */
    public abstract List<String> getNodeTypes() throws CSAccessDeniedException, CSAuthenticationException,
            CSCommunicationException, CSInvalidParameterException, CSInvocationException, ContentServicesException;

    /**
     * @return List of aspects
     * @throws ContentServicesException
     *             the content services exception
     */
    public abstract List<String> getAspectsList() throws CSAccessDeniedException, CSAuthenticationException,
            CSCommunicationException, CSInvalidParameterException, CSInvocationException, ContentServicesException;

    /**
     * @param storeName
     *            Name of the store
     * @param spaceIdOrPath
     *            Id or path of the node
     * @param getOnlyFiles
     *            Boolean value denoting whether spaceContents map to be built with only files or both files and folders
     * @return List of node summary result containing node Ids<br>
     *         node.getNodeName() - {@code test1ClipBoard.txt} <br>
     *         node.getBrowseLink() - {@code http://localhost:8080/alfresco/wcs/workspace/SpacesStore/content/getcontent/id=689dd234-afda-4a08-aa12-c7db4682f1dc/test1ClipBoard.txt?contentType=application/fdf&contentParent=2d8e5427-d894-4449-ae9a-b9ef827fb00b&guest=true} <br>
     *         node.getQualifiedNodePath() - {@code <workspace://SpacesStore/98dac0dd-b616-4f6a-ad87-3f5b4ad0bb45>} <br>
     * @throws ContentServicesException
     *             the content services exception
     */
    public abstract List<CRCResult> getSpaceContents(String storeName, String spaceIdOrPath, Boolean getOnlyFiles)
            throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException,
            CSInvalidParameterException, CSInvocationException, ContentServicesException;

    /**
     * @param storeName
     *            Name of the store
     * @param nodeIdOrPath
     *            Id or path of the node
     * @return the parent inheritance flag and access permissions of the node
     * @throws ContentServicesException
     *             the content services exception
     */
    public abstract ReadPermissionsResult readPermissions(String storeName, String nodeIdOrPath)
            throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException,
            CSInvalidParameterException, CSInvocationException, ContentServicesException;

    /**
     * @param storeName
     * @param nodeIdOrPath
     * @param accessPermissions
     * @param inheritParentPermissions
     * @throws ContentServicesException
     *             the content services exception
     */
    public abstract void writePermissions(String storeName, String nodeIdOrPath,
            List<ContentAccessPermission> accessPermissions, Boolean inheritParentPermissions)
            throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException,
            CSInvalidParameterException, CSInvocationException, ContentServicesException;

    /**
     * @param storeName
     * @param spacePath
     * @param nodeName
     * @param zipDocument
     * @param nodeEncoding
     * @return True if node is imported
     * @throws ContentServicesException
     *             the content services exception
     */
    public abstract Boolean importContent(String storeName, String spacePath, String nodeName, Document zipDocument,
            String nodeEncoding) throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException,
            CSInvalidParameterException, CSInvocationException, CSTransformationException, ContentServicesException;

    /**
     * @param storeName
     * @param basePath
     * @param includeSubDir
     * @param query
     * @param maxSize
     * @return {@link ResultSet}
     * @throws ContentServicesException
     *             the content services exception
     */
    public abstract ResultSet searchRepository(String storeName, String basePath, Boolean includeSubDir, Query query,
            Integer maxSize) throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException,
            CSInvalidParameterException, CSInvocationException, CSTransformationException, ContentServicesException;

}
