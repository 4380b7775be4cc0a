/*
 * Lifecycle hooks for a component that only log the component id: setBootstrapContext stores the
 * context, and the install and uninstall hooks read it back.
 */
package com.adobe.livecycle.formdataintegration.server;

import com.adobe.idp.dsc.component.Bootstrap;
import com.adobe.idp.dsc.component.BootstrapContext;
import com.adobe.logging.AdobeLogger;

public class FDIBootstrapper
  implements Bootstrap
{
  private static final AdobeLogger logger = AdobeLogger.getAdobeLogger(FDIBootstrapper.class.getName());
  /**
   * Read by onInstall and onUnInstall, so setBootstrapContext must run before either of them, or
   * they throw NullPointerException.
   */
  private BootstrapContext m_ctx;

  public void setBootstrapContext(BootstrapContext aCtx)
  {
    // A null aCtx throws here, before anything is stored.
    logger.info(new StringBuilder().append("Set bootstrap context: ").append(aCtx.getComponent().getComponentId()).toString());
    m_ctx = aCtx;
  }

  public void onUnInstall()
  {
    logger.info(new StringBuilder().append("Called onUnInstall: ").append(m_ctx.getComponent().getComponentId()).toString());
  }

  public void onInstall()
  {
    logger.info(new StringBuilder().append("Called onInstall: ").append(m_ctx.getComponent().getComponentId()).toString());
  }
}
