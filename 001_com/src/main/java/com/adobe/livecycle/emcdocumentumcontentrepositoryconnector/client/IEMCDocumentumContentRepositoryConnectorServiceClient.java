/*
 * Declares the repository operations offered to callers: metadata lookups keyed only by repository
 * name, document, folder and relationship operations that also take ILoginSettings, asset-link
 * calls and DQL queries. EMCDocumentumContentRepositoryConnectorServiceClient implements each
 * method by remotely invoking the operation with the same name, and every method declares
 * RepositoryException.
 */
package com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client;

import com.adobe.idp.Document;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.ExecuteDQLResult;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IAttributeInfo;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IAttributeValueInfo;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IGetLinkedLCAssetsLocationResult;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.ILoginSettings;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IRetrieveContentResult;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IStoreContentResult;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.UpdateVersionType;
import com.adobe.repository.RepositoryException;

import java.util.Map;

public interface IEMCDocumentumContentRepositoryConnectorServiceClient
{

	public void createRelationship(ILoginSettings loginSettings, String repositoryName, String relationshipType, String parentDocumentIDOrPath, String childDocumentIDOrPath, String childVersionLabel, boolean isPermanentLink, String description) throws RepositoryException;

	/**
	 * The only metadata lookup with an extra flag; like the other list lookups by repository name,
	 * it takes no ILoginSettings.
	 */
	public java.util.List<IAttributeInfo> getClassAttributeList(String repositoryName, String className, boolean includeReadOnlyAttributes) throws RepositoryException;
	
	public java.util.List<IAttributeValueInfo> getClassTypeList(String repositoryName) throws RepositoryException;
	
	public java.util.List<IAttributeValueInfo> getFolderClassTypeList(String repositoryName) throws RepositoryException;

	public java.util.List<IAttributeValueInfo> getDocumentContentTypeList(String repositoryName) throws RepositoryException;

	public java.util.List<String> getRelated(ILoginSettings loginSettings, String repositoryName, String relationshipType, String documentIDOrPath, boolean isParent) throws RepositoryException;

	public java.util.List<IAttributeValueInfo> getRelationshipTypeList(String repositoryName) throws RepositoryException;

	/**
	 * Takes no arguments; the implementation sends a null input map.
	 */
	public java.util.List<String> getRepositoryNameList() throws RepositoryException;

	public IRetrieveContentResult retrieveContent(ILoginSettings loginSettings, String repositoryName, String documentIDOrPath, java.util.List<String> inAttributeNameList) throws RepositoryException;

	/**
	 * In the implementation each of the twelve parameters is forwarded under a key equal to its
	 * parameter name.
	 */
	public IStoreContentResult storeContent(ILoginSettings loginSettings, String repositoryName, String folderPath, String documentClassType, String documentContentType, String documentName, String documentTitle, String documentSubject, java.util.List<String> documentKeywords, Document documentContents, UpdateVersionType updateVersionType, Map<String,Object> attributeNameValueMap) throws RepositoryException;

	public String createFolders (ILoginSettings loginSettings, String repositoryName, String folderPath) throws RepositoryException;
	
	/**
	 * The implementation names this third parameter ecmObjectPath and sends it under that key.
	 */
	public void setLinkToLCAssets(ILoginSettings loginSettings, String repositoryName, String ecmObjectPatht, String formTemplateURL, String assetLinkObjectRelationship, String relationshipDescription)  throws RepositoryException;

	public IGetLinkedLCAssetsLocationResult getLinkedLCAssetsLocation(ILoginSettings loginSettings, String repositoryName, String ecmObjectPath, String assetLinkObjectRelationship)  throws RepositoryException;

	/**
	 * Raw List return; the implementation treats the response value as a list of string-to-string
	 * maps.
	 */
	public java.util.List getAllItemsList(String repositoryName, String path, boolean showOnlyFolders) throws RepositoryException;

	public String createFoldersWithTypeAndAttributes(ILoginSettings loginSettings, String repositoryName, String parentFolderPath, String folderName, String folderType, Map<String,Object> attributeNameValueMap) throws RepositoryException;
	
	public void deleteContent(ILoginSettings loginSettings, String repositoryName, String documentGUIDOrPath) throws RepositoryException;

	/**
	 * Both DQL methods read the same output name in the implementation and differ in operation
	 * name and element type: raw Map rows here, ExecuteDQLResult objects in executeDQLQuery2.
	 */
	public java.util.List<Map> executeDQLQuery(ILoginSettings loginSettings, String repositoryName, String query) throws RepositoryException;
	
	public java.util.List<ExecuteDQLResult> executeDQLQuery2(ILoginSettings loginSettings, String repositoryName, String query) throws RepositoryException;
	
}
