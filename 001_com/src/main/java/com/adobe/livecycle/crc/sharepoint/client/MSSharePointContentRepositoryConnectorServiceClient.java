package com.adobe.livecycle.crc.sharepoint.client;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.crc.sharepoint.client.types.CreateDocumentResultType;
import com.adobe.livecycle.crc.sharepoint.client.types.LoginSettings;
import com.adobe.livecycle.crc.sharepoint.client.types.SearchFilter;
import com.adobe.livecycle.crc.sharepoint.client.types.SearchQueryResultType;
import com.adobe.livecycle.crc.sharepoint.excp.SharePointConnectorClientException;
import com.adobe.livecycle.crc.sharepoint.excp.SharePointConnectorException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A thin client that sends each method to the connector service as a named operation. The
 * operation is given a map of named inputs. Every call reads its return value from the single
 * output parameter "result".
 */
public class MSSharePointContentRepositoryConnectorServiceClient implements IMSSharePointContentRepositoryConnectorServiceClient {
	/**
	 * This is the default service name. The two-argument constructor replaces it, and every
	 * request is sent to whatever name is set.
	 */
	protected String m_serviceName = "MSSharePointContentRepositoryConnector";

	protected ServiceClientFactory m_serviceFactory = null;
	/**
	 * This is never changed in this class, so every request is synchronous. Each method blocks
	 * until the service answers, which is why the response can be read straight away.
	 */
	private boolean m_isSynchronousInvocation = true;

	/**
	 * The factory is stored without a check. A null factory fails with NullPointerException on the
	 * first method call, not here.
	 */
	public MSSharePointContentRepositoryConnectorServiceClient(ServiceClientFactory serviceFactory) {
		m_serviceFactory = serviceFactory;
	}

	/**
	 * A null serviceName is kept as given and passed on to every createInvocationRequest call.
	 */
	public MSSharePointContentRepositoryConnectorServiceClient(ServiceClientFactory serviceFactory, String serviceName) {
		m_serviceFactory = serviceFactory;
		m_serviceName = serviceName;		
	}

	/**
	 * Checks in the file . 
	 * Only used if the file is already checked out. 
	 * @param siteUrl = site url. Ex- https://machinename/site
	 * @param documentLibraryName = document library name. Ex - Shared Documents
	 * @param fileUrl = file url.
	 * @param isMajor = whether to check in as a major version
	 * @param comment = check-in comment
	 * @return True if file was checked in successfully, false otherwise.
	 * @throws SharePointConnectorException
	 */
	public boolean checkInFile(LoginSettings loginSettings, String siteUrl,
			String documentLibraryName, String fileUrl, Boolean isMajor,
			String comment) throws SharePointConnectorException {
		// The map keys must match the operation's input parameter names exactly. A renamed or
		// misspelt key is not caught here. LinkedHashMap keeps the insertion order, and null
		// arguments are placed in the map as they are.
		LinkedHashMap<String, Object> _inputParameterMap = new LinkedHashMap<String, Object>();
        
		_inputParameterMap.put("loginSettings", loginSettings);
		_inputParameterMap.put("siteUrl", siteUrl);
		_inputParameterMap.put("documentLibraryName", documentLibraryName);
		_inputParameterMap.put("fileUrl", fileUrl);
		_inputParameterMap.put("isMajor", isMajor);
		_inputParameterMap.put("comment", comment);
		try {
			// The operation name here is "checkIn", the name the service uses, which differs from
			// the method name.
			InvocationRequest _invocationRequest = m_serviceFactory
					.createInvocationRequest(m_serviceName, "checkIn",
							_inputParameterMap, m_isSynchronousInvocation);
			InvocationResponse _invocationResponse = m_serviceFactory
					.getServiceClient().invoke(_invocationRequest);

			// A null "result" makes this unboxing throw NullPointerException. A result of another
			// type throws ClassCastException. Neither of these is wrapped in
			// SharePointConnectorClientException.
			return (Boolean) _invocationResponse.getOutputParameter("result");
		} catch (DSCException e) {
			// Only DSCException from building or invoking the request is wrapped. Runtime
			// exceptions, including the casts on "result", pass through unchanged.
			throw new SharePointConnectorClientException(e);
		}
	}

