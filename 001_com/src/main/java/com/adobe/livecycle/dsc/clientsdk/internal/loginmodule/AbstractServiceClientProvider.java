/*
 * Base for ServiceClientProvider implementations that are also CRX modules. It holds a secret and
 * a Properties object given at construction and returns them unchanged. The CRXModule lifecycle
 * methods do nothing, isInitialized always reports true, and subclasses supply the manager
 * getters.
 */
package com.adobe.livecycle.dsc.clientsdk.internal.loginmodule;

import com.adobe.livecycle.usermanager.crx.loginmodule.ServiceClientProvider;
import com.day.crx.CRXModule;
import com.day.crx.CRXSession;

import java.util.Properties;

import javax.jcr.RepositoryException;

/**
 * A basic implementation of a ServiceClientProvider, this provider has no security checks.
 */
abstract public class AbstractServiceClientProvider implements ServiceClientProvider, CRXModule
{
    /**
     * The properties passed in from the ServiceClientFactory.
     */
    private final Properties properties;

    private final String secret;

    protected AbstractServiceClientProvider(String secret, Properties properties)
    {
        this.secret = secret;
        this.properties = properties;
    }

    @Override
    public String getSecret()
    {
        return secret;
    }
    
    public void stop()
    {
    }

    /**
     * The argument is ignored; the properties from the constructor stay in use.
     */
    public void initialize(Properties properties)
    {
    }

    public boolean isInitialized()
    {
        return true;
    }

    public void start(CRXSession session) throws RepositoryException
    {
    }

    public String getName()
    {
        // Returns the ServiceClientProvider interface name, so every subclass instance reports the
        // same module name.
        return ServiceClientProvider.class.getName();
    }

    public Properties getProperties()
    {
        return properties;
    }

}
