/*
 * Defines a result that bundles a fetched document's contents and MIME type with its metadata. The
 * metadata covers the class type, the ID, the creator and creation date, the last modifier and
 * modification date, and the major and minor version numbers. Any further properties sit in a
 * name-to-value map.
 */
package com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type;

import com.adobe.idp.Document;

import java.util.Date;
import java.util.Map;

public interface IRetrieveContentResult
{
   public String getDocumentClassType();
   
   public void setDocumentClassType(String aDocumentClassType);
   
   public Document getDocumentContents();
   
   public void setDocumentContents(Document someDocumentContents);
   
   public String getDocumentMimeType();
   
   public void setDocumentMimeType(String aMimeType);
   
   public Date getDocumentCreationDate();
   
   public void setDocumentCreationDate(Date aDocumentCreationDate);
   
   public String getDocumentCreatorName();
   
   public void setDocumentCreatorName(String aDocumentCreatorName);
   
   public String getDocumentID();
   
   public void setDocumentID(String aDocumentID);
   
   public Date getDocumentLastModificationDate();
   
   public void setDocumentLastModificationDate(Date aDocumentLastModificationDate);
   
   public String getDocumentLastModifier();
   
   public void setDocumentLastModifier(String aDocumentLastModifier);
   
   /**
    * The major and minor versions are separate ints. A caller combines them, e.g. 2 and 1 for
    * version 2.1.
    */
   public int getDocumentMajorVersion();
   
   public void setDocumentMajorVersion(int aDocumentMajorVersion);
   
   public int getDocumentMinorVersion();
   
   public void setDocumentMinorVersion(int aDocumentMinorVersion);
   
   /**
    * Keys are property names. Values are typed only as Object, so a reader must cast each value to
    * its actual type.
    */
   public Map<String, Object> getPropertyNameValueMap();
   
   public void setPropertyNameValueMap(Map<String, Object> aAttributeNameValueMap);
}
