/*
 * Context for the remove action; all queue and completed-GUID state comes from ContextImpl.
 */
package com.adobe.idp.applicationmanager.handler.impl;

import com.adobe.idp.applicationmanager.handler.RemoveContext;

public class RemoveContextImpl extends ContextImpl implements RemoveContext {
	
	static final long serialVersionUID = -8740813018969504383l;
	
}
