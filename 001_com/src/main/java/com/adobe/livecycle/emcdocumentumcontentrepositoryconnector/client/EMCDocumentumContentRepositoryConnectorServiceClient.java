/*
 * Forwards each repository operation to a remote service. Every method builds a map of named
 * inputs, has the ServiceClientFactory create an invocation request for the operation name,
 * invokes it through the factory's service client and reads one named output parameter from the
 * response. All methods share the factory, the service name and the synchronous flag held in
 * fields. No method keeps state between calls, so calls need no particular order. Any DSCException
 * raised while creating or invoking a request is rethrown wrapped in
 * ResourceRepositoryClientException, and operations without a result ignore the response.
 */
package com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.ExecuteDQLResult;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IAttributeInfo;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IAttributeValueInfo;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IGetLinkedLCAssetsLocationResult;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.ILoginSettings;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IRetrieveContentResult;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IStoreContentResult;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.UpdateVersionType;
import com.adobe.repository.RepositoryException;
import com.adobe.repository.bindings.dsc.client.ResourceRepositoryClientException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each returned value is whatever the response carries under the output name a method reads, cast
 * without checking; a value of another type surfaces as ClassCastException at the cast, or later
 * when elements of a generic list are read.
 */
public class EMCDocumentumContentRepositoryConnectorServiceClient implements IEMCDocumentumContentRepositoryConnectorServiceClient
{

    /**
     * Every request names its operation against this service name; the two-argument constructor
     * replaces this default.
     */
    protected String m_serviceName = "EMCDocumentumContentRepositoryConnector";
 
    /**
     * Supplies both createInvocationRequest and getServiceClient for every call. A null factory
     * makes each method throw NullPointerException inside its try block, which the DSCException
     * handler does not catch.
     */
    protected ServiceClientFactory m_serviceFactory = null;
 
    /**
     * Passed as the synchronous flag of every request. Nothing in this class changes it, so each
     * call gets its response back from invoke before reading the output.
     */
    private boolean m_isSynchronousInvocation = true;
 
    /**
     * Keeps the default service name, so requests go to the service registered under the name set
     * in the field.
     */
    public EMCDocumentumContentRepositoryConnectorServiceClient(ServiceClientFactory serviceFactory)
    {
        m_serviceFactory = serviceFactory;
    }
 
    /**
     * Targets a service registered under another name; a null serviceName is stored unchanged and
     * passed to every request.
     */
    public EMCDocumentumContentRepositoryConnectorServiceClient(ServiceClientFactory serviceFactory, String serviceName)
    {
        this.m_serviceFactory = serviceFactory;
        this.m_serviceName = serviceName;
    }
 
 
    
