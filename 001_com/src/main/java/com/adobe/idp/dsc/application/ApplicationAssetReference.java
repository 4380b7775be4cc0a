package com.adobe.idp.dsc.application;

/**
 * A reference from an asset of a deployed application to another asset, near (in the same
 * application) or far.
 */
public interface ApplicationAssetReference
{
    public String getName();

    public String getType();

    public String getDesignTimePath();

    public String getAbsoluteDesignTimePath();

    public String getRuntimeName();

    public boolean isNear();

    public ApplicationContext getApplicationContext();
}
