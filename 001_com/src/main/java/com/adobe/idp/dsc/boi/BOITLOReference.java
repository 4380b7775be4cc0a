/*
 * Declares the persisted fields of a top-level object's reference to another asset. The id has
 * only a getter, so it cannot be changed through this interface. Every other field has a getter
 * and setter pair, among them the design-time and run-time store URLs, the near flag, and the
 * application name with its major and minor version.
 */
package com.adobe.idp.dsc.boi;

/**
 * Persistent reference of a top-level object to another asset (object type sc_tlo_reference), near or in another application version.
 */
public interface BOITLOReference
{
    /**
     * The only field without a setter.
     */
    public long getId();

    public String getTloConfigurationUuid();

    public void setTloConfigurationUuid(String aValue);

    public String getName();

    public void setName(String aValue);

    public String getType();

    public void setType(String aValue);

    public String getDesigntimeStoreUrl();

    public void setDesigntimeStoreUrl(String aValue);

    public String getRuntimeStoreUrl();

    public void setRuntimeStoreUrl(String aValue);

    /**
     * The boolean near flag uses the get prefix, not is, so bean tools see the property as isnear.
     */
    public boolean getIsnear();

    public void setIsnear(boolean aValue);

    public String getApplicationname();

    public void setApplicationname(String aValue);

    public int getAppMajorVersion();

    public void setAppMajorVersion(int aValue);

    public int getAppMinorVersion();

    public void setAppMinorVersion(int aValue);
}
