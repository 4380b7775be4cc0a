/*
 * Gives the CSRF filter a directory manager reached through a remote service client, building a
 * new client on each call.
 */
package com.adobe.idp.um.auth.filter;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.um.api.DirectoryManager;
import com.adobe.livecycle.usermanager.client.DirectoryManagerServiceClient;

public class RemoteCSRFFilter extends CSRFFilter
{

    @Override
    protected DirectoryManager getDirectoryManager()
    {
        return new DirectoryManagerServiceClient(ServiceClientFactory.createInstance());
    }
}
