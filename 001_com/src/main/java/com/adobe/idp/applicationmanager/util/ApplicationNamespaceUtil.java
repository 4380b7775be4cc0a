/*
 * Builds store paths for an application asset from its application name, version and asset name.
 * Runtime paths drop the asset's type extension, and design-time paths add the major.minor
 * version. The absolute design-time path also puts in front the application root read from the
 * DesigntimeService configuration.
 */
package com.adobe.idp.applicationmanager.util;

import com.adobe.idp.applicationmanager.application.AssetConfiguration;
import com.adobe.idp.applicationmanager.application.TLOConfiguration;
import com.adobe.idp.dsc.util.TextUtil;
import com.adobe.logging.AdobeLogger;

public class ApplicationNamespaceUtil
{
    protected static final AdobeLogger log = AdobeLogger.getAdobeLogger(ApplicationNamespaceUtil.class);

    private static String m_designTimeServiceName = "DesigntimeService";
    private static String m_appRootConfigParameterName = "applicationRoot";

    /**
     * The result depends only on assetConfig and equals createRuntimeStoreURL for it; tloConfig is
     * not read.
     */
    public static String createContentNamespace(TLOConfiguration tloConfig, AssetConfiguration assetConfig)
    {
        return createRuntimeStoreURL(assetConfig).toString();
    }


    public static String createRuntimeStoreURL(AssetConfiguration assetConfig)
    {
        StringBuffer namespace = new StringBuffer();
        namespace.append(assetConfig.getApplicationName());

        if (!assetConfig.getName().startsWith("/"))
        {
            namespace.append("/");
        }

        // The type goes into a regular expression after an escaped dot, and only the piece before
        // the first match is kept: app "App", name "forms/a.xdp" and type "xdp" give
        // "App/forms/a". The else branch runs only when split returns no pieces, as for the name
        // ".xdp" itself, and then the whole name is appended.
        String[] _runtimeName = assetConfig.getName().split("\\."+assetConfig.getType());
        if (_runtimeName != null && _runtimeName.length > 0)
        {
            namespace.append(_runtimeName[0]);
        }
        else
        {
            namespace.append(assetConfig.getName());
        }

        return namespace.toString();
    }


    /**
     * Example: app "App", version 1.0 and name "a.xdp" give "/App/1.0/a.xdp"; a name that already
     * starts with "/" gets no extra separator.
     */
    public static String createDesigntimeStoreURL(AssetConfiguration assetConfig)
    {
        StringBuffer namespace = new StringBuffer();
        namespace.append("/");
        namespace.append(assetConfig.getApplicationName());
        namespace.append("/");
        namespace.append(assetConfig.getApplicationMajorVersion());
        namespace.append(".");
        namespace.append(assetConfig.getApplicationMinorVersion());

        if (!assetConfig.getName().startsWith("/"))
        {
            namespace.append("/");
        }

        namespace.append(assetConfig.getName());

        return namespace.toString();
    }


	public static String createAbsoluteDesigntimeStoreURL(AssetConfiguration assetConfig)
	{
		String appRoot = getDesigntimeApplicationRoot();
		
		StringBuffer namespace = new StringBuffer();
        namespace.append(appRoot);
        namespace.append("/");
        namespace.append(assetConfig.getApplicationName());
        namespace.append("/");
        namespace.append(assetConfig.getApplicationMajorVersion());
        namespace.append(".");
        namespace.append(assetConfig.getApplicationMinorVersion());

        if (!assetConfig.getName().startsWith("/"))
        {
            namespace.append("/");
        }

        namespace.append(assetConfig.getName());

        return namespace.toString();
	}
	

	/**
	 * A root that TextUtil.trim turns into null becomes empty, so the result is "/" alone. With
	 * root "apps" it is "/apps", and the absolute design-time path becomes "/apps/App/1.0/a.xdp".
	 */
	public static String getDesigntimeApplicationRoot()
	{
		String strAppRoot = (String)ComponentLoaderUtil.getPropertyFromService(m_designTimeServiceName, m_appRootConfigParameterName);
		if(TextUtil.trim(strAppRoot) == null) 
		{
			strAppRoot = "";
		}
    	strAppRoot = "/" + strAppRoot;
    	return strAppRoot;
	}

}
