package com.adobe.idp.dsc.component;

/**
 * Called when its component is started and stopped on the server.
 */
public interface LifeCycle
{
    void setComponentContext(ComponentContext aContext);

    void onStart();

    void onStop();
}
