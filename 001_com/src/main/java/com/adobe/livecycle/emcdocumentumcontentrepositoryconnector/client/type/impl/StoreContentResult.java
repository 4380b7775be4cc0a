/*
 * Holds the metadata the repository reports for a stored document: its ID, version, creator,
 * creation date, last modifier and last modification date. These values are read and written
 * through the IStoreContentResult getters and setters. No constructor is declared, so every field
 * starts as null, and each setter overwrites its field without checks. Callers must therefore
 * handle null for anything that was never filled in. The class is Serializable, so every field is
 * written when an instance is serialized.
 */
package com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.impl;

import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IStoreContentResult;

import java.io.Serializable;
import java.util.Date;

/**
 * Represents information from the repository that contains the stored content.
 */
public class StoreContentResult implements IStoreContentResult,Serializable
{
    /**
     * A stream written with a different value fails to deserialize with InvalidClassException, so
     * change this only when old serialized instances should stop being readable.
     */
    private static final long serialVersionUID = 4053541217257500976L;

    /** The document ID.*/
    protected String m_documentID; 
    
    /**The document version.*/
    protected String m_documentVersion; 
    
    /**The document creator's name.*/
    protected String m_documentCreatorName; 
    
    /**The date that the document was created.*/
    protected Date m_documentCreationDate; 
    
    /**The name of the user who last modified the document.*/
    protected String m_documentLastModifier; 
    
    /**The date the document was last modified in the repository.*/
    protected Date m_documentLastModificationDate; 

    /*
     * (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IStoreContentResult#getDocumentID()
     */
    public String getDocumentID()
    {
        // Returns null until setDocumentID has been called, because nothing assigns a default.
        return m_documentID;
    }
    
    /*
     * (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IStoreContentResult#setDocumentID(java.lang.String)
     */
    public void setDocumentID(String aDocumentID)
    {
        // Null or empty IDs are accepted without validation, and the last call wins.
        m_documentID = aDocumentID;
    }
    
    /*
     * (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IStoreContentResult#getDocumentVersion()
     */
    public String getDocumentVersion()
    {
        // The version is kept as an opaque string, so no parsing or numeric ordering happens here.
        return m_documentVersion;
    }
    
    /*
     * (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IStoreContentResult#setDocumentVersion(java.lang.String)
     */
    public void setDocumentVersion(String aDocumentVersion)
    {
        m_documentVersion = aDocumentVersion;
    }
    
    /*
     * (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IStoreContentResult#getDocumentCreatorName()
     */
    public String getDocumentCreatorName()
    {
        // Null until set, like every other field of this class.
        return m_documentCreatorName;
    }
    
    /*
     * (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IStoreContentResult#setDocumentCreatorName(java.lang.String)
     */
    public void setDocumentCreatorName(String aDocumentCreatorName)
    {
        m_documentCreatorName = aDocumentCreatorName;
    }
    
    /*
     * (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IStoreContentResult#getDocumentCreationDate()
     */
    public Date getDocumentCreationDate()
    {
        // Returns the same Date object that was stored, so a caller that mutates it also changes
        // this result.
        return m_documentCreationDate;
    }
    
    /*
     * (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IStoreContentResult#setDocumentCreationDate(java.util.Date)
     */
    public void setDocumentCreationDate(Date aDocumentCreationDate)
    {
        // Stores the caller's Date reference as it is, so later changes to that Date show up here.
        m_documentCreationDate = aDocumentCreationDate;
    }
    
    /*
     * (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IStoreContentResult#getDocumentLastModifier()
     */
    public String getDocumentLastModifier()
    {
        return m_documentLastModifier;
    }
    
    /*
     * (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IStoreContentResult#setDocumentLastModifier(java.lang.String)
     */
    public void setDocumentLastModifier(String documentLastModifier)
    {
        // Overwrites any earlier value, and passing null clears it.
        m_documentLastModifier = documentLastModifier;
    }
    
    /*
     * (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IStoreContentResult#getDocumentLastModificationDate()
     */
    public Date getDocumentLastModificationDate()
    {
        return m_documentLastModificationDate;
    }
    
    /*
     * (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IStoreContentResult#setDocumentLastModificationDate(java.util.Date)
     */
    public void setDocumentLastModificationDate(Date aDocumentLastModificationDate)
    {
        // This mutable Date is shared with the caller in the same way as the creation date.
        m_documentLastModificationDate = aDocumentLastModificationDate;
    }
    
    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Fields appear in alphabetical order, not declaration order, and a null field prints as
        // "null". A fresh instance gives
        // "[documentCreationDate=null,documentCreatorName=null,documentID=null,...]", and set
        // dates print through Date.toString.
        return "[" + "documentCreationDate=" + m_documentCreationDate + ",documentCreatorName=" + m_documentCreatorName 
        + "," + "documentID=" + m_documentID + ",documentLastModificationDate=" + m_documentLastModificationDate 
        + "," + "documentLastModifier=" + m_documentLastModifier + ",documentVersion=" + m_documentVersion + "]";
    }
}
