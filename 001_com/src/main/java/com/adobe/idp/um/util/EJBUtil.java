package com.adobe.idp.um.util;

import com.adobe.idp.um.businesslogic.directoryservices.DirectoryServicesManager;
import com.adobe.idp.um.businesslogic.directoryservices.DirectoryServicesManagerHome;
import com.adobe.idp.um.businesslogic.directoryservices.DirectoryServicesManagerImpl;

/**
 * Gives the homes of the User Management session beans of this process.
 */
public class EJBUtil
{
    private static final DirectoryServicesManagerHome directoryServicesManagerHome = new DirectoryServicesManagerHome()
    {
        public DirectoryServicesManager create()
        {
            return new DirectoryServicesManagerImpl();
        }
    };

    public static DirectoryServicesManagerHome getDirectoryServicesManagerDefaultHome()
    {
        return directoryServicesManagerHome;
    }

    /**
     * Releases a bean obtained from a home; null is ignored. The in-process beans hold no
     * resources, so there is nothing else to release.
     */
    public static void removeLocalEJBObject(Object ejbObject)
    {
    }
}
