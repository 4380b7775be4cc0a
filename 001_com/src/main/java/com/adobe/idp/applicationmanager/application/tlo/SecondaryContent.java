package com.adobe.idp.applicationmanager.application.tlo;

import java.io.InputStream;

/**
 * The secondary content is typically extracted from a parent TLO
 * and processed by the parent TLO handler
 * 
 *
 */
public interface SecondaryContent {
	/**
	 * Name of the secondary content. 
	 * 
	 */
	public String getName();
	
	/**
	 * Returns the qualified name of the content
	 * <p>
	 * Qualified name is the name assigned to the secondary relative to the 
	 * primary TLO in which the secondary content is contained.
	 * <p> For a secondary content FormTemplate in a AppFace primary TLO / container1 / form1.xdl 
	 * a possible value for the qualified name would be "container1/form1.xdl" 
	 * 
	 * @return the qualified name of the content stream
	 */
	public String getQualifiedName();
	
	public String getRuntimeStoreUrl();
	public String getDesignTimeStoreUrl();
	
	/**
	 * Secondary content type. For a given content type, there can be multiple secondary contents. 
	 *         
	 */
	public String getType();
	
	/**
	 * isUpdated returns whether the secondary is modified or not
	 * 
	 * @return true if the secondary has been modified, when compared with its persisted counterpart
	 */
	public boolean isUpdated();
	
	/**
	 * isRemoved returns whether the secondary is marked for removal or not
	 * 
	 * @return true if the secondary has been marked for removal
	 */	
	public boolean isRemoved();	
	
	/**
	 * Obtains the content stream of the secondary
	 */
	public InputStream getContentStream() throws ApplicationResourceException;
}
