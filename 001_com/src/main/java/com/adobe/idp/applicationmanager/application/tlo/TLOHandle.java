package com.adobe.idp.applicationmanager.application.tlo;

import com.adobe.idp.Document;
import com.adobe.idp.applicationmanager.util.ApplicationNamespaceUtil;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClient;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;

import java.io.InputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Handle for a TLO instance
 *
 */

public class TLOHandle implements Serializable {

	private static final long serialVersionUID = -2998601920326616535L;
	private String m_name;
	private int m_applicationMajorVersion;
	private int m_applicationMinorVersion;
	private int m_majorVersion = -1;
	private int m_minorVersion = -1;
	private String m_applicationName;
	private String m_type;
	private String m_designStoreUrl;
	private String m_runtimeStoreUrl;
	private boolean m_hasDeploymentId = false;
	
	//It is set to the application configuration uuid
	private String m_applicationConfigurationUuid;
	
	
	
	/**
	 * Use this method to set the name
	 * @param name
	 */	
	public void setName(String name){
		m_name = name;
	}
	
	/**
	 * Get the name of the TLO instance
	 * @return
	 */	
	public String getName() { 
		return m_name;
	}
	
	
	/**
	 * 
	 * Use this method to set the application major version
	 * @param majorVersion
	 */
	
	public void setApplicationMajorVersion(int majorVersion) {
		m_applicationMajorVersion = majorVersion;
	}
	
	/**
	 * Get major version of parent application
	 * @return
	 */
	public int getApplicationMajorVersion() {
		return m_applicationMajorVersion;
	}
	
	
	/**
	 * 
	 * Use this method to set the application minor version
	 * @param minorVersion
	 */
	
	public void setApplicationMinorVersion(int minorVersion) {
		m_applicationMinorVersion = minorVersion;
	}	
	
	
	/**
	 * Get minor version of parent application
	 * @return
	 */	
	public int getApplicationMinorVersion() {
		return m_applicationMinorVersion;
	}
	
	
	/**
	 * Use this method to set the application name
	 * @param applicationName
	 */
	
	public void setApplicationName(String applicationName) {
		m_applicationName = applicationName;
	}

	/**
	 * Get the name of the parent application
	 * @return
	 */
	public String getApplicationName() {
		return this.m_applicationName;
	}
	
	
	/**
	 * Use this method to set the type of the TLO
	 * @param type
	 */	
	
	public void setType(String type) {
		m_type = type;
	}
	
	
	/**
	 * Get the type of the TLO
	 * @return
	 */
	
	public String getType() {
		return m_type;
	}
	
	/**
	 * Use this method to set the design time store URL to be used
	 * to fetch contents for this TLO; it is prefixed with the design time application root
	 * @param url
	 */	
	
	public void setDesignTimeStoreUrl(String url) {
		url = ApplicationNamespaceUtil.getDesigntimeApplicationRoot() + url;
		m_designStoreUrl = url;
	}	
	
	/**
	 * Get the design time store URL to be used to fetch the contents of
	 * this TLO instance
	 * @return
	 */
	
	public String getDesignStoreUrl() {
		return m_designStoreUrl;			
	}
	
	/**
	 * Use this method to set the run time store URL to be used
	 * to fetch contents for this TLO
	 * @param url
	 */	
	
	public void setRuntimeStoreUrl(String url) {
		m_runtimeStoreUrl = url;
	}
	
	/**
	 * Get the run time store URL to be used to fetch the contents of
	 * this TLO instance
	 * @return
	 */
	
	public String getRuntimeStoreUrl() {
		return m_runtimeStoreUrl;			
	}	
	
	
	/**
	 *  Returns the contents obtained from the repository for this TLO
	 *  @return InputStream
	 */
	
	public InputStream getContentStream() throws ApplicationResourceException {		
		Document _content = getContent(getDesignStoreUrl());
		return _content.getInputStream();

	}
		
	
	/**
	 * Returns the contents obtained from the repository for the given secondary content
	 * @param secondary 
	 * @return InputStream the content for the given secondary
	 */
	
	protected InputStream getContentStream(SecondaryContent secondary) throws ApplicationResourceException {			
		
		Document doc = getContent(secondary.getDesignTimeStoreUrl());
		return doc.getInputStream();
	}
	
	/**
	 * Returns the contents obtained from the repository for the given asset reference
	 * @param reference 
	 * @return InputStream the content for the given reference
	 */	

	protected InputStream getContentStream(AssetReference reference) throws ApplicationResourceException {
		
		Document doc = getContent(reference.getDesignTimeStoreUrl());
        return doc.getInputStream();
	}
		
	/**
	 * Fetches the content for the given URL through the DesigntimeService
	 * @param url
	 * @return the fetched document
	 */
	
	private Document getContent(String url) throws ApplicationResourceException {
		Document _result = null;
	    
	    if (url != null && url.trim().length() > 0) {
			try {
				Map<String, String> input = new HashMap<String, String>();
				input.put("aRequest", url);
				InvocationRequest req = getServiceClientFactory().createInvocationRequest("DesigntimeService",
						"fetchContent", input, true);
				
				InvocationResponse response = getServiceClient().invoke(req);
				_result = (Document) response.getOutputParameter("aResult");
				return _result;
			} catch (DSCException e) {
				StringBuffer strBuf = new StringBuffer("Error retrieving contents for URL:");
				strBuf.append(url);
				throw new ApplicationResourceException(strBuf.toString());
			}			
		} else {
				throw new ApplicationResourceException("Cannot load content for null or empty urls");
		}
	}
	
	private ServiceClientFactory getServiceClientFactory() {
		return ServiceClientFactory.createInstance();
	}

	private ServiceClient getServiceClient() {
		return getServiceClientFactory().getServiceClient();
	}

	
	/**
	 * Get the major version of this TLO
	 * @return
	 */
	public int getMajorVersion() {
		return m_majorVersion;
	}
	
	/**
	 * Set major version of this TLO
	 * @param majorVersion
	 */

	public void setMajorVersion(int majorVersion) {
		m_majorVersion = majorVersion;
	}	
	
	/**
	 * Get the minor version of this TLO
	 * @return
	 */
	public int getMinorVersion() {
		return m_minorVersion;
	}		
	
	
	/**
	 * Set minor version of this TLO
	 * @param minorVersion
	 */
	
	public void setMinorVersion(int minorVersion) {
		m_minorVersion = minorVersion;
	}
	
	
	public void setHasDeploymentId(boolean hasDeploymentId) {
		this.m_hasDeploymentId = hasDeploymentId;
	}
	
	public boolean hasDeploymentId() {
		return this.m_hasDeploymentId;		
	}
	
	public String getApplicationConfigurationUuid() {
		return m_applicationConfigurationUuid;
	}

	public void setApplicationConfigurationUuid(String appConfigurationUuid) {
		this.m_applicationConfigurationUuid = appConfigurationUuid;		
	}	

	
	
}