	/**
	 * Performs a check out on the file. 
	 * @param siteUrl = site url. Ex- https://machinename/site
	 * @param documentLibraryName = document library name. Ex - Shared Documents
	 * @param fileUrl = file url.
	 * @return True if file was checked out, false otherwise.
	 * @throws SharePointConnectorException
	 */
	public boolean checkOutFile(LoginSettings loginSettings, String siteUrl,
			String documentLibraryName, String fileUrl) throws SharePointConnectorException {
		LinkedHashMap<String, Object> _inputParameterMap = new LinkedHashMap<String, Object>();
        
		_inputParameterMap.put("loginSettings", loginSettings);
		_inputParameterMap.put("siteUrl", siteUrl);
		_inputParameterMap.put("documentLibraryName", documentLibraryName);
		_inputParameterMap.put("fileUrl", fileUrl);
		
		try {
			InvocationRequest _invocationRequest = m_serviceFactory
					.createInvocationRequest(m_serviceName, "checkOut",
							_inputParameterMap, m_isSynchronousInvocation);
			
			InvocationResponse _invocationResponse = m_serviceFactory
					.getServiceClient().invoke(_invocationRequest);
			
			// The same unboxing rule applies as in checkInFile: a missing "result" becomes a
			// NullPointerException, not false.
			return (Boolean) _invocationResponse.getOutputParameter("result");
		} catch (DSCException e) {
			throw new SharePointConnectorClientException(e);
		}		
	}

	/**
	 * Creates a new folder under the parent folder.
	 * @param siteUrl = site url. Ex- https://machinename/site
	 * @param documentLibraryName = document library name. Ex - Shared Documents
	 * @param folderUrl = parent folder url
	 * @param newFolderName = new folder name
	 * @return Url of the new folder. 
	 * @throws SharePointConnectorException
	 */
	public String createFolder(LoginSettings loginSettings, String siteUrl,
			String documentLibraryName, String folderUrl, String newFolderName)
			throws SharePointConnectorException {
		
		LinkedHashMap<String, Object> _inputParameterMap = new LinkedHashMap<String, Object>();
        
		_inputParameterMap.put("loginSettings", loginSettings);
		_inputParameterMap.put("siteUrl", siteUrl);
		_inputParameterMap.put("documentLibraryName", documentLibraryName);
		_inputParameterMap.put("folderUrl", folderUrl);
		_inputParameterMap.put("newFolderName", newFolderName);
		
		try {
			InvocationRequest _invocationRequest = m_serviceFactory
					.createInvocationRequest(m_serviceName, "createFolder",
							_inputParameterMap, m_isSynchronousInvocation);
			InvocationResponse _invocationResponse = m_serviceFactory
					.getServiceClient().invoke(_invocationRequest);
			
			// The returned String is the new folder's URL as reported by the service. It is not
			// built from folderUrl and newFolderName here.
			return (String) _invocationResponse.getOutputParameter("result");
		} catch (DSCException e) {
			throw new SharePointConnectorClientException(e);
		}		
	}

	/**
	 * Deletes the file or folder.
	 * @param siteUrl = site url. Ex- https://machinename/site
	 * @param documentLibraryName = document library name. Ex - Shared Documents
	 * @param fileUrl = file url or folder url.
	 * @throws SharePointConnectorException
	 */
	public void delete(LoginSettings loginSettings, String siteUrl,
			String documentLibraryName, String fileUrl) throws SharePointConnectorException {
		
		LinkedHashMap<String, Object> _inputParameterMap = new LinkedHashMap<String, Object>();
        
		_inputParameterMap.put("loginSettings", loginSettings);
		_inputParameterMap.put("siteUrl", siteUrl);
		_inputParameterMap.put("documentLibraryName", documentLibraryName);
		_inputParameterMap.put("fileUrl", fileUrl);
		
		try {
			InvocationRequest _invocationRequest = m_serviceFactory
					.createInvocationRequest(m_serviceName, "delete",
							_inputParameterMap, m_isSynchronousInvocation);
			
			// The response is discarded. A failed delete can only show up as a DSCException, which
			// is wrapped below.
			m_serviceFactory.getServiceClient().invoke(_invocationRequest);
			
		} catch (DSCException e) {
			throw new SharePointConnectorClientException(e);
		}		
		
	}

