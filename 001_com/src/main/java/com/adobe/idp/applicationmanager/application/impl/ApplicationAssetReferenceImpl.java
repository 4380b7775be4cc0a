/*
 * Adds one near flag to the shared asset fields; it starts false and only setNear changes it.
 */
package com.adobe.idp.applicationmanager.application.impl;

import com.adobe.idp.dsc.application.ApplicationAssetReference;

import java.io.Serializable;

/**
 * Default implementation of ApplicationAssetReference interface.
 */
public class ApplicationAssetReferenceImpl 
extends AbstractApplicationAssetImpl 
implements ApplicationAssetReference, Serializable {

	private static final long serialVersionUID = 8272657177354115103L;
	
	private boolean m_isReferenceNear = false;

	public ApplicationAssetReferenceImpl() {			
	}
	
	public boolean isNear() {
		return m_isReferenceNear;
	}
	
	public void setNear(boolean isNear) {
		m_isReferenceNear = isNear;
	}	
}
