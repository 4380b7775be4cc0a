package com.adobe.idp.dsc.application;

import com.adobe.idp.Document;

import java.util.List;

/**
 * An asset (top-level object) of a deployed application, with its secondary assets and the
 * references it holds.
 */
public interface ApplicationAsset
{
    public String getName();

    public String getType();

    public String getDesignTimePath();

    public String getAbsoluteDesignTimePath();

    public String getRuntimeName();

    public ApplicationContext getApplicationContext();

    public List<ApplicationAsset> getSecondaryAssets();

    public ApplicationAsset getSecondaryAsset(String name);

    public List<ApplicationAssetReference> getApplicationAssetReferences();

    public ApplicationAssetReference getApplicationAssetReference(String name);

    public Document getContentDocument();
}
