/*
 * Serializable holder for what a store operation reports: document ID, major and minor version
 * numbers, creator and creation date, and last modifier and modification date. It has only the
 * implicit no-argument constructor, so the caller fills it through setters. Each getter returns
 * the last value set.
 */
package com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.impl;

import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.IStoreContentResult;

import java.io.Serializable;
import java.util.Date;

public class StoreContentResult 
   implements IStoreContentResult, Serializable
{
   /**
    * The serial version must stay unchanged for earlier serialized instances to remain readable.
    */
   private static final long serialVersionUID = -6023032544134295918L;

   /**
    * The Date fields are stored by reference, so later changes to the passed Date show through the
    * getter.
    */
   protected Date m_documentCreationDate;
   
   protected String m_documentCreatorName;
   
   protected String m_documentID;
   
   protected Date m_documentLastModificationDate;
   
   protected String m_documentLastModifier;
   
   /**
    * Both version numbers read 0 until set, because that is the int default.
    */
   protected int m_documentMajorVersion;
   
   protected int m_documentMinorVersion;
   
   public Date getDocumentCreationDate() 
   {
      return m_documentCreationDate;
   }

   public void setDocumentCreationDate(Date aDocumentCreationDate) 
   {
      m_documentCreationDate = aDocumentCreationDate;
   }

   public String getDocumentCreatorName() 
   {
      return m_documentCreatorName;
   }

   public void setDocumentCreatorName(String aDocumentCreatorName) 
   {
      m_documentCreatorName = aDocumentCreatorName;
   }

   public String getDocumentID() 
   {
      return m_documentID;
   }

   public void setDocumentID(String aDocumentID) 
   {
      m_documentID = aDocumentID;
   }
   
   public Date getDocumentLastModificationDate() 
   {
      return m_documentLastModificationDate;
   }

   public void setDocumentLastModificationDate(Date aDocumentLastModificationDate) 
   {
      m_documentLastModificationDate = aDocumentLastModificationDate;
   }

   public String getDocumentLastModifier() 
   {
      return m_documentLastModifier;
   }
   
   public void setDocumentLastModifier(String documentLastModifier) 
   {
      m_documentLastModifier = documentLastModifier;
   }
   
   public int getDocumentMajorVersion()
   {
      return m_documentMajorVersion;
   }
   
   public void setDocumentMajorVersion(int documentMajorVersion)  
   {
      m_documentMajorVersion = documentMajorVersion;
   }
   
   public int getDocumentMinorVersion()
   {
      return m_documentMinorVersion;
   }
   
   public void setDocumentMinorVersion(int documentMinorVersion)  
   {
      m_documentMinorVersion = documentMinorVersion;
   }
   
   /**
    * An instance with only the ID "abc" and major version 1 set prints
    * "[documentCreationDate=null,documentCreatorName=null,documentID=abc,documentLastModificationDate=null,documentLastModifier=null,documentMajorVersion=1,documentMinorVersion=0]".
    */
   public String toString()
   {
      return "[documentCreationDate="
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
            + "]";
   }
}
