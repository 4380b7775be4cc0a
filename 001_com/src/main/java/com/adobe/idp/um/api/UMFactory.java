package com.adobe.idp.um.api;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactoryProperties;
import com.adobe.idp.um.api.infomodel.AuthResult;
import com.adobe.idp.um.api.infomodel.HttpRequestToken;
import com.adobe.livecycle.usermanager.client.AuthenticationManagerServiceClient;
import com.adobe.livecycle.usermanager.client.AuthorizationManagerServiceClient;
import com.adobe.livecycle.usermanager.client.DirectoryManagerServiceClient;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Properties;

/**
 * Hands out the User Management managers. They are the service clients of the User Management
 * services, built over a ServiceClientFactory: one with the default properties of
 * ServiceClientFactory, or, for a context that carries a user assertion, one that invokes with
 * that context.
 */
public class UMFactory
{
    private static UMFactory instance = null;

    private UMFactory()
    {
    }

    public static synchronized UMFactory getInstance()
    {
        if (instance == null)
        {
            instance = new UMFactory();
        }
        return instance;
    }

    /**
     * The managers of this process are the same service clients, so the local instance is the
     * shared one.
     */
    public static UMFactory getLocalInstance()
    {
        return getInstance();
    }

    /**
     * The request of an HttpRequestToken cannot travel to the server: a Basic Authorization
     * header of it is read here and its user name and password are authenticated; other tokens
     * (those with an assertion) are sent on.
     */
    public AuthenticationManager getAuthenticationManager()
    {
        return new AuthenticationManagerServiceClient(ServiceClientFactory.createInstance())
        {
            public AuthResult authenticate(HttpRequestToken requestToken) throws UMException
            {
                String header = requestToken.authenticateUsingRequest() ? requestToken.getRequest().getHeader("Authorization") : null;
                if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6))
                {
                    return super.authenticate(requestToken);
                }
                String[] pieces = new String(Base64.getMimeDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
                return authenticate(pieces[0], pieces.length == 2 ? pieces[1].getBytes(StandardCharsets.UTF_8) : null);
            }
        };
    }

    public AuthorizationManager getAuthorizationManager(Context ctx)
    {
        return new AuthorizationManagerServiceClient(createServiceClientFactory(ctx));
    }

    public DirectoryManager getDirectoryManager(Context ctx)
    {
        return new DirectoryManagerServiceClient(createServiceClientFactory(ctx));
    }

    /**
     * A context without a user assertion, such as a new Context(), gives a factory with the
     * default properties. Otherwise the default properties are copied without the user name and
     * password, and the context is added.
     */
    private static ServiceClientFactory createServiceClientFactory(Context ctx)
    {
        if (ctx == null || ctx.getUserAssertion() == null)
        {
            return ServiceClientFactory.createInstance();
        }
        Properties props = new Properties();
        Properties defaults = ServiceClientFactory.getDefaultProperties();
        if (defaults != null)
        {
            props.putAll(defaults);
        }
        props.remove(ServiceClientFactoryProperties.DSC_CREDENTIAL_USERNAME);
        props.remove(ServiceClientFactoryProperties.DSC_CREDENTIAL_PASSWORD);
        props.put(ServiceClientFactoryProperties.DSC_CONTEXT, ctx);
        return ServiceClientFactory.createInstance(props);
    }
}
