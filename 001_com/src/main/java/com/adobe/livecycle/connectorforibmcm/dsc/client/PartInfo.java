/*
 * Serializable holder for one content part of a repository entry: its document content, part
 * number, creation and modification timestamps kept as strings, version, pid and object type.
 * DocInfo keeps these in a list and takes the first one's document as its own content.
 */
package com.adobe.livecycle.connectorforibmcm.dsc.client;

import com.adobe.idp.Document;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

@SinceLC("9.0.0")
public class PartInfo implements Serializable
{

   private static final long serialVersionUID = -5344389646841751652L;

   private Document docContent;

   /**
    * A primitive int, so an unset part number reads as 0 rather than null.
    */
   private int partNumber;

   /**
    * Stored as a string exactly as set; no parsing or format check happens here.
    */
   private String createdTimeStamp;

   private String modifiedTimeStamp;

   private String version;

   private String pid;

   private String objectType;

   public String getCreatedTimeStamp()
   {
      return createdTimeStamp;
   }

   public void setCreatedTimeStamp(String createdTimeStamp)
   {
      this.createdTimeStamp = createdTimeStamp;
   }

   public Document getDocContent()
   {
      return docContent;
   }

   public void setDocContent(Document docContent)
   {
      this.docContent = docContent;
   }

   public String getModifiedTimeStamp()
   {
      return modifiedTimeStamp;
   }

   public void setModifiedTimeStamp(String modifiedTimeStamp)
   {
      this.modifiedTimeStamp = modifiedTimeStamp;
   }

   public String getVersion()
   {
      return version;
   }

   public void setVersion(String version)
   {
      this.version = version;
   }

   public int getPartNumber()
   {
      return partNumber;
   }

   public void setPartNumber(int partNumber)
   {
      this.partNumber = partNumber;
   }

   public String getObjectType()
   {
      return objectType;
   }

   public void setObjectType(String objectType)
   {
      this.objectType = objectType;
   }

   public String getPid()
   {
      return pid;
   }

   public void setPid(String pid)
   {
      this.pid = pid;
   }

}
