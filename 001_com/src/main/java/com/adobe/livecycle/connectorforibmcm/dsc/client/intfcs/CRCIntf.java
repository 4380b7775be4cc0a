package com.adobe.livecycle.connectorforibmcm.dsc.client.intfcs;

import com.adobe.idp.Document;
import com.adobe.livecycle.connectorforibmcm.dsc.client.DocInfo;
import com.adobe.livecycle.connectorforibmcm.dsc.client.GetLinkedLCAssetsLocationResult;
import com.adobe.livecycle.connectorforibmcm.dsc.client.LoginSettings;
import com.adobe.livecycle.connectorforibmcm.dsc.client.RelationInfo;
import com.adobe.livecycle.connectorforibmcm.dsc.client.type.DocumentPartType;
import com.adobe.repository.RepositoryException;

import java.util.List;
import java.util.Map;

/**
 * Contract for the content-repository connector operations. Every call takes its own
 * LoginSettings, so implementations cannot rely on a session left over from an earlier call. Items
 * are addressed by INUME strings. Every operation reports repository failures as
 * RepositoryException. createItem is deprecated but still declared, so implementations must keep
 * providing both it and createItem2. createItem2 differs only in taking an explicit
 * DocumentPartType for the content. Several parameters are raw Map types: updateItem, updateItem2,
 * retrieveItem and searchItems. Their keys and values are therefore not checked by the compiler
 * and must match what the implementation reads. The Boolean parameters are tri-state where
 * documented: for checkOut, null means neither check-out nor check-in is performed. The abstract
 * modifiers are implied for interface members and change nothing.
 */
public abstract interface CRCIntf { 

	/**
	 * Creates a single document in the repository. 
	 * If there is a document with the same name in a folder in the repository then that document gets updated and not created.
	 * @Params loginSettings The repository login credentials and the repository name in which the document should be saved.
	 *              inume The INUME string of the parent folder in which the new document is to be added.
	 *              document The file to be stored in the repository
	 *              properties The propertyMap containing the document metadata, 
	 *              For a list of properties see PropertyManagerConstants.
	 * This method returns DocInfo which contains the metadata information for the document. See DocInfo for details. 
	 * @throws RepositoryException 
	 * @deprecated
	 */
	@Deprecated
	public abstract DocInfo createItem(LoginSettings loginSettings,String inume,
			Document document,String docClass,Map<String, Object> properties) throws RepositoryException;
	
	/**
	 * Creates a single document in the repository. If there is a single-part document with the same name in a folder in the repository then that document gets updated and not created.
	 * @Params loginSettings The repository login credentials and the repository name in which the document should be saved.
	 *              inume The INUME string of the parent folder in which the new document is to be added.
	 *              document The file to be stored in the repository
	 *         		partType The part-type of the content
	 *              properties The propertyMap containing the document metadata, 
	 *              For a list of properties see PropertyManagerConstants.
	 * This method returns DocInfo which contains the object metadata information. See DocInfo for details. 
	 * @throws RepositoryException 
	 */
	public abstract DocInfo createItem2(LoginSettings loginSettings,String inume,
			Document document,String docClass,DocumentPartType partType,Map<String, Object> properties) throws RepositoryException;

	
	
	/** 
	 * Creates a list of folders, including subfolders if needed, under the folder speficied by the parent INUME.
	 * @param folder The folder to be created. It could be -(1) A singleton string represents a single-level path (and folder name) to be created under the parent folder specified by the inume; (2) A string with any number of dashes (-) as separators represents a nested patch (and folder names), which will have all needed levels of folders created as children of the parent folder (specified via inume); (3) list of singleton strings or nested paths.
	 * @param loginSettings
	 * @return infoObj can be null or an infoObj object shall be returned with the INUME property set properly. 
	 * @throws RepositoryException
	 */
	public abstract DocInfo createFolder(LoginSettings loginSettings,String inume, 
			String folder, Map<String, Object> properties) throws RepositoryException;

	/**
	 * Updates the content of the document in the repository having the given INUME.
	 * @param document The new document to replace the old.
	 * @param loginSettings The repository login credentials and repository name in which the document should be saved.
	 * @param inume INUME string.
	 * @param checkOut 
	 *           <li>null: Not operate on the check out/in. </li>
	 *           <li>Boolean.TRUE: Operate on Check out. </li>
	 *           <li>Boolean.FALSE: Opeate on Check in. </li>
	 * @return After checking out document/folder/folder path, the inume of the returned object will have the property CHECKEDOUT set to "NO" or "YES".
	 * @throws RepositoryException 
	 */
	public abstract DocInfo updateItem(LoginSettings loginSettings,String inume, String vssId,
			Document document,String action, Map properties, Boolean checkOut) throws RepositoryException;

