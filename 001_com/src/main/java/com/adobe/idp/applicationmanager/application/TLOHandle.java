package com.adobe.idp.applicationmanager.application;

/**
 * State values 1 to 5 for getState(). They are plain ints, so a new state must take a number not
 * already used here.
 */
public interface TLOHandle {
    public static final int CREATED = 1;
    public static final int DEPLOYED = 2;
    public static final int ACTIVE = 3;
    public static final int IN_ACTIVE = 4;
    public static final int UNDEPLOYED = 5;

    /**
     * Textual description of the current state of the TLO.
     * 
     */
    public String getStatus();

    /**
     * The name of the TLO.
     */
    public String getName();

    /**
     * The type name of the TLO.
     */
    public String getType();

    /**
     * The ordinal of the current state of the tlo.
     */
    public int getState();

    /**
     * @return true if the current state is deployed.
     */
    public boolean isDeployed();

    /**
     * @return true if the current state is active.
     */
    public boolean isActive();

    /**
     * @return true if the current state is undeployed. 
     */
    public boolean isUnDeployed();
    
    /**
     * 
     * @return the qualified name of the installed tlo (this is registered with the naming service)
     */
    public String getQualifiedName();
    
    /**
     * 
     * @return the URL for the DesignTime store for the asset.
     */
    public String getDesignTimeStoreUrl();
    
    /**
     * 
     * @return the URL for the runtime store for the asset
     */
    public String getRunTimeStoreUrl();

    /**
     * @return the major version of the TLO.
     */
    public int getMajorVersion();

    /**
     * @return the minor version of the TLO.
     */
    public int getMinorVersion();
}
