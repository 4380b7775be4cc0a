package com.adobe.idp.dsc.boi;

/**
 * Persistent content of a top-level object (object type sc_application_content): its primary content or a secondary one.
 */
public interface BOIApplicationContent
{
    public long getId();

    public String getTloConfigurationUuid();

    public void setTloConfigurationUuid(String aValue);

    public boolean getIsprimary();

    public void setIsprimary(boolean aValue);

    public String getName();

    public void setName(String aValue);

    public String getType();

    public void setType(String aValue);

    public String getDesigntimeStoreUrl();

    public void setDesigntimeStoreUrl(String aValue);

    public String getRuntimeStoreUrl();

    public void setRuntimeStoreUrl(String aValue);
}
