package com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.impl;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IGetLinkedLCAssetsLocationResult;

import java.io.Serializable;

/**
 * Retrieves the linked LiveCycle Assets resulting information.
 * 
 * @since 9.0.0
 */
@SinceLC("9.0.0")
public class GetLinkedLCAssetsLocationResult implements IGetLinkedLCAssetsLocationResult, Serializable
{
    private static final long serialVersionUID = 232432544134987658L;

    /**The linked LC Assets folder path.*/
    protected String m_LinkedLCAssetsFolderPath;

    /**The linked LC Assets linked LC Assets name.*/
    protected String m_LinkedLCAssetsName;
    
    /**The URL of the linked LC Assets .*/
    protected String m_LinkedLCAssetsURL;
    
    /**
     * Creates the linked LC Assets location result for the given LC Assets URL.
     * 
     * @param aLinkedLCAssetsURL The URL of the LiveCycle Assets form template.
     *        The folder path is the part before the last '/', the asset name the part after it.
     */    
	public GetLinkedLCAssetsLocationResult(String aLinkedLCAssetsURL)
	{
	    //split the URL at the last '/' into the folder path and the asset name

	    //compute folder path
	    int lastIndexOfPathSeperator = aLinkedLCAssetsURL.lastIndexOf("/");            
	    // Splits at the last '/'. For "Forms/HR/leave.xdp" the index is 8, so the folder path is
	    // "Forms/HR". With no '/', the index is -1 and the folder path is empty. A null URL throws
	    // NullPointerException at lastIndexOf().
	    String linkedLCAssetsFolderPath = aLinkedLCAssetsURL.substring(0, (lastIndexOfPathSeperator>=0?lastIndexOfPathSeperator:0 ));            
	    
	    // Takes the text after the last '/', so "Forms/HR/leave.xdp" gives "leave.xdp". With no
	    // '/' the whole URL is the name. A trailing '/' gives an empty name.
	    String linkedLCAssetsName = aLinkedLCAssetsURL.substring(lastIndexOfPathSeperator>=0?lastIndexOfPathSeperator+1:0, aLinkedLCAssetsURL.length());	    

	    // The public setters run during construction, so a subclass that overrides them is called
	    // before its own fields are initialized.
	    setLinkedLCAssetsURL(aLinkedLCAssetsURL);
	    setLinkedLCAssetsFolderPath(linkedLCAssetsFolderPath);
	    setLinkedLCAssetsName(linkedLCAssetsName);	    
	}

	/*
	 * (non-Javadoc)
	 * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IGetLinkedLCAssetsLocationResult#getLinkedLCAssetsFolderPath()
	 */
	public String getLinkedLCAssetsFolderPath()
	{
		return m_LinkedLCAssetsFolderPath;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IGetLinkedLCAssetsLocationResult#getLinkedLCAssetsName()
	 */
	public String getLinkedLCAssetsName()
	{
		return m_LinkedLCAssetsName;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IGetLinkedLCAssetsLocationResult#getLinkedLCAssetsURL()
	 */
	public String getLinkedLCAssetsURL()
	{
		return m_LinkedLCAssetsURL;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IGetLinkedLCAssetsLocationResult#setLinkedLCAssetsFolderPath(java.lang.String)
	 */
	public void setLinkedLCAssetsFolderPath(String aFormTemplateFolderPath)
	{
		m_LinkedLCAssetsFolderPath = aFormTemplateFolderPath;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IGetLinkedLCAssetsLocationResult#setLinkedLCAssetsName(java.lang.String)
	 */
	public void setLinkedLCAssetsName(String aFormTemplateName)
	{
		m_LinkedLCAssetsName =  aFormTemplateName;
	}

	/*
	 * (non-Javadoc)
	 * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IGetLinkedLCAssetsLocationResult#setLinkedLCAssetsURL(java.lang.String)
	 */
	public void setLinkedLCAssetsURL(String aFormTemplateURL)
	{
		m_LinkedLCAssetsURL = aFormTemplateURL;
	

	}

}