	/**
	 * Get metadata of the file, excluding the binary content
	 * @param siteUrl = site url. Ex- https://machinename/site
	 * @param documentLibraryName = document library name. Ex - Shared Documents
	 * @param fileUrl = file url. Only supports URL, full or relative to site 
	 * @return Map of property names and values
	 * @throws SharePointConnectorException
	 */
	public Map<String, String> getProperties(LoginSettings loginSettings,
			String siteUrl, String documentLibraryName, String fileUrl
			) throws SharePointConnectorException {
		
		LinkedHashMap<String, Object> _inputParameterMap = new LinkedHashMap<String, Object>();
        
		_inputParameterMap.put("loginSettings", loginSettings);
		_inputParameterMap.put("siteUrl", siteUrl);
		_inputParameterMap.put("documentLibraryName", documentLibraryName);
		_inputParameterMap.put("fileUrl", fileUrl);
		
		try {
			InvocationRequest _invocationRequest = m_serviceFactory
					.createInvocationRequest(m_serviceName, "getProperties",
							_inputParameterMap, m_isSynchronousInvocation);
			
			InvocationResponse _invocationResponse = m_serviceFactory
					.getServiceClient().invoke(_invocationRequest);
			
			// This is an unchecked cast. The map's keys and values are not checked to be Strings
			// here, so a wrong type fails only when an entry is read by the caller.
			return (Map<String, String>) _invocationResponse.getOutputParameter("result");
		} catch (DSCException e) {
			throw new SharePointConnectorClientException(e);
		}		
	}

	/**
	 * Gets the document from document library and return the binary content + metadata
	 * @param siteUrl = site url. Ex- https://machinename/site
	 * @param documentLibraryName = document library name. Ex - Shared Documents
	 * @param fileUrl = file url. Only supports URL, full or relative to site 
	 * @return Document object
	 * @throws com.adobe.livecycle.crc.sharepoint.excp.SharePointConnectorException 
	 */
	public Document retrieveDocumentContent(LoginSettings loginSettings,
			String siteUrl, String documentLibraryName, String fileUrl) throws SharePointConnectorException {
		
		LinkedHashMap<String, Object> _inputParameterMap = new LinkedHashMap<String, Object>();
        
		_inputParameterMap.put("loginSettings", loginSettings);
		_inputParameterMap.put("siteUrl", siteUrl);
		_inputParameterMap.put("documentLibraryName", documentLibraryName);
		_inputParameterMap.put("fileUrl", fileUrl);
		
		try {
			// The operation name differs from the method name. The service operation here is
			// "getContentStream", not "retrieveDocumentContent".
			InvocationRequest _invocationRequest = m_serviceFactory
					.createInvocationRequest(m_serviceName, "getContentStream",
							_inputParameterMap, m_isSynchronousInvocation);
			
			InvocationResponse _invocationResponse = m_serviceFactory
					.getServiceClient().invoke(_invocationRequest);
			
			return (Document) _invocationResponse.getOutputParameter("result");
		} catch (DSCException e) {
			throw new SharePointConnectorClientException(e);
		}

	}

	/**
	 * Set the binary content of the File.
	 * @param siteUrl = site url. Ex- https://machinename/site
	 * @param documentLibraryName = document library name. Ex - Shared Documents
	 * @param inputDoc - The document to be added
	 * @param fileUrl - The url to which the file needs to be set
	 * @return Url of the new file. 
	 * @throws com.adobe.livecycle.crc.sharepoint.excp.SharePointConnectorException 
	 */
	public String setDocumentContent(LoginSettings loginSettings,
			String siteUrl, String documentLibraryName, Document inputDoc,
			String fileUrl) throws SharePointConnectorException {
		LinkedHashMap<String, Object> _inputParameterMap = new LinkedHashMap<String, Object>();
        
		_inputParameterMap.put("loginSettings", loginSettings);
		_inputParameterMap.put("siteUrl", siteUrl);
		_inputParameterMap.put("documentLibraryName", documentLibraryName);
		_inputParameterMap.put("inputDoc", inputDoc);
		_inputParameterMap.put("fileUrl", fileUrl);
		
		try {
			// The service operation is "setContentStream". The returned String is the file URL
			// reported by the service.
			InvocationRequest _invocationRequest = m_serviceFactory
					.createInvocationRequest(m_serviceName, "setContentStream",
							_inputParameterMap, m_isSynchronousInvocation);
			
			InvocationResponse _invocationResponse = m_serviceFactory
					.getServiceClient().invoke(_invocationRequest);
			
			return (String) _invocationResponse.getOutputParameter("result");
		} catch (DSCException e) {
			throw new SharePointConnectorClientException(e);
		}
	}

