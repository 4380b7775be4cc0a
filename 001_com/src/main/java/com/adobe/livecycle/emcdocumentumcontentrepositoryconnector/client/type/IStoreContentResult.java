package com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type;

import java.util.Date;

/**
 * Represents information from the repository that contains the stored content.
 */
public interface IStoreContentResult
{
    /**
     * Gets the ID of the document, which is repository-specific. Not all documents have IDs, so this may be null.
     * 
     * @return The ID of the document.
     */
    public String getDocumentID();
    
    /**
     * Sets the ID of the document, which is repository-specific.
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
     * Sets the date the document is created in the repository.
     * 
     * @param aDocumentCreationDate The date the document is created in the repository.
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
     * Gets the date the document is last modified in the repository.
     * 
     * @return The date the document is last modified in the repository.
     */
    public Date getDocumentLastModificationDate();
    
    /**
     * Sets the date the document is last modified in the repository.
     * 
     * @param aDocumentLastModificationDate The date the document is last modified in the repository.
     */
    public void setDocumentLastModificationDate(Date aDocumentLastModificationDate);
}
