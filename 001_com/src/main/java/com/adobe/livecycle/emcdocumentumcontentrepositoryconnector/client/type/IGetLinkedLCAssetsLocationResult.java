package com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type;

import com.adobe.livecycle.SinceLC;

/**
 * Contains Linked LiveCycle Asset resulting information.
 * 
 * @since 9.0.0
 */
@SinceLC("9.0.0")
public interface IGetLinkedLCAssetsLocationResult
{
    /**
     * Sets a String value that represents the form template folder path
     * 
     * @param aFormTemplateFolderPath A String value that represents the form template folder path.
     */
    public void setLinkedLCAssetsFolderPath(String aFormTemplateFolderPath);
    
    /**
     * Gets a String value containing the form template folder path
     * 
     * @return A String value that represents the form template folder path.
     */
    public String getLinkedLCAssetsFolderPath();

    /**
     * Sets a String value that represents the name of the form template
     * 
     * @param aFormTemplateName A String value that represents the name of the form template.
     */
    public void setLinkedLCAssetsName(String aFormTemplateName);
    
    /**
     * Gets a String value that represents the name of the given Linked LC Asset.
     * 
     * @return A String value that represents the name of the given Linked LC Asset.
     */
    public String getLinkedLCAssetsName();
	
    /**
     * Sets a String value that represents the URL to the form template.
     * 
     * @param aFormTemplateURL A String value that represents the URL to the form template.
     */
    public void setLinkedLCAssetsURL(String aFormTemplateURL);
    
    /**
     * Gets a String value that represents the URL to the form template.
     * 
     * @return A String value that represents the URL to the form template.
     */
    public String getLinkedLCAssetsURL();

}