	/**
	 * Updates the properties of the file or folder.
	 * @param siteUrl = site url. Ex- https://machinename/site
	 * @param documentLibraryName = document library name. Ex - Shared Documents
	 * @param fileUrl = file url or folder url.
	 * @param propertiesMap = Map of internal name of the property, and the value to be set.
	 * @throws SharePointConnectorException
	 */
	public void updateProperties(LoginSettings loginSettings, String siteUrl,
			String documentLibraryName, String fileUrl,
			Boolean updateInSameTransaction, Map<String,String> propertiesMap) throws SharePointConnectorException {
		
		LinkedHashMap<String, Object> _inputParameterMap = new LinkedHashMap<String, Object>();
        
		_inputParameterMap.put("loginSettings", loginSettings);
		_inputParameterMap.put("siteUrl", siteUrl);
		_inputParameterMap.put("documentLibraryName", documentLibraryName);
		_inputParameterMap.put("fileUrl", fileUrl);
		_inputParameterMap.put("updateInSameTransaction", updateInSameTransaction);
		// The key is "properties", not the Java parameter name "propertiesMap". The service sees
		// only the key.
		_inputParameterMap.put("properties", propertiesMap);		
		
		try {
			InvocationRequest _invocationRequest = m_serviceFactory
					.createInvocationRequest(m_serviceName, "updateProperties",
							_inputParameterMap, m_isSynchronousInvocation);
			
			// As in delete, the response is ignored, so success means only that no DSCException
			// was thrown.
			m_serviceFactory.getServiceClient().invoke(_invocationRequest);
			
		} catch (DSCException e) {
			throw new SharePointConnectorClientException(e);
		}		
		
	}

	/**
	 * Invokes the query service on the user site
	 * @param siteUrl = site url. Ex- https://machinename/site
	 * @param documentLibraryName = document library name. Ex - Shared Documents
	 * @param folderUrl = folder to search in.
	 * @param keyword = Keyword to be searched.
	 * @param customScope = custom search scope.
	 * @param maxResults = max number of results to return
	 * @return Search query result.
	 * @throws SharePointConnectorException
	 */
	public SearchQueryResultType search(LoginSettings loginSettings,
			String siteUrl, String documentLibraryName, String folderUrl,
			String keyword, String customScope, int maxResults)
			throws SharePointConnectorException {
		
		LinkedHashMap<String, Object> _inputParameterMap = new LinkedHashMap<String, Object>();
        
		_inputParameterMap.put("loginSettings", loginSettings);
		_inputParameterMap.put("siteUrl", siteUrl);
		_inputParameterMap.put("documentLibraryName", documentLibraryName);
		_inputParameterMap.put("folderUrl", folderUrl);
		_inputParameterMap.put("keyword", keyword);
		_inputParameterMap.put("customScope", customScope);
		// The int is autoboxed to Integer when put into the map, so the service receives an
		// Integer, never null.
		_inputParameterMap.put("maxResults", maxResults);		
		
		try {
			InvocationRequest _invocationRequest = m_serviceFactory
					.createInvocationRequest(m_serviceName, "query",
							_inputParameterMap, m_isSynchronousInvocation);
			
			InvocationResponse _invocationResponse = m_serviceFactory
					.getServiceClient().invoke(_invocationRequest);
			
			return (SearchQueryResultType) _invocationResponse.getOutputParameter("result");
		} catch (DSCException e) {
			throw new SharePointConnectorClientException(e);
		}		
	}

