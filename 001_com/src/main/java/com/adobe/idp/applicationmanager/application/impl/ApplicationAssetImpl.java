/*
 * Extends the shared asset fields with two name-keyed maps, one of secondary assets and one of
 * references to other assets, each created on first use. It also builds a document for the asset's
 * content. Both add methods key the entry by its getName(), so a later entry with the same name
 * replaces the earlier one. getContentDocument puts the repository URL prefix in front of the
 * absolute design-time path and creates the document with a service client factory built for the
 * system context.
 */
package com.adobe.idp.applicationmanager.application.impl;

import com.adobe.idp.Context;
import com.adobe.idp.Document;
import com.adobe.idp.DocumentStringType;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.application.ApplicationAsset;
import com.adobe.idp.dsc.application.ApplicationAssetReference;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.UMLocalUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Default implementation of ApplicationAsset interface.
 */
public class ApplicationAssetImpl 
extends AbstractApplicationAssetImpl 
implements ApplicationAsset, Serializable {
	
	/////
	///// Member data
	/////
	private Map<String, ApplicationAsset> m_secondaryContentMap = null;
	/**
	 * Both maps stay null until the first add; getSecondaryAssets and the single-name lookups
	 * handle a null map by returning an empty list or null instead of creating it.
	 */
	private Map<String, ApplicationAssetReference> m_referenceMap = null;
		
	/////
	///// Static Constants
	/////
	private static final long serialVersionUID = -6258766836560564861L;
	private static final String REPOSITORY_URL_PREFIX = "repository://";	
	
	public ApplicationAssetImpl() {				
	}
	
	/**
	 * Returns a shallow copy of the secondary assets.
	 */	
	public List<ApplicationAsset> getSecondaryAssets() {
		if(m_secondaryContentMap == null) {
			return new ArrayList<ApplicationAsset> ();
		}
		return new ArrayList<ApplicationAsset> (m_secondaryContentMap.values());
	}

	public ApplicationAsset getSecondaryAsset(String name) {
		if(m_secondaryContentMap == null) {
			return null;
		}
		return m_secondaryContentMap.get(name);
	}	
	
	public void addSecondaryContent( ApplicationAsset applicationAsset) {
		if(m_secondaryContentMap == null) {
			m_secondaryContentMap = new HashMap<String, ApplicationAsset>();
		}
		m_secondaryContentMap.put(applicationAsset.getName(), applicationAsset);
	}
	
	/**
	 * Returns a shallow copy of the asset references.
	 */	
	public List<ApplicationAssetReference> getApplicationAssetReferences() {
		// Unlike getSecondaryAssets, this read creates the empty map; the returned list is new, so
		// adding to it does not change the asset.
		if(m_referenceMap == null) {
			m_referenceMap = new HashMap<String, ApplicationAssetReference>();
		}
		return new ArrayList<ApplicationAssetReference>(m_referenceMap.values());
	}
	
	public ApplicationAssetReference getApplicationAssetReference(String name) {
		if(m_referenceMap == null) {
			return null;
		}
		return m_referenceMap.get(name);
	}
	
	public void addApplicationAssetReference( ApplicationAssetReference assetReference) {
		if(m_referenceMap == null) {
			m_referenceMap = new HashMap<String, ApplicationAssetReference>();
		}
		m_referenceMap.put(assetReference.getName(), assetReference);
	}		
	
	public Document getContentDocument() {
		StringBuffer repositoryPathBuffer = new StringBuffer();		
		repositoryPathBuffer.append(REPOSITORY_URL_PREFIX);
		repositoryPathBuffer.append(getAbsoluteDesignTimePath());		
		return new Document(DocumentStringType.URI_STRING, repositoryPathBuffer.toString(), getServiceClientFactoryForSystemUser());
	}
	
    private ServiceClientFactory getServiceClientFactoryForSystemUser() {    	
    	return ServiceClientFactory.createInstance(getSystemContext());
    }   
    
    private Context getSystemContext() {
    	try {
			return UMLocalUtils.getSystemContext();
		} catch (UMException ex) {
			// A failure to get the system context is rethrown as an unchecked DSCRuntimeException,
			// so getContentDocument declares no checked exception.
			throw new DSCRuntimeException(ex);
		} 
    }	
}
