package com.adobe.util;

import com.adobe.service.ConnectionFactory;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Service lookup helpers.
 */
public class Utilities
{
    /**
     * The connection factory of a named service, looked up through JNDI.
     */
    public static ConnectionFactory serviceLookup(String aServiceName) throws NamingException
    {
        return (ConnectionFactory) new InitialContext().lookup(aServiceName);
    }
}
