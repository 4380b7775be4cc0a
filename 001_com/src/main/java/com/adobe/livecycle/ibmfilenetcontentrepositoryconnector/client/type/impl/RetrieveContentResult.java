/*
 * Serializable holder for everything a document retrieval returns: contents, MIME type, class
 * type, ID, authorship dates and names, the major and minor version numbers, and a property map.
 * Only a no-argument constructor exists. Callers create an instance and fill it through setters,
 * and the getters hand back exactly what was stored. Reference-typed values are kept by reference,
 * so the contents, dates and map are shared with whoever supplied them.
 */
package com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.impl;

import com.adobe.idp.Document;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.IRetrieveContentResult;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public class RetrieveContentResult 
   implements IRetrieveContentResult, Serializable
{
   /**
    * Keep this number fixed so that earlier serialized results still deserialize.
    */
   private static final long serialVersionUID = 8350714030768759166L;

   protected String m_documentClassType;
   
   /**
    * Holds the Document reference passed to the setter. The same object is returned by the getter.
    */
   protected Document m_documentContents;
   
   protected String m_documentMimeType;
   
   /**
    * Date is mutable and is stored by reference. A caller that later changes the Date it passed in
    * also changes this result.
    */
   protected Date m_documentCreationDate;
   
   protected String m_documentCreatorName;
   
   protected String m_documentID;
   
   protected Date m_documentLastModificationDate;
   
   protected String m_documentLastModifier;
   
   /**
    * An unset version number reads as 0, since that is the int default.
    */
   protected int m_documentMajorVersion;
   
   protected int m_documentMinorVersion;
   
   protected String m_documentTitle;
   
   /**
    * Maps each property name to its value. It stays null until set.
    */
   protected Map<String, Object> m_propertyNameValueMap;
   
   /**
    * Leaves every reference field null and both version numbers at 0.
    */
   public RetrieveContentResult()
   {
   }

   @Override
   public String getDocumentClassType()
   {
      return m_documentClassType;
   }

   @Override
   public void setDocumentClassType(String aDocumentClassType)
   {
      m_documentClassType = aDocumentClassType;
   }

   @Override
   public Document getDocumentContents()
   {
      return m_documentContents;
   }

   @Override
   public void setDocumentContents(Document someDocumentContents)
   {
      m_documentContents = someDocumentContents;
   }

   @Override
   public String getDocumentMimeType()
   {
      return m_documentMimeType;
   }

   @Override
   public void setDocumentMimeType(String aMimeType)
   {
      m_documentMimeType = aMimeType;
   }

   @Override
   public Date getDocumentCreationDate()
   {
      return m_documentCreationDate;
   }

   @Override
   public void setDocumentCreationDate(Date aDocumentCreationDate)
   {
      m_documentCreationDate = aDocumentCreationDate;
   }

   @Override
   public String getDocumentCreatorName()
   {
      return m_documentCreatorName;
   }

   @Override
   public void setDocumentCreatorName(String aDocumentCreatorName)
   {
      m_documentCreatorName = aDocumentCreatorName;
   }

   @Override
   public String getDocumentID()
   {
      return m_documentID;
   }

   @Override
   public void setDocumentID(String aDocumentID)
   {
      m_documentID = aDocumentID;
   }

   @Override
   public Date getDocumentLastModificationDate()
   {
      return m_documentLastModificationDate;
   }

   @Override
   public void setDocumentLastModificationDate(Date aDocumentLastModificationDate)
   {
      m_documentLastModificationDate = aDocumentLastModificationDate;
   }

   @Override
   public String getDocumentLastModifier()
   {
      return m_documentLastModifier;
   }

   @Override
   public void setDocumentLastModifier(String aDocumentLastModifier)
   {
      m_documentLastModifier = aDocumentLastModifier;
   }

   @Override
   public int getDocumentMajorVersion()
   {
      return m_documentMajorVersion;
   }

   @Override
   public void setDocumentMajorVersion(int aDocumentMajorVersion)
   {
      m_documentMajorVersion = aDocumentMajorVersion;
   }

   @Override
   public int getDocumentMinorVersion()
   {
      return m_documentMinorVersion;
   }

   @Override
   public void setDocumentMinorVersion(int aDocumentMinorVersion)
   {
      m_documentMinorVersion = aDocumentMinorVersion;
   }

   @Override
   public Map<String, Object> getPropertyNameValueMap()
   {
      return m_propertyNameValueMap;
   }
   
   @Override
   public void setPropertyNameValueMap(Map<String, Object> aAttributeNameValueMap)
   {
      // Stores the caller's map itself rather than a copy. Later additions or removals through
      // either reference are visible to both.
      m_propertyNameValueMap = aAttributeNameValueMap;
   }
   
   /**
    * Concatenates every field in declaration order, using the toString of the contents, dates and
    * map. Unset references print as null and unset versions as 0, e.g. "documentMajorVersion=0".
    */
   public String toString()
   {
      return "[documentClassType="
            + m_documentClassType
            + ","
            + "documentContents="
            + m_documentContents
            + ","
            + "documentMimeType="
            + m_documentMimeType
            + ","
            + "documentCreationDate="
            + m_documentCreationDate
            + ","
            + "documentCreatorName="
            + m_documentCreatorName
            + ","
            + "documentID="
            + m_documentID
            + ","
            + "documentLastModificationDate="
            + m_documentLastModificationDate
            + ","
            + "documentLastModifier="
            + m_documentLastModifier
            + ","
            + "documentMajorVersion="
            + m_documentMajorVersion
            + ","
            + "documentMinorVersion="
            + m_documentMinorVersion
            + ","
            + "documentTitle="
            + m_documentTitle
            + ","
            + "propertyNameValueMap="
            + m_propertyNameValueMap
            + "]";
   }
}
