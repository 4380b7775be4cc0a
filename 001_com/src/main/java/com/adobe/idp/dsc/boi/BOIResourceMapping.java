package com.adobe.idp.dsc.boi;

/**
 * Persistent mapping (object type sc_resource_mapping) of a resource id in an application archive
 * to the id of the resource in the repository, per application.
 */
public interface BOIResourceMapping
{
    public String getResourceIdInLca();

    public void setResourceIdInLca(String aId);

    public String getResourceIdInRepository();

    public void setResourceIdInRepository(String aId);

    public String getApplicationNameInLca();

    public void setApplicationNameInLca(String aName);
}
