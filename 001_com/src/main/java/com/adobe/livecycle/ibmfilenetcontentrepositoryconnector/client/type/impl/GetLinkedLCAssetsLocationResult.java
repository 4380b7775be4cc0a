/*
 * Serializable holder for the three strings of the linked-assets location result. It has only the
 * implicit no-argument constructor, so each field stays null until its setter runs. Every getter
 * returns exactly what its setter last stored.
 */
package com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.impl;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.IGetLinkedLCAssetsLocationResult;

import java.io.Serializable;

@SinceLC("9.0.0")
public class GetLinkedLCAssetsLocationResult
   implements IGetLinkedLCAssetsLocationResult, Serializable
{
   /**
    * The fixed serial version lets earlier serialized instances deserialize only while this number
    * stays the same. Change it and those streams fail to load.
    */
   private static final long serialVersionUID = -6023032544134987658L;

   /**
    * All three fields are protected, so subclasses can read and write them directly without going
    * through the setters.
    */
   protected String m_LinkedLCAssetsFolderPath;
   protected String m_LinkedLCAssetsName;
   protected String m_LinkedLCAssetsURL;
   
   
   public String getLinkedLCAssetsFolderPath()
   {
      return m_LinkedLCAssetsFolderPath;
   }
   
   public String getLinkedLCAssetsName()
   {
      return m_LinkedLCAssetsName;
   }
   
   public void setLinkedLCAssetsFolderPath(String formTemplateFolderPath)
   {
      m_LinkedLCAssetsFolderPath = formTemplateFolderPath;
   }
   
   public void setLinkedLCAssetsName(String formTemplateName)
   {
      m_LinkedLCAssetsName = formTemplateName;
   }

   public String getLinkedLCAssetsURL()
   {
      return m_LinkedLCAssetsURL;
   }

   public void setLinkedLCAssetsURL(String formTemplateURL)
   {
      m_LinkedLCAssetsURL = formTemplateURL;
   }
}
