/*
 * Client-side proxy for a remote document management service. Each public method copies its
 * arguments into a fresh HashMap under fixed parameter names. It then asks the shared
 * ServiceClientFactory for an InvocationRequest that names one server operation, invokes it, and
 * casts one named output parameter back to the Java return type. Void methods discard the
 * response. The methods share only the factory, the service name and the invocation flag, so they
 * can be called in any order. Failures come back as a DSCException. One whose cause is a
 * ContentServicesException is rethrown as that cause; any other is wrapped in a
 * CSInvocationException with code 30000.
 */
package com.adobe.livecycle.contentservices.client.impl;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.contentservices.client.CRCResult;
import com.adobe.livecycle.contentservices.client.DocumentManagementServiceClient;
import com.adobe.livecycle.contentservices.client.Query;
import com.adobe.livecycle.contentservices.client.ReadPermissionsResult;
import com.adobe.livecycle.contentservices.client.ResultSet;
import com.adobe.livecycle.contentservices.client.exceptions.CSAccessDeniedException;
import com.adobe.livecycle.contentservices.client.exceptions.CSAuthenticationException;
import com.adobe.livecycle.contentservices.client.exceptions.CSCommunicationException;
import com.adobe.livecycle.contentservices.client.exceptions.CSInvalidParameterException;
import com.adobe.livecycle.contentservices.client.exceptions.CSInvocationException;
import com.adobe.livecycle.contentservices.client.exceptions.CSTransformationException;
import com.adobe.livecycle.contentservices.client.exceptions.ContentServicesException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  It contains client side wrapper methods for calling each DMS API on server.
 */

public class DocumentManagementServiceClientImpl implements DocumentManagementServiceClient {
    /**
     * Every method uses this factory to build each InvocationRequest and to obtain the service
     * client that sends it. The constructor is its only writer, and nothing here checks it for
     * null before use.
     */
    private ServiceClientFactory m_serviceFactory = null;
    /**
     * Service name placed on every request; each method pairs it with its own operation name,
     * which does not always equal the Java method name.
     */
    private String m_strServiceName = "DocumentManagementService";
    private String m_strVersionNumber = "1.0";
    /**
     * Passed as the last argument of every createInvocationRequest call and never changed after
     * construction, so all operations are built the same way.
     */
    private boolean m_isSynchronousInvocation = true;

    /**
     * Stores the given factory as is; a null factory is accepted here and only fails, with a
     * NullPointerException that no catch block handles, when a method first uses it.
     */
    public DocumentManagementServiceClientImpl(ServiceClientFactory factory){
        m_serviceFactory = factory;
    }

