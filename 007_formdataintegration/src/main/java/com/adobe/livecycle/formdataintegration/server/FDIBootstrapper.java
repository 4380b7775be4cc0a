/*
 * Component install hooks that only log the component ID read from the stored bootstrap context.
 */
package com.adobe.livecycle.formdataintegration.server;

import com.adobe.idp.dsc.component.Bootstrap;
import com.adobe.idp.dsc.component.BootstrapContext;
import com.adobe.logging.AdobeLogger;

public class FDIBootstrapper implements Bootstrap {
	private static final AdobeLogger logger = AdobeLogger.getAdobeLogger(FDIBootstrapper.class.getName());
	
	private BootstrapContext m_ctx;
	
	/**
	 * Must run before onInstall or onUnInstall, which dereference m_ctx and throw
	 * NullPointerException while it is unset.
	 */
	public void setBootstrapContext(BootstrapContext aCtx) {
		logger.info("Set bootstrap context: " + aCtx.getComponent().getComponentId());
		m_ctx = aCtx;
	}
	
	public void onUnInstall() {
		logger.info("Called onUnInstall: " + m_ctx.getComponent().getComponentId());
	}
	
	public void onInstall() {
		logger.info("Called onInstall: " + m_ctx.getComponent().getComponentId());
	}

}
