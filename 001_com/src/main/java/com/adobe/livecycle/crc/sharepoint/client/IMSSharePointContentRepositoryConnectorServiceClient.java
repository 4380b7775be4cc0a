package com.adobe.livecycle.crc.sharepoint.client;

import com.adobe.idp.Document;
import com.adobe.livecycle.crc.sharepoint.client.types.CreateDocumentResultType;
import com.adobe.livecycle.crc.sharepoint.client.types.LoginSettings;
import com.adobe.livecycle.crc.sharepoint.client.types.SearchFilter;
import com.adobe.livecycle.crc.sharepoint.client.types.SearchQueryResultType;
import com.adobe.livecycle.crc.sharepoint.excp.SharePointConnectorException;

import java.util.Map;

/**
 * This interface contains a list of service methods provided by SharePoint Content Repository Connector.
 *
 *
 */
public interface IMSSharePointContentRepositoryConnectorServiceClient
{

    /**
     * This method is a util method, which is used to retrieve all the properties of the given file.
     * 
     * @param loginSettings The login settings for the SharePoint.
     * @param siteUrl The site URL where the form element containing the exception is found.
     * @param documentLibraryName The name of document library where the content is located.
     * @param fileUrl The relative file URL.
     * @return Returns the properties of file.
     * @throws SharePointConnectorException SharePoint Content Repository Connector Exceptions. Generally means a Generic Error Message
     * from SharePoint Connector Service.
     */
    public Map<String, String> getProperties(
            LoginSettings loginSettings,
            String siteUrl,
            String documentLibraryName,
            String fileUrl) throws SharePointConnectorException;

    /**
     * This method is a util method, which is used to update properties of a given file.
     * 
     * @param loginSettings The login settings for the SharePoint.
     * @param siteUrl The site URL where the form element containing the exception is found.
     * @param documentLibraryName The name of document library where the content is located.
     * @param fileUrl The file URL.
     * @param updateInSameTransaction If a file is checked out and the value of this flag is TRUE, the update is done in the same transaction and the file remains checked out.
     * If the value of the flag is FALSE, the update is committed to the repository and the file is checked back in after the update, if it was checked out.
     * @param properties A name:value map of properties for query purpose.
     * @throws SharePointConnectorException SharePoint Content Repository Connector Exceptions. Generally means a Generic Error Message
     * from SharePoint Connector Service.
     */
    public void updateProperties(
            LoginSettings loginSettings,
            String siteUrl,
            String documentLibraryName,
            String fileUrl,
            Boolean updateInSameTransaction,
            Map<String,String> properties) throws SharePointConnectorException;

    /**
     * SharePoint Connector Service utility method for advanced search. It allows a user to perform composite search by using criteria or
     * properties from under each category, like "Documents" and "People".
     *
     * @param loginSettings The login settings for the SharePoint.
     * @param siteUrl The site URL where the form element containing the exception is found.
     * @param documentLibraryName The name of document library where the content is located.
     * @param folderUrl The relative folder URL to be searched in. Absolute URL is computed by Connector.
     * @param keyword The value for which user wants to seach, example file name or author name or some subject.
     * @param customScope This option will not be visible on UI but the keywords specified in this will be AND-ed with the values specified by user on UI. <br>
     * Usage example- Few metadata names and values can be specified in the form of comma separated "name:value" string. <br>
     * Please see the below example. <br>
     * Example value- "Title:Coco,Description:Flower,ContentType:Item" <br>
     * @param searchFilter the advanced search document filter.
     * @return Search results based on supplied input
     * @throws SharePointConnectorException SharePoint Content Repository Connector Exceptions. Generally means a Generic Error Message
     * from SharePoint Connector Service.
     */
    public SearchQueryResultType advancedSearch(
            LoginSettings loginSettings,
            String siteUrl,
            String documentLibraryName,
            String folderUrl,
            String keyword,
            String customScope,
            SearchFilter searchFilter) throws SharePointConnectorException;