	/**
	 * This mirrors search, but a SearchFilter replaces maxResults. The request goes to the
	 * "advancedQuery" operation, and the result has the same type as search.
	 */
	public SearchQueryResultType advancedSearch(LoginSettings loginSettings,
			String siteUrl, String documentLibraryName, String folderUrl,
			String keyword, String customScope, SearchFilter searchFilter)
			throws SharePointConnectorException {
		LinkedHashMap<String, Object> _inputParameterMap = new LinkedHashMap<String, Object>();
        
		_inputParameterMap.put("loginSettings", loginSettings);
		_inputParameterMap.put("siteUrl", siteUrl);
		_inputParameterMap.put("documentLibraryName", documentLibraryName);
		_inputParameterMap.put("folderUrl", folderUrl);
		_inputParameterMap.put("keyword", keyword);
		_inputParameterMap.put("customScope", customScope);
		_inputParameterMap.put("searchFilter", searchFilter);
		
		try {
			// The filter object is passed unchanged as the "searchFilter" input.
			InvocationRequest _invocationRequest = m_serviceFactory
					.createInvocationRequest(m_serviceName, "advancedQuery",
							_inputParameterMap, m_isSynchronousInvocation);
			
			InvocationResponse _invocationResponse = m_serviceFactory
					.getServiceClient().invoke(_invocationRequest);
			
			return (SearchQueryResultType) _invocationResponse.getOutputParameter("result");
		} catch (DSCException e) {
			throw new SharePointConnectorClientException(e);
		}		
	}

	/**
	 * This sends "cancelCheckOut" with the same inputs as checkOutFile. The return value comes
	 * from "result" and unboxes the same way as in checkInFile.
	 */
	public boolean cancelFileCheckOut(LoginSettings loginSettings,
			String siteUrl, String documentLibraryName, String fileUrl
			) throws SharePointConnectorException {
		LinkedHashMap<String, Object> _inputParameterMap = new LinkedHashMap<String, Object>();
        
		_inputParameterMap.put("loginSettings", loginSettings);
		_inputParameterMap.put("siteUrl", siteUrl);
		_inputParameterMap.put("documentLibraryName", documentLibraryName);
		_inputParameterMap.put("fileUrl", fileUrl);	
		
		try {
			InvocationRequest _invocationRequest = m_serviceFactory
					.createInvocationRequest(m_serviceName, "cancelCheckOut",
							_inputParameterMap, m_isSynchronousInvocation);
			
			InvocationResponse _invocationResponse = m_serviceFactory
					.getServiceClient().invoke(_invocationRequest);
			
			// A null "result" throws NullPointerException on unboxing.
			return (Boolean) _invocationResponse.getOutputParameter("result");
		} catch (DSCException e) {
			throw new SharePointConnectorClientException(e);
		}				
	}
	
	/**
	 * Creates a new document in the document library
	 * @param siteUrl = site url. Ex- https://machinename/site
	 * @param documentLibraryName = document library name. Ex - Shared Documents
	 * @param inputDoc - The document to be added
	 * @param folderUrl - The url of the folder to which the file needs to be inserted.
	 * @param newFileName - fileName.
	 * @param properties - Map of property names and values.
	 * @return Result of the document creation.
	 * @throws SharePointConnectorException 
	 */
	public CreateDocumentResultType createDocument(LoginSettings loginSettings,
			String siteUrl, String documentLibraryName, Document inputDoc,
			String folderUrl, String newFileName, Boolean updateInSameTransaction,
			Map<String, String> properties) throws com.adobe.livecycle.crc.sharepoint.excp.SharePointConnectorException {
		LinkedHashMap<String, Object> _inputParameterMap = new LinkedHashMap<String, Object>();
        
		_inputParameterMap.put("loginSettings", loginSettings);
		_inputParameterMap.put("siteUrl", siteUrl);
		_inputParameterMap.put("documentLibraryName", documentLibraryName);
		_inputParameterMap.put("inputDoc", inputDoc);
		_inputParameterMap.put("folderUrl", folderUrl);
		_inputParameterMap.put("newFileName", newFileName);
		// The Boolean is passed through as given, so null reaches the service as null. Its meaning
		// is decided by the service.
		_inputParameterMap.put("updateInSameTransaction", updateInSameTransaction);
		_inputParameterMap.put("properties", properties);		
		
		try {
			InvocationRequest _invocationRequest = m_serviceFactory
					.createInvocationRequest(m_serviceName, "createDocument",
							_inputParameterMap, m_isSynchronousInvocation);
			
			InvocationResponse _invocationResponse = m_serviceFactory
					.getServiceClient().invoke(_invocationRequest);
			
			// The result is cast to CreateDocumentResultType. Any other type raises
			// ClassCastException outside the try's catch.
			return (CreateDocumentResultType) _invocationResponse.getOutputParameter("result");
		} catch (DSCException e) {
			throw new SharePointConnectorClientException(e);
		}		
	}	
}
