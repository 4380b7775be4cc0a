package com.adobe.idp.dsc.component;

/**
 * Called when its component is installed into or uninstalled from the server.
 */
public interface Bootstrap
{
    void setBootstrapContext(BootstrapContext aContext);

    void onInstall();

    void onUnInstall();
}
