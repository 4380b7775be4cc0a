/*
 * Read-only view of a reference to an asset: its name, its type, its store URLs and the version of
 * the application that owns it.
 */
package com.adobe.idp.applicationmanager.application;

public interface AssetReference {

    public boolean isNear();
    public String getApplicationName();
    public int getApplicationMajorVersion();
    public int getApplicationMinorVersion();
    public String getName();
    public String getDesignTimeStoreUrl();
    public String getRuntimeStoreUrl();
    public String getType();
}
