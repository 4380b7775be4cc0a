/*
 * A property editor supplied by a component, with its id, descriptor and major and minor versions.
 */
package com.adobe.idp.dsc.registry.infomodel;

public interface PropertyEditorComponent
{

    String getComponentId();

    String getComponentVersion();

    String getDescriptor();

    String getId();

    int getMajorVersion();

    int getMinorVersion();
}
