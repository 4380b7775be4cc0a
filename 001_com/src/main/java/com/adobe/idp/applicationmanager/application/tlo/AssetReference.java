package com.adobe.idp.applicationmanager.application.tlo;

import java.io.InputStream;

/**
 * Represents an asset reference for a given TLO Any reference will only belong
 * to a TLO. Hence get content stream will always be accessed by AssetReference.
 * 
 * 
 */

public interface AssetReference {

	/**
	 * 
	 * @return the name of the asset reference
	 */
	
	public String getName();
	
	
	/**
	 * Returns whether the asset is outside or inside the vault component
	 * @return Asset location in vault
	 */
	public boolean isNear();
	
	
	/**
	 * Return the design time store URL
	 * @return
	 */
	
	public String getDesignTimeStoreUrl();
	
	
	/**
	 * Return the run time store URL
	 * @return
	 */
	
	public String getRuntimeStoreUrl();
	
	/**
	 * Return the content stream for this asset reference
	 * @return
	 * @throws ApplicationResourceException
	 */
	
	public InputStream getContentStream()
			throws ApplicationResourceException;
	

	
}