    /**
     * SharePoint Connector Service utility method.
     * It allows a user to perform Simple Search. This means specify some keywords and the connector would perform search for the same.
     *
     * @param loginSettings The login settings for the SharePoint.
     * @param siteUrl The site URL where the form element containing the exception is found.
     * @param documentLibraryName The name of document library where the content is located.
     * @param folderUrl The relative folder URL to be searched in. Absolute URL is computed by
     * the Connector.
     * @param keyword The value for which user wants to search, example file name or author name or some subject.
     * @param customScope This option will not be visible on the UI but the keywords specified in this will be AND-ed with the values specified by the user on the UI. <br>
     * Usage example- Few metadata names and values can be specified in the form of a comma-separated "name:value" string. <br>
     * Please see the example below. Example value- "Title:Coco,Description:Flower,ContentType:Item" <br>
     * @param maxResults Maximum number of search results to be returned
     * @return Search results based on supplied input
     * @throws SharePointConnectorException SharePoint Content Repository Connector Exceptions. Generally means a Generic Error Message
     * from SharePoint Connector Service.
     */
    public SearchQueryResultType search(
            LoginSettings loginSettings,
            String siteUrl,
            String documentLibraryName,
            String folderUrl,
            String keyword,
            String customScope,
            int maxResults) throws SharePointConnectorException;

    /**
     * This method is a util method, which is used to create a folder in the given source
     * folder.
     *
     * @param loginSettings The login settings for the SharePoint.
     * @param siteUrl The site URL where the form element containing the exception is found.
     * @param documentLibraryName The name of document library where the content is located.
     * @param folderUrl The relative folder URL in which the folder is created. Absolute URL is computed by
     * the Connector.
     * @param newFolderName The name of new folder to be created.
     * @return Folder ID for the newly created folder.
     * @throws SharePointConnectorException SharePoint Content Repository Connector Exceptions. Generally means a Generic Error Message
     * from SharePoint Connector Service.
     */
    public String createFolder(
            LoginSettings loginSettings,
            String siteUrl,
            String documentLibraryName,
            String folderUrl,
            String newFolderName) throws SharePointConnectorException;

    /**
     * This method is a util method, which is used to delete a single file or whole folder recursively.
     *
     * @param loginSettings The login settings for the SharePoint.
     * @param siteUrl The site URL where the form element containing the exception is found.
     * @param documentLibraryName The name of document library where the content is located.
     * @param fileUrl The file URL.
     * @throws SharePointConnectorException SharePoint Content Repository Connector Exceptions. Generally means a Generic Error Message
     * from SharePoint Connector Service.
     */
    public void delete(
            LoginSettings loginSettings,
            String siteUrl,
            String documentLibraryName,
            String fileUrl) throws SharePointConnectorException;

    /**
     * This method is a util method, which is used to create a document in the given
     * folder.
     *
     * @param loginSettings The login settings for the SharePoint.
     * @param siteUrl The site URL where the form element containing the exception is found.
     * @param documentLibraryName The name of document library where the content is located.
     * @param inputDoc The content of the file to be created.
     * @param folderUrl The relative folder URL where the file to be created.
     * Absolute URL is computed by Connector.
     * @param newFileName The name of the new file to be created.
     * @param updateInSameTransaction If a file is checked out and the value of this flag is TRUE,
     * the update is done in the same transaction and the file remains checked out.
     * If the value of the flag is FALSE, the update is committed to the repository and the file is
     * checked back in after the update, if it was checked out. [Default - true]
     * @param properties  A name:value map of properties. Some system properties such as author, contentType can also be set using this option.
     * PLEASE NOTE THAT THESE METADATA PROPERTIES WHETHER WITH OR WITHOUT A SPACE(E.G. Content Type or ContentType) HAVE TO BE SPECIFIED WITHOUT A SPACE FOR THEM TO BE RETRIEVED INTO WORKBENCH- Example: "ContentType:Item"
     * @return Returns an output document result.
     * @throws SharePointConnectorException SharePoint Content Repository Connector Exceptions. Generally means a Generic Error Message
     * from SharePoint Connector Service.
     */
    public CreateDocumentResultType createDocument(
            LoginSettings loginSettings,
            String siteUrl,
            String documentLibraryName,
            Document inputDoc,
            String folderUrl,
            String newFileName,
            Boolean updateInSameTransaction,
            Map<String, String> properties ) throws SharePointConnectorException;