	/**
	 * Updates the content of the given part-type of a document in the repository having the given INUME.
	 * @param document The new document to replace the old.
	 * @param loginSettings The repository login credentials and repository name in which the document should be saved.
	 * @param inume INUME string.
	 * @param partType The part-type of the content.
	 * @param checkOut 
	 *           <li>null: Not operate on the check out/in. </li>
	 *           <li>Boolean.TRUE: Operate on Check out. </li>
	 *           <li>Boolean.FALSE: Opeate on Check in. </li>
	 * @return After checking out document/folder/folder path, the inume of the returned object will have the property CHECKEDOUT set to "NO" or "YES".
	 * @throws RepositoryException 
	 */
	public abstract DocInfo updateItem2(LoginSettings loginSettings,
			String inume, String vssId, Document document, String action,
			DocumentPartType partType, Map properties, Boolean checkOut)
			throws RepositoryException;

	/**
	 * Retrieves the metadata for the repository object with the given INUME.
	 * @param loginSettings The repository login credentials and the repositoryName name from which the document should be retrieved.
	 * @param inume INUME string.
	 * @param properties Map of metadata properties for the item specified by the inume, it can be null or an empty map.
	 * @return metadata information for the item.
	 * @throws RepositoryException 
	 */
	public abstract DocInfo retrieveItem(LoginSettings loginSettings,String inume,  
			String vssId, Map properties) throws RepositoryException;
	
	/**
	 * Searches for repository items using the given query.
	 * @param loginSettings The repository login credentials and the repository name in which the item is searched.
	 * @param selectClause The names of the properties to be returned in the search results.
	 * @param whereClause The query terms to be used for the search.
	 * @return A list of DocInfo objects for all the search results. See DocInfo for details. 
	 * @throws RepositoryException
	 */
	public abstract List<DocInfo> searchItems(LoginSettings loginSettings,
			String selectClause, Map whereClause)
			throws RepositoryException;
	
	/**
	 * Creates a one-directional link from source-item to the target-item. The source and the target can be a document or folder.
	 * @param loginSettings The login settings of the repository on which the link is to be created.
	 * @param srcInume The source item.
	 * @param targetInume The target item.
	 * @param relationName The name of the new link.
	 * @return infoObj can be null or an infoObj object shall be returned.
	 * @throws RepositoryException
	 */
	public abstract RelationInfo createRelationShip(
			LoginSettings loginSettings, String srcInume, String targetInume,
			String relationName, Boolean immediate) throws RepositoryException;
	
	/**
	 * Retrieves the related items of a given INUME that are defined by a given relationName
	 * @param loginSettings The repository login credentials.
	 * @param itemId INUME string.
	 * @param relationName Relation name, can be: ALL for all the relations, or partial names by REGEX.
	 * @param directed
	 *            <li>true: get relation of the specified directed relation <li>false: get relation all
	 *            related items of both direction, directions not indicated in results, duplicate link
	 *            results if multiple relations exist
	 * @return A list of DocInfo objects. null or an infoObj object shall be returned.
	 * @throws RepositoryException
	 */
	public abstract List<DocInfo> getRelatedItems(LoginSettings loginSettings,
			String itemId, String relationName, Boolean directed)throws RepositoryException;

	/**
	 * Sets an FNCM link to an LC asset from one or more ECM objects.
	 * @param loginSettings
	 * @param assetPath
	 *            The path to the asset in LC, including name and version.
	 * @param lcProtocol
	 *            The protocol used to locate and retrieve the asset in LC: HTTP or HTTPS.
	 * @param lcHostname
	 *            The hostname from the LC URL.
	 * @param protocolSettings
	 * 			protocol settings saved by FNCM
	 * @throws RepositoryException
	 */
	public abstract void setLinkToLCAssets(LoginSettings loginSettings,
			String itemId, String assetPath, String lcProtocol,
			String lcHostname, Map<String, Object> protocolSettings) throws RepositoryException;


	/**
	 * Retrieves the link location and credentials for LC assets associated with earlier invocations
	 * of {@link #setLinkToLCAssets(LoginSettings, String, String, String, String, Map)}
	 * @param loginSettings
	 *            The login settings of the subfolder on which the links have been set.
	 * @param linkName
	 *            The link name used for an earlier call(s) to {@link #setLinkToLCAssets(LoginSettings, String, String, String, String, Map)}.
	 *            if linkName is "ALL, then the correct set up for all link exist are returned
	 *            It must match EXACTLY as the FNCM hidden link relation name.
	 *            There must be at least one such link if this method is called.
	 * @return a GetLinkedLCAssetsLocationResult object. 
	 * @throws RepositoryException
	 */
	public abstract GetLinkedLCAssetsLocationResult getLinkedLCAssetsLocation(
			LoginSettings loginSettings, String itemId, String linkName)throws RepositoryException;

	/**
	 * Delete the item specified by the INUME.
	 * @param loginSettings
	 * @param inume the id of the repository item to be deleted permanently. 
	 * @throws RepositoryException
	 */
	public abstract void deleteItem(LoginSettings loginSettings, String inume, Boolean permanent)throws RepositoryException; 

}
