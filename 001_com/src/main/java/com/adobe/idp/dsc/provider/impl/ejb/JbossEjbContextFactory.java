package com.adobe.idp.dsc.provider.impl.ejb;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

/**
 * The initial context factory for a remote JBoss: hands on to the JBoss naming client's
 * factory, which must be on the class path.
 */
public class JbossEjbContextFactory implements InitialContextFactory
{
    static final String JBOSS_FACTORY = "org.wildfly.naming.client.WildFlyInitialContextFactory";

    public Context getInitialContext(Hashtable aEnvironment) throws NamingException
    {
        try
        {
            InitialContextFactory _f = (InitialContextFactory) Class.forName(JBOSS_FACTORY).getDeclaredConstructor().newInstance();
            return _f.getInitialContext(aEnvironment);
        }
        catch (ReflectiveOperationException e)
        {
            NamingException _ne = new NamingException("The JBoss naming client is not available: " + JBOSS_FACTORY);
            _ne.setRootCause(e);
            throw _ne;
        }
    }
}