    /**
     * This method is a util method, which is used to retrieve document content as Document object.
     * 
     * @param loginSettings The login settings for the SharePoint.
     * @param siteUrl The site URL where the form element containing the exception is found.
     * @param documentLibraryName The name of document library where the content is located.
     * @param fileUrl The relative file URL.
     * @return Returns document item as Document object.
     * @throws SharePointConnectorException SharePoint Content Repository Connector Exceptions. Generally means a Generic Error Message
     * from SharePoint Connector Service.
     */
    public Document retrieveDocumentContent(
            LoginSettings loginSettings,
            String siteUrl,
            String documentLibraryName,
            String fileUrl) throws SharePointConnectorException;

    /**
     * This method is a util method, which is used to set document content in CR.
     * 
     * @param loginSettings The login settings for the SharePoint.
     * @param siteUrl The site URL where the form element containing the exception is found.
     * @param documentLibraryName The name of document library where the content is located.
     * @param inputDoc The input document.
     * @param fileUrl The file URL.
     * @return The file name of the input document.
     * @throws SharePointConnectorException SharePoint Content Repository Connector Exceptions. Generally means a Generic Error Message
     * from SharePoint Connector Service.
     */
    public String setDocumentContent(
            LoginSettings loginSettings,
            String siteUrl,
            String documentLibraryName,
            Document inputDoc,
            String fileUrl) throws SharePointConnectorException;

    /**
     * This method checks in the file. If the file is already checked in, it does
     * nothing. This method only checks in a file which is checked out and locked by that
     * user.
     * 
     * @param loginSettings The login settings for the SharePoint.
     * @param siteUrl The site URL where the form element containing the exception is found.
     * @param documentLibraryName The name of document library where the content is located.
     * @param fileUrl The file URL.
     * @param isMajor Type of comment e.g. minor or major.
     * @param comment Low check in comment.
     * @return Returns TRUE if file was checked in, otherwise FALSE.
     * @throws SharePointConnectorException SharePoint Content Repository Connector Exceptions. Generally means a Generic Error Message
     * from SharePoint Connector Service.
     */
    public boolean checkInFile(
            LoginSettings loginSettings,
            String siteUrl,
            String documentLibraryName,
            String fileUrl,
            Boolean isMajor,
            String comment) throws SharePointConnectorException;

    /**
     * This method checks out a file.
     * 
     * @param loginSettings The login settings for the SharePoint.
     * @param siteUrl The site URL where the form element containing the exception is found.
     * @param documentLibraryName The name of document library where the content is located.
     * @param fileUrl The file URL.
     * @return Returns TRUE if the file was checked out, otherwise FALSE.
     * @throws SharePointConnectorException SharePoint Content Repository Connector Exceptions. Generally means a Generic Error Message
     * from SharePoint Connector Service.
     */
    public boolean checkOutFile(
            LoginSettings loginSettings,
            String siteUrl,
            String documentLibraryName,
            String fileUrl) throws SharePointConnectorException;

    /**
     * This method cancels the check-out request for the specified file.
     * 
     * @param loginSettings The login settings for the SharePoint.
     * @param siteUrl The site URL where the form element containing the exception is found.
     * @param documentLibraryName The name of document library where the content is located.
     * @param fileUrl The file URL.
     * @return Returns TRUE if the check-out was cancelled, otherwise FALSE.
     * @throws SharePointConnectorException SharePoint Content Repository Connector Exceptions. Generally means a Generic Error Message
     * from SharePoint Connector Service.
     */
    public boolean cancelFileCheckOut(
            LoginSettings loginSettings,
            String siteUrl,
            String documentLibraryName,
            String fileUrl) throws SharePointConnectorException;
}
