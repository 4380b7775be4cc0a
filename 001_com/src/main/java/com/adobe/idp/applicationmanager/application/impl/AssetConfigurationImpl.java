package com.adobe.idp.applicationmanager.application.impl;

import com.adobe.idp.applicationmanager.application.AssetConfiguration;
import com.adobe.idp.applicationmanager.application.TLOConfiguration;
import com.adobe.idp.applicationmanager.util.ApplicationNamespaceUtil;

import java.io.Serializable;

/**
 * This class represents an individual asset configuration
 * 
 */

public class AssetConfigurationImpl
 implements AssetConfiguration, Serializable
{

    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = 4038642735578788178L;

    private String m_name;

    private long m_id;

    private String m_fullyQualifiedName;

    private String m_designTimeStoreUrl;

    private String m_runTimeStoreUrl;

    private byte m_descriptor[];

    private String m_type;

    private String m_applicationName;

    private int m_applicationMajorVersion;

    private int m_applicationMinorVersion;

    /**
     * One pending action out of NO_OP, CREATE, UPDATE and DELETE. Each mark call replaces the
     * previous one, so only the last mark holds until clearAction.
     */
    private int action = NO_OP;

    protected static final int NO_OP = 0;

    protected static final int CREATE = 1;

    protected static final int UPDATE = 2;

    protected static final int DELETE = 3;

   /**
    * A value of -1 means no deploy version has been set, and the getters then fall back to the
    * application version.
    */
   private int m_MajorVersion = -1;
   private int m_MinorVersion = -1;

    public AssetConfigurationImpl(String applicationName, int majorVersion,
            int minorVersion)
    {
        m_applicationName = applicationName;
        m_applicationMajorVersion = majorVersion;
        m_applicationMinorVersion = minorVersion;
    }

    /**
     * Copies the application name and version from the parent, so the parent must not be null.
     */
    public AssetConfigurationImpl(TLOConfiguration parentTLO)
    {
        m_applicationName = parentTLO.getApplicationName();
        m_applicationMajorVersion = parentTLO.getApplicationMajorVersion();
        m_applicationMinorVersion = parentTLO.getApplicationMinorVersion();
    }

    /**
     * The argument is not read, so any call sets UPDATE and replaces whatever action was set
     * before.
     */
    public void markForUpdate(boolean isUpdate)
    {
        action = UPDATE;
    }

    public void markForDelete(boolean isDelete)
    {
        action = DELETE;
    }

    public void markForCreate(boolean isCreate)
    {
        action = CREATE;
    }

    /**
     * True only when the last mark call was markForUpdate and clearAction has not run since.
     */
    public boolean isMarkedForUpdate()
    {
        boolean isUpdate = false;
        if (action == UPDATE)
            isUpdate = true;
        return isUpdate;
    }

    public boolean isMarkedForDelete()
    {
        boolean isDelete = false;
        if (action == DELETE)
            isDelete = true;
        return isDelete;
    }

    public boolean isMarkedForCreate()
    {
        boolean isCreate = false;
        if (action == CREATE)
            isCreate = true;
        return isCreate;
    }

    public void clearAction()
    {
        this.action = AssetConfigurationImpl.NO_OP;
    }

    /** returns the name of this asset configuration */
    public String getName()
    {
        return m_name;
    }

    /**
     * The name is stored before the URLs are built because both builders are handed this object.
     * The qualified name copies the runtime URL, so it must be set last. Renaming an asset
     * rewrites all three values.
     */
    public void setName(String assetName)
    {
        m_name = assetName;
        setDesignTimeStoreUrl(ApplicationNamespaceUtil
                .createDesigntimeStoreURL(this));
        setRunTimeStoreUrl(ApplicationNamespaceUtil
                .createRuntimeStoreURL(this));
        setQualifiedName(getRunTimeStoreUrl());
    }

    /** returns the content of this asset configuration */
    public byte[] getDefinition()
    {
        return m_descriptor;
    }

    /**
     * The array is kept as given and getDefinition returns the same reference.
     */
    public void setDefinition(byte[] rawXMLforAsset)
    {
        m_descriptor = rawXMLforAsset;
    }

    public void setType(String type)
    {
        this.m_type = type;
    }

    /** returns the type of this asset configuration */
    public String getType()
    {
        return m_type;
    }

    protected void setQualifiedName(String fullyQualifiedName)
    {
        this.m_fullyQualifiedName = fullyQualifiedName;
    }

    /** return a fully qualified name for this assets configuration */
    public String getQualifiedName()
    {
        return m_fullyQualifiedName;
    }

    /**
     * return the major version of the application this asset configuration
     * belongs to
     */
    public int getApplicationMajorVersion()
    {
        return m_applicationMajorVersion;
    }

    /**
     * return the minor version of the application this asset configuration
     * belongs to
     */
    public int getApplicationMinorVersion()
    {
        return m_applicationMinorVersion;
    }

    /**
     * return the application name this asset configuration belongs to
     */
    public String getApplicationName()
    {
        return m_applicationName;
    }

    /**
     * @return Returns the id of this asset configuration.
     */
    public long getId()
    {
        return m_id;
    }

    /**
     * @param id
     *            The id of this asset configuration.
     */
    public void setId(long id)
    {
        m_id = id;
    }

    /* (non-Javadoc)
     * @see com.adobe.idp.applicationmanager.application.AssetConfiguration#getDesignTimeStoreUrl()
     */
    public String getDesignTimeStoreUrl()
    {
        return m_designTimeStoreUrl;
    }

    /* (non-Javadoc)
     * @see com.adobe.idp.applicationmanager.application.AssetConfiguration#getRunTimeStoreUrl()
     */
    public String getRunTimeStoreUrl()
    {
        return m_runTimeStoreUrl;
    }

    /**
     * @param designTimeStoreUrl
     *            The m_designTimeStoreUrl to set.
     */
    public void setDesignTimeStoreUrl(String designTimeStoreUrl)
    {
        m_designTimeStoreUrl = designTimeStoreUrl;
    }

    /**
     * @param m_runTimeStoreUrl
     *            The m_runTimeStoreUrl to set.
     */
    public void setRunTimeStoreUrl(String m_runTimeStoreUrl)
    {
        this.m_runTimeStoreUrl = m_runTimeStoreUrl;
    }

	/**
	 * @param deployMajVersion the majorVersion to set
	 */
	public void setMajorVersion(int deployMajVersion) {
		this.m_MajorVersion = deployMajVersion;
	}

	/**
	 * @param deployMinVersion the minorVersion to set
	 */
	public void setMinorVersion(int deployMinVersion) {
		this.m_MinorVersion = deployMinVersion;
	}

	/* (non-Javadoc)
	 * @see com.adobe.idp.applicationmanager.application.AssetConfiguration#getMajorVersion()
	 */
	public int getMajorVersion() {
		// For example, with an application major version of 2, this returns 2 until
		// setMajorVersion(3) is called and then returns 3. Setting -1 goes back to 2.
		if(m_MajorVersion != -1)
			return m_MajorVersion;
		return m_applicationMajorVersion;
	}

	/* (non-Javadoc)
	 * @see com.adobe.idp.applicationmanager.application.AssetConfiguration#getMinorVersion()
	 */
	public int getMinorVersion() {
		// Same fallback as getMajorVersion. A deploy minor version of -1 cannot be stored because
		// it reads as unset.
		if(m_MinorVersion != -1)
			return m_MinorVersion;
		return m_applicationMinorVersion;
	}
}
