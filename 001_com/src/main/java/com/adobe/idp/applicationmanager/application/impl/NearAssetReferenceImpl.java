package com.adobe.idp.applicationmanager.application.impl;

import com.adobe.idp.applicationmanager.application.AssetReference;
import com.adobe.idp.applicationmanager.application.TLOConfiguration;

/**
 * A reference of a TLO to an asset of the same application version; its store URLs are built
 * from that application like those of any asset configuration.
 */
public class NearAssetReferenceImpl extends AssetConfigurationImpl implements AssetReference
{
    private static final long serialVersionUID = 1L;

    public NearAssetReferenceImpl(TLOConfiguration parentTLO)
    {
        super(parentTLO);
    }

    protected NearAssetReferenceImpl(String applicationName, int majorVersion, int minorVersion)
    {
        super(applicationName, majorVersion, minorVersion);
    }

    public boolean isNear()
    {
        return true;
    }

    public String getRuntimeStoreUrl()
    {
        return getRunTimeStoreUrl();
    }
}
