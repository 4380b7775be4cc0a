package com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type;

import com.adobe.idp.Document;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Contains the properties of the object retrieved from the repository. 
 * For example, its document contents, ID, version, class type, target mime type, subject, keywords, etc.
 * <p>
 *  It is assumed that attributes do NOT conflict with metadata attributes 
 * (for example, there is no attribute called "ID"). For such cases, the behavior
 * is undefined.
 * </p>
 */
public interface IRetrieveContentResult
{
    /**
     * Gets the contents of the retrieved document, or null if no contents. 
     * 
     * @return The contents of the retrieved document, or null if no contents.
     */
    public Document getDocumentContents();

    /**
     * Sets the contents of the retrieved document.
     * 
     * @param anInputDataHandler The contents of the retrieved document.
     */
    public void setDocumentContents(Document anInputDataHandler);

    /**
     * Gets the ID of the document. Not all documents have IDs, so this may be null.
     * 
     * @return The ID of the document.
     */
    public String getDocumentID();

    /**
     * Sets the ID of the document.
     * 
     * @param aDocumentID The ID of the document.
     */
    public void setDocumentID(String aDocumentID);

    /**
     * Gets the version of the document. Not all documents have versions, so this may be null.
     * 
     * @return The version of the document.
     */
    public String getDocumentVersion();

    /**
     * Sets the version of the document.
     * 
     * @param aDocumentVersion The version of the document.
     */
    public void setDocumentVersion(String aDocumentVersion);

    /**
     * Gets the subject, or description, of the document. Not all documents have a subject, so this may be null.
     * 
     * @return The subject of the document.
     */
    public String getDocumentSubject();

    /**
     * Sets the subject, or description, of the document.
     * 
     * @param aDocumentSubject The subject of the document.
     */
    public void setDocumentSubject(String aDocumentSubject);

    /**
     * Gets a list of keywords associated with the document, or null if none are defined.
     * 
     * @return A list of keywords associated with the document, or null if none are defined.
     */
    public List<String> getDocumentKeywords();

    /**
     * Sets the keywords associated with the document.
     * 
     * @param aDocumentKeywords The keywords associated with the document.
     */
    public void setDocumentKeywords(List<String> aDocumentKeywords);


    /**
     * Gets the class type of the document.
     * 
     * @return The class type of the document.
     */
    public String getDocumentClassType();

    /**
     * Sets the class type of the document.
     * 
     * @param aDocumentClassType The class type of the document.
     */
    public void setDocumentClassType(String aDocumentClassType);
    
    /**
     * Gets the content type of the retrieved document.
     * 
     * @return The content type of the retrieved document.
     */
    public String getDocumentContentType();

    /**
     * Sets the content type of the retrieved document.
     * 
     * @param aContentType The content type of the retrieved document.
     */
    public void setDocumentContentType(String aContentType);
    
    /**
     * Gets the title of the document.
     * 
     * @return The title of the document.
     */
    public String getDocumentTitle();

    /**
     * Sets the title of the document.
     * 
     * @param aDocumentTitle The title of the document.
     */
    public void setDocumentTitle(String aDocumentTitle);

    /**
     * Gets the name of the document creator.
     * 
     * @return The name of the document creator.
     */
    public String getDocumentCreatorName();
    
    /**
     * Sets the name of the document creator.
     * 
     * @param aDocumentCreatorName The name of the document creator.
     */
    public void setDocumentCreatorName(String aDocumentCreatorName);
    
    /**
     * Gets the date the document is created.
     * 
     * @return The date the document is created.
     */
    public Date getDocumentCreationDate();
    
    /**
     * Sets the date the document is created.
     * 
     * @param aDocumentCreationDate The date the document is created.
     */
    public void setDocumentCreationDate(Date aDocumentCreationDate);
    
    /**
     * Gets the name of the user who last modified the document.
     * 
     * @return The name of the user who last modified the document.
     */
    public String getDocumentLastModifier();
    
    /**
     * Sets the name of the user who last modified the document.
     * 
     * @param aDocumentLastModifier The name of the user who last modified the document.
     */
    public void setDocumentLastModifier(String aDocumentLastModifier);
    
    /**
     * Gets the date the document is last modified.
     * 
     * @return The date the document is last modified.
     */
    public Date getDocumentLastModificationDate();
    
    /**
     * Sets the date the document is last modified.
     * 
     * @param aDocumentLastModificationDate The date the document is last modified.
     */
    public void setDocumentLastModificationDate(Date aDocumentLastModificationDate);
    
    /**
     * Gets a Map of attribute names and values of the document, or null 
     * if no attribute values are retrieved.
     * 
     * @return The list of attribute names and values, or null if no attribute values are 
     *         retrieved.
     */
    public Map<String, Object> getAttributeNameValueMap();
    
    /**
     * Sets the Map of attribute names and values of the document.
     * 
     * @param aAttributeNameValueMap The Map of attribute names and values.
     */
    public void setAttributeNameValueMap(Map<String, Object> aAttributeNameValueMap);
}
