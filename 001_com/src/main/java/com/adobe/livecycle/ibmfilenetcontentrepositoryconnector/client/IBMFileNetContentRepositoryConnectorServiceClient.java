/*
 * Acts as a remote proxy for a repository connector service. Each public method packs its
 * arguments into a name-keyed map and asks the shared ServiceClientFactory for an invocation
 * request that names the target service and an operation string. It runs that request through the
 * factory's service client and, for non-void methods, reads one named output parameter from the
 * response and casts it to the declared return type. The factory and the service name are fixed at
 * construction and read by every call, and every call is made synchronously. A DSCException raised
 * while building or invoking a request is rethrown wrapped in ResourceRepositoryClientException.
 */
package com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.DocumentClassificationType;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.IGetLinkedLCAssetsLocationResult;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.ILoginSettings;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.IPropertyInfo;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.IPropertyValueInfo;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.IRetrieveContentResult;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.IStoreContentResult;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.UpdateVersionType;
import com.adobe.repository.RepositoryException;
import com.adobe.repository.bindings.dsc.client.ResourceRepositoryClientException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Methods only read the three fields and never change them, so calls do not depend on one another.
 * The only order needed is that a factory is supplied before the first call, because every method
 * uses m_serviceFactory without a null check.
 */
public class IBMFileNetContentRepositoryConnectorServiceClient implements
		IIBMFileNetContentRepositoryConnectorServiceClient {
	/**
	 * Keeps the default service name from the field initializer, so requests go to
	 * "IBMFileNetContentRepositoryConnector".
	 */
	public IBMFileNetContentRepositoryConnectorServiceClient(
			ServiceClientFactory serviceFactory) {
		this.m_serviceFactory = serviceFactory;
	}

	/**
	 * Field initializers run before this body, so the serviceName argument replaces the default. A
	 * null passed here is handed unchanged to every createInvocationRequest call.
	 */
	public IBMFileNetContentRepositoryConnectorServiceClient(
			ServiceClientFactory serviceFactory, String serviceName) {
		this.m_serviceFactory = serviceFactory;
		this.m_serviceName = serviceName;
	}

	public void createRelationship(ILoginSettings loginSettings,
			String objectStoreName, String relationshipType,
			String headDocumentGUIDOrPath, String tailDocumentGUIDOrPath,
			Map<String, Object> propertyNameValueMap) throws RepositoryException {
		// LinkedHashMap keeps keys in insertion order. The string keys, not the Java parameter
		// names, are what the request carries, so renaming a key changes what the remote operation
		// receives.
		LinkedHashMap _inputParameterMap = new LinkedHashMap();
		_inputParameterMap.put("loginSettings", loginSettings);
		_inputParameterMap.put("objectStoreName", objectStoreName);
		_inputParameterMap.put("relationshipType", relationshipType);
		_inputParameterMap.put("headDocumentGUIDOrPath", headDocumentGUIDOrPath);
		_inputParameterMap.put("tailDocumentGUIDOrPath", tailDocumentGUIDOrPath);
		// The caller's map goes in as one value, not merged entry by entry, so its entries travel
		// nested under the key propertyNameValueMap.
		_inputParameterMap.put("propertyNameValueMap", propertyNameValueMap);
		try {
			// The operation string must match the remote operation name exactly. It is a literal
			// repeated in each method, so a copied method needs both this string and its output
			// key changed.
			InvocationRequest _invocationRequest = this.m_serviceFactory
					.createInvocationRequest(this.m_serviceName,
							"createRelationship", _inputParameterMap,
							this.m_isSynchronousInvocation);

			// The response is discarded, so the caller gets no result and a failure shows only as
			// an exception.
			this.m_serviceFactory.getServiceClient().invoke(_invocationRequest);
		} catch (DSCException e) {
			// Only DSCException is caught and wrapped. Runtime exceptions, such as a
			// ClassCastException from the result casts in other methods, pass through unwrapped.
			throw new ResourceRepositoryClientException(e);
		}
	}

	/**
	 * Takes no ILoginSettings, unlike the methods that read or change content, so the request
	 * carries only the store name, the class name and the flag.
	 */
	public List<IPropertyInfo> getClassPropertyList(String objectStoreName,
			String className, boolean includeReadOnlyProperties)
			throws RepositoryException {
		LinkedHashMap _inputParameterMap = new LinkedHashMap();
		_inputParameterMap.put("objectStoreName", objectStoreName);
		_inputParameterMap.put("className", className);
		// The primitive boolean is boxed because the map holds objects; Boolean.valueOf reuses the
		// shared TRUE and FALSE instances.
		_inputParameterMap.put("includeReadOnlyProperties",
				Boolean.valueOf(includeReadOnlyProperties));
		try {
			InvocationRequest _invocationRequest = this.m_serviceFactory
					.createInvocationRequest(this.m_serviceName,
							"getClassPropertyList", _inputParameterMap,
							this.m_isSynchronousInvocation);

			InvocationResponse _invocationResponse = this.m_serviceFactory
					.getServiceClient().invoke(_invocationRequest);

			// Unchecked cast to a raw List: the element types are not checked here, so a wrong
			// element type only shows up when the caller reads an element as IPropertyInfo.
			return (List) _invocationResponse
					.getOutputParameter("classPropertyList");
		} catch (DSCException e) {
			throw new ResourceRepositoryClientException(e);
		}
	}

	/**
	 * Shares its input shape with getRelationshipTypeList, a single objectStoreName entry and no
	 * login settings; only the operation name and the output key differ.
	 */
	public List<IPropertyValueInfo> getClassTypeList(String objectStoreName)
			throws RepositoryException {
		LinkedHashMap _inputParameterMap = new LinkedHashMap();
		_inputParameterMap.put("objectStoreName", objectStoreName);
		try {
			InvocationRequest _invocationRequest = this.m_serviceFactory
					.createInvocationRequest(this.m_serviceName,
							"getClassTypeList", _inputParameterMap,
							this.m_isSynchronousInvocation);

			InvocationResponse _invocationResponse = this.m_serviceFactory
					.getServiceClient().invoke(_invocationRequest);

			return (List) _invocationResponse
					.getOutputParameter("classTypeList");
		} catch (DSCException e) {
			throw new ResourceRepositoryClientException(e);
		}
	}

	public List<String> getRelated(ILoginSettings loginSettings,
			String objectStoreName, String relationshipType,
			String documentGUIDOrPath, boolean isHead)
			throws RepositoryException {
		LinkedHashMap _inputParameterMap = new LinkedHashMap();
		_inputParameterMap.put("loginSettings", loginSettings);
		_inputParameterMap.put("objectStoreName", objectStoreName);
		_inputParameterMap.put("relationshipType", relationshipType);
		_inputParameterMap.put("documentGUIDOrPath", documentGUIDOrPath);
		// Boxed like the other flags before insertion.
		_inputParameterMap.put("isHead", Boolean.valueOf(isHead));
		try {
			InvocationRequest _invocationRequest = this.m_serviceFactory
					.createInvocationRequest(this.m_serviceName, "getRelated",
							_inputParameterMap, this.m_isSynchronousInvocation);

			InvocationResponse _invocationResponse = this.m_serviceFactory
					.getServiceClient().invoke(_invocationRequest);

			// The output key outGetRelatedResult is not derived from the operation name, so each
			// method's key has to be kept in step with the remote operation by hand.
			return (List) _invocationResponse
					.getOutputParameter("outGetRelatedResult");
		} catch (DSCException e) {
			throw new ResourceRepositoryClientException(e);
		}
	}

	public List<IPropertyValueInfo> getRelationshipTypeList(
			String objectStoreName) throws RepositoryException {
		LinkedHashMap _inputParameterMap = new LinkedHashMap();
		_inputParameterMap.put("objectStoreName", objectStoreName);
		try {
			InvocationRequest _invocationRequest = this.m_serviceFactory
					.createInvocationRequest(this.m_serviceName,
							"getRelationshipTypeList", _inputParameterMap,
							this.m_isSynchronousInvocation);

			InvocationResponse _invocationResponse = this.m_serviceFactory
					.getServiceClient().invoke(_invocationRequest);

			return (List) _invocationResponse
					.getOutputParameter("relationshipTypeList");
		} catch (DSCException e) {
			throw new ResourceRepositoryClientException(e);
		}
	}

	/**
	 * Has no inputs, so null is passed in place of a parameter map; apart from that the request is
	 * built and invoked like the others.
	 */
	public List<String> getObjectStoreNameList() throws RepositoryException {
		try {
			InvocationRequest invocationRequest = this.m_serviceFactory
					.createInvocationRequest(this.m_serviceName,
							"getObjectStoreNameList", null,
							this.m_isSynchronousInvocation);

			InvocationResponse invocationResponse = this.m_serviceFactory
					.getServiceClient().invoke(invocationRequest);

			return (List) invocationResponse
					.getOutputParameter("objectStoreNameList");
		} catch (DSCException e) {
			throw new ResourceRepositoryClientException(e);
		}
	}

	public IRetrieveContentResult retrieveContent(ILoginSettings loginSettings,
			String objectStoreName, String documentGUIDOrPath,
			List<String> inPropertyNameList) throws RepositoryException {
		LinkedHashMap _inputParameterMap = new LinkedHashMap();
		_inputParameterMap.put("loginSettings", loginSettings);
		_inputParameterMap.put("objectStoreName", objectStoreName);
		_inputParameterMap.put("documentGUIDOrPath", documentGUIDOrPath);
		// The list of property names is sent as given, as one value under inPropertyNameList.
		_inputParameterMap.put("inPropertyNameList", inPropertyNameList);
		try {
			InvocationRequest _invocationRequest = this.m_serviceFactory
					.createInvocationRequest(this.m_serviceName,
							"retrieveContent", _inputParameterMap,
							this.m_isSynchronousInvocation);

			InvocationResponse _invocationResponse = this.m_serviceFactory
					.getServiceClient().invoke(_invocationRequest);

			IRetrieveContentResult _result = (IRetrieveContentResult) _invocationResponse
					.getOutputParameter("outRetrieveContentResult");

			return _result;
		} catch (DSCException e) {
			throw new ResourceRepositoryClientException(e);
		}
	}

	/**
	 * Returns a raw List, so the element type is set only by the remote operation and not by this
	 * signature.
	 */
	public List getAllVersionsList(ILoginSettings loginSettings,
			String objectStoreName, String documentGUIDOrPath)
			throws RepositoryException {
		LinkedHashMap _inputParameterMap = new LinkedHashMap();
		_inputParameterMap.put("loginSettings", loginSettings);
		_inputParameterMap.put("objectStoreName", objectStoreName);
		_inputParameterMap.put("documentGUIDOrPath", documentGUIDOrPath);
		try {
			InvocationRequest _invocationRequest = this.m_serviceFactory
					.createInvocationRequest(this.m_serviceName,
							"getAllVersionsList", _inputParameterMap,
							this.m_isSynchronousInvocation);

			InvocationResponse _invocationResponse = this.m_serviceFactory
					.getServiceClient().invoke(_invocationRequest);

			// Reads the generic output name result, which searchDocumentsByProperty also reads;
			// the two requests differ only in their operation names.
			List _result = (List) _invocationResponse
					.getOutputParameter("result");

			return _result;
		} catch (DSCException e) {
			throw new ResourceRepositoryClientException(e);
		}
	}

	/**
	 * Sends nine entries, including the Document body and the UpdateVersionType, each under its
	 * own key.
	 */
	public IStoreContentResult storeContent(ILoginSettings loginSettings,
			String objectStoreName, String folderPath,
			String documentClassType, String documentMimeType,
			String documentTitle, Document documentContents,
			UpdateVersionType updateVersionType, Map<String, Object> propertyNameValueMap)
			throws RepositoryException {
		LinkedHashMap _inputParameterMap = new LinkedHashMap();
		_inputParameterMap.put("loginSettings", loginSettings);
		_inputParameterMap.put("objectStoreName", objectStoreName);
		_inputParameterMap.put("folderPath", folderPath);
		_inputParameterMap.put("documentClassType", documentClassType);
		_inputParameterMap.put("documentMimeType", documentMimeType);
		_inputParameterMap.put("documentTitle", documentTitle);
		// The Document object itself is placed in the map; moving its content is left to the
		// invocation layer.
		_inputParameterMap.put("documentContents", documentContents);
		_inputParameterMap.put("updateVersionType", updateVersionType);
		_inputParameterMap.put("propertyNameValueMap", propertyNameValueMap);
		try {
			InvocationRequest _invocationRequest = this.m_serviceFactory
					.createInvocationRequest(this.m_serviceName,
							"storeContent", _inputParameterMap,
							this.m_isSynchronousInvocation);

			InvocationResponse _invocationResponse = this.m_serviceFactory
					.getServiceClient().invoke(_invocationRequest);

			IStoreContentResult _result = (IStoreContentResult) _invocationResponse
					.getOutputParameter("outStoreContentResult");

			return _result;
		} catch (DSCException e) {
			throw new ResourceRepositoryClientException(e);
		}
	}

	/**
	 * Differs from storeContent only in its inputs: documentTitleOrGuid replaces documentTitle,
	 * and a DocumentClassificationType replaces the UpdateVersionType. The output key
	 * outStoreContentResult and the result type are the same.
	 */
	public IStoreContentResult createOrUpdateContent(
			ILoginSettings loginSettings, String objectStoreName,
			String folderPath, String documentClassType,
			String documentMimeType, String documentTitleOrGuid,
			Document documentContents,
			DocumentClassificationType classificationType,
			Map<String, Object> propertyNameValueMap) throws RepositoryException {
		LinkedHashMap _inputParameterMap = new LinkedHashMap();
		_inputParameterMap.put("loginSettings", loginSettings);
		_inputParameterMap.put("objectStoreName", objectStoreName);
		_inputParameterMap.put("folderPath", folderPath);

		_inputParameterMap.put("documentClassType", documentClassType);

		_inputParameterMap.put("documentMimeType", documentMimeType);

		_inputParameterMap.put("documentTitleOrGuid", documentTitleOrGuid);

		_inputParameterMap.put("documentContents", documentContents);
		// The key is documentClassificationType, not the Java parameter name classificationType,
		// and the key is what the request carries.
		_inputParameterMap.put("documentClassificationType", classificationType);

		_inputParameterMap.put("propertyNameValueMap", propertyNameValueMap);
		try {
			InvocationRequest _invocationRequest = this.m_serviceFactory
					.createInvocationRequest(this.m_serviceName,
							"createOrUpdateContent", _inputParameterMap,
							this.m_isSynchronousInvocation);

			InvocationResponse _invocationResponse = this.m_serviceFactory
					.getServiceClient().invoke(_invocationRequest);

			IStoreContentResult _result = (IStoreContentResult) _invocationResponse
					.getOutputParameter("outStoreContentResult");

			return _result;
		} catch (DSCException e) {
			throw new ResourceRepositoryClientException(e);
		}
	}

	public String createFolders(ILoginSettings loginSettings,
			String objectStoreName, String folderPath)
			throws RepositoryException {
		LinkedHashMap _inputParameterMap = new LinkedHashMap();
		_inputParameterMap.put("loginSettings", loginSettings);
		_inputParameterMap.put("objectStoreName", objectStoreName);
		_inputParameterMap.put("folderPath", folderPath);
		try {
			InvocationRequest _invocationRequest = this.m_serviceFactory
					.createInvocationRequest(this.m_serviceName,
							"createFolders", _inputParameterMap,
							this.m_isSynchronousInvocation);

			InvocationResponse _invocationResponse = this.m_serviceFactory
					.getServiceClient().invoke(_invocationRequest);

			// Output key leafFolderGuid; its single String value is returned.
			String _result = (String) _invocationResponse
					.getOutputParameter("leafFolderGuid");

			return _result;
		} catch (DSCException e) {
			throw new ResourceRepositoryClientException(e);
		}
	}

	/**
	 * Like the other metadata queries, sends no login settings, and the showOnlyFolders flag is
	 * boxed before insertion.
	 */
	public List getAllItemsList(String objectStoreName, String path,
			boolean showOnlyFolders) throws RepositoryException {
		LinkedHashMap _inputParameterMap = new LinkedHashMap();
		_inputParameterMap.put("objectStoreName", objectStoreName);
		_inputParameterMap.put("path", path);
		_inputParameterMap.put("showOnlyFolders",
				Boolean.valueOf(showOnlyFolders));
		try {
			InvocationRequest _invocationRequest = this.m_serviceFactory
					.createInvocationRequest(this.m_serviceName,
							"getAllItemsList", _inputParameterMap,
							this.m_isSynchronousInvocation);

			InvocationResponse _invocationResponse = this.m_serviceFactory
					.getServiceClient().invoke(_invocationRequest);

			return (List) _invocationResponse
					.getOutputParameter("nodeChildrenList");
		} catch (DSCException e) {
			throw new ResourceRepositoryClientException(e);
		}
	}

	/**
	 * objectStoreName is a List of store names here, where the other methods take one String or
	 * none, and the list itself goes into the map. maxRecords is an Integer, so a null can be
	 * passed and is stored as null.
	 */
	public List searchDocumentsByProperty(List<String> objectStoreName,
			String documentClassType, String path, String whereClause,
			Integer maxRecords) throws RepositoryException {
		LinkedHashMap _inputParameterMap = new LinkedHashMap();
		// Entries are inserted in a different order from the signature, with documentClassType
		// after whereClause, so the map's iteration order does not follow the argument list.
		_inputParameterMap.put("objectStoreName", objectStoreName);
		_inputParameterMap.put("path", path);
		_inputParameterMap.put("whereClause", whereClause);
		_inputParameterMap.put("documentClassType", documentClassType);
		_inputParameterMap.put("maxRecords", maxRecords);
		try {
			InvocationRequest _invocationRequest = this.m_serviceFactory
					.createInvocationRequest(this.m_serviceName,
							"searchDocumentsByProperty", _inputParameterMap,
							this.m_isSynchronousInvocation);

			InvocationResponse _invocationResponse = this.m_serviceFactory
					.getServiceClient().invoke(_invocationRequest);

			return (List) _invocationResponse.getOutputParameter("result");
		} catch (DSCException e) {
			throw new ResourceRepositoryClientException(e);
		}
	}

	/**
	 * Sends six entries and ignores the response, like createRelationship and deleteContent.
	 */
	public void setLinkToLCAssets(ILoginSettings loginSettings,
			String objectStoreName, String ecmObjectPath,
			String formTemplateURL, String assetLinkObjectRelationship,
			Map<String, Object> propertyNameValueMap) throws RepositoryException {
		LinkedHashMap _inputParameterMap = new LinkedHashMap();
		_inputParameterMap.put("loginSettings", loginSettings);
		_inputParameterMap.put("objectStoreName", objectStoreName);
		_inputParameterMap.put("ecmObjectPath", ecmObjectPath);
		_inputParameterMap.put("formTemplateURL", formTemplateURL);
		_inputParameterMap.put("assetLinkObjectRelationship",
				assetLinkObjectRelationship);
		_inputParameterMap.put("propertyNameValueMap", propertyNameValueMap);
		try {
			InvocationRequest _invocationRequest = this.m_serviceFactory
					.createInvocationRequest(this.m_serviceName,
							"setLinkToLCAssets", _inputParameterMap,
							this.m_isSynchronousInvocation);

			this.m_serviceFactory.getServiceClient().invoke(_invocationRequest);
		} catch (DSCException e) {
			throw new ResourceRepositoryClientException(e);
		}
	}

	/**
	 * Uses the same ecmObjectPath and assetLinkObjectRelationship keys as setLinkToLCAssets,
	 * without formTemplateURL or a property map.
	 */
	public IGetLinkedLCAssetsLocationResult getLinkedLCAssetsLocation(
			ILoginSettings loginSettings, String objectStoreName,
			String ecmObjectPath, String assetLinkObjectRelationship)
			throws RepositoryException {
		LinkedHashMap _inputParameterMap = new LinkedHashMap();
		_inputParameterMap.put("loginSettings", loginSettings);
		_inputParameterMap.put("objectStoreName", objectStoreName);
		_inputParameterMap.put("ecmObjectPath", ecmObjectPath);
		_inputParameterMap.put("assetLinkObjectRelationship",
				assetLinkObjectRelationship);
		try {
			InvocationRequest _invocationRequest = this.m_serviceFactory
					.createInvocationRequest(this.m_serviceName,
							"getLinkedLCAssetsLocation", _inputParameterMap,
							this.m_isSynchronousInvocation);

			InvocationResponse _invocationResponse = this.m_serviceFactory
					.getServiceClient().invoke(_invocationRequest);

			IGetLinkedLCAssetsLocationResult _result = (IGetLinkedLCAssetsLocationResult) _invocationResponse
					.getOutputParameter("outGetLinkedLCAssetsLocationResult");

			return _result;
		} catch (DSCException e) {
			throw new ResourceRepositoryClientException(e);
		}
	}

	/**
	 * Takes the same three inputs as getAllVersionsList but reads no output.
	 */
	public void deleteContent(ILoginSettings loginSettings,
			String objectStoreName, String documentGUIDOrPath)
			throws RepositoryException {
		LinkedHashMap _inputParameterMap = new LinkedHashMap();
		_inputParameterMap.put("loginSettings", loginSettings);
		_inputParameterMap.put("objectStoreName", objectStoreName);
		_inputParameterMap.put("documentGUIDOrPath", documentGUIDOrPath);
		try {
			InvocationRequest _invocationRequest = this.m_serviceFactory
					.createInvocationRequest(this.m_serviceName,
							"deleteContent", _inputParameterMap,
							this.m_isSynchronousInvocation);

			this.m_serviceFactory.getServiceClient().invoke(_invocationRequest);
		} catch (DSCException e) {
			throw new ResourceRepositoryClientException(e);
		}
	}

	/**
	 * Protected and not final, so subclasses can reassign it and the two-argument constructor can
	 * replace this default target.
	 */
	protected String m_serviceName = "IBMFileNetContentRepositoryConnector";

	/**
	 * Starts null and is set by both constructors. Every method calls createInvocationRequest and
	 * getServiceClient on it, so a null factory raises a NullPointerException that the
	 * DSCException handler does not catch.
	 */
	protected ServiceClientFactory m_serviceFactory = null;

	/**
	 * Always true in this class: it is private, never reassigned, and passed as the last argument
	 * of each createInvocationRequest call.
	 */
	private boolean m_isSynchronousInvocation = true;
}
