package com.adobe.idp.applicationmanager.handler.impl;

import com.adobe.idp.applicationmanager.handler.ImportContext;

/**
 * <p>The ImportContextImpl is the base implementation for the Context used by the import action to pass information
 * to and from the application component import handler.</p>
 *
 */
public class ImportContextImpl extends ContextImpl implements ImportContext {
	
	/**
	 * The explicit serial id keeps serialized import contexts readable after this class is
	 * recompiled.
	 */
	static final long serialVersionUID = 6322036999911686370l;
}
