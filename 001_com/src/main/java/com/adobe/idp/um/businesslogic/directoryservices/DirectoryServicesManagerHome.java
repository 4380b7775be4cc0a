/*
 * A factory whose one method hands out DirectoryServicesManager instances and reports failure as
 * UMException.
 */
package com.adobe.idp.um.businesslogic.directoryservices;

import com.adobe.idp.um.api.UMException;

/**
 * Creates DirectoryServicesManager instances.
 */
public interface DirectoryServicesManagerHome
{
    public DirectoryServicesManager create() throws UMException;
}
