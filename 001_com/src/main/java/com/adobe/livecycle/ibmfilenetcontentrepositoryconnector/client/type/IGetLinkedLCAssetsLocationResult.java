/*
 * Defines a result that holds three strings locating linked assets: a URL, a folder path and a
 * name, each with its own getter and setter.
 */
package com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type;

import com.adobe.livecycle.SinceLC;

@SinceLC("9.0.0")
public interface IGetLinkedLCAssetsLocationResult
{
   public void setLinkedLCAssetsURL(String formTemplateURL);
   
   public String getLinkedLCAssetsURL();
   
   public void setLinkedLCAssetsFolderPath(String formTemplateFolderPath);
   
   public String getLinkedLCAssetsFolderPath();
   
   public void setLinkedLCAssetsName(String formTemplateName);
   
   public String getLinkedLCAssetsName();
}
