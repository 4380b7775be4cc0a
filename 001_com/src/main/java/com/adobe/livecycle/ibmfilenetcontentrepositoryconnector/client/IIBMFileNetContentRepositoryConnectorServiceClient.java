/*
 * Declares the contract that the invocation-based service client implements: repository operations
 * for relationships, class and relationship metadata, store listing, content retrieval, storage
 * and versions, folders, search, asset links and deletion. Every method declares
 * RepositoryException. The implementation rethrows invocation failures wrapped in
 * ResourceRepositoryClientException, and the returned objects are whatever the remote operation
 * put in its named output.
 */
package com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client;

import com.adobe.idp.Document;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.DocumentClassificationType;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.IGetLinkedLCAssetsLocationResult;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.ILoginSettings;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.IPropertyInfo;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.IPropertyValueInfo;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.IRetrieveContentResult;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.IStoreContentResult;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.UpdateVersionType;
import com.adobe.repository.RepositoryException;

import java.util.List;
import java.util.Map;

/**
 * The abstract modifiers are implicit for an interface and its methods and change nothing. Callers
 * holding this type do not depend on how requests are built.
 */
public abstract interface IIBMFileNetContentRepositoryConnectorServiceClient {
	public abstract void createRelationship(ILoginSettings loginSettings,
			String objectStoreName, String relationshipType, String headDocumentGUIDOrPath,
			String tailDocumentGUIDOrPath, Map<String, Object> propertyNameValueMap) throws RepositoryException;

	/**
	 * This and the other metadata queries take no ILoginSettings, unlike the methods that read or
	 * change documents.
	 */
	public abstract List<IPropertyInfo> getClassPropertyList(
			String objectStoreName, String className, boolean includeReadOnlyProperties)
			throws RepositoryException;

	public abstract List<IPropertyValueInfo> getClassTypeList(
			String objectStoreName) throws RepositoryException;

	public abstract List<String> getRelated(ILoginSettings loginSettings,
			String objectStoreName, String relationshipType, String documentGUIDOrPath,
			boolean isHead) throws RepositoryException;

	public abstract List<IPropertyValueInfo> getRelationshipTypeList(
			String objectStoreName) throws RepositoryException;

	/**
	 * Takes no arguments; the implementation sends a null parameter map.
	 */
	public abstract List<String> getObjectStoreNameList()
			throws RepositoryException;

	public abstract IRetrieveContentResult retrieveContent(
			ILoginSettings loginSettings, String objectStoreName,
			String documentGUIDOrPath, List<String> inPropertyNameList)
			throws RepositoryException;

	/**
	 * Raw List return type, so the element type is not part of this contract; the same holds for
	 * getAllItemsList and searchDocumentsByProperty.
	 */
	public abstract List getAllVersionsList(
			ILoginSettings loginSettings, String objectStoreName,
			String documentGUIDOrPath) throws RepositoryException;

	public abstract IStoreContentResult storeContent(
			ILoginSettings loginSettings, String objectStoreName,
			String folderPath, String documentClassType, String documentMimeType,
			String documentTitle, Document documentContents,
			UpdateVersionType updateVersionType,
			Map<String, Object> propertyNameValueMap) throws RepositoryException;

	/**
	 * Mirrors storeContent but takes a title-or-GUID and a DocumentClassificationType in place of
	 * a title and an UpdateVersionType.
	 */
	public abstract IStoreContentResult createOrUpdateContent(
			ILoginSettings loginSettings, String objectStoreName,
			String folderPath, String documentClassType, String documentMimeType,
			String documentTitleOrGuid, Document documentContents,
			DocumentClassificationType classificationType,
			Map<String, Object> propertyNameValueMap) throws RepositoryException;

	public abstract String createFolders(ILoginSettings loginSettings,
			String objectStoreName, String folderPath)
			throws RepositoryException;

	public abstract List getAllItemsList(String objectStoreName, String path, boolean showOnlyFolders)
			throws RepositoryException;

	/**
	 * objectStoreName is a list here, so one call can name several stores, and maxRecords is a
	 * nullable Integer rather than a primitive.
	 */
	public abstract List searchDocumentsByProperty(
			List<String> objectStoreName, String documentClassType, String path,
			String whereClause, Integer maxRecords) throws RepositoryException;

	public abstract void setLinkToLCAssets(
			ILoginSettings loginSettings, String objectStoreName,
			String ecmObjectPath, String formTemplateURL, String assetLinkObjectRelationship,
			Map<String, Object> propertyNameValueMap) throws RepositoryException;

	public abstract IGetLinkedLCAssetsLocationResult getLinkedLCAssetsLocation(
			ILoginSettings loginSettings, String objectStoreName,
			String ecmObjectPath, String assetLinkObjectRelationship)
			throws RepositoryException;

	public abstract void deleteContent(ILoginSettings loginSettings,
			String objectStoreName, String documentGUIDOrPath)
			throws RepositoryException;
}
