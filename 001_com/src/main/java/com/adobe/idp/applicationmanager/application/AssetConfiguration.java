package com.adobe.idp.applicationmanager.application;

/**
 * Describes one asset together with the application version it belongs to.
 */
public interface AssetConfiguration {
    /**
     * Returns the asset name.
     * @return name
     */
    public String getName();
    
    /**
     * Returns the asset type as string
     * @return asset type
     */
    public String getType();
    
    /**
     * Returns the qualified name of the asset. 
     * @return qualified name
     */
    public String getQualifiedName();
    
    public String getDesignTimeStoreUrl();
    public String getRunTimeStoreUrl();
    public String getApplicationName();
    /**
     * Version of the owning application; distinct from the asset's own version below.
     */
    public int getApplicationMajorVersion();
    public int getApplicationMinorVersion();  
    /**
     * The asset's own version, independent of the application version.
     */
    public int getMajorVersion();
    public int getMinorVersion();
}
