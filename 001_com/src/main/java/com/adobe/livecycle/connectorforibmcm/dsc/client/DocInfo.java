/*
 * Serializable value object describing one repository entry as returned by the connector client:
 * its pid, version, object type, folder flag, attribute map and an ordered list of content parts.
 * The part list and the attribute map are created lazily by their add methods, so both stay null
 * until the first addition, and getContent exposes the first part's document as the entry's
 * content.
 */
package com.adobe.livecycle.connectorforibmcm.dsc.client;

import com.adobe.idp.Document;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SinceLC("9.0.0")
public class DocInfo implements Serializable
{

   /**
    * Fixed so that serialized instances stay readable after compatible changes to the class.
    */
   private static final long serialVersionUID = -5898824599761452206L;

   /*
    * The version of this document
    */
   private String version;

   /*
    * This field stores the internal id of the document in the repository.
    */
   private String pid;

   /*
    * Holds the type of the object this object represents
    */
   private String objectType;

   /*
    * This holds the content of this object
    */
   private List<PartInfo> partList;

   private Map attributeNameValue;

   private boolean isFolder;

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

   private List<PartInfo> getPartList()
   {
      return partList;
   }

   /**
    * Appends in call order, so the first part added is the one getContent returns.
    */
   public void addPartInfo(PartInfo partInfo)
   {
      if (partList == null)
         partList = new ArrayList<PartInfo>();
      partList.add(partInfo);
   }

   public Map getAttributeNameValue()
   {
      return attributeNameValue;
   }

   /**
    * Allocates a raw HashMap on first use; a repeated key replaces its earlier value.
    */
   public void addAttributeNameValue(Object key, Object value)
   {
      if (attributeNameValue == null)
         attributeNameValue = new HashMap();
      attributeNameValue.put(key, value);
   }

   public String getVersion()
   {
      return version;
   }

   public void setVersion(String version)
   {
      this.version = version;
   }

   /**
    * Because addPartInfo creates the list only when adding to it, a non-null list built here holds
    * at least one part, and null means no part has been added.
    */
   public Document getContent()
   {
      if (partList != null)
         return partList.get(0).getDocContent();
      else
         return null;
   }

   /**
    * Replaces the whole map, including one built by addAttributeNameValue; later additions go into
    * the map given here, and passing null makes the next addition start a new map.
    */
   public void setAttributeNameValue(Map attributeNameValue)
   {
      this.attributeNameValue = attributeNameValue;
   }

   public boolean isFolder()
   {
      return isFolder;
   }

   public void setFolder(boolean isFolder)
   {
      this.isFolder = isFolder;
   }
}
