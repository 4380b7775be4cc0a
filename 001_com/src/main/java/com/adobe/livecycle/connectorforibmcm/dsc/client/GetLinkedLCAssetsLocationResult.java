package com.adobe.livecycle.connectorforibmcm.dsc.client;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * Splits a repository path at its last '/'. For "a/b/form.xdp": folder "a/b", name "form.xdp".
 * With no '/': folder "", name the whole string.
 */
@SinceLC("9.0.0")
public class GetLinkedLCAssetsLocationResult implements Serializable
{

   /**
    * Must stay unchanged for serialized compatibility.
    */
   private static final long serialVersionUID = -6023233244134987658L;

   /**
    * Folder path of the linked LC asset (the part of the full path before the last '/')
    */
   protected String m_LinkedLCAssetsFolderPath;

   /**
    * Name of the linked LC asset (which could be a form template, a document fragment... etc)
    */
   protected String m_LinkedLCAssetsName;

   /**
    * The full path of the linked LC asset (which could be a form template, a document fragment... etc)
    */
   protected String m_LinkedLCAssetsURL;

   /**
    * A null url throws NullPointerException. A trailing '/' yields an empty name.
    */
   public GetLinkedLCAssetsLocationResult(String url)
   {
      int lastIndexOfPathSeperator = url.lastIndexOf("/");

      String assetFolderPath = url.substring(0, lastIndexOfPathSeperator >= 0 ? lastIndexOfPathSeperator : 0);
      String assetName = url.substring((lastIndexOfPathSeperator >= 0 ? lastIndexOfPathSeperator + 1 : 0), url.length());

      setLinkedLCAssetsURL(url);
      setLinkedLCAssetsFolderPath(assetFolderPath);
      setLinkedLCAssetsName(assetName);
   }

   public String getLinkedLCAssetsFolderPath()
   {
      return m_LinkedLCAssetsFolderPath;
   }

   public String getLinkedLCAssetsName()
   {
      return m_LinkedLCAssetsName;
   }

   /**
    * Setters do not re-derive the other fields, so URL, folder and name can drift apart.
    */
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