    /**
     * Sends storeName and spacePath to the createSpace operation and returns the createdSpaceID
     * output parameter cast to String.
     */
    public String createSpace(String storeName, String spacePath) throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException, CSInvalidParameterException, CSInvocationException, ContentServicesException {
        // Starts as null, but on a normal return it always holds the cast output, because every
        // caught DSCException ends in a throw.
        String result = null;
        // A new map is built for each call, so concurrent calls never share parameter state; the
        // keys must match the operation's input names exactly.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("storeName", storeName);
        params.put("spacePath", spacePath);

        try {
            InvocationRequest request = m_serviceFactory.createInvocationRequest(m_strServiceName, "createSpace", params, m_isSynchronousInvocation);
            // The output parameter is read only if invoke returned normally.
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);
            result = (String) response.getOutputParameter("createdSpaceID");
        }catch (DSCException dsce) {
            Throwable cause = dsce.getCause();
            // The specific Content Services exception travels as the cause, and rethrowing it
            // unwrapped lets callers catch it directly. For example, a DSCException with a null
            // cause fails this test and becomes CSInvocationException(30000, dsce).
            if ((cause != null) && (cause instanceof ContentServicesException)) {
                throw ((ContentServicesException) cause);
            } else {
                // Any other cause is wrapped with code 30000, and the original DSCException is
                // passed along so its detail is kept.
                throw new CSInvocationException(30000,dsce);
            }
        }
        return result;
    }

    /**
     * Template variant: the same inputs as createSpace plus templateName and templateType, sent to
     * the createSpaceFromTemplate operation; the ID is still read from createdSpaceID.
     */
    public String createSpace(String storeName, String spacePath, TemplateOptionsSpec templateType, String templateName) throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException, CSInvalidParameterException, CSInvocationException, ContentServicesException {
        String result = null;
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("storeName", storeName);
        params.put("spacePath", spacePath);
        params.put("templateName", templateName);
        // The TemplateOptionsSpec object is placed in the map as is; nothing here converts it to a
        // string.
        params.put("templateType", templateType);

        try {
            InvocationRequest request = m_serviceFactory.createInvocationRequest(m_strServiceName, "createSpaceFromTemplate", params, m_isSynchronousInvocation);
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);
            result = (String) response.getOutputParameter("createdSpaceID");
        }catch (DSCException dsce) {
            Throwable cause = dsce.getCause();
            if ((cause != null) && (cause instanceof ContentServicesException)) {
                throw ((ContentServicesException) cause);
            } else {
                throw new CSInvocationException(30000,dsce);
            }
        }
        return result;
    }

    /**
     * Nine arguments become nine map entries, and several keys differ from the Java names:
     * typeOfNode goes under nodeType, formatOfNode under nodeEncoding, and aspectsToApply under
     * aspects.
     */
    public CRCResult storeContent(String storeName, String spacePath, String nodeName, String typeOfNode, Document nodeContent, String formatOfNode, UpdateVersionType updateVersionType, List<String> aspectsToApply, Map<String, Object> attributeMap) throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException, CSInvalidParameterException, CSInvocationException, CSTransformationException, ContentServicesException {
        CRCResult result = null;
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("storeName", storeName);
        params.put("spacePath", spacePath);
        params.put("nodeName", nodeName);
        params.put("nodeType", typeOfNode);
        params.put("nodeContent", nodeContent);
        params.put("nodeEncoding", formatOfNode);
        // Null arguments are still stored, since HashMap accepts null values, so all nine keys are
        // present even when an argument is null.
        params.put("updateVersionType", updateVersionType);
        params.put("aspects", aspectsToApply);
        params.put("attributeMap", attributeMap);

        try {
            // The operation name is storeContentAPI, not storeContent; the storeContentResult
            // output is cast to CRCResult.
            InvocationRequest request = m_serviceFactory.createInvocationRequest(m_strServiceName, "storeContentAPI", params, m_isSynchronousInvocation);
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);
            result = (CRCResult) response.getOutputParameter("storeContentResult");
        }catch (DSCException dsce) {
            Throwable cause = dsce.getCause();
            if ((cause != null) && (cause instanceof ContentServicesException)) {
                throw ((ContentServicesException) cause);
            } else {
                throw new CSInvocationException(30000,dsce);
            }
        }
        return result;
    }

    /**
     * Fetches a node's content by ID or path, optionally for one version.
     */
    public CRCResult retrieveContent(String storeName, String nodeIDOrPath, String versionLabel) throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException, CSInvalidParameterException, CSInvocationException, ContentServicesException {
        CRCResult result = null;
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("storeName", storeName);
        params.put("nodeIDOrPath", nodeIDOrPath);
        // The versionLabel key is added only when a label is given. A call with null sends two
        // keys (storeName, nodeIDOrPath), and a call with a label sends three.
        if (versionLabel != null){
            params.put("versionLabel", versionLabel);
        }

        try {
            InvocationRequest request = m_serviceFactory.createInvocationRequest(m_strServiceName, "retrieveContent", params, m_isSynchronousInvocation);
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);
            result = (CRCResult) response.getOutputParameter("retrieveContentResult");
        }catch (DSCException dsce) {
            Throwable cause = dsce.getCause();
            if ((cause != null) && (cause instanceof ContentServicesException)) {
                throw ((ContentServicesException) cause);
            } else {
                throw new CSInvocationException(30000,dsce);
            }
        }
        return result;
    }

    /**
     * Two keys are renamed here: typeOfAssociation goes under associationType and
     * forParentAssociation under isParent, so the Boolean selects which side of the association is
     * followed.
     */
    @SuppressWarnings("unchecked")
    public List<String> getAssociated(String storeName, String typeOfAssociation, String nodeIDOrPath, Boolean forParentAssociation) throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException, CSInvalidParameterException, CSInvocationException, ContentServicesException {
        List<String> result = null;
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("storeName", storeName);
        params.put("associationType", typeOfAssociation);
        params.put("nodeIDOrPath", nodeIDOrPath);
        params.put("isParent", forParentAssociation);

        try {
            InvocationRequest request = m_serviceFactory.createInvocationRequest(m_strServiceName, "getAssociated", params, m_isSynchronousInvocation);
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);
            // The cast is unchecked: because of erasure, only the List type is verified here. A
            // list holding non-String elements would fail later, where an element is first read as
            // a String.
            result = (List<String>) response.getOutputParameter("associatedNodeIDs");
        }catch (DSCException dsce) {
            Throwable cause = dsce.getCause();
            if ((cause != null) && (cause instanceof ContentServicesException)) {
                throw ((ContentServicesException) cause);
            } else {
                throw new CSInvocationException(30000,dsce);
            }
        }
        return result;
    }

    /**
     * Returns the associationsList output; the request is built from an empty parameter map.
     */
    @SuppressWarnings("unchecked")
    public List<String> getAssociationTypesList(String storeName) throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException, CSInvalidParameterException, CSInvocationException, ContentServicesException {
        List<String> result = null;
        Map<String, Object> params = new HashMap<String, Object>();

        try {
            InvocationRequest request = m_serviceFactory.createInvocationRequest(m_strServiceName, "getAssociationTypesList", params, m_isSynchronousInvocation);
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);
            result = (List<String>) response.getOutputParameter("associationsList");
        }catch (DSCException dsce) {
            Throwable cause = dsce.getCause();
            if ((cause != null) && (cause instanceof ContentServicesException)) {
                throw ((ContentServicesException) cause);
            } else {
                throw new CSInvocationException(30000,dsce);
            }
        }
        return result;
    }

    /**
     * Links a parent and a child node through the given association type; the two node arguments
     * go under parentNodeIDOrPath and childNodeIDOrPath.
     */
    public void createAssociation(String storeName, String associationType, String nodeIDOrPathAsParent, String nodeIDOrPathAsChild) throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException, CSInvalidParameterException, CSInvocationException, ContentServicesException {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("storeName", storeName);
        params.put("associationType", associationType);
        params.put("parentNodeIDOrPath", nodeIDOrPathAsParent);
        params.put("childNodeIDOrPath", nodeIDOrPathAsChild);

        try {
            InvocationRequest request = m_serviceFactory.createInvocationRequest(m_strServiceName, "createAssociation", params, m_isSynchronousInvocation);
            // The response is ignored; a normal return is the only success signal, and every
            // failure arrives as an exception.
            m_serviceFactory.getServiceClient().invoke(request);
        }catch (DSCException dsce) {
            Throwable cause = dsce.getCause();
            if ((cause != null) && (cause instanceof ContentServicesException)) {
                throw ((ContentServicesException) cause);
            } else {
                throw new CSInvocationException(30000,dsce);
            }
        }
        return;
    }

    /**
     * Copies the node at sourceDocumentIDOrPath to targetContentPath and returns the new node's ID
     * from createdNodeID.
     */
    public String copyContent(String storeName, String sourceDocumentIDOrPath, String targetContentPath) throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException, CSInvalidParameterException, CSInvocationException, CSTransformationException, ContentServicesException {
        String result = null;
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("storeName", storeName);
        params.put("sourceDocumentIDOrPath", sourceDocumentIDOrPath);
        params.put("targetContentPath", targetContentPath);

        try {
            InvocationRequest request = m_serviceFactory.createInvocationRequest(m_strServiceName, "copyContent", params, m_isSynchronousInvocation);
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);
            result = (String)response.getOutputParameter("createdNodeID");
        }catch (DSCException dsce) {
            Throwable cause = dsce.getCause();
            if ((cause != null) && (cause instanceof ContentServicesException)) {
                throw ((ContentServicesException) cause);
            } else {
                throw new CSInvocationException(30000,dsce);
            }
        }
        return result;
    }

    public Boolean deleteContent(String storeName, String nodeIDOrPath) throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException, CSInvalidParameterException, CSInvocationException, ContentServicesException {
        // The false default is overwritten on every normal return, so the caller always gets the
        // isNodeDeleted output, which is null rather than false if that output is null.
        Boolean result = false;
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("storeName", storeName);
        params.put("nodeIDOrPath", nodeIDOrPath);

        try {
            InvocationRequest request = m_serviceFactory.createInvocationRequest(m_strServiceName, "deleteContent", params, m_isSynchronousInvocation);
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);
            result = (Boolean) response.getOutputParameter("isNodeDeleted");
        }catch (DSCException dsce) {
            Throwable cause = dsce.getCause();
            if ((cause != null) && (cause instanceof ContentServicesException)) {
                throw ((ContentServicesException) cause);
            } else {
                throw new CSInvocationException(30000,dsce);
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public List<String> getNodeTypes() throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException, CSInvalidParameterException,  CSInvocationException, ContentServicesException {
        List<String> result = null;
        Map<String, Object> params = new HashMap<String, Object>();

        try {
            InvocationRequest request = m_serviceFactory.createInvocationRequest(m_strServiceName, "getNodeTypes", params, m_isSynchronousInvocation);
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);
            result = (List<String>) response.getOutputParameter("nodeTypes");
        }catch (DSCException dsce) {
            Throwable cause = dsce.getCause();
            if ((cause != null) && (cause instanceof ContentServicesException)) {
                throw ((ContentServicesException) cause);
            } else {
                throw new CSInvocationException(30000,dsce);
            }
        }
        return result;
    }

    /**
     * Built like getNodeTypes: an empty map, with the result read from aspectsList.
     */
    @SuppressWarnings("unchecked")
    public List<String> getAspectsList() throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException, CSInvalidParameterException, CSInvocationException, ContentServicesException {
        List<String> result = null;
        Map<String, Object> params = new HashMap<String, Object>();

        try {
            InvocationRequest request = m_serviceFactory.createInvocationRequest(m_strServiceName, "getAspectsList", params, m_isSynchronousInvocation);
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);
            result = (List<String>) response.getOutputParameter("aspectsList");
        }catch (DSCException dsce) {
            Throwable cause = dsce.getCause();
            if ((cause != null) && (cause instanceof ContentServicesException)) {
                throw ((ContentServicesException) cause);
            } else {
                throw new CSInvocationException(30000,dsce);
            }
        }
        return result;
    }

    /**
     * Built exactly like copyContent, with the same three keys and the same createdNodeID output;
     * only the operation name, moveContent, differs.
     */
    public String moveContent(String storeName, String sourceDocumentIDOrPath, String targetContentPath) throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException, CSInvalidParameterException, CSInvocationException, CSTransformationException, ContentServicesException {
        String result = null;
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("storeName", storeName);
        params.put("sourceDocumentIDOrPath", sourceDocumentIDOrPath);
        params.put("targetContentPath", targetContentPath);

        try {
            InvocationRequest request = m_serviceFactory.createInvocationRequest(m_strServiceName, "moveContent", params, m_isSynchronousInvocation);
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);
            result = (String)response.getOutputParameter("createdNodeID");
        }catch (DSCException dsce) {
            Throwable cause = dsce.getCause();
            if ((cause != null) && (cause instanceof ContentServicesException)) {
                throw ((ContentServicesException) cause);
            } else {
                throw new CSInvocationException(30000,dsce);
            }
        }
        return result;
    }

    /**
     * Applies aspects and attribute values to an existing node through setContentAttributesAPI,
     * using the same aspects and attributeMap keys as storeContent; the response is discarded.
     */
    public void setContentAttributes(String storeName, String nodeIDOrPath, List<String> aspectsToSet, Map<String, Object> attributeMap) throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException, CSInvalidParameterException, CSInvocationException, CSTransformationException, ContentServicesException {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("storeName", storeName);
        params.put("nodeIDOrPath", nodeIDOrPath);
        params.put("aspects", aspectsToSet);
        params.put("attributeMap", attributeMap);

        try {
            InvocationRequest request = m_serviceFactory.createInvocationRequest(m_strServiceName, "setContentAttributesAPI", params, m_isSynchronousInvocation);
            m_serviceFactory.getServiceClient().invoke(request);
        }catch (DSCException dsce) {
            Throwable cause = dsce.getCause();
            if ((cause != null) && (cause instanceof ContentServicesException)) {
                throw ((ContentServicesException) cause);
            } else {
                throw new CSInvocationException(30000,dsce);
            }
        }
        return;
    }

    /**
     * Sends only the aspect list, under aspects, to removeAspects; success is signalled by a
     * normal return.
     */
    public void removeAspects(String storeName, String nodeIDOrPath, List<String> aspectsToRemove) throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException, CSInvalidParameterException, CSInvocationException, CSTransformationException, ContentServicesException {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("storeName", storeName);
        params.put("nodeIDOrPath", nodeIDOrPath);
        params.put("aspects", aspectsToRemove);

        try {
            InvocationRequest request = m_serviceFactory.createInvocationRequest(m_strServiceName, "removeAspects", params, m_isSynchronousInvocation);
            m_serviceFactory.getServiceClient().invoke(request);
        }catch (DSCException dsce) {
            Throwable cause = dsce.getCause();
            if ((cause != null) && (cause instanceof ContentServicesException)) {
                throw ((ContentServicesException) cause);
            } else {
                throw new CSInvocationException(30000,dsce);
            }
        }
        return;
    }

    /**
     * Reads a node's attributes, following the same rule as retrieveContent: versionLabel is sent
     * only when it is non-null.
     */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getContentAttributes(String storeName, String nodeIDOrPath, String versionLabel) throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException, CSInvalidParameterException, CSInvocationException, ContentServicesException {
        Map<String, Object> result = null;
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("storeName", storeName);
        params.put("nodeIDOrPath", nodeIDOrPath);
        if(versionLabel != null){
            params.put("versionLabel", versionLabel);
        }

        try {
            InvocationRequest request = m_serviceFactory.createInvocationRequest(m_strServiceName, "getContentAttributes", params, m_isSynchronousInvocation);
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);
            // Unchecked cast of the contentAttributes output; the value types are not checked
            // until the caller reads them.
            result = (Map<String, Object>) response.getOutputParameter("contentAttributes");
        }catch (DSCException dsce) {
            Throwable cause = dsce.getCause();
            if ((cause != null) && (cause instanceof ContentServicesException)) {
                throw ((ContentServicesException) cause);
            } else {
                throw new CSInvocationException(30000,dsce);
            }
        }
        return result;
    }

    /**
     * Returns the node's children as CRCResult objects; onlyFileSubspaces is sent under
     * getOnlyFiles.
     */
    @SuppressWarnings("unchecked")
    public List<CRCResult> getSpaceContents(String storeName, String spaceIDOrPath, Boolean onlyFileSubspaces) throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException, CSInvalidParameterException, CSInvocationException, ContentServicesException {
        List<CRCResult> result = null;
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("storeName", storeName);
        params.put("spaceIDOrPath", spaceIDOrPath);
        params.put("getOnlyFiles",onlyFileSubspaces);

        try {
            InvocationRequest request = m_serviceFactory.createInvocationRequest(m_strServiceName, "getSpaceContents", params, m_isSynchronousInvocation);
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);
            result = (List<CRCResult>) response.getOutputParameter("nodeChildrenList");
        }catch (DSCException dsce) {
            Throwable cause = dsce.getCause();
            if ((cause != null) && (cause instanceof ContentServicesException)) {
                throw ((ContentServicesException) cause);
            } else {
                throw new CSInvocationException(30000,dsce);
            }
        }
        return result;
    }

    /**
     * Returns the readPermissionsResult output, for example a ReadPermissionsResultImpl carrying
     * an inherit flag and a list of ContentAccessPermission entries.
     */
    public ReadPermissionsResult readPermissions(String storeName,String nodeIDOrPath) throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException, CSInvalidParameterException, CSInvocationException, ContentServicesException{
        ReadPermissionsResult permissionsResult = null;
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("storeName", storeName);
        params.put("nodeIDOrPath", nodeIDOrPath);

        try {
            InvocationRequest request = m_serviceFactory.createInvocationRequest(m_strServiceName, "readPermissions", params, m_isSynchronousInvocation);
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);
            permissionsResult = (ReadPermissionsResult) response.getOutputParameter("readPermissionsResult");
        }catch (DSCException dsce) {
            Throwable cause = dsce.getCause();
            if ((cause != null) && (cause instanceof ContentServicesException)) {
                throw ((ContentServicesException) cause);
            } else {
                throw new CSInvocationException(30000,dsce);
            }
        }

        return permissionsResult;
    }

    /**
     * Sends the permission list under accessPermissions, and it is stored even when null; the
     * response is discarded.
     */
    public void writePermissions(String storeName, String nodeIDOrPath,List<ContentAccessPermission> contentAccessPermissions, Boolean inheritPermissionsFromParent)
    throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException, CSInvalidParameterException, CSInvocationException, ContentServicesException{
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("storeName", storeName);
        params.put("nodeIDOrPath", nodeIDOrPath);
        params.put("accessPermissions",contentAccessPermissions);
        // The inherit flag is sent only when non-null, so a null argument leaves the key out. For
        // example, Boolean.TRUE yields four keys and null yields three.
        if(inheritPermissionsFromParent != null){
            params.put("inheritParentPermissions",inheritPermissionsFromParent);
        }

        try {
            InvocationRequest request = m_serviceFactory.createInvocationRequest(m_strServiceName, "writePermissions", params, m_isSynchronousInvocation);
            m_serviceFactory.getServiceClient().invoke(request);
        }catch (DSCException dsce) {
            Throwable cause = dsce.getCause();
            if ((cause != null) && (cause instanceof ContentServicesException)) {
                throw ((ContentServicesException) cause);
            } else {
                throw new CSInvocationException(30000,dsce);
            }
        }
        return;
    }

    /**
     * The Document to import travels under zipDocument and encodingFormat under nodeEncoding. The
     * false default is replaced by the isContentImported output on every normal return.
     */
    public Boolean importContent(String storeName, String spacePath, String nodeName, Document contentToImport, String encodingFormat) throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException, CSInvalidParameterException, CSInvocationException, CSTransformationException, ContentServicesException {
        Boolean result = false;
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("storeName", storeName);
        params.put("spacePath", spacePath);
        params.put("nodeName", nodeName);
        params.put("zipDocument", contentToImport);
        params.put("nodeEncoding", encodingFormat);

        try {
            InvocationRequest request = m_serviceFactory.createInvocationRequest(m_strServiceName, "importContent", params, m_isSynchronousInvocation);
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);
            result = (Boolean)response.getOutputParameter("isContentImported");
        }catch (DSCException dsce) {
            Throwable cause = dsce.getCause();
            if ((cause != null) && (cause instanceof ContentServicesException)) {
                throw ((ContentServicesException) cause);
            } else {
                throw new CSInvocationException(30000,dsce);
            }
        }

        return result;
    }

    /**
     * Search inputs are renamed for the operation: isSubpathIncluded goes under includeSubDir and
     * maxResults under maxSize, while the Query object is passed whole under query.
     */
    public ResultSet searchRepository(String storeName, String basePath, Boolean isSubpathIncluded, Query searchQuery, Integer maxResults)throws CSAccessDeniedException, CSAuthenticationException, CSCommunicationException, CSInvalidParameterException, CSInvocationException, CSTransformationException, ContentServicesException{
        ResultSet result = null;
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("storeName", storeName);
        params.put("basePath",basePath);
        params.put("includeSubDir",isSubpathIncluded);
        params.put("query",searchQuery);
        params.put("maxSize",maxResults);

        try {
            InvocationRequest request = m_serviceFactory.createInvocationRequest(m_strServiceName, "searchRepository", params, m_isSynchronousInvocation);
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);
            // The cast ResultSet holds the matching IDs together with a separately stored result
            // size.
            result = (ResultSet) response.getOutputParameter("resultSet");
        }catch (DSCException dsce) {
            Throwable cause = dsce.getCause();
            if ((cause != null) && (cause instanceof ContentServicesException)) {
                throw ((ContentServicesException) cause);
            } else {
                throw new CSInvocationException(30000,dsce);
            }
        }
        return result;
    }
}
