/*
 * Finds form templates stored in the repository and extracts the schema field information of each
 * one. invokeRepositoryService builds a query for resources whose name ends with ".xdp" and whose
 * object type is a resource. It passes the query to searchRepository, which packs it and the
 * paging and profile settings into a parameter map and invokes the RepositoryService
 * "searchProperties" operation through the factory given to the constructor. Each returned
 * resource's content stream is handed to FormTemplateFieldExtractor, and the result is stored in a
 * map keyed by the resource path.
 */
package com.adobe.livecycle.config.sharepoint.rp;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.config.sharepoint.fi.client.types.XMLSchemaInfo;
import com.adobe.livecycle.config.sharepoint.fi.util.FormTemplateFieldExtractor;
import com.adobe.livecycle.crc.sharepoint.excp.ExceptionLoggingUtilsExtn;
import com.adobe.livecycle.crc.sharepoint.excp.SharePointConnectorException;
import com.adobe.logging.AdobeLogger;
import com.adobe.repository.RepositoryLoadProfile;
import com.adobe.repository.infomodel.bean.Resource;
import com.adobe.repository.query.Query;
import com.adobe.repository.query.sort.SortOrder;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public class ServiceInvocationHelperRP {
    
    /**
     * Set only by the constructor and used by searchRepository both to build the request and to
     * obtain the service client that invokes it.
     */
    private ServiceClientFactory m_ClientFactory = null;
    private static final String s_className = ServiceInvocationHelperRP.class.getName();
    protected static final AdobeLogger s_adobeLogger = AdobeLogger.getAdobeLogger(s_className);

    public ServiceInvocationHelperRP(ServiceClientFactory factory) {
        m_ClientFactory = factory;   
    }
    
    public Map<String, XMLSchemaInfo> invokeRepositoryService() throws SharePointConnectorException {
        Map<String, XMLSchemaInfo> outputMap = new HashMap<String, XMLSchemaInfo>();
        
        String basePath = "/Applications";
        // Constructing a query using QueryAPI
        Query query = new Query();
        Query.Statement stamement1 = new Query.Statement(Resource.ATTRIBUTE_NAME, 
                                                         Query.Statement.OPERATOR_ENDS_WITH, 
                                                         ".xdp");
        Query.Statement stamement2 = new Query.Statement(Resource.ATTRIBUTE_OBJECT_TYPE, 
                                                         Query.Statement.OPERATOR_EQUALS, 
                                                         Integer.toString(Resource.OBJECT_TYPE_RESOURCE));
        query.addStatement(stamement1);
        query.addStatement(stamement2);
        // The search starts at "/Applications" with depth 2 and offset 0. The null load profile
        // and attribute map are replaced with defaults inside searchRepository.
        List<Resource> xdpList = searchRepository(basePath, query, (short) 2, 0, 0, 
                                                  new SortOrder(), null, null);
        // A single extractor instance is reused for every resource in the list.
        FormTemplateFieldExtractor frfe = new FormTemplateFieldExtractor();
        XMLSchemaInfo xdpSchemaInfo = null;
        
        //for each file found in the repository service, get content stream, extract fields, put the details in map 
        s_adobeLogger.log(Level.INFO, "Number of XDPs found: " + xdpList.size());
        Iterator iter = xdpList.iterator();
        while (iter.hasNext()) {
            Resource resource = (Resource)iter.next();
            // The stream is obtained outside the try block, so a failure while reading a
            // resource's content is not caught here and ends the whole call. The extractor closes
            // the stream itself in its finally block.
            java.io.InputStream inputStream = 
                resource.getContent().getDataDocument().getInputStream();
            try {
                xdpSchemaInfo = frfe.extractFieldsFromXDP(inputStream);
                // A null XMLSchemaInfo is still stored under the path; the extractor returns null
                // when it finds no root element or no fields. A second resource with the same path
                // replaces the earlier entry.
                outputMap.put(resource.getPath(), xdpSchemaInfo);
            } catch(Exception e) {
                String stackTraceString = ExceptionLoggingUtilsExtn.getStackTrace(e);
                s_adobeLogger.info("Ignoring the following Exception which came while extracting fields from the following XDP: [" + 
                        resource.getPath() + "]" + stackTraceString);
            }
        }
        return outputMap;
    }
    
    private List<Resource> searchRepository(String basePath, 
                                           Query query,
                                           short depth,
                                           Integer offset,
                                           Integer maxResults, 
                                           SortOrder sortOrder, 
                                           RepositoryLoadProfile repositoryLoadProfile, 
                                           Map attributeMap) throws SharePointConnectorException {
        // A null attribute map becomes an empty map, and a null profile becomes PROJECT_ALL, so
        // the request never carries nulls for these two parameters.
        if(attributeMap == null) {
            attributeMap = new HashMap();
        }
        if(repositoryLoadProfile == null) {
            repositoryLoadProfile = RepositoryLoadProfile.PROJECT_ALL;
        }
        // The map keys are the input parameter names of the searchProperties operation, so
        // renaming any key breaks the invocation.
        java.util.Map<String, Object> requestMap = new java.util.HashMap<String, Object>();
        requestMap.put("basePath", basePath);
        requestMap.put("queryString", query);
        requestMap.put("depth", depth);
        requestMap.put("offset", offset);
        requestMap.put("maxResults", maxResults);
        requestMap.put("sortOrder", sortOrder);
        requestMap.put("repositoryLoadProfile", repositoryLoadProfile);
        requestMap.put("attributes", attributeMap);
        // call the searchProperties operation
        
        InvocationRequest request = m_ClientFactory.createInvocationRequest("RepositoryService",
                "searchProperties", requestMap, true);

        List<Resource> result = null;
        try {
            InvocationResponse response = m_ClientFactory.getServiceClient().invoke(request);
            // The "result" output parameter is cast without a check to a list of Resource objects.
            result = (List)response.getOutputParameter("result");
        }
        catch(DSCException e) {
           // Only DSCException is wrapped, with code 0. Any other runtime exception from invoke
           // propagates unchanged.
           throw new SharePointConnectorException(0, e); 
        }  
        return result;
    }
}
