package com.adobe.idp.dsc.component;

import com.adobe.idp.dsc.registry.infomodel.Component;

/**
 * What a Bootstrap is given: the component being installed.
 */
public interface BootstrapContext
{
    Component getComponent();
}
