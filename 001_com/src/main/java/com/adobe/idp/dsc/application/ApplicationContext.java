package com.adobe.idp.dsc.application;

import java.util.List;

/**
 * The deployed application version an invocation runs in, with its assets by name.
 */
public interface ApplicationContext
{
    public String getApplicationName();

    public int getMajorVersion();

    public int getMinorVersion();

    public String getDesignTimeApplicationRoot();

    public ApplicationAsset getAsset(String name);

    public List<ApplicationAsset> getAssets();
}
