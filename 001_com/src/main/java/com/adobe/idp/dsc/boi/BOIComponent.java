package com.adobe.idp.dsc.boi;

/**
 * Persistent component (object type sc_component), written by the container when it deploys
 * the component.
 */
public interface BOIComponent
{
    public String getId();

    public void setId(String aValue);

    public String getVersion();

    public void setVersion(String aValue);
}
