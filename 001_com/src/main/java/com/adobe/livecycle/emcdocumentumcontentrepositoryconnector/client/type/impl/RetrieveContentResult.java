package com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.impl;

import com.adobe.idp.Document;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IRetrieveContentResult;

import java.io.Serializable;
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
public class RetrieveContentResult implements IRetrieveContentResult, Serializable
{
    /**
     * Fixed version ID for serialization. Changing it breaks deserialization of results written
     * before the change. Serializing also requires the stored Document and the attribute map
     * values to be serializable.
     */
    private static final long serialVersionUID = 8350714030768759166L;

    /**The attribute name/value pairs returned by the retrieve operation.*/
    protected Map<String, Object> m_attributeNameValueMap; 

    /**The document class type.*/
    protected String m_documentClassType; 

    /**The document content type.*/
    protected String m_documentContentType; 

    /**The name of the document creator.*/
    protected String m_documentCreatorName; 

    /**The contents of the document identified by the document ID.*/
    protected Document m_documentContents; 

    /**The document ID, which is repository-specific.*/
    protected String m_documentID; 

    /**The document's keywords.*/
    protected List<String> m_documentKeywords; 

    /**The name of the user who last modified the document.*/
    protected String m_documentLastModifier; 

    /**The date the document was last modified in the repository.*/
    protected Date m_documentLastModificationDate; 

    /**The document's subject/description.*/
    protected String m_documentSubject; 

    /**The document's creation date.*/
    protected Date m_documentCreationDate; 

    /**The document's title.*/    
    protected String m_documentTitle; 

    /**The document's version, which is repository-specific.*/
    protected String m_documentVersion; 

    /*
     * (non-Javadoc) @see
     * com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type
     * .IRetrieveContentResult#getDocumentContents()
     */
    public Document getDocumentContents()
    {
        // Null when the retrieve returned no contents.
        return m_documentContents;
    }

    /*
     * (non-Javadoc) @see
     * com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type
     * .IRetrieveContentResult#setDocumentContents(com.adobe.idp.Document)
     */
    public void setDocumentContents(Document aDocumentContents)
    {
        m_documentContents = aDocumentContents;
    }

    /**
     * Every field starts as null because there is no constructor. A getter returns null until its
     * setter is called.
     */
    public String getDocumentID()
    {
        return m_documentID;
    }

    public void setDocumentID(String aDocumentID)
    {
        m_documentID = aDocumentID;
    }

    public String getDocumentVersion()
    {
        return m_documentVersion;
    }

    public void setDocumentVersion(String aDocumentVersion)
    {
        m_documentVersion = aDocumentVersion;
    }

    public String getDocumentSubject()
    {
        return m_documentSubject;
    }

    public void setDocumentSubject(String aDocumentSubject)
    {
        m_documentSubject = aDocumentSubject;
    }

    /**
     * Returns the stored list itself, not a copy; changes made through it show in this result.
     * Null means no keywords were set.
     */
    public List<String> getDocumentKeywords()
    {
        return m_documentKeywords;
    }

    /**
     * Keeps a reference to the caller's list, so the caller's later changes to that list show
     * here.
     */
    public void setDocumentKeywords(List<String> aDocumentKeywords)
    {
        m_documentKeywords = aDocumentKeywords;
    }

    public String getDocumentClassType()
    {
        return m_documentClassType;
    }

    public void setDocumentClassType(String aDocumentClassType)
    {
        m_documentClassType = aDocumentClassType;
    }

    public String getDocumentContentType()
    {
    	return m_documentContentType;
    }

    public void setDocumentContentType(String aContentType)
    {
    	m_documentContentType = aContentType;
    }

    public String getDocumentTitle()
    {
    	return m_documentTitle;
    }

    public void setDocumentTitle(String aDocumentTitle)
    {
    	m_documentTitle = aDocumentTitle;
    }

    public String getDocumentCreatorName()
    {
    	return m_documentCreatorName;
    }

    public void setDocumentCreatorName(String aDocumentCreatorName)
    {
    	m_documentCreatorName = aDocumentCreatorName;
    }

    /**
     * Date is mutable and is returned as stored, so changing the returned object changes this
     * result.
     */
    public Date getDocumentCreationDate()
    {
    	return m_documentCreationDate;
    }

    /**
     * Keeps the caller's Date object rather than a copy.
     */
    public void setDocumentCreationDate(Date aDocumentCreationDate)
    {
        m_documentCreationDate = aDocumentCreationDate;
    }

    public String getDocumentLastModifier()
    {
    	return m_documentLastModifier;
    }

    public void setDocumentLastModifier(String aDocumentLastModifier)
    {
    	m_documentLastModifier = aDocumentLastModifier;
    }

    public Date getDocumentLastModificationDate()
    {
    	return m_documentLastModificationDate;
    }

    public void setDocumentLastModificationDate(Date aDocumentLastModificationDate)
    {
    	m_documentLastModificationDate = aDocumentLastModificationDate;
    }

    /*
     * (non-Javadoc) @see
     * com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type
     * .IRetrieveContentResult#getAttributeNameValueMap()
     */
    public Map<String, Object> getAttributeNameValueMap()
    {
        // Returns the live map, or null if no attributes were retrieved. Attribute names are not
        // checked against the metadata fields, so a name such as "ID" may hold a different value
        // from getDocumentID().
        return m_attributeNameValueMap;
    }

    /*
     * (non-Javadoc) @see
     * com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type
     * .IRetrieveContentResult#setAttributeNameValueMap(java.util.Map)
     */
    public void setAttributeNameValueMap(Map<String, Object> aAttributeNameValueMap)
    {
        // Keeps a reference to the caller's map rather than copying it.
        m_attributeNameValueMap = aAttributeNameValueMap;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Lists the fields in alphabetical order, not declaration order. The whole attribute map,
        // the keyword list and the Document's own toString() text are included, so the output
        // grows with the result.
        return "[attributeNameValueMap=" + m_attributeNameValueMap + "," + 
        "documentClassType=" + m_documentClassType + "," + 
        "documentContents=" + m_documentContents + "," + 
        "documentContentType=" + m_documentContentType + "," + 
        "documentCreationDate=" + m_documentCreationDate + "," + 
        "documentCreatorName=" + m_documentCreatorName + "," + 
        "documentID=" + m_documentID + "," + 
        "documentKeywords=" + m_documentKeywords + "," + 
        "documentLastModificationDate=" + m_documentLastModificationDate + "," + 
        "documentLastModifier=" + m_documentLastModifier + "," + 
        "documentSubject=" + m_documentSubject + "," + 
        "documentTitle=" + m_documentTitle + "," + 
        "documentVersion=" + m_documentVersion + "]";
    }
}