    /**
     * Sends eight inputs and returns nothing. The keys match the parameter names, isPermanentLink
     * is autoboxed to Boolean when stored, and a null string such as childVersionLabel goes in as
     * a null entry, since LinkedHashMap accepts null values.
     */
    public void createRelationship(ILoginSettings loginSettings, String repositoryName, String relationshipType, String parentDocumentIDOrPath, String childDocumentIDOrPath, String childVersionLabel, boolean isPermanentLink, String description) throws RepositoryException
    {

        // LinkedHashMap keeps the put order, so the request's inputs follow the order of the calls
        // below.
        LinkedHashMap<String,Object> inputParameterMap = new LinkedHashMap<String,Object>();
        inputParameterMap.put("loginSettings",loginSettings);
        inputParameterMap.put("repositoryName",repositoryName);
        inputParameterMap.put("relationshipType",relationshipType);
        inputParameterMap.put("parentDocumentIDOrPath",parentDocumentIDOrPath);
        inputParameterMap.put("childDocumentIDOrPath",childDocumentIDOrPath);
        inputParameterMap.put("childVersionLabel",childVersionLabel);
        inputParameterMap.put("isPermanentLink",isPermanentLink);
        inputParameterMap.put("description",description);
        // Request creation and invocation both sit inside the try, so a DSCException from either
        // step is wrapped the same way.
        try
        {
            InvocationRequest invocationRequest = m_serviceFactory.createInvocationRequest(m_serviceName,"createRelationship",inputParameterMap,m_isSynchronousInvocation);
            // The response is discarded; the only sign of success is that no exception is thrown.
            m_serviceFactory.getServiceClient().invoke(invocationRequest);
        }catch(DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }
    
    /**
     * Unlike the document operations this sends no login settings, only the repository, the class
     * name and the read-only flag, and it returns the list found under output classAttributeList.
     */
    public java.util.List<IAttributeInfo> getClassAttributeList(String repositoryName, String className, boolean includeReadOnlyAttributes) throws RepositoryException
    {

        LinkedHashMap<String,Object> inputParameterMap = new LinkedHashMap<String,Object>();
        inputParameterMap.put("repositoryName",repositoryName);
        inputParameterMap.put("className",className);
        inputParameterMap.put("includeReadOnlyAttributes",includeReadOnlyAttributes);
        try
        {
            InvocationRequest invocationRequest = m_serviceFactory.createInvocationRequest(m_serviceName,"getClassAttributeList",inputParameterMap,m_isSynchronousInvocation);
            InvocationResponse invocationResponse = m_serviceFactory.getServiceClient().invoke(invocationRequest);

            // Only the List type is checked by this cast; an element that is not an IAttributeInfo
            // fails only when a caller reads it as one.
            return (java.util.List<IAttributeInfo>)invocationResponse.getOutputParameter("classAttributeList");
        }catch(DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }
    
    /**
     * Takes just the repository name and returns the list under output classTypeList.
     */
    public java.util.List<IAttributeValueInfo> getClassTypeList(String repositoryName) throws RepositoryException
    {

        LinkedHashMap<String,Object> inputParameterMap = new LinkedHashMap<String,Object>();
        inputParameterMap.put("repositoryName",repositoryName);
        try
        {
            InvocationRequest invocationRequest = m_serviceFactory.createInvocationRequest(m_serviceName,"getClassTypeList",inputParameterMap,m_isSynchronousInvocation);
            InvocationResponse invocationResponse = m_serviceFactory.getServiceClient().invoke(invocationRequest);

            return (java.util.List<IAttributeValueInfo>)invocationResponse.getOutputParameter("classTypeList");
        }catch(DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }
    
    /**
     * Same shape as getClassTypeList, but calls getFolderClassTypeList and reads output
     * folderClassTypeList.
     */
    public java.util.List<IAttributeValueInfo> getFolderClassTypeList(String repositoryName) throws RepositoryException
    {

        LinkedHashMap<String,Object> inputParameterMap = new LinkedHashMap<String,Object>();
        inputParameterMap.put("repositoryName",repositoryName);
        try
        {
            InvocationRequest invocationRequest = m_serviceFactory.createInvocationRequest(m_serviceName,"getFolderClassTypeList",inputParameterMap,m_isSynchronousInvocation);
            InvocationResponse invocationResponse = m_serviceFactory.getServiceClient().invoke(invocationRequest);

            return (java.util.List<IAttributeValueInfo>)invocationResponse.getOutputParameter("folderClassTypeList");
        }catch(DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }
    
    
    /**
     * The output name read here is contentTypeList, which differs from the operation name
     * getDocumentContentTypeList.
     */
    public java.util.List<IAttributeValueInfo> getDocumentContentTypeList(String repositoryName) throws RepositoryException
    {

        LinkedHashMap<String,Object> inputParameterMap = new LinkedHashMap<String,Object>();
        inputParameterMap.put("repositoryName",repositoryName);
        try
        {
            InvocationRequest invocationRequest = m_serviceFactory.createInvocationRequest(m_serviceName,"getDocumentContentTypeList",inputParameterMap,m_isSynchronousInvocation);
            InvocationResponse invocationResponse = m_serviceFactory.getServiceClient().invoke(invocationRequest);

            return (java.util.List<IAttributeValueInfo>)invocationResponse.getOutputParameter("contentTypeList");
        }catch(DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }
    
    
    
    
    /**
     * Sends login settings, the relationship type, the document ID or path and isParent as a
     * Boolean. It returns the string list from output outGetRelatedResult.
     */
    public java.util.List<String> getRelated(ILoginSettings loginSettings, String repositoryName, String relationshipType, String documentIDOrPath, boolean isParent) throws RepositoryException
    {

        LinkedHashMap<String,Object> inputParameterMap = new LinkedHashMap<String,Object>();
        inputParameterMap.put("loginSettings",loginSettings);
        inputParameterMap.put("repositoryName",repositoryName);
        inputParameterMap.put("relationshipType",relationshipType);
        inputParameterMap.put("documentIDOrPath",documentIDOrPath);
        inputParameterMap.put("isParent",isParent);
        try
        {
            InvocationRequest invocationRequest = m_serviceFactory.createInvocationRequest(m_serviceName,"getRelated",inputParameterMap,m_isSynchronousInvocation);
            InvocationResponse invocationResponse = m_serviceFactory.getServiceClient().invoke(invocationRequest);

            return (java.util.List<String>)invocationResponse.getOutputParameter("outGetRelatedResult");
        }catch(DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }
    
    /**
     * Takes just the repository name and returns the list under output relationshipTypeList.
     */
    public java.util.List<IAttributeValueInfo> getRelationshipTypeList(String repositoryName) throws RepositoryException
    {

        LinkedHashMap<String,Object> inputParameterMap = new LinkedHashMap<String,Object>();
        inputParameterMap.put("repositoryName",repositoryName);
        try
        {
            InvocationRequest invocationRequest = m_serviceFactory.createInvocationRequest(m_serviceName,"getRelationshipTypeList",inputParameterMap,m_isSynchronousInvocation);
            InvocationResponse invocationResponse = m_serviceFactory.getServiceClient().invoke(invocationRequest);

            return (java.util.List<IAttributeValueInfo>)invocationResponse.getOutputParameter("relationshipTypeList");
        }catch(DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }
    
    /**
     * The operation takes no inputs, so null is passed as the input map instead of an empty map.
     */
    public java.util.List<String> getRepositoryNameList() throws RepositoryException
    {
        try
        {
            InvocationRequest invocationRequest = m_serviceFactory.createInvocationRequest(m_serviceName,"getRepositoryNameList",null,m_isSynchronousInvocation);
            InvocationResponse invocationResponse = m_serviceFactory.getServiceClient().invoke(invocationRequest);

            return (java.util.List<String>)invocationResponse.getOutputParameter("repositoryNameList");
        }catch(DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }
    
    /**
     * Sends the document ID or path together with the attribute names to return, and hands back
     * the single object stored under outRetrieveContentResult.
     */
    public IRetrieveContentResult retrieveContent(ILoginSettings loginSettings, String repositoryName, String documentIDOrPath, java.util.List<String> inAttributeNameList) throws RepositoryException
    {

        LinkedHashMap<String,Object> inputParameterMap = new LinkedHashMap<String,Object>();
        inputParameterMap.put("loginSettings",loginSettings);
        inputParameterMap.put("repositoryName",repositoryName);
        inputParameterMap.put("documentIDOrPath",documentIDOrPath);
        inputParameterMap.put("inAttributeNameList",inAttributeNameList);
        try
        {
            InvocationRequest invocationRequest = m_serviceFactory.createInvocationRequest(m_serviceName,"retrieveContent",inputParameterMap,m_isSynchronousInvocation);
            InvocationResponse invocationResponse = m_serviceFactory.getServiceClient().invoke(invocationRequest);

            return (IRetrieveContentResult)invocationResponse.getOutputParameter("outRetrieveContentResult");
        }catch(DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }
    
    /**
     * All twelve arguments go into the map under keys equal to their parameter names, in signature
     * order. The keyword list, the Document contents and the attribute map are stored as the
     * objects passed in, and the result comes from output outStoreContentResult.
     */
    public IStoreContentResult storeContent(ILoginSettings loginSettings, String repositoryName, String folderPath, String documentClassType, String documentContentType, String documentName, String documentTitle, String documentSubject, java.util.List<String> documentKeywords, Document documentContents, UpdateVersionType updateVersionType, Map<String,Object> attributeNameValueMap) throws RepositoryException
    {

        LinkedHashMap<String,Object> inputParameterMap = new LinkedHashMap<String,Object>();
        inputParameterMap.put("loginSettings",loginSettings);
        inputParameterMap.put("repositoryName",repositoryName);
        inputParameterMap.put("folderPath",folderPath);
        inputParameterMap.put("documentClassType",documentClassType);
        inputParameterMap.put("documentContentType",documentContentType);
        inputParameterMap.put("documentName",documentName);
        inputParameterMap.put("documentTitle",documentTitle);
        inputParameterMap.put("documentSubject",documentSubject);
        inputParameterMap.put("documentKeywords",documentKeywords);
        inputParameterMap.put("documentContents",documentContents);
        inputParameterMap.put("updateVersionType",updateVersionType);
        inputParameterMap.put("attributeNameValueMap",attributeNameValueMap);
        try
        {
            InvocationRequest invocationRequest = m_serviceFactory.createInvocationRequest(m_serviceName,"storeContent",inputParameterMap,m_isSynchronousInvocation);
            InvocationResponse invocationResponse = m_serviceFactory.getServiceClient().invoke(invocationRequest);

            return (IStoreContentResult)invocationResponse.getOutputParameter("outStoreContentResult");
        }catch(DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }
    
    
    /**
     * Sends the whole folder path with the login settings and returns the one string the response
     * holds under leafFolderObjectId.
     */
    public String createFolders(ILoginSettings loginSettings, String repositoryName, String folderPath) throws RepositoryException
    {

        LinkedHashMap<String,Object> inputParameterMap = new LinkedHashMap<String,Object>();
        inputParameterMap.put("loginSettings",loginSettings);
        inputParameterMap.put("repositoryName",repositoryName);
        inputParameterMap.put("folderPath",folderPath);
        try
        {
            InvocationRequest invocationRequest = m_serviceFactory.createInvocationRequest(m_serviceName,"createFolders",inputParameterMap,m_isSynchronousInvocation);
            InvocationResponse invocationResponse = m_serviceFactory.getServiceClient().invoke(invocationRequest);

            return (String)invocationResponse.getOutputParameter("leafFolderObjectId");
        }catch(DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }
    
    /**
     * Returns nothing; the call either completes or throws the wrapped exception.
     */
    public void setLinkToLCAssets(ILoginSettings loginSettings, String repositoryName, String ecmObjectPath, String formTemplateURL, String assetLinkObjectRelationship, String relationshipDescription) throws RepositoryException
    {
        LinkedHashMap<String,Object> _inputParameterMap = new LinkedHashMap<String,Object>();
        _inputParameterMap.put("loginSettings", loginSettings);
        _inputParameterMap.put("repositoryName", repositoryName);
        _inputParameterMap.put("ecmObjectPath", ecmObjectPath);
        // The put order here differs from the parameter list: assetLinkObjectRelationship is
        // stored before formTemplateURL, and the map's order follows these calls.
        _inputParameterMap.put("assetLinkObjectRelationship", assetLinkObjectRelationship);
        _inputParameterMap.put("formTemplateURL", formTemplateURL);
        _inputParameterMap.put("relationshipDescription", relationshipDescription);
        
        try
        {
            InvocationRequest _invocationRequest;
            _invocationRequest = m_serviceFactory.createInvocationRequest(m_serviceName, "setLinkToLCAssets", _inputParameterMap, m_isSynchronousInvocation);
            m_serviceFactory.getServiceClient().invoke(_invocationRequest);
        }catch(DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }

    /**
     * Sends the object path and relationship name and returns the object stored under
     * outGetLinkedLCAssetsLocationResult.
     */
    public IGetLinkedLCAssetsLocationResult getLinkedLCAssetsLocation(ILoginSettings loginSettings, String repositoryName, String ecmObjectPath, String assetLinkObjectRelationship) throws RepositoryException
    {
        LinkedHashMap<String,Object> _inputParameterMap = new LinkedHashMap<String,Object>();
        _inputParameterMap.put("loginSettings", loginSettings);
        _inputParameterMap.put("repositoryName", repositoryName);
        _inputParameterMap.put("ecmObjectPath", ecmObjectPath);
        _inputParameterMap.put("assetLinkObjectRelationship", assetLinkObjectRelationship);
        
        
        try{
            InvocationRequest _invocationRequest;
            _invocationRequest = m_serviceFactory.createInvocationRequest(m_serviceName, "getLinkedLCAssetsLocation", _inputParameterMap, m_isSynchronousInvocation);
            InvocationResponse _invocationResponse = m_serviceFactory.getServiceClient().invoke(_invocationRequest);
            // The local variable only holds the cast value; no conversion happens before it is
            // returned.
            IGetLinkedLCAssetsLocationResult _result = (IGetLinkedLCAssetsLocationResult)_invocationResponse.getOutputParameter("outGetLinkedLCAssetsLocationResult");
            return _result;
            
        }catch(DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }
    
    /**
     * Declared with a raw List return. The response value under nodeChildrenList is assigned to a
     * list of string-to-string maps through a raw cast that checks only that the object is a List.
     */
    public java.util.List getAllItemsList(String repositoryName, String path, boolean showOnlyFolders) throws RepositoryException
    {
        LinkedHashMap<String,Object> _inputParameterMap = new LinkedHashMap<String,Object>();
        _inputParameterMap.put("repositoryName", repositoryName);
        _inputParameterMap.put("path", path);
        // The flag is boxed explicitly here, which gives a Boolean equal to what autoboxing stores
        // in the other methods.
        _inputParameterMap.put("showOnlyFolders", new Boolean(showOnlyFolders));
        
        
        try{
            InvocationRequest _invocationRequest;
            _invocationRequest = m_serviceFactory.createInvocationRequest(m_serviceName, "getAllItemsList", _inputParameterMap, m_isSynchronousInvocation);
            InvocationResponse _invocationResponse = m_serviceFactory.getServiceClient().invoke(_invocationRequest);
            java.util.List<Map<String,String>> _result = (java.util.List)_invocationResponse.getOutputParameter("nodeChildrenList");
            return _result;
            
        }catch(DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }

    /**
     * Sends the parent path, folder name, folder type and attribute map with the login settings,
     * and returns the string under output folderId.
     */
    public String createFoldersWithTypeAndAttributes(ILoginSettings loginSettings, String repositoryName, String parentFolderPath, String folderName, String folderType, Map<String,Object> attributeNameValueMap) throws RepositoryException
    {
        LinkedHashMap<String,Object> _inputParameterMap = new LinkedHashMap<String,Object>();
        _inputParameterMap.put("loginSettings", loginSettings);
        _inputParameterMap.put("repositoryName", repositoryName);
        _inputParameterMap.put("parentFolderPath", parentFolderPath);
        _inputParameterMap.put("folderName", folderName);
        _inputParameterMap.put("folderType", folderType);
        _inputParameterMap.put("attributeNameValueMap", attributeNameValueMap);
        
        try
        {
            InvocationRequest _invocationRequest;
            _invocationRequest = m_serviceFactory.createInvocationRequest(m_serviceName, "createFoldersWithTypeAndAttributes", _inputParameterMap, m_isSynchronousInvocation);
            InvocationResponse _invocationResponse = m_serviceFactory.getServiceClient().invoke(_invocationRequest);
                       
            return (String)_invocationResponse.getOutputParameter("folderId");            

        }catch(DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }
    
    /**
     * Keys the target as documentGUIDOrPath, unlike the documentIDOrPath key used by getRelated
     * and retrieveContent. The response is discarded.
     */
    public void deleteContent(ILoginSettings loginSettings, String repositoryName, String documentGUIDOrPath) throws RepositoryException
    {
        LinkedHashMap<String,Object> _inputParameterMap = new LinkedHashMap<String,Object>();
        _inputParameterMap.put("loginSettings", loginSettings);
        _inputParameterMap.put("repositoryName", repositoryName);
        _inputParameterMap.put("documentGUIDOrPath", documentGUIDOrPath);
        
        try
        {
            InvocationRequest _invocationRequest;
            _invocationRequest = m_serviceFactory.createInvocationRequest(m_serviceName, "deleteContent", _inputParameterMap, m_isSynchronousInvocation);
            m_serviceFactory.getServiceClient().invoke(_invocationRequest);
        }catch(DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }
    
    /**
     * Returns the rows under outExecuteDQLResult as raw Map elements, with their keys and values
     * left untyped.
     */
    public java.util.List<Map> executeDQLQuery(ILoginSettings loginSettings, String repositoryName, String query) throws RepositoryException
    {
        LinkedHashMap<String,Object> _inputParamMap = new LinkedHashMap<String,Object>();
        _inputParamMap.put("loginSettings",loginSettings);
        _inputParamMap.put("repositoryName",repositoryName);
        _inputParamMap.put("query",query);
          
        try
        {
            InvocationRequest _invocationRequest;
            _invocationRequest = this.m_serviceFactory.createInvocationRequest(m_serviceName, "executeDQLQuery", _inputParamMap, this.m_isSynchronousInvocation);
            InvocationResponse _invocationResponse = m_serviceFactory.getServiceClient().invoke(_invocationRequest);

            return (java.util.List<Map>)_invocationResponse.getOutputParameter("outExecuteDQLResult");
        }catch(DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
        
    }
    
    
    /**
     * Reads the same output name, outExecuteDQLResult, as executeDQLQuery, but from operation
     * executeDQLQuery2, and types the elements as ExecuteDQLResult; as with the other list casts,
     * element types are not checked until they are read.
     */
    public java.util.List<ExecuteDQLResult> executeDQLQuery2(ILoginSettings loginSettings, String repositoryName, String query) throws RepositoryException
    {
        LinkedHashMap<String,Object> _inputParamMap = new LinkedHashMap<String,Object>();
        _inputParamMap.put("loginSettings",loginSettings);
        _inputParamMap.put("repositoryName",repositoryName);
        _inputParamMap.put("query",query);
          
        try
        {
            InvocationRequest _invocationRequest;
            _invocationRequest = this.m_serviceFactory.createInvocationRequest(m_serviceName, "executeDQLQuery2", _inputParamMap, this.m_isSynchronousInvocation);
            InvocationResponse _invocationResponse = m_serviceFactory.getServiceClient().invoke(_invocationRequest);

            return (java.util.List<ExecuteDQLResult>)_invocationResponse.getOutputParameter("outExecuteDQLResult");
        }catch(DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
        
    }
}
