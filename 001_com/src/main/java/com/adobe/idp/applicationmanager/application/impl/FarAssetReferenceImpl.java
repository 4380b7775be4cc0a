package com.adobe.idp.applicationmanager.application.impl;

/**
 * A reference of a TLO to an asset of another application version. Its application is the
 * referenced one, and setting the major or minor version moves the reference to another version
 * of that application.
 */
public class FarAssetReferenceImpl extends NearAssetReferenceImpl
{
    private static final long serialVersionUID = 1L;

    public FarAssetReferenceImpl(String applicationName, int majorVersion, int minorVersion)
    {
        super(applicationName, majorVersion, minorVersion);
    }

    public boolean isNear()
    {
        return false;
    }

    public int getApplicationMajorVersion()
    {
        return getMajorVersion();
    }

    public int getApplicationMinorVersion()
    {
        return getMinorVersion();
    }
}
