/*
 * Defines a result that reports what a store operation produced: the document ID, the major and
 * minor version numbers, and the creator, creation date, last modifier and modification date.
 */
package com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type;

import java.util.Date;

public interface IStoreContentResult
{
   public String getDocumentID();
   
   public void setDocumentID(String aDocumentID);
   
   /**
    * The version is split into two ints. Neither number alone identifies the version.
    */
   public int getDocumentMajorVersion();
   
   public void setDocumentMajorVersion(int aDocumentMajorVersion);
   
   public int getDocumentMinorVersion();
   
   public void setDocumentMinorVersion(int aDocumentMinorVersion);
   
   public String getDocumentCreatorName();
   
   public void setDocumentCreatorName(String aDocumentCreatorName);
   
   public Date getDocumentCreationDate();
   
   public void setDocumentCreationDate(Date aDocumentCreationDate);
   
   public String getDocumentLastModifier();
   
   public void setDocumentLastModifier(String documentLastModifier);
   
   public Date getDocumentLastModificationDate();
   
   public void setDocumentLastModificationDate(Date documentLastModificationDate);
}
