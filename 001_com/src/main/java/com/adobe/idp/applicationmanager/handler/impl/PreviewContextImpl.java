package com.adobe.idp.applicationmanager.handler.impl;

import com.adobe.idp.applicationmanager.handler.PreviewContext;

/**
 * <p>The PreviewContextImpl is the base implementation for the Context used by the preview action to pass information
 * to and from the application component preview handler.</p>
 *
 */
public class PreviewContextImpl extends ContextImpl implements PreviewContext {
}
